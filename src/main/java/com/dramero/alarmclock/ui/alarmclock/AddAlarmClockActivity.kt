/*
 * Edits one alarm, or creates a new one, in an activity. initView builds a working AlarmClockBean
 * and hands it to the view model. Each settings row changes that same bean and publishes it again
 * to alarmClockData, and the observer then redraws the labels. Saving runs through
 * picker.returnData(): the picker callback works out timeOfDay and nextTime, saves through the
 * view model, schedules the alarm and finishes. The observer reads the lateinit bean, so it must
 * not fire before initView assigns it.
 */
package com.dramero.alarmclock.ui.alarmclock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.alarmclock.customdesktop.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityAddAlarmClockBinding
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.ui.alarmclock.viewmodel.AddAlarmClockViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.CommonDialogs
import unnamed.WeekdayBits
import unnamed.WidgetResources
import unnamed.AlarmSettings
import unnamed.AlarmScheduler
import unnamed.click
import unnamed.visible
import java.util.Calendar

class AddAlarmClockActivity : BaseActivity<AddAlarmClockViewModel, ActivityAddAlarmClockBinding>() {

    /**
     * The alarm passed in under "INTENT_DATA". Non-null means edit mode: it changes the title and
     * the toast, shows delete, and is the alarm cancelled before rescheduling or deleting.
     */
    var oldBean: AlarmClockBean? = null
        private set
    /**
     * Working alarm that every edit is written to; rows mutate it in place and then republish it.
     */
    lateinit var bean: AlarmClockBean
    /**
     * Inline hour and minute picker; its select callback is the only save path.
     */
    lateinit var picker: TimePickerView

    override fun getLayoutId(): Int {
        return R.layout.activity_add_alarm_clock
    }

    override fun getStatusBarView(): View {
        return mDataBinding.titleBar.vStatusBar
    }

    override fun initDataObserver() {
        // Repeat is read from bean, the rest from alarm; every publish sets the value to bean, so
        // both refer to the same object.
        mViewModel.alarmClockData.observe(this) { alarm ->
            if (bean.repeat != 0) {
                // The bitmask becomes seven booleans that index weekdayNames.
                val weekDays = WeekdayBits.toWeekArray(bean.repeat)
                var day = ""
                var numOfDays = 0
                var firstDaySelected = false
                for ((i, selected) in weekDays.withIndex()) {
                    // the first day is listed after all the others
                    if (i == 0) {
                        firstDaySelected = selected
                        continue
                    }
                    if (selected) {
                        numOfDays++
                        day = "$day${WidgetResources.weekdayNames[i]}，"
                    }
                }
                if (firstDaySelected) {
                    numOfDays++
                    day = "$day${WidgetResources.weekdayNames[0]}"
                }
                // If all seven days are set, numOfDays is 7 and the every-day label replaces the
                // list. If only indices 1 and 3 are set, day is "name1，name3，" until the trailing
                // separator is cut below.
                day = if (numOfDays == 7) {
                    "每天"
                }else{
                    // A trailing separator is left only when index 0 was not selected, since that
                    // name is appended without one.
                    if (day.endsWith("，")) {
                        day.removeRange(day.length - 1, day.length)
                    } else {
                        day
                    }
                }
                mDataBinding.tvRepeat.text = day
            } else {
                mDataBinding.tvRepeat.text = "不重复"
            }
            mDataBinding.tvName.setText(alarm.name)
            // snooze and ringtone are indexes into these label arrays, so a value outside an array
            // throws.
            mDataBinding.tvLate.text = WidgetResources.reminderLabels[alarm.snooze].toString()
            mDataBinding.tvRingtone.text = WidgetResources.themeNames[alarm.ringtone].toString()
            mDataBinding.ivVibrate.isActivated = alarm.vibrate

        }
    }

    override fun initView() {
        bean = if (intent.hasExtra("INTENT_DATA")) {
            oldBean = intent.getParcelableExtra<AlarmClockBean>("INTENT_DATA")
            mDataBinding.tvDelete.visible()
            // Edits go to the result of copy(), so oldBean stays the reference for cancel and
            // delete.
            oldBean!!.copy()
        } else {
            // New alarm defaults: every day selected, vibrate on, time set to now, timeOfDay
            // derived from that time.
            AlarmClockBean(
                name = "闹钟",
                repeat = WeekdayBits.toWeekBits(booleanArrayOf(
                    true, true,
                    true, true, true, true, true
                )),
                vibrate = true,
                time = Calendar.getInstance().timeInMillis
            ).also { it.timeOfDay = WeekdayBits.toTimeOfDay(it.time) }
        }
        mViewModel.initAlarmClock(bean)
        // the observer below writes bean.name back into the field on every change
        mDataBinding.tvName.doAfterTextChanged { bean.name = it.toString() }

        mDataBinding.titleBar.tvTitle.text = if (oldBean == null) "闹钟添加" else "编辑闹钟"
        mDataBinding.titleBar.tvRight.visible()
        mDataBinding.titleBar.tvRight.text = "存储"
        mDataBinding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Runs only when returnData() is called from the save button, not when the wheels scroll.
        val builder = TimePickerBuilder(
            this@AddAlarmClockActivity){ date, _ ->
            oldBean?.let{AlarmScheduler.cancelAlarm(this,it) }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time

            bean.timeOfDay = WeekdayBits.toTimeOfDay(date.time)
            // a one-time alarm whose time has already passed rings the next day
            if (bean.repeat==0 && AlarmSettings.serviceTime > calendar.timeInMillis) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            // The !! throws if nextAlarmTime returns null for this repeat and time.
            bean.nextTime = WeekdayBits.nextAlarmTime(bean.repeat, calendar.timeInMillis)!!
            // Set just before the check below, so a saved alarm is always scheduled from here.
            bean.isEnabled = true
            mViewModel.saveAlarmClock(bean) { saved ->

                if (bean.isEnabled) {
                    AlarmScheduler.scheduleAlarm(this@AddAlarmClockActivity, saved)
                }
                if (oldBean != null){
                    ToastUtils.showShort("修改成功")
                }else{
                    ToastUtils.showShort("添加成功")
                }
                finish()
            }
        }.setBgColor(Color.parseColor("#FF202429")).setDividerColor(Color.TRANSPARENT).setType(
            booleanArrayOf(
            false,
            false,
            false,
            true,
            true,
            false
        )
        ).setTextColorCenter(Color.WHITE).setTextColorOut(Color.parseColor("#B3FFFFFF")).setContentTextSize(34).setLineSpacingMultiplier(3f)
            .setOutSideCancelable(false).isCyclic(false).isDialog(false)
            .setOutSideColor(Color.parseColor("#FF202429"))
            .setLayoutRes(R.layout.layout_date_picker_select) {


            }.setDecorView(mDataBinding.datePickerContainer)
        // The picker starts on today's date, with hour and minute taken from toHourMinute.
        val calendar = Calendar.getInstance()
        val time = WeekdayBits.toHourMinute(bean.timeOfDay)
        calendar[Calendar.HOUR_OF_DAY] = time.first
        calendar[Calendar.MINUTE] = time.second

        // The picker is drawn inside datePickerContainer rather than as a dialog, because of
        // setDecorView and isDialog(false).
        picker = builder.setDate(calendar).build()

        picker.show()
        // Outside taps and the back key do not dismiss the picker, so it stays open for the whole
        // screen.
        picker.setKeyBackCancelable(false)
        // Every dialog row follows the same pattern: write the choice into bean, then republish it
        // to redraw the labels.
        mDataBinding.llRepeat.click {
            CommonDialogs.showRepeatSelectDialog(this@AddAlarmClockActivity, "重复", WeekdayBits.toWeekArray(bean.repeat), WidgetResources.weekdayNames) {
                bean.repeat = WeekdayBits.toWeekBits(it)
                mViewModel.alarmClockData.value = bean
            }
        }
        mDataBinding.llLate.click {
            CommonDialogs.showSelectListDialog(this@AddAlarmClockActivity, "稍后提醒", bean.snooze, WidgetResources.reminderLabels) {
                bean.snooze = it
                mViewModel.alarmClockData.value = bean
            }
        }

        mDataBinding.llVibrate.click {
            bean.vibrate = !bean.vibrate
            mViewModel.alarmClockData.value = bean
        }

        mDataBinding.llRingtone.click {
            CommonDialogs.showSelectListDialog(this@AddAlarmClockActivity, "铃声", bean.ringtone, WidgetResources.themeNames) {
                bean.ringtone = it
                mViewModel.alarmClockData.value = bean
            }
        }
        mDataBinding.titleBar.tvRight.click {
            // An empty name blocks saving; the name is copied into bean before the picker callback
            // saves.
            if (mDataBinding.tvName.text.isNotEmpty()) {
                bean.name = mDataBinding.tvName.text.toString()
                picker.returnData()

            } else {
                ToastUtils.showShort("设置闹钟名称")
            }
        }
        mDataBinding.tvDelete.click {
            CommonDialogs.showCommonDialog(this@AddAlarmClockActivity, "您确定要将该闹钟删除吗？", "温馨提示", "取消", "确定", {
                // Does something only in edit mode. It cancels the schedule first, then deletes,
                // then returns RESULT_OK.
                oldBean?.let { old ->
                    AlarmScheduler.cancelAlarm(this@AddAlarmClockActivity, old)
                    mViewModel.deleteAlarmClock(old) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
        }
    }
    /**
     * Every back action, including the title-bar back icon, asks for confirmation; super is called
     * only on confirm.
     */
    override fun onBackPressed() {

        CommonDialogs.showCommonDialog(this, "您还没有保存，确定要退出吗？", "温馨提示", "取消", "确定", {
            super.onBackPressed()
        })
    }

    companion object {
        /**
         * Builds the same intent as start but returns it, so the caller chooses how to launch it,
         * for example to receive the delete result.
         */
        fun createIntent(context: Context, bean: AlarmClockBean?): Intent {
            val intent = Intent(context, AddAlarmClockActivity::class.java)
            bean?.let { intent.putExtra("INTENT_DATA", it) }

            return intent
        }
        fun start(context: Context, bean: AlarmClockBean? = null) {
            val intent = Intent(context, AddAlarmClockActivity::class.java)
            bean?.let { intent.putExtra("INTENT_DATA", it) }

            context.startActivity(intent)
        }
    }
}
