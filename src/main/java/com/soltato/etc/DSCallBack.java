/*
 * Callback reporting an integer pattern result together with key and mobile strings.
 */
package com.soltato.etc;

public interface DSCallBack {
    public void patternResult(String key, String mobile, int result);
}
