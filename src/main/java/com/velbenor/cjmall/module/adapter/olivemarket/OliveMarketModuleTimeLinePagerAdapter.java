/*
 * Pages through Olive Market content page items in a ViewPager, building a new
 * OliveMarketTimeLineAPagerRowView for each page as it is instantiated. Every page receives the
 * page item at its position plus the same module tuple, relation item, base click code, click code
 * map and origin string. All pages report video status to the single listener given at
 * construction. Pages are added to and removed from the pager here, and the page view itself is
 * the key object, which isViewFromObject compares by identity.
 */
package com.velbenor.cjmall.module.adapter.olivemarket;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.cjmall.module.model.olivemarket.ContentsPageItem;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.model.olivemarket.RelationItem;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketTimeLineAPagerRowView;

import java.util.ArrayList;
import java.util.HashMap;

public class OliveMarketModuleTimeLinePagerAdapter extends PagerAdapter {

    private ArrayList<ContentsPageItem> mContPageTuples;
    private OliveMarketTimeLineAPagerRowView.VideoStatusListener mVideoStatusListener;
    private OliveMarketModel.ModuleApiTuple mModuleItem;
    private RelationItem mRelationItem;
    private String mFrom;
    private HashMap<String,String> mClickCdMap;
    private String mBaseClickCd;

    public OliveMarketModuleTimeLinePagerAdapter(ArrayList<ContentsPageItem> contPageTuples,
                                                 OliveMarketModel.ModuleApiTuple moduleItem,
                                                 RelationItem relationItem,
                                                 String baseClickCd,
                                                 HashMap<String,String> clickCdMap,
                                                 OliveMarketTimeLineAPagerRowView.VideoStatusListener videoStatusListener, String from) {
        this.mContPageTuples = contPageTuples;
        this.mModuleItem = moduleItem;
        this.mRelationItem = relationItem;
        this.mBaseClickCd = baseClickCd;
        this.mVideoStatusListener = videoStatusListener;
        this.mClickCdMap = clickCdMap;
        this.mFrom = from;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the container is a ViewPager. The object removed is the row view that
        // instantiateItem returned for this position.
        ViewPager viewPager = (ViewPager) container;
        viewPager.removeView((View) object);
    }


    @Override
    public int getCount() {
        return mContPageTuples.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ContentsPageItem contentsPageItem = mContPageTuples.get(position);
        if (contentsPageItem == null) {
            return null;
        }

        // Views are not reused: a page that comes back into range gets a freshly built row view
        // and a new data binding.
        OliveMarketTimeLineAPagerRowView rowView = new OliveMarketTimeLineAPagerRowView(container.getContext());
        rowView.setData(contentsPageItem, mModuleItem, mRelationItem, mBaseClickCd, mClickCdMap, mFrom);
        rowView.setVideoStatusListener(mVideoStatusListener);


        ViewPager viewPager = (ViewPager) container;
        // PagerAdapter leaves adding the page view to the adapter, so the page only appears in the
        // pager because of this call.
        viewPager.addView(rowView);
        return rowView;
    }
}
