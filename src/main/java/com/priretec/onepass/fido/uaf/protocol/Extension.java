/*
 * Describes one extension entry as an id, base64url-encoded data and a fail_if_unknown flag, and
 * round-trips it through the shared Gson. setDataFromString is the only place that encodes data,
 * and getData returns the encoded text as stored.
 */
package com.priretec.onepass.fido.uaf.protocol;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.exception.InvalidException;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.priretec.onepass.fido.uaf.util.Util;

import java.io.UnsupportedEncodingException;

public class Extension implements UAFObject {

    private static final String CLASS_NAME = "Extension";
    private String id;
    private String data;
    /**
     * Primitive, so a JSON entry without this key parses as false.
     */
    private boolean fail_if_unknown;

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }

    @Override
    public void validate() throws InvalidException {
    }

    /**
     * Encodes the text as UTF-8, then as base64url. Every JVM must support UTF-8, so the catch is
     * not reached in practice. A null argument throws NullPointerException at getBytes.
     */
    public void setDataFromString(String data) {
        byte[] dataArr = null;
        try {
            dataArr = data.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            OnePassLogger.e(CLASS_NAME, StatusReport.decodeString(""), e.getMessage());
        }
        this.data = Base64URLHelper.encode(dataArr);
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isFailIfUnknown() {
        return fail_if_unknown;
    }

    public void setFailIfUnknown(boolean fail_if_unknown) {
        this.fail_if_unknown = fail_if_unknown;
    }

    @Override
    public String toJson() {
        return Util.gson.toJson(this);
    }

    @Override
    public void fromJson(String json) throws InvalidException {
        // Parses as Extension.class rather than getClass(), so a subclass is still read only as an
        // Extension before the three fields are copied.
        Extension obj = Util.gson.fromJson(json, Extension.class);
        this.id = obj.getId();
        this.data = obj.getData();
        this.fail_if_unknown = obj.isFailIfUnknown();
    }
}
