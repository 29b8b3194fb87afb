package unnamed

import com.didichuxing.doraemonkit.util.LogUtils

object Logger {
    fun log(tag: String, msg: String) = LogUtils.dTag(tag, msg)
}
