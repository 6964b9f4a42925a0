/*
 * Sorts authenticators into nine AuthenticatorListItems buckets, one per verification type group,
 * and walks those buckets in a fixed order. Vendor descriptions are first registered by aaid with
 * addServerVendorInfo. addAuthenticator then looks up each authenticator's aaid and files the
 * vendor and authenticator pair into the bucket for the vendor's verificationType, creating the
 * bucket on first use. Several type codes share a bucket, and each bucket is built with the
 * canonical code of its group, which decides its background image. getFirstItems and getNextItems
 * share the currentPos cursor, so a walk must start with getFirstItems or setInitPos.
 */
package com.priretec.onepass.struct;

import android.content.Context;

import com.priretec.onepass.fido.uaf.protocol.AuthenticatorInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AuthenticatorTypeList {
    /**
     * Type codes are decimal strings compared as exact text by the switches below; ALL and
     * PRESENCE have no case there, so entries of those types are never stored.
     */
    public static final String ALL = "1024";
    public static final String EYE = "64";
    public static final String FACE = "16";
    public static final String FACE_OEZ = "8192";
    public static final String FINGER = "2";
    public static final String FINGER_PRIVATE_CERTIFICATE = "";
    public static final String HAND = "256";
    public static final String LOCATION = "32";
    public static final String NONE = "512";
    public static final String PASSCODE = "4";
    public static final String PASSCODE_BIOCERT = "16384";
    public static final String PASSCODE_PRIVATE_CERTIFICATE = "32768";
    public static final String PATTERN = "128";
    public static final String PATTERN_PRIVATE_CERTIFICATE = "65536";
    public static final String PRESENCE = "1";
    public static final String SPASSEYE = "4096";
    public static final String SPASSFINGER = "2048";
    public static final String VOICE = "8";
    /**
     * Each bucket stays null until an entry of its group arrives, and a non-null bucket counts as
     * present even when empty.
     */
    AuthenticatorListItems itemsEyeprint;
    AuthenticatorListItems itemsFaceprint;
    AuthenticatorListItems itemsFingerprint;
    AuthenticatorListItems itemsHandprint;
    AuthenticatorListItems itemsLocation;
    AuthenticatorListItems itemsNone;
    AuthenticatorListItems itemsPasscode;
    AuthenticatorListItems itemsPattern;
    AuthenticatorListItems itemsVoiceprint;
    /**
     * Fixed scan order for counting and iteration: the nine canonical codes, each naming one
     * bucket.
     */
    private String[] arrType;
    /**
     * Index into arrType of the next slot getNextItems will examine; it runs from 0 to
     * arrType.length.
     */
    private int currentPos;
    /**
     * Vendor descriptions keyed by aaid; an authenticator whose aaid is absent here is dropped by
     * addAuthenticator.
     */
    private HashMap<String, AuthenticatorVendorInfo> infoVendorFromServer;
    private Context mAppContext;

    public AuthenticatorTypeList(Context appContext) {
        this.arrType = new String[]{"2", "4", "8", "16", "32", EYE, PATTERN, HAND, NONE};
        this.itemsFingerprint = null;
        this.itemsPasscode = null;
        this.itemsVoiceprint = null;
        this.itemsFaceprint = null;
        this.itemsLocation = null;
        this.itemsEyeprint = null;
        this.itemsPattern = null;
        this.itemsHandprint = null;
        this.itemsNone = null;
        this.currentPos = 0;
        this.infoVendorFromServer = new HashMap<>();
        this.mAppContext = appContext;
    }

    /**
     * Maps every code of a group to its shared bucket, for example "2048" and "131072" to the
     * fingerprint bucket; unknown codes give null.
     */
    private AuthenticatorListItems getItemsByType(String type) {
        switch (type) {
            case "2":
            case SPASSFINGER /*2048*/:
            case "131072":
                return this.itemsFingerprint;
            case "4":
            case PASSCODE_BIOCERT /*16384*/:
            case PASSCODE_PRIVATE_CERTIFICATE /*32768*/:
                return this.itemsPasscode;
            case "8":
                return this.itemsVoiceprint;
            case "16":
            case FACE_OEZ /*8192*/:
                return this.itemsFaceprint;
            case LOCATION /*32*/:
                return this.itemsLocation;
            case EYE /*64*/:
            case SPASSEYE /*4096*/:
                return this.itemsEyeprint;
            case PATTERN /*128*/:
            case PATTERN_PRIVATE_CERTIFICATE /*65536*/:
                return this.itemsPattern;
            case HAND /*256*/:
                return this.itemsHandprint;
            case NONE /*512*/:
                return this.itemsNone;
            default:
                return null;
        }
    }

    /**
     * Needs addServerVendorInfo to have registered the aaid first; a null or unregistered aaid is
     * ignored without notice, and a null authInfo throws NullPointerException.
     */
    public void addAuthenticator(AuthenticatorInfo authInfo) {
        String aaid = authInfo.getAaid();
        if (aaid == null) {
            return;
        }
        AuthenticatorVendorInfo vendorInfo = this.infoVendorFromServer.get(aaid);
        if (vendorInfo != null) {
            addAuthenticatorInfo(vendorInfo, authInfo);
        }
    }

    public void addAuthenticatorInfo(AuthenticatorVendorInfo authVendor, AuthenticatorInfo authInfo) {
        // Switching on a null verificationType throws NullPointerException, and an unknown code is
        // ignored. The bucket is created before the pair is handed over, so a null authInfo leaves
        // an empty bucket that still counts in getAuthTypeCount and is still returned by
        // getNextItems.
        switch (authVendor.verificationType) {
            case "2":
            case SPASSFINGER /*2048*/:
            case "131072":
                if (this.itemsFingerprint == null) {
                    this.itemsFingerprint = new AuthenticatorListItems("2", this.mAppContext);
                }
                this.itemsFingerprint.addVendorInfo(authVendor, authInfo);
                return;
            case "4":
            case PASSCODE_BIOCERT /*16384*/:
            case PASSCODE_PRIVATE_CERTIFICATE /*32768*/:
                if (this.itemsPasscode == null) {
                    this.itemsPasscode = new AuthenticatorListItems("4", this.mAppContext);
                }
                this.itemsPasscode.addVendorInfo(authVendor, authInfo);
                return;
            case "8":
                if (this.itemsVoiceprint == null) {
                    this.itemsVoiceprint = new AuthenticatorListItems("8", this.mAppContext);
                }
                this.itemsVoiceprint.addVendorInfo(authVendor, authInfo);
                return;
            case "16":
            case FACE_OEZ /*8192*/:
                if (this.itemsFaceprint == null) {
                    // An "8192" entry lands in this bucket built with "16", so it shows the image
                    // for index 6 rather than the default image its own code would select.
                    this.itemsFaceprint = new AuthenticatorListItems("16", this.mAppContext);
                }
                this.itemsFaceprint.addVendorInfo(authVendor, authInfo);
                return;
            case LOCATION /*32*/:
                if (this.itemsLocation == null) {
                    this.itemsLocation = new AuthenticatorListItems("32", this.mAppContext);
                }
                this.itemsLocation.addVendorInfo(authVendor, authInfo);
                return;
            case EYE /*64*/:
            case SPASSEYE /*4096*/:
                if (this.itemsEyeprint == null) {
                    this.itemsEyeprint = new AuthenticatorListItems("64", this.mAppContext);
                }
                this.itemsEyeprint.addVendorInfo(authVendor, authInfo);
                return;
            case PATTERN /*128*/:
            case PATTERN_PRIVATE_CERTIFICATE /*65536*/:
                if (this.itemsPattern == null) {
                    this.itemsPattern = new AuthenticatorListItems("128", this.mAppContext);
                }
                this.itemsPattern.addVendorInfo(authVendor, authInfo);
                return;
            case HAND /*256*/:
                if (this.itemsHandprint == null) {
                    this.itemsHandprint = new AuthenticatorListItems("256", this.mAppContext);
                }
                this.itemsHandprint.addVendorInfo(authVendor, authInfo);
                return;
            case NONE /*512*/:
                if (this.itemsNone == null) {
                    this.itemsNone = new AuthenticatorListItems("512", this.mAppContext);
                }
                this.itemsNone.addVendorInfo(authVendor, authInfo);
                return;
            default:
                return;
        }
    }

    public void addServerVendorInfo(AuthenticatorVendorInfo authVendor) {
        // A later vendor with the same aaid replaces the earlier one, while entries already filed
        // into buckets keep the old object.
        this.infoVendorFromServer.put(authVendor.aaid, authVendor);
    }

    /**
     * Empties the buckets but keeps them non-null, so getAuthTypeCount and getNextItems still
     * report every bucket that once held entries; the aaid map is left untouched.
     */
    public void clearItems() {
        if (this.itemsFingerprint != null) {
            this.itemsFingerprint.clear();
        }
        if (this.itemsPasscode != null) {
            this.itemsPasscode.clear();
        }
        if (this.itemsVoiceprint != null) {
            this.itemsVoiceprint.clear();
        }
        if (this.itemsFaceprint != null) {
            this.itemsFaceprint.clear();
        }
        if (this.itemsLocation != null) {
            this.itemsLocation.clear();
        }
        if (this.itemsEyeprint != null) {
            this.itemsEyeprint.clear();
        }
        if (this.itemsPattern != null) {
            this.itemsPattern.clear();
        }
        if (this.itemsHandprint != null) {
            this.itemsHandprint.clear();
        }
        if (this.itemsNone != null) {
            this.itemsNone.clear();
        }
    }

    /**
     * Returns null rather than an empty array when no vendor is registered; the aaids come in
     * HashMap iteration order, which is not fixed.
     */
    public String[] getAAIDList() {
        if (this.infoVendorFromServer.size() <= 0) {
            return null;
        }
        String[] aaids = new String[this.infoVendorFromServer.size()];
        int pos = 0;
        Iterator<Map.Entry<String, AuthenticatorVendorInfo>> iterator = this.infoVendorFromServer.entrySet().iterator();
        while (iterator.hasNext()) {
            aaids[pos] = iterator.next().getKey();
            pos++;
        }
        return aaids;
    }

    /**
     * Counts created buckets, not entries, so the result ranges from 0 to 9.
     */
    public int getAuthTypeCount() {
        int typeCount = 0;
        for (int i = 0; i < this.arrType.length; i++) {
            if (getItemsByType(this.arrType[i]) != null) {
                typeCount++;
            }
        }
        return typeCount;
    }

    public AuthenticatorVendorInfo getAuthenticatorInfo(String aaid) {
        return this.infoVendorFromServer.get(aaid);
    }

    /**
     * Rewinds the cursor before scanning, so iteration restarts at the fingerprint slot.
     */
    public AuthenticatorListItems getFirstItems() {
        this.currentPos = 0;
        return getNextItems();
    }

    /**
     * Moves currentPos past every slot it examines, including the one it returns, so the next call
     * resumes after it; it returns null once the scan passes the end. For example, with only
     * passcode and pattern buckets, the first call returns passcode with currentPos 2, the next
     * returns pattern with currentPos 7, and a third returns null with currentPos 9.
     */
    public AuthenticatorListItems getNextItems() {
        AuthenticatorListItems items = null;
        for (int i = this.currentPos; i < this.arrType.length; i++) {
            AuthenticatorListItems items2 = getItemsByType(this.arrType[i]);
            this.currentPos++;
            if (items2 != null) {
                return items2;
            }
            items = items2;
        }
        return items;
    }

    public void setInitPos() {
        this.currentPos = 0;
    }

    /**
     * Routes like the two-argument form but stores only the vendor, so the bucket's authenticator
     * list gets no entry; mixing both forms in one bucket misaligns getItem and getAuthItem
     * positions.
     */
    public void addAuthenticatorInfo(AuthenticatorVendorInfo authVendor) {
        switch (authVendor.verificationType) {
            case "2":
            case SPASSFINGER /*2048*/:
            case "131072":
                if (this.itemsFingerprint == null) {
                    this.itemsFingerprint = new AuthenticatorListItems("2", this.mAppContext);
                }
                this.itemsFingerprint.addVendorInfo(authVendor);
                return;
            case "4":
            case PASSCODE_BIOCERT /*16384*/:
            case PASSCODE_PRIVATE_CERTIFICATE /*32768*/:
                if (this.itemsPasscode == null) {
                    this.itemsPasscode = new AuthenticatorListItems("4", this.mAppContext);
                }
                this.itemsPasscode.addVendorInfo(authVendor);
                return;
            case "8":
                if (this.itemsVoiceprint == null) {
                    this.itemsVoiceprint = new AuthenticatorListItems("8", this.mAppContext);
                }
                this.itemsVoiceprint.addVendorInfo(authVendor);
                return;
            case "16":
            case FACE_OEZ /*8192*/:
                if (this.itemsFaceprint == null) {
                    this.itemsFaceprint = new AuthenticatorListItems("16", this.mAppContext);
                }
                this.itemsFaceprint.addVendorInfo(authVendor);
                return;
            case LOCATION /*32*/:
                if (this.itemsLocation == null) {
                    this.itemsLocation = new AuthenticatorListItems("32", this.mAppContext);
                }
                this.itemsLocation.addVendorInfo(authVendor);
                return;
            case EYE /*64*/:
            case SPASSEYE /*4096*/:
                if (this.itemsEyeprint == null) {
                    this.itemsEyeprint = new AuthenticatorListItems("64", this.mAppContext);
                }
                this.itemsEyeprint.addVendorInfo(authVendor);
                return;
            case PATTERN /*128*/:
            case PATTERN_PRIVATE_CERTIFICATE /*65536*/:
                if (this.itemsPattern == null) {
                    this.itemsPattern = new AuthenticatorListItems("128", this.mAppContext);
                }
                this.itemsPattern.addVendorInfo(authVendor);
                return;
            case HAND /*256*/:
                if (this.itemsHandprint == null) {
                    this.itemsHandprint = new AuthenticatorListItems("256", this.mAppContext);
                }
                this.itemsHandprint.addVendorInfo(authVendor);
                return;
            case NONE /*512*/:
                if (this.itemsNone == null) {
                    this.itemsNone = new AuthenticatorListItems("512", this.mAppContext);
                }
                this.itemsNone.addVendorInfo(authVendor);
                return;
            default:
                return;
        }
    }
}
