/*
 * Abstract base whose subclasses must supply elapsedNanos as a Long.
 */
package unnamed

internal abstract class Clock {
    abstract fun elapsedNanos(): Long
}
