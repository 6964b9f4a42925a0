// Stand-in for the beacon SDK's token response.
package com.kt.beacon.network.data;

public class TokenResponse {
    public String access_token = "", refresh_token = "", token_type = "", return_code = "";
    public String getAccessToken() { return access_token; }
    public String getRefreshToken() { return refresh_token; }
    public String getTokenType() { return token_type; }
    public String getReturn_code() { return return_code; }
}
