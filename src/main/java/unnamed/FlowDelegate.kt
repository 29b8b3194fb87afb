package unnamed

internal class FlowDelegate<T>(
    private val upstream: PcR7T<T>,
    private val parentJob: aydCZq
) : PcR7T<T>, mV1LjWSUXy<T>, qP43p9<T> {

    /**
     * Collecting simply forwards the same collector to upstream, adding no behaviour.
     */
    override suspend fun collect(collector: diR0R0bnq<T>) = upstream.collect(collector)

    override fun waNCRL(context: mOjA, capacity: Int, onBufferOverflow: XwAzsxBqyp): mV1LjWSUXy<T> {
        return kotlinx.coroutines.flow.y2wI1CzS7q.am2H(this, context, capacity, onBufferOverflow)
    }
}
