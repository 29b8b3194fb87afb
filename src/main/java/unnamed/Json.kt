package unnamed

import com.didichuxing.doraemonkit.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

// Gson accepts only direct subclasses of TypeToken, so this is an alias, not a subclass.
typealias JsonTypeToken<T> = TypeToken<T>

fun toJson(any: Any?): String = GsonUtils.toJson(any)

fun <T> fromJson(json: String?, clazz: Class<T>): T? = GsonUtils.fromJson(json, clazz)

fun <T> fromJsonByType(json: String?, type: Type): T? = GsonUtils.fromJson(json, type)
