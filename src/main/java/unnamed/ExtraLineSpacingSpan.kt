package unnamed

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

/**
 * LineHeightSpan: adds [topExtra] above the first line of the span and
 * [bottomExtra] below its last line.
 */
class ExtraLineSpacingSpan(
    private val topExtra: Int,
    private val bottomExtra: Int
) : LineHeightSpan {
    /**
     * chooseHeight runs once per line, so this flag carries state from one line's call to the
     * next.
     */
    private var atParagraphStart = true
    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int,
        spanStartV: Int, v: Int, fm: Paint.FontMetricsInt
    ) {
        val ssb = text as Spanned
        val spanStart = ssb.getSpanStart(this)
        val spanEnd = ssb.getSpanEnd(this)
        if (spanStartV == v) { // first line of the span
            fm.top -= topExtra
            fm.ascent -= topExtra
            atParagraphStart = true
        } else if (atParagraphStart && text[start - 1] != '\n') { // line wrapped from the first line: remove the extra top space
            fm.top += topExtra
            fm.ascent += topExtra
            atParagraphStart = false
        } else {
            atParagraphStart = false
        }
        // Matches a line that ends exactly at the span end or one character past it.
        if (end == spanEnd || end - 1 == spanEnd) {
            // last line of the span
            fm.descent += bottomExtra
            fm.bottom += bottomExtra
        }
    }
}
