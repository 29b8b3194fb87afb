package unnamed

import java.util.concurrent.Executor

/**
 * Executor that hands each task to [dispatcher].
 */
internal class DispatcherExecutor : Executor {

    /**
     * Must be assigned before the first execute or toString call, or lateinit throws.
     */
    lateinit var dispatcher: TaskDispatcher

    override fun execute(command: Runnable) {
        dispatcher.dispatch(DispatcherSet, command)
    }

    override fun toString(): String = dispatcher.toString()
}
