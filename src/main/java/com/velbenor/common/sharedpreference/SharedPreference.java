/*
 * Persists values in Android SharedPreferences with one private preference file per key: every
 * setter and getter opens the file named by the key and reads or writes the entry of the same name
 * in it. Maps, lists and arbitrary objects are turned into JSON text with Gson and stored through
 * the string setter, and the matching getters parse that text back. Removing a value clears the
 * whole file for that name. Writes go through apply, so they are queued and not necessarily on
 * disk when the setter returns.
 */
package com.velbenor.common.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velbenor.common.util.OShoppingLog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * SharedPreference 관련 클래스
 */
public class SharedPreference {

    public static final String TAG = "SharedPreference";

    /*
     * Content 등의 key,value값 setting용
     */
    public static void setHashMapStringValue(Context context, String key, HashMap<String, String> value) {
        if (context != null) {
            Gson gson = new Gson();
            // Gson serializes a null map as the text null, which the getter parses back to null.
            String jsonValue = gson.toJson(value);
            setStringValue(context, key, jsonValue);
        }
    }

    /*
     * Content 등의 key,value값 getting용
     */
    public static HashMap<String, String> getHashMapStringValue(Context context, String key) {
        // This empty map is returned only when context is null or parsing throws; otherwise the
        // result is whatever Gson parses, which can be null when nothing usable is stored.
        HashMap<String, String> result = new HashMap<String, String>();

        if (context != null) {
            try {
                String jsonValue = getStringValue(context, key);
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type
                // at runtime, so Gson builds a map of strings rather than guessing the element
                // types.
                Type type = new TypeToken<HashMap<String, String>>() {
                }.getType();
                result = gson.fromJson(jsonValue, type);
            } catch (Exception e) {
                OShoppingLog.e(TAG, "getHashMapStringValue", e);
            }
        }

        return result;
    }

    /**
     * Reads back what setArrayListMapStringValue writes, with the same fallback rules as
     * getHashMapStringValue.
     */
    public static ArrayList<HashMap<String, String>> getArrayListStringValue(Context context, String key) {
        ArrayList<HashMap<String, String>> result = new ArrayList<HashMap<String, String>>();

        if (context != null) {
            try {
                String jsonValue = getStringValue(context, key);
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType();
                result = gson.fromJson(jsonValue, type);
            } catch (Exception e) {
                OShoppingLog.e(TAG, "getHashMapStringValue", e);
            }
        }

        return result;
    }

    public static void setArrayListMapStringValue(Context context, String key, ArrayList<HashMap<String, String>> value) {
        if (context != null) {
            Gson gson = new Gson();
            String jsonValue = gson.toJson(value);
            setStringValue(context, key, jsonValue);
        }
    }

    /*
     * List 사용시
     */
    public static <T> boolean addToArray(Context context, String key, T value) {
        // Appends value to the JSON list under key unless an equal element is already stored,
        // returning false for a duplicate without writing and true after saving. T is erased at
        // runtime, so Gson parses stored elements into its own default types and a stored item may
        // not match value by equals. Comparing JSON trees catches those matches, for example a
        // stored map and an object with the same fields.
        final Gson gson = new Gson();
        List<T> arrayValues = (List<T>) gson.fromJson(getStringValue(context, key),
                new TypeToken<ArrayList<T>>() {
                }.getType());

        if (arrayValues != null) {
            for (Object o : arrayValues) {
                if (o.equals(value) || gson.toJsonTree(o).equals(gson.toJsonTree(value))) {
                    return false;
                }
            }
        } else {
            // When parsing yields null, as when no list has been stored yet, the first add starts
            // a new list.
            arrayValues = new ArrayList<>();
        }
        arrayValues.add(value);
        // The whole list is reserialized and rewritten on every add, so the cost grows with its
        // length.
        setStringValue(context, key, gson.toJson(arrayValues));
        return true;
    }

    /*
     * List 사용시
     */
    public static <T> List<T> getArray(Context context, String key) {
        String strData = getStringValue(context, key);
        Gson gson = new Gson();
        // Erasure applies here too: elements come back as Gson's default types rather than as T,
        // and the result can be null when nothing parses into a list.
        List<T> arrayValues = (List<T>) gson.fromJson(strData,
                new TypeToken<ArrayList<T>>() {
                }.getType());

        return arrayValues;
    }

    /*
     * 하나의 value값 setting구분 - Object
     */
    public static void setObjectValue(Context context, String key, Object value) {
        if (context == null) {
            return;
        }

        // The key names both the preference file and the entry inside it, so getObjectValue must
        // be called with the same key to find this value.
        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        if (editor == null) {
            return;
        }

        if (value == null) {
            // A null value is stored as the empty string, which getObjectValue reads back as null.
            editor.putString(key, "");
        } else {
            final Gson gson = new Gson();
            String strValue = gson.toJson(value);

            editor.putString(key, strValue);
        }
        editor.apply();
    }

    /*
     * 하나의 value값 setting구분 - boolean
     */
    public static void setBooleanValue(Context context, String key, boolean value) {
        if (context == null) {
            return;
        }


        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        if (editor == null) {
            return;
        }

        editor.putBoolean(key, value);

        editor.apply();
    }

    /*
     * 하나의 value값 setting구분 - int
     */
    public static void setIntValue(Context context, String key, int value) {
        if (context == null) {
            return;
        }


        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        if (editor == null) {
            return;
        }
        editor.putInt(key, value);
        editor.apply();
    }

    /*
     * 하나의 value값 setting구분 - long
     */
    public static void setLongValue(Context context, String key, long value) {
        if (context == null) {
            return;
        }

        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        if (editor == null) {
            return;
        }

        editor.putLong(key, value);
        editor.apply();
    }

    /*
     * 하나의 value값 setting구분 - string
     */
    public static void setStringValue(Context context, String key, String value) {

        if (context == null) {
            return;
        }


        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        if (editor == null) {
            return;
        }

        editor.putString(key, value);

        editor.apply();
    }

    public static void setStringSetValue(Context context, String key, Set<String> value) {

        if (context == null) {
            return;
        }


        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return;
        }

        SharedPreferences.Editor editor = pref.edit();
        if (editor == null) {
            return;
        }

        editor.putStringSet(key, value);

        editor.apply();
    }

    /*
     * 하나의 value값 getting구분 - Object
     */
    public static Object getObjectValue(Context context, String key, Class<?> aClass) {
        if (context == null) {
            return null;
        }

        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return null;
        }

        final Gson gson = new Gson();
        String str = pref.getString(key, "");

        Object result = null;
        if (!TextUtils.isEmpty(str)) {
            // Passing the class as a Type makes Gson build an instance of that class; the caller
            // still has to cast the returned Object.
            result = gson.fromJson(str, (Type) aClass);
        }

        return result;
    }

    /*
     * 하나의 value값 getting구분 - boolean
     */
    public static boolean getBooleanValue(Context context, String key) {
        if (context == null) {
            return false;
        }

        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return false;
        }

        // An absent entry reads as false.
        return pref.getBoolean(key, false);
    }

    /*
     * 하나의 value값 getting구분 - boolean
     */
    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        if (context == null) {
            return false;
        }

        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return false;
        }

        return pref.getBoolean(key, defaultValue);
    }

    /*
     * 하나의 value값 getting구분 - int
     */
    public static int getIntValue(Context context, String key) {
        if (context == null) {
            return 0;
        }

        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return 0;
        }
        // An absent entry reads as 0.
        return pref.getInt(key, 0);
    }

    /*
     * 하나의 value값 getting구분 - int
     */
    public static int getIntValue(Context context, String key, int defaultValue) {
        if (context == null) {
            return 0;
        }

        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return 0;
        }
        return pref.getInt(key, defaultValue);
    }

    /*
     * 하나의 value값 getting구분 - long
     */
    public static long getLongValue(Context context, String key) {

        if (context == null) {
            return 0;
        }

        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return 0;
        }

        return pref.getLong(key, 0);
    }


    /*
     * 하나의 value값 getting구분 - string
     */
    public static String getStringValue(Context context, String key) {

        if (context == null) {
            return "";
        }

        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return "";
        }

        // Returns the empty string both when nothing is stored and when context is null, and the
        // JSON readers above pass this result straight to Gson.
        return pref.getString(key, "");
    }

    /**
     * List<String> 형태의 데이터를 반환한다.<br/>
     * String으로 했을때 [1230275, 1317280, 1292908, 1089423, 1230278, 1266489, 1257782, 1202790, 1230289] 의 형태이다.
     *
     * @param key 개별설정변수
     * @return
     */
    public static List<String> getStringListValue(Context context, String key) {
        List<String> arrayList = null;
        try {

            String list = getStringValue(context, key);

            if (!TextUtils.isEmpty(list)) {
                // Parses the text form of a list: a stored "[12, 34, 56]" loses its brackets to
                // become "12, 34, 56", and splitting on comma-space gives "12", "34", "56".
                // Arrays.asList returns a fixed-size list, so callers cannot add or remove items.
                // A stored string of one character makes substring throw, and the method then
                // returns null; "[]" yields a list holding one empty string.
                arrayList = Arrays.asList(list.substring(1, list.length() - 1).split("\\, "));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return arrayList;
    }

    public static Set<String> getStringSetValue(Context context, String key) {

        if (context == null) {
            return null;
        }

        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return null;
        }

        // Returns null when no set has been stored under key.
        return pref.getStringSet(key, null);
    }

    /*
     * 하나의 value값 getting구분 - string
     */
    public static String getStringValue(Context context, String key, String defaultValue) {

        if (context == null) {
            return defaultValue;
        }

        SharedPreferences pref = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (pref == null) {
            return defaultValue;
        }

        // Unlike the two-argument form, an absent entry and a null context both yield
        // defaultValue.
        return pref.getString(key, defaultValue);
    }

    public static void removeValue(Context context, String fileName) {
        SharedPreferences pref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        // clear empties every entry in the file named fileName; because the setters name each file
        // after its key, passing a key removes that one value.
        edit.clear();
        edit.apply();
    }
}
