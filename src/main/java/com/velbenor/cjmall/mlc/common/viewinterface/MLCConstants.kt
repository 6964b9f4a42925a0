/*
 * Declares the contracts of the live commerce screen as nested interfaces: one View, a ViewModel
 * that combines narrower patch interfaces, and listener and query interfaces for sub-views. Data
 * flows into the ViewModel side through patch methods, most of which accept null. User actions
 * flow out through onClick and VisibilityChanged callbacks. A class implementing the combined
 * ViewModel must supply every method of all ten parent interfaces.
 */
package com.velbenor.cjmall.mlc.common.viewinterface

import com.velbenor.cjmall.common.mvvm.interfece.BaseNetworkInterface
import com.velbenor.cjmall.domain.mlc.entity.MLCChattingMsg
import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.mlc.common.model.MLCShowHostClipInfo
import com.velbenor.cjmall.mlc.common.model.MlcLinkInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveBrandInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveEventInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveLinkInfo
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.model.SceneInfo
import com.velbenor.cjmall.mlc.common.model.TopNotifyMessageModel
import com.velbenor.cjmall.mlc.presentation.viewmodel.MLCViewModel

interface MLCConstants {
    interface View {
        fun loadNickName()
    }

    /**
     * Extends BaseNetworkInterface plus nine feature interfaces, so an implementing class must
     * implement all of their methods. Code that holds only a narrow parent type sees just that one
     * feature.
     */
    interface ViewModel : BaseNetworkInterface, ChatViewModel, EventInfoViewModel, ItemListViewModel, PgmInfoViewModel
            , MyFaqViewModel,ShowHostCommentClipViewModel,BrandInfoViewModel, LinkInfoListViewModel, MLCBenefitViewModel{

        fun updateShowProgress(isShow :Boolean)
        // TopNotifyMessageModel is a singleton object, so the argument is always that one shared
        // instance, and its message and icon are read from its mutable fields.
        fun showTopNotifyMessage(message : TopNotifyMessageModel)
        fun clearAllData()
        fun showToastMessage(message : String?)
        fun showAlertMessage(message : String?)
    }

    interface MLCBenefitViewModel {
        fun patchMLCBenefit(data: MLCBenefitModel.BenefitInfo?)
    }

    interface MyFaqViewModel {
        /**
         * Unlike the other patch methods, this one takes a non-null Boolean.
         */
        fun patchMyFaqInfo(data: Boolean)
    }

    interface ShowHostCommentClipViewModel {
        fun patchShowHostCommentClip(data: ArrayList<MLCShowHostClipInfo>?)
    }

    interface ShowHostCommentViewListener {
        fun onClickShowHostCard(clipInfo: MLCShowHostClipInfo, snapshotTm: Long)
    }

    interface PgmInfoViewModel {
        fun patchMobileLiveDetailModel(model: MLCDetailModel?)
        /**
         * May return null, so callers must handle an absent detail model.
         */
        fun getPgmInfoData(): MLCDetailModel?
    }

    interface EventInfoViewModel {
        fun patchEventInfo(data: MobileLiveEventInfo?)
    }

    interface ItemListViewModel {
        fun patchItemInfo(data: MobileLiveItemInfo?)
    }

    interface LinkInfoListViewModel {
        fun patchLinkInfoList(data: MobileLiveLinkInfo?)
    }

    interface BrandInfoViewModel {
        fun patchBandInfo(data: MobileLiveBrandInfo?)
    }

    interface ChatViewModel {
        /**
         * Has the same signature as ChattingViewListener.updateNickName, so a class implementing
         * both interfaces satisfies both with a single override.
         */
        fun updateNickName(nickName: String?)
        fun isCallAPIForUpdateNickName(isSet: Boolean)
        fun setUserChattingJoinStatus(joinStatus: MLCViewModel.UserChattingJoinStatus?)
    }

    interface TopViewClickListener {
        fun onCheckedChangeVodType(isHighLight : Boolean)
        fun onClickCart()
        fun onClickClose()
        fun onClickShare()
    }

    interface RightViewListener {
        fun onClickRelatedContent(linkList : List<MlcLinkInfo>)
        fun onClickLike()
        fun onClickAlarm()
        fun onClickOrderFloodLottie()
        fun onClickSoldOutLottie()
        fun onClickWinnerLottie()
        /**
         * Has an empty default body, so implementers may leave it out, while every other method in
         * this interface must be overridden.
         */
        fun onClickViewerButton() {}
        fun onClickRewardButton()
        fun onClickBenefits(isVisibility : Boolean)
        fun onClickHighlightButton()
        fun onClickEvent(callback: () -> Unit)
        fun onClickViewFAQ(isFAQ : Boolean, isMyFaq: Boolean, isVisibleMyFaqDot: Boolean, callback: () -> Unit)
    }

    interface BenefitTagViewClickListener {
        fun onClickBenefitTag()
    }

    interface ChattingViewListener {
        fun onClickChat()
        /**
         * errCode defaults to null, so Kotlin callers can omit it.
         */
        fun onResultOfSendingChat(result: Boolean, transNo: Int, errCode: String? = null)
        fun onClickNickName(goRefreshMode : Boolean)
        fun setPinnedMessage(message: MLCChattingMsg)
        fun onRaffleDrawOpened(nextEvtSeq: String?)
        fun increasePVCount() // PV 카운트
        fun updateNickName(newNickName: String?)
        fun checkWalkInUser(): Unit
        fun isWebSocketConnected(b: Boolean)
        fun chattingViewVisibilityChanged(isVisibility : Boolean)
        fun isVisibleKeyboardView(): Boolean
        fun chattingViewExpanded(expanded : Boolean)
    }
    /**
     * This interface, ItemListView, OrderView and BenefitsView answer visibility queries with a
     * Boolean. ItemListViewListener and OrderViewListener instead push visibility changes.
     */
    interface EventListView {
        fun notifyChangedEventDialog()
        fun isVisibleEventListView(): Boolean
    }

    interface ItemListView{
        fun isVisibleItemListView():Boolean
    }

    interface ItemListViewListener {
        fun itemListViewVisibilityChanged(isVisibility : Boolean)
    }

    interface OrderViewListener {
        fun toastMessage(msg : String?)
        fun orderViewVisibilityChanged(isVisibility : Boolean, joinType : String?)
        /**
         * Returns Unit despite its get prefix, so data arrives only through its three nullable
         * parameters.
         */
        fun getOrderViewItemInfo(tabCheck :Int? , itemInfo : MLCItemEntity?, pgmInfoData : MobileLivePgmDetailInfo?)
        fun goToProductDetailPage(msg: String?, isPip: Boolean)
    }

    interface OrderView{
        fun isVisibleOrderView():Boolean
    }

    interface BenefitsView{
        fun isVisibleBenefitsView():Boolean
    }

    interface HighLightViewListener {
        /**
         * Mirrors ShowHostCommentViewListener.onClickShowHostCard but passes a SceneInfo instead
         * of a show host clip.
         */
        fun onClickHighLightCard(clipInfo: SceneInfo, snapshotTm: Long)
    }

    interface PopupViewListener {
        fun popupViewVisibilityChanged(isVisibility : Boolean)
    }


}
