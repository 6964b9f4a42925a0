/*
 * Drives the TV-shopping schedule list. It keeps a map of row views keyed by RowType and shares
 * that map with a TvBuyModuleTvManager, plus a shock manager when that flag is on. Lifecycle, data
 * and refresh calls are forwarded to these managers. It works out how far each current broadcast's
 * progress bar should be filled from the broadcast's start and end times, and scrolls the
 * RecyclerView to the first valid current broadcast. A Handler chains the progress animations so
 * the live, plus IPTV and plus rows fill one after another.
 */
package com.velbenor.cjmall.module.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleModel;
import com.velbenor.cjmall.module.model.tv.TvBuyModel;
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel;
import com.velbenor.cjmall.module.rowview.tv.TvBuyLiveRowview;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 홈쇼핑 편성표 컨트롤러 매니저
 * */
public class TvBuyModuleManager {

    private final static String TAG = TvBuyModuleManager.class.getSimpleName();

    /**
     * Rows in on-screen order: previous, shock, current, next, after-next. Each index is both the
     * position passed to scrollToPositionWithOffset and the Handler message code, so reordering
     * the constants changes both scrolling and the animation chain.
     */
    public enum RowType {
        LIVE_PREV(0),
        PLUS_IPTV_PREV(1),
        PLUS_PREV(2),
        SHOCK(3),
        LIVE_CUR(4),
        PLUS_IPTV_CUR(5),
        PLUS_CUR(6),
        LIVE_NEXT(7),
        PLUS_IPTV_NEXT(8),
        PLUS_NEXT(9),
        LIVE_AFTER_NEXT(10),
        PLUS_IPTV_AFTER_NEXT(11),
        PLUS_AFTER_NEXT(12);

        private int index;

        RowType(int index) {
            this.index = index;
        }

        /**
         * Same value as getIndex, used statically where message codes and scroll positions are
         * built.
         */
        static int indexOf(RowType rowType) {
            return  rowType.index;
        }

        public int getIndex() {
            return index;
        }
    }

    public static String BROAD_TYPE_LIVE = "live";
    public static String BROAD_TYPE_PLUS = "plus";
    public static String BROAD_TYPE_PLUS_IPTV = "plus_iptv";
    public static String BROAD_TYPE_SHOCK = "shock";

    private Context mContext;
    private RecyclerView mRecyclerView;
    private HashMap<RowType, TvBuyLiveRowview> mRowViewMap;
    private HashMap<String, String> mClickCodeMap;
    private TvBuyModel mTvBuyModel;

    private TvBuyModuleTvManager mTvManager;
    private TvBuyModuleShockManager mShockManager;

    /**
     * It starts false and nothing here changes it, so mShockManager is never built and every shock
     * branch is skipped, including the SHOCK row and the shock animation.
     */
    private boolean enbaleShock = false; // 충격특가 기능은 false 처리한다.


    /**
     * Keys are RowType indices, and true means that row's progress animation has been started in
     * the current chain. initTimeAnimation clears it whenever the chain restarts.
     */
    public HashMap<Integer, Boolean> runProgressAnimation = new HashMap<Integer, Boolean>();

    // 오늘방송 row 정렬 오프셋
    private static final int INIT_OFFSET = -4;

    /**
     * Lies outside the 0 to 12 range of RowType indices.
     */
    public static int ERROR_TV_BUY_MODULE_INDEX = 999;

    // 프로그래스바 애니메이션
    public static float ANIMATION_DURATION_OFFSET = 1.5f; // 한 화면에서의 프로그래스 애니메이션 이동 시간

    /**
     * The TV manager receives this same mRowViewMap instance, so rows registered later through
     * registerRowView are visible to it without any further call.
     */
    public TvBuyModuleManager(Context context, RecyclerView recyclerView, HashMap<String, String> clickCodes, TvBuyModel module) {
        mContext = context;
        mRecyclerView = recyclerView;
        mRowViewMap = new HashMap<TvBuyModuleManager.RowType, TvBuyLiveRowview>();
        mClickCodeMap = clickCodes;
        mTvBuyModel = module;
        mTvManager = new TvBuyModuleTvManager(context, recyclerView, mRowViewMap);
        if (enbaleShock) {
            mShockManager = new TvBuyModuleShockManager(context, mRowViewMap);
        }
    }

    /**
     * Cancels the managers' timers only; pending messages on mAnimationHandler are removed solely
     * by initTimeAnimation.
     */
    public void stopAll() {
        mTvManager.stopAllInterval();
        if (enbaleShock) {
            mShockManager.stopAllInterval();
        }
    }

    public void onResume(boolean visible){
        mTvManager.onResume(visible);
        if (enbaleShock) {
            mShockManager.onResume(visible);
        }
    }

    /**
     * tv type 관리자 초기화
     */
    public void registerRowView(TvBuyLiveRowview row){
        if(mRowViewMap == null){
            mRowViewMap = new HashMap<TvBuyModuleManager.RowType, TvBuyLiveRowview>();
        }

        // The map is keyed by row type, so a second row of the same type replaces the first.
        // unregisterRowview then removes whichever row currently holds that type.
        mRowViewMap.put(row.getRowType(),row);
    }

    /**
     * tv type 관리자 해제
     */
    public void unregisterRowview(TvBuyLiveRowview row){
        if(mRowViewMap == null){
            return;
        }
        mRowViewMap.remove(row.getRowType());
    }

    public void setData(TvBuyModel module){
        // A missing or empty tuple list leaves the managers' previous data in place. mTvBuyModel
        // is not replaced here, so getModuleApiTuple keeps reading the model given to the
        // constructor.
        if(module.contApiTupleList == null ||  module.contApiTupleList.size() == 0){
            return;
        }
        mTvManager.setData(module);
        if (enbaleShock) {
            mShockManager.setData(module);
        }
    }

    /**
     * 방송 데이터 셋팅
     *
     * @param type
     * @param broadType
     */
    public void setBroadcastData(TvBuyLiveRowview row, String broadType, RowType type){
        // While the shock feature is off, SHOCK rows are cleared with setEmptyInfo; every other
        // row type is filled by the TV manager.
        if (TvBuyModuleManager.RowType.SHOCK == type) {
            if (enbaleShock) {
                mShockManager.setShockBroadcastView(row, broadType, type);
            } else {
                row.setEmptyInfo();
            }
        } else {
            mTvManager.setBroadcastData(row, broadType, type);
        }
    }

    /**
     * API Refresh처리
     *
     * @param refreshTime
     * @param isPullTorefresh
     */
    public void refreshApi(String refreshTime, String isPullTorefresh) {
        // A new API manager is created for each call. On success the TV manager rebuilds its data
        // from the refresh model; on failure nothing changes, so rows keep showing the last data.
        new TvBuyModuleApiManager().refreshApi(refreshTime, isPullTorefresh, new TvBuyModuleApiManager.OnRequestBroadcast() {
            @Override
            public void onSuccess(TvBuyRefreshModel apiModel) {
                mTvManager.refreshData(apiModel);
                if (enbaleShock) {
                    // 충격특가 인덱스 생성/삭제
                    mShockManager.refreshData(apiModel, true);
                }
            }
            @Override
            public void onFailed() {

            }
        });
    }

    public TvBuyModel.ModuleApiTuple getModuleApiTuple() {
        // Returns null when either the model or its tuple is missing, so callers must check the
        // result.
        return (mTvBuyModel != null && mTvBuyModel.moduleApiTuple != null)
                ? mTvBuyModel.moduleApiTuple
                : null;
    }

    public int getProgressValueForAnimation(String broadType) {
        TvBuyModel.LiveChannelTuple data = null;
        RowType rowType = null;
        // Picks the current-broadcast row and its data by broadcast type. Any unrecognised type
        // falls into the shock branch and, with that feature off, yields 0.
        if (TextUtils.equals(BROAD_TYPE_LIVE, broadType)) {
            // 라이브
           rowType = RowType.LIVE_CUR;
            data = mTvManager != null ? mTvManager.getLiveData() : null;
        } else if (TextUtils.equals(BROAD_TYPE_PLUS, broadType)) {
            // "라이브 보러가기" 버튼
            rowType = RowType.PLUS_CUR;
            data = mTvManager != null ? mTvManager.getPlusData() : null;
        } else if (TextUtils.equals(BROAD_TYPE_PLUS_IPTV, broadType)) {
            // "플러스 TV" 버튼
            rowType = RowType.PLUS_IPTV_CUR;
            data = mTvManager != null ? mTvManager.getPlusIptvData() : null;
        } else {
            // "충격특가" 버튼
            if (enbaleShock) {
                rowType = RowType.SHOCK;
                data = mShockManager != null ? mShockManager.getShockData() : null;
            } else {
                return 0;
            }
        }

        // The result is scaled to the row's progress bar, so a row type with no registered view
        // has nothing to scale against and gives 0.
        TvBuyLiveRowview row = mRowViewMap.get(rowType);
        if (row == null || data == null || data.repItem == null) {
            return 0;
        }

        // Data marked as cached ("Y") is measured against the server-based time from
        // getCurrentTime rather than the device clock.
        long now = getCurrentTime(data.cacheYn);
        long broadStartTime = 0;
        long broadEndTime = 0;
        if (data.repItem != null) {
            broadStartTime = data.repItem.bdStartTime;
            broadEndTime = data.repItem.bdEndTime;
        }
        // Example: a broadcast from 10:00 to 11:00 spans 3,600,000 ms. At 10:15 the elapsed time
        // is 900,000 ms, and with a progress max of 400 the result is 900,000 × 400 / 3,600,000 =
        // 100. Multiplying before dividing in long arithmetic keeps the precision.
        long totalBroadcastTime = broadEndTime - broadStartTime;
        long time = now - broadStartTime;
        int progressbarWidth = row.getProgressMax();

        // A broadcast that has not started, a zero or reversed time span, or a bar with no width
        // returns 0 instead of dividing by zero or giving a negative fill.
        if (totalBroadcastTime > 0 && time > 0 && progressbarWidth > 0) {
            /** 현재 방송에서 적용해야할 프로그래스 애니니메션 위치값 */
            return ConvertUtil.convertToInt((time * progressbarWidth) / totalBroadcastTime);
        }

        return 0;
    }

    /**
     * controller 초기화
     * - RecyclerView 초기 위치 설정
     */
    public void initPosition() {
        // Only the live and plus data are considered for the start position; the plus IPTV row is
        // never a scroll target.
        TvBuyModel.LiveChannelTuple currentData = mTvManager.getLiveData();
        TvBuyModel.LiveChannelTuple plusData = mTvManager.getPlusData();;
        TvBuyModel.LiveChannelTuple shockData = null;
        if (enbaleShock) {
            shockData = mShockManager.getShockData();
        }
        initPosition(currentData, plusData, shockData);
    }


    /**
     * controller 초기화
     * - 프로그레스바 생성
     *
     */
    public void initTimeAnimation() {
        // Clearing the map and removing any pending codes 4, 5 and 6 stops an earlier chain from
        // firing alongside the new one.
        runProgressAnimation.clear();
        // 이전 인터벌중이던 애니메이션 처리 취소
        mAnimationHandler.removeMessages(RowType.indexOf(RowType.LIVE_CUR));
        mAnimationHandler.removeMessages(RowType.indexOf(RowType.PLUS_IPTV_CUR));
        mAnimationHandler.removeMessages(RowType.indexOf(RowType.PLUS_CUR));
        // 애니메이션 시작
        runAnimation(enbaleShock ? BROAD_TYPE_SHOCK : BROAD_TYPE_LIVE);
    }

    /**
     * 프로그레스 바 현재 시간 반환처리
     * - 캐시일 경우 캐시 어뷰징 처리
     * @param cacheYN
     * @return
     */
    private long getCurrentTime(String cacheYN) {
        long currentMills = 0;
        // "Y" selects CommonUtil.getFixedTimeMillisWithServer; any other value, including null,
        // uses the device clock.
        if (TextUtils.equals(cacheYN, "Y")) {
            currentMills = CommonUtil.getFixedTimeMillisWithServer(mContext);
        } else {
            currentMills = System.currentTimeMillis();
        }
        return currentMills;
    }

    /**
     * 프로그레스바 애니메이션 시간 처리
     * - 애니메이션 대상: 라이브 , 플러스, 충격특가인 경우만 처리
     * - 수행시간은 프로그레스 바 해상도에 따른 현재시간에서의 위치 값 * 상수처리(이동속도 조절)
     *
     * @param broadType
     */
    private int getProgressAnimationDuration(String broadType) {
        // The duration in milliseconds is the fill value times ANIMATION_DURATION_OFFSET (1.5). A
        // bar filled to 100 animates over Math.round(150.0) = 150 ms, so every row fills at the
        // same speed.
        return Math.round(getProgressValueForAnimation(broadType) * ANIMATION_DURATION_OFFSET);
    }

    /**
     * RecyclerView 초기 위치 설정 후 프로그레스바 애니메이션 시작
     *
     * @param currentData
     * @param plusData
     * @param shockData
     */
    private void initPositionAnimation(TvBuyModel.LiveChannelTuple currentData, TvBuyModel.LiveChannelTuple plusData, TvBuyModel.LiveChannelTuple shockData) {
        // The work is posted to the RecyclerView so it runs on the view's queue. After the scroll,
        // a 100 ms delay passes before the animation chain starts.
        mRecyclerView.post(() -> {
            if (!initPosition(currentData, plusData, shockData)) {
                initTimeAnimation();
                return;
            }
            // 위치 이동 후 애니메이션 시작
            new Handler().postDelayed(() -> initTimeAnimation(), 100);
        });
    }

    /**
     * RecyclerView 초기 위치처리
     *
     * @param currentData
     * @param plusData
     * @param shockData
     */
    private boolean initPosition(TvBuyModel.LiveChannelTuple currentData, TvBuyModel.LiveChannelTuple plusData, TvBuyModel.LiveChannelTuple shockData) {
        // 충격특가 방송정보 유효성 채크
        if (enbaleShock && mShockManager.isBroadcastValid(shockData)) {
            // Checks run in priority order (shock, then live, then plus), and only the first valid
            // broadcast is scrolled to. If none is valid the list stays where it is, and true is
            // returned either way.
            updateInitPosition(RowType.indexOf(RowType.SHOCK), false);
        } else if (mTvManager.isCurrentValidBroadcast(currentData)) {
            // 라이브, TV 현재방송 유효성 채크
            updateInitPosition(RowType.indexOf(RowType.LIVE_CUR), false);
        } else if (mTvManager.isCurrentValidBroadcast(plusData)) {
            // 플러스 TV 현재방송 유효성 채크
            updateInitPosition(RowType.indexOf(RowType.PLUS_CUR), false);
        }
        return true;
    }

    /**
     * RecyclerView 초기위치 설정
     *
     * @param type
     * @param isAnimation
     */
    private void updateInitPosition(int type, boolean isAnimation) {
        // Casts to LinearLayoutManager; when no layout manager is attached, the call does nothing.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // 현재방송 정렬 처리
        if (type == 0) {
            // Row 0 is aligned flush with offset 0. Any other row, such as LIVE_CUR at position 4,
            // is scrolled with INIT_OFFSET so it sits 4 pixels above the top edge.
            layoutManager.scrollToPositionWithOffset(type, type);
        } else {
            layoutManager.scrollToPositionWithOffset(type, INIT_OFFSET);
        }
    }

    /**
     * 해당 방송에 맞는 프로그래스 바 애니메이션 초기 위치값및 duration 처리
     * - 애니메이션 대상: 라이브 , 플러스, 충격특가인 경우만 처리
     * - 초기 위치값 설정
     * - 하루 기준 프로그래스 애니메이션 처리
     * @param broadType
     */
    private void runAnimation(String broadType) {
        // Each row animates from 0 to its computed fill value over a duration proportional to that
        // value, so a broadcast just starting gives a near-instant animation.
        int initValue = 0;
        int initVlueForAnimation = getProgressValueForAnimation(broadType);
        // 방송시간을 기준으로한 애니메이션 duration
        int progressBarDuration = getProgressAnimationDuration(broadType);
        int nextBroadcastMessage = 0;
        // 라이브 애니메이션 변경처리
        if(BROAD_TYPE_SHOCK.equals(broadType)){
            // 충격
            mShockManager.startInitTimeAnimation(initValue, initVlueForAnimation, progressBarDuration);
        }else{
            // 라이브 , TV
            mTvManager.startInitTimeAnimation(broadType, initValue, initVlueForAnimation, progressBarDuration);
        }
        // 진행도별 애니메이션 실행

        if(BROAD_TYPE_SHOCK.equals(broadType)){
            // 충격특가
            runProgressAnimation.put(RowType.indexOf(RowType.SHOCK),true);
            // The chain runs shock to live, live to plus IPTV, and plus IPTV to plus. Each next
            // message is delayed by the current row's duration, so rows fill in sequence, and the
            // plus row ends the chain.
            nextBroadcastMessage = RowType.indexOf(RowType.LIVE_CUR);
            mAnimationHandler.sendEmptyMessageDelayed(nextBroadcastMessage, progressBarDuration);
        } else if(BROAD_TYPE_LIVE.equals(broadType)) {
            // 라이브
            runProgressAnimation.put(RowType.indexOf(RowType.LIVE_CUR), true);
            nextBroadcastMessage = RowType.indexOf(RowType.PLUS_IPTV_CUR);
            mAnimationHandler.sendEmptyMessageDelayed(nextBroadcastMessage, progressBarDuration);
        } else if(BROAD_TYPE_PLUS_IPTV.equals(broadType)) {
            // 플러스TV(셋탑 or IPTV)
            runProgressAnimation.put(RowType.indexOf(RowType.PLUS_IPTV_CUR),true);
            // A zero duration, for example when the row is missing or the broadcast has no valid
            // times, sends the next message at once.
            nextBroadcastMessage = RowType.indexOf(RowType.PLUS_CUR);
            mAnimationHandler.sendEmptyMessageDelayed(nextBroadcastMessage, progressBarDuration);
        } else if(BROAD_TYPE_PLUS.equals(broadType)) {
            // 라이브 보러가기(모바일 홈쇼핑)
            runProgressAnimation.put(RowType.indexOf(RowType.PLUS_CUR),true);
        }
    }


    /**
     * 애니메이션 handler
     * - 이전 방송의 애니메이션 시간이 지나면 다음 방송 애니메이션 실행
     */
    private Handler mAnimationHandler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // msg.what carries a RowType index from runAnimation, and codes other than LIVE_CUR,
            // PLUS_IPTV_CUR and PLUS_CUR are ignored. The Handler is built without a Looper
            // argument, so it uses the looper of the thread that constructs this manager.
            if(msg.what == RowType.indexOf(RowType.LIVE_CUR)){
                // 라이브-> TV(플러스TV)
                runAnimation(BROAD_TYPE_LIVE);
            }else if(msg.what == RowType.indexOf(RowType.PLUS_IPTV_CUR)){
                // 플러스TV(셋탑박스) -> TV(플러스TV)
                runAnimation(BROAD_TYPE_PLUS_IPTV);
            }else if(msg.what == RowType.indexOf(RowType.PLUS_CUR)){
                // 플러스TV(셋탑박스)
                runAnimation(BROAD_TYPE_PLUS);
            }
        }
    };

}
