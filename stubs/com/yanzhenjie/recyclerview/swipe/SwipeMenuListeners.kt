// Stand-in for the swipe-menu callbacks of SwipeRecyclerView (com.yanzhenjie, served only for the old support
// library).
package com.yanzhenjie.recyclerview.swipe

fun interface SwipeMenuCreator {
    fun onCreateMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, viewType: Int)
}

fun interface SwipeMenuItemClickListener {
    fun onItemClick(menuBridge: SwipeMenuBridge)
}

// The clicked menu's row (adapterPosition); closeMenu() closes the open menu.
class SwipeMenuBridge internal constructor(private val recyclerView: SwipeMenuRecyclerView, val adapterPosition: Int) {
    fun closeMenu() = recyclerView.smoothCloseMenu()
}
