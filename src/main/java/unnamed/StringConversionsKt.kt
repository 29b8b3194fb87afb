package unnamed

/**
 * Returns null if the validator rejects the text, or if toFloat still throws
 * NumberFormatException.
 */
fun String.toFloatOrNull() = try {
    if (NumericValidator.validator.isNumeric(this)) {
        this.toFloat()
    } else {
        null
    }
} catch (e: NumberFormatException) {
    null
}
