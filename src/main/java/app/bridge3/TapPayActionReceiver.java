package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.service.tappay.view.TapPayActivity;

import event.ActionType;

public class TapPayActionReceiver extends BroadcastReceiver {

    public final TapPayActivity activity;

    public TapPayActionReceiver(TapPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int actionId = intent.getIntExtra(StringLookup.decodeXor(""), -1);
        if (actionId == ActionType.FORWARD_MESSAGE.ordinal()) {
            TapPayActivity.postWebMessage(this.activity, intent.getStringExtra(StringLookup.decodeXor("")));
        } else if (actionId == ActionType.REQUEST_NFC.ordinal()) {
            this.activity.requestNfc(intent.getStringExtra(StringLookup.decodeXor("")));
        } else if (actionId == ActionType.START_PAYMENT.ordinal()) {
            this.activity.startPayment(intent.getStringExtra(StringLookup.decodeXor("")),
                    intent.getStringExtra(StringLookup.decodeXor("")),
                    intent.getStringExtra(StringLookup.decodeXor("")),
                    intent.getStringExtra(StringLookup.decodeXor("")));
        } else if (actionId == ActionType.NOTIFY_MESSAGE.ordinal()) {
            this.activity.notifyMessage(intent.getStringExtra(StringLookup.decodeXor("")));
        } else if (actionId == ActionType.NOTIFY_RESULT.ordinal()) {
            this.activity.notifyResult(intent.getStringExtra(StringLookup.decodeXor("")),
                    intent.getStringExtra(StringLookup.decodeXor("")));
        } else if (actionId == ActionType.SPEAK.ordinal()) {
            this.activity.speak(intent.getStringExtra(StringLookup.decodeXor("")));
        } else if (actionId == ActionType.STOP_SPEECH.ordinal()) {
            this.activity.stopSpeech();
        } else if (actionId == ActionType.SHOW_STATUS_TEXT.ordinal()) {
            this.activity.showStatusText(intent.getStringExtra(StringLookup.decodeXor("")));
        } else if (actionId == ActionType.OPEN_URL.ordinal()) {
            this.activity.openUrl(intent.getStringExtra(StringLookup.decodeXor("")));
        }
    }
}
