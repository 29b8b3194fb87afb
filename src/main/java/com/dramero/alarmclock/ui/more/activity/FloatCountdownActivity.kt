/*
 * Configures a floating timer: initView loads the stored enabled flag, running flag and style
 * index from AlarmSettings into the preview and buttons. Each style pick, reset and overlay toggle
 * writes back to AlarmSettings and then calls AppFloatManager.instance.show(); start/pause only
 * saves the running flag. While the timer runs, each TimeEvent delivered on the main thread
 * redraws the preview from the stored elapsed seconds.
 */
package com.dramero.alarmclock.ui.more.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alarmclock.customdesktop.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.databinding.ActivityFloatCountdownBinding
import com.dramero.alarmclock.event.TimeEvent
import com.dramero.alarmclock.mananger.AppFloatManager
import com.dramero.alarmclock.ui.more.adapter.CountdownAdapter
import com.didichuxing.doraemonkit.util.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.AlarmSettings
import unnamed.DimensionUtils
import unnamed.PermissionHelper
import unnamed.TimeFormat
import unnamed.ViewVisibility
import unnamed.WidgetResources
import unnamed.click

/**
 * 悬浮计时页面
 */
class FloatCountdownActivity :
    BaseActivity<BaseViewModel<*>, ActivityFloatCountdownBinding>() {
    /**
     * In-memory copies of the saved enabled and running flags; they are loaded in initView and
     * written back whenever a button toggles them.
     */
    private var floatWinStart: Boolean = false
    private var isStartCountDown: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.activity_float_countdown
    }

    override fun initDataObserver() {

    }

    override fun initView() {
        if (AdManager.config.isShowAd) {
            ViewVisibility.visible(mDataBinding.ivAd)
        }

        //读取悬浮窗开启状态与计时状态
        floatWinStart = AlarmSettings.isFloatCountdownEnabled
        isStartCountDown =
            AlarmSettings.isFloatCountdownStatus
        mDataBinding.titleBar.tvTitle.text = "悬浮计时"

        //初始化选中的计时框样式
        var curIndex: Int = AlarmSettings.floatCountdownIndex
        mDataBinding.flDisplayCountdown.setBackgroundResource(
            WidgetResources.countdownIcons[curIndex])
        mDataBinding.tvDisplayCountdown.setTextColor(WidgetResources.countdownColors[
            curIndex])

        //初始化颜色样式汇总列表
        mDataBinding.recycleView.layoutManager =  GridLayoutManager(this, 2)
        mDataBinding.recycleView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                DimensionUtils.dpToPx(10),
                false
            )
        )
        mDataBinding.recycleView.adapter = CountdownAdapter(AlarmSettings.floatCountdownIndex)
            .apply {
                // Picking a style saves its position, applies the matching icon and color pair to
                // the preview and refreshes the floating window.
                setOnItemClickListener { adapter, view, position ->
                    setSelectedPosition(position)
                    AlarmSettings.setFloatCountdownIndex(position)
                    mDataBinding.flDisplayCountdown.setBackgroundResource(
                        WidgetResources.countdownIcons[position])
                    mDataBinding.tvDisplayCountdown.setTextColor(WidgetResources.countdownColors[
                        position])
                    AppFloatManager.instance.show()
                }
                setList(WidgetResources.countdownIcons)
            }

        mDataBinding.tvStartCountdown.text = if(isStartCountDown) "暂停计时" else "开始计时"
        mDataBinding.tvStart.text = if(floatWinStart) "关闭悬浮计时" else "开启悬浮计时"
        initListener()
    }

    private fun initListener() {

        mDataBinding.titleBar.ivBack.setOnClickListener { onBackClicked(it) }
        mDataBinding.run {

            tvReset.click {
                // Reset is refused while the timer runs, so the stored time is never zeroed under
                // a running count.
                if (isStartCountDown) {
                    ToastUtils.showShort("请先暂停计时")
                    return@click
                }
                isStartCountDown = false
                mDataBinding.tvDisplayCountdown.setText("00:00:00")
                //保存计时状态
                AlarmSettings.setFloatCountdownStatus(isStartCountDown)
                //重置计时时间
                AlarmSettings.setFloatCountdownTime(0)
                AppFloatManager.instance.show()
            }

            tvStartCountdown.click {
                // Only the flag is persisted here; onTimeUpdate reads the elapsed seconds from
                // AlarmSettings.
                isStartCountDown = !isStartCountDown
                //保存计时状态
                AlarmSettings.setFloatCountdownStatus(isStartCountDown)
                mDataBinding.tvStartCountdown.text = if(isStartCountDown) "暂停计时" else "开始计时"
            }

            llStart.click {
                // The enabled flag flips only inside the onComplete callback passed to
                // performAction after the overlay permission request; if that callback never runs,
                // the flag and label stay unchanged.
                PermissionHelper
                    .requestOverlay(this@FloatCountdownActivity) {
                        this@FloatCountdownActivity.performAction(onComplete = {
                            floatWinStart = !floatWinStart
                            AlarmSettings.setFloatCountdownEnabled(floatWinStart)
                            mDataBinding.tvStart.text = if(floatWinStart) "关闭悬浮计时" else "开启悬浮计时"
                            AppFloatManager.instance.show()
                        })
                    }
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    override fun getStatusBarView(): View {
        return mDataBinding.titleBar.vStatusBar
    }

    override fun isFullScreen(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeEvent) {
        // While paused, the preview keeps its last text. Example: 3725 stored seconds give
        // 3725/3600 = 1 hour, 3725%3600/60 = 2 minutes and 3725%60 = 5 seconds, each passed to
        // TimeFormat.twoDigits and joined with colons.
        if (isStartCountDown) {
            var seconds = AlarmSettings.floatCountdownTime

            var hours = (seconds / 3600)
            var minutes = (seconds % 3600 / 60)
            var remainingSeconds = (seconds % 60)
            // 格式化时间
            mDataBinding.tvDisplayCountdown.text =
                TimeFormat.twoDigits(hours) + ":" + TimeFormat.twoDigits(minutes) + ":" + TimeFormat.twoDigits(remainingSeconds)
        }
    }
}
