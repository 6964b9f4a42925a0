/*
 * Draws a list header as either a text title with a link arrow or a banner image, chosen by the
 * model's dpTitTpClsCd: TT selects text, TI selects image, and any other code leaves the views as
 * inflated. setData stores the model and tab id and calls setView, which first records the link in
 * mTargetUrl. That field decides whether the arrow shows and is what goToWebView opens. The image
 * path loads the bitmap asynchronously, crops it to a 720:120 shape and sizes the layout to match,
 * hiding the image area if loading fails.
 */
package com.velbenor.cjmall.module.view.vod;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ImageUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.common.util.ViewUtil;
import com.velbenor.cjmall.module.model.vod.ListTitleModelAB;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ListTitleHeaderBinding;

/**
 * List header 사용하는 모듈
 *
 */

public class ListTitleHeaderModule extends ConstraintLayout {
    private final static String TAG = "ListTitleModuleA";

    /**
     * 모듈 타입 상수 정의
     */
    // 에러
    private static final int MODULE_TYPE_ERR = -1;
    // 텍스트 모듈
    private static final int MODULE_TEXT = 1;
    // 이미지 모듈
    private static final int MODULE_IMG = 2;

    private ListTitleHeaderBinding mBinding;
    private Context mContext;
    private ListTitleModelAB.CateModuleApiTuple mModel;
    private String mHometabId;

    private String mTargetUrl;

    public ListTitleHeaderModule(Context context) {
        super(context);
        initView(context);
    }

    /**
     *
     * 뷰 초기화
     *
     **/
    private void initView(Context context) {
        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.module_list_title_header, this, true);
        mBinding.setModule(this);
    }

    /**
     *
     * 모듈 타입 코드값을 통한 모듈 타입 리턴
     * @param code
     * @return MODULE_TYPE_ERR, MODULE_TEXT, MODULE_IMG, ...
     *
     **/
    private int getModuleType(String code) {
        if(TextUtils.equals("TT", code)) {
            return MODULE_TEXT;
        } else if(TextUtils.equals("TI", code)) {
            return MODULE_IMG;
        } else {
            return MODULE_TYPE_ERR;
        }
    }

    /*
     * 모듈 설정
     *
     * @param model
     * @param homeTabId
     *
     */
    public void setData(@NonNull ListTitleModelAB.CateModuleApiTuple model, @NonNull String homeTabId) {
        mHometabId = homeTabId;
        mModel = model;
        setView(mModel);
    }

    /**
     *
     * 뷰 설정
     * @param model
     *
     **/
    public void setView(@NonNull ListTitleModelAB.CateModuleApiTuple model) {
        int type = getModuleType(model.dpTitTpClsCd);

        // A missing link becomes empty, which hides the arrow in text mode and makes goToWebView
        // do nothing.
        mTargetUrl = model.dpTitLinkUrl == null ? "" : model.dpTitLinkUrl;

        // Unknown codes fall through without touching any view.
        if(type == MODULE_TEXT) {
            setTextHeaderView(model);
        } else if(type == MODULE_IMG){
            setImageHeaderView(model);
        }
    }

    private void setTextHeaderView(ListTitleModelAB.CateModuleApiTuple model) {

        mBinding.titleText.setVisibility(View.VISIBLE);
        mBinding.linkArrow.setVisibility(VISIBLE);
        mBinding.textHeaderView.setVisibility(VISIBLE);
        mBinding.headerImage.setVisibility(View.GONE);

        String title = model.dpTit;

        title = (title == null) ? "" : title;

        mBinding.titleText.setText(title);

        // The arrow's final visibility depends only on whether a link exists, overriding the
        // VISIBLE set above.
        if (TextUtils.isEmpty(mTargetUrl)) {
            mBinding.linkArrow.setVisibility(GONE);
        } else {
            mBinding.linkArrow.setVisibility(VISIBLE);
        }
    }

    private void setImageHeaderView(ListTitleModelAB.CateModuleApiTuple model) {
        mBinding.titleText.setVisibility(View.GONE);
        mBinding.linkArrow.setVisibility(GONE);
        mBinding.textHeaderView.setVisibility(GONE);
        mBinding.headerImage.setVisibility(VISIBLE);

        String url = TextUtils.isEmpty(model.dpTitImgUrl) ? "": CommonUtil.appendHttpNotNull(model.dpTitImgUrl);

        // The load is asynchronous, so these callbacks can run after setView returns and then
        // update the shared binding.
        ImageLoader.loadBi(
                mContext,
                url,
                new ImageLoader.OnLoadBitmapListener() {
                    @Override
                    public void onResourceReady(Bitmap bitmap) {
                        mBinding.imageHeaderLayout.setVisibility(VISIBLE);
                        mBinding.headerImage.setVisibility(VISIBLE);
                        /*
                y : x = originY' : originX'

                originX = 720px
                originY = 120px

                originX' = width of bitmap
                originY' = (width of bitmap / originX) * originY

                y = (width of bitmap / originX) * originY
                 */
                        Bitmap transformed = ImageUtil.getCroppedBitmap(bitmap, 2,
                                (int) (bitmap.getWidth() / 720.0F * 120.0F));

                        // The crop keeps the bitmap width and sets the height to width*120/720,
                        // truncated by the int cast; e.g. a 1080px-wide bitmap becomes 1080x180,
                        // giving the ratio string 1080:180 for the layout.
                        String ratio = (transformed.getWidth() + ":" + transformed.getHeight());
                        ViewUtil.setRatio(mBinding.imageHeaderLayout, mBinding.headerImage, ratio);

                        mBinding.headerImage.setImageBitmap(transformed);
                    }

                    @Override
                    public void onLoadFailed() {
                        // On failure the whole image area is hidden rather than left blank.
                        mBinding.imageHeaderLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResourceCleared(@Nullable Drawable placeholder) {

                    }
                });

        // Only image mode attaches this listener; it reads mTargetUrl at tap time, so it uses the
        // latest link set by setView.
        mBinding.headerImage.setOnClickListener( (view) -> goToWebView());
    }


    /**
     *
     * 웹브라우져 열기
     *
     **/
    public void goToWebView() {
        // Empty links are ignored, so a header without a link does nothing when tapped.
        if(!TextUtils.isEmpty(mTargetUrl)) {
            NavigationUtil.gotoWebViewActivity(mContext, mTargetUrl);
        }
    }
}
