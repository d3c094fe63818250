package prirotra.com.www.afahasibtum.and.azan.wazifa;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int button_negative = 2131034158;
        public static int button_positive = 2131034159;
        public static int card_background = 2131034162;
        public static int gnt_ad_green = 2131034224;
        public static int gnt_blue = 2131034225;
        public static int gnt_gray = 2131034226;
        public static int gnt_green = 2131034227;
        public static int gnt_outline = 2131034228;
        public static int gnt_trans = 2131034229;
        public static int gnt_white = 2131034230;
        public static int gray = 2131034231;
        public static int gray_dark = 2131034232;
        public static int gray_darker = 2131034233;
        public static int gray_darkest = 2131034234;
        public static int gray_light = 2131034235;
        public static int grd_light = 2131034236;
        public static int green = 2131034237;
        public static int green_dark = 2131034238;
        public static int ic_launcher_background = 2131034241;
        public static int icon_line = 2131034242;
        public static int icon_svg = 2131034243;
        public static int img_back = 2131034244;
        public static int indx_back = 2131034245;
        public static int line_fav = 2131034246;
        public static int natv_sml = 2131035072;
        public static int nav_back = 2131035073;
        public static int purple_200 = 2131035084;
        public static int purple_500 = 2131035085;
        public static int purple_700 = 2131035086;
        public static int purple_dark = 2131035087;
        public static int red = 2131035088;
        public static int teal_200 = 2131035101;
        public static int teal_700 = 2131035102;
        public static int white = 2131035105;

        private color() {
        }
    }

    public static final class dimen {
        public static int gnt_ad_indicator_bar_height = 2131099799;
        public static int gnt_ad_indicator_bottom_margin = 2131099800;
        public static int gnt_ad_indicator_height = 2131099801;
        public static int gnt_ad_indicator_text_size = 2131099802;
        public static int gnt_ad_indicator_top_margin = 2131099803;
        public static int gnt_ad_indicator_width = 2131099804;
        public static int gnt_default_margin = 2131099805;
        public static int gnt_media_view_weight = 2131099806;
        public static int gnt_medium_cta_button_height = 2131099807;
        public static int gnt_medium_template_bottom_weight = 2131099808;
        public static int gnt_medium_template_top_weight = 2131099809;
        public static int gnt_no_margin = 2131099810;
        public static int gnt_no_size = 2131099811;
        public static int gnt_small_cta_button_height = 2131099812;
        public static int gnt_text_row_weight = 2131099813;
        public static int gnt_text_size_large = 2131099814;
        public static int gnt_text_size_small = 2131099815;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int app_bg = 2131165307;
        public static int app_title = 2131165308;
        public static int background_splash = 2131165311;
        public static int blog = 2131165312;
        public static int btn_indx_000 = 2131165317;
        public static int btn_indx_001 = 2131165318;
        public static int btn_indx_002 = 2131165319;
        public static int btn_indx_003 = 2131165320;
        public static int btn_indx_004 = 2131165321;
        public static int btn_indx_005 = 2131165322;
        public static int btn_indx_006 = 2131165323;
        public static int btn_red_rounded = 2131165328;
        public static int channel = 2131165329;
        public static int fab_background = 2131165354;
        public static int gnt_outline_shape = 2131165355;
        public static int gnt_rounded_corners_shape = 2131165356;
        public static int gradiant_backgrnd = 2131165359;
        public static int ic_add_fav = 2131165360;
        public static int ic_bookmark_outline = 2131165362;
        public static int ic_close = 2131165371;
        public static int ic_delete = 2131165372;
        public static int ic_exit = 2131165373;
        public static int ic_fav_back = 2131165376;
        public static int ic_indx = 2131165377;
        public static int ic_indx_fav = 2131165378;
        public static int ic_launcher_background = 2131165380;
        public static int ic_launcher_foreground = 2131165381;
        public static int ic_next = 2131165390;
        public static int ic_prev = 2131165391;
        public static int ic_share = 2131165393;
        public static int img_readr000 = 2131165394;
        public static int loadings = 2131165395;
        public static int rate = 2131165471;
        public static int selector_bg_button_ads = 2131165472;
        public static int skip_ad_background = 2131165473;
        public static int splash_screen = 2131165474;
        public static int xx_back = 2131165478;
        public static int xx_close = 2131165479;
        public static int xx_exit = 2131165480;
        public static int xx_favad = 2131165481;
        public static int xx_favi = 2131165482;
        public static int xx_index = 2131165483;
        public static int xx_next = 2131165484;
        public static int xx_prev = 2131165485;
        public static int xx_share = 2131165486;

        private drawable() {
        }
    }

    public static final class id {
        public static int adView = 2131230791;
        public static int ad_advertiser = 2131230792;
        public static int ad_app_icon = 2131230793;
        public static int ad_body = 2131230794;
        public static int ad_call_to_action = 2131230795;
        public static int ad_headline = 2131230796;
        public static int ad_media = 2131230797;
        public static int ad_price = 2131230798;
        public static int ad_stars = 2131230799;
        public static int ad_store = 2131230800;
        public static int ad_unit_content = 2131230801;
        public static int backImage = 2131230826;
        public static int bottomNav = 2131230835;
        public static int cancel = 2131230848;
        public static int emptyViewText = 2131230924;
        public static int exitBtn = 2131230931;
        public static int fab = 2131230935;
        public static int favouriteBtn = 2131230937;
        public static int favouritesList = 2131230938;
        public static int homeBtn = 2131230969;
        public static int idIndx000 = 2131230976;
        public static int idIndx001 = 2131230977;
        public static int idIndx002 = 2131230978;
        public static int idIndx003 = 2131230979;
        public static int idIndx004 = 2131230980;
        public static int idIndx005 = 2131230981;
        public static int idIndx006 = 2131230982;
        public static int imageView = 2131230987;
        public static int linearLayout = 2131231007;
        public static int list_item_adView = 2131231010;
        public static int loadingAnimation = 2131231011;
        public static int message = 2131231038;
        public static int name = 2131231071;
        public static int nativeAdLayout = 2131231072;
        public static int nextBtn = 2131231086;
        public static int ok = 2131231099;
        public static int prevBtn = 2131231137;
        public static int progressBar = 2131231138;
        public static int rateApp = 2131231142;
        public static int recyclerView = 2131231145;
        public static int scrollView = 2131231163;
        public static int shareBtn = 2131231178;
        public static int signImage = 2131231185;
        public static int textAd = 2131231235;
        public static int textView = 2131231241;
        public static int textView1 = 2131231242;
        public static int textView2 = 2131231243;
        public static int textViewActivityTitle = 2131231244;
        public static int topBarLayout = 2131231260;
        public static int view = 2131231282;
        public static int visitBlog = 2131231291;
        public static int visitChannel = 2131231292;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_detail = 2131427356;
        public static int activity_favorite = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_splash = 2131427359;
        public static int ad_unified = 2131427360;
        public static int ad_unified_detail = 2131427361;
        public static int dialog_download = 2131427381;
        public static int dialog_favorite = 2131427382;
        public static int item_signs = 2131427385;
        public static int large_native_ad = 2131427386;
        public static int list_item_admob = 2131427387;
        public static int native_ad_layout = 2131427441;
        public static int row_favourite = 2131427449;
        public static int small_native_ad = 2131427453;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int PackageName = 2131689472;
        public static int TitleImage = 2131689473;
        public static int ad_body_text = 2131689501;
        public static int add_to_fav = 2131689502;
        public static int addfavicon = 2131689503;
        public static int admobd_id = 2131689504;
        public static int adunitad = 2131689505;
        public static int adunitint = 2131689506;
        public static int app_name = 2131689508;
        public static int appopn_id = 2131689510;
        public static int back_button_description = 2131689511;
        public static int banne2_id = 2131689512;
        public static int banner_id = 2131689513;
        public static int bookmark = 2131689514;
        public static int cancel = 2131689527;
        public static int downloading_content = 2131689551;
        public static int enter_bookmark_dialog = 2131689552;
        public static int enter_bookmark_name = 2131689553;
        public static int exitbutton = 2131689556;
        public static int facebook_app_id = 2131689560;
        public static int facebook_client_token = 2131689561;
        public static int fav_row = 2131689565;
        public static int indexbtn = 2131689568;
        public static int indexbutton = 2131689569;
        public static int inters_id = 2131689570;
        public static int loading = 2131689572;
        public static int meta_banner_id = 2131689612;
        public static int meta_interstitial_id = 2131689613;
        public static int meta_rewarded_id = 2131689614;
        public static int native_id = 2131689683;
        public static int nextbutton = 2131689687;
        public static int no_favorites_yet = 2131689688;
        public static int offline_notification_text = 2131689694;
        public static int please_wait = 2131689706;
        public static int prevbutton = 2131689707;
        public static int rateapp = 2131689708;
        public static int sharebutton = 2131689720;
        public static int splash_loading = 2131689723;
        public static int splash_ready = 2131689724;
        public static int todo = 2131689726;
        public static int visitblog = 2131689727;
        public static int visitchannel = 2131689728;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_Afahasibtm = 2131755082;
        public static int SplashTheme = 2131755450;
        public static int Theme_Afahasibtm = 2131755601;
        public static int Theme_Afahasibtm_AdAttribution = 2131755602;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int file_paths = 2131886082;
        public static int network_security_config = 2131886088;

        private xml() {
        }
    }
}
