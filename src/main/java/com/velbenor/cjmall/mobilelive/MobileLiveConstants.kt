/*
 * Declares the contracts that connect the mobile live screen's views, panels, listeners and view
 * model, nested under one interface so each is referenced as MobileLiveConstants.X. The ViewModel
 * contract combines the network base with the chat, right-side, event-info, item-list and
 * program-info view-model interfaces at the end, so an implementer must supply every method of all
 * of them. The isVisible... queries let a caller ask a panel's current state. The ...Listener
 * interfaces carry user actions and visibility changes from panels back to whoever owns them.
 */
package com.velbenor.cjmall.mobilelive

import android.content.Context
import com.velbenor.cjmall.common.mvvm.interfece.BaseNetworkInterface
import com.velbenor.cjmall.mobilelive.model.GetUserEventEntryModel
import com.velbenor.cjmall.mobilelive.model.MobileLiveEventInfo
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.model.NickNameModel
import com.velbenor.cjmall.mobilelive.model.TopNotifyMessageModel
import java.util.ArrayList
import java.util.HashMap

interface MobileLiveConstants {
    /**
     * Pairs a request to load the nickname with a setter that receives a non-null name.
     */
    interface View {
        fun loadNickName()
        fun setNickName(nm: String)
    }

    /**
     * Adding a method to any parent interface here obliges every ViewModel implementer to provide
     * it as well.
     */
    interface ViewModel :
            BaseNetworkInterface,
            ChatViewModel,
            RightViewModel,
            EventInfoViewModel,
            ItemListViewModel,
            PgmInfoViewModel {

        fun updateShowProgress(isShow: Boolean)
        fun showToastMessage(msg: String?)
        fun showAlertMessage(msg: String?)
        fun showTopNotifyMessage(message: TopNotifyMessageModel?)
        fun clearAllData()
        fun popupViewVisibilityChanged(isVisible: Boolean)
        fun failResponseAPI()
    }

    /**
     * Empty contract that declares no methods.
     */
    interface Model {}

    interface TopView {
        fun updateLikeCount(likeCnt: Int)
        fun addLikeCount(listCnt: Int)
    }

    interface RightViewListener {
        fun onClickLikeLottie()
        fun onClickOrderFloodLottie()
        fun onClickSoldOutLottie()
        fun onClickChat()
        fun onClickExhibition()
        fun onClickViewFAQ()
        fun onClickBenefits(isVisible: Boolean)
        fun sendLike(context: Context, count: Int)
        fun onClickEventVoting(isVisible: Boolean)
        fun onClickEventWinner(isVisible: Boolean)
    }

    interface BenefitsView {
        fun isVisibleBenefitsView(): Boolean
    }

    interface EventVotingView {
        fun isVisibleEventVotingView(): Boolean
    }

    interface EventVotingListener {
        /**
         * Prize codes and the answer count are all passed as Strings, so callers must supply them
         * already in text form.
         */
        fun onClickJoin(eventSeq: String, eventAnsPrizeCd: String, ansCnt: String)
        fun getEventEntry(eventSeq: String, eventAnsPrizeCd: String)
    }

    interface EventWinnerView {
        fun isVieibleEventWinnerView(): Boolean
    }

    interface EventWinnerListener {
        fun getWinnerList(eventSeq: String)
    }

    interface OrderView {
        fun isVisibleOrderView(): Boolean
    }

    interface ItemListView {
        fun isVisibleItemListView(): Boolean
    }

    interface ItemListViewListener {
        fun itemListViewVisibilityChanged(isVisible: Boolean)
    }

    /**
     * linkUrl may be null on a visibility change but is required when opening the product detail
     * page.
     */
    interface OrderViewListener {
        fun orderViewVisibilityChanged(isVisible: Boolean, linkUrl: String?)
        fun goToProductDetailPage(linkUrl: String)
    }

    /**
     * This has the same signature as ViewModel.popupViewVisibilityChanged, so a class implementing
     * both needs only one method.
     */
    interface PopupViewListener {
        fun popupViewVisibilityChanged(isVisible: Boolean)
    }

    interface ChattingViewListener {
        fun chattingViewVisibilityChanged(isVisible: Boolean)
        fun isVisibleKeyboardView(): Boolean
        fun onClickNickName(isMypage: Boolean)
        fun isBannedChattingUser(): Boolean
        fun checkWalkInUser()
        fun isWebSocketConnected(isCompleted: Boolean)
        fun showBannedChatUserNoti()
        fun onClosePromotionBanner()
    }

    /**
     * Merges the logo buttons and the sound toggle, so a top view can take a single callback
     * object for both.
     */
    interface TopViewClickListener : LogoViewClickListener, PgmInfoViewListener
    interface LogoViewClickListener {
        fun onClickClose()
        fun onClickAlarm()
        fun onClickPip()
        fun onClickShare()
    }

    interface PgmInfoViewListener {
        fun onToggleSoundOff(soundOff: Boolean)
    }

    interface PgmInfoViewModel {
        fun patchMobileLivePgmInfo(pgmInfoModel: MobileLivePgmInfo)

        /**
         * The return type is nullable, so callers must handle the case where no program info is
         * held.
         */
        fun getPgmInfoData(): MobileLivePgmInfo?
    }

    interface EventInfoViewModel {
        fun patchEventInfo(eventInfoModel: MobileLiveEventInfo?)

        fun hotActionItemStatusNotice(orderRunwayCnt: Int, soldoutCnt: Int)

        fun kickOutUser()
    }

    interface ItemListViewModel {
        /**
         * Both patch methods accept null, so implementers must cope with a missing sold-out table
         * or item payload.
         */
        fun patchSoonSoldOutTable(soonSoldoutMap: HashMap<String, String>?)
        fun patchItemInfo(pgmInfoResultModel: MobileLiveItemInfo?)
    }

    interface ChatViewModel {
        fun updateNickName(dto: NickNameModel?)
        fun setBannedChatting(joinable: Boolean)
        fun isCallAPIForUpdateNickName(isNeedKeyboardOn: Boolean)
        /**
         * Uses the status type nested in MobileLiveViewModel, so this contract depends on that
         * class.
         */
        fun setUserChattingJoinStatus(userChattingJoin: MobileLiveViewModel.UserChattingJoinStatus?)
    }

    interface RightViewModel {
        fun loadLikeCount(likeCount: Int)
        fun addVodLikeCount(repeatCount: Int)

        /**
         * Both userEventEntry and userEventPrizeList accept null results, which implementers must
         * tolerate.
         */
        fun userEventEntry(result: GetUserEventEntryModel?)
        fun clickCertification(ansPrizeCd: String?)

        fun userEventPrizeList(list: ArrayList<String>?)
    }
}
