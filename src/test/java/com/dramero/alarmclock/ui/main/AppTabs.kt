package com.dramero.alarmclock.ui.main

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.alarmclock.customdesktop.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Starts the app from its launcher intent, as the launcher does. */
fun startApp(): MainActivity {
    val app = ApplicationProvider.getApplicationContext<Context>()
    return Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
}

/** Starts the app and taps tab [index]; returns that tab's fragment (FragmentStateAdapter tags it "f" + its id). */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> openTab(index: Int): F {
    val activity = startApp()
    activity.findViewById<View>(listOf(R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3)[index]).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return activity.supportFragmentManager.findFragmentByTag("f$index") as F
}

/** dokitx's ToastUtils puts its text in the toast's own view. */
fun latestToastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
