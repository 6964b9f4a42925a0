package questview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import app.bridge3.CallQuestLayoutListener;

/**
 * The CallQuest overlay: an empty window over the call screen. Once laid out it starts the info-push service
 * (CallQuestLayoutListener), which removes it when the call's service is over.
 */
public class CallQuestEmptyView {

    private final Context context;
    private View view;

    public CallQuestEmptyView(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Context getContext(CallQuestEmptyView v) {
        return v.context;
    }

    public static View getView(CallQuestEmptyView v) {
        return v.view;
    }

    public void show() {
        view = new View(context);
        view.getViewTreeObserver().addOnGlobalLayoutListener(new CallQuestLayoutListener(this));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(1, 1,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
    }

    /** Takes the overlay off the screen. */
    public void remove() {
        if (view != null && view.isAttachedToWindow()) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
        }
        view = null;
    }

    public void clear() {
        remove();
    }
}
