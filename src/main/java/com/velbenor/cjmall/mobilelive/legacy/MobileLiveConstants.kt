package com.velbenor.cjmall.mobilelive.legacy

import android.content.Context
import com.velbenor.cjmall.common.mvvm.interfece.BaseNetworkInterface
import com.velbenor.cjmall.mobilelive.legacy.model.GetUserEventEntryModel
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveEventInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.legacy.model.TopNotifyMessageModel
import java.util.ArrayList
import java.util.HashMap

/**
 * Groups the contracts between the mobile live screen, its view model, its views and its listeners
 * as nested interfaces that hold no code. ViewModel gathers network handling and the chat,
 * right-side, event, item and program callbacks, so one implementation serves all of them. The
 * listener interfaces carry clicks and visibility changes from the sub-views back to their owner.
 */
interface MobileLiveConstants{

    /*************************************************************************************************************************
     *   type definitions
     *************************************************************************************************************************/

    interface ViewModel: BaseNetworkInterface
            ,ChatViewModel
            , RightViewModel
            , EventInfoViewModel
            , ItemListViewModel
            , PgmInfoViewModel {
        // Members from here down belong only to the combined ViewModel; the rest come from the
        // interfaces it extends.
        fun updateShowProgress(isShow : Boolean)
        fun showToastMessage(msg: String?)
        fun showAlertMessage(msg: String?)
        fun clearAllData()
        fun popupViewVisibilityChanged(isVisible: Boolean)
        fun showTopNotifyMessage(msg: TopNotifyMessageModel?)
        fun failResponseAPI()
    }

    /**
     *  채팅 BiZ에 대한 분리 처리
     */
    interface ChatViewModel{
        fun setBannedChatting(banned: Boolean)
        fun setUserChattingJoinStatus(status : MobileLiveViewModel.UserChattingJoinStatus?)
        fun isCallAPIForUpdateNickName(isSet: Boolean)
        fun updateNickName(nickName: String?)
    }

    /**
     *  이벤트 BiZ에 대한 분리 처리
     */
    interface EventInfoViewModel{
        fun hotActionItemStatusNotice(orderRunwayCnt: Int, soldOutCnt: Int)
        fun kickOutUser()
        fun patchEventInfo(data: MobileLiveEventInfo?)
    }

    /**
     *  아이템 정보 BiZ에 대한 분리 처리
     */
    interface ItemListViewModel{
        fun patchItemInfo(data: MobileLiveItemInfo?)
        /**
         * This takes a HashMap of String to String rather than a read-only Map, so callers must
         * supply that concrete type.
         */
        fun patchSoonSoldOutTable(data: HashMap<String,String>)
    }

    interface PgmInfoViewModel{
        /**
         * This is the only view model member here that returns a value, and the result is
         * nullable, so callers must handle null.
         */
        fun getPgmInfoData(): MobileLivePgmInfo?
        fun patchMobileLivePgmInfo(model: MobileLivePgmInfo)
    }

    /**
     *  오른쪽 뷰에 대한 BiZ 처리
     */
    interface RightViewModel {
        fun loadLikeCount(cnt: Int)
        fun userEventPrizeList(result: ArrayList<String>?)
        fun userEventEntry(result: GetUserEventEntryModel?)
        fun clickCertification(eventSeq: String?)
        fun addVodLikeCount(cnt: Int)
    }

    /**
     * Declares no members; it only names the model role alongside View and ViewModel.
     */
    interface Model{
        //Model is empty
    }
    interface View{
        fun loadNickName()
        fun setNickName(nm: String)
    }

    /**
     * Combines the logo click callbacks and the sound toggle, so one implementer handles every top
     * view event.
     */
    interface TopViewClickListener: LogoViewClickListener, PgmInfoViewListener
    interface LogoViewClickListener {
        fun onClickAlarm()
        fun onClickShare()
        fun onClickClose()
        fun onClickPip()
    }

    interface PgmInfoViewListener {
        fun onToggleSoundOff(mute: Boolean)
    }

    interface TopView{
        fun addLikeCount(cnt: Int)
        fun updateLikeCount(cnt: Int)
    }

    /**
     *  채팅 뷰 리스너
     */
    interface ChattingViewListener {
        /**
         * The two Boolean-returning members query state, while the others, including
         * isWebSocketConnected, report events through their arguments.
         */
        fun isVisibleKeyboardView(): Boolean
        fun chattingViewVisibilityChanged(isVisible: Boolean)
        fun showBannedChatUserNoti()
        fun checkWalkInUser()
        fun isBannedChattingUser(): Boolean
        fun onClickNickName(edit: Boolean)
        fun onClosePromotionBanner()
        fun isWebSocketConnected(isConnected: Boolean)
    }

    /**
     * BenefitsView, EventVotingView and EventWinnerView each expose one visibility query, so the
     * owner can check a panel without touching its view.
     */
    interface BenefitsView {
        fun isVisibleBenefitsView(): Boolean
    }

    interface EventVotingView {
        fun isVisibleEventVotingView(): Boolean
    }

    interface EventWinnerView {
        /**
         * The misspelled name is part of the contract, so implementers must override it exactly as
         * written.
         */
        fun isVieibleEventWinnerView(): Boolean
    }

    interface PopupViewListener {
        /**
         * This has the same signature as the ViewModel member, so one class can implement both
         * with a single method.
         */
        fun popupViewVisibilityChanged(isVisible: Boolean)
    }

    interface RightViewListener {
        fun onClickChat()
        fun sendLike(context: Context, cnt: Int)
        fun onClickBenefits(isVisible: Boolean)
        fun onClickEventVoting(isVisible: Boolean)
        fun onClickEventWinner(isVisible: Boolean)
        fun onClickLikeLottie() // 좋아요 클릭 처리용
        fun onClickSoldOutLottie() // 품절임박 아이템 클릭 처리용
        fun onClickOrderFloodLottie() // 주문폭주 아이템 클릭 처리용
        fun onClickExhibition()
        fun onClickViewFAQ()
    }

    interface EventVotingListener {
        /**
         * Every argument is a nullable string, so implementers must handle missing event data.
         */
        fun onClickJoin(eventSeq: String?, eventTpCd: String?, ansCnts: String?)
        fun getEventEntry(eventSeq: String?, eventTpCd: String?)
    }

    interface EventWinnerListener {
        fun getWinnerList(eventSeq: String?)
    }

}
