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
}
