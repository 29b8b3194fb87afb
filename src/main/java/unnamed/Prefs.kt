package unnamed

import com.didichuxing.doraemonkit.util.SPStaticUtils

/**
 * Untyped access to the default preferences: the default value picks the stored type, and no
 * default reads a string.
 */
object Prefs {
    fun get(key: String, default: Any? = null): Any? = when (default) {
        is Int -> SPStaticUtils.getInt(key, default)
        is Boolean -> SPStaticUtils.getBoolean(key, default)
        else -> SPStaticUtils.getString(key, default as String?)
    }

    fun put(key: String, value: Any) = when (value) {
        is Int -> SPStaticUtils.put(key, value)
        is Boolean -> SPStaticUtils.put(key, value)
        else -> SPStaticUtils.put(key, value.toString())
    }
}
