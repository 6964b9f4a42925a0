package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.service.callquest.infopush.IPEServicePopUp;

/**
 * 기능 : IP Popup 이벤트 Receiver
 * 주요 설명 : 이벤트 수신 시, Status Listener 실행
 */
public class PopUpEventReceiver extends BroadcastReceiver {
    public final IPEServicePopUp popup;

    public PopUpEventReceiver(IPEServicePopUp popup) {
        this.popup = popup;
    }

    public final String extraKeyA = i_2.M("");
    public final String extraKeyB = i_2.M("");
    public final String extraKeyC = i_2.M("");
    public final String extraKeyD = i_2.M("");

    /**
     * 기능 : IP Popup 이벤트 Receiver
     * */
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(i_2.M(""))){
            String event = intent.getStringExtra(i_2.M(""));
            if(event != null && IPEServicePopUp.getListener(popup) != null){
                if(event.equals(i_2.M(""))){
                    IPEServicePopUp.getListener(popup).onStop2();
                } else if(event.equals(i_2.M(""))){
                    IPEServicePopUp.getListener(popup).onStart2();
                }
            }
        }
    }
}
