package com.dramero.alarmclock.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alarmclock.customdesktop.R
import com.dramero.alarmclock.databinding.ActivityKnowBinding
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Hosts a tab fragment the way the main screen does: in a BaseActivity (the tabs load their banner through it). */
class TabHostActivity : BaseActivity<BaseViewModel<*>, ActivityKnowBinding>() {
    override fun getLayoutId() = R.layout.activity_know
    override fun initView() {}
    override fun initDataObserver() {}
}

fun <F : Fragment> hostTab(fragment: F): F {
    val controller = Robolectric.buildActivity(TabHostActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    val activity = controller.setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** dokitx's ToastUtils puts its text in the toast's own view. */
fun latestToastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
