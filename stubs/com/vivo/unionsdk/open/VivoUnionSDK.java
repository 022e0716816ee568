// Stand-in for the vivo union SDK (game centre and sign-in, not rebuilt): init only logs; exit
// shows a plain dialog whose buttons answer the callback.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnion";

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk " + appId + " debug=" + debug);
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        Log.i(TAG, "exit dialog");
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> {
                    Log.i(TAG, "exit confirmed");
                    callback.onExitConfirm();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    Log.i(TAG, "exit cancelled");
                    callback.onExitCancel();
                })
                .setCancelable(false)
                .show();
    }
}
