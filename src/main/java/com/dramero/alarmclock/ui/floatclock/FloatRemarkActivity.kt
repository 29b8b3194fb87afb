/*
 * Lets the user edit four short remarks and switch a floating clock on or off. Each of four
 * tappable layouts is paired with two text views at the same index. A tap opens a rename dialog
 * whose result goes to the view model, and the remarks observer then writes the new text into both
 * paired views. The confirm button requests overlay permission before toggling the enabled flag,
 * whose observer relabels the button. Settings are reloaded on every resume.
 */
package com.dramero.alarmclock.ui.floatclock

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alarmclock.customdesktop.R
import com.jallenia.ad.util.clickDelay
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityFloatRemarkBinding
import com.dramero.alarmclock.ui.floatclock.viewmodel.FloatRemarkViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.AdManager
import unnamed.CommonDialogs
import unnamed.PermissionHelper
import unnamed.visible

class FloatRemarkActivity : BaseActivity<FloatRemarkViewModel, ActivityFloatRemarkBinding>() {

  override fun getStatusBarView() = mDataBinding.toolbar.vStatusBar

  override fun getLayoutId() = R.layout.activity_float_remark

  override fun initView() {
    mDataBinding.toolbar.apply {
      tvTitle.text = "悬浮便签"
    }

    if (AdManager.config.isShowAd) {
      mDataBinding.ivAd.visible()
    }

    mDataBinding.toolbar.ivBack.setOnClickListener {
      onBackPressed()
    }

    // Formats today's date as year, month and day joined by dots. It is set once when the view is
    // built and is not refreshed while the screen stays open.
    mDataBinding.clockText.text = SimpleDateFormat("yyyy.MM.dd").format(Calendar.getInstance().time)

    // The three lists share index order, so position i in each refers to the same remark. They
    // must be assigned here before the observer callbacks index them.
    layoutViews = listOf(
      mDataBinding.item0Layout,
      mDataBinding.item1Layout,
      mDataBinding.item2Layout,
      mDataBinding.item3Layout,
    )
    remarkViews = listOf(
      mDataBinding.tvModify0,
      mDataBinding.tvModify1,
      mDataBinding.tvModify2,
      mDataBinding.tvModify3,
    )
    topRemarkViews = listOf(
      mDataBinding.tv0,
      mDataBinding.tv1,
      mDataBinding.tv2,
      mDataBinding.tv3,
    )
    layoutViews.forEachIndexed { index, view ->
      view.clickDelay {
        // The dialog starts from the remark currently stored at the tapped index and caps input at
        // four characters.
        CommonDialogs.showModifyNameDialog(
          this,
          mViewModel.getRemarks().value!![index],
          maxLength = 4
        ) {
          mViewModel.setRemark(index, it)
        }
      }
    }
    mDataBinding.tvConfirm.clickDelay(500){
      PermissionHelper.requestOverlay(this){
        // toggleEnabled runs only from performAction's completion callback, which is reached after
        // the overlay permission request calls back.
        performAction(onComplete = {
          mViewModel.toggleEnabled()
        })
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Reloading on each resume lets the observers refresh the button label and the remark texts.
    mViewModel.loadSettings()
  }

  override fun initDataObserver() {
    mViewModel.getEnabled().observe(mDataBinding.lifecycleOwner!!) { isEnabled ->
      mDataBinding.tvConfirm.text = if (isEnabled) "关闭悬浮时钟" else "开启悬浮时钟"
    }

    mViewModel.getRemarks().observe(mDataBinding.lifecycleOwner!!) { remarks ->
      remarks.forEachIndexed { index, s ->
        remarkViews[index].text = s
        topRemarkViews[index].text = s
      }
    }
  }

  lateinit var layoutViews: List<View>
  lateinit var remarkViews: List<TextView>
  lateinit var topRemarkViews: List<TextView>
  companion object {
    fun start(context: Context) {
      Intent(context, FloatRemarkActivity::class.java).also {
        context.startActivity(it)
      }
    }
  }
}
