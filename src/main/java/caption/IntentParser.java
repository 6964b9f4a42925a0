package caption;

import android.content.Intent;
import android.os.Bundle;

import com.pririra.service.visualars.wavecaption.WCPayloadData;

import org.json.JSONObject;

import app.bridge3.StringDecoder;
import app.env.util.DebugLog2;
import app.env.util.StringUtils;

/**
 * Reads the WaveCaption payload a push carries (a JSON extra) into a WCPayloadData.
 */
public class IntentParser {

    private final Intent intent;
    private final WCPayloadData payload = new WCPayloadData();

    public IntentParser(Intent intent) {
        this.intent = intent;
    }

    public WCPayloadData getPayload() {
        return payload;
    }

    /** The payload's action, or null when the intent carries no WaveCaption payload. */
    public String handleIntent() {
        Bundle extras = intent.getExtras();
        String data = extras == null ? null : extras.getString(StringDecoder.decodeXor(""));
        if (StringUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(data);
            payload.setId(json.optString(StringDecoder.decodeXor("")));
            payload.setType(json.optString(StringDecoder.decodeXor("")));
            payload.setUrl(json.optString(StringDecoder.decodeXor("")));
            payload.setTimestamp(json.optString(StringDecoder.decodeXor("")));
            payload.setCode(json.optString(StringDecoder.decodeXor("")));
            return payload.getCode();
        } catch (Exception e) {
            DebugLog2.logException(e);
            return null;
        }
    }
}
