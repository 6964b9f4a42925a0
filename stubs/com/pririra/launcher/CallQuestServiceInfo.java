// Stand-in for the Pririra launcher SDK's CallQuest service names (not served): its strings are hidden, so each
// call carries an empty literal, returned as it is.
package com.pririra.launcher;

public class CallQuestServiceInfo {
    public static String decode(String encoded) {
        return encoded;
    }
}
