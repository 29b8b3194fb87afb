/*
 * No-op hooks: two ignore their frame, and the created one returns its continuation unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation

internal fun probeCoroutineResumed(frame: Continuation<*>) {}

internal fun probeCoroutineSuspended(frame: Continuation<*>) {}

internal fun <T> probeCoroutineCreated(completion: Continuation<T>): Continuation<T> = completion
