/*
 * Holds a fixed table of named int constants for layouts, to be read statically; it has no state
 * and no behaviour, and nothing here ties these values to any loader.
 */
package com.prisarex.core;

public final class R$layout {
  /**
   * The private constructor, together with the final class, means no instance or subclass can
   * exist, so the constants are only reached through the class name.
   */
  private R$layout() {}

  /**
   * Each field is a static final int set from a literal, so Java inlines its value into any class
   * that reads it; changing a number here takes effect elsewhere only after those classes are
   * recompiled.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0049;
  public static final int abc_action_bar_up_container = 0x7f0b004a;
  public static final int abc_action_menu_item_layout = 0x7f0b004b;
  public static final int abc_action_menu_layout = 0x7f0b004c;
  public static final int abc_action_mode_bar = 0x7f0b004d;
  public static final int abc_action_mode_close_item_material = 0x7f0b004e;
  public static final int abc_activity_chooser_view = 0x7f0b004f;
  public static final int abc_activity_chooser_view_list_item = 0x7f0b0050;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0051;
  public static final int abc_alert_dialog_material = 0x7f0b0052;
  public static final int abc_alert_dialog_title_material = 0x7f0b0053;
  public static final int abc_cascading_menu_item_layout = 0x7f0b0054;
  public static final int abc_dialog_title_material = 0x7f0b0055;
  public static final int abc_expanded_menu_layout = 0x7f0b0056;
  public static final int abc_list_menu_item_checkbox = 0x7f0b0057;
  public static final int abc_list_menu_item_icon = 0x7f0b0058;
  public static final int abc_list_menu_item_layout = 0x7f0b0059;
  public static final int abc_list_menu_item_radio = 0x7f0b005a;
  public static final int abc_popup_menu_header_item_layout = 0x7f0b005b;
  public static final int abc_popup_menu_item_layout = 0x7f0b005c;
  public static final int abc_screen_content_include = 0x7f0b005d;
  public static final int abc_screen_simple = 0x7f0b005e;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b005f;
  public static final int abc_screen_toolbar = 0x7f0b0060;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0061;
  public static final int abc_search_view = 0x7f0b0062;
  public static final int abc_select_dialog_material = 0x7f0b0063;
  public static final int abc_tooltip = 0x7f0b0064;
  /**
   * The values climb in step with the alphabetical field order, but they jump between here and the
   * entry above, so code must not treat the set as one unbroken range or index arrays by it.
   */
  public static final int custom_dialog = 0x7f0b2151;
  public static final int notification_action = 0x7f0b227f;
  public static final int notification_action_tombstone = 0x7f0b2280;
  public static final int notification_template_custom_big = 0x7f0b2287;
  public static final int notification_template_icon_group = 0x7f0b2288;
  public static final int notification_template_part_chronometer = 0x7f0b228c;
  public static final int notification_template_part_time = 0x7f0b228d;
  public static final int select_dialog_item_material = 0x7f0b22bd;
  public static final int select_dialog_multichoice_material = 0x7f0b22be;
  public static final int select_dialog_singlechoice_material = 0x7f0b22bf;
  public static final int support_simple_spinner_dropdown_item = 0x7f0b22c2;
}
