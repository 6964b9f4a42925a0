// Stand-in for the JCAOS vendor crypto library's AlgorithmException.
package com.soltato.jcaos.exception;

public class AlgorithmException extends Exception {

    public AlgorithmException(String message) {
        super(message);
    }
}
