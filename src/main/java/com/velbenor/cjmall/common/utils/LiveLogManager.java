/*
 * Collects optional log fields through chained setters, then builds a parameter map and posts it
 * as a live log to the host given by UrlHostConstants. Callers create an instance, set the fields
 * they need and call sendLog, which needs a non-empty click code; sendGACustomLiveLog sends fixed
 * codes plus six GA failure details. getParams merges the stored fields with device, login and
 * cookie values. It then clears four one-shot fields, so promotion, program, iTV program and
 * contract values apply to a single send, while every other field stays on the instance for later
 * sends.
 */
package com.velbenor.cjmall.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.push.util.PushUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * live 로그 수집 유틸
 */
public class LiveLogManager {
	private static final String TAG = LiveLogManager.class.getSimpleName();

	private String mRpic;   // 프로모션 코드
	private String mPgmCd;  // SHIP 프로그램 코드
	private String mBroadGb; // 매체코드
	private String mItvPgmCd; // iTV 프로그램 코드
	private String mVodCd;  // VOD 프로그램 코드
	private String mAppPath; // 각 통계자료에 사용하기 위한 변수(ex:App_Home, App_DealHot)
	private String mSearchKeyword;  // 검색어
	/**
	 * Written by both setCategoryId, which stores the raw value, and setContentName, which stores
	 * it URL-encoded; whichever runs last decides what is sent as contentNm.
	 */
	private String mContentNm;
	private String mSplashFileName; // 스플래시 배너 이미지 이름
	private String mPgmGroupNm;
	private String mChannels;   // 편성정보
	private String mCntrcDocId; // 계약정보
	private String mPrdCd; // 상품코드
	private String mContCd; // 컨텐츠코드

	/**
	 * Used for the device id, login, staff flag and cookie lookups each time parameters are built.
	 */
	private Context mContext;

	public LiveLogManager(Context context) {
		mContext = context;
	}

	/**
	 * HashMap<String,String> 형태의 저장된 파라미터를 반환한다
	 *
	 * @param pic
	 * @param action
	 * @return
	 */
	private HashMap<String, String> getParams(String pic, String action) {

		// The six base keys are put unconditionally, with whatever the helpers return; each stored
		// field is added only when TextUtils.isEmpty is false, so null and "" are both left out.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pic", pic);						// 프로모션 코드
		params.put("actCode", action);              // ACTION (click, open)
		params.put("muuid", PushUtil.getUdid(mContext)); // 디바이스 uuid
		params.put("logType", "app");               // 수집로그 구분값
		params.put("userCode", LoginSharedPreference.getUserCustNO(mContext));
		params.put("employeeYN", LoginSharedPreference.isStaff(mContext) ? "Y" : "N");

		if (!TextUtils.isEmpty(mBroadGb)) {
			params.put("broadGb", mBroadGb);	// 매체코드
		}
		if (!TextUtils.isEmpty(mItvPgmCd)) {
			params.put("IpgmCd", mItvPgmCd);	// iTV 프로그램 코드
		}
		if (!TextUtils.isEmpty(mRpic)) {
			params.put("rPIC", mRpic);			// 프로모션 코드
		}
		if (!TextUtils.isEmpty(mPgmCd)) {
			params.put("pgmCd", mPgmCd);		// 쇼핑프로그램 코드
		}
		if (!TextUtils.isEmpty(mVodCd)) {
			params.put("vodCode", mVodCd);		// VOD 프로그램 코드
		}
		if (!TextUtils.isEmpty(mAppPath)) {
			params.put("appPath", mAppPath);	// 각 통계자료에 사용하기 위한 변수(ex:App_Home, App_DealHot)
		}
		if (!TextUtils.isEmpty(mSearchKeyword)) {
			params.put("searchWord", mSearchKeyword);	// 검색어
		}
		if (!TextUtils.isEmpty(mContentNm)) {
			params.put("contentNm", mContentNm);
		}
		if (!TextUtils.isEmpty(mSplashFileName)) {
			params.put("fileName", mSplashFileName);
		}
		if (!TextUtils.isEmpty(mPgmGroupNm)) {
			params.put("IpgmNm", mPgmGroupNm);
		}
		if (!TextUtils.isEmpty(mChannels)) {
			params.put("IpgmGb", mChannels);
		}
		if (!TextUtils.isEmpty(mCntrcDocId)) {
			params.put("cntrcDocId", mCntrcDocId);
		}
		if (!TextUtils.isEmpty(mPrdCd)) {
			params.put("prdCd", mPrdCd);
		}
		if (!TextUtils.isEmpty(mContCd)) {
			params.put("contCd", mContCd);
		}

		// cookie에 u_cookie 값이 있는지 확인
		String cookies = CookieUtil.getCookies(mContext);
		// Pulls U_COOKIE out of the current cookie string; u_cookie is added only when that value
		// is non-empty.
		String ucookie = CookieUtil.getCookieValue(cookies, "U_COOKIE");

		OShoppingLog.DEBUG_LOG(TAG, "sendLog() ucookie : " + ucookie);
		OShoppingLog.DEBUG_LOG(TAG, "sendLog() cookies : " + CookieUtil.getCookies(mContext));

		if (!TextUtils.isEmpty(ucookie)) {
			params.put("u_cookie", ucookie);
		}

		// 별도로 추가되는 파라미터들은 초기화 해줌
		mRpic = "";
		// These resets run after the values were copied into the map, so each goes out once: after
		// setRpic("A"), the first send carries rPIC=A and a second send from the same instance
		// carries none. Fields not reset here repeat on every send.
		mPgmCd = "";
		mItvPgmCd = "";
		mCntrcDocId = "";

		// 로그 체크용
		Set<String> keys = params.keySet();
		// Builds a debug line of every key and value; HashMap iteration order is unspecified, so
		// the order of entries in this log can vary.
		Iterator<String> iterator = keys.iterator();
		StringBuilder sb = new StringBuilder();
		while (iterator.hasNext()) {
			String key = iterator.next();
			String value = params.get(key);
			String param = key + " ==> " + value + " ";
			sb.append(param);
		}
		OShoppingLog.DEBUG_LOG(TAG, "[Splunk Send parameter] " + sb.toString());

		return params;
	}

	/**
	 * NewLive 로그를 전송한다.
	 *
	 * @param gaHttpCode
	 * @param gaRawString
	 * @param gaResponseMessage
	 * @param gaResponseBody
	 * @param gaErrorBody
	 * @param gaRequestParams
	 */
	public void sendGACustomLiveLog(String gaHttpCode, String gaRawString, String gaResponseMessage, String gaResponseBody, String gaErrorBody, String gaRequestParams) {
		// sendLog 호출할 경우 clickcode는 필수
		if (TextUtils.isEmpty("test_click_code")) {
			return;
		}

		try {
			// GA전송 실패 정보
			HashMap<String, String> params = getParams("test_click_code", "test_user_action");
			// Each GA field falls back to the literal "empty" when null or zero-length, so all six
			// keys are always present; for example gaHttpCode "" is sent as "empty".
			params.put("gaHttpCode", (gaHttpCode == null || TextUtils.isEmpty(gaHttpCode)) ? "empty" : gaHttpCode);
			params.put("gaRawString", (gaRawString == null || TextUtils.isEmpty(gaRawString)) ? "empty" : gaRawString);
			params.put("gaResponseMessage", (gaResponseMessage == null || TextUtils.isEmpty(gaResponseMessage)) ? "empty" : gaResponseMessage);
			params.put("gaResponseBody", (gaResponseBody == null || TextUtils.isEmpty(gaResponseBody)) ? "empty" : gaResponseBody);
			params.put("gaErrorBody", (gaErrorBody == null || TextUtils.isEmpty(gaErrorBody)) ? "empty" : gaErrorBody);
			params.put("gaRequestParams", (gaRequestParams == null || TextUtils.isEmpty(gaRequestParams)) ? "empty" : gaRequestParams);


			// The request is subscribed on the io scheduler and results arrive on the main thread,
			// so this method returns before the request finishes.
			ApiListService.api(UrlHostConstants.getNewLiveLogHost())
					.sendNewLog(params)
					.onErrorReturn(new Func1<Throwable, Response<ResponseBody>>() {
						@Override
						public Response<ResponseBody> call(Throwable throwable) {
							OShoppingLog.e(TAG, "sendNewLiveLog() Exception", throwable);
							// The error is logged and replaced by a null response, so the stream
							// ends normally with that null item.
							return null;
						}
					})
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Response<ResponseBody>>() {
						@Override
						public void call(Response<ResponseBody> response) {
							OShoppingLog.DEBUG_LOG(TAG, "sendNewLiveLog() success : " +"test_click_code"+ " / " +"test_user_action");
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							OShoppingLog.e(TAG, "sendNewLiveLog() Exception", throwable);
						}
					});

		} catch (Exception e) {
			// Catches exceptions raised while building parameters or subscribing; they are only
			// logged and never reach the caller.
			OShoppingLog.e(TAG, "[Splunk Send] error " + e.getMessage());
		}

	}

	/**
	 * NewLive 로그를 전송한다.
	 *
	 * @param clickCode
	 * @param action
	 */
	public void sendLog(String clickCode, String action) {

		// sendLog 호출할 경우 clickcode는 필수
		if (TextUtils.isEmpty(clickCode)) {
			return;
		}

		try {
			// clickCode becomes the pic value and action the actCode value; this call also
			// consumes the one-shot fields.
			HashMap<String, String> params = getParams(clickCode, action);

			ApiListService.api(UrlHostConstants.getNewLiveLogHost())
					.sendNewLog(params)
					.onErrorReturn(new Func1<Throwable, Response<ResponseBody>>() {
						@Override
						public Response<ResponseBody> call(Throwable throwable) {
							OShoppingLog.e(TAG, "sendNewLiveLog() Exception", throwable);
							return null;
						}
					})
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Action1<Response<ResponseBody>>() {
						@Override
						public void call(Response<ResponseBody> response) {
							OShoppingLog.DEBUG_LOG(TAG, "sendNewLiveLog() success : " +clickCode+ " / " +action);
						}
					}, new Action1<Throwable>() {
						@Override
						public void call(Throwable throwable) {
							OShoppingLog.e(TAG, "sendNewLiveLog() Exception", throwable);
						}
					});

		} catch (Exception e) {
			OShoppingLog.e(TAG, "[Splunk Send] error " + e.getMessage());
		}

	}

	/**
	 * Each setter stores its value and returns this for chaining; the value is read at the next
	 * getParams call.
	 */
	public LiveLogManager setAppPath(String pathCode) {
		mAppPath = pathCode;
		return this;
	}

	public LiveLogManager setBroadGb(String broadGb) {
		mBroadGb = broadGb;
		return this;
	}

	/**
	 * Stores the id unencoded in mContentNm, the same field setContentName fills.
	 */
	public LiveLogManager setCategoryId(String categoryId) {
		mContentNm = categoryId;
		return this;
	}

	public LiveLogManager setChannels(String channels) {
		mChannels = channels;
		return this;
	}

	public LiveLogManager setCntrcDocId(String cntrcDocId) {
		mCntrcDocId = cntrcDocId;
		return this;
	}

	public LiveLogManager setContCd(String contCd) {
		mContCd = contCd;
		return this;
	}

	public LiveLogManager setContentName(String contentName) {
		try {
			// URLEncoder with UTF-8 turns spaces into '+' and non-ASCII characters into %XX bytes,
			// so "a b" is stored as "a+b"; null or empty input leaves the previous value in place.
			if (!TextUtils.isEmpty(contentName)) {
				mContentNm = URLEncoder.encode(contentName, "utf-8");
			}
		} catch (UnsupportedEncodingException e) {
			OShoppingLog.e(TAG, "setContentName() UnsupportedEncodingException", e);
		}

		return this;
	}

	public LiveLogManager setItvPgmCd(String itvPgmCd) {
		mItvPgmCd = itvPgmCd;
		return this;
	}

	public LiveLogManager setPgmCd(String pgmCd) {
		mPgmCd = pgmCd;
		return this;
	}

	public LiveLogManager setPgmGroupNm(String pgmGroupNm) {
		mPgmGroupNm = pgmGroupNm;
		return this;
	}

	public LiveLogManager setPrdCd(String prdCd) {
		mPrdCd = prdCd;
		return this;
	}

	/**
	 * Kept only for the next send, because getParams clears it afterwards; the same holds for
	 * setPgmCd, setItvPgmCd and setCntrcDocId.
	 */
	public LiveLogManager setRpic(String rpic) {
		mRpic = rpic;
		return this;
	}

	public LiveLogManager setSearchWord(String keyword) {
		mSearchKeyword = keyword;
		return this;
	}

	public LiveLogManager setSplashFileName(String splashFileName) {
		mSplashFileName = splashFileName;
		return this;
	}

	public LiveLogManager setVodCd(String vodCd) {
		mVodCd = vodCd;
		return this;
	}
}
