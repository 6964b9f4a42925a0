/*
 * Checks with the server whether the login session is still valid and syncs the stored login flag
 * with the answer. doInBackground sends a request with the WebView's cookies to the given address,
 * or to the API address for id 100017, and returns the raw body, or null on any failure.
 * onPostExecute parses that body as XML and reads the first Result element below the root: Y with
 * a stored user ID keeps the user logged in, Y without one clears the flag and starts a
 * CJMallLogOutTask, and anything else clears the flag.
 */
package com.velbenor.cjmall.login.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.commons.logger.OShoppingLog;
import com.velbenor.common.util.NetworkCommonUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 *
 *
 * 로그인 상태 유지 처리 task
 *
 */
public class CJMallLoginCheckTask extends AsyncTask<String, Integer, byte[]> {
    private static final String TAG = CJMallLoginCheckTask.class.getSimpleName();

	private Activity mActivity = null;
	/**
	 * Set to GET here; the request body branch in doInBackground runs only if this equals post,
	 * ignoring case.
	 */
	private String _method = "GET";

	public CJMallLoginCheckTask(Activity activity) {
		mActivity = activity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		NetworkCommonUtils.checkNetwork(mActivity);
	}

	@Override
	protected byte[] doInBackground(String... params) {
		byte[] text = null;
		HttpURLConnection conn = null;
		BufferedInputStream bis = null;

		try {
			URL url = null;
			String strUrl = null;

			if (params.length > 0) {
				strUrl = params[0];
			} else {
				strUrl = APIResManager.getApiUrl(mActivity, 100017, 0);
			}

			OShoppingLog.d("CJMALL_V5", "[CookieCheck] " + strUrl);

			url = new URL(strUrl);

			conn = (HttpURLConnection) url.openConnection();
			conn.setReadTimeout(10000);
			conn.setRequestProperty("Cookie", CjWebViewClient.getCookies(mActivity));

			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setRequestMethod(_method);
			conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");

			// When posting, params[1] must hold the url-encoded body, so execute needs two
			// arguments; the body has to be written before getInputStream sends the request.
			if (_method.toLowerCase().equals("post")) {
				OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
				wr.write(params[1]);
				wr.flush();
				wr.close();
			}

			bis = new BufferedInputStream(conn.getInputStream());
			ByteArrayOutputStream os = new ByteArrayOutputStream();

			byte[] buff = new byte[1024 * 10];
			int readCount;
			while (true) {
				readCount = bis.read(buff);
				if (readCount != -1) {
					os.write(buff, 0, readCount);
				} else
					break;
			}

			bis.close();
			text = os.toByteArray();

		} catch (Exception e) {
			OShoppingLog.e(mActivity, "[LoginChecker-background ] " + e.getMessage());
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (Exception e) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

		return text;
	}

	@Override
	protected void onPostExecute(byte[] result) {
		super.onPostExecute(result);

		// A null result means the request failed, and the stored login flag is then left
		// untouched.
		if (result != null) {
			try {
				ByteArrayInputStream is = new ByteArrayInputStream(result);
				DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
				// do not expand entity references from the server response
				factory.setExpandEntityReferences(false);
				is.close();

				DocumentBuilder builder = factory.newDocumentBuilder();
				Document doc = builder.parse(is);

				// compareTo equal to 0 means an exact match, so y or " Y" count as not logged in;
				// a missing Result element makes item(0) null, and the exception is caught and
				// logged below, leaving the flag unchanged.
				if (doc.getDocumentElement().getElementsByTagName("Result").item(0).getTextContent().compareTo("Y") == 0) {
					UserData userData = LoginSharedPreference.getLoginUserData(mActivity);

					// The server accepts the session but no user ID is stored locally, so the
					// local flag is cleared and a server logout is started to match.
					if (TextUtils.isEmpty(userData.getUserID())) {
						LoginSharedPreference.setIsLogin(mActivity, false);

						CJMallLogOutTask logoutAsyncTask = new CJMallLogOutTask(mActivity, userData);
						logoutAsyncTask.execute();
					} else {
						LoginSharedPreference.setIsLogin(mActivity, true);
					}
				} else {
					LoginSharedPreference.setIsLogin(mActivity, false);
				}
			} catch (Exception e) {
                // Parse failures, including a body that is not XML, are only logged; no login
                // state changes.
                OShoppingLog.e(TAG, "onPostExecute() exception : " + e.getMessage());
			}
		}
	}
}
