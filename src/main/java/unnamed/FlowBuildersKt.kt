package unnamed

/**
 * Neither builder invokes block itself; it is only handed to the flow object.
 */
public fun <T> channelFlow(@BuilderInference block: suspend ProducerChannel<T>.() -> Unit): FlowStream<T> =
    ChannelBlockFlow(block)

public fun <T> callbackFlow(@BuilderInference block: suspend FlowEmitter<T>.() -> Unit): FlowStream<T> =
    BlockFlow(block)
