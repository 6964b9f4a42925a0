package callquest;

import com.pririra.service.callquest.CallQuestPayloadData;

/**
 * Keeps the CallQuest payload the launcher took from the last push, for the service request that follows it.
 */
public class CallQuestCallback {

    private static final CallQuestCallback instance = new CallQuestCallback();

    private CallQuestPayloadData payloadData;

    public static CallQuestCallback getInstance() {
        return instance;
    }

    public void notifyPayload(CallQuestPayloadData payloadData) {
        this.payloadData = payloadData;
    }

    public CallQuestPayloadData getPayloadData() {
        return payloadData;
    }
}
