/*
 * Picks or takes a photo and uploads it for a claim or upload request. callGallery and callCamera
 * start the picker or camera for a CJMallWebViewActivity host, with request codes 1002 and 1003.
 * callCamera stores the target file in the shared static mImageFile, which updateContent later
 * scans into the media store and uploads. Because of that, updateContent depends on an earlier
 * callCamera, and clear resets the stored file; uploadImage instead uploads a path it is given.
 * Failures in updateContent end in showUploadFailAlert.
 */
package com.velbenor.cjmall.common.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.CJMallWebViewActivity;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.task.CommonUploadImageApiTask;
import com.velbenor.common.util.OShoppingLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 이미지 업로드 관리를 담당하는 클래스
 */
public class ImageUploadManager {

    /**
     * Log tag used by every OShoppingLog call here.
     */
    public static String TAG = ImageUploadManager.class.getSimpleName();

    /**
     * The only state shared between calls: set by callCamera, read by updateContent, reset to null
     * by clear.
     */
    private static File mImageFile = null;
    /**
     * 앨범을 호출하는 메소드.
     */
    public static void callGallery(Context context) {

        // Picks from the external image store; the result comes back to the host's
        // onActivityResult.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("vnd.android.cursor.dir/image");
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        // When the context is not a CJMallWebViewActivity, nothing is started.
        if(context instanceof CJMallWebViewActivity) {
            // 갤러리 선택 요청 코드 1002
            ((Activity) context).startActivityForResult(intent, 1002);
        }
    }

    public static void callCamera(Context context) {

        // resolveActivity returns null when no camera app can handle the intent; the method then
        // does nothing and mImageFile keeps its old value.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // The file is named from the current time inside the picture directory, so each
            // capture gets a new name unless two fall in the same millisecond.
            mImageFile = new File(requestImageDirectory(), requestImageName());
            Uri uri = Uri.fromFile(mImageFile);
            OShoppingLog.d(TAG, "callCamera : uri " + uri);
            // 카메라 화면을 띄운다.
            if (mImageFile != null) {
                // EXTRA_OUTPUT makes the camera app write the full image to mImageFile rather than
                // returning a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                if(context instanceof CJMallWebViewActivity) {
                    // 카메라 촬영 요청 코드 1003
                    ((CJMallWebViewActivity) context).startActivityForResult(intent, 1003);
                }
            }
        }
    }

    /**
     * 촬영한 이미지를 미디어 스캔에 알리고 업로드한다.
     *
     * @param orderNo 주문번호
     */
    public static void updateContent(
            Context context,
            String claimType,
            String orderNo,
            String gSeq,
            String dSeq,
            String wSeq,
            String uploadType) {
        try {
            // Uses the file stored by callCamera; any exception from here on is logged and ends in
            // the failure alert instead of an upload.
            Uri uri = Uri.fromFile(mImageFile);
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            // The broadcast asks the media scanner to index the new photo so that galleries can
            // show it.
            context.sendBroadcast(mediaScanIntent);

            String imageName = uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1);
            OShoppingLog.d(TAG, "updateContent() image name : " + imageName);

            // The upload runs in CommonUploadImageApiTask, so this method returns before the
            // upload finishes.
            new CommonUploadImageApiTask(context, uri.getPath(), claimType, orderNo, gSeq, dSeq, wSeq, uploadType).execute();
        } catch (Exception e) {
            OShoppingLog.e(TAG, "updateContent() Exception error : " + e.getMessage());
            showUploadFailAlert(context);
        }
    }

    /**
     * 이미지 저장 경로 요청
     */
    public static File requestImageDirectory() {
        File file = null;
        try {
            file = new File(CommonConstants.EXTRA_PICTURE_OUTPUT_URI);
            // Creates the directory, including parents, when it is missing; the result of mkdirs
            // is not checked.
            if(file.isDirectory() == false || file.exists() == false) {
                file.mkdirs();
            }
        } catch(Exception e) {
            OShoppingLog.e(TAG, "requestImageDirectory() Exception error : " + e.getMessage());
            // On an exception the method returns null.
            file = null;
        }
        return file;
    }

    /**
     * 이미지 파일명 요청
     */
    public static String requestImageName() {
        String fileName = null;
        try {
            // The name is the date, then hour, minute, second and millisecond joined by
            // underscores, plus ".jpg".
            fileName = new SimpleDateFormat("yyyyMMdd_HH_mm_ss_S").format(new Date())+".jpg";
        } catch(Exception e) {
            OShoppingLog.e(TAG, "requestImageFilePath() Exception error : " + e.getMessage());
            fileName = null;
        }
        return fileName;
    }

    public static void clear() {
        mImageFile = null;
    }

    public static void uploadImage(
            Context context,
            String imagePath,
            String claimType,
            String orderNo,
            String gSeq,
            String dSeq,
            String wSeq,
            String uploadType) {
        OShoppingLog.d(TAG, "uploadImage() image path : " + imagePath);
        // Uploads the given path directly, with no media scan and no use of mImageFile.
        new CommonUploadImageApiTask(context, imagePath, claimType, orderNo, gSeq, dSeq, wSeq, uploadType).execute();
    }

    public static void showUploadFailAlert(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.alert);
        builder.setMessage(R.string.product_comment_fail);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The dialog's only button dismisses it, and it takes no other action.
        builder.show();
    }
}
