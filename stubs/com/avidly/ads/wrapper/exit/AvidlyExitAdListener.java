// Stand-in for the Avidly ad SDK.
package com.avidly.ads.wrapper.exit;

public interface AvidlyExitAdListener {
    void onDisplayed();
    void onClicked();
    void onClickedMore();
    void onExit();
    void onCancel();
}
