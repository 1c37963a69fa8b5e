package cm.pass.sdk;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int umcsdk_anim_loading = 2130772145;

        private anim() {
        }
    }

    public static final class dimen {
        public static final int umcsdk_btn_height = 2131166600;
        public static final int umcsdk_capaids_margin = 2131166601;
        public static final int umcsdk_dimen_eight = 2131166602;
        public static final int umcsdk_dimen_fifteen = 2131166603;
        public static final int umcsdk_dimen_ten = 2131166604;
        public static final int umcsdk_dimen_twenty = 2131166605;
        public static final int umcsdk_font_eighteen = 2131166606;
        public static final int umcsdk_font_eleven = 2131166607;
        public static final int umcsdk_font_fourteen = 2131166608;
        public static final int umcsdk_font_seventeen = 2131166609;
        public static final int umcsdk_font_sixteen = 2131166610;
        public static final int umcsdk_font_ten = 2131166611;
        public static final int umcsdk_font_thirteen = 2131166612;
        public static final int umcsdk_font_twenteen = 2131166613;
        public static final int umcsdk_loginbtn_left = 2131166614;
        public static final int umcsdk_loginbtn_margin = 2131166615;
        public static final int umcsdk_min_width = 2131166616;
        public static final int umcsdk_mobilelogo_margin = 2131166617;
        public static final int umcsdk_padding_account = 2131166618;
        public static final int umcsdk_padding_container = 2131166619;
        public static final int umcsdk_server_checkbox_size = 2131166620;
        public static final int umcsdk_server_clause_margin = 2131166621;
        public static final int umcsdk_smscode_login_margin = 2131166622;
        public static final int umcsdk_smscode_margin = 2131166623;
        public static final int umcsdk_title_height = 2131166624;
        public static final int umcsdk_version_margin = 2131166625;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int dialog_loading = 2131231460;
        public static final int loading = 2131234233;
        public static final int umcsdk_check_image = 2131236025;
        public static final int umcsdk_exception_bg = 2131236026;
        public static final int umcsdk_exception_icon = 2131236027;
        public static final int umcsdk_get_smscode_btn_bg = 2131236028;
        public static final int umcsdk_load_complete_w = 2131236029;
        public static final int umcsdk_load_dot_white = 2131236030;
        public static final int umcsdk_login_btn_bg = 2131236031;
        public static final int umcsdk_login_btn_normal = 2131236032;
        public static final int umcsdk_login_btn_press = 2131236033;
        public static final int umcsdk_login_btn_unable = 2131236034;
        public static final int umcsdk_mobile_logo = 2131236035;
        public static final int umcsdk_return_bg = 2131236036;
        public static final int umcsdk_shape_input = 2131236037;
        public static final int umcsdk_sms_normal = 2131236038;
        public static final int umcsdk_sms_press = 2131236039;
        public static final int umcsdk_sms_unable = 2131236040;
        public static final int umcsdk_toast_bg = 2131236041;
        public static final int umcsdk_uncheck_image = 2131236042;

        private drawable() {
        }
    }

    public static final class string {
        public static final int umcsdk_account_login = 2131888582;
        public static final int umcsdk_account_name = 2131888583;
        public static final int umcsdk_auto_login = 2131888584;
        public static final int umcsdk_auto_login_ing = 2131888585;
        public static final int umcsdk_capability = 2131888586;
        public static final int umcsdk_capaids_text = 2131888587;
        public static final int umcsdk_cmcc_wap = 2131888589;
        public static final int umcsdk_cmcc_wifi = 2131888590;
        public static final int umcsdk_get = 2131888591;
        public static final int umcsdk_get_sms_code = 2131888592;
        public static final int umcsdk_getphonenumber_timeout = 2131888593;
        public static final int umcsdk_getsmscode_failure = 2131888594;
        public static final int umcsdk_hint_passwd = 2131888595;
        public static final int umcsdk_hint_username = 2131888596;
        public static final int umcsdk_local_mobile = 2131888597;
        public static final int umcsdk_login = 2131888598;
        public static final int umcsdk_login_account_info_expire = 2131888599;
        public static final int umcsdk_login_failure = 2131888600;
        public static final int umcsdk_login_ing = 2131888601;
        public static final int umcsdk_login_limit = 2131888602;
        public static final int umcsdk_login_other_number = 2131888603;
        public static final int umcsdk_login_owner_number = 2131888604;
        public static final int umcsdk_login_success = 2131888605;
        public static final int umcsdk_network_error = 2131888606;
        public static final int umcsdk_oauth_version_name = 2131888607;
        public static final int umcsdk_openapi_error = 2131888608;
        public static final int umcsdk_other_wap = 2131888609;
        public static final int umcsdk_other_wifi = 2131888610;
        public static final int umcsdk_permission = 2131888611;
        public static final int umcsdk_permission_no = 2131888612;
        public static final int umcsdk_permission_ok = 2131888613;
        public static final int umcsdk_permission_tips = 2131888614;
        public static final int umcsdk_phonenumber_failure = 2131888615;
        public static final int umcsdk_pref_about = 2131888616;
        public static final int umcsdk_pref_item1 = 2131888617;
        public static final int umcsdk_pref_item2 = 2131888618;
        public static final int umcsdk_pref_value1 = 2131888619;
        public static final int umcsdk_pref_value2 = 2131888620;
        public static final int umcsdk_sms_login = 2131888621;
        public static final int umcsdk_smscode_error = 2131888622;
        public static final int umcsdk_smscode_wait_time = 2131888623;
        public static final int umcsdk_smslogin_failure = 2131888624;
        public static final int umcsdk_sure = 2131888625;
        public static final int umcsdk_switch_account = 2131888626;
        public static final int umcsdk_verify_identity = 2131888627;
        public static final int umcsdk_version_name = 2131888628;

        private string() {
        }
    }

}
