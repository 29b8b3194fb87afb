/*
 * Feedback screen with a text box capped at 200 characters and a live count, a contact-service
 * dialog and a submit button. Submit rejects blank or whitespace-only text with a toast. Otherwise
 * it passes the text and the trimmed WeChat id to FeedbackService.submit, shows a thank-you toast
 * and closes the screen.
 */
package com.dramero.alarmclock.ui.activity

import android.text.InputFilter
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.alarmclock.customdesktop.R
import com.didichuxing.doraemonkit.util.ToastUtils
import com.dramero.alarmclock.databinding.ActivityFeedbackBinding
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import unnamed.CommonDialogs
import unnamed.FeedbackService
import unnamed.click

/**
 * 意见反馈：the text (up to 200 characters) and an optional WeChat id go to the feedback service.
 */
class FeedBackActivity : BaseActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {
    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "意见反馈"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }

        // The length filter and the counter share the 200 limit, so the counter never goes past
        // 200/200.
        mDataBinding.et.filters = arrayOf(InputFilter.LengthFilter(200))
        mDataBinding.et.doAfterTextChanged { mDataBinding.tvCount.text = "${it?.length ?: 0}/200" }

        mDataBinding.stvKf.click { CommonDialogs.showContactServiceDialog(this) }

        mDataBinding.tvSubmit.click {
            // The untrimmed text is what gets sent. trim only decides whether the text counts as
            // blank.
            val content = mDataBinding.et.text.toString()
            if (content.trim().isEmpty()) {
                ToastUtils.showShort("请输入反馈内容")
                return@click
            }
            FeedbackService.submit(content, mDataBinding.etWechat.text.toString().trim())
            ToastUtils.showShort("提交成功，感谢您的反馈")
            finish()
        }
    }

    override fun initDataObserver() {}

    override fun getStatusBarView(): View = mDataBinding.titleBar.vStatusBar
}
