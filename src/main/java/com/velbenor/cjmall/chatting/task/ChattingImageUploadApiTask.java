/*
 * Uploads one chat image. It makes sure the picture directory exists, gets a resized copy of the
 * image from ImageUtil, and posts it as a multipart form with the room id, the customer number and
 * the file path. uploadFile sends the request and buffers the body of a 200 reply, and
 * processEntity reads that body into a trimmed string, which doInBackground returns. Every failure
 * along the way is logged and gives null. The reSend flag is stored in the inherited
 * mIsCachePacketData field.
 */
package com.velbenor.cjmall.chatting.task;

import android.content.Context;

import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.utils.ImageUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;

public class ChattingImageUploadApiTask extends BaseAsyncTask {

    public static final String TAG = ChattingImageUploadApiTask.class.getSimpleName();

    private Context mContext = null;
    private String mRequestUrl = null;
    /**
     * This value is passed to ImageUtil.getResizeBitmapFile as the source of the image to resize;
     * it is not itself sent as a form field.
     */
    private String mParams = null;
    private String mCustNo = null;
    private String mRoomId = null;

    public ChattingImageUploadApiTask(Context context, OnTaskListener listener, String requestUrl, String params, String roomid, String custno, boolean reSend) {
        super(context, listener);
        this.mContext = context;
        this.mRequestUrl = requestUrl;
        this.mParams = params;
        this.mRoomId = roomid;
        this.mCustNo = custno;
        // reSend is stored in a field of the base class; this class never reads it.
        this.mIsCachePacketData = reSend;
    }

    @Override
    protected Object doInBackground(Object... params) {
        OShoppingLog.DEBUG_LOG(TAG, "======================================");
        OShoppingLog.DEBUG_LOG(TAG, "ChattingImageUploadApiTask::doInBackground()");
        OShoppingLog.DEBUG_LOG(TAG, "mRequestUrl :: " + mRequestUrl);
        OShoppingLog.DEBUG_LOG(TAG, "======================================");

        String url = mRequestUrl;

        String result = null;
        try {

            //이미지 폴더 생성
            File imageDir = new File(CommonConstants.EXTRA_PICTURE_OUTPUT_URI);
            // Creates the directory named by CommonConstants.EXTRA_PICTURE_OUTPUT_URI before the
            // image is resized; the return value of mkdirs is not checked.
            if (!imageDir.isDirectory() || !imageDir.exists()) {
                imageDir.mkdirs();
            }

            File resizeBitmapFile = ImageUtil.getResizeBitmapFile(mContext, mParams);

            // A null entity means a non-200 reply or an I/O failure; processEntity is then skipped
            // and the task returns null.
            HttpEntity httpEntity = uploadFile(resizeBitmapFile, url, mRoomId, mCustNo);

            if (httpEntity != null) {
                result = processEntity(httpEntity);
                OShoppingLog.d(TAG, "doInBackground() : result : " + result);
            }

        } catch (FileNotFoundException e) {
            // FileNotFoundException is caught before its parent IOException, so it gets its own
            // log label.
            OShoppingLog.e(TAG, "doInBackground() FileNotFoundException : " + e.getMessage());
        } catch (IOException e) {
            OShoppingLog.e(TAG, "doInBackground() IOException : " + e.getMessage());
        } catch (Exception e) {
            OShoppingLog.e(TAG, "doInBackground() Exception : " + e.getMessage());
        }

        return result;
    }


    /**
     * Uplod File to server
     *
     * @param file
     * @param urlString
     * @return
     */
    private HttpEntity uploadFile(File file, String urlString, String roomid, String custno) {
        // The response body is copied into a BufferedHttpEntity so it can still be read after the
        // finally block shuts the connection manager down.
        HttpEntity resEntity = null;
        HttpClient client = null;
        try {
            OShoppingLog.d(TAG, "UploadImageApiTask.uploadFile() url : " + urlString);
            client = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(urlString);

            //MultipartEntity type로 정의
            FileBody fileBody = new FileBody(file);
            OShoppingLog.d(TAG, "UploadImageApiTask.uploadFile() fileData : " + fileBody.getFile());
            MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
            // The form sends "fileData" with content type "image/jpg", plus "roomId",
            // "orgFilePath" holding the resized file's absolute local path, and "custNo".
            reqEntity.addPart("fileData", new FileBody(file, "image/jpg"));
            reqEntity.addPart("roomId", new StringBody(roomid));
            reqEntity.addPart("orgFilePath", new StringBody(file.getAbsolutePath()));
            reqEntity.addPart("custNo", new StringBody(custno));
            httppost.setEntity(reqEntity);
            // 데이터 전송
            HttpResponse response = client.execute(httppost);
            // Only 200 keeps a body; for example, a 500 is logged and resEntity stays null.
            if (HttpStatus.SC_OK == response.getStatusLine().getStatusCode()) {
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    resEntity = new BufferedHttpEntity(entity);
                }
            } else {
                OShoppingLog.e(TAG, "Http Error : " + response.getStatusLine().getStatusCode());
            }
        } catch (MalformedURLException e) {
            OShoppingLog.e(TAG, "uplloadFile() MalformedURLException : " + e.getMessage());
        } catch (UnsupportedEncodingException e) {
            OShoppingLog.e(TAG, "uplloadFile() UnsupportedEncodingException : " + e.getMessage());
        } catch (ClientProtocolException e) {
            OShoppingLog.e(TAG, "uplloadFile() ClientProtocolException : " + e.getMessage());
        } catch (IOException e) {
            OShoppingLog.e(TAG, "uplloadFile() IOException : " + e.getMessage());
        } finally {
            if (client != null) {
                // This runs on success and on failure and releases the client's connections, which
                // is why the body has to be buffered before this point.
                client.getConnectionManager().shutdown();
            }
        }
        return resEntity;
    }


    /**
     * Stream 을 String 으로 변환하기
     *
     * @param entity
     * @return result String
     * @throws java.io.IOException
     */
    private String processEntity(HttpEntity entity) throws IOException {
        BufferedHttpEntity bufHttpEntity = new BufferedHttpEntity(entity);
        String result = null;

        // A reply whose length is unknown reports -1 from getContentLength, and an empty reply
        // reports 0; both skip reading and return null.
        if (bufHttpEntity != null && bufHttpEntity.getContent() != null && bufHttpEntity.getContentLength() > 0) {

            // The buffer is sized to the whole declared length, e.g. 512 bytes for a 512-byte
            // reply, so one read usually fills it; the loop still handles shorter reads.
            int bufferSize = (int) bufHttpEntity.getContentLength();
            byte buf[] = new byte[bufferSize];

            BufferedInputStream bis = new BufferedInputStream(bufHttpEntity.getContent());
            ByteArrayOutputStream os = new ByteArrayOutputStream();


            int iReadSize = 0;
            while (true) {
                iReadSize = bis.read(buf);
                // read returns -1 at end of stream; the check also stops on a read of 0.
                if (iReadSize <= 0) {
                    break;
                }
                os.write(buf, 0, iReadSize);
            }

            // ByteArrayOutputStream.toString decodes with the platform default charset, and
            // leading and trailing whitespace is trimmed before the string is returned.
            result = os.toString().trim();
            OShoppingLog.e(TAG, "Http Result : " + result);

        } else {
            OShoppingLog.e(TAG, "Http Error (Entity)");
        }

        return result;
    }

}
