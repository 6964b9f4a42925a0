/*
 * Builds the top, middle and bottom overlay views of a video player from the integer state
 * constants in PlayerConstants, one fresh view per call. setData stores a player model, an event
 * model, a click-code map and layout params, and every later get call passes these to the view
 * constructors, so setData should come first; until then the constructors receive null for them.
 * Each get method returns null for a negative type, falls back to an empty view for an unknown
 * type, and tags the view with the requested type before returning it.
 */
package com.velbenor.common.player.factory;

import static com.velbenor.common.player.constants.PlayerConstants.*;

import android.content.Context;
import android.view.ViewGroup;

import com.velbenor.cjmall.media.feed.base.component.control.FeedMiddleLoadingView;
import com.velbenor.cjmall.media.feed.base.component.control.FeedVodBottomView;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCBroadCastInfoView;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCLoadingView;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCReleaseMiddleView;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVodBottomView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.cjmall.voddetail.model.VideoPlayerModel;
import com.velbenor.common.player.playerinterface.PlayerInterface;
import com.velbenor.common.player.view.bottom.BaseBottomView;
import com.velbenor.common.player.view.bottom.EmptyBottomView;
import com.velbenor.common.player.view.bottom.PlayerTypeABottomMuteButtonView;
import com.velbenor.common.player.view.bottom.VodBottomView;
import com.velbenor.common.player.view.bottom.VodPIPBottomView;
import com.velbenor.common.player.view.bottom.VodRemainingTimeBottomView;
import com.velbenor.common.player.view.middle.BaseMiddleView;
import com.velbenor.common.player.view.middle.BasePlayerTypeMiddleInitView;
import com.velbenor.common.player.view.middle.EmptyMiddleView;
import com.velbenor.common.player.view.middle.PlayerTypeAMiddleErrorView;
import com.velbenor.common.player.view.middle.PlayerTypeAMiddleInitView;
import com.velbenor.common.player.view.middle.PlayerTypeAMiddleLoadingView;
import com.velbenor.common.player.view.middle.PlayerTypeAMiddlePauseButtonView;
import com.velbenor.common.player.view.middle.PlayerTypeAMiddlePlayButtonView;
import com.velbenor.common.player.view.middle.VodMiddle5GLTEPortraitView;
import com.velbenor.common.player.view.middle.VodMiddle5GLTEView;
import com.velbenor.common.player.view.middle.VodMiddleCantPlayView;
import com.velbenor.common.player.view.middle.VodMiddleDealLoadingView;
import com.velbenor.common.player.view.middle.VodMiddleDealPauseView;
import com.velbenor.common.player.view.middle.VodMiddleDealPlayView;
import com.velbenor.common.player.view.middle.VodMiddleDefaultLoadingView;
import com.velbenor.common.player.view.middle.VodMiddleDefaultPauseProductView;
import com.velbenor.common.player.view.middle.VodMiddleDefaultPauseView;
import com.velbenor.common.player.view.middle.VodMiddleDefaultPlayProductView;
import com.velbenor.common.player.view.middle.VodMiddleDefaultPlayView;
import com.velbenor.common.player.view.middle.VodMiddleDefaultReplayProductView;
import com.velbenor.common.player.view.middle.VodMiddleDefaultReplayView;
import com.velbenor.common.player.view.middle.VodMiddleDetailPauseView;
import com.velbenor.common.player.view.middle.VodMiddleDetailPlayView;
import com.velbenor.common.player.view.middle.VodMiddleDetailReplayView;
import com.velbenor.common.player.view.middle.VodMiddleInitPlayView;
import com.velbenor.common.player.view.middle.VodMiddleNextVideoProgressView;
import com.velbenor.common.player.view.middle.VodMiddleRefreshView;
import com.velbenor.common.player.view.middle.VodMiddleSmallRefreshView;
import com.velbenor.common.player.view.top.BackButtonTopView;
import com.velbenor.common.player.view.top.BaseTopView;
import com.velbenor.common.player.view.top.EmptyTopView;
import com.velbenor.common.player.view.top.XButtonTopView;

import java.util.HashMap;

/**
 * Player View Factory
 */
public class PlayerViewFactory {

    /**
     * Context given at construction and never replaced; every view built by this factory is
     * created with it, including the empty fallbacks.
     */
    private Context mContext;
    /**
     * Shared player state set by setData; null until then. Besides being passed to most views, it
     * decides which 5G/LTE middle view is built.
     */
    private VideoPlayerModel mPlayerModel;
    private VideoPlayerEventModel mEventModel;
    /**
     * Click-code map handed unchanged to each view that takes one; the CLICKCODE_ constants in
     * PlayerConstants name the keys such a map would use.
     */
    private HashMap<String, String> mClickCodeMap;
	/**
	 * Layout params from setData, read only by the MID_VOD_DEAL_PROGRESS branch.
	 */
	private ViewGroup.LayoutParams videoViewLayoutParam;

    public PlayerViewFactory(Context context) {
        this.mContext = context;
    }

    /**
     * Convenience form for every middle type except MID_CANT_PLAY, which is then built with a null
     * message.
     */
    public BaseMiddleView getPlayerMiddleView(int viewType) {
        return getPlayerMiddleView(viewType, null);
    }

    /**
     * Maps a MID_ constant to a new middle view; message is read only by the MID_CANT_PLAY branch
     * and ignored for all other types.
     */
    public BaseMiddleView getPlayerMiddleView(int viewType, String message) {
        BaseMiddleView view = null;

        // A negative type returns null before anything is built or tagged, so callers must
        // null-check; every other value, known or not, yields a non-null view.
        if (viewType < 0) {
            return view;
        }

        switch(viewType) {
            // The MLC and feed loading views take only the context, so they do not depend on
            // setData having been called.
            case MID_MLC_PROGRESS: // MLC 로딩화면
                view = new MLCLoadingView(mContext);
                break;
            case MID_FEED_LOADING:
                view = new FeedMiddleLoadingView(mContext);
                break;
            case MID_PROGRESS: // VOD
                view = new  VodMiddleDefaultLoadingView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            // Same class as MID_DEFAULT_PLAY; the two cases differ only in the boolean passed as
            // the second argument, true here and false there.
            case MID_SCHEDULE_DEFAULT_INIT_PLAY: //스케쥴 타입 1, VOD Default와 동일
                view = new  VodMiddleDefaultPlayView(mContext, true, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case MID_DEFAULT_PAUSE: // VOD
                view = new  VodMiddleDefaultPauseView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case MID_DEFAULT_PAUSE_PRODUCT:
                view = new  VodMiddleDefaultPauseProductView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case MID_DEFAULT_PLAY: // VOD
                view = new VodMiddleDefaultPlayView(mContext, false, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case MID_DEFAULT_PLAY_PRODUCT:
                view = new VodMiddleDefaultPlayProductView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case MID_DEFAULT_REPLAY: // VOD
              view = new VodMiddleDefaultReplayView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
              break;
            case MID_DEFAULT_REPLAY_PRODUCT:
              view = new VodMiddleDefaultReplayProductView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
              break;
            case MID_DETAIL_PAUSE: // VOD Detail 버전
                view = new VodMiddleDetailPauseView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case MID_DETAIL_PLAY: // VOD Detail 버전
                view = new VodMiddleDetailPlayView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case MID_DETAIL_REPLAY: // VOD Detail 버전
                view = new VodMiddleDetailReplayView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case MID_NEXT_VIDEO: // VOD 이어보기 다음 영상 표시
                view = new VodMiddleNextVideoProgressView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
				break;
			case MID_NETWORK: //5G/LTE 셀룰라 사용
				// Portrait layout is picked only when a model is set and its popup5GLTEViewType is
				// PORTRAIT; a null model or any other value gives VodMiddle5GLTEView.
				view = (mPlayerModel != null && mPlayerModel.popup5GLTEViewType == PlayerInterface.Popup5GLTEViewType.PORTRAIT) ?  new VodMiddle5GLTEPortraitView(mContext, mPlayerModel, mEventModel, mClickCodeMap) : new VodMiddle5GLTEView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
				break;

            case MID_ERROR:
				view = new VodMiddleRefreshView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
				break;

            case MID_CANT_PLAY:
                // Only branch that uses message, and it passes no models or click codes.
                view = new VodMiddleCantPlayView(mContext, message);
                break;

            case MID_SMALL_ERROR:
				view = new VodMiddleSmallRefreshView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
				break;

            case MID_VOD_INIT_PLAY: // VOD 처음 시작 시 적합
                view = new VodMiddleInitPlayView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            // These two cases reuse VIEWTYPE_ values (15 and 16) in the MID_ number space; no MID_
            // constant shown here uses those numbers, and both produce the same empty view the
            // default would give.
            case VIEWTYPE_PLAYER_TYPE_02:  // 미들뷰 없음
                view = new EmptyMiddleView(mContext);
                break;
            case VIEWTYPE_MLC_LIVE_VIEWER:  // MLC 뷰어용 별도 (미들뷰 없음)
                view = new EmptyMiddleView(mContext);
                break;
            case MID_MLC_REPLAY:
                // The REPLAY, FINISHED and ERROR cases share one class and differ only in the
                // BroadCastInfoType argument; all pass true as the last argument.
                view = new MLCBroadCastInfoView(mContext, MLCBroadCastInfoView.BroadCastInfoType.REPLAY, mPlayerModel, mEventModel, mClickCodeMap, true);
                break;
            case MID_MLC_FINISHED:
                view = new MLCBroadCastInfoView(mContext, MLCBroadCastInfoView.BroadCastInfoType.FINISHED, mPlayerModel, mEventModel, mClickCodeMap, true);
                break;
            case MID_MLC_ERROR:
                view = new MLCBroadCastInfoView(mContext, MLCBroadCastInfoView.BroadCastInfoType.ERROR, mPlayerModel, mEventModel, mClickCodeMap, true);
                break;

            case MID_MLC_ERROR_VIEWER:
                // Same ERROR info type as MID_MLC_ERROR, but with false as the last argument, so
                // the viewer variant differs only in that flag.
                view = new MLCBroadCastInfoView(mContext, MLCBroadCastInfoView.BroadCastInfoType.ERROR, mPlayerModel, mEventModel, mClickCodeMap, false);
                break;

            case MID_MLC_RELEASE:
                view = new MLCReleaseMiddleView(mContext, mPlayerModel, mEventModel, mClickCodeMap, false);
                break;

            case MID_PLAYER_TYPE_INIT_VIEW:
                view = new BasePlayerTypeMiddleInitView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case MID_VOD_DEAL_PROGRESS:
	            // Only view that also receives the stored layout params, which are null unless
	            // setData supplied them.
	            view = new VodMiddleDealLoadingView(mContext, mPlayerModel, mEventModel, mClickCodeMap, videoViewLayoutParam);
	            break;

            /* Player A type MiddleView */
            case MID_PLAYER_TYPE_A_INIT:
                view = new PlayerTypeAMiddleInitView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
			case MID_PLAYER_TYPE_A_PLAY_BUTTON:
				view = new PlayerTypeAMiddlePlayButtonView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
				break;
			case MID_PLAYER_TYPE_A_PAUSE_BUTTON:
				view = new PlayerTypeAMiddlePauseButtonView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
				break;
			case MID_PLAYER_TYPE_A_LOADING:
				view = new PlayerTypeAMiddleLoadingView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
				break;
			case MID_PLAYER_TYPE_A_ERROR:
				view = new PlayerTypeAMiddleErrorView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
				break;

			case MID_PLAYER_DEAL_PLAY_BUTTON:
                // Built with false as its second argument, like the MID_DEFAULT_PLAY branch.
                view = new VodMiddleDealPlayView(mContext, false, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case MID_PLAYER_DEAL_PAUSE_BUTTON:
                view = new VodMiddleDealPauseView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            default:
                // Unknown types fall back to an empty view instead of null, for example 99 yields
                // an EmptyMiddleView tagged 99.
                view = new EmptyMiddleView(mContext);
                break;
        }

        // Tags the view with the requested type boxed as an Integer, not with the case that
        // matched, so a fallback empty view still reports the number asked for.
        view.setTag(viewType);

        return view;
    }

    /**
     * Only TOP_EXIT and TOP_BACK give views with controls; TOP_NULL and any other non-negative
     * value give EmptyTopView, which takes only the context.
     */
    public BaseTopView getPlayerTopView(int viewType) {
        BaseTopView view = null;

        if (viewType < 0) {
            return view;
        }

        switch(viewType) {
            case TOP_EXIT:
                view = new XButtonTopView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case TOP_BACK:
                view = new BackButtonTopView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            default:
                view = new EmptyTopView(mContext);
                break;
        }

        // Stores the requested type as the tag, the same rule as in the middle and bottom
        // builders.
        view.setTag(viewType);

        return view;
    }


    /**
     * Maps a BOTTOM_ constant to a bottom controller; BOTTOM_NULL has no case of its own and
     * reaches the default empty view.
     */
    public BaseBottomView getPlayerBottomView(int viewType) {
        BaseBottomView view = null;

        if (viewType < 0) {
            return view;
        }

        switch(viewType) {
            case BOTTOM_FEED_CONTROLLER:
                view = new FeedVodBottomView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case BOTTOM_MOBILE_LIVE_CONTROLLER:
                view = new MLCVodBottomView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case BOTTOM_DEFAULT_VOD_PIP:
                view = new VodPIPBottomView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case BOTTOM_DEFAULT_VOD:
                view = new VodBottomView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
            case BOTTOM_REMAINING_TIME:
                view = new VodRemainingTimeBottomView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
                break;
			case BOTTOM_PLAYER_TYPE_A_MUTE_BUTTON:
				view = new PlayerTypeABottomMuteButtonView(mContext, mPlayerModel, mEventModel, mClickCodeMap);
				break;
            default:
                // Last branch of the switch, so it needs no break; the tag below is still set on
                // the empty view.
                view = new EmptyBottomView(mContext);
        }

        view.setTag(viewType);

        return view;
    }


    /**
     * Replaces all four shared values at once; passing null for any one clears it. Views built
     * earlier were constructed with the previous values, and only views built after this call
     * receive the new ones.
     */
    public void setData(
            VideoPlayerModel videoPlayerModel
            , VideoPlayerEventModel videoPlayerEventModel
            , HashMap<String, String> clickCodeMapModel,
		    ViewGroup.LayoutParams layoutParams
    ) {
        mPlayerModel = videoPlayerModel;
        mClickCodeMap = clickCodeMapModel;
        mEventModel = videoPlayerEventModel;
	    videoViewLayoutParam = layoutParams;
    }
}
