/*
 * Runs the video, interstitial and exit paths once with no assertions, so it fails only on an
 * exception, such as a null dialog if Back opened none. Its output is the printed line and the
 * log.
 */
package com.raldezo.phdzz.vivo;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: Robolectric launches the app from the manifest (MyApplication, then MainActivity) and
 * this does the Unity host's part: a rewarded video, an interstitial, then Back and confirm on the
 * exit dialog. Run it as the README says, with -Drobolectric.logging=stdout to see the stand-ins' log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.ShowVideo("start");
        activity.ShowInters();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted click so that onExitConfirm is handled before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("MainActivity finishing: " + activity.isFinishing());
    }
}
