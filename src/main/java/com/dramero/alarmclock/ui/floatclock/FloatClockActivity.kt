/*
 * Lets the user pick one of six floating-clock themes and turn the floating clock on or off. Tile
 * taps and the saved AlarmSettings.floatClockIndex both set the view model's selected index, and
 * its observer updates the preview image, the time colour and the tile borders. The confirm button
 * asks for overlay permission, then runs performAction, then toggles the enabled flag, and that
 * flag's observer relabels the button.
 */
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
import unnamed.ViewVisibility
import unnamed.WidgetResources
import unnamed.dpToPx

class FloatClockActivity : BaseActivity<FloatClockViewModel, ActivityFloatClockBinding>() {
    /**
     * Holds the six theme tiles in index order. It is assigned in initView and read by the
     * selected-index observer, so no index may be emitted before it is set.
     */
    lateinit var llLayoutList: List<ShapeConstraintLayout>

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FloatClockActivity::class.java))
        }
    }

    override fun getStatusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_float_clock

    override fun initDataObserver() {
        // The label names the action a tap will take: the turn-off text while enabled, the turn-on
        // text otherwise.
        mViewModel.getEnabled().observe(mDataBinding.lifecycleOwner!!) {
            mDataBinding.tvConfirm.text = if (it) "关闭悬浮时钟" else "开启悬浮时钟"
        }
        mViewModel.getSelectedIndex().observe(mDataBinding.lifecycleOwner!!) {
            // The selected index must be valid for both WidgetResources lists and for the six
            // tiles in llLayoutList.
            mDataBinding.ivDisplay.setImageResource(WidgetResources.themeThumbnails[it])
            mDataBinding.tvTime.setTextColor(WidgetResources.themeColors[it])
            // Every tile gets a 2 dp stroke, but only the tile at the selected position gets the
            // highlight colour; the rest are transparent, so selecting 3 outlines only llCheck3.
            llLayoutList.forEachIndexed { i, v ->
                v.shapeBuilder?.setShapeStrokeWidth(2.dpToPx())?.setShapeStrokeColor(if (i == it) Color.parseColor("#FF93CCFF") else Color.TRANSPARENT)?.into(v)
            }
        }
    }

    override fun initView() {
        if (AdManager.config.isShowAd) {
            ViewVisibility.visible(mDataBinding.ivAd)
        }
        mDataBinding.titleBar.tvTitle.setText("悬浮时钟")
        mDataBinding.titleBar.tvTitle.setTextColor(Color.parseColor("#FFFFFFFF"))

        mDataBinding.titleBar.ivBack.setImageResource(R.drawable.icon_back_white)
        mDataBinding.titleBar.ivBack.setOnClickListener {
            onBackPressed()
        }
        // The order of this list sets each tile's index. It must match the order of the
        // WidgetResources lists.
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
                // Each listener captures its own tile's position, so tapping llCheck4 sets the
                // index to 4.
                mViewModel.setSelectedIndex(index)
            }
        }
        //设置选中
        mViewModel.setSelectedIndex(AlarmSettings.floatClockIndex)
        // A 500 ms click delay. The toggle runs only after the permission request and
        // performAction complete.
        mDataBinding.tvConfirm.clickDelay(500) {
            PermissionHelper.requestOverlay(this) {
                performAction(onComplete = {
                    mViewModel.toggleEnabled()
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads settings each time the screen returns to the foreground, not only when it is
        // first created.
        mViewModel.loadSettings()
    }
}
