package com.ralsavo.dev;

public final class R {
  private R() {}

  public static final class anim {
    public static final int fade_in = 0x7f01001c;

    public static final int fade_out = 0x7f01001d;

    public static final int modal_in = 0x7f01002b;

    public static final int modal_out = 0x7f01002c;

    private anim() {}
  }

  public static final class array {
    public static final int enabled = 0x7f030000;

    public static final int per_app_proxy_update_on_change_value = 0x7f030001;

    public static final int profile_source = 0x7f030002;

    public static final int profile_type = 0x7f030003;

    private array() {}
  }

  public static final class color {
    public static final int azzphuc = 0x7f06001d;

    public static final int azzphuc2 = 0x7f06001e;

    public static final int blue_grey_600 = 0x7f060023;

    public static final int ic_launcher_background = 0x7f060066;

    public static final int log_blue = 0x7f060067;

    public static final int log_blue_light = 0x7f060068;

    public static final int log_green = 0x7f060069;

    public static final int log_purple = 0x7f06006a;

    public static final int log_red = 0x7f06006b;

    public static final int log_red_light = 0x7f06006c;

    public static final int log_white = 0x7f06006d;

    public static final int log_yellow = 0x7f06006e;

    public static final int seed = 0x7f06030e;

    private color() {}
  }

  public static final class drawable {
    public static final int bg_rounded_rectangle = 0x7f080079;

    public static final int bg_rounded_rectangle_active = 0x7f08007a;

    public static final int ic_arrow_back_24 = 0x7f08008a;

    public static final int ic_baseline_create_new_folder_24 = 0x7f08008d;

    public static final int ic_baseline_file_open_24 = 0x7f08008e;

    public static final int ic_dashboard_black_24dp = 0x7f080097;

    public static final int ic_delete_24 = 0x7f080098;

    public static final int ic_edit_24 = 0x7f080099;

    public static final int ic_electric_bolt_24 = 0x7f08009a;

    public static final int ic_expand_less_24 = 0x7f08009b;

    public static final int ic_expand_more_24 = 0x7f08009c;

    public static final int ic_find_in_page_24 = 0x7f08009d;

    public static final int ic_info = 0x7f08009e;

    public static final int ic_insert_drive_file_24 = 0x7f08009f;

    public static final int ic_ios_share_24 = 0x7f0800a0;

    public static final int ic_login = 0x7f0800a2;

    public static final int ic_logout = 0x7f0800a3;

    public static final int ic_menu = 0x7f0800a7;

    public static final int ic_message_24 = 0x7f0800a8;

    public static final int ic_more_vert_24 = 0x7f0800a9;

    public static final int ic_note_add_24 = 0x7f0800ae;

    public static final int ic_play_arrow_24 = 0x7f0800af;

    public static final int ic_qr_code_2_24 = 0x7f0800b0;

    public static final int ic_reload = 0x7f0800b1;

    public static final int ic_settings_24 = 0x7f0800b3;

    public static final int ic_stop_24 = 0x7f0800b4;

    public static final int ic_theme = 0x7f0800b5;

    public static final int ic_update_24 = 0x7f0800b6;

    private drawable() {}
  }

  public static final class id {
    public static final int action_check = 0x7f09003a;

    public static final int action_copy = 0x7f09003d;

    public static final int action_copy_application_label = 0x7f09003e;

    public static final int action_copy_package_name = 0x7f09003f;

    public static final int action_copy_uid = 0x7f090040;

    public static final int action_delete = 0x7f090041;

    public static final int action_deselect_all = 0x7f090042;

    public static final int action_enable_torch = 0x7f090044;

    public static final int action_export = 0x7f090045;

    public static final int action_format = 0x7f090046;

    public static final int action_hide_disabled_apps = 0x7f090047;

    public static final int action_hide_offline_apps = 0x7f090048;

    public static final int action_hide_system = 0x7f090049;

    public static final int action_hide_system_apps = 0x7f09004a;

    public static final int action_import = 0x7f09004c;

    public static final int action_mode_exclude = 0x7f090052;

    public static final int action_mode_include = 0x7f090053;

    public static final int action_redo = 0x7f090054;

    public static final int action_scan_china_apps = 0x7f090055;

    public static final int action_search = 0x7f090056;

    public static final int action_select_all = 0x7f090057;

    public static final int action_share = 0x7f090058;

    public static final int action_share_url = 0x7f090059;

    public static final int action_sort_by_install_time = 0x7f09005a;

    public static final int action_sort_by_name = 0x7f09005b;

    public static final int action_sort_by_package_name = 0x7f09005c;

    public static final int action_sort_by_uid = 0x7f09005d;

    public static final int action_sort_by_update_time = 0x7f09005e;

    public static final int action_sort_reverse = 0x7f09005f;

    public static final int action_undo = 0x7f090061;

    public static final int action_use_front_camera = 0x7f090062;

    public static final int action_use_vendor_analyzer = 0x7f090063;

    public static final int appIcon = 0x7f090071;

    public static final int appName = 0x7f090072;

    public static final int appTypeText = 0x7f090073;

    public static final int app_icon = 0x7f090074;

    public static final int app_list = 0x7f090075;

    public static final int appbar_layout = 0x7f090076;

    public static final int application_label = 0x7f090077;

    public static final int autoUpdate = 0x7f09007f;

    public static final int autoUpdateInterval = 0x7f090080;

    public static final int backgroundPermissionCard = 0x7f090081;

    public static final int cancel = 0x7f090095;

    public static final int checkUpdateEnabled = 0x7f0900a0;

    public static final int child_fragment_container = 0x7f0900a3;

    public static final int clashModeButton = 0x7f0900a6;

    public static final int clashModeButtonText = 0x7f0900a7;

    public static final int clashModeCard = 0x7f0900a8;

    public static final int clashModeList = 0x7f0900a9;

    public static final int clearButton = 0x7f0900aa;

    public static final int configOverrideCard = 0x7f0900b3;

    public static final int configureAppListButton = 0x7f0900b4;

    public static final int configureOverridesButton = 0x7f0900b5;

    public static final int container = 0x7f0900b8;

    public static final int corePathLayout = 0x7f0900be;

    public static final int corePathText = 0x7f0900bf;

    public static final int coreTypeText = 0x7f0900c0;

    public static final int createProfile = 0x7f0900c4;

    public static final int create_manually = 0x7f0900c5;

    public static final int darkmode = 0x7f0900ca;

    public static final int dashboardPager = 0x7f0900cb;

    public static final int dashboardTabContainer = 0x7f0900cc;

    public static final int dashboardTabLayout = 0x7f0900cd;

    public static final int dataSizeText = 0x7f0900ce;

    public static final int disableMemoryLimit = 0x7f0900e0;

    public static final int dontKillMyAppButton = 0x7f0900e4;

    public static final int downlinkText = 0x7f0900e5;

    public static final int downlinkTotalText = 0x7f0900e6;

    public static final int drag_handle = 0x7f0900ef;

    public static final int dynamicNotificationEnabled = 0x7f0900f1;

    public static final int editButton = 0x7f0900f7;

    public static final int editor = 0x7f0900fa;

    public static final int email = 0x7f0900fc;

    public static final int expandButton = 0x7f090104;

    public static final int fab = 0x7f090107;

    public static final int fileSourceMenu = 0x7f090109;

    public static final int goVersionLayout = 0x7f09011f;

    public static final int goVersionText = 0x7f090120;

    public static final int goroutinesText = 0x7f090122;

    public static final int groupName = 0x7f090125;

    public static final int groupType = 0x7f090126;

    public static final int group_selected = 0x7f090128;

    public static final int importFileButton = 0x7f09013a;

    public static final int import_from_file = 0x7f09013b;

    public static final int inboundConnectionsText = 0x7f09013c;

    public static final int infoPackage = 0x7f090140;

    public static final int itemList = 0x7f090144;

    public static final int item_card = 0x7f090145;

    public static final int item_name = 0x7f090146;

    public static final int item_status = 0x7f090147;

    public static final int item_type = 0x7f090149;

    public static final int lastUpdated = 0x7f09014d;

    public static final int localFields = 0x7f090157;

    public static final int logView = 0x7f090159;

    public static final int loginOrLogout = 0x7f09015a;

    public static final int memoryText = 0x7f090176;

    public static final int message = 0x7f090177;

    public static final int mobile_navigation = 0x7f09017a;

    public static final int moreButton = 0x7f090181;

    public static final int name = 0x7f09019b;

    public static final int nav_host_fragment_activity_my = 0x7f09019d;

    public static final int nav_view = 0x7f09019f;

    public static final int navigation_configuration = 0x7f0901a6;

    public static final int navigation_dashboard = 0x7f0901a7;

    public static final int navigation_settings = 0x7f0901a9;

    public static final int navigation_settings_core = 0x7f0901aa;

    public static final int openDebugButton = 0x7f0901b9;

    public static final int outboundConnectionsText = 0x7f0901c8;

    public static final int packageName = 0x7f0901cc;

    public static final int package_name = 0x7f0901cd;

    public static final int password = 0x7f0901d4;

    public static final int passwordlayout = 0x7f0901d6;

    public static final int perAppProxyCard = 0x7f0901da;

    public static final int perAppProxyUpdateOnChange = 0x7f0901db;

    public static final int per_app_proxy_mode = 0x7f0901dc;

    public static final int preview_view = 0x7f0901e6;

    public static final int profileCard = 0x7f0901e7;

    public static final int profileLayout = 0x7f0901e8;

    public static final int profileList = 0x7f0901e9;

    public static final int profile_last_updated = 0x7f0901ea;

    public static final int profile_name = 0x7f0901eb;

    public static final int profile_selected = 0x7f0901ec;

    public static final int progress = 0x7f0901ed;

    public static final int progressView = 0x7f0901ee;

    public static final int qr_code = 0x7f0901f1;

    public static final int qrcode_layout = 0x7f0901f2;

    public static final int recycler_view = 0x7f0901f6;

    public static final int reload = 0x7f0901f7;

    public static final int remoteFields = 0x7f0901f8;

    public static final int remoteURL = 0x7f0901f9;

    public static final int requestIgnoreBatteryOptimizationsButton = 0x7f0901fb;

    public static final int scanVPNButton = 0x7f090208;

    public static final int scanVPNProgress = 0x7f090209;

    public static final int scanVPNResult = 0x7f09020a;

    public static final int scan_qr_code = 0x7f09020b;

    public static final int selected = 0x7f09021f;

    public static final int selected_view = 0x7f090220;

    public static final int sourceURL = 0x7f090232;

    public static final int statusCard = 0x7f090247;

    public static final int statusContainer = 0x7f090248;

    public static final int statusText = 0x7f090249;

    public static final int switchPerAppProxy = 0x7f09024f;

    public static final int systemProxyCard = 0x7f090251;

    public static final int systemProxySwitch = 0x7f090252;

    public static final int text = 0x7f090261;

    public static final int textTitle = 0x7f090267;

    public static final int text_message = 0x7f09026c;

    public static final int toolbar = 0x7f090278;

    public static final int trafficContainer = 0x7f09027c;

    public static final int type = 0x7f090288;

    public static final int updateButton = 0x7f09028d;

    public static final int uplinkText = 0x7f09028e;

    public static final int uplinkTotalText = 0x7f09028f;

    public static final int urlTestButton = 0x7f090290;

    public static final int versionText = 0x7f090292;

    private id() {}
  }

  public static final class layout {
    public static final int activity_add_profile = 0x7f0c001c;

    public static final int activity_config_override = 0x7f0c001d;

    public static final int activity_debug = 0x7f0c001e;

    public static final int activity_edit_profile = 0x7f0c001f;

    public static final int activity_edit_profile_content = 0x7f0c0020;

    public static final int activity_login = 0x7f0c0021;

    public static final int activity_main = 0x7f0c0022;

    public static final int activity_per_app_proxy = 0x7f0c0023;

    public static final int activity_qr_scan = 0x7f0c0024;

    public static final int activity_vpn_scan = 0x7f0c0025;

    public static final int bottom_sheet_dialog = 0x7f0c0026;

    public static final int dialog_progress = 0x7f0c0039;

    public static final int dialog_progressbar = 0x7f0c003a;

    public static final int fragment_configuration = 0x7f0c003c;

    public static final int fragment_dashboard = 0x7f0c003d;

    public static final int fragment_dashboard_groups = 0x7f0c003e;

    public static final int fragment_dashboard_overview = 0x7f0c003f;

    public static final int fragment_log = 0x7f0c0040;

    public static final int fragment_qrcode_dialog = 0x7f0c0041;

    public static final int fragment_settings = 0x7f0c0042;

    public static final int fragment_settings_core = 0x7f0c0043;

    public static final int progress = 0x7f0c0090;

    public static final int sheet_add_profile = 0x7f0c0094;

    public static final int view_app_list_item = 0x7f0c0096;

    public static final int view_app_list_item0 = 0x7f0c0097;

    public static final int view_appbar = 0x7f0c0098;

    public static final int view_clash_mode_button = 0x7f0c0099;

    public static final int view_configutation_item = 0x7f0c009a;

    public static final int view_dashboard_group = 0x7f0c009b;

    public static final int view_dashboard_group_item = 0x7f0c009c;

    public static final int view_log_text_item = 0x7f0c009d;

    public static final int view_prefenence_screen = 0x7f0c009e;

    public static final int view_profile_item = 0x7f0c009f;

    public static final int view_vpn_app_item = 0x7f0c00a0;

    private layout() {}
  }

  public static final class menu {
    public static final int app_menu = 0x7f0e0000;

    public static final int bottom_nav_menu = 0x7f0e0001;

    public static final int edit_configutation_menu = 0x7f0e0002;

    public static final int menu_main = 0x7f0e0003;

    public static final int per_app_menu = 0x7f0e0004;

    public static final int per_app_menu0 = 0x7f0e0005;

    public static final int profile_menu = 0x7f0e0006;

    public static final int qr_scan_menu = 0x7f0e0007;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_adaptive_back = 0x7f0f0001;

    public static final int ic_launcher_adaptive_fore = 0x7f0f0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int mobile_navigation = 0x7f100000;

    private navigation() {}
  }

  public static final class string {
    public static final int action_deselect = 0x7f12001b;

    public static final int action_open = 0x7f12001c;

    public static final int action_scan_vpn = 0x7f12001d;

    public static final int action_select = 0x7f12001e;

    public static final int action_start = 0x7f12001f;

    public static final int app_name = 0x7f120021;

    public static final int background_permission = 0x7f120023;

    public static final int background_permission_description = 0x7f120024;

    public static final int c_p_nh_t_g_i = 0x7f12002b;

    public static final int check_update = 0x7f120036;

    public static final int check_update_automatic = 0x7f120037;

    public static final int content_description_app_icon = 0x7f120039;

    public static final int core = 0x7f12003c;

    public static final int core_data_size = 0x7f12003d;

    public static final int core_version = 0x7f12003e;

    public static final int disabled = 0x7f120040;

    public static final int dynamic_notification = 0x7f120041;

    public static final int enabled = 0x7f120042;

    public static final int error_title = 0x7f120045;

    public static final int expand = 0x7f120046;

    public static final int file_manager_missing = 0x7f12004e;

    public static final int group_selected_title = 0x7f12004f;

    public static final int http_proxy = 0x7f120051;

    public static final int icloud_profile_unsupported = 0x7f120052;

    public static final int import_profile = 0x7f120054;

    public static final int import_profile_message = 0x7f120055;

    public static final int import_remote_profile = 0x7f120056;

    public static final int import_remote_profile_message = 0x7f120057;

    public static final int loading = 0x7f120059;

    public static final int location_permission_background_description = 0x7f12005a;

    public static final int location_permission_description = 0x7f12005b;

    public static final int location_permission_title = 0x7f12005c;

    public static final int logout = 0x7f12005d;

    public static final int memory_limit = 0x7f120084;

    public static final int menu_delete = 0x7f120085;

    public static final int menu_format = 0x7f120086;

    public static final int menu_hide_system = 0x7f120087;

    public static final int menu_redo = 0x7f120088;

    public static final int menu_scan_china_apps = 0x7f120089;

    public static final int menu_share = 0x7f12008a;

    public static final int menu_show_system = 0x7f12008b;

    public static final int menu_undo = 0x7f12008c;

    public static final int message_debug_tools = 0x7f12008d;

    public static final int message_import_from_clipboard = 0x7f12008e;

    public static final int message_scan_app_error = 0x7f12008f;

    public static final int message_scan_app_found = 0x7f120090;

    public static final int message_scan_app_no_apps_found = 0x7f120091;

    public static final int message_scan_vpn = 0x7f120092;

    public static final int message_scanning = 0x7f120093;

    public static final int ng_nh_p = 0x7f1200d4;

    public static final int no_thanks = 0x7f1200d5;

    public static final int no_updates_available = 0x7f1200d6;

    public static final int ok = 0x7f1200d8;

    public static final int open_settings = 0x7f1200d9;

    public static final int other_methods = 0x7f1200da;

    public static final int per_app_proxy_action_copy = 0x7f1200e0;

    public static final int per_app_proxy_action_copy_application_label = 0x7f1200e1;

    public static final int per_app_proxy_action_copy_package_name = 0x7f1200e2;

    public static final int per_app_proxy_action_copy_uid = 0x7f1200e3;

    public static final int per_app_proxy_backup = 0x7f1200e4;

    public static final int per_app_proxy_description = 0x7f1200e5;

    public static final int per_app_proxy_export = 0x7f1200e6;

    public static final int per_app_proxy_filter = 0x7f1200e7;

    public static final int per_app_proxy_hide_disabled_apps = 0x7f1200e8;

    public static final int per_app_proxy_hide_offline_apps = 0x7f1200e9;

    public static final int per_app_proxy_hide_system_apps = 0x7f1200ea;

    public static final int per_app_proxy_import = 0x7f1200eb;

    public static final int per_app_proxy_mode = 0x7f1200ec;

    public static final int per_app_proxy_mode_exclude = 0x7f1200ed;

    public static final int per_app_proxy_mode_exclude_description = 0x7f1200ee;

    public static final int per_app_proxy_mode_include = 0x7f1200ef;

    public static final int per_app_proxy_mode_include_description = 0x7f1200f0;

    public static final int per_app_proxy_scan = 0x7f1200f1;

    public static final int per_app_proxy_scan_china_apps = 0x7f1200f2;

    public static final int per_app_proxy_select = 0x7f1200f3;

    public static final int per_app_proxy_select_all = 0x7f1200f4;

    public static final int per_app_proxy_select_none = 0x7f1200f5;

    public static final int per_app_proxy_sort_mode = 0x7f1200f6;

    public static final int per_app_proxy_sort_mode_install_time = 0x7f1200f7;

    public static final int per_app_proxy_sort_mode_name = 0x7f1200f8;

    public static final int per_app_proxy_sort_mode_package_name = 0x7f1200f9;

    public static final int per_app_proxy_sort_mode_reverse = 0x7f1200fa;

    public static final int per_app_proxy_sort_mode_uid = 0x7f1200fb;

    public static final int per_app_proxy_sort_mode_update_time = 0x7f1200fc;

    public static final int per_app_proxy_update_on_change = 0x7f1200fd;

    public static final int privacy_policy = 0x7f1200ff;

    public static final int profile = 0x7f120100;

    public static final int profile_add_create_manually = 0x7f120101;

    public static final int profile_add_import_file = 0x7f120102;

    public static final int profile_add_scan_enable_torch = 0x7f120103;

    public static final int profile_add_scan_qr_code = 0x7f120104;

    public static final int profile_add_scan_use_front_camera = 0x7f120105;

    public static final int profile_add_scan_use_vendor_analyzer = 0x7f120106;

    public static final int profile_auto_update = 0x7f120107;

    public static final int profile_auto_update_interval = 0x7f120108;

    public static final int profile_auto_update_interval_minimum_hint = 0x7f120109;

    public static final int profile_check = 0x7f12010a;

    public static final int profile_create = 0x7f12010b;

    public static final int profile_edit_content = 0x7f12010c;

    public static final int profile_empty = 0x7f12010d;

    public static final int profile_import_file = 0x7f12010e;

    public static final int profile_input_required = 0x7f12010f;

    public static final int profile_item_last_updated = 0x7f120110;

    public static final int profile_last_updated = 0x7f120111;

    public static final int profile_name = 0x7f120112;

    public static final int profile_override_configure = 0x7f120113;

    public static final int profile_override_description = 0x7f120114;

    public static final int profile_share = 0x7f120115;

    public static final int profile_share_url = 0x7f120116;

    public static final int profile_source = 0x7f120117;

    public static final int profile_source_create_new = 0x7f120118;

    public static final int profile_source_import = 0x7f120119;

    public static final int profile_type = 0x7f12011a;

    public static final int profile_type_local = 0x7f12011b;

    public static final int profile_type_remote = 0x7f12011c;

    public static final int profile_update = 0x7f12011d;

    public static final int profile_url = 0x7f12011e;

    public static final int quick_toggle = 0x7f12011f;

    public static final int read_more = 0x7f120120;

    public static final int request_background_permission = 0x7f120121;

    public static final int search = 0x7f120122;

    public static final int service_error_empty_configuration = 0x7f120127;

    public static final int service_error_missing_notification_permission = 0x7f120128;

    public static final int service_error_missing_permission = 0x7f120129;

    public static final int service_error_title_create_service = 0x7f12012a;

    public static final int service_error_title_start_command_server = 0x7f12012b;

    public static final int service_error_title_start_service = 0x7f12012c;

    public static final int settings_clear_working_directory = 0x7f12012d;

    public static final int settings_title_core = 0x7f12012e;

    public static final int sponsor = 0x7f120131;

    public static final int sponsor_message = 0x7f120132;

    public static final int sponsor_play = 0x7f120133;

    public static final int status_connections = 0x7f120135;

    public static final int status_connections_inbound = 0x7f120136;

    public static final int status_connections_outbound = 0x7f120137;

    public static final int status_default = 0x7f120138;

    public static final int status_downlink = 0x7f120139;

    public static final int status_goroutines = 0x7f12013a;

    public static final int status_memory = 0x7f12013b;

    public static final int status_started = 0x7f12013c;

    public static final int status_starting = 0x7f12013d;

    public static final int status_status = 0x7f12013e;

    public static final int status_stopping = 0x7f12013f;

    public static final int status_traffic = 0x7f120140;

    public static final int status_traffic_total = 0x7f120141;

    public static final int status_uplink = 0x7f120142;

    public static final int stop = 0x7f120143;

    public static final int th_ng_tin_g_i = 0x7f120145;

    public static final int theme_auto_battery = 0x7f120146;

    public static final int theme_auto_time = 0x7f120147;

    public static final int theme_dark = 0x7f120148;

    public static final int theme_light = 0x7f120149;

    public static final int theme_system = 0x7f12014a;

    public static final int theme_title = 0x7f12014b;

    public static final int title_app_settings = 0x7f12014c;

    public static final int title_configuration = 0x7f12014d;

    public static final int title_dashboard = 0x7f12014e;

    public static final int title_debug = 0x7f12014f;

    public static final int title_edit_configuration = 0x7f120150;

    public static final int title_edit_profile = 0x7f120151;

    public static final int title_groups = 0x7f120152;

    public static final int title_log = 0x7f120153;

    public static final int title_new_profile = 0x7f120154;

    public static final int title_overview = 0x7f120155;

    public static final int title_per_app_proxy = 0x7f120156;

    public static final int title_profile_override = 0x7f120157;

    public static final int title_scan_result = 0x7f120158;

    public static final int title_scan_vpn = 0x7f120159;

    public static final int title_settings = 0x7f12015a;

    public static final int toast_app_list_empty = 0x7f12015b;

    public static final int toast_clipboard_empty = 0x7f12015c;

    public static final int toast_copied_to_clipboard = 0x7f12015d;

    public static final int toast_imported_from_clipboard = 0x7f12015e;

    public static final int urltest = 0x7f12015f;

    public static final int vpn_app_type = 0x7f120162;

    public static final int vpn_app_type_other = 0x7f120163;

    public static final int vpn_core_path = 0x7f120164;

    public static final int vpn_core_type = 0x7f120165;

    public static final int vpn_core_type_unknown = 0x7f120166;

    public static final int vpn_golang_version = 0x7f120167;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f13000b;

    public static final int AppTheme_Base = 0x7f13000c;

    public static final int AppTheme_Translucent = 0x7f13000d;

    public static final int BottomSheetDialogTheme = 0x7f130123;

    public static final int dialogpre = 0x7f13048a;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f150000;

    public static final int cache_paths = 0x7f150001;

    public static final int data_extraction_rules = 0x7f150002;

    public static final int preferences_settings = 0x7f150004;

    public static final int shortcuts = 0x7f150005;

    private xml() {}
  }
}
