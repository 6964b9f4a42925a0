package E0;

import android.content.Context;

import com.pririra.launcher.PririraConstants;
import com.pririra.service.visualars.webview.WVPayloadData;

import org.json.JSONArray;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.bridge3.StringDecoder;
import app.env.util.DebugLog2;

/** Reports a step of an NFC (TapPay) service, with the call's session, to the module's server, in the background. */
public class LauncherNfcFeedbackHandler {
    private final Context context;
    private final WVPayloadData payloadData;
    private String[] feedback = new String[0];

    public LauncherNfcFeedbackHandler(Context context, WVPayloadData payloadData) {
        this.context = context;
        this.payloadData = payloadData;
    }

    /** The report: what happened (its ids, the service, the step, the result code and message, details). */
    public void setFeedback(String eventId, String eventName, String service, String step, String path, String code,
            String message, String details) {
        feedback = new String[] {eventId, eventName, service, step, path, code, message, details};
    }

    /** Sends the report; a report that can't be sent is dropped. */
    public void show() {
        JSONArray body = new JSONArray();
        body.put(context.getPackageName());
        body.put(payloadData == null ? null : payloadData.getSessionKey());
        for (String each : feedback) {
            body.put(each);
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(PririraConstants.PRIRIRA_PRODUCTION_SERVER
                        + StringDecoder.decode("")).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
        }).start();
    }
}
