/*
 * Builds product image and thumbnail URLs from product codes, and prepares bitmaps by cropping one
 * edge, saving them to the app's external pictures directory, and downsampling them with EXIF
 * rotation for upload. getResizeBitmapFile drives the upload path: it calls decodeSampledBitmap,
 * which reads only the bounds first, picks a power-of-two sample size through
 * calculateInSampleSize, then scales exactly with getResizeRate and rotates. All methods are
 * static and keep no shared state. The file and bitmap methods log failures and return null or the
 * unchanged input bitmap instead of throwing.
 */
package com.velbenor.cjmall.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.network.WebUrlConstants;
import com.velbenor.cjmall.common.network.WebUrlManager;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.common.util.OShoppingLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 이미지 관련 유틸
 */

public class ImageUtil {

    private static final String TAG = "ImageUtil";

    public static final String EXTENSION_JPG = ".jpg";
    public static final String EXTENSION_GIF = ".gif";

    /**
     * Size suffixes are appended straight after the product code and before the extension when
     * building an image URL.
     */
    public static final String IMAGE_SIZE_K = "K";
    public static final String IMAGE_SIZE_R = "R";
    public static final String IMAGE_SIZE_L = "L";
    public static final String IMAGE_SIZE_M = "M";

    /**
     * Values for the direction argument of getCroppedBitmap; any other value leaves the bitmap
     * uncropped.
     */
    public static final int DIRECTION_TOP = 1;      //위로
    public static final int DIRECTION_BOTTOM = 2;   //아래로
    public static final int DIRECTION_RIGHT = 3;    //왼쪽으로
    public static final int DIRECTION_LEFT = 4;     //오른쪽으로

    /**
     * 이미지 URL얻기
     */
    public static String getImageUrl(@NonNull String code) {
        return getImageUrl(code, IMAGE_SIZE_M);
    }

    /**
     * 이미지 URL 얻기
     */
    public static String getImageUrl(@NonNull String code, String size) {
        // Defaults the extension to ".jpg", so the one-argument overload yields the M size as a
        // JPG.
        return getImageUrl(code, size, EXTENSION_JPG);
    }

    /**
     * 이미지 URL 얻기
     * 코드의 앞 2자리와 뒤 3자리로 경로를 구성한다.
     */
    public static String getImageUrl(@NonNull String code, String size, String extension){
        // The code needs at least three characters, or substring throws
        // StringIndexOutOfBoundsException. For example, code "AB12345" with size "M" gives first
        // "AB", second "345" and the path "AB/345/AB12345M.jpg" under the product image path.
        String first  = code.substring(0, 2);
        String second = code.substring(code.length() - 3 , code.length());

        OShoppingLog.DEBUG_LOG(TAG, "getImageUrl() first : " + first);
        OShoppingLog.DEBUG_LOG(TAG, "getImageUrl() second : " + second);

        return WebUrlManager.getWebUrl(
                UrlHostConstants.getProductImageHost(),
                WebUrlConstants.WEB_URL_PRODUCT_IMAGE + first + "/" + second + "/" + code + size + extension);
    }

    /**
     * 썸네일 이미지 URL 얻기
     */
    public static String getThumbnailUrlWithBottomCrop(int w, int h, String url) {
        // thumbor http://localhost:8001/unsafe/${width}x${height}/top/
        String baseUrl = "http://thumb.shop.example/unsafe/";
        // An empty or null URL yields null rather than a thumbnail URL with no source.
        if(!TextUtils.isEmpty(url)) {
            // Width and height go in as "WxH" with the "top" alignment, for example 300x200 gives
            // ".../unsafe/300x200/top/" followed by the source URL with its scheme ensured.
            return baseUrl + w + "x" + h + "/top/" + CommonUtil.appendHttp(url);
        } else {
            return null;
        }
    }

    /**
     * URL 의 마지막 경로(파일명) 추출
     */
    public static String getExtension(@NonNull String url) {
        // Returns the last path segment, which is the whole file name such as "a.jpg", not just
        // the extension; the scheme is added first so Uri parses the host and path.
        return Uri.parse(CommonUtil.appendHttp(url)).getLastPathSegment();
    }

    /**
     * 확장자 타입 추출
     */
    public static String getExtensionType(String extension) {
        // With no dot, lastIndexOf returns -1, so the substring starts at 0 and the whole string
        // is returned; "photo.gif" gives "gif", and "photo." gives an empty type.
        String type = extension.substring(extension.lastIndexOf(".") + 1, extension.length());

        if(TextUtils.isEmpty(type)) {
            return "";
        }

        return type;
    }

    /**
     * Crop 된 비트맵 반환
     */
    public static Bitmap getCroppedBitmap(Bitmap originBitmap, int direction, int cropByPx) {
        try {
            int left = 0;
            int top = 0;
            int right = originBitmap.getWidth();
            int bottom = originBitmap.getHeight();

            // A vertical crop runs only when the height is greater than cropByPx, and a horizontal
            // crop only when the width is; otherwise the original bitmap is returned untouched.
            if(((direction != DIRECTION_TOP && direction != DIRECTION_BOTTOM) || originBitmap.getHeight() > cropByPx) &&
                    ((direction != DIRECTION_LEFT && direction != DIRECTION_RIGHT) || originBitmap.getWidth() > cropByPx)) {

                switch(direction) {

                    // Crop from top
                    case DIRECTION_TOP : {
                        top = cropByPx;
                        bottom -= cropByPx;
                        break;
                    }

                    // Crop from bottom
                    case DIRECTION_BOTTOM : {
                        bottom -= cropByPx;
                        break;
                    }

                    // Crop from left
                    case DIRECTION_RIGHT : {
                        left = cropByPx;
                        right -= cropByPx;
                        break;
                    }

                    // Crop from right
                    case DIRECTION_LEFT : {
                        right -= cropByPx;
                        break;
                    }
                }

                // The fourth and fifth arguments are width and height, not edge coordinates. For a
                // height of 500 with DIRECTION_TOP and cropByPx 100, y is 100 and the height is
                // 400, so rows 100 to 499 are kept.
                originBitmap = Bitmap.createBitmap(originBitmap, left, top, right, bottom);
            }

            return originBitmap;

        } catch(Exception e) {
            OShoppingLog.e(TAG, "getCroppedBitmap() Exception", e);
            // On any failure the caller gets the original bitmap back, so the result is never null
            // unless the input was.
            return originBitmap;
        }
    }

    /**
     * 이미지 파일을 저장할 경로 얻기
     */
    public static File getBitmapFile(Context context, String directoryPath) {
        try {
            // directoryPath is concatenated directly to the pictures directory, so it must begin
            // with a separator. If external storage is unavailable, getExternalFilesDir returns
            // null, and the resulting exception is caught and turned into a null return.
            return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + directoryPath);

        } catch (Exception e) {
            OShoppingLog.e(TAG, "getBiBitmapFile() Exception", e);
            return null;
        }
    }

    /**
     * 비트맵 파일 저장
     */
    public static File saveBitmapToFile(Context context, Bitmap bitmap, String filename) {

        FileOutputStream out = null;
        try {

            // 저장 경로
            String outputFilePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();

            // 파일이름
            File fileCacheItem = new File(outputFilePath, filename);

            // 파일 스트림
            out = new FileOutputStream(fileCacheItem);

            // Compression
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            // Closing here still leaves the finally block to close the stream when compress or
            // flush throws before this point.
            out.flush();
            out.close();

            // An existing file with the same name is overwritten, and the JPEG is written at
            // quality 100.
            return fileCacheItem;

        } catch (Exception e) {
            OShoppingLog.e(TAG, "saveBiBitmapToFile() Exception", e);

            return null;
        } finally {
            closeQuietly(out);
        }
    }

    /**
     * 업로드시 사용할 파일을 리사이즈해서 복사
     *
     * @return File
     */
    public static File getResizeBitmapFile(Context context, String orininFilePath) {
        FileOutputStream fos = null;
        try {
            OShoppingLog.DEBUG_LOG(TAG, "getResizeBitmapFile() filePath : " + orininFilePath);
            // The substring keeps the leading "/", so the copy path is the package directory plus
            // "/name.jpg". A path without "/" makes substring throw, and the general catch returns
            // null.
            String originname = orininFilePath.substring(orininFilePath.lastIndexOf("/"));
            OShoppingLog.DEBUG_LOG(TAG, "getResizeBitmapFile() originname : " + originname);

            // 복사될 이미지 경로
            File attach = new File(ImageUploadUtil.requestImagePackageDirectory(context) + originname);
            // Bitmap 으로 디코딩
            Bitmap originBitmap = decodeSampledBitmap(orininFilePath, CommonSharedPreference.getDeviceWidth(context) > 480 ? 1024 : 480);

            // 파일 스트림
            fos = new FileOutputStream(attach);
            OShoppingLog.DEBUG_LOG(TAG, "getResizeBitmapFile() fos : " + fos);
            // Compression
            originBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            // 닫기
            fos.flush();
            fos.close();

            // The bitmap is recycled only after it has been written to the file, so it must not be
            // used past this point.
            originBitmap.recycle();
            System.gc();

            return attach;
        } catch (FileNotFoundException fe) {
            OShoppingLog.e(TAG, "getResizeBitmapFile() FileNotFoundException Error : " + fe.getMessage());
            return null;
        } catch (IOException ie) {
            OShoppingLog.e(TAG, "getResizeBitmapFile() IOException Error : " + ie.getMessage());
            return null;
        } catch(Exception e) {
            OShoppingLog.e(TAG, "getResizeBitmapFile() Exception Error : " + e.getMessage());
            return null;
        } finally {
            closeQuietly(fos);
        }

    }

    /**
     * 파일 경로를 받는 bitmap sampling
     * If resolution larger than desired resolution, then the resolution is changed.
     *
     * @param filePath The file path
     * @param targetedBytesize The targeted length of the long side in pixels
     * @return The resized bitmap
     */
    public static Bitmap decodeSampledBitmap(String filePath, int targetedBytesize) {

        if (filePath == null) return null;

        File file = new File(filePath);
        if (!file.exists())
            return null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight, without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(filePath, options);
        int ratio = calculateInSampleSize(options, targetedBytesize);
        // A result of 0, meaning the image is already smaller than the target, leaves inSampleSize
        // unset, so the image is decoded at full size.
        if (ratio >= 1) {
            options.inSampleSize = ratio;
        }

        options.inJustDecodeBounds = false;

        try {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);

            int degrees = 0;
            // The EXIF orientation is read only for names containing ".jpg" or ".jpeg"
            // (case-sensitive). Orientation values other than the three rotations, such as flips,
            // leave degrees at 0.
            if ((file.getName().contains(EXTENSION_JPG)) || (file.getName().contains(".jpeg"))) {
                ExifInterface exif = new ExifInterface(filePath);

                String attribute = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
                if (attribute != null) {
                    int orientation = Integer.parseInt(attribute);
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            degrees = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            degrees = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            degrees = 270;
                            break;
                    }
                }
            }

            Bitmap resizedBitmap = bitmap;
            // The sample size only reduces the size by powers of two, so this step scales the
            // decoded image to the exact target. For example, a 4000 px long side with a target of
            // 1024 is decoded at 2000 px, then scaled by 0.512 to 1024 px.
            if (ratio >= 1) {
                float resizeRate = getResizeRate(bitmap, targetedBytesize);
                resizedBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        Math.round(bitmap.getWidth() * resizeRate),
                        Math.round(bitmap.getHeight() * resizeRate),
                        true
                );

                bitmap.sameAs(resizedBitmap);
            }

            // Rotation is applied after scaling, so the target length holds for the long side both
            // before and after a 90 or 270 degree turn.
            if (degrees > 0) {
                Matrix m = new Matrix();
                m.postRotate(degrees);
                bitmap = Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), m, true);
            }
            else {
                bitmap = resizedBitmap;
            }

            return bitmap;

        } catch (OutOfMemoryError e) {
            OShoppingLog.e(TAG, "docodeSampleBitmap() OutOfMemoryError  : " + e.getMessage());
            return null;

        } catch (IOException ie) {
            OShoppingLog.e(TAG, "docodeSampleBitmap() IOExceptionError : " + ie.getMessage());
            return null;

        } catch (Exception e) {
            OShoppingLog.e(TAG, "docodeSampleBitmap() ExceptionError : " + e.getMessage());
            return null;
        }
    }

    private static void closeQuietly(FileOutputStream stream) {
        // A null stream is allowed because callers pass a stream that may never have been opened,
        // and a second close after a successful close is harmless.
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Calculate resize rate for downscaling.
     */
    private static float getResizeRate(Bitmap bitmap, int targetedBytesize) {
        // With a target of 1024 and a 1500 x 1000 bitmap, the rate is 1024 / 1500, about 0.683,
        // which gives 1024 x 683.
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        return (float) targetedBytesize / (float) max;
    }

    /**
     * Calculate inSampleSize only depending on the long side (larger side) of Image.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int targetedBytesize) {
        double longSidePx = (double) targetedBytesize;
        int maxPx = Math.max(options.outHeight, options.outWidth);
        // This is floor(log2(maxPx / target)). For 4000 px and a target of 1024 it gives 1, so the
        // result is 2. For 1500 px it gives 0, so the result is 1. For 800 px it gives -1, and
        // 2^-1 cast to int is 0.
        int factor = (int) Math.floor(Math.log(longSidePx / (double) maxPx) / Math.log(0.5));
        return (int) Math.pow(2, factor);
    }
 }
