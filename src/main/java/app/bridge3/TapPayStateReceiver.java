package app.bridge3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import app.env.util.DebugLog2;

/**
 * 기능    : 태그리더기 동작 정보 Receiver2
 * 주요 설명 : 테그리더기 동작 시, 정보 전달
 */
public class TapPayStateReceiver extends BroadcastReceiver {
    public final TapPayStandAloneActivity activity;

    public TapPayStateReceiver(TapPayStandAloneActivity activity){
        this.activity = activity;
    }

    /**
     * 기능 : 태그리더기 동작 시, 정보 전달
     * */
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(i_2.M(""))){
            int i = intent.getIntExtra(i_2.M(""), 1);
            DebugLog2.logDebug(i_2.M(""), i_2.M("") + i);
            switch (i) {
                case 1:
                    DebugLog2.logDebug(i_2.M(""), i_2.M(""));
                    if(!TapPayStandAloneActivity.isAwaitingNfcEnable(activity)){
                        TapPayStandAloneActivity.postWebMessage(activity, i_2.M(""));
                    } break;

                case 2:
                    DebugLog2.logDebug(i_2.M(""), i_2.M(""));
                    if(!TapPayStandAloneActivity.isAwaitingNfcEnable(activity)){
                        TapPayStandAloneActivity.postWebMessage(activity, i_2.M(""));
                    } break;

                case 3:
                    DebugLog2.logDebug(i_2.M(""), i_2.M(""));
                    if(!TapPayStandAloneActivity.isAwaitingNfcEnable(activity)){
                        activity.requestNfcEnable(i_2.M(""), false);
                    } break;

                case 4:
                    DebugLog2.logDebug(i_2.M(""), i_2.M(""));
                    if(!TapPayStandAloneActivity.isAwaitingNfcEnable(activity)){
                        TapPayStandAloneActivity.postWebMessage(activity, i_2.M(""));
                    } break;

                case 5:
                    DebugLog2.logDebug(i_2.M(""), i_2.M(""));
                    if(!TapPayStandAloneActivity.isAwaitingNfcEnable(activity)){
                        TapPayStandAloneActivity.postWebMessage(activity, i_2.M(""));
                    } break;

                default:
                break;
            }
        }
    }

}
