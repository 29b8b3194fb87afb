package com.dramero.alarmclock.ui.floatclock

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.alarmclock.customdesktop.R
import com.allen.library.shape.ShapeConstraintLayout
import com.jallenia.ad.util.clickDelay
import com.jallenia.base.base.BaseActivity
import com.dramero.alarmclock.databinding.ActivityFloatClockBinding
import com.dramero.alarmclock.ui.floatclock.viewmodel.FloatClockViewModel
import unnamed.AdManager
import unnamed.AlarmSettings
import unnamed.PermissionHelper
import unnamed.StaticResConfig
import unnamed.ViewVisibility

class FloatClockActivity : BaseActivity<FloatClockViewModel, ActivityFloatClockBinding>() {
    /**
     * The selectedIndex observer reads this, so it has to be assigned before a selection is
     * delivered.
     */
    lateinit var llLayoutList: List<ShapeConstraintLayout>

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FloatClockActivity::class.java))
        }
    }

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_float_clock

    override fun initDataObserver() {
        viewModel.enabled.observe(mDataBinding.lifecycleOwner!!) {
            mDataBinding.tvConfirm.text = if (it) "关闭悬浮时钟" else "开启悬浮时钟"
        }
        viewModel.selectedIndex.observe(mDataBinding.lifecycleOwner!!) {
            // The selected index must be valid for both StaticResConfig lists and for the six
            // tiles in llLayoutList.
            mDataBinding.ivDisplay.setImageResource(StaticResConfig.floatClockSmallList[it])
            mDataBinding.tvTime.setTextColor(StaticResConfig.floatClockTextColorList[it])
            // Only the tile at the selected index gets the highlight colour. Every other tile is
            // reset to transparent.
            llLayoutList.forEachIndexed { i, v ->
                v.shapeBuilder?.cukUo3(if (i == it) Color.parseColor("#FF93CCFF") else Color.TRANSPARENT)?.uN(v)
            }
        }
    }

    override fun initView() {
        if (AdManager.instance.isAdEnabled()) {
            ViewVisibility.show(mDataBinding.ivAd)
        }
        mDataBinding.toolbar.tvTitle.setText("悬浮时钟")
        mDataBinding.toolbar.tvTitle.setTextColor(Color.parseColor("#FFFFFFFF"))

        mDataBinding.toolbar.ivBack.setImageResource(R.drawable.icon_back_white)
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The order of this list sets each tile's index. It must match the order of the
        // StaticResConfig lists.
        llLayoutList = listOf(
            mDataBinding.llCheck0,
            mDataBinding.llCheck1,
            mDataBinding.llCheck2,
            mDataBinding.llCheck3,
            mDataBinding.llCheck4,
            mDataBinding.llCheck5,
        )
        llLayoutList.forEachIndexed { index, constraintLayout ->
            constraintLayout.clickDelay {
                viewModel.setSelectedIndex(index)
            }
        }
        //设置选中
        viewModel.setSelectedIndex(AlarmSettings.instance.getFloatClockIndex())
        // A 500 ms click delay. The toggle runs only after the permission request and
        // executeAction complete.
        binding@ mDataBinding.tvConfirm.clickDelay(500) {
            PermissionHelper.request(this) {
                executeAction(onComplete = {
                    viewModel.toggleEnabled()
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Settings are re-read each time the screen resumes, so changes made while it was hidden
        // are shown.
        viewModel.loadSettings()
    }
}
