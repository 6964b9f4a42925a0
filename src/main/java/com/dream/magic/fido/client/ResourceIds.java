/*
 * Looks up app resource ids by type and name at runtime rather than through generated constants,
 * using the Context's own package name.
 */
package com.dream.magic.fido.client;

import android.content.Context;

public final class ResourceIds {
    public static int getIdResource(Context context, String idName) {
        return lookupResource(context, "id/" + idName);
    }

    public static int getLayoutResource(Context context, String layoutName) {
        return lookupResource(context, "layout/" + layoutName);
    }

    public static int getDrawableResource(Context context, String drawableName) {
        return lookupResource(context, "drawable/" + drawableName);
    }

    public static int getStringResource(Context context, String stringName) {
        return lookupResource(context, "string/" + stringName);
    }

    public static int getDimenResource(Context context, String stringName) {
        return lookupResource(context, "dimen/" + stringName);
    }

    /**
     * Builds a "type/name" lookup such as "layout/main"; getIdentifier returns 0 when no such
     * resource exists.
     */
    private static int lookupResource(Context context, String name) {
        return context.getResources().getIdentifier(name, null,
                context.getPackageName());
    }
}
