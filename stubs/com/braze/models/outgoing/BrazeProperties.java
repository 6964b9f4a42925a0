// Stand-in for the Braze SDK (com.braze:android-sdk-base).
package com.braze.models.outgoing;

import org.json.JSONObject;

public class BrazeProperties {
    public BrazeProperties(JSONObject jsonObject) {
    }
}
