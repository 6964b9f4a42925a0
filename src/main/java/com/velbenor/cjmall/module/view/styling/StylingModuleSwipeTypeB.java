/*
 * Builds a styling module row holding title texts, a swipeable pager of image or video pages with
 * a "current / total" counter, and a horizontal product list. The constructor inflates the bound
 * layout and sizes the title fonts and counter position from the display width. setData then
 * stores the tab id, click codes and a content code, and hands them to the pager and list
 * adapters. A page-change listener updates the counter, logs a swipe event only for user drags,
 * and starts the selected page's video once paging settles. The MixVideoModule methods let a host
 * find, pause, resume or release the video players in the pager's attached child views.
 */
package com.velbenor.cjmall.module.view.styling;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.module.adapter.styling.StylingModuleAPagerAdapter;
import com.velbenor.cjmall.module.adapter.styling.StylingModuleAProductListAdapter;
import com.velbenor.cjmall.module.model.StylingModel;
import com.velbenor.cjmall.module.rowview.styling.StylingModuleSwipeTypeBRowView;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.InfiniteMeasureViewPager;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;

import app.databinding.ModuleStylingSwipeTypeBBinding;

import java.util.ArrayList;

/**
 * 스와이프 타입 B
 */
public class StylingModuleSwipeTypeB extends RelativeLayout implements BaseVideoModule.MixVideoModule {
    private static final String TAG = "StylingModuleSwipeTypeB";
    /**
     * Screen width in dp below which the title and description use the smaller font.
     */
    private static final int THRESHOLD_DP = 360;
    /**
     * Type code passed to the pager adapter for every page it builds.
     */
    private static final String SWIPE_TYPE_B = "P";
    /**
     * Value of contTextFont3 or contTextFont4 that selects the bold style and darker color in
     * setSubText.
     */
    private static final String TEXT_TYPE_BOLD = "B";

    /**
     * Generated binding for the layout, created once in initView and used by every other method.
     */
    private ModuleStylingSwipeTypeBBinding mBinding;
    /**
     * Created lazily in setData, so it stays null and analytics are skipped until data is set.
     */
    private GAModuleModel mGAModuleModel;
    private StylingModel.ModuleApiTuple mModuleItem;

    private String mHomeTabId;
    private String mHomeTabClickCd;
    private String mBaseClickCd;
    private String mContentCd;

    /**
     * Events raised before setData, such as an early next-button click, are dropped because the GA
     * model does not exist yet.
     */
    private void sendGA(String action, String label, String loc, String logInfo) {
        if(mGAModuleModel == null)
            return;

        mGAModuleModel.sendModuleEventTag(action, null, label, loc, logInfo);
    }

    public StylingModuleSwipeTypeB(Context context) {
        super(context);
        initView();
    }

    public StylingModuleSwipeTypeB(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Runs from both constructors, so the layout is inflated and attached to this view before any
     * data arrives.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.module_styling_swipe_type_b, this, true);

        // Exposes this module to the layout's binding expressions.
        mBinding.setSwipeModule(this);

        setBackgroundColor(getContext().getResources().getColor(AppResources.color.white));

        // Font size and counter margin depend only on the display, not on data, so they are set
        // once here.
        setTitleTextSize();

        setPagiNagtionLayout();
    }

    /**
     * Both contentsApiTuple and its subContentsApiTupleList must be non-null, because size() is
     * called on the list. The fields below must be assigned before the pager and list adapters are
     * built, since both constructors receive them. The content code joins the two ids with a comma
     * and uses an empty string for a missing part. For example, dpCateContId "A" with a null
     * contVal gives "A,", and two empty values give null. The GA model is reused when setData is
     * called again.
     */
    public void setData(StylingModel.ContentsApiTuple contentsApiTuple, String homeTabId) {
        mBinding.setContentsApiTuple(contentsApiTuple);
        if(mGAModuleModel == null) mGAModuleModel = new GAModuleModel();
        mModuleItem = contentsApiTuple.moduleApiTuple;
        mGAModuleModel.setModuleEventTagData(mModuleItem, homeTabId, null, null, null).setGALinkTpNItemInfo(null, null, null);

        mHomeTabId = homeTabId;
        mHomeTabClickCd = contentsApiTuple.homeTabClickCd;
        mBaseClickCd = contentsApiTuple.tcmdClickCd;
        // mContentCd is assigned only when at least one part is non-empty. Otherwise it is set
        // to null.
        if(!TextUtils.isEmpty(contentsApiTuple.dpCateContId) || !TextUtils.isEmpty(contentsApiTuple.contVal)) mContentCd = (contentsApiTuple.dpCateContId == null ? "" : contentsApiTuple.dpCateContId) + "," + (contentsApiTuple.contVal == null ? "" : contentsApiTuple.contVal); else mContentCd = null;

        setTitleText(contentsApiTuple);
        setSubText(contentsApiTuple);
        initPagiNation(contentsApiTuple.subContentsApiTupleList.size());
        // The first product entry, or null when there are none, is handed to every pager page.
        setImageViewPager(contentsApiTuple.subContentsApiTupleList, getProductInfo(contentsApiTuple.detailApiTupleList));
        setProductList(contentsApiTuple.detailApiTupleList);
    }

    /**
     * 타이틀 텍스트 데이터 설정
     *
     * @param contentsApiTuple
     */
    private void setTitleText(StylingModel.ContentsApiTuple contentsApiTuple) {
        // Each of the four text views is hidden when its text is null or empty; the text itself
        // comes from the binding.
        mBinding.titleText.setVisibility(TextUtils.isEmpty(contentsApiTuple.contTextCont1) ? View.GONE : View.VISIBLE);
        mBinding.descText.setVisibility(TextUtils.isEmpty(contentsApiTuple.contTextCont2) ? View.GONE : View.VISIBLE);
        mBinding.moreText.setVisibility(TextUtils.isEmpty(contentsApiTuple.contTextCont3) ? View.GONE : View.VISIBLE);
        mBinding.subtitleText.setVisibility(TextUtils.isEmpty(contentsApiTuple.contTextCont4) ? View.GONE : View.VISIBLE);
    }

    /**
     * 서브 텍스트 데이터 설정
     *
     * @param contentsApiTuple
     */
    private void setSubText(StylingModel.ContentsApiTuple contentsApiTuple) {
        // Null or any value other than "B" falls to the regular typeface with color2_5.
        if(TextUtils.equals(TEXT_TYPE_BOLD, contentsApiTuple.contTextFont3)) {
            mBinding.moreText.setTextColor(getContext().getResources().getColor(AppResources.color.color2_2));
            mBinding.moreText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mBinding.moreText.setTextColor(getContext().getResources().getColor(AppResources.color.color2_5));
            mBinding.moreText.setTypeface(Typeface.DEFAULT);
        }

        if(TextUtils.equals(TEXT_TYPE_BOLD, contentsApiTuple.contTextFont4)) {
            mBinding.subtitleText.setTextColor(getContext().getResources().getColor(AppResources.color.color2_2));
            mBinding.subtitleText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mBinding.subtitleText.setTextColor(getContext().getResources().getColor(AppResources.color.color2_5));
            mBinding.subtitleText.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * 화면 너비(dp)에 따라 타이틀 텍스트 크기 설정
     */
    private void setTitleTextSize() {
        // Pixel width divided by density gives the width in dp. For example, 1080 px at density
        // 3.0 is 360 dp, which is not below the threshold, so font_17 applies. At density 3.5 it
        // is about 308.6 dp, which selects font_14.
        int displayWidth = CommonUtil.getDisplayWidth(getContext());
        float density = getContext().getResources().getDisplayMetrics().density;

        OShoppingLog.DEBUG_LOG(TAG, "setTitleTextxSize " + "density : " + density);
        OShoppingLog.DEBUG_LOG(TAG, "setTitleTextxSize " + "displayWidth / density : " + displayWidth / density);
        if((displayWidth / density) < THRESHOLD_DP) {
            // getDimension already returns pixels, so the size is applied in PX units to avoid
            // scaling it a second time.
            mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(AppResources.dimen.font_14));
            mBinding.descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(AppResources.dimen.font_14));
        } else {
            mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(AppResources.dimen.font_17));
            mBinding.descText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(AppResources.dimen.font_17));

        }
    }

    /**
     * 이미지 뷰페이저 데이터 설정
     *
     * @param subContentsApiTuples
     * @param productInfo
     */
    private void setImageViewPager(ArrayList<StylingModel.SubContentsApiTuple> subContentsApiTuples, StylingModel.DetailApiTuple productInfo) {
        // The page adapter is wrapped for infinite paging and receives mVideoStatusListener, so a
        // playing video can hide the counter.
        StylingModuleAPagerAdapter pagerAdapter = new StylingModuleAPagerAdapter(subContentsApiTuples, mModuleItem, productInfo, mHomeTabId, mHomeTabClickCd, mContentCd, SWIPE_TYPE_B, mVideoStatusListener);
        InfinitePagerAdapterWrapper wrapperAdapter = new InfinitePagerAdapterWrapper(pagerAdapter);
        mBinding.viewPager.setAdapter(wrapperAdapter);

        // intercept touch event
        mBinding.scrollWrapper.setMarginInterceptValue(0);

        // mIsDragging records whether the current page change began with a user drag, so
        // programmatic moves such as the next button send no swipe event.
        mBinding.viewPager.addOnInfinitePageChangeListener(new InfiniteMeasureViewPager.OnInfinitePageChangeListener() {
            private boolean mIsDragging = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                OShoppingLog.DEBUG_LOG(TAG, "onPageScrollStateChanged()");
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        mIsDragging = false;
                        OShoppingLog.DEBUG_LOG(TAG, "IDLE");
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        mIsDragging = true;
                        OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                        break;
                    case 32:
                        OShoppingLog.DEBUG_LOG(TAG, "END");
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The counter is updated on every selection, and this also re-shows the container
                // if a playing video had hidden it.
                setPagiNation(position);
                // The flag is cleared right away so a single drag produces at most one swipe
                // event.
                if(mIsDragging) {
                    mIsDragging = false;
                    String infoText = LiveLogUtil.getMergeClickCode(mBaseClickCd, "styswipe__");
                    sendGA("스타일링스와이프", "스와이프", "styswipe__", infoText);
                }
            }

            @Override
            public void onPageSettled(int position, boolean isScrollIdle) {
                // Release and autoplay run only when the settle callback reports a non-idle
                // scroll; an idle report returns without touching the players.
                if(isScrollIdle) {
                    return;
                }

                // Every attached page's player is released first, so that only the settled page
                // can start playing.
                releaseAllVideoWithPaging();
                // 현재 페이지가 영상일 때 자동 재생
                checkVideoAutoPlay();
            }
        });
    }

    /**
     * 페이지네이션 레이아웃 설정
     *
     * 이미지 및 버튼 높이 : (이미지 영역 높이) - (버튼 높이 + 마진)
     */
    private void setPagiNagtionLayout() {
        // Top margin equals (display width minus two size_18dp) times 1.2, minus 28dp, rounded.
        // For example, at 1080 px with size_18dp at 54 px and 28dp at 84 px, this is (1080 - 108)
        // * 1.2 - 84 = 1082.4, which rounds to 1082 px.
        int paginationTopMargin = Math.round(((CommonUtil.getDisplayWidth(getContext()) - (getContext().getResources().getDimension(AppResources.dimen.size_18dp) * 2)) * 1.2f) - ConvertUtil.dpToPixel(getContext(), 28));
        // The cast requires contentContainer's parent to supply FrameLayout params; any other
        // parent type throws ClassCastException.
        FrameLayout.LayoutParams paginationLayoutParams = (FrameLayout.LayoutParams) mBinding.contentContainer.getLayoutParams();
        paginationLayoutParams.topMargin = paginationTopMargin;
        mBinding.contentContainer.setLayoutParams(paginationLayoutParams);

    }

    @Override
    public SparseArray<View> getMiddleVideoModule(VideoUtil.VideoAutoplayPivot videoAutoplayPivot) {
        InfinitePagerAdapterWrapper infinitePagerAdapterWrapper = (InfinitePagerAdapterWrapper) mBinding.viewPager.getAdapter();
        if(infinitePagerAdapterWrapper == null)
            return null;

        View currentPageView = mBinding.viewPager.getSelectedView();
        SparseArray<View> videoModule = new SparseArray<>();
        if(currentPageView instanceof BaseVideoModule.SingleVideoModule) {
            int videoAutoplayPivotY = VideoUtil.isVideoViewInAutoplayRange(getContext(), currentPageView, videoAutoplayPivot);
            if(videoAutoplayPivotY >= 0) {
                videoModule.put(videoAutoplayPivotY, currentPageView);
            } 
        } 

        // Null rather than an empty map when there is no adapter, the page is not a video, or it
        // lies out of range.
        return videoModule.size() != 0 ? videoModule : null;
    }

    /**
     * 페이지네이션 데이터 설정
     */
    private void initPagiNation(int size) {
        // 콘텐츠가 1개일 경우 페이지네이션 미노출
        if(size == 1) {
            // A single page shows no counter; for any other size the counter starts at "1" of the
            // given total.
            mBinding.contentContainer.setVisibility(View.GONE);
        } else {
            mBinding.contentContainer.setVisibility(View.VISIBLE);
            mBinding.countText.setText("1");
            mBinding.linkText.setText(String.valueOf(size));
        }
    }

    /**
     * 페이지네이션 번호만 변경
     *
     * @param curPage position
     */
    private void setPagiNation(int curPage) {
        mBinding.contentContainer.setVisibility(View.VISIBLE);
        // Positions are zero-based, so position 0 shows "1".
        mBinding.countText.setText(String.valueOf(curPage + 1));
    }

    /**
     * 다음 페이지
     */
    public void onClickNextBtn() {
        // 다음 페이지로 이동
        mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() + 1, true);
        // The page move happens without a drag, so only this button event is logged, not an extra
        // swipe event.
        String infoText = LiveLogUtil.getMergeClickCode(mBaseClickCd, "swipeicon__");
        sendGA("네비버튼", "클릭", "click", infoText);
    }

    /**
     * 상품 리스트 데이터 설정
     *
     * @param detailApiTupleList
     */
    public void setProductList(ArrayList<StylingModel.DetailApiTuple> detailApiTupleList) {
        // A null or empty list only hides the view; any adapter set by an earlier call remains
        // attached.
        if(detailApiTupleList == null || detailApiTupleList.size() == 0) {
            mBinding.recyclerView.setVisibility(View.GONE);
            return;
        }
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mBinding.recyclerView.setItemAnimator(null);
        mBinding.recyclerView.setHasFixedSize(true);
        // Prefetching is turned on only when the layout has already assigned a layout manager.
        if(mBinding.recyclerView.getLayoutManager() != null) mBinding.recyclerView.getLayoutManager().setItemPrefetchEnabled(true);
        StylingModuleAProductListAdapter productListAdapter = new StylingModuleAProductListAdapter(detailApiTupleList, mModuleItem, mHomeTabId, mContentCd);
        mBinding.recyclerView.setAdapter(productListAdapter);
        // Touch interception uses the list's left padding as its margin.
        mBinding.recyclerView.setInterceptTouchEventMargin(mBinding.recyclerView.getPaddingLeft());
    }

    /**
     * 첫번째 상품 정보 추출
     *
     * @param detailApiTupleList
     * @return
     */
    private StylingModel.DetailApiTuple getProductInfo(ArrayList<StylingModel.DetailApiTuple> detailApiTupleList) {
        if(detailApiTupleList == null || detailApiTupleList.size() == 0)
            return null;

        // Only the first entry is used, whether or not it has a link url.
        return detailApiTupleList.get(0);
    }

    /**
     * 상품 URL 추출 - 링크 url 정보가 있는 첫 아이템의 url을 반환.
     *
     * @param detailApiTupleList
     * @return
     */
    private String getProductUrl(ArrayList<StylingModel.DetailApiTuple> detailApiTupleList) {
        if(detailApiTupleList == null || detailApiTupleList.size() == 0)
            return null;

        for(StylingModel.DetailApiTuple detailApiTuple : detailApiTupleList) {
            // Entries with a null or empty contLinkUrl are skipped; the first non-empty url wins,
            // and null is returned if none has one.
            if(!TextUtils.isEmpty(detailApiTuple.contLinkUrl))
                return detailApiTuple.contLinkUrl;
        }

        return null;
    }

    @Override
    public void pauseAllVideo() {
        // Only the pager's currently attached child views are reached, not every page in the data.
        int childCount = mBinding.viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = mBinding.viewPager.getChildAt(i);
            if (view instanceof BaseVideoModule.SingleVideoModule) {
                ((BaseVideoModule.SingleVideoModule) view).pauseVideo();
            }
        }
    }

    @Override
    public void playContinueAfterReturn(Intent intent) {
        // Missing extras default to muted, position 0 and playing.
        boolean isMute = intent.getBooleanExtra("isMute", true);
        long currentPosition = intent.getLongExtra("videoCurrentPosition", 0);
        boolean isPlaying = intent.getBooleanExtra("videoIsPlaying", true);

        int childCount = mBinding.viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = mBinding.viewPager.getChildAt(i);
            if(view instanceof StylingModuleSwipeTypeBRowView) {
                StylingModuleSwipeTypeBRowView rowView = (StylingModuleSwipeTypeBRowView) view;
                // Only a page that reports it moved to full screen resumes, at the position and
                // sound and play state taken from the intent.
                if(rowView.isMoveToFullScreen()) {
                    rowView.startVideo(currentPosition, isMute, isPlaying);
                }
            }
        }
    }

    @Override
    public void releaseAllVideo(boolean release) {
        int childCount = mBinding.viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = mBinding.viewPager.getChildAt(i);
            if (view instanceof BaseVideoModule.SingleVideoModule) {
                BaseVideoModule.SingleVideoModule videoModule = (BaseVideoModule.SingleVideoModule) view;
                // A player is released when it is playing, or stopped but not paused; paused
                // players are left untouched.
                if ((videoModule.isPlaying()) || (videoModule.isStop() && !videoModule.isPause())) {
                    videoModule.releaseVideo(release);
                }
            }
        }
    }

    /**
     * Unlike releaseAllVideo, this releases every video child with false regardless of its state.
     */
    public void releaseAllVideoWithPaging() {
        int childCount = mBinding.viewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = mBinding.viewPager.getChildAt(i);
            // A null child ends the whole loop, so later children are not released.
            if(view == null)
                return;

            if (view instanceof BaseVideoModule.SingleVideoModule) {
                ((BaseVideoModule.SingleVideoModule) view).releaseVideo(false);
            }
        }
    }

    /**
     * 현재 페이지가 영상일 때 자동 재생
     *
     */
    private void checkVideoAutoPlay() {
        // Nothing is played when the pager has no adapter, for example before setData has run.
        InfinitePagerAdapterWrapper infinitePagerAdapterWrapper = (InfinitePagerAdapterWrapper)mBinding.viewPager.getAdapter();
        if(infinitePagerAdapterWrapper == null)
            return;

        // 현재페이지 get
        View selectView = mBinding.viewPager.getSelectedView();

        if(!(selectView instanceof StylingModuleSwipeTypeBRowView))
            return;

        StylingModuleSwipeTypeBRowView rowView = (StylingModuleSwipeTypeBRowView) selectView;
        // Autoplay starts only on a selected row view that reports video use; image pages are
        // ignored.
        if(rowView.isUseVideo()) {
            rowView.startAutoPlay();
        }
    }

    /**
     * Only onPlay has an effect: it hides the counter, which stays hidden until the next page
     * selection shows it again.
     */
    private PlayerInterface.VideoStatusListener mVideoStatusListener = new PlayerInterface.VideoStatusListener() {
        @Override
        public void onPlay() {
            mBinding.contentContainer.setVisibility(View.GONE);
        }

        @Override
        public void onStop() {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onRelease(boolean isCharging) {

        }

        @Override
        public void onError(PlayerInterface.VideoErrorType error, Exception e) {

        }

        @Override
        public void onBuffering() {

        }
    };
}
