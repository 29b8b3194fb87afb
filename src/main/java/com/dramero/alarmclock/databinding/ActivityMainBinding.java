/*
 * Abstract holder of the main layout's pager and four tab texts. The protected constructor stores
 * them once in public final fields, which callers read directly. _localFieldCount only passes
 * through to the base class; the subclass gives 0, since nothing here is observed.
 */
package com.dramero.alarmclock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Typed references to the main screen: the page pager and the four bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final TextView tab0;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tab0, TextView tab1, TextView tab2, TextView tab3, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab0 = tab0;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.viewPager = viewPager;
  }
}
