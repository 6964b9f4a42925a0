/*
 * Static helpers for comment images: picking from the gallery, taking a photo and starting
 * uploads. callCamera creates a file with a timestamped name in the picture directory and keeps it
 * in the static mImageFile. The camera writes its photo to that file. updateContent later reads
 * mImageFile, so it must follow callCamera. clear() resets the file. Gallery and camera intents
 * start only from a CJMallWebViewActivity, using request codes 1000 and 1001, so their results
 * come back to that activity.
 */
package com.velbenor.cjmall.comment.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.velbenor.R;
import com.velbenor.cjmall.comment.task.UploadImageApiTask;
import com.velbenor.cjmall.common.activity.CJMallWebViewActivity;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.common.util.OShoppingLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 상품 댓글 매니저
 * 
 * : 카메라, 갤러리 처리
 *
 */
public class ProductCommentManager {

	public static String TAG = ProductCommentManager.class.getSimpleName();
	
	/**
	 * Shared between callCamera, which sets it, updateContent, which reads it, and clear, which
	 * resets it.
	 */
	private static File mImageFile = null;								// 이미지 파일
	
	/**
	 * 갤러리 호출
	 * @param context					- context
	 */
	public static void callGallery(Context context) {
		
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
		intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		
		// Any other kind of context gets no gallery screen at all.
		if(context instanceof CJMallWebViewActivity) {
			((Activity) context).startActivityForResult(intent, 1000);
		}
	}
	
	/**
	 * 카메라 호출
	 * @param context					- context
	 */
	public static void callCamera(Context context) {
		
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		
		// Proceeds only when some app on the device can handle image capture.
		if ((intent.resolveActivity(context.getPackageManager())) != null) {
			mImageFile = new File(requestImageDirectory(), requestImageName());
			
			Uri uri = Uri.fromFile(mImageFile);
			OShoppingLog.d(TAG, "callCamera : uri " + uri);
			
			if(mImageFile != null) {
				// EXTRA_OUTPUT makes the camera write the full image to mImageFile rather than
				// return a thumbnail.
				intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
				
				if(context instanceof CJMallWebViewActivity) {
					((CJMallWebViewActivity) context).startActivityForResult(intent, 1001);
				}
			}
		}
	}
	
	/**
	 * 이미지 업데이트
	 * @param context					- context
	 * @param ranking					- 댓글 순번
	 */
	public static void updateContent(Context context, int ranking){
		
		try {
			// Any exception in this block, including one caused by mImageFile not being set, is
			// logged and ends with the upload failure alert.
			Uri uri = Uri.fromFile(mImageFile);
			// Broadcasts a media scan so the new photo shows up in the device's media store before
			// the upload starts.
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
			context.sendBroadcast(mediaScanIntent);
			
			String imageName = uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1);
			OShoppingLog.d(TAG, "updateContent() image name : " + imageName);
			
			// The upload gets the file path and the comment ranking, the same inputs as
			// uploadImage.
			UploadImageApiTask uploadTask = new UploadImageApiTask(context, uri.getPath(), ranking);
			uploadTask.execute();
		} catch(Exception e){
			OShoppingLog.e(TAG, "updateContent() Exception error : " + e.getMessage());
			showUploadFailAlert(context);
		}
	}
	
	/**
	 * 이미지 저장 경로 리턴
	 * @return File							- 이미지 디렉토리
	 */
	public static File requestImageDirectory(){
		
		File file = null;
		
		try {
			file = new File(CommonConstants.EXTRA_PICTURE_OUTPUT_URI);
			// Creates the whole directory chain when the path is not yet an existing directory. If
			// an exception occurs, null is returned.
			if(!file.isDirectory() || !file.exists()){
				file.mkdirs();
			}
		} catch (Exception e){
			OShoppingLog.e(TAG, "requestImageDirectory() Exception error : " + e.getMessage());
			file = null;
		}
		
		return file;
	}
	
	/**
	 * 이미지 파일명 리턴
	 * @return String						- yyyyMMdd_HH_mm_ss_S.jpg
	 */
	public static String requestImageName(){
		
		String imageName = null;
		
		try {
			// The "S" field adds milliseconds to the name, so photos taken within the same second
			// still get different file names.
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HH_mm_ss_S");
			String today = formatter.format(new Date());
			imageName = today + ".jpg";
		} catch(Exception e){
			OShoppingLog.e(TAG, "requestImageFilePath() Exception error : " + e.getMessage());
		}
		
		return imageName;
	}
	
	/**
	 * 파일 클리어
	 */
	public static void clear(){
		// After this call, updateContent has no camera file to work with until callCamera runs
		// again.
		mImageFile = null;
	}
	
	/**
	 * 이미지 업로드
	 * @param context					- context
	 * @param imagePath					- 이미지 경로
	 * @param ranking					- 댓글 순번
	 */
	public static void uploadImage(Context context, String imagePath, int ranking){
		
		OShoppingLog.d(TAG, "uploadImage() image path : " + imagePath);
		UploadImageApiTask uploadTask = new UploadImageApiTask(context, imagePath, ranking);
		uploadTask.execute();
	}
	
	/**
	 * 이미지 업로드 실패 alert
	 * @param context
	 */
	public static void showUploadFailAlert(Context context) {
		
		// Shows a one-button dialog, and pressing confirm only dismisses it.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.alert);
		builder.setMessage(R.string.product_comment_fail);
		builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		builder.show();
	}
}
