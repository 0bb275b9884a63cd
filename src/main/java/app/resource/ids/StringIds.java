/*
 * Maps string names to integer ids through public static final int fields whose values rise
 * strictly in declaration order, from 2131689477 to 2131689721. Most are constant variables that
 * the compiler inlines into callers. Four mr_ fields are blank finals set in the static block, so
 * callers read them from this class at run time and cannot use them as switch case labels.
 */
package app.resource.ids;

public final class StringIds
{

    /**
     * The abc_ block runs unbroken from 2131689477 to abc_toolbar_collapse_description at
     * 2131689507, one id per entry across 31 entries.
     */
    public final static int abc_action_bar_home_description = 2131689477;

    public final static int abc_action_bar_home_description_format = 2131689478;

    public final static int abc_action_bar_home_subtitle_description_format = 2131689479;

    public final static int abc_action_bar_up_description = 2131689480;

    public final static int abc_action_menu_overflow_description = 2131689481;

    public final static int abc_action_mode_done = 2131689482;

    public final static int abc_activity_chooser_view_see_all = 2131689483;

    public final static int abc_activitychooserview_choose_application = 2131689484;

    public final static int abc_capital_off = 2131689485;

    public final static int abc_capital_on = 2131689486;

    public final static int abc_font_family_body_1_material = 2131689487;

    public final static int abc_font_family_body_2_material = 2131689488;

    public final static int abc_font_family_button_material = 2131689489;

    public final static int abc_font_family_caption_material = 2131689490;

    public final static int abc_font_family_display_1_material = 2131689491;

    public final static int abc_font_family_display_2_material = 2131689492;

    public final static int abc_font_family_display_3_material = 2131689493;

    public final static int abc_font_family_display_4_material = 2131689494;

    public final static int abc_font_family_headline_material = 2131689495;

    public final static int abc_font_family_menu_material = 2131689496;

    public final static int abc_font_family_subhead_material = 2131689497;

    public final static int abc_font_family_title_material = 2131689498;

    public final static int abc_search_hint = 2131689499;

    public final static int abc_searchview_description_clear = 2131689500;

    public final static int abc_searchview_description_query = 2131689501;

    public final static int abc_searchview_description_search = 2131689502;

    public final static int abc_searchview_description_submit = 2131689503;

    public final static int abc_searchview_description_voice = 2131689504;

    public final static int abc_shareactionprovider_share_with = 2131689505;

    public final static int abc_shareactionprovider_share_with_application = 2131689506;

    public final static int abc_toolbar_collapse_description = 2131689507;

    /**
     * The mr_ block starts at 2131689654, 147 above the last abc_ id, and climbs one at a time
     * through 2131689669, including the four ids set in the static block.
     */
    public final static int mr_button_content_description = 2131689654;

    public final static int mr_chooser_searching = 2131689655;

    public final static int mr_chooser_title = 2131689656;

    public final static int mr_controller_album_art = 2131689657;

    public final static int mr_controller_casting_screen = 2131689658;

    public final static int mr_controller_close_description = 2131689659;

    /**
     * This blank final gets 2131689660 from the static block, the slot between
     * mr_controller_close_description and mr_controller_disconnect.
     */
    public final static int mr_controller_collapse_group;

    public final static int mr_controller_disconnect = 2131689661;

    public final static int mr_controller_expand_group;

    public final static int mr_controller_no_info_available = 2131689663;

    public final static int mr_controller_no_media_selected = 2131689664;

    public final static int mr_controller_pause = 2131689665;

    public final static int mr_controller_play = 2131689666;

    public final static int mr_controller_stop = 2131689667;

    /**
     * These two blank finals close the mr_ run at 2131689668 and 2131689669.
     */
    public final static int mr_system_route_name;

    public final static int mr_user_route_category_name;

    /**
     * This is the highest id in the class, 52 above mr_user_route_category_name.
     */
    public final static int status_bar_notification_info_overflow = 2131689721;

    // Assigned here so these ids are not inlined as compile-time constants
    static {
        // Each blank final must be assigned exactly once here; removing or duplicating an
        // assignment fails compilation.
        mr_controller_collapse_group = 2131689660;
        mr_controller_expand_group = 2131689662;
        mr_system_route_name = 2131689668;
        mr_user_route_category_name = 2131689669;
    }

}
