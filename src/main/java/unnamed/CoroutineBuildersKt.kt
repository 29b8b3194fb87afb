package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends the caller, runs block in the combined context, and returns the block's result.
 */
public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend Scope.() -> T
): T {
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val oldContext = uCont.context
        val newContext = combineContexts(oldContext, context)
        // always check for cancellation of new context
        ensureContextActive(newContext)
        // FAST PATH #1 -- new context is the same as the old one
        if (newContext === oldContext) {
            // Same context: block starts in place, with no dispatch or thread-context switch.
            val coroutine = SameContextCoroutine(newContext, uCont)
            return@suspendCoroutineUninterceptedOrReturn startInPlace(coroutine, coroutine, block)
        }
        // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
        if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
            val coroutine = SameDispatcherCoroutine(newContext, uCont)
            // The thread context is installed here and restored in finally, even when block throws
            // or suspends.
            val oldComplete = enterThreadContext(newContext, null)
            try {
                return@suspendCoroutineUninterceptedOrReturn startInPlace(coroutine, coroutine, block)
            } finally {
                exitThreadContext(newContext, oldComplete)
            }
        }
        // SLOW PATH -- use new dispatcher
        val coroutine = OtherDispatcherCoroutine(newContext, uCont)
        // A different dispatcher means block must be dispatched, so the caller waits on
        // awaitResult.
        block.startDispatched(coroutine, coroutine)
        coroutine.awaitResult()
    }
}

public fun Scope.launchCoroutine(
    context: CoroutineContext = DispatcherSet,
    start: StartMode = StartMode.DEFAULT,
    block: suspend Scope.() -> Unit
): ParentJob {
    val newContext = newScopeContext(this, context)
    // A lazy start gets a coroutine that holds block, because block is not run until later.
    val coroutine = if (start.isLazy()) LazyLaunchCoroutine(newContext, block) else LaunchCoroutine(newContext, true)
    coroutine.start(start, coroutine, block)
    return coroutine
}
