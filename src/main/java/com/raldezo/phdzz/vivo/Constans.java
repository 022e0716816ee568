/*
 * Holds the app, CP and ad app identifiers and one position id per ad format, as shared static
 * strings that the application class and the activity read when starting the SDKs and creating
 * ads.
 */
package com.raldezo.phdzz.vivo;

public class Constans {
    public static String VIVO_APPID = "YOUR_VIVO_APPID" ;
    public static String VIVO_APPKey = "YOUR_VIVO_APPKEY";
    public static String VIVO_CPID = "YOUR_VIVO_CPID" ;
    public static String VIVO_AD_APPID = "YOUR_VIVO_AD_APPID" ;

    //广告位id
    public static String SPLASH_POSITION_ID = "YOUR_SPLASH_POSITION_ID";
    public static String VIVO_BANNER_ID = "YOUR_VIVO_BANNER_ID";
    public static String VIVO_INTERSTIAL_ID = "YOUR_VIVO_INTERSTIAL_ID";
    public static String NATIVE_POSITION_ID = "YOUR_NATIVE_POSITION_ID";
    public static String VIDEO_POSITION_ID = "YOUR_VIDEO_POSITION_ID";
}
