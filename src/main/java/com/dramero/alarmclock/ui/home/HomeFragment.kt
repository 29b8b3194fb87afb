/*
 * Runs the home screen: a list of user alarms plus two fixed alarms, one morning and one night. It
 * draws everything from the LiveData of HomeViewModel and changes alarms through AlarmScheduler,
 * AlarmSettings and the ViewModel. Each toggle or edit follows the same order: cancel the pending
 * schedule, change the AlarmClockBean, persist it, then schedule it again if it is enabled; a
 * ViewModel reload then drives the observers that redraw the screen. EventBus handlers run on the
 * main thread and drive reloads and the ad badges. Creating a new fixed alarm or a user alarm
 * passes through checkAdThenRun, which may require a reward ad first.
 */
package com.dramero.alarmclock.ui.home

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alarmclock.customdesktop.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.dramero.alarmclock.databinding.FragmentHomeBinding
import com.dramero.alarmclock.db.AlarmClockBean
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.GuideAcceptEvent
import com.dramero.alarmclock.event.RemoveAdStartFeed
import com.dramero.alarmclock.event.TimeEvent
import com.dramero.alarmclock.ui.alarmclock.AddAlarmClockActivity
import com.dramero.alarmclock.ui.home.adpter.HomeAlarmClockAdapter
import com.dramero.alarmclock.ui.home.viewmodel.HomeViewModel
import com.didichuxing.doraemonkit.util.LunarUtils
import com.gyf.immersionbar.ImmersionBar
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.AlarmSettings
import unnamed.CommonDialogs
import unnamed.Logger
import unnamed.OnItemClickListener
import unnamed.PermissionHelper
import unnamed.WeekdayBits
import unnamed.AlarmScheduler
import unnamed.click
import unnamed.formatDate
import unnamed.dpToPx
import unnamed.gone
import unnamed.TimeFormat
import unnamed.visible
import java.util.Calendar

class HomeFragment : BaseLazyFragment<HomeViewModel, FragmentHomeBinding>() {

    companion object {
        fun newInstance() = HomeFragment()
    }

    // Counter for throttling time updates
    private var timeUpdateCount = 0
    /**
     * onTimeUpdate compares the counter with this value for equality, so with 10 the 10th, 20th,
     * 30th and later TimeEvents each trigger a reload, and the nine events between them only
     * advance the counter.
     */
    private var updateThreshold = 10

    // Activity result launcher for edit operations
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    // Adapter for alarm clock list
    var adapter: HomeAlarmClockAdapter = HomeAlarmClockAdapter(
        arrayListOf(),
        object : OnItemClickListener {
            // The alarm is cancelled before either branch, so a pending schedule is dropped
            // whether the switch is turning the alarm on or off. Only the enabling branch
            // schedules it again.
            override fun onItemSwitch(position: Int, alarmClock: AlarmClockBean) {
                AlarmScheduler.cancelAlarm(requireContext(), alarmClock)

                if (alarmClock.isEnabled) {
                    // Disable alarm
                    alarmClock.isEnabled = false
                    mViewModel.updateAlarmClock(alarmClock)
                } else {
                    // Enable alarm and schedule it
                    alarmClock.isEnabled = true
                    // nextTime is computed again at the moment of enabling rather than reused from
                    // the bean, so the time that is persisted and the time that is scheduled are
                    // the same value.
                    alarmClock.nextTime = WeekdayBits.triggerMillis(alarmClock)
                    mViewModel.updateAlarmClock(alarmClock)
                    AlarmScheduler.scheduleAlarm(requireContext(), alarmClock)
                }
            }

            // The edit screen is opened through activityLauncher so that its result comes back to
            // handleActivityResult.
            override fun onItemEdit(position: Int, alarmClock: AlarmClockBean) {
                val intent = AddAlarmClockActivity.createIntent(requireActivity(), alarmClock)
                activityLauncher.launch(intent)
            }
        })
        /**
         * Other classes can read the adapter, but only this class can replace it.
         */
        private set

    /**
     * Handles the result from activity launcher.
     */
    private fun handleActivityResult(result: ActivityResult) {
        // Only RESULT_OK reloads the list. Any other result code leaves the list as it is.
        if (result.resultCode == Activity.RESULT_OK) {
            mViewModel.loadAlarms()
        }
    }

    override fun isLazyLoad(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Handles guide acceptance event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideAcceptEvent(event: GuideAcceptEvent) {
        // Guide acceptance only recomputes the ad badges. No alarm data is touched.
        refreshAdVisibility()
    }

    /**
     * Handles remove ad start feed event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // These two handlers only flip the ad-removed flag in AdManager and do not change any view
        // directly.
        AdManager.setAdRemoved(true)
    }

    /**
     * Handles add ad start feed event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        AdManager.setAdRemoved(false)
    }

    /**
     * Called when the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        // The add button starts AddAlarmClockActivity without the launcher, so this reload on
        // every resume is what shows new alarms when the user returns.
        mViewModel.loadAlarms()
    }

    /**
     * Handles time update events with throttling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeUpdate(event: TimeEvent) {
        Logger.log("onTimeUpdate", "onTimeUpdate")
        // This is a plain counter on the main thread. Because the check is an equality check, the
        // counter resets only at the exact threshold.
        timeUpdateCount++
        if (timeUpdateCount == updateThreshold) {
            timeUpdateCount = 0
            refreshIfVisible()
        }
    }

    /**
     * Reloads the alarms while the fragment is visible.
     */
    private fun refreshIfVisible() {
        // An event that reaches the threshold while the fragment is hidden is dropped, not queued,
        // and the counter has already been reset to 0.
        if (isVisible) {
            mViewModel.loadAlarms()
        }
    }

    /**
     * Initializes the fragment view with common operations.
     */
    override fun initView() {
        // Set status bar
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarView(mDataBinding.viewStatusBar)
            .init()

        // Common click listeners
        setupClickListeners()

        // Initialize UI
        val binding = mDataBinding
        val calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so 1 is added for the lunar conversion; for example, March
        // is read as 2 and passed as 3.
        val lunar = LunarUtils.solar2Lunar(LunarUtils.Solar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)))
        
        // The text is the formatted solar date followed by the lunar month and day.
        binding.tvYear.text = "${calendar.time.formatDate()}        农历${lunar.lunarMonth}月${lunar.lunarDay}"

        // Setup recycler view for alarm list
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // The qualified reference is needed because inside apply the bare name adapter would
            // resolve to the RecyclerView's own adapter property.
            adapter = this@HomeFragment.adapter
            // This turns off the library's item-swipe gesture. The swipe menu configured below is
            // set up separately.
            setItemViewSwipeEnabled(false)
            
            // A transparent 10dp divider adds spacing between the cards without drawing a line.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(10.dpToPx())
                    .color(Color.TRANSPARENT)
                    .build()
            )

            // swipeItemClickListener is declared further down the class, but property initializers
            // run during construction, before initView, so it is already set here.
            setSwipeMenuItemClickListener(swipeItemClickListener)
            setSwipeMenuCreator { swipeLeftMenu, swipeRightMenu, viewType ->
                createSwipeMenu(swipeLeftMenu, swipeRightMenu, viewType)
            }
        }
    }

    /**
     * Sets up click listeners for common actions.
     */
    private fun setupClickListeners() {
        val binding = mDataBinding

        // Night alarm click
        binding.clAlarmNight.click {
            // The picker runs only after the overlay request and then the runtime permission
            // request call back. The granted and denied lists in the callback are not consulted.
            PermissionHelper.requestOverlay(requireActivity()) {
                PermissionHelper.requestPermissions(requireContext()) { _, granted, denied ->
                    val nightAlarm = AlarmSettings.nightAlarm
                    // With no stored night alarm, the first creation goes through the ad check. An
                    // existing alarm opens the picker directly.
                    if (nightAlarm == null) {
                        checkAdThenRun {
                            // null is passed on, so the picker starts at the current time and its
                            // close action does nothing.
                            showNightAlarmPicker(nightAlarm)
                        }
                    } else {
                        showNightAlarmPicker(nightAlarm)
                    }
                }
            }
        }

        // Morning alarm click
        binding.clAlarmMorning.click {
            PermissionHelper.requestOverlay(requireActivity()) {
                PermissionHelper.requestPermissions(requireContext()) { _, granted, denied ->
                    val morningAlarm = AlarmSettings.morningAlarm
                    if (morningAlarm == null) {
                        checkAdThenRun {
                            showMorningAlarmPicker(morningAlarm)
                        }
                    } else {
                        showMorningAlarmPicker(morningAlarm)
                    }
                }
            }
        }

        // Morning alarm switch
        binding.switchAlarmMorning.click {
            // The switch acts on the ViewModel's morning alarm and does nothing while that is
            // null.
            val morningAlarm = mViewModel.getMorningAlarm().value
            // The switch acts on the ViewModel's copy of the alarm. When disabling, the bean is
            // stored in AlarmSettings before the ViewModel; when enabling, both stores come before
            // scheduling.
            if (morningAlarm != null) {
                AlarmScheduler.cancelAlarm(requireContext(), morningAlarm)
                if (morningAlarm.isEnabled) {
                    morningAlarm.isEnabled = false
                    AlarmSettings.setMorningAlarm(morningAlarm)
                    mViewModel.updateAlarmClock(morningAlarm)
                } else {
                    morningAlarm.isEnabled = true
                    morningAlarm.nextTime = WeekdayBits.triggerMillis(morningAlarm)
                    mViewModel.updateAlarmClock(morningAlarm)
                    AlarmSettings.setMorningAlarm(morningAlarm)
                    AlarmScheduler.scheduleAlarm(requireContext(), morningAlarm)
                }
            }
        }

        // Night alarm switch
        binding.switchAlarmNight.click {
            val nightAlarm = mViewModel.getNightAlarm().value
            if (nightAlarm != null) {
                AlarmScheduler.cancelAlarm(requireContext(), nightAlarm)
                if (nightAlarm.isEnabled) {
                    nightAlarm.isEnabled = false
                    AlarmSettings.setNightAlarm(nightAlarm)
                    mViewModel.updateAlarmClock(nightAlarm)
                } else {
                    nightAlarm.isEnabled = true
                    nightAlarm.nextTime = WeekdayBits.triggerMillis(nightAlarm)
                    mViewModel.updateAlarmClock(nightAlarm)
                    AlarmSettings.setNightAlarm(nightAlarm)
                    AlarmScheduler.scheduleAlarm(requireContext(), nightAlarm)
                }
            }
        }

        // Add alarm button
        binding.flAdd.click {
            PermissionHelper.requestOverlay(requireActivity()) {
                PermissionHelper.requestPermissions(requireContext()) { _, granted, denied ->
                    if (!AlarmSettings.isNoTip) {
                        // The tips dialog comes first unless isNoTip is set. Both paths end in the
                        // same ad check and then start the add screen.
                        CommonDialogs.showClockTipsDialog(requireActivity()) {
                            checkAdThenRun {
                                AddAlarmClockActivity.start(requireActivity())
                            }
                        }
                    } else {
                        checkAdThenRun {
                            AddAlarmClockActivity.start(requireActivity())
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows morning alarm picker.
     */
    private fun showMorningAlarmPicker(morningAlarm: AlarmClockBean?) {
        // The calendar starts at the current moment. For an existing alarm only its hour and
        // minute are replaced, so the date and seconds stay current.
        val calendar = Calendar.getInstance()
        if (morningAlarm != null) {
            val (hour, minute) = WeekdayBits.toHourMinute(morningAlarm.timeOfDay)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
        }

        // onClose disables the existing alarm and persists it without scheduling; with no existing
        // alarm, closing changes nothing.
        CommonDialogs.showTimePicker(
            requireActivity(),
            "起床闹钟",
            calendar.time,
            onClose = {
                if (morningAlarm != null) {
                    AlarmScheduler.cancelAlarm(requireContext(), morningAlarm)
                    morningAlarm.isEnabled = false
                    AlarmSettings.setMorningAlarm(morningAlarm)
                    mViewModel.updateAlarmClock(morningAlarm)
                }
            },
            onCountDownTimeSelected = { millis ->
                if (morningAlarm != null) {
                    // The old schedule is cancelled before a new AlarmClockBean with fixed field
                    // values replaces it. The new bean is scheduled, stored in AlarmSettings and
                    // picked up by loadAlarms rather than by updateAlarmClock. The !! on
                    // nextAlarmTime throws if that call returns null.
                    AlarmScheduler.cancelAlarm(requireContext(), morningAlarm)
                }

                val selectedTime = Calendar.getInstance()
                selectedTime.timeInMillis = millis
                if (AlarmSettings.serviceTime > millis) {
                    // When AlarmSettings.serviceTime is later than the selected millis, the alarm
                    // moves one calendar day forward. For example, a chosen 07:00 that falls
                    // before serviceTime becomes 07:00 the next day.
                    selectedTime.add(Calendar.DATE, 1)
                }

                val newMorningAlarm = AlarmClockBean(
                    -3,
                    "早起闹钟",
                    1,
                    WeekdayBits.toTimeOfDay(selectedTime.timeInMillis),
                    255,
                    true,
                    true,
                    1,
                    WeekdayBits.nextAlarmTime(255, selectedTime.timeInMillis)!!
                )

                AlarmScheduler.scheduleAlarm(requireContext(), newMorningAlarm)
                AlarmSettings.setMorningAlarm(newMorningAlarm)
                mViewModel.loadAlarms()
            }
        )
    }

    /**
     * Checks if ad should be shown and runs the provided action.
     */
    private fun checkAdThenRun(block: () -> Unit) {
        // When ads are shown and the guide is not accepted, block runs only from the reward
        // callback, so it does not run if no reward arrives. Otherwise the guide flag is written
        // false, the badges are shown if ads are on, and block runs at once.
        if (AdManager.config.isShowAd && !AlarmSettings.isGuideAccepted) {
            (requireActivity() as BaseActivity<*, *>).showRewardAd(onReward = {
                block()
            })
        } else {
            AlarmSettings.setGuideAccepted(false)
            if (AdManager.config.isShowAd) {
                mDataBinding.ivNightAd.visible()
                mDataBinding.ivMorningAd.visible()
                mDataBinding.ivAddAd.visible()
            }
            block()
        }
    }

    /**
     * Shows the ad badges only while ads are enabled and the guide flag is not set.
     */
    private fun refreshAdVisibility() {
        // The condition is the same one that sends checkAdThenRun to the reward-ad path, so the
        // badges mark the actions that will ask for an ad.
        if (AdManager.config.isShowAd && !AlarmSettings.isGuideAccepted) {
            mDataBinding.ivNightAd.visible()
            mDataBinding.ivMorningAd.visible()
            mDataBinding.ivAddAd.visible()
        } else {
            mDataBinding.ivNightAd.gone()
            mDataBinding.ivMorningAd.gone()
            mDataBinding.ivAddAd.gone()
        }
    }

    /**
     * Shows night alarm picker.
     */
    private fun showNightAlarmPicker(nightAlarm: AlarmClockBean?) {
        // Same flow as the morning picker, except that it uses the night alarm's stored settings
        // and its own fixed id.
        val calendar = Calendar.getInstance()
        if (nightAlarm != null) {
            val (hour, minute) = WeekdayBits.toHourMinute(nightAlarm.timeOfDay)
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
        }

        CommonDialogs.showTimePicker(
            requireActivity(),
            "就寝闹钟",
            calendar.time,
            onClose = {
                if (nightAlarm != null) {
                    // Closing disables and persists the current night alarm without scheduling it
                    // again.
                    AlarmScheduler.cancelAlarm(requireContext(), nightAlarm)
                    nightAlarm.isEnabled = false
                    AlarmSettings.setNightAlarm(nightAlarm)
                    mViewModel.updateAlarmClock(nightAlarm)
                }
            },
            onCountDownTimeSelected = { millis ->
                if (nightAlarm != null) {
                    // The old night alarm is cancelled before the new bean is built and scheduled.
                    AlarmScheduler.cancelAlarm(requireContext(), nightAlarm)
                }

                val selectedTime = Calendar.getInstance()
                selectedTime.timeInMillis = millis
                if (AlarmSettings.serviceTime > millis) {
                    // The same one-day push as for the morning alarm applies when serviceTime is
                    // later than the chosen moment.
                    selectedTime.add(Calendar.DATE, 1)
                }

                val newNightAlarm = AlarmClockBean(
                    -2,
                    "安睡闹钟",
                    1,
                    WeekdayBits.toTimeOfDay(selectedTime.timeInMillis),
                    255,
                    true,
                    true,
                    1,
                    WeekdayBits.nextAlarmTime(255, selectedTime.timeInMillis)!!
                )

                AlarmScheduler.scheduleAlarm(requireContext(), newNightAlarm)
                AlarmSettings.setNightAlarm(newNightAlarm)
                mViewModel.loadAlarms()
            }
        )
    }

    /**
     * Handles empty click.
     */
    override fun onEmptyClick() {
        // This reloads the alarms, loads a feed ad into viewAd on the host activity, and then
        // recomputes the badges.
        mViewModel.refreshAlarms()
        (requireContext() as BaseActivity<*, *>).showFeedAd(mDataBinding.viewAd)
        refreshAdVisibility()
    }

    /**
     * Observes ViewModel LiveData.
     */
    override fun observeData() = mViewModel.run {
        // run makes each getter below resolve on mViewModel, while the observers stay bound to
        // this fragment's lifecycle.
        val binding = mDataBinding

        // An empty list hides the RecyclerView and shows the empty text. The adapter keeps its
        // previous items and is updated only when the list is non-empty.
        getAlarmList().observe(this@HomeFragment) { alarms ->
            if (alarms.isNotEmpty()) {
                mDataBinding.tvEmpty.gone()
                mDataBinding.recyclerView.visible()
                adapter.setList(alarms)
            } else {
                mDataBinding.tvEmpty.visible()
                mDataBinding.recyclerView.gone()
            }
        }

        getNextAlarm().observe(this@HomeFragment) { nextAlarmBean ->
            nextAlarmBean?.let {
                val nextTime = WeekdayBits.triggerMillis(it)
                // The remaining minutes come from integer division and are truncated; for example,
                // 90,500 ms left gives 1 minute and 59,999 ms gives 0.
                val remainingMinutes = ((nextTime - System.currentTimeMillis()) / (60 * 1000)).toInt()
                WeekdayBits.setRemainingMinutes(remainingMinutes)
                Logger.log("onTimeUpdate", "onTimeUpdate")
                // Each new emission of the next alarm schedules it again, at the recomputed time.
                it.nextTime = nextTime
                AlarmScheduler.scheduleAlarm(requireContext(), it)
            }
        }

        // With no morning alarm the switches read as off and the time shows the pair (0, 0).
        getMorningAlarm().observe(this@HomeFragment) { morningAlarm ->
            updateMorningSwitches(morningAlarm)
            binding.switchAlarmMorning.isActivated = morningAlarm?.isEnabled ?: false

            val timePair = if (morningAlarm != null) {
                WeekdayBits.toHourMinute(morningAlarm.timeOfDay)
            } else {
                Pair(0, 0)
            }
            binding.tvMorningTime.text = "${TimeFormat.twoDigits(timePair.first)}:${TimeFormat.twoDigits(timePair.second)}"
        }

        // This mirrors the morning observer for the night alarm's switches and time text.
        getNightAlarm().observe(this@HomeFragment) { nightAlarm ->
            updateNightSwitches(nightAlarm)

            val timePair = if (nightAlarm != null) {
                WeekdayBits.toHourMinute(nightAlarm.timeOfDay)
            } else {
                Pair(0, 0)
            }
            binding.tvNightTime.text = "${TimeFormat.twoDigits(timePair.first)}:${TimeFormat.twoDigits(timePair.second)}"
        }

        // The !! throws if the remaining-minutes LiveData ever emits null.
        getRemainingMinutes().observe(this@HomeFragment) { minutes ->
            binding.tvTimeLong.text = WeekdayBits.formatMinutes(minutes!!)
        }
    }

    /**
     * Updates the selection state of the morning alarm views.
     */
    private fun updateMorningSwitches(morningAlarm: AlarmClockBean?) {
        // Every view state follows isEnabled, and a null alarm counts as disabled.
        mDataBinding.tvMorningTime.isSelected = morningAlarm?.isEnabled ?: false
        mDataBinding.tvAlarmMorningName.isSelected = morningAlarm?.isEnabled ?: false
        mDataBinding.switchAlarmMorning.isActivated = morningAlarm?.isEnabled ?: false
    }

    /**
     * Updates the selection state of the night alarm views.
     */
    private fun updateNightSwitches(nightAlarm: AlarmClockBean?) {
        // These are the same rules as for the morning views, applied to the night alarm.
        mDataBinding.tvNightTime.isSelected = nightAlarm?.isEnabled ?: false
        mDataBinding.tvAlarmNightName.isSelected = nightAlarm?.isEnabled ?: false
        mDataBinding.switchAlarmNight.isActivated = nightAlarm?.isEnabled ?: false
    }

    /**
     * Creates swipe menu item.
     */
    private fun createSwipeMenu(swipeLeftMenu: SwipeMenu, swipeRightMenu: SwipeMenu, viewType: Int) {
        // Every view type gets one delete item on the right-hand menu, and the left-hand menu is
        // left empty.
        val deleteItem = SwipeMenuItem(context)
            .setImage(R.drawable.ic_delete)
            .setWidth(76.dpToPx())
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        swipeRightMenu.addMenuItem(deleteItem)
    }

    /**
     * Handles swipe menu item click.
     */
    private val swipeItemClickListener = SwipeMenuItemClickListener { menuBridge ->
        onSwipeMenuItemClick(menuBridge)
    }

    /**
     * Handles swipe menu item click.
     */
    private fun onSwipeMenuItemClick(menuBridge: SwipeMenuBridge?) {
        // The menu is closed first. The item at the bridge's adapter position is then looked up,
        // its schedule cancelled and the alarm deleted through the ViewModel; a null bridge does
        // nothing.
        menuBridge?.closeMenu()
        menuBridge?.let {
            val adapterPosition = it.adapterPosition
            val alarmClock = adapter.getItem(adapterPosition)
            AlarmScheduler.cancelAlarm(requireContext(), alarmClock)
            mViewModel.deleteAlarmClock(alarmClock)
        }
    }

}
