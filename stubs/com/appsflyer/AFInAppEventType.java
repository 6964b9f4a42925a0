// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk).
package com.appsflyer;

public interface AFInAppEventType {
    String LOGIN = "af_login";
    String ADD_TO_CART = "af_add_to_cart";
    String CONTENT_VIEW = "af_content_view";
    String SEARCH = "af_search";
    String PURCHASE = "af_purchase";
}
