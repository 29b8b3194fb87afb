/*
 * Builds the More tab. On its lazy first load it makes the status bar transparent, with divider as
 * its placeholder. It then wires each row to a compass, floating countdown, floating clock or
 * note, stopwatch or timer screen. showBannerAd loads a banner into flContainer. The EventBus
 * handlers only flip the removal flag in AdManager and leave the container as it is.
 */
package com.dramero.alarmclock.ui.more

import android.content.Intent
import com.alarmclock.customdesktop.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.dramero.alarmclock.databinding.FragmentMoreBinding
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.RemoveAdStartFeed
import com.dramero.alarmclock.ui.alarmclock.StopwatchActivity
import com.dramero.alarmclock.ui.alarmclock.TimerActivity
import com.dramero.alarmclock.ui.floatclock.FloatClockActivity
import com.dramero.alarmclock.ui.floatclock.FloatRemarkActivity
import com.dramero.alarmclock.ui.more.activity.CompassActivity
import com.dramero.alarmclock.ui.more.activity.FloatCountdownActivity
import com.dramero.alarmclock.ui.more.viewmodel.MoreViewModel
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.click

/**
 * 更多页面
 */
class MoreFragment : BaseLazyFragment<MoreViewModel, FragmentMoreBinding>() {

    companion object {
        fun newInstance() = MoreFragment()
    }

    override fun isLazyLoad() = true
    override fun getLayoutId() = R.layout.fragment_more

    override fun initViewModel() {
        // Both with blocks are empty, so nothing is bound from MoreViewModel here.
        with(mViewModel) {
        }
        with(mDataBinding) {
        }
    }

    override fun initData() {
        ImmersionBar.with(this).transparentStatusBar().statusBarView(mDataBinding.divider)
            .init()

        initClickListeners()
    }
    private fun initClickListeners() {
        //指南針
        mDataBinding.llCompass.click {
            startActivity(Intent(requireActivity(), CompassActivity::class.java))
        }
        //浮窗倒計時
        mDataBinding.llFloatTimer.click {
            startActivity(Intent(requireActivity(), FloatCountdownActivity::class.java))

        }

        //浮窗時鐘
        mDataBinding.sllFloatClock.click {
            // The floating clock, note, stopwatch and timer screens open through their own start
            // helpers with the host activity. The compass and countdown rows build an Intent here
            // instead.
            requireActivity().let { FloatClockActivity.start(it) }

        }
        //浮窗筆記
        mDataBinding.sllFloatRemark.click {
            requireActivity().let { FloatRemarkActivity.start(it) }

        }
        //秒表
        mDataBinding.sllSClock.click {
            requireActivity().let { StopwatchActivity.start(it) }

        }
        //倒計時
        mDataBinding.sllTClock.click {
            requireActivity().let { TimerActivity.start(it) }

        }
    }



    /**
     * 处理移除广告事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Unlike MineFragment, this handler does not hide the banner container; only the shared
        // flag changes.
        AdManager.setAdRemoved(true)

    }

    override fun onResume() {
        super.onResume()
    }

    override fun showBannerAd() {
        (requireContext() as BaseActivity<*, *>).loadBannerAd(
            mDataBinding.flContainer,
        )


    }

    /**
     * 处理恢复广告事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clearing the flag does not reload a banner here; showBannerAd is what loads one.
        AdManager.setAdRemoved(false)
    }

}
