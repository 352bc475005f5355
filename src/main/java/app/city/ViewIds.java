/*
 * Gives each of many names a fixed int identifier, held as a public static final field, with no
 * methods or other state. Most fields get their value in the declaration, which makes them
 * constant expressions. The rest are blank finals that the static block at the end assigns when
 * the class is initialized. Fields are declared in ASCII order of their names, and the values rise
 * with that order, so no two fields here share a value.
 */
package app.city;

/**
 * Declared final, so it cannot be subclassed; every member is a static constant, read through the
 * class name.
 */
public final class ViewIds {
    /**
     * Blank final, set at the start of the static block. With no initializer it is not a constant
     * expression, so it cannot serve as a switch case label, and reading it from another class
     * runs this class's static initialization first.
     */
    public static final int about_logo_image;
    /**
     * A constant expression, unlike the field above. Other classes that read it keep the value
     * they were compiled against and do not initialize this class, so after changing a value like
     * this one, every class that uses it must be recompiled.
     */
    public static final int action_bar = 2131230727;
    public static final int action_bar_activity_content = 2131230728;
    public static final int action_bar_container = 2131230729;
    public static final int action_bar_root = 2131230730;
    public static final int action_bar_spinner = 2131230731;
    public static final int action_bar_subtitle = 2131230732;
    public static final int action_bar_title = 2131230733;
    public static final int action_container = 2131230734;
    public static final int action_context_bar = 2131230735;
    public static final int action_divider = 2131230736;
    public static final int action_image = 2131230737;
    public static final int action_menu_divider = 2131230738;
    public static final int action_menu_presenter = 2131230739;
    public static final int action_mode_bar = 2131230740;
    public static final int action_mode_bar_stub = 2131230741;
    public static final int action_mode_close_button = 2131230742;
    public static final int action_text = 2131230743;
    public static final int actions = 2131230744;
    public static final int activity_chooser_view_content = 2131230745;
    public static final int add = 2131230746;
    public static final int adjust_height = 2131230747;
    public static final int adjust_width = 2131230748;
    /**
     * Blank final whose value, 2131230749, sits between adjust_width (2131230748) and alertTitle
     * (2131230751), keeping the rising order with its neighbours.
     */
    public static final int ads_bar;
    public static final int ads_bar_map;
    public static final int alertTitle = 2131230751;
    /**
     * No field here takes 2131230752 or 2131230753, so the values step from 2131230751 to
     * 2131230754; such gaps recur through the class.
     */
    public static final int async = 2131230754;
    public static final int auto = 2131230755;
    public static final int blocking = 2131230758;
    public static final int bottom = 2131230759;
    public static final int browser_actions_header_text = 2131230760;
    public static final int browser_actions_menu_item_icon = 2131230761;
    public static final int browser_actions_menu_item_text = 2131230762;
    public static final int browser_actions_menu_items = 2131230763;
    public static final int browser_actions_menu_view = 2131230764;
    public static final int buttonPanel = 2131230765;
    /**
     * Set to 2131230766, one above buttonPanel, which is declared first because uppercase P sorts
     * before the underscore in ASCII.
     */
    public static final int button_wikicache;
    public static final int center = 2131230767;
    /**
     * Values jump from center's 2131230767 to 2131230771, another gap.
     */
    public static final int checkbox = 2131230771;
    public static final int chronometer = 2131230772;
    /**
     * Blank final, 2131230776, just below container's 2131230777.
     */
    public static final int community_flag;
    public static final int container = 2131230777;
    public static final int content = 2131230778;
    public static final int contentPanel = 2131230779;
    public static final int coordinator = 2131230780;
    /**
     * Blank final, 2131230781, between coordinator and custom.
     */
    public static final int current_position;
    public static final int custom = 2131230782;
    public static final int customPanel = 2131230783;
    public static final int dark = 2131230784;
    public static final int decor_content_parent = 2131230785;
    public static final int default_activity_button = 2131230786;
    public static final int design_bottom_sheet = 2131230787;
    public static final int design_menu_item_action_area = 2131230788;
    public static final int design_menu_item_action_area_stub = 2131230789;
    public static final int design_menu_item_text = 2131230790;
    public static final int design_navigation_view = 2131230791;
    /**
     * Values jump from 2131230791 to 2131230795 here.
     */
    public static final int divider = 2131230795;
    public static final int divider2 = 2131230796;
    public static final int divider3 = 2131230797;
    /**
     * The three dots fields are consecutive blank finals, 2131230798 to 2131230800, ahead of
     * edit_query at 2131230801.
     */
    public static final int dots;
    public static final int dots_menu;
    public static final int dots_menu_map;
    public static final int edit_query = 2131230801;
    public static final int end = 2131230802;
    public static final int expand_activities_button = 2131230806;
    public static final int expanded_menu = 2131230807;
    public static final int fab_about = 2131230808;
    /**
     * Blank final, 2131230809, between fab_about and fill.
     */
    public static final int favorite_image;
    public static final int fill = 2131230810;
    public static final int filled = 2131230813;
    public static final int fixed = 2131230814;
    public static final int forever = 2131230815;
    public static final int ghost_view = 2131230816;
    public static final int gone = 2131230817;
    public static final int group_divider = 2131230818;
    /**
     * Blank final, 2131230820; 2131230819 is unused here.
     */
    public static final int header_container;
    public static final int home = 2131230821;
    public static final int hybrid = 2131230823;
    public static final int icon = 2131230824;
    public static final int icon_group = 2131230825;
    public static final int icon_only = 2131230826;
    public static final int image = 2131230828;
    public static final int imageView = 2131230829;
    public static final int imageView2 = 2131230830;
    /**
     * imageView2 (2131230830) precedes image_flag (2131230831) because uppercase V sorts before
     * the underscore.
     */
    public static final int image_flag;
    public static final int image_logo;
    /**
     * Together with image_flag and image_logo, these form a run of five blank finals numbered
     * 2131230831 to 2131230835.
     */
    public static final int img_clear_search_text;
    public static final int img_current_position;
    public static final int img_favorite;
    public static final int inflate_cities = 2131230836;
    public static final int inflate_regions = 2131230837;
    public static final int info = 2131230838;
    /**
     * Blank final, 2131230839, between info and invisible.
     */
    public static final int input_search;
    public static final int invisible = 2131230840;
    public static final int italic = 2131230841;
    public static final int item_touch_helper_previous_elevation = 2131230842;
    public static final int labeled = 2131230843;
    public static final int largeLabel = 2131230844;
    /**
     * This blank final, 2131230845, sits between two constants: largeLabel at 2131230844 and
     * layout_map_hdr at 2131230846. The two kinds of field share one numbering.
     */
    public static final int layout_loading;
    public static final int layout_map_hdr = 2131230846;
    public static final int left = 2131230847;
    public static final int light = 2131230848;
    public static final int line1 = 2131230849;
    public static final int line3 = 2131230850;
    public static final int listMode = 2131230851;
    public static final int list_item = 2131230852;
    /**
     * Blank final, 2131230853.
     */
    public static final int main_layout;
    /**
     * A different constant from MenuIds.main_menu, which is 2131492865. Where both classes are
     * imported statically on demand, an unqualified main_menu is ambiguous and must be written
     * with its class name.
     */
    public static final int main_menu = 2131230854;
    public static final int map_container = 2131230855;
    /**
     * Blank final, 2131230856, between map_container and masked.
     */
    public static final int map_view;
    public static final int masked = 2131230857;
    public static final int menu_1 = 2131230858;
    public static final int menu_2 = 2131230859;
    public static final int menu_3 = 2131230860;
    public static final int menu_4 = 2131230861;
    public static final int menu_copy = 2131230862;
    public static final int menu_favorite = 2131230863;
    /**
     * menu_km, menu_mi and menu_show_county are blank finals (2131230864, 2131230866, 2131230868),
     * alternating with the constants menu_map and menu_sharecityinfo.
     */
    public static final int menu_km;
    public static final int menu_map = 2131230865;
    public static final int menu_mi;
    public static final int menu_sharecityinfo = 2131230867;
    public static final int menu_show_county;
    public static final int menu_wikipedia = 2131230869;
    public static final int message = 2131230870;
    public static final int mini = 2131230872;
    public static final int mtrl_child_content_container = 2131230873;
    public static final int mtrl_internal_children_alpha_tag = 2131230874;
    public static final int multiply = 2131230875;
    public static final int nativead_img = 2131230876;
    public static final int nativead_text = 2131230877;
    public static final int nativead_title = 2131230878;
    public static final int navigation_header_container = 2131230879;
    public static final int none = 2131230881;
    public static final int normal = 2131230882;
    public static final int notification_background = 2131230883;
    public static final int notification_main_column = 2131230884;
    public static final int notification_main_column_container = 2131230885;
    public static final int outline = 2131230886;
    public static final int packed = 2131230887;
    public static final int parallax = 2131230888;
    public static final int parent = 2131230889;
    public static final int parentPanel = 2131230890;
    public static final int parent_matrix = 2131230891;
    public static final int percent = 2131230892;
    public static final int pin = 2131230893;
    public static final int progressBar2 = 2131230894;
    public static final int progress_circular = 2131230895;
    public static final int progress_horizontal = 2131230896;
    public static final int radio = 2131230897;
    /**
     * Blank final, 2131230898, between radio and right.
     */
    public static final int recycler;
    public static final int right = 2131230899;
    public static final int right_icon = 2131230900;
    public static final int right_side = 2131230901;
    public static final int satellite = 2131230902;
    public static final int save_image_matrix = 2131230903;
    public static final int save_non_transition_alpha = 2131230904;
    public static final int save_scale_type = 2131230905;
    public static final int screen = 2131230906;
    public static final int scrollIndicatorDown = 2131230908;
    public static final int scrollIndicatorUp = 2131230909;
    public static final int scrollView = 2131230910;
    public static final int scrollable = 2131230911;
    public static final int search_badge = 2131230912;
    public static final int search_bar = 2131230913;
    public static final int search_box_container = 2131230914;
    public static final int search_button = 2131230915;
    public static final int search_close_btn = 2131230916;
    public static final int search_edit_frame = 2131230917;
    public static final int search_go_btn = 2131230918;
    public static final int search_mag_icon = 2131230919;
    public static final int search_plate = 2131230920;
    public static final int search_src_text = 2131230921;
    public static final int search_voice_btn = 2131230922;
    public static final int select_dialog_listview = 2131230923;
    public static final int selected = 2131230924;
    public static final int shortcut = 2131230925;
    public static final int smallLabel = 2131230929;
    public static final int snackbar_action = 2131230930;
    public static final int snackbar_text = 2131230931;
    public static final int spacer = 2131230934;
    public static final int split_action_bar = 2131230935;
    public static final int spread = 2131230936;
    public static final int spread_inside = 2131230937;
    public static final int src_atop = 2131230938;
    public static final int src_in = 2131230939;
    public static final int src_over = 2131230940;
    public static final int standard = 2131230941;
    public static final int start = 2131230942;
    public static final int stretch = 2131230943;
    public static final int submenuarrow = 2131230944;
    public static final int submit_area = 2131230945;
    public static final int tabMode = 2131230946;
    public static final int tag_transition_group = 2131230947;
    public static final int tag_unhandled_key_event_manager = 2131230948;
    public static final int tag_unhandled_key_listeners = 2131230949;
    public static final int terrain = 2131230950;
    public static final int text = 2131230951;
    public static final int text2 = 2131230952;
    public static final int textSpacerNoButtons = 2131230953;
    public static final int textSpacerNoTitle = 2131230954;
    /**
     * textView10 comes before textView2 because names are compared character by character, and 1
     * sorts before 2.
     */
    public static final int textView10 = 2131230956;
    public static final int textView2 = 2131230957;
    /**
     * Starts a run of seven blank finals, 2131230958 to 2131230964.
     */
    public static final int text_community_name;
    public static final int text_current_position;
    public static final int text_distance;
    public static final int text_entity_code;
    public static final int text_entity_community;
    public static final int text_entity_name;
    public static final int text_entity_region;
    /**
     * A constant at 2131230965, placed between two runs of blank finals.
     */
    public static final int text_input_password_toggle = 2131230965;
    public static final int text_region_community;
    public static final int text_region_name;
    /**
     * textinput_counter follows text_region_name because the underscore sorts before lowercase i.
     */
    public static final int textinput_counter = 2131230968;
    public static final int textinput_error = 2131230969;
    public static final int textinput_helper_text = 2131230970;
    public static final int time = 2131230971;
    public static final int title = 2131230972;
    public static final int titleDividerNoCustom = 2131230973;
    public static final int title_template = 2131230974;
    public static final int top = 2131230975;
    public static final int topPanel = 2131230976;
    public static final int touch_outside = 2131230977;
    public static final int transition_current_scene = 2131230978;
    public static final int transition_layout_save = 2131230979;
    public static final int transition_position = 2131230980;
    public static final int transition_scene_layoutid_cache = 2131230981;
    public static final int transition_transform = 2131230982;
    /**
     * Starts the longest run of blank finals: twelve fields, 2131230983 to 2131230994, across the
     * tv_ and txt_ names.
     */
    public static final int tv_app_name;
    public static final int tv_cache_info;
    public static final int tv_rate;
    public static final int tv_share;
    public static final int tv_version;
    public static final int txt_map_city;
    public static final int txt_map_county_state;
    public static final int txt_map_dist_from_me;
    public static final int txt_map_dist_from_selected;
    public static final int txt_map_zip;
    public static final int txt_place;
    public static final int txt_zipcode_and_dist;
    /**
     * uniform (2131230995) resumes the constants right after that run ends.
     */
    public static final int uniform = 2131230995;
    public static final int unlabeled = 2131230996;
    public static final int up = 2131230997;
    public static final int view_offset_helper = 2131230999;
    public static final int visible = 2131231000;
    /**
     * Blank final, 2131231001, between visible and wide.
     */
    public static final int web_browser;
    public static final int wide = 2131231002;
    /**
     * Blank final, 2131231003; 2131231004 is unused here, so wrap follows at 2131231005.
     */
    public static final int wikipedia_image;
    public static final int wrap = 2131231005;
    public static final int wrap_content = 2131231006;

    static {
        // Runs once, when the class is first initialized. Java's definite-assignment rules require
        // every blank final above to be assigned exactly once in this block, so a blank field
        // without a line here, or one assigned twice, stops the class from compiling. No
        // assignment reads another field, so their order only mirrors the declarations.
        about_logo_image = 2131230726;
        ads_bar = 2131230749;
        ads_bar_map = 2131230750;
        button_wikicache = 2131230766;
        community_flag = 2131230776;
        current_position = 2131230781;
        dots = 2131230798;
        dots_menu = 2131230799;
        dots_menu_map = 2131230800;
        favorite_image = 2131230809;
        header_container = 2131230820;
        image_flag = 2131230831;
        image_logo = 2131230832;
        img_clear_search_text = 2131230833;
        img_current_position = 2131230834;
        img_favorite = 2131230835;
        input_search = 2131230839;
        layout_loading = 2131230845;
        main_layout = 2131230853;
        map_view = 2131230856;
        menu_km = 2131230864;
        menu_mi = 2131230866;
        menu_show_county = 2131230868;
        // Moving one of these values into its declaration would turn that field into a constant
        // expression, which changes when and how other classes see its value.
        recycler = 2131230898;
        text_community_name = 2131230958;
        text_current_position = 2131230959;
        text_distance = 2131230960;
        text_entity_code = 2131230961;
        text_entity_community = 2131230962;
        text_entity_name = 2131230963;
        text_entity_region = 2131230964;
        text_region_community = 2131230966;
        text_region_name = 2131230967;
        tv_app_name = 2131230983;
        tv_cache_info = 2131230984;
        tv_rate = 2131230985;
        tv_share = 2131230986;
        tv_version = 2131230987;
        txt_map_city = 2131230988;
        txt_map_county_state = 2131230989;
        txt_map_dist_from_me = 2131230990;
        txt_map_dist_from_selected = 2131230991;
        txt_map_zip = 2131230992;
        txt_place = 2131230993;
        txt_zipcode_and_dist = 2131230994;
        web_browser = 2131231001;
        // This is the last blank final; once it is assigned, initialization is complete and every
        // field holds its value.
        wikipedia_image = 2131231003;
    }
}
