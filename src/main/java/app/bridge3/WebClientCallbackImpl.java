package app.bridge3;

import android.os.Message;

import app.caption.ViewListener;
import app.caption.WCClientManager;

/**
 * The caption session's listener: an alert goes to the manager's handler (2000, shown and stopped), the end of the
 * session stops the manager.
 */
public class WebClientCallbackImpl implements ViewListener {

    public final WCClientManager manager;

    public WebClientCallbackImpl(WCClientManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFinishService() {
        WCClientManager.stopManager(manager);
    }

    @Override
    public void onAlertMessage(String message) {
        WCClientManager.getHandler(manager).sendMessage(Message.obtain(WCClientManager.getHandler(manager), 2000, message));
    }
}
