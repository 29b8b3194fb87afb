/*
 * Maps this module's layout resources to their data binding classes, so the data binding library
 * can build the right binding object for an inflated view and resolve tags and variable ids. A
 * static SparseIntArray turns each R.layout id into a local number from 1 to 33, and the
 * single-view getDataBinder switches on that number, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the
 * other way, from tag string to R.layout id, through a separate HashMap. convertBrIdToString
 * resolves variable ids through a one-entry table, and collectDependencies returns the mappers of
 * four other modules for the library to consult alongside this one. Every table is filled once in
 * a static initializer, and the shown code only reads them afterward.
 */
package com.dramero.alarmclock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.customdesktop.R;
import com.dramero.alarmclock.databinding.ActivityAboutUsBindingImpl;
import com.dramero.alarmclock.databinding.ActivityAddAlarmClockBindingImpl;
import com.dramero.alarmclock.databinding.ActivityCompassBindingImpl;
import com.dramero.alarmclock.databinding.ActivityDelayTimerBindingImpl;
import com.dramero.alarmclock.databinding.ActivityFeedbackBindingImpl;
import com.dramero.alarmclock.databinding.ActivityFloatClockBindingImpl;
import com.dramero.alarmclock.databinding.ActivityFloatCountdownBindingImpl;
import com.dramero.alarmclock.databinding.ActivityFloatRemarkBindingImpl;
import com.dramero.alarmclock.databinding.ActivityKnowBindingImpl;
import com.dramero.alarmclock.databinding.ActivityMainBindingImpl;
import com.dramero.alarmclock.databinding.ActivityPowerSplashBindingImpl;
import com.dramero.alarmclock.databinding.ActivityStopwatchBindingImpl;
import com.dramero.alarmclock.databinding.ActivityTimerBindingImpl;
import com.dramero.alarmclock.databinding.ActivityWidgetHandlerBindingImpl;
import com.dramero.alarmclock.databinding.ActivityWidgetSettingBindingImpl;
import com.dramero.alarmclock.databinding.DialogClockTipsBindingImpl;
import com.dramero.alarmclock.databinding.DialogCommonBindingImpl;
import com.dramero.alarmclock.databinding.DialogGuideBindingImpl;
import com.dramero.alarmclock.databinding.DialogListBindingImpl;
import com.dramero.alarmclock.databinding.DialogModifyNameBindingImpl;
import com.dramero.alarmclock.databinding.DialogOnClockBindingImpl;
import com.dramero.alarmclock.databinding.DialogPlainBindingImpl;
import com.dramero.alarmclock.databinding.DialogRequestDeniedBindingImpl;
import com.dramero.alarmclock.databinding.DialogRequestQueryAllPackagePermissionBindingImpl;
import com.dramero.alarmclock.databinding.DialogSettingWidgetSuccessTipsBindingImpl;
import com.dramero.alarmclock.databinding.FragmentHomeBindingImpl;
import com.dramero.alarmclock.databinding.FragmentMineBindingImpl;
import com.dramero.alarmclock.databinding.FragmentMoreBindingImpl;
import com.dramero.alarmclock.databinding.FragmentPlainBindingImpl;
import com.dramero.alarmclock.databinding.IncludeTitleBarBindingImpl;
import com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBindingImpl;
import com.dramero.alarmclock.databinding.ItemIndicatorBindingImpl;
import com.dramero.alarmclock.databinding.ItemNotificationSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; all lookup state is static, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids start at 1, never 0, because SparseIntArray.get returns 0 for a missing key;
   * getDataBinder relies on 0 meaning "layout not handled here".
   */
  private static final  int LAYOUT_ACTIVITYABOUTUS = 1;
  
  private static final  int LAYOUT_ACTIVITYADDALARMCLOCK = 2;
  
  private static final  int LAYOUT_ACTIVITYCOMPASS = 3;
  
  private static final  int LAYOUT_ACTIVITYDELAYTIMER = 4;
  
  private static final  int LAYOUT_ACTIVITYFEEDBACK = 5;
  
  private static final  int LAYOUT_ACTIVITYFLOATCLOCK = 6;
  
  private static final  int LAYOUT_ACTIVITYFLOATCOUNTDOWN = 7;
  
  private static final  int LAYOUT_ACTIVITYFLOATREMARK = 8;
  
  private static final  int LAYOUT_ACTIVITYKNOW = 9;
  
  private static final  int LAYOUT_ACTIVITYMAIN = 10;
  
  private static final  int LAYOUT_ACTIVITYPOWERSPLASH = 11;
  
  private static final  int LAYOUT_ACTIVITYSTOPWATCH = 12;
  
  private static final  int LAYOUT_ACTIVITYTIMER = 13;
  
  private static final  int LAYOUT_ACTIVITYWIDGETHANDLER = 14;
  
  private static final  int LAYOUT_ACTIVITYWIDGETSETTING = 15;
  
  private static final  int LAYOUT_DIALOGCLOCKTIPS = 16;
  
  private static final  int LAYOUT_DIALOGCOMMON = 17;
  
  private static final  int LAYOUT_DIALOGGUIDE = 18;
  
  private static final  int LAYOUT_DIALOGLIST = 19;
  
  private static final  int LAYOUT_DIALOGMODIFYNAME = 20;
  
  private static final  int LAYOUT_DIALOGONCLOCK = 21;
  
  private static final  int LAYOUT_DIALOGPLAIN = 22;
  
  private static final  int LAYOUT_DIALOGREQUESTDENIED = 23;
  
  private static final  int LAYOUT_DIALOGREQUESTQUERYALLPACKAGEPERMISSION = 24;
  
  private static final  int LAYOUT_DIALOGSETTINGWIDGETSUCCESSTIPS = 25;
  
  private static final  int LAYOUT_FRAGMENTHOME = 26;
  
  private static final  int LAYOUT_FRAGMENTMINE = 27;
  
  private static final  int LAYOUT_FRAGMENTMORE = 28;
  
  private static final  int LAYOUT_FRAGMENTPLAIN = 29;
  
  private static final  int LAYOUT_INCLUDETITLEBAR = 30;
  
  private static final  int LAYOUT_INCLUDETITLEBARWHITE = 31;
  
  private static final  int LAYOUT_ITEMINDICATOR = 32;
  
  /**
   * The highest local id, 33, equals the number of layouts handled and the initial capacity of
   * both lookup tables.
   */
  private static final  int LAYOUT_ITEMNOTIFICATIONSETTING = 33;
  
  /**
   * Keys are R.layout resource ids and values are the local ids 1 to 33; the capacity of 33
   * matches the number of puts below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);
  
  static {
    // Each put pairs one resource id with its local constant. Adding a layout takes four matching
    // edits: a new constant, a put here, a case in the single-view getDataBinder and a tag entry
    // in InnerLayoutIdLookup; missing the put makes getDataBinder return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_alarm_clock, LAYOUT_ACTIVITYADDALARMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delay_timer, LAYOUT_ACTIVITYDELAYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_clock, LAYOUT_ACTIVITYFLOATCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_countdown, LAYOUT_ACTIVITYFLOATCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_remark, LAYOUT_ACTIVITYFLOATREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_know, LAYOUT_ACTIVITYKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_splash, LAYOUT_ACTIVITYPOWERSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stopwatch, LAYOUT_ACTIVITYSTOPWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timer, LAYOUT_ACTIVITYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_handler, LAYOUT_ACTIVITYWIDGETHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_setting, LAYOUT_ACTIVITYWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_tips, LAYOUT_DIALOGCLOCKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_name, LAYOUT_DIALOGMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_on_clock, LAYOUT_DIALOGONCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_plain, LAYOUT_DIALOGPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_denied, LAYOUT_DIALOGREQUESTDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_query_all_package_permission, LAYOUT_DIALOGREQUESTQUERYALLPACKAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_widget_success_tips, LAYOUT_DIALOGSETTINGWIDGETSUCCESSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plain, LAYOUT_FRAGMENTPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator, LAYOUT_ITEMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper for the library's base adapters module, which this list includes along with the three
    // module mappers below.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dramero.ali.DataBinderMapperImpl());
    result.add(new com.dramero.privacy_dialog.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // A missing key returns 0 here rather than throwing, which is why no local id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is for a positive id, so both 0 from an unknown layout and any negative value fall
    // through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch; for a known layout a null tag fails with a
      // RuntimeException before any tag comparison happens.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 33 has a case, and each case either returns or throws, so control
      // reaches the final return only for layouts not in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal comes first in equals, so a tag that is not a String, or a String with a
          // different suffix than "_0", simply compares false and leads to the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(mBindingComponent, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // requested layout id can be seen in the exception.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDALARMCLOCK: {
          if ("layout/activity_add_alarm_clock_0".equals(tag)) {
            return new ActivityAddAlarmClockBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_alarm_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELAYTIMER: {
          if ("layout/activity_delay_timer_0".equals(tag)) {
            return new ActivityDelayTimerBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_delay_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOATCLOCK: {
          if ("layout/activity_float_clock_0".equals(tag)) {
            return new ActivityFloatClockBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_float_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOATCOUNTDOWN: {
          if ("layout/activity_float_countdown_0".equals(tag)) {
            return new ActivityFloatCountdownBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_float_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOATREMARK: {
          if ("layout/activity_float_remark_0".equals(tag)) {
            return new ActivityFloatRemarkBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_float_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOW: {
          if ("layout/activity_know_0".equals(tag)) {
            return new ActivityKnowBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_know is invalid. Received: " + tag);
        }
        // Same pattern as every other case: one exact tag string accepted, one binding class
        // constructed with the given component and view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERSPLASH: {
          if ("layout/activity_power_splash_0".equals(tag)) {
            return new ActivityPowerSplashBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPWATCH: {
          if ("layout/activity_stopwatch_0".equals(tag)) {
            return new ActivityStopwatchBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_stopwatch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMER: {
          if ("layout/activity_timer_0".equals(tag)) {
            return new ActivityTimerBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETHANDLER: {
          if ("layout/activity_widget_handler_0".equals(tag)) {
            return new ActivityWidgetHandlerBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETSETTING: {
          if ("layout/activity_widget_setting_0".equals(tag)) {
            return new ActivityWidgetSettingBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKTIPS: {
          if ("layout/dialog_clock_tips_0".equals(tag)) {
            return new DialogClockTipsBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODIFYNAME: {
          if ("layout/dialog_modify_name_0".equals(tag)) {
            return new DialogModifyNameBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONCLOCK: {
          if ("layout/dialog_on_clock_0".equals(tag)) {
            return new DialogOnClockBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_on_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAIN: {
          if ("layout/dialog_plain_0".equals(tag)) {
            return new DialogPlainBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_plain is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTDENIED: {
          if ("layout/dialog_request_denied_0".equals(tag)) {
            return new DialogRequestDeniedBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTQUERYALLPACKAGEPERMISSION: {
          if ("layout/dialog_request_query_all_package_permission_0".equals(tag)) {
            return new DialogRequestQueryAllPackagePermissionBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_query_all_package_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGWIDGETSUCCESSTIPS: {
          if ("layout/dialog_setting_widget_success_tips_0".equals(tag)) {
            return new DialogSettingWidgetSuccessTipsBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_widget_success_tips is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same tag rule as activity layouts; the tag prefix is
        // "layout/" for every entry here.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAIN: {
          if ("layout/fragment_plain_0".equals(tag)) {
            return new FragmentPlainBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_plain is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARWHITE: {
          if ("layout/include_title_bar_white_0".equals(tag)) {
            return new IncludeTitleBarWhiteBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
        }
        // Item layouts are handled the same way as full screens: the root view of each inflated
        // item must carry the exact tag.
        case  LAYOUT_ITEMINDICATOR: {
          if ("layout/item_indicator_0".equals(tag)) {
            return new ItemIndicatorBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSETTING: {
          if ("layout/item_notification_setting_0".equals(tag)) {
            return new ItemNotificationSettingBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for resource ids not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller this
    // mapper has no binding for that id.
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from throwing a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unknown resource id gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // Testing for null first means a null tag returns 0 without loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // tag map is filled on the first non-null lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag; unboxing that directly would throw a
    // NullPointerException, so the ternary maps it to 0.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  /**
   * Holds the variable-id names; as a nested class it is initialized the first time sKeys is read,
   * which here happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
    
    static {
      // Id 0 is the only entry, so this module declares no named binding variables in this table.
      sKeys.put(0, "_all");
    }
  }
  
  /**
   * Tag-to-layout table used only by getLayoutId. Its keys must match, character for character,
   * the tag literals tested in the single-view getDataBinder, and its values are the same 33
   * resource ids keyed in INTERNAL_LAYOUT_ID_LOOKUP; if the two tables drift apart, a tag could
   * resolve to a layout id that getDataBinder then rejects, or the reverse.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 33 is the entry count; with the default load factor the map may still resize
     * once while these entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);
    
    static {
      // Every key has the form "layout/<resource name>_0", which is the same form each
      // getDataBinder case compares against.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_alarm_clock_0", R.layout.activity_add_alarm_clock);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_delay_timer_0", R.layout.activity_delay_timer);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_float_clock_0", R.layout.activity_float_clock);
      sKeys.put("layout/activity_float_countdown_0", R.layout.activity_float_countdown);
      sKeys.put("layout/activity_float_remark_0", R.layout.activity_float_remark);
      sKeys.put("layout/activity_know_0", R.layout.activity_know);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_power_splash_0", R.layout.activity_power_splash);
      sKeys.put("layout/activity_stopwatch_0", R.layout.activity_stopwatch);
      sKeys.put("layout/activity_timer_0", R.layout.activity_timer);
      sKeys.put("layout/activity_widget_handler_0", R.layout.activity_widget_handler);
      sKeys.put("layout/activity_widget_setting_0", R.layout.activity_widget_setting);
      sKeys.put("layout/dialog_clock_tips_0", R.layout.dialog_clock_tips);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_modify_name_0", R.layout.dialog_modify_name);
      sKeys.put("layout/dialog_on_clock_0", R.layout.dialog_on_clock);
      sKeys.put("layout/dialog_plain_0", R.layout.dialog_plain);
      sKeys.put("layout/dialog_request_denied_0", R.layout.dialog_request_denied);
      sKeys.put("layout/dialog_request_query_all_package_permission_0", R.layout.dialog_request_query_all_package_permission);
      sKeys.put("layout/dialog_setting_widget_success_tips_0", R.layout.dialog_setting_widget_success_tips);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_plain_0", R.layout.fragment_plain);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      sKeys.put("layout/item_indicator_0", R.layout.item_indicator);
      sKeys.put("layout/item_notification_setting_0", R.layout.item_notification_setting);
    }
  }
}
