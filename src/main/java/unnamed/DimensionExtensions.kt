package unnamed

fun Int.dpToPx(): Int = DimensionUtils2.dpToPx(this)
