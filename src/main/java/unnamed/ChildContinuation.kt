package unnamed

class ChildContinuation(
    @JvmField val cont: ChildJob
) : JobNode(), ChildHandle {
    override val parent: ParentJob? get() = getJob()

    override fun invoke(cause: Throwable?) {
        // Passes the job itself, not the incoming cause, on to the child.
        cont.parentCancelled(getJob())
    }

    override fun childCancelled(cause: Throwable): Boolean = getJob().onChildCancelled(cause)
}
