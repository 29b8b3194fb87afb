/*
 * Holds fixed lookup tables of resource ids, text labels and colours in one Kotlin object, built
 * on first access to any member. Several tables come in equal-length pairs: reminderMinutes with
 * reminderLabels, alertSounds with themeNames, themeThumbnails with themeColors, and
 * countdownIcons with countdownColors. Each digit table lists ten entries in suffix order _0 to
 * _9. Public lists have private setters, so callers cannot replace a list but can still add,
 * remove or set items, and every later reader sees that change.
 */
package unnamed

import android.graphics.Color
import androidx.core.graphics.toColorInt
import com.alarmclock.customdesktop.R

object WidgetResources {

    /**
     * Entry n has the suffix _n, so a value such as 47 needs indices 4 and 7.
     */
    private var numberImages = arrayListOf(
        R.drawable.img_number_0, R.drawable.img_number_1, R.drawable.img_number_2,
        R.drawable.img_number_3, R.drawable.img_number_4, R.drawable.img_number_5,
        R.drawable.img_number_6, R.drawable.img_number_7, R.drawable.img_number_8,
        R.drawable.img_number_9
    )

    var countdownOptions = arrayListOf(2, 10, 20)
        private set

    var habitTips = arrayListOf("早睡早起", "多喝热水", "保持开心", "期待惊喜")
        private set

    /**
     * Paired by index with reminderLabels, both with five entries: index 2 gives 10 here and
     * "10分钟" there, so adding an option means adding to both.
     */
    var reminderMinutes = arrayListOf(0, 5, 10, 15, 30)
        private set
    var reminderLabels = arrayListOf("无", "5分钟", "10分钟", "15分钟", "30分钟")
        private set

    /**
     * Index 0 holds -1, which is not a resource id, so an entry must be checked for -1 before it
     * is used as a raw resource.
     */
    var alertSounds = arrayListOf(
        -1, // 无声音
        R.raw.audio_raw_default, R.raw.audio_raw_lm, R.raw.audio_raw_kl, R.raw.audio_raw_gf
    )
        private set

    /**
     * Five names, "无" first, the same count as alertSounds, which starts with its -1 entry.
     */
    var themeNames = arrayListOf("无", "默认", "浪漫", "快乐", "古风")
        private set
    /**
     * Sunday comes first, so a java.util.Calendar DAY_OF_WEEK value (SUNDAY = 1) maps here after
     * subtracting 1; for example, MONDAY = 2 gives index 1, 周一.
     */
    var weekdayNames = arrayListOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        private set
    /**
     * Nine entries with suffixes _0 to _8, so valid indices run from 0 to 8.
     */
    private var digitSounds = arrayListOf(
        R.raw.audio_raw_0, R.raw.audio_raw_1, R.raw.audio_raw_2,
        R.raw.audio_raw_3, R.raw.audio_raw_4, R.raw.audio_raw_5,
        R.raw.audio_raw_6, R.raw.audio_raw_7, R.raw.audio_raw_8
    )
    private var bannerImages = arrayListOf(
        R.drawable.img_banner_0, R.drawable.img_banner_1, R.drawable.img_banner_2,
        R.drawable.img_banner_3, R.drawable.img_banner_4, R.drawable.img_banner_5,
        R.drawable.img_banner_6, R.drawable.img_banner_7, R.drawable.img_banner_8
    )
    /**
     * Six entries, the same length as themeColors and themeBanners.
     */
    var themeThumbnails = arrayListOf(
        R.drawable.img_theme_s_0, R.drawable.img_theme_s_1, R.drawable.img_theme_s_2,
        R.drawable.img_theme_s_3, R.drawable.img_theme_s_4, R.drawable.img_theme_s_5
    )
        private set
    /**
     * Text colours, one per theme, aligned with themeThumbnails.
     */
    var themeColors = arrayListOf(Color.WHITE, Color.WHITE, Color.BLACK, Color.WHITE, Color.WHITE, Color.BLACK)
        private set
    private var themeBanners = arrayListOf(
        R.drawable.img_theme_b_0, R.drawable.img_theme_b_1, R.drawable.img_theme_b_2,
        R.drawable.img_theme_b_3, R.drawable.img_theme_b_4, R.drawable.img_theme_b_5
    )
    /**
     * Six icons, the same length as the six countdownColors below.
     */
    var countdownIcons = arrayListOf(
        R.drawable.ic_float_countdown_1, R.drawable.ic_float_countdown_2, R.drawable.ic_float_countdown_3,
        R.drawable.ic_float_countdown_4, R.drawable.ic_float_countdown_5, R.drawable.ic_float_countdown_6
    )
        private set
    var countdownColors = arrayListOf(Color.BLACK, Color.BLACK, Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK)
        private set

    private var minuteDigitIcons = arrayListOf(
        R.drawable.icon_widget_min_0, R.drawable.icon_widget_min_1, R.drawable.icon_widget_min_2,
        R.drawable.icon_widget_min_3, R.drawable.icon_widget_min_4, R.drawable.icon_widget_min_5,
        R.drawable.icon_widget_min_6, R.drawable.icon_widget_min_7, R.drawable.icon_widget_min_8,
        R.drawable.icon_widget_min_9
    )

    private var scanPayDigitIcons = arrayListOf(
        R.drawable.icon_widget_zfb_scan_0, R.drawable.icon_widget_zfb_scan_1,
        R.drawable.icon_widget_zfb_scan_2, R.drawable.icon_widget_zfb_scan_3,
        R.drawable.icon_widget_zfb_scan_4, R.drawable.icon_widget_zfb_scan_5,
        R.drawable.icon_widget_zfb_scan_6, R.drawable.icon_widget_zfb_scan_7,
        R.drawable.icon_widget_zfb_scan_8, R.drawable.icon_widget_zfb_scan_9
    )

    private var payDigitIcons = arrayListOf(
        R.drawable.icon_widget_zfb_pay_0, R.drawable.icon_widget_zfb_pay_1,
        R.drawable.icon_widget_zfb_pay_2, R.drawable.icon_widget_zfb_pay_3,
        R.drawable.icon_widget_zfb_pay_4, R.drawable.icon_widget_zfb_pay_5,
        R.drawable.icon_widget_zfb_pay_6, R.drawable.icon_widget_zfb_pay_7,
        R.drawable.icon_widget_zfb_pay_8, R.drawable.icon_widget_zfb_pay_9
    )

    private var weekDigitIcons = arrayListOf(
        R.drawable.icon_widget_week_0, R.drawable.icon_widget_week_1,
        R.drawable.icon_widget_week_2, R.drawable.icon_widget_week_3,
        R.drawable.icon_widget_week_4, R.drawable.icon_widget_week_5,
        R.drawable.icon_widget_week_6, R.drawable.icon_widget_week_7,
        R.drawable.icon_widget_week_8, R.drawable.icon_widget_week_9
    )

    private var weekTimeDigitIcons = arrayListOf(
        R.drawable.icon_widget_week_time_0, R.drawable.icon_widget_week_time_1,
        R.drawable.icon_widget_week_time_2, R.drawable.icon_widget_week_time_3,
        R.drawable.icon_widget_week_time_4, R.drawable.icon_widget_week_time_5,
        R.drawable.icon_widget_week_time_6, R.drawable.icon_widget_week_time_7,
        R.drawable.icon_widget_week_time_8, R.drawable.icon_widget_week_time_9
    )

    private var yearDigitIcons = arrayListOf(
        R.drawable.icon_widget_year_0, R.drawable.icon_widget_year_1,
        R.drawable.icon_widget_year_2, R.drawable.icon_widget_year_3,
        R.drawable.icon_widget_year_4, R.drawable.icon_widget_year_5,
        R.drawable.icon_widget_year_6, R.drawable.icon_widget_year_7,
        R.drawable.icon_widget_year_8, R.drawable.icon_widget_year_9
    )

    /**
     * Holds references to the five ten-entry lists above, not copies, in the order week, week
     * time, year, pay and scan; an icon is read as digitIconSets[set][digit], so [2][5] is
     * icon_widget_year_5. Object properties initialise in text order, so this line must stay below
     * those five.
     */
    var digitIconSets = arrayListOf(weekDigitIcons, weekTimeDigitIcons, yearDigitIcons, payDigitIcons, scanPayDigitIcons)
        private set

    /**
     * toColorInt parses each string when the object initialises; a malformed string would throw
     * IllegalArgumentException there and fail the first access to any member of WidgetResources.
     */
    var colorPalette = arrayListOf(
        "#FF7012CE".toColorInt(), "#FF2FCCFF".toColorInt(), "#FF937956".toColorInt(),
        "#FFFF6767".toColorInt(), "#FFEEF6FC".toColorInt(), "#FFFF9F67".toColorInt(),
        "#FF65B46C".toColorInt(), "#FF070417".toColorInt(), "#FFD2F37A".toColorInt(),
        "#FFF3D67A".toColorInt()
    )
        private set

    /**
     * Five names, the same count as digitIconSets.
     */
    var widgetNames = arrayListOf("日历", "数字时钟", "倒计时", "支付宝付款码", "支付宝扫描")
        private set
}
