/*
 * Prepares a photo for upload. getResizeBitmapFile calls decodeSampledBitmap to shrink the image
 * so its longer side fits 1024 px, or 480 px on narrow screens, and to turn it upright from its
 * EXIF orientation. It then writes the result as a JPEG, named like the source, under the path
 * prefix held in CommonConstants. Decoding runs in two passes: the first reads only the bounds to
 * pick a power-of-two sample size, the second decodes fully and scales exactly to the limit.
 * Failures come back as null, and intermediate bitmaps are recycled as soon as they are replaced.
 */
package com.velbenor.commons.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.manager.ImageUploadManager;
import com.velbenor.common.util.OShoppingLog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    public static final String TAG = ImageUtil.class.getSimpleName();

    public static File getResizeBitmapFile(Context context, String path) {
        File tempFile = null;
        try {
            ImageUploadManager.requestImageDirectory();
            // The name keeps its leading '/', so it can be appended directly to the output prefix.
            // A path with no '/' makes substring throw, and the method returns null.
            String originname = path.substring(path.lastIndexOf("/"));
            tempFile = new File(CommonConstants.EXTRA_PICTURE_OUTPUT_URI + originname);
            int maxlength = 1024;

            // Screens 480 px wide or narrower cap the longer side at 480 px instead of 1024.
            if(UnitUtil.getDeviceWidth(context) <= 480){
                maxlength = 480;
            }
            Bitmap bitmap = decodeSampledBitmap(path, maxlength);
            // If decoding returned null, compress throws inside the inner try. The partly written
            // file is then deleted and the exception is rethrown to the outer handlers, which
            // return null.
            FileOutputStream out = new FileOutputStream(tempFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } catch (Exception e) {
                out.close();
                tempFile.delete();
                throw e;
            } finally {
                out.close();
            }
            bitmap.recycle();
            System.gc();
        } catch (FileNotFoundException e) {
            OShoppingLog.e(TAG, "doInBackground() FileNotFoundException Error : "+e.getMessage());
            tempFile = null;
        } catch (IOException e) {
            OShoppingLog.e(TAG, "doInBackground() IOException Error : "+e.getMessage());
            tempFile = null;
        } catch (Exception e) {
            OShoppingLog.e(TAG, "doInBackground() Exception Error : "+e.getMessage());
            tempFile = null;
        }
        return tempFile;
    }

    public static Bitmap decodeSampledBitmap(String imagePath, int maxlength) {
        if(imagePath == null) return null;
        File file = new File(imagePath);
        if(file.exists() == false) return null;

        Bitmap resultBitmap = null;
        BitmapFactory.Options bfo = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels. RGB_565
        // stores two bytes per pixel and drops alpha.
        bfo.inJustDecodeBounds = true;
        bfo.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeFile(imagePath, bfo);
        int mSampleSize = calculateInSampleSize(bfo, maxlength);
        // A sample size of 0 means the image already fits within maxlength, so it is decoded at
        // full size and never scaled up.
        if(mSampleSize >= 1){
            bfo.inSampleSize = mSampleSize;
        }

        bfo.inJustDecodeBounds = false;
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath, bfo);
            int degree = 0;
            ExifInterface exif = new ExifInterface(imagePath);
            String orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION);
            if(orientation != null) {
                int ori = Integer.parseInt(orientation);
                // Only the three pure rotations are handled, so mirrored or unset orientations
                // leave the bitmap unrotated. A non-numeric tag falls through to the generic
                // catch.
                if (ori == ExifInterface.ORIENTATION_ROTATE_90)
                    degree = 90;
                if (ori == ExifInterface.ORIENTATION_ROTATE_180)
                    degree = 180;
                if (ori == ExifInterface.ORIENTATION_ROTATE_270)
                    degree = 270;
            }
            Bitmap resizeBitmap;
            if(mSampleSize >= 1){
                float rate = getResizeRate(bitmap, maxlength);
                resizeBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * rate), Math.round(bitmap.getHeight() * rate), true);
                // createScaledBitmap may return the same instance when the size is unchanged, for
                // example with sample size 1 and a longer side equal to maxlength. The source is
                // therefore recycled only when a new bitmap was made.
                if(resizeBitmap != bitmap){
                    bitmap.recycle();
                    System.gc();
                }
            } else {
                resizeBitmap = bitmap;
            }

            if(degree > 0){
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                resultBitmap = Bitmap.createBitmap(resizeBitmap, 0, 0, resizeBitmap.getWidth(), resizeBitmap.getHeight(), matrix, true);
                resizeBitmap.recycle();
                System.gc();
            } else {
                resultBitmap = resizeBitmap;
            }
        } catch(OutOfMemoryError e) {
            OShoppingLog.e(TAG, "docodeSampleBitmap() OutOfMemoryError  : "+e.getMessage());
            System.gc();
        } catch(IOException e) {
            OShoppingLog.e(TAG, "docodeSampleBitmap() IOExceptionError : "+e.getMessage());
        } catch(Exception e) {
            OShoppingLog.e(TAG, "docodeSampleBitmap() ExceptionError : "+e.getMessage());
        }
        return resultBitmap;
    }

    /**
     * Scale factor that maps the longer side onto maxlength. For example, a 2000x1500 bitmap at
     * 1024 gives 0.512 and becomes 1024x768.
     */
    private static float getResizeRate(Bitmap bitmap, int maxlength){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        return (float)maxlength / (float)Math.max(width, height);
    }

    /**
     * Computes 2 raised to floor(log2(longer side / reqSize)). A 4000 px image with reqSize 1024
     * gives log2 3.9 = 1.97, floor 1, so sample size 2. An 800 px image gives floor(-0.36) = -1,
     * and 2^-1 truncates to 0.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqSize) {
        int inSampleSize = (int)Math.pow(2, (int)Math.floor(Math.log((double)reqSize/(double)Math.max(options.outHeight, options.outWidth)) / Math.log(0.5d)));

        return inSampleSize;
    }
}
