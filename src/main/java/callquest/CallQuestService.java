package callquest;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.pririra.launcher.LauncherConstants;
import com.pririra.service.callquest.CallQuestServiceData;
import com.pririra.service.callquest.infopush.IPPService;

import java.util.ArrayList;
import java.util.List;

import app.bridge3.CallQuestHandler;
import app.bridge3.CallQuestPhoneListenerHolder;
import questview.CallQuestEmptyView;
import questview.CallQuestViewStore;
import servicelist.StopServiceListener;

/**
 * The CallQuest services the server listed for a call (LauncherNetworkInterface hands them over). It watches the
 * call (CallQuestHandler gets each state): on ringing it shows the info-push overlay for the first service meant for
 * that state; when the call ends with no service left for after it, it takes the overlay down and stops.
 */
public class CallQuestService {

    private static List dataList;
    private static CallQuestServiceData currentData;

    private final Context context;
    private int callState;
    private boolean ringing;
    private StopServiceListener stopListener;

    public CallQuestService(Context context, String pririraId) {
        this.context = context.getApplicationContext();
    }

    public static List getDataList() {
        return dataList;
    }

    public static CallQuestServiceData getCurrentData() {
        return currentData;
    }

    public void resetServiceList() {
        dataList = null;
        currentData = null;
    }

    public void setServiceList(List<CallQuestServiceData> items) {
        dataList = new ArrayList<>(items);
        CallQuestPhoneListenerHolder.getPhoneListener().start(context, new CallQuestHandler(this, Looper.getMainLooper()));
    }

    public void setStopServiceListener(StopServiceListener listener) {
        stopListener = listener;
    }

    public static void setCallState(CallQuestService s, int state) {
        s.callState = state;
    }

    public static void setRinging(CallQuestService s, boolean ringing) {
        s.ringing = ringing;
    }

    private static CallQuestServiceData find(int stateMask) {
        if (dataList == null) return null;
        for (Object o : dataList) {
            CallQuestServiceData data = (CallQuestServiceData) o;
            if (data.getRemainingCount() > 0 && (data.getCallState() & stateMask) != 0) return data;
        }
        return null;
    }

    private static final int AFTER_CALL = LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_RINGING
            | LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_CALLING
            | LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_RINGINGCALL;

    public static void prepareRinging(CallQuestService s) {
        currentData = find(LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_RINGING);
    }

    public static void handleRinging(CallQuestService s) {
        s.showOverlay();
    }

    public static void prepareOffHook(CallQuestService s) {
        currentData = find(LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_CALLING);
    }

    public static void handleOffHook(CallQuestService s) {
        s.showOverlay();
    }

    private void showOverlay() {
        if (currentData == null || CallQuestViewStore.getView() != null) return;
        currentData.setRemainingCount(currentData.getRemainingCount() - 1);
        CallQuestEmptyView view = new CallQuestEmptyView(context);
        CallQuestViewStore.setView(view);
        view.show();
    }

    public static void clearCurrentData(CallQuestService s) {
        currentData = null;
    }

    public static void clearDataList(CallQuestService s) {
        if (dataList != null) dataList.clear();
    }

    /** Whether the service on screen is also meant for after the call. */
    public static boolean isCurrentActive(CallQuestService s) {
        return currentData != null && currentData.getRemainingCount() > 0 && (currentData.getCallState() & AFTER_CALL) != 0;
    }

    /** Whether a listed service is meant for after the call. */
    public static boolean isListActive(CallQuestService s) {
        return find(AFTER_CALL) != null;
    }

    public static void cancelTimer(CallQuestService s) {
    }

    public static void hideOverlay(CallQuestService s) {
        CallQuestEmptyView view = CallQuestViewStore.getView();
        if (view != null) {
            view.remove();
            CallQuestViewStore.setView(null);
        }
    }

    public static void unregisterReceivers(CallQuestService s) {
    }

    public static void releaseListeners(CallQuestService s) {
        CallQuestPhoneListenerHolder.getPhoneListener().stop(s.context);
    }

    public static void resetState(CallQuestService s) {
        s.callState = 0;
        s.ringing = false;
    }

    /** Shows the service meant for after the call, if one is left. */
    public static void scheduleNext(CallQuestService s) {
        currentData = find(AFTER_CALL);
        s.showOverlay();
    }

    public static void stopCallQuest(CallQuestService s) {
        hideOverlay(s);
        releaseListeners(s);
        s.context.stopService(new Intent(s.context, IPPService.class));
        if (s.stopListener != null) {
            s.stopListener.onStopService();
            s.stopListener = null;
        }
    }
}
