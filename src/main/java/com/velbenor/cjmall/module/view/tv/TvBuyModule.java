/*
 * Builds a horizontally scrolling TV schedule module. The first setData call reads the model,
 * derives click codes from the first contents tuple and creates a TvBuyModuleManager around the
 * RecyclerView. It then builds the adapter with a fixed list of row types and starts the time
 * animation after the first layout pass. The manager is shared with the adapter, stopped on pause
 * or detach, and resumed on resume. Swipe-end and schedule-button events send analytics tags whose
 * codes come from the same click-code map.
 */
package com.velbenor.cjmall.module.view.tv;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.LiveLogUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.adapter.tv.TvBuyModuleListAdapter;
import com.velbenor.cjmall.module.manager.TvBuyModuleManager;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;
import com.velbenor.cjmall.module.model.tv.TvBuyModel;
import com.velbenor.cjmall.module.view.BaseModule;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.ModuleTvBuyBinding;

/**
 * TV편성표 (사고싶다)
 */
public class TvBuyModule extends BaseModule {

    /**
     * Keys of the size map built by getLayoutSize and handed to TvBuyModuleListAdapter.
     */
    public static final String KEY_ROW_IMAGE_VIEW_WIDTH = "rowImageWidth";
    public static final String KEY_ROW_IMAGE_VIEW_HEIGHT = "rowImageHeight";

    private final float WIDTH_STANDARD                      = 360f;
    private final float ROW_IMAGE_VIEW_WIDTH                = 117f;
    /**
     * 16 / 16 is integer division and evaluates to 1, so the row image height always equals its
     * width and images are square.
     */
    private final float ROW_IMAGE_VIEW_HEIGHT_RATIO         = 16 / 16;

    private TvBuyModuleListAdapter mAdapter;
    private ModuleTvBuyBinding mBinding;
    private TvBuyModuleManager mTvManager;

    private TvBuyModel.ModuleApiTuple mModuleTuple;
    private String mHomeTabClickCd;
    private HashMap<String, String> mClickCodeMap;
    /**
     * Set by the first setData call, so later calls take the short path that only resumes the
     * existing manager instead of rebuilding everything.
     */
    private boolean mIsRecycle = false;
    private Context mContext;
    private int mSelectedPosition = 0;

    public TvBuyModule(Context context) {
        super(context);
        this.mContext = context;
        // Only the layout is inflated here; the manager, click codes and adapter do not exist
        // until setData runs.
        initView();
    }

    /**
     * Layout Size구하기
     * @return
     */
    private HashMap<String, Integer> getLayoutSize() {
        int rowImageWidth = ConvertUtil.dpToPixel(mContext, ROW_IMAGE_VIEW_WIDTH);
        // With a ratio of 1 the height copies the pixel width, e.g. a width of 351 gives a height
        // of 351.
        int rowImageHeight = (int) (rowImageWidth * ROW_IMAGE_VIEW_HEIGHT_RATIO);

        // key : 이미지의 width, height
        HashMap<String, Integer> layoutSize = new HashMap<>();

        layoutSize.put(KEY_ROW_IMAGE_VIEW_WIDTH, rowImageWidth);
        layoutSize.put(KEY_ROW_IMAGE_VIEW_HEIGHT, rowImageHeight);

        return layoutSize;
    }

    /**
     * RecyclerView 초기화
     */
    private void initRecyclerView() {
        ArrayList<TvBuyModuleManager.RowType> rowTypeList = new ArrayList<>();

        // 순서 중요: 이전 방송
        rowTypeList.add(TvBuyModuleManager.RowType.LIVE_PREV.getIndex(), TvBuyModuleManager.RowType.LIVE_PREV);
        // ArrayList.add(index, value) throws if the index exceeds the current size, so each
        // RowType's getIndex must stay within the list built so far, and this insertion order must
        // be kept.
        rowTypeList.add(TvBuyModuleManager.RowType.PLUS_IPTV_PREV.getIndex(), TvBuyModuleManager.RowType.PLUS_IPTV_PREV);
        rowTypeList.add(TvBuyModuleManager.RowType.PLUS_PREV.getIndex(), TvBuyModuleManager.RowType.PLUS_PREV);

        // 충격특가
        rowTypeList.add(TvBuyModuleManager.RowType.SHOCK.getIndex(), TvBuyModuleManager.RowType.SHOCK);

        // 현재 시간
        rowTypeList.add(TvBuyModuleManager.RowType.LIVE_CUR.getIndex(), TvBuyModuleManager.RowType.LIVE_CUR);
        rowTypeList.add(TvBuyModuleManager.RowType.PLUS_IPTV_CUR.getIndex(), TvBuyModuleManager.RowType.PLUS_IPTV_CUR);
        rowTypeList.add(TvBuyModuleManager.RowType.PLUS_CUR.getIndex(), TvBuyModuleManager.RowType.PLUS_CUR);

        // 다음 방송
        rowTypeList.add(TvBuyModuleManager.RowType.LIVE_NEXT.getIndex(), TvBuyModuleManager.RowType.LIVE_NEXT);
        rowTypeList.add(TvBuyModuleManager.RowType.PLUS_IPTV_NEXT.getIndex(), TvBuyModuleManager.RowType.PLUS_IPTV_NEXT);
        rowTypeList.add(TvBuyModuleManager.RowType.PLUS_NEXT.getIndex(), TvBuyModuleManager.RowType.PLUS_NEXT);

        // 그 다음 방송
        rowTypeList.add(TvBuyModuleManager.RowType.LIVE_AFTER_NEXT.getIndex(), TvBuyModuleManager.RowType.LIVE_AFTER_NEXT);
        rowTypeList.add(TvBuyModuleManager.RowType.PLUS_IPTV_AFTER_NEXT.getIndex(), TvBuyModuleManager.RowType.PLUS_IPTV_AFTER_NEXT);
        rowTypeList.add(TvBuyModuleManager.RowType.PLUS_AFTER_NEXT.getIndex(), TvBuyModuleManager.RowType.PLUS_AFTER_NEXT);

        // 변경 애니메이션 제거
        removeRecyclerViewAnimation();

        // 이미지 사이즈 취득
        HashMap<String, Integer> layoutSize = getLayoutSize();

        // Horizontal and not reversed, so the first row type appears at the left.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The adapter receives the manager and click-code map created in setData, so this method
        // must run after both are assigned.
        mAdapter = new TvBuyModuleListAdapter(mContext, rowTypeList, mTvManager, layoutSize, mClickCodeMap);
        mAdapter.setHasFooter(true);

        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);

        // Passes the left padding as the margin value for the RecyclerView's custom
        // touch-intercept handling.
        mBinding.recyclerView.setInterceptTouchEventMargin(mBinding.recyclerView.getPaddingLeft());

        /**
         * AA CD 삽입
         * 스와이프
         */
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Tags only when scrolling settles, so one drag or fling produces one swipe event
                // rather than one per scroll step.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        String swipeClickCode = mClickCodeMap.get("swipe");
                        GAModuleModel lGaModuleModelData = new GAModuleModel();
                        // Relies on mModuleTuple and mHomeTabId, which are assigned in setData
                        // before this listener is added.
                        lGaModuleModelData.setModuleEventTagData(mModuleTuple, null, mHomeTabId, null)
                                .sendModuleEventTag("\uc2a4\uc640\uc774\ud504", null, "\uc2a4\uc640\uc774\ud504", "swipe", swipeClickCode);
                        break;
                }
            }
        });
    }

    /**
     * View init
     */
    private void initView() {

        // Inflated without a parent; addModule below attaches the view to this module.
        View lModuleView = LayoutInflater.from(getContext()).inflate(R.layout.module_tv_buy, null);

        mBinding = DataBindingUtil.bind(lModuleView);
        // Exposes this module to the layout's binding expressions.
        mBinding.setModule(this);

        addModule(lModuleView);

        mBinding.labelText.setLetterSpacing(-.06f);
    }

    /**
     * Recycleview에서 Animation 을 삭제
     */
    private void removeRecyclerViewAnimation() {
        // The cast assumes the default animator type; getItemAnimator returns null when animations
        // were turned off, hence the early return.
        SimpleItemAnimator lAnimation = (SimpleItemAnimator) mBinding.recyclerView.getItemAnimator();
        if(lAnimation == null) {
            return;
        }

        // Stops the cross-fade RecyclerView plays when an item is rebound, so updated rows change
        // in place.
        lAnimation.setSupportsChangeAnimations(false);
    }

    /**
     * Click code setting
     * @param contentsApiTuple
     * @return
     */
    private HashMap<String, String> setClickCode(TvBuyModel.ContentsApiTuple contentsApiTuple) {
        String homeTabClickCd = contentsApiTuple.homeTabClickCd;
        String commClickCd = contentsApiTuple.clickCd;
        // Splits the common click code into its domain, template and two sequence segments so a
        // tab-specific code can be rebuilt from them.
        String domainCode = LiveLogUtil.getDomainCode(commClickCd);
        String templateCode = LiveLogUtil.getTemplateCode(commClickCd);
        String moduleAdminSequence = LiveLogUtil.getModuleAdminSequence(commClickCd);
        String moduleFrontSequence = LiveLogUtil.getModuleFrontSequence(commClickCd);

        String tabClickCd = String.format("%s_%s_%s_%s_dm0049a____", domainCode, templateCode, moduleAdminSequence, moduleFrontSequence);
        String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
        String tcmdClickCd = tabClickCd.substring(0, tabClickCd.length() - 2);

        HashMap<String, String> map = new HashMap<>();
        map.put("hometabId", mHomeTabId);
        map.put("appPath", appPath);
        map.put("tcmdClickCd", tcmdClickCd);
        map.put("hometabClickCd", homeTabClickCd);
        // Each action gets its own code by writing a different value into depth 7 of the same base
        // code.
        map.put("livePrdInfo", LiveLogUtil.setClickCodeDepth(tabClickCd, 7, "liteminfo"));
        map.put("swipe", LiveLogUtil.setClickCodeDepth(tabClickCd, 7, "swipe"));
        map.put("schedule", LiveLogUtil.setClickCodeDepth(tabClickCd, 7, "program"));

        return map;
    }

    /**
     * 방송편성표 이동 click
     */
    public void onClickSchedule() {
        GAModuleModel lGaModuleModelData = new GAModuleModel();
        // Uses the manager's module tuple and passes mHomeTabId as the second argument, unlike the
        // swipe tag, which passes it third.
        lGaModuleModelData.setModuleEventTagData(mTvManager.getModuleApiTuple(), mHomeTabId, null, null, null);
        lGaModuleModelData.sendModuleEventTag("\ud3b8\uc131\ud45c\uc774\ub3d9", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCodeMap.get("schedule"));

        // The tag is sent before navigation, so it is recorded even though the screen changes
        // right after.
        NavigationUtil.gotoScheduleActivity(mContext);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The manager exists only after the first setData, so a module detached before receiving
        // data skips the stop.
        if(mTvManager != null) {
            mTvManager.stopAll();
        }
    }

    /**
     * Activity Pause
     * 각종 Thread, Animation을 정지시킨다.
     */
    @Override
    public void onPause() {
        super.onPause();

        if(mTvManager != null) {
            mTvManager.stopAll();
        }

    }

    @Override
    public void onResume(boolean scrollFlag) {
        super.onResume(scrollFlag);
        if(mTvManager != null) {
            mTvManager.onResume(scrollFlag);
        }
    }

    /**
     * Set module data
     * @param moduleModel
     */
    public void setData(TvBuyModel moduleModel, String homeTabId) {

        // A recycled module keeps its existing manager and adapter; only the manager is resumed,
        // with scrollFlag false, and the new model is ignored.
        if(mIsRecycle) {
            if(mTvManager != null) {
                mTvManager.onResume(false);
            }
            return;
        }
        else {
            mIsRecycle = true;
        }

        mModuleTuple = moduleModel.moduleApiTuple;
        mHomeTabClickCd = moduleModel.getHomeTabClickCd();
        mHomeTabId = homeTabId;

        // Expects at least one contents tuple; only the first one supplies the click codes.
        mClickCodeMap =setClickCode(moduleModel.contApiTupleList.get(0));

        // The manager is built before the adapter because initRecyclerView hands it to
        // TvBuyModuleListAdapter.
        mTvManager = new TvBuyModuleManager(mContext, mBinding.recyclerView, mClickCodeMap, moduleModel);      // 각종 Manager 초기화
        mTvManager.setData(moduleModel);   // data Update

        mBinding.contentLayout.setVisibility(View.VISIBLE);

        // Position initialisation, clearing the progress animations and the API refresh run only
        // after the adapter is attached to the RecyclerView.
        initRecyclerView();
        mTvManager.initPosition();
        mTvManager.runProgressAnimation.clear();
        mTvManager.refreshApi("", "");
        mBinding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the delayed start run once, on the first
                // layout pass only, rather than on every later layout.
                mBinding.recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Handler() binds to the current thread's looper; the 100 ms delay lets the
                // freshly laid-out rows settle before the time animation starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTvManager.initTimeAnimation();
                    }
                }, 100);
            }
        });

        // 이스터에그
        DebugUtil.setEasterEgg(moduleModel.getModuleType(), mBinding.easterEggView);

        // 공통모듈설정
        setTitleModel(new TitleModel(moduleModel, homeTabId));
        // Shared title and blank-spacing settings come from the same model on every first bind.
        setTopBlankModel(new TopBlankModel(moduleModel));
        setBottomBlankModel(new BottomBlankModel(moduleModel));
    }
}
