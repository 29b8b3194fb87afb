/*
 * Shows the about page: a title bar with a back button, version and channel labels read from
 * AppInfo, and four rows that each open WebViewActivity. The user agreement and privacy URLs come
 * from AdManager.appConfig, and the personal-info and SDK-list links come from ProjectJsonConfig.
 * The page observes no data. Its status bar view is the title bar's own status-bar strip.
 */
package com.dramero.alarmclock.ui.activity

import android.view.View
import com.alarmclock.customdesktop.R
import com.jallenia.ad.util.ProjectJsonConfig
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.activity.WebViewActivity
import com.dramero.alarmclock.databinding.ActivityAboutUsBinding
import unnamed.AdManager
import unnamed.AppInfo

class AboutUsActivity : BaseActivity<BaseViewModel<*>, ActivityAboutUsBinding>() {
    override fun getLayoutId() = R.layout.activity_about_us

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "关于我们"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }

        mDataBinding.tvAppVersion.text = "版本号：${AppInfo.versionName}"
        mDataBinding.tvChannel.text = "渠道号：${AppInfo.channel}"

        // Each link is read when the row is tapped, not when the page is built.
        mDataBinding.tvUserAgreement.setOnClickListener {
            WebViewActivity.start(this, AdManager.appConfig.userAgreementUrl)
        }


        mDataBinding.tvPrivacyAgreement.setOnClickListener {
            WebViewActivity.start(this, AdManager.appConfig.privacyUrl)
        }

        mDataBinding.tvPersonalInfo.setOnClickListener {
            WebViewActivity.start(this, ProjectJsonConfig.getPersonalInfoLink())
        }

        mDataBinding.tvSdkList.setOnClickListener {
            WebViewActivity.start(this, ProjectJsonConfig.getSdkInfoLink())
        }
    }

    override fun initDataObserver() {}
    /**
     * The base activity gets this view to place the status bar area.
     */
    override fun getStatusBarView(): View = mDataBinding.titleBar.vStatusBar

}
