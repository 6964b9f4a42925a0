/*
 * Saves one viewed product into the on-device recently viewed list. doInBackground takes a JSON
 * string of product details, saveProductDetailInfo pulls out the link, thumbnail, codes and grade
 * and stamps the current time, and insertRecentlyViewedPrductList writes them to the
 * recentlyViewedProducts.realm database inside one transaction. A URL already stored only gets a
 * fresh viewDate; a new URL is added while fewer than 30 rows exist, otherwise it overwrites the
 * oldest row, so the list stays at 30. Each write opens its own Realm instance on the worker
 * thread and closes it before returning.
 */
package com.velbenor.cjmall.recentlyViewedProducts.task;

import android.content.Context;
import android.os.AsyncTask;

import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.recentlyViewedProducts.model.RecentlyViewedProductsRealmData;
import com.velbenor.common.util.OShoppingLog;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentlyViewedSaveTask extends AsyncTask<String, Void, Void> {
    private static final String TAG = RecentlyViewedSaveTask.class.getSimpleName();

    private Context mContext;

    public RecentlyViewedSaveTask(Context context) {
        mContext = context;
    }

    /**
     * Returns null when the database cannot be opened, including when the stored schema needs a
     * migration; insertRecentlyViewedPrductList then fails at beginTransaction and its catch drops
     * the save.
     */
    private Realm getRealmInstance() {
        Realm realm = null;
        try {
            // Changing fields of RecentlyViewedProductsRealmData without raising this schema
            // version and adding a migration makes Realm.getInstance throw
            // RealmMigrationNeededException.
            RealmConfiguration config = new RealmConfiguration.Builder(mContext)
                    .name("recentlyViewedProducts.realm")
                    .schemaVersion(1L)
                    .build();
            realm = Realm.getInstance(config);
        } catch(RealmMigrationNeededException e) {
            OShoppingLog.e(TAG, "[getRealmInstance()] RealmMigrationNeededExceptioin : " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "[getRealmInstance()] Exception : " + e.getMessage());
        }
        return realm;
    }

    @Override
    protected Void doInBackground(String... params) {
        // Only the first argument is read, and execute must be given at least one string.
        String detailInfo = params[0];

        saveProductDetailInfo(detailInfo);
        return null;
    }

    @Override
    protected void onPostExecute(Void result ) {
        super.onPostExecute(result);
    }

    /**
     * 최근 조회한 리스트 저장
     */
    private void saveProductDetailInfo(String detailInfo) {
        OShoppingLog.DEBUG_LOG(TAG, "saveProductDetailInfo() detailInfo : " + detailInfo);

        try {
            JSONObject jsonObject = new JSONObject(detailInfo);

            // optString yields an empty string for a missing key, so absent fields are stored as
            // empty rather than null.
            String productsThumbnailUrl = jsonObject.optString("itemImgUrl");
            String productsUrl          = jsonObject.optString("linkUrl");
            // Relative links get the API host prepended: a linkUrl of /item becomes host + /item,
            // and an empty one becomes the bare host; links starting with http: or https: are kept
            // as is.
            if(!productsUrl.startsWith("http:") && !productsUrl.startsWith("https:")) {
                productsUrl = APIResManager.getApiHostUrl(mContext, 0, 0) + productsUrl;
            }

            String itemCode         = jsonObject.optString("itemCode");
            String channelCode      = jsonObject.optString("channelCode");
            String harmGrade        = jsonObject.optString("harmGrd");
            long viewDate           = System.currentTimeMillis();
            insertRecentlyViewedPrductList(productsThumbnailUrl, productsUrl, itemCode, channelCode, harmGrade, viewDate);
        } catch (JSONException e) {
            OShoppingLog.e(TAG, "saveProductDetailInfo() JSONException : " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "saveProductDetailInfo() Exception : " + e.getMessage());
        }
    }

    /**
     * 최근 본 상품 DB에 저장하기
     */
    private void insertRecentlyViewedPrductList(String productsThumbnailUrl, String productsUrl,
                                                String itemCode, String channelCode, String harmGrade, long viewDate) {
        Realm realm = null;
        try {

            realm = getRealmInstance();

            // The transaction opens before the query so the count, the duplicate check and the
            // write all see one consistent state.
            realm.beginTransaction();
            RealmResults<RecentlyViewedProductsRealmData> recentlyViewedProductResult = realm.where(RecentlyViewedProductsRealmData.class).findAll();

            int size = recentlyViewedProductResult == null ? 0 : recentlyViewedProductResult.size();
            if(recentlyViewedProductResult == null) {
                return;
            }

            // Descending by viewDate, newest first, so index 29 is the oldest of the first 30
            // rows.
            recentlyViewedProductResult.sort("viewDate", false);
            OShoppingLog.DEBUG_LOG("kkk","productsUrl : " + productsUrl);
            // Example: with 30 rows and an unseen URL, row 29 is rewritten with the new product
            // and the count stays 30; with a URL already stored, only that row's viewDate moves to
            // now.
            if (size >= 30) {
                OShoppingLog.DEBUG_LOG("kkk", "size 30 up");
                RealmResults<RecentlyViewedProductsRealmData> recentlyViewedProductResult2 = realm.where(RecentlyViewedProductsRealmData.class).equalTo("productsUrl", productsUrl).findAll();
                if(recentlyViewedProductResult2.size() > 0) {
                    // A repeat view updates only the time; the stored thumbnail, codes and grade
                    // keep their earlier values.
                    recentlyViewedProductResult2.get(0).setViewDate(System.currentTimeMillis());
                    realm.commitTransaction();
                } else {
                    OShoppingLog.DEBUG_LOG("kkk", "size 30 up and remove last item");
                    //리스트의 맨 마지막(가장 오래된) 항목을 지금 정보로 덮어쓴다
                    recentlyViewedProductResult.get(29).setProductsUrl(productsUrl);
                    recentlyViewedProductResult.get(29).setProductsThumnailUrl(productsThumbnailUrl);
                    recentlyViewedProductResult.get(29).setItemCode(itemCode);
                    recentlyViewedProductResult.get(29).setChannelCode(channelCode);
                    recentlyViewedProductResult.get(29).setHarmGrade(harmGrade);
                    recentlyViewedProductResult.get(29).setViewDate(viewDate);
                    realm.commitTransaction();
                }
            } else {
                OShoppingLog.DEBUG_LOG("kkk","size:" + size);
                //새로운 리스트에 저장
                RealmResults<RecentlyViewedProductsRealmData> recentlyViewedProductResult2 = realm.where(RecentlyViewedProductsRealmData.class).equalTo("productsUrl", productsUrl).findAll();
                if(recentlyViewedProductResult2.size() > 0) {
                    recentlyViewedProductResult2.get(0).setViewDate(System.currentTimeMillis());
                } else {
                    // createObject adds a managed row that the setters below fill before commit.
                    RecentlyViewedProductsRealmData recentlyViewedProductsRealmData = realm.createObject(RecentlyViewedProductsRealmData.class);
                    recentlyViewedProductsRealmData.setProductsUrl(productsUrl);
                    recentlyViewedProductsRealmData.setProductsThumnailUrl(productsThumbnailUrl);
                    recentlyViewedProductsRealmData.setItemCode(itemCode);
                    recentlyViewedProductsRealmData.setChannelCode(channelCode);
                    recentlyViewedProductsRealmData.setHarmGrade(harmGrade);
                    recentlyViewedProductsRealmData.setViewDate(viewDate);
                }
                realm.commitTransaction();
            }
        } catch(Exception e) {
            if(realm != null) {
                // Rolls back the partial writes so no half-filled row is committed.
                realm.cancelTransaction();
            }
        } finally {
            if(realm != null) {
                // Released on every path, including the early return, since each call opens its
                // own instance.
                realm.close();
            }
        }
    }
}
