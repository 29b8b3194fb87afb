package com.dramero.alarmclock.ui.alarmclock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alarmclock.customdesktop.R
import com.allen.library.shape.ShapeTextView
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.jallenia.ad.util.clickDelay
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityTimerBinding
import com.dramero.alarmclock.ui.alarmclock.viewmodel.TimerViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import java.util.Calendar
import unnamed.WidgetResources

class TimerActivity : BaseActivity<TimerViewModel, ActivityTimerBinding>() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, TimerActivity::class.java))
    }

    lateinit var picker : TimePickerView

    lateinit var defaultTimerView : List<ShapeTextView>

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_timer
    }

    override fun initDataObserver() {
        with(mDataBinding) {
            with(mViewModel) {
                // A null index means no preset is chosen, so every preset border is transparent.
                // Otherwise only the selected one gets the coloured border. Views whose
                // shapeBuilder is null are left unchanged.
                selectedIndex.observe(lifecycleOwner!!) { selected ->
                    defaultTimerView.forEachIndexed { index, it ->
                        if(selected == null || selected != index) {
                            it.shapeBuilder?.setShapeStrokeWidth(1)?.setShapeStrokeColor(Color.parseColor("#00000000"))?.into(it)
                        } else {
                            it.shapeBuilder?.setShapeStrokeWidth(1)?.setShapeStrokeColor(Color.parseColor("#FF7012CE"))?.into(it)
                        }
                    }
                }
            }

        }
    }

    override fun initView() {
        with(mDataBinding) {
            toolbar.tvTitle.text = "计时器"
            toolbar.ivBack.setOnClickListener { onBackPressed() }

            // The picker opens at 00:00:00. A zero duration is refused with a toast. Otherwise the
            // wheels are turned into total seconds, e.g. 1 h 30 min 15 s gives 3600 + 1800 + 15 =
            // 5415.
            picker = TimePickerBuilder(this@TimerActivity) { date, v ->
                if(date.hours == 0 && date.minutes == 0 && date.seconds == 0) {
                    ToastUtils.showShort( "请选择计时时长！" )
                } else {
                    val seconds = date.hours * 3600 + date.minutes * 60 + date.seconds
                    DelayTimerActivity.start(this@TimerActivity, seconds)
                }
            }
                .setBgColor(Color.parseColor("#FF202429"))
                .setDividerColor(Color.parseColor("#00000000"))
                .setType(booleanArrayOf(false, false, false, true, true, true))
                .setTextColorCenter(Color.parseColor("#FFFFFFFF"))
                .isCyclic(false)
                .isDialog(false)
                .setTextColorOut(Color.parseColor("#66FFFFFF"))
                .setContentTextSize(34)
                .setLineSpacingMultiplier(3f)
                .setOutSideCancelable(false)
                .setOutSideColor(Color.parseColor("#FF202429"))
                .setLayoutRes(R.layout.layout_date_picker_select) {
                    // 自定义布局中的控件无需额外处理
                }
                .setDecorView(pickerContainer)
                .setDate(Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0);set(Calendar.MINUTE, 0);set(Calendar.SECOND, 0)})
                .setTimeSelectChangeListener {
                    // Every wheel change is passed on to the view model.
                    mViewModel.setTime(it!!)
                }
                .build().apply {
                    show()
                    setKeyBackCancelable(false)
                }

            tvStart.clickDelay {
                picker.returnData()
            }

            // The list order fixes each view's index, so stv0..stv2 must line up with
            // WidgetResources.countdownOptions[0..2].
            defaultTimerView = listOf(stv0, stv1, stv2)
            defaultTimerView.forEachIndexed { index, it ->
                it.clickDelay {
                    selectDuration(index)
                }
            }
        }
    }

    /**
     * Preset values are minutes. A lenient Calendar carries values over 59 into hours, so 90 puts
     * the picker at 01:30:00.
     */
    private fun selectDuration(index: Int) {
        mViewModel.selectedIndex.value = index
        with(picker) {
            setDate(Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, WidgetResources.countdownOptions[index])
                set(Calendar.SECOND, 0)
            })
        }

        // The chosen preset gets a light fill with dark text and the others a dark fill with white
        // text. This works alongside the border change made by the selectedIndex observer.
        defaultTimerView.forEachIndexed { i, it ->
            if (index == i) {
                it.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF93CCFF"))?.into(it)
                it.setTextColor(Color.parseColor("#FF1A1C1E"))
            } else {
                it.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FF202429"))?.into(it)
                it.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
        }
    }
}
