/*
 * Callback receiving a success flag and message after registration or verification.
 */
package com.dream.magic.lib_authwrapper;

public interface Auth_callback {
    //Register
    public void onResultRegister(boolean bParm1,String mesg);
    public void onResultVerify(boolean bParm1,String mesg);
}
