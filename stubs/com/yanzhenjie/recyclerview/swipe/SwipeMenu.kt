// Stand-in for SwipeMenu of SwipeRecyclerView (com.yanzhenjie, served only for the old support library): the items
// of one side's menu.
package com.yanzhenjie.recyclerview.swipe

class SwipeMenu {
    val menuItems = mutableListOf<SwipeMenuItem>()

    fun addMenuItem(item: SwipeMenuItem) {
        menuItems.add(item)
    }
}
