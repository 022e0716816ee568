/*
 * Launches MainActivity through Robolectric, calls its ad methods and key handling, and checks the
 * results mostly through log lines that the vivo and Unity classes write and that logged reads
 * back. Some tests empty the static ids in Constans before launch to force a failed load, and
 * restoreIds puts them back after every test.
 */
package com.raldezo.phdzz.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Each job through MainActivity as Robolectric launches the app from the manifest, on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Read when JUnit builds the instance for each test, before the test body runs, so they hold
     * the ids that restoreIds puts back.
     */
    private final String bannerId = Constans.VIVO_BANNER_ID;
    private final String videoId = Constans.VIDEO_POSITION_ID;

    /**
     * Runs even after a failed test, so an emptied static id cannot leak into later tests.
     */
    @After
    public void restoreIds() {
        Constans.VIVO_BANNER_ID = bannerId;
        Constans.VIDEO_POSITION_ID = videoId;
    }

    private static boolean logged(String tag, String text) {
        // A substring match, so any part of the line not named in text, such as trailing
        // arguments, goes unchecked.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    private static boolean press(MainActivity activity, int keyCode) {
        return activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    private static FrameLayout bannerContainer(MainActivity activity) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        // Assumes the banner FrameLayout is the root view's last child; a view added after it
        // breaks the cast or makes the test check the wrong view.
        return (FrameLayout) root.getChildAt(root.getChildCount() - 1);
    }

    @Test
    public void launchRunsApplicationThenActivity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertTrue(logged("VivoUnion", "initSdk " + Constans.VIVO_APPID));
        FrameLayout container = bannerContainer(activity);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
    }

    @Test
    public void bannerFillsBottomContainerUnlessItsLoadFails() {
        assertEquals(1, bannerContainer(Robolectric.setupActivity(MainActivity.class)).getChildCount());

        // Set before launch because the banner loads during setup; an empty id makes VivoBannerAd
        // report onAdFailed and leave getAdView null, so nothing is added to the container.
        Constans.VIVO_BANNER_ID = "";
        assertEquals(0, bannerContainer(Robolectric.setupActivity(MainActivity.class)).getChildCount());
    }

    @Test
    public void rewardedVideoPlaysThroughAndReachesUnity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // loadAd and playVideoAD call their listeners synchronously, so the Unity message is
        // already logged without idling the looper.
        activity.ShowVideo("coin");

        assertTrue(logged("Unity", "PopUps.WatchVideoSuccess"));
    }

    @Test
    public void failedVideoShowsToastAndSendsNothing() {
        Constans.VIDEO_POSITION_ID = "";
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.ShowVideo("coin");

        assertEquals("暂无视频广告！", ShadowToast.getTextOfLatestToast());
        // An empty id makes loadAd call onAdFailed, and after that nothing may reach Unity.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());
    }

    @Test
    public void interstitialShowsOnceReady() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        activity.ShowInters();

        assertTrue(logged("VivoAd", "VivoInterstialAd.showAd"));
    }

    @Test
    public void backOpensExitDialogWhereCancelStaysAndConfirmFinishes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertFalse(press(activity, KeyEvent.KEYCODE_VOLUME_UP));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        assertTrue(press(activity, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button click reaches its listener through a message posted to the main looper, so
        // idle runs onExitCancel before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // Each Back builds a new dialog, and getLatestAlertDialog returns the newest one, so the
        // positive click lands on this dialog.
        assertTrue(press(activity, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseAndResumeReachVideoAdOnlyAfterItLoaded() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // No video has been loaded yet, so pause and resume must not reach VideoAD.
        controller.pause().resume();
        assertFalse(logged("VivoAd", "VideoAD.onPause"));
        assertFalse(logged("VivoAd", "VideoAD.onResume"));

        // ShowVideo creates and loads the VideoAD; the first cycle logged none of these lines, so
        // they can only come from the second one.
        controller.get().ShowVideo("coin");
        controller.pause().resume();
        assertTrue(logged("VivoAd", "VideoAD.onPause"));
        assertTrue(logged("VivoAd", "VideoAD.onResume"));
    }
}
