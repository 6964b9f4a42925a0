// Stand-in for the JCAOS vendor crypto library's ParsingException.
package com.soltato.jcaos.exception;

public class ParsingException extends Exception {

    public ParsingException(String message) {
        super(message);
    }
}
