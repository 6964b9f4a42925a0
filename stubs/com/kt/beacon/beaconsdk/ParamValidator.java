// Stand-in for the beacon SDK's parameter checks and HTTP client factory.
package com.kt.beacon.beaconsdk;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

import java.util.List;

class ParamValidator {
    static boolean validateParams(List<String> params) {
        for (String param : params) {
            if (param == null || param.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    static int getCommandCode(String key) {
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static HttpClient createHttpClient() {
        return new DefaultHttpClient();
    }
}
