/*
 * Callback with one no-argument method, called when something finishes.
 */
package unnamed

interface OnCompleteListener {
    fun onComplete()
}
