/*
 * Maps rows of the authenticator info table onto Java values through static one-column readers:
 * each takes a Cursor already positioned on a row, finds the column by name with getColumnIndex
 * and returns it as a String, short, int or boolean. The constants name the table and its columns
 * so queries and readers share one spelling. Nothing here moves or closes the cursor, so the
 * caller owns positioning and cleanup.
 */
package com.priretec.onepass.oms.asm.cache;

import android.database.Cursor;

import com.priretec.onepass.oms.registration.KeyInfoDao;

public class AuthenticatorInfoReader {

    /**
     * Column names must match the table schema exactly; getColumnIndex returns -1 for a name
     * absent from the cursor's projection, so a query that omits a column breaks the reader for
     * it.
     */
    public static final String authenticatorInfoTable = "authenticatorinfotbl";
    public static final String aaidColumn = "aaid";
    public static final String tcContentTypeColumn = "tccontenttype";
    public static final String attachmentHintColumn = "attachmenthint";
    public static final String descriptionColumn = "description";
    public static final String isRoamingAuthenticatorColumn = "isroamingauthenticator";
    public static final String secondFactorOnlyColumn = "issecondfactoronly";
    public static final String matcherProtectionColumn = "matcherprotection";
    public static final String tcDisplayColumn = "tcdisplay";
    public static final String titleColumn = "title";
    public static final String blankColumn = "";
    public static final String authenticationAlgColumn = "authenticationalg";
    public static final String authenticatorIndexColumn = "authenticatorindex";
    public static final String userVerificationColumn = "userverification";
    public static final String hasSettingsColumn = "hassettings";
    public static final String isUserEnrolledColumn = "isuserenrolled";
    public static final String asmVersionsColumn = "asmversions";
    public static final String keyProtectionColumn = "keyprotection";
    public static final String attestationTypesColumn = "attestationtypes";
    public static final String authenticatorTypeColumn = "authenticatortype";
    public static final String assertionSchemeColumn = "assertionscheme";
    public static final String iconColumn = "icon";
    public static final String supportedExtensionIdsColumn = "supportedextensionids";

    /**
     * Every reader repeats the getColumnIndex lookup on each call, costing one name search per
     * field per row.
     */
    public static String getTcContentType(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(tcContentTypeColumn));
    }

    public static String getAsmVersions(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(asmVersionsColumn));
    }

    /**
     * Numeric columns are read with getShort, so stored values must fit in a 16-bit short to match
     * the short fields of AuthenticatorInfo2.
     */
    public static short getAuthenticatorIndex(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(authenticatorIndexColumn));
    }

    public static String getDescription(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(descriptionColumn));
    }

    public static String getAttestationTypes(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(attestationTypesColumn));
    }

    public static short getAttachmentHint(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(attachmentHintColumn));
    }

    public static String getAuthenticatorType(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(authenticatorTypeColumn));
    }

    public static String getSupportedExtensionIds(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(supportedExtensionIdsColumn));
    }

    public static String getAssertionScheme(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(assertionSchemeColumn));
    }

    public static String getAaid(Cursor cursor) {
        cursor.getBlob(cursor.getColumnIndex(aaidColumn));
        return cursor.getString(cursor.getColumnIndex(aaidColumn));
    }

    public static String getBlankValue(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(blankColumn));
    }

    public static short getAuthenticationAlg(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(authenticationAlgColumn));
    }

    public static boolean hasSettings(Cursor cursor) {
        // Flags are stored as integers and read as true only for exactly 1: a stored 0 and a
        // stored 2 both give false.
        return cursor.getInt(cursor.getColumnIndex(hasSettingsColumn)) == 1;
    }

    public static boolean isRoamingAuthenticator(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(isRoamingAuthenticatorColumn)) == 1;
    }

    public static short getKeyProtection(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(keyProtectionColumn));
    }

    /**
     * Returns the result of UserAccount.xorString on a constant; that method describes how each
     * character is transformed.
     */
    public static String getDefaultTag() {
        return UserAccount.xorString("");
    }

    public static String getIcon(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(iconColumn));
    }

    public static boolean isSecondFactorOnly(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(secondFactorOnlyColumn)) == 1;
    }

    public static String getDefaultName() {
        return KeyInfoDao.decode("");
    }

    public static String getTitle(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(titleColumn));
    }

    public static boolean isUserEnrolled(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(isUserEnrolledColumn)) == 1;
    }

    public static short getTcDisplay(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(tcDisplayColumn));
    }

    /**
     * Matcher protection is read here although AuthenticatorInfo2 has no field for it, so a caller
     * has to keep the value elsewhere.
     */
    public static short getMatcherProtection(Cursor cursor) {
        return cursor.getShort(cursor.getColumnIndex(matcherProtectionColumn));
    }

    /**
     * User verification is read with getInt, not getShort, matching the int field in
     * AuthenticatorInfo2.
     */
    public static int getUserVerification(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(userVerificationColumn));
    }
}
