/*
 * Reads app facts anew on each access: the version name from the package manager, the channel from
 * the project JSON config.
 */
package unnamed

import com.jallenia.ad.util.ProjectJsonConfig

object AppInfo {
    val versionName: String
        get() = AppContextHolder.appContext.let {
            it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: ""
        }

    val channel: String
        get() = ProjectJsonConfig.json.optString("channel")
}
