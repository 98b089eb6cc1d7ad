package com.syvavik.oblevia;

public final class R {

    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int enter_anim = 2130772008;

        public static final int exit_anim = 2130772009;

        public static final int modal_in = 2130772025;

        public static final int modal_out = 2130772026;

        public static final int preview_activity_end = 2130772030;

        public static final int preview_activity_start = 2130772031;

        public static final int slide_in_bottom = 2130772049;

        public static final int slide_out_bottom = 2130772050;

        public static final int slide_stay = 2130772051;
    }

    public static final class color {
        private color() {
        }

        public static final int C_030303 = 2131099648;

        public static final int C_11141B = 2131099649;

        public static final int C_181818 = 2131099650;

        public static final int C_1890FF = 2131099651;

        public static final int C_1A9F4034 = 2131099652;

        public static final int C_1D1E5B = 2131099653;

        public static final int C_1f2635 = 2131099654;

        public static final int C_1f2635_night = 2131099655;

        public static final int C_1f2635_night_white = 2131099656;

        public static final int C_1f2635_night_white_70 = 2131099657;

        public static final int C_1f2635_night_white_87 = 2131099658;

        public static final int C_262626_night = 2131099659;

        public static final int C_333333 = 2131099660;

        public static final int C_333333_night = 2131099661;

        public static final int C_339F4034 = 2131099662;

        public static final int C_33FFFFFF = 2131099663;

        public static final int C_47484A = 2131099664;

        public static final int C_4A4F5B = 2131099665;

        public static final int C_4A4F5B_night = 2131099666;

        public static final int C_66F0F1F5 = 2131099667;

        public static final int C_66FFFFFF = 2131099668;

        public static final int C_696AAD = 2131099669;

        public static final int C_696AAD_night = 2131099670;

        public static final int C_696AAD_night2 = 2131099671;

        public static final int C_8485B8 = 2131099672;

        public static final int C_9094A6 = 2131099673;

        public static final int C_9094A6_night = 2131099674;

        public static final int C_987AC2 = 2131099675;

        public static final int C_9915182D = 2131099676;

        public static final int C_9F4034 = 2131099677;

        public static final int C_A1A0A0 = 2131099678;

        public static final int C_A5A9BC = 2131099679;

        public static final int C_A5A9BC_night = 2131099680;

        public static final int C_BABCD5 = 2131099681;

        public static final int C_CACDD9 = 2131099682;

        public static final int C_CACDD9_night = 2131099683;

        public static final int C_CACDD9_night2 = 2131099684;

        public static final int C_CCCCCC = 2131099685;

        public static final int C_CCCED2E2 = 2131099686;

        public static final int C_CCD0DB = 2131099687;

        public static final int C_CFE6D6 = 2131099688;

        public static final int C_D4E5EF = 2131099689;

        public static final int C_D6D8E6 = 2131099690;

        public static final int C_D7BFAE = 2131099691;

        public static final int C_D7D7D7 = 2131099692;

        public static final int C_D9D9D9 = 2131099693;

        public static final int C_E0E1EE = 2131099694;

        public static final int C_E3E3ED = 2131099695;

        public static final int C_E4E5E9 = 2131099696;

        public static final int C_E4E5E9_night = 2131099697;

        public static final int C_E9E9E9 = 2131099698;

        public static final int C_EAF2EE = 2131099699;

        public static final int C_EDF2F5 = 2131099700;

        public static final int C_F0F1F5 = 2131099701;

        public static final int C_F4F6FC = 2131099702;

        public static final int C_F5F5F5 = 2131099703;

        public static final int C_F5F5F5_night = 2131099704;

        public static final int C_F5F5F5_night2 = 2131099705;

        public static final int C_F5F8FF = 2131099706;

        public static final int C_F6F6F6 = 2131099707;

        public static final int C_FF6045 = 2131099708;

        public static final int C_cc15182d = 2131099709;

        public static final int C_d2d2e6_night = 2131099710;

        public static final int black = 2131099746;

        public static final int black_night = 2131099748;

        public static final int black_night2 = 2131099749;

        public static final int blue = 2131099750;

        public static final int blue2 = 2131099751;

        public static final int c_707070 = 2131099760;

        public static final int c_9000 = 2131099761;

        public static final int c_E6E6E6 = 2131099762;

        public static final int c_E8E8E8 = 2131099763;

        public static final int c_F6F6F6 = 2131099764;

        public static final int color_00BC1B = 2131099856;

        public static final int color_00BC1B2 = 2131099857;

        public static final int color_00BC1B3 = 2131099858;

        public static final int color_00BC1B4 = 2131099859;

        public static final int color_00BC1B5 = 2131099860;

        public static final int gray = 2131100096;

        public static final int gray_input = 2131100097;

        public static final int gray_input_night = 2131100098;

        public static final int gray_line = 2131100099;

        public static final int gray_tint = 2131100100;

        public static final int half_transparent = 2131100106;

        public static final int ic_launcher_background = 2131100109;

        public static final int midori = 2131100731;

        public static final int purple_300 = 2131100846;

        public static final int red = 2131100848;

        public static final int red_night = 2131100849;

        public static final int teal_200 = 2131100871;

        public static final int transparent = 2131100891;

        public static final int transparent2 = 2131100892;

        public static final int white = 2131100931;

        public static final int white_night = 2131100932;

        public static final int white_night2 = 2131100933;

        public static final int white_night3 = 2131100934;

        public static final int white_night4 = 2131100935;

        public static final int white_night_gray = 2131100936;

        public static final int windowBackground = 2131100937;

        public static final int windowBackground_night = 2131100938;

        public static final int windowBackground_night2 = 2131100939;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dp_0 = 2131165430;

        public static final int dp_0_5 = 2131165431;

        public static final int dp_1 = 2131165432;

        public static final int dp_10 = 2131165433;

        public static final int dp_100 = 2131165434;

        public static final int dp_11 = 2131165435;

        public static final int dp_12 = 2131165436;

        public static final int dp_13 = 2131165437;

        public static final int dp_14 = 2131165438;

        public static final int dp_143 = 2131165439;

        public static final int dp_15 = 2131165440;

        public static final int dp_16 = 2131165441;

        public static final int dp_17 = 2131165442;

        public static final int dp_171 = 2131165443;

        public static final int dp_18 = 2131165444;

        public static final int dp_19 = 2131165445;

        public static final int dp_2 = 2131165446;

        public static final int dp_20 = 2131165447;

        public static final int dp_21 = 2131165448;

        public static final int dp_22 = 2131165449;

        public static final int dp_23 = 2131165450;

        public static final int dp_24 = 2131165451;

        public static final int dp_25 = 2131165452;

        public static final int dp_26 = 2131165453;

        public static final int dp_27 = 2131165454;

        public static final int dp_28 = 2131165455;

        public static final int dp_29 = 2131165456;

        public static final int dp_3 = 2131165457;

        public static final int dp_30 = 2131165458;

        public static final int dp_31 = 2131165459;

        public static final int dp_32 = 2131165460;

        public static final int dp_33 = 2131165461;

        public static final int dp_34 = 2131165462;

        public static final int dp_35 = 2131165463;

        public static final int dp_36 = 2131165464;

        public static final int dp_360 = 2131165465;

        public static final int dp_37 = 2131165466;

        public static final int dp_38 = 2131165467;

        public static final int dp_39 = 2131165468;

        public static final int dp_4 = 2131165469;

        public static final int dp_40 = 2131165470;

        public static final int dp_41 = 2131165471;

        public static final int dp_42 = 2131165472;

        public static final int dp_43 = 2131165473;

        public static final int dp_44 = 2131165474;

        public static final int dp_45 = 2131165475;

        public static final int dp_46 = 2131165476;

        public static final int dp_47 = 2131165477;

        public static final int dp_48 = 2131165478;

        public static final int dp_49 = 2131165479;

        public static final int dp_5 = 2131165480;

        public static final int dp_50 = 2131165481;

        public static final int dp_51 = 2131165482;

        public static final int dp_52 = 2131165483;

        public static final int dp_53 = 2131165484;

        public static final int dp_54 = 2131165485;

        public static final int dp_55 = 2131165486;

        public static final int dp_56 = 2131165487;

        public static final int dp_57 = 2131165488;

        public static final int dp_58 = 2131165489;

        public static final int dp_59 = 2131165490;

        public static final int dp_6 = 2131165491;

        public static final int dp_60 = 2131165492;

        public static final int dp_61 = 2131165493;

        public static final int dp_62 = 2131165494;

        public static final int dp_63 = 2131165495;

        public static final int dp_64 = 2131165496;

        public static final int dp_65 = 2131165497;

        public static final int dp_66 = 2131165498;

        public static final int dp_67 = 2131165499;

        public static final int dp_68 = 2131165500;

        public static final int dp_69 = 2131165501;

        public static final int dp_7 = 2131165502;

        public static final int dp_70 = 2131165503;

        public static final int dp_71 = 2131165504;

        public static final int dp_72 = 2131165505;

        public static final int dp_73 = 2131165506;

        public static final int dp_74 = 2131165507;

        public static final int dp_75 = 2131165508;

        public static final int dp_76 = 2131165509;

        public static final int dp_77 = 2131165510;

        public static final int dp_78 = 2131165511;

        public static final int dp_79 = 2131165512;

        public static final int dp_8 = 2131165513;

        public static final int dp_80 = 2131165514;

        public static final int dp_81 = 2131165515;

        public static final int dp_82 = 2131165516;

        public static final int dp_83 = 2131165517;

        public static final int dp_84 = 2131165518;

        public static final int dp_85 = 2131165519;

        public static final int dp_86 = 2131165520;

        public static final int dp_87 = 2131165521;

        public static final int dp_88 = 2131165522;

        public static final int dp_89 = 2131165523;

        public static final int dp_9 = 2131165524;

        public static final int dp_90 = 2131165525;

        public static final int dp_91 = 2131165526;

        public static final int dp_92 = 2131165527;

        public static final int dp_93 = 2131165528;

        public static final int dp_94 = 2131165529;

        public static final int dp_95 = 2131165530;

        public static final int dp_96 = 2131165531;

        public static final int dp_97 = 2131165532;

        public static final int dp_98 = 2131165533;

        public static final int dp_99 = 2131165534;

        public static final int sp_1 = 2131166238;

        public static final int sp_10 = 2131166239;

        public static final int sp_100 = 2131166240;

        public static final int sp_11 = 2131166241;

        public static final int sp_12 = 2131166242;

        public static final int sp_13 = 2131166243;

        public static final int sp_14 = 2131166244;

        public static final int sp_15 = 2131166245;

        public static final int sp_16 = 2131166246;

        public static final int sp_17 = 2131166247;

        public static final int sp_18 = 2131166248;

        public static final int sp_19 = 2131166249;

        public static final int sp_2 = 2131166250;

        public static final int sp_20 = 2131166251;

        public static final int sp_21 = 2131166252;

        public static final int sp_22 = 2131166253;

        public static final int sp_23 = 2131166254;

        public static final int sp_24 = 2131166255;

        public static final int sp_25 = 2131166256;

        public static final int sp_26 = 2131166257;

        public static final int sp_27 = 2131166258;

        public static final int sp_28 = 2131166259;

        public static final int sp_29 = 2131166260;

        public static final int sp_3 = 2131166261;

        public static final int sp_30 = 2131166262;

        public static final int sp_31 = 2131166263;

        public static final int sp_32 = 2131166264;

        public static final int sp_33 = 2131166265;

        public static final int sp_34 = 2131166266;

        public static final int sp_35 = 2131166267;

        public static final int sp_36 = 2131166268;

        public static final int sp_37 = 2131166269;

        public static final int sp_38 = 2131166270;

        public static final int sp_39 = 2131166271;

        public static final int sp_4 = 2131166272;

        public static final int sp_40 = 2131166273;

        public static final int sp_41 = 2131166274;

        public static final int sp_42 = 2131166275;

        public static final int sp_43 = 2131166276;

        public static final int sp_44 = 2131166277;

        public static final int sp_45 = 2131166278;

        public static final int sp_46 = 2131166279;

        public static final int sp_47 = 2131166280;

        public static final int sp_48 = 2131166281;

        public static final int sp_49 = 2131166282;

        public static final int sp_5 = 2131166283;

        public static final int sp_50 = 2131166284;

        public static final int sp_51 = 2131166285;

        public static final int sp_52 = 2131166286;

        public static final int sp_53 = 2131166287;

        public static final int sp_54 = 2131166288;

        public static final int sp_55 = 2131166289;

        public static final int sp_56 = 2131166290;

        public static final int sp_57 = 2131166291;

        public static final int sp_58 = 2131166292;

        public static final int sp_59 = 2131166293;

        public static final int sp_6 = 2131166294;

        public static final int sp_60 = 2131166295;

        public static final int sp_61 = 2131166296;

        public static final int sp_62 = 2131166297;

        public static final int sp_63 = 2131166298;

        public static final int sp_64 = 2131166299;

        public static final int sp_65 = 2131166300;

        public static final int sp_66 = 2131166301;

        public static final int sp_67 = 2131166302;

        public static final int sp_68 = 2131166303;

        public static final int sp_69 = 2131166304;

        public static final int sp_7 = 2131166305;

        public static final int sp_70 = 2131166306;

        public static final int sp_71 = 2131166307;

        public static final int sp_72 = 2131166308;

        public static final int sp_73 = 2131166309;

        public static final int sp_74 = 2131166310;

        public static final int sp_75 = 2131166311;

        public static final int sp_76 = 2131166312;

        public static final int sp_77 = 2131166313;

        public static final int sp_78 = 2131166314;

        public static final int sp_79 = 2131166315;

        public static final int sp_8 = 2131166316;

        public static final int sp_80 = 2131166317;

        public static final int sp_81 = 2131166318;

        public static final int sp_82 = 2131166319;

        public static final int sp_83 = 2131166320;

        public static final int sp_84 = 2131166321;

        public static final int sp_85 = 2131166322;

        public static final int sp_86 = 2131166323;

        public static final int sp_87 = 2131166324;

        public static final int sp_88 = 2131166325;

        public static final int sp_89 = 2131166326;

        public static final int sp_9 = 2131166327;

        public static final int sp_90 = 2131166328;

        public static final int sp_91 = 2131166329;

        public static final int sp_92 = 2131166330;

        public static final int sp_93 = 2131166331;

        public static final int sp_94 = 2131166332;

        public static final int sp_95 = 2131166333;

        public static final int sp_96 = 2131166334;

        public static final int sp_97 = 2131166335;

        public static final int sp_98 = 2131166336;

        public static final int sp_99 = 2131166337;
    }

    public static final class drawable {
        private drawable() {}

        public static final int bg_apk_update_dialog = 0x7f0800df;
        public static final int bg_archives = 0x7f0800e0;
        public static final int bg_mine = 0x7f0800e3;
        public static final int bg_phone_number_login = 0x7f0800e4;
        public static final int bg_radius_181818_6dp = 0x7f0800e5;
        public static final int bg_radius_1f2635_4dp_night = 0x7f0800e6;
        public static final int bg_radius_33ffffff_10dp = 0x7f0800e8;
        public static final int bg_radius_696aad_13dp = 0x7f0800ea;
        public static final int bg_radius_696aad_16dp = 0x7f0800eb;
        public static final int bg_radius_696aad_2dp = 0x7f0800ec;
        public static final int bg_radius_696aad_2dp_night = 0x7f0800ed;
        public static final int bg_radius_696aad_4dp = 0x7f0800ef;
        public static final int bg_radius_696aad_4dp_night = 0x7f0800f0;
        public static final int bg_radius_696aad_4dp_night2 = 0x7f0800f1;
        public static final int bg_radius_696aad_6dp = 0x7f0800f3;
        public static final int bg_radius_696aad_white_4dp = 0x7f0800f5;
        public static final int bg_radius_8485b8_3dp = 0x7f0800f6;
        public static final int bg_radius_9094a6_2dp = 0x7f0800f7;
        public static final int bg_radius_9f4034_4dp = 0x7f0800f8;
        public static final int bg_radius_9f4034_white_4dp_night = 0x7f0800f9;
        public static final int bg_radius_a5a9bc_4dp = 0x7f0800fa;
        public static final int bg_radius_babcd5_30dp = 0x7f0800fb;
        public static final int bg_radius_babcd5_360dp = 0x7f0800fc;
        public static final int bg_radius_babcd5_right_2dp = 0x7f0800fd;
        public static final int bg_radius_black_12dp = 0x7f0800fe;
        public static final int bg_radius_black_30dp_night2 = 0x7f0800ff;
        public static final int bg_radius_c1f2635_15dp = 0x7f080100;
        public static final int bg_radius_c1f2635_20dp = 0x7f080101;
        public static final int bg_radius_c696aad_30dp = 0x7f080105;
        public static final int bg_radius_c696aad_35dp = 0x7f080106;
        public static final int bg_radius_c696aad_4dp = 0x7f080108;
        public static final int bg_radius_c696aad_4dp_bg = 0x7f080109;
        public static final int bg_radius_c9f4034_right_4dp = 0x7f08010a;
        public static final int bg_radius_cacdd9_12dp = 0x7f08010d;
        public static final int bg_radius_cacdd9_18dp = 0x7f08010e;
        public static final int bg_radius_cacdd9_30dp = 0x7f08010f;
        public static final int bg_radius_cacdd9_4dp = 0x7f080110;
        public static final int bg_radius_cacdd9_4dp2 = 0x7f080111;
        public static final int bg_radius_cacdd9_6dp = 0x7f080112;
        public static final int bg_radius_ced2e2_edf2f5_6dp = 0x7f080113;
        public static final int bg_radius_cfe6d6_696aad_0dp = 0x7f080114;
        public static final int bg_radius_d4e5ef_babcd5_12dp = 0x7f080117;
        public static final int bg_radius_d4e5ef_babcd5_35dp = 0x7f080118;
        public static final int bg_radius_d4e5ef_babcd5_360dp = 0x7f080119;
        public static final int bg_radius_d7bfae_696aad_6dp = 0x7f08011a;
        public static final int bg_radius_d7bfae_696aad_6dp2 = 0x7f08011b;
        public static final int bg_radius_e4e5e9_10dp = 0x7f08011c;
        public static final int bg_radius_e4e5e9_20dp = 0x7f08011d;
        public static final int bg_radius_e4e5e9_360dp = 0x7f08011e;
        public static final int bg_radius_e4e5e9_6dp = 0x7f08011f;
        public static final int bg_radius_e4e5e9_f4f6fc_4dp = 0x7f080120;
        public static final int bg_radius_edf2f5_6dp = 0x7f080121;
        public static final int bg_radius_enabled_30dp = 0x7f080122;
        public static final int bg_radius_enabled_4dp = 0x7f080123;
        public static final int bg_radius_enabled_cacdd9_12dp = 0x7f080124;
        public static final int bg_radius_enabled_gray_4dp = 0x7f080125;
        public static final int bg_radius_f0f1f5_4dp = 0x7f080126;
        public static final int bg_radius_f0f1f5_696aad_4dp = 0x7f080128;
        public static final int bg_radius_f4f6fc_30dp = 0x7f08012a;
        public static final int bg_radius_f5f5f5_18dp_night2 = 0x7f08012d;
        public static final int bg_radius_f5f5f5_30dp = 0x7f08012e;
        public static final int bg_radius_f5f5f5_30dp_night2 = 0x7f08012f;
        public static final int bg_radius_f5f5f5_4dp = 0x7f080130;
        public static final int bg_radius_ff6045_360dp = 0x7f080132;
        public static final int bg_radius_gradient_babcd5_d4e5ef_30dp = 0x7f080133;
        public static final int bg_radius_gray_4dp = 0x7f080134;
        public static final int bg_radius_shape_696aad_6dp = 0x7f080135;
        public static final int bg_radius_white_12dp = 0x7f080137;
        public static final int bg_radius_white_12dp_night = 0x7f080138;
        public static final int bg_radius_white_360dp_night2 = 0x7f08013c;
        public static final int bg_radius_white_4dp = 0x7f08013d;
        public static final int bg_radius_white_4dp_night = 0x7f08013e;
        public static final int bg_radius_white_4dp_night2 = 0x7f08013f;
        public static final int bg_radius_white_6dp_night2 = 0x7f080142;
        public static final int bg_radius_white_night2_696aad_4dp = 0x7f080145;
        public static final int bg_radius_white_top_12dp_night2 = 0x7f080146;
        public static final int bg_shadow_4dp = 0x7f08014b;
        public static final int bg_shadow_select_4dp = 0x7f08014c;
        public static final int consult_play_spped1 = 0x7f08021c;
        public static final int consult_play_spped2 = 0x7f08021d;
        public static final int edit_text_cursor_color = 0x7f080289;
        public static final int ic_address = 0x7f0802bd;
        public static final int ic_ailuer = 0x7f0802c1;
        public static final int ic_banner_placeholder_bg = 0x7f0802c4;
        public static final int ic_banner_placeholder_bg_xin = 0x7f0802c5;
        public static final int ic_banner_placeholder_xin2 = 0x7f0802c7;
        public static final int ic_btn_look_details = 0x7f0802c8;
        public static final int ic_buy_now_white = 0x7f0802c9;
        public static final int ic_choose_classes_carefully_bg = 0x7f0802d4;
        public static final int ic_clock_black_night = 0x7f0802d7;
        public static final int ic_clock_gray = 0x7f0802d8;
        public static final int ic_close = 0x7f0802d9;
        public static final int ic_close_black = 0x7f0802da;
        public static final int ic_close_black_night = 0x7f0802db;
        public static final int ic_close_f0f1f5_dot = 0x7f0802dd;
        public static final int ic_close_gray = 0x7f0802de;
        public static final int ic_close_round_c1f2635 = 0x7f0802e0;
        public static final int ic_consultation_review = 0x7f0802e3;
        public static final int ic_coupon = 0x7f0802e8;
        public static final int ic_coupon_select = 0x7f0802e9;
        public static final int ic_coupon_select_night = 0x7f0802ea;
        public static final int ic_coupon_unselect = 0x7f0802eb;
        public static final int ic_coupon_unselect_night = 0x7f0802ec;
        public static final int ic_expired = 0x7f0802f4;
        public static final int ic_fast_forward_setting = 0x7f0802f5;
        public static final int ic_founder2 = 0x7f0802f6;
        public static final int ic_go_use = 0x7f0802f7;
        public static final int ic_gold_medal2 = 0x7f0802f8;
        public static final int ic_good_order = 0x7f0802f9;
        public static final int ic_have_used = 0x7f0802fa;
        public static final int ic_home_show_confusion_dialog_bg = 0x7f0802fb;
        public static final int ic_icon_consult = 0x7f0802fc;
        public static final int ic_icon_consult_select = 0x7f0802fd;
        public static final int ic_icon_course = 0x7f0802fe;
        public static final int ic_icon_course_select = 0x7f0802ff;
        public static final int ic_icon_home = 0x7f080300;
        public static final int ic_icon_home_select = 0x7f080301;
        public static final int ic_icon_message = 0x7f080302;
        public static final int ic_icon_message_select = 0x7f080303;
        public static final int ic_icon_mine = 0x7f080304;
        public static final int ic_icon_mine_select = 0x7f080305;
        public static final int ic_instant_talk = 0x7f080306;
        public static final int ic_instant_talk2 = 0x7f080307;
        public static final int ic_launcher_background = 0x7f080309;
        public static final int ic_launcher_foreground = 0x7f08030b;
        public static final int ic_longer_displayed_today = 0x7f080313;
        public static final int ic_mall_home = 0x7f080317;
        public static final int ic_mall_order = 0x7f080318;
        public static final int ic_mall_shop = 0x7f080319;
        public static final int ic_mall_sort = 0x7f08031a;
        public static final int ic_message = 0x7f08031d;
        public static final int ic_money_1f2365 = 0x7f08031f;
        public static final int ic_money_9f4034 = 0x7f080320;
        public static final int ic_my_consultation = 0x7f08032b;
        public static final int ic_my_consultation_small = 0x7f08032c;
        public static final int ic_my_course = 0x7f08032d;
        public static final int ic_my_know = 0x7f08032e;
        public static final int ic_my_order = 0x7f08032f;
        public static final int ic_my_pouring_out = 0x7f080330;
        public static final int ic_my_test = 0x7f080331;
        public static final int ic_next_gray = 0x7f080337;
        public static final int ic_not_shop = 0x7f080339;
        public static final int ic_notification = 0x7f08033a;
        public static final int ic_novice_guide_bottom_line = 0x7f08033b;
        public static final int ic_novice_guide_test_bg = 0x7f08033c;
        public static final int ic_online_service = 0x7f08033e;
        public static final int ic_pen = 0x7f080342;
        public static final int ic_play = 0x7f080343;
        public static final int ic_play_new = 0x7f080349;
        public static final int ic_play_next_white = 0x7f08034a;
        public static final int ic_play_up_white = 0x7f08034e;
        public static final int ic_play_white = 0x7f08034f;
        public static final int ic_presiding_officer2 = 0x7f080350;
        public static final int ic_profession2 = 0x7f080351;
        public static final int ic_purple_select = 0x7f080353;
        public static final int ic_recording_47484a = 0x7f080354;
        public static final int ic_recording_696aad = 0x7f080355;
        public static final int ic_rocket = 0x7f080356;
        public static final int ic_select_round = 0x7f080359;
        public static final int ic_selected_round = 0x7f08035a;
        public static final int ic_selected_round_9f4034 = 0x7f08035b;
        public static final int ic_selected_round_c1f2635 = 0x7f08035c;
        public static final int ic_selected_round_d7bfae = 0x7f08035d;
        public static final int ic_setting = 0x7f080360;
        public static final int ic_sign_for_gifts = 0x7f080363;
        public static final int ic_sign_for_gifts1 = 0x7f080364;
        public static final int ic_sign_for_gifts2 = 0x7f080365;
        public static final int ic_silver_medal2 = 0x7f080367;
        public static final int ic_sort_down = 0x7f080368;
        public static final int ic_sort_down_1f2635_night = 0x7f080369;
        public static final int ic_sort_up = 0x7f08036a;
        public static final int ic_sort_up_1f2635_night = 0x7f08036b;
        public static final int ic_star2 = 0x7f08036c;
        public static final int ic_voice_talk = 0x7f080370;
        public static final int ic_volume = 0x7f080371;
        public static final int ic_volume_close = 0x7f08037a;
        public static final int ic_yxd_bg = 0x7f08037e;
        public static final int iv_10sends = 0x7f080382;
        public static final int iv_ai_chat_botttom_bg = 0x7f080384;
        public static final int iv_ai_chat_botttom_bg2 = 0x7f080385;
        public static final int iv_ai_recommendation = 0x7f080386;
        public static final int iv_ai_recommendation2 = 0x7f080387;
        public static final int iv_ai_recommendation3 = 0x7f080388;
        public static final int iv_alipay = 0x7f080389;
        public static final int iv_back = 0x7f08038a;
        public static final int iv_back_back_gray = 0x7f08038b;
        public static final int iv_back_gray = 0x7f08038c;
        public static final int iv_back_no_night = 0x7f08038d;
        public static final int iv_back_white = 0x7f08038e;
        public static final int iv_bg_consult = 0x7f08038f;
        public static final int iv_bg_home = 0x7f080390;
        public static final int iv_bg_my_consult = 0x7f080391;
        public static final int iv_bg_phone_number_login_night = 0x7f080392;
        public static final int iv_bind_phone_number_successfully = 0x7f080393;
        public static final int iv_cancellation_agreement_successful = 0x7f080395;
        public static final int iv_choose_classes_carefully = 0x7f080396;
        public static final int iv_confusion_bg = 0x7f080397;
        public static final int iv_confusion_bottom = 0x7f080398;
        public static final int iv_confusion_help = 0x7f080399;
        public static final int iv_consult_message = 0x7f08039a;
        public static final int iv_consult_play_banner = 0x7f08039b;
        public static final int iv_consult_play_bg = 0x7f08039c;
        public static final int iv_consult_play_look_note_bg = 0x7f08039d;
        public static final int iv_consult_play_look_note_bottom = 0x7f08039e;
        public static final int iv_consult_play_picture_bg = 0x7f08039f;
        public static final int iv_consult_review_look_bg = 0x7f0803a0;
        public static final int iv_consult_store_head_bg = 0x7f0803a1;
        public static final int iv_counseling_relieve_anxiety = 0x7f0803a2;
        public static final int iv_course_page = 0x7f0803a3;
        public static final int iv_daily_sign_bg = 0x7f0803a4;
        public static final int iv_default_head = 0x7f0803a5;
        public static final int iv_eye_gray = 0x7f0803a7;
        public static final int iv_fork_black = 0x7f0803a8;
        public static final int iv_gift = 0x7f0803a9;
        public static final int iv_gift_coupon = 0x7f0803aa;
        public static final int iv_gift_send = 0x7f0803ab;
        public static final int iv_gift_wallpaper = 0x7f0803ac;
        public static final int iv_hi_hello = 0x7f0803ae;
        public static final int iv_high_quality_singles = 0x7f0803af;
        public static final int iv_home_show_confusion_dialog = 0x7f0803b0;
        public static final int iv_humancustomerservice_bg = 0x7f0803b1;
        public static final int iv_instant_talk = 0x7f0803b2;
        public static final int iv_instant_talk_bg = 0x7f0803b3;
        public static final int iv_instant_talk_bg2 = 0x7f0803b4;
        public static final int iv_ll_rv_all_consultants_bg = 0x7f0803b7;
        public static final int iv_marriage_runs_aground = 0x7f0803b8;
        public static final int iv_my_consult_novice_guide = 0x7f0803ba;
        public static final int iv_next_9f4034 = 0x7f0803bc;
        public static final int iv_next_gray = 0x7f0803bd;
        public static final int iv_next_next_gray = 0x7f0803be;
        public static final int iv_ng_free = 0x7f0803bf;
        public static final int iv_no_note = 0x7f0803c0;
        public static final int iv_no_related_content_page = 0x7f0803c1;
        public static final int iv_no_related_content_page2 = 0x7f0803c2;
        public static final int iv_not_gift = 0x7f0803c3;
        public static final int iv_not_network = 0x7f0803c4;
        public static final int iv_not_network2 = 0x7f0803c5;
        public static final int iv_not_review = 0x7f0803c6;
        public static final int iv_not_sign = 0x7f0803c7;
        public static final int iv_note_list = 0x7f0803c8;
        public static final int iv_novice_guide_head = 0x7f0803c9;
        public static final int iv_optional_multiple = 0x7f0803cc;
        public static final int iv_original_consult_novice_guide = 0x7f0803cd;
        public static final int iv_original_course_novice_guide = 0x7f0803ce;
        public static final int iv_original_family = 0x7f0803cf;
        public static final int iv_original_test = 0x7f0803d0;
        public static final int iv_original_test_novice_guide = 0x7f0803d1;
        public static final int iv_original_test_novice_guide2 = 0x7f0803d2;
        public static final int iv_parent_child_education = 0x7f0803d3;
        public static final int iv_play_black = 0x7f0803d4;
        public static final int iv_play_stop_black = 0x7f0803d5;
        public static final int iv_post_notes = 0x7f0803d6;
        public static final int iv_privacy_live_tips = 0x7f0803d7;
        public static final int iv_reservation_successful = 0x7f0803d8;
        public static final int iv_reservation_successful_bg = 0x7f0803d9;
        public static final int iv_select_box_svg = 0x7f0803da;
        public static final int iv_selected_box_svg = 0x7f0803db;
        public static final int iv_sign = 0x7f0803e2;
        public static final int iv_sign_play_bg = 0x7f0803e3;
        public static final int iv_sign_play_btn_bg = 0x7f0803e4;
        public static final int iv_sign_player_bg1 = 0x7f0803e5;
        public static final int iv_social_difficulties = 0x7f0803e6;
        public static final int iv_start_logo = 0x7f0803e7;
        public static final int iv_start_spiritual_journey = 0x7f0803e8;
        public static final int iv_start_view1 = 0x7f0803e9;
        public static final int iv_start_view2 = 0x7f0803ea;
        public static final int iv_start_view3 = 0x7f0803eb;
        public static final int iv_start_view4 = 0x7f0803ec;
        public static final int iv_test_page = 0x7f0803ed;
        public static final int iv_tick_black = 0x7f0803ee;
        public static final int iv_video_consultation_9094a6 = 0x7f0803f0;
        public static final int iv_workplace_bottleneck = 0x7f0803f3;
        public static final int layer_bg_radius_f0f1f5_696aad_4dp = 0x7f0803f4;
        public static final int layer_bg_radius_white_night2_696aad_4dp = 0x7f0803f6;
        public static final int layer_list_progressbar = 0x7f0803f7;
        public static final int layer_list_progressbar2 = 0x7f0803f8;
        public static final int layer_list_progressbar_babcd5 = 0x7f0803f9;
        public static final int onclick_bg_radius_black_30dp_night = 0x7f0805c0;
        public static final int onclick_bg_radius_c696aad_30dp = 0x7f0805c1;
        public static final int onclick_bg_radius_f0f1f5_0dp = 0x7f0805c2;
        public static final int onclick_bg_radius_f5f5f5_18dp_night = 0x7f0805c4;
        public static final int onclick_bg_radius_f5f5f5_30dp_night = 0x7f0805c5;
        public static final int onclick_ripple_0dp = 0x7f0805c6;
        public static final int onclick_ripple_12dp = 0x7f0805c8;
        public static final int onclick_ripple_13dp = 0x7f0805c9;
        public static final int onclick_ripple_15dp = 0x7f0805ca;
        public static final int onclick_ripple_2dp = 0x7f0805cc;
        public static final int onclick_ripple_30dp = 0x7f0805cd;
        public static final int onclick_ripple_8dp = 0x7f0805d3;
        public static final int onclick_ripple_left_top_12dp = 0x7f0805d4;
        public static final int onclick_ripple_right_top_12dp = 0x7f0805d5;
        public static final int ps_image_placeholder2 = 0x7f08064c;
        public static final int rectangle_bg_fill_file_15dp = 0x7f080662;
        public static final int rectangle_bg_radius_cacdd9_30dp = 0x7f080663;
        public static final int rectangle_bg_radius_cacdd9_4dp = 0x7f080664;
        public static final int rectangle_bg_radius_ccd0db_360dp = 0x7f080665;
        public static final int rectangle_bg_select_box_360dp = 0x7f080666;
        public static final int shape_tab_indicator = 0x7f080674;
        public static final int shape_tab_indicator2 = 0x7f080675;
        public static final int sign_play_spped1 = 0x7f080676;
        public static final int sign_play_spped2 = 0x7f080677;
        public static final int status_bar_gradient = 0x7f080678;
    }

    public static final class id {
        private id() {}

        public static final int aiSemmiView = 0x7f090065;
        public static final int aiSemmiViewLine = 0x7f090066;
        public static final int apkDownloadProgress = 0x7f090075;
        public static final int appBarLayout = 0x7f090076;
        public static final int banner = 0x7f09008d;
        public static final int btn = 0x7f0900b4;
        public static final int calendarDayText = 0x7f0900d8;
        public static final int calendarView = 0x7f0900d9;
        public static final int center = 0x7f0900e8;
        public static final int clAddress = 0x7f090110;
        public static final int clBg = 0x7f090111;
        public static final int clBottom = 0x7f090112;
        public static final int clBottomBar = 0x7f090113;
        public static final int clBottomInput = 0x7f090114;
        public static final int clButtonRow = 0x7f090115;
        public static final int clBuyNow = 0x7f090116;
        public static final int clConsultPlayBannerParent = 0x7f090117;
        public static final int clConsultPlayDialogParent = 0x7f090118;
        public static final int clCouponDialogParent = 0x7f090119;
        public static final int clGiftParent = 0x7f09011a;
        public static final int clHead = 0x7f09011b;
        public static final int clInput = 0x7f09011c;
        public static final int clInputSearch = 0x7f09011d;
        public static final int clMallSelectSpecificationDialogParent = 0x7f09011e;
        public static final int clMessage = 0x7f09011f;
        public static final int clNameRow = 0x7f090120;
        public static final int clNoviceGuide = 0x7f090121;
        public static final int clNsv = 0x7f090122;
        public static final int clParent = 0x7f090123;
        public static final int clParentBg = 0x7f090124;
        public static final int clParentClick = 0x7f090125;
        public static final int clParentConsultList = 0x7f090126;
        public static final int clParentConsultList3 = 0x7f090127;
        public static final int clParentConsultStore = 0x7f090128;
        public static final int clParentCoupon = 0x7f090129;
        public static final int clParentCourseList = 0x7f09012a;
        public static final int clParentItem = 0x7f09012b;
        public static final int clParentMyTest = 0x7f09012c;
        public static final int clParentTestList = 0x7f09012d;
        public static final int clParentWelfareZone = 0x7f09012e;
        public static final int clPhoneRow = 0x7f09012f;
        public static final int clRecordParent = 0x7f090130;
        public static final int clScrollSpeed1 = 0x7f090131;
        public static final int clScrollSpeed10 = 0x7f090132;
        public static final int clScrollSpeed2 = 0x7f090133;
        public static final int clScrollSpeed3 = 0x7f090134;
        public static final int clScrollSpeed4 = 0x7f090135;
        public static final int clScrollSpeed5 = 0x7f090136;
        public static final int clScrollSpeed6 = 0x7f090137;
        public static final int clScrollSpeed7 = 0x7f090138;
        public static final int clScrollSpeed8 = 0x7f090139;
        public static final int clScrollSpeed9 = 0x7f09013a;
        public static final int clSelectAll = 0x7f09013b;
        public static final int clShop = 0x7f09013c;
        public static final int clTitle = 0x7f09013d;
        public static final int clTitleParent = 0x7f09013e;
        public static final int classList = 0x7f09014a;
        public static final int consultIncludeLayout = 0x7f09015f;
        public static final int consultPlayBanner = 0x7f090160;
        public static final int coordinatorLayout = 0x7f09018c;
        public static final int courseIncludeLayout = 0x7f09018f;
        public static final int day1 = 0x7f09019c;
        public static final int day2 = 0x7f09019d;
        public static final int day3 = 0x7f09019e;
        public static final int day4 = 0x7f09019f;
        public static final int day5 = 0x7f0901a0;
        public static final int day6 = 0x7f0901a1;
        public static final int day7 = 0x7f0901a2;
        public static final int dot = 2131296709;
        public static final int etCount = 2131296751;
        public static final int etDate = 2131296752;
        public static final int etDetailedLocal = 2131296753;
        public static final int etInput = 2131296754;
        public static final int etInputProblem = 2131296755;
        public static final int etInputSearch = 2131296756;
        public static final int etLocal = 2131296757;
        public static final int etLocation = 2131296758;
        public static final int etName = 2131296759;
        public static final int etNumber = 2131296760;
        public static final int etPhone = 2131296761;
        public static final int etPhoneNumber = 2131296762;
        public static final int etSms = 2131296763;
        public static final int eyInput = 2131296767;
        public static final int fl = 2131296774;
        public static final int flArchives = 2131296782;
        public static final int flAvailableTime = 2131296790;
        public static final int flBanner = 2131296798;
        public static final int flBottom = 2131296806;
        public static final int flClose = 2131296814;
        public static final int flCounselingExperience = 2131296823;
        public static final int flCoursePrice = 2131296824;
        public static final int flDate = 2131296825;
        public static final int flDedicatedTeacher = 2131296826;
        public static final int flDelete = 2131296827;
        public static final int flFastForwardSetting = 2131296828;
        public static final int flHead = 2131296829;
        public static final int flMessageCount = 2131296830;
        public static final int flParent = 2131296831;
        public static final int flPersonalProfile = 2131296832;
        public static final int flPlay = 2131296833;
        public static final int flPlayBack = 2131296834;
        public static final int flPlayNext = 2131296835;
        public static final int flPlayProgress = 2131296836;
        public static final int flPlayerBg = 2131296837;
        public static final int flProgress = 2131296838;
        public static final int flSave = 2131296839;
        public static final int flSelect = 2131296840;
        public static final int flSessionList = 2131296841;
        public static final int flSetting = 2131296842;
        public static final int flSpeed1 = 2131296843;
        public static final int flSpeed2 = 2131296844;
        public static final int flSpeed3 = 2131296845;
        public static final int flSpeed4 = 2131296846;
        public static final int flSpeed5 = 2131296847;
        public static final int flStoreInformation = 2131296848;
        public static final int flTitle = 2131296849;
        public static final int g0 = 2131296925;
        public static final int g1 = 2131296926;
        public static final int g2 = 2131296927;
        public static final int g3 = 2131296928;
        public static final int g4 = 2131296930;
        public static final int g5 = 2131296931;
        public static final int g6 = 2131296932;
        public static final int g7 = 2131296933;
        public static final int guideBottomLeft = 2131296942;
        public static final int guideInputLeft = 2131296958;
        public static final int guideInputRight = 2131296974;
        public static final int guideLeft = 2131296990;
        public static final int guideRight = 2131297006;
        public static final int guideline17 = 2131297024;
        public static final int guideline73 = 2131297025;
        public static final int guidelineTopOneFifth = 2131297027;
        public static final int hidden = 2131297035;
        public static final int hiddenEnd = 2131297039;
        public static final int icBuyNowWhite = 2131297051;
        public static final int icClockBlackNight = 2131297052;
        public static final int icClose = 2131297053;
        public static final int icCloseGray = 2131297054;
        public static final int icNoviceGuideBottomLine = 2131297058;
        public static final int icRecording = 2131297059;
        public static final int icSelectRound = 2131297061;
        public static final int icSend = 2131297063;
        public static final int icSortDown = 2131297065;
        public static final int icSortDownPrice = 2131297066;
        public static final int icSortDownSales = 2131297068;
        public static final int icSortUpPrice = 2131297070;
        public static final int icSortUpSales = 2131297072;
        public static final int includeLayout = 2131297112;
        public static final int iv = 2131297141;
        public static final int ivAddGray = 2131297142;
        public static final int ivAddress = 2131297143;
        public static final int ivAddressNone = 2131297145;
        public static final int ivAgree = 2131297146;
        public static final int ivAiSender = 2131297148;
        public static final int ivAlipay = 2131297149;
        public static final int ivAlipaySelect = 2131297151;
        public static final int ivAlipaySelectRound = 2131297152;
        public static final int ivAudibility = 2131297153;
        public static final int ivBack = 2131297155;
        public static final int ivBackBackGray = 2131297156;
        public static final int ivBackBackGray2 = 2131297158;
        public static final int ivBackBackGray3 = 2131297159;
        public static final int ivBackGray = 2131297161;
        public static final int ivBeforeDiscountPrice = 2131297162;
        public static final int ivBg = 2131297164;
        public static final int ivBgHome = 2131297165;
        public static final int ivBindPhoneNumberSuccessfully = 2131297166;
        public static final int ivCamera = 2131297167;
        public static final int ivCancellation = 2131297168;
        public static final int ivCenter = 2131297169;
        public static final int ivCloase = 2131297170;
        public static final int ivClose = 2131297171;
        public static final int ivCloseGrayWhite = 2131297172;
        public static final int ivColor = 2131297173;
        public static final int ivConfusionHelp = 2131297174;
        public static final int ivConsultHead = 2131297175;
        public static final int ivConsultMessage = 2131297176;
        public static final int ivContraction = 2131297177;
        public static final int ivCoursePage = 2131297178;
        public static final int ivDedicatedTeacher = 2131297179;
        public static final int ivDedicatedTeacherNoviceGuide = 2131297180;
        public static final int ivDefault = 2131297181;
        public static final int ivDelete = 2131297182;
        public static final int ivDeleteGray = 2131297183;
        public static final int ivDevice = 2131297184;
        public static final int ivDontWantKindThing = 2131297185;
        public static final int ivDot1 = 2131297186;
        public static final int ivDot2 = 2131297187;
        public static final int ivDot3 = 2131297188;
        public static final int ivDot4 = 2131297189;
        public static final int ivDot5 = 2131297190;
        public static final int ivDot6 = 2131297191;
        public static final int ivDot7 = 2131297192;
        public static final int ivEdit = 2131297193;
        public static final int ivEditorGray = 2131297194;
        public static final int ivEnjoyLowPrices = 2131297195;
        public static final int ivFastForwardSetting = 2131297196;
        public static final int ivGift = 2131297197;
        public static final int ivHead = 2131297199;
        public static final int ivHighQualitySingles = 2131297200;
        public static final int ivIcNotShop = 2131297201;
        public static final int ivImage = 2131297202;
        public static final int ivInputSearch = 2131297203;
        public static final int ivLiveIcon = 2131297205;
        public static final int ivLockGray = 2131297206;
        public static final int ivLogo = 2131297207;
        public static final int ivLookDetails = 2131297208;
        public static final int ivMarriageRunsAground = 2131297209;
        public static final int ivMenu = 2131297210;
        public static final int ivMyConsultation = 2131297211;
        public static final int ivMyKnow = 2131297212;
        public static final int ivMySender = 2131297213;
        public static final int ivNewAppVersion = 2131297214;
        public static final int ivNext = 2131297215;
        public static final int ivNextGray = 2131297216;
        public static final int ivNextGrayAboutAPP = 2131297217;
        public static final int ivNextGrayAccountCancellation = 2131297218;
        public static final int ivNextGrayNone = 2131297219;
        public static final int ivNextGrayPhoneNumber = 2131297220;
        public static final int ivNextGrayPrivacyAgreement = 2131297221;
        public static final int ivNextGrayUserAgreement2 = 2131297222;
        public static final int ivNextNextGray = 2131297223;
        public static final int ivNextNextGray2 = 2131297224;
        public static final int ivNextNextGray3 = 2131297225;
        public static final int ivNoteList = 2131297226;
        public static final int ivNoviceGuideHead = 2131297227;
        public static final int ivOfflineConsultation = 2131297228;
        public static final int ivOriginalFamily = 2131297229;
        public static final int ivOriginalTest = 2131297230;
        public static final int ivOriginalTestNoviceGuide2 = 2131297231;
        public static final int ivPageImage = 2131297232;
        public static final int ivParentChildEducation = 2131297233;
        public static final int ivPicture = 2131297234;
        public static final int ivPlay = 2131297235;
        public static final int ivPlayBack = 2131297236;
        public static final int ivPlayBlack = 2131297237;
        public static final int ivPlayBlue = 2131297238;
        public static final int ivPlayNext = 2131297239;
        public static final int ivPlayStatus = 2131297240;
        public static final int ivPlayStop = 2131297241;
        public static final int ivPlayWhite = 2131297242;
        public static final int ivPlayerBg = 2131297243;
        public static final int ivPlayerHead = 2131297244;
        public static final int ivPrivacyLiveTips = 2131297245;
        public static final int ivQRCode = 2131297246;
        public static final int ivQrCode = 2131297247;
        public static final int ivRecommendation = 2131297248;
        public static final int ivReservationSuccessful = 2131297249;
        public static final int ivScrollLine1 = 2131297250;
        public static final int ivScrollLine10 = 2131297251;
        public static final int ivScrollLine11 = 2131297252;
        public static final int ivScrollLine12 = 2131297253;
        public static final int ivScrollLine13 = 2131297254;
        public static final int ivScrollLine14 = 2131297255;
        public static final int ivScrollLine15 = 2131297256;
        public static final int ivScrollLine16 = 2131297257;
        public static final int ivScrollLine17 = 2131297258;
        public static final int ivScrollLine18 = 2131297259;
        public static final int ivScrollLine19 = 2131297260;
        public static final int ivScrollLine2 = 2131297261;
        public static final int ivScrollLine20 = 2131297262;
        public static final int ivScrollLine3 = 2131297263;
        public static final int ivScrollLine4 = 2131297264;
        public static final int ivScrollLine5 = 2131297265;
        public static final int ivScrollLine6 = 2131297266;
        public static final int ivScrollLine7 = 2131297267;
        public static final int ivScrollLine8 = 2131297268;
        public static final int ivScrollLine9 = 2131297269;
        public static final int ivSearchPurple = 2131297270;
        public static final int ivSelect = 2131297271;
        public static final int ivSelectAll = 2131297272;
        public static final int ivSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself = 2131297273;
        public static final int ivSelectBox = 2131297274;
        public static final int ivSelectEmotionalDisturbance = 2131297275;
        public static final int ivSelectFindYouNeedProfessionalCounseling = 2131297276;
        public static final int ivSelectGetEmotionalReliefAndSupport = 2131297277;
        public static final int ivSelectHelpSortThroughTheCurrentDifficulties = 2131297278;
        public static final int ivSelectInterpersonalRelationship = 2131297279;
        public static final int ivSelectIntimateRelationship = 2131297280;
        public static final int ivSelectMan = 2131297281;
        public static final int ivSelectOther = 2131297282;
        public static final int ivSelectOther2 = 2131297283;
        public static final int ivSelectParentChildRelationship = 2131297284;
        public static final int ivSelectPersonalGrowth = 2131297285;
        public static final int ivSelectSelfExploration = 2131297286;
        public static final int ivSelectWoman = 2131297287;
        public static final int ivSemmiHead = 2131297290;
        public static final int ivSend = 2131297291;
        public static final int ivShareBlack = 2131297292;
        public static final int ivShopHead = 2131297294;
        public static final int ivSignPlayBtnBg = 2131297297;
        public static final int ivSignToday = 2131297298;
        public static final int ivSocialDifficulties = 2131297299;
        public static final int ivSpeed1 = 2131297300;
        public static final int ivSpeed2 = 2131297301;
        public static final int ivSpeed3 = 2131297302;
        public static final int ivSpeed4 = 2131297303;
        public static final int ivSpeed5 = 2131297304;
        public static final int ivStartLogo = 2131297305;
        public static final int ivStartSpiritualJourney = 2131297306;
        public static final int ivStartViewPager2 = 2131297307;
        public static final int ivStartViewSelect1 = 2131297308;
        public static final int ivStartViewSelect2 = 2131297309;
        public static final int ivStartViewSelect3 = 2131297310;
        public static final int ivStartViewSelect4 = 2131297311;
        public static final int ivStartViewSkip = 2131297312;
        public static final int ivStoreAddress = 2131297313;
        public static final int ivStoreHead = 2131297314;
        public static final int ivSunflower = 2131297315;
        public static final int ivTestOrder = 2131297316;
        public static final int ivTitle = 2131297317;
        public static final int ivType = 2131297318;
        public static final int ivVideoConsultation = 2131297319;
        public static final int ivVolume = 2131297320;
        public static final int ivWechat = 2131297321;
        public static final int ivWechatSelect = 2131297322;
        public static final int ivWechatSelectRound = 2131297323;
        public static final int ivWorkplaceBottleneck = 2131297324;
        public static final int ivYoucanaskingme = 2131297325;
        public static final int leftHidden = 2131297428;
        public static final int line = 2131297431;
        public static final int line1 = 2131297432;
        public static final int line2 = 2131297434;
        public static final int line3 = 2131297436;
        public static final int lineAccountCancellation = 2131297438;
        public static final int lineBottom = 2131297440;
        public static final int lineCoursePrice = 2131297442;
        public static final int lineNavigationBar = 2131297444;
        public static final int linePhoneNumber = 2131297446;
        public static final int linePrivacy = 2131297448;
        public static final int lineTitle = 2131297450;
        public static final int lineUserAgreement = 2131297452;
        public static final int lineWechat = 2131297454;
        public static final int list = 2131297460;
        public static final int llAgree = 2131297468;
        public static final int llAgreement = 2131297469;
        public static final int llAiPrice = 2131297470;
        public static final int llBottom = 2131297471;
        public static final int llBottomBtn = 2131297472;
        public static final int llBottomParent = 2131297473;
        public static final int llBtn = 2131297474;
        public static final int llCancelDelete = 2131297475;
        public static final int llCauseInadmissibility = 2131297476;
        public static final int llChapterName = 2131297477;
        public static final int llChooseClassesCarefully = 2131297478;
        public static final int llConfusionParent = 2131297479;
        public static final int llConsultCount = 2131297480;
        public static final int llConsultName = 2131297481;
        public static final int llConsultPlayDialogParent = 2131297482;
        public static final int llConsultType = 2131297483;
        public static final int llConsultationReview = 2131297484;
        public static final int llContactCustomerService = 2131297485;
        public static final int llCounselingRelieveAnxiety = 2131297486;
        public static final int llDate = 2131297487;
        public static final int llDontWantKindThing = 2131297488;
        public static final int llExpressCompanyNumber = 2131297489;
        public static final int llF6F6F6 = 2131297490;
        public static final int llFirstDisplay = 2131297491;
        public static final int llGift = 2131297492;
        public static final int llHumanCustomerService = 2131297493;
        public static final int llImmediatelyReduce = 2131297494;
        public static final int llInstantTalk = 2131297495;
        public static final int llMenu = 2131297496;
        public static final int llMessage = 2131297497;
        public static final int llMonthParent = 2131297498;
        public static final int llMyConsultationSmall = 2131297499;
        public static final int llMyGift = 2131297500;
        public static final int llMyInfo = 2131297501;
        public static final int llName = 2131297502;
        public static final int llNewConversation = 2131297503;
        public static final int llNumberCode = 2131297504;
        public static final int llNumbers = 2131297505;
        public static final int llOfflineConsultation = 2131297506;
        public static final int llOnlineConsultation = 2131297507;
        public static final int llOriginalTest = 2131297508;
        public static final int llParent = 2131297510;
        public static final int llParentAiMessage = 2131297511;
        public static final int llParentMyMessage = 2131297512;
        public static final int llPay = 2131297513;
        public static final int llPrice = 2131297515;
        public static final int llRvAllConsultants = 2131297516;
        public static final int llSave2 = 2131297517;
        public static final int llScrollSpeed = 2131297519;
        public static final int llSectionSeconds = 2131297520;
        public static final int llSelect = 2131297522;
        public static final int llSelectAnalyzeYourOwnCharacterAndLearnMoreAboutYourself = 2131297523;
        public static final int llSelectEmotionalDisturbance = 2131297524;
        public static final int llSelectFindYouNeedProfessionalCounseling = 2131297526;
        public static final int llSelectGetEmotionalReliefAndSupport = 2131297527;
        public static final int llSelectHelpSortThroughTheCurrentDifficulties = 2131297528;
        public static final int llSelectInterpersonalRelationship = 2131297530;
        public static final int llSelectIntimateRelationship = 2131297531;
        public static final int llSelectMan = 2131297533;
        public static final int llSelectOther = 2131297534;
        public static final int llSelectOther2 = 2131297535;
        public static final int llSelectParentChildRelationship = 2131297537;
        public static final int llSelectPersonalGrowth = 2131297538;
        public static final int llSelectSelfExploration = 2131297539;
        public static final int llSelectWoman = 2131297541;
        public static final int llSend = 2131297542;
        public static final int llShopTitle = 2131297545;
        public static final int llShowProgress = 2131297546;
        public static final int llStartViewSelect = 2131297547;
        public static final int llTag = 2131297548;
        public static final int llTime = 2131297549;
        public static final int llTime1 = 2131297550;
        public static final int llTime2 = 2131297551;
        public static final int llTime3 = 2131297552;
        public static final int llTime4 = 2131297553;
        public static final int llTime5 = 2131297554;
        public static final int llTimeoutEvaluation = 2131297555;
        public static final int llTopParent = 2131297556;
        public static final int llTotalDay = 2131297557;
        public static final int llVideoConsultation = 2131297558;
        public static final int llYearParent = 2131297561;
        public static final int locusLine = 2131297603;
        public static final int musicSlider = 2131297684;
        public static final int nameLine = 2131297739;
        public static final int navigationBar = 2131297741;
        public static final int navigationLine = 2131297742;
        public static final int nestedScrollView = 2131297751;
        public static final int nsv = 2131297754;
        public static final int onCLick = 2131297782;
        public static final int progressHorizontal = 2131297997;
        public static final int progressHorizontalWidth = 2131298010;
        public static final int progressRing = 2131298023;
        public static final int progressVideo = 2131298036;
        public static final int refreshLayout = 2131298050;
        public static final int rightHidden = 2131298079;
        public static final int rivHead = 2131298083;
        public static final int rivUnderline = 2131298084;
        public static final int rlAboutAPP = 2131298085;
        public static final int rlAccountCancellation = 2131298086;
        public static final int rlAddress = 2131298087;
        public static final int rlAddress2 = 2131298088;
        public static final int rlAddress2None = 2131298090;
        public static final int rlAlipay = 2131298091;
        public static final int rlArchives = 2131298092;
        public static final int rlBack = 2131298093;
        public static final int rlBanner = 2131298094;
        public static final int rlBgDefaultPage = 2131298095;
        public static final int rlBottom = 2131298097;
        public static final int rlBottom2 = 2131298098;
        public static final int rlBtn = 2131298099;
        public static final int rlBusinessCooperation = 2131298100;
        public static final int rlChooseClassesCarefully = 2131298101;
        public static final int rlConfirmAppointment = 2131298102;
        public static final int rlConsultMoney = 2131298104;
        public static final int rlConsultType = 2131298105;
        public static final int rlConsultationMethod = 2131298106;
        public static final int rlConsultingAssistantManual = 2131298107;
        public static final int rlCounselingExperience = 2131298108;
        public static final int rlCountdown = 2131298110;
        public static final int rlDefault = 2131298111;
        public static final int rlDot = 2131298112;
        public static final int rlEtName = 2131298113;
        public static final int rlExcellentWriting = 2131298114;
        public static final int rlFavorableConsult = 2131298115;
        public static final int rlFeedback = 2131298117;
        public static final int rlGroupService = 2131298118;
        public static final int rlHead = 2131298119;
        public static final int rlInput = 2131298120;
        public static final int rlLike = 2131298121;
        public static final int rlLive = 2131298122;
        public static final int rlLiveParent = 2131298124;
        public static final int rlLoveFanRecommendation = 2131298125;
        public static final int rlMenu = 2131298126;
        public static final int rlMoney = 2131298127;
        public static final int rlMyConsult = 2131298128;
        public static final int rlName = 2131298129;
        public static final int rlNewUpdate = 2131298131;
        public static final int rlNoCouponsAvailable = 2131298132;
        public static final int rlNoviceGuideTestBg = 2131298133;
        public static final int rlOrderInfo = 2131298134;
        public static final int rlPageShow = 2131298135;
        public static final int rlParent = 2131298137;
        public static final int rlParentConsultOption = 2131298138;
        public static final int rlParentConsultTalk = 2131298139;
        public static final int rlParentCourseDetailsCatalogueItem = 2131298140;
        public static final int rlParentExcellentWriting = 2131298141;
        public static final int rlParentMyConsult = 2131298142;
        public static final int rlParentMyRecords = 2131298143;
        public static final int rlParentMyTestOne = 2131298144;
        public static final int rlPhoneNumber = 2131298146;
        public static final int rlPrice = 2131298147;
        public static final int rlPrivacyAgreement = 2131298148;
        public static final int rlRecordingList = 2131298149;
        public static final int rlRvAllConsultants = 2131298150;
        public static final int rlSales = 2131298151;
        public static final int rlSelectSpecification = 2131298152;
        public static final int rlSetting = 2131298153;
        public static final int rlSms = 2131298155;
        public static final int rlStartLearning = 2131298156;
        public static final int rlStartLearningNoviceGuide = 2131298157;
        public static final int rlStore = 2131298158;
        public static final int rlTabs = 2131298159;
        public static final int rlTeacher = 2131298160;
        public static final int rlTitle = 2131298161;
        public static final int rlTitleName = 2131298162;
        public static final int rlTitleStatus = 2131298163;
        public static final int rlTotalConsult = 2131298164;
        public static final int rlUpdate = 2131298165;
        public static final int rlUserAgreement2 = 2131298166;
        public static final int rlVideoViewParent = 2131298167;
        public static final int rlViewPager2 = 2131298168;
        public static final int rlWechat = 2131298169;
        public static final int rlWelfareZone = 2131298170;
        public static final int rv = 2131298212;
        public static final int rv1 = 2131298213;
        public static final int rv2 = 2131298214;
        public static final int rv3 = 2131298216;
        public static final int rvAllConsultants = 2131298217;
        public static final int rvCatalogue = 2131298219;
        public static final int rvChooseClassesCarefully = 2131298220;
        public static final int rvColor = 2131298222;
        public static final int rvColumn = 2131298223;
        public static final int rvConsultingSchemeList = 2131298224;
        public static final int rvExcellentWriting = 2131298226;
        public static final int rvImage = 2131298227;
        public static final int rvList = 2131298229;
        public static final int rvLive = 2131298230;
        public static final int rvLoveFanRecommendation = 2131298233;
        public static final int rvMenu = 2131298234;
        public static final int rvMessageList = 2131298235;
        public static final int rvMonth = 2131298236;
        public static final int rvQuestionList1 = 2131298237;
        public static final int rvQuestionList2 = 2131298238;
        public static final int rvQuestionList3 = 2131298239;
        public static final int rvRegionsList = 2131298240;
        public static final int rvReview = 2131298241;
        public static final int rvRule = 2131298242;
        public static final int rvSection = 2131298243;
        public static final int rvShow = 2131298244;
        public static final int rvSpecification = 2131298245;
        public static final int rvStoreImage = 2131298246;
        public static final int rvTalkList = 2131298247;
        public static final int rvTalkTimeList = 2131298248;
        public static final int rvTitle = 2131298249;
        public static final int rvTwoHotDateWear = 2131298250;
        public static final int rvWelfareZone = 2131298251;
        public static final int rvYear = 2131298252;
        public static final int rvYouMightAlsoInterestedKnowing = 2131298253;
        public static final int selectList = 2131298315;
        public static final int statusBar = 2131298406;
        public static final int swhStatus = 2131298407;
        public static final int tabLayout = 2131298421;
        public static final int tv = 2131298511;
        public static final int tv357 = 2131298512;
        public static final int tvAISenderMessage = 2131298513;
        public static final int tvAboutAPPLabel = 2131298515;
        public static final int tvAccountClosed = 2131298516;
        public static final int tvAdd = 2131298517;
        public static final int tvAddWechat = 2131298519;
        public static final int tvAddress = 2131298520;
        public static final int tvAddress1 = 2131298521;
        public static final int tvAddress2 = 2131298523;
        public static final int tvAddress2None = 2131298524;
        public static final int tvAfterCouponPrice = 2131298525;
        public static final int tvAfterCouponPriceShow = 2131298527;
        public static final int tvAgree = 2131298528;
        public static final int tvAgreement = 2131298530;
        public static final int tvAiMessageQuestion = 2131298531;
        public static final int tvAiMoney = 2131298532;
        public static final int tvAiSemmiShow = 2131298534;
        public static final int tvAllConsultants = 2131298535;
        public static final int tvAllFreeCourses = 2131298536;
        public static final int tvAppointmentRecord = 2131298538;
        public static final int tvArticleLoadingFailure = 2131298539;
        public static final int tvArticleLoadingFailure2 = 2131298540;
        public static final int tvAudition = 2131298542;
        public static final int tvAutomaticClosing = 2131298543;
        public static final int tvAvailableCoupon = 2131298545;
        public static final int tvAvailableTime = 2131298546;
        public static final int tvAvailableTimeShow = 2131298547;
        public static final int tvBackHomePage = 2131298549;
        public static final int tvBackTestList = 2131298550;
        public static final int tvBackToAssessmentList = 2131298551;
        public static final int tvBasicInformation = 2131298553;
        public static final int tvBasicInformationStart = 2131298554;
        public static final int tvBeforeDiscount = 2131298555;
        public static final int tvBeforeDiscountPrice = 2131298557;
        public static final int tvBookNHow = 2131298558;
        public static final int tvBuyNow = 2131298560;
        public static final int tvCancel = 2131298562;
        public static final int tvCancelAppointment = 2131298563;
        public static final int tvCancelAppointment1 = 2131298564;
        public static final int tvCancelAppointment2 = 2131298565;
        public static final int tvCancelOrder = 2131298566;
        public static final int tvCatalogue = 2131298567;
        public static final int tvCauseInadmissibility = 2131298568;
        public static final int tvChapterName = 2131298569;
        public static final int tvCheckNotes = 2131298570;
        public static final int tvChinaMobileServices = 2131298571;
        public static final int tvChooseClassesCarefully = 2131298572;
        public static final int tvClickChangeAvatar = 2131298573;
        public static final int tvClickView = 2131298574;
        public static final int tvClose = 2131298575;
        public static final int tvCode = 2131298576;
        public static final int tvColor = 2131298577;
        public static final int tvCommit = 2131298579;
        public static final int tvConfideOrder = 2131298580;
        public static final int tvConfirmAppointment = 2131298581;
        public static final int tvConfirmExit = 2131298582;
        public static final int tvConfirmReceipt = 2131298583;
        public static final int tvConfirmReceiptGoods = 2131298584;
        public static final int tvConsignee = 2131298585;
        public static final int tvConsignee2 = 2131298586;
        public static final int tvConsult = 2131298587;
        public static final int tvConsultAgain = 2131298588;
        public static final int tvConsultCount = 2131298589;
        public static final int tvConsultMoney = 2131298590;
        public static final int tvConsultName = 2131298591;
        public static final int tvConsultNameTime = 2131298592;
        public static final int tvConsultNote = 2131298594;
        public static final int tvConsultTime = 2131298595;
        public static final int tvConsultant = 2131298596;
        public static final int tvConsultantOvertime = 2131298597;
        public static final int tvConsultationDetails = 2131298598;
        public static final int tvConsultationReview = 2131298599;
        public static final int tvConsultingAssistantManual = 2131298600;
        public static final int tvConsultingExperience = 2131298601;
        public static final int tvConsultingScheme = 2131298602;
        public static final int tvContactAssistant = 2131298603;
        public static final int tvContactAssistant2 = 2131298604;
        public static final int tvContactNumber = 2131298605;
        public static final int tvContactNumber2 = 2131298606;
        public static final int tvContactUs = 2131298607;
        public static final int tvContent = 2131298609;
        public static final int tvContentGeneratedPrivacy = 2131298610;
        public static final int tvContinueAccumulateWork = 2131298611;
        public static final int tvCopy = 2131298612;
        public static final int tvCounselingExperience = 2131298613;
        public static final int tvCounselingRelieveAnxiety = 2131298614;
        public static final int tvCount = 2131298615;
        public static final int tvCountAdd = 2131298616;
        public static final int tvCountReduction = 2131298617;
        public static final int tvCoupon = 2131298618;
        public static final int tvCouponAmount = 2131298619;
        public static final int tvCouponName = 2131298620;
        public static final int tvCourse = 2131298621;
        public static final int tvCourseBlurb = 2131298622;
        public static final int tvCourseLearning = 2131298623;
        public static final int tvCourseName = 2131298624;
        public static final int tvCourseNumber1 = 2131298625;
        public static final int tvCourseNumber2 = 2131298626;
        public static final int tvCourseOrder = 2131298627;
        public static final int tvCoursePayPrice = 2131298628;
        public static final int tvCoursePrice = 2131298629;
        public static final int tvCreateTime = 2131298630;
        public static final int tvDate = 2131298632;
        public static final int tvDay = 2131298633;
        public static final int tvDay1 = 2131298634;
        public static final int tvDay2 = 2131298635;
        public static final int tvDay3 = 2131298636;
        public static final int tvDay4 = 2131298637;
        public static final int tvDay5 = 2131298638;
        public static final int tvDay6 = 2131298639;
        public static final int tvDay7 = 2131298640;
        public static final int tvDefault = 2131298641;
        public static final int tvDefaultShippingAddress = 2131298642;
        public static final int tvDefaultShow = 2131298643;
        public static final int tvDelete = 2131298644;
        public static final int tvDeleteOrder = 2131298645;
        public static final int tvDetailedAddress = 2131298646;
        public static final int tvDetailedAddress2 = 2131298647;
        public static final int tvDetails = 2131298648;
        public static final int tvDontWantKindThing = 2131298649;
        public static final int tvDot1 = 2131298650;
        public static final int tvDot2 = 2131298651;
        public static final int tvDot3 = 2131298652;
        public static final int tvDot4 = 2131298653;
        public static final int tvDot5 = 2131298654;
        public static final int tvDot6 = 2131298655;
        public static final int tvDot7 = 2131298656;
        public static final int tvEdit = 2131298657;
        public static final int tvEndTime = 2131298658;
        public static final int tvEndTimeShow = 2131298659;
        public static final int tvEnter = 2131298660;
        public static final int tvEnterTheConsultingRoom = 2131298661;
        public static final int tvEvaluate = 2131298662;
        public static final int tvEvaluate1 = 2131298663;
        public static final int tvEvaluate2 = 2131298664;
        public static final int tvEvaluateContent = 2131298665;
        public static final int tvExpand = 2131298666;
        public static final int tvExpireDate = 2131298667;
        public static final int tvExpired = 2131298668;
        public static final int tvExpiredGoodsNotExist = 2131298669;
        public static final int tvExpressCompany = 2131298670;
        public static final int tvExpressCompanyCopy = 2131298671;
        public static final int tvExpressCompanyNumber = 2131298672;
        public static final int tvFaceTrouble = 2131298673;
        public static final int tvFaceTroubleStart = 2131298674;
        public static final int tvFastForwardSetting = 2131298675;
        public static final int tvFavorable = 2131298676;
        public static final int tvFavorableConsult = 2131298677;
        public static final int tvFavorableConsultMoney = 2131298678;
        public static final int tvFavorableMoney = 2131298679;
        public static final int tvFeaturedContent = 2131298680;
        public static final int tvFillFile = 2131298681;
        public static final int tvFinalLearning = 2131298682;
        public static final int tvFirstConsultation = 2131298683;
        public static final int tvForwardReview = 2131298684;
        public static final int tvFree = 2131298685;
        public static final int tvFullCourse = 2131298686;
        public static final int tvGetSms = 2131298687;
        public static final int tvGift = 2131298688;
        public static final int tvGoPayment = 2131298689;
        public static final int tvGoToOpen = 2131298690;
        public static final int tvGoToPay = 2131298691;
        public static final int tvGoodCourseRecommendation = 2131298692;
        public static final int tvGoodOrder = 2131298693;
        public static final int tvHaveLearned = 2131298694;
        public static final int tvHaveUsed = 2131298695;
        public static final int tvHiHello = 2131298696;
        public static final int tvHome = 2131298697;
        public static final int tvHumanLearning = 2131298698;
        public static final int tvImWorried = 2131298701;
        public static final int tvImmediatePayment = 2131298702;
        public static final int tvImmediatelyReduce = 2131298703;
        public static final int tvInput = 2131298704;
        public static final int tvInputProblemProgress = 2131298705;
        public static final int tvInquiryOrder = 2131298706;
        public static final int tvInstantTalk = 2131298707;
        public static final int tvInstructionsForUse = 2131298708;
        public static final int tvIntro = 2131298709;
        public static final int tvIntroduction = 2131298710;
        public static final int tvJoin = 2131298711;
        public static final int tvKeepAnswering = 2131298712;
        public static final int tvLetter = 2131298713;
        public static final int tvLiveCount = 2131298714;
        public static final int tvLiveName = 2131298715;
        public static final int tvLiveTime = 2131298716;
        public static final int tvLocus = 2131298717;
        public static final int tvLocus2 = 2131298718;
        public static final int tvLogin = 2131298719;
        public static final int tvLogout = 2131298720;
        public static final int tvLongerDisplayedToday = 2131298721;
        public static final int tvLook = 2131298722;
        public static final int tvMakeAppointment = 2131298723;
        public static final int tvMessage = 2131298724;
        public static final int tvMessageAnimation = 2131298725;
        public static final int tvMessageCount = 2131298726;
        public static final int tvMine = 2131298727;
        public static final int tvModifyAddress = 2131298728;
        public static final int tvModifyAddress2 = 2131298729;
        public static final int tvMoney = 2131298730;
        public static final int tvMonthDay1 = 2131298731;
        public static final int tvMonthDay2 = 2131298732;
        public static final int tvMonthDay3 = 2131298733;
        public static final int tvMonthDay4 = 2131298734;
        public static final int tvMonthDay5 = 2131298735;
        public static final int tvMoreArticles = 2131298736;
        public static final int tvMoreDates = 2131298737;
        public static final int tvMoreGoodies = 2131298738;
        public static final int tvMyConsultation = 2131298739;
        public static final int tvMyConsultationSmall = 2131298740;
        public static final int tvMyConsultingRoom = 2131298741;
        public static final int tvMyCounselor = 2131298742;
        public static final int tvMyCourse = 2131298743;
        public static final int tvMyCourseSmall = 2131298744;
        public static final int tvMyPouringOut = 2131298745;
        public static final int tvMySenderMessage = 2131298746;
        public static final int tvMyTest = 2131298747;
        public static final int tvMyTestSmall = 2131298748;
        public static final int tvName = 2131298749;
        public static final int tvName2 = 2131298750;
        public static final int tvNameLabel = 2131298751;
        public static final int tvNewPhoneNumberShow = 2131298752;
        public static final int tvNewPlay = 2131298753;
        public static final int tvNewVersion = 2131298754;
        public static final int tvNextGrayNone = 2131298755;
        public static final int tvNextQuestion = 2131298756;
        public static final int tvNicknameLabel = 2131298757;
        public static final int tvNoCouponsAvailable = 2131298758;
        public static final int tvNotBound = 2131298759;
        public static final int tvNotLearned = 2131298760;
        public static final int tvNotSave = 2131298761;
        public static final int tvNote = 2131298762;
        public static final int tvNoteContent = 2131298763;
        public static final int tvNumber = 2131298764;
        public static final int tvNumberCode = 2131298765;
        public static final int tvNumberPeople = 2131298766;
        public static final int tvOK = 2131298768;
        public static final int tvOfflineConsultation = 2131298769;
        public static final int tvOk = 2131298770;
        public static final int tvOnlineService = 2131298771;
        public static final int tvOperator = 2131298772;
        public static final int tvOption = 2131298773;
        public static final int tvOptionalMultiple = 2131298774;
        public static final int tvOrder = 2131298775;
        public static final int tvOrderCountdown = 2131298776;
        public static final int tvOrderInfo = 2131298777;
        public static final int tvOrderNumber = 2131298778;
        public static final int tvOriginalTest = 2131298779;
        public static final int tvOtherLogin = 2131298780;
        public static final int tvOtherQuestions = 2131298781;
        public static final int tvOutPocket = 2131298782;
        public static final int tvOutPocketConsult = 2131298783;
        public static final int tvOutPocketMoney = 2131298784;
        public static final int tvOutPocketPrice = 2131298785;
        public static final int tvPageShow = 2131298786;
        public static final int tvParent = 2131298787;
        public static final int tvPayment = 2131298788;
        public static final int tvPaymentMethod = 2131298789;
        public static final int tvPaymentSuccess = 2131298790;
        public static final int tvPaymentTime = 2131298791;
        public static final int tvPersonalConsultationFile = 2131298792;
        public static final int tvPersonalProfile = 2131298793;
        public static final int tvPhone = 2131298794;
        public static final int tvPhoneLabel = 2131298795;
        public static final int tvPhoneNumber = 2131298796;
        public static final int tvPhoneNumberLabel = 2131298797;
        public static final int tvPhoneNumberLogin = 2131298798;
        public static final int tvPhoneNumberLoginCreated = 2131298799;
        public static final int tvPlay = 2131298800;
        public static final int tvPlayDurationProgress = 2131298801;
        public static final int tvPlayMoney = 2131298803;
        public static final int tvPlayProgress = 2131298804;
        public static final int tvPlayStatus = 2131298805;
        public static final int tvPlayStudy = 2131298806;
        public static final int tvPleaseRead = 2131298807;
        public static final int tvPleaseSelectFeedback = 2131298808;
        public static final int tvPostNotes = 2131298809;
        public static final int tvPostcoupon = 2131298810;
        public static final int tvPreferentialDeductions = 2131298811;
        public static final int tvPreviousQuestion = 2131298812;
        public static final int tvPrice = 2131298813;
        public static final int tvProblemDescription = 2131298814;
        public static final int tvProblemsEncountered = 2131298815;
        public static final int tvProblemsEncounteredStart = 2131298816;
        public static final int tvProductRemoval = 2131298817;
        public static final int tvProgress = 2131298818;
        public static final int tvProgressTime = 2131298819;
        public static final int tvPsychologicalOrder = 2131298820;
        public static final int tvQuantity = 2131298821;
        public static final int tvQuantityShow = 2131298822;
        public static final int tvQuestionName = 2131298823;
        public static final int tvReOrder = 2131298824;
        public static final int tvReadConfirmLogout = 2131298825;
        public static final int tvRebook = 2131298826;
        public static final int tvRebook2 = 2131298827;
        public static final int tvRecommendation = 2131298828;
        public static final int tvRelatedContent = 2131298829;
        public static final int tvRelationshipConfusion = 2131298830;
        public static final int tvRemaining2 = 2131298831;
        public static final int tvReschedule = 2131298832;
        public static final int tvReservationSuccessful2 = 2131298833;
        public static final int tvReturnListConfessions = 2131298835;
        public static final int tvReview = 2131298836;
        public static final int tvReviewingStudies = 2131298837;
        public static final int tvSales = 2131298838;
        public static final int tvSave = 2131298839;
        public static final int tvSave2 = 2131298840;
        public static final int tvSchedule1V1Parsing = 2131298841;
        public static final int tvSchedule1V1Parsing2 = 2131298842;
        public static final int tvScopeValidityCoupon = 2131298843;
        public static final int tvScrollSpeed1 = 2131298844;
        public static final int tvScrollSpeed10 = 2131298845;
        public static final int tvScrollSpeed2 = 2131298846;
        public static final int tvScrollSpeed3 = 2131298847;
        public static final int tvScrollSpeed4 = 2131298848;
        public static final int tvScrollSpeed5 = 2131298849;
        public static final int tvScrollSpeed6 = 2131298850;
        public static final int tvScrollSpeed7 = 2131298851;
        public static final int tvScrollSpeed8 = 2131298852;
        public static final int tvScrollSpeed9 = 2131298853;
        public static final int tvSearch = 2131298854;
        public static final int tvSeconds = 2131298855;
        public static final int tvSection = 2131298856;
        public static final int tvSectionName = 2131298857;
        public static final int tvSectionSeconds = 2131298858;
        public static final int tvSeeMore = 2131298859;
        public static final int tvSelectConfusion = 2131298860;
        public static final int tvSelectCount = 2131298861;
        public static final int tvSelectSize = 2131298862;
        public static final int tvSelectSpecification = 2131298863;
        public static final int tvSelectSpecificationShow = 2131298864;
        public static final int tvSelectTime = 2131298865;
        public static final int tvSemmi = 2131298868;
        public static final int tvSemmiContent = 2131298869;
        public static final int tvSemmiDate = 2131298870;
        public static final int tvSemmiName = 2131298871;
        public static final int tvSend = 2131298872;
        public static final int tvSendCode = 2131298873;
        public static final int tvService = 2131298874;
        public static final int tvServiceThreshold = 2131298875;
        public static final int tvSetting = 2131298876;
        public static final int tvSettingTitle = 2131298877;
        public static final int tvShop = 2131298878;
        public static final int tvShopCount = 2131298879;
        public static final int tvShopName = 2131298880;
        public static final int tvShopSpecification = 2131298882;
        public static final int tvShouldPay = 2131298883;
        public static final int tvShouldPayMoney = 2131298884;
        public static final int tvShow = 2131298885;
        public static final int tvShow1 = 2131298886;
        public static final int tvShow2 = 2131298887;
        public static final int tvShow3 = 2131298888;
        public static final int tvShowRecording = 2131298889;
        public static final int tvShowTime = 2131298890;
        public static final int tvSign = 2131298891;
        public static final int tvSignForGifts = 2131298892;
        public static final int tvSignForGiftsDetails = 2131298893;
        public static final int tvSignTitle = 2131298894;
        public static final int tvSize = 2131298895;
        public static final int tvSmsCodeLogin = 2131298896;
        public static final int tvSoldOut = 2131298897;
        public static final int tvSort = 2131298898;
        public static final int tvSpecialAssessment = 2131298899;
        public static final int tvSpecification = 2131298900;
        public static final int tvSpecifiedGoodsAvailable = 2131298901;
        public static final int tvSpeed1 = 2131298902;
        public static final int tvSpeed2 = 2131298903;
        public static final int tvSpeed3 = 2131298904;
        public static final int tvSpeed4 = 2131298905;
        public static final int tvSpeed5 = 2131298906;
        public static final int tvStart = 2131298907;
        public static final int tvStartLearning = 2131298908;
        public static final int tvStartLearningNoviceGuide = 2131298909;
        public static final int tvStartTime = 2131298910;
        public static final int tvStartTimeShow = 2131298911;
        public static final int tvStatus = 2131298912;
        public static final int tvStatus1 = 2131298913;
        public static final int tvStatus2 = 2131298914;
        public static final int tvStatus3 = 2131298915;
        public static final int tvStoreAddress = 2131298916;
        public static final int tvStoreInformation = 2131298917;
        public static final int tvStoreName = 2131298918;
        public static final int tvStoreShow = 2131298919;
        public static final int tvStudy = 2131298920;
        public static final int tvStudyNumber = 2131298921;
        public static final int tvTag1 = 2131298922;
        public static final int tvTag2 = 2131298923;
        public static final int tvTag3 = 2131298924;
        public static final int tvTalk = 2131298925;
        public static final int tvTalkAboutFeelings = 2131298926;
        public static final int tvTalkTime = 2131298927;
        public static final int tvTestBlurb = 2131298928;
        public static final int tvTestOrder = 2131298929;
        public static final int tvTestQuestion = 2131298930;
        public static final int tvTestQuestionNumber = 2131298931;
        public static final int tvTestTime = 2131298932;
        public static final int tvTestTime2 = 2131298933;
        public static final int tvTestTitle = 2131298934;
        public static final int tvTestTopic = 2131298935;
        public static final int tvThereNewVersionsUpdate = 2131298936;
        public static final int tvTime = 2131298937;
        public static final int tvTime2 = 2131298938;
        public static final int tvTimeLine = 2131298939;
        public static final int tvTimeSlotFullyBooked1 = 2131298940;
        public static final int tvTimeSlotFullyBooked2 = 2131298941;
        public static final int tvTimeSlotFullyBooked3 = 2131298942;
        public static final int tvTimeoutEvaluation = 2131298943;
        public static final int tvTitle = 2131298944;
        public static final int tvTitleEndYear = 2131298945;
        public static final int tvTitleMonth = 2131298946;
        public static final int tvTitleNewYear = 2131298947;
        public static final int tvTitleStartYear = 2131298948;
        public static final int tvTitleStatus = 2131298949;
        public static final int tvTitleStatusShow = 2131298950;
        public static final int tvTitleYear = 2131298951;
        public static final int tvToDay = 2131298952;
        public static final int tvTotal = 2131298953;
        public static final int tvTotalConsult = 2131298954;
        public static final int tvTotalConsultMoney = 2131298955;
        public static final int tvTotalDay = 2131298956;
        public static final int tvTotalMoney = 2131298957;
        public static final int tvTotalNumber = 2131298958;
        public static final int tvTotalPrice = 2131298959;
        public static final int tvTotalPrice2 = 2131298960;
        public static final int tvTotalTime = 2131298961;
        public static final int tvTryOtherBabies = 2131298962;
        public static final int tvTwoHotDateWear = 2131298963;
        public static final int tvUnavailableCoupon = 2131298964;
        public static final int tvUnpaidMoney = 2131298965;
        public static final int tvUsageAgreement = 2131298966;
        public static final int tvUsageAgreement4 = 2131298967;
        public static final int tvUserAgreement6 = 2131298968;
        public static final int tvValidUntil = 2131298969;
        public static final int tvVerify = 2131298970;
        public static final int tvVersion = 2131298971;
        public static final int tvVideoConsultation = 2131298972;
        public static final int tvViewDetailedReport = 2131298973;
        public static final int tvViewDetailedReport2 = 2131298974;
        public static final int tvViewOrder = 2131298975;
        public static final int tvViewPager2Show = 2131298976;
        public static final int tvViewPager2Size = 2131298977;
        public static final int tvViewReport = 2131298978;
        public static final int tvWaitingUsed = 2131298979;
        public static final int tvWechatLabel = 2131298982;
        public static final int tvWeek1 = 2131298984;
        public static final int tvWeek2 = 2131298985;
        public static final int tvWeek3 = 2131298986;
        public static final int tvWeek4 = 2131298987;
        public static final int tvWeek5 = 2131298988;
        public static final int tvWelcomeLogin = 2131298989;
        public static final int tvWelfareClass = 2131298990;
        public static final int tvWhatHopeFor = 2131298991;
        public static final int tvWhatHopeForStart = 2131298992;
        public static final int tvXintongtongCoupon = 2131298993;
        public static final int tvYouMightAlsoInterestedKnowing = 2131298994;
        public static final int tvYuan = 2131298995;
        public static final int tvYxd = 2131298996;
        public static final int v = 2131299155;
        public static final int vClose = 2131299157;
        public static final int vHomeShowConfusionDialog = 2131299159;
        public static final int vInputSearch = 2131299160;
        public static final int vLine = 2131299161;
        public static final int vLine1 = 2131299162;
        public static final int vLine2 = 2131299163;
        public static final int vLine3 = 2131299164;
        public static final int vLine4 = 2131299165;
        public static final int vLine5 = 2131299166;
        public static final int vLine6 = 2131299167;
        public static final int vLineNumber = 2131299168;
        public static final int vLineNumber2 = 2131299169;
        public static final int vStatusBar = 2131299170;
        public static final int vTitleLine = 2131299171;
        public static final int videoLayout = 2131299182;
        public static final int videoLine = 2131299183;
        public static final int videoView = 2131299184;
        public static final int viewLine = 2131299200;
        public static final int viewPager = 2131299201;
        public static final int viewPager2 = 2131299202;
        public static final int viewpager2 = 2131299218;
        public static final int viewpager2Fl = 2131299219;
        public static final int vpStartViewPager2 = 2131299227;
        public static final int webView = 2131299229;
    }

    public static final class layout {
        private layout() {}
        public static final int activity_about = 2131492892;
        public static final int activity_ai_chat = 2131492893;
        public static final int activity_ai_dialogue_record = 2131492894;
        public static final int activity_album_permissions = 2131492895;
        public static final int activity_appointment_consultation = 2131492896;
        public static final int activity_avatar_modification = 2131492897;
        public static final int activity_bind_new_phone = 2131492898;
        public static final int activity_bind_new_phone_successful = 2131492899;
        public static final int activity_bind_new_phone_verify = 2131492900;
        public static final int activity_cancellation_agreement = 2131492901;
        public static final int activity_cancellation_agreement_successful = 2131492902;
        public static final int activity_click_notification = 2131492903;
        public static final int activity_confusion = 2131492904;
        public static final int activity_consult_appointment_time = 2131492905;
        public static final int activity_consult_details = 2131492906;
        public static final int activity_consult_details_review = 2131492907;
        public static final int activity_consult_evaluate = 2131492908;
        public static final int activity_consult_note = 2131492909;
        public static final int activity_consult_play = 2131492910;
        public static final int activity_consult_processed = 2131492911;
        public static final int activity_consult_review = 2131492912;
        public static final int activity_consult_search_result = 2131492913;
        public static final int activity_consult_store_details = 2131492914;
        public static final int activity_course_details = 2131492915;
        public static final int activity_course_details_audition = 2131492916;
        public static final int activity_course_details_study = 2131492917;
        public static final int activity_course_search_result = 2131492918;
        public static final int activity_detailed_report = 2131492919;
        public static final int activity_excellent_writing = 2131492921;
        public static final int activity_excellent_writing_details = 2131492922;
        public static final int activity_feedback = 2131492923;
        public static final int activity_good_order = 2131492924;
        public static final int activity_group_service = 2131492927;
        public static final int activity_instant_talk = 2131492928;
        public static final int activity_main = 2131492929;
        public static final int activity_mall_address = 2131492930;
        public static final int activity_mall_address_add = 2131492931;
        public static final int activity_mall_category_list = 2131492932;
        public static final int activity_mall_home = 2131492933;
        public static final int activity_mall_order_details_have_paid = 2131492934;
        public static final int activity_mall_order_result = 2131492935;
        public static final int activity_mall_shop_details = 2131492936;
        public static final int activity_mall_web_view = 2131492937;
        public static final int activity_my_consult = 2131492939;
        public static final int activity_my_coupon = 2131492940;
        public static final int activity_my_course = 2131492941;
        public static final int activity_my_gift = 2131492942;
        public static final int activity_my_order = 2131492943;
        public static final int activity_my_pouring_out = 2131492944;
        public static final int activity_my_test = 2131492945;
        public static final int activity_number_code_select = 2131492946;
        public static final int activity_order_details_have_paid = 2131492947;
        public static final int activity_personal_file = 2131492948;
        public static final int activity_phone_bind_login = 2131492949;
        public static final int activity_phone_number_login = 2131492950;
        public static final int activity_phone_sms_login = 2131492951;
        public static final int activity_phone_verify = 2131492952;
        public static final int activity_pour_out_successful = 2131492953;
        public static final int activity_preview = 2131492954;
        public static final int activity_reservation_resolution = 2131492955;
        public static final int activity_reservation_successful = 2131492956;
        public static final int activity_setting = 2131492958;
        public static final int activity_sign_for_gifts = 2131492959;
        public static final int activity_sign_play = 2131492960;
        public static final int activity_sign_wallpaper_perview = 2131492961;
        public static final int activity_start_test = 2131492962;
        public static final int activity_test_details = 2131492963;
        public static final int activity_test_list = 2131492964;
        public static final int activity_test_result = 2131492965;
        public static final int activity_user_privacy_agreement = 2131492966;
        public static final int activity_web_view = 2131492967;
        public static final int activity_welfare_zone = 2131492968;
        public static final int calendar_day_layout = 2131492987;
        public static final int consult_play_banner = 2131493049;
        public static final int dialog_apk_update = 2131493138;
        public static final int dialog_calendar_view = 2131493140;
        public static final int dialog_calendar_view2 = 2131493141;
        public static final int dialog_call_time = 2131493142;
        public static final int dialog_confirm_exit_test = 2131493143;
        public static final int dialog_consult_cancel_appointment = 2131493144;
        public static final int dialog_consult_novice_guide = 2131493145;
        public static final int dialog_consult_play_look_note = 2131493146;
        public static final int dialog_consult_play_note = 2131493147;
        public static final int dialog_consult_play_speed = 2131493148;
        public static final int dialog_consult_teacher_qr_code = 2131493149;
        public static final int dialog_coupon = 2131493150;
        public static final int dialog_coupon_show = 2131493151;
        public static final int dialog_course_agreement = 2131493152;
        public static final int dialog_course_details_review_note = 2131493153;
        public static final int dialog_course_novice_guide = 2131493154;
        public static final int dialog_customer_service_number = 2131493156;
        public static final int dialog_daily_sign = 2131493157;
        public static final int dialog_deregistration_confirmation = 2131493158;
        public static final int dialog_home_show_confusion = 2131493166;
        public static final int dialog_main_activity_public = 2131493167;
        public static final int dialog_mall_address_select = 2131493168;
        public static final int dialog_mall_cancel_order = 2131493169;
        public static final int dialog_mall_confirm_receipt = 2131493170;
        public static final int dialog_mall_order_details_payment = 2131493171;
        public static final int dialog_mall_public = 2131493172;
        public static final int dialog_mall_select_specification = 2131493173;
        public static final int dialog_mall_shop_details_preview = 2131493174;
        public static final int dialog_novice_guide = 2131493175;
        public static final int dialog_novice_guide2 = 2131493176;
        public static final int dialog_novice_guide3 = 2131493177;
        public static final int dialog_novice_guide_mine = 2131493178;
        public static final int dialog_old_order_show = 2131493179;
        public static final int dialog_one_analyze_cancel = 2131493180;
        public static final int dialog_order_details_payment = 2131493181;
        public static final int dialog_payment = 2131493182;
        public static final int dialog_photo_permission = 2131493183;
        public static final int dialog_psychological_agreement = 2131493184;
        public static final int dialog_public = 2131493185;
        public static final int dialog_public2 = 2131493186;
        public static final int dialog_request_permission = 2131493187;
        public static final int dialog_start_agreement = 2131493189;
        public static final int dialog_start_agreement2 = 2131493190;
        public static final int dialog_teacher_qr_code = 2131493191;
        public static final int dialog_user_agreement = 2131493192;
        public static final int fragment_ai_dialogue_record_list = 2131493197;
        public static final int fragment_ai_dialogue_record_result = 2131493198;
        public static final int fragment_consult = 2131493199;
        public static final int fragment_consult_offline_list = 2131493200;
        public static final int fragment_consult_online_list = 2131493201;
        public static final int fragment_course = 2131493202;
        public static final int fragment_course_list = 2131493203;
        public static final int fragment_course_play_catalogue = 2131493204;
        public static final int fragment_excellent_writing = 2131493205;
        public static final int fragment_home = 2131493206;
        public static final int fragment_mall_category = 2131493207;
        public static final int fragment_mall_home = 2131493208;
        public static final int fragment_mall_order = 2131493209;
        public static final int fragment_mall_order_item = 2131493210;
        public static final int fragment_mall_shop_list = 2131493211;
        public static final int fragment_message = 2131493212;
        public static final int fragment_mine = 2131493213;
        public static final int fragment_my_counselor = 2131493214;
        public static final int fragment_my_coupon = 2131493215;
        public static final int fragment_my_order = 2131493216;
        public static final int fragment_my_records = 2131493217;
        public static final int fragment_my_test = 2131493218;
        public static final int fragment_my_test_one = 2131493219;
        public static final int fragment_test_list = 2131493220;
        public static final int fragment_unusable_coupon = 2131493221;
        public static final int fragment_usable_coupon = 2131493222;
        public static final int include_user_agreement = 2131493266;
        public static final int item_address_select = 2131493267;
        public static final int item_address_textview = 2131493268;
        public static final int item_ai_message_list = 2131493269;
        public static final int item_ai_message_question = 2131493270;
        public static final int item_ai_question = 2131493271;
        public static final int item_ai_record_search = 2131493272;
        public static final int item_all_consultants = 2131493273;
        public static final int item_category_list = 2131493274;
        public static final int item_choose_class = 2131493275;
        public static final int item_confusion = 2131493276;
        public static final int item_consult_details_review = 2131493277;
        public static final int item_consult_list = 2131493278;
        public static final int item_consult_list3 = 2131493279;
        public static final int item_consult_list4 = 2131493280;
        public static final int item_consult_list5 = 2131493281;
        public static final int item_consult_note = 2131493282;
        public static final int item_consult_option = 2131493283;
        public static final int item_consult_play_look_note = 2131493284;
        public static final int item_consult_review = 2131493285;
        public static final int item_consult_review_look = 2131493286;
        public static final int item_consult_talk = 2131493287;
        public static final int item_consult_talk_time = 2131493288;
        public static final int item_consult_time = 2131493289;
        public static final int item_coupon = 2131493290;
        public static final int item_course_details0 = 2131493291;
        public static final int item_course_details_catalogue = 2131493292;
        public static final int item_course_details_catalogue2 = 2131493293;
        public static final int item_course_details_catalogue_item = 2131493294;
        public static final int item_course_details_note = 2131493295;
        public static final int item_course_details_review = 2131493296;
        public static final int item_course_list = 2131493297;
        public static final int item_excellent_writing = 2131493298;
        public static final int item_gifts = 2131493299;
        public static final int item_home_live = 2131493300;
        public static final int item_imageview = 2131493301;
        public static final int item_imageview2 = 2131493302;
        public static final int item_img = 2131493303;
        public static final int item_love_fan_recommendation = 2131493305;
        public static final int item_mall_address_item = 2131493306;
        public static final int item_mall_imageview = 2131493307;
        public static final int item_mall_order = 2131493308;
        public static final int item_my_consult = 2131493309;
        public static final int item_my_course = 2131493310;
        public static final int item_my_gift = 2131493311;
        public static final int item_my_order = 2131493312;
        public static final int item_my_pouring_out = 2131493313;
        public static final int item_my_records = 2131493314;
        public static final int item_my_test = 2131493315;
        public static final int item_my_test_one = 2131493316;
        public static final int item_phone_number_code = 2131493317;
        public static final int item_phone_number_code_item = 2131493318;
        public static final int item_record_list = 2131493319;
        public static final int item_record_list_title = 2131493320;
        public static final int item_recording_list = 2131493321;
        public static final int item_recycler_category = 2131493322;
        public static final int item_recycler_category1 = 2131493323;
        public static final int item_recycler_category2 = 2131493324;
        public static final int item_recycler_column = 2131493325;
        public static final int item_recycler_column2 = 2131493326;
        public static final int item_recycler_view_refresh = 2131493327;
        public static final int item_recycler_view_refresh_empty_page = 2131493328;
        public static final int item_shop_imageview = 2131493329;
        public static final int item_specification = 2131493330;
        public static final int item_specification_color = 2131493331;
        public static final int item_start_test = 2131493332;
        public static final int item_start_test_select = 2131493333;
        public static final int item_start_view_img = 2131493334;
        public static final int item_test_list = 2131493335;
        public static final int item_test_result_class = 2131493336;
        public static final int item_test_result_teachar = 2131493337;
        public static final int item_text_view = 2131493338;
        public static final int item_two_hot_date_wear = 2131493339;
        public static final int item_video_view = 2131493340;
        public static final int item_welfare_zone = 2131493341;
        public static final int layout_camera_permission_application = 2131493342;
        public static final int layout_empty_page = 2131493343;
    }

    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;
        public static final int iv_add_gray = 2131689476;
        public static final int iv_archives_folder = 2131689477;
        public static final int iv_audibility = 2131689478;
        public static final int iv_bg_consult2 = 2131689479;
        public static final int iv_bg_home_night = 2131689480;
        public static final int iv_bg_purple = 2131689481;
        public static final int iv_camera_white = 2131689482;
        public static final int iv_close_fork = 2131689483;
        public static final int iv_close_gray_white = 2131689484;
        public static final int iv_close_white_black = 2131689485;
        public static final int iv_close_white_gray = 2131689486;
        public static final int iv_dedicated_teacher = 2131689487;
        public static final int iv_delete_gray = 2131689488;
        public static final int iv_editor_gray = 2131689489;
        public static final int iv_founder = 2131689490;
        public static final int iv_gold_medal = 2131689491;
        public static final int iv_journeyman = 2131689492;
        public static final int iv_lock_gray = 2131689493;
        public static final int iv_money_gray = 2131689494;
        public static final int iv_money_orange = 2131689495;
        public static final int iv_my_course_small = 2131689496;
        public static final int iv_my_test_small = 2131689497;
        public static final int iv_next_black = 2131689498;
        public static final int iv_next_gray = 2131689499;
        public static final int iv_play_blue = 2131689500;
        public static final int iv_play_gray = 2131689501;
        public static final int iv_play_purple = 2131689502;
        public static final int iv_presiding_officer = 2131689503;
        public static final int iv_profession = 2131689504;
        public static final int iv_search_purple = 2131689505;
        public static final int iv_select_box = 2131689506;
        public static final int iv_selected_box = 2131689507;
        public static final int iv_selected_tick = 2131689508;
        public static final int iv_send_blue = 2131689509;
        public static final int iv_send_gray = 2131689510;
        public static final int iv_senior = 2131689511;
        public static final int iv_senior2 = 2131689512;
        public static final int iv_silver_medal = 2131689513;
        public static final int iv_star = 2131689514;
        public static final int iv_start_view_select = 2131689515;
        public static final int iv_start_view_skip = 2131689516;
        public static final int iv_start_view_unselect = 2131689517;
        public static final int iv_warn = 2131689518;
        public static final int iv_wechat2 = 2131689519;
        public static final int iv_youcanaskingme = 2131689520;
    }

    public static final class string {
        private string() {}

        public static final int AissemmiThinkingMoment = 2131886080;
        public static final int ConsultationOverTime10 = 2131886081;
        public static final int ConsultationOverTime5 = 2131886082;
        public static final int Friday = 2131886083;
        public static final int Saturday = 2131886086;
        public static final int Semmi = 2131886088;
        public static final int Sunday = 2131886089;
        public static final int Thursday = 2131886446;
        public static final int Tuesday = 2131886453;
        public static final int Wednesday = 2131886470;
        public static final int activitySection = 2131886517;
        public static final int afterAutomaticConfirmationReceipt = 2131886530;
        public static final int ageOf = 2131886652;
        public static final int agree = 2131886653;
        public static final int alipayPayment = 2131886656;
        public static final int allProductsAvailable = 2131886663;
        public static final int analyzeYourOwnCharacterAndLearnMoreAboutYourself = 2131886666;
        public static final int app_name = 2131886670;
        public static final int appointmentConsultation = 2131886674;
        public static final int appointmentTime = 2131886678;
        public static final int appointmentTime3 = 2131886680;
        public static final int areYouSureWantDeleteNote = 2131886681;
        public static final int areYouSureYouWantCancelOrder = 0x7f12025a;
        public static final int article = 0x7f12025c;
        public static final int articleLoadingFailure = 0x7f12025d;
        public static final int assistanceAspect = 0x7f12025e;
        public static final int auditTimeout = 0x7f120264;
        public static final int audition = 0x7f120265;
        public static final int australia = 0x7f120266;
        public static final int automaticClosing = 0x7f120268;
        public static final int availableCoupon = 0x7f120269;
        public static final int availableTime = 0x7f12026a;
        public static final int avoidSocialInteraction = 0x7f12026b;
        public static final int backHomePage = 0x7f12026c;
        public static final int backTestList = 0x7f12026d;
        public static final int backToAssessmentList = 0x7f12026e;
        public static final int basicInformation = 0x7f120275;
        public static final int beAlreadyFull = 0x7f120276;
        public static final int beDownloading = 0x7f120277;
        public static final int beforeDiscount = 0x7f120279;
        public static final int beingDownloaded = 0x7f12027a;
        public static final int bindLogin = 0x7f12027b;
        public static final int bindNewPhoneNumber = 0x7f12027c;
        public static final int bindPhone = 0x7f12027d;
        public static final int bindPhoneNumber = 0x7f12027e;
        public static final int bookNHow = 0x7f120281;
        public static final int bookingInstructions = 0x7f120282;
        public static final int bound = 0x7f120289;
        public static final int businessCooperation = 0x7f12028e;
        public static final int businessOperation = 0x7f12028f;
        public static final int buy = 0x7f120290;
        public static final int buyNow = 0x7f120291;
        public static final int buyerPaid = 0x7f120292;
        public static final int byDefault = 0x7f120293;
        public static final int canada = 0x7f12029c;
        public static final int cancel = 0x7f12029d;
        public static final int cancelAppointment = 0x7f12029e;
        public static final int cancelConsultationStudent = 0x7f12029f;
        public static final int cancelOrder = 0x7f1202a0;
        public static final int cancelReservationSuccessfully = 0x7f1202a1;
        public static final int cancelSuccessfully = 0x7f1202a2;
        public static final int canceledCounselor = 0x7f1202a3;
        public static final int cancellationConsultationConsultant = 0x7f1202a4;
        public static final int cancellationReason = 0x7f1202a5;
        public static final int cancelled = 0x7f1202a6;
        public static final int cancelledStudent = 0x7f1202a7;
        public static final int catalogue = 0x7f1202ac;
        public static final int causeInadmissibility = 0x7f1202ad;
        public static final int changePhoneNumberSuccessfully = 0x7f1202ae;
        public static final int characterAndPersonality = 0x7f1202af;
        public static final int chatCheat = 0x7f1202b3;
        public static final int checkNotes = 0x7f12031b;
        public static final int checkedClickReplay = 0x7f12031c;
        public static final int chinaHongKong = 0x7f12031d;
        public static final int chinaMacau = 0x7f12031e;
        public static final int chinaMobile = 0x7f12031f;
        public static final int chinaMobileServices = 0x7f120320;
        public static final int chinaTaiwan = 0x7f120321;
        public static final int chinaUnicom = 0x7f120322;
        public static final int chineseMainland = 0x7f120323;
        public static final int chooseClassesCarefully = 0x7f120324;
        public static final int chooseClassesCarefully2 = 0x7f120325;
        public static final int clickChangeAvatar = 0x7f12032a;
        public static final int clickView = 0x7f12032b;
        public static final int colorClassification = 0x7f12032d;
        public static final int comeAndMakeAppointment = 0x7f12032e;
        public static final int commonlyUsedCountriesRegions = 0x7f12047c;
        public static final int confidant = 0x7f120480;
        public static final int confideOrder = 0x7f120481;
        public static final int confirm = 0x7f120482;
        public static final int confirmAppointment = 0x7f120483;
        public static final int confirmCancellation = 0x7f120484;
        public static final int confirmCancellation2 = 0x7f120485;
        public static final int confirmExit = 0x7f120486;
        public static final int confirmExit2 = 0x7f120487;
        public static final int confirmExitLogin = 0x7f120488;
        public static final int confirmReceipt = 0x7f120489;
        public static final int confirmReceiptGoods = 0x7f12048a;
        public static final int confirmReceiptSuccess = 0x7f12048b;
        public static final int confirmSubmission = 0x7f12048c;
        public static final int congratulationsTodayCheckSuccessful = 0x7f12048d;
        public static final int consignee = 0x7f120490;
        public static final int consultAgain = 0x7f120491;
        public static final int consultPlayNotification = 0x7f120494;
        public static final int consultStartTime = 0x7f120495;
        public static final int consultant2 = 0x7f120496;
        public static final int consultantAcceptedConsultation = 0x7f120497;
        public static final int consultantOvertime = 0x7f120498;
        public static final int consultantRefused = 0x7f120499;
        public static final int consultantWentTime = 0x7f12049a;
        public static final int consultationAboutStart = 0x7f12049b;
        public static final int consultationAboutStart2 = 0x7f12049c;
        public static final int consultationCompleted = 0x7f12049d;
        public static final int consultationDetails = 0x7f12049e;
        public static final int consultationMethod = 0x7f12049f;
        public static final int consultationPackage = 0x7f1204a0;
        public static final int consultationReview = 0x7f1204a1;
        public static final int consultationTimeSetWaiting = 0x7f1204a2;
        public static final int consulted = 0x7f1204a3;
        public static final int consultingAddress = 0x7f1204a4;
        public static final int consultingAddress2 = 0x7f1204a5;
        public static final int consultingAssistantManual = 0x7f1204a6;
        public static final int consultingEvaluation = 0x7f1204a7;
        public static final int consultingExperience = 0x7f1204a8;
        public static final int consultingScheme = 0x7f1204a9;
        public static final int contactAssistant = 0x7f1204aa;
        public static final int contactInformation = 0x7f1204ac;
        public static final int contactNumber = 0x7f1204ad;
        public static final int contactUs = 0x7f1204ae;
        public static final int contain = 0x7f1204d5;
        public static final int contentCannotEmpty = 0x7f1204d6;
        public static final int continueAccumulateWork = 0x7f1204d8;
        public static final int continueAccumulateWork2 = 0x7f1204d9;
        public static final int continueFill = 0x7f1204da;
        public static final int copySuccessful = 0x7f1204e8;
        public static final int counselingExperience = 0x7f1204f0;
        public static final int counselingRelieveAnxiety = 0x7f1204f1;
        public static final int counselor = 0x7f1204f2;
        public static final int counselorAccept = 0x7f1204f3;
        public static final int counselorHasAccepted = 0x7f1204f4;
        public static final int counselorHasAccepted2 = 0x7f1204f5;
        public static final int counselorHasAccepted3 = 0x7f1204f6;
        public static final int couponCenter = 0x7f1204f8;
        public static final int couponsFullyDistributed = 0x7f1204fa;
        public static final int couponsInstructions = 0x7f1204fb;
        public static final int courseDataError = 0x7f1204fd;
        public static final int courseDetails = 0x7f1204fe;
        public static final int courseHasExpired = 0x7f1204ff;
        public static final int courseLearning = 0x7f120500;
        public static final int courseOrder = 0x7f120502;
        public static final int courseServiceAgreement = 0x7f120503;
        public static final int createNewAddress = 0x7f120504;
        public static final int createTime = 0x7f120505;
        public static final int croppingFailure = 0x7f12050b;
        public static final int currentMobilePhoneNumberBound = 0x7f12050c;
        public static final int currentStageConsultation = 0x7f12050d;
        public static final int customerService = 0x7f120511;
        public static final int customerServiceNumber = 0x7f120512;
        public static final int dateOfBirth = 0x7f120514;
        public static final int datingSkills = 0x7f12051c;
        public static final int declined = 0x7f12051d;
        public static final int dedicatedTeacher = 0x7f12051e;
        public static final int defaultPraise = 0x7f12051f;
        public static final int defaultShippingAddress = 0x7f120520;
        public static final int deleteOrder = 0x7f120523;
        public static final int deleteTheNote = 0x7f120524;
        public static final int deliveryAddress = 0x7f12052a;
        public static final int descriptionFailedObtainPermission = 0x7f12052b;
        public static final int descriptionFailedObtainUserLogin = 0x7f12052c;
        public static final int descriptionFailedObtainWindowPermission = 0x7f12052d;
        public static final int detailedAddress = 0x7f12052e;
        public static final int detailedReport = 0x7f12052f;
        public static final int details = 0x7f120530;
        public static final int detailsConfiding = 0x7f120531;
        public static final int dialogueRecord = 0x7f120532;
        public static final int disagreeTemporarily = 0x7f120533;
        public static final int discount = 0x7f120534;
        public static final int discounted = 0x7f120535;
        public static final int discoverNewVersion = 0x7f120536;
        public static final int discoverNewVersion2 = 0x7f120537;
        public static final int downloadComplete = 0x7f12053e;
        public static final int downloadFailure = 0x7f12053f;
        public static final int editData = 0x7f120544;
        public static final int emotionManagement = 0x7f120545;
        public static final int emotionalDisturbance = 0x7f120546;
        public static final int emotionalHurt = 0x7f120547;
        public static final int employeeManagement = 0x7f120548;
        public static final int enterTheConsultingRoom = 0x7f120549;
        public static final int evaluate = 0x7f12055e;
        public static final int evaluationResult = 0x7f12055f;
        public static final int excellentWriting = 0x7f120560;
        public static final int exitAppointment = 0x7f120561;
        public static final int expireDate = 0x7f12056c;
        public static final int expired = 0x7f12056d;
        public static final int expired2 = 0x7f12056e;
        public static final int expiredGoodsNotExist = 0x7f12056f;
        public static final int expressCompany = 0x7f120571;
        public static final int faceTrouble = 0x7f120574;
        public static final int failedEnterConsultingRoom = 0x7f120575;
        public static final int failedEnterConsultingRoom2 = 0x7f120576;
        public static final int failedLoadDetailsTestResult = 0x7f120577;
        public static final int failedLoadTestResult = 0x7f120578;
        public static final int failedObtainApkPermissionProcedure = 0x7f120579;
        public static final int failedObtainBatteryWhitelistPermissionProcedure = 0x7f12057a;
        public static final int failedObtainCameraPermissions = 0x7f12057b;
        public static final int failedObtainClickRetry = 0x7f12057c;
        public static final int failedObtainDetailsTestResult = 0x7f12057d;
        public static final int failedObtainNotificationPermissionProcedure = 0x7f12057e;
        public static final int failedObtainPhoneStatusPermission = 0x7f12057f;
        public static final int failedObtainReadAndWritePermission = 0x7f120580;
        public static final int failedObtainShareLink = 0x7f120581;
        public static final int failedObtainTestResult = 0x7f120582;
        public static final int failedOpenBrowser = 0x7f120583;
        public static final int failedOpenFileManagementPermissionSettingPage = 0x7f120584;
        public static final int fastSocialInteraction = 0x7f120585;
        public static final int favorable = 0x7f120586;
        public static final int featuredContent = 0x7f120587;
        public static final int feedback = 0x7f120588;
        public static final int feedbackSuccess = 0x7f120589;
        public static final int fillFile = 0x7f12058c;
        public static final int fillTheAddress = 0x7f12058d;
        public static final int fillVisitorInformation = 0x7f12058e;
        public static final int fillVisitorInformation2 = 0x7f12058f;
        public static final int finalLearning = 0x7f120590;
        public static final int findYouNeedProfessionalCounseling = 0x7f120591;
        public static final int firstConsultation = 0x7f120592;
        public static final int firstConsultation2 = 0x7f120593;
        public static final int forwardReview = 0x7f120599;
        public static final int founder = 0x7f1205aa;
        public static final int founderIntro = 0x7f1205ab;
        public static final int free = 0x7f1205ad;
        public static final int freeTime = 0x7f1205ae;
        public static final int fullCourse = 0x7f1205b0;
        public static final int genderOfClient = 0x7f1205b1;
        public static final int getEmotionalReliefAndSupport = 0x7f1205b2;
        public static final int getLearningAndOffers = 0x7f1205b3;
        public static final int getReservationMethod = 0x7f1205b4;
        public static final int getSmsCode = 0x7f1205b5;
        public static final int giftsHaveClaimed = 0x7f1205b7;
        public static final int goPayment = 0x7f1205b8;
        public static final int goToPay = 0x7f1205b9;
        public static final int goToPay2 = 0x7f1205ba;
        public static final int goldMedal = 0x7f1205bb;
        public static final int goodCourseRecommendation = 0x7f1205bc;
        public static final int goodOrder = 0x7f1205bd;
        public static final int goodsHaveLaidDown = 0x7f1205be;
        public static final int goodsWaiting = 0x7f1205bf;
        public static final int gotoUpdateApk = 0x7f1205c0;
        public static final int grantAccessStorageSpaceSaveFiles = 0x7f1205c1;
        public static final int groupService = 0x7f1205c3;
        public static final int groupService2 = 0x7f1205c4;
        public static final int guessYouLike = 0x7f12060d;
        public static final int hallNourishingMind = 0x7f12060e;
        public static final int handInTheTestPaper = 0x7f12060f;
        public static final int harmAndFromOriginalFamily = 0x7f120610;
        public static final int haveAccepted = 0x7f120613;
        public static final int haveAlreadyReserved = 0x7f120614;
        public static final int haveConsulted = 0x7f120615;
        public static final int haveLearned = 0x7f120616;
        public static final int havePaid = 0x7f120617;
        public static final int haveSeen = 0x7f120618;
        public static final int haveUsed = 0x7f120619;
        public static final int heLiJuan = 0x7f12061b;
        public static final int heartCurrencyPayment = 0x7f12061c;
        public static final int heartHeartWouldLikeAccessAlbum = 0x7f12061d;
        public static final int helloMet = 0x7f12061e;
        public static final int helpSortThroughTheCurrentDifficulties = 0x7f12061f;
        public static final int highMV = 0x7f120622;
        public static final int highQualitySingles = 0x7f120623;
        public static final int highQualitySingles2 = 0x7f120624;
        public static final int holdOff = 0x7f12062e;
        public static final int hopeHaveSomeQuestionsAspect = 0x7f120630;
        public static final int howFilter = 0x7f120631;
        public static final int howGetOutOriginalFamily = 0x7f120632;
        public static final int howParentsRecognizeThem = 0x7f120633;
        public static final int howWouldYou = 0x7f120634;
        public static final int humanCustomerService = 0x7f120635;
        public static final int humanLearning = 0x7f120636;
        public static final int iWantPourOutHeart = 0x7f120637;
        public static final int iWantTest = 0x7f120638;
        public static final int ifYouDisagree = 0x7f12063a;
        public static final int imWorried = 0x7f12063b;
        public static final int imageSavingFailure = 0x7f12063c;
        public static final int imageSavingFailure2 = 0x7f12063d;
        public static final int imageSizeCannotExceed = 0x7f12063e;
        public static final int immediateAssessment = 0x7f12063f;
        public static final int immediatePayment = 0x7f120640;
        public static final int immediatelyReduce = 0x7f120641;
        public static final int importantReminder = 0x7f120642;
        public static final int improveEmotionalIntelligence = 0x7f120643;
        public static final int incompatiblePersonalities = 0x7f120646;
        public static final int inferiorityComplexSocialInteraction = 0x7f120648;
        public static final int inquiryOrder = 0x7f12064b;
        public static final int instantTalk = 0x7f12064c;
        public static final int instructionsDeviceStatusPermissions = 0x7f12064d;
        public static final int instructionsForUse = 0x7f12064e;
        public static final int interpersonalRelationship = 0x7f12064f;
        public static final int intimateRelationship = 0x7f120650;
        public static final int introductoryCourse = 0x7f120651;
        public static final int issueBeingDealtPriority = 0x7f120658;
        public static final int ivBgPurple2 = 0x7f12065a;
        public static final int japan = 0x7f12065b;
        public static final int joinChallengeRewards = 0x7f12065c;
        public static final int journeyman = 0x7f120661;
        public static final int keepAnswering = 0x7f120662;
        public static final int latestReservationTime = 0x7f120665;
        public static final int leadershipRelationship = 0x7f120666;
        public static final int learnNow = 0x7f120667;
        public static final int leaveBlank = 0x7f120668;
        public static final int leaveComment = 0x7f120669;
        public static final int likeRateEncouragement = 0x7f12066b;
        public static final int linkChatServerTimedOut = 0x7f12066d;
        public static final int liveBroadcastEnded = 0x7f12066f;
        public static final int liveStreamingCalendar = 0x7f120670;
        public static final int localNumberLogin = 0x7f12068b;
        public static final int loginError = 0x7f12068e;
        public static final int loginFailedPleaseLoginAgain = 0x7f12068f;
        public static final int loginFailedUnknownError = 0x7f120690;
        public static final int loginSign = 0x7f120691;
        public static final int loginStatusExpired = 0x7f120692;
        public static final int logoutShow = 0x7f120693;
        public static final int longerDisplayedToday = 0x7f120694;
        public static final int lookForwardToYourVisitToXinTongTongAgain = 0x7f120695;
        public static final int lookingForwardReceivingYourFeedback = 0x7f120696;
        public static final int loveBusinessScienceStation = 0x7f120697;
        public static final int loveFanRecommendation = 0x7f120698;
        public static final int lovelessMarriage = 0x7f120699;
        public static final int macau = 0x7f1206ab;
        public static final int madeReservationAreYouSureCancel = 0x7f1206ac;
        public static final int makeAppointment = 0x7f1206ad;
        public static final int makeAppointment2 = 0x7f1206ae;
        public static final int makeAppointment3 = 0x7f1206af;
        public static final int makeEasierForTeachersKnowYouBetter = 0x7f1206b1;
        public static final int malaysia = 0x7f1206b2;
        public static final int mallCancelOrder = 0x7f1206b3;
        public static final int manyDetoursLifeStudyingPsychology = 0x7f1206b6;
        public static final int marriageRunsAground = 0x7f1206b9;
        public static final int marriageRunsAground2 = 0x7f1206ba;
        public static final int measured = 0x7f1206d1;
        public static final int mentalAbuse = 0x7f1206d9;
        public static final int merchantHasShipped = 0x7f1206da;
        public static final int minutesBeforeStartTime = 0x7f1206ed;
        public static final int minutes_30 = 0x7f1206ee;
        public static final int modifiedAddressSuccess = 0x7f1206ef;
        public static final int modifiedSuccessfully = 0x7f1206f0;
        public static final int modifyAddress = 0x7f1206f1;
        public static final int monday = 0x7f120707;
        public static final int money = 0x7f120708;
        public static final int moreArticles = 0x7f120709;
        public static final int moreDates = 0x7f12070a;
        public static final int moreGoodies = 0x7f12070b;
        public static final int mvTest = 0x7f12074c;
        public static final int myConsultation = 0x7f12074d;
        public static final int myConsultingRoom = 0x7f12074e;
        public static final int myCounselingFeelings = 0x7f12074f;
        public static final int myCounselor = 0x7f120750;
        public static final int myCourse = 0x7f120751;
        public static final int myGift = 0x7f120752;
        public static final int myOrder = 0x7f120753;
        public static final int myPouringOut = 0x7f120754;
        public static final int myTest = 0x7f120755;
        public static final int nameInstructions = 0x7f120756;
        public static final int networkBusyPleaseAgainLater = 0x7f120757;
        public static final int networkLinkFailedPleaseLinkNetwork = 0x7f120759;
        public static final int newConversation = 0x7f12075a;
        public static final int newPhoneNumber = 0x7f12075b;
        public static final int newVersion = 0x7f12075c;
        public static final int new_message = 0x7f12075e;
        public static final int new_message_description = 0x7f12075f;
        public static final int nextQuestion = 0x7f120760;
        public static final int nicknamesCannotBeEmpty = 0x7f120761;
        public static final int noAppointment = 0x7f120762;
        public static final int noCommentsYet = 0x7f120763;
        public static final int noCouponsAvailable = 0x7f120764;
        public static final int noCourse = 0x7f120765;
        public static final int noEvaluation = 0x7f120766;
        public static final int noNetwork = 0x7f120767;
        public static final int noNews = 0x7f120768;
        public static final int noNotes = 0x7f120769;
        public static final int noRelatedContent = 0x7f12076a;
        public static final int nonPayment = 0x7f12076d;
        public static final int nonPayment2 = 0x7f12076e;
        public static final int notAllow = 0x7f12076f;
        public static final int notAllowedAlbumImages = 0x7f120770;
        public static final int notBound = 0x7f120772;
        public static final int notConsulted = 0x7f120773;
        public static final int notEntertained = 0x7f120774;
        public static final int notHavePermissionOpenAlbum = 0x7f120775;
        public static final int notInstallAppStore = 0x7f120776;
        public static final int notInstalledAlipay = 0x7f120777;
        public static final int notInstalledWechat = 0x7f120778;
        public static final int notLearned = 0x7f120779;
        public static final int note = 0x7f12077b;
        public static final int noviceGuideTest = 0x7f12077c;
        public static final int obtainReservationMethodLatestOffers = 0x7f12077d;
        public static final int offlineConsultation = 0x7f12077e;
        public static final int oneAvailableCoupon = 0x7f12077f;
        public static final int onlineService = 0x7f120781;
        public static final int onlyUploadOneVideo = 0x7f120783;
        public static final int ontAnalysis = 0x7f120784;
        public static final int openAlipayFailure = 0x7f120785;
        public static final int openWeChatFailure = 0x7f120786;
        public static final int optionalMultiple = 0x7f120788;
        public static final int order1v1CharacterAnalysis = 0x7f120789;
        public static final int orderCancelledSuccessfully = 0x7f12078a;
        public static final int orderCountdown = 0x7f12078b;
        public static final int orderCourseWaiting = 0x7f12078c;
        public static final int orderDetailedPendingPayment = 0x7f12078d;
        public static final int orderExpiredAutomaticallyCancelled = 0x7f12078e;
        public static final int orderInfo = 0x7f12078f;
        public static final int orderNumber = 0x7f120790;
        public static final int orderPendingConsultant = 0x7f120791;
        public static final int orderProvideBetterService = 0x7f120792;
        public static final int orderTestWaiting = 0x7f120793;
        public static final int orderTimeOut = 0x7f120794;
        public static final int originalFamily = 0x7f120795;
        public static final int originalFamily2 = 0x7f120796;
        public static final int originalPrice = 0x7f120797;
        public static final int originalTest = 0x7f120798;
        public static final int otherLogin = 0x7f12079a;
        public static final int otherQuestions = 0x7f12079b;
        public static final int outPocket = 0x7f12079e;
        public static final int pageLoadingFailure = 0x7f12079f;
        public static final int parentChildConflict = 0x7f1207a0;
        public static final int parentChildEducation = 0x7f1207a1;
        public static final int parentChildEducation2 = 0x7f1207a2;
        public static final int parentChildRelationship = 0x7f1207a3;
        public static final int parentsPersonalityFlaws = 0x7f1207a4;
        public static final int payment = 0x7f1207aa;
        public static final int paymentFailure = 0x7f1207ab;
        public static final int paymentMethod = 0x7f1207ac;
        public static final int paymentSuccess = 0x7f1207ad;
        public static final int paymentTime = 0x7f1207ae;
        public static final int peoplePleasingInterpersonalRelationships = 0x7f1207af;
        public static final int perplex = 0x7f1207b0;
        public static final int personalConsultationFile = 0x7f1207b1;
        public static final int personalFile = 0x7f1207b2;
        public static final int personalFileTitle = 0x7f1207b3;
        public static final int personalGrowth = 0x7f1207b4;
        public static final int personalProfile = 0x7f1207b5;
        public static final int personalityOptimization = 0x7f1207b6;
        public static final int philippines = 0x7f1207b7;
        public static final int phoneNumber = 0x7f1207b8;
        public static final int phoneNumberLogin = 0x7f1207b9;
        public static final int phoneNumberLoginCreated = 0x7f1207ba;
        public static final int photograph = 0x7f1207bc;
        public static final int pictureSavedSuccessfully = 2131888062;
        public static final int pictureSavedSuccessfully2 = 2131888063;
        public static final int piece = 2131888064;
        public static final int playAtDoubleSpeed = 2131888065;
        public static final int playStudy = 2131888066;
        public static final int pleaseAt = 2131888068;
        public static final int pleaseBrieflyDescribeTheProblemYouAreExperiencing = 2131888069;
        public static final int pleaseBrieflyDescribeYourProblem = 2131888070;
        public static final int pleaseChoose = 2131888071;
        public static final int pleaseChoose2 = 2131888072;
        public static final int pleaseCompletePaymentTime = 2131888073;
        public static final int pleaseCompletePaymentTimeConsult = 2131888074;
        public static final int pleaseCompleteTheVisitForm = 2131888075;
        public static final int pleaseEnter = 2131888076;
        public static final int pleaseEnterContent = 2131888077;
        public static final int pleaseEnterPhoneNumber = 2131888078;
        public static final int pleaseEnterYourName = 2131888079;
        public static final int pleaseEnterYourName2 = 2131888080;
        public static final int pleaseEnterYourPhoneNumber = 2131888081;
        public static final int pleaseEnterYourPhoneSms = 2131888082;
        public static final int pleaseEnterYourSearchTerm = 2131888083;
        public static final int pleaseFeelFreeToFillIn = 2131888084;
        public static final int pleaseFillAddress = 2131888085;
        public static final int pleaseFillAddress2 = 2131888086;
        public static final int pleaseFillAnswerQuestionFirstProceedSubsequentQuestions = 2131888087;
        public static final int pleaseFillConsigneePhoneNumber = 2131888088;
        public static final int pleaseFillInNameConsignee = 2131888089;
        public static final int pleaseFillInNameConsignee2 = 2131888090;
        public static final int pleaseFillInNameConsignee3 = 2131888091;
        public static final int pleaseLogin = 2131888092;
        public static final int pleaseMakeSureThatGoodsCheckedThem = 2131888093;
        public static final int pleaseRead = 2131888094;
        public static final int pleaseRead2 = 2131888095;
        public static final int pleaseRead3 = 2131888096;
        public static final int pleaseReadAndAgreeToTheFollowingTerms = 2131888097;
        public static final int pleaseReschedule = 2131888098;
        public static final int pleaseSelectAnswer = 2131888099;
        public static final int pleaseSelectAppointmentTime = 2131888100;
        public static final int pleaseSelectConsultationOption = 2131888101;
        public static final int pleaseSelectFeedback = 2131888102;
        public static final int pleaseSelectPaymentMethod = 2131888103;
        public static final int pleaseSelectPaymentMethod2 = 2131888104;
        public static final int pleaseSelectProductSpecifications = 2131888105;
        public static final int pleaseSelectSpecification = 2131888106;
        public static final int pleaseSelectYourDateOfBirth = 2131888107;
        public static final int pleaseSelectYourLocation = 2131888108;
        public static final int poorCommunication = 2131888175;
        public static final int postNotes = 2131888176;
        public static final int postReview = 2131888177;
        public static final int postcoupon = 2131888178;
        public static final int pourOutOneFeelings = 2131888181;
        public static final int preferentialDeductions = 2131888225;
        public static final int preferentialDeductions2 = 2131888226;
        public static final int presidingOfficer = 2131888227;
        public static final int previousQuestion = 2131888228;
        public static final int price = 2131888229;
        public static final int privacyAgreement = 2131888230;
        public static final int problemDescription = 2131888232;
        public static final int problemsEncountered = 2131888233;
        public static final int productRemoval = 2131888234;
        public static final int profession = 2131888235;
        public static final int psychologicalConsultationConversationHeartAndHeart = 2131888321;
        public static final int psychologicalCounselingServiceAgreement = 2131888322;
        public static final int psychologicalHealingWallpaper = 2131888323;
        public static final int psychologicalOrder = 2131888324;
        public static final int psychologicalRisk = 2131888325;
        public static final int purchaseConsultationPlan = 2131888327;
        public static final int purchaseTime = 2131888328;
        public static final int purchaseToUnlockAllChapters = 2131888329;
        public static final int quickPromotion = 2131888332;
        public static final int rated = 2131888337;
        public static final int reOrder = 2131888338;
        public static final int readAndAgree = 2131888339;
        public static final int readConfirmLogout = 2131888340;
        public static final int rebelliousAndAverseLearning = 2131888341;
        public static final int rebook = 2131888342;
        public static final int recommended = 2131888343;
        public static final int recordingList = 2131888351;
        public static final int recordingList2 = 2131888352;
        public static final int reducible = 2131888353;
        public static final int refreshComplete = 2131888355;
        public static final int refunded = 2131888356;
        public static final int relatedContent = 2131888363;
        public static final int relationshipConfusion = 2131888364;
        public static final int relationshipConfusion2 = 2131888365;
        public static final int relationshipHeats = 2131888366;
        public static final int releaseDiscoverMoreContent = 2131888367;
        public static final int releaseDiscoverMoreContent2 = 2131888368;
        public static final int remainEvaluated = 2131888370;
        public static final int remaining = 2131888371;
        public static final int remaining2 = 2131888372;
        public static final int remaining3 = 2131888373;
        public static final int requestPermissionError = 2131888381;
        public static final int requestsNotificationsPermission = 2131888385;
        public static final int requestsNotificationsPermission2 = 2131888386;
        public static final int requestsNotificationsPermission3 = 2131888387;
        public static final int reschedule = 2131888388;
        public static final int reservationChanged = 2131888391;
        public static final int reservationChanged2 = 2131888392;
        public static final int reservationChanged3 = 2131888393;
        public static final int reservationChanged4 = 2131888394;
        public static final int reservationChanged5 = 2131888395;
        public static final int reservationChanged6 = 2131888396;
        public static final int reservationResolution = 2131888397;
        public static final int reservationSuccessful = 2131888398;
        public static final int reservationSuccessful2 = 2131888399;
        public static final int residualConsultation = 2131888400;
        public static final int resultPayment = 2131888401;
        public static final int retransmission = 2131888402;
        public static final int returnListConfessions = 2131888403;
        public static final int review = 2131888404;
        public static final int reviewingStudies = 2131888405;
        public static final int revisionNotes = 2131888406;
        public static final int revisit = 2131888407;
        public static final int sales = 2131888413;
        public static final int sameMarriageConsultation = 2131888414;
        public static final int saveSuccess = 2131888415;
        public static final int schedule1V1Parsing = 2131888420;
        public static final int screenshotsSaveQRCode = 2131888422;
        public static final int search = 2131888423;
        public static final int searchConsultantInterested = 2131888424;
        public static final int searchContentConversation = 2131888425;
        public static final int searchCoursesInterest = 2131888426;
        public static final int section = 2131888432;
        public static final int seeMore = 2131888433;
        public static final int selectCountryAndRegion = 2131888436;
        public static final int selectCoupon = 2131888437;
        public static final int selfExploration = 2131888439;
        public static final int sendCode = 2131888441;
        public static final int sendSingleChatTextFailure = 2131888442;
        public static final int serviceThreshold = 2131888449;
        public static final int setParameterDefaultAddress = 2131888450;
        public static final int setting = 2131888452;
        public static final int settleAccount = 2131888455;
        public static final int shouldPay = 2131888456;
        public static final int showBatteryWhiteListPermission = 2131888457;
        public static final int showCount = 2131888458;
        public static final int showFloatingWindowPermission = 2131888459;
        public static final int showFloatingWindowPermission2 = 2131888460;
        public static final int showReadPhotoAlbumWindowPermission = 2131888463;
        public static final int showReadPhotoAlbumWindowPermission2 = 2131888464;
        public static final int showReadPhotoAlbumWindowPermission3 = 2131888465;
        public static final int sig = 2131888469;
        public static final int signForGifts = 2131888470;
        public static final int signedListen = 2131888471;
        public static final int silverMedal = 2131888472;
        public static final int singapore = 2131888473;
        public static final int skyConsultingProgram = 2131888474;
        public static final int sms_code_login = 2131888475;
        public static final int socialDifficulties = 2131888476;
        public static final int socialDifficulties2 = 2131888477;
        public static final int soldOut = 2131888478;
        public static final int south_korea = 2131888482;
        public static final int specialAssessment = 2131888483;
        public static final int specification = 2131888484;
        public static final int specifiedGoodsAvailable = 2131888485;
        public static final int star = 2131888504;
        public static final int startLearning = 2131888505;
        public static final int startRequestPermission = 2131888506;
        public static final int startTest = 2131888507;
        public static final int storeInformation = 2131888514;
        public static final int stressManagement = 2131888515;
        public static final int submissionSuccessful = 2131888516;
        public static final int subscriberInformation = 2131888517;
        public static final int successfulPublication = 2131888519;
        public static final int successfulSetting = 2131888520;
        public static final int successfullyClockedTotal = 2131888521;
        public static final int successfullyDeleted = 2131888522;
        public static final int suppressNegativeEducation = 2131888523;
        public static final int talkAbout2 = 2131888526;
        public static final int talkAboutFeelings = 2131888527;
        public static final int talkBeenHappeningRecently = 2131888528;
        public static final int talkTime = 2131888529;
        public static final int teacherHe = 2131888534;
        public static final int testDataIsIncorrect = 2131888535;
        public static final int testOrder = 2131888536;
        public static final int testQuestion = 2131888537;
        public static final int testQuestionNumber = 2131888538;
        public static final int testQuestionRemovedShelves = 2131888539;
        public static final int testTime = 2131888540;
        public static final int textFive = 2131888543;
        public static final int textFour = 2131888544;
        public static final int textOne = 2131888545;
        public static final int textSix = 2131888546;
        public static final int textThree = 2131888547;
        public static final int textWwo = 2131888548;
        public static final int thailand = 2131888549;
        public static final int theCause = 2131888550;
        public static final int theConfidantHasBeenTakenDown = 2131888551;
        public static final int theCouponOrderAmountAbnormalPleaseContactCustomerService = 2131888552;
        public static final int theCurrentVersionIsTheLatest = 2131888553;
        public static final int theDialogDisplayedSuccessfully = 2131888554;
        public static final int theNoteWasPostedSuccessfully = 2131888555;
        public static final int theOrderAmountAbnormalPleaseContactCustomerService = 2131888556;
        public static final int theUnitedStates = 2131888557;
        public static final int thereNewVersionsUpdate = 2131888558;
        public static final int thereNoCoupon = 2131888559;
        public static final int thereRemainingClassHours = 2131888560;
        public static final int thinkAgain = 2131888561;
        public static final int thisTestQuestionPleaseList = 2131888562;
        public static final int tianyiAccount = 2131888563;
        public static final int timeSlotFullyBooked = 2131888565;
        public static final int timeoutEvaluation = 2131888566;
        public static final int tipsShow = 2131888567;
        public static final int toBePaid = 2131888574;
        public static final int toBeProcessed = 2131888575;
        public static final int tongtongzi = 2131888576;
        public static final int total = 2131888577;
        public static final int totalPrice = 2131888578;
        public static final int totalPrice2 = 2131888579;
        public static final int trackingNumber = 2131888580;
        public static final int transactionClosed = 2131888581;
        public static final int transactionClosed2 = 2131888582;
        public static final int transactionClosed3 = 2131888583;
        public static final int transactionCompleted = 2131888584;
        public static final int trueLoveMatch = 2131888587;
        public static final int tryOtherBabies = 2131888588;
        public static final int turnDown = 2131888655;
        public static final int tvContentAIsemmi = 2131888656;
        public static final int unableUploadVideosLarger = 2131888670;
        public static final int unavailableCoupon = 2131888671;
        public static final int underWay = 2131888672;
        public static final int unenablePermission = 2131888673;
        public static final int unknownPaymentMethod = 2131888674;
        public static final int unpaid = 2131888675;
        public static final int uploadFailedPleaseAgainLater = 2131888678;
        public static final int uploadMaximumImages = 2131888679;
        public static final int uploadingPleaseWait = 2131888680;
        public static final int uploadingProfilePicture = 2131888681;
        public static final int usageAgreement1 = 2131888682;
        public static final int usageAgreement2 = 2131888683;
        public static final int usageAgreement3 = 2131888684;
        public static final int usageAgreement4 = 2131888685;
        public static final int usageAgreement5 = 2131888686;
        public static final int usageAgreement6 = 2131888687;
        public static final int userAgreement = 2131888689;
        public static final int userAgreement2 = 2131888690;
        public static final int userAgreement3 = 2131888691;
        public static final int userAgreement4 = 2131888692;
        public static final int userAgreement5 = 2131888693;
        public static final int userAgreement6 = 2131888694;
        public static final int userAgreement7 = 2131888695;
        public static final int userAgreement8 = 2131888696;
        public static final int userAgreement9 = 2131888697;
        public static final int validity = 2131888701;
        public static final int verificationCodeSentSuccessfully = 2131888703;
        public static final int verifyPhoneNumber = 2131888704;
        public static final int versionUpdate = 2131888705;
        public static final int videoConsultation = 2131888707;
        public static final int videoPlayNotification = 2131888708;
        public static final int vietnam = 2131888710;
        public static final int viewDetailedReport = 2131888711;
        public static final int viewOrder = 2131888712;
        public static final int viewParsing = 2131888713;
        public static final int viewReport = 2131888714;
        public static final int viewResults = 2131888715;
        public static final int viewTestResults = 2131888716;
        public static final int visitorInformation = 2131888718;
        public static final int voiceTalk = 2131888719;
        public static final int voucherPurchase = 2131888721;
        public static final int voucherPurchase2 = 2131888722;
        public static final int waitBuyerPay = 2131888723;
        public static final int waitMerchantDelivery = 2131888725;
        public static final int waitReceived = 2131888726;
        public static final int waitingUsed = 2131888728;
        public static final int warmReminder = 2131888730;
        public static final int wechatFriend = 2131888731;
        public static final int wechatMoments = 2131888732;
        public static final int wechatPay = 2131888733;
        public static final int welcome_login = 2131888734;
        public static final int welfareClass = 2131888736;
        public static final int welfareZone = 2131888737;
        public static final int whatDoYouExpectToGet = 2131888738;
        public static final int whatHopeFor = 2131888739;
        public static final int whetherDeleteAddress = 2131888740;
        public static final int wiewGifts = 2131888741;
        public static final int workplaceBottleneck = 2131888742;
        public static final int workplaceBottleneck2 = 2131888743;
        public static final int workplaceRelationship = 2131888744;
        public static final int wrongPhoneNumber = 2131888745;
        public static final int xinTongTongFiveDay = 2131888746;
        public static final int xinTongTongFourDay = 2131888747;
        public static final int xinTongTongOneDay = 2131888748;
        public static final int xinTongTongSevenDay = 2131888749;
        public static final int xinTongTongSixDay = 2131888750;
        public static final int xinTongTongThreeDay = 2131888751;
        public static final int xinTongTongTwoDay = 2131888752;
        public static final int xintongtongAdd = 2131888753;
        public static final int xintongtongAiPrice = 2131888755;
        public static final int xintongtongAnd = 2131888756;
        public static final int xintongtongApril = 2131888757;
        public static final int xintongtongAugust = 2131888758;
        public static final int xintongtongCount = 2131888760;
        public static final int xintongtongCoupon = 2131888761;
        public static final int xintongtongDay = 2131888762;
        public static final int xintongtongDay2 = 2131888763;
        public static final int xintongtongDay3 = 2131888764;
        public static final int xintongtongDec = 2131888765;
        public static final int xintongtongDelete = 2131888766;
        public static final int xintongtongEdit = 2131888767;
        public static final int xintongtongEnter = 2131888768;
        public static final int xintongtongExpand = 2131888769;
        public static final int xintongtongFebruary = 2131888770;
        public static final int xintongtongHide = 2131888771;
        public static final int xintongtongHour = 2131888773;
        public static final int xintongtongJanuary = 2131888774;
        public static final int xintongtongJuly = 2131888775;
        public static final int xintongtongJune = 2131888776;
        public static final int xintongtongLocus = 2131888777;
        public static final int xintongtongLoginError = 2131888778;
        public static final int xintongtongMarch = 2131888779;
        public static final int xintongtongMay = 2131888780;
        public static final int xintongtongMinutes = 2131888781;
        public static final int xintongtongMonth = 2131888782;
        public static final int xintongtongMoveForward = 2131888783;
        public static final int xintongtongMy = 2131888784;
        public static final int xintongtongNewBook = 2131888785;
        public static final int xintongtongNoData = 2131888786;
        public static final int xintongtongNovember = 2131888787;
        public static final int xintongtongObtain = 2131888788;
        public static final int xintongtongOct = 2131888789;
        public static final int xintongtongOver = 2131888790;
        public static final int xintongtongPlay = 2131888791;
        public static final int xintongtongQuantity = 2131888792;
        public static final int xintongtongQuiz = 2131888793;
        public static final int xintongtongRequestAccessCamera = 2131888794;
        public static final int xintongtongRequestAccessCamera2 = 2131888795;
        public static final int xintongtongRequestAccessCamera3 = 2131888796;
        public static final int xintongtongReserved = 2131888797;
        public static final int xintongtongRetreat = 2131888798;
        public static final int xintongtongSelectAll = 2131888799;
        public static final int xintongtongSelected = 2131888802;
        public static final int xintongtongSend = 2131888803;
        public static final int xintongtongSeptember = 2131888804;
        public static final int xintongtongShare = 2131888805;
        public static final int xintongtongSince = 2131888806;
        public static final int xintongtongSize = 2131888807;
        public static final int xintongtongTalk = 2131888808;
        public static final int xintongtongThatDay = 2131888809;
        public static final int xintongtongToday = 2131888810;
        public static final int xintongtongVerify = 2131888811;
        public static final int xintongtongZhang = 2131888812;
        public static final int xintongtong_all = 2131888813;
        public static final int xintongtong_chapter = 2131888814;
        public static final int xintongtong_chengdu = 2131888815;
        public static final int xintongtong_class = 2131888816;
        public static final int xintongtong_close = 2131888817;
        public static final int xintongtong_commit = 2131888818;
        public static final int xintongtong_completed = 2131888819;
        public static final int xintongtong_consult = 2131888820;
        public static final int xintongtong_copy = 2131888821;
        public static final int xintongtong_course = 2131888822;
        public static final int xintongtong_date = 2131888823;
        public static final int xintongtong_exit = 2131888824;
        public static final int xintongtong_home = 2131888825;
        public static final int xintongtong_i_know = 2131888826;
        public static final int xintongtong_loading = 2131888827;
        public static final int xintongtong_location = 2131888828;
        public static final int xintongtong_login = 2131888829;
        public static final int xintongtong_logout = 2131888830;
        public static final int xintongtong_man = 2131888831;
        public static final int xintongtong_message = 2131888832;
        public static final int xintongtong_mine = 2131888833;
        public static final int xintongtong_more = 2131888834;
        public static final int xintongtong_must = 2131888835;
        public static final int xintongtong_name = 2131888836;
        public static final int xintongtong_nickname = 2131888837;
        public static final int xintongtong_night = 2131888838;
        public static final int xintongtong_order = 2131888839;
        public static final int xintongtong_other = 2131888840;
        public static final int xintongtong_point = 2131888841;
        public static final int xintongtong_save = 2131888842;
        public static final int xintongtong_saved = 2131888843;
        public static final int xintongtong_seconds = 2131888844;
        public static final int xintongtong_shop = 2131888845;
        public static final int xintongtong_sort = 2131888846;
        public static final int xintongtong_verify = 2131888847;
        public static final int xintongtong_wechat = 2131888848;
        public static final int xintongtong_woman = 2131888849;
        public static final int xitongtongDefault = 2131888850;
        public static final int xitongtongIKnow = 2131888851;
        public static final int years = 2131888853;
        public static final int youHaveSuccessfullyAppointment = 2131888855;
        public static final int yuan = 2131888858;
        public static final int yuan2 = 2131888859;
    }

    public static final class style {

        private style() {}

        public static final int CustomTabLayout20dp = 2131951932;
        public static final int PreviewActivityTheme = 2131951983;
        public static final int SplashTheme = 2131952067;
        public static final int Theme_XinTongTong = 2131952320;
        public static final int TransparentActivityTheme = 2131952435;
        public static final int TransparentTheme = 2131952436;
    }

    public static final class xml {

        private xml() {}

        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_paths_apk_install = 2132082690;
    }
}
