/*
 * Holds named integer identifiers in static nested classes, one class per kind of resource
 * (animations, arrays, colors, dimensions, drawables, a font, view ids, integers, layouts, menus,
 * mipmaps, raw files, strings, styles and xml entries), so callers read a value as
 * ResourceIds.kind.name. Nothing is computed or looked up: each member is a public static int
 * whose initializer runs when its nested class is first initialized. Values rise down each nested
 * class, skip numbers between many neighbours, and the ranges of the nested classes follow one
 * another without overlapping. As a result no two fields share a number, but one field name may
 * appear in several nested classes with different numbers.
 */
package com.ralvotro.reality;

/**
 * Final with a private constructor, so the class is only a namespace for its nested classes and is
 * never extended or instantiated. The static nested classes need no instance of it, so a reference
 * such as ResourceIds.color.white touches only the nested class named.
 */
public final class ResourceIds {

    /**
     * Blocks outside instantiation; no code in this class calls it, and no instance state exists
     * for an instance to carry.
     */
    private ResourceIds() {
    }

    /**
     * Animation ids. Values ascend with the field names in ASCII order but are not contiguous:
     * fade_out is 2130771997 and pop_enter is 2130772014, 17 apart. Code that needs a neighbouring
     * id must name its field rather than add or subtract from another id. Like every field in the
     * class, these are not final, so Java does not treat them as constant expressions and they
     * cannot be used as switch case labels or annotation values.
     */
    public static final class anim {
        /**
         * fade_in and fade_out are the only adjacent pair before the gap, 2130771996 and
         * 2130771997.
         */
        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;
        /**
         * pop_enter through slide_up_enter run without gaps from 2130772014 to 2130772018, five
         * consecutive values.
         */
        public static int pop_enter = 2130772014;
        public static int pop_exit = 2130772015;
        /**
         * Its number sits between the pop pair and the slide pair because its name does, not for
         * any link between the entries.
         */
        public static int rotate_indefinite = 2130772016;
        public static int slide_down_exit = 2130772017;
        /**
         * Highest anim value at 2130772018, still far below the first array value of 2130903040,
         * so anim and array numbers never collide.
         */
        public static int slide_up_enter = 2130772018;


        /**
         * Private like every nested constructor here; the holder exists only for its static
         * fields.
         */
        private anim() {
        }
    }


    /**
     * Array ids, four consecutive values from 2130903040 to 2130903043 in name order. They are
     * plain ints like the other groups, so nothing in the type stops an array id from being passed
     * where a string or layout id is expected.
     */
    public static final class array {
        /**
         * The three entries sharing the com_google_android_gms_fonts_certs prefix sit at
         * 2130903040, 2130903041 and 2130903042; the base name sorts first because it is a prefix
         * of the other two.
         */
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        /**
         * Last array value, 2130903043, one past the cert entries; it is a separate field from
         * id.spinner_url_source (2131362845), and the two numbers are unrelated.
         */
        public static int url_source_options = 2130903043;


        /**
         * Keeps the array holder uninstantiable; its fields are reached statically.
         */
        private array() {
        }
    }


    /**
     * Color ids, in ASCII name order with rising values and several gaps. Examples:
     * accent_limits_container is 2131099683 and accent_schedules 2131099686; blue_500 is
     * 2131099697 and error_color 2131099765, 68 apart; interactive_pressed is 2131099781 and
     * md_theme_background 2131100381, 600 apart. A value only ever identifies its own field here.
     */
    public static final class color {
        /**
         * The accent fields mostly come in base and _container pairs on adjacent numbers, such as
         * accent_bedtime 2131099673 and accent_bedtime_container 2131099674. The exceptions in
         * this list are accent_focus, paired with accent_focus_dark, and accent_health, which
         * stands alone at 2131099681.
         */
        public static int accent_bedtime = 2131099673;
        public static int accent_bedtime_container = 2131099674;
        public static int accent_block = 2131099675;
        public static int accent_block_container = 2131099676;
        public static int accent_focus = 2131099677;
        public static int accent_focus_dark = 2131099678;
        public static int accent_groups = 2131099679;
        public static int accent_groups_container = 2131099680;
        public static int accent_health = 2131099681;
        public static int accent_limits = 2131099682;
        public static int accent_limits_container = 2131099683;
        /**
         * Gap before this field: accent_limits_container ends at 2131099683, so 2131099684 and
         * 2131099685 are skipped.
         */
        public static int accent_schedules = 2131099686;
        public static int accent_schedules_container = 2131099687;
        public static int accent_stats = 2131099688;
        public static int accent_stats_container = 2131099689;
        /**
         * black (2131099696) and white (2131100529) are far apart because they sort at opposite
         * ends of the list.
         */
        public static int black = 2131099696;
        public static int blue_500 = 2131099697;
        /**
         * error_color, md_theme_error (2131100382) and status_error (2131100513) are three
         * distinct fields with different numbers; picking one by meaning requires naming it
         * exactly.
         */
        public static int error_color = 2131099765;
        public static int glass_card_color = 2131099770;
        public static int glass_card_stroke_color = 2131099771;
        public static int glass_dialog_background_color = 2131099772;
        public static int glass_stroke = 2131099773;
        public static int gray_dark = 2131099774;
        public static int gray_light = 2131099775;
        public static int green_500 = 2131099776;
        /**
         * Shares its name with drawable.ic_launcher_background, which is 2131231006 instead of
         * 2131099779, so the enclosing class in the reference decides which value is read.
         */
        public static int ic_launcher_background = 2131099779;
        public static int interactive_disabled = 2131099780;
        public static int interactive_pressed = 2131099781;
        /**
         * The md_theme_ fields form an unbroken block of 47 values from 2131100381 to 2131100427.
         * Inside the block, uppercase letters sort before lowercase, so md_theme_errorContainer
         * follows md_theme_error and precedes md_theme_inverseOnSurface.
         */
        public static int md_theme_background = 2131100381;
        public static int md_theme_error = 2131100382;
        public static int md_theme_errorContainer = 2131100383;
        public static int md_theme_inverseOnSurface = 2131100384;
        public static int md_theme_inversePrimary = 2131100385;
        public static int md_theme_inverseSurface = 2131100386;
        public static int md_theme_onBackground = 2131100387;
        public static int md_theme_onError = 2131100388;
        public static int md_theme_onErrorContainer = 2131100389;
        public static int md_theme_onPrimary = 2131100390;
        public static int md_theme_onPrimaryContainer = 2131100391;
        /**
         * The Fixed and FixedVariant fields sort right after their base names, e.g.
         * md_theme_onPrimaryContainer 2131100391, md_theme_onPrimaryFixed 2131100392,
         * md_theme_onPrimaryFixedVariant 2131100393.
         */
        public static int md_theme_onPrimaryFixed = 2131100392;
        public static int md_theme_onPrimaryFixedVariant = 2131100393;
        public static int md_theme_onSecondary = 2131100394;
        public static int md_theme_onSecondaryContainer = 2131100395;
        public static int md_theme_onSecondaryFixed = 2131100396;
        public static int md_theme_onSecondaryFixedVariant = 2131100397;
        public static int md_theme_onSurface = 2131100398;
        public static int md_theme_onSurfaceVariant = 2131100399;
        public static int md_theme_onTertiary = 2131100400;
        public static int md_theme_onTertiaryContainer = 2131100401;
        public static int md_theme_onTertiaryFixed = 2131100402;
        public static int md_theme_onTertiaryFixedVariant = 2131100403;
        public static int md_theme_outline = 2131100404;
        public static int md_theme_outlineVariant = 2131100405;
        public static int md_theme_primary = 2131100406;
        public static int md_theme_primaryContainer = 2131100407;
        public static int md_theme_primaryFixed = 2131100408;
        public static int md_theme_primaryFixedDim = 2131100409;
        /**
         * md_theme_scrim sits between md_theme_primaryFixedDim and md_theme_secondary purely by
         * alphabetical position, at 2131100410.
         */
        public static int md_theme_scrim = 2131100410;
        public static int md_theme_secondary = 2131100411;
        public static int md_theme_secondaryContainer = 2131100412;
        public static int md_theme_secondaryFixed = 2131100413;
        public static int md_theme_secondaryFixedDim = 2131100414;
        public static int md_theme_surface = 2131100415;
        public static int md_theme_surfaceBright = 2131100416;
        public static int md_theme_surfaceContainer = 2131100417;
        public static int md_theme_surfaceContainerHigh = 2131100418;
        public static int md_theme_surfaceContainerHighest = 2131100419;
        public static int md_theme_surfaceContainerLow = 2131100420;
        public static int md_theme_surfaceContainerLowest = 2131100421;
        public static int md_theme_surfaceDim = 2131100422;
        public static int md_theme_surfaceVariant = 2131100423;
        public static int md_theme_tertiary = 2131100424;
        public static int md_theme_tertiaryContainer = 2131100425;
        public static int md_theme_tertiaryFixed = 2131100426;
        public static int md_theme_tertiaryFixedDim = 2131100427;
        /**
         * The ten onboarding_ colors are contiguous from 2131100485 to 2131100494; a lookup for a
         * new onboarding color needs a new field, since 2131100495 already belongs to orange_500.
         */
        public static int onboarding_accent = 2131100485;
        public static int onboarding_bg = 2131100486;
        public static int onboarding_card_bg = 2131100487;
        public static int onboarding_card_stroke = 2131100488;
        public static int onboarding_icon_granted = 2131100489;
        public static int onboarding_icon_pending = 2131100490;
        public static int onboarding_icon_required = 2131100491;
        public static int onboarding_text_hint = 2131100492;
        public static int onboarding_text_primary = 2131100493;
        public static int onboarding_text_secondary = 2131100494;
        public static int orange_500 = 2131100495;
        public static int purple_200 = 2131100504;
        public static int purple_500 = 2131100505;
        public static int purple_700 = 2131100506;
        /**
         * status_error, status_info, status_success and status_warning are contiguous at
         * 2131100513 to 2131100516, following alphabetical order rather than any severity order.
         */
        public static int status_error = 2131100513;
        public static int status_info = 2131100514;
        public static int status_success = 2131100515;
        public static int status_warning = 2131100516;
        /**
         * success_color (2131100517) is a separate field from status_success (2131100515) and from
         * md_theme values; code using one cannot assume the other holds the same number.
         */
        public static int success_color = 2131100517;
        public static int teal_200 = 2131100524;
        public static int teal_700 = 2131100525;
        public static int text_color = 2131100526;
        /**
         * Highest color value; teal_700 is 2131100525, text_color 2131100526, and white
         * 2131100529, skipping two numbers.
         */
        public static int white = 2131100529;


        /**
         * Keeps the color holder uninstantiable.
         */
        private color() {
        }
    }


    /**
     * Dimension ids. Families sit in runs of consecutive values with jumps between them:
     * card_padding is 2131165272 and corner_radius_full 2131165284, 12 apart; corner_radius_xl is
     * 2131165288 and dialog_padding 2131165338, 50 apart; icon_size_xl is 2131165359 and
     * screen_padding_horizontal 2131166001, 642 apart.
     */
    public static final class dimen {
        /**
         * Within each size family the fields sort alphabetically, so large, medium, small rather
         * than by size; button_height_large is 2131165266 and button_height_small 2131165268.
         */
        public static int button_height_large = 2131165266;
        public static int button_height_medium = 2131165267;
        public static int button_height_small = 2131165268;
        /**
         * The card_height_ trio is ordered compact, large, regular by name, not by height.
         */
        public static int card_height_compact = 2131165269;
        public static int card_height_large = 2131165270;
        public static int card_height_regular = 2131165271;
        public static int card_padding = 2131165272;
        /**
         * corner_radius_full through corner_radius_xl are consecutive from 2131165284 to
         * 2131165288; full sorts first only because of its letters.
         */
        public static int corner_radius_full = 2131165284;
        public static int corner_radius_large = 2131165285;
        public static int corner_radius_medium = 2131165286;
        public static int corner_radius_small = 2131165287;
        public static int corner_radius_xl = 2131165288;
        /**
         * dialog_padding stands alone at 2131165338 between the corner radii and the elevations.
         */
        public static int dialog_padding = 2131165338;
        /**
         * elevation_high, low, medium and none run from 2131165341 to 2131165344; none, the last
         * alphabetically, gets the highest number of the four.
         */
        public static int elevation_high = 2131165341;
        public static int elevation_low = 2131165342;
        public static int elevation_medium = 2131165343;
        public static int elevation_none = 2131165344;
        /**
         * The icon_size_ fields run from hero at 2131165355 to xl at 2131165359, five consecutive
         * values.
         */
        public static int icon_size_hero = 2131165355;
        public static int icon_size_large = 2131165356;
        public static int icon_size_medium = 2131165357;
        public static int icon_size_small = 2131165358;
        public static int icon_size_xl = 2131165359;
        /**
         * Large jump here: screen_padding_horizontal is 2131166001, 642 above icon_size_xl, and
         * from here through text_size_title every value is consecutive up to 2131166018.
         */
        public static int screen_padding_horizontal = 2131166001;
        public static int screen_padding_vertical = 2131166002;
        /**
         * spacing_ fields are ordered lg, md, sm, xl, xs, xxl by name at 2131166003 to 2131166008,
         * so numeric order says nothing about the size each name suggests.
         */
        public static int spacing_lg = 2131166003;
        public static int spacing_md = 2131166004;
        public static int spacing_sm = 2131166005;
        public static int spacing_xl = 2131166006;
        public static int spacing_xs = 2131166007;
        public static int spacing_xxl = 2131166008;
        /**
         * stroke_medium, stroke_thick and stroke_thin follow at 2131166009 to 2131166011.
         */
        public static int stroke_medium = 2131166009;
        public static int stroke_thick = 2131166010;
        public static int stroke_thin = 2131166011;
        /**
         * The seven text_size_ fields close the dimen class at 2131166012 to 2131166018;
         * text_size_body sorts before text_size_body_large because it is a prefix of it.
         */
        public static int text_size_body = 2131166012;
        public static int text_size_body_large = 2131166013;
        public static int text_size_body_small = 2131166014;
        public static int text_size_caption = 2131166015;
        public static int text_size_display = 2131166016;
        public static int text_size_headline = 2131166017;
        public static int text_size_title = 2131166018;


        /**
         * Keeps the dimen holder uninstantiable.
         */
        private dimen() {
        }
    }


    /**
     * Drawable ids in ASCII name order with rising values. Near-duplicate names are separate
     * fields with their own numbers, for example circle_background, circle_bg and circle_shape, or
     * glass_card_background and glass_card_bg, so each reference has to use the exact spelling.
     */
    public static final class drawable {
        /**
         * app_logo is 2131230839 and back_button_bg 2131230846, so the first gap in this class is
         * seven values.
         */
        public static int app_logo = 2131230839;
        public static int back_button_bg = 2131230846;
        /**
         * The baseline_ icons form an unbroken run of 86 values from 2131230847 to 2131230932, one
         * per field, each name ending in _24.
         */
        public static int baseline_access_time_24 = 2131230847;
        public static int baseline_accessibility_24 = 2131230848;
        public static int baseline_account_circle_24 = 2131230849;
        public static int baseline_add_24 = 2131230850;
        public static int baseline_adjust_24 = 2131230851;
        public static int baseline_alarm_add_24 = 2131230852;
        public static int baseline_android_24 = 2131230853;
        public static int baseline_app_shortcut_24 = 2131230854;
        public static int baseline_apps_24 = 2131230855;
        /**
         * baseline_arrow_back_24 (2131230856) is a different drawable field from ic_arrow_back
         * (2131230988); both exist side by side.
         */
        public static int baseline_arrow_back_24 = 2131230856;
        public static int baseline_arrow_forward_24 = 2131230857;
        public static int baseline_auto_awesome_24 = 2131230858;
        public static int baseline_auto_fix_high_24 = 2131230859;
        public static int baseline_bar_chart_24 = 2131230860;
        public static int baseline_battery_saver_24 = 2131230861;
        public static int baseline_bedtime_24 = 2131230862;
        public static int baseline_block_24 = 2131230863;
        public static int baseline_bolt_24 = 2131230864;
        public static int baseline_brightness_4_24 = 2131230865;
        public static int baseline_calendar_month_24 = 2131230866;
        public static int baseline_calendar_today_24 = 2131230867;
        public static int baseline_chat_24 = 2131230868;
        public static int baseline_check_24 = 2131230869;
        public static int baseline_check_circle_24 = 2131230870;
        public static int baseline_close_24 = 2131230871;
        public static int baseline_cloud_24 = 2131230872;
        public static int baseline_cloud_download_24 = 2131230873;
        public static int baseline_cloud_upload_24 = 2131230874;
        public static int baseline_code_24 = 2131230875;
        public static int baseline_content_copy_24 = 2131230876;
        public static int baseline_currency_rupee_24 = 2131230877;
        public static int baseline_date_range_24 = 2131230878;
        public static int baseline_delete_24 = 2131230879;
        public static int baseline_delete_outline_24 = 2131230880;
        public static int baseline_description_24 = 2131230881;
        public static int baseline_do_not_disturb_on_24 = 2131230882;
        public static int baseline_done_24 = 2131230883;
        public static int baseline_edit_24 = 2131230884;
        public static int baseline_email_24 = 2131230885;
        public static int baseline_error_24 = 2131230886;
        public static int baseline_event_24 = 2131230887;
        public static int baseline_event_busy_24 = 2131230888;
        public static int baseline_favorite_24 = 2131230889;
        public static int baseline_group_work_24 = 2131230890;
        public static int baseline_help_outline_24 = 2131230891;
        public static int baseline_home_24 = 2131230892;
        public static int baseline_info_24 = 2131230893;
        public static int baseline_language_24 = 2131230894;
        public static int baseline_layers_24 = 2131230895;
        public static int baseline_link_24 = 2131230896;
        public static int baseline_lock_24 = 2131230897;
        public static int baseline_lock_open_24 = 2131230898;
        public static int baseline_logout_24 = 2131230899;
        public static int baseline_menu_24 = 2131230900;
        public static int baseline_mic_24 = 2131230901;
        public static int baseline_notes_24 = 2131230902;
        public static int baseline_notifications_24 = 2131230903;
        public static int baseline_open_in_full_24 = 2131230904;
        public static int baseline_pause_24 = 2131230905;
        public static int baseline_person_24 = 2131230906;
        public static int baseline_picture_as_pdf_24 = 2131230907;
        public static int baseline_play_arrow_24 = 2131230908;
        public static int baseline_public_24 = 2131230909;
        public static int baseline_qr_code_24 = 2131230910;
        public static int baseline_query_stats_24 = 2131230911;
        public static int baseline_radio_button_unchecked_24 = 2131230912;
        public static int baseline_read_more_24 = 2131230913;
        public static int baseline_refresh_24 = 2131230914;
        public static int baseline_remove_24 = 2131230915;
        public static int baseline_remove_red_eye_24 = 2131230916;
        public static int baseline_restore_24 = 2131230917;
        public static int baseline_schedule_24 = 2131230918;
        public static int baseline_send_24 = 2131230919;
        public static int baseline_settings_24 = 2131230920;
        public static int baseline_share_24 = 2131230921;
        public static int baseline_shield_24 = 2131230922;
        public static int baseline_start_24 = 2131230923;
        public static int baseline_stop_24 = 2131230924;
        public static int baseline_swap_horiz_24 = 2131230925;
        public static int baseline_sync_24 = 2131230926;
        public static int baseline_system_update_24 = 2131230927;
        public static int baseline_task_alt_24 = 2131230928;
        public static int baseline_terminal_24 = 2131230929;
        public static int baseline_timer_24 = 2131230930;
        public static int baseline_view_list_24 = 2131230931;
        public static int baseline_warning_24 = 2131230932;
        /**
         * The six bg_ drawables continue straight on from the baseline run, 2131230933 to
         * 2131230938.
         */
        public static int bg_noise_overlay = 2131230933;
        public static int bg_overlay_card = 2131230934;
        public static int bg_panel_rounded = 2131230935;
        public static int bg_pattern_clarity = 2131230936;
        public static int bg_pattern_zen = 2131230937;
        public static int bg_splash_gradient = 2131230938;
        /**
         * Jump to 2131230947 after bg_splash_gradient at 2131230938.
         */
        public static int card_app_limits_bg = 2131230947;
        public static int card_group_limits_bg = 2131230948;
        public static int chip_background = 2131230949;
        /**
         * circle_background, circle_background_dark, circle_bg, circle_primary and circle_shape
         * are consecutive, 2131230950 to 2131230954.
         */
        public static int circle_background = 2131230950;
        public static int circle_background_dark = 2131230951;
        public static int circle_bg = 2131230952;
        public static int circle_primary = 2131230953;
        public static int circle_shape = 2131230954;
        /**
         * dialog_glass_background is 2131230979, 25 above circle_shape.
         */
        public static int dialog_glass_background = 2131230979;
        public static int dialog_gradient_background = 2131230980;
        public static int focus_mode_icon = 2131230981;
        /**
         * glass_card_active_bg, glass_card_background and glass_card_bg sit at 2131230982 to
         * 2131230984; glass_card_color in the color class is an unrelated number.
         */
        public static int glass_card_active_bg = 2131230982;
        public static int glass_card_background = 2131230983;
        public static int glass_card_bg = 2131230984;
        public static int gradient_background = 2131230987;
        /**
         * ic_arrow_back is 2131230988 and ic_arrow_down 2131230990, so 2131230989 is skipped; the
         * ic_ run has several such holes.
         */
        public static int ic_arrow_back = 2131230988;
        public static int ic_arrow_down = 2131230990;
        public static int ic_arrow_forward = 2131230991;
        public static int ic_check_circle = 2131230998;
        public static int ic_delete_forever = 2131231001;
        public static int ic_emergency = 2131231002;
        public static int ic_empty_folder = 2131231003;
        public static int ic_empty_list = 2131231004;
        /**
         * ic_launcher_background, ic_launcher_foreground and ic_launcher_monochrome are
         * consecutive at 2131231006 to 2131231008; the first shares its name with a color field
         * that holds 2131099779.
         */
        public static int ic_launcher_background = 2131231006;
        public static int ic_launcher_foreground = 2131231007;
        public static int ic_launcher_monochrome = 2131231008;
        public static int ic_refresh = 2131231016;
        public static int ic_robot_face = 2131231017;
        public static int ic_security_shield = 2131231019;
        /**
         * input_glass_background and input_theme_background are adjacent at 2131231021 and
         * 2131231022.
         */
        public static int input_glass_background = 2131231021;
        public static int input_theme_background = 2131231022;
        /**
         * onboarding_divider_top jumps to 2131231095, 73 above input_theme_background.
         */
        public static int onboarding_divider_top = 2131231095;
        public static int page_gradient_bg = 2131231096;
        /**
         * progress_drawable and the rounded_ drawables continue consecutively up to
         * rounded_slider_bg at 2131231103.
         */
        public static int progress_drawable = 2131231097;
        public static int rounded_background_small = 2131231098;
        public static int rounded_background_widget = 2131231099;
        public static int rounded_bg_surface_transparent = 2131231100;
        public static int rounded_button_bg = 2131231101;
        public static int rounded_progress_bar = 2131231102;
        public static int rounded_slider_bg = 2131231103;
        public static int search_bar_background = 2131231104;
        /**
         * shape_circle_dot and shape_qr_scanner_overlay are 2131231105 and 2131231106.
         */
        public static int shape_circle_dot = 2131231105;
        public static int shape_qr_scanner_overlay = 2131231106;
        /**
         * Four spinner drawables sit at 2131231107 to 2131231110: spinner_background and
         * spinner_bg are distinct fields despite the similar names.
         */
        public static int spinner_background = 2131231107;
        public static int spinner_bg = 2131231108;
        public static int spinner_glass_background = 2131231109;
        public static int spinner_theme_background = 2131231110;
        /**
         * widget_background and widget_background_active end the drawable class at 2131231114 and
         * 2131231115.
         */
        public static int widget_background = 2131231114;
        public static int widget_background_active = 2131231115;


        /**
         * Keeps the drawable holder uninstantiable.
         */
        private drawable() {
        }
    }


    /**
     * Font ids; only one field, so there is no ordering or gap to rely on.
     */
    public static final class font {
        /**
         * Single font value, 2131296256, above every drawable value and below every view id.
         */
        public static int outfit = 2131296256;


        /**
         * Keeps the font holder uninstantiable.
         */
        private font() {
        }
    }


    /**
     * View ids, the largest group. Values rise in ASCII name order, which puts camelCase names
     * before snake_case ones sharing a prefix, because uppercase letters sort before the
     * underscore. Spelling variants are separate fields: btnBack is 2131361941 while btn_back is
     * 2131362000, progressBar is 2131362718 while progress_bar is 2131362719. A view lookup with
     * the wrong variant gets a different number.
     */
    public static final class id {
        /**
         * The action_ ids are not contiguous: action_delete_data is 2131361857 and action_info
         * 2131361860.
         */
        public static int action_delete_data = 2131361857;
        public static int action_info = 2131361860;
        public static int action_qr_key = 2131361866;
        public static int action_recycle_bin = 2131361867;
        public static int action_reset = 2131361868;
        public static int action_settings = 2131361869;
        public static int action_smart_sleep = 2131361870;
        /**
         * add_a_custom_package, 2131361875, sits between the action_ ids and the app ids by name.
         */
        public static int add_a_custom_package = 2131361875;
        /**
         * appIcon, appName, appReason, appReasons and appStatus (2131361887 to 2131361891) come
         * before app_bar because 'I', 'N', 'R' and 'S' sort before '_'.
         */
        public static int appIcon = 2131361887;
        public static int appName = 2131361888;
        public static int appReason = 2131361889;
        public static int appReasons = 2131361890;
        public static int appStatus = 2131361891;
        public static int app_bar = 2131361892;
        /**
         * app_icon and app_name are view ids; string.app_icon (2131951654) and string.app_name
         * (2131951656) carry the same names with unrelated values, so the enclosing class decides
         * which is meant.
         */
        public static int app_icon = 2131361893;
        public static int app_list = 2131361894;
        public static int app_name = 2131361895;
        /**
         * The five arrow_ ids are consecutive, 2131361897 to 2131361901, ordered by name rather
         * than by any screen position.
         */
        public static int arrow_accessibility = 2131361897;
        public static int arrow_battery = 2131361898;
        public static int arrow_notifications = 2131361899;
        public static int arrow_overlay = 2131361900;
        public static int arrow_usage = 2131361901;
        public static int backupCategoriesContainer = 2131361909;
        public static int bg_perm_icon = 2131361915;
        public static int bg_perm_root = 2131361916;
        public static int block_all = 2131361917;
        public static int block_changes = 2131361918;
        public static int block_selected = 2131361919;
        public static int blocklistCard = 2131361921;
        public static int bottom_actions = 2131361923;
        public static int bottom_container = 2131361924;
        public static int bottom_navigation = 2131361925;
        /**
         * The camelCase btn ids run from btnActivate at 2131361930 to btnSupportUs at 2131361986;
         * the snake_case btn_ ids start right after at 2131361987.
         */
        public static int btnActivate = 2131361930;
        public static int btnActivePeriod = 2131361931;
        public static int btnAddAlarm = 2131361932;
        public static int btnAddCustomPage = 2131361933;
        public static int btnAddList = 2131361934;
        public static int btnAddPeriod = 2131361935;
        public static int btnAlarmDefaults = 2131361936;
        /**
         * btnAmount100, btnAmount1000, btnAmount50 and btnAmount500 are ordered as text, so 1000
         * comes before 50: their numbers are 2131361937 to 2131361940.
         */
        public static int btnAmount100 = 2131361937;
        public static int btnAmount1000 = 2131361938;
        public static int btnAmount50 = 2131361939;
        public static int btnAmount500 = 2131361940;
        /**
         * btnBack here and btn_back at 2131362000 are separate ids.
         */
        public static int btnBack = 2131361941;
        public static int btnBackupNow = 2131361942;
        public static int btnCancel = 2131361943;
        public static int btnCancelScan = 2131361944;
        public static int btnCardConfirm = 2131361945;
        public static int btnCardSleepTime = 2131361946;
        public static int btnCardWakeTime = 2131361947;
        public static int btnConfirm = 2131361948;
        public static int btnCopyUpi = 2131361949;
        public static int btnCopyUpiInline = 2131361950;
        public static int btnDelete = 2131361951;
        public static int btnDeletePermanent = 2131361952;
        public static int btnDeselectAll = 2131361953;
        public static int btnDisconnect = 2131361954;
        public static int btnDismiss = 2131361955;
        public static int btnEdit = 2131361956;
        public static int btnEmergency = 2131361957;
        public static int btnExpand = 2131361958;
        public static int btnFinish = 2131361959;
        public static int btnForgotPassword = 2131361960;
        public static int btnGenerateQr = 2131361961;
        public static int btnGetStarted = 2131361962;
        public static int btnGrantPermission = 2131361963;
        public static int btnHome = 2131361964;
        public static int btnLongPressDismiss = 2131361965;
        public static int btnManageCustomItems = 2131361966;
        public static int btnManualAdd = 2131361967;
        public static int btnOpenUpiApp = 2131361968;
        public static int btnRecycleBin = 2131361969;
        public static int btnRestore = 2131361970;
        public static int btnRestoreDeselectAll = 2131361971;
        public static int btnRestoreNow = 2131361972;
        public static int btnRestoreSelectAll = 2131361973;
        public static int btnSave = 2131361974;
        public static int btnSaveQR = 2131361975;
        public static int btnScan = 2131361976;
        public static int btnSelectAll = 2131361977;
        public static int btnSelectApps = 2131361978;
        public static int btnSelectCalendars = 2131361979;
        public static int btnSelectRingtone = 2131361980;
        public static int btnSettings = 2131361981;
        public static int btnShareQR = 2131361982;
        public static int btnShareScan = 2131361983;
        public static int btnSignIn = 2131361984;
        public static int btnSnooze = 2131361985;
        public static int btnSupportUs = 2131361986;
        /**
         * btn_accept, 2131361987, opens the snake_case btn_ run; string.accept is a different
         * field at 2131951643.
         */
        public static int btn_accept = 2131361987;
        public static int btn_action = 2131361988;
        public static int btn_activate = 2131361989;
        public static int btn_active_blocks = 2131361990;
        public static int btn_add_chat_model = 2131361991;
        public static int btn_add_image_model = 2131361992;
        public static int btn_add_nightly_model = 2131361993;
        public static int btn_add_search_engine = 2131361994;
        public static int btn_add_website = 2131361995;
        public static int btn_ai_settings = 2131361996;
        public static int btn_amoled_mode = 2131361997;
        public static int btn_arratai = 2131361998;
        public static int btn_auto_setup_drive = 2131361999;
        public static int btn_back = 2131362000;
        public static int btn_calc_task_xp = 2131362001;
        public static int btn_cancel = 2131362002;
        public static int btn_check_status = 2131362003;
        public static int btn_clear_history = 2131362004;
        public static int btn_clear_log = 2131362005;
        public static int btn_clear_nightly_memory = 2131362006;
        public static int btn_cloud_settings = 2131362007;
        public static int btn_connect_calendar = 2131362008;
        public static int btn_connect_docs = 2131362009;
        public static int btn_connect_drive = 2131362010;
        public static int btn_connect_tasks = 2131362011;
        public static int btn_contact = 2131362012;
        public static int btn_continue = 2131362013;
        /**
         * btn_copy_cmd1 and btn_copy_cmd2 are adjacent at 2131362014 and 2131362015.
         */
        public static int btn_copy_cmd1 = 2131362014;
        public static int btn_copy_cmd2 = 2131362015;
        public static int btn_copy_id = 2131362016;
        public static int btn_correct = 2131362017;
        public static int btn_delete = 2131362018;
        public static int btn_delete_introduction = 2131362019;
        public static int btn_delete_model = 2131362020;
        public static int btn_delete_schedule = 2131362021;
        public static int btn_delete_session = 2131362022;
        public static int btn_delete_xp_data = 2131362023;
        public static int btn_edit = 2131362024;
        public static int btn_edit_introduction = 2131362025;
        public static int btn_edit_limit = 2131362026;
        public static int btn_edit_schedule = 2131362027;
        public static int btn_edit_time = 2131362028;
        public static int btn_emergency_click = 2131362029;
        public static int btn_emergency_settings = 2131362030;
        public static int btn_end_time = 2131362031;
        public static int btn_erase_all_setup = 2131362032;
        public static int btn_filled = 2131362033;
        public static int btn_forget_drive = 2131362034;
        public static int btn_forget_sheet = 2131362035;
        public static int btn_forget_tasks = 2131362036;
        public static int btn_get_code = 2131362037;
        public static int btn_get_started = 2131362038;
        public static int btn_github = 2131362039;
        public static int btn_grant_usage = 2131362040;
        public static int btn_guide = 2131362041;
        public static int btn_health_access_row = 2131362042;
        public static int btn_info = 2131362043;
        public static int btn_login = 2131362044;
        public static int btn_manage_health_perms = 2131362045;
        public static int btn_manage_prompts = 2131362046;
        public static int btn_menu = 2131362047;
        public static int btn_mode = 2131362048;
        public static int btn_new_chat = 2131362049;
        public static int btn_next = 2131362050;
        public static int btn_next_date = 2131362051;
        public static int btn_next_day = 2131362052;
        public static int btn_next_pass = 2131362053;
        public static int btn_open_dev_settings = 2131362054;
        public static int btn_open_level_editor = 2131362055;
        public static int btn_open_link = 2131362056;
        public static int btn_outlined = 2131362057;
        public static int btn_pause = 2131362058;
        public static int btn_plan = 2131362059;
        public static int btn_popup_close = 2131362060;
        public static int btn_popup_expand = 2131362061;
        public static int btn_prev_date = 2131362062;
        public static int btn_prev_day = 2131362063;
        public static int btn_privacy_policy = 2131362064;
        public static int btn_reflection_settings = 2131362065;
        public static int btn_reject = 2131362066;
        public static int btn_reminders = 2131362067;
        public static int btn_report = 2131362068;
        public static int btn_reset = 2131362069;
        public static int btn_reset_appearance = 2131362070;
        public static int btn_save = 2131362071;
        public static int btn_save_appearance = 2131362072;
        public static int btn_save_introduction = 2131362073;
        public static int btn_save_model = 2131362074;
        public static int btn_save_prompt = 2131362075;
        public static int btn_save_schedule = 2131362076;
        public static int btn_save_screen_limit = 2131362077;
        public static int btn_save_settings = 2131362078;
        public static int btn_scan_qr = 2131362079;
        public static int btn_select = 2131362080;
        public static int btn_select_apps = 2131362081;
        public static int btn_select_end_time = 2131362082;
        public static int btn_select_unblocked_apps = 2131362083;
        public static int btn_send = 2131362084;
        public static int btn_settings = 2131362085;
        public static int btn_setup_sheet = 2131362086;
        public static int btn_show_events = 2131362087;
        public static int btn_sign_in_out = 2131362088;
        public static int btn_source_code = 2131362089;
        public static int btn_start = 2131362090;
        public static int btn_start_event = 2131362091;
        public static int btn_start_nightly = 2131362092;
        public static int btn_start_time = 2131362093;
        public static int btn_still_sleeping = 2131362094;
        public static int btn_stop = 2131362095;
        public static int btn_telegram = 2131362096;
        public static int btn_terminal_clear = 2131362097;
        public static int btn_text = 2131362098;
        /**
         * btn_text is 2131362098 and btn_verify 2131362100, so 2131362099 is not assigned in this
         * class.
         */
        public static int btn_verify = 2131362100;
        public static int btn_view_progress = 2131362101;
        public static int btn_voice = 2131362102;
        public static int btn_website = 2131362103;
        public static int btn_wrong = 2131362104;
        /**
         * button, 2131362105, sorts after all btn ids because 'u' follows 't'.
         */
        public static int button = 2131362105;
        public static int calendarView = 2131362108;
        /**
         * The camelCase card ids (2131362111 to 2131362124) come before the card_ ids that start
         * at 2131362125 with card_about.
         */
        public static int cardAccessibilityProtection = 2131362111;
        public static int cardAdminProtection = 2131362112;
        public static int cardAlarmSettings = 2131362113;
        public static int cardBackup = 2131362114;
        public static int cardCustomPages = 2131362115;
        public static int cardEmptyState = 2131362116;
        public static int cardFocusMode = 2131362117;
        public static int cardProgress = 2131362118;
        public static int cardRestore = 2131362119;
        public static int cardSignIn = 2131362120;
        public static int cardStatus = 2131362121;
        public static int cardSupportUs = 2131362122;
        public static int cardTimeProtection = 2131362123;
        public static int cardUpdate = 2131362124;
        /**
         * Each card_ name is its own field; card_status (2131362179) and cardStatus (2131362121)
         * are different ids.
         */
        public static int card_about = 2131362125;
        public static int card_accessibility = 2131362126;
        public static int card_account = 2131362127;
        public static int card_ai_settings = 2131362128;
        public static int card_analyzer_prompt = 2131362129;
        public static int card_app_limits = 2131362130;
        public static int card_auto_dnd = 2131362131;
        public static int card_battery = 2131362132;
        public static int card_bedtime = 2131362133;
        public static int card_block = 2131362134;
        public static int card_block_messages = 2131362135;
        public static int card_calendar = 2131362136;
        public static int card_calendar_perm = 2131362137;
        public static int card_chat_models = 2131362138;
        public static int card_container = 2131362139;
        public static int card_date_selector = 2131362140;
        public static int card_diary_template = 2131362141;
        public static int card_digital_wellbeing = 2131362142;
        public static int card_docs = 2131362143;
        public static int card_drive = 2131362144;
        public static int card_drive_setup = 2131362145;
        public static int card_emergency = 2131362146;
        public static int card_features = 2131362147;
        public static int card_group_limits = 2131362148;
        public static int card_image_models = 2131362149;
        public static int card_language = 2131362150;
        public static int card_launcher = 2131362151;
        public static int card_live_stats = 2131362152;
        public static int card_logs = 2131362153;
        public static int card_message = 2131362154;
        public static int card_model_spinner = 2131362155;
        public static int card_nightly_model = 2131362156;
        public static int card_nightly_settings = 2131362157;
        public static int card_notifications = 2131362158;
        public static int card_overlay = 2131362159;
        public static int card_plan_prompt = 2131362160;
        public static int card_plan_template = 2131362161;
        public static int card_preview = 2131362162;
        public static int card_profile = 2131362163;
        public static int card_reality_pro_verification = 2131362164;
        public static int card_reality_sleep = 2131362165;
        public static int card_reflection = 2131362166;
        public static int card_reflection_prompt = 2131362167;
        public static int card_reflection_settings = 2131362168;
        public static int card_report_prompt = 2131362169;
        /**
         * card_root, 2131362170, sorts among the card_r names; card_container is a separate id at
         * 2131362139.
         */
        public static int card_root = 2131362170;
        public static int card_saved_introduction = 2131362171;
        public static int card_saved_schedule = 2131362172;
        public static int card_schedule_form = 2131362173;
        public static int card_search_engines = 2131362174;
        public static int card_session = 2131362175;
        public static int card_settings_calendar = 2131362176;
        public static int card_settings_reminders = 2131362177;
        public static int card_sheet_setup = 2131362178;
        public static int card_status = 2131362179;
        /**
         * card_step and the card_step_ ids are consecutive from 2131362180 to 2131362186, followed
         * by card_strict_mode.
         */
        public static int card_step = 2131362180;
        public static int card_step_analysis = 2131362181;
        public static int card_step_create_plan = 2131362182;
        public static int card_step_data = 2131362183;
        public static int card_step_diary = 2131362184;
        public static int card_step_process_plan = 2131362185;
        public static int card_step_questions = 2131362186;
        public static int card_strict_mode = 2131362187;
        public static int card_tapasya_settings = 2131362188;
        public static int card_task_normalize_prompt = 2131362189;
        public static int card_tasks = 2131362190;
        public static int card_tasks_setup = 2131362191;
        public static int card_usage_limit = 2131362192;
        public static int card_usage_stats = 2131362193;
        /**
         * The cb ids run from cbAutoFocus at 2131362195 to cb_step_verification at 2131362202 with
         * no holes.
         */
        public static int cbAutoFocus = 2131362195;
        public static int cbBedtime = 2131362196;
        public static int cbCalendar = 2131362197;
        public static int cbFocus = 2131362198;
        public static int cbReminder = 2131362199;
        public static int cbStrict = 2131362200;
        public static int cb_block_changes = 2131362201;
        public static int cb_step_verification = 2131362202;
        /**
         * chartDaily is 2131362211, eight values above cb_step_verification.
         */
        public static int chartDaily = 2131362211;
        public static int chart_study_time = 2131362212;
        public static int chart_xp_history = 2131362213;
        public static int cheat_hour_title = 2131362214;
        public static int cheat_timings = 2131362215;
        /**
         * check_pattern_gradient, check_pattern_none and check_pattern_zen are 2131362216 to
         * 2131362218; img_pattern_ and option_pattern_ ids with the same suffixes are separate
         * fields elsewhere in this class.
         */
        public static int check_pattern_gradient = 2131362216;
        public static int check_pattern_none = 2131362217;
        public static int check_pattern_zen = 2131362218;
        public static int checkbox = 2131362219;
        /**
         * The chip ids are contiguous from chipAll at 2131362221 to chips_app_bg at 2131362253.
         */
        public static int chipAll = 2131362221;
        public static int chipBedtime = 2131362222;
        public static int chipFocus = 2131362223;
        public static int chipGroup = 2131362224;
        public static int chipGroupPeriods = 2131362225;
        public static int chipLimit = 2131362226;
        public static int chip_days = 2131362227;
        /**
         * The weekday chips are ordered fri, mon, sat, sun, thu, tue, wed by name, at 2131362228
         * and 2131362246 to 2131362251; numbers give no weekday order.
         */
        public static int chip_fri = 2131362228;
        public static int chip_glass_light_v2 = 2131362229;
        public static int chip_glass_medium_v2 = 2131362230;
        public static int chip_glass_strong_v2 = 2131362231;
        public static int chip_glass_subtle_v2 = 2131362232;
        public static int chip_group_button_style = 2131362233;
        public static int chip_group_card_style_visuals_v2 = 2131362234;
        public static int chip_group_days = 2131362235;
        public static int chip_group_glass_v2 = 2131362236;
        public static int chip_group_haptics = 2131362237;
        public static int chip_group_header = 2131362238;
        public static int chip_group_icon_style = 2131362239;
        public static int chip_group_mode = 2131362240;
        public static int chip_group_motion = 2131362241;
        public static int chip_group_placeholders = 2131362242;
        public static int chip_header_blended = 2131362243;
        public static int chip_header_solid = 2131362244;
        public static int chip_header_transparent = 2131362245;
        public static int chip_mon = 2131362246;
        public static int chip_sat = 2131362247;
        public static int chip_sun = 2131362248;
        public static int chip_thu = 2131362249;
        public static int chip_tue = 2131362250;
        public static int chip_wed = 2131362251;
        public static int chipsContainer = 2131362252;
        public static int chips_app_bg = 2131362253;
        /**
         * clock is 2131362259, five above chips_app_bg.
         */
        public static int clock = 2131362259;
        /**
         * The color_ view ids are 2131362264 to 2131362271; they are unrelated to the color class,
         * whose values are view-independent numbers such as blue_500 at 2131099697.
         */
        public static int color_blue = 2131362264;
        public static int color_cyan = 2131362265;
        public static int color_green = 2131362266;
        public static int color_orange = 2131362267;
        public static int color_pink = 2131362268;
        public static int color_purple = 2131362269;
        public static int color_red = 2131362270;
        public static int color_teal = 2131362271;
        /**
         * confirm_selection is 2131362275 and the container_ ids follow at 2131362278 to
         * 2131362280.
         */
        public static int confirm_selection = 2131362275;
        public static int container_accent_colors = 2131362278;
        public static int container_global_limit = 2131362279;
        public static int container_message = 2131362280;
        public static int contentLayout = 2131362282;
        public static int decrementButton = 2131362299;
        public static int desc = 2131362303;
        /**
         * dialogTitle (2131362309) and dialog_title (2131362312) are distinct ids.
         */
        public static int dialogTitle = 2131362309;
        public static int dialog_message = 2131362311;
        public static int dialog_title = 2131362312;
        public static int drawer_content = 2131362328;
        public static int drawer_layout = 2131362329;
        /**
         * emptyView and empty_state are adjacent at 2131362340 and 2131362341.
         */
        public static int emptyView = 2131362340;
        public static int empty_state = 2131362341;
        /**
         * end_time here is 2131362344; string.end_time is 2131951724, and the two cannot stand in
         * for each other.
         */
        public static int end_time = 2131362344;
        /**
         * The et ids run from etAlarmDescription at 2131362348 to et_user_name at 2131362382;
         * camelCase names occupy the first eleven slots.
         */
        public static int etAlarmDescription = 2131362348;
        public static int etAlarmName = 2131362349;
        public static int etAmount = 2131362350;
        public static int etDescription = 2131362351;
        public static int etGroupName = 2131362352;
        public static int etListName = 2131362353;
        public static int etMathAnswer = 2131362354;
        public static int etMaxAttempts = 2131362355;
        public static int etMessage = 2131362356;
        public static int etNote = 2131362357;
        public static int etSnoozeInterval = 2131362358;
        public static int etUserName = 2131362359;
        public static int et_activation_code = 2131362360;
        public static int et_api_key = 2131362361;
        public static int et_client_id = 2131362362;
        public static int et_client_secret = 2131362363;
        public static int et_default_url = 2131362364;
        public static int et_diary_url = 2131362365;
        public static int et_level_name_dialog = 2131362366;
        public static int et_level_streak_dialog = 2131362367;
        public static int et_level_xp_dialog = 2131362368;
        /**
         * et_message (2131362369) and etMessage (2131362356) are separate ids.
         */
        public static int et_message = 2131362369;
        public static int et_offset = 2131362370;
        public static int et_password = 2131362371;
        public static int et_plan_url = 2131362372;
        public static int et_prompt_content = 2131362373;
        public static int et_reality_url = 2131362374;
        public static int et_report_url = 2131362375;
        public static int et_retry = 2131362376;
        public static int et_screen_time_limit = 2131362377;
        public static int et_session_name = 2131362378;
        public static int et_title = 2131362379;
        public static int et_url = 2131362380;
        public static int et_user_introduction = 2131362381;
        public static int et_user_name = 2131362382;
        public static int events_container = 2131362383;
        /**
         * fabAdd is 2131362387 and fab_add 2131362389; fabAddGroup takes the value between them.
         */
        public static int fabAdd = 2131362387;
        public static int fabAddGroup = 2131362388;
        public static int fab_add = 2131362389;
        public static int fab_add_limit = 2131362390;
        public static int fab_add_schedule = 2131362391;
        public static int fab_ai_chat = 2131362392;
        /**
         * focusMode is 2131362409; string.focus_mode is spelled differently and holds 2131951735.
         */
        public static int focusMode = 2131362409;
        public static int focus_mode_hours_picker = 2131362410;
        public static int focus_mode_mins_picker = 2131362411;
        /**
         * fragment_container is 2131362413 and fragment_holder 2131362415, skipping one value.
         */
        public static int fragment_container = 2131362413;
        public static int fragment_holder = 2131362415;
        public static int from_time = 2131362416;
        public static int gradient_glow = 2131362422;
        public static int grid_health_dashboard = 2131362425;
        /**
         * The five haptic_ ids are consecutive, 2131362429 to 2131362433, in name order heavy,
         * medium, off, sharp, soft.
         */
        public static int haptic_heavy = 2131362429;
        public static int haptic_medium = 2131362430;
        public static int haptic_off = 2131362431;
        public static int haptic_sharp = 2131362432;
        public static int haptic_soft = 2131362433;
        /**
         * header is 2131362435 and header_card 2131362436; popup_header and chip_group_header are
         * other ids.
         */
        public static int header = 2131362435;
        public static int header_card = 2131362436;
        public static int hour_grid = 2131362444;
        public static int iconContainer = 2131362447;
        /**
         * The icon_ ids are not contiguous: icon_filled is 2131362450 and icon_notifications
         * 2131362452.
         */
        public static int icon_accessibility = 2131362448;
        public static int icon_battery = 2131362449;
        public static int icon_filled = 2131362450;
        public static int icon_notifications = 2131362452;
        public static int icon_outlined = 2131362454;
        public static int icon_overlay = 2131362455;
        public static int icon_rounded = 2131362456;
        public static int icon_status = 2131362457;
        public static int icon_step_analysis = 2131362458;
        public static int icon_step_create_plan = 2131362459;
        public static int icon_step_data = 2131362460;
        public static int icon_step_diary = 2131362461;
        public static int icon_step_process_plan = 2131362462;
        public static int icon_step_questions = 2131362463;
        public static int icon_usage = 2131362464;
        public static int imgStatusIcon = 2131362469;
        public static int img_log_status = 2131362470;
        public static int img_pattern_gradient = 2131362471;
        public static int img_pattern_none = 2131362472;
        public static int img_pattern_zen = 2131362473;
        /**
         * includeHeader (2131362475) and include_header (2131362476) are two ids differing only in
         * spelling.
         */
        public static int includeHeader = 2131362475;
        public static int include_header = 2131362476;
        public static int incrementButton = 2131362478;
        /**
         * The input_layout_ ids (2131362484 to 2131362496) and the input_ ids without layout, such
         * as input_mode_error at 2131362500, have matching suffixes but different numbers, one set
         * per name.
         */
        public static int input_app_bg = 2131362481;
        public static int input_area = 2131362482;
        public static int input_hex = 2131362483;
        public static int input_layout_app_bg = 2131362484;
        public static int input_layout_hex = 2131362485;
        public static int input_layout_mode_ai_bubble = 2131362486;
        public static int input_layout_mode_card_bg = 2131362487;
        public static int input_layout_mode_card_stroke = 2131362488;
        public static int input_layout_mode_error = 2131362489;
        public static int input_layout_mode_page_bg = 2131362490;
        public static int input_layout_mode_success = 2131362491;
        public static int input_layout_mode_user_bubble = 2131362492;
        public static int input_layout_mode_warning = 2131362493;
        public static int input_layout_popup_bg = 2131362494;
        public static int input_layout_primary_text = 2131362495;
        public static int input_layout_secondary_text = 2131362496;
        public static int input_mode_ai_bubble = 2131362497;
        public static int input_mode_card_bg = 2131362498;
        public static int input_mode_card_stroke = 2131362499;
        public static int input_mode_error = 2131362500;
        public static int input_mode_page_bg = 2131362501;
        public static int input_mode_success = 2131362502;
        public static int input_mode_user_bubble = 2131362503;
        public static int input_mode_warning = 2131362504;
        public static int input_popup_bg = 2131362505;
        public static int input_primary_text = 2131362506;
        public static int input_secondary_text = 2131362507;
        /**
         * item_text, item_time and item_title run 2131362511 to 2131362513, and item_type skips to
         * 2131362515.
         */
        public static int item_text = 2131362511;
        public static int item_time = 2131362512;
        public static int item_title = 2131362513;
        public static int item_type = 2131362515;
        /**
         * The iv ids follow at 2131362516 to 2131362523, with 2131362520 unused.
         */
        public static int ivHandle = 2131362516;
        public static int ivIcon = 2131362517;
        public static int ivQRCode = 2131362518;
        public static int iv_app_icon = 2131362519;
        public static int iv_completed = 2131362521;
        public static int iv_profile = 2131362522;
        public static int iv_strict_icon = 2131362523;
        public static int keywordsSection = 2131362526;
        /**
         * layoutBackupInfo and layoutPermission sort before the layout_ ids that start at
         * 2131362531.
         */
        public static int layoutBackupInfo = 2131362529;
        public static int layoutPermission = 2131362530;
        public static int layout_bottom_bar = 2131362531;
        public static int layout_custom_url = 2131362532;
        public static int layout_edit_limit = 2131362533;
        public static int layout_empty_state = 2131362534;
        public static int layout_events_container = 2131362535;
        public static int layout_introduction_form = 2131362536;
        public static int layout_progress = 2131362537;
        public static int layout_sleep_time = 2131362538;
        public static int layout_steps_container = 2131362539;
        public static int layout_tasks_container = 2131362540;
        public static int layout_view_limit = 2131362541;
        public static int layout_wakeup_time = 2131362542;
        public static int lbl_select_model = 2131362543;
        public static int llDays = 2131362554;
        public static int ll_level_table_container = 2131362555;
        public static int ll_user_id = 2131362556;
        public static int loadingLogo = 2131362557;
        public static int loading_progress = 2131362558;
        /**
         * lottie_focus is 2131362559 and lottie_splash 2131362561, skipping a value.
         */
        public static int lottie_focus = 2131362559;
        public static int lottie_splash = 2131362561;
        /**
         * main, 2131362563, is followed by mainRow at 2131362564.
         */
        public static int main = 2131362563;
        public static int mainRow = 2131362564;
        public static int modeSelectionLayout = 2131362596;
        /**
         * mode_dark, mode_light, mode_system and mode_type are consecutive at 2131362597 to
         * 2131362600.
         */
        public static int mode_dark = 2131362597;
        public static int mode_light = 2131362598;
        public static int mode_system = 2131362599;
        public static int mode_type = 2131362600;
        /**
         * The four motion_ ids run 2131362608 to 2131362611.
         */
        public static int motion_bouncy = 2131362608;
        public static int motion_fast = 2131362609;
        public static int motion_fluid = 2131362610;
        public static int motion_stiff = 2131362611;
        /**
         * The five nav_ ids are consecutive, 2131362636 to 2131362640.
         */
        public static int nav_calendar = 2131362636;
        public static int nav_home = 2131362637;
        public static int nav_nightly = 2131362638;
        public static int nav_tapasya = 2131362639;
        public static int nav_tasks = 2131362640;
        public static int notif_perm_icon = 2131362656;
        public static int notif_perm_root = 2131362657;
        /**
         * npHour and npMinute (2131362661, 2131362662) precede np_days and np_hours (2131362664,
         * 2131362665), with one value skipped between.
         */
        public static int npHour = 2131362661;
        public static int npMinute = 2131362662;
        public static int np_days = 2131362664;
        public static int np_hours = 2131362665;
        public static int onboarding_container = 2131362669;
        public static int option_pattern_gradient = 2131362684;
        public static int option_pattern_none = 2131362685;
        public static int option_pattern_zen = 2131362686;
        public static int pass_mode = 2131362696;
        /**
         * password here is 2131362697; string.password is 2131951853, and pass_mode is a separate
         * id at 2131362696.
         */
        public static int password = 2131362697;
        public static int pickerDays = 2131362704;
        public static int pickerHours = 2131362705;
        public static int point1 = 2131362707;
        public static int point2 = 2131362708;
        public static int popup_header = 2131362709;
        public static int previewView = 2131362713;
        public static int preview_body = 2131362714;
        public static int preview_button = 2131362715;
        public static int preview_container = 2131362716;
        public static int preview_title = 2131362717;
        /**
         * progressBar (2131362718) and progress_bar (2131362719) are adjacent but distinct.
         */
        public static int progressBar = 2131362718;
        public static int progress_bar = 2131362719;
        public static int progress_event = 2131362721;
        public static int progress_limit = 2131362723;
        public static int progress_loading = 2131362724;
        public static int progress_study_time = 2131362725;
        public static int progress_update = 2131362726;
        public static int radioGroup = 2131362728;
        public static int rb_default = 2131362730;
        /**
         * recyclerActiveBlocks through recyclerView2 and the recycler_ ids run without holes from
         * 2131362732 to 2131362748.
         */
        public static int recyclerActiveBlocks = 2131362732;
        public static int recyclerAllApps = 2131362733;
        public static int recyclerApps = 2131362734;
        public static int recyclerBlocked = 2131362735;
        public static int recyclerGroups = 2131362736;
        /**
         * recyclerView is 2131362737 and recyclerView2 2131362738; the digit only extends the
         * name, so the two ids are unrelated beyond sorting next to each other.
         */
        public static int recyclerView = 2131362737;
        public static int recyclerView2 = 2131362738;
        public static int recycler_app_limits = 2131362739;
        public static int recycler_app_usage = 2131362740;
        public static int recycler_chat = 2131362741;
        public static int recycler_chat_models = 2131362742;
        public static int recycler_history = 2131362743;
        public static int recycler_image_models = 2131362744;
        public static int recycler_nightly_models = 2131362745;
        public static int recycler_search_engines = 2131362746;
        public static int recycler_steps = 2131362747;
        public static int recycler_tool_toggles = 2131362748;
        public static int remove_cheat_hour = 2131362749;
        public static int restoreCategoriesContainer = 2131362752;
        public static int restoreCategoriesSection = 2131362753;
        public static int root_layout = 2131362760;
        /**
         * The rv ids run from rvSleepSessions at 2131362763 to rv_xp_history at 2131362769.
         */
        public static int rvSleepSessions = 2131362763;
        public static int rvTaskLists = 2131362764;
        public static int rvWakeupAlarms = 2131362765;
        public static int rv_calendar_events = 2131362766;
        public static int rv_reminders = 2131362767;
        public static int rv_sessions = 2131362768;
        public static int rv_xp_history = 2131362769;
        public static int saturation_container = 2131362770;
        public static int scanOverlay = 2131362775;
        public static int schedules = 2131362776;
        public static int screentime = 2131362778;
        /**
         * scrollView (2131362782) and scrollview (2131362785) differ only in letter case and are
         * separate ids; scroll_chips sits between them at 2131362783.
         */
        public static int scrollView = 2131362782;
        public static int scroll_chips = 2131362783;
        public static int scrollview = 2131362785;
        public static int searchView = 2131362786;
        /**
         * The five section_ ids are 2131362797 to 2131362801.
         */
        public static int section_elite = 2131362797;
        public static int section_palette = 2131362798;
        public static int section_precision = 2131362799;
        public static int section_typography = 2131362800;
        public static int section_visuals = 2131362801;
        public static int seekBarLimit = 2131362802;
        public static int selectAll = 2131362803;
        public static int select_apps_magic = 2131362804;
        public static int select_productive_apps = 2131362806;
        public static int select_social_media = 2131362807;
        public static int selected_apps = 2131362809;
        /**
         * sliderLimit (2131362821) and slider_limit (2131362824) are different ids.
         */
        public static int sliderLimit = 2131362821;
        public static int slider_animation_v2 = 2131362822;
        public static int slider_font_size = 2131362823;
        public static int slider_limit = 2131362824;
        public static int slider_noise = 2131362825;
        public static int slider_offset = 2131362826;
        public static int slider_pause_limit = 2131362827;
        public static int slider_radius_v2 = 2131362828;
        public static int slider_snooze = 2131362829;
        public static int slider_spacing = 2131362830;
        public static int slider_target_time = 2131362831;
        /**
         * The spinner_ ids run 2131362840 to 2131362846 and are unrelated to the spinner drawables
         * at 2131231107 to 2131231110.
         */
        public static int spinner_level_selector = 2131362840;
        public static int spinner_model = 2131362841;
        public static int spinner_provider = 2131362842;
        public static int spinner_retention = 2131362843;
        public static int spinner_study_range = 2131362844;
        public static int spinner_url_source = 2131362845;
        public static int spinner_xp_range = 2131362846;
        public static int statusText = 2131362863;
        public static int style_filled_v2 = 2131362866;
        public static int style_glass_v2 = 2131362867;
        public static int style_outlined_v2 = 2131362868;
        /**
         * swAlarmEnabled and swVibration are 2131362872 and 2131362873.
         */
        public static int swAlarmEnabled = 2131362872;
        public static int swVibration = 2131362873;
        /**
         * swipeRefresh (2131362874) and swipe_refresh (2131362875) are separate, and
         * swipe_refresh_health follows at 2131362876.
         */
        public static int swipeRefresh = 2131362874;
        public static int swipe_refresh = 2131362875;
        public static int swipe_refresh_health = 2131362876;
        /**
         * The switch ids form one run from switchAccessibilityProtection at 2131362877 to
         * switch_widget_voice at 2131362914; camelCase names take 2131362877 to 2131362891.
         */
        public static int switchAccessibilityProtection = 2131362877;
        public static int switchAntiTimeCheat = 2131362878;
        public static int switchAntiUninstall = 2131362879;
        public static int switchAppLimitLock = 2131362880;
        public static int switchAutoDndLock = 2131362881;
        public static int switchAutoSync = 2131362882;
        public static int switchBedtimeLock = 2131362883;
        public static int switchBlocklistLock = 2131362884;
        public static int switchCalendarLock = 2131362885;
        public static int switchGamificationLock = 2131362886;
        public static int switchGroupLimitLock = 2131362887;
        public static int switchNightlyLimitLock = 2131362888;
        public static int switchScheduleLock = 2131362889;
        public static int switchTapasyaLock = 2131362890;
        public static int switchTool = 2131362891;
        public static int switch_amoled = 2131362892;
        public static int switch_auto_dnd = 2131362893;
        public static int switch_auto_snooze = 2131362894;
        public static int switch_bedtime = 2131362895;
        public static int switch_compact_mode = 2131362896;
        public static int switch_enable = 2131362897;
        public static int switch_feature_ai = 2131362898;
        public static int switch_feature_health = 2131362899;
        public static int switch_feature_reality_pro = 2131362900;
        public static int switch_feature_reminder = 2131362901;
        public static int switch_feature_tapasya = 2131362902;
        public static int switch_health_access = 2131362903;
        public static int switch_lock_start_time = 2131362904;
        public static int switch_loop = 2131362905;
        public static int switch_master = 2131362906;
        public static int switch_reality_sleep = 2131362907;
        public static int switch_shimmer = 2131362908;
        public static int switch_smart_sleep = 2131362909;
        public static int switch_snooze = 2131362910;
        public static int switch_sync_source = 2131362911;
        public static int switch_terminal_log = 2131362912;
        public static int switch_vibrate = 2131362913;
        public static int switch_widget_voice = 2131362914;
        /**
         * tabLayout is 2131362915 and the tab_ ids are 2131362917 and 2131362918.
         */
        public static int tabLayout = 2131362915;
        public static int tab_main_categories = 2131362917;
        public static int tab_mode_editor = 2131362918;
        /**
         * tag_original_dimensions and tag_original_text_size are adjacent at 2131362926 and
         * 2131362927.
         */
        public static int tag_original_dimensions = 2131362926;
        public static int tag_original_text_size = 2131362927;
        public static int tasks = 2131362934;
        /**
         * The tb weekday ids follow name order Fri, Mon, Sat, Sun, Thu, Tue, Wed, at 2131362935 to
         * 2131362941, so their numbers carry no weekday order.
         */
        public static int tbFri = 2131362935;
        public static int tbMon = 2131362936;
        public static int tbSat = 2131362937;
        public static int tbSun = 2131362938;
        public static int tbThu = 2131362939;
        public static int tbTue = 2131362940;
        public static int tbWed = 2131362941;
        public static int terminal_scroll = 2131362942;
        public static int textInputLayout = 2131362946;
        public static int textInputLayout3 = 2131362947;
        public static int textInputLayout4 = 2131362948;
        /**
         * textView, textView10, textView24, textView3, textView5, textView6 and textView8 sort as
         * text, giving 2131362953 to 2131362959; textView3 lands after textView24.
         */
        public static int textView = 2131362953;
        public static int textView10 = 2131362954;
        public static int textView24 = 2131362955;
        public static int textView3 = 2131362956;
        public static int textView5 = 2131362957;
        public static int textView6 = 2131362958;
        public static int textView8 = 2131362959;
        public static int text_editing_mode = 2131362960;
        /**
         * The til ids are consecutive, 2131362970 to 2131362976.
         */
        public static int tilAlarmDescription = 2131362970;
        public static int tilAlarmName = 2131362971;
        public static int tilAmount = 2131362972;
        public static int tilMathAnswer = 2131362973;
        public static int tilMaxAttempts = 2131362974;
        public static int tilNote = 2131362975;
        public static int tilSnoozeInterval = 2131362976;
        public static int timePicker = 2131362978;
        public static int timeSelectorContainer = 2131362979;
        public static int time_picker_end = 2131362980;
        public static int time_picker_start = 2131362981;
        /**
         * timed_mode here is 2131362982, unrelated to string.timed_mode at 2131951904.
         */
        public static int timed_mode = 2131362982;
        public static int timed_title = 2131362983;
        public static int timeline_container = 2131362984;
        /**
         * title here is 2131362985; string.title (2131951906) is a different number.
         */
        public static int title = 2131362985;
        public static int toolbar = 2131362989;
        public static int topAppBar = 2131362991;
        /**
         * turn_on_timed is 2131363005, 14 above topAppBar at 2131362991.
         */
        public static int turn_on_timed = 2131363005;
        /**
         * The camelCase tv ids run from tvAccessibilityKeywordsStatus at 2131363006 to tvWeeklyAvg
         * at 2131363066 without holes.
         */
        public static int tvAccessibilityKeywordsStatus = 2131363006;
        public static int tvAccessibilityStatus = 2131363007;
        public static int tvActivePeriodResult = 2131363008;
        public static int tvAdminKeywordsStatus = 2131363009;
        public static int tvAdminPageStatus = 2131363010;
        public static int tvAdminPermissionStatus = 2131363011;
        public static int tvAlarmName = 2131363012;
        public static int tvAlarmTime = 2131363013;
        public static int tvAppName = 2131363014;
        public static int tvAutoSnooze = 2131363015;
        public static int tvBackupDate = 2131363016;
        public static int tvBackupSize = 2131363017;
        public static int tvBackupVersion = 2131363018;
        public static int tvCardDuration = 2131363019;
        public static int tvCardSleepTime = 2131363020;
        public static int tvCardTitle = 2131363021;
        public static int tvCardWakeTime = 2131363022;
        public static int tvCurrentPage = 2131363023;
        public static int tvCustomPagesCount = 2131363024;
        /**
         * tvDate (2131363025) and tv_date (2131363083) are distinct ids.
         */
        public static int tvDate = 2131363025;
        public static int tvDismissLabel = 2131363026;
        public static int tvEmpty = 2131363027;
        public static int tvError = 2131363028;
        public static int tvGroupName = 2131363029;
        public static int tvLimitValue = 2131363030;
        public static int tvListDescription = 2131363031;
        public static int tvListName = 2131363032;
        public static int tvLoadingBackup = 2131363033;
        public static int tvLockedStatus = 2131363034;
        public static int tvMathProblem = 2131363035;
        public static int tvMessage = 2131363036;
        public static int tvNoBackup = 2131363037;
        public static int tvPenaltyReason = 2131363038;
        public static int tvPenaltyTimer = 2131363039;
        public static int tvProgressStatus = 2131363040;
        public static int tvReason = 2131363041;
        public static int tvRepeatLabel = 2131363042;
        public static int tvScanHint = 2131363043;
        public static int tvSelectedApps = 2131363044;
        public static int tvSelectedKeywords = 2131363045;
        public static int tvSignedInAs = 2131363046;
        public static int tvSnoozeLabel = 2131363047;
        public static int tvStatusDesc = 2131363048;
        public static int tvStatusTitle = 2131363049;
        public static int tvStoryAnimated = 2131363050;
        public static int tvStrictHint = 2131363051;
        public static int tvTags = 2131363052;
        public static int tvTime = 2131363053;
        public static int tvTimeCheatStatus = 2131363054;
        public static int tvTimeKeywordsStatus = 2131363055;
        public static int tvTimeRange = 2131363056;
        public static int tvTimerRemaining = 2131363057;
        public static int tvTitle = 2131363058;
        public static int tvTodayUsage = 2131363059;
        public static int tvToolDesc = 2131363060;
        public static int tvToolName = 2131363061;
        public static int tvTotalUsage = 2131363062;
        public static int tvUsageStats = 2131363063;
        public static int tvUsageTime = 2131363064;
        public static int tvWakeupTitle = 2131363065;
        public static int tvWeeklyAvg = 2131363066;
        /**
         * The tv_ ids begin at 2131363067 with tv_account_header and continue with occasional
         * holes.
         */
        public static int tv_account_header = 2131363067;
        public static int tv_account_status = 2131363068;
        public static int tv_account_title = 2131363069;
        public static int tv_affected_apps = 2131363070;
        public static int tv_app_name = 2131363071;
        public static int tv_apps_count = 2131363072;
        public static int tv_bedtime_status = 2131363073;
        public static int tv_bonus_val = 2131363074;
        public static int tv_bonus_xp = 2131363075;
        public static int tv_breakdown_title = 2131363076;
        public static int tv_calendar_status = 2131363077;
        public static int tv_connectors_title = 2131363078;
        public static int tv_current_limit = 2131363079;
        public static int tv_dashboard_calories = 2131363080;
        public static int tv_dashboard_sleep = 2131363081;
        public static int tv_dashboard_steps = 2131363082;
        public static int tv_date = 2131363083;
        public static int tv_day_name = 2131363084;
        public static int tv_day_number = 2131363085;
        /**
         * tv_day_number is 2131363085 and tv_diary_val 2131363087, so 2131363086 is unassigned.
         */
        public static int tv_diary_val = 2131363087;
        public static int tv_diary_xp = 2131363088;
        public static int tv_dnd_status = 2131363089;
        public static int tv_docs_status = 2131363090;
        public static int tv_domain = 2131363091;
        public static int tv_drive_status = 2131363092;
        public static int tv_effective_time = 2131363093;
        public static int tv_emergency_remaining = 2131363094;
        public static int tv_empty = 2131363095;
        public static int tv_empty_state = 2131363096;
        public static int tv_event_duration = 2131363097;
        public static int tv_event_time = 2131363098;
        public static int tv_event_title = 2131363099;
        public static int tv_execution_log = 2131363100;
        public static int tv_focus_card_status = 2131363101;
        public static int tv_focus_card_title = 2131363102;
        public static int tv_form_title = 2131363103;
        public static int tv_greeting = 2131363104;
        public static int tv_header_date = 2131363105;
        public static int tv_health_status = 2131363106;
        public static int tv_hex_label = 2131363107;
        public static int tv_instructions = 2131363108;
        public static int tv_level = 2131363109;
        public static int tv_level_name = 2131363110;
        public static int tv_limit_info = 2131363111;
        public static int tv_limit_status = 2131363112;
        public static int tv_limit_value = 2131363113;
        public static int tv_live_fragment = 2131363114;
        public static int tv_live_xp = 2131363115;
        public static int tv_log = 2131363116;
        public static int tv_log_details = 2131363117;
        public static int tv_log_title = 2131363118;
        public static int tv_longest_streak = 2131363119;
        public static int tv_mentorship = 2131363120;
        public static int tv_model_name = 2131363121;
        public static int tv_nightly_empty = 2131363122;
        public static int tv_no_events = 2131363123;
        public static int tv_no_sessions = 2131363124;
        public static int tv_no_tasks = 2131363125;
        public static int tv_offset_value = 2131363126;
        public static int tv_pause_limit_val = 2131363127;
        public static int tv_penalty_val = 2131363128;
        public static int tv_perm_message = 2131363129;
        public static int tv_phoneless_time = 2131363130;
        public static int tv_progress = 2131363131;
        public static int tv_progress_percent = 2131363132;
        public static int tv_projected_xp = 2131363133;
        public static int tv_reality_ratio = 2131363134;
        public static int tv_reality_sleep_status = 2131363135;
        public static int tv_remaining = 2131363136;
        public static int tv_rest_duration = 2131363137;
        public static int tv_rest_timer = 2131363138;
        public static int tv_saved_drive_info = 2131363139;
        public static int tv_saved_introduction = 2131363140;
        public static int tv_saved_schedule = 2131363141;
        public static int tv_saved_sheet_info = 2131363142;
        public static int tv_saved_tasks_info = 2131363143;
        public static int tv_screen_limit_info = 2131363144;
        public static int tv_screen_time = 2131363145;
        public static int tv_selected_date = 2131363146;
        public static int tv_sender = 2131363147;
        public static int tv_session_duration = 2131363148;
        public static int tv_session_name = 2131363149;
        public static int tv_session_time = 2131363150;
        public static int tv_session_val = 2131363151;
        public static int tv_session_xp = 2131363152;
        public static int tv_setup_status = 2131363153;
        public static int tv_setup_title = 2131363154;
        /**
         * tv_setup_title is 2131363154 and tv_skip 2131363156, another single skipped value.
         */
        public static int tv_skip = 2131363156;
        public static int tv_sleep_end = 2131363157;
        public static int tv_sleep_start = 2131363158;
        public static int tv_sleep_time = 2131363159;
        public static int tv_snooze_value = 2131363160;
        public static int tv_status = 2131363161;
        public static int tv_status_result = 2131363162;
        public static int tv_step_analysis_detail = 2131363163;
        public static int tv_step_create_plan_detail = 2131363164;
        public static int tv_step_data_detail = 2131363165;
        public static int tv_step_detail = 2131363166;
        public static int tv_step_diary_detail = 2131363167;
        public static int tv_step_process_plan_detail = 2131363168;
        public static int tv_step_questions_detail = 2131363169;
        public static int tv_step_title = 2131363170;
        public static int tv_streak = 2131363171;
        public static int tv_strict_status = 2131363172;
        public static int tv_study_progress = 2131363173;
        public static int tv_subtitle = 2131363174;
        public static int tv_sync_source_desc = 2131363175;
        public static int tv_system_status_details = 2131363176;
        public static int tv_tapasya_val = 2131363177;
        public static int tv_tapasya_xp = 2131363178;
        public static int tv_target_time_val = 2131363179;
        public static int tv_task_val = 2131363180;
        public static int tv_task_xp = 2131363181;
        public static int tv_tasks_status = 2131363182;
        public static int tv_terminal_log = 2131363183;
        public static int tv_thinking = 2131363184;
        public static int tv_time = 2131363185;
        public static int tv_timer = 2131363186;
        public static int tv_timezone = 2131363187;
        public static int tv_title = 2131363188;
        public static int tv_today_xp = 2131363189;
        public static int tv_total_time = 2131363190;
        public static int tv_total_xp = 2131363191;
        public static int tv_total_xp_row = 2131363192;
        public static int tv_unlock_count = 2131363193;
        public static int tv_update_status = 2131363194;
        public static int tv_url = 2131363195;
        public static int tv_usage_status = 2131363196;
        public static int tv_user_email = 2131363197;
        public static int tv_user_id = 2131363198;
        public static int tv_user_name = 2131363199;
        public static int tv_version = 2131363200;
        public static int tv_wakeup_time = 2131363201;
        /**
         * type_indicator, 2131363202, follows tv_wakeup_time directly.
         */
        public static int type_indicator = 2131363202;
        public static int unit = 2131363205;
        public static int usage_perm_icon = 2131363208;
        public static int usage_perm_root = 2131363209;
        public static int valueTxt = 2131363211;
        public static int viewDismissZone = 2131363213;
        public static int viewPager = 2131363214;
        public static int viewSnoozeZone = 2131363215;
        /**
         * The view_ ids run 2131363216 to 2131363223, skipping 2131363220.
         */
        public static int view_color_strip = 2131363216;
        public static int view_cursor = 2131363217;
        public static int view_hue_cursor = 2131363218;
        public static int view_hue_spectrum = 2131363219;
        public static int view_preview_new = 2131363221;
        public static int view_preview_old = 2131363222;
        public static int view_sat_val = 2131363223;
        public static int wave_view = 2131363231;
        public static int website_list = 2131363232;
        public static int widget_container = 2131363235;
        public static int widget_icon = 2131363236;
        /**
         * Highest view id, 2131363237, below the first integer value of 2131427330.
         */
        public static int widget_label = 2131363237;


        /**
         * Keeps the id holder uninstantiable.
         */
        private id() {
        }
    }


    /**
     * Integer resource ids, four consecutive values from 2131427330 to 2131427333.
     */
    public static final class integer {
        /**
         * The four anim_duration_ fields sort as fast, instant, normal, slow, so their numbers say
         * nothing about relative durations. They belong to this integer class and are unrelated to
         * the anim class ids such as fade_in at 2130771996.
         */
        public static int anim_duration_fast = 2131427330;
        public static int anim_duration_instant = 2131427331;
        public static int anim_duration_normal = 2131427332;
        public static int anim_duration_slow = 2131427333;


        /**
         * Keeps the integer holder uninstantiable.
         */
        private integer() {
        }
    }


    /**
     * Layout ids, rising in name order with gaps. activity_wakeup_alarm_ringing is 2131558472 and
     * bottom_sheet_tapasya_settings 2131558474; horizontal_number_picker is 2131558537 and
     * include_standard_header 2131558540; layout_reminder_alarm is 2131558570 and
     * overlay_learn_confirm 2131558628, 58 apart.
     */
    public static final class layout {
        /**
         * The activity_ layouts are consecutive from 2131558428 to 2131558472, one value per
         * field.
         */
        public static int activity_about = 2131558428;
        public static int activity_active_blocks = 2131558429;
        public static int activity_adb_setup = 2131558430;
        public static int activity_add_timed_action_activity = 2131558431;
        public static int activity_ai_chat = 2131558432;
        public static int activity_ai_settings = 2131558433;
        public static int activity_amoled_focus = 2131558434;
        public static int activity_app_groups = 2131558435;
        public static int activity_appearance = 2131558436;
        public static int activity_backup_restore = 2131558437;
        public static int activity_bedtime = 2131558438;
        public static int activity_block = 2131558439;
        public static int activity_block_messages = 2131558440;
        public static int activity_fragment = 2131558441;
        public static int activity_health_dashboard = 2131558442;
        public static int activity_launcher = 2131558443;
        public static int activity_main = 2131558444;
        public static int activity_nightly = 2131558445;
        public static int activity_nightly_plan = 2131558446;
        public static int activity_nightly_prompts = 2131558447;
        public static int activity_nightly_report = 2131558448;
        public static int activity_nightly_settings = 2131558449;
        public static int activity_onboarding = 2131558450;
        public static int activity_profile = 2131558451;
        public static int activity_prompt_editor = 2131558452;
        public static int activity_qr_scanner = 2131558453;
        public static int activity_reality_pro = 2131558454;
        public static int activity_reflection_detail = 2131558455;
        public static int activity_reflection_settings = 2131558456;
        public static int activity_reminder = 2131558457;
        public static int activity_schedule_list = 2131558458;
        public static int activity_security_intro = 2131558459;
        public static int activity_select_apps = 2131558460;
        public static int activity_settings = 2131558461;
        public static int activity_single_fragment = 2131558462;
        public static int activity_smart_sleep = 2131558463;
        public static int activity_splash = 2131558464;
        public static int activity_statistics = 2131558465;
        public static int activity_strict_mode_settings = 2131558466;
        public static int activity_support_us = 2131558467;
        public static int activity_tapasya = 2131558468;
        public static int activity_unified_blocklist = 2131558469;
        public static int activity_usage_limit = 2131558470;
        public static int activity_user_manual = 2131558471;
        public static int activity_wakeup_alarm_ringing = 2131558472;
        /**
         * bottom_sheet_tapasya_settings is 2131558474 after the activity_ run ends at 2131558472.
         */
        public static int bottom_sheet_tapasya_settings = 2131558474;
        public static int cheat_hour_item = 2131558475;
        /**
         * The dialog_ layouts run without holes from 2131558492 to 2131558523;
         * dialog_setup_progress and the other dialog_ names are layouts, unrelated to view ids
         * such as dialog_title.
         */
        public static int dialog_add_custom_reminder = 2131558492;
        public static int dialog_add_edit_task_list = 2131558493;
        public static int dialog_add_group = 2131558494;
        public static int dialog_add_message = 2131558495;
        public static int dialog_add_model = 2131558496;
        public static int dialog_add_timed_action = 2131558497;
        public static int dialog_auto_setup = 2131558498;
        public static int dialog_calendar_settings = 2131558499;
        public static int dialog_calendar_sync_settings = 2131558500;
        public static int dialog_cloud_settings = 2131558501;
        public static int dialog_color_picker = 2131558502;
        public static int dialog_drive_urls = 2131558503;
        public static int dialog_edit_limit = 2131558504;
        public static int dialog_emergency_mode = 2131558505;
        public static int dialog_features = 2131558506;
        public static int dialog_focus_mode = 2131558507;
        public static int dialog_level_editor = 2131558508;
        public static int dialog_math_alarm_dismiss = 2131558509;
        public static int dialog_password_setup = 2131558510;
        public static int dialog_permission_info = 2131558511;
        public static int dialog_qr_key = 2131558512;
        public static int dialog_reminder_settings = 2131558513;
        public static int dialog_remove_anti_uninstall = 2131558514;
        public static int dialog_set_limit = 2131558515;
        public static int dialog_setup_progress = 2131558516;
        public static int dialog_smart_sleep_confirm = 2131558517;
        public static int dialog_smart_sleep_edit = 2131558518;
        public static int dialog_start_session = 2131558519;
        public static int dialog_timer_picker = 2131558520;
        public static int dialog_timer_setup = 2131558521;
        public static int dialog_wakeup_alarm_defaults = 2131558522;
        public static int dialog_wakeup_alarm_setup = 2131558523;
        /**
         * The fragment_ layouts follow directly at 2131558524 to 2131558536.
         */
        public static int fragment_accessibility_guide = 2131558524;
        public static int fragment_all_apps = 2131558525;
        public static int fragment_app_limits = 2131558526;
        public static int fragment_blocklist_active = 2131558527;
        public static int fragment_blocklist_apps = 2131558528;
        public static int fragment_blocklist_websites = 2131558529;
        public static int fragment_chose_anti_uninstall_mode = 2131558530;
        public static int fragment_groups = 2131558531;
        public static int fragment_onboarding_permissions = 2131558532;
        public static int fragment_permissions = 2131558533;
        public static int fragment_setup_password_mode = 2131558534;
        public static int fragment_setup_timed_mode = 2131558535;
        public static int fragment_welcome = 2131558536;
        public static int horizontal_number_picker = 2131558537;
        /**
         * include_standard_header is 2131558540, three above horizontal_number_picker.
         */
        public static int include_standard_header = 2131558540;
        /**
         * The item_ layouts are consecutive from 2131558541 to 2131558567.
         */
        public static int item_active_block = 2131558541;
        public static int item_app_group = 2131558542;
        public static int item_app_limit = 2131558543;
        public static int item_app_select = 2131558544;
        public static int item_app_usage = 2131558545;
        public static int item_block_message = 2131558546;
        public static int item_blocked_app = 2131558547;
        public static int item_blocklist_app_expandable = 2131558548;
        public static int item_calendar_event = 2131558549;
        public static int item_chat_message = 2131558550;
        public static int item_chat_session = 2131558551;
        public static int item_custom_reminder = 2131558552;
        public static int item_plan_line = 2131558553;
        public static int item_recycled_alarm = 2131558554;
        public static int item_report_line = 2131558555;
        public static int item_saved_model = 2131558556;
        public static int item_smart_sleep_card = 2131558557;
        public static int item_step_card = 2131558558;
        public static int item_tapasya_session = 2131558559;
        public static int item_task_list_config = 2131558560;
        public static int item_task_log = 2131558561;
        public static int item_tool_toggle = 2131558562;
        public static int item_usage_limit_app = 2131558563;
        public static int item_wakeup_alarm = 2131558564;
        public static int item_website = 2131558565;
        public static int item_website_expandable = 2131558566;
        public static int item_xp_history = 2131558567;
        public static int launcher_item = 2131558568;
        public static int layout_math_alarm = 2131558569;
        public static int layout_reminder_alarm = 2131558570;
        /**
         * overlay_learn_confirm and overlay_penalty are 2131558628 and 2131558629, after a jump of
         * 58.
         */
        public static int overlay_learn_confirm = 2131558628;
        public static int overlay_penalty = 2131558629;
        public static int select_apps_item = 2131558630;
        /**
         * spinner_dropdown_item and spinner_item are 2131558634 and 2131558635.
         */
        public static int spinner_dropdown_item = 2131558634;
        public static int spinner_item = 2131558635;
        /**
         * The widget_ layouts run 2131558637 to 2131558641; the xml entries with similar names,
         * such as nightly_widget_info, are separate numbers in the xml class.
         */
        public static int widget_ai_chat = 2131558637;
        public static int widget_nightly = 2131558638;
        public static int widget_plan = 2131558639;
        public static int widget_report = 2131558640;
        public static int widget_tapasya = 2131558641;


        /**
         * Keeps the layout holder uninstantiable.
         */
        private layout() {
        }
    }


    /**
     * Menu ids, seven consecutive values from 2131689472 to 2131689478.
     */
    public static final class menu {
        /**
         * app_wand is the lowest menu value, 2131689472.
         */
        public static int app_wand = 2131689472;
        public static int bottom_nav_menu = 2131689473;
        public static int menu_health_dashboard = 2131689474;
        public static int menu_nightly_settings = 2131689475;
        public static int menu_prompt_editor = 2131689476;
        public static int menu_reminder = 2131689477;
        public static int menu_schedule_list = 2131689478;


        /**
         * Keeps the menu holder uninstantiable.
         */
        private menu() {
        }
    }


    /**
     * Mipmap ids, two adjacent values.
     */
    public static final class mipmap {
        /**
         * ic_launcher is 2131755008 and ic_launcher_round 2131755009; the drawable ic_launcher_
         * fields have different numbers.
         */
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;


        /**
         * Keeps the mipmap holder uninstantiable.
         */
        private mipmap() {
        }
    }


    /**
     * Raw resource ids, two adjacent values.
     */
    public static final class raw {
        /**
         * anim_logo_reveal is 2131886080 and anim_placeholder 2131886081; despite the anim_ prefix
         * they belong to raw, not to the anim class.
         */
        public static int anim_logo_reveal = 2131886080;
        public static int anim_placeholder = 2131886081;


        /**
         * Keeps the raw holder uninstantiable.
         */
        private raw() {
        }
    }


    /**
     * String ids, rising in ASCII name order with gaps, for example alert at 2131951649 and
     * anti_uninstall at 2131951651, or app_s_selected at 2131951657 and apps at 2131951672.
     * Several names repeat view ids (app_name, end_time, password, timed_mode, title) with
     * unrelated numbers; since both are ints, passing the view id where a string id is expected
     * still compiles.
     */
    public static final class string {
        /**
         * Lowest string value, 2131951643.
         */
        public static int accept = 2131951643;
        public static int accessibility_perm_desc = 2131951644;
        public static int accessibility_permission_app_blocker = 2131951645;
        public static int accessibility_permission_general_features = 2131951646;
        public static int add = 2131951647;
        public static int admin_permission_desc = 2131951648;
        public static int alert = 2131951649;
        public static int anti_uninstall = 2131951651;
        public static int anti_uninstall_removed = 2131951652;
        public static int app_blocker = 2131951653;
        public static int app_icon = 2131951654;
        public static int app_language = 2131951655;
        /**
         * string.app_name is 2131951656; id.app_name is 2131361895.
         */
        public static int app_name = 2131951656;
        public static int app_s_selected = 2131951657;
        public static int apps = 2131951672;
        /**
         * Long field names here spell out whole phrases; they are still plain ids, and the name's
         * text is unrelated to the stored number.
         */
        public static int are_you_sure_you_want_to_discard_all_changes_and_exit = 2131951673;
        public static int are_you_sure_you_want_to_turn_on_anti_uninstall_there_is_no_turning_back = 2131951674;
        public static int block_all_uninstall_attempts_for_a_set_amount_of_days = 2131951675;
        public static int block_all_uninstall_attempts_until_you_remove_anti_uninstall_with_a_password = 2131951676;
        public static int cancel = 2131951690;
        public static int clear_all = 2131951694;
        public static int close = 2131951696;
        public static int configure_blocker = 2131951715;
        public static int configure_warning_screen = 2131951716;
        public static int device_admin_perm = 2131951717;
        public static int disable_proceed_button = 2131951718;
        public static int disabled = 2131951719;
        public static int discard_changes = 2131951720;
        /**
         * enable_2 is its own field at 2131951721; there is no field named enable in this class.
         */
        public static int enable_2 = 2131951721;
        public static int enabled = 2131951722;
        public static int end = 2131951723;
        /**
         * end_time here is 2131951724; end_time_must_be_after_start_time_has_passed follows at
         * 2131951725.
         */
        public static int end_time = 2131951724;
        public static int end_time_must_be_after_start_time_has_passed = 2131951725;
        public static int enter_setup = 2131951726;
        public static int failed = 2131951732;
        /**
         * find_Reality_and_press_enable sorts before fix_your_life because 'n' precedes 'x',
         * giving 2131951733 and 2131951734.
         */
        public static int find_Reality_and_press_enable = 2131951733;
        public static int fix_your_life = 2131951734;
        public static int focus_mode = 2131951735;
        public static int from = 2131951736;
        public static int go_back = 2131951737;
        public static int guide = 2131951738;
        public static int hello_blank_fragment = 2131951739;
        /**
         * i_understand (2131951741) sorts before if_you_enable_this... (2131951743) because '_'
         * precedes 'f' in ASCII.
         */
        public static int i_understand = 2131951741;
        public static int if_you_enable_this_you_won_t_be_able_to_change_configurations_such_as_adding_blocked_apps_keywords_and_more = 2131951743;
        public static int in_warning_changeable_cooldown = 2131951744;
        public static int incorrect_password_please_try_again = 2131951745;
        public static int language = 2131951747;
        /**
         * manage_warning_screen is 2131951764 and minutes 2131951787, 23 apart.
         */
        public static int manage_warning_screen = 2131951764;
        public static int minutes = 2131951787;
        /**
         * next is 2131951850, a jump of 63 above minutes.
         */
        public static int next = 2131951850;
        public static int official_website = 2131951851;
        public static int ok = 2131951852;
        /**
         * string.password is 2131951853; password_mode and password_mode_desc follow at 2131951854
         * and 2131951855.
         */
        public static int password = 2131951853;
        public static int password_mode = 2131951854;
        public static int password_mode_desc = 2131951855;
        public static int perform_actions_like_a_back_press = 2131951861;
        public static int please_enable_device_admin = 2131951862;
        public static int please_select_a_few_apps = 2131951863;
        public static int please_select_a_start_time = 2131951864;
        public static int please_select_an_end_time = 2131951865;
        public static int please_specify_start_time_first = 2131951866;
        public static int please_specify_time = 2131951867;
        public static int please_type_a_title = 2131951868;
        public static int prevent_uninstallation_attempts_until_a_set_condition_is_met = 2131951869;
        public static int proceed = 2131951870;
        public static int proceed_in = 2131951871;
        public static int read_content_on_screen = 2131951872;
        public static int reject = 2131951873;
        public static int remaining_time_anti_uninstall = 2131951874;
        public static int remove = 2131951875;
        public static int remove_anti_uninstall = 2131951876;
        /**
         * retry and save are 2131951877 and 2131951878; select_all then jumps to 2131951883.
         */
        public static int retry = 2131951877;
        public static int save = 2131951878;
        public static int select_all = 2131951883;
        public static int select_apps = 2131951884;
        public static int select_apps_to_unblock = 2131951885;
        public static int select_blocked_apps = 2131951886;
        public static int select_end_time = 2131951887;
        public static int select_language = 2131951888;
        public static int select_pinned_apps = 2131951889;
        public static int select_start_time = 2131951890;
        public static int setup_auto_focus = 2131951891;
        public static int setup_complete = 2131951892;
        public static int specify_cooldown_interval_in_minutes = 2131951895;
        public static int specify_duration_of_focus_mode_in_mins = 2131951896;
        public static int start = 2131951897;
        public static int start_focus_mode = 2131951898;
        /**
         * start_time (2131951899) and start_time_02d_02d (2131951900) are separate adjacent
         * fields.
         */
        public static int start_time = 2131951899;
        public static int start_time_02d_02d = 2131951900;
        /**
         * support_email is 2131951902, skipping one value after start_time_02d_02d.
         */
        public static int support_email = 2131951902;
        public static int this_will_allow_Reality_to = 2131951903;
        /**
         * timed_mode here is 2131951904; the view id of the same name is 2131362982.
         */
        public static int timed_mode = 2131951904;
        public static int timed_mode_desc = 2131951905;
        /**
         * title here is 2131951906, unrelated to id.title at 2131362985.
         */
        public static int title = 2131951906;
        public static int to = 2131951907;
        public static int turn_on = 2131951908;
        public static int turn_on_anti_uninstall = 2131951909;
        public static int warning_app_blocker_settings = 2131951910;
        public static int warning_general_settings = 2131951911;
        public static int warning_message = 2131951912;
        public static int widget_description = 2131951913;
        /**
         * Highest string value, 2131951914.
         */
        public static int yes = 2131951914;


        /**
         * Keeps the string holder uninstantiable.
         */
        private string() {
        }
    }


    /**
     * Style ids, rising in ASCII name order but with large gaps, for example
     * Animation_Reality_Popup at 2132017163 and Base_Theme_Reality at 2132017275.
     */
    public static final class style {
        public static int Animation_Reality_Popup = 2132017163;
        public static int Base_Theme_Reality = 2132017275;
        /**
         * BorderlessCard is 2132017443 and GlassCard 2132017447; the GlassDialog entries then run
         * 2132017448 to 2132017450.
         */
        public static int BorderlessCard = 2132017443;
        public static int GlassCard = 2132017447;
        public static int GlassDialog = 2132017448;
        public static int GlassDialogButton = 2132017449;
        public static int GlassDialogTitle = 2132017450;
        /**
         * The three Reality entries are consecutive at 2132017485 to 2132017487.
         */
        public static int RealityBackButton = 2132017485;
        public static int RealityToolbar = 2132017486;
        public static int RealityToolbarTitle = 2132017487;
        /**
         * ShapeAppearanceOverlay_App_Circle is 2132017548.
         */
        public static int ShapeAppearanceOverlay_App_Circle = 2132017548;
        /**
         * Theme_Reality and its ten variants form one run from 2132017793 to 2132017803; the base
         * name sorts first because it is a prefix of the others.
         */
        public static int Theme_Reality = 2132017793;
        public static int Theme_Reality_Blue = 2132017794;
        public static int Theme_Reality_Cyan = 2132017795;
        public static int Theme_Reality_Dark = 2132017796;
        public static int Theme_Reality_Green = 2132017797;
        public static int Theme_Reality_Orange = 2132017798;
        public static int Theme_Reality_Pink = 2132017799;
        public static int Theme_Reality_Purple = 2132017800;
        public static int Theme_Reality_Red = 2132017801;
        public static int Theme_Reality_Teal = 2132017802;
        /**
         * Highest style value, 2132017803.
         */
        public static int Theme_Reality_TransparentDialog = 2132017803;


        /**
         * Keeps the style holder uninstantiable.
         */
        private style() {
        }
    }


    /**
     * Xml resource ids, starting at 2132148224 and then consecutive from 2132148226 to 2132148235.
     * The top value 2132148235 still fits below the int maximum of 2147483647, as every literal
     * here must for the file to compile.
     */
    public static final class xml {
        /**
         * app_blocker_service_config is 2132148224 and device_admin_receiver_info 2132148226, so
         * 2132148225 is unassigned.
         */
        public static int app_blocker_service_config = 2132148224;
        public static int device_admin_receiver_info = 2132148226;
        public static int file_paths = 2132148227;
        public static int general_features_service_config = 2132148228;
        public static int locale_config = 2132148229;
        /**
         * nightly_widget_info, plan_widget_info and report_widget_info are 2132148230 to
         * 2132148232; tapasya_widget_info and widget_info follow at 2132148234 and 2132148235.
         */
        public static int nightly_widget_info = 2132148230;
        public static int plan_widget_info = 2132148231;
        public static int report_widget_info = 2132148232;
        public static int shortcuts = 2132148233;
        public static int tapasya_widget_info = 2132148234;
        /**
         * Highest value in the whole class, 2132148235.
         */
        public static int widget_info = 2132148235;


        /**
         * Keeps the xml holder uninstantiable.
         */
        private xml() {
        }
    }

}
