/*
 * Declares named int constants, one hexadecimal value per view id name. Names appear in
 * character-code order, and values rise strictly from top to bottom, so no two names share a
 * value. The values have gaps, so a constant cannot be worked out from its neighbour and has to be
 * referred to by name.
 */
package com;

/**
 * Holds only static final ints with constant initializers, so the compiler copies each value into
 * the code that uses it; a changed value takes effect there only after that code is compiled
 * again.
 */
public final class ViewIds
{

    /**
     * Smallest value in the table.
     */
    public static final int accessibility_action_clickable_span = 0x7f080011;
    /**
     * The accessibility_custom_action names 0 to 31 take 32 consecutive values, 0x7f080012 through
     * 0x7f080031, assigned in string order rather than numeric order.
     */
    public static final int accessibility_custom_action_0 = 0x7f080012;
    public static final int accessibility_custom_action_1 = 0x7f080013;
    /**
     * Because 10 sorts before 2 as a string, action 10 comes directly after action 1.
     */
    public static final int accessibility_custom_action_10 = 0x7f080014;
    public static final int accessibility_custom_action_11 = 0x7f080015;
    public static final int accessibility_custom_action_12 = 0x7f080016;
    public static final int accessibility_custom_action_13 = 0x7f080017;
    public static final int accessibility_custom_action_14 = 0x7f080018;
    public static final int accessibility_custom_action_15 = 0x7f080019;
    public static final int accessibility_custom_action_16 = 0x7f08001a;
    public static final int accessibility_custom_action_17 = 0x7f08001b;
    public static final int accessibility_custom_action_18 = 0x7f08001c;
    public static final int accessibility_custom_action_19 = 0x7f08001d;
    /**
     * Action 2 comes after the whole 10 to 19 run, so it is 0x7f08001e rather than 0x7f080012 plus
     * 2; an action number cannot be turned into its value by adding it to a base.
     */
    public static final int accessibility_custom_action_2 = 0x7f08001e;
    public static final int accessibility_custom_action_20 = 0x7f08001f;
    public static final int accessibility_custom_action_21 = 0x7f080020;
    public static final int accessibility_custom_action_22 = 0x7f080021;
    public static final int accessibility_custom_action_23 = 0x7f080022;
    public static final int accessibility_custom_action_24 = 0x7f080023;
    public static final int accessibility_custom_action_25 = 0x7f080024;
    public static final int accessibility_custom_action_26 = 0x7f080025;
    public static final int accessibility_custom_action_27 = 0x7f080026;
    public static final int accessibility_custom_action_28 = 0x7f080027;
    public static final int accessibility_custom_action_29 = 0x7f080028;
    public static final int accessibility_custom_action_3 = 0x7f080029;
    /**
     * 30 and 31 follow 3 directly, and 4 to 9 close the run at 0x7f080031.
     */
    public static final int accessibility_custom_action_30 = 0x7f08002a;
    public static final int accessibility_custom_action_31 = 0x7f08002b;
    public static final int accessibility_custom_action_4 = 0x7f08002c;
    public static final int accessibility_custom_action_5 = 0x7f08002d;
    public static final int accessibility_custom_action_6 = 0x7f08002e;
    public static final int accessibility_custom_action_7 = 0x7f08002f;
    public static final int accessibility_custom_action_8 = 0x7f080030;
    public static final int accessibility_custom_action_9 = 0x7f080031;
    /**
     * The action_ names continue from the custom action run with no gap.
     */
    public static final int action_bar = 0x7f080032;
    public static final int action_bar_activity_content = 0x7f080033;
    public static final int action_bar_container = 0x7f080034;
    public static final int action_bar_root = 0x7f080035;
    public static final int action_bar_spinner = 0x7f080036;
    public static final int action_bar_subtitle = 0x7f080037;
    public static final int action_bar_title = 0x7f080038;
    public static final int action_container = 0x7f080039;
    public static final int action_context_bar = 0x7f08003a;
    public static final int action_divider = 0x7f08003b;
    public static final int action_image = 0x7f08003c;
    public static final int action_menu_divider = 0x7f08003d;
    public static final int action_menu_presenter = 0x7f08003e;
    public static final int action_mode_bar = 0x7f08003f;
    public static final int action_mode_bar_stub = 0x7f080040;
    public static final int action_mode_close_button = 0x7f080041;
    public static final int action_text = 0x7f080042;
    public static final int actions = 0x7f080043;
    public static final int activity_chooser_view_content = 0x7f080044;
    /**
     * First gap in the table: 0x7f080045 and 0x7f080046 are skipped.
     */
    public static final int add = 0x7f080047;
    public static final int alertTitle = 0x7f080049;
    public static final int async = 0x7f08004f;
    public static final int blocking = 0x7f080053;
    public static final int buttonPanel = 0x7f08005f;
    public static final int checkbox = 0x7f080066;
    public static final int checked = 0x7f080067;
    public static final int chronometer = 0x7f08006a;
    public static final int content = 0x7f080072;
    public static final int contentPanel = 0x7f080073;
    public static final int custom = 0x7f080075;
    public static final int customPanel = 0x7f080076;
    public static final int decor_content_parent = 0x7f08007e;
    public static final int default_activity_button = 0x7f08007f;
    public static final int dialog_button = 0x7f080088;
    public static final int edit_query = 0x7f08008d;
    public static final int expand_activities_button = 0x7f080092;
    public static final int expanded_menu = 0x7f080093;
    /**
     * Follows expanded_menu after a step of 14.
     */
    public static final int forever = 0x7f0800a1;
    public static final int group_divider = 0x7f0800a6;
    public static final int home = 0x7f0800a9;
    public static final int icon = 0x7f0800ab;
    public static final int icon_group = 0x7f0800ac;
    public static final int image = 0x7f0800ae;
    public static final int info = 0x7f0800b3;
    public static final int italic = 0x7f0800b5;
    /**
     * line1 and line3 have adjacent values with no line2 between them, so the digits in a name say
     * nothing about the spacing of values.
     */
    public static final int line1 = 0x7f0800bd;
    public static final int line3 = 0x7f0800be;
    /**
     * listMode comes before list_item because the uppercase M has a lower character code than the
     * underscore.
     */
    public static final int listMode = 0x7f0800c3;
    public static final int list_item = 0x7f0800c4;
    public static final int message = 0x7f0800d8;
    /**
     * The step from 0x7f0800d8 to 0x7f0800f6 is 30, the largest step in the table.
     */
    public static final int multiply = 0x7f0800f6;
    public static final int none = 0x7f080103;
    public static final int normal = 0x7f080104;
    /**
     * The three notification_ names take consecutive values.
     */
    public static final int notification_background = 0x7f080105;
    public static final int notification_main_column = 0x7f080106;
    public static final int notification_main_column_container = 0x7f080107;
    /**
     * off and on have adjacent values, with off first because f sorts before n.
     */
    public static final int off = 0x7f080108;
    public static final int on = 0x7f080109;
    public static final int parentPanel = 0x7f080110;
    public static final int progress_circular = 0x7f080116;
    public static final int progress_horizontal = 0x7f080117;
    public static final int radio = 0x7f080118;
    public static final int right_icon = 0x7f08011b;
    public static final int right_side = 0x7f08011d;
    public static final int screen = 0x7f080126;
    public static final int scrollIndicatorDown = 0x7f080128;
    public static final int scrollIndicatorUp = 0x7f080129;
    public static final int scrollView = 0x7f08012a;
    /**
     * The ten search_ names take the consecutive values 0x7f08012c to 0x7f080135.
     */
    public static final int search_badge = 0x7f08012c;
    public static final int search_bar = 0x7f08012d;
    public static final int search_button = 0x7f08012e;
    public static final int search_close_btn = 0x7f08012f;
    public static final int search_edit_frame = 0x7f080130;
    public static final int search_go_btn = 0x7f080131;
    public static final int search_mag_icon = 0x7f080132;
    public static final int search_plate = 0x7f080133;
    public static final int search_src_text = 0x7f080134;
    public static final int search_voice_btn = 0x7f080135;
    public static final int select_dialog_listview = 0x7f080139;
    public static final int shortcut = 0x7f08013c;
    public static final int spacer = 0x7f080147;
    public static final int split_action_bar = 0x7f080148;
    public static final int src_atop = 0x7f08014b;
    public static final int src_in = 0x7f08014c;
    public static final int src_over = 0x7f08014d;
    public static final int submenuarrow = 0x7f080151;
    public static final int submit_area = 0x7f080152;
    public static final int tabMode = 0x7f080153;
    /**
     * The eight tag_ names run consecutively from 0x7f080154 to 0x7f08015b.
     */
    public static final int tag_accessibility_actions = 0x7f080154;
    public static final int tag_accessibility_clickable_spans = 0x7f080155;
    public static final int tag_accessibility_heading = 0x7f080156;
    public static final int tag_accessibility_pane_title = 0x7f080157;
    public static final int tag_screen_reader_focusable = 0x7f080158;
    public static final int tag_transition_group = 0x7f080159;
    public static final int tag_unhandled_key_event_manager = 0x7f08015a;
    public static final int tag_unhandled_key_listeners = 0x7f08015b;
    /**
     * text, text2 and then the textSpacer names follow in prefix order.
     */
    public static final int text = 0x7f08015e;
    public static final int text2 = 0x7f08015f;
    public static final int textSpacerNoButtons = 0x7f080161;
    public static final int textSpacerNoTitle = 0x7f080162;
    public static final int time = 0x7f08016a;
    public static final int title = 0x7f08016b;
    /**
     * titleDividerNoCustom sorts before title_template for the same uppercase-before-underscore
     * reason, and their values are adjacent.
     */
    public static final int titleDividerNoCustom = 0x7f08016c;
    public static final int title_template = 0x7f08016d;
    public static final int topPanel = 0x7f08016f;
    /**
     * Follows topPanel after a step of 17.
     */
    public static final int unchecked = 0x7f080180;
    public static final int uniform = 0x7f080181;
    public static final int up = 0x7f080184;
    /**
     * Largest value in the table, held by the last name in order.
     */
    public static final int wrap_content = 0x7f08018d;
}
