// Stand-in for SwipeMenuRecyclerView of SwipeRecyclerView (com.yanzhenjie, served only for the old support library):
// a left swipe over a row slides it aside and shows the right-hand menu the creator builds for it; a tap on a menu
// button is reported with the row's adapter position, any other touch or a scroll closes the menu.
package com.yanzhenjie.recyclerview.swipe

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

open class SwipeMenuRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var itemViewSwipeEnabled = false
    private var menuCreator: SwipeMenuCreator? = null
    private var menuItemClickListener: SwipeMenuItemClickListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var handlingTouch = false
    private var openRow: View? = null
    private var openPosition = NO_POSITION
    private var menuView: LinearLayout? = null

    // When on, a sideways swipe belongs to the row itself and opens no menu.
    fun setItemViewSwipeEnabled(enabled: Boolean) {
        // This flag only keeps menus from opening here, unlike SwipeRecyclerView, where it also
        // lets the row itself be swiped away through the list's built-in item touch helper.
        itemViewSwipeEnabled = enabled
    }

    fun setSwipeMenuCreator(creator: SwipeMenuCreator) {
        menuCreator = creator
    }

    fun setSwipeMenuItemClickListener(listener: SwipeMenuItemClickListener) {
        menuItemClickListener = listener
    }

    fun smoothOpenRightMenu(position: Int) {
        smoothCloseMenu()
        val creator = menuCreator ?: return
        val row = findViewHolderForAdapterPosition(position)?.itemView ?: return
        val rightMenu = SwipeMenu()
        // The left menu the creator fills is dropped, so only right-hand menus ever open here,
        // unlike SwipeRecyclerView, which opens the left menu on a rightward swipe.
        creator.onCreateMenu(SwipeMenu(), rightMenu, adapter?.getItemViewType(position) ?: 0)
        if (rightMenu.menuItems.isEmpty()) return
        val menu = LinearLayout(context)
        rightMenu.menuItems.forEach { item ->
            val height = if (item.height == ViewGroup.LayoutParams.MATCH_PARENT) row.height else item.height
            // Each button shows only its image, centred, while the library's menu items can also
            // carry a title, text styling and a background.
            menu.addView(ImageView(context).apply {
                setImageDrawable(item.image)
                scaleType = ImageView.ScaleType.CENTER
            }, LinearLayout.LayoutParams(item.width, height))
        }
        menu.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(row.height, MeasureSpec.EXACTLY)
        )
        menu.layout(0, 0, menu.measuredWidth, menu.measuredHeight)
        menuView = menu
        openRow = row
        openPosition = position
        row.animate().translationX(-menu.measuredWidth.toFloat()).setUpdateListener { invalidate() }.start()
    }

    fun smoothCloseMenu() {
        openRow?.animate()?.translationX(0f)?.setUpdateListener { invalidate() }?.start()
        openRow = null
        openPosition = NO_POSITION
        menuView = null
        invalidate()
    }

    private fun menuItemAt(x: Float, y: Float): Int {
        val row = openRow ?: return -1
        val menu = menuView ?: return -1
        val left = row.right + row.translationX
        if (x < left || y < row.top || y > row.bottom) return -1
        return (0 until menu.childCount).firstOrNull { x - left < menu.getChildAt(it).right } ?: -1
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // with a menu open, this gesture is a tap on the menu or closes it
                handlingTouch = openRow != null
                if (handlingTouch) return true
            }
            MotionEvent.ACTION_MOVE -> if (openMenuOnSwipe(e)) return true
        }
        return super.onInterceptTouchEvent(e)
    }

    private fun openMenuOnSwipe(e: MotionEvent): Boolean {
        val dx = e.x - downX
        if (itemViewSwipeEnabled || menuCreator == null || dx > -touchSlop || abs(dx) < abs(e.y - downY)) return false
        val position = findChildViewUnder(downX, downY)?.let { getChildAdapterPosition(it) } ?: NO_POSITION
        if (position == NO_POSITION) return false
        // The whole menu opens at once as soon as the swipe passes the touch slop, whereas the
        // library's menu follows the finger and settles open or shut on release.
        smoothOpenRightMenu(position)
        handlingTouch = true
        return true
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // rows that take no touches send the move here without asking onInterceptTouchEvent
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            downX = e.x
            downY = e.y
        }
        if (!handlingTouch && !(e.actionMasked == MotionEvent.ACTION_MOVE && openMenuOnSwipe(e))) {
            return super.onTouchEvent(e)
        }
        if (e.actionMasked == MotionEvent.ACTION_UP && openRow != null) {
            val index = menuItemAt(e.x, e.y)
            if (index >= 0 && abs(e.x - downX) < touchSlop) {
                menuItemClickListener?.onItemClick(SwipeMenuBridge(this, openPosition))
            } else if (abs(e.x - downX) < touchSlop) {
                smoothCloseMenu()
            }
        }
        if (e.actionMasked == MotionEvent.ACTION_UP || e.actionMasked == MotionEvent.ACTION_CANCEL) handlingTouch = false
        return true
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_DRAGGING) smoothCloseMenu()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val row = openRow ?: return
        val menu = menuView ?: return
        canvas.save()
        canvas.translate(row.right + row.translationX, row.top.toFloat())
        menu.draw(canvas)
        canvas.restore()
    }
}
