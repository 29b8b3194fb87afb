package unnamed

/**
 * Holds only a pipeline and a chain task; declares no members.
 */
class TaskChain2(
    private val pb: Pipeline,
    private val chainTask: ChainTask
)
