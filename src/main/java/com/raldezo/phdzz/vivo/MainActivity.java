/*
 * Extends the Unity player activity with ads, analytics lifecycle hooks and an exit prompt.
 * Creation sets the static activity references, starts the analytics agent, builds the video and
 * interstitial ad objects, then adds a bottom banner container to the window and fills it.
 * ShowVideo and ShowInters only start a load; the matching listener shows the ad once it arrives,
 * and a completed video reports back to Unity. The back key opens the exit prompt, and resume and
 * pause are forwarded to analytics and, once set, to the video bridge.
 */
package com.raldezo.phdzz.vivo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.VivoInterstialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainActivity extends UnityPlayerActivity {
    public static final String TAG = "VivoSDK-" + MainActivity.class.getSimpleName();
    public static final String TOAST_PREFIX = "【DEMO】";
    /**
     * Set in onCreate and read by every listener and runnable below, so they are null until
     * onCreate has run.
     */
    static Activity mActivity = null;
    static Context mContext = null;
    private VideoAD mVideoAD;
    private VideoADResponse mVideoADResponse;
    /**
     * Stays null until the first video loads, which is why onResume and onPause check it.
     */
    private ActivityBridge mActivityBridge;

    private VivoBannerAd mVivoBanner;
    private VivoInterstialAd mVivoInterstialAd;
    /**
     * Created by addBannerViewToContentView and filled by ShowBanner; being static, it is shared
     * by all instances of this activity.
     */
    private static FrameLayout mBannerTopBottomContainer;

    /**
     * Gates the debug toasts in the listeners; the no-video and too-frequent toasts sit outside
     * this check and always show.
     */
    private boolean IsShowToast = false;
    /**
     * Public static copy of the last type passed to ShowVideo.
     */
    public static String videoType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        //禁用友盟SDK的打印
        UMConfigure.setLogEnabled(false);
        UMGameAgent.init(mContext) ;

        // The video ad object is built once here and reused; each ShowVideo call only requests a
        // new load on it.
        LoadVideo();
        mVivoInterstialAd = new VivoInterstialAd(mActivity,Constans.VIVO_INTERSTIAL_ID,intersListerner);
        // Must run before ShowBanner, because the banner runnable adds its view into the container
        // this creates.
        addBannerViewToContentView(mContext,Gravity.BOTTOM);
        ShowBanner();
    }
    /**
     * No request is made here; nothing loads until ShowVideo calls loadAd.
     */
    public void LoadVideo()
    {
        mVideoAD = new VideoAD(mActivity,Constans.VIDEO_POSITION_ID,videoListerner);
    }

    public void setActivityBridge(ActivityBridge activityBridge) {
        mActivityBridge = activityBridge;
    }
    /**
     * Rewarded video entry point: playback starts in videoListerner.onAdLoad as soon as the
     * response arrives, and only onVideoCompletion confirms the reward.
     */
    public void ShowVideo(String type)
    {
        videoType = type;
        mVideoAD.loadAd();
        if(IsShowToast)
        {
            Toast.makeText(mContext,"播放视频广告"+type, Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Only starts a load; intersListerner.onAdReady shows the ad, so a failed load shows nothing.
     */
    public void ShowInters()
    {
        mVivoInterstialAd.load();
    }
    private void ShowBanner()
    {
        // Posted to the UI thread because it creates a view and attaches it to the window.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //新建对象前先销毁上一个实例
                if (mVivoBanner != null) {
                    mVivoBanner.destroy();
                }

                mVivoBanner = new VivoBannerAd(mActivity, Constans.VIVO_BANNER_ID,bannerListerner);
                mVivoBanner.setShowClose(true);
                // Asks the banner to refresh with an interval of 30, and the close button lets the
                // player dismiss it.
                mVivoBanner.setRefresh(30);
                View adView = mVivoBanner.getAdView();
                // getAdView can return null, in which case the container stays empty.
                if (adView != null) {
                    mBannerTopBottomContainer.addView(adView);
                }

            }
        });
    }
    private VideoAdListener videoListerner = new VideoAdListener() {
        @Override
        public void onAdLoad(VideoADResponse videoADResponse) {
            // Kept in a field so the runnable below can start playback from it.
            mVideoADResponse = videoADResponse;
            if (IsShowToast) {
                Toast.makeText(mContext, "请求视频广告成功" + videoADResponse,
                        Toast.LENGTH_SHORT).show();
            }
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Registering the VideoAD as bridge makes onResume and onPause forward
                    // lifecycle calls to it from now on.
                    setActivityBridge(mVideoAD);
                    mVideoADResponse.playVideoAD(mActivity);
                }
            });
        }

        @Override
        public void onAdFailed(String s) {
            // Shown whatever IsShowToast says, so players always learn when no video is available.
            Toast.makeText(mContext, "暂无视频广告！",
                    Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNetError(String s) {
            if (IsShowToast) {
                Toast.makeText(mContext,
                        "广告请求" + s, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onVideoError(String s) {
            if (IsShowToast) {
                Toast.makeText(mContext, "视频播放错误", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onVideoStart() {
            if (IsShowToast) {
                Toast.makeText(mContext, "视频播放开始", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onVideoClose(int i) {
            if (IsShowToast) {
                Toast.makeText(mContext, "视频播放被用户中断" + i,
                        Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onVideoCompletion() {
            if (IsShowToast) {
                Toast.makeText(mContext, "视频播放完成，奖励发放成功", Toast.LENGTH_SHORT)
                        .show();
            }

            // Only completion notifies Unity, calling WatchVideoSuccess on the GameObject named
            // PopUps with an empty argument; closing early sends nothing.
            UnityPlayer.UnitySendMessage("PopUps","WatchVideoSuccess","");


        }

        @Override
        public void onVideoCloseAfterComplete() {
            if (IsShowToast) {
                Toast.makeText(mContext, "视频播放完成，点击弹窗框的关闭按钮", Toast.LENGTH_SHORT)
                        .show();
            }
        }

        @Override
        public void onFrequency() {
            // Also shown unconditionally, when requests come too often.
            Toast.makeText(mContext, "广告请求过于频繁",
                    Toast.LENGTH_SHORT).show();
        }
    };

    private void addBannerViewToContentView(Context context, int gravity) {
        mBannerTopBottomContainer = new FrameLayout(context);
        // Attaches to the decor view's root, so the banner sits over the Unity view; the context
        // must be an Activity or this cast throws.
        ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView()
                .getRootView();
        FrameLayout.LayoutParams framLayoutParamTmp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // With Gravity.BOTTOM this yields BOTTOM | CENTER_HORIZONTAL, placing the wrap-content
        // container at the bottom centre.
        framLayoutParamTmp.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        rootView.addView(mBannerTopBottomContainer, framLayoutParamTmp);
    }


    /**
     * Only onAdReady acts here; every other callback just toasts when IsShowToast is set.
     */
    private IAdListener intersListerner = new IAdListener() {
        @Override
        public void onAdReady() {
            if(IsShowToast)
            {
                Toast.makeText(mActivity,"广告加载成功回调，表示广告相关的资源已 经加载完毕", Toast.LENGTH_SHORT).show();
            }

            // 广告加载完成，必须保证广告加载完成之后，再调用广告展示接口
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mVivoInterstialAd != null) {
                        mVivoInterstialAd.showAd();
                    }
                }
            });
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            if(IsShowToast)
            {
                Toast.makeText(mActivity,"广告加载失败", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onAdShow() {
            if(IsShowToast)
            {
                Toast.makeText(mActivity,"广告被曝光", Toast.LENGTH_SHORT).show();
            }

        }

        @Override
        public void onAdClick() {
            if(IsShowToast)
            {
                Toast.makeText(mActivity,"广告被点击", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onAdClosed() {
            if(IsShowToast)
            {
                Toast.makeText(mActivity,"关闭广告", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void QuiteGame()
    {
        // The activity finishes only on confirm; cancelling leaves the game running.
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            /**
             * 取消退出。
             */
            @Override
            public void onExitCancel() {
            }

            /**
             * 确认退出游戏。您可以在此回调里结束您的游戏。
             */
            @Override
            public void onExitConfirm() {
                mActivity.finish();
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back always opens the exit prompt and is reported as handled; any other key returns
        // false without calling super.onKeyDown.
        boolean isHandle = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                QuiteGame();
                break;
            default:
                isHandle = false;
                break;
        }
        return isHandle;
    }

    /**
     * Takes no action on any banner event beyond the optional toasts.
     */
    private IAdListener bannerListerner = new IAdListener() {

        @Override
        public void onAdShow() {
            if(IsShowToast)
            {
                Toast.makeText(mActivity,"banner广告展示成功", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            if(IsShowToast)
            {
                Toast.makeText(mActivity,"banner广告失败：" + vivoAdError, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onAdReady() {
            if(IsShowToast)
            {
                Toast.makeText(mActivity,"banner广告ready：", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onAdClick() {
            if(IsShowToast)
            {
                Toast.makeText(mActivity,"banner广告被点击", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onAdClosed() {
            if(IsShowToast)
            {
                Toast.makeText(mActivity,"banner广告关闭", Toast.LENGTH_SHORT).show();
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to analytics and, once a video has loaded, to the video bridge; onPause
        // mirrors this.
        UMGameAgent.onResume(this);
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
        }
    }
}
