package unnamed

annotation class JsonName(val value: String)
