/*
 * Names the certtble table and its cert, aaid and seq columns, and reads those columns from the
 * current row of a caller-supplied cursor. Each getter looks its column up by name on every call,
 * and two further methods return names produced by decoders in other classes.
 */
package com.priretec.onepass.oms.registration;

import android.database.Cursor;

import com.priretec.onepass.fido.crypto.XorStringDecoder;
import com.priretec.onepass.oms.api.OMSFingerPrintDesign;

/**
 * Object for certtble table of database.
 */

public class CertDao {
    /**
     * Table name.
     */
    public static final String certTable = "certtble";
    /**
     * Column for certificate field.
     */
    public static final String certColumn = "cert";
    /**
     * Column for AAID field.
     */
    public static final String aaidColumn = "aaid";
    /**
     * Column for Sequence field.
     */
    public static final String seqColumn = "seq";

    /**
     * Reads from the row the cursor currently points at, so the caller must position it first; the
     * name is a literal, so renaming aaidColumn does not change it.
     */
    public static byte[] getAaid(Cursor cursor) {
    	return cursor.getBlob(cursor.getColumnIndex("aaid"));
    }

    public static byte[] getCert(Cursor cursor) {
    	return cursor.getBlob(cursor.getColumnIndex("cert"));
    }

    public static String getSchemaName() {
        return XorStringDecoder.decodeXor("");
    }

    public static String getDesignName() {
        return OMSFingerPrintDesign.decode("");
    }

    public static int getSeq(Cursor cursor) {
    	return cursor.getInt(cursor.getColumnIndex("seq"));
    }
}
