package com.belnenix.juwaonline.app;

public final class R {

	private R() {}

	public static final class anim {

		private anim() {}

		public static final int face_in=0x7f01001c;
		public static final int face_out=0x7f01001d;
		public static final int shake=0x7f010022;
		public static final int slide_left=0x7f010023;
		public static final int slide_right=0x7f010024;
	}

	public static final class color {

		private color() {}

		public static final int bg=0x7f06002f;
		public static final int black=0x7f060030;
		public static final int colorAccent=0x7f06003e;
		public static final int colorPrimary=0x7f06003f;
		public static final int colorPrimaryDark=0x7f060040;
		public static final int green100=0x7f060077;
		public static final int grey=0x7f060078;
		public static final int hotPink=0x7f06007b;
		public static final int light_blue=0x7f06007c;
		public static final int lime=0x7f06007d;
		public static final int orange90=0x7f06025a;
		public static final int purple_200=0x7f060263;
		public static final int purple_500=0x7f060264;
		public static final int purple_700=0x7f060265;
		public static final int red=0x7f060267;
		public static final int teal_200=0x7f060274;
		public static final int teal_300=0x7f060275;
		public static final int teal_600=0x7f060276;
		public static final int teal_700=0x7f060277;
		public static final int transparent=0x7f06027d;
		public static final int white=0x7f06027e;
		public static final int yellow=0x7f06027f;
		public static final int yellow_900=0x7f060280;
		public static final int yellow_A200=0x7f060281;
	}

	public static final class drawable {

		private drawable() {}

		public static final int agg_plus=0x7f080060;
		public static final int agg_plus_minus=0x7f080061;
		public static final int app_share_page=0x7f080062;
		public static final int arrow_circle=0x7f080089;
		public static final int arrow_img1=0x7f08008a;
		public static final int arrow_img2=0x7f08008b;
		public static final int ather_lang=0x7f08008c;
		public static final int bg_blue=0x7f08008f;
		public static final int bg_img_recyc=0x7f080090;
		public static final int bg_list_res=0x7f080091;
		public static final int bg_white=0x7f080092;
		public static final int btn_bg=0x7f080093;
		public static final int circle=0x7f08009c;
		public static final int dialig_bg=0x7f0800a2;
		public static final int engli=0x7f0800a3;
		public static final int enter=0x7f0800a4;
		public static final int game_icon=0x7f0800f4;
		public static final int gend_femal=0x7f0800f5;
		public static final int gend_male=0x7f0800f6;
		public static final int ic_baseline_feedback_24=0x7f0800f7;
		public static final int ic_baseline_mobile_screen_share_24=0x7f0800f8;
		public static final int ic_baseline_more_24=0x7f0800f9;
		public static final int ic_close=0x7f0800fb;
		public static final int ic_contact=0x7f0800fc;
		public static final int ic_launcher_background=0x7f0800fe;
		public static final int ic_launcher_foreground=0x7f0800ff;
		public static final int ic_privacy=0x7f080107;
		public static final int imgbtn_2=0x7f080108;
		public static final int mark=0x7f080111;
		public static final int no_internet=0x7f080128;
		public static final int round_button1=0x7f080137;
		public static final int round_button2=0x7f080138;
		public static final int round_button3=0x7f080139;
		public static final int round_button4=0x7f08013a;
		public static final int selecte_relative=0x7f08013d;
		public static final int spla=0x7f08013e;
		public static final int splash=0x7f08013f;
	}

	public static final class font {

		private font() {}

		public static final int berlinsans=0x7f090000;
		public static final int cooperblack=0x7f090001;
		public static final int extra_bold=0x7f090002;
		public static final int lucky=0x7f090003;
		public static final int nunito_sans_bold=0x7f090004;
		public static final int nunito_sans_regular=0x7f090005;
		public static final int poppins=0x7f090006;
	}

	public static final class id {

		private id() {}

		public static final int add_btn=0x7f0a004d;
		public static final int anime_loading=0x7f0a0055;
		public static final int banner=0x7f0a0060;
		public static final int btn_enter=0x7f0a0070;
		public static final int btn_langg_ok=0x7f0a0071;
		public static final int btn_page_list_a=0x7f0a0072;
		public static final int btn_page_list_b=0x7f0a0073;
		public static final int btn_page_list_c=0x7f0a0074;
		public static final int btn_page_list_d=0x7f0a0075;
		public static final int btn_setting=0x7f0a0076;
		public static final int btn_settings=0x7f0a0077;
		public static final int btn_social_go=0x7f0a0078;
		public static final int btn_three_a=0x7f0a0079;
		public static final int btn_three_b=0x7f0a007a;
		public static final int btn_three_c=0x7f0a007b;
		public static final int const_1=0x7f0a009b;
		public static final int const_page_list_a=0x7f0a009c;
		public static final int const_page_list_b=0x7f0a009d;
		public static final int const_page_list_c=0x7f0a009e;
		public static final int const_page_list_d=0x7f0a009f;
		public static final int desc_a=0x7f0a00b4;
		public static final int desc_b=0x7f0a00b5;
		public static final int desc_c=0x7f0a00b6;
		public static final int desc_page_list_a=0x7f0a00b7;
		public static final int desc_page_list_b=0x7f0a00b8;
		public static final int desc_page_list_c=0x7f0a00b9;
		public static final int desc_page_list_d=0x7f0a00ba;
		public static final int feedback=0x7f0a0116;
		public static final int idPB=0x7f0a013d;
		public static final int imageView=0x7f0a0142;
		public static final int image_bg=0x7f0a0143;
		public static final int image_bg_a=0x7f0a0144;
		public static final int image_bg_b=0x7f0a0145;
		public static final int image_bg_c=0x7f0a0146;
		public static final int image_bg_page_list_a=0x7f0a0147;
		public static final int image_bg_page_list_b=0x7f0a0148;
		public static final int image_bg_page_list_c=0x7f0a0149;
		public static final int image_bg_page_list_d=0x7f0a014a;
		public static final int image_logo=0x7f0a014b;
		public static final int image_no_internet=0x7f0a014c;
		public static final int img_arrow_list=0x7f0a014e;
		public static final int liner=0x7f0a0163;
		public static final int liner_a=0x7f0a0164;
		public static final int liner_b=0x7f0a0165;
		public static final int liner_c=0x7f0a0166;
		public static final int liner_list=0x7f0a0167;
		public static final int liner_page_list_a=0x7f0a0168;
		public static final int liner_page_list_b=0x7f0a0169;
		public static final int liner_page_list_c=0x7f0a016a;
		public static final int liner_page_list_d=0x7f0a016b;
		public static final int liner_social=0x7f0a016c;
		public static final int list_icon=0x7f0a016f;
		public static final int more_apps=0x7f0a0194;
		public static final int privacy_policy=0x7f0a01e6;
		public static final int recyclerview_list=0x7f0a01ec;
		public static final int reddem_dialog_tv=0x7f0a01ed;
		public static final int relative_a=0x7f0a01ee;
		public static final int relative_b=0x7f0a01ef;
		public static final int relative_c=0x7f0a01f0;
		public static final int relative_list=0x7f0a01f1;
		public static final int relative_page_list_a=0x7f0a01f2;
		public static final int relative_page_list_b=0x7f0a01f3;
		public static final int relative_page_list_c=0x7f0a01f4;
		public static final int relative_page_list_d=0x7f0a01f5;
		public static final int share_app=0x7f0a021a;
		public static final int spl_anim_loding=0x7f0a0230;
		public static final int title_desc=0x7f0a026f;
		public static final int title_page_a=0x7f0a0270;
		public static final int title_page_b=0x7f0a0271;
		public static final int title_page_c=0x7f0a0272;
		public static final int title_page_list_a=0x7f0a0273;
		public static final int title_page_list_b=0x7f0a0274;
		public static final int title_page_list_c=0x7f0a0275;
		public static final int title_page_list_d=0x7f0a0276;
		public static final int title_text=0x7f0a0278;
		public static final int tv_desc_title=0x7f0a0285;
		public static final int tv_elapsedtime=0x7f0a0286;
		public static final int tv_spl_desc=0x7f0a0287;
		public static final int tv_spl_title=0x7f0a0288;
		public static final int tv_title_list=0x7f0a0289;
		public static final int tv_wanttoquit=0x7f0a028a;
	}

	public static final class layout {

		private layout() {}

		public static final int ddialog_langg=0x7f0d001e;
		public static final int dialog_loading=0x7f0d002e;
		public static final int internet_err=0x7f0d003a;
		public static final int itm=0x7f0d003b;
		public static final int page_list_a=0x7f0d008d;
		public static final int page_list_b=0x7f0d008e;
		public static final int page_list_c=0x7f0d008f;
		public static final int page_list_d=0x7f0d0090;
		public static final int rcy=0x7f0d0091;
		public static final int social=0x7f0d0095;
		public static final int spp=0x7f0d0096;
		public static final int three_a=0x7f0d00a8;
		public static final int three_b=0x7f0d00a9;
		public static final int three_c=0x7f0d00aa;
	}

	public static final class menu {

		private menu() {}

		public static final int main_menu=0x7f0e0000;
	}

	public static final class mipmap {

		private mipmap() {}

		public static final int ic_launcher=0x7f0f0000;
		public static final int ic_launcher_round=0x7f0f0001;
	}

	public static final class raw {

		private raw() {}

		public static final int loading_spl=0x7f110000;
		public static final int setting=0x7f110002;
		public static final int wait_loading=0x7f110003;
		public static final int webpage_loading=0x7f110004;
	}

	public static final class string {

		private string() {}

		public static final int Thanks=0x7f120000;
		public static final int app_name=0x7f12001d;
		public static final int applovin_sdk_key=0x7f120020;
		public static final int available=0x7f120021;
		public static final int btn_ok=0x7f120024;
		public static final int desc=0x7f12002b;
		public static final int failed_connect_internet=0x7f120063;
		public static final int feedback=0x7f120064;
		public static final int feedback_desc=0x7f120065;
		public static final int feedback_email=0x7f120066;
		public static final int loading=0x7f12006b;
		public static final int more_apps=0x7f12008f;
		public static final int no_internet_connection=0x7f1200b4;
		public static final int okk=0x7f1200b5;
		public static final int privacy_desc_app=0x7f1200bb;
		public static final int privacy_policy=0x7f1200bc;
		public static final int privacy_url=0x7f1200bd;
		public static final int share_app=0x7f1200bf;
		public static final int share_desc_app=0x7f1200c0;
		public static final int shose_agg=0x7f1200c1;
		public static final int shose_jend=0x7f1200c2;
		public static final int shose_lang=0x7f1200c3;
		public static final int splash_desc=0x7f1200c4;
		public static final int splash_title=0x7f1200c5;
		public static final int title=0x7f1200c7;
	}

	public static final class style {

		private style() {}

		public static final int Theme_MyGuideApp=0x7f130285;
	}

	public static final class xml {

		private xml() {}

		public static final int backup_rules=0x7f150000;
		public static final int data_extraction_rules=0x7f150001;
		public static final int network_security_config=0x7f150002;
	}
}
