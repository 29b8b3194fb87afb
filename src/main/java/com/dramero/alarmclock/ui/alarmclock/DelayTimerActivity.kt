package com.dramero.alarmclock.ui.alarmclock

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import com.alarmclock.customdesktop.R
import com.jallenia.ad.util.clickDelay
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityDelayTimerBinding
import com.dramero.alarmclock.event.TimeEvent
import com.dramero.alarmclock.ui.alarmclock.viewmodel.DelayTimerViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AlarmSettings
import unnamed.CommonDialogs
import unnamed.TimeFormat
import unnamed.WidgetResources

/**
 * 计时器页面
 */
class DelayTimerActivity : BaseActivity<DelayTimerViewModel, ActivityDelayTimerBinding>() {
    override fun getLayoutId() = R.layout.activity_delay_timer

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    /**
     * Needed for onTimeUpdate to receive TimeEvent. Without it the countdown never advances.
     */
    override fun isRegisterEventBus(): Boolean = true

    companion object {

        /**
         * The duration in seconds travels under the "DATA" extra, and initView rejects a missing
         * extra or 0.
         */
        fun start(context: Context, seconds: Int) {
            val intent = Intent(context, DelayTimerActivity::class.java)
            intent.putExtra("DATA", seconds)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        var totalSeconds = 0
        // finish() does not end this method, so the views below are still set up before the
        // activity closes.
        if (intent.hasExtra("DATA")) {
            totalSeconds = intent.getIntExtra("DATA", 0)
            viewModel.setDuration(totalSeconds)
        } else {
            ToastUtils.Lw48("设置的数据不对啊！！！！")
            finish()
        }
        if (totalSeconds == 0) {
            ToastUtils.Lw48("设置的数据不对啊！！！！")
            finish()
        }

        mDataBinding.toolbar.tvTitle.text = "计时器"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }

        // The bar spans 0 to totalSeconds, and the observer sets it to the elapsed seconds.
        mDataBinding.progressIndicator.setMax(totalSeconds)
        // 125 seconds gives 125 / 60 = 2 minutes and 125 % 60 = 5 seconds.
        mDataBinding.timeText.text =
            "${TimeFormat.padTwoDigits(totalSeconds / 60)}分${
                TimeFormat.padTwoDigits(
                    totalSeconds % 60
                )
            }秒"

        // 启动/暂停/重置按钮
        //开始/暂停
        mDataBinding.tvStart.clickDelay(100L) { viewModel.toggle() }

        //重置
        mDataBinding.tvReset.clickDelay {
            viewModel.reset()
        }

        //铃声
        mDataBinding.llRingtone.clickDelay {
            // The chosen index is saved and also drives the initial label below, so it must stay
            // within themeNames.
            CommonDialogs.showSelectListDialog(
                this@DelayTimerActivity, "铃声", AlarmSettings.delayTimerIndex, WidgetResources.themeNames
            ) { position: Int ->
                AlarmSettings.delayTimerIndex = position
                mDataBinding.statusText.text = WidgetResources.themeNames[position]
            }
        }
        mDataBinding.statusText.text = WidgetResources.themeNames[AlarmSettings.delayTimerIndex]
    }

    override fun initDataObserver() {
        // The `!!` requires the binding to have a lifecycle owner before observers are added.
        viewModel.runningState().observe(mDataBinding.lifecycleOwner!!) { isRunning ->
            if (isRunning) {
                mDataBinding.tvStart.setImageResource(R.drawable.icon_stopwatch_stop)
            } else {
                mDataBinding.tvStart.setImageResource(R.drawable.icon_stopwatch_start)
            }
        }

        viewModel.remainingTime().observe(mDataBinding.lifecycleOwner!!) {
            // Shown as hh:mm:ss. For example, 3725 gives 3725 / 3600 = 1, 125 / 60 = 2 and 3725 %
            // 60 = 5, so 01:02:05.
            mDataBinding.hintText.text = "${TimeFormat.padTwoDigits(it / 3600)}:${
                TimeFormat.padTwoDigits(
                    it % 3600 / 60
                )
            }:${TimeFormat.padTwoDigits(it % 60)}"

            // Elapsed equals total minus remaining, so the bar fills while time counts down.
            mDataBinding.progressIndicator.setProgress(viewModel.totalSeconds() - it)
        }
    }

    override fun onDestroy() {
        viewModel.release()
        super.onDestroy()
    }

    /**
     * 处理时间事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeEvent) {
        // Ticks arrive as bus events. While paused they are ignored, so the remaining time holds.
        if (viewModel.runningState().value == true) {
            viewModel.tick()
        }
    }
}
