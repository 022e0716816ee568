// Stand-in for the vivo ad SDK: the rewarded video's callbacks.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad(VideoADResponse videoADResponse);

    void onAdFailed(String s);

    void onNetError(String s);

    void onVideoError(String s);

    void onVideoStart();

    void onVideoClose(int i);

    void onVideoCompletion();

    void onVideoCloseAfterComplete();

    void onFrequency();
}
