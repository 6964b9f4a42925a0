/*
 * Feeds a ViewPager pages that loop endlessly over a private copy of the item list. getCount
 * reports Integer.MAX_VALUE pages, and instantiateItem maps each page position back into the list
 * with a modulo. For each page it builds a fresh row view from the shared module tuple, applies
 * the click codes, binds the item and adds the view to the container. The view itself is the page
 * key, which isViewFromObject compares by identity and destroyItem removes again.
 */
package com.velbenor.cjmall.module.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velbenor.cjmall.module.model.FashionPersonalizeBaseApiModel;
import com.velbenor.cjmall.module.model.FashionPersonalizeModel;
import com.velbenor.cjmall.module.view.FashionPersonalizePagerRowView;

import java.util.ArrayList;

public class FashionPersonalizePagerAdapter extends PagerAdapter {

    private Context mContext;
    private String mHomeTabId;
    private ArrayList<FashionPersonalizeModel.ItemList> data;
    private FashionPersonalizeBaseApiModel.CateModuleApiTuple mModuleTuple;

    private final String mAppPath;
    private final String mHomeTabClickCd; //홈탭 클릭코드
    private final String mTcmdClickCd; //tcmd 클릭코드
    private final String mSegNo; //segNo

    public FashionPersonalizePagerAdapter(Context context,
                                          FashionPersonalizeBaseApiModel.CateModuleApiTuple moduleTuple,
                                          ArrayList<FashionPersonalizeModel.ItemList> data,
                                          String homeTabId,
                                          String appPath,
                                          String homeTabClickCd,
                                          String tcmdClickCd,
                                          String segNo) {
        this.mContext = context;
        this.mHomeTabId = homeTabId;
        this.mModuleTuple = moduleTuple;

        // Copies the caller's list into a new one, so later adds or removes on the caller's list
        // do not change the pages; the items themselves are shared. A null list throws here.
        this.data = new ArrayList<>();
        this.data.addAll(data);

        this.mAppPath = appPath;
        this.mHomeTabClickCd = homeTabClickCd;
        this.mTcmdClickCd = tcmdClickCd;
        this.mSegNo = segNo;

    }

    @Override
    public int getCount() {
        // 사용자가 가로 무한대로 스크롤 한다는 느낌을 받게 하려고 2147483647를 리턴함
        // (끝이 없는 페이저로 만들기 위해서는 PagerAdapter에서 처리를 해주어야 한다)
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Holds because instantiateItem returns the row view itself as the page object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Requires at least one item, since an empty list makes this a modulo by zero. Example:
        // with 3 items, position 7 gives index 1.
        int index = position % data.size();

        FashionPersonalizePagerRowView rowView = new FashionPersonalizePagerRowView(container.getContext(), mModuleTuple);
        rowView.setClickCode(mAppPath, mHomeTabId, mHomeTabClickCd, mTcmdClickCd, mSegNo);

        rowView.setData(data.get(index), index);

        container.addView(rowView);

        return rowView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }
}
