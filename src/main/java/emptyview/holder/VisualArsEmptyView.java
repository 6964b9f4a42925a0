package emptyview.holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.bridge3.VisualArsLayoutListener;
import app.env.util.DebugLog2;

/**
 * An empty overlay put on the screen for a Visual ARS payload; once it is laid out, its listener starts the
 * service the payload's source names.
 */
public class VisualArsEmptyView {

    private final Context appContext;
    private final WindowManager windowManager;
    private View rootLayout = null;
    private String serviceType = null;
    private Intent launchIntent = null;

    public VisualArsEmptyView(Context context) {
        appContext = context.getApplicationContext();
        windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setSource(String source) {
        serviceType = source;
    }

    public void setIntent(Intent intent) {
        launchIntent = intent;
    }

    public void show() {
        rootLayout = new FrameLayout(appContext);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new VisualArsLayoutListener(this));
        windowManager.addView(rootLayout, new WindowManager.LayoutParams(1, 1,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT));
    }

    public void clear() {
        if (rootLayout != null) {
            try {
                windowManager.removeView(rootLayout);
            } catch (Exception e) {
                DebugLog2.logException(e);
            }
            rootLayout = null;
        }
    }

    public void dismiss() {
        clear();
    }

    public static View getRootLayout(VisualArsEmptyView view) {
        return view.rootLayout;
    }

    public static String getServiceType(VisualArsEmptyView view) {
        return view.serviceType;
    }

    public static Context getAppContext(VisualArsEmptyView view) {
        return view.appContext;
    }

    public static Intent getLaunchIntent(VisualArsEmptyView view) {
        return view.launchIntent;
    }
}
