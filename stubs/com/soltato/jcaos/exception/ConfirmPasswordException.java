// Stand-in for the JCAOS vendor crypto library's ConfirmPasswordException.
package com.soltato.jcaos.exception;

public class ConfirmPasswordException extends Exception {

    public ConfirmPasswordException(String message) {
        super(message);
    }
}
