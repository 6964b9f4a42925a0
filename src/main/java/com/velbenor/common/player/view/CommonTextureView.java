/*
 * A TextureView that shows video frames by fitting, cropping or shifting them with a transform
 * matrix and view translation, and can blank its surface to black with a short-lived EGL context.
 * setTextureViewCrop picks a layout path from the runtime type of the scale transformation it
 * receives. Most paths end in cropTextureView, setBroadcastLiveTextureViewCrop or
 * setTextureViewSize, and each of these replaces the matrix through setTransform. Translation is
 * shared state between calls: setTextureViewSize sets an offset on one axis, and only some of the
 * other paths set it back to zero.
 */
package com.velbenor.common.player.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.common.player.transformation.BaseScaleTransformation;
import com.velbenor.common.player.transformation.MBRD10AMLCCropTransformation;
import com.velbenor.common.player.transformation.OnStyleTvVideoScaleTransformation;
import com.velbenor.common.player.transformation.VideoCenterCropScaleTransformation;
import com.velbenor.common.player.transformation.VideoFitTopWithCropTransformation;
import com.velbenor.common.player.utils.TextureViewUtils;
import com.velbenor.common.util.OShoppingLog;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class CommonTextureView extends TextureView {

    private static final String TAG = CommonTextureView.class.getSimpleName();

    /**
     * Kept for dp-to-pixel conversion in setTopRoundView and for reading the stored device size in
     * updateTextureViewSize.
     */
    private Context mContext;

    /**
     * 생성자
     *
     * @param context
     * @param attrs
     */
    public CommonTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
    }

    /**
     * TextureView 초기화
     */
    public void clearSurface() {

        // TextureView의 SurfaceTexture를 가져옴.
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        // With no SurfaceTexture there is nothing to draw into, so the call does nothing.
        if(surfaceTexture == null) {
            return;
        }
        // EGL 환경 구성
        final EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        egl.eglInitialize(display, null);

        int[] attribList = {EGL10.EGL_RED_SIZE, 8,
                            EGL10.EGL_GREEN_SIZE, 8,
                            EGL10.EGL_BLUE_SIZE, 8,
                            EGL10.EGL_ALPHA_SIZE, 8,
                            EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                            EGL10.EGL_NONE, 0,
                            EGL10.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];
        // Asks for an 8-bit RGBA config that can render OpenGL ES 2.0 and uses the first match
        // returned.
        egl.eglChooseConfig(display, attribList, configs, configs.length, numConfigs);
        EGLConfig config = configs[0];
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[] {
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL10.EGL_NONE
        });
        // EGL 및 Surface 세팅
        EGLSurface eglSurface = egl.eglCreateWindowSurface(display, config, surfaceTexture, new int[] {
                EGL10.EGL_NONE
        });
        // 버퍼를 비워주기 위하여 Surface들 세팅
        egl.eglMakeCurrent(display, eglSurface, eglSurface, context);
        // Clears to opaque black and swaps, so a black frame replaces whatever frame the
        // TextureView last showed.
        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        egl.eglSwapBuffers(display, eglSurface);
        // Surface 제거
        egl.eglDestroySurface(display, eglSurface);
        // EGL 제거
        egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
        egl.eglDestroyContext(display, context);
        egl.eglTerminate(display);
    }

    /**
     * 넘겨받은 비율만큼 TextureView를 잘라 문제점을 해결한다.
     *
     * @param pivotX     pivotX의 초기값 값
     * @param pivotY     pivotY의 초기값 값
     * @param scaleX     변환해 주어야 하는 scaleX 비율
     * @param scaleY     변환해 주어야 하는 scaleY 비율
     */
    public void cropTextureView(float pivotX, float pivotY, float scaleX, float scaleY) {

        // A unit scale about the origin returns early without calling setTransform, so any earlier
        // matrix and translation stay in effect.
        if (pivotX == 0 && pivotY == 0 && scaleX == 1.0f && scaleY == 1.0f) {
            return;
        }

        Matrix matrix = new Matrix();
        // The pivot is in view pixels and stays fixed while the content scales around it.
        matrix.setScale(scaleX, scaleY, pivotX, pivotY);

        setTransform(matrix);
        // Translation is cleared because setTextureViewSize may have left an offset on either
        // axis.
        setTranslationX(0);
        setTranslationY(0);
    }

    public void resetTextureView() {

        setTranslationX(0);
        setTranslationY(0);
        // Passing null restores the identity transform.
        setTransform(null);
    }

    /**
     * 전체 방송 송출 시 사용하는 TextureView 생성 함수
     *
     * @param scale
     * @param viewWidth
     * @param viewHeight
     */
    public void setBroadcastLiveTextureViewCrop(float scale, int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
        // Equals (viewWidth*videoHeight)/(videoWidth*viewHeight), the Y scale that restores the
        // video's aspect once it spans the full view width. For a 1000x1000 view and 1600x900
        // video this gives 0.5625.
        float videoSizeChangeRatio = 1 / ((float)videoWidth / (float)videoHeight * (float)viewHeight / (float)viewWidth);

        float scaleX = 1f;
        float scaleY = videoSizeChangeRatio;

        float offsetX = 0;
        // Moves the content up by the fraction scale of its scaled height. In the example above
        // with scale 0.2, the offset is -(1000*0.5625)*0.2 = -112.5 px.
        float offsetY = - ((float) viewHeight * videoSizeChangeRatio) * scale;

        Matrix matrix = new Matrix();
        // The scale is about the origin, so the top edge stays put until the translate is applied.
        matrix.setScale(scaleX, scaleY, 0, 0);
        matrix.postTranslate(offsetX, offsetY);

        setTransform(matrix);
    }

    public void setFitTopWidthTextureView(int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
        // Builds the matrix in the helper with arguments 0.5f and 0, and only applies it;
        // translation is left as it is.
        Matrix matrix = TextureViewUtils.getFitToWidthMatrix(viewWidth, viewHeight, videoWidth, videoHeight, 0.5f, 0);
        setTransform(matrix);
    }

    public void setMBRD10AMLCTextureViewCrop(MBRD10AMLCCropTransformation transformer, int viewWidth, int viewHeight, int videoWidth, int videoHeight) {

        float videoRatio = (float) videoWidth / (float) videoHeight;
        float viewRatio = (float) viewWidth / viewHeight;

        // When the video is narrower than the view, it uses the broadcast crop with a fixed 0.240
        // offset fraction and zero translation. Otherwise it fits the video inside the view with
        // setTextureViewSize.
        if (videoRatio < viewRatio) {
            float crop = 0.240f;
            setBroadcastLiveTextureViewCrop(crop, viewWidth, viewHeight, videoWidth, videoHeight);
            setTranslationX(0);
            setTranslationY(0);
        } else {
            setTextureViewSize(viewWidth, viewHeight, videoWidth, videoHeight);
        }
    }

    public void setOnStyleTvTextureViewCrop(OnStyleTvVideoScaleTransformation transformer, int viewWidth, int viewHeight, int videoWidth, int videoHeight) {

        if (transformer == null) {
            return;
        }

        float pivotXRatio = transformer.getPivotXRatio();
        float pivotYRatio = transformer.getPivotYRatio();
        float scaleRatio = transformer.convertScaleRate();
        // Scales uniformly by the transformer's rate, about a pivot given as fractions of the view
        // size.
        cropTextureView(viewWidth * pivotXRatio, viewHeight * pivotYRatio, scaleRatio, scaleRatio);
    }

    /**
     * The transformer must be non-null because its pivot ratios are read without a check; a zero
     * height makes the ratios infinite or NaN.
     */
    public void setTextureViewCenterCrop(BaseScaleTransformation transformer, float viewWidth, float viewHeight, float videoWidth, float videoHeight) {

        float pivotXRatio = transformer.getPivotXRatio();
        float pivotYRatio = transformer.getPivotYRatio();
        float scaleX = 1.0f;
        float scaleY = 1.0f;

        float videoRatio = videoWidth / videoHeight;
        float viewRatio = viewWidth / viewHeight;

        // Only the axis that needs enlarging is scaled. For a 16:9 view (1.78) and 4:3 video
        // (1.33), the code takes this branch and gives scaleY = 1.78/1.33 ≈ 1.33, with scaleX left
        // at 1.
        if (viewRatio > videoRatio) {
            scaleY = viewRatio * (videoHeight / videoWidth);
        } else {
            scaleX = videoRatio / viewRatio;
        }

        cropTextureView(viewWidth * pivotXRatio, viewHeight * pivotYRatio, scaleX, scaleY);
    }

    public void setTextureViewCrop(BaseScaleTransformation transformer, int viewWidth, int viewHeight, int videoWidth, int videoHeight) {

        if (transformer == null) {
            return;
        }

        // Checks the types in this order, and the first match decides the path; any other
        // transformer takes the generic branch below.
        if (transformer instanceof VideoCenterCropScaleTransformation) {
            setTextureViewCenterCrop(transformer, viewWidth, viewHeight, videoWidth, videoHeight);
        } else if(transformer instanceof VideoFitTopWithCropTransformation) {
            float cropStartPercent = ((VideoFitTopWithCropTransformation)transformer).getCropStartPercent();
            setBroadcastLiveTextureViewCrop(cropStartPercent, viewWidth, viewHeight, videoWidth, videoHeight);
        } else if (transformer instanceof OnStyleTvVideoScaleTransformation) {
            setOnStyleTvTextureViewCrop((OnStyleTvVideoScaleTransformation) transformer, viewWidth, viewHeight, videoWidth, videoHeight);
        } else if (transformer instanceof MBRD10AMLCCropTransformation) {
            setMBRD10AMLCTextureViewCrop((MBRD10AMLCCropTransformation) transformer, viewWidth, viewHeight, videoWidth, videoHeight);
        } else {

            // The factor that maps the video width onto the view width, used for the height-fit
            // case.
            float widthRatio = (float) viewWidth / (float) videoWidth;

            float pivotXRatio = transformer.getPivotXRatio();
            float pivotYRatio = transformer.getPivotYRatio();
            float scaleX = 1.0f;
            float scaleY = 1.0f;

            // -998 / -999 는 가로 / 세로 기준 맞춤을 뜻하는 특수값
            if (transformer.getScaleX() == -998.0f) {
                // The -998 check comes first, so it wins if both special values are set. Here only
                // X is scaled, by videoWidth/viewWidth.
                scaleX = (float) videoWidth / (float) viewWidth;
            } else if (transformer.getScaleY() == -999.0f) {
                // The video height after width-fitting, as a fraction of the view height. For a
                // 1080x608 view and 1280x720 video: 720*0.84375/608 ≈ 0.999.
                float heightScale = (float) videoHeight * widthRatio / (float) viewHeight;
                scaleY = heightScale;
            } else {
                // When no special value is set, the transformer's own scales are used as they are.
                scaleX = transformer.getScaleX();
                scaleY = transformer.getScaleY();
            }

            cropTextureView(viewWidth * pivotXRatio, viewHeight * pivotYRatio, scaleX, scaleY);
        }
    }

    public void setTextureViewSize(int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
        // With any zero or negative size it returns without touching the transform, so the
        // previous layout stays.
        if (videoWidth <= 0 || videoHeight <= 0) return;
        if (viewWidth <= 0 || viewHeight <= 0) return;
        float videoAspectRatio = videoWidth / (float) videoHeight;
        float viewAspectRatio = viewWidth / (float) viewHeight;
        // Fits the whole video inside the view. For a 1080x1920 view and 1200x900 video, 1.333 ≥
        // 0.5625, so the size becomes 1080x810 and the result is then centred vertically.
        boolean requireWidthBasedScaling = videoAspectRatio >= viewAspectRatio;
        int newWidth, newHeight;
        if (requireWidthBasedScaling) {
            newWidth = viewWidth;
            newHeight = Math.round(viewWidth / videoAspectRatio);
        } else {
            newHeight = viewHeight;
            newWidth = Math.round(videoAspectRatio * viewHeight);
        }
        // create scale matrix using newWidth/newHeight
        Matrix scaleMatrix = TextureViewUtils.getFitCenterScaleMatrix(viewWidth, viewHeight, newWidth, newHeight, 0.5f, 0.5f);
        float[] matrixValues = new float[9];
        scaleMatrix.getValues(matrixValues);
        // Index 4 is the matrix Y scale and index 0 is the X scale, so the offset is computed on
        // the axis that has empty space.
        float offsetVal = TextureViewUtils.getCenterTranslation(requireWidthBasedScaling ? viewHeight : viewWidth, matrixValues[requireWidthBasedScaling ? 4 : 0]);
        // apply translate and transform
        setTransform(scaleMatrix);
        // Only the centring axis gets the offset; the other axis is zeroed so an older offset does
        // not remain.
        if (!requireWidthBasedScaling) {
            setTranslationX(offsetVal);
            setTranslationY(0);
        } else {
            setTranslationY(offsetVal);
            setTranslationX(0);
        }
    }

    public void setTopRoundView(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float cornerRadius = ConvertUtil.dpToPixel(mContext, radius);
                // The rect reaches cornerRadius pixels below the view's bottom, so the bottom
                // corners are clipped away and only the top corners look rounded. The dp radius is
                // converted again on each outline query.
                outline.setRoundRect(
                        0,
                        0,
                        view.getWidth(),
                        view.getHeight() + (int)cornerRadius,
                        cornerRadius
                );
            }
        });
        setClipToOutline(true);
    }

    @SuppressLint("LongLogTag")
    public void updateTextureViewSize(int viewWidth, int viewHeight, boolean isEnableFullScreen) {

        if (isEnableFullScreen) {
            // Full-screen mode reads the stored device size rather than the view's current size.
            float deviceWidth = CommonSharedPreference.getDeviceWidth(mContext);
            float deviveHeight = CommonSharedPreference.getDeviceHeight(mContext);
            OShoppingLog.DEBUG_LOG(TAG, "viewWidth : " + deviceWidth);
            OShoppingLog.DEBUG_LOG(TAG, "viewHeight : " + deviveHeight);

            float fullRatio = deviveHeight / viewHeight;
            float widthRatio = deviceWidth / viewWidth;

            // The ratio of height stretch to width stretch. For a 1080x2340 device and a 1080x608
            // view, this is (2340/608)/(1080/1080) ≈ 3.85.
            float scaleY = fullRatio / widthRatio;

            Matrix matrix = new Matrix();
            // The ratio is applied along X only, about the device centre, with the pivot
            // coordinates truncated to whole pixels.
            matrix.setScale(scaleY, 1f, (int) (deviceWidth / 2), (int) (deviveHeight / 2));

            setTransform(matrix);
        } else {
            // Outside full screen, an identity scale replaces any earlier matrix.
            Matrix matrix = new Matrix();
            matrix.setScale(1f, 1f, 0, 0);

            setTransform(matrix);
        }
    }
}
