package com.velbenor.cjmall.common.task;

import android.content.Context;
import android.os.AsyncTask;

/**
 * 주문 AsyncTask
 *
 */
public abstract class BaseOrderAsyncTask extends AsyncTask<Object, Object, Object> {

	public static final String RES_RESULT = "Result";
	public static final String RES_CODE = "ResCode";
	public static final String RES_MSG = "ResMsg";
	public static final String RES_TYPE = "Type";
	
	// 네트워크 요청 URL을 상속 받은 곳에서 선언해서 사용해야 합니다.
	protected String mRequestUrl;
		
	/**
	 * Order variant of BaseAsyncTask. Its onFinish carries no response code, only the result and
	 * the cache flag.
	 */
	protected Context mContext = null;
	protected OnOrderTaskListener mOrderListener = null;
	/**
	 * Reported as isPacketData. Subclasses decide whether the result came from the packet cache.
	 */
	protected boolean mIsCachePacketData = false;
	
	public BaseOrderAsyncTask( Context p_Context, OnOrderTaskListener p_OrderListener )
	{
		mContext = p_Context;
		mOrderListener = p_OrderListener;
	}
    
	@Override
	protected void onCancelled() {
		// After cancel, AsyncTask calls this instead of onPostExecute. The listener therefore gets
		// either onCanceled or onFinish, never both.
		if( mOrderListener != null )
			mOrderListener.onCanceled(this);
		
		super.onCancelled();
	}

	@Override
	protected void onPreExecute() {
		if( mOrderListener != null )
			mOrderListener.onReady(this);

		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Object result) {
		if( mOrderListener != null )
			mOrderListener.onFinish(this, result, mIsCachePacketData);
		
		super.onPostExecute(result);
	}

	public interface OnOrderTaskListener
	{
		/**
		 * API 작업을 하기 전에 호출된다.
		 * @param _this
		 */
		public void onReady( BaseOrderAsyncTask _this );
		
		/**
		 * API 작업이 완료되엇을때 그 결과를 전달해준다.
		 * @param _this
		 * @param result
		 * @param isPacketData  받은 데이터가 패킷캐시데이터인지의 여부
		 */
		public void onFinish( BaseOrderAsyncTask _this, Object result, boolean isPacketData );
		
		/**
		 * API 작업이 취소되었을때 호출된다.
		 * @param _this
		 */
		public void onCanceled( BaseOrderAsyncTask _this );
		
	}
}
