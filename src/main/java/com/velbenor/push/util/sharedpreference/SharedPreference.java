package com.velbenor.push.util.sharedpreference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Static helpers in which the name argument is both the preference file name and the single key
 * inside that file. A null context makes reads return a fallback and writes do nothing.
 */
public class SharedPreference {
    /**
     * A missing key and a null context both give false, so false can't tell "stored false" from
     * "never stored".
     */
    public static boolean getBooleanValue(Context context, String name) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                return preference.getBoolean(name, false);
            }
        }

        return false;
    }

    public static boolean getBooleanValue(Context context, String name, boolean defValue) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                return preference.getBoolean(name, defValue);
            }
        }

        return false;
    }

    /**
     * Gives 0 when unset and when context is null, so a stored 0 is indistinguishable from no
     * value.
     */
    public static int getIntValue(Context context, String name) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                return preference.getInt(name, 0);
            }
        }
        return 0;
    }

    public static int getIntValue(Context context, String name, int defValue) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                return preference.getInt(name, defValue);
            }
        }

        return 0;
    }

    /**
     * Same rule as the int read: 0 for a missing key or null context.
     */
    public static long getLongValue(Context context, String name) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                return preference.getLong(name, 0L);
            }
        }
        return 0;
    }

    /**
     * SharedPreference에 JSON String 형태로 저장된 객체를 가져오는 함수
     */
    public static Object getObjectValue(Context context, String name, Class type) {
        // A missing or empty string gives null. Because setObjectValue stores "" for a null
        // object, saving null reads back as null.
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                Gson gson = new Gson();
                String sharedPreferenceJson = preference.getString(name, "");

                if (!TextUtils.isEmpty(sharedPreferenceJson)) {
                    // type should be the class that was serialized. Malformed JSON makes Gson
                    // throw, and nothing here catches it.
                    return gson.fromJson(sharedPreferenceJson, (Type) type);
                }
            }
        }
        return null;
    }

    /**
     * SharedPreference에 저장 String 형태의 값을 가져오는 함수
     */
    public static String getStringValue(Context context, String name) {
        // A missing key or null context gives "" rather than null.
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                return preference.getString(name, "");
            }
        }
        return "";
    }

    /**
     * A null context returns defValue as well, not just a missing key.
     */
    public static String getStringValue(Context context, String name, String defValue) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                return preference.getString(name, defValue);
            }
        }
        return defValue;
    }

    /**
     * Boolean SharedPreference 값을 저장하는 함수 (단 SharedPreference의 value key 값을 name 값과 동일)
     */
    public static void setBooleanValue(Context context, String name, boolean value) {
        // The two-argument setters pass isSync=false, so they use apply() and never block the
        // caller.
        SharedPreference.setBooleanValue(context, name, value, false);
    }

    /**
     * int SharedPreference 값을 저장하는 함수 (단, SharedPreference의 value key 값을 name 값과 동일)
     */
    public static void setIntValue(Context context, String name, int value) {
        SharedPreference.setIntValue(context, name, value, false);
    }

    /**
     * long SharedPreference 값을 저장하는 함수 (단, SharedPreference의 value key 값을 name 값과 동일)
     */
    public static void setLongValue(Context context, String name, long value) {
        SharedPreference.setLongValue(context, name, value, false);
    }

    /**
     * Object SharedPreference 값을 저장하는 함수 (단, SharedPreference의 value key 값을 name 값과 동일)
     */
    public static void setObjectValue(Context context, String name, Object value) {
        SharedPreference.setObjectValue(context, name, value, false);
    }


    /**
     * String SharedPreference 값을 저장하는 함수 (단, SharedPreference의 value key 값을 name 값과 동일)
     */
    public static void setStringValue(Context context, String name, String value) {
        SharedPreference.setStringValue(context, name, value, false);
    }

    /**
     * Boolean SharedPreference 값을 저장하는 함수 (단, SharedPreference의 value key 값을 name 값과 동일)
     *
     * @param name  SharedPreference의 이름
     * @param value 저장할 값
     * @param isSync 동기화처리 여부(true:동기화, false:비동기)
     */
    @SuppressLint("ApplySharedPref")
    public static void setBooleanValue(Context context, String name, boolean value, boolean isSync) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                if (editor != null) {
                    editor.putBoolean(name, value);
                    if(isSync) {
                        // commit() blocks the calling thread until the file is written. Its
                        // success result is ignored, so a failed write goes unnoticed.
                        editor.commit();
                    }
                    else {
                        // apply() updates the in-memory copy at once and writes to disk in the
                        // background. A read right after sees the new value.
                        editor.apply();
                    }
                }
            }
        }
    }

    /**
     * int SharedPreference 값을 저장하는 함수 (단, SharedPreference의 value key 값을 name 값과 동일)
     *
     * @param name  SharedPreference의 이름
     * @param value 저장할 값
     * @param isSync 동기화처리 여부(true:동기화, false:비동기)
     */
    @SuppressLint("ApplySharedPref")
    public static void setIntValue(Context context, String name, int value, boolean isSync) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                if (editor != null) {
                    editor.putInt(name, value);
                    if(isSync) {
                        editor.commit();
                    }
                    else {
                        editor.apply();
                    }
                }
            }
        }
    }

    /**
     * long SharedPreference 값을 저장하는 함수 (단, SharedPreference의 value key 값을 name 값과 동일)
     *
     * @param name  SharedPreference의 이름
     * @param value 저장할 값
     * @param isSync 동기화처리 여부(true:동기화, false:비동기)
     */
    @SuppressLint("ApplySharedPref")
    public static void setLongValue(Context context, String name, long value, boolean isSync) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                if (editor != null) {
                    editor.putLong(name, value);
                    if(isSync) {
                        editor.commit();
                    }
                    else {
                        editor.apply();
                    }
                }
            }
        }
    }

    /**
     * Object SharedPreference 값을 저장하는 함수 (단, SharedPreference의 value key 값을 name 값과 동일)
     *
     * @param name  SharedPreference의 이름
     * @param value 저장할 값
     * @param isSync 동기화처리 여부(true:동기화, false:비동기)
     */
    @SuppressLint("ApplySharedPref")
    public static void setObjectValue(Context context, String name, Object value, boolean isSync) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                if (editor != null) {
                    // Null becomes "" so that getObjectValue returns null for it instead of
                    // parsing the JSON text "null".
                    if (value == null) {
                        editor.putString(name, "");
                    } else {
                        Gson gson = new Gson();
                        // The JSON is rebuilt into a new instance on read, so later changes to
                        // value are not persisted without another save.
                        editor.putString(name, gson.toJson(value));
                    }
                    if(isSync) {
                        editor.commit();
                    }
                    else {
                        editor.apply();
                    }
                }
            }
        }
    }

    /**
     * String SharedPreference 값을 저장하는 함수 (단, SharedPreference의 value key 값을 name 값과 동일)
     *
     * @param name  SharedPreference의 이름
     * @param value 저장할 값
     * @param isSync 동기화처리 여부(true:동기화, false:비동기)
     */
    @SuppressLint("ApplySharedPref")
    public static void setStringValue(Context context, String name, String value, boolean isSync) {
        if (context != null) {
            SharedPreferences preference = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            if (preference != null) {
                SharedPreferences.Editor editor = preference.edit();
                if (editor != null) {
                    editor.putString(name, value);
                    if(isSync) {
                        editor.commit();
                    }
                    else {
                        editor.apply();
                    }
                }
            }
        }
    }
}
