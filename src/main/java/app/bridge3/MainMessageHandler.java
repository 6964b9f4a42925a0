package app.bridge3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.LauncherServiceListener;

import app.tv.CallOverlayController;
import app.tv.SessionState;
import app.env.util.DebugLog2;

public class MainMessageHandler extends Handler {

    public MainMessageHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                try {
                    SessionState state = (SessionState) msg.obj;
                    CallOverlayController.apply(state);
                    if (CallOverlayController.isReady()) {
                        LauncherServiceListener launcherListener = LauncherPririRa.getInstance().getServiceListener();
                        if (launcherListener != null) {
                            launcherListener.onTestFinished(StringLookup.decodeXor(""));
                            CallOverlayController.setPending(Boolean.FALSE);
                        }
                    }
                } catch (Exception e) {
                    DebugLog2.logException(e);
                }
                break;
            case 2:
                CallOverlayController.reset();
                break;
            case 40001:
                boolean isVisible = !CallOverlayController.isHidden();
                if (CallOverlayController.getView() != null && CallOverlayController.getController() != null && CallOverlayController.getContainer() != null) {
                    CallOverlayController.getView().setOverlayVisible(isVisible);
                    CallOverlayController.getController().setControlsVisible(isVisible);
                    CallOverlayController.getContainer().setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
                    CallOverlayController.setVisible(isVisible);
                } else {
                    return;
                }
                break;
            case 40002:
                try {
                    Float alpha = (Float) msg.obj;
                    CallOverlayController.setAlpha(alpha);
                } catch (Exception e) {
                    DebugLog2.logException(e);
                }
                break;
        }
    }
}
