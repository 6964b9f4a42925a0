/*
 * Reads the fields of one stored PNG display descriptor from a database Cursor, with one static
 * getter per column. Each getter looks up its column index by the name in the constant beside it
 * and reads the cursor's current row. The caller must first move the cursor onto a row; the
 * getters keep no state and can be called in any order.
 */
package com.priretec.onepass.oms.registration;

import android.database.Cursor;

import com.priretec.onepass.oms.asm.cache.UserAccount;
import com.priretec.onepass.oms.asm.command.RegisterIn;

public class PngHeaderCursorReader {

    public static final String aaidKey = "aaid";

    public static byte[] getAaid(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(aaidKey));
    }

    public static final String seqKey = "seq";

    public static int getSeq(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(seqKey));
    }

    public static final String widthKey = "width";

    public static int getWidth(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(widthKey));
    }

    public static final String heightKey = "height";

    public static int getHeight(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(heightKey));
    }

    public static final String bitDepthKey = "bitdepth";

    public static byte getBitDepth(Cursor cursor) {
        // Single-byte fields are stored as blobs and only the first byte is returned: an empty
        // blob throws ArrayIndexOutOfBoundsException, and any further bytes are ignored. The same
        // holds for the four getters below.
        return cursor.getBlob(cursor.getColumnIndex(bitDepthKey))[0];
    }

    public static final String colorTypeKey = "colortype";

    public static byte getColorType(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(colorTypeKey))[0];
    }

    public static final String compressionKey = "compression";

    public static byte getCompression(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(compressionKey))[0];
    }

    public static final String filterKey = "filter";

    public static byte getFilter(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(filterKey))[0];
    }

    public static final String interlaceKey = "interlace";

    public static byte getInterlace(Cursor cursor) {
        return cursor.getBlob(cursor.getColumnIndex(interlaceKey))[0];
    }

    public static final String reservedKey = "";

    public static String getDefaultValue() {
        return UserAccount.xorString("");
    }

    public static String getDecodedText() {
        return RegisterIn.decode("");
    }
}
