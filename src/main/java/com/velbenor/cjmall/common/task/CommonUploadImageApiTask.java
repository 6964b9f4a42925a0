/*
 * Uploads one image to the server and hands the server's reply to a web page as a JavaScript call.
 * In the background, doInBackground resizes the image, uploadFile sends it as a multipart POST
 * along with the claim and order fields given to the constructor, and processEntity reads the
 * reply body as a string. On the UI thread, onPostExecute parses that string as JSON and builds a
 * `javascript:imgFileNameSet(...)` URL. It passes that URL to the activity only when the context
 * is a CJMallWebViewActivity. The shared ImageUploadManager is cleared after every run, whether it
 * succeeds or fails.
 */
package com.velbenor.cjmall.common.task;

import android.content.Context;
import android.os.AsyncTask;

import com.velbenor.cjmall.common.activity.CJMallWebViewActivity;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.manager.ImageUploadManager;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.ImageUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONObject;

/**
 * 이미지 업무 - 이미지 업로드하는 API를 호출한다.
 *
 */
public class CommonUploadImageApiTask extends AsyncTask<Void, Void, String>{
	public static final String TAG = CommonUploadImageApiTask.class.getSimpleName();
	
	private Context mContext = null;
	private String mImagePath = null;
	private String mClaimType = "";
	private String mOrderNo = "";
	private String mGseq = "";
	private String mDseq = "";
	private String mWseq = "";
	private String mUploadType = "";
	
	public static final int CONNECT_TIMEOUT = 15000;
	public static final int READ_TIMEOUT = 15000;

	public CommonUploadImageApiTask(Context context, String imagePath, String claimType, String orderNo, String gSeq, String dSeq, String wSeq, String uploadType) {
		mContext = context; 
		mImagePath = imagePath;
		mClaimType = claimType;
		mOrderNo = orderNo;
		mGseq = gSeq;
		mDseq = dSeq;
		mWseq = wSeq;
		mUploadType = uploadType;
		OShoppingLog.d(TAG, "CommonUploadImageApiTask() image path : " + imagePath);
	}

	@Override
	protected String doInBackground(Void... params) {
		// The upload endpoint is looked up from APIResManager, not passed in by the caller.
		String imageUrl = APIResManager.getApiUrl(mContext, 100045, 0);
		HttpEntity resEntity = null;
		String result = null;
		
		try {
			//이미지 리사이징	
			File resizeBitmapFile = ImageUtil.getResizeBitmapFile(mContext, mImagePath);
			
			// Returns null when the HTTP status is not 200 or the request fails, so result stays
			// null in those cases.
			resEntity = uploadFile(resizeBitmapFile, imageUrl);
			
            if( resEntity != null ) 
            {
                result = processEntity(resEntity);
                OShoppingLog.d(TAG, "doInBackground() : result : " + result);
            }
		} catch (FileNotFoundException e) {
			OShoppingLog.e(TAG, "doInBackground() FileNotFoundException : " + e.getMessage());
		} catch (IOException e) {
			OShoppingLog.e(TAG, "doInBackground() IOException : " + e.getMessage());
		} catch (Exception e) {
			OShoppingLog.e(TAG, "doInBackground() Exception : " + e.getMessage());
		}
		
		// This is null after any caught exception or failed upload, and onPostExecute receives
		// that null.
		return result;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		
		try {
			// A null or non-JSON result throws here, so the catch only logs it and no JavaScript
			// is sent to the page.
			JSONObject jsonObject = new JSONObject(result);
			String resultImageUrl = jsonObject.optString("viewImgUrl");
			String resMsg = jsonObject.optString("resMsg");
			
			// Keeps only the text after the last slash. For example, "a/b/c.jpg" gives "c.jpg",
			// and a value with no slash is kept whole because -1 + 1 is 0.
			String imageName = resultImageUrl.substring(resultImageUrl.lastIndexOf("/")+1);
			
			String seqParam = "imgFileNameSet('" + escapeJsString(imageName) + "'";
			String urlParam = "'" + escapeJsString(resultImageUrl) + "'";
			String messageParam = "'" + escapeJsString(resMsg) + "' )";
			
			// The result has the form `javascript:imgFileNameSet('name','url','msg' )`. Each value
			// is escaped first, so it cannot break out of its quotes.
			String reloadImageUrl = "javascript:" + seqParam +"," + urlParam +"," + messageParam;

			if( mContext instanceof CJMallWebViewActivity ) 
				((CJMallWebViewActivity)mContext).setCommentComplete(reloadImageUrl);
			
		} catch (Exception e) {
			OShoppingLog.e(TAG,"onPostExcute() Exception: " + e.getMessage());
		} finally {
			// Runs on success and on every caught failure, so the shared upload state never
			// carries over to the next upload.
			ImageUploadManager.clear();
		}
	}

	/**
	 * 자바스크립트 문자열 리터럴 안에 들어갈 값을 이스케이프한다.
	 * @param value
	 * @return
	 */
	private static String escapeJsString(String value) {
		// A null value becomes an empty literal, so optString results and missing fields are both
		// safe to embed.
		if (value == null)
			return "";
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					|| c == '.' || c == '/' || c == '_' || c == '-' || c == ':')
				sb.append(c);
			else
				sb.append(String.format(Locale.US, "\\u%04x", (int) c));
		}
		return sb.toString();
	}

	/**
	 * 파일을 전송한다
	 * @param file
	 * @param url
	 * @return
	 */
	private HttpEntity uploadFile(File file, String url)
	{
		HttpClient httpclient = null;
		try
		{
			OShoppingLog.d(TAG, "UploadImageApiTask.uploadFile() url : " + url);
			httpclient = new DefaultHttpClient();
			// The connect and socket-read limits are each 15000 ms.
			HttpConnectionParams.setConnectionTimeout(httpclient.getParams(), CONNECT_TIMEOUT);
			HttpConnectionParams.setSoTimeout(httpclient.getParams(), READ_TIMEOUT);
			
			HttpPost httppost = new HttpPost(url);
			
			OShoppingLog.d(TAG, "UploadImageApiTask.uploadFile() fileData : " + new FileBody(file).getFile());
            MultipartEntity mpEntity = new MultipartEntity();
            // The multipart field names are what the server expects. The resized file goes under
            // fileData, and the other parts carry the claim type and order identifiers.
            mpEntity.addPart( "fileData" , new FileBody( file ) );
            mpEntity.addPart( "claim_gb", new StringBody(mClaimType) );
            mpEntity.addPart( "ord_no", new StringBody(mOrderNo) );
            mpEntity.addPart( "ord_g_seq", new StringBody(mGseq) );
            mpEntity.addPart( "ord_d_seq", new StringBody(mDseq) );
            mpEntity.addPart( "ord_w_seq", new StringBody(mWseq) );
            
            httppost.setEntity(mpEntity);
            
            OShoppingLog.d(TAG, "UploadImageApiTask.uploadFile() uri : " + httppost.getURI());
            HttpResponse response = httpclient.execute(httppost);
            
            //HttpResponse 200(OK), 201(Created), 400(bad request) 401(Not Authorized) 500(Internal Server Error)
            if( 200 == response.getStatusLine().getStatusCode()) 
            { 
            	//HttpEntity 요청과 응답에서 실제 데이터를 전달하는 수단
            	//HttpEntity는 BufferedHttpEntity, ByteArrayEntity, FileEntity, InputStreamEntity, StringEntity
                HttpEntity entity = response.getEntity();
                // Buffering copies the body into memory so it can still be read after the finally
                // block shuts down the connection manager.
                return entity != null ? new BufferedHttpEntity(entity) : null;
            }
            else
            {
            	OShoppingLog.e(TAG,"Http Error : " + response.getStatusLine().getStatusCode());
            	// The error body is consumed before falling through to return null.
            	if (response.getEntity() != null)
            		response.getEntity().consumeContent();
            }

		} catch ( MalformedURLException e ) {
			OShoppingLog.e(TAG,"uplloadFile() MalformedURLException : " + e.getMessage());
			
		} catch(UnsupportedEncodingException e) {
			OShoppingLog.e(TAG,"uplloadFile() UnsupportedEncodingException : " + e.getMessage());
			
		} catch ( ClientProtocolException e ) {
			OShoppingLog.e(TAG,"uplloadFile() ClientProtocolException : " + e.getMessage());
			
		} catch ( IOException e ) {
			OShoppingLog.e(TAG,"uplloadFile() IOException : " + e.getMessage());
		} finally {
			// Shuts down the client on every path, including the success return, which is why the
			// entity above is buffered first.
			if (httpclient != null)
				httpclient.getConnectionManager().shutdown();
		}

		return null;
	}
	
	/**
	 * HttpEntity를 변환하여 스트링 형태로 돌려받는다.
	 * @param entity
	 */
	 private String processEntity(HttpEntity entity) throws IOException {
	        
		 	BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity); 
			
	        // Requires a known positive length, because the read buffer below is sized from it. A
	        // chunked body with length -1 or an empty body gives null.
	        if (bufHttpEntity != null && bufHttpEntity.getContent() != null && bufHttpEntity.getContentLength() > 0) 
	        {
	        	BufferedInputStream bis;
	        	ByteArrayOutputStream os;
	        	int bufferSize = (int) bufHttpEntity.getContentLength();
	        	byte[] buf = new byte[bufferSize];
	            bis = new BufferedInputStream(bufHttpEntity.getContent());
	            os = new ByteArrayOutputStream();
	            int iReadSize = 0;
	            
	            while(true)
	            {
	                // Reads until read returns -1 (or 0), appending each chunk to the output
	                // stream.
	                iReadSize = bis.read(buf);
	                if(iReadSize <= 0)
	                    break;
	                
	                os.write(buf, 0, iReadSize);
	            }
	            
	            // Decodes with the platform default charset and strips surrounding whitespace
	            // before the JSON parse.
	            String result = os.toString().trim();
	            
	            return result;
	        }
	        
	        OShoppingLog.e(TAG, "Http Error (Entity)");
	        return null;
	    }
}
