/*
 * Starts video playback in a RecyclerView owned by a fragment, but only while that fragment is the
 * one returned by getCurrentFragment. The public check methods gate on that, require a
 * StickyLayoutManager (a LinearLayoutManager is also accepted for a ScheduleFragment during
 * initial play), and read the first and last visible adapter positions. When no position is
 * visible yet, they register a one-shot global layout listener and retry after the next layout
 * pass. A pivot of TOP, BOTTOM or CENTER is derived from whether the list sits at a scroll edge,
 * and that pivot decides which candidate module gets autoplay.
 */
package com.velbenor.cjmall.main.manager;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnomex.ecomm.common.sticky.StickyLayoutManager;
import com.velbenor.cjmall.common.fragment.BaseFragment;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.media.common.MediaVideoInterface;
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment;
import com.velbenor.common.player.playerinterface.BaseVideoModule;
import com.velbenor.common.player.util.VideoUtil;
import com.velbenor.common.player.view.CommonVideoView;

/**
 * 동영상 자동재생 구간을 체크하여 동영상을 재생하는 클래스
 */
public class MainVideoAutoPlayManager {
    private final static String TAG = MainVideoAutoPlayManager.class.getSimpleName();

    /**
     * Used both for the autoplay setting lookup and for the fragment visibility check.
     */
    private Context mContext;
    /**
     * Compared by identity against getCurrentFragment(mContext); every gated method stops when
     * they differ.
     */
    private BaseFragment mMainFragment;
    /**
     * Source of the layout manager, children and view tree observer; all position lookups go
     * through it.
     */
    private RecyclerView mRecyclerView;

    /**
     * 생성자
     */
    public MainVideoAutoPlayManager(Context context, BaseFragment mainFragment, RecyclerView recyclerView) {
        mContext = context;
        mMainFragment = mainFragment;
        mRecyclerView = recyclerView;
    }

    /**
     * 미디어 지면이 자동 재생 구간에 포함되는지 체크
     */
    private void checkValidMediaVideo() {
        // Fragment가 visible 상태에서만 처리
        if (mMainFragment.getCurrentFragment(mContext) != mMainFragment) {
            // Not the current fragment, so nothing is played.
            return;
        }

        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof StickyLayoutManager)) {
            return;
        }

        StickyLayoutManager manager = (StickyLayoutManager)layoutManager;

        int firstPosition = manager.findFirstVisibleItemPosition();
        int lastPosition = manager.findLastVisibleItemPosition();

        // Either position is negative when the layout manager has no visible item, for example
        // before the first layout.
        if (firstPosition < 0 || lastPosition < 0) {
            return;
        }

        // The range is inclusive, so a single visible item (first == last) is still checked.
        for (int index = firstPosition; index <= lastPosition; index++) {
            View findView = manager.findViewByPosition(index);

            if (findView != null && findView instanceof MediaVideoInterface.MediaVideoPlayListener) {
                ((MediaVideoInterface.MediaVideoPlayListener) findView)
                        .playAllValidVideo(true);
            }
        }
    }

    /**
     * 영상의 재생 pivot type을 반환한다.
     */
    private VideoUtil.VideoAutoplayPivot getPivotType() {
        VideoUtil.VideoAutoplayPivot pivot = VideoUtil.VideoAutoplayPivot.CENTER;

        // Top is tested first, so a list too short to scroll in either direction gets TOP, not
        // BOTTOM.
        if (checkRecyclerViewTop()) {
            pivot = VideoUtil.VideoAutoplayPivot.TOP;
        } else if (checkReyclerViewBottom()) {
            pivot = VideoUtil.VideoAutoplayPivot.BOTTOM;
        }

        return pivot;
    }

    /**
     * piviot의 위치한 영상의 자동재생을 요청한다.
     */
    private void setVideoModuleAutoPlay() {
        // 동영상 자원 자동재생 설정 여부
        if (!VideoUtil.isAutoPlayAvailableSetting(mContext)) {
            // Returns when the user's autoplay setting is off, before any view is inspected.
            return;
        }

        // 동영상이 없음
        if (mRecyclerView.getChildCount() == 0) {
            return;
        }

        // The pivot view may be null, and the instanceof test below rejects null as well as views
        // that are not single video modules.
        View pivotView = getMiddlePosition();
        if (!(pivotView instanceof BaseVideoModule.SingleVideoModule)) {
            return;
        }

        BaseVideoModule.SingleVideoModule videoModule = (BaseVideoModule.SingleVideoModule)pivotView;

        // 이미 재생중이거나 일시중지 상태가 아닌경우
        if (!videoModule.isPlaying() && !videoModule.isPause()) {
            videoModule.startAutoPlay();
        }
    }

    /**
     * 자동재생 구간에 들어가는지 체크
     */
    public boolean checkAutoPlayRange(View view) {
        // Only single video modules can be in range; any other view, including null, yields false.
        if (!(view instanceof BaseVideoModule.SingleVideoModule)) {
            return false;
        }

        // piviot type에 따라 재생을 결정한다.
        VideoUtil.VideoAutoplayPivot pivotType = getPivotType();

        int validPosition = VideoUtil.isVideoViewInAutoplayRange(mContext, view, pivotType);
        // A result of exactly 0 counts as out of range here, while getMiddlePosition still accepts
        // 0 as a candidate.
        return (validPosition > 0);
    }

    /**
     * 미디어지면 초기 구동시 분기 처리.
     */
    public void checkIsValidInitPlay() {
        // Fragment가 visible 상태에서만 처리
        if (mMainFragment.getCurrentFragment(mContext) != mMainFragment &&
                mMainFragment instanceof MainFragment) {
            // The early return only happens for a MainFragment that is not current; other fragment
            // types continue.
            return;
        }

        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

        // A ScheduleFragment needs a LinearLayoutManager, and every other fragment needs a
        // StickyLayoutManager; any other combination returns.
        if ( mMainFragment instanceof  ScheduleFragment && !(layoutManager instanceof LinearLayoutManager)) {
            return;
        } else if (!(mMainFragment instanceof  ScheduleFragment) && !(layoutManager instanceof StickyLayoutManager)) {
            return;
        }

        if(mMainFragment instanceof  ScheduleFragment) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;

            int firstPosition = manager.findFirstVisibleItemPosition();
            int lastPosition = manager.findLastVisibleItemPosition();

            if (firstPosition < 0 || lastPosition < 0) {
                return;
            }

            for (int index = firstPosition; index <= lastPosition; index++) {
                View findView = manager.findViewByPosition(index);

                // Each visible media view gets setInitPlayer with the negation of
                // checkRecyclerViewSpeedOver, so init play is disabled while that check reports
                // true.
                if (findView != null && findView instanceof MediaVideoInterface.MediaVideoPlayListener) {
                    ((MediaVideoInterface.MediaVideoPlayListener) findView)
                            .setInitPlayer(!((MainFragment) mMainFragment).checkRecyclerViewSpeedOver());
                }
            }

        } else {
            StickyLayoutManager manager = (StickyLayoutManager) layoutManager;

            int firstPosition = manager.findFirstVisibleItemPosition();
            int lastPosition = manager.findLastVisibleItemPosition();

            if (firstPosition < 0 || lastPosition < 0) {
                return;
            }

            for (int index = firstPosition; index <= lastPosition; index++) {
                View findView = manager.findViewByPosition(index);

                if (findView != null && findView instanceof MediaVideoInterface.MediaVideoPlayListener) {
                    ((MediaVideoInterface.MediaVideoPlayListener) findView)
                            .setInitPlayer(!((MainFragment) mMainFragment).checkRecyclerViewSpeedOver());
                }
            }
        }
    }


    /**
     * 미디어 모듈 자동 재생
     * 미디어 모듈이 visible 상태에서 가장 첫번째에 위치해 있다면 자동 재생
     */
    public void checkMediaVideoAutoPlay() {

        // Fragment가 visible 상태에서만 처리
        if (mMainFragment.getCurrentFragment(mContext) != mMainFragment) {
            // The visibility check is repeated after the layout manager check below, with the same
            // condition.
            return;
        }

        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof StickyLayoutManager)) {
            return;
        }

        // Fragment가 visible 상태에서만 처리
        if (mMainFragment.getCurrentFragment(mContext) != mMainFragment) {
            return;
        }

        StickyLayoutManager manager = (StickyLayoutManager)layoutManager;
        int firstPosition = manager.findFirstVisibleItemPosition();

        // 첫번째 position이 미디어 지면일 경우 영상 재생
        if (firstPosition >= 0) {
            // A visible first position means children are laid out, so the check runs immediately.
            checkValidMediaVideo();
        } else {
            // Nothing is visible yet, so the check waits for the next global layout.
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed before doing the work so the listener runs once, not on
                            // every later layout pass.
                            mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            checkValidMediaVideo();
                        }
                    });
        }
    }

    /**
     * True when the list cannot scroll up, or when its first child is adapter item 0 and that
     * child's top equals the RecyclerView's own top value.
     */
    public boolean checkRecyclerViewTop() {
        if (mRecyclerView == null) return false;

        if (!mRecyclerView.canScrollVertically(-1)) {
            return true;
        }

        final View child = mRecyclerView.getChildAt(0);
        if (child != null) {
            return mRecyclerView.getChildAdapterPosition(child) == 0
                    && mRecyclerView.getTop() == child.getTop();
        }

        return false;
    }

    /**
     * True when the list cannot scroll down, or when the last child is the adapter's last item and
     * its bottom equals the RecyclerView's bottom value; with no adapter it falls through to
     * false.
     */
    public boolean checkReyclerViewBottom() {
        if (mRecyclerView == null) return false;

        if (!mRecyclerView.canScrollVertically(1)) {
            return true;
        } else {
            // getChildAt with index -1 gives null when there are no children, which the null check
            // below handles.
            final View child = mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1);
            if (child != null) {
                int lastPosition = mRecyclerView.getChildAdapterPosition(child);
                RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
                if (adapter != null) {
                    return lastPosition == adapter.getItemCount()-1 &&
                            mRecyclerView.getBottom() == child.getBottom();
                }
            }
        }

        return false;
    }

    /**
     * 단일 Video 모듈 체크하여 동영상 자동재생한다.
     *
     */
    public void checkSingleTopVideoAutoPlay() {
        // Fragment가 visible 상태에서만 처리
        if (mMainFragment.getCurrentFragment(mContext) != mMainFragment) {
            // Same gating and deferral pattern as checkMediaVideoAutoPlay, but it ends in
            // setSingleTopVideoAutoPlay.
            return;
        }

        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof StickyLayoutManager)) {
            return;
        }

        // Fragment가 visible 상태에서만 처리
        if (mMainFragment.getCurrentFragment(mContext) != mMainFragment) {
            return;
        }

        StickyLayoutManager manager = (StickyLayoutManager)layoutManager;
        int firstPosition = manager.findFirstVisibleItemPosition();

        // 첫번째 position이 보이는 상태일경우 영상 재생
        if (firstPosition >= 0) {
            setSingleTopVideoAutoPlay();
        } else {
            mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            setSingleTopVideoAutoPlay();
                        }
                    });
        }
    }

    /**
     * 영상 모듈 자동재생을 500ms 지연 후 체크한다.
     */
    public void checkVideoModuleAutoPlay() {
        // Fragment가 visible 상태에서만 처리
        if (mMainFragment.getCurrentFragment(mContext) != mMainFragment) {
            return;
        }

        // The delay lets scrolling and layout settle; the layout manager is read only when the
        // runnable runs, not when it is posted.
        mRecyclerView.postDelayed(() -> {
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (!(layoutManager instanceof StickyLayoutManager)) {
                return;
            }

            // Fragment가 visible 상태에서만 처리
            if (mMainFragment.getCurrentFragment(mContext) != mMainFragment) {
                return;
            }

            StickyLayoutManager manager = (StickyLayoutManager)layoutManager;
            int firstPosition = manager.findFirstVisibleItemPosition();

            if (firstPosition >= 0) {
                setVideoModuleAutoPlay();
            } else {
                // Same one-shot deferral as the other checks, applied inside the delayed runnable.
                mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                setVideoModuleAutoPlay();
                            }
                        });
            }
        }, 500L);
    }

    /**
     * 단일 Video 모듈 동영상 자동재생을 수행합니다.
     *
     */
    public void setSingleTopVideoAutoPlay() {
        // 동영상 자원 자동재생 설정 여부
        if (!VideoUtil.isAutoPlayAvailableSetting(mContext)) {
            // Same setting and empty-list guards as setVideoModuleAutoPlay.
            return;
        }

        // 동영상이 없음
        if (mRecyclerView.getChildCount() == 0) {
            return;
        }

        View singleVideoView = getFirstSingleTopVideoView();
        if (!(singleVideoView instanceof BaseVideoModule.TopVideoModule)) {
            return;
        }

        BaseVideoModule.TopVideoModule videoModule =
                (BaseVideoModule.TopVideoModule)singleVideoView;

        // 재생중이 아닌 경우
        if (!videoModule.isPlaying()) {
            videoModule.startAutoPlay();
        }
    }

    /**
     * 단일 Video Top Module View 를 반환한다.
     * 특정 비율이상으로 보여지면 View 객체를 반환하고 그렇지 않으면 null을 리턴한다.
     */
    public View getFirstSingleTopVideoView() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof StickyLayoutManager)) {
            return null;
        }

        StickyLayoutManager manager = (StickyLayoutManager)layoutManager;

        int firstPosition = manager.findFirstVisibleItemPosition();
        int lastPosition = manager.findLastVisibleItemPosition();

        if (firstPosition < 0 || lastPosition < 0) {
            return null;
        }

        // Keyed by adapter position, which SparseArray keeps in ascending order.
        SparseArray<View> array = new SparseArray<View>();

        for (int index = firstPosition; index <= lastPosition; index++) {
            View findView = manager.findViewByPosition(index);

            if (findView == null) {
                continue;
            }

            if (findView instanceof BaseVideoModule.TopVideoModule) {
                CommonVideoView videoView =
                        ((BaseVideoModule.TopVideoModule)findView).getVideoView();

                // 실제 선명하게 보이는 구간이면 배열에 추가
                if (VideoUtil.isVideoVisibleFromMainActivity(
                        findView.getContext(), videoView, false)) {
                    array.put(index, findView);
                }
            }
        }

        if (array.size() == 0) {
            return null;
        }

        // 첫번째 미디어 모듈을 반환한다.
        return array.valueAt(0);
    }

    /**
     * 동영상의 재생 가능한 자동재생 구간을 계산하여
     * 가장 중간에 위치한 영상을 반환한다.
     */
    public View getMiddlePosition() {

        // 기준선의 pivot type 설정
        VideoUtil.VideoAutoplayPivot pivotType = getPivotType();

        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (!(layoutManager instanceof StickyLayoutManager)) {
            return null;
        }

        StickyLayoutManager manager = (StickyLayoutManager)layoutManager;

        int firstPosition = manager.findFirstVisibleItemPosition();
        int lastPosition = manager.findLastVisibleItemPosition();

        if (firstPosition < 0 || lastPosition < 0) {
            return null;
        }

        // Keyed by the range value from VideoUtil rather than by adapter position, so candidates
        // sort by that value, and a later view with the same value replaces an earlier one.
        SparseArray<View> array = new SparseArray<View>();

        for (int index = firstPosition; index <= lastPosition; index++) {
            View findView = manager.findViewByPosition(index);

            if (findView == null) {
                continue;
            }

            if (findView instanceof BaseVideoModule.SingleVideoModule) {
                // 자동재생 구간에 있는지 체크
                int validPosition = VideoUtil.isVideoViewInAutoplayRange(mContext,
                        findView,
                        getPivotType());

                // Negative values mean out of range; 0 and above are kept.
                if (validPosition >= 0) {
                    array.put(validPosition, findView);
                }

            // 자동재생 구간에 있는 Single Module이 있는지 체크한다.
            } else if (findView instanceof BaseVideoModule.MixVideoModule) {
                // A mixed module reports its own in-range single modules in a SparseArray; only
                // its lowest key is taken, with the same kind of key as single modules use.
                SparseArray<View> validSingleModules =
                        ((BaseVideoModule.MixVideoModule)findView).getMiddleVideoModule(pivotType);

                if (validSingleModules != null && validSingleModules.size() != 0) {
                    int position = validSingleModules.keyAt(0);
                    array.put(position, validSingleModules.get(position));
                }
            }
        }

        // No candidate in range, so the caller gets null and its instanceof check stops playback.
        if (array.size() == 0) {
            return null;
        }

        // pivot type에 따라 하나의 모듈을 반환한다.
        if (pivotType == VideoUtil.VideoAutoplayPivot.TOP ||
                pivotType == VideoUtil.VideoAutoplayPivot.CENTER) {
            return array.valueAt(0);

        } else {
            return array.valueAt(array.size() - 1);
        }
    }
}
