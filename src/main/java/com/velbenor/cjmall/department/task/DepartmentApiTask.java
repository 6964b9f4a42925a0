/*
 * Fetches the department packet in the background, either from the app-wide PacketCacheManager or
 * by an HTTP GET parsed with Gson, with the cache as a fallback. In swipe mode the network is
 * tried first. Otherwise a cache entry that passes CommonUtil.isCacheData is returned without any
 * request. A network reply is used only when it has status 200, a non-empty body and an accepted
 * code or resCode. Such a reply is also stored in the cache under the request URL.
 * mIsCachePacketData records whether the returned packet came from the cache.
 */
package com.velbenor.cjmall.department.task;

import android.content.Context;
import android.text.TextUtils;

import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.common.manager.PacketCacheManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.cjmall.department.model.DepartmentPacketData;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.network.handler.OSDataSetHandler;
import com.velbenor.common.util.NetworkCommonUtils;
import com.google.gson.Gson;

public class DepartmentApiTask extends BaseAsyncTask {
	public static final String TAG = DepartmentApiTask.class.getSimpleName();
	
	private Context mContext;
	private boolean mSwipeRefresh;
	
	/**
	 * This constructor leaves mSwipeRefresh false, so the cache check runs first.
	 */
	public DepartmentApiTask(Context context,
			OnTaskListener taskListener, String DisplayDepartMain_URL) {
		super(context, taskListener);
		mContext = context;
		mRequestUrl = DisplayDepartMain_URL;
	}

	public DepartmentApiTask(Context context,
			OnTaskListener taskListener, String DisplayDepartMain_URL, boolean swiperefresh) {
		super(context, taskListener);
		mContext = context;
		mRequestUrl = DisplayDepartMain_URL;
		mSwipeRefresh = swiperefresh;
	}

	/* (non-Javadoc)
	 * @see android.os.AsyncTask#onPreExecute()
	 */
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		NetworkCommonUtils.checkNetwork(mContext);
	}

	/* (non-Javadoc)
	 * @see com.velbenor.cjmall.common.task.BaseAsyncTask#doInBackground(java.lang.Object[])
	 */
	@Override
	protected Object doInBackground(Object... params) {
		OShoppingLog.DEBUG_LOG(TAG,	"======================================");
		OShoppingLog.DEBUG_LOG(TAG,	"DepartmentApiTask::doInBackground()");
		OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
		OShoppingLog.DEBUG_LOG(TAG,	"======================================");
		// The application object owns the cache shared by all requests, and each entry is keyed by
		// the request URL.
		PacketCacheManager packetCacheManager = ((CJmallApplication)mContext.getApplicationContext()).packetCacheManager;

		DepartmentPacketData dataSet = null;
		String sResponse = null;
		// Swipe mode skips the freshness check and always starts with a network request.
		if (mSwipeRefresh) {
			try {
				OSDataSetHandler dataSetHandler = new OSDataSetHandler();
				dataSetHandler.requestGet(mContext, mRequestUrl, null);

				if(dataSetHandler.getHttpStatusCode() == 200)
				{
					sResponse = dataSetHandler.getHttpResponse();
					OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);
					// An empty body is answered from the cache right away, without parsing.
					if(TextUtils.isEmpty(sResponse)){
						dataSet = getCachePacketData();
						return dataSet;
					}
					//GSON(Json Data parsing)
					Gson gson = new Gson();
					dataSet = gson.fromJson(sResponse, DepartmentPacketData.class);

					//DataSet을 캐쉬 및 Logic 실행
					if(dataSet != null) {
						// A packet passes if code is "200" or "01", or else if resCode is "00" or
						// "1". Only a passing packet replaces the cache entry.
						if (!TextUtils.isEmpty(dataSet.code) && ("200".equals(dataSet.code) || "01".equals(dataSet.code))) {
							mIsCachePacketData = false;
							packetCacheManager.setCacheData(mRequestUrl, dataSet);
							return dataSet;
						}
						else if (!TextUtils.isEmpty(dataSet.resCode) && ("00".equals(dataSet.resCode) || "1".equals(dataSet.resCode))) {
							mIsCachePacketData = false;
							packetCacheManager.setCacheData(mRequestUrl, dataSet);
							return dataSet;
						}
					}
				}

			} catch(Exception e) {
				OShoppingLog.e(TAG, "DepartmentApiTask doInBackground exception : " + e.getMessage());
			}
			// The cache fallback covers a non-200 status, a rejected or null parse and any
			// exception. It can return null when the cache holds nothing for this URL.
			dataSet =getCachePacketData();
		}
		else {
			// The cache is used when isCacheData accepts the entry for this URL with the value
			// 300. Otherwise the same network-then-cache sequence as swipe mode runs.
			if (CommonUtil.isCacheData(packetCacheManager, mRequestUrl, 300)) {
					dataSet = (DepartmentPacketData) packetCacheManager.getCacheData(mRequestUrl);
					mIsCachePacketData = true;
			} else {
				try {
					OSDataSetHandler dataSetHandler = new OSDataSetHandler();
					dataSetHandler.requestGet(mContext, mRequestUrl, null);

					if (dataSetHandler.getHttpStatusCode() == 200) {
						sResponse = dataSetHandler.getHttpResponse();
						OShoppingLog.DEBUG_LOG(TAG, ">> sResponse = " + sResponse);
						if (TextUtils.isEmpty(sResponse)) {
							dataSet = getCachePacketData();
							return dataSet;
						}
						//GSON(Json Data parsing)
						Gson gson = new Gson();
						dataSet = gson.fromJson(sResponse, DepartmentPacketData.class);
						//DataSet을 캐쉬 및 Logic 실행
						if (dataSet != null) {
							if (!TextUtils.isEmpty(dataSet.code) && ("200".equals(dataSet.code) || "01".equals(dataSet.code))) {
								mIsCachePacketData = false;
								packetCacheManager.setCacheData(mRequestUrl, dataSet);
								return dataSet;
							}
							else if (!TextUtils.isEmpty(dataSet.resCode) && ("00".equals(dataSet.resCode) || "1".equals(dataSet.resCode))) {
								mIsCachePacketData = false;
								packetCacheManager.setCacheData(mRequestUrl, dataSet);
								return dataSet;
							}
						}
					}

				} catch (Exception e) {
					OShoppingLog.e(TAG, "DepartmentApiTask doInBackground exception : " + e.getMessage());
				}
				dataSet = getCachePacketData();
			}
		}
		return dataSet;
	}

	//CachePacketData 요청 Method
	private DepartmentPacketData getCachePacketData(){
		// This sets mIsCachePacketData to true even when the cache lookup returns null.
		PacketCacheManager packetCacheManager = ((CJmallApplication)mContext.getApplicationContext()).packetCacheManager;
		DepartmentPacketData dataSet = (DepartmentPacketData) packetCacheManager.getCacheData(mRequestUrl);
		mIsCachePacketData = true;
		return dataSet;
	}
}
