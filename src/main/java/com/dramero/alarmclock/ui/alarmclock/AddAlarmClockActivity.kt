package com.dramero.alarmclock.ui.alarmclock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alarmclock.customdesktop.R
import com.bigkoo.pickerview.view.waNCRL
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityAddAlarmClockBinding
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.ui.alarmclock.viewmodel.AddAlarmClockViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import unnamed.CommonDialogs
import unnamed.WeekdayBits
import unnamed.WidgetResources
import unnamed.AlarmSettings
import unnamed.TimePickerBuilder
import unnamed.AlarmScheduler
import unnamed.singleClick
import unnamed.visible
import java.util.Calendar

class AddAlarmClockActivity : BaseActivity<AddAlarmClockViewModel, ActivityAddAlarmClockBinding>() {

    var oldBean: AlarmClockBean? = null
        private set
    lateinit var bean: AlarmClockBean
    lateinit var picker: waNCRL

    override fun getLayoutId(): Int {
        return R.layout.activity_add_alarm_clock
    }

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {
        mViewModel.alarmClockData.observe(this) { v ->
            if (bean.repeat != 0) {
                // Index 0 of the week array is held back and appended last, so its name ends the
                // list.
                val zs = WeekdayBits.toWeekArray(bean.repeat)
                var day = ""
                var num = 0
                var flag = false
                for ((i, b) in zs.withIndex()) {
                    // the first day is listed after all the others
                    if (i == 0) {
                        flag = b
                        continue
                    }
                    if (b) {
                        num++
                        day = "$day${WidgetResources.weekdayNames[i]}，"
                    }
                }
                if (flag) {
                    num++
                    day = "$day${WidgetResources.weekdayNames[0]}"
                }
                // All seven days set shows "每天" instead of the list. For example, with only days 1
                // and 2 set, the loop builds "name1，name2，", and the trailing "，" is stripped
                // here. When day 0 is set, it comes last without a comma.
                day = if (num == 7) {
                    "每天"
                }else{
                    if (day.endsWith("，")) {
                        day.removeRange(day.length - 1, day.length)
                    } else {
                        day
                    }
                }
                mDataBinding.repeatText.text = day
            } else {
                mDataBinding.repeatText.text = "不重复"
            }
            mDataBinding.tvName.text = v.name
            // snooze and ringtone are used as indexes into the label arrays, so out-of-range
            // values throw.
            mDataBinding.lateText.text = WidgetResources.reminderLabels[v.snooze].toString()
            mDataBinding.ringtoneText.text = WidgetResources.themeNames[v.ringtone].toString()
            mDataBinding.ivVibrate.isActivated = v.vibrate

        }
    }

    override fun initView() {
        // Edit mode is marked by oldBean being non-null. Edits go to a copy, so oldBean keeps the
        // stored values for cancelling its alarm and for the toast choice.
        bean = if (intent.hasExtra("INTENT_DATA")) {
            oldBean = intent.getParcelableExtra<AlarmClockBean>("INTENT_DATA")
            mDataBinding.tvDelete.visible()
            oldBean!!.copy()
        } else {
            // A new alarm defaults to all seven days, vibration on, and the current time.
            AlarmClockBean(
                name = "闹钟",
                repeat = WeekdayBits.toWeekBits(booleanArrayOf(
                    true, true,
                    true, true, true, true, true
                )),
                vibrate = true,
                time = Calendar.getInstance().timeInMillis
            )
        }
        mViewModel.initAlarmClock(bean)

        mDataBinding.toolbar.tvTitle.text = if (oldBean == null) "闹钟添加" else "编辑闹钟"
        mDataBinding.toolbar.tvRight.visible()
        mDataBinding.toolbar.tvRight.text = "存储"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        val builder = TimePickerBuilder(
            this@AddAlarmClockActivity){ date, _ ->
            oldBean?.let{AlarmScheduler.cancelAlarm(this,it) }
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = date.time

            // Only the picked hour and minute go into timeOfDay. The date part feeds nextTime
            // alone.
            bean.timeOfDay = WeekdayBits.toTimeOfDay(date.time)
            // a one-time alarm whose time has already passed rings the next day
            if (bean.repeat==0 && AlarmSettings.currentTimeMillis() > calendar.timeInMillis) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            // nextAlarmTime returns a nullable value, and the non-null assertion throws if it
            // yields null.
            bean.nextTime = WeekdayBits.nextAlarmTime(bean.repeat, calendar.timeInMillis)!!
            bean.enabled = true
            mViewModel.saveAlarmClock(bean) { saved ->

                if (bean.enabled) {
                    AlarmScheduler.setAlarm(this@AddAlarmClockActivity, saved)
                }
                if (oldBean != null){
                    ToastUtils.Lw48("修改成功")
                }else{
                    ToastUtils.Lw48("添加成功")
                }
                finish()
            }
        }.iS5Wyio(Color.parseColor("#FF202429")).quoeNCKH(0).Lu(
            booleanArrayOf(
            false,
            false,
            false,
            true,
            true,
            false
        )
        ).oQN(Color.WHITE).aMC(Color.parseColor("#B3FFFFFF")).am2H(34).jO(3f)
            .bv1zpIU9C(false).y2wI1CzS7q(false).Kl48q2OM(false)
            .r01dIcqD2e(Color.parseColor("#FF202429"))
            .INyydnzhUu(R.layout.layout_date_picker_select) {


            }.yl(mDataBinding.datePickerContainer)
        // The picker starts on bean.time's date, with hour and minute taken from toHourMinute.
        val instance = Calendar.getInstance()
        val time = WeekdayBits.toHourMinute(bean.time)
        instance.timeInMillis = bean.time
        instance[Calendar.HOUR_OF_DAY] = time.first
        instance[Calendar.MINUTE] = time.second

        picker = builder.uN(instance).waNCRL()

        picker.wSf4GPR()
        picker.C6FhA0WMaI(false)
        mDataBinding.llRepeat.singleClick {
            CommonDialogs.showMultiChoiceDialog(this@AddAlarmClockActivity, "重复", WeekdayBits.toWeekArray(bean.repeat), WidgetResources.weekdayNames) {
                bean.repeat = WeekdayBits.toWeekBits(it)
                mViewModel.alarmClockData.value = bean
            }
        }
        mDataBinding.llLate.singleClick {
            CommonDialogs.showSingleChoiceDialog(this@AddAlarmClockActivity, "稍后提醒", bean.snooze, WidgetResources.reminderLabels) {
                bean.snooze = it
                mViewModel.alarmClockData.value = bean
            }
        }

        mDataBinding.llVibrate.singleClick {
            bean.vibrate = !bean.vibrate
            mViewModel.alarmClockData.value = bean
        }

        mDataBinding.llRingtone.singleClick {
            CommonDialogs.showSingleChoiceDialog(this@AddAlarmClockActivity, "铃声", bean.ringtone, WidgetResources.themeNames) {
                bean.ringtone = it
                mViewModel.alarmClockData.value = bean
            }
        }
        mDataBinding.toolbar.tvRight.singleClick {
            // An empty name blocks saving. Otherwise the name is copied into bean before the
            // picker runs, and saving happens in the builder callback above.
            if (mDataBinding.tvName.text.isNotEmpty()) {
                bean.name = mDataBinding.tvName.text.toString()
                picker.I25U()

            } else {
                ToastUtils.Lw48("设置闹钟名称")
            }
        }
        mDataBinding.tvDelete.singleClick {
            CommonDialogs.showConfirmDialog(this@AddAlarmClockActivity, "您确定要将该闹钟删除吗？", "温馨提示", "取消", "确定", {
                // Deletion only runs in edit mode, which is also the only mode where tvDelete is
                // made visible.
                oldBean?.let { old ->
                    mViewModel.deleteAlarmClock(old) {
                        // Only the delete path sets RESULT_OK. Saving finishes without a result.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            })
        }
    }
    override fun onBackPressed() {

        // Leaving always asks for confirmation, even when nothing was changed.
        CommonDialogs.showConfirmDialog(this, "您还没有保存，确定要退出吗？", "温馨提示", "取消", "确定", {
            super.onBackPressed()
        })
    }

    companion object {
        /**
         * A null bean adds no extra, which opens the screen in add mode.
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
