// Stand-in for the vivo ad SDK: a loaded rewarded video, which plays through at once.
package com.vivo.ad.video;

import android.app.Activity;
import android.util.Log;

public class VideoADResponse {
    private final VideoAD videoAD;

    VideoADResponse(VideoAD videoAD) {
        this.videoAD = videoAD;
    }

    public void playVideoAD(Activity activity) {
        Log.i(VideoAD.TAG, "VideoADResponse.playVideoAD " + videoAD.positionId);
        videoAD.listener.onVideoStart();
        videoAD.listener.onVideoCompletion();
        videoAD.listener.onVideoCloseAfterComplete();
    }
}
