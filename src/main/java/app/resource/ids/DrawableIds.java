/*
 * Holds named integer ids for drawables as public static final int fields of a class with no
 * methods, so other code can refer to an image by field name instead of by number. Most fields get
 * their value in their declaration, which makes them constant variables that the Java compiler
 * copies into every class that uses them. Two fields, ic_collapse and ic_expand, are blank finals
 * that the static block at the bottom fills in. Read in declaration order, the values rise
 * strictly, mostly one at a time.
 */
package app.resource.ids;

/**
 * Fields with initializers are constant variables, so a class compiled against them stores the
 * number itself. After a value here changes, every user must be recompiled to see it, whereas
 * ic_collapse and ic_expand are read from this class at run time.
 */
public final class DrawableIds
{

    /**
     * This is the first and lowest id, 2131165184. The abc_ entries that follow climb by exactly
     * one each, so abc_action_bar_item_background_material is 2131165185 and
     * abc_text_cursor_material, the 71st entry, is 2131165184 + 70 = 2131165254.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131165184;

    public final static int abc_action_bar_item_background_material = 2131165185;

    public final static int abc_btn_borderless_material = 2131165186;

    public final static int abc_btn_check_material = 2131165187;

    public final static int abc_btn_check_to_on_mtrl_000 = 2131165188;

    public final static int abc_btn_check_to_on_mtrl_015 = 2131165189;

    public final static int abc_btn_colored_material = 2131165190;

    public final static int abc_btn_default_mtrl_shape = 2131165191;

    public final static int abc_btn_radio_material = 2131165192;

    public final static int abc_btn_radio_to_on_mtrl_000 = 2131165193;

    public final static int abc_btn_radio_to_on_mtrl_015 = 2131165194;

    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165195;

    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165196;

    public final static int abc_cab_background_internal_bg = 2131165197;

    public final static int abc_cab_background_top_material = 2131165198;

    public final static int abc_cab_background_top_mtrl_alpha = 2131165199;

    public final static int abc_control_background_material = 2131165200;

    public final static int abc_dialog_material_background = 2131165201;

    public final static int abc_edit_text_material = 2131165202;

    public final static int abc_ic_ab_back_material = 2131165203;

    public final static int abc_ic_arrow_drop_right_black_24dp = 2131165204;

    public final static int abc_ic_clear_material = 2131165205;

    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131165206;

    public final static int abc_ic_go_search_api_material = 2131165207;

    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131165208;

    public final static int abc_ic_menu_cut_mtrl_alpha = 2131165209;

    public final static int abc_ic_menu_overflow_material = 2131165210;

    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131165211;

    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131165212;

    public final static int abc_ic_menu_share_mtrl_alpha = 2131165213;

    public final static int abc_ic_search_api_material = 2131165214;

    public final static int abc_ic_star_black_16dp = 2131165215;

    public final static int abc_ic_star_black_36dp = 2131165216;

    public final static int abc_ic_star_black_48dp = 2131165217;

    public final static int abc_ic_star_half_black_16dp = 2131165218;

    public final static int abc_ic_star_half_black_36dp = 2131165219;

    public final static int abc_ic_star_half_black_48dp = 2131165220;

    public final static int abc_ic_voice_search_api_material = 2131165221;

    public final static int abc_item_background_holo_dark = 2131165222;

    public final static int abc_item_background_holo_light = 2131165223;

    public final static int abc_list_divider_mtrl_alpha = 2131165224;

    public final static int abc_list_focused_holo = 2131165225;

    public final static int abc_list_longpressed_holo = 2131165226;

    public final static int abc_list_pressed_holo_dark = 2131165227;

    public final static int abc_list_pressed_holo_light = 2131165228;

    public final static int abc_list_selector_background_transition_holo_dark = 2131165229;

    public final static int abc_list_selector_background_transition_holo_light = 2131165230;

    public final static int abc_list_selector_disabled_holo_dark = 2131165231;

    public final static int abc_list_selector_disabled_holo_light = 2131165232;

    public final static int abc_list_selector_holo_dark = 2131165233;

    public final static int abc_list_selector_holo_light = 2131165234;

    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131165235;

    public final static int abc_popup_background_mtrl_mult = 2131165236;

    public final static int abc_ratingbar_indicator_material = 2131165237;

    public final static int abc_ratingbar_material = 2131165238;

    public final static int abc_ratingbar_small_material = 2131165239;

    public final static int abc_scrubber_control_off_mtrl_alpha = 2131165240;

    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165241;

    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165242;

    public final static int abc_scrubber_primary_mtrl_alpha = 2131165243;

    public final static int abc_scrubber_track_mtrl_alpha = 2131165244;

    public final static int abc_seekbar_thumb_material = 2131165245;

    public final static int abc_seekbar_tick_mark_material = 2131165246;

    public final static int abc_seekbar_track_material = 2131165247;

    public final static int abc_spinner_mtrl_am_alpha = 2131165248;

    public final static int abc_spinner_textfield_background_material = 2131165249;

    public final static int abc_switch_thumb_material = 2131165250;

    public final static int abc_switch_track_mtrl_alpha = 2131165251;

    public final static int abc_tab_indicator_material = 2131165252;

    public final static int abc_tab_indicator_mtrl_alpha = 2131165253;

    public final static int abc_text_cursor_material = 2131165254;

    /**
     * The run breaks here: abc_text_cursor_material is 2131165254 and this field is 2131165261, so
     * the six numbers 2131165255 to 2131165260 have no field in this class. Adding an offset to a
     * neighbouring id can land on one of those unnamed numbers.
     */
    public final static int abc_textfield_activated_mtrl_alpha = 2131165261;

    public final static int abc_textfield_default_mtrl_alpha = 2131165262;

    public final static int abc_textfield_search_activated_mtrl_alpha = 2131165263;

    public final static int abc_textfield_search_default_mtrl_alpha = 2131165264;

    public final static int abc_textfield_search_material = 2131165265;

    /**
     * There is another gap here: the abc_ block ends at 2131165265 and this field is 2131165368, a
     * jump of 103.
     */
    public final static int ic_audiotrack = 2131165368;

    public final static int ic_audiotrack_light = 2131165369;

    public final static int ic_cast_dark = 2131165370;

    public final static int ic_cast_disabled_light = 2131165371;

    public final static int ic_cast_grey = 2131165372;

    public final static int ic_cast_light = 2131165373;

    public final static int ic_cast_off_light = 2131165374;

    public final static int ic_cast_white = 2131165375;

    public final static int ic_close_dark = 2131165376;

    public final static int ic_close_light = 2131165377;

    /**
     * This is a blank final with no initializer, so Java requires it to be assigned exactly once
     * during class initialization, which the static block does. Because it is not a constant
     * variable, it cannot be a switch case label. Reading it from another class triggers
     * initialization of DrawableIds if that has not yet happened.
     */
    public final static int ic_collapse;

    /**
     * Sixteen numbered entries run from _00000 to _00015, with id = 2131165379 + suffix; for
     * example, ic_collapse_00009 is 2131165379 + 9 = 2131165388. The last, 2131165394, is followed
     * by two unused numbers before ic_expand.
     */
    public final static int ic_collapse_00000 = 2131165379;

    public final static int ic_collapse_00001 = 2131165380;

    public final static int ic_collapse_00002 = 2131165381;

    public final static int ic_collapse_00003 = 2131165382;

    public final static int ic_collapse_00004 = 2131165383;

    public final static int ic_collapse_00005 = 2131165384;

    public final static int ic_collapse_00006 = 2131165385;

    public final static int ic_collapse_00007 = 2131165386;

    public final static int ic_collapse_00008 = 2131165387;

    public final static int ic_collapse_00009 = 2131165388;

    public final static int ic_collapse_00010 = 2131165389;

    public final static int ic_collapse_00011 = 2131165390;

    public final static int ic_collapse_00012 = 2131165391;

    public final static int ic_collapse_00013 = 2131165392;

    public final static int ic_collapse_00014 = 2131165393;

    public final static int ic_collapse_00015 = 2131165394;

    /**
     * This uses the same blank-final arrangement as ic_collapse. Its value, 2131165397, comes from
     * the static block and sits one below ic_expand_00000.
     */
    public final static int ic_expand;

    /**
     * This mirrors the collapse series with id = 2131165398 + suffix, so ic_expand_00015 is
     * 2131165398 + 15 = 2131165413, with no gaps between suffixes.
     */
    public final static int ic_expand_00000 = 2131165398;

    public final static int ic_expand_00001 = 2131165399;

    public final static int ic_expand_00002 = 2131165400;

    public final static int ic_expand_00003 = 2131165401;

    public final static int ic_expand_00004 = 2131165402;

    public final static int ic_expand_00005 = 2131165403;

    public final static int ic_expand_00006 = 2131165404;

    public final static int ic_expand_00007 = 2131165405;

    public final static int ic_expand_00008 = 2131165406;

    public final static int ic_expand_00009 = 2131165407;

    public final static int ic_expand_00010 = 2131165408;

    public final static int ic_expand_00011 = 2131165409;

    public final static int ic_expand_00012 = 2131165410;

    public final static int ic_expand_00013 = 2131165411;

    public final static int ic_expand_00014 = 2131165412;

    public final static int ic_expand_00015 = 2131165413;

    /**
     * After ic_expand_00015, the numbers 2131165414 and 2131165415 are skipped.
     */
    public final static int ic_media_pause = 2131165416;

    public final static int ic_media_play = 2131165417;

    /**
     * Connecting steps 00 to 22 come in dark/light pairs: dark for step n is 2131165418 + 2n and
     * light is that plus one. For step 10 that gives 2131165418 + 20 = 2131165438 for dark and
     * 2131165439 for light, which matches the fields below.
     */
    public final static int ic_media_route_connecting_00_dark = 2131165418;

    public final static int ic_media_route_connecting_00_light = 2131165419;

    public final static int ic_media_route_connecting_01_dark = 2131165420;

    public final static int ic_media_route_connecting_01_light = 2131165421;

    public final static int ic_media_route_connecting_02_dark = 2131165422;

    public final static int ic_media_route_connecting_02_light = 2131165423;

    public final static int ic_media_route_connecting_03_dark = 2131165424;

    public final static int ic_media_route_connecting_03_light = 2131165425;

    public final static int ic_media_route_connecting_04_dark = 2131165426;

    public final static int ic_media_route_connecting_04_light = 2131165427;

    public final static int ic_media_route_connecting_05_dark = 2131165428;

    public final static int ic_media_route_connecting_05_light = 2131165429;

    public final static int ic_media_route_connecting_06_dark = 2131165430;

    public final static int ic_media_route_connecting_06_light = 2131165431;

    public final static int ic_media_route_connecting_07_dark = 2131165432;

    public final static int ic_media_route_connecting_07_light = 2131165433;

    public final static int ic_media_route_connecting_08_dark = 2131165434;

    public final static int ic_media_route_connecting_08_light = 2131165435;

    public final static int ic_media_route_connecting_09_dark = 2131165436;

    public final static int ic_media_route_connecting_09_light = 2131165437;

    public final static int ic_media_route_connecting_10_dark = 2131165438;

    public final static int ic_media_route_connecting_10_light = 2131165439;

    public final static int ic_media_route_connecting_11_dark = 2131165440;

    public final static int ic_media_route_connecting_11_light = 2131165441;

    public final static int ic_media_route_connecting_12_dark = 2131165442;

    public final static int ic_media_route_connecting_12_light = 2131165443;

    public final static int ic_media_route_connecting_13_dark = 2131165444;

    public final static int ic_media_route_connecting_13_light = 2131165445;

    public final static int ic_media_route_connecting_14_dark = 2131165446;

    public final static int ic_media_route_connecting_14_light = 2131165447;

    public final static int ic_media_route_connecting_15_dark = 2131165448;

    public final static int ic_media_route_connecting_15_light = 2131165449;

    public final static int ic_media_route_connecting_16_dark = 2131165450;

    public final static int ic_media_route_connecting_16_light = 2131165451;

    public final static int ic_media_route_connecting_17_dark = 2131165452;

    public final static int ic_media_route_connecting_17_light = 2131165453;

    public final static int ic_media_route_connecting_18_dark = 2131165454;

    public final static int ic_media_route_connecting_18_light = 2131165455;

    public final static int ic_media_route_connecting_19_dark = 2131165456;

    public final static int ic_media_route_connecting_19_light = 2131165457;

    public final static int ic_media_route_connecting_20_dark = 2131165458;

    public final static int ic_media_route_connecting_20_light = 2131165459;

    public final static int ic_media_route_connecting_21_dark = 2131165460;

    public final static int ic_media_route_connecting_21_light = 2131165461;

    public final static int ic_media_route_connecting_22_dark = 2131165462;

    public final static int ic_media_route_connecting_22_light = 2131165463;

    /**
     * These two mono entries have only a dark variant, so the pairing pattern pauses for two ids,
     * 2131165464 and 2131165465.
     */
    public final static int ic_media_route_disabled_mono_dark = 2131165464;

    public final static int ic_media_route_off_mono_dark = 2131165465;

    /**
     * The on series repeats the pairing from a new base: dark for step n is 2131165466 + 2n and
     * light is one more, so step 22 ends at 2131165510 and 2131165511.
     */
    public final static int ic_media_route_on_00_dark = 2131165466;

    public final static int ic_media_route_on_00_light = 2131165467;

    public final static int ic_media_route_on_01_dark = 2131165468;

    public final static int ic_media_route_on_01_light = 2131165469;

    public final static int ic_media_route_on_02_dark = 2131165470;

    public final static int ic_media_route_on_02_light = 2131165471;

    public final static int ic_media_route_on_03_dark = 2131165472;

    public final static int ic_media_route_on_03_light = 2131165473;

    public final static int ic_media_route_on_04_dark = 2131165474;

    public final static int ic_media_route_on_04_light = 2131165475;

    public final static int ic_media_route_on_05_dark = 2131165476;

    public final static int ic_media_route_on_05_light = 2131165477;

    public final static int ic_media_route_on_06_dark = 2131165478;

    public final static int ic_media_route_on_06_light = 2131165479;

    public final static int ic_media_route_on_07_dark = 2131165480;

    public final static int ic_media_route_on_07_light = 2131165481;

    public final static int ic_media_route_on_08_dark = 2131165482;

    public final static int ic_media_route_on_08_light = 2131165483;

    public final static int ic_media_route_on_09_dark = 2131165484;

    public final static int ic_media_route_on_09_light = 2131165485;

    public final static int ic_media_route_on_10_dark = 2131165486;

    public final static int ic_media_route_on_10_light = 2131165487;

    public final static int ic_media_route_on_11_dark = 2131165488;

    public final static int ic_media_route_on_11_light = 2131165489;

    public final static int ic_media_route_on_12_dark = 2131165490;

    public final static int ic_media_route_on_12_light = 2131165491;

    public final static int ic_media_route_on_13_dark = 2131165492;

    public final static int ic_media_route_on_13_light = 2131165493;

    public final static int ic_media_route_on_14_dark = 2131165494;

    public final static int ic_media_route_on_14_light = 2131165495;

    public final static int ic_media_route_on_15_dark = 2131165496;

    public final static int ic_media_route_on_15_light = 2131165497;

    public final static int ic_media_route_on_16_dark = 2131165498;

    public final static int ic_media_route_on_16_light = 2131165499;

    public final static int ic_media_route_on_17_dark = 2131165500;

    public final static int ic_media_route_on_17_light = 2131165501;

    public final static int ic_media_route_on_18_dark = 2131165502;

    public final static int ic_media_route_on_18_light = 2131165503;

    public final static int ic_media_route_on_19_dark = 2131165504;

    public final static int ic_media_route_on_19_light = 2131165505;

    public final static int ic_media_route_on_20_dark = 2131165506;

    public final static int ic_media_route_on_20_light = 2131165507;

    public final static int ic_media_route_on_21_dark = 2131165508;

    public final static int ic_media_route_on_21_light = 2131165509;

    public final static int ic_media_route_on_22_dark = 2131165510;

    public final static int ic_media_route_on_22_light = 2131165511;

    /**
     * This single light entry has no dark partner and takes the next number after the on series,
     * 2131165512.
     */
    public final static int ic_media_route_on_light = 2131165512;

    /**
     * The sequence resumes after skipping 2131165513 to 2131165515, with pause and play as
     * dark/light pairs from 2131165516 through 2131165519.
     */
    public final static int ic_pause_dark = 2131165516;

    public final static int ic_pause_light = 2131165517;

    public final static int ic_play_dark = 2131165518;

    public final static int ic_play_light = 2131165519;

    /**
     * Here the ids follow name order rather than pairing, so ic_speaker_dark (2131165525) and
     * ic_speaker_light (2131165528) are not adjacent; the group pair sits between them.
     */
    public final static int ic_speaker_dark = 2131165525;

    public final static int ic_speaker_group_dark = 2131165526;

    public final static int ic_speaker_group_light = 2131165527;

    public final static int ic_speaker_light = 2131165528;

    /**
     * The numbers 2131165529 and 2131165530 are skipped before the tv pair.
     */
    public final static int ic_tv_dark = 2131165531;

    public final static int ic_tv_light = 2131165532;

    /**
     * The mr_ entries start at 2131165534 after one unused number and run unbroken to 2131165550.
     * Every mr_ name pairs a dark and a light variant except mr_ic_audiotrack_light.
     */
    public final static int mr_dialog_material_background_dark = 2131165534;

    public final static int mr_dialog_material_background_light = 2131165535;

    public final static int mr_ic_audiotrack_light = 2131165536;

    public final static int mr_ic_cast_dark = 2131165537;

    public final static int mr_ic_cast_light = 2131165538;

    public final static int mr_ic_close_dark = 2131165539;

    public final static int mr_ic_close_light = 2131165540;

    public final static int mr_ic_media_route_connecting_dark = 2131165541;

    public final static int mr_ic_media_route_connecting_light = 2131165542;

    public final static int mr_ic_media_route_mono_dark = 2131165543;

    public final static int mr_ic_media_route_mono_light = 2131165544;

    public final static int mr_ic_media_route_on_dark = 2131165545;

    public final static int mr_ic_media_route_on_light = 2131165546;

    public final static int mr_ic_pause_dark = 2131165547;

    public final static int mr_ic_pause_light = 2131165548;

    public final static int mr_ic_play_dark = 2131165549;

    public final static int mr_ic_play_light = 2131165550;

    /**
     * This is the last and highest id, 2131165560, ten above mr_ic_play_light.
     */
    public final static int notification_template_icon_bg = 2131165560;

    // Assigned here so these two ids are not inlined as compile-time constants
    static {
        // Each blank final must be assigned here exactly once, so dropping or repeating an
        // assignment fails compilation. The value 2131165378 keeps the strict rise, sitting
        // between ic_close_light (2131165377) and ic_collapse_00000 (2131165379).
        ic_collapse = 2131165378;
        // 2131165397 lies between ic_collapse_00015 (2131165394) and ic_expand_00000 (2131165398).
        ic_expand = 2131165397;
    }

}
