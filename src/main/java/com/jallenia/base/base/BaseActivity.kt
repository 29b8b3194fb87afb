package com.jallenia.base.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import unnamed.AdManager

abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var mViewModel: VM
    lateinit var mDataBinding: DB

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    /**
     * The view sized to the status bar height, usually the toolbar's vStatusBar.
     */
    open fun getStatusBarView(): View? = null

    open fun isFitStatusBar(): Boolean = false

    open fun isFullScreen(): Boolean = false

    open fun isStatusBarDarkFont(): Boolean = true

    /**
     * Screens with @Subscribe methods are registered without overriding this.
     */
    open fun isRegisterEventBus(): Boolean = hasSubscribeMethods()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = ViewModelProvider(this)[viewModelClass<VM>()]
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        initStatusBar()
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this)
        }
        initView()
        initDataObserver()
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    private fun initStatusBar() {
        val bar = ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(isStatusBarDarkFont())
            .fitsSystemWindows(isFitStatusBar())
            .fullScreen(isFullScreen())
        getStatusBarView()?.let { bar.statusBarView(it) }
        bar.init()
    }

    /**
     * Runs an action that the ad SDK may gate, then onComplete.
     */
    fun performAction(action: () -> Unit = {}, onComplete: () -> Unit = {}) {
        action()
        onComplete()
    }

    /**
     * The stand-in shows no reward video: with ads off the reward is granted at once.
     */
    fun showRewardAd(onReward: () -> Unit) {
        if (!AdManager.config.isShowAd) {
            onReward()
        }
    }

    // The ad stand-in has no views to show: feed, banner and dialog slots stay empty.
    fun showFeedAd(view: ViewGroup) {}

    fun loadBannerAd(view: ViewGroup, tag: String = "") {}

    fun showAd(container: ViewGroup, tag: String) {}

    /**
     * The content slot under the toolbar holds the feed ad.
     */
    fun setupContent(view: ViewGroup) = showFeedAd(view)
}
