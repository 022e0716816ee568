// Stand-in for the Unity engine's player: logs each message it would deliver to the game's scripts.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only logs, under the tag Unity; Unity's own method calls the named method on the named
        // GameObject.
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}
