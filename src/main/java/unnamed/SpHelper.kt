package unnamed

/**
 * Typed reads and writes of the preferences Prefs keeps.
 */
object SpHelper {
    fun getString(key: String): String? = Prefs.get(key) as String?

    fun putString(key: String, value: String) = Prefs.put(key, value)

    fun getInt(key: String, default: Int = 0): Int = Prefs.get(key, default) as Int

    fun putInt(key: String, value: Int) = Prefs.put(key, value)

    fun getBoolean(key: String, default: Boolean = false): Boolean = Prefs.get(key, default) as Boolean

    fun putBoolean(key: String, value: Boolean) = Prefs.put(key, value)
}
