package app.callbacks;

import com.braze.events.IValueCallback;

public abstract class CallbackUtils {

    public static void registerCallback(IValueCallback valueCallback) {
        // Intentionally does nothing.
    }
}
