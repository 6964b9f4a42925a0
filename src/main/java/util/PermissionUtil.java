package util;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the module may put its overlays on the screen.
 */
public class PermissionUtil {

    /** SOURCE names the overlay asked for; all of them need the draw-over-apps permission. */
    public static boolean checkPermission(Context context, String source) {
        return Settings.canDrawOverlays(context);
    }
}
