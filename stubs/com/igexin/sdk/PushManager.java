// Stand-in for the GeTui push SDK: no push server.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * initialize just starts the given service; registerPushIntentService is ignored.
 */
public class PushManager {
    private static final PushManager sInstance = new PushManager();

    public static PushManager getInstance() { return sInstance; }

    public void initialize(Context context, Class<? extends Service> serviceClass) {
        context.startService(new Intent(context, serviceClass));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) { }
}
