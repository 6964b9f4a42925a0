// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk).
package com.appsflyer;

public interface AFInAppEventParameterName {
    String CONTENT_ID = "af_content_id";
    String CURRENCY = "af_currency";
    String PRICE = "af_price";
    String QUANTITY = "af_quantity";
    String REVENUE = "af_revenue";
    String SEARCH_STRING = "af_search_string";
    String ORDER_ID = "af_order_id";
}
