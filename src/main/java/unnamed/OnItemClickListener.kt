package unnamed

/**
 * The alarm rows' clicks: the switch and the row itself.
 */
interface OnItemClickListener {
    fun onItemSwitch(position: Int, item: Any)

    fun onItemEdit(position: Int, item: Any)
}
