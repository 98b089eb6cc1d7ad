/*
 * Holds app-wide static values that any code can read and reassign, since none is final: a shared
 * quick-login bean, a default picture path, page sizes, agreement page addresses and the id of an
 * update download.
 */
package com.syvavik.oblevia.utils;

import com.oblevia.common.bean.PhoneNumberQuickLoginBean;

public class Constants {

    public static PhoneNumberQuickLoginBean phoneNumberQuickLoginBean;

    public static String USER_PICTURE = "/images/userPicture.png";

    public static int PAGE_SIZE_1 = 1;
    public static int PAGE_SIZE_5 = 5;
    public static int PAGE_SIZE_10 = 10;
    public static int PAGE_SIZE_20 = 20;

    public static String AGREEMENT_URL = "http://www.agreement.example";

    public static String TIANYI_ACCOUNT = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";

    public static String CHINA_MOBILE = "https://wap.cmpassport.com/resources/html/contract.html";

    public static String CHINA_UNICOM = "https://msv6.wosms.cn/html/oauth/protocol2.html";

    public static long APK_UPDATE_DOWNLOAD_ID;
}
