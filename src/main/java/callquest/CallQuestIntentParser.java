package callquest;

import android.content.Intent;
import android.os.Bundle;

import com.pririra.service.callquest.CallQuestPayloadData;

import org.json.JSONObject;

import app.bridge3.StringDecoder;
import app.env.util.DebugLog2;
import app.env.util.StringUtils;

/**
 * Reads the CallQuest payload a push carries (a JSON extra) into a CallQuestPayloadData.
 */
public class CallQuestIntentParser {

    private final Intent intent;
    private final CallQuestPayloadData payload = new CallQuestPayloadData();

    public CallQuestIntentParser(Intent intent) {
        this.intent = intent;
    }

    public CallQuestPayloadData getPayload() {
        return payload;
    }

    /** The payload's command kind, or null when the intent carries no CallQuest payload. */
    public String getAction() {
        Bundle extras = intent.getExtras();
        String data = extras == null ? null : extras.getString(StringDecoder.decodeXor(""));
        if (StringUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(data);
            payload.setServiceType(json.optString(StringDecoder.decodeXor("")));
            payload.setCommand(json.optString(StringDecoder.decodeXor("")));
            payload.setUrl(json.optString(StringDecoder.decodeXor("")));
            payload.setMdn(json.optString(StringDecoder.decodeXor("")));
            payload.setSharedMdn(json.optString(StringDecoder.decodeXor("")));
            payload.setOrderMdn(json.optString(StringDecoder.decodeXor("")));
            payload.setStatus(json.optString(StringDecoder.decodeXor("")));
            payload.setStartTime(json.optString(StringDecoder.decodeXor("")));
            payload.setData(data);
            return json.optString(StringDecoder.decodeXor(""));
        } catch (Exception e) {
            DebugLog2.logException(e);
            return null;
        }
    }
}
