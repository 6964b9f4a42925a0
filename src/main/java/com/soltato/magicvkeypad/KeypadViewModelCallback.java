/*
 * Writes keypad result codes into the view model's shared result object and, after each write,
 * passes that object to the click listener if one is set.
 */
package com.soltato.magicvkeypad;

public final class KeypadViewModelCallback implements ResultCallback {

    final MagicVKeypadViewModel owner;

    KeypadViewModelCallback(MagicVKeypadViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onKeyPressed(int errorCode) {
        MagicVKeypadLogger.INSTANCE.debug("[DSKeypadViewModel] errorCode\n " + errorCode + "\n");

        owner.getResult().setErrorCode(errorCode);
        // Only the pressed path also stores the code as the selected id; onKeyReleased leaves it
        // unchanged.
        owner.setSelectedId(errorCode);
        MagicVKeypadClickListener listener = owner.getClickListener();
        // With no listener set, the result is still updated but nothing is notified.
        if (listener != null)
            listener.onMagicVKeypadClick(owner.getResult());
    }

    @Override
    public void onKeyReleased(int licenseResult) {
        MagicVKeypadLogger.INSTANCE.debug("[DSKeypadViewModel] licenseResult\n " + licenseResult + "\n");

        owner.getResult().setLicenseResult(licenseResult);
        MagicVKeypadClickListener listener = owner.getClickListener();
        if (listener != null)
            listener.onMagicVKeypadClick(owner.getResult());
    }
}
