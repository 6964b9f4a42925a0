/*
 * Builds a tracking request from one user action's page, product, area, category, video, theme and
 * shop codes, adds the device ID and the stored login data, and posts it to a log tracker on a
 * background thread. sendLog is the only entry point: it copies its arguments into final locals
 * that the anonymous Runnable captures. Inside the thread the parameter map is filled, the tracker
 * address is chosen from the application's run server mode, the request is sent through a fresh
 * handler, and the sent parameters are written to the debug log. Any exception raised inside the
 * thread is caught and logged there, so the caller never sees a failure.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Sends user-action logs to the log tracker. All callers share one instance from getInstance(), but
 * each call keeps its own values and parameter map.
 */
public class UserEventLog {
    private static final String TAG = UserEventLog.class.getSimpleName();

    /**
     * Created lazily by the first getInstance call and then returned to every later caller for the
     * life of the process.
     */
    private static UserEventLog sInstance = null;

    private OSDataSetHandler mDataSetHandler = null;
    private HashMap<String, String> mUrlParams = new HashMap<String, String>();
    private Context mContext;

    private String mPageInfo = "";
    private String mPrdCd = "";
    private String mPrdNm = "";
    private String mAreaCd = "";
    private String mAreaEvent = "";
    private String mActCd = "";
    private String mSeq = "";
    private String mVideoCode = "";
    private String mTgtCtgL1 = "";
    private String mTgtCtgL2 = "";
    private String mTgtCtgL3 = "";
    private String mTgtUrl = "";
    private String mThemeCd = "";
    private String mShopCd = "";
    private String mEmplyoeeSaleItemYN = "";

    public static UserEventLog getInstance() {
        if (sInstance == null) {
            sInstance = new UserEventLog();
        }

        return sInstance;
    }

    /**
     * 로그 전송
     */
    public void sendLog(Context context, String pageInfo, String prdCd, String prdNm, String areaCd, String areaEvent, String actCd, String seq, String tgtPgmCd, String videoCode, String ctgCodeL1, String ctgCodeL2, String ctgCodeL3, String tgtUrl, String themeCode, String liveInfoCode, String employeeSaleItemYN) {

        // Copies every argument into final locals, then builds and sends the request on a new thread so
        // the caller does not wait on the network.
        final Context mContext = context;

        final String mPageInfo = pageInfo;

        final String mPrdCd = prdCd;
        final String mPrdNm = prdNm;

        final String mAreaCd = areaCd;
        final String mAreaEvent = areaEvent;

        final String mActCd = actCd;
        final String mSeq = seq;
        final String mTgtPgmCd = tgtPgmCd;

        final String mVideoCode = videoCode;

        final String mTgtCtgL1 = ctgCodeL1;
        final String mTgtCtgL2 = ctgCodeL2;
        final String mTgtCtgL3 = ctgCodeL3;

        final String mTgtUrl = tgtUrl;

        final String mThemeCd = themeCode;
        final String mShopCd = liveInfoCode;
        final String mEmplyoeeSaleItemYN = employeeSaleItemYN;

        // 별도 쓰레드에서 로그를 전송한다.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new handler and map are made for each send, so sends running at the same
                    // time on several threads do not share request state.
                    OSDataSetHandler mDataSetHandler = new OSDataSetHandler();

                    HashMap<String, String> mUrlParams = new HashMap<String, String>();

                    // Keys with a fixed empty value (prePageAddr, pageExecuteTime, userId,
                    // userCode) are still put in the map, so each request carries them as empty
                    // values.
                    mUrlParams.put("prePageAddr", "");
                    mUrlParams.put("appName", "CJmall");
                    mUrlParams.put("logType", "app");
                    mUrlParams.put("pageInfo", mPageInfo);


                    // A product code prefixed with cur_ goes, without the prefix, into curPrdId,
                    // and targetPrdId is left empty; any other code, null included, goes to
                    // targetPrdId unchanged. For example cur_100 gives curPrdId 100. replace
                    // strips every cur_, not only the leading one.
                    if (mPrdCd != null && mPrdCd.startsWith("cur_")) {
                        mUrlParams.put("curPrdId", mPrdCd.replace("cur_", ""));
                        mUrlParams.put("targetPrdId", "");

                    } else {
                        mUrlParams.put("curPrdId", "");
                        mUrlParams.put("targetPrdId", mPrdCd);
                    }

                    // The product name is percent-encoded as EUC-KR before the handler gets the
                    // map; a null name makes encode throw, which the catch below logs, and no
                    // request is sent.
                    mUrlParams.put("tgtPrdtNm", URLEncoder.encode(mPrdNm, "euc-kr"));
                    mUrlParams.put("pageExecuteTime", "");
                    // muuid and udid both carry the same device ID read from
                    // CommonSharedPreference.
                    mUrlParams.put("muuid", CommonSharedPreference.getUDID(mContext));
                    mUrlParams.put("areaCode", mAreaCd);
                    mUrlParams.put("areaEvent", mAreaEvent);
                    mUrlParams.put("actCode", mActCd);
                    mUrlParams.put("seq", mSeq);
                    mUrlParams.put("tgtPgmCd", mTgtPgmCd);
                    mUrlParams.put("videoCode", mVideoCode);

                    // Each category level uses the same cur_ split as the product code, e.g.
                    // cur_A01 gives curCtgL1 A01 and an empty tgtCtgL1. These values have no null
                    // check, so a null level throws here and the send ends in the catch below.
                    if (mTgtCtgL1.startsWith("cur_")) {
                        mUrlParams.put("curCtgL1", mTgtCtgL1.replace("cur_", ""));
                        mUrlParams.put("tgtCtgL1", "");

                    } else {
                        mUrlParams.put("curCtgL1", "");
                        mUrlParams.put("tgtCtgL1", mTgtCtgL1);

                    }

                    if (mTgtCtgL2.startsWith("cur_")) {
                        mUrlParams.put("curCtgL2", mTgtCtgL2.replace("cur_", ""));
                        mUrlParams.put("tgtCtgL2", "");
                    } else {
                        mUrlParams.put("curCtgL2", "");
                        mUrlParams.put("tgtCtgL2", mTgtCtgL2);
                    }

                    if (mTgtCtgL3.startsWith("cur_")) {
                        mUrlParams.put("curCtgL3", mTgtCtgL3.replace("cur_", ""));
                        mUrlParams.put("tgtCtgL3", "");
                    } else {
                        mUrlParams.put("curCtgL3", "");
                        mUrlParams.put("tgtCtgL3", mTgtCtgL3);
                    }

                    mUrlParams.put("udid", CommonSharedPreference.getUDID(mContext));
                    mUrlParams.put("userId", "");
                    mUrlParams.put("userCode", "");
                    mUrlParams.put("tgtUrl", mTgtUrl);

                    // Customer number and staff flag come from the login data stored at the moment
                    // the thread runs, not when sendLog was called; a staff type of 1 is sent as
                    // employeeYN Y, any other value as N.
                    UserData userData = LoginSharedPreference.getLoginUserData(mContext);
                    mUrlParams.put("custNo", userData.getCustNo());
                    mUrlParams.put("themeCode", mThemeCd);
                    mUrlParams.put("shopCode", mShopCd);

                    // 직원 여부 전송
                    mUrlParams.put("employeeYN", userData.getCustTypeStaff() == 1 ? "Y" : "N");

                    // 직원 판매 상품 여부 전송
                    mUrlParams.put("employeeSaleItemYN", mEmplyoeeSaleItemYN);

                    // Server mode dev, qa or staging, compared without case, sends to the
                    // development tracker; every other mode, an empty one included, goes to the
                    // production tracker. A null mode throws and is logged by the catch.
                    if (CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("dev")
                            || CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("qa")
                            || CJmallApplication.getInstance().getRunServerMode().equalsIgnoreCase("staging")) {
                        mDataSetHandler.requestSetCookieSplunk(mContext, "https://dev-logtracker.shop.example/tracker_mobile.jsp", mUrlParams);

                    } else {
                        mDataSetHandler.requestSetCookieSplunk(mContext, "https://logtracker.shop.example/tracker_mobile.jsp", mUrlParams);
                    }

                    // Builds one debug line of key ==> value pairs in HashMap iteration order,
                    // with no separator between pairs; it is written only after the request call
                    // has returned.
                    Iterator<String> iterator = mUrlParams.keySet().iterator();
                    StringBuilder trackLog = new StringBuilder();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        trackLog.append(new StringBuilder(key).append(" ==> ").append(mUrlParams.get(key)).toString());
                    }

                    OShoppingLog.DEBUG_LOG(TAG, "[LiveLogTracker] " + trackLog.toString());

                } catch (Exception e) {
                    // Only the exception message is logged; the thread then ends and the send is
                    // not retried.
                    OShoppingLog.e(TAG, "[LiveLogTracker] error " + e.getMessage());

                }
            }
        }).start();
    }
}
