package unnamed

object TimeFormat {
    /**
     * 5 -> "05"; two or more digits stay as they are.
     */
    fun twoDigits(value: Int): String = value.toString().padStart(2, '0')
}
