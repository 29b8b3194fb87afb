package unnamed

/**
 * Private to this file, so only classes declared here can extend it.
 */
private open class LegacyBase : ImplementationBase()
