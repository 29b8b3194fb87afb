/*
 * Countdown screen for a duration in seconds passed in the intent. The activity hands that
 * duration to DelayTimerViewModel, sends the toggle and reset buttons to it, and shows its
 * LiveData as a clock and a progress bar. Time advances only through EventBus TimeEvents, so
 * registration must stay on. A tick happens only while the model reports it is running. The chosen
 * ringtone index is stored in AlarmSettings.
 */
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

    override fun getStatusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun isRegisterEventBus(): Boolean = true

    companion object {

        /**
         * Callers must pass a nonzero seconds value, because initView closes the page when the
         * extra is missing or zero.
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
        // The page finishes with a toast when the extra is missing or holds 0.
        if (intent.hasExtra("DATA")) {
            totalSeconds = intent.getIntExtra("DATA", 0)
            mViewModel.setDuration(totalSeconds)
        } else {
            ToastUtils.showShort("设置的数据不对啊！！！！")
            finish()
        }
        if (totalSeconds == 0) {
            ToastUtils.showShort("设置的数据不对啊！！！！")
            finish()
        }

        mDataBinding.titleBar.tvTitle.text = "计时器"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }

        // The bar's maximum is the full duration, so the progress set below counts elapsed
        // seconds.
        mDataBinding.stopwatchProgress.setMax(totalSeconds)
        // Splits the total into minutes and seconds. For example, 125 seconds gives 02 and 05.
        mDataBinding.tvTime.text =
            "${TimeFormat.twoDigits(totalSeconds / 60)}分${
                TimeFormat.twoDigits(
                    totalSeconds % 60
                )
            }秒"

        // 启动/暂停/重置按钮
        //开始/暂停
        mDataBinding.tvTimeOut.clickDelay(100L) { mViewModel.toggle() }

        //重置
        mDataBinding.tvShowShare.clickDelay {
            mViewModel.reset()
        }

        //铃声
        mDataBinding.rootLayout.clickDelay {
            // The dialog opens on the stored index. Picking a row saves it and relabels tvStatus.
            CommonDialogs.showSelectListDialog(
                this@DelayTimerActivity, "铃声", AlarmSettings.delayTimerIndex, WidgetResources.themeNames
            ) { position: Int ->
                AlarmSettings.setDelayTimerIndex(position)
                mDataBinding.tvStatus.text = WidgetResources.themeNames[position]
            }
        }
        // Shows the saved ringtone name when the page opens.
        mDataBinding.tvStatus.text = WidgetResources.themeNames[AlarmSettings.delayTimerIndex]
    }

    override fun initDataObserver() {
        // Swaps the play/pause icon to match the running flag.
        mViewModel.runningState().observe(mDataBinding.lifecycleOwner!!) { isRunning ->
            if (isRunning) {
                mDataBinding.tvTimeOut.setImageResource(R.drawable.icon_stopwatch_stop)
            } else {
                mDataBinding.tvTimeOut.setImageResource(R.drawable.icon_stopwatch_start)
            }
        }

        mViewModel.remainingTime().observe(mDataBinding.lifecycleOwner!!) {
            // Formats the remaining time as hours, minutes and seconds. For example, 3725 gives
            // 01:02:05.
            mDataBinding.tvTips.text = "${TimeFormat.twoDigits(it / 3600)}:${
                TimeFormat.twoDigits(
                    it % 3600 / 60
                )
            }:${TimeFormat.twoDigits(it % 60)}"

            // Elapsed time is the total minus what remains. With 125 total and 100 left, the bar
            // sits at 25.
            mDataBinding.stopwatchProgress.setProgress(mViewModel.totalSeconds() - it)
        }
    }

    override fun onDestroy() {
        // Releases the view model before the base teardown.
        mViewModel.release()
        super.onDestroy()
    }

    /**
     * 处理时间事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeEvent) {
        // Events that arrive while the timer is paused or stopped are ignored.
        if (mViewModel.runningState().value == true) {
            mViewModel.tick()
        }
    }
}
