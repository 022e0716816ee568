/*
 * At application start, initialises the union SDK, the ad manager and the analytics agent from
 * Constans identifiers, ahead of the ad objects the activity creates.
 */
package com.raldezo.phdzz.vivo;

import android.app.Application;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        VivoUnionSDK.initSdk(this, Constans.VIVO_APPID,false);	// 参数二为vivo游戏中心后台生成的AppId

        // 初始化广告平台sdk
        VivoAdManager.getInstance().init(this, Constans.VIVO_AD_APPID);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMGameAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_GAME);
        // 30*1000 is 30000 ms, so returning within 30 seconds continues the same analytics
        // session.
        UMGameAgent.setSessionContinueMillis(30*1000) ;
    }
}
