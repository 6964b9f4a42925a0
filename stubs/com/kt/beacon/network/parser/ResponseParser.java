// Stand-in for the beacon SDK's response parser: reads the token JSON into a TokenResponse.
package com.kt.beacon.network.parser;

import com.kt.beacon.network.data.TokenResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Scanner;

public class ResponseParser {
    private Object response;

    public void parseStream(InputStream inputStream) throws JSONException {
        Scanner scanner = new Scanner(inputStream, "UTF-8").useDelimiter("\\A");
        JSONObject json = new JSONObject(scanner.hasNext() ? scanner.next() : "{}");
        TokenResponse token = new TokenResponse();
        token.access_token = json.optString("access_token");
        token.refresh_token = json.optString("refresh_token");
        token.token_type = json.optString("token_type");
        token.return_code = json.optString("return_code");
        response = token;
    }

    public Object getResponse() { return response; }
}
