package com.dream.magic.fido.authenticator.common.asm.db;

import android.database.Cursor;

public class RegisterInfoReader {

    public static String getAAID(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("aaid"));
    }

    public static String getAppId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("appid"));
    }

    public static String getKeyHandle(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("keyhandle"));
    }

    public static String getKeyId(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("keyid"));
    }

    public static String getSignCert(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex("signcert"));
    }

    public static int getId(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getViewId(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int getStringId(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    public static int getDrawableId(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getLayoutId(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getDimenId(android.content.Context context, String name) {
        return context.getResources().getIdentifier(name, "dimen", context.getPackageName());
    }
}
