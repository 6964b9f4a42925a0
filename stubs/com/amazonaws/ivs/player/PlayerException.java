// Stand-in for the Amazon IVS player SDK: a playback error.
package com.amazonaws.ivs.player;

public class PlayerException extends Exception {
    private final String errorType;

    public PlayerException(String errorType, String errorMessage) {
        super(errorMessage);
        this.errorType = errorType;
    }

    public String getErrorType() { return errorType; }
    public String getErrorMessage() { return getMessage(); }
}
