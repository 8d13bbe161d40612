package jp.gardanex.dakar;

public final class R {
    public static final class anim {
        public static final int al_alpha_sine=0x7f040000;
        public static final int button_set=0x7f040001;
    }
    public static final class attr {
        public static final int adSize=0x7f010001;
        /**  *********** AdsAttrs ********* 
         */
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        /**  *********** MapAttrs ********* 
         */
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int confirm_logout=0x7f010012;
        public static final int done_button_background=0x7f01001c;
        /**  *********** com_facebook_picker_fragment ********* 
         */
        public static final int done_button_text=0x7f01001a;
        public static final int extra_fields=0x7f010017;
        /**  *********** com_facebook_login_view ********* 
         */
        public static final int fetch_user_info=0x7f010013;
        /**  **** CustomTextView ***** 
         */
        public static final int font=0x7f010000;
        public static final int is_cropped=0x7f010022;
        public static final int login_text=0x7f010014;
        public static final int logout_text=0x7f010015;
        public static final int mapType=0x7f010003;
        /**  *********** com_facebook_friend_picker_fragment ********* 
         */
        public static final int multi_select=0x7f010011;
        /**  *********** com_facebook_place_picker_fragment ********* 
         */
        public static final int radius_in_meters=0x7f01001d;
        public static final int results_limit=0x7f01001e;
        public static final int search_text=0x7f01001f;
        public static final int show_pictures=0x7f010016;
        public static final int show_search_box=0x7f010020;
        public static final int show_title_bar=0x7f010018;
        public static final int title_bar_background=0x7f01001b;
        public static final int title_text=0x7f010019;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
        /**  *********** com_facebook_profile_picture_view ********* 
         */
        public static final int preset_size=0x7f010021;
    }
    public static final class bool {
        public static final int seven_inch=0x7f060000;
        public static final int ten_inch=0x7f060001;
    }
    public static final class color {
        public static final int al_background=0x7f070000;
        public static final int al_black=0x7f070001;
        public static final int al_black_alpha_60=0x7f070002;
        public static final int al_btn_green=0x7f070003;
        public static final int al_dark_grey=0x7f070004;
        public static final int al_light_grey=0x7f070005;
        public static final int al_orange=0x7f070006;
        public static final int al_shadow_dark=0x7f070007;
        public static final int al_shadow_normal=0x7f070008;
        public static final int al_slots_text_color=0x7f070009;
        public static final int al_white=0x7f07000a;
        public static final int al_white_transparent=0x7f07000b;
        public static final int com_facebook_blue=0x7f07000c;
        public static final int com_facebook_loginview_text_color=0x7f07000d;
        public static final int com_facebook_picker_search_bar_background=0x7f07000e;
        public static final int com_facebook_picker_search_bar_text=0x7f07000f;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f070010;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f070011;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f070012;
        public static final int common_action_bar_splitter=0x7f070013;
        public static final int common_signin_btn_dark_text_default=0x7f070014;
        public static final int common_signin_btn_dark_text_disabled=0x7f070015;
        public static final int common_signin_btn_dark_text_focused=0x7f070016;
        public static final int common_signin_btn_dark_text_pressed=0x7f070017;
        public static final int common_signin_btn_default_background=0x7f070018;
        public static final int common_signin_btn_light_text_default=0x7f070019;
        public static final int common_signin_btn_light_text_disabled=0x7f07001a;
        public static final int common_signin_btn_light_text_focused=0x7f07001b;
        public static final int common_signin_btn_light_text_pressed=0x7f07001c;
        public static final int common_signin_btn_text_dark=0x7f070023;
        public static final int common_signin_btn_text_light=0x7f070024;
        public static final int pn_background=0x7f07001d;
        public static final int pn_black=0x7f07001e;
        public static final int pn_btn_green=0x7f07001f;
        public static final int pn_shadow_dark=0x7f070020;
        public static final int pn_shadow_normal=0x7f070021;
        public static final int pn_white=0x7f070022;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int al_game_row_padding=0x7f090002;
        public static final int al_icon_corner_radius=0x7f090003;
        public static final int al_memory_cell_size=0x7f090004;
        public static final int al_scratch_screen_hole_radius=0x7f090005;
        public static final int al_slot_machine_button_bottom_margin=0x7f090006;
        public static final int al_slot_machine_button_height=0x7f090007;
        public static final int al_slot_machine_button_width=0x7f090008;
        public static final int al_slot_machine_icon_size=0x7f090009;
        public static final int al_slot_machine_icon_spacing=0x7f09000a;
        public static final int al_slot_machine_side_margin=0x7f09000b;
        public static final int al_slot_machine_title_width=0x7f09000c;
        public static final int al_slot_machine_top_margin=0x7f09000d;
        public static final int al_slot_machine_wheel_spacing=0x7f09000e;
        public static final int al_slot_machine_wheels_top_margin=0x7f09000f;
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f090010;
        public static final int com_facebook_loginview_padding_bottom=0x7f090011;
        public static final int com_facebook_loginview_padding_left=0x7f090012;
        public static final int com_facebook_loginview_padding_right=0x7f090013;
        public static final int com_facebook_loginview_padding_top=0x7f090014;
        public static final int com_facebook_loginview_text_size=0x7f090015;
        public static final int com_facebook_picker_divider_width=0x7f09001f;
        public static final int com_facebook_picker_place_image_size=0x7f090016;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f090017;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f090018;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f090019;
        public static final int com_facebook_tooltip_horizontal_padding=0x7f09001a;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f09001b;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f09001c;
        public static final int icon_size=0x7f09001d;
        public static final int pn_game_row_padding=0x7f09001e;
    }
    public static final class drawable {
        public static final int al_btn_close=0x7f020000;
        public static final int al_btn_rounded=0x7f020001;
        public static final int al_btn_rounded_default=0x7f020002;
        public static final int al_btn_rounded_pressed=0x7f020003;
        public static final int al_bulb=0x7f020004;
        public static final int al_bulb_off=0x7f020005;
        public static final int al_bulb_on=0x7f020006;
        public static final int al_circular_progress=0x7f020007;
        public static final int al_daily_footer=0x7f020008;
        public static final int al_daily_info_button=0x7f020009;
        public static final int al_dark_grey_box=0x7f02000a;
        public static final int al_game_name_shape=0x7f02000b;
        public static final int al_light_grey_box=0x7f02000c;
        public static final int al_memory_backgrnd=0x7f02000d;
        public static final int al_play_store_icon_small=0x7f02000e;
        public static final int al_rectangular_background=0x7f02000f;
        public static final int al_shadow_box=0x7f020010;
        public static final int al_shape_tag=0x7f020011;
        public static final int al_slot_bckg_tile=0x7f020012;
        public static final int al_slot_machine_background=0x7f020013;
        public static final int al_slots_banana=0x7f020014;
        public static final int al_slots_cherry=0x7f020015;
        public static final int al_slots_frame=0x7f020016;
        public static final int al_slots_seven=0x7f020017;
        public static final int al_slots_status_shape=0x7f020018;
        public static final int al_wheel_bg=0x7f020019;
        public static final int al_wheel_val=0x7f02001a;
        public static final int btn_01=0x7f02001b;
        public static final int btn_02=0x7f02001c;
        public static final int btn_03=0x7f02001d;
        public static final int btn_04=0x7f02001e;
        public static final int btn_06=0x7f02001f;
        public static final int com_facebook_button_blue=0x7f020020;
        public static final int com_facebook_button_blue_focused=0x7f020021;
        public static final int com_facebook_button_blue_normal=0x7f020022;
        public static final int com_facebook_button_blue_pressed=0x7f020023;
        public static final int com_facebook_button_check=0x7f020024;
        public static final int com_facebook_button_check_off=0x7f020025;
        public static final int com_facebook_button_check_on=0x7f020026;
        public static final int com_facebook_button_grey_focused=0x7f020027;
        public static final int com_facebook_button_grey_normal=0x7f020028;
        public static final int com_facebook_button_grey_pressed=0x7f020029;
        public static final int com_facebook_close=0x7f02002a;
        public static final int com_facebook_inverse_icon=0x7f02002b;
        public static final int com_facebook_list_divider=0x7f02002c;
        public static final int com_facebook_list_section_header_background=0x7f02002d;
        public static final int com_facebook_loginbutton_silver=0x7f02002e;
        public static final int com_facebook_logo=0x7f02002f;
        public static final int com_facebook_picker_default_separator_color=0x7f02008e;
        public static final int com_facebook_picker_item_background=0x7f020030;
        public static final int com_facebook_picker_list_focused=0x7f020031;
        public static final int com_facebook_picker_list_longpressed=0x7f020032;
        public static final int com_facebook_picker_list_pressed=0x7f020033;
        public static final int com_facebook_picker_list_selector=0x7f020034;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f020035;
        public static final int com_facebook_picker_list_selector_disabled=0x7f020036;
        public static final int com_facebook_picker_magnifier=0x7f020037;
        public static final int com_facebook_picker_top_button=0x7f020038;
        public static final int com_facebook_place_default_icon=0x7f020039;
        public static final int com_facebook_profile_default_icon=0x7f02003a;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f02003b;
        public static final int com_facebook_profile_picture_blank_square=0x7f02003c;
        public static final int com_facebook_tooltip_black_background=0x7f02003d;
        public static final int com_facebook_tooltip_black_bottomnub=0x7f02003e;
        public static final int com_facebook_tooltip_black_topnub=0x7f02003f;
        public static final int com_facebook_tooltip_black_xout=0x7f020040;
        public static final int com_facebook_tooltip_blue_background=0x7f020041;
        public static final int com_facebook_tooltip_blue_bottomnub=0x7f020042;
        public static final int com_facebook_tooltip_blue_topnub=0x7f020043;
        public static final int com_facebook_tooltip_blue_xout=0x7f020044;
        public static final int com_facebook_top_background=0x7f020045;
        public static final int com_facebook_top_button=0x7f020046;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f020047;
        public static final int common_signin_btn_icon_dark=0x7f020048;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020049;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02004a;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02004b;
        public static final int common_signin_btn_icon_disabled_light=0x7f02004c;
        public static final int common_signin_btn_icon_focus_dark=0x7f02004d;
        public static final int common_signin_btn_icon_focus_light=0x7f02004e;
        public static final int common_signin_btn_icon_light=0x7f02004f;
        public static final int common_signin_btn_icon_normal_dark=0x7f020050;
        public static final int common_signin_btn_icon_normal_light=0x7f020051;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020052;
        public static final int common_signin_btn_icon_pressed_light=0x7f020053;
        public static final int common_signin_btn_text_dark=0x7f020054;
        public static final int common_signin_btn_text_disabled_dark=0x7f020055;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020056;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020057;
        public static final int common_signin_btn_text_disabled_light=0x7f020058;
        public static final int common_signin_btn_text_focus_dark=0x7f020059;
        public static final int common_signin_btn_text_focus_light=0x7f02005a;
        public static final int common_signin_btn_text_light=0x7f02005b;
        public static final int common_signin_btn_text_normal_dark=0x7f02005c;
        public static final int common_signin_btn_text_normal_light=0x7f02005d;
        public static final int common_signin_btn_text_pressed_dark=0x7f02005e;
        public static final int common_signin_btn_text_pressed_light=0x7f02005f;
        public static final int ic_launcher=0x7f020060;
        public static final int ic_plusone_medium_off_client=0x7f020061;
        public static final int ic_plusone_small_off_client=0x7f020062;
        public static final int ic_plusone_standard_off_client=0x7f020063;
        public static final int ic_plusone_tall_off_client=0x7f020064;
        public static final int line_01=0x7f020065;
        public static final int line_02=0x7f020066;
        public static final int logo_bw=0x7f020067;
        public static final int mag_popup_background=0x7f020068;
        public static final int mag_popup_cancel=0x7f020069;
        public static final int mag_popup_play=0x7f02006a;
        public static final int main_fever_text=0x7f02006b;
        public static final int main_noti=0x7f02006c;
        public static final int main_review_button=0x7f02006d;
        public static final int main_review_text=0x7f02006e;
        public static final int non_style=0x7f02006f;
        public static final int pn_btn_close=0x7f020070;
        public static final int pn_dark_grey_box=0x7f020071;
        public static final int pn_play_store_icon_small=0x7f020072;
        public static final int setting_another_app=0x7f020073;
        public static final int setting_backgroud=0x7f020074;
        public static final int setting_close=0x7f020075;
        public static final int setting_credit_background=0x7f020076;
        public static final int setting_credit_background_02=0x7f020077;
        public static final int setting_credit_twitter=0x7f020078;
        public static final int setting_header_back=0x7f020079;
        public static final int setting_policy_background=0x7f02007a;
        public static final int setting_toggle_button_off=0x7f02007b;
        public static final int setting_toggle_button_on=0x7f02007c;
        public static final int share_popup_cancel=0x7f02007d;
        public static final int share_popup_daily_fever_text=0x7f02007e;
        public static final int share_popup_facebook=0x7f02007f;
        public static final int share_popup_frame=0x7f020080;
        public static final int share_popup_number=0x7f020081;
        public static final int share_popup_save=0x7f020082;
        public static final int share_popup_text_frame=0x7f020083;
        public static final int share_popup_twitter=0x7f020084;
        public static final int sharepopup_btn_close=0x7f020085;
        public static final int sharepopup_btn_facebook=0x7f020086;
        public static final int sharepopup_btn_save=0x7f020087;
        public static final int sharepopup_btn_twitter=0x7f020088;
        public static final int splash=0x7f020089;
        public static final int toggle_button_selector=0x7f02008a;
        public static final int versioning_indicator=0x7f02008b;
        public static final int versioning_indicator_stretch=0x7f02008c;
        public static final int wall_icon01=0x7f02008d;
    }
    public static final class integer {
        public static final int adstir_spot_banner=0x7f0a0000;
        public static final int adstir_spot_icon_bottom=0x7f0a0001;
        public static final int adstir_spot_icon_upper=0x7f0a0002;
        public static final int adstir_spot_inter=0x7f0a0003;
        public static final int adstir_spot_pictorial_book=0x7f0a0004;
        public static final int applift_wall_id=0x7f0a0005;
        public static final int button_facebook_id=0x7f0a0006;
        public static final int button_twitter_id=0x7f0a0007;
        public static final int fox_ltv_01=0x7f0a0008;
        public static final int fox_ltv_02=0x7f0a0009;
        public static final int google_play_services_version=0x7f0a000a;
        public static final int growthpush_application_id=0x7f0a000b;
        public static final int scheme_debug=0x7f0a000c;
    }
    public static final class id {
        public static final int al_memory_game_grid=0x7f080016;
        public static final int al_memory_game_text=0x7f080017;
        public static final int al_view_back=0x7f08002d;
        public static final int al_view_flipper=0x7f08002c;
        public static final int al_view_front=0x7f08002e;
        public static final int al_view_overlay=0x7f08002f;
        public static final int announceToggleButton=0x7f0800ab;
        public static final int bannerView=0x7f080065;
        public static final int bgmToggleButton=0x7f0800a7;
        public static final int btn_close=0x7f080015;
        public static final int btn_download=0x7f08000c;
        public static final int btn_game_info=0x7f08003f;
        public static final int btn_spin=0x7f080026;
        public static final int btn_version=0x7f080042;
        public static final int com_facebook_body_frame=0x7f080058;
        public static final int com_facebook_button_xout=0x7f08005a;
        public static final int com_facebook_login_activity_progress_bar=0x7f080048;
        public static final int com_facebook_picker_activity_circle=0x7f080047;
        public static final int com_facebook_picker_checkbox=0x7f08004a;
        public static final int com_facebook_picker_checkbox_stub=0x7f08004e;
        public static final int com_facebook_picker_divider=0x7f080052;
        public static final int com_facebook_picker_done_button=0x7f080051;
        public static final int com_facebook_picker_image=0x7f08004b;
        public static final int com_facebook_picker_list_section_header=0x7f08004f;
        public static final int com_facebook_picker_list_view=0x7f080046;
        public static final int com_facebook_picker_profile_pic_stub=0x7f08004c;
        public static final int com_facebook_picker_row_activity_circle=0x7f080049;
        public static final int com_facebook_picker_search_text=0x7f080057;
        public static final int com_facebook_picker_title=0x7f08004d;
        public static final int com_facebook_picker_title_bar=0x7f080054;
        public static final int com_facebook_picker_title_bar_stub=0x7f080053;
        public static final int com_facebook_picker_top_bar=0x7f080050;
        public static final int com_facebook_search_bar_view=0x7f080056;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f08005c;
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f08005b;
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f080059;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f08005f;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f08005d;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f08005e;
        public static final int cover_gallery=0x7f080009;
        public static final int creditHeader=0x7f080061;
        public static final int daily_free_label=0x7f08003c;
        public static final int daily_game_image=0x7f080037;
        public static final int daily_info_bot=0x7f08003a;
        public static final int daily_info_top=0x7f080039;
        public static final int daily_name=0x7f08003b;
        public static final int daily_price=0x7f08003e;
        public static final int daily_tag=0x7f08003d;
        public static final int dayFever=0x7f0800bb;
        public static final int enhanceButton=0x7f08008c;
        public static final int enhanceNoti=0x7f080091;
        public static final int enhanceWebView=0x7f080066;
        public static final int feverText=0x7f080090;
        public static final int game_title=0x7f08000a;
        public static final int humidityToggleButton=0x7f0800aa;
        public static final int hybrid=0x7f080004;
        public static final int indicatorLayout=0x7f0800b8;
        public static final int large=0x7f080006;
        public static final int licenseBackButton=0x7f08006a;
        public static final int licenseCloseButton=0x7f080069;
        public static final int licenseHeader=0x7f080068;
        public static final int list=0x7f080013;
        public static final int magCancel=0x7f080085;
        public static final int magFrameView=0x7f080084;
        public static final int magImageView=0x7f080086;
        public static final int magPop=0x7f080083;
        public static final int magUrlButton=0x7f080087;
        public static final int mainFragmentView=0x7f080088;
        public static final int mainWebView=0x7f08008a;
        public static final int none=0x7f080000;
        public static final int normal=0x7f080001;
        public static final int picker_subtitle=0x7f080055;
        public static final int pictorialBookButton=0x7f08008b;
        public static final int pictorialBookFragmentView=0x7f080096;
        public static final int pictorialBookWebView=0x7f080097;
        public static final int policyHeader=0x7f080099;
        public static final int postShare=0x7f0800b6;
        public static final int product_image_loading=0x7f0800b9;
        public static final int recommendButton=0x7f08008d;
        public static final int reviewButton=0x7f080092;
        public static final int reviewText=0x7f080093;
        public static final int row_game_image=0x7f080031;
        public static final int row_game_name=0x7f080032;
        public static final int row_game_price=0x7f080033;
        public static final int row_game_root=0x7f080030;
        public static final int satellite=0x7f080002;
        public static final int screenShotView=0x7f0800b2;
        public static final int scrollView2=0x7f08006b;
        public static final int settingBackButton=0x7f080063;
        public static final int settingButton=0x7f08008e;
        public static final int settingCloseButton=0x7f080062;
        public static final int settingCredit=0x7f0800ae;
        public static final int settingCreditBackground=0x7f080060;
        public static final int settingLicense=0x7f0800ad;
        public static final int settingPolicy=0x7f0800af;
        public static final int settingPolicyBackground=0x7f080067;
        public static final int settingReview=0x7f0800ac;
        public static final int settingTwitterButton=0x7f080064;
        public static final int shadow=0x7f080038;
        public static final int shape_game_name=0x7f0800ce;
        public static final int shareButton=0x7f08008f;
        public static final int shareFrameView=0x7f0800b1;
        public static final int sharePop=0x7f0800b0;
        public static final int shareText=0x7f0800b3;
        public static final int shareTextCount=0x7f0800b4;
        public static final int shareTextTitle=0x7f0800ba;
        public static final int slots_info_bar=0x7f08001a;
        public static final int small=0x7f080005;
        public static final int splashView=0x7f080007;
        public static final int sprayToggleButton=0x7f0800a8;
        public static final int sproutToggleButton=0x7f0800a9;
        public static final int terrain=0x7f080003;
        public static final int textVie11=0x7f08009a;
        public static final int textVie13=0x7f08009b;
        public static final int textVie15=0x7f08009c;
        public static final int textVie17=0x7f08009d;
        public static final int textVie19=0x7f08009e;
        public static final int textVie21=0x7f08009f;
        public static final int textVie23=0x7f0800a1;
        public static final int textVie25=0x7f0800a3;
        public static final int textVie27=0x7f0800a5;
        public static final int textVie28=0x7f080080;
        public static final int textVie29=0x7f080081;
        public static final int textVie30=0x7f080082;
        public static final int textView1=0x7f08006c;
        public static final int textView10=0x7f080075;
        public static final int textView11=0x7f080076;
        public static final int textView12=0x7f080077;
        public static final int textView13=0x7f080078;
        public static final int textView14=0x7f080079;
        public static final int textView15=0x7f08007a;
        public static final int textView16=0x7f08007b;
        public static final int textView17=0x7f08007c;
        public static final int textView18=0x7f08007d;
        public static final int textView19=0x7f08007e;
        public static final int textView2=0x7f08006d;
        public static final int textView20=0x7f08007f;
        public static final int textView22=0x7f0800a0;
        public static final int textView24=0x7f0800a2;
        public static final int textView26=0x7f0800a4;
        public static final int textView28=0x7f0800a6;
        public static final int textView3=0x7f08006e;
        public static final int textView4=0x7f08006f;
        public static final int textView5=0x7f080070;
        public static final int textView6=0x7f080071;
        public static final int textView7=0x7f080072;
        public static final int textView8=0x7f080073;
        public static final int textView9=0x7f080074;
        public static final int toCancel=0x7f0800b5;
        public static final int toSave=0x7f0800bc;
        public static final int toSaveText=0x7f0800bd;
        public static final int toShareFacebook=0x7f0800be;
        public static final int toShareText=0x7f0800b7;
        public static final int toShareTwitter=0x7f0800bf;
        public static final int view_back_promo=0x7f080027;
        public static final int view_banner=0x7f0800c9;
        public static final int view_bg=0x7f080008;
        public static final int view_branding=0x7f080036;
        public static final int view_bulb_1=0x7f08001e;
        public static final int view_bulb_2=0x7f08001f;
        public static final int view_bulb_3=0x7f080020;
        public static final int view_bulb_4=0x7f080021;
        public static final int view_bulb_5=0x7f080022;
        public static final int view_bulb_6=0x7f080023;
        public static final int view_bulb_7=0x7f080024;
        public static final int view_bulb_8=0x7f080025;
        public static final int view_carousel=0x7f0800c0;
        public static final int view_category=0x7f0800cc;
        public static final int view_column_1=0x7f080034;
        public static final int view_column_2=0x7f080035;
        public static final int view_count_down=0x7f08002a;
        public static final int view_description=0x7f0800c8;
        public static final int view_download=0x7f0800ca;
        public static final int view_game_description=0x7f08000b;
        public static final int view_game_image=0x7f0800c3;
        public static final int view_game_image_portrait=0x7f0800c4;
        public static final int view_game_info_box=0x7f080040;
        public static final int view_header_banner_center=0x7f080011;
        public static final int view_header_banner_left=0x7f080010;
        public static final int view_header_banner_right=0x7f080012;
        public static final int view_header_bar=0x7f08000d;
        public static final int view_header_bar_image=0x7f08000e;
        public static final int view_header_bar_tablet=0x7f08000f;
        public static final int view_holder=0x7f0800c1;
        public static final int view_icon=0x7f0800c5;
        public static final int view_image=0x7f080014;
        public static final int view_img=0x7f080045;
        public static final int view_list=0x7f0800c2;
        public static final int view_progress_bar=0x7f080043;
        public static final int view_progress_text=0x7f080044;
        public static final int view_pubicon=0x7f080094;
        public static final int view_pubicon2=0x7f080095;
        public static final int view_pubpictorialicon=0x7f080098;
        public static final int view_rating=0x7f0800c7;
        public static final int view_scratch=0x7f080019;
        public static final int view_scratch_back=0x7f080018;
        public static final int view_skip=0x7f08002b;
        public static final int view_subtitle=0x7f0800cb;
        public static final int view_texture=0x7f0800cd;
        public static final int view_title=0x7f0800c6;
        public static final int view_version=0x7f080041;
        public static final int view_video=0x7f080029;
        public static final int view_video_background=0x7f080028;
        public static final int view_wheel_1=0x7f08001b;
        public static final int view_wheel_2=0x7f08001c;
        public static final int view_wheel_3=0x7f08001d;
        public static final int wholeFrame=0x7f080089;
    }
    public static final class layout {
        public static final int activity_splash=0x7f030000;
        public static final int al_delegate_cover_flow=0x7f030001;
        public static final int al_delegate_game_list=0x7f030002;
        public static final int al_delegate_light_weight=0x7f030003;
        public static final int al_delegate_memory_game=0x7f030004;
        public static final int al_delegate_scratch_screen=0x7f030005;
        public static final int al_delegate_slot_machine=0x7f030006;
        public static final int al_delegate_video=0x7f030007;
        public static final int al_dialog_loading=0x7f030008;
        public static final int al_memory_game_cell=0x7f030009;
        public static final int al_row_game=0x7f03000a;
        public static final int al_row_game_2=0x7f03000b;
        public static final int al_view_activity_overlay=0x7f03000c;
        public static final int al_view_back_promo=0x7f03000d;
        public static final int al_view_branding=0x7f03000e;
        public static final int al_view_count_down=0x7f03000f;
        public static final int al_view_slot_img=0x7f030010;
        public static final int com_facebook_friendpickerfragment=0x7f030011;
        /**  ******************************************************************************* Facebook layouts ******************************************************************************* 
         */
        public static final int com_facebook_login_activity_layout=0x7f030012;
        public static final int com_facebook_picker_activity_circle_row=0x7f030013;
        public static final int com_facebook_picker_checkbox=0x7f030014;
        public static final int com_facebook_picker_image=0x7f030015;
        public static final int com_facebook_picker_list_row=0x7f030016;
        public static final int com_facebook_picker_list_section_header=0x7f030017;
        public static final int com_facebook_picker_search_box=0x7f030018;
        public static final int com_facebook_picker_title_bar=0x7f030019;
        public static final int com_facebook_picker_title_bar_stub=0x7f03001a;
        public static final int com_facebook_placepickerfragment=0x7f03001b;
        public static final int com_facebook_placepickerfragment_list_row=0x7f03001c;
        public static final int com_facebook_search_bar_layout=0x7f03001d;
        public static final int com_facebook_tooltip_bubble=0x7f03001e;
        public static final int com_facebook_usersettingsfragment=0x7f03001f;
        public static final int fragment_credit=0x7f030020;
        public static final int fragment_credit_ad=0x7f030021;
        public static final int fragment_enhance=0x7f030022;
        public static final int fragment_enhance_ad=0x7f030023;
        public static final int fragment_license=0x7f030024;
        public static final int fragment_license_ad=0x7f030025;
        public static final int fragment_mag_splash=0x7f030026;
        public static final int fragment_main=0x7f030027;
        public static final int fragment_main_ad=0x7f030028;
        public static final int fragment_pictorial_book=0x7f030029;
        public static final int fragment_pictorial_book_ad=0x7f03002a;
        public static final int fragment_policy=0x7f03002b;
        public static final int fragment_policy_ad=0x7f03002c;
        public static final int fragment_setting=0x7f03002d;
        public static final int fragment_setting_ad=0x7f03002e;
        public static final int fragment_share=0x7f03002f;
        public static final int fragment_share_pre=0x7f030030;
        public static final int pn_delegate_carousel=0x7f030031;
        public static final int pn_delegate_interstitial=0x7f030032;
        public static final int pn_delegate_list=0x7f030033;
        public static final int pn_view_activity_overlay=0x7f030034;
        public static final int pn_view_back_promo=0x7f030035;
        public static final int pn_view_back_promo_1=0x7f030036;
        public static final int pn_view_back_promo_2=0x7f030037;
        public static final int pn_view_carousel_item=0x7f030038;
        public static final int pn_view_row_list_delegate=0x7f030039;
        public static final int pn_view_row_native_delegate=0x7f03003a;
        public static final int pubnative_video_popup=0x7f03003b;
    }
    public static final class raw {
        public static final int bgm=0x7f050000;
        public static final int fever=0x7f050001;
        public static final int pick_hsp01=0x7f050002;
        public static final int pick_hsp02=0x7f050003;
        public static final int pick_hsp03=0x7f050004;
        public static final int pick_hsp04=0x7f050005;
        public static final int pick_hsp05=0x7f050006;
        public static final int pick_hsp06=0x7f050007;
        public static final int pick_hsp07=0x7f050008;
        public static final int pick_hsp08=0x7f050009;
        public static final int pick_hsp09=0x7f05000a;
        public static final int pick_normal=0x7f05000b;
        public static final int pick_rare=0x7f05000c;
        public static final int pick_rare05_robo=0x7f05000d;
        public static final int pick_rare06_stag=0x7f05000e;
        public static final int pick_rare07_cyclops=0x7f05000f;
        public static final int pick_rare08_sword=0x7f050010;
        public static final int pick_rare09_god=0x7f050011;
        public static final int pick_rare10_dragon=0x7f050012;
        public static final int pick_rare11=0x7f050013;
        public static final int pick_rare12=0x7f050014;
        public static final int pick_rare13=0x7f050015;
        public static final int pick_rare14=0x7f050016;
        public static final int pick_sp01_zombie=0x7f050017;
        public static final int pick_sp02_pencil=0x7f050018;
        public static final int pick_sp03_brother=0x7f050019;
        public static final int pick_sp04_metal=0x7f05001a;
        public static final int pick_sp05_leg=0x7f05001b;
        public static final int pick_sp06_sardine=0x7f05001c;
        public static final int pick_sp07_giraffe=0x7f05001d;
        public static final int pick_sp08_swan=0x7f05001e;
        public static final int pick_sp09_yggdrasil=0x7f05001f;
        public static final int pick_sp10_cucumber=0x7f050020;
        public static final int pick_sp11=0x7f050021;
        public static final int pick_sp12=0x7f050022;
        public static final int pick_sp13=0x7f050023;
        public static final int pick_sp14=0x7f050024;
        public static final int se_button=0x7f050025;
        public static final int se_camera=0x7f050026;
        public static final int se_coin=0x7f050027;
        public static final int se_grow01=0x7f050028;
        public static final int se_grow02=0x7f050029;
        public static final int se_mist=0x7f05002a;
        public static final int se_newget=0x7f05002b;
        public static final int slip_off_sample=0x7f05002c;
    }
    public static final class string {
        public static final int admob_interstitial_unit_id=0x7f0b0000;
        public static final int adstir_media_id=0x7f0b0001;
        public static final int announce_master_api_id=0x7f0b0002;
        public static final int announce_master_key=0x7f0b0003;
        public static final int announce_status_key=0x7f0b0004;
        public static final int api_server_url=0x7f0b0005;
        public static final int app_name=0x7f0b0006;
        public static final int applift_wall_token=0x7f0b0007;
        public static final int auth_client_needs_enabling_title=0x7f0b0008;
        public static final int auth_client_needs_installation_title=0x7f0b0009;
        public static final int auth_client_needs_update_title=0x7f0b000a;
        public static final int auth_client_play_services_err_notification_msg=0x7f0b000b;
        public static final int auth_client_requested_by_msg=0x7f0b000c;
        public static final int auth_client_using_bad_version_title=0x7f0b000d;
        public static final int bean_sprout_master_api_id=0x7f0b000e;
        public static final int bean_sprout_master_key=0x7f0b000f;
        public static final int bean_sprout_status_key=0x7f0b0010;
        public static final int com_facebook_choose_friends=0x7f0b0011;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f0b0012;
        public static final int com_facebook_internet_permission_error_message=0x7f0b0013;
        public static final int com_facebook_internet_permission_error_title=0x7f0b0014;
        public static final int com_facebook_loading=0x7f0b0015;
        public static final int com_facebook_loginview_cancel_action=0x7f0b0016;
        public static final int com_facebook_loginview_log_in_button=0x7f0b0017;
        public static final int com_facebook_loginview_log_out_action=0x7f0b0018;
        public static final int com_facebook_loginview_log_out_button=0x7f0b0019;
        public static final int com_facebook_loginview_logged_in_as=0x7f0b001a;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f0b001b;
        public static final int com_facebook_logo_content_description=0x7f0b001c;
        public static final int com_facebook_nearby=0x7f0b001d;
        public static final int com_facebook_picker_done_button_text=0x7f0b001e;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f0b001f;
        public static final int com_facebook_placepicker_subtitle_format=0x7f0b0020;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f0b0021;
        public static final int com_facebook_requesterror_password_changed=0x7f0b0022;
        public static final int com_facebook_requesterror_permissions=0x7f0b0023;
        public static final int com_facebook_requesterror_reconnect=0x7f0b0024;
        public static final int com_facebook_requesterror_relogin=0x7f0b0025;
        public static final int com_facebook_requesterror_web_login=0x7f0b0026;
        public static final int com_facebook_tooltip_default=0x7f0b0027;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f0b0028;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f0b0029;
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f0b002a;
        public static final int common_google_play_services_enable_button=0x7f0b002b;
        public static final int common_google_play_services_enable_text=0x7f0b002c;
        public static final int common_google_play_services_enable_title=0x7f0b002d;
        public static final int common_google_play_services_install_button=0x7f0b002e;
        public static final int common_google_play_services_install_text_phone=0x7f0b002f;
        public static final int common_google_play_services_install_text_tablet=0x7f0b0030;
        public static final int common_google_play_services_install_title=0x7f0b0031;
        public static final int common_google_play_services_invalid_account_text=0x7f0b0032;
        public static final int common_google_play_services_invalid_account_title=0x7f0b0033;
        public static final int common_google_play_services_network_error_text=0x7f0b0034;
        public static final int common_google_play_services_network_error_title=0x7f0b0035;
        public static final int common_google_play_services_unknown_issue=0x7f0b0036;
        public static final int common_google_play_services_unsupported_date_text=0x7f0b0037;
        public static final int common_google_play_services_unsupported_text=0x7f0b0038;
        public static final int common_google_play_services_unsupported_title=0x7f0b0039;
        public static final int common_google_play_services_update_button=0x7f0b003a;
        public static final int common_google_play_services_update_text=0x7f0b003b;
        public static final int common_google_play_services_update_title=0x7f0b003c;
        public static final int common_signin_button_text=0x7f0b003d;
        public static final int common_signin_button_text_long=0x7f0b003e;
        public static final int default_humidity_level_key=0x7f0b003f;
        public static final int default_sprayed_count_key=0x7f0b0040;
        public static final int developer_name=0x7f0b0041;
        public static final int dialog_title=0x7f0b0042;
        public static final int embedded_text_master_key=0x7f0b0043;
        public static final int facebook_app_id=0x7f0b0044;
        public static final int failed_share_facebook=0x7f0b0045;
        public static final int failed_share_twitter=0x7f0b0046;
        public static final int failed_sharing_facebook=0x7f0b0047;
        public static final int failed_sharing_twitter=0x7f0b0048;
        public static final int field_status_key=0x7f0b0049;
        public static final int fox_analytics_app_key=0x7f0b004a;
        public static final int fox_app_id=0x7f0b004b;
        public static final int fox_crypto_salt=0x7f0b004c;
        public static final int fox_server_url=0x7f0b004d;
        public static final int game_master_api_id=0x7f0b004e;
        public static final int game_master_key=0x7f0b004f;
        public static final int growthpush_secret_key=0x7f0b0050;
        public static final int growthpush_sender_id=0x7f0b0051;
        public static final int humidity_master_api_id=0x7f0b0052;
        public static final int humidity_master_key=0x7f0b0053;
        public static final int installed_application_master_api_id=0x7f0b0054;
        public static final int installed_application_master_key=0x7f0b0055;
        public static final int kvs_table_name=0x7f0b0056;
        public static final int laboratory_grade_master_api_id=0x7f0b0057;
        public static final int laboratory_grade_master_key=0x7f0b0058;
        public static final int language_id=0x7f0b0059;
        public static final int later=0x7f0b005a;
        public static final int loading___=0x7f0b005b;
        public static final int local_push_detail_master_api_id=0x7f0b005c;
        public static final int local_push_detail_master_key=0x7f0b005d;
        public static final int local_push_status_key=0x7f0b005e;
        public static final int localize_ja_master_api_id=0x7f0b005f;
        public static final int localize_ko_master_api_id=0x7f0b0060;
        public static final int localize_master_key=0x7f0b0061;
        public static final int localize_zh_hant_master_api_id=0x7f0b0062;
        public static final int max_spray_count_key=0x7f0b0063;
        public static final int no_thanks=0x7f0b0064;
        public static final int pictorial_book_master_api_id=0x7f0b0065;
        public static final int pictorial_book_master_key=0x7f0b0066;
        public static final int pubnative_app_token_icon_book=0x7f0b0067;
        public static final int pubnative_app_token_icon_main_left=0x7f0b0068;
        public static final int pubnative_app_token_icon_main_right=0x7f0b0069;
        public static final int pubnative_app_token_wall=0x7f0b006a;
        public static final int rate=0x7f0b006b;
        public static final int rate_message=0x7f0b006c;
        public static final int rest_spray_count_key=0x7f0b006d;
        public static final int setting_announce=0x7f0b006e;
        public static final int setting_bgm=0x7f0b006f;
        public static final int setting_credit=0x7f0b0070;
        public static final int setting_header=0x7f0b0071;
        public static final int setting_humidity=0x7f0b0072;
        public static final int setting_license=0x7f0b0073;
        public static final int setting_master_api_id=0x7f0b0074;
        public static final int setting_master_key=0x7f0b0075;
        public static final int setting_policy=0x7f0b0076;
        public static final int setting_push=0x7f0b0077;
        public static final int setting_review=0x7f0b0078;
        public static final int setting_spray=0x7f0b0079;
        public static final int setting_sprout=0x7f0b007a;
        public static final int setting_status_key=0x7f0b007b;
        public static final int setting_twitter=0x7f0b007c;
        public static final int share_cancel=0x7f0b007d;
        public static final int share_day_fever=0x7f0b007e;
        public static final int share_facebook=0x7f0b007f;
        public static final int share_save_image=0x7f0b0080;
        public static final int share_title=0x7f0b0081;
        public static final int share_twitter=0x7f0b0082;
        public static final int share_uri=0x7f0b0083;
        public static final int specified_date_bean_sprout_master_api_id=0x7f0b0084;
        public static final int specified_date_bean_sprout_master_key=0x7f0b0085;
        public static final int spray_recovery_interval_key=0x7f0b0086;
        public static final int successed_sharing_facebook=0x7f0b0087;
        public static final int successed_sharing_twitter=0x7f0b0088;
        public static final int tutorial_master_api_id=0x7f0b0089;
        public static final int tutorial_master_key=0x7f0b008a;
        public static final int tutorial_status_key=0x7f0b008b;
        public static final int twitter_callback_url=0x7f0b008c;
        public static final int twitter_screen_name=0x7f0b008d;
        public static final int twitter_status_key=0x7f0b008e;
        public static final int update_localized_text=0x7f0b008f;
        public static final int update_master_data_action=0x7f0b0090;
        public static final int url_scheme=0x7f0b0091;
        public static final int url_scheme_with_host=0x7f0b0092;
        public static final int user_status_key=0x7f0b0093;
    }
    public static final class style {
        public static final int AL_CurrentPriceStyle=0x7f0c0000;
        public static final int AL_DailyCurrentPrice=0x7f0c0001;
        public static final int AL_DailyInfoBox=0x7f0c0002;
        public static final int AL_DailyTileText=0x7f0c0003;
        public static final int AL_DownloadButtonStyle=0x7f0c0004;
        public static final int AL_TagTextStyle=0x7f0c0005;
        public static final int AppTheme=0x7f0c0006;
        public static final int FadeAnimation=0x7f0c0007;
        public static final int PN_TitleText=0x7f0c0008;
        public static final int Theme_PlayAds=0x7f0c0009;
        public static final int Theme_PubNativeInterstitials=0x7f0c000a;
        public static final int _AL_DarkShadedTextStyle=0x7f0c000b;
        public static final int _AL_ShadedTextStyle=0x7f0c000c;
        public static final int com_facebook_loginview_default_style=0x7f0c000d;
        public static final int com_facebook_loginview_silver_style=0x7f0c000e;
        public static final int tooltip_bubble_text=0x7f0c000f;
    }
    public static final class styleable {
        /**  Attributes that can be used with a CustomTextView.
     <p>Includes the following attributes:</p>
     <table>
     <colgroup align="left" />
     <colgroup align="left" />
     <tr><th>Attribute</th><th>Description</th></tr>
     <tr><td><code>{@link #CustomTextView_font jp.gardanex.dakar:font}</code></td><td>Font</td></tr>
     </table>
     @see #CustomTextView_font
     */
        public static final int[] CustomTextView = { 0x7f010000 };
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#font}
          attribute's value can be found in the {@link #CustomTextView} array.


          <p>Description: Font  

          <p>May be an enumeration value from the following list:</p>
          <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Value</th><th>Description</th><th>Constant</th></tr>
                  <tr><td><code>default</code></td>
                <td></td>
                <td>0</td>
              </tr>
                  <tr><td><code>APMeiryo</code></td>
                <td></td>
                <td>1</td>
              </tr>
                  <tr><td><code>APHiragino</code></td>
                <td></td>
                <td>2</td>
              </tr>
                  <tr><td><code>RM</code></td>
                <td></td>
                <td>3</td>
              </tr>
                  <tr><td><code>RPliLB</code></td>
                <td></td>
                <td>4</td>
              </tr>
                  <tr><td><code>RPpr1GBKp64</code></td>
                <td></td>
                <td>5</td>
              </tr>
                  <tr><td><code>RPreGB</code></td>
                <td></td>
                <td>6</td>
              </tr>
                </table>

          @attr name jp.gardanex.dakar:font
        */
        public static final int CustomTextView_font = 0;
        /**  Attributes that can be used with a com_facebook_friend_picker_fragment.
     <p>Includes the following attributes:</p>
     <table>
     <colgroup align="left" />
     <colgroup align="left" />
     <tr><th>Attribute</th><th>Description</th></tr>
     <tr><td><code>{@link #com_facebook_friend_picker_fragment_multi_select jp.gardanex.dakar:multi_select}</code></td><td></td></tr>
     </table>
     @see #com_facebook_friend_picker_fragment_multi_select
     */
        public static final int[] com_facebook_friend_picker_fragment = { 0x7f010011 };
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#multi_select}
          attribute's value can be found in the {@link #com_facebook_friend_picker_fragment} array.

          @attr name jp.gardanex.dakar:multi_select
        */
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_login_view = { 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015 };
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#confirm_logout}
          attribute's value can be found in the {@link #com_facebook_login_view} array.

          @attr name jp.gardanex.dakar:confirm_logout
        */
        public static final int com_facebook_login_view_confirm_logout = 0;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#fetch_user_info}
          attribute's value can be found in the {@link #com_facebook_login_view} array.

          @attr name jp.gardanex.dakar:fetch_user_info
        */
        public static final int com_facebook_login_view_fetch_user_info = 1;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#login_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.

          @attr name jp.gardanex.dakar:login_text
        */
        public static final int com_facebook_login_view_login_text = 2;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#logout_text}
          attribute's value can be found in the {@link #com_facebook_login_view} array.

          @attr name jp.gardanex.dakar:logout_text
        */
        public static final int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_picker_fragment = { 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c };
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#done_button_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.

          @attr name jp.gardanex.dakar:done_button_background
        */
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#done_button_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.

          @attr name jp.gardanex.dakar:done_button_text
        */
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#extra_fields}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.

          @attr name jp.gardanex.dakar:extra_fields
        */
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#show_pictures}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.

          @attr name jp.gardanex.dakar:show_pictures
        */
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#show_title_bar}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.

          @attr name jp.gardanex.dakar:show_title_bar
        */
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#title_bar_background}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.

          @attr name jp.gardanex.dakar:title_bar_background
        */
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#title_text}
          attribute's value can be found in the {@link #com_facebook_picker_fragment} array.

          @attr name jp.gardanex.dakar:title_text
        */
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int[] com_facebook_place_picker_fragment = { 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020 };
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#radius_in_meters}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.

          @attr name jp.gardanex.dakar:radius_in_meters
        */
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#results_limit}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.

          @attr name jp.gardanex.dakar:results_limit
        */
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#search_text}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.

          @attr name jp.gardanex.dakar:search_text
        */
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#show_search_box}
          attribute's value can be found in the {@link #com_facebook_place_picker_fragment} array.

          @attr name jp.gardanex.dakar:show_search_box
        */
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        /**  Attributes that can be used with a com_facebook_profile_picture_view.
     <p>Includes the following attributes:</p>
     <table>
     <colgroup align="left" />
     <colgroup align="left" />
     <tr><th>Attribute</th><th>Description</th></tr>
     <tr><td><code>{@link #com_facebook_profile_picture_view_is_cropped jp.gardanex.dakar:is_cropped}</code></td><td></td></tr>
     <tr><td><code>{@link #com_facebook_profile_picture_view_preset_size jp.gardanex.dakar:preset_size}</code></td><td></td></tr>
     </table>
     @see #com_facebook_profile_picture_view_is_cropped
     @see #com_facebook_profile_picture_view_preset_size
     */
        public static final int[] com_facebook_profile_picture_view = { 0x7f010021, 0x7f010022 };
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#is_cropped}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.

          @attr name jp.gardanex.dakar:is_cropped
        */
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#preset_size}
          attribute's value can be found in the {@link #com_facebook_profile_picture_view} array.

          @attr name jp.gardanex.dakar:preset_size
        */
        public static final int com_facebook_profile_picture_view_preset_size = 0;
        /**  Attributes that can be used with a AdsAttrs.
     <p>Includes the following attributes:</p>
     <table>
     <colgroup align="left" />
     <colgroup align="left" />
     <tr><th>Attribute</th><th>Description</th></tr>
     <tr><td><code>{@link #AdsAttrs_adSize jp.gardanex.dakar:adSize}</code></td><td>Ad Size	*</td></tr>
     <tr><td><code>{@link #AdsAttrs_adUnitId jp.gardanex.dakar:adUnitId}</code></td><td>Ad Unit ID	*</td></tr>
     </table>
     @see #AdsAttrs_adSize
     @see #AdsAttrs_adUnitId
     */
        public static final int[] AdsAttrs = { 0x7f010001, 0x7f010002 };
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Description: Ad Size	*  

          <p>May be a reference to another resource, in the form
          "<code>{@code @[+][<i>package</i>:]<i>type</i>:<i>name</i>}</code>" or a theme
          attribute in the form
          "<code>{@code ?[<i>package</i>:][<i>type</i>:]<i>name</i>}</code>".
          <p>May be an enumeration value from the following list:</p>
          <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Value</th><th>Description</th><th>Constant</th></tr>
                  <tr><td><code>BANNER</code></td>
                <td></td>
                <td>0</td>
              </tr>
                  <tr><td><code>FULL_BANNER</code></td>
                <td></td>
                <td>1</td>
              </tr>
                  <tr><td><code>LARGE_BANNER</code></td>
                <td></td>
                <td>2</td>
              </tr>
                  <tr><td><code>LEADERBOARD</code></td>
                <td></td>
                <td>3</td>
              </tr>
                  <tr><td><code>MEDIUM_RECTANGLE</code></td>
                <td></td>
                <td>4</td>
              </tr>
                  <tr><td><code>SMART_BANNER</code></td>
                <td></td>
                <td>5</td>
              </tr>
                  <tr><td><code>WIDE_SKYSCRAPER</code></td>
                <td></td>
                <td>6</td>
              </tr>
                </table>

          @attr name jp.gardanex.dakar:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.


          <p>Description: Ad Unit ID	*  

          @attr name jp.gardanex.dakar:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 1;
        /**  MapAttrs
     <p>Includes the following attributes:</p>
     <table>
     <colgroup align="left" />
     <colgroup align="left" />
     <tr><th>Attribute</th><th>Description</th></tr>
     <tr><td><code>{@link #MapAttrs_cameraBearing jp.gardanex.dakar:cameraBearing}</code></td><td>Camera bearing</td></tr>
     <tr><td><code>{@link #MapAttrs_cameraTargetLat jp.gardanex.dakar:cameraTargetLat}</code></td><td>Camera target latitude</td></tr>
     <tr><td><code>{@link #MapAttrs_cameraTargetLng jp.gardanex.dakar:cameraTargetLng}</code></td><td>Camera target longitude</td></tr>
     <tr><td><code>{@link #MapAttrs_cameraTilt jp.gardanex.dakar:cameraTilt}</code></td><td>Camera tilt</td></tr>
     <tr><td><code>{@link #MapAttrs_cameraZoom jp.gardanex.dakar:cameraZoom}</code></td><td>Camera zoom</td></tr>
     <tr><td><code>{@link #MapAttrs_mapType jp.gardanex.dakar:mapType}</code></td><td>Map type for the map view.</td></tr>
     <tr><td><code>{@link #MapAttrs_uiCompass jp.gardanex.dakar:uiCompass}</code></td><td>Controls compass.</td></tr>
     <tr><td><code>{@link #MapAttrs_uiRotateGestures jp.gardanex.dakar:uiRotateGestures}</code></td><td>Controls rotate gesture.</td></tr>
     <tr><td><code>{@link #MapAttrs_uiScrollGestures jp.gardanex.dakar:uiScrollGestures}</code></td><td>Controls scroll gesture.</td></tr>
     <tr><td><code>{@link #MapAttrs_uiTiltGestures jp.gardanex.dakar:uiTiltGestures}</code></td><td>Controls tilt gesture.</td></tr>
     <tr><td><code>{@link #MapAttrs_uiZoomControls jp.gardanex.dakar:uiZoomControls}</code></td><td>Controls zoom controls.</td></tr>
     <tr><td><code>{@link #MapAttrs_uiZoomGestures jp.gardanex.dakar:uiZoomGestures}</code></td><td>Controls zoom gesture.</td></tr>
     <tr><td><code>{@link #MapAttrs_useViewLifecycle jp.gardanex.dakar:useViewLifecycle}</code></td><td>Specify the map's useViewLifeCycle attribute.</td></tr>
     <tr><td><code>{@link #MapAttrs_zOrderOnTop jp.gardanex.dakar:zOrderOnTop}</code></td><td>Controls whether this MapView is placed on top of its window.</td></tr>
     </table>
     @see #MapAttrs_cameraBearing
     @see #MapAttrs_cameraTargetLat
     @see #MapAttrs_cameraTargetLng
     @see #MapAttrs_cameraTilt
     @see #MapAttrs_cameraZoom
     @see #MapAttrs_mapType
     @see #MapAttrs_uiCompass
     @see #MapAttrs_uiRotateGestures
     @see #MapAttrs_uiScrollGestures
     @see #MapAttrs_uiTiltGestures
     @see #MapAttrs_uiZoomControls
     @see #MapAttrs_uiZoomGestures
     @see #MapAttrs_useViewLifecycle
     @see #MapAttrs_zOrderOnTop
     */
        public static final int[] MapAttrs = { 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Camera bearing  

          @attr name jp.gardanex.dakar:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Camera target latitude  

          @attr name jp.gardanex.dakar:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Camera target longitude  

          @attr name jp.gardanex.dakar:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Camera tilt  

          @attr name jp.gardanex.dakar:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Camera zoom  

          @attr name jp.gardanex.dakar:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Map type for the map view.  

          <p>May be an enumeration value from the following list:</p>
          <table>
            <colgroup align="left" />
            <colgroup align="left" />
            <colgroup align="left" />
            <tr><th>Value</th><th>Description</th><th>Constant</th></tr>
                  <tr><td><code>none</code></td>
                <td>No base map tiles.</td>
                <td>0</td>
              </tr>
                  <tr><td><code>normal</code></td>
                <td>Basic maps.</td>
                <td>1</td>
              </tr>
                  <tr><td><code>satellite</code></td>
                <td>Satellite maps with no labels.</td>
                <td>2</td>
              </tr>
                  <tr><td><code>terrain</code></td>
                <td>Terrain maps.</td>
                <td>3</td>
              </tr>
                  <tr><td><code>hybrid</code></td>
                <td>Satellite maps with a transparent label overlay.</td>
                <td>4</td>
              </tr>
                </table>

          @attr name jp.gardanex.dakar:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Controls compass.  

          @attr name jp.gardanex.dakar:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Controls rotate gesture.  

          @attr name jp.gardanex.dakar:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Controls scroll gesture.  

          @attr name jp.gardanex.dakar:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Controls tilt gesture.  

          @attr name jp.gardanex.dakar:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Controls zoom controls.  

          @attr name jp.gardanex.dakar:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Controls zoom gesture.  

          @attr name jp.gardanex.dakar:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Specify the map's useViewLifeCycle attribute.  

          @attr name jp.gardanex.dakar:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link jp.gardanex.dakar.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.


          <p>Description: Controls whether this MapView is placed on top of its window.  

          @attr name jp.gardanex.dakar:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
    };
}
