package app.webview;

import org.json.JSONObject;

/**
 * A message the web-view session's socket delivered.
 */
public class WVResult {

    private final JSONObject data;

    public WVResult(JSONObject data) {
        this.data = data;
    }

    public JSONObject getData() {
        return data;
    }
}
