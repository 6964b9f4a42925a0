/*
 * Loads the user's push notification history on a background task and shows it in a list, or shows
 * a no-alerts layout when no rows come back. Each load sends a GET request with the device UDID
 * and an app code. It then parses the OAPPResult children of the reply and builds
 * UserPushHistoryItem rows in a shared list field, which onPostExecute hands to a new adapter.
 * When a stored preference reads "1", the rows are also written to a local Realm file named
 * alert.realm, replacing the previous set, and that stored copy is shown whenever the request,
 * parsing or storing fails. A load starts in onCreate and again on each new intent, and onDestroy
 * cancels a running one.
 */
package com.velbenor.cjmall.alert.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velbenor.R;
import com.velbenor.cjmall.alert.adapter.UserPushHistoryListAdapter;
import com.velbenor.cjmall.alert.model.PushHistoryPacketData;
import com.velbenor.cjmall.alert.model.UserPushHistoryItem;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.dialog.HttpStatusAlertDialog;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataItem;
import com.velbenor.network.handler.OSDataSet;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.network.handler.OSParser;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 알림내역
 */
public class AlertListActivity extends BaseSlideMenuActivity {

    /**
     * Tag for the debug log lines written by the loading task.
     */
    private static final String TAG  = AlertListActivity.class.getSimpleName();

    private ListView mPushHistoryListView;       // 히스토리 리스트뷰
    private FrameLayout mLayoutListView;
    private RelativeLayout mLayoutNotiNone;       // 알림 없을때
    private OSDataSetHandler mDataSetHandler = null;    // HTTP Request, Response 데이터 처리
    private OSDataSet mDataSet = null;                  // OSDataSetHandler에 설정된 파싱정보와 XML이나 JSON으로 수신된 Data를 처리하는 OSDataSet
    private OSParser mParser = null;                    // OSDataSetHandler에 파싱 정보를 설정하기 위한 파서
    /**
     * Query parameters for the history request; each load puts the same two keys, so repeated
     * loads overwrite the values rather than adding entries.
     */
    private HashMap<String, String> mUrlParams = new HashMap<String, String>();
    /**
     * The load currently in progress, kept so that onNewIntent and onDestroy can cancel it.
     */
    private MyShoppingNotifications myShoppingNotifications = null;

    // Realm에 push history 정보를 저장하기 위한 변수들
    private PushHistoryPacketData mPushHistoryPacketData;
    /**
     * Opened by each Realm-path load from the alert.realm configuration and closed before that
     * load returns.
     */
    private Realm mRealm = null;
    /**
     * Rows built by the background task and read by onPostExecute on the main thread; null or
     * empty selects the no-alerts layout.
     */
    private ArrayList<UserPushHistoryItem> mPushHistoryPacketDataList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent resultIntent = getIntent();
        if (resultIntent.hasExtra("WebViewTitle")) {
            setActionTitle(resultIntent.getStringExtra("WebViewTitle"));
        }

        View header = getLayoutInflater().inflate(R.layout.alert_list_header,null, false);
        // Relies on mPushHistoryListView having been assigned by initLayout before this point;
        // otherwise this call throws a NullPointerException.
        mPushHistoryListView.addHeaderView(header);
        myShoppingNotifications = new MyShoppingNotifications();
        // Starts the first load; its results reach the views only through onPostExecute.
        myShoppingNotifications.execute();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(myShoppingNotifications == null) {
            myShoppingNotifications = new MyShoppingNotifications();
        } else {
            // An AsyncTask instance can be executed only once, so a running task is cancelled with
            // interruption and a fresh instance is created for each new intent.
            myShoppingNotifications.cancel(true);
            myShoppingNotifications = null;
            myShoppingNotifications = new MyShoppingNotifications();
        }
        myShoppingNotifications.execute();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_alert);
        mPushHistoryListView = (ListView) findViewById(R.id.lvAlert);
        mLayoutNotiNone = (RelativeLayout) findViewById(R.id.layout_shopping_noti_none);
        mLayoutListView = (FrameLayout) findViewById(R.id.layout_listview);

        // Both scroll callbacks are empty, so scrolling triggers no paging or extra loading.
        mPushHistoryListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling makes the task end through onCancelled instead of onPostExecute, so after
        // destruction only the loading image is hidden and the list views are left alone.
        if(myShoppingNotifications != null && !myShoppingNotifications.isCancelled()) {
            myShoppingNotifications.cancel(true);
            myShoppingNotifications = null;
        }
    }

    /**
     * 히스토리 데이터에 적절한 값들을 셋팅하는 AsyncTask
     */
    private class MyShoppingNotifications extends AsyncTask<Integer, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            showLoadingImage(true);

            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Integer... args) {

            int status;

            // Chooses the storage mode on every load: only the exact string "1" enables the Realm
            // path, and any other value uses the network-only path.
            if(CommonSharedPreference.getRealmEnable(getApplicationContext()).equals("1")) {

                // Realm 사용이 설정된 경우
                OShoppingLog.DEBUG_LOG(TAG, "async task " + "REALM_ENABLE");
                OShoppingLog.DEBUG_LOG(TAG, "async task " + "call setPacketDataRealmVersion");
                status = setPacketDataRealmVersion();
            } else { // Realm을 사용하지 않는 경우

                OShoppingLog.DEBUG_LOG(TAG, "async task " + "not REALM_DISABLE");
                OShoppingLog.DEBUG_LOG(TAG, "async task " + "call setPacketDataDefaultVersion");
                status = setPacketDataDefaultVersion();
            }

            // Holds the HTTP status from the request, or -1 when an exception is thrown before the
            // request returns; onPostExecute passes it to the status dialog check.
            return status;
        }

        @Override
        protected void onPostExecute(Integer status) {

            HttpStatusAlertDialog.checkStatus(AlertListActivity.this, status);

            // A null or empty list both show the "no alerts" layout and hide the list layout.
            if (mPushHistoryPacketDataList != null && mPushHistoryPacketDataList.size() > 0) {

                mLayoutNotiNone.setVisibility(View.GONE);
                // 히스토리가 있으면 List를 갱신
                // Adapter에 데이터 셋팅
                UserPushHistoryListAdapter userPushHistoryListAdapter = new UserPushHistoryListAdapter(AlertListActivity.this, mPushHistoryPacketDataList);
                // A new adapter is built on each load, replacing the rows from any earlier load.
                mPushHistoryListView.setAdapter(userPushHistoryListAdapter);
                mLayoutListView.setVisibility(View.VISIBLE);
            } else {
                mLayoutNotiNone.setVisibility(View.VISIBLE);
                mLayoutListView.setVisibility(View.GONE);
            }

            hideLoadingImage();
            super.onPostExecute(status);
        }

        @Override
        protected void onCancelled() {
            // Runs in place of onPostExecute after a cancel, so the loading image must be hidden
            // here too.
            hideLoadingImage();
            super.onCancelled();
        }

        /**
         * 서버에서 받은 히스토리 정보를 mRealm 디비에 저장하고, 실패하면 mRealm 디비에서 읽어와 UI를 구성한다.
         *
         * @return 요청 성공이면 status = HttpStatus.SC_OK
         */
        private Integer setPacketDataRealmVersion() {
            // Stays -1 if an exception is thrown before requestGet returns; otherwise it keeps
            // that HTTP status even when parsing or storing fails afterwards.
            int status = -1;
            try {
                mParser = new OSParser();                   // 히스토리 요청시 사용되는 파서
                mDataSetHandler = new OSDataSetHandler();   // 히스토리 요청으로 날아온 response packet 데이터를 파싱하여, DataSetHandler로 파서으로부터 전달

                mParser.addRepeatableElementTag("OAPPResult");          //OAPPResult를 별개의 배열로 인식
                mParser.addHasChildElementTag("PushList");                       //PushList의 하위 데이터

                mUrlParams.put("UDID", CommonSharedPreference.getUDID(AlertListActivity.this));
                mUrlParams.put("AppCode", "1001");

                String baseUrl = APIResManager.getPushUrl(100007);

                // 히스토리에 대한 리퀘스트
                status = mDataSetHandler.requestGet(AlertListActivity.this, baseUrl, mUrlParams);

                //알림 내역 요청 및 XML 파싱,
                if (status == HttpURLConnection.HTTP_OK) {    // Shopping PUSH History URL요청

                    OShoppingLog.DEBUG_LOG(TAG, "HTTP_STATUS_OK");
                    // 응답 데이터를 파싱
                    mDataSet = mDataSetHandler.parseData(mParser);

                    // XML 데이터 파싱을 정상적으로 수행하고 또한 resCode 가 1 일때,
                    // 알림 내역의 데이터들을 핸들링...
                    if (mDataSet != null && mDataSet.getString("resCode").compareTo("1") == 0) {

                        OSDataItem dataItem = new OSDataItem();
                        OSDataSet dataSet = new OSDataSet();
                        dataItem = mDataSet.get("OAPPResult");
                        // Number of pushes in the reply; zero does not clear the stored copy but
                        // falls back to reading it.
                        int childCount = dataItem.getChildCount();

                        if (childCount > 0) {

                            try {
                                mPushHistoryPacketDataList = new ArrayList<>();
                                RealmConfiguration realmConfiguration =
                                        new RealmConfiguration.Builder(AlertListActivity.this)
                                                .name("alert.realm")// Realm 데이터베이스의 이름
                                                .deleteRealmIfMigrationNeeded()//스키마 or 버전 변경으로 인한 예외발생을 피하고자 스키마가 변경되면 관련 테이블 모두를 삭제하는 역할
                                                .schemaVersion(1)// Realm 데이터베이스의 스키마 버전
                                                .build();

                                // getInstance is static on Realm, so calling it through the field
                                // works even while the field is null; the returned instance
                                // replaces the field.
                                mRealm = mRealm.getInstance(realmConfiguration);
                                // Deletes the rows from the previous load before inserting, so the
                                // stored copy holds only the latest reply; this deletion commits
                                // on its own before any insert.
                                clearPushHistoryFromRealm();

                                for(int i=0; i<childCount; i++) {

                                    dataSet = dataItem.getChild(i);

                                    // Realm에 냅다 넣자
                                    mRealm.beginTransaction();

                                    // Each child gets its own transaction, so children committed
                                    // before a failure stay stored. The object is created inside
                                    // the transaction and filled through its setters before the
                                    // commit.
                                    mPushHistoryPacketData = mRealm.createObject(PushHistoryPacketData.class);

                                    //Realm에 저장하기 위해 각 객체의 setter를 이용하여 , 변수를 저장한다.
                                    mPushHistoryPacketData.setPidx(dataSet.getString("PIDX"));
                                    mPushHistoryPacketData.setPushMessage(dataSet.getString("PushMessage"));
                                    mPushHistoryPacketData.setPushValue(dataSet.getString("PushValue"));
                                    mPushHistoryPacketData.setPushType(dataSet.getString("PushType"));
                                    mPushHistoryPacketData.setPushOpen(dataSet.getString("PushOpen"));
                                    // Keeps the first ten characters of SendDoneDate; a shorter
                                    // value throws StringIndexOutOfBoundsException, and the catch
                                    // below rolls back this child's transaction.
                                    mPushHistoryPacketData.setSendDoneDate(dataSet.getString("SendDoneDate").substring(0, 10));

                                    //Realm을 통해 저장된 것들을 적용한다.
                                    mRealm.commitTransaction();

                                    // packet 자료 구조에 데이터 저장함!
                                    UserPushHistoryItem pushHistoryItem = setUserPushHistoryItem(mPushHistoryPacketData);
                                    // The list gets a converted copy of the stored object, built
                                    // by setUserPushHistoryItem.
                                    mPushHistoryPacketDataList.add(pushHistoryItem);
                                }
                            } catch (Exception e) {

                                OShoppingLog.DEBUG_LOG(TAG, "Realm insert mPushHistoryPacketData exception : " + e.getMessage());
                                // Rolls back the open transaction of the failed child. For
                                // example, with five children and a failure on the fourth, the
                                // first three are already committed, so the reload below shows
                                // those three rows instead of the partly built list.
                                mRealm.cancelTransaction();

                                getPushHistoryDataFromRealm();
                            }

                        } else {
                            // 서버에서 받은 푸시가 없으면 DB에 저장된 이력을 READ 하여 ArrayList 로 변경하여 Adaptor에 set한다.
                            getPushHistoryDataFromRealm();
                        }
                    } else {
                        // A null parse result or a resCode other than "1" also shows the stored
                        // copy.
                        getPushHistoryDataFromRealm();
                    }
                } else {
                    OShoppingLog.DEBUG_LOG(TAG, "HTTP_STATUS_FAIL");

                    // 요청 실패 시 DB에 저장된 이력을 사용
                    getPushHistoryDataFromRealm();
                }

            } catch (Exception e) {
                OShoppingLog.DEBUG_LOG(TAG, "MyShoppingNotifications asyncTask Exception : " + e.getMessage());
                // Any exception outside the insert loop, including one from the request itself,
                // also falls back to the stored copy.
                getPushHistoryDataFromRealm();
            }

            // Closes the instance opened for insertion; the fallback reads open and close their
            // own instance through the same field.
            if(mRealm != null){
                mRealm.close();
            }

            return status;
        }

        /**
         * Realm을 사용하지 않고 서버에서 받은 히스토리 정보로 UI를 구성한다.
         *
         * @return 요청 성공이면 status = HttpStatus.SC_OK
         */
        private Integer setPacketDataDefaultVersion() {

            int status = -1;
            // Cleared first, so any failure before the list is created leaves it null and selects
            // the no-alerts layout; this path never reads from Realm.
            mPushHistoryPacketDataList = null;

            try {
                mParser = new OSParser();                   // 알림 내용 요청시 사용되는 파서
                mDataSetHandler = new OSDataSetHandler();   // 알림 내용 요청으로 날아온 reseponse packet 데이터를 파싱하여, DataSetHandler로 파서으로부터 전달
                mParser.addRepeatableElementTag("OAPPResult");             //OAPPResult를 별개의 배열로 인식
                mParser.addHasChildElementTag("PushList");                          //PushList의 하위 데이터

                mUrlParams.put("UDID", CommonSharedPreference.getUDID(AlertListActivity.this));
                mUrlParams.put("AppCode", "1001");

                String baseUrl = APIResManager.getPushUrl(
                        100007);

                // 히스토리에 대한 리퀘스트
                status = mDataSetHandler.requestGet(AlertListActivity.this, baseUrl, mUrlParams);

                // 알림 내역 요청 및 XML 파싱,
                if (status == HttpURLConnection.HTTP_OK) {

                    OShoppingLog.DEBUG_LOG(TAG, "HTTP_STATUS_OK");

                    mDataSet = mDataSetHandler.parseData(mParser);

                    // XML 데이터 파싱을 정상적으로 수행하고 또한 resCode 가 1 일때,
                    // 알림 내역의 데이터들을 핸들링...
                    if (mDataSet != null && mDataSet.getString("resCode").compareTo("1") == 0) {

                        OSDataItem dataItem = new OSDataItem();
                        OSDataSet dataSet = new OSDataSet();
                        dataItem = mDataSet.get("OAPPResult");

                        int childCount = dataItem.getChildCount();

                        if (childCount > 0) {
                            try {
                                mPushHistoryPacketDataList = new ArrayList<>();
                                for(int i=0; i<childCount; i++) {
                                    dataSet = dataItem.getChild(i);
                                    // Uses the same field mapping as setUserPushHistoryItem, but
                                    // takes the values straight from the parsed reply without
                                    // storing them.
                                    UserPushHistoryItem userPushHistoryItem = new UserPushHistoryItem(getApplicationContext());
                                    userPushHistoryItem.setPidx(dataSet.getString("PIDX"));
                                    userPushHistoryItem.setPushOpen(dataSet.getString("PushOpen"),dataSet.getString("PushType"));
                                    userPushHistoryItem.setPushValue(dataSet.getString("PushValue"));
                                    userPushHistoryItem.setPushType(dataSet.getString("PushType"));
                                    userPushHistoryItem.setPushTypeString(CommonUtil.getPushTypeString(getApplicationContext(), dataSet.getString("PushType")));
                                    userPushHistoryItem.setContent(dataSet.getString("PushMessage"));
                                    userPushHistoryItem.setDate(dataSet.getString("SendDoneDate").substring(0, 10));
                                    mPushHistoryPacketDataList.add(userPushHistoryItem);
                                }
                            } catch (Exception e) {
                                // A failure on one child stops the loop; the rows added before it
                                // stay in the list and are still shown.
                                OShoppingLog.DEBUG_LOG(TAG, "default insert mPushHistoryPacketData exception : " + e.getMessage());
                            }

                        }
                    }
                } else {
                    OShoppingLog.DEBUG_LOG(TAG, "HTTP_STATUS_FAIL");
                }

            } catch (Exception e) {
                OShoppingLog.DEBUG_LOG(TAG, "MyShoppingNotifications asyncTask Exception : " + e.getMessage());
            }

            return status;
        }

        /**
         * mRealm을 적용시 mRealm 디비에서 히스토리 정보를 읽어온다.
         */
        private void getPushHistoryDataFromRealm() {
            try {
                // Replaces any list built so far, so only stored rows are shown after a fallback;
                // if opening or reading fails, the list stays empty and the no-alerts layout
                // appears.
                mPushHistoryPacketDataList = new ArrayList<>();
                RealmConfiguration realmConfiguration =
                        new RealmConfiguration.Builder(AlertListActivity.this)
                                .name("alert.realm")// Realm 데이터베이스의 이름
                                .deleteRealmIfMigrationNeeded()//스키마 or 버전 변경으로 인한 예외발생을 피하고자 스키마가 변경되면 관련 테이블 모두를 삭제하는 역할
                                .schemaVersion(1)// Realm 데이터베이스의 스키마 버전
                                .build();

                mRealm = mRealm.getInstance(realmConfiguration);

                // Realm에 저장된 것들을 불러와 RealmResult에 담는다...
                RealmResults<PushHistoryPacketData> pushHistoryResults
                        = mRealm.where(PushHistoryPacketData.class).findAll();

                // Rows are added in the order findAll returns them; no sorting is applied here.
                for( PushHistoryPacketData pushHistoryPacketData : pushHistoryResults ) {

                    // Realm에서 READ해서 읽어올 값들을 저장하기 위해 ArrayList에 객체로 넣어준다.
                    UserPushHistoryItem pushHistoryItem = setUserPushHistoryItem(pushHistoryPacketData);
                    mPushHistoryPacketDataList.add(pushHistoryItem);
                }
            } catch (Exception e) {
                OShoppingLog.DEBUG_LOG(TAG, "Realm insert mPushHistoryPacketData exception : " + e.getMessage());
            } finally {
                if(mRealm != null){
                    // Closed whether or not reading succeeded; the items built above hold strings
                    // read out of each row, so they remain usable after the close.
                    mRealm.close();
                }
            }
        }

        /**
         * Realm DB에 저장된 History 정보를 삭제한다.
         */
        private void clearPushHistoryFromRealm() {
            try {

                // Requires mRealm to be open, and it is called only right after getInstance in
                // setPacketDataRealmVersion.
                mRealm.beginTransaction();

                RealmResults<PushHistoryPacketData> pushHistoryResults
                        = mRealm.where(PushHistoryPacketData.class).findAll();

                //기존 History Data 삭제
                pushHistoryResults.clear();

                //Realm을 통해 삭제한 것들을 적용한다.
                mRealm.commitTransaction();

            } catch ( Exception e ) {

                OShoppingLog.DEBUG_LOG(TAG, "clearPushHistoryFromRealm : "+e.getMessage());
                // On failure the deletion is rolled back, so the older rows stay and the inserts
                // that follow are added next to them.
                mRealm.cancelTransaction();
            }
        }

        /**
         * 주어진 Realm 히스토리 객체를 UserPushHistoryItem으로 변환한다.
         *
         * @param pushHistoryPacketData 히스토리 객체
         * @return userPushHistoryItem형식의 히스토리 객체
         */
        private UserPushHistoryItem setUserPushHistoryItem (PushHistoryPacketData pushHistoryPacketData ) {

            // Copies each stored field into a new item; the date is used as stored, since it was
            // already cut to ten characters when written.
            UserPushHistoryItem userPushHistoryItem = new UserPushHistoryItem(getApplicationContext());
            userPushHistoryItem.setPidx(pushHistoryPacketData.getPidx());
            // The open state is set together with the push type, which setPushOpen takes as a
            // second argument.
            userPushHistoryItem.setPushOpen(pushHistoryPacketData.getPushOpen(), pushHistoryPacketData.getPushType());
            userPushHistoryItem.setPushValue(pushHistoryPacketData.getPushValue());
            userPushHistoryItem.setPushType(pushHistoryPacketData.getPushType());
            // The display label is derived from the push type through CommonUtil each time, not
            // stored in Realm.
            userPushHistoryItem.setPushTypeString(CommonUtil.getPushTypeString(getApplicationContext(), pushHistoryPacketData.getPushType()));
            userPushHistoryItem.setContent(pushHistoryPacketData.getPushMessage());
            userPushHistoryItem.setDate(pushHistoryPacketData.getSendDoneDate());

            return userPushHistoryItem;
        }
    }

    @Override
    protected int getHeaderType() {
        return 1;
    }

    @Override
    public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
        // The screen uses no web view, so this returns null.
        return null;
    }
}
