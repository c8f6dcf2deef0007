// Stand-in for the Unity engine: messages to the game are logged under tag "Unity".
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) { super(context); }

    public static void UnitySendMessage(String object, String method, String value) {
        Log.i("Unity", object + "." + method + "(" + value + ")");
    }
}
