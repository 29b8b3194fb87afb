/*
 * Shows a static notice page that only sets its toolbar title and makes the back arrow act as the
 * system back.
 */
package com.dramero.alarmclock.ui.activity

import android.view.View
import com.alarmclock.customdesktop.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.dramero.alarmclock.databinding.ActivityKnowBinding

class KnowActivity : BaseActivity<BaseViewModel<*>,ActivityKnowBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_know
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "闹钟须知"
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Left empty because the page has no data to observe.
     */
    override fun initDataObserver() {

    }

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }
}
