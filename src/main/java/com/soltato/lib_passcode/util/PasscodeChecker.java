/*
 * Flags weak passcodes. The byte constructor runs analyze, which makes one pass over adjacent
 * bytes and sets a non-alphanumeric flag plus at most one pattern flag. findWeaknessMessage then
 * picks a message from a key table and zeroes the passcode. The static shiftCharacters and
 * wipeBuffer build and erase a CharBuffer of characters shifted by one.
 */
package com.soltato.lib_passcode.util;

import java.nio.CharBuffer;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

public final class PasscodeChecker {
    private byte[] passcode = null;
    /**
     * None of these names contains another, so a key holding KEY_2EQUAL_CHARACTER_REPEAT does not
     * also match KEY_EQUAL_CHARACTER.
     */
    private String equalCharacterKey = "KEY_EQUAL_CHARACTER";
    private String ascendingDescendingKey = "KEY_ASCENDING_DESCENDING";
    private String repeat2CharacterKey = "KEY_2CHARACTER_REPEAT";
    private String repeat2EqualCharacterKey = "KEY_2EQUAL_CHARACTER_REPEAT";
    private String notNumberEnglishKey = "KEY_NOT_NUMBER_ENGLISH";
    private boolean hasNonAlphanumeric = false;
    private boolean allSameCharacter = false;
    private boolean evenPositionsRepeat = false;
    private boolean pairRepeat = false;
    private boolean isSequential = false;

    /**
     * Returns the value of the first entry whose key bytes occur in the passcode, or whose key
     * names a flagged category, or null if no entry matches; when several match, Hashtable
     * iteration order decides which one wins.
     */
    public final String findWeaknessMessage(Hashtable<String, String> hashtable) {
        String message = null;
        if (hashtable == null) {
            return null;
        }

        Iterator<Map.Entry<String, String>> iterator = hashtable.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> pair = iterator.next();
            String key = pair.getKey();
            String value = pair.getValue();
            if (key != null && value != null) {
                if (containsSequence(passcode, key.getBytes())) {
                    message = value;
                    break;
                }
                if (key.contains("KEY_") &&
                        ((key.contains(equalCharacterKey) && allSameCharacter) ||
                                (key.contains(repeat2CharacterKey) && pairRepeat) ||
                                (key.contains(repeat2EqualCharacterKey) && evenPositionsRepeat) ||
                                (key.contains(ascendingDescendingKey) && isSequential) ||
                                (key.contains(notNumberEnglishKey) && hasNonAlphanumeric))) {
                    message = value;
                    break;
                }
            }
        }
        hasNonAlphanumeric = false;
        allSameCharacter = false;
        pairRepeat = false;
        isSequential = false;

        // This zeroes the caller's own array, since the constructor stored the reference and not a
        // copy.
        for (int i = 0; i < passcode.length; i++) {
            passcode[i] = (byte) 0;
        }
        passcode = null;

        return message;
    }

    public PasscodeChecker(byte[] passcode) {
        this.passcode = passcode;
        analyze();
    }

    public PasscodeChecker() {
    }

    /**
     * A plain sliding search for b as a contiguous run in a; for a = "a1234" and b = "123", it
     * matches at offset 1.
     */
    private static boolean containsSequence(byte[] a, byte[] b) {
        if ((a == null) || (b == null)) {
            return false;
        }
        if (a.length < b.length) {
            return false;
        }
        for (int i = 0; i <= a.length - b.length; i++) {
            // an empty sequence never counts as found
            boolean found = b.length > 0;
            for (int j = 0; j < b.length; j++) {
                if (a[(i + j)] != b[j]) {
                    found = false;
                    break;
                }
            }
            if (found) {
                return true;
            }
        }
        return false;
    }

    /**
     * A non-alphanumeric byte ends the scan early, leaving the counters partial, but the flag
     * decides that case on its own.
     */
    private void analyze() {

        int len = passcode.length;
        int equal = 0;
        int ascending = 0;
        int descending = 0;
        int equal2Character = 0;
        int equalEvenCharacter = 0;
        for (int i = 0; i < len - 1; i++) {
            byte charA = passcode[i];
            byte charB = passcode[(i + 1)];
            if (charA == charB) {
                equal++;
            }
            // Counts pairs where the next byte is one lower, so "4321" gives 3; the check below
            // counts a next byte one higher, as in "1234".
            if (charA == charB + 1) {
                ascending++;
            }
            if (charA == charB - 1) {
                descending++;
            }
            // Counts even positions where the pair at i repeats at i + 2; "1212" counts 1, at i =
            // 0.
            if (i % 2 == 0 && i < len - 3) {
                byte charC = passcode[(i + 2)];
                if (charA == charC) {
                    byte charD = passcode[(i + 3)];
                    if (charB == charD) {
                        equal2Character++;
                    }
                }
            }
            // Counts even positions whose two bytes are equal; "1122" counts 2, at i = 0 and i =
            // 2.
            if ((i % 2 == 0) && (charA == charB)) {
                equalEvenCharacter++;
            }

            // 0~9, A~Z, a~z 사이가 아닌 경우
            if (((charA < 48) || (charA > 57)) &&
                    ((charA < 65) || (charA > 90)) &&
                    ((charA < 97) || (charA > 122))) {
                hasNonAlphanumeric = true;
                break;
            }
        }

        // The loop reads charA only up to the second-to-last byte, so the last byte is checked
        // here.
        if (len > 0 && !hasNonAlphanumeric) {
            byte lastChar = passcode[len - 1];
            if (((lastChar < 48) || (lastChar > 57)) &&
                    ((lastChar < 65) || (lastChar > 90)) &&
                    ((lastChar < 97) || (lastChar > 122))) {
                hasNonAlphanumeric = true;
            }
        }

        // A single character gives equal 0 == len - 1 and counts as all the same; an empty
        // passcode fails every test down to the last, where ti is 0 and sets evenPositionsRepeat.
        if (equal == len - 1) {
            allSameCharacter = true;
        } else if ((descending == len - 1) || (ascending == len - 1)) {
            isSequential = true;
        } else {
            // ti is len / 2 rounded up. "1212" gives ti 2 and equal2Character 1, so 1 + 1 sets
            // pairRepeat. "1122" gives equalEvenCharacter 2 and sets evenPositionsRepeat.
            int ti = len / 2 + len % 2;
            if (equal2Character + 1 == ti) {
                pairRepeat = true;
            } else if (equalEvenCharacter == ti) {
                evenPositionsRepeat = true;
            }
        }
    }

    /**
     * Returns a flipped buffer of password.length chars, each byte plus one, where '9', 'Z' and
     * 'z' wrap to '0', 'A' and 'a'; for example, "a9Z" becomes "b0A".
     */
    public static CharBuffer shiftCharacters(byte[] password) {
        PasscodeChecker passcodeChecker = new PasscodeChecker();
        CharBuffer chars = CharBuffer.allocate(password.length);
        String forCheckNumber1 = "890";
        String forCheckNumber2 = "098";
        String forCheckCapitalLetters1 = "xyz";
        String forCheckCapitalLetters2 = "XYZ";
        boolean isContinueNumberIncludedInPasscode = containsSequence(password, forCheckNumber1.getBytes());
        boolean isContinueNumberIncludedInPasscode1 = containsSequence(password, forCheckNumber2.getBytes());
        boolean isContinueCapitalLetterIncludedInPasscode = containsSequence(password, forCheckCapitalLetters1.getBytes());
        boolean isContinueCapitalLetterIncludedInPasscode1 = containsSequence(password, forCheckCapitalLetters2.getBytes());
        // If any of these sequences appears, 8, 9, 0, x, y, z, X, Y and Z are copied unchanged and
        // only the other bytes shift, so "1890" becomes "2890".
        if (isContinueNumberIncludedInPasscode || isContinueNumberIncludedInPasscode1 ||
                isContinueCapitalLetterIncludedInPasscode || isContinueCapitalLetterIncludedInPasscode1) {
            for (int i = 0; i < password.length; i++) {
                if ((((int) password[i] == 56) || ((int) password[i] == 57) || ((int) password[i] == 48)) ||
                        ((int) password[i] == 120) || ((int) password[i] == 121) || ((int) password[i] == 122) ||
                        ((int) password[i] == 88) || ((int) password[i] == 89) || ((int) password[i] == 90)) {
                    chars.put((char) password[i]);
                } else {
                    chars.put((char) (password[i] + 1));
                }
            }
        } else {
            // This branch writes the wrapped values back into password, so the caller's array
            // changes wherever it held '9', 'Z' or 'z'.
            for (int i = 0; i < password.length; i++) {
                if ((int) password[i] == 57) {
                    password[i] = (byte) ((int) password[i] - 10);
                }
                if ((int) password[i] == 90) {
                    password[i] = (byte) ((int) password[i] - 26);
                }
                if ((int) password[i] == 122) {
                    password[i] = (byte) ((int) password[i] - 26);
                }
                chars.put((char) (password[i] + 1));
            }
        }
        chars.flip();
        return chars;
    }


    /**
     * clear resets the limit to capacity, so the absolute puts reach every slot whatever limit the
     * buffer had before.
     */
    public static void wipeBuffer(CharBuffer buffer) {
        int bufSize = buffer.capacity();
        buffer.clear();
        for (int i = 0; i < bufSize; i++) {
            buffer.put(i, '\0');
        }
    }
}
