package app.bridge3;

import android.widget.Toast;

import app.tv.AlertListener;
import app.tv.CallOverlayController;
import app.tv.TVClientManager;

/**
 * The text-view overlay's listener: ends the service, removes the overlay, or shows an alert.
 */
public class TVClientCallback implements AlertListener {

    public final TVClientManager manager;

    public TVClientCallback(TVClientManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFinishService() {
        TVClientManager.shutdown(manager);
    }

    @Override
    public void onDisableView() {
        CallOverlayController.reset();
    }

    @Override
    public void onAlertMessage(String message) {
        Toast.makeText(TVClientManager.getContext(manager), message, Toast.LENGTH_SHORT).show();
    }
}
