package com.velbenor.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.CookieStringUtil;
import com.velbenor.commons.utils.UnitUtil;
import com.velbenor.common.util.NetworkCommonUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Http 통신 메서드가 정의된 클래스.
 */
public class HttpManager {
	private static final String TAG = HttpManager.class.getSimpleName();

	// Http 오픈 통신 요청 타입
	/** Http Post 통신 */
	public static final int HTTP_METHOD_POST = 0x01;
	/** Http Get 통신 */
	public static final int HTTP_METHOD_GET = 0x02;
	/**
	 * Neither requestOpenData nor requestOpenDataSetCookie dispatches this value.
	 */
	public static final int HTTP_METHOD_DELETE = 0x03;

	/** Http 기본 통신 문자셋 */
	public static final String CHARSET = "UTF-8";

	private static final String CONTENT_TYPE = "Content-Type";

	public static final String CONTENT_TYPE_APPLICATION_JSON = "application/json";

	// http communication status
	/** Http 상태 값 - 0 */
	public static final int HTTP_STATUS_FAIL = 0;
	/** Http 상태 값 - 200 */
	public static final int HTTP_STATUS_OK = 200;
	/** Http 상태 값 - 204 */
	public static final int HTTP_STATUS_NOCONTENT = 204;
	/** Http 상태 값 - 400 */
	public static final int HTTP_STATUS_BAD_REQUEST = 400;
	/** Http 상태 값 - 401 */
	public static final int HTTP_STATUS_LOGIN_FAIL = 401;
	/** Http 상태 값 - 403 */
	public static final int HTTP_STATUS_FORBIDDEN = 403;
	/** Http 상태 값 - 409 */
	public static final int HTTP_STATUS_CONFLICT = 409;
	/** Http 상태 값 - 410 */
	public static final int HTTP_STATUS_SERVER_BUSY = 410;
	/** Http 상태 값 - 411 */
	public static final int HTTP_STATUS_SERVER_BUSY_SUCESS = 411;
	/** Http 상태 값 - 500 */
	public static final int HTTP_STATUS_INTERNAL_SERVER_ERROR = 500;
	/** Http 상태 값 - 503 */
	public static final int HTTP_STATUS_SERVICE_UNAVAILABLE = 503;
	/** Http 상태 값 - 306 */
	public static final int HTTP_STATUS_UNUSED = 306;
	/** Http 상태 값 - OTPUSER */
	public static final int HTTP_STATUS_OTPUSER = -10000;

	/** Http Responses no - 0 */
	public static final String RESPONSE_NO_SUCCESS = "0";
	/** Http Responses no - 2 */
	public static final String RESPONSE_NO_NOAUTH = "2";
	/** Http Responses no - 3 */
	public static final String RESPONSE_NO_NOCONTENT = "3";
	/** Http Responses no - 4 */
	public static final String RESPONSE_NO_INCORRECT = "4";
	/** Http Responses no - 255 */
	public static final String RESPONSE_NO_ERROR = "255";
	/** Http Responses no - 500 */
	public static final String RESPONSE_NO_NETERROR = "500";
	/** Http Responses no - CANCEL */
	public static final String RESPONSE_NO_CANCELLED_BY_USER = "CANCEL";

	/** Default connect timeout */
	public static final int CONNECT_TIMEOUT = 15000; //  15 seconds
	/** Default read timeout */
	public static final int READ_TIMEOUT = 15000; //  15 seconds

	/** 고객 오픈 설문 연결 타임 아웃 */
	public static final int LANDING_CONNECT_TIMEOUT = 3000; //  3 seconds
	/** 고객 오픈 설문 리드 타임 아웃 */
	public static final int LANDING_READ_TIMEOUT = 3000; //  3 seconds

	/**
	 * Chunk size for each read call only; it does not limit the body size.
	 */
	private static final int READ_BUFFER_SIZE = 1024; // 1k
	private static final int MAX_BUFFER_SIZE = 64 * 1024; // 64k

	/** 초기화된 HttpManager */
	private static volatile HttpManager httpManager = null;
	/** Application 컨텍스트 */
	private Context mContext = null;


	/**
	 *  Http 응답 구조체
	 */
	public final class SimpleHttpResponse {

		/**
		 * Http 네트워크 응답 코드
		 */
		private int httpStatusCode = -1;

		/**
		 * Http 응답값
		 */
		private byte[] httpResponseBody = null;

		private Map<String, List<String>> httpHeaders = null;

		/**
		 * Inner non-static class, so instances need an enclosing HttpManager. The body must not be
		 * null. It is encoded with the platform default charset, not CHARSET.
		 */
		public SimpleHttpResponse(int httpStatusCode, String httpResponseBody) {
			this.httpStatusCode = httpStatusCode;
			this.httpResponseBody = httpResponseBody.getBytes();
		}

		public SimpleHttpResponse(int httpStatusCode, byte[] httpResponseBody) {
			this.httpStatusCode = httpStatusCode;
			this.httpResponseBody = httpResponseBody;
		}

		/**
		 * Only this constructor stores headers. With the other constructors, or a null map,
		 * getHeaders() returns null.
		 */
		public SimpleHttpResponse(int httpStatusCode, String httpResponseBody, Map<String, List<String>> httpHeaders) {
			this(httpStatusCode, httpResponseBody);
			if (httpHeaders != null) {
				this.httpHeaders = httpHeaders;
			}
		}

		public int getHttpStatusCode() {
			return httpStatusCode;
		}

		public byte[] getHttpResponseBody() {
			return this.httpResponseBody;
		}

		/**
		 * Decodes with the platform default charset.
		 */
		public String getHttpResponseBodyAsString() {
			return this.httpResponseBody == null ? null : new String(this.httpResponseBody);
		}

		public ByteArrayInputStream getHttpResponseBodyAsInputStream() {
				return this.httpResponseBody == null ? null : new ByteArrayInputStream(this.httpResponseBody);
		}

		public Map<String, List<String>> getHeaders() {
			return this.httpHeaders;
		}

	}

	/**
	 * 기본 생성자
	 */
	private HttpManager() {} // 다른 곳에서 생성하지 못하도록 private으로 선언

	/**
	 * 초기화된 HttpManager 얻는다.
	 * @return 초기화된 HttpManager
	 */
	public static HttpManager getInstance() {
		// Double-checked locking: the volatile field makes the unlocked read see a fully built
		// instance, and the locked recheck creates it at most once.
		if (httpManager == null) {
			synchronized(HttpManager.class) {
				if (httpManager == null)
					httpManager = new HttpManager();
			}
		}
		return httpManager;
	}


	/**
	 * 쿠키값을 설정하는 오픈 http 통신을 연결한다.
	 * @param context Application 컨텍스트
	 * @param httpMethod 호출 방식
	 * @param requestUrl 요청 URL
	 * @param queryString 요청 문자열
	 * @return http 응답결과
	 */
	@SuppressLint("NewApi")
	public SimpleHttpResponse requestOpenDataSetCookie(Context context, int httpMethod, String requestUrl, String queryString) {

		// The instance is shared, and every call overwrites mContext. The cookie POST path reads
		// it for the app cookie and the User-Agent, so it must be set here before dispatch.
		mContext = context;
		SimpleHttpResponse httpResponse = null;

		// Sets permitAll on the calling thread so network I/O can run on it without
		// NetworkOnMainThreadException. The policy stays on that thread after this method returns.
		if(Build.VERSION.SDK_INT > 8) {
			final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// Only GET and POST are dispatched. Any other value, HTTP_METHOD_DELETE included, returns
		// null.
		if(httpMethod == HTTP_METHOD_GET){
			httpResponse = requestSetCookieGetHttp(requestUrl, queryString);
		}else if(httpMethod == HTTP_METHOD_POST){
			httpResponse = requestSetCookiePostHttp(requestUrl, queryString);
		}

		return httpResponse;
	}

	/**
	 * 오픈 http 통신.
	 * @param context Application 컨텍스트
	 * @param httpMethod 호출 방식
	 * @param requestUrl 요청 URL
	 * @param queryString 요청 문자열
	 * @return http 응답결과
	 */
	@SuppressLint("NewApi")
	public SimpleHttpResponse requestOpenData(Context context, int httpMethod, String requestUrl, String queryString) {

		mContext = context;
		SimpleHttpResponse httpResponse = null;

		if(Build.VERSION.SDK_INT > 8) {
			final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		if(httpMethod == HTTP_METHOD_GET){
			httpResponse = requestGetHttp(requestUrl, queryString);
		}else if(httpMethod == HTTP_METHOD_POST){
			httpResponse = requestPostHttp(requestUrl, queryString);
		}

		return httpResponse;
	}

	/**
	 * 모바일 네트워크가 연결된 경우에만 Get 방식 오픈 http 통신 (파일은 사용하지 않음)
	 * @param context Application 컨텍스트
	 * @param httpMethod 호출 방식
	 * @param requestUrl 요청 URL
	 * @param queryString 요청 문자열
	 * @param uploadFile 업로드 파일
	 * @return http 응답결과
	 */
	@SuppressLint("NewApi")
	public SimpleHttpResponse requestOpenData(Context context, int httpMethod, String requestUrl, String queryString, File uploadFile) {

		mContext = context;
		SimpleHttpResponse httpResponse = null;

		if(Build.VERSION.SDK_INT > 8) {
			final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}

		// Issues a request only when a mobile network is connected and the method is GET.
		// uploadFile is never read; every other case returns null.
		if (NetworkCommonUtils.isMobileNetworkConnected(context) == true) {
			if(httpMethod == HTTP_METHOD_GET){
				httpResponse = requestGetHttp(requestUrl, queryString);
			}
		}

		return httpResponse;
	}

	/**
	 * 쿠키값을 설정하는  Get방식 Http 통신 요청
	 * @param requestUrl 요청 URL
	 * @param querystring 요청 문자열
	 * @return Http 응답결과
	 */
	@SuppressLint("NewApi")
	private SimpleHttpResponse requestSetCookieGetHttp(String requestUrl, String querystring) {
		int httpStatus = HTTP_STATUS_FAIL;
		SimpleHttpResponse httpResponse = null;
		InputStream is = null;
		HttpURLConnection httpCon = null;

		// Http 통신 오류가 발생할 수 있으므로 try-catch절 추가
		try {
			if(Build.VERSION.SDK_INT > 8) {
				final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			} // android.os.NetworkOnMainThreadException 방지

			String requestUri = requestUrl;
			if (querystring != null && querystring.length() > 0) {
				if (requestUrl.indexOf("?") > -1) {
					requestUri += "&" + querystring;
				} else {
					requestUri += "?" + querystring;
				}
			}

			// http 통신 설정
			URL reqUrl = new URL(requestUri);

			OShoppingLog.d(TAG, ">> reqUrl = " + reqUrl);
			httpCon = (HttpURLConnection) reqUrl.openConnection();

			// Cookies come from the WebView CookieManager for the full URL, query included, so
			// this request shares the WebView session.
			String cookie = getCookie(requestUri);
			httpCon.setRequestProperty("Cookie", cookie);	// 쿠키 설정
			httpCon.setConnectTimeout(READ_TIMEOUT); 	// 타임아웃제한시간 설정
			httpCon.setReadTimeout(READ_TIMEOUT);
			httpCon.setRequestMethod("GET"); 				// Get 방식으로 설정
			httpCon.connect();

			// http 요청결과 획득 및 데이터 전송
			httpStatus = httpCon.getResponseCode();

			// For a status of 400 or more, getInputStream throws IOException. The generic catch
			// then logs it and null is returned, so callers never see the error status or body.
			OShoppingLog.d(TAG, ">> status = " + httpStatus);

			is = new BufferedInputStream(httpCon.getInputStream());

			// available() counts only bytes readable without blocking, not the body length.
			OShoppingLog.d(TAG, ">> is = " + is.available());

			// The body is unzipped when Content-Type contains "gzip" or "octet-stream";
			// Content-Encoding is not read. Any octet-stream body must therefore be gzip data, or
			// the GZIPInputStream constructor throws and the method returns null.
			if (httpCon.getHeaderField(CONTENT_TYPE) != null &&
					(httpCon.getHeaderField(CONTENT_TYPE).contains("gzip") || httpCon.getHeaderField(CONTENT_TYPE).contains("octet-stream"))) {
				InputStream gis = new GZIPInputStream(is);
				httpResponse = getResult(httpStatus, gis);
				OShoppingLog.d(TAG, ">> GZIP res = " + httpResponse.getHttpResponseBodyAsString());
			} else {
				httpResponse = getResult(httpStatus, is);
				OShoppingLog.d(TAG, ">> PLAIN res = " + httpResponse.getHttpResponseBodyAsString());
			}
		} catch(SocketTimeoutException e) {
			// httpResponse is assigned only after the body is read, so on a timeout it is still
			// null, and null is logged and returned.
			OShoppingLog.e(TAG, "Socket Timeout!!!!!!!!!!!! response : " + httpResponse);
		} catch (Exception e) {
			OShoppingLog.e(TAG, "HTTP ERROR url = " + requestUrl + " " + e.toString());
		} finally {
			// 데이터 전달 후 http 닫기
			if(null != httpCon)
				httpCon.disconnect();
		}
		// Null on any failure; callers must check for it. HTTP_STATUS_FAIL is never handed back
		// inside a response.
		return httpResponse;
	}

	/**
	 * 쿠키값을 설정하는  Post방식 Http 통신 요청
	 * @param requestUrl 요청 URL
	 * @param querystring 요청 문자열
	 * @return Http 응답결과
	 */
	@SuppressLint("NewApi")
	private SimpleHttpResponse requestSetCookiePostHttp(String requestUrl, String querystring) {
		OShoppingLog.d(TAG, "requestPostHttp()");
		OShoppingLog.d(TAG, "url : " + requestUrl);
		OShoppingLog.d(TAG, "queryString() : " + querystring);

		int httpStatus = HTTP_STATUS_FAIL;
		SimpleHttpResponse httpResponse = null;
		InputStream is = null;
		HttpURLConnection httpCon = null;

		// Http 통신 오류가 발생할 수 있으므로 try-catch절 추가
		try {
			if(Build.VERSION.SDK_INT > 8) {
				final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			} // android.os.NetworkOnMainThreadException 방지

			// http 통신 설정
			URL reqUrl = new URL(requestUrl);

			OShoppingLog.d(TAG, ">> reqUrl = " + reqUrl);

			httpCon = (HttpURLConnection) reqUrl.openConnection();
			// 로그 수집 서버에는 쿠키와 app_cd, User-Agent를 함께 설정
			if(requestUrl.contains("logtracker.shop.example")){
				StringBuilder mBuilder = new StringBuilder();
				StringBuilder mUserAgent = new StringBuilder();

				// getCookie returns "" when there are no cookies. The header then starts with ";
				// APP_CD=".
				mBuilder.append(getCookie(requestUrl));
				// webView Cookie중에 app_cd가 있는 경우
				if(CookieUtil.getCookies(mContext).contains("app_cd")){
					mBuilder.append("; APP_CD=")
							.append(CookieStringUtil.getCookieValue(CookieUtil.getCookies(mContext), "app_cd"));
				}else{
					// 없는경우 app_cd 추가
					mBuilder.append("; APP_CD=GXSP");
				}

				// The platform default agent comes first and the app agent follows after a space:
				// "<http.agent> <app agent>".
				String defaultagent = System.getProperty("http.agent");
				mUserAgent.append(defaultagent)
						.append(" ")
						.append(UnitUtil.getUserAgent(mContext));
				httpCon.setRequestProperty("User-Agent", mUserAgent.toString());
				httpCon.setRequestProperty("Cookie", mBuilder.toString());	// 쿠키 설정

			}else{
				httpCon.setRequestProperty("Cookie", getCookie(requestUrl));	// 쿠키 설정
			}

			httpCon.setConnectTimeout(READ_TIMEOUT); 	// 타임아웃제한시간 설정
			httpCon.setReadTimeout(READ_TIMEOUT);
			httpCon.setRequestMethod("POST");				// Post 방식으로 설정
			httpCon.setRequestProperty(CONTENT_TYPE, "application/x-www-form-urlencoded");

			// Content-Length is the length of getBytes() in the default charset, while writeBytes
			// writes only the low byte of each char. The two agree only when the query is
			// single-byte text such as URL-encoded ASCII. Example: "q=%EA%B0%80" is 11 chars and
			// 11 bytes.
			if (querystring != null && querystring.length() > 0) {
				httpCon.setRequestProperty("Content-Length", "" + Integer.toString(querystring.getBytes().length));
			}
			httpCon.setUseCaches(false);
			httpCon.setDoInput(true);
			httpCon.setDoOutput(true);

			// The output stream is opened even for an empty query, so a POST with an empty body is
			// still sent.
			DataOutputStream dos = new DataOutputStream(httpCon.getOutputStream());

			if (querystring != null && querystring.length() > 0) {
				dos.writeBytes(querystring);
			}

			// The body must be flushed and closed before getResponseCode, which completes the
			// request and reads the status.
			dos.flush();
			dos.close();

			// http 요청결과 획득 및 데이터 전송
			httpStatus = httpCon.getResponseCode();

			OShoppingLog.d(TAG, ">> status = " + httpStatus);

			is = new BufferedInputStream(httpCon.getInputStream());

			OShoppingLog.d(TAG, ">> is = " + is.available());

			if (httpCon.getHeaderField(CONTENT_TYPE) != null &&
					(httpCon.getHeaderField(CONTENT_TYPE).contains("gzip") || httpCon.getHeaderField(CONTENT_TYPE).contains("octet-stream"))) {
				InputStream gis = new GZIPInputStream(is);
				httpResponse = getResult(httpStatus, gis);
				OShoppingLog.d(TAG, ">> GZIP res = " + httpResponse.getHttpResponseBodyAsString());
			} else {
				httpResponse = getResult(httpStatus, is);
				OShoppingLog.d(TAG, ">> PLAIN res = " + httpResponse.getHttpResponseBodyAsString());
			}
		} catch(SocketTimeoutException e) {
			OShoppingLog.e(TAG, "Socket Timeout!!!!!!!!!!!! response : " + httpResponse);
		} catch (Exception e) {
			OShoppingLog.e(TAG, "HTTP ERROR url = " + requestUrl + " " + e.toString());
		} finally {
			// 데이터 전달 후 http 닫기
			if(null != httpCon)
				httpCon.disconnect();
		}

		return httpResponse;
	}


	/**
	 * http Get방식 통신 요청
	 * @param requestUrl 요청 URL
	 * @param querystring 요청 문자열
	 * @return http 응답결과
	 */
	@SuppressLint("NewApi")
	private SimpleHttpResponse requestGetHttp(String requestUrl, String querystring) {
		int httpStatus = HTTP_STATUS_FAIL;
		SimpleHttpResponse httpResponse = null;
		InputStream is = null;
		HttpURLConnection httpCon = null;

		// http 통신 자체의 오류가 발생할 수 있으므로 try-catch절 추가
		try {
			if(Build.VERSION.SDK_INT > 8) {
				final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			} // android.os.NetworkOnMainThreadException 방지

			String requestUri = requestUrl;
			if (querystring != null && querystring.length() > 0) {
				if (requestUrl.indexOf("?") > -1) {
					requestUri += "&" + querystring;
				} else {
					requestUri += "?" + querystring;
				}
			}

			// http 통신 시작
			URL reqUrl = new URL(requestUri);				//http 요청 URL 설정

			OShoppingLog.d(TAG, ">> reqUrl = " + reqUrl);

			httpCon = (HttpURLConnection) reqUrl.openConnection();
			httpCon.setConnectTimeout(READ_TIMEOUT); 	// 타임아웃제한시간 설정
			httpCon.setReadTimeout(READ_TIMEOUT);
			httpCon.setRequestMethod("GET"); 				// Get 방식으로 설정
			httpCon.connect();

			// http 요청결과 획득 및 데이터 전송
			httpStatus = httpCon.getResponseCode();

			OShoppingLog.d(TAG, ">> status = " + httpStatus);

			is = new BufferedInputStream(httpCon.getInputStream());

			OShoppingLog.d(TAG, ">> is = " + is.available());

			if (httpCon.getHeaderField(CONTENT_TYPE) != null &&
					(httpCon.getHeaderField(CONTENT_TYPE).contains("gzip") || httpCon.getHeaderField(CONTENT_TYPE).contains("octet-stream"))) {
				InputStream gis = new GZIPInputStream(is);
				httpResponse = getResult(httpStatus, gis);
				OShoppingLog.d(TAG, ">> GZIP res = " + httpResponse.getHttpResponseBodyAsString());
			} else {
				httpResponse = getResult(httpStatus, is);
				OShoppingLog.d(TAG, ">> PLAIN res = " + httpResponse.getHttpResponseBodyAsString());
			}

		} catch(SocketTimeoutException e) {
			OShoppingLog.e(TAG, "Socket Timeout!!!!!!!!!!!! response : " + httpResponse);
		} catch (Exception e) {
			OShoppingLog.e(TAG, "HTTP ERROR url = " + requestUrl + " " + e.toString());
		} finally {
			// 데이터 전달 후 http 닫기
			if(null != httpCon)
				httpCon.disconnect();
		}
		return httpResponse;
	}


	/**
	 * Http Post방식 통신 요청
	 * @param requestUrl 요청 URL
	 * @param querystring 요청 문자열
	 * @return Http 응답결과
	 */
	@SuppressLint("NewApi")
	private SimpleHttpResponse requestPostHttp(String requestUrl, String querystring) {
		OShoppingLog.d(TAG, "requestPostHttp()");
		OShoppingLog.d(TAG, "url : " + requestUrl);
		OShoppingLog.d(TAG, "queryString() : " + querystring);

		int httpStatus = HTTP_STATUS_FAIL;
		SimpleHttpResponse httpResponse = null;
		InputStream is = null;
		HttpURLConnection httpCon = null;

		// http 통신 자체의 오류가 발생할 수 있으므로 try-catch절 추가
		try {
			if(Build.VERSION.SDK_INT > 8) {
				final StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);
			} // android.os.NetworkOnMainThreadException 방지

			// http 통신 설정
			URL reqUrl = new URL(requestUrl);

			OShoppingLog.d(TAG, ">> reqUrl = " + reqUrl);

			httpCon = (HttpURLConnection) reqUrl.openConnection();

			httpCon.setConnectTimeout(READ_TIMEOUT); // 타임아웃제한시간 설정
			httpCon.setReadTimeout(READ_TIMEOUT);
			httpCon.setRequestMethod("POST");	// Post 방식으로 설정
			httpCon.setRequestProperty(CONTENT_TYPE, "application/x-www-form-urlencoded");

			if (querystring != null && querystring.length() > 0) {
				httpCon.setRequestProperty("Content-Length", "" + Integer.toString(querystring.getBytes().length));
			}
			httpCon.setUseCaches(false);
			httpCon.setDoInput(true);
			httpCon.setDoOutput(true);

			DataOutputStream dos = new DataOutputStream(httpCon.getOutputStream());

			if (querystring != null && querystring.length() > 0) {
				dos.writeBytes(querystring);
			}

			dos.flush();
			dos.close();

			// http 요청결과 획득 및 데이터 전송
			httpStatus = httpCon.getResponseCode();

			OShoppingLog.d(TAG, ">> status = " + httpStatus);

			is = new BufferedInputStream(httpCon.getInputStream());

			OShoppingLog.d(TAG, ">> is = " + is.available());

			if (httpCon.getHeaderField(CONTENT_TYPE) != null &&
					(httpCon.getHeaderField(CONTENT_TYPE).contains("gzip") || httpCon.getHeaderField(CONTENT_TYPE).contains("octet-stream"))) {
				InputStream gis = new GZIPInputStream(is);
				httpResponse = getResult(httpStatus, gis);
				OShoppingLog.d(TAG, ">> GZIP res = " + httpResponse.getHttpResponseBodyAsString());
			} else {
				httpResponse = getResult(httpStatus, is);
				OShoppingLog.d(TAG, ">> PLAIN res = " + httpResponse.getHttpResponseBodyAsString());
			}

		} catch(SocketTimeoutException e) {
			OShoppingLog.e(TAG, "Socket Timeout!!!!!!!!!!!! response : " + httpResponse);
		} catch (Exception e) {
			OShoppingLog.e(TAG, "HTTP ERROR url = " + requestUrl + " " + e.toString());
		} finally {
			// 데이터 전달 후 http close
			if(null != httpCon)
				httpCon.disconnect();
		}

		return httpResponse;
	}

	/**
	 * http 응답결과로 SimpleHttpResponse를 생성한다.
	 * @param httpStatus HTTP 상태 값
	 * @param is http 응답결과
	 * @return SimpleHttpResponse http 응답결과
	 */
	private HttpManager.SimpleHttpResponse getResult(int httpStatus, InputStream is) {
		HttpManager.SimpleHttpResponse httpResponse = null;
		byte[] responseBody = readBytesFromInputStream(is);

		OShoppingLog.d(TAG, ">> responseBody = " + responseBody.length);

		// 입력스트림 종료후 데이터 전달
		try {
			// Closing a GZIPInputStream also closes the stream it wraps. If close throws, the
			// bytes already read are dropped and null is returned.
			is.close();
			httpResponse = new HttpManager.SimpleHttpResponse(httpStatus, responseBody);
		} catch(IOException e) {
			e.printStackTrace();
		}
		return httpResponse;
	}

	/**
	 * http 응답결과를 byte 배열로 변환한다.
	 * @param is http 응답 결과
	 * @return 변환된 byte 배열
	 */
	public byte[] readBytesFromInputStream(InputStream is) {
		// Reads in READ_BUFFER_SIZE chunks until -1; the total size is not capped. An empty stream
		// yields a zero-length array. Any exception returns null and discards partial data. The
		// stream is not closed here; the caller owns it.
		byte[] result = null;
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] temp = new byte[READ_BUFFER_SIZE];
			int r;
			while ((r = is.read(temp, 0, temp.length)) != -1) {
				buffer.write(temp, 0, r);
			}
			buffer.flush();
			result = buffer.toByteArray();
		} catch(Exception e) {
			OShoppingLog.e("HttpManager.readBytesFromInputStream", e.toString());
		}
		return result;
	}


	/**
	 * URL에 대해서 그 InputStream을 가져온다.
	 * @param requestUrl 요청 URL
	 * @return 변환된 InputStream
	 */
	public InputStream retrieveStream(String requestUrl) {
		// The caller owns the returned stream and must close it. The connection is not
		// disconnected because that would cut the stream. No cookie is sent. Returns null on a bad
		// URL, an I/O error, or a status whose getInputStream throws.
		OShoppingLog.d(TAG, ">>>>>>>> retrieveStream : request URL = " + requestUrl);

		InputStream is = null;
		HttpURLConnection httpCon = null;

		int status = 0;

		try {
			URL reqUrl = new URL(requestUrl);
			httpCon = (HttpURLConnection) reqUrl.openConnection();
			httpCon.setConnectTimeout(READ_TIMEOUT); 	// 타임아웃제한시간 설정
			httpCon.setReadTimeout(READ_TIMEOUT);
			httpCon.setRequestMethod("GET"); 				// Get 방식으로 설정
			httpCon.connect();

			OShoppingLog.d("CJMALL_V5", "[HTTP Request Header]");
			OShoppingLog.d("CJMALL_V5", httpCon.getHeaderFields().toString());


			// http 요청결과 획득 및 데이터 전송
			status = httpCon.getResponseCode();

			OShoppingLog.d(TAG, ">> status = " + status);
			OShoppingLog.d(TAG, ">> content-type = " + httpCon.getHeaderField(CONTENT_TYPE));

			// Uses the same Content-Type gzip rule as the request methods.
			if (httpCon.getHeaderField(CONTENT_TYPE) != null &&
					(httpCon.getHeaderField(CONTENT_TYPE).contains("gzip") || httpCon.getHeaderField(CONTENT_TYPE).contains("octet-stream"))) {
				is = new BufferedInputStream(httpCon.getInputStream());
				InputStream gis = new GZIPInputStream(is);
				return gis;
			} else {
				is = new BufferedInputStream(httpCon.getInputStream());
				return is;
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		if (is != null) {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (httpCon != null)
			httpCon.disconnect();

		return null;
	}

	/**
	 * 고객 만족도 조사 landing 페이지 요청을 하는  Get방식 Http 통신 요청
	 * @param requestUrl 요청 URL
	 * @return Http 응답결과
	 */
	public SimpleHttpResponse requestLandingPageGetHttp(String requestUrl) {
		// Uses the 3 s landing timeouts. This method does not relax the thread policy, so on a
		// thread with the default policy the request fails in the generic catch and null is
		// returned.
		int httpStatus = HTTP_STATUS_FAIL;
		SimpleHttpResponse httpResponse = null;
		InputStream is = null;
		HttpURLConnection httpCon = null;

		// Http 통신 오류가 발생할 수 있으므로 try-catch절 추가
		try {
			// http 통신 설정
			URL reqUrl = new URL(requestUrl);

			OShoppingLog.DEBUG_LOG("CUSTOMER LANDING PAGE REQUEST" , reqUrl.toString());

			httpCon = (HttpURLConnection) reqUrl.openConnection();

			httpCon.setConnectTimeout(LANDING_CONNECT_TIMEOUT);
			httpCon.setReadTimeout(LANDING_READ_TIMEOUT);
			// A JSON Content-Type is sent even though the GET has no body.
			httpCon.setRequestProperty(CONTENT_TYPE, CONTENT_TYPE_APPLICATION_JSON);
			httpCon.setRequestMethod("GET");
			httpCon.connect();

			OShoppingLog.DEBUG_LOG("CUSTOMER LANDING PAGE REQUEST", ">> CONTENT_TYPE = " + httpCon.getContentType());

			// http 요청결과 획득 및 데이터 전송
			httpStatus = httpCon.getResponseCode();

			OShoppingLog.DEBUG_LOG("CUSTOMER LANDING PAGE REQUEST", ">> status = " + httpStatus);

			is = new BufferedInputStream(httpCon.getInputStream());

			httpResponse = getLandingResult(httpStatus, is);

		} catch (SocketTimeoutException e) {
			OShoppingLog.e("CUSTOMER LANDING PAGE REQUEST", "response SocketTimeoutException : " + e.getMessage());
		} catch (IllegalArgumentException e) {
			OShoppingLog.e("CUSTOMER LANDING PAGE REQUEST", "response IllegalArgumentException : " + e.getMessage());
		}catch (Exception e) {
			OShoppingLog.e("CUSTOMER LANDING PAGE REQUEST", "HTTP ERROR url : " + e.getMessage());
		} finally {
			// 데이터 전달 후 http 닫기
			if (null != is) {
				try {
					is.close();
				} catch (IOException e) {
					OShoppingLog.e("CUSTOMER LANDING PAGE REQUEST", "HTTP ERROR is close exceptino : " + e.getMessage());
				}
			}
			if (null != httpCon)
				httpCon.disconnect();
		}

		return httpResponse;
	}

	/**
	 * landing 페이지 응답결과로 SimpleHttpResponse를 생성한다.
	 * @param httpStatus HTTP 상태 값
	 * @param is http 응답결과
	 * @return SimpleHttpResponse http 응답결과
	 */
	private HttpManager.SimpleHttpResponse getLandingResult(int httpStatus, InputStream is) {
		HttpManager.SimpleHttpResponse httpResponse = null;
		try {
			byte[] responseBody = readBytesFromInputStream(is);

			// 입력스트림 종료후 데이터 전달
			is.close();
			if (responseBody != null) {
				httpResponse = new HttpManager.SimpleHttpResponse(httpStatus, responseBody);
			}
		} catch (IOException e) {
			OShoppingLog.e("CUSTOMER LANDING PAGE REQUEST", ">> responseBody exceptino = " + e.getMessage());
		}
		return httpResponse;
	}

	/**
	 * 쿠키값 가져오는 함수
	 * @param url 쿠키를 가져올 URL
	 * @return 쿠키 문자열, 없거나 오류인 경우 빈 문자열
	 */
	private String getCookie(String url) {
		// Always returns a non-null string: "" when there are no cookies or an exception is
		// thrown.
		String res = "";
		try{
			// 쿠키값 가져오기
			CookieSyncManager.getInstance().sync();
			// CookieManager.getCookie returns null when the URL has no cookies.
			res = CookieManager.getInstance().getCookie(url);

			// 없는경우 처리
			if (TextUtils.isEmpty(res)) res = "";
		}
		catch (Exception e){
			OShoppingLog.e(TAG, "getCookie() error : " + e.getMessage());
		}
		return res;
	}
}
