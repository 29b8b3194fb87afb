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

/**
 * Static about screen that shows version and channel, and opens each policy or info link in
 * WebViewActivity.
 */
class AboutUsActivity : BaseActivity<BaseViewModel<*>, ActivityAboutUsBinding>() {
    override fun getLayoutId() = R.layout.activity_about_us

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "关于我们"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }

        mDataBinding.appVersion.text = "版本号：${AppInfo.versionName}"
        mDataBinding.channel.text = "渠道号：${AppInfo.channel}"

        // Agreement and privacy URLs come from the AdManager app config, while the personal info
        // and SDK list links come from ProjectJsonConfig.
        mDataBinding.userAgreement.setOnClickListener {
            WebViewActivity.start(this, AdManager.getAppConfig().getUserAgreementUrl())
        }


        mDataBinding.privacyAgreement.setOnClickListener {
            WebViewActivity.start(this, AdManager.getAppConfig().getPrivacyPolicyUrl())
        }

        mDataBinding.personalInfo.setOnClickListener {
            WebViewActivity.start(this, ProjectJsonConfig.getPersonalInfoLink())
        }

        mDataBinding.sdkList.setOnClickListener {
            WebViewActivity.start(this, ProjectJsonConfig.getSdkInfoLink())
        }
    }

    override fun initDataObserver() {}
    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

}
