/*
 * Looks up Android resource ids by name at run time. The get*Res methods join a resource type and
 * a name into "type/name" and resolve it against the app's own package. The two styleable methods
 * use reflection to search three classes in order: the library's FidoResourceIds.styleable, the
 * host app's R.styleable and com.soltato.pattern's R.styleable. They return from the first class
 * that has a field with the given name; an error from one source is logged and the next source is
 * tried.
 */
package com.soltato.etc;

import android.content.Context;
import android.content.res.Resources;

import com.dream.magic.fido.authenticator.FidoLog;
import com.dream.magic.fido.one.FidoResourceIds;

import java.lang.reflect.Field;

public class ResourceUtil {


    private static final String logTag = "b";

    public static int getIdRes(Context context, String idName) {
        return getResourceId(context, "id" + "/" + idName);
    }

    public static int getLayoutRes(Context context, String idName) {
        return getResourceId(context, "layout" + "/" + idName);
    }

    public static int getDrawableRes(Context context, String idName) {
        return getResourceId(context, "drawable" + "/" + idName);
    }

    public static int getStringRes(Context context, String idName) {
        return getResourceId(context, "string" + "/" + idName);
    }

    /**
     * Searches three styleable sources in order: the library's FidoResourceIds, the host app's R,
     * then com.soltato.pattern's R. The first field named key wins. A field that is found
     * but can't be read gives an empty array. No match anywhere logs the last error and returns
     * null.
     */
    public static final int[] getStyleableArray(Context context, String key) {
        // Each failing source overwrites this, so only the last exception message is logged at the
        // end; if all three classes load but none has the field, it keeps its initial value.
        String errMsg = "";
        try {

            int[] styleable = FidoResourceIds.styleable.MagicFIDO_PatternView;

            Field[] styleableFields = FidoResourceIds.styleable.class.getFields();
            for (Field styleableField : styleableFields) {
                if (styleableField.getName().equals(key)) {
                    int[] res = new int[0];
                    try {
                        res = (int[]) styleableField.get(null);
                    } catch (IllegalAccessException e) {
                        FidoLog.error(logTag, e.getMessage());
                    }
                    return res;
                }
            }
        } catch (Exception e) {
            errMsg = e.getMessage();
            FidoLog.debug(logTag, e.getMessage());
        }

        try {
            // R$styleable is the binary name of the nested R.styleable class. Class.forName throws
            // when the host package has no such class, and the catch below then moves on to the
            // third source.
            final Class styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field[] styleableFields = styleableClass.getFields();
            for (Field styleableField : styleableFields) {
                if (styleableField.getName().equals(key)) {
                    int[] res = new int[0];
                    try {
                        res = (int[]) styleableField.get(null);
                    } catch (IllegalAccessException e) {
                        FidoLog.error(logTag, e.getMessage());
                    }
                    return res;
                }
            }
        } catch (Exception e) {
            errMsg = e.getMessage();
            FidoLog.debug(logTag, e.getMessage());
        }

        try {
            final Class styleableClass = Class.forName("com.soltato.pattern.R$styleable");
            Field[] styleableFields = styleableClass.getFields();
            for (Field styleableField : styleableFields) {
                if (styleableField.getName().equals(key)) {
                    int[] res = new int[0];
                    try {
                        res = (int[]) styleableField.get(null);
                    } catch (IllegalAccessException e) {
                        FidoLog.error(logTag, e.getMessage());
                    }
                    return res;
                }
            }
        } catch (Exception e) {
            errMsg = e.getMessage();
            FidoLog.debug(logTag, e.getMessage());
        }


        FidoLog.error(logTag, errMsg);
        return null;
    }

    /**
     * Runs the same three-source search as getStyleableArray, but for the int index constants that
     * pair with a styleable array. Field.get boxes the value and the Integer cast unboxes it; if
     * key names an int[] field instead, the cast throws ClassCastException, which the surrounding
     * catch logs before trying the next source. Unlike getStyleableArray, a key found in no source
     * ends in an exception rather than a default value.
     */
    public static final int getStyleableIndex(Context context, String key) throws Exception {
        boolean check = false;
        String errMsg = "";
        try {

            final int[] MagicFIDO_PatternView = FidoResourceIds.styleable.MagicFIDO_PatternView;

            Field[] styleableFields = FidoResourceIds.styleable.class.getFields();
            for (Field styleableField: styleableFields) {
                if (styleableField.getName().equals(key)) {
                    check = true;
                    return (Integer) styleableField.get(null);
                }
            }
        } catch (Exception e) {
            errMsg = e.getMessage();
            FidoLog.debug(logTag, e.getMessage());
        }

        try {
            final Class styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
            Field[] styleableFields = styleableClass.getFields();
            for (Field styleableField: styleableFields) {
                if (styleableField.getName().equals(key)) {
                    check = true;
                    return (Integer) styleableField.get(null);
                }
            }
        } catch (Exception e) {
            errMsg = e.getMessage();
            FidoLog.debug(logTag, e.getMessage());
        }


        try {
            final Class styleableClass = Class.forName("com.soltato.pattern.R$styleable");
            Field[] styleableFields = styleableClass.getFields();
            for (Field styleableField: styleableFields) {
                if (styleableField.getName().equals(key)) {
                    check = true;
                    return (Integer) styleableField.get(null);
                }
            }
        } catch (Exception e) {
            errMsg = e.getMessage();
            FidoLog.debug(logTag, e.getMessage());
        }

        if (!check) {
            FidoLog.error(logTag, errMsg);
            throw new Exception("No Index in Styleable. Wrong R.Styleable.");
        }
        return 0;
    }

    /**
     * Passing the full "type/name" with a null type lets getIdentifier parse both parts. The
     * package is always the context's own, so a name that exists only in another package, or
     * nowhere, gives 0. Example: getLayoutRes(ctx, "main") looks up "layout/main".
     */
    private static int getResourceId(Context context, String appResId) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        int resourceId = resources.getIdentifier(appResId, null, packageName);
        return resourceId;
    }
}
