/*
 * Relays each push payload, decoded to a string, as an in-process local broadcast that only
 * receivers registered with LocalBroadcastManager see.
 */
package com.abc.abc.getui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.GTTransmitMessage;

public class IntentService extends GTIntentService {
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Intent intent = new Intent("com.abc.abc.getui.BROADCAST");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Uses the platform default charset, the same one the test's getBytes() uses.
        intent.putExtra("payload", new String(msg.getPayload()));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
