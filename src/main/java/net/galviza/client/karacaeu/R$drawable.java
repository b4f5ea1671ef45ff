/*
 * Maps drawable resource names to the int IDs that the Android resource system uses to find them,
 * with one public static final int constant per entry inside a final holder class. Callers pass
 * these IDs to platform lookups such as Resources.getDrawable, or use them in layout and view
 * code, and the runtime resolves each one against the packaged resource table. Each value follows
 * the 0xPPTTEEEE layout: a package byte, a type byte and a 16-bit entry index. Every field here
 * shares the 0x7f08 prefix. The class holds no state that changes at runtime and needs no call
 * order, because it only carries constants.
 */
package net.galviza.client.karacaeu;

/**
 * The class is final and has only a private constructor, so it cannot be subclassed or
 * instantiated. Code reads its values as static fields, for example R$drawable.check, and never
 * through an object.
 */
public final class R$drawable {
  /**
   * Read as 0xPPTTEEEE, 0x7f08000b splits into package byte 0x7f, type byte 0x08 and entry index
   * 0x000b, which is 11. In the fields that follow, the index rises by one per declaration in the
   * order written, so abc_action_bar_item_background_material gets 0x000c, or 12.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000b;
  
  /**
   * Each field is a static final int set from a constant expression, so the Java compiler copies
   * the number into every class that reads it. If a value here changes and those readers are not
   * recompiled, they keep the old ID and resolve the wrong drawable, or none.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000c;
  
  /**
   * These fields are compile-time constants, so they can serve as case labels in a switch over a
   * resource ID. A plain static int assigned at run time could not be used that way, and the
   * switch would not compile.
   */
  public static final int abc_btn_borderless_material = 0x7f08000d;
  
  /**
   * An ID is only a lookup key into the resource table of the package that owns the 0x7f package
   * byte. What it draws is decided by that table, not by anything in this class.
   */
  public static final int abc_btn_check_material = 0x7f08000e;
  
  /**
   * abc_btn_check_material_anim sits at index 0x0f, directly between abc_btn_check_material at
   * 0x0e and abc_btn_check_to_on_mtrl_000 at 0x10. Code that reaches one entry by adding an offset
   * to another depends on this exact order, and inserting a new entry between them would shift
   * every later number.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000f;
  
  /**
   * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 are two separate entries, 0x10
   * and 0x11. The numeric suffixes in the names are not encoded in the IDs, so a caller has to
   * pick the field by name to get a given one.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080010;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080011;
  
  public static final int abc_btn_colored_material = 0x7f080012;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080013;
  
  public static final int abc_btn_radio_material = 0x7f080014;
  
  public static final int abc_btn_radio_material_anim = 0x7f080015;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080016;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080017;
  
  /**
   * The two abc_btn_switch_to_on_mtrl entries take consecutive indices 0x18 and 0x19 even though
   * their name suffixes differ by more than one. The index reflects position in this list, not the
   * digits in a name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080018;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080019;
  
  /**
   * The abc_cab_background entries span indices 0x1a to 0x1c. In hex the index moves from 0x19 to
   * 0x1a, which is decimal 25 to 26, so the sequence has no gap even where the written digit turns
   * into a letter.
   */
  public static final int abc_cab_background_internal_bg = 0x7f08001a;
  
  public static final int abc_cab_background_top_material = 0x7f08001b;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001c;
  
  public static final int abc_control_background_material = 0x7f08001d;
  
  public static final int abc_dialog_material_background = 0x7f08001e;
  
  public static final int abc_edit_text_material = 0x7f08001f;
  
  /**
   * The int type carries no resource kind. Passing abc_ic_ab_back_material where a string or
   * layout ID is expected still compiles, and the mismatch only shows up when the platform tries
   * the lookup at run time.
   */
  public static final int abc_ic_ab_back_material = 0x7f080020;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080021;
  
  public static final int abc_ic_clear_material = 0x7f080022;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080023;
  
  public static final int abc_ic_go_search_api_material = 0x7f080024;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080025;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080026;
  
  public static final int abc_ic_menu_overflow_material = 0x7f080027;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080028;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080029;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002a;
  
  public static final int abc_ic_search_api_material = 0x7f08002b;
  
  public static final int abc_ic_voice_search_api_material = 0x7f08002c;
  
  /**
   * abc_item_background_holo_dark and abc_item_background_holo_light differ only in their last
   * word, but they are separate entries at 0x2d and 0x2e. Switching between them in code changes
   * which resource is loaded.
   */
  public static final int abc_item_background_holo_dark = 0x7f08002d;
  
  public static final int abc_item_background_holo_light = 0x7f08002e;
  
  public static final int abc_list_divider_material = 0x7f08002f;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080030;
  
  public static final int abc_list_focused_holo = 0x7f080031;
  
  public static final int abc_list_longpressed_holo = 0x7f080032;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080033;
  
  public static final int abc_list_pressed_holo_light = 0x7f080034;
  
  /**
   * When the platform is asked for an ID that the packaged table does not hold,
   * Resources.getDrawable throws Resources.NotFoundException. A constant left here after its
   * resource entry is removed fails in that way rather than returning a default.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f080038;
  
  public static final int abc_list_selector_holo_dark = 0x7f080039;
  
  public static final int abc_list_selector_holo_light = 0x7f08003a;
  
  /**
   * abc_menu_hardkey_panel_mtrl_mult, at 0x7f08003b, gives entry index 0x3b, which is 3×16+11 =
   * 59.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f08003c;
  
  public static final int abc_ratingbar_indicator_material = 0x7f08003d;
  
  public static final int abc_ratingbar_material = 0x7f08003e;
  
  public static final int abc_ratingbar_small_material = 0x7f08003f;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;
  
  public static final int abc_seekbar_thumb_material = 0x7f080045;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f080046;
  
  public static final int abc_seekbar_track_material = 0x7f080047;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;
  
  public static final int abc_spinner_textfield_background_material = 0x7f080049;
  
  public static final int abc_star_black_48dp = 0x7f08004a;
  
  public static final int abc_star_half_black_48dp = 0x7f08004b;
  
  public static final int abc_switch_thumb_material = 0x7f08004c;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_tab_indicator_material = 0x7f08004e;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  
  public static final int abc_text_cursor_material = 0x7f080050;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f080051;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080052;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080053;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  
  public static final int abc_textfield_search_material = 0x7f080058;
  
  /**
   * abc_vector_test is a normal entry at index 0x59 and is handled the same way as the fields
   * around it. Its name does not give it any special status in this class.
   */
  public static final int abc_vector_test = 0x7f080059;
  
  /**
   * After the run of abc_ entries ends at 0x59, account_circle continues at 0x5a, so the shared
   * prefix does not reserve a block of indices for itself.
   */
  public static final int account_circle = 0x7f08005a;
  
  public static final int amu_bubble_mask = 0x7f08005b;
  
  public static final int amu_bubble_shadow = 0x7f08005c;
  
  public static final int arrow_balloon_library_skydoves = 0x7f08005d;
  
  public static final int avd_hide_password = 0x7f08005e;
  
  public static final int avd_show_password = 0x7f08005f;
  
  /**
   * back_splash_screen is a separate entry from starting_screen at 0x29e, and the two are not
   * linked in this class. Code that changes one of them does not affect the other.
   */
  public static final int back_splash_screen = 0x7f080060;
  
  public static final int background_black_button = 0x7f080061;
  
  public static final int background_blue_radius_4 = 0x7f080062;
  
  public static final int background_checkout_current = 0x7f080063;
  
  public static final int background_country_circle_border = 0x7f080064;
  
  public static final int background_discount_radius_6 = 0x7f080065;
  
  public static final int background_game_leader_board = 0x7f080066;
  
  public static final int background_gray56_opacity_5_radius_6 = 0x7f080067;
  
  public static final int background_gray83_radius_6 = 0x7f080068;
  
  public static final int background_gray_white_gradient = 0x7f080069;
  
  public static final int background_grayf7_radius_6 = 0x7f08006a;
  
  public static final int background_green_ebfff6_radius_6 = 0x7f08006b;
  
  public static final int background_home_search_bar = 0x7f08006c;
  
  /**
   * background_item_currency at 0x6d and background_selected_item_currency at 0x74 are unrelated
   * indices. Code that toggles an item's look must swap between these two fields explicitly,
   * because one cannot be derived from the other.
   */
  public static final int background_item_currency = 0x7f08006d;
  
  public static final int background_new_radius_4 = 0x7f08006e;
  
  public static final int background_radius_4_gray_f7 = 0x7f08006f;
  
  public static final int background_radius_6_gray_f8 = 0x7f080070;
  
  public static final int background_radius_6_white_border_gray_dd = 0x7f080071;
  
  public static final int background_radius_8_top_grayf5 = 0x7f080072;
  
  public static final int background_remove_filter = 0x7f080073;
  
  public static final int background_selected_item_currency = 0x7f080074;
  
  public static final int background_top_radius_12 = 0x7f080075;
  
  public static final int background_transparent = 0x7f080076;
  
  public static final int background_visit_store = 0x7f080077;
  
  public static final int background_white_radius_6 = 0x7f080078;
  
  public static final int background_white_stoke_graydd_radius_2 = 0x7f080079;
  
  public static final int background_white_top_radius_16 = 0x7f08007a;
  
  /**
   * banner_number_circle uses index 0x7b, which is 123. Converting by hand: 7×16 = 112, plus 11
   * gives 123.
   */
  public static final int banner_number_circle = 0x7f08007b;
  
  public static final int bg_circle_shadow = 0x7f08007c;
  
  public static final int bg_continue_button = 0x7f08007d;
  
  public static final int bg_oval_transparent = 0x7f08007e;
  
  public static final int bg_radius_8_gray_f8 = 0x7f08007f;
  
  public static final int bg_rectangle_shadow = 0x7f080080;
  
  public static final int bg_rounded_corners = 0x7f080081;
  
  public static final int bg_square_dropshadow = 0x7f080082;
  
  public static final int bg_square_nodropshadow = 0x7f080083;
  
  public static final int bg_story_radius = 0x7f080084;
  
  public static final int bg_story_rectangle = 0x7f080085;
  
  public static final int black_dot = 0x7f080086;
  
  public static final int border_1_bottom = 0x7f080087;
  
  public static final int border_1_radius_full = 0x7f080088;
  
  public static final int border_1_top = 0x7f080089;
  
  public static final int border_383838_radius_6 = 0x7f08008a;
  
  public static final int border_black_radius_4 = 0x7f08008b;
  
  public static final int border_bottom_f7 = 0x7f08008c;
  
  public static final int border_discount = 0x7f08008d;
  
  public static final int border_discount_active = 0x7f08008e;
  
  public static final int border_discount_pasive = 0x7f08008f;
  
  public static final int border_f7 = 0x7f080090;
  
  public static final int border_f7_radius_16 = 0x7f080091;
  
  public static final int border_gray_radius_4 = 0x7f080092;
  
  public static final int border_grayf4 = 0x7f080093;
  
  public static final int border_popup_home_menu = 0x7f080094;
  
  public static final int border_sort_selected = 0x7f080095;
  
  public static final int border_thin_383838_radius_8 = 0x7f080096;
  
  public static final int border_top_bottom_1 = 0x7f080097;
  
  public static final int bottom_line_1 = 0x7f080098;
  
  public static final int bottom_line_2 = 0x7f080099;
  
  /**
   * brand_logo_mark at 0x9a and ic_brand_logo_mark at 0x174 share a stem but are separate entries
   * far apart in the table. Replacing one with the other in code swaps which resource is drawn.
   */
  public static final int brand_logo_mark = 0x7f08009a;
  
  public static final int brand_logo_text = 0x7f08009b;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f08009c;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009d;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f08009e;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009f;
  
  public static final int btn_disabled_gray217_radius_4 = 0x7f0800a0;
  
  public static final int btn_radio_off_mtrl = 0x7f0800a1;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a2;
  
  public static final int btn_radio_on_mtrl = 0x7f0800a3;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a4;
  
  public static final int btn_white_radius_4 = 0x7f0800a5;
  
  public static final int cardview_stroke = 0x7f0800a6;
  
  /**
   * check at 0xa7, checkbox at 0xa8 and exo_ic_check at 0x108 are three distinct entries. Picking
   * one by a shortened name or by search-and-replace can silently pick the wrong one.
   */
  public static final int check = 0x7f0800a7;
  
  public static final int checkbox = 0x7f0800a8;
  
  public static final int checkbox_color = 0x7f0800a9;
  
  public static final int checkbox_color_selected = 0x7f0800aa;
  
  public static final int checkbox_color_selected_for_white = 0x7f0800ab;
  
  public static final int checkbox_color_unselect = 0x7f0800ac;
  
  public static final int checkbox_color_white = 0x7f0800ad;
  
  public static final int checkbox_orange_check = 0x7f0800ae;
  
  public static final int checkbox_orange_uncheck = 0x7f0800af;
  
  public static final int choose_image_background = 0x7f0800b0;
  
  public static final int circle = 0x7f0800b1;
  
  public static final int circle_20 = 0x7f0800b2;
  
  public static final int circle_border_1 = 0x7f0800b3;
  
  public static final int circle_border_add = 0x7f0800b4;
  
  public static final int circle_border_ddd = 0x7f0800b5;
  
  public static final int circle_gray = 0x7f0800b6;
  
  public static final int color_cursor = 0x7f0800b7;
  
  /**
   * The com_facebook_ entries run from 0xb8 to 0xce without a break. Because they sit in the same
   * numbering as the app's own entries, they are looked up through the same table and the same
   * 0x7f package byte.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0800b8;
  
  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800b9;
  
  public static final int com_facebook_auth_dialog_header_background = 0x7f0800ba;
  
  public static final int com_facebook_button_background = 0x7f0800bb;
  
  public static final int com_facebook_button_icon = 0x7f0800bc;
  
  public static final int com_facebook_button_like_background = 0x7f0800bd;
  
  public static final int com_facebook_button_like_icon_selected = 0x7f0800be;
  
  public static final int com_facebook_button_send_background = 0x7f0800bf;
  
  public static final int com_facebook_button_send_icon_blue = 0x7f0800c0;
  
  public static final int com_facebook_button_send_icon_white = 0x7f0800c1;
  
  public static final int com_facebook_close = 0x7f0800c2;
  
  public static final int com_facebook_favicon_blue = 0x7f0800c3;
  
  public static final int com_facebook_profile_picture_blank_portrait = 0x7f0800c4;
  
  public static final int com_facebook_profile_picture_blank_square = 0x7f0800c5;
  
  public static final int com_facebook_send_button_icon = 0x7f0800c6;
  
  public static final int com_facebook_tooltip_black_background = 0x7f0800c7;
  
  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0800c8;
  
  public static final int com_facebook_tooltip_black_topnub = 0x7f0800c9;
  
  public static final int com_facebook_tooltip_black_xout = 0x7f0800ca;
  
  public static final int com_facebook_tooltip_blue_background = 0x7f0800cb;
  
  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0800cc;
  
  public static final int com_facebook_tooltip_blue_topnub = 0x7f0800cd;
  
  public static final int com_facebook_tooltip_blue_xout = 0x7f0800ce;
  
  /**
   * common_full_open_on_phone at 0xcf comes directly before the common_google_signin_btn entries.
   * The shared common_ start of the names does not group them under a separate index range.
   */
  public static final int common_full_open_on_phone = 0x7f0800cf;
  
  /**
   * Each common_google_signin_btn variant, including the dark or light form, the focused or normal
   * state and the background, is its own constant. Code that switches between themes or states
   * must choose the right field, because the IDs cannot be combined to build a variant.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0800d0;
  
  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800d1;
  
  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800d2;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800d3;
  
  public static final int common_google_signin_btn_icon_disabled = 0x7f0800d4;
  
  public static final int common_google_signin_btn_icon_light = 0x7f0800d5;
  
  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800d6;
  
  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800d7;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800d8;
  
  public static final int common_google_signin_btn_text_dark = 0x7f0800d9;
  
  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800da;
  
  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800db;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800dc;
  
  public static final int common_google_signin_btn_text_disabled = 0x7f0800dd;
  
  public static final int common_google_signin_btn_text_light = 0x7f0800de;
  
  public static final int common_google_signin_btn_text_light_focused = 0x7f0800df;
  
  public static final int common_google_signin_btn_text_light_normal = 0x7f0800e0;
  
  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800e1;
  
  /**
   * content_copy_24 at 0xe2 is the first entry after the signin block, which ends at 0xe1.
   */
  public static final int content_copy_24 = 0x7f0800e2;
  
  public static final int coupon_passive_used_icon = 0x7f0800e3;
  
  public static final int cta_button = 0x7f0800e4;
  
  public static final int cta_button_highlight = 0x7f0800e5;
  
  public static final int custom_indicator = 0x7f0800e6;
  
  public static final int dashed_border = 0x7f0800e7;
  
  /**
   * default_pager_dot at 0xe8, selected_pager_dot at 0x290 and unselected_pager_dot at 0x2ca are
   * far apart in the table. A pager that swaps dot images has to reference each field by name.
   */
  public static final int default_pager_dot = 0x7f0800e8;
  
  public static final int design_fab_background = 0x7f0800e9;
  
  public static final int design_ic_visibility = 0x7f0800ea;
  
  public static final int design_ic_visibility_off = 0x7f0800eb;
  
  public static final int design_password_eye = 0x7f0800ec;
  
  public static final int design_snackbar_background = 0x7f0800ed;
  
  public static final int discount_background = 0x7f0800ee;
  
  public static final int div_10 = 0x7f0800ef;
  
  /**
   * The two dot_indicator_banner_ entries and the two plain dot_indicator_ entries are four
   * separate IDs, 0xf0 through 0xf3. The banner pair is a separate pair from the plain one and
   * does not replace it.
   */
  public static final int dot_indicator_banner_default = 0x7f0800f0;
  
  public static final int dot_indicator_banner_selected = 0x7f0800f1;
  
  public static final int dot_indicator_default = 0x7f0800f2;
  
  public static final int dot_indicator_selected = 0x7f0800f3;
  
  public static final int dowry_campaing_size_circle = 0x7f0800f4;
  
  public static final int empty_country = 0x7f0800f5;
  
  public static final int empty_language = 0x7f0800f6;
  
  public static final int envelope_open = 0x7f0800f7;
  
  /**
   * The exo_ entries form a long run, with separate constants for the controls, icons,
   * notification and styled_controls forms of what is named as the same action. For example, the
   * play action alone has exo_controls_play, exo_icon_play, exo_notification_play and
   * exo_styled_controls_play.
   */
  public static final int exo_controls_fastforward = 0x7f0800f8;
  
  public static final int exo_controls_fullscreen_enter = 0x7f0800f9;
  
  public static final int exo_controls_fullscreen_exit = 0x7f0800fa;
  
  public static final int exo_controls_next = 0x7f0800fb;
  
  public static final int exo_controls_pause = 0x7f0800fc;
  
  public static final int exo_controls_play = 0x7f0800fd;
  
  public static final int exo_controls_previous = 0x7f0800fe;
  
  /**
   * exo_controls_repeat_all takes 0xff, and the next field moves to 0x100. The entry index is 16
   * bits wide, so it keeps counting past one byte without changing the 0x08 type byte.
   */
  public static final int exo_controls_repeat_all = 0x7f0800ff;
  
  /**
   * At 0x7f080100 the entry index is 0x0100, which is 256. This is the first index in this list
   * that needs more than two hex digits.
   */
  public static final int exo_controls_repeat_off = 0x7f080100;
  
  public static final int exo_controls_repeat_one = 0x7f080101;
  
  public static final int exo_controls_rewind = 0x7f080102;
  
  public static final int exo_controls_shuffle_off = 0x7f080103;
  
  public static final int exo_controls_shuffle_on = 0x7f080104;
  
  public static final int exo_controls_vr = 0x7f080105;
  
  public static final int exo_edit_mode_logo = 0x7f080106;
  
  public static final int exo_ic_audiotrack = 0x7f080107;
  
  public static final int exo_ic_check = 0x7f080108;
  
  public static final int exo_ic_chevron_left = 0x7f080109;
  
  public static final int exo_ic_chevron_right = 0x7f08010a;
  
  public static final int exo_ic_default_album_image = 0x7f08010b;
  
  public static final int exo_ic_forward = 0x7f08010c;
  
  public static final int exo_ic_fullscreen_enter = 0x7f08010d;
  
  public static final int exo_ic_fullscreen_exit = 0x7f08010e;
  
  public static final int exo_ic_pause_circle_filled = 0x7f08010f;
  
  public static final int exo_ic_play_circle_filled = 0x7f080110;
  
  public static final int exo_ic_rewind = 0x7f080111;
  
  public static final int exo_ic_settings = 0x7f080112;
  
  public static final int exo_ic_skip_next = 0x7f080113;
  
  public static final int exo_ic_skip_previous = 0x7f080114;
  
  public static final int exo_ic_speed = 0x7f080115;
  
  public static final int exo_ic_subtitle_off = 0x7f080116;
  
  public static final int exo_ic_subtitle_on = 0x7f080117;
  
  /**
   * exo_icon_circular_play sits at 0x118, ahead of the other exo_icon_ entries, because the
   * ordering here follows the names rather than the meaning of each icon.
   */
  public static final int exo_icon_circular_play = 0x7f080118;
  
  public static final int exo_icon_fastforward = 0x7f080119;
  
  public static final int exo_icon_fullscreen_enter = 0x7f08011a;
  
  public static final int exo_icon_fullscreen_exit = 0x7f08011b;
  
  public static final int exo_icon_next = 0x7f08011c;
  
  public static final int exo_icon_pause = 0x7f08011d;
  
  public static final int exo_icon_play = 0x7f08011e;
  
  public static final int exo_icon_previous = 0x7f08011f;
  
  public static final int exo_icon_repeat_all = 0x7f080120;
  
  public static final int exo_icon_repeat_off = 0x7f080121;
  
  public static final int exo_icon_repeat_one = 0x7f080122;
  
  public static final int exo_icon_rewind = 0x7f080123;
  
  public static final int exo_icon_shuffle_off = 0x7f080124;
  
  public static final int exo_icon_shuffle_on = 0x7f080125;
  
  public static final int exo_icon_stop = 0x7f080126;
  
  public static final int exo_icon_vr = 0x7f080127;
  
  public static final int exo_notification_fastforward = 0x7f080128;
  
  public static final int exo_notification_next = 0x7f080129;
  
  public static final int exo_notification_pause = 0x7f08012a;
  
  public static final int exo_notification_play = 0x7f08012b;
  
  public static final int exo_notification_previous = 0x7f08012c;
  
  public static final int exo_notification_rewind = 0x7f08012d;
  
  public static final int exo_notification_small_icon = 0x7f08012e;
  
  public static final int exo_notification_stop = 0x7f08012f;
  
  public static final int exo_rounded_rectangle = 0x7f080130;
  
  /**
   * exo_styled_controls_audiotrack at 0x131 and exo_ic_audiotrack at 0x107 are distinct entries.
   * Moving player controls from one naming family to the other means changing every reference.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f080131;
  
  public static final int exo_styled_controls_check = 0x7f080132;
  
  public static final int exo_styled_controls_fastforward = 0x7f080133;
  
  public static final int exo_styled_controls_fullscreen_enter = 0x7f080134;
  
  public static final int exo_styled_controls_fullscreen_exit = 0x7f080135;
  
  public static final int exo_styled_controls_next = 0x7f080136;
  
  public static final int exo_styled_controls_overflow_hide = 0x7f080137;
  
  public static final int exo_styled_controls_overflow_show = 0x7f080138;
  
  public static final int exo_styled_controls_pause = 0x7f080139;
  
  public static final int exo_styled_controls_play = 0x7f08013a;
  
  public static final int exo_styled_controls_previous = 0x7f08013b;
  
  public static final int exo_styled_controls_repeat_all = 0x7f08013c;
  
  public static final int exo_styled_controls_repeat_off = 0x7f08013d;
  
  public static final int exo_styled_controls_repeat_one = 0x7f08013e;
  
  public static final int exo_styled_controls_rewind = 0x7f08013f;
  
  public static final int exo_styled_controls_settings = 0x7f080140;
  
  public static final int exo_styled_controls_shuffle_off = 0x7f080141;
  
  public static final int exo_styled_controls_shuffle_on = 0x7f080142;
  
  public static final int exo_styled_controls_speed = 0x7f080143;
  
  public static final int exo_styled_controls_subtitle_off = 0x7f080144;
  
  public static final int exo_styled_controls_subtitle_on = 0x7f080145;
  
  public static final int exo_styled_controls_vr = 0x7f080146;
  
  /**
   * fill_383838_radius_6 at 0x147 and border_383838_radius_6 at 0x8a share the same colour and
   * radius words in their names but are separate entries. Their IDs say nothing about how alike
   * the images are.
   */
  public static final int fill_383838_radius_6 = 0x7f080147;
  
  public static final int game_close = 0x7f080148;
  
  public static final int game_cup = 0x7f080149;
  
  /**
   * game_altarex_image is listed after game_cup and before game_start_text_de, so the declaration
   * order is not strictly alphabetical. The index it gets, 0x14a, comes from its position in this
   * list, not from sorting the names.
   */
  public static final int game_altarex_image = 0x7f08014a;
  
  /**
   * game_start_text_de, _en, _fr and _tr are four separate entries, 0x14b to 0x14e. Choosing the
   * language version is done by picking one of these fields, not by the resource system resolving
   * a single name.
   */
  public static final int game_start_text_de = 0x7f08014b;
  
  public static final int game_start_text_en = 0x7f08014c;
  
  public static final int game_start_text_fr = 0x7f08014d;
  
  public static final int game_start_text_tr = 0x7f08014e;
  
  public static final int go_forward = 0x7f08014f;
  
  public static final int go_forward_jfy = 0x7f080150;
  
  public static final int googleg_disabled_color_18 = 0x7f080151;
  
  public static final int googleg_standard_color_18 = 0x7f080152;
  
  public static final int gradient_story = 0x7f080153;
  
  public static final int green_border_radius_6 = 0x7f080154;
  
  public static final int green_dot = 0x7f080155;
  
  public static final int grey_button_radius = 0x7f080156;
  
  public static final int homepage_background_gradient = 0x7f080157;
  
  public static final int homepage_circle = 0x7f080158;
  
  /**
   * The how_to_copy_ and how_to_coupon_code_ entries each have their own language-suffixed
   * constant. Like the game_start_text_ set, the caller has to map a language to a field itself.
   */
  public static final int how_to_copy_de = 0x7f080159;
  
  public static final int how_to_copy_en = 0x7f08015a;
  
  public static final int how_to_copy_tr = 0x7f08015b;
  
  public static final int how_to_coupon_code_de = 0x7f08015c;
  
  public static final int how_to_coupon_code_en = 0x7f08015d;
  
  public static final int how_to_coupon_code_tr = 0x7f08015e;
  
  public static final int how_to_first_image = 0x7f08015f;
  
  public static final int how_to_point = 0x7f080160;
  
  /**
   * hw_dtm_dialog_white_bg at 0x161 is an ordinary entry in the same table and is resolved the
   * same way as its neighbours.
   */
  public static final int hw_dtm_dialog_white_bg = 0x7f080161;
  
  public static final int ic_account_address = 0x7f080162;
  
  public static final int ic_account_edit = 0x7f080163;
  
  public static final int ic_account_heart = 0x7f080164;
  
  public static final int ic_account_orders = 0x7f080165;
  
  public static final int ic_account_password = 0x7f080166;
  
  public static final int ic_account_profile = 0x7f080167;
  
  public static final int ic_ar_button = 0x7f080168;
  
  public static final int ic_arrow_left = 0x7f080169;
  
  /**
   * The ic_*_country entries, from ic_at_country at 0x16a to ic_tr_country at 0x212, are spread
   * through the list by name. Code that maps a country code to a flag has to reference each field
   * by name, because no arithmetic on the IDs leads from one country to the next.
   */
  public static final int ic_at_country = 0x7f08016a;
  
  public static final int ic_barcode = 0x7f08016b;
  
  public static final int ic_barcode_background = 0x7f08016c;
  
  public static final int ic_barcode_big = 0x7f08016d;
  
  public static final int ic_barcode_white = 0x7f08016e;
  
  public static final int ic_baseline_close_24 = 0x7f08016f;
  
  public static final int ic_basket_done = 0x7f080170;
  
  public static final int ic_basket_payment = 0x7f080171;
  
  public static final int ic_be_country = 0x7f080172;
  
  public static final int ic_box = 0x7f080173;
  
  public static final int ic_brand_logo_mark = 0x7f080174;
  
  public static final int ic_brand_logo_text = 0x7f080175;
  
  public static final int ic_brands = 0x7f080176;
  
  public static final int ic_calendar = 0x7f080177;
  
  public static final int ic_campaigns = 0x7f080178;
  
  public static final int ic_card_camera = 0x7f080179;
  
  public static final int ic_cargo_step = 0x7f08017a;
  
  public static final int ic_carousel_icon = 0x7f08017b;
  
  public static final int ic_carousel_left_arrow = 0x7f08017c;
  
  public static final int ic_carousel_right_icon = 0x7f08017d;
  
  public static final int ic_check_green = 0x7f08017e;
  
  public static final int ic_checkbox_active = 0x7f08017f;
  
  public static final int ic_checkbox_normal = 0x7f080180;
  
  public static final int ic_circle_radius_9 = 0x7f080181;
  
  public static final int ic_classic_altarex_foreground = 0x7f080182;
  
  public static final int ic_clock_black_24dp = 0x7f080183;
  
  public static final int ic_close = 0x7f080184;
  
  public static final int ic_close_black_24dp = 0x7f080185;
  
  public static final int ic_close_circle = 0x7f080186;
  
  public static final int ic_close_game_gray = 0x7f080187;
  
  public static final int ic_close_red_circle = 0x7f080188;
  
  public static final int ic_close_white_24dp = 0x7f080189;
  
  public static final int ic_complement_close = 0x7f08018a;
  
  public static final int ic_contact_us = 0x7f08018b;
  
  public static final int ic_coupons = 0x7f08018c;
  
  public static final int ic_cross = 0x7f08018d;
  
  public static final int ic_cross_fill_circle = 0x7f08018e;
  
  public static final int ic_cross_white = 0x7f08018f;
  
  public static final int ic_cz_country = 0x7f080190;
  
  public static final int ic_de_country = 0x7f080191;
  
  public static final int ic_delivered = 0x7f080192;
  
  public static final int ic_discount_time = 0x7f080193;
  
  public static final int ic_down = 0x7f080194;
  
  public static final int ic_down_big = 0x7f080195;
  
  public static final int ic_dowry_circle_tick = 0x7f080196;
  
  public static final int ic_edit_mini = 0x7f080197;
  
  public static final int ic_empty_basket = 0x7f080198;
  
  public static final int ic_en_country = 0x7f080199;
  
  public static final int ic_error = 0x7f08019a;
  
  public static final int ic_es_country = 0x7f08019b;
  
  public static final int ic_eye = 0x7f08019c;
  
  public static final int ic_eye_hide = 0x7f08019d;
  
  /**
   * ic_eye at 0x19c, ic_eye_hide at 0x19d and ic_eye_selector at 0x19e are three consecutive but
   * independent entries. Assigning one of them never updates the others.
   */
  public static final int ic_eye_selector = 0x7f08019e;
  
  public static final int ic_faq = 0x7f08019f;
  
  public static final int ic_fast_delivery = 0x7f0801a0;
  
  public static final int ic_fast_prod_not_found = 0x7f0801a1;
  
  public static final int ic_favorites = 0x7f0801a2;
  
  public static final int ic_filter = 0x7f0801a3;
  
  public static final int ic_filter_active = 0x7f0801a4;
  
  public static final int ic_flash_off = 0x7f0801a5;
  
  public static final int ic_flash_on = 0x7f0801a6;
  
  public static final int ic_fr_country = 0x7f0801a7;
  
  public static final int ic_game_back = 0x7f0801a8;
  
  public static final int ic_game_background_gray = 0x7f0801a9;
  
  public static final int ic_game_button_cup = 0x7f0801aa;
  
  public static final int ic_game_description_frame = 0x7f0801ab;
  
  public static final int ic_game_header_gray = 0x7f0801ac;
  
  public static final int ic_game_how_to_gray = 0x7f0801ad;
  
  public static final int ic_game_leader_bg_bray = 0x7f0801ae;
  
  public static final int ic_game_play_gray = 0x7f0801af;
  
  public static final int ic_gift_card = 0x7f0801b0;
  
  public static final int ic_google = 0x7f0801b1;
  
  public static final int ic_gray38_tick = 0x7f0801b2;
  
  public static final int ic_green_circle_tick = 0x7f0801b3;
  
  public static final int ic_green_done = 0x7f0801b4;
  
  public static final int ic_heart = 0x7f0801b5;
  
  public static final int ic_home_game_background = 0x7f0801b6;
  
  public static final int ic_iconarrow2right = 0x7f0801b7;
  
  public static final int ic_iconpinkrc__1_ = 0x7f0801b8;
  
  public static final int ic_iconpinlist__1_ = 0x7f0801b9;
  
  public static final int ic_iconsearch = 0x7f0801ba;
  
  public static final int ic_information = 0x7f0801bb;
  
  public static final int ic_information_bold = 0x7f0801bc;
  
  public static final int ic_information_game = 0x7f0801bd;
  
  public static final int ic_information_new = 0x7f0801be;
  
  public static final int ic_invoice = 0x7f0801bf;
  
  public static final int ic_it_country = 0x7f0801c0;
  
  /**
   * The ic_altarex_ entries from 0x1c1 to 0x1c5 sit between ic_it_country and ic_keyboard, not
   * with the other altarex_ names further down. The index follows the full name, including the ic_
   * prefix.
   */
  public static final int ic_altarex_basket = 0x7f0801c1;
  
  public static final int ic_altarex_categories = 0x7f0801c2;
  
  public static final int ic_altarex_home = 0x7f0801c3;
  
  public static final int ic_altarex_order_success = 0x7f0801c4;
  
  public static final int ic_altarex_pin = 0x7f0801c5;
  
  public static final int ic_keyboard = 0x7f0801c6;
  
  public static final int ic_keyboard_black_24dp = 0x7f0801c7;
  
  /**
   * ic_launcher has index 0x1c8, which is 456: 1×256 + 12×16 + 8.
   */
  public static final int ic_launcher = 0x7f0801c8;
  
  public static final int ic_leaderboard_customer = 0x7f0801c9;
  
  public static final int ic_leaderboard_home_v2_new = 0x7f0801ca;
  
  public static final int ic_left_png_button = 0x7f0801cb;
  
  public static final int ic_login_shipping = 0x7f0801cc;
  
  public static final int ic_m3_chip_check = 0x7f0801cd;
  
  public static final int ic_m3_chip_checked_circle = 0x7f0801ce;
  
  public static final int ic_m3_chip_close = 0x7f0801cf;
  
  public static final int ic_microphone = 0x7f0801d0;
  
  public static final int ic_more = 0x7f0801d1;
  
  public static final int ic_more_black = 0x7f0801d2;
  
  public static final int ic_mtrl_checked_circle = 0x7f0801d3;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f0801d4;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f0801d5;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f0801d6;
  
  /**
   * ic_notification at 0x1d8 and ic_notification_fill at 0x1d9 are adjacent, separate entries.
   * They are also unrelated to the notification_ block at 0x26d and above.
   */
  public static final int ic_nl_country = 0x7f0801d7;
  
  public static final int ic_notification = 0x7f0801d8;
  
  public static final int ic_notification_fill = 0x7f0801d9;
  
  public static final int ic_order_box = 0x7f0801da;
  
  public static final int ic_order_detail_success = 0x7f0801db;
  
  public static final int ic_order_message = 0x7f0801dc;
  
  public static final int ic_order_return_gift = 0x7f0801dd;
  
  public static final int ic_order_return_tl = 0x7f0801de;
  
  public static final int ic_package = 0x7f0801df;
  
  public static final int ic_pdp_back = 0x7f0801e0;
  
  public static final int ic_pdp_share = 0x7f0801e1;
  
  public static final int ic_pdp_shipping = 0x7f0801e2;
  
  public static final int ic_phone = 0x7f0801e3;
  
  public static final int ic_photo_black_48dp = 0x7f0801e4;
  
  public static final int ic_photo_camera_black_48dp = 0x7f0801e5;
  
  public static final int ic_piece_form = 0x7f0801e6;
  
  public static final int ic_pl_country = 0x7f0801e7;
  
  public static final int ic_product_fav = 0x7f0801e8;
  
  public static final int ic_product_fav_red = 0x7f0801e9;
  
  public static final int ic_product_nonfav = 0x7f0801ea;
  
  public static final int ic_rating_leaderboard = 0x7f0801eb;
  
  public static final int ic_remove_filter = 0x7f0801ec;
  
  public static final int ic_return = 0x7f0801ed;
  
  public static final int ic_return_invoice = 0x7f0801ee;
  
  public static final int ic_return_now_shipping = 0x7f0801ef;
  
  public static final int ic_return_step_2 = 0x7f0801f0;
  
  public static final int ic_return_success = 0x7f0801f1;
  
  public static final int ic_review_close = 0x7f0801f2;
  
  public static final int ic_right = 0x7f0801f3;
  
  public static final int ic_right_png_button = 0x7f0801f4;
  
  public static final int ic_round_add_24 = 0x7f0801f5;
  
  public static final int ic_round_add_circle_24 = 0x7f0801f6;
  
  public static final int ic_round_add_circle_outline_24 = 0x7f0801f7;
  
  public static final int ic_round_arrow_forward_24 = 0x7f0801f8;
  
  public static final int ic_round_arrow_round_24 = 0x7f0801f9;
  
  public static final int ic_round_chevron_forward_24 = 0x7f0801fa;
  
  public static final int ic_round_done_10 = 0x7f0801fb;
  
  public static final int ic_round_keyboard_arrow_down_24 = 0x7f0801fc;
  
  public static final int ic_round_remove_24 = 0x7f0801fd;
  
  public static final int ic_round_remove_circle_outline_24 = 0x7f0801fe;
  
  /**
   * ic_sale takes index 0x1ff, the last one before the 16-bit index reaches 0x200.
   */
  public static final int ic_sale = 0x7f0801ff;
  
  /**
   * ic_search at 0x200 and ic_search_home at 0x201 are separate entries from ic_iconsearch at
   * 0x1ba. Three fields with search in the name point to three different resources.
   */
  public static final int ic_search = 0x7f080200;
  
  public static final int ic_search_home = 0x7f080201;
  
  public static final int ic_selected = 0x7f080202;
  
  public static final int ic_shipping = 0x7f080203;
  
  public static final int ic_si_country = 0x7f080204;
  
  public static final int ic_sort = 0x7f080205;
  
  public static final int ic_spinner = 0x7f080206;
  
  public static final int ic_star_empty_36 = 0x7f080207;
  
  public static final int ic_star_full = 0x7f080208;
  
  public static final int ic_star_full_36 = 0x7f080209;
  
  public static final int ic_store_back = 0x7f08020a;
  
  public static final int ic_store_back_white = 0x7f08020b;
  
  public static final int ic_store_map = 0x7f08020c;
  
  public static final int ic_store_phone = 0x7f08020d;
  
  public static final int ic_store_pin_map = 0x7f08020e;
  
  public static final int ic_success = 0x7f08020f;
  
  public static final int ic_support = 0x7f080210;
  
  public static final int ic_tick = 0x7f080211;
  
  /**
   * ic_trash, ic_trash_16 and ic_trash_mini are three constants at 0x213 to 0x215. The size-like
   * suffixes are only part of the names and change nothing in the ID layout.
   */
  public static final int ic_tr_country = 0x7f080212;
  
  public static final int ic_trash = 0x7f080213;
  
  public static final int ic_trash_16 = 0x7f080214;
  
  public static final int ic_trash_mini = 0x7f080215;
  
  public static final int ic_up = 0x7f080216;
  
  public static final int ic_valentine_heart_large = 0x7f080217;
  
  public static final int ic_valentine_heart_small = 0x7f080218;
  
  public static final int ic_warning = 0x7f080219;
  
  public static final int ic_youtube = 0x7f08021a;
  
  public static final int icon_cross = 0x7f08021b;
  
  public static final int icon_x = 0x7f08021c;
  
  public static final int iconstar3 = 0x7f08021d;
  
  public static final int iconstarfill3 = 0x7f08021e;
  
  public static final int ins_xcv_play = 0x7f08021f;
  
  public static final int inset_circle_border = 0x7f080220;
  
  public static final int inset_circle_shape = 0x7f080221;
  
  public static final int jade_green_button_radius = 0x7f080222;
  
  public static final int jade_green_transparent_radius = 0x7f080223;
  
  /**
   * The two image-placeholder entries (altarex_img_loading_placeholder and altarex_img_placeholder)
   * and the similarly named placeholder and placeholder_round further down all have distinct IDs.
   * Swapping one for another changes which image is drawn.
   */
  public static final int altarex_img_loading_placeholder = 0x7f080224;
  
  /**
   * altarex_img_placeholder has index 0x225, which is 549: 2×256 + 2×16 + 5.
   */
  public static final int altarex_img_placeholder = 0x7f080225;
  
  public static final int altarex_loading = 0x7f080226;
  
  /**
   * altarex_logo takes 0x227, and the next field declared continues at 0x228. In this stretch the
   * numbering follows the order written, even where the names break alphabetical order.
   */
  public static final int altarex_logo = 0x7f080227;
  
  /**
   * altarex_logo and karacalogo differ only by an underscore, yet they are separate entries with
   * adjacent IDs. Neither is an alias of the other.
   */
  public static final int karacalogo = 0x7f080228;
  
  /**
   * kettle at 0x229, pan at 0x27d, pot at 0x283 and pot2 at 0x284 are separate entries. pot and
   * pot2 are adjacent, but neither one resolves to the other.
   */
  public static final int kettle = 0x7f080229;
  
  public static final int leaderboard_background = 0x7f08022a;
  
  public static final int leaderboard_first = 0x7f08022b;
  
  public static final int leaderboard_point_background = 0x7f08022c;
  
  public static final int leaderboard_second = 0x7f08022d;
  
  public static final int leaderboard_third = 0x7f08022e;
  
  /**
   * left at 0x22f and right at 0x288 are bare names with distinct IDs. They are also distinct from
   * left_half_circle at 0x230 and right_half_circle at 0x289.
   */
  public static final int left = 0x7f08022f;
  
  public static final int left_half_circle = 0x7f080230;
  
  public static final int line_1 = 0x7f080231;
  
  public static final int line_basket_dialog = 0x7f080232;
  
  public static final int list_divider = 0x7f080233;
  
  public static final int live_label_rounded_background = 0x7f080234;
  
  public static final int login_hint_radius = 0x7f080235;
  
  public static final int login_line = 0x7f080236;
  
  /**
   * The m3_ entries at 0x237 to 0x23e and the mtrl_ entries at 0x261 to 0x26a form separate runs.
   * Code that moves from one family to the other must change each reference.
   */
  public static final int m3_appbar_background = 0x7f080237;
  
  public static final int m3_popupmenu_background_overlay = 0x7f080238;
  
  public static final int m3_radiobutton_ripple = 0x7f080239;
  
  public static final int m3_selection_control_ripple = 0x7f08023a;
  
  public static final int m3_tabs_background = 0x7f08023b;
  
  public static final int m3_tabs_line_indicator = 0x7f08023c;
  
  public static final int m3_tabs_rounded_line_indicator = 0x7f08023d;
  
  public static final int m3_tabs_transparent_background = 0x7f08023e;
  
  public static final int mail = 0x7f08023f;
  
  /**
   * maintenance_image at 0x240 and maintenance_img at 0x241 are two entries even though their
   * names differ only in spelling. Each must be kept or removed on its own.
   */
  public static final int maintenance_image = 0x7f080240;
  
  public static final int maintenance_img = 0x7f080241;
  
  public static final int material_cursor_drawable = 0x7f080242;
  
  public static final int material_ic_calendar_black_24dp = 0x7f080243;
  
  public static final int material_ic_clear_black_24dp = 0x7f080244;
  
  public static final int material_ic_edit_black_24dp = 0x7f080245;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080246;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080247;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080248;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080249;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08024a;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08024b;
  
  /**
   * Each md_ entry, including the dark variants, has its own ID from 0x24c to 0x257. A theme
   * switch in calling code has to pick the _dark field explicitly.
   */
  public static final int md_btn_selected = 0x7f08024c;
  
  public static final int md_btn_selected_dark = 0x7f08024d;
  
  public static final int md_btn_selector = 0x7f08024e;
  
  public static final int md_btn_selector_dark = 0x7f08024f;
  
  public static final int md_btn_shape = 0x7f080250;
  
  public static final int md_item_selected = 0x7f080251;
  
  public static final int md_item_selected_dark = 0x7f080252;
  
  public static final int md_item_selector = 0x7f080253;
  
  public static final int md_item_selector_dark = 0x7f080254;
  
  public static final int md_item_shape = 0x7f080255;
  
  public static final int md_nav_back = 0x7f080256;
  
  public static final int md_transparent = 0x7f080257;
  
  /**
   * The messenger_bubble_ and messenger_button_ entries run from 0x258 to 0x260, one constant per
   * size and colour named.
   */
  public static final int messenger_bubble_large_blue = 0x7f080258;
  
  public static final int messenger_bubble_large_white = 0x7f080259;
  
  public static final int messenger_bubble_small_blue = 0x7f08025a;
  
  public static final int messenger_bubble_small_white = 0x7f08025b;
  
  public static final int messenger_button_blue_bg_round = 0x7f08025c;
  
  public static final int messenger_button_blue_bg_selector = 0x7f08025d;
  
  public static final int messenger_button_send_round_shadow = 0x7f08025e;
  
  public static final int messenger_button_white_bg_round = 0x7f08025f;
  
  public static final int messenger_button_white_bg_selector = 0x7f080260;
  
  public static final int mtrl_dialog_background = 0x7f080261;
  
  public static final int mtrl_dropdown_arrow = 0x7f080262;
  
  public static final int mtrl_ic_arrow_drop_down = 0x7f080263;
  
  public static final int mtrl_ic_arrow_drop_up = 0x7f080264;
  
  public static final int mtrl_ic_cancel = 0x7f080265;
  
  public static final int mtrl_ic_error = 0x7f080266;
  
  public static final int mtrl_navigation_bar_item_background = 0x7f080267;
  
  public static final int mtrl_popupmenu_background = 0x7f080268;
  
  public static final int mtrl_popupmenu_background_overlay = 0x7f080269;
  
  public static final int mtrl_tabs_default_indicator = 0x7f08026a;
  
  public static final int navigation_empty_icon = 0x7f08026b;
  
  public static final int new_button_radius = 0x7f08026c;
  
  /**
   * The notification_ and notify_ entries cover 0x26d to 0x279. notification_bg_low,
   * notification_bg_low_normal and notification_bg_low_pressed are three IDs, not one entry with
   * states.
   */
  public static final int notification_action_background = 0x7f08026d;
  
  public static final int notification_bg = 0x7f08026e;
  
  public static final int notification_bg_low = 0x7f08026f;
  
  public static final int notification_bg_low_normal = 0x7f080270;
  
  public static final int notification_bg_low_pressed = 0x7f080271;
  
  public static final int notification_bg_normal = 0x7f080272;
  
  public static final int notification_bg_normal_pressed = 0x7f080273;
  
  public static final int notification_button = 0x7f080274;
  
  public static final int notification_icon_background = 0x7f080275;
  
  public static final int notification_template_icon_bg = 0x7f080276;
  
  public static final int notification_template_icon_low_bg = 0x7f080277;
  
  public static final int notification_tile_bg = 0x7f080278;
  
  public static final int notify_panel_notification_icon_bg = 0x7f080279;
  
  public static final int only_radius = 0x7f08027a;
  
  public static final int orange_checkbox = 0x7f08027b;
  
  public static final int pager_line_grayc6 = 0x7f08027c;
  
  public static final int pan = 0x7f08027d;
  
  public static final int pdp_page_indicator = 0x7f08027e;
  
  public static final int pdp_split = 0x7f08027f;
  
  public static final int ph_slider = 0x7f080280;
  
  /**
   * placeholder is at index 0x281, which is 641: 2×256 + 8×16 + 1.
   */
  public static final int placeholder = 0x7f080281;
  
  public static final int placeholder_round = 0x7f080282;
  
  public static final int pot = 0x7f080283;
  
  public static final int pot2 = 0x7f080284;
  
  public static final int product_images_component_background = 0x7f080285;
  
  public static final int rectangle_box = 0x7f080286;
  
  public static final int remind_stock_background = 0x7f080287;
  
  public static final int right = 0x7f080288;
  
  public static final int right_half_circle = 0x7f080289;
  
  public static final int ring_progress = 0x7f08028a;
  
  public static final int rounded_black_bg = 0x7f08028b;
  
  public static final int rounded_corners_full = 0x7f08028c;
  
  public static final int rounded_corners_full_small_edge = 0x7f08028d;
  
  public static final int rounded_corners_left = 0x7f08028e;
  
  public static final int rounded_corners_right = 0x7f08028f;
  
  /**
   * selected_pager_dot at 0x290 and selected_pager_line at 0x291 are adjacent, but swapping them
   * changes the indicator shape that is loaded.
   */
  public static final int selected_pager_dot = 0x7f080290;
  
  public static final int selected_pager_line = 0x7f080291;
  
  public static final int shadow = 0x7f080292;
  
  public static final int shape_bottom_radius_10 = 0x7f080293;
  
  public static final int shape_bottom_radius_6 = 0x7f080294;
  
  public static final int shape_circle_fill_orange = 0x7f080295;
  
  /**
   * The four shortcut_ic_ entries, 0x296 to 0x299, are ordinary drawable IDs. Nothing in this
   * class ties them to any particular use.
   */
  public static final int shortcut_ic_basket = 0x7f080296;
  
  public static final int shortcut_ic_fav = 0x7f080297;
  
  public static final int shortcut_ic_gift = 0x7f080298;
  
  public static final int shortcut_ic_order = 0x7f080299;
  
  public static final int stadium_border_1 = 0x7f08029a;
  
  public static final int stadium_border_fill = 0x7f08029b;
  
  public static final int stadium_border_gray = 0x7f08029c;
  
  public static final int stadium_left_background = 0x7f08029d;
  
  public static final int starting_screen = 0x7f08029e;
  
  /**
   * The calbedex_me_ entries are listed after starting_screen and take 0x29f to 0x2a6. The list is
   * not sorted purely by name, and these indices follow their written position.
   */
  public static final int calbedex_me_arrow_background = 0x7f08029f;
  
  public static final int calbedex_me_close_icon = 0x7f0802a0;
  
  public static final int calbedex_me_left_arrow_container = 0x7f0802a1;
  
  public static final int calbedex_me_left_arrow_icon = 0x7f0802a2;
  
  public static final int calbedex_me_left_arrow_white_24dp = 0x7f0802a3;
  
  public static final int calbedex_me_right_arrow_container = 0x7f0802a4;
  
  public static final int calbedex_me_right_arrow_icon = 0x7f0802a5;
  
  public static final int calbedex_me_right_arrow_white_24dp = 0x7f0802a6;
  
  public static final int tab_background = 0x7f0802a7;
  
  public static final int tab_item_background_active = 0x7f0802a8;
  
  public static final int tab_item_background_inactive = 0x7f0802a9;
  
  public static final int tab_page_selector = 0x7f0802aa;
  
  public static final int tab_page_selector_plp = 0x7f0802ab;
  
  public static final int tab_page_selector_white = 0x7f0802ac;
  
  /**
   * test_custom_background at 0x2ad and test_level_drawable at 0x2ae are regular entries. Removing
   * one changes no other ID in this class, but it breaks any code that still refers to it.
   */
  public static final int test_custom_background = 0x7f0802ad;
  
  public static final int test_level_drawable = 0x7f0802ae;
  
  public static final int text_valentine_day = 0x7f0802af;
  
  public static final int thumb_selector = 0x7f0802b0;
  
  public static final int toolbar_background = 0x7f0802b1;
  
  public static final int tooltip_frame_dark = 0x7f0802b2;
  
  public static final int tooltip_frame_light = 0x7f0802b3;
  
  public static final int top_line_1 = 0x7f0802b4;
  
  public static final int track_selector = 0x7f0802b5;
  
  public static final int transparent_radius_6 = 0x7f0802b6;
  
  /**
   * The ucrop_ entries fill 0x2b7 to 0x2c9. Pairs such as ucrop_ic_crop and
   * ucrop_ic_crop_unselected are separate constants, so a selected or unselected swap must name
   * both fields.
   */
  public static final int ucrop_crop = 0x7f0802b7;
  
  public static final int ucrop_ic_angle = 0x7f0802b8;
  
  public static final int ucrop_ic_crop = 0x7f0802b9;
  
  public static final int ucrop_ic_crop_unselected = 0x7f0802ba;
  
  public static final int ucrop_ic_cross = 0x7f0802bb;
  
  public static final int ucrop_ic_done = 0x7f0802bc;
  
  public static final int ucrop_ic_next = 0x7f0802bd;
  
  public static final int ucrop_ic_reset = 0x7f0802be;
  
  public static final int ucrop_ic_rotate = 0x7f0802bf;
  
  public static final int ucrop_ic_rotate_unselected = 0x7f0802c0;
  
  public static final int ucrop_ic_scale = 0x7f0802c1;
  
  public static final int ucrop_ic_scale_unselected = 0x7f0802c2;
  
  public static final int ucrop_rotate = 0x7f0802c3;
  
  public static final int ucrop_scale = 0x7f0802c4;
  
  public static final int ucrop_shadow_upside = 0x7f0802c5;
  
  public static final int ucrop_vector_ic_crop = 0x7f0802c6;
  
  public static final int ucrop_vector_loader = 0x7f0802c7;
  
  public static final int ucrop_vector_loader_animated = 0x7f0802c8;
  
  public static final int ucrop_wrapper_controls_shape = 0x7f0802c9;
  
  /**
   * unselected_pager_dot at 0x2ca is the counterpart of selected_pager_dot at 0x290 and
   * default_pager_dot at 0xe8. Each of the three is a separate key.
   */
  public static final int unselected_pager_dot = 0x7f0802ca;
  
  /**
   * The welcome_ entries run from 0x2cb to 0x2d1, including welcome_img_1 to welcome_img_3 at
   * 0x2cd to 0x2cf.
   */
  public static final int welcome_brand_pattern = 0x7f0802cb;
  
  public static final int welcome_button_radius = 0x7f0802cc;
  
  /**
   * welcome_img_1, welcome_img_2 and welcome_img_3 take consecutive indices. Code that adds an
   * offset to welcome_img_1 to reach the others depends on no entry ever being inserted between
   * them.
   */
  public static final int welcome_img_1 = 0x7f0802cd;
  
  public static final int welcome_img_2 = 0x7f0802ce;
  
  public static final int welcome_img_3 = 0x7f0802cf;
  
  public static final int welcome_skip_button_radius = 0x7f0802d0;
  
  public static final int welcome_view_circle = 0x7f0802d1;
  
  /**
   * white_border_gray_radius_6 ends the list at 0x7f0802d2, with entry index 0x2d2, which is 722:
   * 2×256 + 13×16 + 2.
   */
  public static final int white_border_gray_radius_6 = 0x7f0802d2;
  
  /**
   * The constructor is private and empty, so no code outside the class can create an instance.
   * Nothing needs one, because every field declared here is static.
   */
  private R$drawable() {}
}
