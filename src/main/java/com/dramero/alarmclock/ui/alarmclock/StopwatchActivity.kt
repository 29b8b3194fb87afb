package com.dramero.alarmclock.ui.alarmclock

import android.content.Context
import android.content.Intent
import android.view.View
import com.alarmclock.customdesktop.R
import com.jallenia.ad.util.clickDelay
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityStopwatchBinding
import com.dramero.alarmclock.event.TimeEvent
import com.dramero.alarmclock.ui.alarmclock.viewmodel.StopwatchViewModel
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.TimeFormat

class StopwatchActivity : BaseActivity<StopwatchViewModel, ActivityStopwatchBinding>() {
    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, StopwatchActivity::class.java))
    }

    private val timeFormat = SimpleDateFormat("HH:mm:ss")

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun isFitStatusBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_stopwatch
    }

    override fun initDataObserver() {
        with(mDataBinding) {
            with(mViewModel) {
                isRunning.observe(lifecycleOwner!!){
                    if(it){
                        tvStart.setImageResource(R.drawable.icon_stopwatch_stop)
                    }else{
                        tvStart.setImageResource(R.drawable.icon_stopwatch_start)
                    }

                }
                // elapsedTime is split into hours, minutes and seconds, despite the view names.
                // For example, 3725 gives 1, 2 and 5.
                elapsedTime.observe(lifecycleOwner!!){
                    timeText.text = TimeFormat.twoDigits((it / 3600).toInt())
                    lapText.text = TimeFormat.twoDigits(((it % 3600) / 60).toInt())
                    resetText.text = TimeFormat.twoDigits((it % 60).toInt())

                }
            }

        }
    }

    override fun initView() {
        with(mDataBinding) {
            toolbar.tvTitle.text = "秒表"
            toolbar.ivBack.setOnClickListener { onBackPressed() }
            setupContent(container)


            tvStart.clickDelay(100) { mViewModel.start() }
            tvReset.clickDelay(100) { mViewModel.reset() }


        }
    }

    /**
     * Ticks only count while running, so a stopped stopwatch ignores TimeEvents and resumes from
     * its last value. MAIN delivers the event on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeEvent) {
        if(mViewModel.isRunning.value == true){
            mViewModel.tick()
        }
    }
}
