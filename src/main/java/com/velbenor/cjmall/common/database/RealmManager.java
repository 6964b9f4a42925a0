/*
 * Stores recent search keywords and recently viewed items in two separate Realm files, each opened
 * through a private helper that logs any failure and returns null instead of throwing. Each public
 * method opens an instance, runs a query or a write transaction, and closes it again, except the
 * keyword readers, which hand back live results still bound to their instance. Saving a keyword
 * inserts a record stamped with the current time and then trims the store to its twenty newest
 * entries. Readers sort by that timestamp, newest first, and return the results directly or pass
 * them to an OnGetRecentKeywordListener.
 */
package com.velbenor.cjmall.common.database;

import android.text.TextUtils;

import com.velbenor.cjmall.search.main.model.SearchRecentKeywordData;
import com.velbenor.common.util.OShoppingLog;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmMigrationNeededException;

import recentview.RecentViewItem;

public class RealmManager {

    public static final int SEARCH_RECENT_KEYWORD = 0;
    public static final int RECENTLY_VIEWED_CONTENT = 1;
    private static final String TAG = "RealmManager";

    /**
     * 최근 검색어 Realm Instance 가지고 오기
     * @return 실패 시 null
     */
    private Realm getSearchKeywordInstance() {
        try {
            // deleteRealmIfMigrationNeeded makes a schema mismatch wipe "search.realm" rather than
            // throw, so saved keywords can disappear after a model change.
            RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().name("search.realm").schemaVersion(1L).build();
            return Realm.getInstance(config);
        } catch (RealmMigrationNeededException e) {
            OShoppingLog.e(TAG, "getSearchKeywordInstance Migration Exception ", e);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getSearchKeywordInstance Exception", e);
        }

        return null;
    }

    private Realm getRecentViewItemInstance() {
        Realm realm = null;
        try {
            // This uses the same configuration pattern as the keyword store but a separate file,
            // so clearing one store never touches the other.
            RealmConfiguration config = new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().name("recently.realm").schemaVersion(1L).build();
            realm = Realm.getInstance(config);
        } catch (RealmMigrationNeededException e) {
            OShoppingLog.e(TAG, "getRecentlyViewedItemInstance Migration Exception ", e);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getRecentlyViewedItemInstance Exception ", e);
        }

        return realm;
    }

    /**
     * 최대 20개 까지만 최근검색어 DB에 저장
     */
    public void deleteOverSizeResult() {
        Realm instance = getSearchKeywordInstance();
        // Sorting ascending puts the oldest record at index 0, so the first overCount indices are
        // the records to drop.
        RealmResults<SearchRecentKeywordData> results = instance.where(SearchRecentKeywordData.class).findAll().sort("date", Sort.ASCENDING);
        if (results.size() > 20) {
            int overCount = results.size() - 20;
            // For example, 23 records give overCount 3, and indices 2, 1 and 0 are deleted, which
            // are the three oldest. Going downward means each deletion shifts only entries that
            // have already been handled.
            for (int index = overCount - 1; index >= 0; index--) {
                results.deleteFromRealm(index);
            }
        }
        instance.close();
    }

    /**
     * 최근 본 상품 테이블을 삭제 한다.
     */
    public void deleteRecentViewItemTable() {
        try {
            Realm realm = getRecentViewItemInstance();
            realm.beginTransaction();
            // delete(Class) removes every RecentViewItem row. It must run between the begin and
            // commit calls around it.
            realm.delete(RecentViewItem.class);
            realm.commitTransaction();
            realm.close();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "deleteRecentViewTable", e);
        }
    }

    /**
     * 일년이 지난 최근검색어를 조회한다. (삭제는 하지 않는다.)
     */
    public void deleteSearchKeywordAfterAYear() {
        try {
            Realm instance = getSearchKeywordInstance();
            // The helper returns null when opening fails, so this returns quietly instead of
            // throwing.
            if(instance == null) return;
            long currentTime = System.currentTimeMillis();
            // This is 365 days in milliseconds: 365 × 86,400,000 = 31,536,000,000, so records
            // dated before now minus this span count as older than a year.
            long anyYear = 31536000000L;
            long deleteTime = currentTime - anyYear;
            RealmResults<SearchRecentKeywordData> results = instance.where(SearchRecentKeywordData.class).lessThan("date", deleteTime).findAll()
                    .sort("date", Sort.DESCENDING);
            instance.close();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "deleteSearchKeywordAfterAYear()", e);
        }
    }

    /**
     * 최근 검색어 DB에 새로운 검색어를 추가한다.
     * @param keyword 추가할 검색어
     */
    public void saveSearchKeyword(String keyword) {
        if(TextUtils.isEmpty(keyword)) {
            return;
        }

        try {
            final SearchRecentKeywordData recentData = new SearchRecentKeywordData();
            recentData.realmSet$keyword(keyword);
            // The timestamp set here drives the newest-first order and the twenty-entry trim.
            recentData.realmSet$date(System.currentTimeMillis());

            Realm realm = getSearchKeywordInstance();
            // executeTransaction commits when the block returns and cancels the write if the block
            // throws. The exception then reaches the catch below.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm innerRealm) {
                    innerRealm.insert(recentData);
                    // Trimming runs after the insert, so the new record is counted; being the
                    // newest, it is never among those removed.
                    deleteOverSizeResult();
                }
            });
            realm.close();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "saveSearchKeyword", e);
        }

    }

    /**
     * 최근 검색어 전체 삭제한다.
     */
    public void deleteAllSearchKeyword() {
        try {
            Realm realm = getSearchKeywordInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<SearchRecentKeywordData> results = realm.where(SearchRecentKeywordData.class).findAll();
                    // deleteAllFromRealm needs a write transaction, which executeTransaction
                    // supplies.
                    results.deleteAllFromRealm();
                }
            });
            realm.close();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "deleteAllSearchKeyword()", e);
        }
    }

    /**
     * 최근 검색어 리스트에서 해당 검색어 삭제
     * @param keyword 삭제할 keyword
     */
    public void deleteSearchKeyword(String keyword) {
        try {
            Realm realm = getSearchKeywordInstance();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<SearchRecentKeywordData> results = realm.where(SearchRecentKeywordData.class)
                            .equalTo("keyword", keyword).findAll();
                    if(results.isValid()) {
                        results.deleteAllFromRealm();
                    }
                }
            });
            realm.close();

        } catch (Exception e) {
            OShoppingLog.e(TAG, "deleteSearchKeyword()", e);
        }
    }

    /**
     * 최근 검색어 리스트 가지고 오기
     * @return 실패 시 null
     */
    public RealmResults<SearchRecentKeywordData> getSearchRecentKeyword() {
        try {
            Realm realm = getSearchKeywordInstance();
            // The returned results are live and tied to this unclosed instance, so they reflect
            // later writes to the store.
            return realm.where(SearchRecentKeywordData.class).findAll().sort("date", Sort.DESCENDING);
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getSearchRecentKeyword", e);
            return null;
        }
    }

    /**
     * 최근 검색어 리스트를 listener로 전달한다.
     * @param subscriber 결과를 받을 listener
     */
    public void getSearchRecentKeyword(final OnGetRecentKeywordListener subscriber) {
        try {
            final Realm realm = getSearchKeywordInstance();
            // The listener is called synchronously on the caller's thread. A failure anywhere in
            // opening or querying goes to onError instead.
            subscriber.onNext(realm.where(SearchRecentKeywordData.class).findAll().sort("date", Sort.DESCENDING));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getSearchRecentKeyword()", e);
            subscriber.onError(e);
        }
    }


    /**
     * 검색어 조건에 맞는 최근 검색어 리스트를 listener로 전달한다.
     * @param subscriber 결과를 받을 listener
     * @param keyword 조회 조건 검색어
     */
    public void getSearchRecentKeyword(final OnGetRecentKeywordListener subscriber, String keyword) {
        try {
            final Realm realm = getSearchKeywordInstance();
            // contains matches the keyword as a substring of stored keywords, and Realm's default
            // for it is case-sensitive.
            subscriber.onNext(realm.where(SearchRecentKeywordData.class).contains("keyword", keyword).findAll().sort("date", Sort.DESCENDING));
        } catch (Exception e) {
            OShoppingLog.e(TAG, "getSearchRecentKeyword()", e);
            subscriber.onError(e);
        }
    }

    public interface OnCompleteDeleteListener {
        void onCompplete();
        void onFail(Exception e);
    }

    public interface OnCompleteSaveRecentViewListener {

        void onCompplete();
        void onFail(Exception e);
    }

    /**
     * This callback gets either the newest-first keyword results through onNext or the caught
     * exception through onError, never both from one call.
     */
    public interface OnGetRecentKeywordListener {
        void onNext(RealmResults<SearchRecentKeywordData> result);
        void onError(Throwable throwable);
    }
}
