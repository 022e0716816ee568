// Stand-in for the vivo ad SDK's interstitial, not the ad service: an empty position id fails the
// load, any other id is ready at once; showAd only logs and reports the ad shown.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstialAd {
    private final String positionId;
    private final IAdListener listener;

    public VivoInterstialAd(Activity activity, String positionId, IAdListener listener) {
        this.positionId = positionId;
        this.listener = listener;
    }

    public void load() {
        Log.i("VivoAd", "VivoInterstialAd.load " + positionId);
        if (positionId == null || positionId.isEmpty()) {
            listener.onAdFailed(new VivoAdError("no ad for position '" + positionId + "'"));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd() {
        Log.i("VivoAd", "VivoInterstialAd.showAd " + positionId);
        listener.onAdShow();
    }
}
