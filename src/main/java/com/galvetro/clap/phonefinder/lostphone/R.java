package com.galvetro.clap.phonefinder.lostphone;

public final class R {
    private R() {}

    public static final class anim {
        public static int slide_in_bottom = 0x7f01002c;
        public static int slide_out_bottom = 0x7f01002d;

        private anim() {}
    }

    public static final class attr {
        public static int layoutCustomNativeAd = 0x7f030285;
        public static int layoutLoading = 0x7f030288;
        public static int layoutPlaceHolder = 0x7f03028a;
        public static int ratingBarStyle = 0x7f0303c2;

        private attr() {}
    }

    public static final class color {
        public static int background = 0x7f05001d;
        public static int battery_card_bg = 0x7f050022;
        public static int black = 0x7f050023;
        public static int card_bg_color = 0x7f050032;
        public static int colorAds = 0x7f050037;
        public static int colorGrayAds = 0x7f050038;
        public static int colorWhite = 0x7f050039;
        public static int color_1 = 0x7f05003a;
        public static int color_10 = 0x7f05003b;
        public static int color_11 = 0x7f05003c;
        public static int color_2 = 0x7f05003d;
        public static int color_3 = 0x7f05003e;
        public static int color_4 = 0x7f05003f;
        public static int color_5 = 0x7f050040;
        public static int color_6 = 0x7f050041;
        public static int color_7 = 0x7f050042;
        public static int color_8 = 0x7f050043;
        public static int color_9 = 0x7f050044;
        public static int disable_btn = 0x7f05008b;
        public static int disable_text = 0x7f05008c;
        public static int duration_text_color = 0x7f05008d;
        public static int gntBlack = 0x7f050092;
        public static int hover = 0x7f050095;
        public static int hover_2 = 0x7f050096;
        public static int lang_card_color = 0x7f050097;
        public static int lang_selected_card = 0x7f050098;
        public static int lightTransparent = 0x7f050099;
        public static int screen_bg = 0x7f050335;
        public static int seekBar_bg_color = 0x7f05033a;
        public static int sound_card_bg = 0x7f05033b;
        public static int stockeCard = 0x7f05033c;
        public static int sub_text_color = 0x7f05033d;
        public static int textColor = 0x7f050344;
        public static int text_color = 0x7f050345;
        public static int white = 0x7f050348;
        public static int white_111 = 0x7f050349;

        private color() {}
    }

    public static final class dimen {
        public static int height_native_ads = 0x7f060339;

        private dimen() {}
    }

    public static final class drawable {
        public static int ads_bg_lib = 0x7f07007a;
        public static int ads_icon = 0x7f07007b;
        public static int battery_0 = 0x7f07007e;
        public static int battery_10 = 0x7f07007f;
        public static int battery_100 = 0x7f070080;
        public static int battery_50 = 0x7f070081;
        public static int battery_80 = 0x7f070082;
        public static int bg_card_ads = 0x7f070083;
        public static int bottom_sheet_bg = 0x7f070084;
        public static int btn_bg = 0x7f070085;
        public static int button_layout_bg = 0x7f07008e;
        public static int card_back_ground = 0x7f07008f;
        public static int card_back_ground_with_border = 0x7f070090;
        public static int custom_seek_bar = 0x7f0700bb;
        public static int dialog_bg = 0x7f0700c1;
        public static int ic_1_start_emoji = 0x7f0700c4;
        public static int ic_2_start_emoji = 0x7f0700c5;
        public static int ic_3_start_emoji = 0x7f0700c6;
        public static int ic_4_start_emoji = 0x7f0700c7;
        public static int ic_5_start_emoji = 0x7f0700c8;
        public static int ic_alert_battery_level = 0x7f0700c9;
        public static int ic_back = 0x7f0700cb;
        public static int ic_battery_alert = 0x7f0700cc;
        public static int ic_battery_announcer = 0x7f0700cd;
        public static int ic_battery_saver = 0x7f0700ce;
        public static int ic_car_horn = 0x7f0700d5;
        public static int ic_cat_sound = 0x7f0700d6;
        public static int ic_charger_disconnect = 0x7f0700d7;
        public static int ic_clap_to_find_alert = 0x7f0700d8;
        public static int ic_dark_mode = 0x7f0700db;
        public static int ic_disco = 0x7f0700dc;
        public static int ic_disconnection_alert = 0x7f0700dd;
        public static int ic_dog_barking = 0x7f0700de;
        public static int ic_door_bell = 0x7f0700df;
        public static int ic_drawer = 0x7f0700e0;
        public static int ic_enable_battery_alert = 0x7f0700e1;
        public static int ic_flash = 0x7f0700e2;
        public static int ic_gun_sound = 0x7f0700e3;
        public static int ic_hello_man = 0x7f0700e4;
        public static int ic_info_btn = 0x7f0700e5;
        public static int ic_lang_done = 0x7f0700e7;
        public static int ic_lang_eng = 0x7f0700e8;
        public static int ic_lang_french = 0x7f0700e9;
        public static int ic_lang_german = 0x7f0700ea;
        public static int ic_lang_hindi = 0x7f0700eb;
        public static int ic_lang_indonesian = 0x7f0700ec;
        public static int ic_lang_portuguese = 0x7f0700ed;
        public static int ic_lang_russia = 0x7f0700ee;
        public static int ic_lang_selected_radio = 0x7f0700ef;
        public static int ic_lang_spanish = 0x7f0700f0;
        public static int ic_lang_unselected_radio = 0x7f0700f1;
        public static int ic_language = 0x7f0700f2;
        public static int ic_last_star = 0x7f0700f3;
        public static int ic_main_pg_bg = 0x7f0700f7;
        public static int ic_next = 0x7f0700fc;
        public static int ic_off = 0x7f0700fd;
        public static int ic_off_flash = 0x7f0700fe;
        public static int ic_on = 0x7f0700ff;
        public static int ic_on_flash = 0x7f070100;
        public static int ic_party_horn = 0x7f070101;
        public static int ic_pause_image = 0x7f070102;
        public static int ic_play_image = 0x7f070103;
        public static int ic_plus_icon = 0x7f070104;
        public static int ic_police_horn = 0x7f070105;
        public static int ic_privacy_policy = 0x7f070106;
        public static int ic_rate_us = 0x7f070107;
        public static int ic_ratingbar_staroff = 0x7f070108;
        public static int ic_ratingbar_staron = 0x7f070109;
        public static int ic_selected_star = 0x7f07010b;
        public static int ic_share_app = 0x7f07010c;
        public static int ic_sos = 0x7f07010d;
        public static int ic_switch_off = 0x7f07010e;
        public static int ic_switch_on = 0x7f07010f;
        public static int ic_torch_buttons = 0x7f070110;
        public static int ic_union = 0x7f070111;
        public static int ic_unselected_star = 0x7f070112;
        public static int ic_use_activate = 0x7f070113;
        public static int ic_use_clap = 0x7f070114;
        public static int ic_use_down_arrow = 0x7f070115;
        public static int ic_use_flash = 0x7f070116;
        public static int ic_use_grant_access = 0x7f070117;
        public static int ic_use_music = 0x7f070118;
        public static int ic_use_start_ring = 0x7f070119;
        public static int ic_use_whistle = 0x7f07011a;
        public static int ic_whistle = 0x7f07011b;
        public static int ic_whistle_1 = 0x7f07011c;
        public static int off_torch = 0x7f07016f;
        public static int on_torch = 0x7f070172;
        public static int r_logo_128 = 0x7f070173;
        public static int r_logo_512 = 0x7f070174;
        public static int ratingbar_full = 0x7f070175;
        public static int s_logo_128 = 0x7f070176;
        public static int s_logo_512 = 0x7f070177;
        public static int seek_bar = 0x7f070178;
        public static int seek_bar_thumb = 0x7f070179;
        public static int separator = 0x7f07017a;
        public static int splash_bg = 0x7f07017b;

        private drawable() {}
    }

    public static final class font {
        public static int n_bold = 0x7f080000;
        public static int n_semi_bold = 0x7f080001;

        private font() {}
    }

    public static final class id {
        public static int MyAdNativeAds = 0x7f09000e;
        public static int MybannerView = 0x7f09000f;
        public static int ad_advertiser = 0x7f090058;
        public static int ad_app_icon = 0x7f090059;
        public static int ad_body = 0x7f09005a;
        public static int ad_call_to_action = 0x7f09005b;
        public static int ad_choices_container_load = 0x7f09005c;
        public static int ad_headline = 0x7f09005d;
        public static int ad_media = 0x7f09005e;
        public static int ad_price = 0x7f09005f;
        public static int ad_stars = 0x7f090060;
        public static int animation = 0x7f09006b;
        public static int banner_container = 0x7f090076;
        public static int batteryAlertBtn = 0x7f090079;
        public static int batteryAlertLevel = 0x7f09007a;
        public static int batteryAnnouncerBtn = 0x7f09007b;
        public static int btnDisco = 0x7f09008c;
        public static int btnFlash = 0x7f09008d;
        public static int btnSOS = 0x7f09008e;
        public static int btnStartChargingState = 0x7f09008f;
        public static int btn_layout = 0x7f090090;
        public static int congoAnim = 0x7f0900b7;
        public static int congoAnim2 = 0x7f0900b8;
        public static int fl_adplaceholder = 0x7f090106;
        public static int fl_shimemr = 0x7f090107;
        public static int imageViewSound = 0x7f090129;
        public static int ivBack = 0x7f090133;
        public static int ivBackBatteryScreen = 0x7f090134;
        public static int ivBackLang = 0x7f090135;
        public static int ivBattery = 0x7f090136;
        public static int ivClapIcon = 0x7f090137;
        public static int ivConnectionImage = 0x7f090138;
        public static int ivDarkMode = 0x7f090139;
        public static int ivFinishUM = 0x7f09013a;
        public static int ivFinishWhistle = 0x7f09013b;
        public static int ivLang = 0x7f09013c;
        public static int ivPreviewBtn = 0x7f09013d;
        public static int ivRateEmojis = 0x7f09013e;
        public static int ivSetLang = 0x7f09013f;
        public static int ivTorch = 0x7f090140;
        public static int ivUserManual = 0x7f090141;
        public static int iv_back_icon = 0x7f090142;
        public static int iv_clap_find_state = 0x7f090143;
        public static int iv_drawer_icon = 0x7f090144;
        public static int languageLayout = 0x7f090148;
        public static int linearLayout3 = 0x7f090153;
        public static int llActionBar = 0x7f090156;
        public static int llBatteryAlert = 0x7f090157;
        public static int llBtns = 0x7f090158;
        public static int llCatItem = 0x7f090159;
        public static int llChargerConnection = 0x7f09015a;
        public static int llClapSounds = 0x7f09015b;
        public static int llDialogDone = 0x7f09015c;
        public static int llDuration = 0x7f09015d;
        public static int llFlashSetting = 0x7f09015e;
        public static int llModeSwitching = 0x7f09015f;
        public static int llMoreSound = 0x7f090160;
        public static int llPrivacy_policy = 0x7f090161;
        public static int llRateUs = 0x7f090162;
        public static int llWhistleToFind = 0x7f090163;
        public static int ll_ab_layout = 0x7f090164;
        public static int ll_ads = 0x7f090165;
        public static int llshareApp = 0x7f090166;
        public static int loading_dialog_tv = 0x7f090167;
        public static int lock_screen_text = 0x7f090168;
        public static int main = 0x7f09016b;
        public static int mainLL = 0x7f09016c;
        public static int native_ad_icon_load = 0x7f0901aa;
        public static int native_ad_sponsored_label_load = 0x7f0901ab;
        public static int native_ad_title = 0x7f0901ac;
        public static int rate = 0x7f0901ef;
        public static int rateForUs = 0x7f0901f0;
        public static int rbLang = 0x7f0901f2;
        public static int recyclerLanguage = 0x7f0901f4;
        public static int relativeAdsViews = 0x7f0901f5;
        public static int relativeBottom = 0x7f0901f6;
        public static int rvSounds = 0x7f090202;
        public static int rvWhistleSounds = 0x7f090203;
        public static int seekBarForMP = 0x7f090218;
        public static int seekBarForVolume = 0x7f090219;
        public static int shimmer_container_banner = 0x7f09021f;
        public static int shimmer_container_native = 0x7f090220;
        public static int spin_kit = 0x7f090232;
        public static int star1 = 0x7f09023d;
        public static int star2 = 0x7f09023e;
        public static int star3 = 0x7f09023f;
        public static int star4 = 0x7f090240;
        public static int star5 = 0x7f090241;
        public static int tapActiveAnim = 0x7f09025c;
        public static int textView3 = 0x7f090264;
        public static int tv15sec = 0x7f090283;
        public static int tv1min = 0x7f090284;
        public static int tv2min = 0x7f090285;
        public static int tv30sec = 0x7f090286;
        public static int tvApplySettings = 0x7f090287;
        public static int tvBack = 0x7f090288;
        public static int tvBatteryPercentage = 0x7f090289;
        public static int tvCancel = 0x7f09028a;
        public static int tvChargingStatus = 0x7f09028b;
        public static int tvClapText = 0x7f09028c;
        public static int tvCurLang = 0x7f09028d;
        public static int tvDuration = 0x7f09028e;
        public static int tvExit = 0x7f09028f;
        public static int tvGrantOverlay = 0x7f090290;
        public static int tvGrantPermission = 0x7f090291;
        public static int tvHeaderText = 0x7f090292;
        public static int tvLang = 0x7f090293;
        public static int tvMore = 0x7f090294;
        public static int tvOffService = 0x7f090295;
        public static int tvOverLayMainText = 0x7f090296;
        public static int tvOverLaySubText = 0x7f090297;
        public static int tvPercentage = 0x7f090298;
        public static int tvShowDialog = 0x7f090299;
        public static int tvSuggestion = 0x7f09029a;
        public static int tv_clap_active_state = 0x7f09029b;
        public static int tv_main_header = 0x7f09029c;
        public static int whistleFindLayout = 0x7f0902ad;

        private id() {}
    }

    public static final class layout {
        public static int activity_language = 0x7f0c001c;
        public static int activity_lock_screen = 0x7f0c001d;
        public static int activity_splash = 0x7f0c001e;
        public static int activity_splash2 = 0x7f0c001f;
        public static int content_main = 0x7f0c0028;
        public static int custom_native_admob_free_size = 0x7f0c002a;
        public static int custom_native_admod_medium = 0x7f0c002b;
        public static int custom_native_admod_medium_rate = 0x7f0c002c;
        public static int dialog_exit = 0x7f0c003c;
        public static int dialog_permission_overlay = 0x7f0c003d;
        public static int dialog_prepair_loading_ads = 0x7f0c003e;
        public static int dialog_resume_loading = 0x7f0c003f;
        public static int dummy_whistle = 0x7f0c0041;
        public static int layout_alert_dialog = 0x7f0c0044;
        public static int layout_alert_setting = 0x7f0c0045;
        public static int layout_banner_control = 0x7f0c0046;
        public static int layout_battery_alert = 0x7f0c0047;
        public static int layout_charger = 0x7f0c0048;
        public static int layout_clap_find = 0x7f0c0049;
        public static int layout_flash = 0x7f0c004a;
        public static int layout_language = 0x7f0c004b;
        public static int layout_native_control = 0x7f0c004c;
        public static int layout_native_fan = 0x7f0c004d;
        public static int layout_native_medium = 0x7f0c004e;
        public static int layout_permission_dialog = 0x7f0c004f;
        public static int layout_service_active_anim = 0x7f0c0050;
        public static int layout_settings = 0x7f0c0051;
        public static int layout_start_service = 0x7f0c0052;
        public static int layout_user_manual = 0x7f0c0053;
        public static int layout_whistle_find = 0x7f0c0054;
        public static int load_fb_banner = 0x7f0c0055;
        public static int load_fb_native = 0x7f0c0056;
        public static int load_native_fan = 0x7f0c0057;
        public static int loading_native_medium = 0x7f0c0058;
        public static int rating_dialog = 0x7f0c00a2;

        private layout() {}
    }

    public static final class raw {
        public static int battery_alert = 0x7f0f0000;
        public static int car_horn_alert = 0x7f0f0001;
        public static int car_horn_alert_lottie = 0x7f0f0002;
        public static int cat_alert_lottie = 0x7f0f0003;
        public static int cat_meow_alert = 0x7f0f0004;
        public static int clap_suggestion = 0x7f0f0005;
        public static int data = 0x7f0f0006;
        public static int dog_barking_alert = 0x7f0f0007;
        public static int dog_barking_alert_lottie = 0x7f0f0008;
        public static int done = 0x7f0f0009;
        public static int door_bell_alert = 0x7f0f000a;
        public static int door_bell_alert_lottie = 0x7f0f000b;
        public static int gun_alert = 0x7f0f000d;
        public static int gun_alert_lottie = 0x7f0f000e;
        public static int hand_tap = 0x7f0f000f;
        public static int hello_alert = 0x7f0f0010;
        public static int hello_alert_lottie = 0x7f0f0011;
        public static int loading = 0x7f0f0012;
        public static int party = 0x7f0f0013;
        public static int party_horn_alert = 0x7f0f0014;
        public static int party_horn_alert_lottie = 0x7f0f0015;
        public static int police_alert_lottie = 0x7f0f0016;
        public static int police_whistle_alert = 0x7f0f0017;
        public static int resume_loading = 0x7f0f0018;
        public static int round = 0x7f0f0019;
        public static int round_2 = 0x7f0f001a;
        public static int whistle_alert = 0x7f0f001b;

        private raw() {}
    }

    public static final class string {
        public static int DISCOTorch = 0x7f100000;
        public static int SOSTorch = 0x7f100001;
        public static int SimpleTorch = 0x7f100002;
        public static int activate_successfully = 0x7f10001e;
        public static int alarm_will_start_when_battery_level_alert = 0x7f10001f;
        public static int alert = 0x7f100020;
        public static int alert_battery_level = 0x7f100021;
        public static int announce_your_battery_percentage = 0x7f100023;
        public static int app_name = 0x7f100024;
        public static int apply = 0x7f100026;
        public static int battery = 0x7f100027;
        public static int battery_alert = 0x7f100028;
        public static int battery_alert_2 = 0x7f100029;
        public static int battery_announce = 0x7f10002a;
        public static int battery_percentage = 0x7f10002b;
        public static int best_rating_for_us = 0x7f10002c;
        public static int cancel = 0x7f10003a;
        public static int car_horn = 0x7f10003b;
        public static int cat_meowing = 0x7f10003c;
        public static int charger_disconnect = 0x7f100040;
        public static int charger_disconnected = 0x7f100041;
        public static int charging = 0x7f100042;
        public static int child_mode = 0x7f100043;
        public static int clap_to_find = 0x7f100044;
        public static int clap_to_find_phone = 0x7f100045;
        public static int click_activate_button = 0x7f100047;
        public static int click_to_read_privacy_policy = 0x7f100048;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f100049;
        public static int disable = 0x7f100074;
        public static int dog_barking = 0x7f100075;
        public static int don_t_touch = 0x7f100076;
        public static int door_bell = 0x7f100077;
        public static int double_clap_when_lost_your_mobile = 0x7f100078;
        public static int draw_overlay = 0x7f100079;
        public static int drawer_icon = 0x7f10007a;
        public static int duration = 0x7f10007b;
        public static int enable = 0x7f10007c;
        public static int enable_battery_alert = 0x7f10007d;
        public static int english = 0x7f10007e;
        public static int enter_your_pin = 0x7f10007f;
        public static int find_my_phone = 0x7f100088;
        public static int flash = 0x7f100089;
        public static int forgot_pin = 0x7f10008a;
        public static int french = 0x7f10008b;
        public static int gcm_defaultSenderId = 0x7f10008c;
        public static int general = 0x7f10008d;
        public static int german = 0x7f10008e;
        public static int give_us_the_best_rating = 0x7f10008f;
        public static int google_api_key = 0x7f100090;
        public static int google_app_id = 0x7f100091;
        public static int google_crash_reporting_api_key = 0x7f100092;
        public static int google_storage_bucket = 0x7f100093;
        public static int grant_app_access = 0x7f100094;
        public static int gun = 0x7f100095;
        public static int hello = 0x7f100096;
        public static int hindi = 0x7f100098;
        public static int how_to_use = 0x7f100099;
        public static int imageview = 0x7f10009b;
        public static int indonesian = 0x7f10009c;
        public static int language = 0x7f10009e;
        public static int languages = 0x7f10009f;
        public static int loading_ads = 0x7f1000a0;
        public static int mode = 0x7f1000c8;
        public static int more = 0x7f1000c9;
        public static int not_charging = 0x7f10010b;
        public static int ok = 0x7f100117;
        public static int other_service_already_on_do_you_nwant_to_turn_it_off = 0x7f100118;
        public static int others = 0x7f100119;
        public static int party_horn = 0x7f10011a;
        public static int permissions_required = 0x7f100120;
        public static int please_allow_permission_for_record_audio = 0x7f100121;
        public static int pocket_mode = 0x7f100122;
        public static int police_whistle = 0x7f100123;
        public static int portuguese = 0x7f100124;
        public static int privacy_policy = 0x7f100125;
        public static int project_id = 0x7f100126;
        public static int rate_now = 0x7f100127;
        public static int rate_us = 0x7f100128;
        public static int russian = 0x7f100129;
        public static int select_the_tune_according_to_your_choice = 0x7f100135;
        public static int service_state = 0x7f100136;
        public static int set_flashlight_and_adjust_volume = 0x7f100137;
        public static int set_pin = 0x7f100138;
        public static int setting = 0x7f100139;
        public static int share_app = 0x7f10013a;
        public static int share_app_with_your_friends = 0x7f10013b;
        public static int spanish = 0x7f10013e;
        public static int start = 0x7f10013f;
        public static int stop = 0x7f100141;
        public static int tap_again_to_exit = 0x7f100142;
        public static int tap_to_activate = 0x7f100143;
        public static int tap_to_deactivate = 0x7f100144;
        public static int thank_you_for_using_the_app = 0x7f100145;
        public static int the_app_will_detect_your_clap_and_start_ringing = 0x7f100146;
        public static int this_app_needs_draw_overlay_n_permission_for_show_alert_on_screen = 0x7f100147;
        public static int three_claps_to_find_your_phone = 0x7f100148;
        public static int volume = 0x7f100149;
        public static int we_would_appreciate_your_review = 0x7f10014b;
        public static int well_comeback = 0x7f10014c;
        public static int whistle = 0x7f10014d;
        public static int whistle_to_find = 0x7f10014e;
        public static int whistle_to_find_your_phone = 0x7f10014f;
        public static int whistle_when_lost_your_mobile = 0x7f100150;

        private string() {}
    }

    public static final class style {
        public static int ActionModeStyle = 0x7f110000;
        public static int ActionModeTitleTextStyle = 0x7f110001;
        public static int AdsAppTheme = 0x7f110002;
        public static int AppTheme = 0x7f11000e;
        public static int AppTheme_Ads = 0x7f11000f;
        public static int Base_Theme_ClapToFindDevice = 0x7f11005e;
        public static int DialogAnimation = 0x7f110128;
        public static int DialogAnimation_Close = 0x7f110129;
        public static int DialogAnimation_Open = 0x7f11012a;
        public static int Divider = 0x7f11012b;
        public static int Theme_ClapToFindDevice = 0x7f11026e;
        public static int WindowAnimationTransition = 0x7f1104b6;

        private style() {}
    }

    public static final class styleable {
        public static int[] AdsNativeAdView = {0x7f030285, 0x7f030288, 0x7f03028a};
        public static int AdsNativeAdView_layoutCustomNativeAd = 0;
        public static int AdsNativeAdView_layoutLoading = 1;
        public static int AdsNativeAdView_layoutPlaceHolder = 2;

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;

        private xml() {}
    }
}
