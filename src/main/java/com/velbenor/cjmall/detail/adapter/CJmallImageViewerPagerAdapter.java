package com.velbenor.cjmall.detail.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velbenor.cjmall.detail.fragment.CJmallImageViewerFragment;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

/**
 * 이미지 보기 어댑터
 */
public class CJmallImageViewerPagerAdapter extends FragmentPagerAdapter {

    private final static String TAG = CJmallImageViewerPagerAdapter.class.getSimpleName();

    private ArrayList<String> mImageUrls = null;

    private final SparseArray<CJmallImageViewerFragment> mFragments = new SparseArray<>();

    public CJmallImageViewerPagerAdapter(FragmentManager fm, ArrayList<String> imageUrls) {
        super(fm);
        mImageUrls = imageUrls;
    }

    @Override
    public CJmallImageViewerFragment getItem(int position) {
        // Maps a position in the repeated range back to a real image. With 4 images, position 9
        // gives index 1.
        int virtualPosition = position % mImageUrls.size();
        return CJmallImageViewerFragment.newInstance(mImageUrls.get(virtualPosition));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        mFragments.put(position, (CJmallImageViewerFragment) item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * 이미지가 1장이면 1, 그 외에는 이미지 갯수의 3배를 반환한다.
     */
    @Override
    public int getCount() {
        // Repeating the list three times lets the pager run past the last image into the first
        // copy again. With one image there is a single page and nothing to cycle through. An empty
        // list gives 0, so getItem is never asked for a page.
        return mImageUrls.size() != 1 ? mImageUrls.size() * 3 : 1;
    }

    /**
     * 해당 위치에 붙어 있는 fragment, 없으면 null
     */
    public CJmallImageViewerFragment getAttachedFragment(int position) {
        return mFragments.get(position);
    }

    /**
     * 해당 위치의 이미지가 확대되어 있는지 여부
     * @param position
     * @return
     */
    public boolean isZoom(int position) {
        boolean result = false;

        // This looks up the attached fragment at this position and reads its zoom state; any error
        // is logged and counted as not zoomed.
        CJmallImageViewerFragment fragment = mFragments.get(position);
        if (fragment != null) {
            try {
                if(fragment.mZoomControl.getZoomState().getZoom() != 1f) {
                    result = true;
                }
            } catch (Exception e) {
                OShoppingLog.e(TAG, "isZoom error : " + e.getMessage());
            }
        }
        return result;
    }
}
