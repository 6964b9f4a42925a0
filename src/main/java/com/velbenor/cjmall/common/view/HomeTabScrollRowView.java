/*
 * Renders one home menu tab as a text or image label with an optional text flag and an underline
 * bar. setData clears the old flag, fills the label (image tabs recalc the underline once loaded),
 * shows the flag when enabled, then rebuilds the accessibility description. setSelected switches
 * between the selected and default styles, and the selected style measures the underline from the
 * label's visible width after layout. The description reads the flag views and isSelected(), so it
 * is rebuilt after each of these changes.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.view.invertedview.component.InvertedViewUtil;
import com.velbenor.cjmall.init.model.HomeMenuItem;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ViewHometabScrollRowBinding;

public class HomeTabScrollRowView extends RelativeLayout {

    private static final String TAG = "HomeTabScrollRowView";

    private static final String LIVE_TAB_ID = "003087";

    private static final String FLAG_TYPE_TEXT = "T";

    private Context mContext;
    private ViewHometabScrollRowBinding mBinding;

    /**
     * Adapter position from the last setData call; -1 until setData has run.
     */
    private int itemPosition = -1;

    public HomeTabScrollRowView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    public HomeTabScrollRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        initView();
    }

    // 플래그 지우기 (이미지 / 텍스트)
    private void clearFlags() {
        // setData calls this first, so a flag from earlier data never stays visible under new
        // data.
        mBinding.colorTextView.setVisibility(View.INVISIBLE);
        mBinding.cardView.setVisibility(View.INVISIBLE);
        mBinding.imageView.setVisibility(View.INVISIBLE);

        // Clearing the text as well keeps setContentDescription from reading an old flag label.
        mBinding.colorTextView.setText("");
        mBinding.imageView.setImageDrawable(null);
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), AppResources.layout.view_hometab_scroll_row, this, true);
    }

    // 접근성 컨텐트 디스크립션 세팅
    private void setContentDescription() {
        // Reads the flag's current visibility and text, so it must run after the flags are set.
        // Result: "[flag text, ]tab text button word[, selected word]". It uses isSelected() at
        // call time, and setSelected rebuilds it.
        StringBuilder descriptionText = new StringBuilder();

        // 텍스트 플래그가 추가되있을때
        if (mBinding.colorTextView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(mBinding.colorTextView.getText())) {
            descriptionText.append(mBinding.colorTextView.getText());
            descriptionText.append(", ");
        }

        descriptionText.append(mBinding.lottieImageView.getText());
        descriptionText.append(" ");
        descriptionText.append(this.getContext().getString(AppResources.string.description_button));

        if (isSelected()) {
            descriptionText.append(", ");
            descriptionText.append(this.getContext().getString(AppResources.string.description_selected));
        }

        mBinding.rootLayout.setContentDescription(descriptionText.toString());
    }

    // 이미지 플래그
    private void setHomeTabMenuIcon(String imageUrl) {

        mBinding.imageView.setVisibility(View.VISIBLE);

        int size = (int) mContext.getResources().getDimension(AppResources.dimen.size_5dp);
        ViewGroup.LayoutParams layoutParams = mBinding.imageView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        mBinding.imageView.setLayoutParams(layoutParams);

        if (TextUtils.isEmpty(imageUrl)) {
            mBinding.imageView.setImageResource(AppResources.drawable.icon_menu_new);
            return;
        }

        ImageLoader.OnResourceListener onResourceListener = new ImageLoader.OnResourceListener() {
            @Override
            public void onLoadFailed() {
                mBinding.imageView.setImageResource(AppResources.drawable.icon_menu_new);
            }

            @Override
            public void onResourceCleared(@Nullable Drawable drawable) {
                mBinding.imageView.setImageDrawable(drawable);
            }

            @Override
            public void onResourceReady(Drawable drawable) {
                mBinding.imageView.setImageDrawable(drawable);
            }
        };

        ImageLoader.loadDrawableToSimpleTarget(onResourceListener, imageUrl, size, size);
    }

    // 텍스트 플래그 세팅
    private void setHomeTabSubText(String text) {
        mBinding.colorTextView.setVisibility(View.VISIBLE);
        // The card is shown with the text; clearFlags hides both together.
        mBinding.cardView.setVisibility(View.VISIBLE);
        mBinding.colorTextView.setText(text);

        // If the color lookup throws, the error is printed and the text keeps its current color.
        try {
            mBinding.colorTextView.setTextColor(
                    ContextCompat.getColor(mContext, AppResources.color.color3_20)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 탭 텍스트의 보이는 너비 비율에 맞춰 언더바 너비를 조정
     */
    private void setUnderBarWidthPercent() {

        // Example: a label 200 px wide whose visible part is 0.6 gives an underline of 120 px.
        float widthPercent = mBinding.lottieImageView.getVisibleWidthPercent();

        ConstraintSet set = new ConstraintSet();
        set.clone(mBinding.rootLayout);
        // ConstraintLayout 내에서 view의 넓이를 조정할 때는 width를 직접 설정하는 것이 아니라
        // 제약 조건을 변경해야 한다. 그리고 그 제약 조건의 단위는 픽셀을 사용해야 한다.
        int underbarWidthValue = (int)(mBinding.lottieImageView.getWidth() * widthPercent);
        
        set.constrainWidth(mBinding.backgroundColorView.getId(), underbarWidthValue);
        // Applying the cloned set changes only the underline width; other constraints are copied
        // unchanged from the layout.
        set.applyTo(mBinding.rootLayout);
    }

    public int getItemPosition() {
        return itemPosition;
    }


    /**
     * homeMenu must be non-null. With an empty tabGroupNm only the flags are cleared and the
     * position stored, and the description is left as it was.
     */
    public void setData(
            HomeMenuItem.HomeMenu homeMenu,
            int position
    ) {
        clearFlags();

        this.itemPosition = position;

        if (TextUtils.isEmpty(homeMenu.tabGroupNm) == false) {
            String text = homeMenu.tabGroupNm;

            // The image label is used only when imgUseYn is exactly "Y" and a URL exists. Its
            // callback resizes the underline after the image has loaded, because the visible width
            // is known only then.
            if (TextUtils.equals(homeMenu.imgUseYn, "Y") && homeMenu.imgUrl != null) {
                String imageUrl = CommonUtil.appendHttp(homeMenu.imgUrl);
                mBinding.lottieImageView.setData(
                        text,
                        imageUrl,
                        homeMenu.imgWdhVal,
                        homeMenu.imgHgtVal,
                        (Boolean isLoaded) -> {
                            setUnderBarWidthPercent();
                            return null;
                        }
                );
            }
            else {
                mBinding.lottieImageView.setData(text);
            }

            InvertedViewUtil.onRestoreInvert(new View[] { this }, true).start();

            // textFlagUseYn 가 null 일경우 false 로 처리
            String textFlagUseYn = homeMenu.textFlagUseYn;
            // Both "Y" and "true" (in any case) show the text flag.
            if (null == textFlagUseYn) {
                textFlagUseYn = "false";
            } 
          
            // Values such as "N", "1" or "yes" leave the flag hidden.
            if( TextUtils.equals(textFlagUseYn, "Y") || Boolean.parseBoolean(textFlagUseYn) == true) {
                setHomeTabSubText(homeMenu.textFlagCnts);
            }

            // Runs last so the description includes the flag just set.
            setContentDescription();
        }
    }

    // 메뉴 기본 설정
    public void setDefaultMenu() {
        mBinding.lottieImageView.setTextColor(mContext.getResources().getColor(AppResources.color.color3_14));
        // The default style hides the underline; its width is left as last computed.
        mBinding.backgroundColorView.setVisibility(View.GONE);
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so isSelected() already returns the new state when
        // setContentDescription reads it.
        super.setSelected(selected);
        if (selected) {
            setSelectedMenu();
        } else {
            setDefaultMenu();
        }
        setContentDescription();
    }

    // 메뉴 선택시
    public void setSelectedMenu() {
        
        mBinding.lottieImageView.setTextColor(mContext.getResources().getColor(AppResources.color.color2_2));
        // 레이아웃 이후에 너비 비율을 계산하도록 post 시킨다.
        mBinding.lottieImageView.post(() -> setUnderBarWidthPercent());
        // The bar is shown at once with its previous width and corrected when the posted
        // measurement runs.
        mBinding.backgroundColorView.setVisibility(View.VISIBLE);
    }

}
