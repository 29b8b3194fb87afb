/*
 * Runs under Robolectric with the app theme, walking R.layout by reflection and inflating each
 * layout that DataBinderMapperImpl maps to a binding.
 */
package com.dramero.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.alarmclock.customdesktop.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout the app's mapper knows inflates through DataBindingUtil: root tag, mapped ids and
 * view types agree with its binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
  @Test
  public void everyMappedLayoutBinds() throws Exception {
    // A themed context lets theme attributes in the layouts resolve during inflation.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    int count = 0;
    for (Field f : R.layout.class.getFields()) {
      // The mapper knows a layout by the tag layout/<name>_0 and answers 0 when it has no binding
      // for it, so plain layouts are skipped.
      if (mapper.getLayoutId("layout/" + f.getName() + "_0") != 0) {
        // f.getInt(null) reads the static layout id; a null binding fails with the layout's name
        // as the message.
        assertNotNull(f.getName(), DataBindingUtil.inflate(inflater, f.getInt(null), null, false));
        count++;
      }
    }
    // Pins the number of layouts with bindings at 33; adding or dropping one means changing it.
    assertEquals(33, count);
  }
}
