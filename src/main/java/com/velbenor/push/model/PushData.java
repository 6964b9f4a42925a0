/*
 * Holds a push server response: a single result carrying a udid, plus error message and type
 * fields.
 */
package com.velbenor.push.model;

/**
 * Push Response Data
 */
public class PushData {

    public Result result;

    public String errorMessage;

    public String errorType;

    public class Result {

        public String udid;
    }

}
