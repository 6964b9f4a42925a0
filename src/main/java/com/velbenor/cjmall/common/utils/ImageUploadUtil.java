/*
 * Drives the image upload flow for a WebViewActivity page. It asks for camera and media
 * permissions and starts the camera or gallery picker, using the caller's loadType as the request
 * code. It then resizes the chosen file, posts it as multipart to one of two hosts, and turns the
 * reply into a "javascript:" callback string handed back through setImageUploadComplete. State is
 * shared through the static mImageFile: callCamera sets it to the capture target, sendImageUpload
 * prefers it over any path it is given, and clear resets it after a successful reply. The expected
 * order is callCamera and then uploadFromCamera once the camera returns, or callGallery and then
 * uploadFromGallery with the picked path.
 */
package com.velbenor.cjmall.common.utils;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.velbenor.R;
import com.velbenor.cjmall.common.activity.WebViewActivity;
import com.velbenor.cjmall.common.model.ImageUploadModel;
import com.velbenor.cjmall.common.model.ImageUploadResponseModel;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.ApiRequestManager;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.common.util.CommonToast;
import com.velbenor.common.util.OShoppingLog;

import retrofit2.Response;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import rx.Subscriber;
import rx.schedulers.Schedulers;
import rx.Completable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 이미지 업로드 및 관련 처리를 하는 유틸
 */
public class ImageUploadUtil {

    private static final String TAG = ImageUploadUtil.class.getSimpleName();

    private static String mJsonString;
    /**
     * Capture target shared by callCamera, uploadFromCamera and sendImageUpload. While it is
     * non-null, sendImageUpload uploads this file and ignores the path it is given, so it has to
     * be reset through clear once an upload is handled.
     */
    private static File mImageFile;

    /**
     * Asks for whichever of the camera and media permissions are still missing, or, when both are
     * held, opens the camera so it writes a new JPEG into the app's picture folder. The request
     * code tells the caller which permissions were asked for and for which loadType. Only loadType
     * 5001, 5003 and 5005 map to codes, so any other value asks for nothing and returns. A Context
     * that is not an Activity fails the cast, and the exception is only logged.
     */
    public static void callCamera(Context context, int loadType) {
        try {
            // Both permissions missing: asks for camera plus media permissions together, with
            // codes 3, 4 and 5 for loadType 5001, 5003 and 5005. Because of the &&, a single
            // missing permission falls through to the narrower branches below.
            if(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED && !PermissionUtil.isGrantedPermissionForMedia(context)) {
                ArrayList<String> arr = new ArrayList<String>();
                arr.add(Manifest.permission.CAMERA);
                arr.addAll(PermissionUtil.getMediaPermission());
                String[] permission = arr.toArray(new String[0]);

                if(loadType == 5001) {
                    ActivityCompat.requestPermissions((Activity)context, permission, 3);
                } else if(loadType == 5003) {
                    ActivityCompat.requestPermissions((Activity)context, permission, 4);
                } else if(loadType == 5005) {
                    ActivityCompat.requestPermissions((Activity)context, permission, 5);
                }
            } else {
                // Media permission held but camera missing: asks only for the camera, with codes
                // 6, 7 and 8.
                if(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (loadType == 5001) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, 6);
                    } else if (loadType == 5003) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, 7);
                    } else if (loadType == 5005) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, 8);
                    }
                } else {
                    // Camera held but media permission missing: asks only for the media
                    // permissions, with codes 9, 10 and 11.
                    if(!PermissionUtil.isGrantedPermissionForMedia(context)) {
                        ArrayList<String> arr = new ArrayList<String>(PermissionUtil.getMediaPermission());
                        String[] permission = arr.toArray(new String[0]);

                        if (loadType == 5001) {
                            ActivityCompat.requestPermissions((Activity) context, permission, 9);
                        } else if (loadType == 5003) {
                            ActivityCompat.requestPermissions((Activity) context, permission, 10);
                        } else if (loadType == 5005) {
                            ActivityCompat.requestPermissions((Activity) context, permission, 11);
                        }
                    } else {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // When no installed app can handle the capture intent, nothing happens and
                        // mImageFile keeps its earlier value.
                        if(intent.resolveActivity(context.getPackageManager()) != null) {
                            Uri imageUri = null;

                            mImageFile = null;

                            // Replaces the previous target with a fresh timestamped file such as
                            // "Mall Pictures/<timestamp>.jpg". EXTRA_OUTPUT asks the camera app to
                            // write into it, and uploadFromCamera later reads it back.
                            mImageFile = new File(requestImageDirectory(context), requestImageName());

                            // The authority is the package name plus ".fileprovider", so it must
                            // match the FileProvider declared for this app. Otherwise
                            // getUriForFile throws and the exception is only logged.
                            imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", mImageFile);

                            if(mImageFile != null) {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                                // Only a WebViewActivity starts the camera, with loadType as the
                                // request code so that its onActivityResult can tell which flow
                                // returned; any other context gets no camera.
                                if(context instanceof WebViewActivity) {
                                    ((WebViewActivity) context).startActivityForResult(intent, loadType);
                                }
                            }

                        }
                    }
                }
            }

        } catch(Exception e) {
            OShoppingLog.e(TAG, "callCamera() Exception", e);
        }
    }

    /**
     * Opens the image picker when media permission is held, and otherwise hands loadType to
     * PermissionUtil to request it. There is no try block here, so a non-Activity context in the
     * permission branch throws to the caller.
     */
    public static void callGallery(Context context, int loadType) {
        if(!PermissionUtil.isGrantedPermissionForMedia(context)) {
            PermissionUtil.requestMediaPermission((Activity) context, loadType);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            // Points the pick at external image media, using the directory MIME type for images.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "vnd.android.cursor.dir/image");

            // As with the camera, only a WebViewActivity starts the picker, and loadType comes
            // back as its request code.
            if (context instanceof WebViewActivity) {
                ((WebViewActivity) context).startActivityForResult(intent, loadType);
            }
        }
    }

    /**
     * 이미지 업로드 완료 후 File을 null로 초기화
     */
    public static void clear() {
        // sendImageUpload prefers mImageFile, so without this reset a later gallery upload would
        // send the old camera file again.
        mImageFile = null;
    }

    /**
     * 업로드 응답 값으로 callback 함수를 실행하는 javascript 구문을 만든다.
     */
    private static String makeJavaScript(ImageUploadResponseModel response, ImageUploadModel model) {
        String js = "";

        try {
            if (model.data.callee.equalsIgnoreCase("comment")) {
                String viewImgUrl = response.viewImgUrl;
                String message = response.message;
                // The file name is the text after the last '/': "/img/a/photo.jpg" gives
                // "photo.jpg". With no '/', lastIndexOf returns -1, so adding 1 keeps the whole
                // value.
                String fileName = viewImgUrl.substring(viewImgUrl.lastIndexOf("/") + 1);
                String realUpoadFileName= response.realUpoadFileName;

                String jsReturn = model.callbackName
                        + "('"
                        + escapeJsString(model.data.seq)
                        + "'"
                        + ","
                        + "'"
                        + escapeJsString(fileName)
                        + "'"
                        + ","
                        + "'"
                        + escapeJsString(viewImgUrl)
                        + "'"
                        + ","
                        + "'"
                        + escapeJsString(realUpoadFileName)
                        + "'"
                        + ","
                        + "'"
                        + escapeJsString(message)
                        + "' )";

                js = "javascript:" + jsReturn;

            } else {
                String viewImgUrl = response.viewImgUrl;
                String resMsg = response.resMsg;

                String fileName = viewImgUrl.substring(viewImgUrl.lastIndexOf("/") + 1);

                String jsReturn = model.callbackName
                        + "('"
                        + escapeJsString(fileName)
                        + "'"
                        + ","
                        + "'"
                        + escapeJsString(viewImgUrl)
                        + "'"
                        + ","
                        + "'"
                        + escapeJsString(resMsg)
                        + "'"
                        + ","
                        + "'"
                        + escapeJsString(model.data.seq)
                        + "' )";

                js = "javascript:" + jsReturn;
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "makeJavaScript() Exception: " + e.getMessage());
            js = "";
        }

        return js;
    }

    /**
     * display 업로드 결과로 callback 함수를 실행하는 javascript 구문을 만든다.
     */
    private static String makeJavaScript(String filePath, ImageUploadModel model) {
        String js = "";

        try {
            if (model.data.callee.equalsIgnoreCase("display")) {
                String jsObject = model.callbackName
                        + "('"
                        + escapeJsString(filePath)
                        + "' )";

                OShoppingLog.e(TAG, "return : " + jsObject);

                js = "javascript:" + jsObject;
            }

        } catch (Exception e) {
            OShoppingLog.e(TAG, "makeJavaScript() Exception: " + e.getMessage());
        }

        return js;
    }

    /**
     * javascript 문자열 리터럴 안에 들어갈 값을 이스케이프 처리한다.
     */
    private static String escapeJsString(Object value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '%' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * 이미지를 저장하기 위해 상위 디렉토리를 만듬
     * @param context
     * @return 디렉토리, 실패 시 null
     */
    public static File requestImageDirectory(Context context) {
        File imageFile = null;

        try {
            imageFile = new File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "Mall Pictures"
            );

            if (!imageFile.exists()) {
                imageFile.mkdirs();
            }

        } catch (Exception e) {
            imageFile = null;
            OShoppingLog.e(TAG, "requestImageDirectory() Exception error : " + e.getMessage());
        }

        return imageFile;
    }

    /**
     * 이미지 저장될 이름(확장자 포함) return
     * @return String
     */
    public static String requestImageName() {
        String imageName = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss_S", Locale.KOREA);
            String imageTime = simpleDateFormat.format(new Date());

            imageName = imageTime + ".jpg";
        } catch (Exception e) {
            OShoppingLog.e(TAG, "requestImageFilePath() Exception error : " + e.getMessage());
        }

        return imageName;
    }

    /**
     * Returns the "image/" subfolder of the app's external Pictures folder, creating it unless it
     * is already an existing directory. When getExternalFilesDir returns null the chained call
     * throws, which is caught and turned into a null result.
     */
    public static File requestImagePackageDirectory(Context context) {
        File imageFile = null;
        try {
            String path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath().concat("/image/");
            imageFile = new File(path);
            if (!(imageFile.isDirectory() && imageFile.exists())) {
                imageFile.mkdirs();
            }
        } catch (Exception e) {
            imageFile = null;
            OShoppingLog.e(TAG, "requestImagePackageDirectory() Exception error : " + e.getMessage());
        }

        return imageFile;
    }

    /**
     * 영상이 저장될 경로 return
     * @param context
     * @return 디렉토리, 실패 시 null
     */
    public static File requestVideoDirectory(Context context) {
        File videoFile = null;

        try {

            videoFile = new File(
                    context.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                    "Mall Pictures"
            );

            if (!videoFile.exists()) {
                videoFile.mkdirs();
            }

        } catch (Exception e) {
            videoFile = null;
            OShoppingLog.e(TAG, "requestVideoDirectory() Exception error : " + e.getMessage());
        }

        return videoFile;
    }

    /**
     * 영상이 저장될 파일 이름(확장자 포함)
     * @return String
     */
    public static String requestVideoName() {
        String imageName = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HH_mm_ss_S", Locale.KOREA);
            String imageTime = simpleDateFormat.format(new Date());

            imageName = imageTime + ".mp4";
        } catch (Exception e) {
            OShoppingLog.e(TAG, "requestVideoName() Exception error : " + e.getMessage());
        }

        return imageName;
    }

    /**
     * 카메라로 찍은 이미지 업로드 실행 함수
     * @param context
     * @param multipartTypeMap
     * @param uploadType
     * @param selectedField image의 field값
     */
    public static void uploadFromCamera(final Context context, final HashMap<String, RequestBody> multipartTypeMap, final ImageUploadModel uploadType, final String selectedField) {
        try {
            OShoppingLog.DEBUG_LOG(TAG, "updateContent() imageFile uri : " + mImageFile);
            Uri uri = Uri.fromFile(mImageFile);

            OShoppingLog.DEBUG_LOG(TAG, "updateContent() check permission : " + ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE));

            // The media-scan request is posted through the event bus only when write-storage
            // permission is held; the upload goes ahead either way.
            if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                EventBusManager.getInstance().postEvent(intent);
            }

            OShoppingLog.d(TAG, "updateContent() image name : " + uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1));

            // Only the bare file name is passed on; sendImageUpload still reads the full path from
            // the non-null mImageFile.
            final String filePath = uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1);
            sendImageUpload(context, multipartTypeMap, uploadType, filePath, selectedField);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "updateContent() Exception error : " + e.getMessage());

            showUploadFailAlert(context);

        }
    }

    /**
     * 갤러리에서 선택한 이미지 업로드 실행 함수
     * @param context
     * @param multipartTypeMap
     * @param uploadType
     * @param filePath
     * @param selectedField image의 field값
     */
    public static void uploadFromGallery(Context context, HashMap<String, RequestBody> multipartTypeMap, ImageUploadModel uploadType, String filePath, String selectedField) {
        try {
            sendImageUpload(context, multipartTypeMap, uploadType, filePath, selectedField);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "updateContent() Exception error : " + e.getMessage());

            showUploadFailAlert(context);
        }
    }

    /**
     * 이미지 업로드 실행 함수
     * @param context
     * @param multipartTypeMap
     * @param uploadType 이미지 업로드에 필요한 model
     * @param filePath
     * @param selectedField
     * display: display 호스트로 업로드
     * cliem: ordercancel_upload_android.jsp로 업로드
     * 그 외: imageUpload로 업로드
     */
    public static void sendImageUpload(final Context context, HashMap<String, RequestBody> multipartTypeMap, final ImageUploadModel uploadType, String filePath, final String selectedField) {
        final String tmpFilePath = filePath;
        Completable.complete()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action0() {
                    @Override
                    public void call() {
                        File imageFile = null;

                        // mImageFile wins over the passed path, so a camera capture that has not
                        // been cleared is uploaded instead of the gallery file.
                        if(mImageFile != null) {
                            imageFile = ImageUtil.getResizeBitmapFile(context, mImageFile.getAbsolutePath());
                        } else {
                            imageFile = ImageUtil.getResizeBitmapFile(context, tmpFilePath);
                        }

                        try {
                            // A null resize result, or a path that is missing or not a regular
                            // file, ends with the fail toast and sends nothing. A null
                            // selectedField throws here and takes the same toast path.
                            if(imageFile != null && imageFile.exists() && imageFile.isFile()) {
                                if (selectedField.equalsIgnoreCase("display")) {
                                    String textFile = "textFile";
                                    MultipartBody.Part body =
                                            MultipartBody.Part.createFormData(textFile, URLEncoder.encode(imageFile.getName(), "utf-8"), RequestBody.create(imageFile, MediaType.parse("image/jpeg")));

                                    ApiListService.api(UrlHostConstants.getDisplayHost())
                                            .displayUploadImage(multipartTypeMap, body)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<Response<ResponseBody>>() {

                                                @Override
                                                public void onStart() {
                                                    OShoppingLog.e(TAG, "setUploadImage() onStart");
                                                }

                                                @Override
                                                public void onCompleted() {
                                                    OShoppingLog.e(TAG, "setUploadImage() onCompleted");
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    OShoppingLog.e(TAG, "setUploadImage() onFailure", e);
                                                    // Network or parsing failures end with a short
                                                    // toast, and mImageFile is not reset on this path.
                                                    CommonToast.Show(context, context.getResources().getString(R.string.image_upload_fail), Toast.LENGTH_SHORT);
                                                }

                                                @Override
                                                public void onNext(Response<ResponseBody> response) {
                                                    final ApiRequestManager apiRequestManager = new ApiRequestManager();
                                                    // An unsuccessful reply returns without a toast and
                                                    // leaves mImageFile set.
                                                    if (!apiRequestManager.isRequestSuccess(response)) {
                                                        return;
                                                    }
                                                    // The whole body text goes to makeJavaScript, which
                                                    // returns an empty string unless callee is
                                                    // "display".
                                                    String resultResponse = apiRequestManager.getResponseString(response.body()).toString();

                                                    if(!TextUtils.isEmpty(resultResponse)) {
                                                        try {
                                                            String jsFunction = makeJavaScript(resultResponse, uploadType);

                                                            if (context instanceof WebViewActivity) {
                                                                ((WebViewActivity) context).setImageUploadComplete(jsFunction);
                                                            }
                                                        } catch (Exception e) {
                                                            OShoppingLog.e(TAG, "onPostExcute() Exception: " + e.getMessage());
                                                        } finally {
                                                            // Resets the shared capture file only after a
                                                            // non-empty successful reply; every other path keeps
                                                            // it.
                                                            clear();
                                                        }
                                                    }
                                                }
                                            });
                                } else {
                                    String request = "imageUpload";

                                    if (selectedField.equalsIgnoreCase("cliem")) {
                                        request = "ordercancel_upload_android.jsp";
                                    }
                                    String fileData = "fileData";

                                    MultipartBody.Part body =
                                            MultipartBody.Part.createFormData(fileData, URLEncoder.encode(imageFile.getName(), "utf-8"), RequestBody.create(imageFile, MediaType.parse("image/jpeg")));
                                    // Both non-display targets share the base host and the
                                    // productUploadImage call; only the request path differs.
                                    ApiListService.api(UrlHostConstants.getBaseHost())
                                            .productUploadImage(request, multipartTypeMap, body)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<Response<ImageUploadResponseModel>>() {

                                                @Override
                                                public void onStart() {
                                                    OShoppingLog.DEBUG_LOG(TAG, "setUploadImage() onStart");
                                                }

                                                @Override
                                                public void onCompleted() {
                                                    OShoppingLog.DEBUG_LOG(TAG, "setUploadImage() onCompleted");
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    OShoppingLog.e(TAG, "setUploadImage() onFailure", e);
                                                    CommonToast.Show(context, context.getResources().getString(R.string.image_upload_fail), Toast.LENGTH_SHORT);
                                                }

                                                @Override
                                                public void onNext(Response<ImageUploadResponseModel> response) {
                                                    ApiRequestManager apiRequestManager = new ApiRequestManager();
                                                    if (!apiRequestManager.isRequestSuccess(response)) {
                                                        return;
                                                    }
                                                    // A body with an empty message counts as success and
                                                    // runs the callback. A non-empty message is shown in
                                                    // a confirm dialog instead, and clear is not called.
                                                    if(response.body() != null && TextUtils.isEmpty(response.body().message)) {
                                                        try {
                                                            String jsFunction = makeJavaScript(response.body(), uploadType);

                                                            if (context instanceof WebViewActivity) {
                                                                ((WebViewActivity) context).setImageUploadComplete(jsFunction);
                                                            }
                                                        } catch (Exception e) {
                                                            OShoppingLog.e(TAG, "onPostExcute() Exception: " + e.getMessage());
                                                        } finally {
                                                            clear();
                                                        }
                                                    } else {
                                                        if(!TextUtils.isEmpty(response.body().message)) {
                                                            AlertDialogUtil.openConfirmAlertDialog(context, response.body().message, null);
                                                        }
                                                    }
                                                }
                                            });
                                }
                            } else {
                                CommonToast.Show(context, context.getResources().getString(R.string.image_upload_fail), Toast.LENGTH_SHORT);
                            }
                        } catch(Exception e) {
                            OShoppingLog.e(TAG, "sendImageUplaod Exception : " + e);
                            CommonToast.Show(context, context.getResources().getString(R.string.image_upload_fail), Toast.LENGTH_SHORT);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        OShoppingLog.e(TAG, "showLeftMenu() Exception", throwable);
                        CommonToast.Show(context, context.getResources().getString(R.string.image_upload_fail), Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * 이미지 업로드에 실패하였음을 보여주는 다이얼로그 실행함수
     * @param context
     */
    public static void showUploadFailAlert(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.alert_dialog_title); // AlertDialog 제목
        builder.setMessage(R.string.alert_dialog_image_upload_fail); // AlertDialog 내용
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }
}
