/*
 * Logs the user out by sending a GET request with the WebView's cookies to a logout address on a
 * background thread, then updating local state on the main thread. doInBackground returns the
 * response body, or null when any step throws. onPostExecute clears the login flag and cookies
 * only for a non-null body, but sends the logout broadcast either way.
 */
package com.velbenor.cjmall.login.task;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.webview.CjWebViewClient;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 *
 *
 * 로그아웃 처리 task
 *
 */
public class CJMallLogOutTask extends AsyncTask<String, Integer, byte[]> {
	private Context mContext = null;

	public CJMallLogOutTask(Context context, UserData userData) {
		mContext = context;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected byte[] doInBackground(String... params) {
		byte[] text = null;
		HttpURLConnection conn = null;
		BufferedInputStream bis = null;

		try {
			URL url = null;

			// An address passed to execute takes precedence; with no arguments the address comes
			// from APIResManager under id 100018.
			if (params.length > 0) {
				url = new URL(params[0]);
			} else {
				url = new URL(APIResManager.getApiUrl(mContext, 100018, 0));
			}

			conn = (HttpURLConnection) url.openConnection();
			// Reads time out after 10000 ms, i.e. 10 seconds; the resulting exception is caught
			// below and yields null.
			conn.setReadTimeout(10000);
			conn.setRequestProperty("Cookie", CjWebViewClient.getCookies(mContext));

			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");

			bis = new BufferedInputStream(
					conn.getInputStream());
			ByteArrayOutputStream os = new ByteArrayOutputStream();

			byte[] buff = new byte[1024 * 10];
			int readCount;

			// Copies the body in chunks of up to 10240 bytes until read returns -1; an empty body
			// gives a zero-length array, which is not null and so counts as success.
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
			OShoppingLog.e("CJMALL_V5", "[Loout ] " + e.getMessage());
		} finally {
			if (bis != null) {
				try {
					bis.close();
				} catch (Exception ignored) {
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

		if (result != null) {
			LoginSharedPreference.setIsLogin(mContext, false);
			CjWebViewClient.removeCookies(mContext);
		}

		// Sent even when the request failed, so listeners hear of a logout whether or not local
		// state was cleared.
		Intent intent = new Intent("com.cjoshpping.cjmall.ACTION_LOGOUT");
		mContext.sendBroadcast(intent);
	}
}
