package unnamed

inline fun buildText(init: TextSpanBuilder.() -> Unit): TextSpanBuilder {
    val w = TextSpanBuilder()
    w.setMode(TextSpanBuilder.rootMode())
    w.init()
    w.finish()
    return w
}

inline fun TextSpanBuilder.appendText(
    text: CharSequence,
    init: TextSpanBuilder.() -> Unit = {}
): TextSpanBuilder {
    // The child is given this as its parent and finished before being appended.
    val w = TextSpanBuilder(this)
    w.setText(text)
    w.init()
    w.finish()
    append(w)
    return this
}
