package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.env.util.DebugLog2;

import com.pririra.service.callquest.infopush.IPEServicePopUp;

/**
 * Listens for intents that close an {@link IPEServicePopUp}.
 */
public class PopUpCloseReceiver extends BroadcastReceiver {

    public static final String ACTION = StringDecoder.decodeXor("");
    public final IPEServicePopUp popUp;

    private PopUpCloseReceiver(IPEServicePopUp popUp) {
        this.popUp = popUp;
    }

    public PopUpCloseReceiver(IPEServicePopUp popUp, PopUpCloseReceiverAccess access) {
        this(popUp);
    }

    /**
     * @param context    the context in which the receiver is running
     * @param intent     the intent being received
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String intentAction = intent.getAction();
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        if (intentAction.equals(StringDecoder.decodeXor("")) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            IPEServicePopUp.launchActionOf(popUp);
        }
        popUp.unregisterReceiver(IPEServicePopUp.getReceiver(popUp));
        popUp.finish();
    }
}
