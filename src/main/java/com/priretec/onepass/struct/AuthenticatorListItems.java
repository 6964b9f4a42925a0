/*
 * Groups the vendor descriptions and authenticator descriptions of one verification type into two
 * parallel lists, together with a background image resource id chosen from that type. The
 * constructor stores the type and Android context and at once resolves backImage through
 * OperationHelper.getBackImage. The add methods then append entries, creating each list on first
 * use. Callers read entries by position with getItem and getAuthItem, and getCount counts vendors
 * only.
 */
package com.priretec.onepass.struct;

import android.content.Context;

import com.priretec.onepass.common.OperationHelper;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.processor.RegReq;
import com.priretec.onepass.fido.uaf.protocol.AuthenticatorInfo;

import java.util.ArrayList;

public class AuthenticatorListItems {
    private static final String CLASS_NAME = "AuthenticatorListItems";

    /**
     * Null until the first add; position i matches arrAuth position i only while every entry was
     * added with the two-argument addVendorInfo.
     */
    public ArrayList<AuthenticatorVendorInfo> arrVendor;
    public ArrayList<AuthenticatorInfo> arrAuth;
    private Context mContextApp;
    /**
     * Stays 0 when the context is null, because loadBackImage then returns before assigning it.
     */
    public int backImage;
    public String type;

    public AuthenticatorListItems(String type, Context appContext) {
        OnePassLogger.d(CLASS_NAME, "AuthenticatorListItems", RegReq.decodeString(""));
        OnePassLogger.i(CLASS_NAME, "AuthenticatorListItems", RegReq.decodeString("") + type);
        this.arrVendor = null;
        this.type = type;
        this.mContextApp = appContext;
        loadBackImage(type);
        OnePassLogger.d(CLASS_NAME, "AuthenticatorListItems", RegReq.decodeString(""));
    }

    private void loadBackImage(String type) {
        OnePassLogger.d(CLASS_NAME, RegReq.decodeString(""), RegReq.decodeString(""));
        OnePassLogger.i(CLASS_NAME, RegReq.decodeString(""), new StringBuilder().append(RegReq.decodeString("")).append(type).toString());
        if (this.mContextApp == null) {
            OnePassLogger.w(CLASS_NAME, RegReq.decodeString(""), RegReq.decodeString(""));
            OnePassLogger.d(CLASS_NAME, RegReq.decodeString(""), RegReq.decodeString(""));
            return;
        }
        // Map the verification type to the group of its background image
        int imageIndex = 0;
        // Types are matched as exact decimal strings, and anything unlisted falls to -1. For
        // example "32768" gives 4, which the second switch places in the same group as "4" (index
        // 3).
        switch (type) {
            case "2":
                break;
            case "4":
                imageIndex = 3;
                break;
            case "8":
                imageIndex = 5;
                break;
            case "16":
                imageIndex = 6;
                break;
            case "32":
                imageIndex = 13;
                break;
            case "64":
                imageIndex = 7;
                break;
            case "128":
                imageIndex = 9;
                break;
            case "256":
                imageIndex = 11;
                break;
            case "512":
                imageIndex = 12;
                break;
            case "2048":
                imageIndex = 1;
                break;
            case "4096":
                imageIndex = 8;
                break;
            case "32768":
                imageIndex = 4;
                break;
            case "65536":
                imageIndex = 10;
                break;
            case "131072":
                imageIndex = 2;
                break;
            default:
                imageIndex = -1;
                break;
        }
        // Several indexes share one branch; 13 (type "32") has no case of its own, so it takes the
        // default branch together with unknown types.
        switch (imageIndex) {
            case 0:
            case 1:
            case 2:
                this.backImage = OperationHelper.getBackImage(RegReq.decodeString(""), RegReq.decodeString(""), this.mContextApp);
                break;
            case 3:
            case 4:
                this.backImage = OperationHelper.getBackImage(RegReq.decodeString(""), RegReq.decodeString(""), this.mContextApp);
                break;
            case 5:
                this.backImage = OperationHelper.getBackImage(RegReq.decodeString(""), RegReq.decodeString(""), this.mContextApp);
                break;
            case 6:
                this.backImage = OperationHelper.getBackImage(RegReq.decodeString(""), RegReq.decodeString(""), this.mContextApp);
                break;
            case 7:
            case 8:
                this.backImage = OperationHelper.getBackImage(RegReq.decodeString(""), RegReq.decodeString(""), this.mContextApp);
                break;
            case 9:
            case 10:
                this.backImage = OperationHelper.getBackImage(RegReq.decodeString(""), RegReq.decodeString(""), this.mContextApp);
                break;
            case 11:
                this.backImage = OperationHelper.getBackImage(RegReq.decodeString(""), RegReq.decodeString(""), this.mContextApp);
                break;
            case 12:
                this.backImage = OperationHelper.getBackImage(RegReq.decodeString(""), RegReq.decodeString(""), this.mContextApp);
                break;
            default:
                this.backImage = OperationHelper.getBackImage(RegReq.decodeString(""), RegReq.decodeString(""), this.mContextApp);
                break;
        }
        OnePassLogger.d(CLASS_NAME, RegReq.decodeString(""), RegReq.decodeString(""));
    }

    /**
     * Appends to the vendor list only, so arrAuth gets no matching entry and getAuthItem positions
     * drift from getItem positions once this is used.
     */
    public void addVendorInfo(AuthenticatorVendorInfo authVendor) {
        if (this.arrVendor == null) {
            this.arrVendor = new ArrayList<>();
        }
        this.arrVendor.add(authVendor);
    }

    /**
     * Empties both lists but keeps them allocated and leaves type and backImage unchanged, so the
     * object can be refilled without being rebuilt.
     */
    public void clear() {
        if (this.arrAuth != null) {
            this.arrAuth.clear();
        }
        if (this.arrVendor != null) {
            this.arrVendor.clear();
        }
    }

    /**
     * Returns null only while arrAuth was never created; otherwise ArrayList.get throws
     * IndexOutOfBoundsException for a position outside the list, including on an empty list.
     */
    public AuthenticatorInfo getAuthItem(int position) {
        if (this.arrAuth == null || this.arrAuth.size() < 0) {
            return null;
        }
        return this.arrAuth.get(position);
    }

    /**
     * Counts vendor entries, which can exceed the number of authenticator entries if the
     * one-argument addVendorInfo was used.
     */
    public int getCount() {
        return this.arrVendor == null ? 0 : this.arrVendor.size();
    }

    public AuthenticatorVendorInfo getItem(int position) {
        if (this.arrVendor == null || this.arrVendor.size() < 0) {
            return null;
        }
        return this.arrVendor.get(position);
    }

    /**
     * Rejects the pair when either part is null so that both lists grow together; otherwise it
     * adds each part to its own list at the same index.
     */
    public void addVendorInfo(AuthenticatorVendorInfo authVendor, AuthenticatorInfo authInfo) {
        OnePassLogger.d(CLASS_NAME, RegReq.decodeString(""), RegReq.decodeString(""));
        if (authVendor == null || authInfo == null) {
            OnePassLogger.w(CLASS_NAME, RegReq.decodeString(""), RegReq.decodeString(""));
            OnePassLogger.d(CLASS_NAME, RegReq.decodeString(""), RegReq.decodeString(""));
            return;
        }
        if (this.arrVendor == null) {
            this.arrVendor = new ArrayList<>();
        }
        this.arrVendor.add(authVendor);
        if (this.arrAuth == null) {
            this.arrAuth = new ArrayList<>();
        }
        this.arrAuth.add(authInfo);
        OnePassLogger.d(CLASS_NAME, RegReq.decodeString(""), RegReq.decodeString(""));
    }
}
