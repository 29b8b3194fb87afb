package unnamed

/**
 * Handle bound to a parent job; childCancelled reports a child's failure upward.
 */
public interface ChildHandle : Handle {
    public val parent: ParentJob?

    public fun childCancelled(cause: Throwable): Boolean
}
