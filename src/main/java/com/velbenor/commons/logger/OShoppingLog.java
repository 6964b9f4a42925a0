/*
 * Provides static logging helpers that route every call at the five Android priorities through one
 * private println, which writes to the Android log only while _DEBUGMODE is true and the tag is
 * non-null. makeLog builds the message text by joining plain values first and putting Intent dumps
 * and stack traces after them. When the application's getEasterEggDebuggingTrans flag is set,
 * makeLog also hands the message to SendLogAsync. That task posts the message as an HTTP form on a
 * background thread, together with device, app, login and cookie details. Errors while starting or
 * sending the upload are caught, so the caller still gets the text back.
 */
package com.velbenor.commons.logger;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.push.util.PushUtil;
import com.velbenor.cjmall.login.model.UserData;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.google.android.gcm.GCMRegistrar;

import io.realm.internal.IOException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.simple.JSONObject;

public class OShoppingLog {
	
	/**
	 * Tag used by the one-argument DEBUG_LOG.
	 */
	public static final String NameTag = "SHOPAPP_V5";

	/**
	 * println checks this flag on every call; while it is false, makeLog is never reached from
	 * these helpers, so no upload starts either.
	 */
	public static boolean _DEBUGMODE = false;
	
	/**
	 * 디버깅 로그 싶으면 그냥 이거 가져다 쓰자. 
	 * @param tag
	 * @param msg
	 */
	public static void DEBUG_LOG(String tag, String msg) {
		// DEBUG_LOG writes at INFO priority, not DEBUG, so its output appears under INFO filters.
		println(Log.INFO, tag, msg);
	}
	
	/**
	 * 디버깅 로그 싶으면 그냥 이거 가져다 쓰자. 
	 * @param msg
	 */
	public static void DEBUG_LOG(String msg) {
		println(Log.INFO, NameTag, msg);
	}
	
	/**
	 * Context overloads use the caller's simple class name as tag, so a context whose class is
	 * MainActivity logs under "MainActivity"; the varargs forms pass every argument on to makeLog.
	 */
	public static void e(Context context, Object... msgs) {
		println(Log.ERROR, context.getClass().getSimpleName(), msgs);
	}
	
	public static void e(String tag, Object... msgs) {
		println(Log.ERROR, tag, msgs);
	}

	public static void e(Context context, String msg) {
		println(Log.ERROR, context.getClass().getSimpleName(), msg);
	}
	
	public static void e(String tag, String msg) {
		println(Log.ERROR, tag, msg);
	}
	
	public static void i(Context context, String msg) {
		println(Log.INFO, context.getClass().getSimpleName(), msg);
	}
	
	public static void i(String tag, String msg) {
		println(Log.INFO, tag, msg);
	}
	
	public static void d(Context context, String msg) {
		println(Log.DEBUG, context.getClass().getSimpleName(), msg);
	}
	
	public static void d(String tag, String msg) {
		println(Log.DEBUG, tag, msg);
	}
	
	public static void v(Context context, String msg) {
		println(Log.VERBOSE, context.getClass().getSimpleName(), msg);
	}
	
	public static void v(String tag, String msg) {
		println(Log.VERBOSE, tag, msg);
	}

	public static void w(Context context, String msg) {
		println(Log.WARN, context.getClass().getSimpleName(), msg);
	}
	
	public static void w(String tag, String msg) {
		println(Log.WARN, tag, msg);
	}

	/**
	 * A null tag drops the message without calling makeLog.
	 */
	private static void println(int priority, String tag, Object... o) {
		if (_DEBUGMODE) {
			if (tag != null) {
				Log.println(priority, tag, makeLog(priority, tag, o));
			}
		}
	}
	
	/**
	 * Plain values are joined with single spaces in argument order, and Intent and Throwable
	 * arguments go into a second buffer appended after a newline. For example, ("a", null,
	 * someException, 3) gives "a null 3", then a newline, then the stack trace.
	 */
	public static String makeLog(int level, String tag, Object... o) {
		if(o != null && o.length > 0) {
			StringBuffer b = new StringBuffer();
			StringBuffer later = null;
			for(Object it : o) {
				if (it == null) {
					// A space is added only when something precedes it, so the text never starts
					// with a blank.
					if (b.length() > 0) b.append(' ');
					b.append("null");
				} else if (it instanceof Intent) {
					if (later == null) later = new StringBuffer();
					Intent itt = (Intent)it;
					// Each Intent is dumped as action, type and data on indented lines, then its
					// extras as " key=>value" pairs; an Intent without extras gets an empty
					// "extra:" line.
					later.append("Intent action:" + itt.getAction());
					later.append("\n   type:"  + itt.getType());
					later.append("\n   data:"  + itt.getData());
					later.append("\n   extra:");
					Bundle bb = itt.getExtras();
					if (bb != null) {
						for( String key : bb.keySet() ) {
							later.append(" " + key  + "=>" + bb.get(key));
						}
					}
				} else if (it instanceof Throwable) {
					Throwable t = (Throwable) it;
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					// Writes the full stack trace, including causes, into the StringWriter, rather
					// than only the message.
					t.printStackTrace(pw);
					if (later == null) later = new StringBuffer();
					later.append(sw.toString());
					
				} else {
					if (b.length() > 0) b.append(' ');
					b.append(it.toString());
				}
			}
			// later stays null when no Intent or Throwable was passed, so a plain message gets no
			// trailing newline.
			if (later != null) {
				b.append('\n');
				b.append(later);
			}
			
			// The flag is read on every message, so switching it takes effect on the next call;
			// any exception here is swallowed so the log text is still returned.
			try {
				if(CJmallApplication.getInstance().getEasterEggDebuggingTrans()) {
					HashMap<String, String> params = new HashMap<String, String>();
					params.put("level", String.valueOf(level));
					params.put("tag", tag);
					params.put("message", b.toString());
					
					// A new task is created per message because an AsyncTask instance can run only
					// once.
					SendLogAsync sendLogAsync = new SendLogAsync(params);
					sendLogAsync.execute();
				}				
			} catch(Exception e) {
			}
			
			return b.toString();
		} else {
			// A null or empty argument list returns this placeholder and uploads nothing.
			return "---- no log";
		}
    }

	/**
	 * Frame 1 is the caller of the method that created t, formatted as " at
	 * .method(File.java:line)"; a trace with fewer than two frames gives "".
	 */
	public static String getTraceStr(Throwable t) {
		String trace = t.getStackTrace().length < 2 ? "" : 
			// 메소드 호출이 일어난 위치를 얻어 낸다
			" at ." + t.getStackTrace()[1].getMethodName() + 
			"(" + t.getStackTrace()[1].getFileName() + 
			":" + t.getStackTrace()[1].getLineNumber() + ")";
		
		return trace;
	}
	

	/**
	 * Holds one message's level, tag and text, copied from the map in the constructor; the device,
	 * app, user and cookie fields are gathered inside doInBackground on the worker thread.
	 */
	private static class SendLogAsync extends AsyncTask<Void, Void, Void> {

		private String _level = "";
		private String _message = "";
		private String _tag = "";
		private String _cookies = "";
		
		/**
		 * Created on the first getCookies call of this task and kept for the task's lifetime.
		 */
		private CookieSyncManager _cookieSyncManager;
		
		public SendLogAsync(HashMap<String, String> params) {
			
			_level = params.get("level");
			_message = params.get("message");
			_tag = params.get("tag");
		}
		
		@Override
		protected Void doInBackground(Void... params) {

			// A new client per upload; the finally block shuts down its connection manager so each
			// post releases its connections.
			HttpClient httpclient = new DefaultHttpClient();
			HttpPost httppost = new HttpPost("http://appdev.shopapp.example/logviewer/api/v1/addLog.php");

			try 
			{
				List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
				nameValuePairs.add(new BasicNameValuePair("app_code", "1001"));
				nameValuePairs.add(new BasicNameValuePair("os", "android"));
				nameValuePairs.add(new BasicNameValuePair("udid", PushUtil.getUdid(CJmallApplication.getInstance().getApplicationContext())));
				nameValuePairs.add(new BasicNameValuePair("level", _level));
				nameValuePairs.add(new BasicNameValuePair("tag", _tag));
				nameValuePairs.add(new BasicNameValuePair("message", _message));
				nameValuePairs.add(new BasicNameValuePair("cookie", getCookies(CJmallApplication.getInstance().getApplicationContext())));
				nameValuePairs.add(new BasicNameValuePair("app_info", getAppInfo(CJmallApplication.getInstance().getApplicationContext()).toString()));
				nameValuePairs.add(new BasicNameValuePair("user_info", getUserInfo(CJmallApplication.getInstance().getApplicationContext()).toString()));
				// Send time in whole seconds: milliseconds divided by 1000 with truncation, so
				// 5123 ms becomes "5".
				nameValuePairs.add(new BasicNameValuePair("logTm", String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000)));
				
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				// Execute HTTP Post Request
				httpclient.execute(httppost);

			} catch (ClientProtocolException | IOException e) {
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (java.io.IOException e) {
				e.printStackTrace();
			} finally {
				httpclient.getConnectionManager().shutdown();
			}
			
			return null;
		}
		
		/**
		 * CookieSyncManager.createInstance must run before getInstance, which is why the lazy
		 * check comes first; after sync, cookies for the host picked by getCookiesHostDomain are
		 * read, and a missing cookie becomes "".
		 */
		private String getCookies(Context context) {

			if(_cookieSyncManager == null)
			{
				_cookieSyncManager = CookieSyncManager.createInstance(context);
			}
			
			CookieManager cookieManager = CookieManager.getInstance();
			
			CookieSyncManager.getInstance().sync();
			
			_cookies = cookieManager.getCookie(getCookiesHostDomain(context));
			
			if(_cookies == null)
			{
				_cookies = "";
			}
			
			return _cookies;
		}
		
		/**
		 * "staging", "qa" and "dev" (case-insensitive) each pick their own host; any other mode,
		 * and a null context, fall back to the same default host.
		 */
		private String getCookiesHostDomain(Context context)
		{
			String checkURL = "";
			
			if (context == null) {
				checkURL = "http://mw.shopapp.example";
			} else {
				CJmallApplication cjmallApp = (CJmallApplication) context
						.getApplicationContext();
				String webServerType = cjmallApp.getRunServerMode();
	
				if (webServerType.equalsIgnoreCase("staging")) {
					checkURL = "http://ms.shopapp.example";
				} else if (webServerType.equalsIgnoreCase("qa")) {
					checkURL = "http://mq.shopapp.example";
				} else if (webServerType.equalsIgnoreCase("dev")) {
					checkURL = "http://md.shopapp.example";
				} else {
					checkURL = "http://mw.shopapp.example";
				}
			}
			
			return checkURL;
		}
		
		/**
		 * The json-simple JSONObject is a HashMap, so it can be returned as one, and its toString
		 * in doInBackground yields JSON text. If the package lookup fails, no keys are put,
		 * because the version is read before any put.
		 */
		private HashMap<String, String> getAppInfo(Context context)
		{
			JSONObject appInfo = new JSONObject();
			String version = "";
			
			try {
				version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;

				appInfo.put("os", "android");
				appInfo.put("osVersion", Build.VERSION.RELEASE);
				appInfo.put("deviceModel", Build.MODEL);
				appInfo.put("serviceName", "shopapp");
				appInfo.put("serviceVersion", version);
				
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			
			return appInfo;
		}
		
		/**
		 * custNo and isStaff are added only for a logged-in user, with isStaff true exactly when
		 * getCustTypeStaff() returns 1; an exception part-way leaves only the keys added so far.
		 */
		private JSONObject getUserInfo(Context context)
		{
			JSONObject userInfo = new JSONObject();
			UserData userData = LoginSharedPreference.getLoginUserData(context);
			boolean isLogin = LoginSharedPreference.getIsLogin(context);
			
			try {
				userInfo.put("isLogin", isLogin);
				userInfo.put("udid", PushUtil.getUdid(CJmallApplication.getInstance().getApplicationContext()));
				userInfo.put("deviceToken", GCMRegistrar.getRegistrationId(context));
				
				if(isLogin)
				{
					userInfo.put("custNo", userData.getCustNo());
					userInfo.put("isStaff", userData.getCustTypeStaff() == 1 ? true : false);
				}
				
			} catch (Exception e) {
			}
			
			return userInfo;
		}
	}
}
