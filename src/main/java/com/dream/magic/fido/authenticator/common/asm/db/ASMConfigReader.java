package com.dream.magic.fido.authenticator.common.asm.db;

import android.content.Context;
import android.database.Cursor;

public class ASMConfigReader {

    public static String getInitConfigSql() {
        return "INSERT INTO configtbl (asmtoken, authindex) VALUES (randomblob(32), 1);";
    }

    public static byte[] getAsmToken(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex("asmtoken"));
    }

    public static short getAuthIndex(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex("authindex"));
    }

    public static byte[] getUvToken(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex("uvtoken"));
    }

    public static int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "style", context.getPackageName());
    }
}
