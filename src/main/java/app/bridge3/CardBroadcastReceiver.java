package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

/** The local broadcast (before Android 13) that closes the stand-alone TapPay screen. */
public class CardBroadcastReceiver extends BroadcastReceiver {
    public final TapPayStandAloneActivity activity;

    public CardBroadcastReceiver(TapPayStandAloneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
