package com.soltato.magicvkeypad.viewtype;

/**
 * Told when a view keypad's confirm or cancel is pressed. On confirm the data holds the encrypted
 * input and its dummy data, on cancel none; focus is the id of the pressed button, fieldName the
 * name the keypad was opened for.
 */
public interface MagicVKeypadOnClickInterface {
    void onMagicVKeypadClick(MagicVKeypadTO data);
}
