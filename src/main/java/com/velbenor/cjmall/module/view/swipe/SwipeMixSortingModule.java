/*
 * Shows a row of tabs and, under it, a vertical list of child modules for the selected tab.
 * setData checks the model, fills the tab bar through setScrollHeader and selects tab 0. The
 * selection callback sends a click analytics event, attaches a GA model to banner and background
 * product children, and then gives that tab's module list to a new adapter. The video methods act
 * only on VideoModule rows currently attached to the list.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.adapter.swipe.SwipeMixSortingModuleModuleAdapter;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.ExhibitionBannerProductModel;
import com.velbenor.cjmall.module.model.product.ProductBackgroundModel;
import com.velbenor.cjmall.module.model.swipe.SwipeMixSortingModel;
import com.velbenor.cjmall.module.rowview.MixModuleScrollTabView;
import com.velbenor.cjmall.module.view.video.VideoModule;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.util.VideoUtil;

import java.util.ArrayList;

/**
 * 탭별로 모듈 리스트를 보여주는 믹스 정렬 모듈
 *
 */
public class SwipeMixSortingModule extends RelativeLayout implements BaseVideoModule.MixVideoModule {
    /**
     * Logging tag taken from the simple class name.
     */
    public static final String TAG = SwipeMixSortingModule.class.getSimpleName();
    /**
     * Compared with the module's keywordExpressTypeCd.code to choose the image or text label for
     * tab click events.
     */
    private static final String KEYWORD_TYPE_IMAGE = "I"; // 탭 이미지 타입
    /**
     * Used as the tab type when the model gives no keyword type code.
     */
    private static final String KEYWORD_TYPE_TEXT = "T"; // 탭 텍스트 타입

    /**
     * 리스트 구분 간격
     */
    @BindDimen(R.dimen.size_9dp)
    int mListDivider;

    @BindView(R.id.sorting_scroll_view)
    MixModuleScrollTabView mScrollView;

    @BindView(R.id.list_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.live_easter_egg_num)
    TextView mLiveEasterEggNum;

    private Context mContext;
    private ArrayList<SwipeMixSortingModel.ContentsApiTuple> mContentsList;
    private SwipeMixSortingModel.ModuleApiTuple mModuleApiTuple;
    private SwipeMixSortingModel.ModuleApiTuple mModuleTuple;
    private MainFragment mMainFragment;
    private String mDpModuleTpCd;
    private String mHometabId;
    /**
     * Index into mContentsList of the selected tab; set on each tab selection and read back
     * through getCurrentTabPosition.
     */
    private int mCurrentPosition = 0; //현재 선택된 위치

    /**
     * 생성자
     *
     * @param context Context
     */
    public SwipeMixSortingModule(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * data 바인딩 처리
     *
     * @param data
     */
    public void setData(SwipeMixSortingModel data, String hometabId, MainFragment mainFragment) {
        // A null model leaves the previous tabs and list unchanged.
        if (data == null) {
            return;
        }

        // 모듈 조건 체크
        if (data.contApiTupleList == null ||
                data.contApiTupleList.size() == 0 ||
                data.contApiTupleList.get(0).moduleContApiTupleList == null ||
                data.contApiTupleList.get(0).moduleContApiTupleList.size() == 0) {
            // The module is skipped unless there is at least one tab and the first tab has at
            // least one child module; later tabs are not checked here.
            return;
        }

        //라이브 이스터 에그 체크
        mModuleTuple = data.moduleApiTuple;
        // These fields must be set before setScrollHeader, because the tab listener and
        // setListView read the fragment and home tab id when a tab is selected.
        mMainFragment = mainFragment;
        mHometabId = hometabId;
        // Without a moduleApiTuple there is no type code, so the easter-egg label is left as it
        // is.
        mDpModuleTpCd = data.moduleApiTuple != null ? data.getModuleType() : null;
        // The code is written and made visible only when the label is currently empty and a
        // non-empty code exists.
        if (CommonUtil.isTextViewEmpty(mLiveEasterEggNum) && !TextUtils.isEmpty(mDpModuleTpCd)) {
            mLiveEasterEggNum.setText(mDpModuleTpCd);
            mLiveEasterEggNum.setVisibility(VISIBLE);
        }

        SwipeMixSortingModel.ModuleApiTuple moduleApiTuple = data.moduleApiTuple;
        SwipeMixSortingModel.KeywordExpressTypeCd keywordExpressTypeCd = moduleApiTuple != null ? moduleApiTuple.keywordExpressTypeCd : null;
        // A missing tuple or type code yields an empty string, which setScrollHeader turns into
        // the text tab type.
        String keywordExpressType = keywordExpressTypeCd != null ? keywordExpressTypeCd.code : "";
        // mModuleApiTuple and mModuleTuple both hold data.moduleApiTuple; the first feeds
        // analytics and the second is set as the parent on child tuples.
        mModuleApiTuple = moduleApiTuple;
        setScrollHeader(keywordExpressType, data.contApiTupleList);
    }


    /**
     * component 를 추가할 view 를 생성한다.
     *
     * @param tupleList  모듈 리스트
     */
    private void setListView(ArrayList<ModuleModel> tupleList) {

        // A null or empty list returns without setting an adapter, so the previous tab's list
        // stays on screen.
        if (tupleList == null || tupleList.size() == 0) {
            return;
        }

        // 스윕비 모듈 tuple 데이터 맵핑
        for (ModuleModel module : tupleList) {
            // Every child whose model is a BaseModuleModel with a tuple gets this module's tuple
            // as its parent; other models are left as they are.
            if (module instanceof BaseModuleModel) {
                BaseModuleApiTupleModel childApiTuple = ((BaseModuleModel) module).moduleApiTuple;
                if(childApiTuple != null) {
                    childApiTuple.parentModuleApiTupleModel = mModuleTuple;
                }
            }
        }

        // A new adapter is built for each tab selection, replacing the whole list rather than
        // updating it in place.
        SwipeMixSortingModuleModuleAdapter deviderDecoration = new SwipeMixSortingModuleModuleAdapter(tupleList, mHometabId, mMainFragment);
        mRecyclerView.setAdapter(deviderDecoration);

    }


    /**
     * 상단 스크롤뷰의 아이템들을 셋팅한다.
     *
     * @param headerData
     * @param tupleList
     */
    private void setScrollHeader(String headerData, ArrayList<SwipeMixSortingModel.ContentsApiTuple> tupleList) {
        // With no tabs the scroll view keeps its current items.
        if ((tupleList == null) || (tupleList.size() == 0)) {
            return;
        }

        // For example, an empty code becomes "T", so every tab is built as a text tab.
        headerData = TextUtils.isEmpty(headerData) ? KEYWORD_TYPE_TEXT : headerData;

        mContentsList = tupleList;
        // Old tab views are removed first so that calling setData again does not add duplicate
        // tabs.
        mScrollView.removeAllViews();

        final int size = tupleList.size();
        mScrollView.initTabLayout();
        // The listener must be attached before performClick below so that the first selection
        // reaches mTabListener.
        mScrollView.setListener(mTabListener);
        mScrollView.setHometabId(mHometabId);
        // The list has one entry per tuple in the same order, so index i here matches index i of
        // mContentsList in the listener.
        ArrayList<ScrollTabData> scrollTabList = getScrollTabDataList(tupleList, headerData);
        for (int i = 0; i < size; ++i) {
            ScrollTabData tabData = scrollTabList.get(i);
            if (tabData == null) {
                // A null entry stops adding tabs and also skips the initial selection below.
                return;
            }

            // Each item is given the total and its own index, which lets the scroll view place it
            // within the row.
            mScrollView.addScrollTabItem(tabData, headerData, size, i);
        }

        // Selects the first tab, so a freshly bound module shows its first tab's list.
        mScrollView.performClick(0, size);
    }

    /**
     * 탭리스너
     */
    private MixModuleScrollTabView.OnTabListener mTabListener = new MixModuleScrollTabView.OnTabListener() {
        @Override
        public void onSelectedTabItem(int index, boolean isScroll) {
            // The index is stored before mContentsList is read, so getCurrentTabPosition already
            // returns the new tab inside this callback.
            mCurrentPosition = index;

            if (mContentsList != null) {
                // The index is assumed to be within mContentsList, since tabs are built one per
                // tuple.
                SwipeMixSortingModel.ContentsApiTuple contentsApiTuple = mContentsList.get(index);
                if (contentsApiTuple != null) {
                    String GASendContVal;
                    String GASendDpClkCont = contentsApiTuple.contVal;
                    // Code "I" gives the label "탭 이미지"; any other or missing code gives "탭 텍스트".
                    GASendContVal = mModuleApiTuple != null && mModuleApiTuple.keywordExpressTypeCd != null && TextUtils.equals(KEYWORD_TYPE_IMAGE, mModuleApiTuple.keywordExpressTypeCd.code) ? "탭 이미지" : "탭 텍스트";
                    // For module type "DM0013A" the clicked content becomes "탭|" plus the tab
                    // value, for example "탭|Sale", and no content value is sent.
                    if (mModuleApiTuple != null && TextUtils.equals(mModuleApiTuple.dpModuleTpCd, "DM0013A")) {
                        GASendDpClkCont = String.format("탭|%s", contentsApiTuple.contVal);
                        GASendContVal = null;
                    }

                    // mCurrentPosition was set to index at the top, so this click event is sent on
                    // each tab selection.
                    if (mCurrentPosition == index) {
                        new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mHometabId, contentsApiTuple.contDpSeq, contentsApiTuple.dpSeq, null)
                                .setGALinkTpNItemInfo(null, null, null)
                                .sendModuleEventTag(GASendDpClkCont, GASendContVal, "클릭", "click", contentsApiTuple.tbimgClickCd);
                    }

                    if (mScrollView != null) {
                        // Passing false to the scroll view alongside the index keeps the tab bar
                        // in line with the selection made through this listener.
                        mScrollView.setCurrentPosition(mCurrentPosition, false);
                    }

                    // This is the same tuple as contentsApiTuple, because mCurrentPosition equals
                    // index.
                    SwipeMixSortingModel.ContentsApiTuple tuple = mContentsList.get(mCurrentPosition);
                    int count = 0;
                    // A null child list is replaced by an empty one, so the loop simply does
                    // nothing.
                    for (ModuleModel model : tuple.moduleContApiTupleList != null ? tuple.moduleContApiTupleList : new ArrayList<ModuleModel>()) {
                        if (model instanceof ExhibitionBannerProductModel) {
                            GAModuleModel gaModel = new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mHometabId, contentsApiTuple.contDpSeq, contentsApiTuple.dpSeq, null);
                            gaModel.setMDepthName7(contentsApiTuple.contVal);
                            if (mModuleApiTuple != null) {
                                gaModel.setMFrontSeq9(mModuleApiTuple.moduleDpSeq);
                            }
                            ((ExhibitionBannerProductModel) tuple.moduleContApiTupleList.get(count)).parentGAModuleModel = gaModel;
                        } else if(model instanceof ProductBackgroundModel){
                            GAModuleModel gaModel = new GAModuleModel().setModuleEventTagData(mModuleApiTuple, mHometabId, contentsApiTuple.contDpSeq, contentsApiTuple.dpSeq, null);
                            gaModel.setMDepthName7(contentsApiTuple.contVal);
                            if (mModuleApiTuple != null) {
                                gaModel.setMFrontSeq9(mModuleApiTuple.moduleDpSeq);
                            }
                            ((ProductBackgroundModel) tuple.moduleContApiTupleList.get(count)).parentGAModuleModel = gaModel;
                        }
                        // count is incremented for every child, not only the matching ones, so it
                        // stays aligned with the list index.
                        count ++;
                    }

                    // The list is rebuilt only after the GA models are attached, so the new
                    // adapter receives children that already carry them.
                    setListView(contentsApiTuple.moduleContApiTupleList);
                }
            }
        }
    };

    /***
     * tab data list 얻기
     *
     * @param contentsApiTupleList
     * @param keywordType 컨테이너 이미지, 텍스트 타입
     * @return tab data list
     */
    private ArrayList<ScrollTabData> getScrollTabDataList(ArrayList<SwipeMixSortingModel.ContentsApiTuple> contentsApiTupleList, String keywordType) {
        // Copies the display and click-code fields of each tuple into a ScrollTabData and gives
        // every tab the same keywordType.
        ArrayList<ScrollTabData> list = new ArrayList<>();
        for (SwipeMixSortingModel.ContentsApiTuple tupleItem : contentsApiTupleList) {
            ScrollTabData tabData = new ScrollTabData();
            tabData.contOffImgFileUrl = tupleItem.contOffImgFileUrl;
            tabData.contOnImgFileUrl = tupleItem.contOnImgFileUrl;
            tabData.contVal = tupleItem.contVal;
            tabData.homeTabClickCd = tupleItem.homeTabClickCd;
            tabData.tbimgClickCd = tupleItem.tbimgClickCd;
            tabData.tbtexClickCd = tupleItem.tbtextClickCd;
            tabData.keywordType = keywordType;
            tabData.contDpSeq = tupleItem.contDpSeq;
            tabData.dpSeq = tupleItem.dpSeq;
            list.add(tabData);
        }
        return list;
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Vertical layout; getMiddleVideoModule casts the layout manager to LinearLayoutManager,
        // so it must stay one.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 뷰를 초기화 한다.
     */
    private void initView() {
        LayoutInflater inflate = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated into this view, so the binding on the next line finds its ids
        // among this view's children.
        inflate.inflate(R.layout.module_swipe_sorting_linear, this, true);
        // Binding must come before initRecyclerView, which uses mRecyclerView.
        ButterKnife.bind(this);
        initRecyclerView();
    }

    public ViewGroup getSortingTabView() {
        // Returns the scroll view's first child as the container of the tab items.
        return (ViewGroup) mScrollView.getChildAt(0);
    }

    public RecyclerView getListView() {
        return mRecyclerView;
    }

    /**
     * 현재 선택된 tab position을 얻는다.
     *
     * @return
     */
    public int getCurrentTabPosition() {
        return mCurrentPosition;
    }

    public MixModuleScrollTabView.OnTabListener getTabListener() {
        return mTabListener;
    }

    @Override
    public void pauseAllVideo() {
        // Only children currently attached to the RecyclerView are paused; rows that are not
        // attached are not reached.
        if (mRecyclerView == null) {
            return;
        }

        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mRecyclerView.getChildAt(i);
            if (childAt instanceof VideoModule) {
                ((VideoModule) childAt).pauseVideo();
            }
        }
    }

    @Override
    public void playContinueAfterReturn(Intent intent) {
        if (mRecyclerView == null) {
            return;
        }

        // Missing extras default to muted, position 0 and playing.
        boolean videoIsMute = intent.getBooleanExtra("isMute", true);
        long currentPosition = intent.getLongExtra("videoCurrentPosition", 0);
        boolean playWhenReady = intent.getBooleanExtra("videoIsPlaying", true);

        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mRecyclerView.getChildAt(i);
            // The loop stops at the first null child.
            if (childAt == null) {
                break;
            }

            // Only the first VideoModule that reports isMoveToFullscreen is restarted, at the
            // returned position, and the loop then ends.
            if (childAt instanceof VideoModule && ((VideoModule) childAt).isMoveToFullscreen()) {
                ((VideoModule) childAt).startVideo(currentPosition, videoIsMute, playWhenReady);
                break;
            }
        }
    }

    public void setVideoVolume(boolean isVolumeOn) {
        if (mRecyclerView == null) {
            return;
        }

        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mRecyclerView.getChildAt(i);
            if (childAt == null) {
                break;
            }

            if (childAt instanceof VideoModule) {
                ((VideoModule) childAt).setVolume(isVolumeOn);
            }
        }
    }

    @Override
    public void releaseAllVideo(boolean isReleaseAll) {
        if (mRecyclerView == null) {
            return;
        }

        int childCount = mRecyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mRecyclerView.getChildAt(i);
            if (childAt == null) {
                break;
            }

            // A video is released if it is playing, or if it is stopped and not paused; a paused
            // video is kept.
            if (childAt instanceof VideoModule &&
                    (((VideoModule) childAt).isPlaying() || (((VideoModule) childAt).isStop() && !((VideoModule) childAt).isPause()))) {
                ((VideoModule) childAt).releaseVideo(isReleaseAll);
            }
        }
    }

    @Override
    public SparseArray<View> getMiddleVideoModule(VideoUtil.VideoAutoplayPivot videoAutoplayPivot) {
        // Positions cover only the visible range from the layout manager, from first to last
        // inclusive.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();

        SparseArray<View> videoModuleSparseArray = new SparseArray<>();

        for (int scrollIndex = start; scrollIndex <= end; scrollIndex++) {
            View childView = layoutManager.findViewByPosition(scrollIndex);
            // A video that is not in the autoplay range returns a negative index and is skipped;
            // otherwise its index is the key, so a later view with the same index replaces an
            // earlier one.
            int videoIndex = VideoUtil.isVideoViewInAutoplayRange(mContext, childView, videoAutoplayPivot);
            if (videoIndex >= 0) {
                videoModuleSparseArray.put(videoIndex, childView);
            }
        }

        if (videoModuleSparseArray.size() == 0) {
            // Callers get null instead of an empty array when no visible row qualifies.
            return null;
        } else {
            return videoModuleSparseArray;
        }
    }
}
