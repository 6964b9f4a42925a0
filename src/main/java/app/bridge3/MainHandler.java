package app.bridge3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.env.util.ErrorReporter;
import app.tv.TVClientManager;

/**
 * The text-view manager's handler: on 1000 (start-up checked) it shows the overlay, or reports and stops when
 * the start-up check refused the session.
 */
public class MainHandler extends Handler {

    public final TVClientManager manager;

    public MainHandler(TVClientManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1000) {
            if (TVClientManager.isRunning(manager)) {
                ErrorReporter.report(TVClientManager.getContext(manager), StringDecoder.decodeXor(""), null,
                        TVClientManager.getPayload(manager));
                TVClientManager.setRunning(manager, false);
                TVClientManager.shutdown(manager);
            } else if (!TVClientManager.tryShowOverlay(manager, TVClientManager.getController(manager))) {
                TVClientManager.shutdown(manager);
            }
        }
    }
}
