/*
 * Realm-stored record of one recent search keyword and a long date value. The realmGet$ and
 * realmSet$ accessors read and write the two public fields directly.
 */
package com.velbenor.cjmall.search.main.model;

import io.realm.RealmObject;
import io.realm.com_velbenor_cjmall_search_main_model_SearchRecentKeywordDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SearchRecentKeywordData extends RealmObject
        implements com_velbenor_cjmall_search_main_model_SearchRecentKeywordDataRealmProxyInterface {

    public String keyword;
    public long date;

    /**
     * A plain new instance fails the instanceof check and stays unmanaged; only a generated proxy
     * subclass gets a context.
     */
    public SearchRecentKeywordData() {
        // Realm 프록시 객체인 경우 컨텍스트 주입
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$keyword() {
        return keyword;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    @Override
    public void realmSet$keyword(String keyword) {
        this.keyword = keyword;
    }
}
