/*
 * Carries the authenticator records and device key handles of an authentication result, together
 * with the AuthSigner passed in as owner. The setters store the arrays as passed and the getters
 * return them as stored. Both fields are therefore null until set, and changes made to a returned
 * array show up in the holder.
 */
package com.priretec.onepass.oms.auth;

import com.priretec.onepass.oms.asm.api.dialog.samsungpass.SPassError;
import com.priretec.onepass.oms.asm.cache.UserAccount;
import com.priretec.onepass.oms.command.UserNameKeyHandle2;
import com.priretec.onepass.oms.internal.model.AuthenticatorRecord;

import java.util.Arrays;

class AuthResultHolder {
    final AuthSigner owner;
    private AuthenticatorRecord[] authenticators;
    private UserNameKeyHandle2[] devices;

    AuthResultHolder(AuthSigner owner) {
        this.owner = owner;
    }

    public AuthenticatorRecord[] getAuthenticators() {
        return this.authenticators;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for an array that was never set, rather than throwing.
        return new StringBuilder().insert(0, UserAccount.xorString("")).append(Arrays.toString(this.authenticators)).append(SPassError.decodeString("")).append(Arrays.toString(this.devices)).append(UserAccount.xorString("")).toString();
    }

    public UserNameKeyHandle2[] getDevices() {
        return this.devices;
    }

    public void setAuthenticators(AuthenticatorRecord[] authenticators) {
        this.authenticators = authenticators;
    }

    public void setDevices(UserNameKeyHandle2[] devices) {
        this.devices = devices;
    }
}
