// Stand-in for the GeTui push SDK: no push server.
package com.igexin.sdk;

public class GTTransmitMessage {
    private final byte[] mPayload;

    public GTTransmitMessage(byte[] payload) { mPayload = payload; }

    public byte[] getPayload() { return mPayload; }
}
