/*
 * Binds one contents tuple into a paging content carousel. Around it sit a page counter header, a
 * content-type badge, text areas, a more link, a related-product list and a bottom banner. A
 * constructor inflates the binding first. setData must then run before any click handler, because
 * it stores the click codes, links and GA model those handlers read. The page-change listener
 * updates the header and hides the timed next button. It also reruns video autoplay once a page
 * settles. The video helpers walk only the pager's currently attached children, so pages the pager
 * has not laid out are never reached.
 */
package com.velbenor.cjmall.module.rowview.olivemarket;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity;
import com.velbenor.cjmall.module.adapter.olivemarket.OliveMarketModuleTimeLinePagerAdapter;
import com.velbenor.cjmall.module.adapter.olivemarket.OliveMarketModuleTimeLineProductAdapter;
import com.velbenor.cjmall.module.model.olivemarket.ContentsPageItem;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.cjmall.module.model.olivemarket.RelationItem;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.common.view.CustomRecyclerView;
import com.velbenor.common.view.InfinitePagerAdapterWrapper;
import com.velbenor.common.view.InfiniteViewPager;

import app.databinding.OliveMarketTimelineRowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import rx.Completable;
import rx.Subscription;

/**
 * 올리브마켓 타임라인 A 모듈 row view
 */
public class OliveMarketTimeLineARowView extends RelativeLayout {

    /**
     * Created in initView by both constructors, so every later method can use it without a null
     * check.
     */
    private OliveMarketTimelineRowBinding mBinding;

    private static final String TAG = OliveMarketTimeLineARowView.class.getSimpleName();

    private Context mContext;

    /**
     * Caller identifier. When it equals OliveMarketModuleLayerActivity.TAG, the click codes get
     * the "ly" prefix and the GA names get the "레이어" prefix.
     */
    private String mFrom;
    /**
     * Taken from the tuple's tcmdClickCd and merged with a per-action suffix through
     * LiveLogUtil.getMergeClickCode for every GA event.
     */
    private String mBaseClickCd;

    private OliveMarketModel.ModuleApiTuple mModuleItem; // 모듈 response
    private String mHomeTabId; // 홈탭 tab ID (GA용)
    private String mContentCd; // 컨텐츠 코드 (GA용)
    private String mHomeTabClickCd; // home tab click code
    /**
     * Starts at 0, so before any page change onAttachedToWindow treats the row as being on its
     * first page.
     */
    private int mViewPagerSelectedPosition; // pager에서 선택된 페이지 (0 만 버튼 보여줌)

    /**
     * Written only when the page list is non-empty, so a new view with no pages keeps 0 and never
     * shows the next button.
     */
    private int mContentListSize; // 컨텐츠 리스트 사이즈 (버튼 보이기 체크 조건용)
    /**
     * Non-null only while the hide timer is pending. showNextButton starts a timer only when this
     * is null, so repeated attaches never stack timers.
     */
    private Subscription mTimerSubscription;
    private final static int NEXT_BUTTON_VISIBLE_TIMER = 3; // 컨텐츠 pager버튼 보이기 timer (s)

    /**
     * Written together with mViewPagerSelectedPosition in onPageSelected; only this copy is
     * exposed through getCurrentPosition.
     */
    private int mCurrentPosition;

    /**
     * Stored at bind time and rewritten with appendRpic when the banner is clicked.
     */
    private String mBannerLinkUrl;
    private String mLinkUrl;
    /**
     * Holds the first title text (contTextCont1), sent as the GA label when the more button is
     * clicked.
     */
    private String mLinkUrlLabel;

    /**
     * Created lazily in setData and reused when the row is rebound. Every GA path checks it for
     * null, so events before setData send nothing.
     */
    private GAModuleModel mGAModuleModel;

    /**
     * Added to the infinite pager in setViewPager. It drives the header number, the next-button
     * timer, image tag animation, swipe GA and video autoplay.
     */
    private InfiniteViewPager.OnInfinitePageChangeListener mPageChangeListener = new InfiniteViewPager.OnInfinitePageChangeListener() {

        // Set on SCROLL_STATE_DRAGGING and cleared in onPageSelected. Only a page change started
        // by a finger drag logs a swipe; paging from the next or more button does not.
        private boolean mIsDragging = false; // 사용자 드래그 여부 (swipe GA용)

        @Override
        public void onPageSettled(int position, boolean arrivedAtScrollState) {
            // When arrivedAtScrollState is true, videos are left alone. Otherwise all attached
            // videos are released first, and only then is autoplay checked on the selected page.
            if (arrivedAtScrollState) {
                return;
            }

            releaseAllVideoWithPaging(); // 자동재생 제거
            checkVideoAutoPlay(); // 자동재생 체크
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            OShoppingLog.DEBUG_LOG(TAG, "onPageSelected()" + position);

            // Kept so onAttachedToWindow shows the next button only while the first page is
            // selected.
            mViewPagerSelectedPosition = position;

            mBinding.headerLayout.setVisibility(VISIBLE);
            // position is zero-based, so the first page shows "1". For example, position 2 of 5
            // pages shows "3" beside the total written to countText.
            mBinding.titleText.setText(String.valueOf(position + 1)); // 컨텐츠 현재번호 세팅

            // A page change hides a visible next button and cancels its hide timer, so the timer
            // callback does not fire afterwards.
            if (mBinding.closeButton.isShown()) {
                mBinding.closeButton.setVisibility(GONE); // pager버튼 gone
                unSubScribeTimer(); // 발행중인 timer 해제
            }

            // Reshows the type badge, which the video status listener hides while a video plays.
            // setContentsTypeVisibility still keeps it gone when no type tag was set.
            setContentsTypeVisibility(VISIBLE);

            removeImageTagAnimation(); // 이미지 애니메이션 제거

                /* 컨텐츠 스와이프 icon 사용자 swipe GA 쌓기 */
            if (mIsDragging) {
                mIsDragging = false;

                String baseClickCd;
                if (isFromLayerActivity()) {
                    baseClickCd = "lycontswipe__";
                } else {
                    baseClickCd = "contswipe__";
                }

                // Clears link type, item and label so the swipe event does not carry values left
                // over from an earlier click.
                if (mGAModuleModel != null) {
                    mGAModuleModel.setGALinkTpNItemInfo(null, null, null);
                }
                // Outside the layer, the suffix is "contswipe__" and the curation name is
                // "콘텐츠스와이프". Inside the layer, both carry the layer prefix.
                sendGA(isFromLayerActivity() ? "레이어|"+ "콘텐츠스와이프" : "콘텐츠스와이프", "스와이프", "swipe", LiveLogUtil.getMergeClickCode(mBaseClickCd, baseClickCd));
            }

            setCurrentPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            OShoppingLog.DEBUG_LOG(TAG, "onPageScrollStateChanged()");

            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    mIsDragging = true;
                    OShoppingLog.DEBUG_LOG(TAG, "DRAGGING");
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    OShoppingLog.DEBUG_LOG(TAG, "SETTLING");
                    break;
                case ViewPager.SCROLL_STATE_IDLE:
                    OShoppingLog.DEBUG_LOG(TAG, "IDLE");
                    // Once scrolling is idle, attached pages set their image tags again, after
                    // onPageSelected removed the tag animation.
                    initImageTag();
                    break;
                case 32: // 스크롤 종료 상태
                    OShoppingLog.DEBUG_LOG(TAG, "END");
                    break;
            }
        }
    };

    /**
     * Handed to every page through the pager adapter. Only play has an effect: it hides the
     * content-type badge while a video plays.
     */
    private OliveMarketTimeLineAPagerRowView.VideoStatusListener mVideoStatusListener = new OliveMarketTimeLineAPagerRowView.VideoStatusListener() {
        @Override
        public void play() {
            setContentsTypeVisibility(GONE);
        }

        @Override
        public void pause() {

        }

        @Override
        public void release() {

        }
    };

    /**
     * 생성자
     *
     * @param context
     */
    public OliveMarketTimeLineARowView(Context context) {
        super(context);

        mContext = context;
        // Without a from argument the row counts as shown in the layer activity, so its GA uses
        // the layer click codes and names.
        mFrom = OliveMarketModuleLayerActivity.TAG;

        initView();
    }

    /**
     * 생성자
     *
     * @param context
     * @param from
     */
    public OliveMarketTimeLineARowView(Context context, String from) {
        super(context);

        OShoppingLog.DEBUG_LOG(TAG, "OliveMarketTimeLineRowView()");

        mContext = context;
        mFrom = from;

        initView();
    }

    /**
     * view init
     */
    private void initView() {
        // Inflated with attachToParent true, so the layout becomes a child of this RelativeLayout.
        // bindTimelineRow gives the layout a reference to this view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_olivemarket_timeline_row, this, true);
        mBinding.bindTimelineRow(this);
    }

    /**
     * data set
     *
     * @param contentsTuple
     */
    public void setData(OliveMarketModel.ContentsApiTuple contentsTuple, String homeTabId) {
        // The tuple goes to the data-binding layout first; the setters below handle visibility,
        // adapters and stored links.
        mBinding.bindContentsTuple(contentsTuple);

        if (null == mGAModuleModel) {
            mGAModuleModel = new GAModuleModel();
        }
        // These fields must be set before setViewPager and setRelationItem run, because those pass
        // mModuleItem, the click codes and mContentCd into the adapters they build.
        mModuleItem = contentsTuple.moduleApiTuple;
        mGAModuleModel.setModuleEventTagData(mModuleItem, homeTabId,null,null,null);

        mHomeTabId = homeTabId;
        mHomeTabClickCd = contentsTuple.homeTabClickCd;
        mBaseClickCd = contentsTuple.tcmdClickCd;

        if (!TextUtils.isEmpty(contentsTuple.dpCateContId) || !TextUtils.isEmpty(contentsTuple.contVal)) {
            // Built only when at least one part is non-empty, for example "A1" and "B2" give
            // "A1,B2". When both are empty, mContentCd is cleared.
            mContentCd = (contentsTuple.dpCateContId == null ? "" : contentsTuple.dpCateContId) + "," + (contentsTuple.contVal == null ? "" : contentsTuple.contVal);
        } else {
            mContentCd = null;
        }
        // Live-log values for the video pages. video_appPath is APP_PATH_HOME_TAB formatted with
        // the home tab ID, and video_content_code is null when mContentCd was cleared.
        HashMap<String, String> contentLiveLogData = new HashMap<String, String>();
        contentLiveLogData.put("video_hometabid", mHomeTabId);
        contentLiveLogData.put("video_hometabClickCd", mHomeTabClickCd);
        contentLiveLogData.put("video_appPath", String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId));
        contentLiveLogData.put("video_content_code", mContentCd);

        // Only the first related item goes to the pager adapter; the full list goes to the product
        // list further down.
        setViewPager(contentsTuple.contPageTupleList, getProductInfo(contentsTuple.relationItemTupleList),
            contentLiveLogData);  // 컨텐츠 view pager
        setContentsType(contentsTuple.contTextCont4); // contents type
        setContentsTextView(contentsTuple.contTextCont1, contentsTuple.contTextCont2, contentsTuple.contTextCont3, contentsTuple.contTextLinkUrl);
        // Uses the same three text fields as setContentsTextView. contTextCont1 also becomes the
        // GA label for the more link.
        setTitleView(contentsTuple.contTextCont1, contentsTuple.contTextCont2, contentsTuple.contTextCont3); // 타이틀
        setMoreLink(contentsTuple.contTextLinkUrl); // 더보기 버튼
        setRelationItem(contentsTuple.relationItemTupleList); // 추천상품
        setBottomBanner(contentsTuple.bottomBnrImgFileUrl, contentsTuple.bottomBnrLinkUrl); // 하단 배너
    }

    /**
     * 연관상품 1개 정보 가져오기
     *
     * @param relationItemList
     * @return
     */
    private RelationItem getProductInfo(ArrayList<RelationItem> relationItemList) {
        // Returns null for a null or empty list or a null first entry, so the pager adapter
        // receives null in those cases.
        if (null == relationItemList || 0 == relationItemList.size()) {
            return null;
        }

        if (null == relationItemList.get(0)) {
            return null;
        }
        return relationItemList.get(0);

    }

    /**
     * Contents viewpager setup
     *
     * @param contPageTupleList
     * @param liveLogData
     */
    private void setViewPager(ArrayList<ContentsPageItem> contPageTupleList, RelationItem productInfo, HashMap<String, String> liveLogData) {
        // With no pages, both the pager wrapper and the header are hidden. mContentListSize and
        // any earlier adapter keep their previous values.
        if (null == contPageTupleList || 0 == contPageTupleList.size()) {
            mBinding.scrollWrapper.setVisibility(GONE);
            mBinding.headerLayout.setVisibility(GONE);
            return;
        }

        mBinding.scrollWrapper.setVisibility(VISIBLE);

        mContentListSize = contPageTupleList.size();

        // Relies on mContentListSize being set just above.
        initPageNavigator(); // header view

        // 비율에 맞게 설정
        int imageWidth = CommonUtil.getDisplayWidth(mContext);
        ViewGroup.LayoutParams params = (mBinding.pager).getLayoutParams();
        // Height is the display width minus two 18dp margins. For example, on a 1080 px display
        // where 18dp is 54 px, the height is 1080 - 108 = 972 px.
        params.height = imageWidth - (int) getContext().getResources().getDimension(R.dimen.size_18dp) * 2;
        mBinding.pager.setLayoutParams(params);


        mBinding.pager.addOnInfinitePageChangeListener(mPageChangeListener);  // page 이동 listener 추가
        mBinding.scrollWrapper.setMarginInterceptValue(0);

        OliveMarketModuleTimeLinePagerAdapter pagerAdapter = new OliveMarketModuleTimeLinePagerAdapter(contPageTupleList, mModuleItem, productInfo, mBaseClickCd, liveLogData, mVideoStatusListener, mFrom);
        // Wrapped for the infinite pager; checkVideoAutoPlay and getMiddleVideoModule cast
        // getAdapter() back to this wrapper type.
        InfinitePagerAdapterWrapper wrapper = new InfinitePagerAdapterWrapper(pagerAdapter);
        mBinding.pager.setAdapter(wrapper);

    }

    /**
     * 컨텐츠 페이지 번호 setup
     */
    private void initPageNavigator() {
        // A single page has nothing to navigate, so header and next button are hidden.
        // onAttachedToWindow also needs more than one page before showing the button.
        if (mContentListSize <= 1) {
            mBinding.headerLayout.setVisibility(GONE);
            mBinding.closeButton.setVisibility(GONE);
            return;
        }

        // Only the total is set here; the current number is written in onPageSelected.
        mBinding.countText.setText(String.valueOf(mContentListSize)); // 컨텐츠 전체 개수
    }

    /**
     * Contents type setup
     */
    private void setContentsType(String contType) {
        // The type string is kept as the view's tag, so setContentsTypeVisibility can later decide
        // whether the badge may show without holding the tuple.
        mBinding.statusText.setTag(contType);

        setContentsTypeVisibility(TextUtils.isEmpty(contType) ? GONE : VISIBLE);
    }

    /**
     * Contents type visibility setup
     */
    private void setContentsTypeVisibility(int visibility) {
        // A missing, non-string or empty tag always forces GONE. A request for VISIBLE, as
        // onPageSelected makes, cannot show a badge for content without a type.
        if (mBinding.statusText.getTag() instanceof String) {
            String statusTypeTag = (String) mBinding.statusText.getTag();
            if (null == statusTypeTag || TextUtils.isEmpty(statusTypeTag)) {
                mBinding.statusText.setVisibility(GONE);
            } else {
                mBinding.statusText.setVisibility(visibility);
            }

        } else {
            mBinding.statusText.setVisibility(GONE);
        }
    }

    /**
     * Content title view setup
     *
     * @param priceString
     * @param nameString
     * @param dateString
     */
    private void setTitleView(String priceString, String nameString, String dateString) {
        mLinkUrlLabel = priceString;

        mBinding.priceText.setVisibility(TextUtils.isEmpty(priceString) ? GONE : VISIBLE);
        mBinding.nameText.setVisibility(TextUtils.isEmpty(nameString) ? GONE : VISIBLE);
        mBinding.dateText.setVisibility(TextUtils.isEmpty(dateString) ? GONE : VISIBLE);
    }

    /**
     * Contents text view setup
     *
     * @param contTextCont1
     * @param contTextCont2
     * @param contTextCont3
     * @param contTextLinkUrl
     */
    private void setContentsTextView(String contTextCont1, String contTextCont2, String contTextCont3, String contTextLinkUrl) {

        // The bottom area is hidden only when all three texts and the link are empty; any one
        // non-empty value shows it.
        boolean isAllHidden = TextUtils.isEmpty(contTextCont1) && TextUtils.isEmpty(contTextCont2) && TextUtils.isEmpty(contTextCont3) && TextUtils.isEmpty(contTextLinkUrl) ? true : false;

        mBinding.bottomLayout.setVisibility(isAllHidden ? GONE : VISIBLE);
    }

    /**
     * 더보기 link setup
     *
     * @param linkUrl
     */
    private void setMoreLink(String linkUrl) {
        mLinkUrl = linkUrl;

        // The middle area, which holds the more button, shows only when a link exists.
        // onClickMoreBtn checks the same field again before navigating.
        mBinding.middleLayout.setVisibility(TextUtils.isEmpty(linkUrl) ? GONE : VISIBLE);

    }

    /**
     * 연관상품 상품정보 setup
     *
     * @param relationItemList
     */
    private void setRelationItem(ArrayList<RelationItem> relationItemList) {

        if (null == relationItemList || 0 == relationItemList.size()) {
            mBinding.itemList.setVisibility(GONE);
        } else {
            mBinding.itemList.setVisibility(VISIBLE);

            // The product adapter gets this module's tab, click and content codes, so product
            // clicks log in the same context as the carousel.
            OliveMarketModuleTimeLineProductAdapter productAdapter = new OliveMarketModuleTimeLineProductAdapter(relationItemList, mModuleItem,
                    mHomeTabId, mHomeTabClickCd, mBaseClickCd, mContentCd, mFrom);
            mBinding.itemList.setAdapter(productAdapter);


            CustomRecyclerView itemList = mBinding.itemList;
            // Touch interception margin equals the list's left padding.
            itemList.setInterceptTouchEventMargin(itemList.getPaddingLeft());
        }
    }

    /**
     * 배너 setup
     */
    private void setBottomBanner(String bottomBnrImgFileUrl, String bottomBnrLinkUrl) {
        // Without an image URL the banner is hidden and mBannerLinkUrl is left unchanged.
        if (TextUtils.isEmpty(bottomBnrImgFileUrl)) {
            mBinding.rootLayout.setVisibility(GONE);
            return;
        }

        mBannerLinkUrl = bottomBnrLinkUrl;
        mBinding.rootLayout.setVisibility(VISIBLE);
        ImageLoader.loadImage(mBinding.logoImage, bottomBnrImgFileUrl);
    }

    /**
     * viewpager 현재 position return
     *
     * @return
     */
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * view pager 선택 position 저장
     *
     * @param currentPosition
     */
    private void setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
    }

    /**
     * window focus 상태 로그 출력
     */
    @Override
    public boolean hasWindowFocus() {
        // Only logs the superclass value; the returned result is the same.
        OShoppingLog.DEBUG_LOG(TAG, "hasWindowFocus() :" + super.hasWindowFocus());
        return super.hasWindowFocus();
    }

    /**
     * 컨텐츠 next 버튼 클릭
     */
    public void onClickNextBtn() {
        /* next버튼 */
        int next = mBinding.pager.getCurrentItem() + 1;
        mBinding.pager.setCurrentItem(next, true);

              /* 페이징 버튼 seamless LiveLog (클릭) GA */
        String baseClickCd;
        if (isFromLayerActivity()) {
            baseClickCd = "lyswipeicon__";
        } else {
            baseClickCd = "swipeicon__";
        }

        if (mGAModuleModel != null) {
            mGAModuleModel.setGALinkTpNItemInfo(null, null, null);
        }
        sendGA(isFromLayerActivity() ? "레이어|"+ "네비버튼" : "네비버튼","클릭", "click", LiveLogUtil.getMergeClickCode(mBaseClickCd,baseClickCd));
    }

    /**
     * 컨텐츠 page more 클릭 리스너
     */
    public void onClickMoreBtn() {
        if (!TextUtils.isEmpty(mLinkUrl)) {
            // The home tab click code is appended through appendRpic, and the result is stored
            // back into mLinkUrl before the web view opens.
            String linkUrl = mLinkUrl = CommonUtil.appendRpic(mLinkUrl, mHomeTabClickCd);
            NavigationUtil.gotoWebViewActivity(mContext, linkUrl);
            // After opening the web view, the carousel also advances one page with animation.
            mBinding.pager.setCurrentItem(mBinding.pager.getCurrentItem() + 1, true); // page sliding

              /* 더보기 LiveLog (클릭), GA */
            String baseClickCd;
            if (isFromLayerActivity()) {
                baseClickCd = "lymore__";
            } else {
                baseClickCd = "more__";
            }
            if (mGAModuleModel != null) {
                // The label is the first title text saved in setTitleView.
                mGAModuleModel.setGALinkTpNItemInfo(null, null, mLinkUrlLabel);
            }
            sendGA(isFromLayerActivity() ? "레이어|"+ "상세더보기"  : "상세더보기", "페이지이동", "click", LiveLogUtil.getMergeClickCode(mBaseClickCd,baseClickCd));
            // The ecommerce event uses the link as rewritten above.
            sendGAEcommerce(mLinkUrl);
        }
    }

    /**
     * 하단 배너 클릭
     */
    public void onClickBanner() {
        if (!TextUtils.isEmpty(mBannerLinkUrl)) {
            mBannerLinkUrl = CommonUtil.appendRpic(mBannerLinkUrl, mHomeTabClickCd);
            NavigationUtil.gotoWebViewActivity(mContext, mBannerLinkUrl);

            String baseClickCd;
            if (isFromLayerActivity()) {
                baseClickCd = "lybanner__";
            } else {
                baseClickCd = "banner__";
            }
            if (mGAModuleModel != null) {
                // Banner clicks send link type "K"; the swipe, navigation and more events pass
                // null.
                mGAModuleModel.setGALinkTpNItemInfo("K", null, null);
            }
            sendGA(isFromLayerActivity() ? "레이어 하단배너" : "하단 배너", "페이지이동", "click", LiveLogUtil.getMergeClickCode(mBaseClickCd, baseClickCd));
            sendGAEcommerce(mBannerLinkUrl);
        }
    }

    private boolean isFromLayerActivity() {
        // The constant is on the left, so a null mFrom just gives false.
        return OliveMarketModuleLayerActivity.TAG.equals(mFrom);
    }

    /**
     * module next 버튼 timer subscribe
     */
    private void showNextButton() {
        // bringToFront keeps the button drawn above the pager.
        mBinding.closeButton.setVisibility(VISIBLE);
        mBinding.closeButton.bringToFront();


        if(null == mTimerSubscription) {
            // A 3-second timer observed on the main thread. On completion it hides the button and
            // clears the subscription, so a later attach can start a new one. Errors are only
            // logged.
            mTimerSubscription = Completable.timer(NEXT_BUTTON_VISIBLE_TIMER, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                mBinding.closeButton.setVisibility(View.GONE);
                                unSubScribeTimer();
                            },
                            throwable -> OShoppingLog.e(TAG, "showNextButton() Exception()", throwable));
        }
    }

    /**
     * subscribe timer remove
     */
    private void unSubScribeTimer() {
        // Nulling after unsubscribe is what lets showNextButton start a fresh timer later.
        if (null != mTimerSubscription) {
            mTimerSubscription.unsubscribe();
            mTimerSubscription = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 첫번째 page만 next visible
        if (0 == mViewPagerSelectedPosition && 1 < mContentListSize) {
            // Each attach on the first page of a multi-page carousel shows the button again for
            // another 3 seconds.
            showNextButton();
        }
    }

    /* Only video */

    /**
     * 자동재생 체크
     */
    private void checkVideoAutoPlay() {

        // A null adapter means setViewPager never set one, so there is nothing to play.
        InfinitePagerAdapterWrapper wrapper = (InfinitePagerAdapterWrapper) mBinding.pager.getAdapter();
        if (null == wrapper) {
            return;
        }

        View view = mBinding.pager.getSelectedView();
        // Only timeline pager rows can autoplay; any other view, or null, fails the instanceof
        // check and returns.
        if (!(view instanceof OliveMarketTimeLineAPagerRowView)) {
            return;
        }

        OliveMarketTimeLineAPagerRowView row = (OliveMarketTimeLineAPagerRowView) view;
        if (null != row && row.isUseVideo()) {
            row.startAutoPlay();
        }
    }

    /**
     * Inmage tag setup
     */
    private void initImageTag() {
        View view;
        // Walks only the pager's attached children and stops at the first null child.
        int count = mBinding.pager.getChildCount();
        for (int i = 0; i < count; i++) {

            view = mBinding.pager.getChildAt(i);
            if (null == view) {
                return;
            }

            if (view instanceof OliveMarketTimeLineAPagerRowView) {
                OliveMarketTimeLineAPagerRowView pagerRowView = (OliveMarketTimeLineAPagerRowView) view;
                pagerRowView.initImageTag();
            }
        }
    }

    /**
     * 현재 viewpager 에서 자동재생 범위 안의 video module 반환
     */
    public SparseArray<View> getMiddleVideoModule(VideoUtil.VideoAutoplayPivot pivot) {

        InfinitePagerAdapterWrapper wrapper = (InfinitePagerAdapterWrapper) mBinding.pager.getAdapter();
        if (null == wrapper) {
            return null;
        }

        int currentItem = mBinding.pager.getCurrentItem();
        // Looks up the current page by a tag equal to the pager's current item index, so only a
        // page tagged that way is found.
        View view = mBinding.pager.findViewWithTag(currentItem);

        SparseArray<View> result = new SparseArray<View>();
        if (view instanceof BaseVideoModule.SingleVideoModule) {
            // The key comes from isVideoViewInAutoplayRange; a negative value leaves the view out,
            // so the array holds at most one entry.
            int sparseKey = VideoUtil.isVideoViewInAutoplayRange(mContext, view, pivot);
            if (sparseKey >= 0) {
                result.put(sparseKey, view);
            }
        }

        // Returns null rather than an empty array when no video is in range.
        if (result.size() == 0) {
            return null;
        }

        return result;
    }

    /**
     * viewpager 모든 video release
     */
    public void releaseAllVideoWithPaging() {
        int count = mBinding.pager.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = mBinding.pager.getChildAt(i);
            if (null == view) {
                return;
            }

            if (view instanceof BaseVideoModule.SingleVideoModule) {
                BaseVideoModule.SingleVideoModule module = (BaseVideoModule.SingleVideoModule)view;
                // Paging releases with false, whereas releaseAllVideo passes its isEnd argument
                // through.
                module.releaseVideo(false);
            }
        }
    }

    /**
     * 재생/일시정지 중인 video 는 pause, 나머지는 release
     */
    public void releaseAllVideo(boolean isEnd) {

        int count = mBinding.pager.getChildCount();
        for (int i = 0; i < count; i++) {

            View view = mBinding.pager.getChildAt(i);
            if (null == view) {
                return;
            }

            if (view instanceof BaseVideoModule.SingleVideoModule) {
                BaseVideoModule.SingleVideoModule module = (BaseVideoModule.SingleVideoModule) view;
                // Playing or paused videos are only paused; every other video module is released
                // with the caller's isEnd.
                if (module.isPause() || module.isPlaying()) {
                    module.pauseVideo();
                } else {
                    module.releaseVideo(isEnd);
                }
            }
        }
    }

    /**
     * viewpager 모든 video pause
     */
    public void pauseAllVideo() {
        int count = mBinding.pager.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = mBinding.pager.getChildAt(i);
            // No null check is needed, since instanceof is false for null.
            if (view instanceof BaseVideoModule.SingleVideoModule) {
                BaseVideoModule.SingleVideoModule observerModule =
                        (BaseVideoModule.SingleVideoModule) view;
                observerModule.pauseVideo();
            }
        }
    }

    /**
     * player activity 에서 현재위치 복귀
     *
     * @param data
     */
    public void playContinueAfterReturn(Intent data) {
        if (null == mBinding.pager) {
            return;
        }

        // Missing extras default to muted, position 0 and playing.
        boolean isMute = data.getBooleanExtra("isMute", true);
        long returnDuration = data.getLongExtra("videoCurrentPosition", 0L);
        boolean returnVideoStatus = data.getBooleanExtra("videoIsPlaying", true);

        int count = mBinding.pager.getChildCount();

        for (int i = 0; i < count; i++) {
            View view = mBinding.pager.getChildAt(i);
            if (view instanceof OliveMarketTimeLineAPagerRowView) {
                OliveMarketTimeLineAPagerRowView row = (OliveMarketTimeLineAPagerRowView)view;
                // Matches "V" regardless of case. The row must also report isMoveToFullscreen;
                // startVideo then restores position, mute and play state from the intent.
                if ("V".equalsIgnoreCase(row.getContentsType())) {
                    if (row.isMoveToFullscreen()) {
                        row.startVideo(returnDuration, isMute, returnVideoStatus);

                        // fullscreen 에서 돌아온 V 하나만 재개
                        break;
                    }
                }
            }
        }
    }

    /**
     * 애니메이션 이미지 제거
     */
    private void removeImageTagAnimation() {
        // Called on each page selection; initImageTag sets the tags again once scrolling is idle.
        View view;
        int count = mBinding.pager.getChildCount();
        for (int i = 0; i < count; i++) {
            view = mBinding.pager.getChildAt(i);
            if (null == view) {
                return;
            }

            if (view instanceof OliveMarketTimeLineAPagerRowView) {
                OliveMarketTimeLineAPagerRowView pagerRowView = (OliveMarketTimeLineAPagerRowView) view;
                pagerRowView.removeImageTagAnimation();
            }
        }
    }

    /**
     * GA sender (module tag only)
     *
     * @param curationName
     * @param areaName
     * @param clickCode
     * @param clickLabel
     */
    private void sendGA(String curationName, String areaName, String clickCode, String clickLabel) {
        if (mGAModuleModel != null) {
            // The second argument is always null from this class.
            mGAModuleModel.sendModuleEventTag(curationName, null, areaName, clickCode, clickLabel);
        }
    }

    /**
     * GA ecommerce sender
     *
     * @param linkUrl
     */
    private void sendGAEcommerce(String linkUrl) {
        if (mGAModuleModel != null) {
            // Sends the home tab ID with the clicked link, after its click code has been appended.
            mGAModuleModel.sendModuleEcommerce(mHomeTabId, linkUrl);
        }
    }
}
