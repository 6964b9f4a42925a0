// Stand-in for the Braze SDK (com.braze:android-sdk-base).
package com.braze.models.inappmessage;

import java.util.Map;

public interface IInAppMessage {
    Map<String, String> getExtras();
}
