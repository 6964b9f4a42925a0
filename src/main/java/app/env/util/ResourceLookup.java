package app.env.util;

import android.content.Context;

/**
 * Looks resources up by type and name at run time.
 */
public class ResourceLookup {

    public static int getResourceId(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getStringId(Context context, String type, String name) {
        return getResourceId(context, type, name);
    }

    public static String lookup(Context context, String type, String name) {
        return context.getString(getResourceId(context, type, name));
    }

    public static int getStringResId(Context context, String type, String name) {
        return getResourceId(context, type, name);
    }

    public static int resolve(Context context, String type, String name) {
        return getResourceId(context, type, name);
    }

    public static int getIdentifier(Context context, String type, String name) {
        return getResourceId(context, type, name);
    }
}
