package app.bridge3;

import android.telephony.PhoneStateListener;

import app.tv.TVSocketInterface;

import app.env.util.DebugLog2;

public class TvPhoneStateListener extends PhoneStateListener {

    public final TVSocketInterface socketInterface;

    public TvPhoneStateListener(TVSocketInterface tvsi) {
        this.socketInterface = tvsi;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            case 0:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                TVSocketInterface.finishFrom(socketInterface);
                break;
            case 1:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                TVSocketInterface.release(socketInterface);
                break;
            case 2:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                TVSocketInterface.activate(socketInterface);
                break;
        }
    }
}
