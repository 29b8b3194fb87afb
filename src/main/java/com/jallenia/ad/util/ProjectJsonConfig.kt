/*
 * Reads config.json from assets once, on the first use of json. The getters then return its string
 * fields, and a missing key yields optString's default.
 */
package com.jallenia.ad.util

import org.json.JSONObject
import unnamed.AppContextHolder

/**
 * The settings shipped in assets/config.json.
 */
object ProjectJsonConfig {
    internal val json: JSONObject by lazy {
        JSONObject(AppContextHolder.appContext.assets.open("config.json").bufferedReader().use { it.readText() })
    }

    fun getPersonalInfoLink(): String = json.optString("personalInfoUrl")

    fun getSdkInfoLink(): String = json.optString("sdkListUrl")
}
