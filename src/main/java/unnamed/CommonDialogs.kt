/*
 * Builds, shows and returns the app's modal dialogs: confirmations, plan add and edit forms, name
 * editing, single and multi choice lists, the alarm ringing screen, a wheel time picker and a top
 * permission banner. Each method inflates a fresh layout or view binding and keeps any selection
 * in local variables or caller-owned arrays that its click listeners capture, so nothing is shared
 * between calls. Most methods wire buttons to dismiss the dialog and run a caller lambda, size the
 * window, set the cancel rules and call show() before returning the Dialog. showTimePicker shows a
 * TimePickerView instead and returns nothing.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alarmclock.customdesktop.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.view.CustomDialog
import com.dramero.alarmclock.bean.PlainItemBean
import com.dramero.alarmclock.databinding.DialogClockTipsBinding
import com.dramero.alarmclock.databinding.DialogCommonBinding
import com.dramero.alarmclock.databinding.DialogGuideBinding
import com.dramero.alarmclock.databinding.DialogListBinding
import com.dramero.alarmclock.databinding.DialogModifyNameBinding
import com.dramero.alarmclock.databinding.DialogOnClockBinding
import com.dramero.alarmclock.databinding.DialogPlainBinding
import com.dramero.alarmclock.databinding.DialogRequestDeniedBinding
import com.dramero.alarmclock.databinding.DialogSettingWidgetSuccessTipsBinding
import com.dramero.alarmclock.db.PlainBean
import com.dramero.alarmclock.ui.adapter.RepeatSelectListAdapter
import com.dramero.alarmclock.ui.adapter.SelectListAdapter
import com.dramero.alarmclock.ui.plain.adapter.PlainItemDialogAdapter
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.didichuxing.doraemonkit.util.ScreenUtils
import com.didichuxing.doraemonkit.util.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 通用弹窗工具类，封装常用的 Dialog 构建逻辑
 */
object CommonDialogs {

    /**
     * Shows a one-button full-screen tip; tapping the button dismisses first and then runs onKnow,
     * while back press or an outside tap closes the dialog without ever calling onKnow.
     */
    fun showSuccessTips(activity: Activity, onKnow: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogSettingWidgetSuccessTipsBinding.inflate(activity.layoutInflater)
        binding.tvKnow.setOnClickListener {
            dialog.dismiss()
            onKnow.invoke()
        }
        dialog.setContentView(binding.root)
        // The MATCH_PARENT size is applied in the show listener, so it runs on every show,
        // including when the caller shows the returned dialog again.
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 显示添加计划弹窗
     */
    fun showPlainDialog(
        activity: Activity,
        plainItemList: List<PlainItemBean>,
        onAdd: (content: String, type: PlainType) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPlainBinding.inflate(activity.layoutInflater)
        // Holds the chosen type, starting at PlainType.Plain1; both the item listener and the
        // confirm listener capture this variable, so confirm reports the last tapped item.
        var defaultType = PlainType.Plain1

        // Two-column grid with 15 dp spacing between items; the column count passed to the
        // decoration must stay equal to the GridLayoutManager span.
        binding.rvType.layoutManager = GridLayoutManager(activity, 2)
        binding.rvType.addItemDecoration(
            GridSpacingItemDecoration(2, DimensionUtils.dpToPx(15), false)
        )
        val adapter = PlainItemDialogAdapter(defaultType).apply {
            // position indexes plainItemList directly, which only lines up because the same list
            // is handed to setList below; setSelectedType then moves the highlight.
            setOnItemClickListener { adapter, view, position ->
                val item: PlainItemBean = plainItemList[position]
                defaultType = item.type
                setSelectedType(defaultType)
            }
            setList(plainItemList)
        }
        binding.rvType.adapter = adapter

        // Blank input such as "   " shows a toast and keeps the dialog open; other input is passed
        // untrimmed, so " run " arrives with its spaces, and onAdd runs before dismiss.
        binding.tvConfirm.setOnClickListener {
            val content = binding.etContent.text.toString()
            if (content.trim().isEmpty()) {
                ToastUtils.showShort("请填写计划内容")
                return@setOnClickListener
            }
            onAdd.invoke(content, defaultType)
            dialog.dismiss()
        }
        // Cancel, back press and outside taps all close without calling onAdd.
        binding.tvCancel.setOnClickListener { dialog.dismiss() }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 显示通用二次确认弹窗
     */
    fun showCommonDialog(
        activity: Activity,
        content: String,
        title: String = "提示",
        leftText: String = "取消",
        rightText: String = "确定",
        onAgree: () -> Unit,
        onCancel: (() -> Unit)? = null
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogCommonBinding.inflate(activity.layoutInflater)

        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvLeft.text = leftText
        binding.tvRight.text = rightText

        // The left button runs the optional onCancel after dismissing; back press and outside taps
        // call neither onCancel nor onAgree.
        binding.tvLeft.setOnClickListener {
            dialog.dismiss()
            onCancel?.invoke()
        }
        binding.tvRight.setOnClickListener {
            dialog.dismiss()
            onAgree.invoke()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    fun showRequestDeniedDialog(
        activity: Activity,
        title: String? = null,
        content: String? = null,
        leftText: String? = null,
        rightText: String? = null,
        onLeft:(()->Unit)?=null,
        onAgree:()->Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogRequestDeniedBinding.inflate(activity.layoutInflater)

        // Each text argument left null keeps the layout's own text, so callers override only the
        // labels they pass.
        if (leftText != null) {
            binding.tvLeft.text = leftText
        }
        if (rightText != null) {
            binding.tvRight.text = rightText
        }

        if (title != null) {
            binding.tvTitle.text = title
        }
        if (content != null) {
            binding.tvContent.text = content
        }
        // onLeft is optional and runs after dismiss; onAgree is the only required callback.
        binding.tvLeft.setOnClickListener {
            dialog.dismiss()
            onLeft?.invoke()
        }
        binding.tvRight.setOnClickListener {
            dialog.dismiss()
            onAgree.invoke()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    fun showGuideDialog(
        activity: BaseActivity<*, *>,
        onStart:()->Unit,
        onClose:()->Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogGuideBinding.inflate(activity.layoutInflater)
        // With ads enabled the ad is rendered into adContainer and the close icon is hidden behind
        // a countdown; otherwise only ivAd is hidden and ivClose keeps its layout visibility.
        if (AdManager.config.isShowAd) {
            activity.showAd(binding.adContainer, "adContent")
            ViewVisibility.visible(binding.ivAd)
            ViewVisibility.gone(binding.ivClose)
            ViewVisibility.visible(binding.tvCountdown)

            // 倒计时 3 秒后才显示关闭按钮
            activity.lifecycleScope.launch {
                // Ticks once per second writing 2, 1, then 0 (3 - i for i = 1..3), then reveals
                // the close icon about three seconds after the dialog was built. The coroutine is
                // tied to the activity's lifecycleScope, not the dialog, so it keeps running if
                // the dialog closes early and stops when the activity is destroyed.
                for (i in 1..3) {
                    delay(1000)
                    binding.tvCountdown.text = "${3-i}"
                }
                ViewVisibility.visible(binding.ivClose)
                ViewVisibility.gone(binding.tvCountdown)
            }
        } else {
            ViewVisibility.gone(binding.ivAd)
        }

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            onClose.invoke()
        }
        binding.tvStart.setOnClickListener {
            dialog.dismiss()
            onStart.invoke()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // Outside taps and back press are disabled, so every user exit goes through ivClose or
        // tvStart and therefore through onClose or onStart.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showModifyNameDialog(
        activity: Activity,
        name: String,
        title: String = "温馨提示",
        maxLength: Int = 10,
        onSave: (name: String) -> Unit
    ): Dialog {
        // Unlike most dialogs here it uses NormalDialogStyle and is full width but only as tall as
        // its content, with the size set through attributes before show().
        val dialog = Dialog(activity, R.style.NormalDialogStyle)
        val binding = DialogModifyNameBinding.inflate(activity.layoutInflater)

        // The filter is set before setText, so an initial name longer than maxLength is cut to its
        // first maxLength characters; with the default 10, a 14-character name shows only 10.
        binding.etName.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.tvTitle.text = title
        binding.etName.setText(name)
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        // Blank names are rejected with a toast; here the dialog is dismissed before onSave
        // receives the untrimmed text.
        binding.tvConfirm.setOnClickListener {
            val newName = binding.etName.text.toString()
            if (newName.trim().isEmpty()) {
                ToastUtils.showShort("请输入名称")
                return@setOnClickListener
            }
            dialog.dismiss()
            onSave.invoke(newName)
        }
        dialog.setContentView(binding.root)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 显示编辑计划弹窗
     */
    fun showEditPlainDialog(
        activity: Activity,
        defaultBean: PlainBean,
        plainItemList: List<PlainItemBean>,
        onUpdate: (bean: PlainBean) -> Unit,
        onDelete: (bean: PlainBean) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogPlainBinding.inflate(activity.layoutInflater)
        // valueOf throws IllegalArgumentException if the stored type string matches no PlainType
        // constant; confirm writes back defaultType.name, so values saved here always parse.
        var defaultType = PlainType.valueOf(defaultBean.type)

        binding.rvType.layoutManager = GridLayoutManager(activity, 2)
        binding.rvType.addItemDecoration(
            GridSpacingItemDecoration(2, DimensionUtils.dpToPx(15), false)
        )
        val adapter = PlainItemDialogAdapter(defaultType).apply {
            setOnItemClickListener { adapter, view, position ->
                val item: PlainItemBean = plainItemList[position]
                defaultType = item.type
                setSelectedType(defaultType)
            }
            setList(plainItemList)
        }
        binding.rvType.adapter = adapter
        // The delete row is shown only in edit mode, because add and edit share the same layout.
        ViewVisibility.visible(binding.llDelete)
        binding.etContent.setText(defaultBean.content)
        binding.tvConfirm.setOnClickListener {
            val content = binding.etContent.text.toString()
            if (content.trim().isEmpty()) {
                ToastUtils.showShort("请填写计划内容")
                return@setOnClickListener
            }
            // The caller's bean is changed in place before onUpdate runs, so it already holds the
            // new type and content; a rejected blank entry or a cancel leaves it untouched.
            defaultBean.apply {
                type = defaultType.name
                this.content = content
            }
            onUpdate.invoke(defaultBean)
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener { dialog.dismiss() }
        // Delete hands over the bean without copying the edited text or type into it, then
        // dismisses.
        binding.llDelete.setOnClickListener {
            onDelete.invoke(defaultBean)
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * 显示联系客服弹窗
     */
    fun showContactServiceDialog(activity: Activity): Dialog {
        // Built from a raw layout on CustomDialog; a tap on the root view closes it, and back
        // press is disabled, so the root, the close icon or the copy button are the ways out.
        val dialog = CustomDialog(activity)
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val mBtCommit = contentView.findViewById<View>(R.id.bt_commit)
        val tvQQ = contentView.findViewById<TextView>(R.id.tvQQ)
        val mClose = contentView.findViewById<View>(R.id.iv_close)
        contentView.setOnClickListener { dialog.dismiss() }
        mClose.setOnClickListener { dialog.dismiss() }
        mBtCommit.setOnClickListener {
            dialog.dismiss()
            // The dialog is already dismissed when copying; a failure is printed and swallowed,
            // and the success toast appears only when copyText returns normally.
            try {
                ClipboardUtils.copyText(tvQQ.text)
                ToastUtils.showShort("复制成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.setContentView(contentView)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    fun showClockTipsDialog(activity: Activity, onCancel: () -> Unit): Dialog {
        val dialog = Dialog(activity, R.style.BottomNormalDialogStyle)
        val binding = DialogClockTipsBinding.inflate(activity.layoutInflater)

        // The check icon mirrors the stored AlarmSettings.isNoTip flag at open time.
        binding.ivCheck.setImageResource(
            if (AlarmSettings.isNoTip) {
                R.drawable.icon_dialog_check
            } else R.drawable.icon_dialog_un_check
        )
        // Flips the persisted flag, then re-reads it to redraw the icon, so the icon always shows
        // the stored value rather than a local copy.
        binding.llNoTips.click {
            AlarmSettings.apply {
                setNoTip(!isNoTip)
            }
            binding.ivCheck.setImageResource(
                if (AlarmSettings.isNoTip) {
                    R.drawable.icon_dialog_check
                } else R.drawable.icon_dialog_un_check
            )
        }
        binding.stvOK.click {
            dialog.dismiss()
            onCancel.invoke()
        }
        // Opening settings leaves the dialog up, so it is still showing when the user comes back.
        binding.stvToSetting.click {
            PermissionHelper.openSettings(activity)
        }


        dialog.setContentView(binding.root)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }

    /**
     * 显示单选列表弹窗
     */
    fun showSelectListDialog(
        activity: Activity,
        title: String,
        selectedIndex: Int,
        list: ArrayList<String>,
        onSelect: (index: Int) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.BottomNormalDialogStyle)
        val binding = DialogListBinding.inflate(activity.layoutInflater)
        // A row tap reports its index and then closes; selectedIndex only sets the initial
        // highlight, and closing any other way never calls onSelect.
        val selectListAdapter = SelectListAdapter(list, selectedIndex) { adapter, view, position, data ->
            onSelect.invoke(position)
            dialog.dismiss()
        }
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        // Rows are separated by a 1 dp divider line.
        binding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .size(DimensionUtils.dpToPx(1))
                .color(Color.parseColor("#1aFFFFFF"))
                .build()
        )
        binding.rvList.adapter = selectListAdapter
        binding.tvTitle.text = title
        // A tap on flContent closes the list without a selection.
        binding.flContent.click { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

        return dialog
    }

    /**
     * 重复选择弹窗
     */
    fun showRepeatSelectDialog(
        activity: Activity,
        title: String,
        checkedItems: BooleanArray,
        list: ArrayList<String>,
        onSelect: (data: BooleanArray) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.BottomNormalDialogStyle)
        val binding = DialogListBinding.inflate(activity.layoutInflater)
        // Each tap toggles the caller's own checkedItems array in place, so changes are visible to
        // the caller before the dialog closes.
        val repeatSelectListAdapter =
            RepeatSelectListAdapter(list, checkedItems) { adapter, view, position, data ->
                checkedItems[position] = !checkedItems[position]
            }
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(activity)
                .size(DimensionUtils.dpToPx(1))
                .color(Color.parseColor("#1aFFFFFF"))
                .build()
        )
        binding.rvList.adapter = repeatSelectListAdapter
        binding.tvTitle.text = title
        binding.flContent.click { dialog.dismiss() }
        // onSelect receives the same array on every dismissal, including back press, outside taps
        // and flContent taps, so there is no way to discard toggles; for example [false, true]
        // with row 0 tapped becomes [true, true] and is reported on close.
        dialog.setOnDismissListener {
            onSelect.invoke(checkedItems)
        }
        dialog.setContentView(binding.root)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }


    /**
     * 显示闹钟到点页面
     */
    fun showOnClockDialog(
        activity: Activity,
        name: String,
        time: String,
        showLater: Boolean,
        onCancel: (isLater: Boolean) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.BottomNormalDialogStyle)
        val binding = DialogOnClockBinding.inflate(activity.layoutInflater)

        // When the countdown view completes, the alarm is reported as not snoozed (false) before
        // the dialog closes.
        binding.cvCountdown.onCompleteListener = object : OnCompleteListener {
            override fun onComplete() {
                onCancel.invoke(false)
                dialog.dismiss()
            }
        }
        binding.tvName.text = name
        binding.tvTime.text = time
        // The later button is made visible and wired only when showLater is true; otherwise its
        // visibility is left as the layout sets it and it gets no listener.
        if (showLater) {
            ViewVisibility.visible(binding.tvLater)
            binding.tvLater.setOnClickListener {
                onCancel.invoke(true)
                dialog.dismiss()
            }
        }

        dialog.setContentView(binding.root)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // Back and outside taps are disabled, so the only exits are the countdown finishing or the
        // later button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        return dialog
    }

    /**
     * 显示时间选择器（自定义布局）
     */
    fun showTimePicker(
        activity: Activity,
        title: String,
        date: Date,
        showClose: Boolean = true,
        showBooleanArray: BooleanArray = booleanArrayOf(false, false, false, true, true, false),
        onClose: () -> Unit,
        onCountDownTimeSelected: (Long) -> Unit
    ) {
        // Declared before building because the click handlers inside the layout callback need the
        // picker; it is assigned in the apply block before show(), and those handlers only run on
        // taps after that.
        lateinit var picker: TimePickerView
        // The selection callback reports epoch milliseconds of the chosen Date; its date parameter
        // shadows the method's date. showBooleanArray picks which of the six wheel columns appear,
        // and the default enables only the fourth and fifth (hour and minute in this library's
        // order). The decor view is the activity's content view cast to ViewGroup, so the activity
        // must have a window with a content view or the cast throws.
        TimePickerBuilder(activity) { date, v ->
            onCountDownTimeSelected
                .invoke(date.time)
        }.setBgColor(Color.parseColor("#FF333333"))
            .setDividerColor(Color.parseColor("#1aFFFFFF"))
            .setType(showBooleanArray)
            .setTextColorCenter(Color.WHITE)
            .setTextColorOut(Color.parseColor("#B3ffffff"))
            .setContentTextSize(20)
            .setLineSpacingMultiplier(3F)
            .setOutSideCancelable(false)
            .setLayoutRes(R.layout.pickerview_select_hour_min, { v ->
                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                // These ids come from com.jallenia.ad.R, so pickerview_select_hour_min must contain
                // views with those ids. A missing view makes the following text assignment or
                // listener call throw.
                val tvTitle = v.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
                val tvCancel = v.findViewById<TextView>(com.jallenia.ad.R.id.tv_cancel)
                val vTemp = v.findViewById<View>(R.id.v_temp)
                val tvClose = v.findViewById<View>(R.id.tv_close)

                // Collapses v_temp to zero height inside the custom layout.
                val layoutParams = vTemp.layoutParams
                layoutParams.height = 0

                tvTitle.text = title
                vTemp.setLayoutParams(layoutParams)
                // showClose only toggles visibility; the close handler is attached either way.
                if (showClose) {
                    ViewVisibility.visible(tvClose)
                } else {
                    ViewVisibility.gone(tvClose)
                }
                // Close dismisses and then calls onClose, while the cancel button below dismisses
                // with no callback.
                tvClose.click {
                    picker.dismiss()
                    onClose.invoke()
                }

                // returnData fires the selection callback with the current wheel values, so it
                // must run before dismiss.
                tvConfirm.setOnClickListener {
                    picker.returnData()
                    picker.dismiss()
                }
                tvCancel.setOnClickListener {
                    picker.dismiss()
                }
            }
            ).setDecorView(
                activity.window?.decorView?.findViewById<View?>(
                    android.R.id.content
                ) as ViewGroup
            ).build().apply {
                // Seeds the wheels with the passed date before the picker is stored and shown.
                val calendar =
                    Calendar.getInstance()
                calendar.setTime(date)
                setDate(calendar)
                picker = this
            }
            .show()
    }

    /**
     * A plain Dialog on the default theme shown as a transparent, undimmed banner; a null or empty
     * name or description keeps the layout's text, and cancel behavior is left at Dialog's
     * defaults.
     */
    fun showPermissionTipsDialog(
        context: Context,
        permissionName: String?,
        permissionDescription: String?
    ): Dialog {
        val dialog: Dialog = Dialog(context)
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.dialog_permission_tips, null)
        // 初始化视图
        if (permissionName != null && permissionName.isNotEmpty()) {
            contentView.findViewById<TextView>(R.id.tv_permission_name).text = permissionName
        }
        if (permissionDescription != null && permissionDescription.isNotEmpty()) {
            contentView.findViewById<TextView>(com.jallenia.ad.R.id.tv_permission_description).text = permissionDescription
        }
        // 设置无边框
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        )
        // 设置透明度
        dialog.window?.setDimAmount(0f)
        // Window attributes are changed after show() and written back, so the shown window moves
        // to the top with width equal to the screen width in pixels minus 60, for example 1080
        // minus 60 = 1020.
        dialog.setContentView(contentView)
        dialog.show()
        // 设置参数
        val params = dialog.window?.attributes
        // 设置窗口位置
        params?.gravity = Gravity.TOP
        // 宽度为屏幕宽度减 60
        params?.width = ScreenUtils.getScreenWidth() - 60
        // 设置弹出动画
        params?.windowAnimations = R.style.MyDialogAnimationCenter
        // 设置生效
        dialog.window?.attributes = params
        return dialog
    }

}
