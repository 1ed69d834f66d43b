/*
 * Holds int constants that name string resources, to be passed wherever a string resource id is
 * expected, such as Resources.getString(int) or Context.getString(int). The class has only static
 * final fields, with no methods and no other state. Each value must match the id of the same
 * string in the packaged resources, or a lookup fails or returns a different string.
 */
package com.valdelio.bvandroidsdk_storenotifications;

/**
 * Every field is a compile-time constant, so classes that read one copy its value in when they
 * compile. A changed value here reaches those classes only after they are recompiled too.
 */
public final class R$string {
  /**
   * The ids rise in order and step by one from here through abc_toolbar_collapse_description, that
   * is from 0x7f13028e to 0x7f1302a8.
   */
  public static final int abc_action_bar_home_description=0x7f13028e;
  public static final int abc_action_bar_up_description=0x7f13028f;
  public static final int abc_action_menu_overflow_description=0x7f130290;
  public static final int abc_action_mode_done=0x7f130291;
  public static final int abc_activity_chooser_view_see_all=0x7f130292;
  public static final int abc_activitychooserview_choose_application=0x7f130293;
  public static final int abc_capital_off=0x7f130294;
  public static final int abc_capital_on=0x7f130295;
  public static final int abc_menu_alt_shortcut_label=0x7f130296;
  public static final int abc_menu_ctrl_shortcut_label=0x7f130297;
  public static final int abc_menu_delete_shortcut_label=0x7f130298;
  public static final int abc_menu_enter_shortcut_label=0x7f130299;
  public static final int abc_menu_function_shortcut_label=0x7f13029a;
  public static final int abc_menu_meta_shortcut_label=0x7f13029b;
  public static final int abc_menu_shift_shortcut_label=0x7f13029c;
  public static final int abc_menu_space_shortcut_label=0x7f13029d;
  public static final int abc_menu_sym_shortcut_label=0x7f13029e;
  public static final int abc_prepend_shortcut_label=0x7f13029f;
  public static final int abc_search_hint=0x7f1302a0;
  public static final int abc_searchview_description_clear=0x7f1302a1;
  public static final int abc_searchview_description_query=0x7f1302a2;
  public static final int abc_searchview_description_search=0x7f1302a3;
  public static final int abc_searchview_description_submit=0x7f1302a4;
  public static final int abc_searchview_description_voice=0x7f1302a5;
  public static final int abc_shareactionprovider_share_with=0x7f1302a6;
  public static final int abc_shareactionprovider_share_with_application=0x7f1302a7;
  public static final int abc_toolbar_collapse_description=0x7f1302a8;
  public static final int common_google_play_services_unknown_issue=0x7f1302d9;
  /**
   * After a gap, the ids step by one again from s1 through seen_product_onscreen_with_id_set, from
   * 0x7f130386 to 0x7f13038e.
   */
  public static final int s1=0x7f130386;
  public static final int s2=0x7f130387;
  public static final int s3=0x7f130388;
  public static final int s4=0x7f130389;
  public static final int s5=0x7f13038a;
  public static final int s6=0x7f13038b;
  public static final int s7=0x7f13038c;
  public static final int search_menu_title=0x7f13038d;
  public static final int seen_product_onscreen_with_id_set=0x7f13038e;
  public static final int status_bar_notification_info_overflow=0x7f1303a2;
}
