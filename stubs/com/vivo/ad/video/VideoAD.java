// Stand-in for the vivo ad SDK's rewarded video, not the ad service: an empty position id fails
// the load, any other id loads an ad at once.
package com.vivo.ad.video;

import android.app.Activity;
import android.util.Log;

public class VideoAD implements ActivityBridge {
    static final String TAG = "VivoAd";
    final String positionId;
    final VideoAdListener listener;

    public VideoAD(Activity activity, String positionId, VideoAdListener listener) {
        this.positionId = positionId;
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(TAG, "VideoAD.loadAd " + positionId);
        if (positionId == null || positionId.isEmpty()) {
            listener.onAdFailed("no ad for position '" + positionId + "'");
        } else {
            listener.onAdLoad(new VideoADResponse(this));
        }
    }

    @Override
    public void onResume() {
        Log.i(TAG, "VideoAD.onResume");
    }

    @Override
    public void onPause() {
        Log.i(TAG, "VideoAD.onPause");
    }
}
