package com.raldezo.phdzz.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
    private final String bannerId = Constans.VIVO_BANNER_ID;
    private final String videoId = Constans.VIDEO_POSITION_ID;

    @After
    public void restoreIds() {
        Constans.VIVO_BANNER_ID = bannerId;
        Constans.VIDEO_POSITION_ID = videoId;
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    private static FrameLayout bannerContainer(MainActivity activity) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().getRootView();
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

        Constans.VIVO_BANNER_ID = "";
        assertEquals(0, bannerContainer(Robolectric.setupActivity(MainActivity.class)).getChildCount());
    }
}
