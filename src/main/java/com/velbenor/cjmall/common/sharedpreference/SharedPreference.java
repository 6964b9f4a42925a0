/*
 * Static helpers that store one value per preference file. The file name and the key inside it are
 * both prefName, so each name holds a single value of one type. Readers return their default when
 * context is null or the key is absent. Writers do nothing when context is null and otherwise
 * commit synchronously. Objects go through Gson as JSON strings, and setObjectValue and
 * getObjectValue must be used as a pair with the same class.
 */
package com.velbenor.cjmall.common.sharedPreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 쉐어드 프리퍼런스 관리
 */
public class SharedPreference {

    /**
     * Returns the string under prefName in the file named prefName, or "" when context is null or
     * nothing was stored.
     */
    public static String getStringValue(Context context, String prefName) {
        String value = "";
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                value = preference.getString(prefName, "");
            }
        }
        return value;
    }

    /**
     * Same lookup as above, but the caller's defaultValue is returned both for a null context and
     * for a missing key.
     */
    public static String getStringValue(Context context, String prefName, String defaultValue) {
        String value = defaultValue;
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                value = preference.getString(prefName, defaultValue);
            }
        }
        return value;
    }

    /**
     * 문자열 값을 쉐어드에 저장한다.
     *
     * @param context
     * @param prefName
     * @param value
     */
    public static void setStringValue(Context context, String prefName, String value) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                if (editor != null) {
                    editor.putString(prefName, value);
                    // commit writes to disk on the calling thread and returns a success flag,
                    // which is discarded here. A failed write therefore leaves the old value in
                    // place without any signal.
                    editor.commit();
                }
            }
        }
    }

    /**
     * Defaults to false, so an unset flag and a stored false look the same to the caller.
     */
    public static boolean getBooleanValue(Context context, String prefName) {
        boolean value = false;
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                value = preference.getBoolean(prefName, false);
            }
        }
        return value;
    }

    public static boolean getBooleanValue(Context context, String prefName, boolean defaultResult) {
        boolean result = defaultResult;
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                result = preference.getBoolean(prefName, defaultResult);
            }
        }
        return result;
    }

    public static void setBooleanValue(Context context, String prefName, boolean value) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                if (editor != null) {
                    editor.putBoolean(prefName, value);
                    editor.commit();
                }
            }
        }
    }

    public static void setIntValue(Context context, String prefName, int value) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                if (editor != null) {
                    // Because the key equals the file name, putting an int under a name that
                    // previously held another type replaces that value. Later typed reads of the
                    // old type then throw ClassCastException.
                    editor.putInt(prefName, value);
                    editor.commit();
                }
            }
        }
    }

    /**
     * SharedPreferences.getInt throws ClassCastException if this name was last written with a
     * different type, for example by setStringValue. The null checks above do not catch that.
     */
    public static int getIntValue(Context context, String prefName) {
        int value = 0;
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                value = preference.getInt(prefName, 0);
            }
        }
        return value;
    }

    public static int getIntValue(Context context, String prefName, int defaultVal) {
        int value = defaultVal;
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                value = preference.getInt(prefName, defaultVal);
            }
        }
        return value;
    }

    public static void setLongValue(Context context, String prefName, long value) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                if (editor != null) {
                    editor.putLong(prefName, value);
                    editor.commit();
                }
            }
        }
    }

    /**
     * There is no overload with a caller default, so 0L is returned both when the key is missing
     * and when the stored value really is zero.
     */
    public static long getLongValue(Context context, String prefName) {
        long value = 0L;
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                value = preference.getLong(prefName, 0L);
            }
        }
        return value;
    }

    /**
     * Serializes the object with Gson to a JSON string and stores it under prefName. The class
     * name is not stored, so readers must supply the type themselves.
     */
    public static void setObjectValue(Context context, String prefName, Object object) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                if (editor != null) {
                    // A null object is stored as an empty string rather than removed.
                    // getObjectValue treats that empty string as absent and returns null.
                    if (object == null) {
                        editor.putString(prefName, "");
                    } else {
                        Gson gson = new Gson();
                        String jsonData = gson.toJson(object);
                        editor.putString(prefName, jsonData);
                    }
                    editor.commit();
                }
            }
        }
    }

    /**
     * Returns the deserialized object, or null if nothing is stored. Example: after
     * setObjectValue(ctx, "p", null), jsonSTR is "", TextUtils.isEmpty is true, and the result is
     * null. The caller must cast the returned Object to classOfT.
     */
    public static Object getObjectValue(final Context context, String prefName, final Class classOfT) {
        Object value = null;
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            if (preference != null) {
                Gson gson = new Gson();
                String jsonSTR = preference.getString(prefName, "");
                if (!TextUtils.isEmpty(jsonSTR)) {
                    // The cast to Type selects Gson's fromJson(String, Type) overload. JSON that
                    // does not match classOfT raises a Gson parse exception, which is not caught
                    // here.
                    value = gson.fromJson(jsonSTR, (Type) classOfT);
                }
            }
        }
        return value;
    }
}
