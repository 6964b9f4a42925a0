// Stand-in for the accessor interface the Realm annotation processor generates for SearchRecentKeywordData.
package io.realm;

public interface com_velbenor_cjmall_search_main_model_SearchRecentKeywordDataRealmProxyInterface {
    long realmGet$date();

    String realmGet$keyword();

    void realmSet$date(long date);

    void realmSet$keyword(String keyword);
}
