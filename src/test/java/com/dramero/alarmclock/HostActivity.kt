package com.dramero.alarmclock

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alarmclock.customdesktop.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import org.robolectric.Robolectric

/**
 * A plain screen of the app's base class that hosts a tab fragment, as the main screen does.
 */
class HostActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    override fun getLayoutId() = R.layout.activity_know

    override fun initView() {}

    override fun initDataObserver() {}

    companion object {
        fun start(fragment: Fragment? = null): HostActivity {
            val controller = Robolectric.buildActivity(HostActivity::class.java)
            controller.get().setTheme(R.style.AppTheme)
            val activity = controller.setup().get()
            fragment?.let {
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
            }
            return activity
        }
    }
}
