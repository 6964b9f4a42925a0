package webview;

import android.content.Intent;
import android.os.Bundle;

import com.pririra.service.visualars.webview.WVPayloadData;

import org.json.JSONObject;

import app.bridge3.StringDecoder;
import app.env.util.DebugLog2;
import app.env.util.StringUtils;

/**
 * Reads the Visual ARS web page payload a push carries (a JSON extra) into a WVPayloadData.
 */
public class IntentParser {

    private final Intent intent;
    private final WVPayloadData payload = new WVPayloadData();

    public IntentParser(Intent intent) {
        this.intent = intent;
    }

    public WVPayloadData getPayload() {
        return payload;
    }

    /** The payload's action, or null when the intent carries no web page payload. */
    public String parseIntent() {
        Bundle extras = intent.getExtras();
        String data = extras == null ? null : extras.getString(StringDecoder.decodeXor(""));
        if (StringUtils.isEmpty(data)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(data);
            payload.setData(data);
            payload.setUrl(json.optString(StringDecoder.decodeXor("")));
            payload.setSignature(json.optString(StringDecoder.decodeXor("")));
            return json.optString(StringDecoder.decodeXor(""));
        } catch (Exception e) {
            DebugLog2.logException(e);
            return null;
        }
    }
}
