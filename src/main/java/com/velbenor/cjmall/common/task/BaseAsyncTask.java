package com.velbenor.cjmall.common.task;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Base for API tasks. Forwards the AsyncTask lifecycle to an optional listener, which is called on
 * the UI thread.
 */
public abstract class BaseAsyncTask extends AsyncTask<Object, Object, Object> {
	
	public static final String RES_RESULT = "Result";
	public static final String RES_CODE = "ResCode";
	public static final String RES_MSG = "ResMsg";
	public static final String RES_TYPE = "Type";
	
	// 네트워크 요청 URL을 상속 받은 곳에서 선언해서 사용해야 합니다.
	protected String mRequestUrl;
		
	/**
	 * Passed to onFinish as-is. A subclass that never sets it makes the listener receive null as
	 * resCode.
	 */
	protected String mResCode;

	protected Context mContext = null;
	protected OnTaskListener mListener = null;
	
	/**
	 * Reported to the listener as isPacketData. Subclasses set it to say whether the result came
	 * from the packet cache.
	 */
	protected boolean mIsCachePacketData = false;
	
	public BaseAsyncTask( Context p_Context, OnTaskListener p_Listener )
	{
		mContext = p_Context;
		mListener = p_Listener;
	}
    
    @Override
	protected void onCancelled() {
		// A null listener is allowed; every callback is then skipped.
		if( mListener != null )
			mListener.onCanceled(this);
		
		super.onCancelled();
	}

	@Override
	protected void onPreExecute() {
		if( mListener != null )
			mListener.onReady(this);

		super.onPreExecute();
	}

	@Override
	protected void onPostExecute(Object result) {
		if( mListener != null )
			mListener.onFinish(this, result, mResCode, mIsCachePacketData);
		
		super.onPostExecute(result);
	}


	public interface OnTaskListener
	{

		/**
		 * API 작업을 하기 전에 호출된다.
		 * @param _this
		 */
		public void onReady( BaseAsyncTask _this );

		/**
		 * API 작업이 완료되엇을때 그 결과를 전달해준다.
		 * @param _this
		 * @param result		API Task 클래스의 대한 return 값으로 각 개별 Task 클래스마다 다르다. 
		 * @param resCode		서버로 부터 전달 받은 응답코드 
		 * @param isPacketData	받은 데이터가 패킷캐시데이터인지의 여부를 전달한다.
		 */
		public void onFinish(BaseAsyncTask _this, Object result, String resCode, boolean isPacketData);

		/**
		 * API 작업이 취소되었을때 호출된다.
		 * @param _this
		 */
		public void onCanceled( BaseAsyncTask _this );
	}
}
