package unnamed

annotation class JsonKey(val value: String)
