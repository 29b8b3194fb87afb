/*
 * Holds the application context; appContext must be set before any read.
 */
package unnamed

import android.content.Context

object AppContextHolder {
    lateinit var appContext: Context

    fun getContext(): Context = appContext
}
