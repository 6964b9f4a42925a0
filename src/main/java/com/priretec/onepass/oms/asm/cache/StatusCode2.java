/*
 * Wraps one short status code with a getter and setter; toString places the decimal code between
 * two decode-helper strings, one from RegistrationRecord and one from SignCmd2.
 */
package com.priretec.onepass.oms.asm.cache;

import com.priretec.onepass.oms.command.SignCmd2;
import com.priretec.onepass.oms.registration.RegistrationRecord;

public class StatusCode2 {
    private short code;

    public short getCode() {
        return this.code;
    }

    public void setCode(short code) {
        this.code = code;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(RegistrationRecord.decode(""));
        builder.append(this.code);
        builder.append(SignCmd2.decodeText(""));
        return builder.toString();
    }
}
