/*
 * Draws a module title bar in one of two layouts. One is a row with the title text, an optional
 * subtitle, a back button and an optional icon; the other is a left-side image that fills the
 * display width. setData stores the link and tracking fields, then setViewType picks the layout
 * from the module type code and the title type code. Personal module codes always get the row
 * layout. Icons and images load asynchronously through ImageLoader, whose callbacks size the views
 * from the drawable's intrinsic dimensions. onClickTitle opens the stored link with the home tab
 * click code appended and sends a GA event when a model was given.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.TitleBinding;

/**
 * Unlike the other modules, extends RelativeLayout directly and inflates its layout into itself.
 */
public class TitleModule extends RelativeLayout {

    private static final String TAG = "TitleModule";

    private static final String TYPE_IMAGE = "I";
    private static final String TYPE_ICON_TEXT = "IC";

    /**
     * Icon position codes: L shows iconSecond and R shows iconFirst.
     */
    private static final String ICON_LEFT = "L";
    private static final String ICON_RIGHT = "R";

    /**
     * Applied to the main title text on every setViewType call.
     */
    public static final float TITLE_LETTER_SPACING = -0.06f;

    private TitleBinding mBinding;

    private String mHometabId;
    private String mLinkUrl;
    private String mHomeTabClickCd;
    private String mClickCd;
    private GAModuleModel mGAModuleModel;

    public TitleModule(Context context) {
        super(context);
        initView();
    }

    public TitleModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // With attachToRoot set to true, the inflated layout becomes a child of this view, and
        // both constructors share this setup.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.module_title, this, true);
        mBinding.setModule(this);
    }

    private boolean isPersonalModule(String moduleTypeCode) {

        // A switch on a null String would throw, so null is answered first with false.
        if (moduleTypeCode == null) {
            return false;
        }

        // Only these five codes count as personal modules; any other code returns false.
        switch (moduleTypeCode) {
            case "DM0061A":
            case "DM0061B":
            case "DM0061C":
            case "DM0062A":
            case "DM0062B":
                return true;

            default:
                return false;
        }
    }

    // 텍스트랑 아이콘 셋팅(RowLayout)
    private void setIconText(TitleModel data) {
        if (data == null) {
            return;
        }
        mBinding.rightLayout.setVisibility(View.VISIBLE);

        // The back button is shown only when the model has a main title link.
        if (TextUtils.isEmpty(data.mainTitLinkUrl)) {
            mBinding.backButton.setVisibility(GONE);
        } else {
            mBinding.backButton.setVisibility(View.VISIBLE);
        }

        mBinding.rowLayout.setVisibility(View.VISIBLE);
        mBinding.leftLayout.setVisibility(GONE);

        // Personal modules get two lines, regular weight and HTML-parsed text; all others get one
        // bold line of plain text. mainTitCnts must be non-null here, and its spaces become
        // no-break spaces so lines do not wrap at word gaps.
        if (isPersonalModule(data.moduleTpCd)) {
            mBinding.subtitleText.setMaxLines(2);
            mBinding.subtitleText.setTypeface(Typeface.DEFAULT);
            mBinding.subtitleText.setText(Html.fromHtml(data.mainTitCnts.replace(" ", "\u00a0")));

        } else {
            mBinding.subtitleText.setMaxLines(1);
            mBinding.subtitleText.setTypeface(Typeface.DEFAULT_BOLD);
            mBinding.subtitleText.setText(data.mainTitCnts.replace(" ", "\u00a0"));
        }

        // An empty subtitle hides the subtitle view instead of leaving a blank line.
        if (TextUtils.isEmpty(data.subTitCnts)) {
            mBinding.titleText.setVisibility(GONE);
        } else {
            mBinding.titleText.setVisibility(VISIBLE);
            mBinding.titleText.setText(data.subTitCnts.replace(" ", "\u00a0"));
        }

        // Picks the view for the icon position code. A null result means no icon, and no image
        // load is started.
        ImageView iconImageView = setIconVisibility(data);
        String imageUrl = data.mainTitImgUrl;

        if(iconImageView == null ) {
            return;
        }
        ImageLoader.newLoadDrawableToSimpleTarget(iconImageView, new ImageLoader.OnResourceListener() {
            @Override
            public void onResourceReady(Drawable drawable) {

                if(drawable == null){
                    iconImageView.setVisibility(GONE);
                }else {
                    // The width keeps the drawable's aspect ratio at the fixed module_102px
                    // height: a 200x100 drawable at a 51 px dimension gives 102. Wider than the
                    // view's maximum width, the icon is stretched with FIT_XY at that maximum;
                    // otherwise CENTER_CROP at the computed width is used.
                    float dimension = getContext().getResources().getDimension(AppResources.dimen.module_102px);
                    float adjustWidth = drawable.getIntrinsicWidth() * (dimension / drawable.getIntrinsicHeight());
                    ViewGroup.LayoutParams params = iconImageView.getLayoutParams();

                    if (adjustWidth > iconImageView.getMaxWidth()) {
                        iconImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        params.width = Math.round(iconImageView.getMaxWidth());
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        iconImageView.setLayoutParams(params);
                    } else {
                        iconImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        params.width = Math.round(adjustWidth);
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        iconImageView.setLayoutParams(params);
                    }
                    iconImageView.setImageDrawable(drawable);
                }
            }

            @Override
            public void onLoadFailed() {
                iconImageView.setVisibility(View.GONE);
            }

            @Override
            public void onResourceCleared(@Nullable Drawable drawable) {
                iconImageView.setImageDrawable(drawable);
            }
        }, imageUrl);
    }

    // 아이콘 노출 셋팅
    private ImageView setIconVisibility(TitleModel data) {
        // A null icon type object counts as empty, which hides both icons.
        String iconType = (data.mainTitIconTpCd != null) ? data.mainTitIconTpCd.code : "";

        if (TextUtils.equals(iconType, ICON_LEFT)) {
            mBinding.iconSecond.setVisibility(View.VISIBLE);
            mBinding.iconFirst.setVisibility(View.GONE);
            return mBinding.iconSecond;
        } else if (TextUtils.equals(iconType, ICON_RIGHT)) {
            mBinding.iconSecond.setVisibility(View.GONE);
            mBinding.iconFirst.setVisibility(View.VISIBLE);
            return mBinding.iconFirst;
        } else {
            mBinding.iconSecond.setVisibility(View.GONE);
            mBinding.iconFirst.setVisibility(View.GONE);
            return null;
        }
    }


    // 이미지 셋팅(LeftLayout)
    private void setImage(TitleModel data) {
        if (data == null) {
            return;
        }
        mBinding.rowLayout.setVisibility(GONE);
        mBinding.leftLayout.setVisibility(VISIBLE);

        // A positive size from the data sizes the layout before loading. Otherwise sizing waits
        // for the drawable's intrinsic size in the callback.
        if (data.mainTitImgWdhVal > 0 && data.mainTitImgHgtVal > 0) {
            setImageLayout(data.mainTitImgWdhVal, data.mainTitImgHgtVal);
        }

        String imgUrl = data.mainTitImgUrl;

        ImageLoader.newLoadDrawableToSimpleTarget(mBinding.iconThird, new ImageLoader.OnResourceListener() {
            @Override
            public void onResourceReady(Drawable drawable) {

                if (drawable == null) {
                    // A null drawable is treated like a failed load: minimum height and the
                    // default title drawable.
                    setImageLayoutParmas(mBinding.iconThird.getMinimumHeight());
                    mBinding.iconThird.setImageDrawable(getContext().getResources().getDrawable(AppResources.drawable.title_default));
                } else {
                    // The intrinsic size is used only when the data gave no size, so a size given
                    // by the data wins over the file's own size.
                    if (data.mainTitImgHgtVal == 0 || data.mainTitImgWdhVal == 0) {
                        setImageLayout(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    }
                    mBinding.iconThird.setImageDrawable(drawable);
                }
            }

            @Override
            public void onLoadFailed() {
                setImageLayoutParmas(mBinding.iconThird.getMinimumHeight());
                mBinding.iconThird.setImageDrawable(getContext().getResources().getDrawable(AppResources.drawable.title_default));
            }

            @Override
            public void onResourceCleared(@Nullable Drawable drawable) {
                mBinding.iconThird.setImageDrawable(drawable);
            }
        }, imgUrl);
    }

    // 이미지 사이즈 셋팅
    private void setImageLayout(float imageWidth, float imageHeight) {
        // The height is scaled so the image fills the display width; on a 1080 px display a
        // 540x100 image gives 200. Below the view's minimum height, FIT_XY stretches it without
        // adjusting bounds; otherwise bounds adjust and CENTER_CROP is used.
        float adjustHeight = CommonUtil.getDisplayWidth(getContext()) / imageWidth * imageHeight;

        OShoppingLog.DEBUG_LOG(TAG, "imageWidth : " + imageWidth);
        OShoppingLog.DEBUG_LOG(TAG, "imageHeight : " + imageHeight);

        if (adjustHeight < mBinding.iconThird.getMinimumHeight()) {
            mBinding.iconThird.setAdjustViewBounds(false);
            mBinding.iconThird.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            mBinding.iconThird.setAdjustViewBounds(true);
            mBinding.iconThird.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        setImageLayoutParmas(Math.round(adjustHeight));
    }

    // 이미지 레이아웃 파라미터 셋팅
    private void setImageLayoutParmas(int height) {
        ViewGroup.LayoutParams params = mBinding.iconThird.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // height is already an int, so this rounding leaves it unchanged.
        params.height = Math.round(height);
        mBinding.iconThird.setLayoutParams(params);
    }

    private void setViewType(TitleModel data) {
        mBinding.subtitleText.setLetterSpacing(TITLE_LETTER_SPACING);
        String type = (data.mainTitTpCd != null) ? data.mainTitTpCd.code : "";

        // Personal modules ignore the title type code and always use the icon-and-text row.
        if (isPersonalModule(data.moduleTpCd)) {
            mBinding.rightLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(LoginSharedPreference.getUserName(getContext()))) {
                //반응형 대응(로그인이 된상태에는 타이틀 영역 고정)
                mBinding.rowLayout.getLayoutParams().height = (int) getResources().getDimension(AppResources.dimen.module_120px);
                // Needed because the row's layout params were changed in place and the view would
                // not remeasure otherwise.
                mBinding.rowLayout.requestLayout();
            }

            setIconText(data);
        } else {
            // A missing type code hides the right side and skips both layouts; unknown codes do
            // the same in the default branch.
            if (TextUtils.isEmpty(type)) {
                mBinding.rightLayout.setVisibility(GONE);
                return;
            }

            switch (type) {
                case TYPE_IMAGE:
                    setImage(data);
                    break;

                case TYPE_ICON_TEXT:
                    setIconText(data);
                    break;

                default:
                    mBinding.rightLayout.setVisibility(GONE);
                    break;
            }
        }
    }

    // 텍스트 클릭 이벤트
    public void onClickTitle() {
        // With no link there is neither navigation nor a GA event.
        if (!TextUtils.isEmpty(mLinkUrl)) {
            // RPIC is appended at click time, so mLinkUrl keeps the raw link from the model.
            String linkUrl = CommonUtil.appendRpic(mLinkUrl, mHomeTabClickCd);
            NavigationUtil.gotoWebViewActivity(getContext(), linkUrl);
            if (mGAModuleModel != null) {
                mGAModuleModel.sendModuleEventTag("메인타이틀", null, "페이지이동", "click", mClickCd);
            }
        }
    }

    // 데이터 셋팅
    public void setData(TitleModel data, String hometabId) {

        // A null model hides the right side and keeps the previous link and tracking fields.
        if (data == null) {
            mBinding.rightLayout.setVisibility(GONE);
            return;
        } else {
            mBinding.rightLayout.setVisibility(View.VISIBLE);
        }
        mHometabId = hometabId;
        mLinkUrl = data.mainTitLinkUrl;
        mHomeTabClickCd = data.homeTabClickCd;
        mClickCd = data.clickCd;
        mGAModuleModel = data.gaModuleModel;
        setViewType(data);
    }
}
