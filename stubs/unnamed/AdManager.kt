// Stand-in for the ad SDK's AdManager (not served): ads are off, so isShowAd is always false;
// the app settings (filing number, policy links) come from assets/config.json.
package unnamed

import com.jallenia.ad.util.ProjectJsonConfig
import org.json.JSONObject

object AdManager {

    // There is no ad SDK in this build, so ads are never available.
    private const val ADS_AVAILABLE = false

    class AdConfig {
        val isShowAd: Boolean
            get() = ADS_AVAILABLE && !adRemoved
    }

    class AppConfig(json: JSONObject) {
        val filingNumber: String = json.optString("filingNumber")
        val filingUrl: String = json.optString("filingUrl")
        val userAgreementUrl: String = json.optString("userAgreementUrl")
        val privacyUrl: String = json.optString("privacyUrl")
    }

    val config = AdConfig()

    private var adRemoved = false

    val appConfig: AppConfig by lazy { AppConfig(ProjectJsonConfig.json) }

    fun setAdRemoved(removed: Boolean) {
        adRemoved = removed
    }

    // No feed ad is ever started here.
    fun setFeedStarted(started: Boolean) {}
}
