// Stand-in for the GeTui push SDK: no push server.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

/**
 * Messages arrive only as intents with a "payload" byte-array extra.
 */
public abstract class GTIntentService extends android.app.IntentService {
    public GTIntentService() { super("GTIntentService"); }

    @Override
    protected void onHandleIntent(Intent intent) {
        onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra("payload")));
    }

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);
}
