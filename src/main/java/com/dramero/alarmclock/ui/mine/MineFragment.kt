/*
 * Builds the profile tab. On its lazy first load it makes the status bar transparent, shows the
 * filing number from the app config and wires each row to open its screen or dialog. Banner ads
 * load into viewAd when the base class calls showBannerAd. Two EventBus handlers run on the main
 * thread: one sets the removal flag and hides the container, the other clears the flag, shows the
 * container and loads the banner again.
 */
package com.dramero.alarmclock.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.alarmclock.customdesktop.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.activity.WebViewActivity
import com.dramero.alarmclock.databinding.FragmentMineBinding
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.RemoveAdStartFeed
import com.dramero.alarmclock.ui.activity.AboutUsActivity
import com.dramero.alarmclock.ui.activity.FeedBackActivity
import com.dramero.alarmclock.ui.activity.KnowActivity
import com.dramero.alarmclock.ui.alarmclock.StopwatchActivity
import com.dramero.alarmclock.ui.alarmclock.TimerActivity
import com.dramero.alarmclock.ui.more.activity.CompassActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import com.didichuxing.doraemonkit.util.ClipboardUtils
import unnamed.CommonDialogs
import unnamed.click

class MineFragment : BaseLazyFragment<BaseViewModel<*>, FragmentMineBinding>() {
    override fun isLazyLoad() = true
    override fun getLayoutId() = R.layout.fragment_mine

    companion object {
        fun newInstance() = MineFragment()
    }

    override fun initViewModel() {
    }

    override fun initData() {
        // The status bar is drawn transparent, with vStatusBar used as its placeholder view.
        ImmersionBar.with(this).transparentStatusBar().statusBarView(mDataBinding.vStatusBar)
            .init()

        // The label is rebuilt from AdManager.appConfig each time data is initialised, so it
        // follows whatever config is loaded at that moment.
        mDataBinding.tvFillingNumber.setText("备案号：${AdManager.appConfig.filingNumber}")

        initClickListeners()
    }
    @SuppressLint("SetTextI18n")
    private fun initViews() {
        with(mDataBinding) {
        }
    }
    private fun initClickListeners() {

        //备案号
        mDataBinding.tvFillingNumber.setOnClickListener {
            // Tapping the filing number copies its URL and opens it in the in-app web view through
            // openWebView.
            openWebView(it)

        }

        //反馈
        mDataBinding.llFeedback.click {
            startActivity(Intent(requireContext(), FeedBackActivity::class.java))


        }
        //常见问题
        mDataBinding.stv0.click {
            startActivity(Intent(requireContext(), KnowActivity::class.java))

        }

        //客服
        mDataBinding.llService.click {
            // The let block only hands the host activity to the dialog helper.
            requireActivity().let { CommonDialogs.showContactServiceDialog(it) }

        }

        //指南针
        mDataBinding.llCompass.click {
            startActivity(Intent(requireActivity(), CompassActivity::class.java))
        }
        //秒表
        mDataBinding.llWatcher.click {
            requireActivity().let { StopwatchActivity.start(it) }

        }
        //倒计时
        mDataBinding.llCountdown.click {
            requireActivity().let { TimerActivity.start(it) }

        }
        
        //关于
        mDataBinding.llAboutUs.click {
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
    }


    /**
     * 处理移除广告事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Sets the shared removal flag in AdManager, then collapses the banner container so it
        // takes no layout space.
        AdManager.setAdRemoved(true)
        mDataBinding.viewAd.setVisibility(View.GONE)


    }

    override fun onResume() {
        super.onResume()
    }

    override fun showBannerAd() {
        // initViews has an empty body, so only the banner load below has any effect.
        initViews()
        (requireActivity() as BaseActivity<*, *>).loadBannerAd(
            mDataBinding.viewAd,
            "UserFragment"
        )


    }

    /**
     * 处理恢复广告事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // The removal handler hid the container, so it is made visible again before the banner
        // is reloaded.
        AdManager.setAdRemoved(false)
        mDataBinding.viewAd.setVisibility(View.VISIBLE)
        (requireActivity() as BaseActivity<*, *>).loadBannerAd(
                mDataBinding.viewAd,
                "UserFragment"
            )
    }
    /**
     * 复制备案链接并打开网页
     */
    private fun openWebView(view: View) {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        // The same filing URL is copied to the clipboard and passed as the url extra, so the user
        // still has it after leaving the page.
        ClipboardUtils.copyText(AdManager.appConfig.filingUrl)
        ToastUtils.showShort("复制成功")
        intent.putExtra("url", AdManager.appConfig.filingUrl)
        startActivity(intent)
    }
}
