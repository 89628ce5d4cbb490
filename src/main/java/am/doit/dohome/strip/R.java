package am.doit.dohome.strip;

public final class R {
    private R() {}

    public static final class array {
        public static int mode_colors = 0x7f030000;
        public static int mode_rgb_colors = 0x7f030001;
        public static int mode_sphere_colors = 0x7f030002;
        public static int rgb_order = 0x7f030003;
        public static int scene_magic = 0x7f030004;
        public static int scene_rgb = 0x7f030005;
        public static int tab_layout_main = 0x7f030006;

        private array() {}
    }

    public static final class attr {
        public static int cbvColor = 0x7f04009c;
        public static int cbvLabel = 0x7f04009d;
        public static int ccvColor = 0x7f04009e;
        public static int ccvLabel = 0x7f04009f;
        public static int color_style = 0x7f04011c;
        public static int cpvCctMarkRingColor = 0x7f04014b;
        public static int cpvColorMarkRingColor = 0x7f04014d;
        public static int cpvRadiusPercent = 0x7f04015a;
        public static int cpvRingPercent = 0x7f04015b;
        public static int cpvShowMark = 0x7f04015d;
        public static int cpvShowPreview = 0x7f04015e;
        public static int cpvStyle = 0x7f040162;
        public static int cpvTriggerEnable = 0x7f040165;
        public static int cpvTriggerInterval = 0x7f040166;
        public static int cpvWbMarkRingColor = 0x7f040168;
        public static int cscvLabel = 0x7f04016a;
        public static int lsbvLabel = 0x7f0402e3;
        public static int lsbvTriggerEnable = 0x7f0402e4;
        public static int lsbvTriggerInterval = 0x7f0402e5;
        public static int off = 0x7f040367;
        public static int on = 0x7f040369;
        public static int picker_style = 0x7f04038b;
        public static int preview_radius = 0x7f04039a;
        public static int preview_show = 0x7f04039b;
        public static int ring_picker_color = 0x7f0403bc;
        public static int ring_picker_drawable = 0x7f0403bd;
        public static int ring_picker_drawable_id = 0x7f0403be;
        public static int ring_picker_padding = 0x7f0403bf;
        public static int ring_picker_radius = 0x7f0403c0;
        public static int ring_picker_ring_color = 0x7f0403c1;
        public static int ring_picker_ring_width = 0x7f0403c2;
        public static int ring_radius = 0x7f0403c3;
        public static int ring_width = 0x7f0403c4;
        public static int sblvLabel = 0x7f0403c9;
        public static int sic_content_color = 0x7f0403ed;
        public static int siv_content = 0x7f0403f7;
        public static int siv_title = 0x7f0403f8;
        public static int wheel_picker_color = 0x7f0404e0;
        public static int wheel_picker_drawable = 0x7f0404e1;
        public static int wheel_picker_drawable_id = 0x7f0404e2;
        public static int wheel_picker_radius = 0x7f0404e3;
        public static int wheel_picker_ring_color = 0x7f0404e4;
        public static int wheel_picker_ring_width = 0x7f0404e5;
        public static int wheel_radius = 0x7f0404e6;
        public static int wheel_ring_color = 0x7f0404e7;
        public static int wheel_ring_width = 0x7f0404e8;

        private attr() {}
    }

    public static final class color {
        public static int black = 0x7f060028;
        public static int blue = 0x7f060029;
        public static int cs_tab_layout_background = 0x7f060038;
        public static int gray = 0x7f060067;
        public static int green = 0x7f060068;
        public static int m3_selection_control_button_tint = 0x7f060157;
        public static int notification_label = 0x7f0602e6;
        public static int picker_view_center_color = 0x7f0602e8;
        public static int picker_view_center_line_color = 0x7f0602e9;
        public static int picker_view_decoration = 0x7f0602ea;
        public static int picker_view_decoration_center_drawable_color = 0x7f0602eb;
        public static int picker_view_decoration_light = 0x7f0602ec;
        public static int picker_view_out_color = 0x7f0602ed;
        public static int popup_dialog_background = 0x7f0602ee;
        public static int popup_dialog_button_cancel = 0x7f0602ef;
        public static int popup_dialog_button_commit = 0x7f0602f0;
        public static int popup_dialog_content = 0x7f0602f1;
        public static int popup_dialog_div = 0x7f0602f2;
        public static int popup_dialog_tips = 0x7f0602f3;
        public static int popup_dialog_title = 0x7f0602f4;
        public static int purple_200 = 0x7f0602fd;
        public static int purple_500 = 0x7f0602fe;
        public static int purple_700 = 0x7f0602ff;
        public static int red = 0x7f060300;
        public static int selector_btn_select_time = 0x7f060307;
        public static int selector_btn_week = 0x7f060308;
        public static int selector_btn_week_tint = 0x7f060309;
        public static int selector_check_box = 0x7f06030a;
        public static int selector_default_btn = 0x7f06030b;
        public static int selector_order_btn = 0x7f06030c;
        public static int selector_style_waring = 0x7f06030d;
        public static int selector_test_tint = 0x7f06030e;
        public static int styleAccentColor = 0x7f06030f;
        public static int styleBottomSheetDialogBackground = 0x7f060310;
        public static int styleButtonColor = 0x7f060311;
        public static int styleButtonDisableColor = 0x7f060312;
        public static int styleButtonNormalColor = 0x7f060313;
        public static int styleButtonPressColor = 0x7f060314;
        public static int styleCardViewBackground = 0x7f060315;
        public static int styleColorSecondary = 0x7f060316;
        public static int styleColorSecondaryVariant = 0x7f060317;
        public static int styleCompoundThumbTint = 0x7f060318;
        public static int styleCompoundTrackTintChecked = 0x7f060319;
        public static int styleCompoundTrackTintNormal = 0x7f06031a;
        public static int styleControlActivatedColor = 0x7f06031b;
        public static int styleControlHighlightColor = 0x7f06031c;
        public static int styleControlNormalColor = 0x7f06031d;
        public static int styleDivideColor = 0x7f06031e;
        public static int styleDrawerBackground = 0x7f06031f;
        public static int styleEditTextColor = 0x7f060320;
        public static int styleEditTextHintColor = 0x7f060321;
        public static int styleForeground = 0x7f060322;
        public static int styleMenuBackground = 0x7f060323;
        public static int styleMenuColor = 0x7f060324;
        public static int styleNavigationBarColor = 0x7f060325;
        public static int styleNavigationIconTint = 0x7f060326;
        public static int styleOnSurface = 0x7f060327;
        public static int stylePrimaryColor = 0x7f060328;
        public static int stylePrimaryDarkColor = 0x7f060329;
        public static int styleSeekbarBackground = 0x7f06032a;
        public static int styleSeekbarProgress = 0x7f06032b;
        public static int styleSeekbarProgressSecond = 0x7f06032c;
        public static int styleSeekbarThumbTint = 0x7f06032d;
        public static int styleStatusBarColor = 0x7f06032e;
        public static int styleSwitchThumbNormalColor = 0x7f06032f;
        public static int styleTabIndicator = 0x7f060330;
        public static int styleTabItemColor = 0x7f060331;
        public static int styleTabSelectedTextColor = 0x7f060332;
        public static int styleTabTextColor = 0x7f060333;
        public static int styleTextColor = 0x7f060334;
        public static int styleTextDisableColor = 0x7f060335;
        public static int styleTextHighlightColor = 0x7f060336;
        public static int styleTextHintColor = 0x7f060337;
        public static int styleTextPrimaryColor = 0x7f060338;
        public static int styleTextSecondaryColor = 0x7f060339;
        public static int styleToolbarBackground = 0x7f06033a;
        public static int styleToolbarSubTitleColor = 0x7f06033b;
        public static int styleToolbarTitleColor = 0x7f06033c;
        public static int styleWaring = 0x7f06033d;
        public static int styleWaringPressed = 0x7f06033e;
        public static int styleWaringRipple = 0x7f06033f;
        public static int styleWindowBackground = 0x7f060340;
        public static int style_tab_icon_tint = 0x7f060341;
        public static int tab_item_active_color = 0x7f060348;
        public static int tab_item_normal_color = 0x7f060349;
        public static int teal_200 = 0x7f06034a;
        public static int teal_700 = 0x7f06034b;
        public static int tint = 0x7f06034c;
        public static int transparent = 0x7f06034f;
        public static int view_cs_background = 0x7f060350;
        public static int white = 0x7f060351;

        private color() {}
    }

    public static final class dimen {
        public static int page_padding = 0x7f07031f;
        public static int page_padding2 = 0x7f070320;
        public static int page_padding_half = 0x7f070321;
        public static int state_bar_height = 0x7f070323;
        public static int style_button_height_mini = 0x7f070324;
        public static int style_button_padding_left = 0x7f070325;
        public static int style_button_padding_right = 0x7f070326;
        public static int style_button_text_size = 0x7f070327;
        public static int style_list_height = 0x7f070328;
        public static int style_radius = 0x7f070329;
        public static int style_radius_half = 0x7f07032a;
        public static int style_text_size = 0x7f07032b;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_bt_connect_vector = 0x7f08008a;
        public static int ic_bt_disconnect_vertor = 0x7f08008b;
        public static int page_background = 0x7f0800e7;
        public static int seek_bar = 0x7f0800e8;
        public static int seek_bar_blue = 0x7f0800e9;
        public static int seek_bar_green = 0x7f0800ea;
        public static int seek_bar_red = 0x7f0800eb;
        public static int seekbar_progress_drawable = 0x7f0800ec;
        public static int seekbar_thumb = 0x7f0800ed;
        public static int seekbar_thumb_white = 0x7f0800ee;
        public static int selector_button = 0x7f0800ef;
        public static int selector_button_common = 0x7f0800f0;
        public static int selector_check_box = 0x7f0800f1;
        public static int selector_mic_start = 0x7f0800f2;
        public static int selector_player_next = 0x7f0800f3;
        public static int selector_player_play = 0x7f0800f4;
        public static int selector_player_previous = 0x7f0800f5;
        public static int selector_power = 0x7f0800f6;
        public static int splash4 = 0x7f0800f7;
        public static int style_seekbar_progress = 0x7f0800f8;
        public static int textview_bottom_line = 0x7f0800fa;

        private drawable() {}
    }

    public static final class id {
        public static int CCT = 0x7f090007;
        public static int RGB = 0x7f09000c;
        public static int Ring = 0x7f09000d;
        public static int WB = 0x7f090015;
        public static int Wheel = 0x7f090016;
        public static int WheelRing = 0x7f090017;
        public static int adapter_music_root = 0x7f09004f;
        public static int alarm_switch_view = 0x7f090051;
        public static int alarm_week_view = 0x7f090052;
        public static int arc_progress_view = 0x7f09005a;
        public static int asw_enabel = 0x7f09005c;
        public static int barrier_group_effect = 0x7f090064;
        public static int bt_light_manage = 0x7f09006c;
        public static int btnMenu = 0x7f09006d;
        public static int btnPower = 0x7f09006e;
        public static int btnSend = 0x7f09006f;
        public static int btnSetting = 0x7f090070;
        public static int btn_add = 0x7f090071;
        public static int btn_cancel = 0x7f090072;
        public static int btn_confirm = 0x7f090073;
        public static int btn_delete = 0x7f090074;
        public static int btn_mode = 0x7f090075;
        public static int btn_next = 0x7f090076;
        public static int btn_play = 0x7f090077;
        public static int btn_previous = 0x7f090078;
        public static int btn_send_line_order = 0x7f090079;
        public static int btn_start_recording = 0x7f09007a;
        public static int btn_week1 = 0x7f09007b;
        public static int btn_week2 = 0x7f09007c;
        public static int btn_week3 = 0x7f09007d;
        public static int btn_week4 = 0x7f09007e;
        public static int btn_week5 = 0x7f09007f;
        public static int btn_week6 = 0x7f090080;
        public static int btn_week7 = 0x7f090081;
        public static int button_divider = 0x7f090084;
        public static int cbv1 = 0x7f090087;
        public static int cbv2 = 0x7f090088;
        public static int cbv3 = 0x7f090089;
        public static int cbv4 = 0x7f09008a;
        public static int cbv5 = 0x7f09008b;
        public static int cbv6 = 0x7f09008c;
        public static int cbv7 = 0x7f09008d;
        public static int ccg_view = 0x7f09008e;
        public static int cctRing = 0x7f09008f;
        public static int check_box = 0x7f090098;
        public static int click_state = 0x7f09009f;
        public static int colorPlate = 0x7f0900a4;
        public static int colorRing = 0x7f0900a5;
        public static int color_picker_view = 0x7f0900a6;
        public static int color_picker_view_cct = 0x7f0900a7;
        public static int color_picker_view_color_plate = 0x7f0900a8;
        public static int color_picker_view_color_ring = 0x7f0900a9;
        public static int color_picker_view_wb = 0x7f0900aa;
        public static int color_rgb_view = 0x7f0900ab;
        public static int cscv_classic = 0x7f0900b6;
        public static int cscv_common = 0x7f0900b7;
        public static int ctv_week1 = 0x7f0900b8;
        public static int ctv_week2 = 0x7f0900b9;
        public static int ctv_week3 = 0x7f0900ba;
        public static int ctv_week4 = 0x7f0900bb;
        public static int ctv_week5 = 0x7f0900bc;
        public static int ctv_week6 = 0x7f0900bd;
        public static int ctv_week7 = 0x7f0900be;
        public static int div = 0x7f0900d5;
        public static int divider = 0x7f0900d6;
        public static int et_ic_line_length = 0x7f0900ed;
        public static int frag_container = 0x7f090102;
        public static int ic_line_order_setting = 0x7f090115;
        public static int item_bt_device_root = 0x7f090124;
        public static int ivwPower = 0x7f090127;
        public static int ivwSel = 0x7f090128;
        public static int ivwState = 0x7f090129;
        public static int ivw_audio = 0x7f09012a;
        public static int ivw_icon = 0x7f09012b;
        public static int ivw_light_switcher = 0x7f09012c;
        public static int ivw_qr_code = 0x7f09012d;
        public static int labelCancel = 0x7f090130;
        public static int labelConfirm = 0x7f090131;
        public static int labelContent = 0x7f090132;
        public static int labelName = 0x7f090133;
        public static int labelTitle = 0x7f090134;
        public static int label_about = 0x7f090135;
        public static int label_app_name = 0x7f090136;
        public static int label_blue = 0x7f090137;
        public static int label_detail = 0x7f090138;
        public static int label_green = 0x7f090139;
        public static int label_name = 0x7f09013a;
        public static int label_name2 = 0x7f09013b;
        public static int label_order_setting = 0x7f09013c;
        public static int label_red = 0x7f09013d;
        public static int label_repeat = 0x7f09013e;
        public static int label_timer_on = 0x7f09013f;
        public static int label_timer_value = 0x7f090140;
        public static int label_title = 0x7f090141;
        public static int label_user_agreement = 0x7f090142;
        public static int label_user_privacy = 0x7f090143;
        public static int label_value = 0x7f090144;
        public static int label_week_repeat = 0x7f090145;
        public static int label_weeks = 0x7f090146;
        public static int layoutLeft = 0x7f090149;
        public static int layoutRight = 0x7f09014a;
        public static int layout_detail = 0x7f09014b;
        public static int layout_drawer = 0x7f09014c;
        public static int layout_timer_on_enable = 0x7f09014d;
        public static int listDevice = 0x7f090155;
        public static int lsbv_brightness = 0x7f09015f;
        public static int lsbv_sensitivity = 0x7f090160;
        public static int lsbv_speed = 0x7f090161;
        public static int magic_effect_view = 0x7f090163;
        public static int magic_gd = 0x7f090164;
        public static int magic_jd = 0x7f090165;
        public static int magic_nl = 0x7f090166;
        public static int magic_pp = 0x7f090167;
        public static int material_divider = 0x7f090173;
        public static int material_divider1 = 0x7f090174;
        public static int material_divider2 = 0x7f090175;
        public static int mbt_moon = 0x7f090183;
        public static int mbt_star = 0x7f090184;
        public static int picker_hour = 0x7f0901d8;
        public static int picker_minute = 0x7f0901d9;
        public static int picker_view = 0x7f0901da;
        public static int radio_group_mic = 0x7f0901e4;
        public static int rb_device_mic = 0x7f0901e6;
        public static int rb_phone_mic = 0x7f0901e7;
        public static int rgb_disco = 0x7f0901ed;
        public static int rgb_effect_view = 0x7f0901ee;
        public static int rgb_gd = 0x7f0901ef;
        public static int rgb_jd = 0x7f0901f0;
        public static int rgb_rh = 0x7f0901f1;
        public static int rlv = 0x7f0901f6;
        public static int rv_list = 0x7f0901f9;
        public static int rv_music = 0x7f0901fa;
        public static int scpt_switch = 0x7f0901ff;
        public static int seek_bar = 0x7f090210;
        public static int seekbar = 0x7f090211;
        public static int seekbar_blue = 0x7f090212;
        public static int seekbar_green = 0x7f090213;
        public static int seekbar_red = 0x7f090214;
        public static int siv_app_version = 0x7f09021d;
        public static int siv_check = 0x7f09021e;
        public static int siv_check_update = 0x7f09021f;
        public static int siv_content = 0x7f090220;
        public static int siv_title_background = 0x7f090221;
        public static int tab_layout = 0x7f09023f;
        public static int textview_blue = 0x7f09025e;
        public static int textview_content = 0x7f09025f;
        public static int textview_green = 0x7f090260;
        public static int textview_red = 0x7f090261;
        public static int textview_title = 0x7f090262;
        public static int toolbar = 0x7f090269;
        public static int tv_blue = 0x7f090275;
        public static int tv_duration = 0x7f090279;
        public static int tv_end = 0x7f09027a;
        public static int tv_green = 0x7f09027b;
        public static int tv_label = 0x7f09027c;
        public static int tv_name = 0x7f09027d;
        public static int tv_red = 0x7f090280;
        public static int tv_singer = 0x7f090282;
        public static int tv_start = 0x7f090283;
        public static int viewPager = 0x7f09028d;
        public static int view_color = 0x7f09028e;
        public static int view_pager = 0x7f090290;
        public static int view_pager2 = 0x7f090291;
        public static int voice_line_view = 0x7f090298;
        public static int wbRing = 0x7f09029a;
        public static int web_view = 0x7f09029b;
        public static int xpopup_divider1 = 0x7f0902a2;

        private id() {}
    }

    public static final class layout {
        public static int activity_about = 0x7f0c002d;
        public static int activity_magic_order_setting = 0x7f0c002e;
        public static int activity_main = 0x7f0c002f;
        public static int activity_privacy = 0x7f0c0030;
        public static int activity_rgb_color = 0x7f0c0031;
        public static int activity_rgb_order_setting = 0x7f0c0032;
        public static int activity_user_agreement = 0x7f0c0033;
        public static int adapter_2path_mode = 0x7f0c0034;
        public static int adapter_alarm = 0x7f0c0035;
        public static int adapter_device = 0x7f0c0036;
        public static int adapter_music = 0x7f0c0037;
        public static int alarm_switch_view = 0x7f0c0038;
        public static int alarm_time_view = 0x7f0c0039;
        public static int alarm_week_view = 0x7f0c003a;
        public static int app_confirm_popup_view = 0x7f0c003b;
        public static int fragment_adjust = 0x7f0c004e;
        public static int fragment_alarm = 0x7f0c004f;
        public static int fragment_color = 0x7f0c0050;
        public static int fragment_delay = 0x7f0c0051;
        public static int fragment_delay_detail = 0x7f0c0052;
        public static int fragment_mic = 0x7f0c0053;
        public static int fragment_mode = 0x7f0c0054;
        public static int fragment_mode_effect = 0x7f0c0055;
        public static int fragment_music = 0x7f0c0056;
        public static int fragment_permission = 0x7f0c0057;
        public static int fragment_select_time = 0x7f0c0058;
        public static int fragment_select_week = 0x7f0c0059;
        public static int fragment_sphere_motor = 0x7f0c005a;
        public static int fragment_sphere_star = 0x7f0c005b;
        public static int fragment_timer = 0x7f0c005c;
        public static int fragment_two_path_mode_effect = 0x7f0c005d;
        public static int layout_splash = 0x7f0c0060;
        public static int radio_button = 0x7f0c00a3;
        public static int seekbar_label_value = 0x7f0c00a4;
        public static int tab_color_cct = 0x7f0c00a9;
        public static int tab_color_plate = 0x7f0c00aa;
        public static int tab_color_ring = 0x7f0c00ab;
        public static int tab_color_wb = 0x7f0c00ac;
        public static int tab_sphere_motor = 0x7f0c00ad;
        public static int tab_sphere_star = 0x7f0c00ae;
        public static int view_color_block = 0x7f0c00af;
        public static int view_color_check_group = 0x7f0c00b0;
        public static int view_color_rgb = 0x7f0c00b1;
        public static int view_color_select_component = 0x7f0c00b2;
        public static int view_notification = 0x7f0c00b3;
        public static int view_notification_big = 0x7f0c00b4;
        public static int view_setting_item = 0x7f0c00b5;
        public static int week_picker_component = 0x7f0c00b6;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_about = 0x7f0e0000;
        public static int ic_add = 0x7f0e0001;
        public static int ic_arrow_right = 0x7f0e0002;
        public static int ic_check = 0x7f0e0003;
        public static int ic_check_box_off = 0x7f0e0004;
        public static int ic_check_box_on = 0x7f0e0005;
        public static int ic_close = 0x7f0e0006;
        public static int ic_color_check = 0x7f0e0007;
        public static int ic_done = 0x7f0e0008;
        public static int ic_ic_order = 0x7f0e0009;
        public static int ic_launcher = 0x7f0e000a;
        public static int ic_light = 0x7f0e000b;
        public static int ic_menu_group = 0x7f0e000c;
        public static int ic_menu_setting = 0x7f0e000d;
        public static int ic_mic_start = 0x7f0e000e;
        public static int ic_mic_start_select = 0x7f0e000f;
        public static int ic_motor = 0x7f0e0010;
        public static int ic_navigation_left = 0x7f0e0011;
        public static int ic_player_mode_list = 0x7f0e0012;
        public static int ic_player_mode_shuffle = 0x7f0e0013;
        public static int ic_player_mode_single = 0x7f0e0014;
        public static int ic_player_next = 0x7f0e0015;
        public static int ic_player_next_pressed = 0x7f0e0016;
        public static int ic_player_pause = 0x7f0e0017;
        public static int ic_player_pause_pressed = 0x7f0e0018;
        public static int ic_player_play = 0x7f0e0019;
        public static int ic_player_play_pressed = 0x7f0e001a;
        public static int ic_player_previous = 0x7f0e001b;
        public static int ic_player_previous_pressed = 0x7f0e001c;
        public static int ic_power_off = 0x7f0e001d;
        public static int ic_power_on = 0x7f0e001e;
        public static int ic_privacy = 0x7f0e001f;
        public static int ic_qr_code = 0x7f0e0020;
        public static int ic_star = 0x7f0e0021;
        public static int ic_tab_alarm = 0x7f0e0022;
        public static int ic_tab_color = 0x7f0e0023;
        public static int ic_tab_mode = 0x7f0e0024;
        public static int ic_tab_music = 0x7f0e0025;
        public static int ic_tab_record = 0x7f0e0026;
        public static int ic_user_agreement = 0x7f0e0027;
        public static int icon_notification = 0x7f0e0028;
        public static int wire2_scene_async_fade = 0x7f0e0029;
        public static int wire2_scene_async_jump = 0x7f0e002a;
        public static int wire2_scene_auto_mode = 0x7f0e002b;
        public static int wire2_scene_breath = 0x7f0e002c;
        public static int wire2_scene_flick = 0x7f0e002d;
        public static int wire2_scene_in_waves = 0x7f0e002e;
        public static int wire2_scene_mutil_colors = 0x7f0e002f;
        public static int wire2_scene_rgbw_jump = 0x7f0e0030;
        public static int wire2_scene_rgbw_random = 0x7f0e0031;
        public static int wire2_scene_strobe1 = 0x7f0e0032;
        public static int wire2_scene_strobe7 = 0x7f0e0033;
        public static int wire2_scene_sync_fade = 0x7f0e0034;
        public static int wire2_scene_sync_jump = 0x7f0e0035;
        public static int wire2_scene_twinkle2 = 0x7f0e0036;
        public static int wire2_scene_twinkle3 = 0x7f0e0037;
        public static int wire2_scene_ww_breath = 0x7f0e0038;
        public static int wire2_scene_ww_flick = 0x7f0e0039;

        private mipmap() {}
    }

    public static final class string {
        public static int BU_WT = 0x7f100000;
        public static int BU_YE = 0x7f100001;
        public static int BU_YE_CYAN = 0x7f100002;
        public static int BU_YE_CYAN_VT = 0x7f100003;
        public static int BU_YE_CYAN_VT_OR = 0x7f100004;
        public static int BU_YE_CYAN_VT_OR_WT = 0x7f100005;
        public static int CYAN_VT = 0x7f100006;
        public static int CYAN_VT_OG = 0x7f100007;
        public static int CYAN_VT_OR = 0x7f100008;
        public static int CYAN_VT_OR_WT = 0x7f100009;
        public static int GN_BU = 0x7f10000a;
        public static int GN_BU_YE = 0x7f10000b;
        public static int GN_BU_YE_CYAN = 0x7f10000c;
        public static int GN_BU_YE_CYAN_VT = 0x7f10000d;
        public static int GN_BU_YE_CYAN_VT_OR = 0x7f10000e;
        public static int GN_BU_YE_CYAN_VT_OR_WT = 0x7f10000f;
        public static int GN_WT = 0x7f100010;
        public static int OR_WT = 0x7f100011;
        public static int RD_BU = 0x7f100012;
        public static int RD_GN = 0x7f100013;
        public static int RD_GN_BU = 0x7f100014;
        public static int RD_GN_BU_WT = 0x7f100015;
        public static int RD_GN_BU_YE = 0x7f100016;
        public static int RD_GN_BU_YE_CYAN = 0x7f100017;
        public static int RD_GN_BU_YE_CYAN_VT = 0x7f100018;
        public static int RD_GN_BU_YE_CYAN_VT_OG = 0x7f100019;
        public static int RD_GN_BU_YE_CYAN_VT_OR_WT = 0x7f10001a;
        public static int RD_OR_YE_GN_CYAN_BU_VT = 0x7f10001b;
        public static int RD_OR_YE_GN_CYAN_BU_VT_WT = 0x7f10001c;
        public static int RD_WT = 0x7f10001d;
        public static int VT_OR = 0x7f10001e;
        public static int VT_OR_WT = 0x7f10001f;
        public static int YE_CYAN = 0x7f100020;
        public static int YE_CYAN_VT = 0x7f100021;
        public static int YE_CYAN_VT_OR = 0x7f100022;
        public static int YE_CYAN_VT_OR_WT = 0x7f100023;
        public static int action = 0x7f10003f;
        public static int add = 0x7f100040;
        public static int app_name = 0x7f100042;
        public static int blue = 0x7f100044;
        public static int brightness = 0x7f10004b;
        public static int cancel = 0x7f100057;
        public static int classic = 0x7f10005b;
        public static int common = 0x7f10005d;
        public static int confirm = 0x7f10005e;
        public static int delete = 0x7f10005f;
        public static int delete_it = 0x7f100060;
        public static int device_mic = 0x7f100061;
        public static int disable = 0x7f100062;
        public static int enable = 0x7f100063;
        public static int everyday = 0x7f100066;
        public static int green = 0x7f10006a;
        public static int hour = 0x7f10006c;
        public static int icLengthSetting = 0x7f10006d;
        public static int icOrderSetting = 0x7f10006e;
        public static int invalid_data = 0x7f100070;
        public static int location_auth_failed = 0x7f100072;
        public static int location_auth_failed2 = 0x7f100073;
        public static int minute = 0x7f10009a;
        public static int mobile_mic = 0x7f10009b;
        public static int mode_by_alternate = 0x7f10009c;
        public static int mode_by_color = 0x7f10009d;
        public static int mode_by_curtain_down = 0x7f10009e;
        public static int mode_by_curtain_up = 0x7f10009f;
        public static int mode_by_forward = 0x7f1000a0;
        public static int mode_by_multicolor = 0x7f1000a1;
        public static int mode_by_reverse = 0x7f1000a2;
        public static int mode_by_section = 0x7f1000a3;
        public static int no_permission = 0x7f1000e2;
        public static int none = 0x7f1000e3;
        public static int record_auth_failed = 0x7f1000e9;
        public static int red = 0x7f1000ea;
        public static int repeat = 0x7f1000eb;
        public static int scene_blink = 0x7f1000ec;
        public static int scene_bounce = 0x7f1000ed;
        public static int scene_breathe = 0x7f1000ee;
        public static int scene_fade = 0x7f1000ef;
        public static int scene_flash = 0x7f1000f0;
        public static int scene_float = 0x7f1000f1;
        public static int scene_follow_spot = 0x7f1000f2;
        public static int scene_heap_up = 0x7f1000f3;
        public static int scene_jump = 0x7f1000f4;
        public static int scene_like = 0x7f1000f5;
        public static int scene_meteor = 0x7f1000f6;
        public static int scene_mid = 0x7f1000f7;
        public static int scene_on_off = 0x7f1000f8;
        public static int scene_rainbow = 0x7f1000f9;
        public static int scene_run_water = 0x7f1000fa;
        public static int scene_shuttle = 0x7f1000fb;
        public static int scene_twa = 0x7f1000fc;
        public static int scene_wave = 0x7f1000fd;
        public static int select_time = 0x7f100102;
        public static int sensitivity = 0x7f100103;
        public static int settings = 0x7f100104;
        public static int speed = 0x7f100107;
        public static int streaming_classic = 0x7f100109;
        public static int streaming_classic1 = 0x7f10010a;
        public static int streaming_disco = 0x7f10010b;
        public static int streaming_disco1 = 0x7f10010c;
        public static int streaming_dynamic = 0x7f10010d;
        public static int streaming_dynamic1 = 0x7f10010e;
        public static int streaming_soft = 0x7f10010f;
        public static int streaming_soft1 = 0x7f100110;
        public static int tab_color = 0x7f100111;
        public static int tab_media = 0x7f100112;
        public static int tab_mode = 0x7f100113;
        public static int tab_record = 0x7f100114;
        public static int tab_timer = 0x7f100115;
        public static int time = 0x7f100116;
        public static int timer_off = 0x7f100117;
        public static int timer_on = 0x7f100118;
        public static int title_about = 0x7f100119;
        public static int title_delay = 0x7f10011a;
        public static int title_order_setting = 0x7f10011b;
        public static int title_rgbOrderSetting = 0x7f10011c;
        public static int title_rgb_adjust = 0x7f10011d;
        public static int title_timer = 0x7f10011e;
        public static int toast_bt_is_not_turned_ON = 0x7f10011f;
        public static int toast_miss_permission = 0x7f100120;
        public static int toast_open_location = 0x7f100121;
        public static int toast_select_device = 0x7f100122;
        public static int turn_off = 0x7f100123;
        public static int turn_on = 0x7f100124;
        public static int update = 0x7f100125;
        public static int user_agreement = 0x7f100126;
        public static int user_privacy = 0x7f100127;
        public static int version = 0x7f100128;
        public static int week1 = 0x7f100129;
        public static int week1_abbr = 0x7f10012a;
        public static int week2 = 0x7f10012b;
        public static int week2_abbr = 0x7f10012c;
        public static int week3 = 0x7f10012d;
        public static int week3_abbr = 0x7f10012e;
        public static int week4 = 0x7f10012f;
        public static int week4_abbr = 0x7f100130;
        public static int week5 = 0x7f100131;
        public static int week5_abbr = 0x7f100132;
        public static int week6 = 0x7f100133;
        public static int week6_abbr = 0x7f100134;
        public static int week7 = 0x7f100135;
        public static int week7_abbr = 0x7f100136;
        public static int weekday = 0x7f100137;
        public static int weekend = 0x7f100138;
        public static int wire2_scene_async_fade_name = 0x7f100139;
        public static int wire2_scene_async_jump_name = 0x7f10013a;
        public static int wire2_scene_auto_mode_name = 0x7f10013b;
        public static int wire2_scene_color_breathe_name = 0x7f10013c;
        public static int wire2_scene_color_flick_name = 0x7f10013d;
        public static int wire2_scene_in_waves_name = 0x7f10013e;
        public static int wire2_scene_mutil_color_name = 0x7f10013f;
        public static int wire2_scene_rgbw_flick_name = 0x7f100140;
        public static int wire2_scene_rgbw_random_name = 0x7f100141;
        public static int wire2_scene_strobe1_name = 0x7f100142;
        public static int wire2_scene_strobe7_name = 0x7f100143;
        public static int wire2_scene_sync_fade_name = 0x7f100144;
        public static int wire2_scene_sync_jump_name = 0x7f100145;
        public static int wire2_scene_twinkle2_name = 0x7f100146;
        public static int wire2_scene_twinkle3_name = 0x7f100147;
        public static int wire2_scene_ww_breathe_name = 0x7f100148;
        public static int wire2_scene_ww_flick_name = 0x7f100149;

        private string() {}
    }

    public static final class style {
        public static int Base_BottomSheetStyle = 0x7f11011f;
        public static int Base_Dialog_Bottom_Sheet = 0x7f110120;
        public static int Base_Dialog_ShapeAppearance = 0x7f110121;
        public static int Base_Dialog_ShapeAppearanceOverlay = 0x7f110122;
        public static int Base_MaterialDivider = 0x7f110123;
        public static int Base_TabLayout = 0x7f110124;
        public static int Base_TabLayout_TextAppearance = 0x7f110125;
        public static int Button_Base = 0x7f110126;
        public static int Button_Close = 0x7f110127;
        public static int Button_Delete = 0x7f110128;
        public static int Button_Done = 0x7f110129;
        public static int Button_Icon = 0x7f11012a;
        public static int Button_Icon_Only = 0x7f11012b;
        public static int Button_Material = 0x7f11012c;
        public static int Button_Order = 0x7f11012d;
        public static int Button_Outlined = 0x7f11012e;
        public static int Button_Outlined_Full = 0x7f11012f;
        public static int Button_Player = 0x7f110130;
        public static int Button_Shape_Left_Corner = 0x7f110131;
        public static int Button_Shape_No_Corner = 0x7f110132;
        public static int Button_Shape_Right_Corner = 0x7f110133;
        public static int Button_Text = 0x7f110134;
        public static int Button_Unelevated = 0x7f110135;
        public static int Button_Unelevated_Full = 0x7f110136;
        public static int Button_Waring = 0x7f110137;
        public static int Button_Waring_Full = 0x7f110138;
        public static int CSBT_Week = 0x7f110139;
        public static int CS_Shape_Color_Black_View = 0x7f11013a;
        public static int CS_TabLayout_TextAppearance_Main = 0x7f11013b;
        public static int CardView_Base = 0x7f11013d;
        public static int CardView_Filled = 0x7f11013f;
        public static int CardView_Outlined = 0x7f110141;
        public static int CheckBox_Base = 0x7f110142;
        public static int CollapsedTitleTextAppearance = 0x7f110143;
        public static int EditText_Base = 0x7f110144;
        public static int ExpandedTitleTextAppearance = 0x7f110145;
        public static int ImageButtonStyle_Base = 0x7f110146;
        public static int OverflowMenuStyle = 0x7f11015b;
        public static int PopupMenuListView = 0x7f11016a;
        public static int ProgressBar_Base = 0x7f11016b;
        public static int RadioButton_Base = 0x7f11016c;
        public static int SearchViewStyle_Base = 0x7f11017e;
        public static int SeekBar_Base = 0x7f11017f;
        public static int SeekBar_Lamp = 0x7f110180;
        public static int Shape_Circle = 0x7f1101c1;
        public static int Shape_Left = 0x7f110181;
        public static int Shape_right = 0x7f110182;
        public static int Spinner_Base = 0x7f1101c2;
        public static int Style_TabLayout_Home = 0x7f1101c3;
        public static int Switch_Base = 0x7f1101c4;
        public static int TextAppearance_Button = 0x7f1101f6;
        public static int TextAppearance_Toolbar_Menu = 0x7f110241;
        public static int TextAppearance_Toolbar_SubTitle = 0x7f110242;
        public static int TextAppearance_Toolbar_Title = 0x7f110243;
        public static int TextView_Base = 0x7f110247;
        public static int Theme_App = 0x7f110248;
        public static int Theme_AppCompat_Light_Dialog_Alert_Self = 0x7f11025b;
        public static int Toolbar_Base = 0x7f110322;
        public static int Toolbar_NavigationButton = 0x7f110323;
        public static int btn_test = 0x7f11049d;
        public static int dialog = 0x7f11049e;

        private style() {}
    }

    public static final class styleable {
        public static int CheckColorView_ccvColor = 0;
        public static int CheckColorView_ccvLabel = 1;
        public static int ColorBlockView_cbvColor = 0;
        public static int ColorBlockView_cbvLabel = 1;
        public static int ColorPickerView_cpvCctMarkRingColor = 0;
        public static int ColorPickerView_cpvColorMarkRingColor = 1;
        public static int ColorPickerView_cpvRadiusPercent = 2;
        public static int ColorPickerView_cpvRingPercent = 3;
        public static int ColorPickerView_cpvShowMark = 4;
        public static int ColorPickerView_cpvShowPreview = 5;
        public static int ColorPickerView_cpvStyle = 6;
        public static int ColorPickerView_cpvTriggerEnable = 7;
        public static int ColorPickerView_cpvTriggerInterval = 8;
        public static int ColorPickerView_cpvWbMarkRingColor = 9;
        public static int ColorSelectComponentView_cscvLabel = 0;
        public static int ColorWheelPicker_color_style = 0;
        public static int ColorWheelPicker_picker_style = 1;
        public static int ColorWheelPicker_preview_radius = 2;
        public static int ColorWheelPicker_preview_show = 3;
        public static int ColorWheelPicker_ring_picker_color = 4;
        public static int ColorWheelPicker_ring_picker_drawable = 5;
        public static int ColorWheelPicker_ring_picker_drawable_id = 6;
        public static int ColorWheelPicker_ring_picker_padding = 7;
        public static int ColorWheelPicker_ring_picker_radius = 8;
        public static int ColorWheelPicker_ring_picker_ring_color = 9;
        public static int ColorWheelPicker_ring_picker_ring_width = 10;
        public static int ColorWheelPicker_ring_radius = 11;
        public static int ColorWheelPicker_ring_width = 12;
        public static int ColorWheelPicker_wheel_picker_color = 13;
        public static int ColorWheelPicker_wheel_picker_drawable = 14;
        public static int ColorWheelPicker_wheel_picker_drawable_id = 15;
        public static int ColorWheelPicker_wheel_picker_radius = 16;
        public static int ColorWheelPicker_wheel_picker_ring_color = 17;
        public static int ColorWheelPicker_wheel_picker_ring_width = 18;
        public static int ColorWheelPicker_wheel_radius = 19;
        public static int ColorWheelPicker_wheel_ring_color = 20;
        public static int ColorWheelPicker_wheel_ring_width = 21;
        public static int LabelSeekBarView_lsbvLabel = 0;
        public static int LabelSeekBarView_lsbvTriggerEnable = 1;
        public static int LabelSeekBarView_lsbvTriggerInterval = 2;
        public static int LabelSwitchView_off = 0;
        public static int LabelSwitchView_on = 1;
        public static int SeekBarLabelView_sblvLabel = 0;
        public static int SettingItemView_sic_content_color = 0;
        public static int SettingItemView_siv_content = 1;
        public static int SettingItemView_siv_title = 2;
        public static int[] CheckColorView = new int[] {
            R.attr.ccvColor,
            R.attr.ccvLabel
        };
        public static int[] ColorBlockView = new int[] {
            R.attr.cbvColor,
            R.attr.cbvLabel
        };
        public static int[] ColorPickerView = new int[] {
            R.attr.cpvCctMarkRingColor,
            R.attr.cpvColorMarkRingColor,
            R.attr.cpvRadiusPercent,
            R.attr.cpvRingPercent,
            R.attr.cpvShowMark,
            R.attr.cpvShowPreview,
            R.attr.cpvStyle,
            R.attr.cpvTriggerEnable,
            R.attr.cpvTriggerInterval,
            R.attr.cpvWbMarkRingColor
        };
        public static int[] ColorSelectComponentView = new int[] {
            R.attr.cscvLabel
        };
        public static int[] ColorWheelPicker = new int[] {
            R.attr.color_style,
            R.attr.picker_style,
            R.attr.preview_radius,
            R.attr.preview_show,
            R.attr.ring_picker_color,
            R.attr.ring_picker_drawable,
            R.attr.ring_picker_drawable_id,
            R.attr.ring_picker_padding,
            R.attr.ring_picker_radius,
            R.attr.ring_picker_ring_color,
            R.attr.ring_picker_ring_width,
            R.attr.ring_radius,
            R.attr.ring_width,
            R.attr.wheel_picker_color,
            R.attr.wheel_picker_drawable,
            R.attr.wheel_picker_drawable_id,
            R.attr.wheel_picker_radius,
            R.attr.wheel_picker_ring_color,
            R.attr.wheel_picker_ring_width,
            R.attr.wheel_radius,
            R.attr.wheel_ring_color,
            R.attr.wheel_ring_width
        };
        public static int[] LabelSeekBarView = new int[] {
            R.attr.lsbvLabel,
            R.attr.lsbvTriggerEnable,
            R.attr.lsbvTriggerInterval
        };
        public static int[] LabelSwitchView = new int[] {
            R.attr.off,
            R.attr.on
        };
        public static int[] SeekBarLabelView = new int[] {
            R.attr.sblvLabel
        };
        public static int[] SettingItemView = new int[] {
            R.attr.sic_content_color,
            R.attr.siv_content,
            R.attr.siv_title
        };

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
        public static int strings = 0x7f120002;

        private xml() {}
    }
}
