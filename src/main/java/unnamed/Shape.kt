/*
 * Lists four shapes keyed by the integer codes 0 to 3. fromValue maps a code back by linear search
 * and returns RECTANGLE for any unknown code.
 */
package unnamed

enum class Shape(val value: Int) {

    RECTANGLE(0),

    OVAL(1),

    LINE(2),

    RING(3);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): Shape {
            for (shape in values()) {
                if (shape.value == value) {
                    return shape
                }
            }
            return RECTANGLE
        }
    }
}
