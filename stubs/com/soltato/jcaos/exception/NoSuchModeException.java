// Stand-in for the JCAOS vendor crypto library's NoSuchModeException.
package com.soltato.jcaos.exception;

public class NoSuchModeException extends Exception {

    public NoSuchModeException(String message) {
        super(message);
    }
}
