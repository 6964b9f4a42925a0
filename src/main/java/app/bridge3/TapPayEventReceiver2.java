package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import java.lang.ref.WeakReference;

/**
 * 기능 : TapPay 이벤트 Receiver2
 * 주요 설명 : 이벤트 수신 시, Status Listener 실행
 */
public class TapPayEventReceiver2 extends BroadcastReceiver {
    private final WeakReference<TapPayStandAloneActivity> activityRef;
    public final String extraKeyA = i_2.M("");
    public final String actionPrimary = i_2.M("");
    public final String actionSecondary = i_2.M("");
    public final String extraKeyB = i_2.M("");

    public TapPayEventReceiver2(TapPayStandAloneActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * 기능 : TapPay 이벤트 Receiver2
     * */
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(i_2.M(""))){

            String event = intent.getStringExtra(i_2.M(""));
            if(event != null && activityRef.get() != null && !activityRef.get().isFinishing() && TapPayStandAloneActivity.getStatusListener(activityRef.get()) != null){
                if(event.equals(i_2.M(""))){
                    TapPayStandAloneActivity.getStatusListener(activityRef.get()).onStop2();
                } else if(event.equals(i_2.M(""))){
                    TapPayStandAloneActivity.getStatusListener(activityRef.get()).onStart2();
                }
            }
        }
    }
}
