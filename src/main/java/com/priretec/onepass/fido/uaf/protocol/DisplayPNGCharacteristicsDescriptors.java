/*
 * Wraps an array of PNG display descriptors so that the shared Gson can convert it to and from a
 * JSON array, and also provides a static string unmasking helper. fromJson and toJson both work on
 * the bare array, so toJson output can be fed back to fromJson.
 */
package com.priretec.onepass.fido.uaf.protocol;

import com.priretec.onepass.fido.uaf.exception.UAFException;
import com.priretec.onepass.fido.uaf.metadata.DisplayPNGCharacteristicsDescriptor;
import com.priretec.onepass.fido.uaf.util.Util;

public class DisplayPNGCharacteristicsDescriptors {

    private DisplayPNGCharacteristicsDescriptor[] displayPNGCharacteristicsDescriptors;

    // Undoes the alternating XOR masking, working from the last character backwards.
    public static String decodeXorString(final String encoded) {
        // Characters are paired from the end: the last is XORed with 13 and the one before it with
        // 120. For length 3 this gives index 2 with 13, index 1 with 120 and index 0 with 13. For
        // length 2 it gives index 1 with 13 and index 0 with 120. The i - 1 guard keeps an odd
        // length from reading index -1.
        char[] tmpArr = new char[encoded.length()];

        for (int i=tmpArr.length-1; i>=0; i-=2) {
            tmpArr[i] = (char)(encoded.charAt(i) ^ 13);
            if (i - 1 >= 0)
                tmpArr[i-1] = (char)(encoded.charAt(i-1) ^ 120);
        }
        return new String(tmpArr);
    }

    public static DisplayPNGCharacteristicsDescriptors fromJson(String json) throws UAFException {
        DisplayPNGCharacteristicsDescriptor descriptors[] = Util.gson.fromJson(json, DisplayPNGCharacteristicsDescriptor[].class);
        DisplayPNGCharacteristicsDescriptors desc = new DisplayPNGCharacteristicsDescriptors();
        desc.setDescriptors(descriptors);
        return desc;
    }

    /**
     * Serializes the array alone, not the holder, so Gson writes "null" when no array was set.
     */
    public String toJson() {
        return Util.gson.toJson(displayPNGCharacteristicsDescriptors);
    }

    public DisplayPNGCharacteristicsDescriptor[] getDescriptors() {
        return displayPNGCharacteristicsDescriptors;
    }

    public void setDescriptors(DisplayPNGCharacteristicsDescriptor[] descriptors) {
        this.displayPNGCharacteristicsDescriptors = descriptors;
    }
}
