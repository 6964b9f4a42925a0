package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.service.tappay.view.TapPayActivity;

import app.env.util.DebugLog2;

public class TapPayCallStateReceiver extends BroadcastReceiver {

    public final TapPayActivity activity;

    private TapPayCallStateReceiver(TapPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(StringLookup.decodeXor(""))) {
            int action = intent.getIntExtra(StringLookup.decodeXor(""), 1);
            DebugLog2.logDebug(StringLookup.decodeXor(""), (StringLookup.decodeXor("") + action));
            TapPayActivity.forwardReaderState(this.activity, action);
        }
    }
}
