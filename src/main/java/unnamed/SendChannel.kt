/*
 * Declares the sending side of a channel, with suspending and non-suspending sends and closing.
 */
package unnamed

public interface SendChannel<in E> {
    public fun isClosedForSend(): Boolean
    public suspend fun send(element: E)
    fun close(cause: Throwable? = null): Boolean
    fun trySend(element: E): Any
}
