// Stand-in for the vivo ad SDK's banner, not the ad service: an empty position id fails the load
// and leaves no view; any other id gives a plain grey strip that reads "AD".
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private static final String TAG = "VivoAd";
    private final String positionId;
    private View adView;

    public VivoBannerAd(Activity activity, String positionId, IAdListener listener) {
        this.positionId = positionId;
        Log.i(TAG, "VivoBannerAd load " + positionId);
        if (positionId == null || positionId.isEmpty()) {
            listener.onAdFailed(new VivoAdError("no ad for position '" + positionId + "'"));
        } else {
            TextView view = new TextView(activity);
            view.setText("AD");
            view.setBackgroundColor(Color.LTGRAY);
            adView = view;
            listener.onAdReady();
        }
    }

    public void setShowClose(boolean showClose) {
        Log.i(TAG, "VivoBannerAd.setShowClose " + showClose);
    }

    public void setRefresh(int seconds) {
        Log.i(TAG, "VivoBannerAd.setRefresh " + seconds);
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        Log.i(TAG, "VivoBannerAd.destroy " + positionId);
        adView = null;
    }
}
