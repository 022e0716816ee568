// Stand-in for the vivo ad SDK: lifecycle events an activity forwards to a playing ad.
package com.vivo.ad.video;

public interface ActivityBridge {
    void onResume();

    void onPause();
}
