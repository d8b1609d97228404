package com.dalrimex.aethersx2;

public final class R {

    public static final class array {
        public static final int countries = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int accent = 2131099673;
        public static final int black = 2131099706;
        public static final int dark = 2131099730;
        public static final int dotsActive = 2131099773;
        public static final int dotsInactive = 2131099774;
        public static final int ic_launcher_background = 2131099781;
        public static final int purple_200 = 2131100278;
        public static final int purple_500 = 2131100279;
        public static final int purple_700 = 2131100280;
        public static final int secondary = 2131100283;
        public static final int teal_200 = 2131100294;
        public static final int teal_700 = 2131100295;
        public static final int white = 2131100298;

        private color() {
        }
    }

    public static final class drawable {
        public static final int a1 = 2131230764;
        public static final int activate = 2131230844;
        public static final int active_dots = 2131230845;
        public static final int btn = 2131230974;
        public static final int default_dots = 2131231002;
        public static final int description = 2131231003;
        public static final int ic = 2131231011;
        public static final int ic_launcher_background = 2131231014;
        public static final int introduction = 2131231022;
        public static final int signal = 2131231091;
        public static final int text_input = 2131231093;
        public static final int wifi = 2131231096;

        private drawable() {
        }
    }

    public static final class font {
        public static final int nerko = 2131296256;
        public static final int rubik = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int be_patient = 2131361953;
        public static final int bio_edit_text = 2131361957;
        public static final int bnNext = 2131361959;
        public static final int bnSkip = 2131361960;
        public static final int connect = 2131361991;
        public static final int connect_text = 2131361992;
        public static final int continue_btn = 2131361998;
        public static final int countries2_recycler = 2131362003;
        public static final int countries3_recycler = 2131362004;
        public static final int countries_recycler = 2131362005;
        public static final int country_name = 2131362006;
        public static final int design = 2131362020;
        public static final int dotsLayout = 2131362035;
        public static final int email_edit_text = 2131362051;
        public static final int flag = 2131362082;
        public static final int image = 2131362111;
        public static final int introImage = 2131362120;
        public static final int linearr = 2131362136;
        public static final int listview_background_shape = 2131362140;
        public static final int name = 2131362202;
        public static final int nativeLayout = 2131362203;
        public static final int native_ad_layout = 2131362204;
        public static final int native_ad_layout2 = 2131362205;
        public static final int question_card = 2131362251;
        public static final int rate_button = 2131362253;
        public static final int signal_image = 2131362301;
        public static final int signal_linear = 2131362302;
        public static final int slide1_description = 2131362307;
        public static final int slide1_title = 2131362308;
        public static final int spinner_country = 2131362318;
        public static final int spinner_country_linear = 2131362319;
        public static final int splash_image = 2131362320;
        public static final int splash_progressbar = 2131362321;
        public static final int success = 2131362343;
        public static final int title = 2131362378;
        public static final int toolbar = 2131362382;
        public static final int validate_button = 2131362399;
        public static final int viewPager = 2131362402;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_description = 2131558428;
        public static final int activity_first_splash = 2131558429;
        public static final int activity_intro_pages = 2131558430;
        public static final int activity_it_works = 2131558431;
        public static final int activity_last_step = 2131558432;
        public static final int activity_main = 2131558433;
        public static final int activity_vpn = 2131558434;
        public static final int intro1 = 2131558465;
        public static final int intro2 = 2131558466;
        public static final int intro3 = 2131558467;
        public static final int intro4 = 2131558468;
        public static final int intro5 = 2131558469;
        public static final int intro6 = 2131558470;
        public static final int single_country_layout = 2131558546;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int connect = 2131886080;
        public static final int ten = 2131886082;
        public static final int world1 = 2131886083;
        public static final int world2 = 2131886084;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131951698;
        public static final int click_below_to_connect = 2131951713;
        public static final int click_below_to_start = 2131951714;
        public static final int continue_to_application = 2131951733;
        public static final int create_account = 2131951734;
        public static final int description_activity_native_applovin_id = 2131951735;
        public static final int domaine_name = 2131951736;
        public static final int enter_email = 2131951737;
        public static final int enter_your_email = 2131951738;
        public static final int first_splash_native_applovin_id = 2131951744;
        public static final int intro_pages_native_applovin_id = 2131951747;
        public static final int introduction1_description = 2131951748;
        public static final int introduction1_title = 2131951749;
        public static final int introduction2_description = 2131951750;
        public static final int introduction2_title = 2131951751;
        public static final int introduction3_description = 2131951752;
        public static final int introduction3_title = 2131951753;
        public static final int introduction4_description = 2131951754;
        public static final int introduction4_title = 2131951755;
        public static final int introduction5_description = 2131951756;
        public static final int introduction5_title = 2131951757;
        public static final int introduction6_description = 2131951758;
        public static final int introduction6_title = 2131951759;
        public static final int ironsource = 2131951760;
        public static final int itworks_activity_native_applovin_id = 2131951762;
        public static final int main_activity_native_applovin_id = 2131951774;
        public static final int main_activity_title = 2131951775;
        public static final int next = 2131951852;
        public static final int please_be_patient = 2131951858;
        public static final int rate_to_activate_vpn = 2131951859;
        public static final int signal_98 = 2131951861;
        public static final int skip = 2131951862;
        public static final int start = 2131951863;
        public static final int tap_to_connect = 2131951865;
        public static final int tap_to_start = 2131951866;
        public static final int vpn_activity2_native_applovin_id = 2131951867;
        public static final int vpn_activity_native_applovin_id = 2131951868;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_VPN = 2132017771;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;

        private xml() {
        }
    }

    private R() {
    }
}
