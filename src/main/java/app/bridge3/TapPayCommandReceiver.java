package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

/** Local broadcasts (before Android 13) carrying a command for the stand-alone TapPay screen. */
public class TapPayCommandReceiver extends BroadcastReceiver {
    public final TapPayStandAloneActivity activity;

    public TapPayCommandReceiver(TapPayStandAloneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() != null) {
            TapPayStandAloneActivity.handleMessage(activity, intent.getExtras());
        }
    }
}
