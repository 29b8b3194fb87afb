package unnamed

// Creates a ScopeHandle backed by ScopeHandleImpl.
fun create(coroutineScope: ParentJob? = null): ScopeHandle = ScopeHandleImpl(coroutineScope)
