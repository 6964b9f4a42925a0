/*
 * One tab item that shows either a text tab or an image tab, with an optional flag icon in the
 * corner. Callers choose the visible tab with setImageTabVisible, set its name with the same flag,
 * and switch selected style, which shows the indicators and bolds both name views.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ScrollTabItemBinding;

public class ScrollTabItemView extends RelativeLayout {

    private Context mContext;
    private ScrollTabItemBinding mBinding;
    private String mTabMenuName;

    public ScrollTabItemView(Context context) {
        super(context);
        mContext = context;

        initView();
    }

    private void hideIndicator() {
        // Each indicator may be null in the binding, so each is checked on its own.
        if(mBinding.noImageTabIndicator != null) {
            mBinding.noImageTabIndicator.setVisibility(View.GONE);
        }

        if(mBinding.imageTabIndicator != null) {
            mBinding.imageTabIndicator.setVisibility(View.GONE);
        }
    }

    private void initView() {
        mBinding = ScrollTabItemBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    private void showIndicator() {
        if(mBinding.noImageTabIndicator != null) {
            mBinding.noImageTabIndicator.setVisibility(View.VISIBLE);
        }

        if(mBinding.imageTabIndicator != null) {
            mBinding.imageTabIndicator.setVisibility(View.VISIBLE);
        }
    }

    /* 왼쪽 상단 FLAG Icon 표시 */
    public void setFlagIcon(String iconUrl) {
        // A null or empty URL hides the icon.
        if(!TextUtils.isEmpty(iconUrl)) {
            mBinding.flagIcon.setVisibility(View.VISIBLE);

            ImageLoader.loadImageNonDefaultImage(mContext, mBinding.flagIcon, iconUrl);
        } else {
            mBinding.flagIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 이미지 탭 여부에 따라 이미지 탭 / 텍스트 탭 표시 전환
     */
    public void setImageTabVisible(boolean isImageTab) {
        if (isImageTab) {
            mBinding.noImageTab.setVisibility(View.GONE);
            mBinding.imageTab.setVisibility(View.VISIBLE);
        }
        else {
            mBinding.noImageTab.setVisibility(View.VISIBLE);
            mBinding.imageTab.setVisibility(View.GONE);
        }
    }

    /* Tab Menu Name 표시 */
    public void setMenuName(String menuName, boolean isImageTab) {
        // Only the name view of the chosen tab type is set, so the flag should match the one
        // passed to setImageTabVisible.
        if (!isImageTab) {
            mBinding.noImageTabMenuName.setText(menuName);
        }
        else {
            mBinding.imageTabMenuName.setText(menuName);
        }
    }

    
    public void setSelectedStyle() {
        showIndicator();
        // Both name views change style whichever one is visible, so switching the tab type keeps
        // the selected look.
        mBinding.noImageTabMenuName.setTypeface(Typeface.DEFAULT_BOLD);
        mBinding.imageTabMenuName.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public void setUnSelectedStyle() {
        hideIndicator();
        // Restores the regular typeface on both name views and hides the indicators.
        mBinding.noImageTabMenuName.setTypeface(Typeface.DEFAULT);
        mBinding.imageTabMenuName.setTypeface(Typeface.DEFAULT);   
    }

}
