/*
 * Converts dp to whole pixels through DimensionUtils, dropping fractions.
 */
package unnamed

fun Int.dpToPx(): Int = DimensionUtils.dpToPx(this)
