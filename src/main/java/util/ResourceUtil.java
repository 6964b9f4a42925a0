package util;

import android.content.Context;

/**
 * A resource's id by its type and name.
 */
public class ResourceUtil {

    public static int getId(Context context, String type, String name) {
        return a1.ResourceUtil.getResourceId(context, type, name);
    }
}
