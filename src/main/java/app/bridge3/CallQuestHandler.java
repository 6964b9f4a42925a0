package app.bridge3;

import callquest.CallQuestService;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.pririra.service.callquest.CallQuestServiceData;

import app.env.util.DebugLog2;

public class CallQuestHandler extends Handler {

    public final CallQuestService service;

    public CallQuestHandler(CallQuestService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case 0:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                CallQuestService.setCallState(service, 1);
                CallQuestService.setRinging(service, true);
                CallQuestService.prepareRinging(service);
                CallQuestService.handleRinging(service);
                break;
            case 1:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                CallQuestService.setCallState(service, 0);
                if (CallQuestService.getCurrentData() != null && CallQuestService.getCurrentData().getRemainingCount() <= 0) {
                    CallQuestService.clearCurrentData(service);
                }
                if (CallQuestService.getDataList() != null) {
                    for (int i = 0; i < CallQuestService.getDataList().size(); i++) {
                        if (((CallQuestServiceData) CallQuestService.getDataList().get(i)).getRemainingCount() <= 0) {
                            CallQuestService.clearDataList(service);
                        }
                    }
                }
                if (CallQuestService.isCurrentActive(service) || CallQuestService.isListActive(service)) {
                    CallQuestService.cancelTimer(service);
                    CallQuestService.hideOverlay(service);
                    CallQuestService.clearCurrentData(service);
                    CallQuestService.clearDataList(service);
                    CallQuestService.unregisterReceivers(service);
                    CallQuestService.releaseListeners(service);
                    CallQuestService.resetState(service);
                    CallQuestService.scheduleNext(service);
                    break;
                } else {
                    CallQuestService.stopCallQuest(service);
                    break;
                }
            case 2:
                DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                CallQuestService.setCallState(service, 2);
                CallQuestService.prepareOffHook(service);
                CallQuestService.handleOffHook(service);
                break;
        }
    }
}
