/*
 * Supplies ViewPager pages for styling sub-contents, building a fresh row view each time the pager
 * asks for a page and removing it when the page is destroyed. The swipe type given at construction
 * picks the page class for every page: "P", compared ignoring case, gives
 * StylingModuleSwipeTypeBRowView, which also receives the product detail, and any other value,
 * null included, gives the type A view. Each page gets the module tuple, tab id, tab click code,
 * contents id, its position and the shared video status listener. Since instantiateItem returns
 * the view itself, pages are matched to their keys by identity.
 */
package com.velbenor.cjmall.module.adapter.styling;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.module.rowview.styling.StylingModuleSwipeTypeARowView;
import com.velbenor.cjmall.module.rowview.styling.StylingModuleSwipeTypeBRowView;
import com.velbenor.common.player.playerinterface.PlayerInterface;

import java.util.ArrayList;

/**
 *
 * 스타일링 모듈 A 어댑터
 */
public class StylingModuleAPagerAdapter extends PagerAdapter {

    /**
     * Compared with equalsIgnoreCase, so "p" also selects type B.
     */
    private static final String SWIPE_TYPE_B = "P";
    private ArrayList<StylingModel.SubContentsApiTuple> mSubContentList;
    private StylingModel.ModuleApiTuple mModuleItem;
    private String mHomeTabId;
    private String mHomeTabClickCd;
    private String mContentsId;
    private String mSwipeType;
    /**
     * Only the type B page receives this product detail.
     */
    private StylingModel.DetailApiTuple mProductInfo;

    /**
     * One listener instance is given to every page the adapter creates.
     */
    private PlayerInterface.VideoStatusListener mVideoStatusListener;

    public StylingModuleAPagerAdapter(ArrayList<StylingModel.SubContentsApiTuple> subContentList,
                                      StylingModel.ModuleApiTuple moduleItem,
                                      StylingModel.DetailApiTuple productInfo,
                                      String hometabId,
                                      String hometabClickCd,
                                      String contentsId,
                                      String swipeType,
                                      PlayerInterface.VideoStatusListener videoStatusListener) {
        mSubContentList = subContentList;
        mModuleItem = moduleItem;
        mHomeTabId = hometabId;
        mHomeTabClickCd = hometabClickCd;
        mContentsId = contentsId;
        mSwipeType = swipeType;
        mProductInfo = productInfo;
        mVideoStatusListener = videoStatusListener;
    }

    /**
     * The object is the key that instantiateItem returned, which is the page view itself, so it
     * can be removed directly.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager)container).removeView((View)object);
    }

    @Override
    public int getCount() {
        // The count includes null entries, which get no page view.
        return mSubContentList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        StylingModel.SubContentsApiTuple subContentsApiTuple = mSubContentList.get(position);

        // A null sub-content adds no view to the container and returns null as its key.
        if(subContentsApiTuple == null)  {
            return null;
        }

        // With mSwipeType "p" the check is true and a type B page is built; with "A" or null it is
        // false and the type A page is built.
        if(SWIPE_TYPE_B.equalsIgnoreCase(mSwipeType)) {
            StylingModuleSwipeTypeBRowView stylingModuleSwipeTypeBRowView = new StylingModuleSwipeTypeBRowView(container.getContext());
            stylingModuleSwipeTypeBRowView.setData(subContentsApiTuple, mModuleItem, mProductInfo, mHomeTabId, mHomeTabClickCd, mContentsId, position);
            stylingModuleSwipeTypeBRowView.setVideoStatusListener(mVideoStatusListener);
            ((ViewPager)container).addView(stylingModuleSwipeTypeBRowView);
            return stylingModuleSwipeTypeBRowView;
        } else {
            StylingModuleSwipeTypeARowView stylingModuleSwipeTypeARowView = new StylingModuleSwipeTypeARowView(container.getContext());
            stylingModuleSwipeTypeARowView.setData(subContentsApiTuple, mModuleItem, mHomeTabId, mHomeTabClickCd, mContentsId, position);
            stylingModuleSwipeTypeARowView.setVideoStatusListener(mVideoStatusListener);
            ((ViewPager)container).addView(stylingModuleSwipeTypeARowView);
            return stylingModuleSwipeTypeARowView;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity works because each key returned by instantiateItem is the same view that was
        // added to the container.
        return view == object;
    }
}
