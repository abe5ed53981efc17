package com.fenlatix.bluetoothscreen;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int rotate = 2130772000;

        private anim() {
        }
    }

    public static final class attr {
        public static final int border_width = 2130903130;
        public static final int current_step = 2130903288;
        public static final int inner_color = 2130903459;
        public static final int max_step = 2130903619;
        public static final int outer_color = 2130903673;
        public static final int step_text_color = 2130903789;
        public static final int step_text_size = 2130903790;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int color_007AFF = 2131034162;
        public static final int color_0DB02F = 2131034163;
        public static final int color_229DF3 = 2131034164;
        public static final int color_24252a = 2131034165;
        public static final int color_24EF57 = 2131034166;
        public static final int color_262A37 = 2131034167;
        public static final int color_2B2E33 = 2131034168;
        public static final int color_383B4B = 2131034169;
        public static final int color_444444 = 2131034170;
        public static final int color_7ED321 = 2131034171;
        public static final int color_7c7981 = 2131034172;
        public static final int color_8B8C90 = 2131034173;
        public static final int color_B33C3C43 = 2131034174;
        public static final int color_F42850 = 2131034175;
        public static final int color_f2f2f3 = 2131034176;
        public static final int color_ff262a37 = 2131034177;
        public static final int purple_200 = 2131034322;
        public static final int purple_500 = 2131034323;
        public static final int purple_700 = 2131034324;
        public static final int selector_fault_color = 2131034332;
        public static final int selector_nav_bottom = 2131034333;
        public static final int teal_200 = 2131034340;
        public static final int teal_700 = 2131034341;
        public static final int white = 2131034346;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ble = 2131165272;
        public static final int ecble = 2131165288;
        public static final int ic_arrow_back = 2131165289;
        public static final int ic_arrow_right = 2131165290;
        public static final int ic_launcher_background = 2131165293;
        public static final int ic_launcher_foreground = 2131165294;
        public static final int s1 = 2131165332;
        public static final int s2 = 2131165333;
        public static final int s3 = 2131165334;
        public static final int s4 = 2131165335;
        public static final int s5 = 2131165336;
        public static final int selector_tab_decrypt = 2131165337;
        public static final int selector_tab_monitor = 2131165338;
        public static final int selector_tab_parameter = 2131165339;
        public static final int selector_tab_troubles = 2131165340;
        public static final int shape_rectangle_bg = 2131165341;
        public static final int shape_rectangle_gray_center_circle = 2131165342;
        public static final int shape_rectangle_green_center_circle = 2131165343;
        public static final int shape_rectangle_red_center_circle = 2131165344;
        public static final int shape_switch_mode_bg = 2131165345;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottomNavigationView = 2131230812;
        public static final int btn_connect = 2131230814;
        public static final int btn_detail = 2131230815;
        public static final int btn_disconnect = 2131230816;
        public static final int btn_scan = 2131230817;
        public static final int circle_center = 2131230835;
        public static final int edt_pwd = 2131230883;
        public static final int et_name = 2131230890;
        public static final int frameLayout = 2131230905;
        public static final int img_loading = 2131230926;
        public static final int include_t = 2131230927;
        public static final int iv_acok = 2131230933;
        public static final int iv_back = 2131230934;
        public static final int iv_burn_proof = 2131230935;
        public static final int iv_current_hardware = 2131230936;
        public static final int iv_dcok = 2131230937;
        public static final int iv_emergency_stop = 2131230938;
        public static final int iv_enable = 2131230939;
        public static final int iv_ex_alarm_out = 2131230940;
        public static final int iv_expiration = 2131230941;
        public static final int iv_idle_current = 2131230942;
        public static final int iv_insufficient_cooling = 2131230943;
        public static final int iv_integrating_sphere = 2131230944;
        public static final int iv_interlock1 = 2131230945;
        public static final int iv_interlock2 = 2131230946;
        public static final int iv_keylock1 = 2131230947;
        public static final int iv_keylock2 = 2131230948;
        public static final int iv_laser = 2131230949;
        public static final int iv_laser_en = 2131230950;
        public static final int iv_main_power_supply = 2131230951;
        public static final int iv_mod_sw = 2131230952;
        public static final int iv_pump_temperature1 = 2131230953;
        public static final int iv_qbh = 2131230954;
        public static final int iv_red_ctl = 2131230955;
        public static final int iv_red_light = 2131230956;
        public static final int iv_rem_start = 2131230957;
        public static final int iv_rssi = 2131230958;
        public static final int iv_system_hardware = 2131230959;
        public static final int iv_trouble = 2131230960;
        public static final int iv_type = 2131230961;
        public static final int iv_water_temperature1 = 2131230962;
        public static final int layout_connected = 2131230967;
        public static final int layout_idle = 2131230968;
        public static final int layout_setting = 2131230969;
        public static final int list_view = 2131230977;
        public static final int ll_test = 2131230978;
        public static final int ll_title = 2131230979;
        public static final int menu_decrypt = 2131231007;
        public static final int menu_monitor = 2131231008;
        public static final int menu_parameter = 2131231009;
        public static final int menu_troubleshooting = 2131231010;
        public static final int rb_non_permanent = 2131231081;
        public static final int rb_permanent = 2131231082;
        public static final int recycler = 2131231084;
        public static final int rg_permanent = 2131231086;
        public static final int rl_update = 2131231091;
        public static final int seekBar = 2131231114;
        public static final int swipe_layout = 2131231151;
        public static final int switch_english = 2131231152;
        public static final int textView10 = 2131231178;
        public static final int textView11 = 2131231179;
        public static final int textView12 = 2131231180;
        public static final int textView13 = 2131231181;
        public static final int textView14 = 2131231182;
        public static final int textView15 = 2131231183;
        public static final int textView2 = 2131231184;
        public static final int textView3 = 2131231185;
        public static final int textView4 = 2131231186;
        public static final int textView5 = 2131231187;
        public static final int textView6 = 2131231188;
        public static final int textView7 = 2131231189;
        public static final int textView8 = 2131231190;
        public static final int textView9 = 2131231191;
        public static final int text_main_power_supply = 2131231196;
        public static final int tv_accident_details = 2131231219;
        public static final int tv_acok = 2131231220;
        public static final int tv_analog = 2131231221;
        public static final int tv_analog_value = 2131231222;
        public static final int tv_app_version = 2131231223;
        public static final int tv_app_version_value = 2131231224;
        public static final int tv_bluetooth_settings = 2131231225;
        public static final int tv_brightness_red_light = 2131231226;
        public static final int tv_brightness_red_light_value = 2131231227;
        public static final int tv_burn_proof = 2131231228;
        public static final int tv_burn_proof1 = 2131231229;
        public static final int tv_burn_proof2 = 2131231230;
        public static final int tv_calculate = 2131231231;
        public static final int tv_calculate_value = 2131231232;
        public static final int tv_circuit_version = 2131231233;
        public static final int tv_circuit_version_value = 2131231234;
        public static final int tv_clear_cancel = 2131231235;
        public static final int tv_clear_confirm = 2131231236;
        public static final int tv_clear_content1 = 2131231237;
        public static final int tv_clear_content2 = 2131231238;
        public static final int tv_clear_fatal_failure = 2131231239;
        public static final int tv_clear_refrigeration_fault = 2131231240;
        public static final int tv_confirm = 2131231241;
        public static final int tv_control_mode = 2131231242;
        public static final int tv_control_mode_value = 2131231243;
        public static final int tv_current_hardware = 2131231244;
        public static final int tv_current_hardware1 = 2131231245;
        public static final int tv_current_hardware2 = 2131231246;
        public static final int tv_data_clear = 2131231247;
        public static final int tv_data_monitoring = 2131231248;
        public static final int tv_dcok = 2131231249;
        public static final int tv_decryption_settings = 2131231250;
        public static final int tv_device_name = 2131231251;
        public static final int tv_device_name_state = 2131231252;
        public static final int tv_device_name_value = 2131231253;
        public static final int tv_downtime = 2131231254;
        public static final int tv_eighth_way = 2131231255;
        public static final int tv_eighth_way_value = 2131231256;
        public static final int tv_emergency_stop = 2131231257;
        public static final int tv_enable = 2131231258;
        public static final int tv_english = 2131231259;
        public static final int tv_ex_alarm_out = 2131231260;
        public static final int tv_expiration = 2131231261;
        public static final int tv_fatal_fault_clearing = 2131231262;
        public static final int tv_fault_mask = 2131231263;
        public static final int tv_fault_type = 2131231264;
        public static final int tv_fifth_way = 2131231265;
        public static final int tv_fifth_way_value = 2131231266;
        public static final int tv_firmware_version = 2131231267;
        public static final int tv_firmware_version_value = 2131231268;
        public static final int tv_first_way = 2131231269;
        public static final int tv_first_way_value = 2131231270;
        public static final int tv_fourth_way = 2131231271;
        public static final int tv_fourth_way_value = 2131231272;
        public static final int tv_hardware_version = 2131231273;
        public static final int tv_hardware_version_value = 2131231274;
        public static final int tv_idle_current = 2131231275;
        public static final int tv_idle_current1 = 2131231276;
        public static final int tv_idle_current2 = 2131231277;
        public static final int tv_insufficient_cooling = 2131231278;
        public static final int tv_insufficient_cooling1 = 2131231279;
        public static final int tv_insufficient_cooling2 = 2131231280;
        public static final int tv_integrating_sphere = 2131231281;
        public static final int tv_integrating_sphere1 = 2131231282;
        public static final int tv_integrating_sphere2 = 2131231283;
        public static final int tv_interlock1 = 2131231284;
        public static final int tv_interlock11 = 2131231285;
        public static final int tv_interlock12 = 2131231286;
        public static final int tv_interlock2 = 2131231287;
        public static final int tv_interlock21 = 2131231288;
        public static final int tv_interlock22 = 2131231289;
        public static final int tv_keylock1 = 2131231290;
        public static final int tv_keylock2 = 2131231291;
        public static final int tv_language = 2131231292;
        public static final int tv_laser = 2131231293;
        public static final int tv_laser_en = 2131231294;
        public static final int tv_machinary_code = 2131231295;
        public static final int tv_machinary_code_value = 2131231296;
        public static final int tv_machine_coding = 2131231297;
        public static final int tv_machine_coding_value = 2131231298;
        public static final int tv_main_power_supply = 2131231299;
        public static final int tv_mod_sw = 2131231300;
        public static final int tv_name = 2131231301;
        public static final int tv_open_bluetooth_settings = 2131231302;
        public static final int tv_operation_hours = 2131231303;
        public static final int tv_operation_hours_value = 2131231304;
        public static final int tv_optical_power_sampling_value = 2131231305;
        public static final int tv_password = 2131231306;
        public static final int tv_password_attribute = 2131231307;
        public static final int tv_password_value = 2131231308;
        public static final int tv_pattern_read = 2131231309;
        public static final int tv_permanently_decrypt = 2131231310;
        public static final int tv_power = 2131231311;
        public static final int tv_pump_temperature = 2131231313;
        public static final int tv_pump_temperature1 = 2131231314;
        public static final int tv_pump_temperature2 = 2131231315;
        public static final int tv_pump_temperature_value = 2131231316;
        public static final int tv_qbh = 2131231317;
        public static final int tv_qbh1 = 2131231318;
        public static final int tv_qbh2 = 2131231319;
        public static final int tv_read = 2131231320;
        public static final int tv_read_after_setting = 2131231321;
        public static final int tv_red_ctl = 2131231322;
        public static final int tv_red_light = 2131231323;
        public static final int tv_red_light_control = 2131231324;
        public static final int tv_refrigeration_fault_clear = 2131231325;
        public static final int tv_rem_start = 2131231326;
        public static final int tv_rssi = 2131231327;
        public static final int tv_sampling = 2131231328;
        public static final int tv_sampling_value = 2131231329;
        public static final int tv_second_way = 2131231330;
        public static final int tv_second_way_value = 2131231331;
        public static final int tv_serial_number = 2131231332;
        public static final int tv_serial_number_value = 2131231333;
        public static final int tv_set_current = 2131231334;
        public static final int tv_set_current_value = 2131231335;
        public static final int tv_seventh_way = 2131231336;
        public static final int tv_seventh_way_value = 2131231337;
        public static final int tv_signal = 2131231338;
        public static final int tv_sixth_way = 2131231339;
        public static final int tv_sixth_way_value = 2131231340;
        public static final int tv_sn = 2131231341;
        public static final int tv_switch_mode = 2131231342;
        public static final int tv_system_hardware = 2131231343;
        public static final int tv_system_hardware1 = 2131231344;
        public static final int tv_system_hardware2 = 2131231345;
        public static final int tv_system_message = 2131231346;
        public static final int tv_third_way = 2131231347;
        public static final int tv_third_way_value = 2131231348;
        public static final int tv_time_left = 2131231349;
        public static final int tv_time_left_value = 2131231350;
        public static final int tv_title = 2131231351;
        public static final int tv_trouble = 2131231352;
        public static final int tv_update = 2131231353;
        public static final int tv_user = 2131231354;
        public static final int tv_voltage1 = 2131231355;
        public static final int tv_voltage1_value = 2131231356;
        public static final int tv_voltage2 = 2131231357;
        public static final int tv_voltage2_value = 2131231358;
        public static final int tv_water_temperature = 2131231359;
        public static final int tv_water_temperature1 = 2131231360;
        public static final int tv_water_temperature2 = 2131231361;
        public static final int tv_water_temperaturevalue = 2131231362;
        public static final int txt_mac = 2131231363;
        public static final int txt_name = 2131231364;
        public static final int txt_rssi = 2131231365;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_bluetooth_connect_list = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_splash = 2131427358;
        public static final int adapter_device = 2131427359;
        public static final int dialog_clear_cool_layout = 2131427377;
        public static final int fragment_decrypt = 2131427378;
        public static final int fragment_monitor = 2131427379;
        public static final int fragment_parameter = 2131427380;
        public static final int fragment_trouble_shooting = 2131427381;
        public static final int include_divider1_white = 2131427382;
        public static final int include_divider21_black = 2131427383;
        public static final int include_title = 2131427384;
        public static final int item_trouble_layout = 2131427385;
        public static final int list_item = 2131427386;
        public static final int wiget_light_state = 2131427464;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_nav_bottom = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;
        public static final int ic_loading = 2131558402;
        public static final int ic_logo = 2131558403;
        public static final int ic_tab_decrypt_selected = 2131558404;
        public static final int ic_tab_decrypt_unselected = 2131558405;
        public static final int ic_tab_monitor_selected = 2131558406;
        public static final int ic_tab_monitor_unselected = 2131558407;
        public static final int ic_tab_parameter_selected = 2131558408;
        public static final int ic_tab_parameter_unselected = 2131558409;
        public static final int ic_tab_troubles_selected = 2131558410;
        public static final int ic_tab_troubles_unselected = 2131558411;
        public static final int splash = 2131558412;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int active_disconnected = 2131689499;
        public static final int app_name = 2131689500;
        public static final int connect = 2131689513;
        public static final int connect_fail = 2131689514;
        public static final int connected = 2131689515;
        public static final int disconnect = 2131689516;
        public static final int enter = 2131689517;
        public static final int setting_name = 2131689588;
        public static final int start_scan = 2131689589;
        public static final int stop_scan = 2131689591;
        public static final int tips_connect_bluetooth = 2131689597;
        public static final int tv_232Mode = 2131689599;
        public static final int tv_QBH_error = 2131689600;
        public static final int tv_Timing_chip_failure = 2131689601;
        public static final int tv_accident_details = 2131689602;
        public static final int tv_acok = 2131689603;
        public static final int tv_adMode = 2131689604;
        public static final int tv_already_decryption = 2131689605;
        public static final int tv_already_permanently_decrypt = 2131689606;
        public static final int tv_already_update = 2131689607;
        public static final int tv_analog = 2131689608;
        public static final int tv_anti_burning_fault = 2131689609;
        public static final int tv_app_version = 2131689610;
        public static final int tv_bluetooth = 2131689611;
        public static final int tv_bluetooth_settings = 2131689612;
        public static final int tv_brightness_red_light = 2131689613;
        public static final int tv_burn_proof = 2131689614;
        public static final int tv_calculate = 2131689615;
        public static final int tv_cancel = 2131689616;
        public static final int tv_circuit_version = 2131689617;
        public static final int tv_clear_content1 = 2131689618;
        public static final int tv_clear_content2 = 2131689619;
        public static final int tv_clear_fatal_failure = 2131689620;
        public static final int tv_clear_refrigeration_fault = 2131689621;
        public static final int tv_clearing_succeeded = 2131689622;
        public static final int tv_confirm = 2131689623;
        public static final int tv_control_mode = 2131689624;
        public static final int tv_current_hardware = 2131689625;
        public static final int tv_current_hardware_out_of_limit = 2131689626;
        public static final int tv_data_clear = 2131689627;
        public static final int tv_data_monitoring = 2131689628;
        public static final int tv_dcok = 2131689629;
        public static final int tv_decrypt = 2131689630;
        public static final int tv_decryption_settings = 2131689631;
        public static final int tv_decryption_succeeded = 2131689632;
        public static final int tv_device_name = 2131689633;
        public static final int tv_downtime = 2131689634;
        public static final int tv_eighth_way = 2131689635;
        public static final int tv_emergency_stop = 2131689636;
        public static final int tv_enable = 2131689637;
        public static final int tv_english = 2131689638;
        public static final int tv_enter_password = 2131689639;
        public static final int tv_ex_alarm_out = 2131689640;
        public static final int tv_expiration = 2131689641;
        public static final int tv_external_control = 2131689642;
        public static final int tv_fatal_fault_clearing = 2131689643;
        public static final int tv_fault_mask = 2131689644;
        public static final int tv_fault_query = 2131689645;
        public static final int tv_fault_type = 2131689646;
        public static final int tv_fault_upload = 2131689647;
        public static final int tv_fifth_way = 2131689648;
        public static final int tv_firmware_version = 2131689649;
        public static final int tv_fourth_way = 2131689650;
        public static final int tv_frist_way = 2131689651;
        public static final int tv_hardware_version = 2131689652;
        public static final int tv_idle_current = 2131689653;
        public static final int tv_idle_current_error = 2131689654;
        public static final int tv_insufficient_cooling = 2131689655;
        public static final int tv_integrating_fault = 2131689656;
        public static final int tv_integrating_sphere = 2131689657;
        public static final int tv_interlock1 = 2131689658;
        public static final int tv_interlock2 = 2131689659;
        public static final int tv_interlock_error_1 = 2131689660;
        public static final int tv_interlock_error_2 = 2131689661;
        public static final int tv_internal_control = 2131689662;
        public static final int tv_keylock1 = 2131689663;
        public static final int tv_keylock2 = 2131689664;
        public static final int tv_language = 2131689665;
        public static final int tv_laser = 2131689666;
        public static final int tv_laser_en = 2131689667;
        public static final int tv_machinary_code = 2131689668;
        public static final int tv_machine_coding = 2131689669;
        public static final int tv_machine_state = 2131689670;
        public static final int tv_main_power_supply = 2131689671;
        public static final int tv_mod_sw = 2131689672;
        public static final int tv_monitor = 2131689673;
        public static final int tv_no_cooling_failure = 2131689674;
        public static final int tv_non_permanent_decryption = 2131689675;
        public static final int tv_off = 2131689676;
        public static final int tv_open = 2131689677;
        public static final int tv_open_bluetooth_settings = 2131689678;
        public static final int tv_operation_hours = 2131689679;
        public static final int tv_optical_power_sampling_value = 2131689680;
        public static final int tv_password = 2131689681;
        public static final int tv_password_attribute = 2131689682;
        public static final int tv_password_wrong = 2131689683;
        public static final int tv_pattern_read = 2131689684;
        public static final int tv_permanently_decrypt = 2131689685;
        public static final int tv_power = 2131689686;
        public static final int tv_pump_temperature = 2131689687;
        public static final int tv_pump_temperature_fault = 2131689688;
        public static final int tv_pump_temperature_warn = 2131689689;
        public static final int tv_pwd_not_empty = 2131689690;
        public static final int tv_pwd_num_wrong = 2131689691;
        public static final int tv_qbh = 2131689692;
        public static final int tv_read = 2131689693;
        public static final int tv_read_after_setting = 2131689694;
        public static final int tv_read_before_switching = 2131689695;
        public static final int tv_red_ctl = 2131689696;
        public static final int tv_red_light = 2131689697;
        public static final int tv_red_light_control = 2131689698;
        public static final int tv_refrigeration_fault_clear = 2131689699;
        public static final int tv_rem_start = 2131689700;
        public static final int tv_sampling = 2131689701;
        public static final int tv_second_way = 2131689702;
        public static final int tv_serial_number = 2131689703;
        public static final int tv_set_current = 2131689704;
        public static final int tv_setting = 2131689705;
        public static final int tv_seventh_way = 2131689706;
        public static final int tv_signal = 2131689707;
        public static final int tv_sixth_way = 2131689708;
        public static final int tv_sn = 2131689709;
        public static final int tv_switch_mode = 2131689710;
        public static final int tv_system_hardware = 2131689711;
        public static final int tv_system_message = 2131689712;
        public static final int tv_temperature_chip_failure = 2131689713;
        public static final int tv_third_way = 2131689714;
        public static final int tv_time_left = 2131689715;
        public static final int tv_trouble = 2131689716;
        public static final int tv_unDecrypt = 2131689717;
        public static final int tv_undervoltage = 2131689718;
        public static final int tv_update = 2131689719;
        public static final int tv_user = 2131689720;
        public static final int tv_voltage1 = 2131689721;
        public static final int tv_voltage2 = 2131689722;
        public static final int tv_water_temperature = 2131689723;
        public static final int tv_water_temperature_fault = 2131689724;
        public static final int tv_water_temperature_warn = 2131689725;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_BlueToothScreen = 2131755426;
        public static final int Theme_Start = 2131755482;
        public static final int faultMask_bg = 2131755738;
        public static final int faultMask_check = 2131755739;
        public static final int iv_light_state = 2131755740;
        public static final int iv_signal = 2131755741;
        public static final int ll_horizontal = 2131755742;
        public static final int ll_light_state = 2131755743;
        public static final int rl_light_state = 2131755744;
        public static final int system_info_rl = 2131755745;
        public static final int tv_light_state = 2131755746;
        public static final int tv_signal = 2131755747;
        public static final int way_value = 2131755748;
        public static final int way_value_ll = 2131755749;
        public static final int way_value_title = 2131755750;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CustomerProgressWidget = {attr.border_width, attr.current_step, attr.inner_color, attr.max_step, attr.outer_color, attr.step_text_color, attr.step_text_size};
        public static final int CustomerProgressWidget_border_width = 0;
        public static final int CustomerProgressWidget_current_step = 1;
        public static final int CustomerProgressWidget_inner_color = 2;
        public static final int CustomerProgressWidget_max_step = 3;
        public static final int CustomerProgressWidget_outer_color = 4;
        public static final int CustomerProgressWidget_step_text_color = 5;
        public static final int CustomerProgressWidget_step_text_size = 6;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }
}
