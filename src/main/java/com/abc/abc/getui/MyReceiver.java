/*
 * Shows the "payload" extra of each broadcast it gets as a long toast; the toast's context is the
 * MainActivity handed to the constructor, not the receiver's context argument.
 */
package com.abc.abc.getui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.solmelor.billiardsmaster3.MainActivity;

public class MyReceiver extends BroadcastReceiver {
    private final MainActivity mActivity;

    public MyReceiver(MainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(mActivity, intent.getStringExtra("payload"), Toast.LENGTH_LONG).show();
    }
}
