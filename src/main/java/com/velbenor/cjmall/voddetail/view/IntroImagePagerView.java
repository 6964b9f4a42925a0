/*
 * Shows a fixed set of intro images in an infinitely wrapping pager, with a row of indicator
 * images under it. Construction inflates a data-bound layout into this view, builds the
 * indicators, and then fills the pager with drawable ids looked up by name. Page selections from
 * the pager reach setNavigator, which switches on the indicator at the selected index. The bound
 * close click calls close, which detaches this view from its parent and then notifies the
 * registered listener.
 */
package com.velbenor.cjmall.voddetail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.activity.VodDetailActivity;
import com.velbenor.cjmall.voddetail.adapter.IntroImagePagerAdapter;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import app.databinding.VodDetailIntroBinding;

import java.util.ArrayList;
import java.util.Locale;

public class IntroImagePagerView extends RelativeLayout {
    private static final String TAG = IntroImagePagerView.class.getSimpleName();

    /**
     * Sets both the number of indicator images and the number of drawables looked up. The two must
     * agree, because setNavigator matches the page position against the indicator index.
     */
    private static final int INTRO_IMAGE_COUNT = 2;

    private Context mContext;
    private OnCloseListener mOnCloseListener;
    private VodDetailIntroBinding mBinding;

    private String mVodCd;
    private String mAppPath;

    public IntroImagePagerView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public IntroImagePagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public IntroImagePagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * The layout is inflated with attachToRoot true, so it becomes a child of this view.
     * setIntroPager exposes this object to the layout so its click binding can reach onClickClose.
     * Indicators are built before the pager gets its listener, so a selection event always finds
     * them in place.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.view_vod_detail_intro, this, true);
        mBinding.setIntroPager(this);

        initNavigator();
        initViewPager();
    }

    /**
     * 배너 하단 네비게이터버튼 생성
     */
    private void initNavigator() {
        // Clears existing indicators so a repeated call does not append a second row.
        if (mBinding.indicatorLayout.getChildCount() > 0) {
            mBinding.indicatorLayout.removeAllViews();
        }

        // getDimension returns a float pixel size, and the cast truncates it to whole pixels.
        int indimargin = (int) mContext.getResources().getDimension(AppResources.dimen.size_4dp);
        ImageView imageView;
        // Index 0 starts in the "on" state and the rest start "off". Each indicator except the
        // last gets right padding as spacing. With a count of 2, the first has padding and the
        // second has none, so the row has no trailing gap.
        for (int i=0; i < INTRO_IMAGE_COUNT; i++) {
            if (i == 0) {
                imageView = new ImageView(mContext);
                imageView.setImageResource(AppResources.drawable.btn_banner_navi_on);
                imageView.setPadding(0, 0, indimargin, 0);

                mBinding.indicatorLayout.addView(imageView);
            } else {
                imageView = new ImageView(mContext);
                imageView.setImageResource(AppResources.drawable.btn_banner_navi_off);

                if (i == (INTRO_IMAGE_COUNT - 1)) {
                    // 마지막 이미지에 패딩을 없애자
                } else {
                    imageView.setPadding(0, 0, indimargin, 0);
                }
                mBinding.indicatorLayout.addView(imageView);
            }
        }
    }


    /**
     * 가이드 이미지 ViewPager 초기화
     */
    private void initViewPager() {
        ArrayList<Integer> imageList = new ArrayList<>();
        String introImageName;
        int resourceId;

        for (int i = 0; i < INTRO_IMAGE_COUNT; i++) {
            // Builds names with a two-digit suffix. For example i = 0 gives "img_tutorial_01" and
            // i = 1 gives "img_tutorial_02". A fixed locale keeps the digit formatting the same on
            // every device.
            introImageName = "img_tutorial_" + String.format(Locale.KOREA, "%02d", (i + 1));
            // getIdentifier returns 0 when no drawable has that name, and that 0 is added to the
            // list unchanged.
            resourceId = mContext.getResources().getIdentifier(introImageName, "drawable", mContext.getPackageName());
            imageList.add(resourceId);
        }

        IntroImagePagerAdapter adapter = new IntroImagePagerAdapter(mContext, imageList);
        // The wrapper gives the pager its endless scrolling over the two-item adapter. Page
        // changes are observed through addOnInfinitePageChangeListener rather than the ordinary
        // page listener.
        InfinitePagerAdapterWrapper pagerAdapterWrapper = new InfinitePagerAdapterWrapper(adapter);

        mBinding.imagePager.setAdapter(pagerAdapterWrapper);
        mBinding.imagePager.addOnInfinitePageChangeListener(mPageChangeListener);
    }

    /**
     * 무한 ViewPager 리스너, 네비게이터 적용되도록
     */
    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangeListener = new InfiniteViewPager.OnInfinitePageChangeListener() {

        private boolean isDragging = false;

        @Override
        public void onPageSettled(int itemPosition, boolean isUserScrolled) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The position is used directly as the indicator index.
            setNavigator(position);
        }


        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * 배너 페이저 네비게이터 설정
     */
    private void setNavigator(int position) {

        // Loops over the actual indicator children rather than INTRO_IMAGE_COUNT. Only one child
        // is turned on: the one whose index equals position. A position outside 0..count-1 leaves
        // every indicator off. The cast holds because initNavigator adds only ImageViews.
        int count = mBinding.indicatorLayout.getChildCount();

        ImageView imageView;
        for (int i = 0; i < count; i++) {
            imageView = (ImageView) mBinding.indicatorLayout.getChildAt(i);

            if (i == position) {
                imageView.setImageResource(AppResources.drawable.btn_banner_navi_on);
            } else {
                imageView.setImageResource(AppResources.drawable.btn_banner_navi_off);
            }
        }
    }


    /**
     * 인트로 이미지 뷰 제거
     */
    public void close() {
        // Acts only while attached to a ViewGroup parent. After removal getParent no longer
        // returns that parent, so a second close does nothing and the listener is notified once
        // per attachment.
        if (getParent() instanceof ViewGroup) {

            ((ViewGroup) getParent()).removeView(this);

            if (mOnCloseListener != null) {
                mOnCloseListener.onClose();
            }
        }
    }

    /**
     * The click closes the view only when it lives inside a VodDetailActivity. In any other host
     * it is ignored.
     */
    public void onClickClose(View view) {
        if (mContext instanceof VodDetailActivity) {
            close();
        }
    }

    /**
     * 클릭 코드 설정
     */
    public void setClickCodeValue(String vodCode, String appPath) {
        mVodCd = vodCode;
        mAppPath = appPath;
    }

    /**
     * Holds a single listener: a later call replaces the earlier one, and null turns notification
     * off.
     */
    public void setOnCloseListener(OnCloseListener listener) {
        mOnCloseListener = listener;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
