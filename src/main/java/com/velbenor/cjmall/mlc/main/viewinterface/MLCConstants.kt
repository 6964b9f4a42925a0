/*
 * Groups the contracts between the mobile live screen's views, listeners and view model. ViewModel
 * combines network error handling with four narrower roles (chat, event info, item list and
 * program info). A component that needs only one role can therefore receive the same object typed
 * by that role. The listener interfaces report clicks and visibility changes back to the host. The
 * small View interfaces let callers ask whether a panel is currently shown.
 */
package com.velbenor.cjmall.mlc.main.viewinterface

import com.velbenor.cjmall.common.mvvm.interfece.BaseNetworkInterface
import com.velbenor.cjmall.mlc.main.viewmodel.MLCViewModel
import com.velbenor.cjmall.mlc.model.EventInfo
import com.velbenor.cjmall.mlc.model.MLCDetailModel
import com.velbenor.cjmall.mlc.model.MobileLiveEventInfo
import com.velbenor.cjmall.mlc.model.MobileLiveItemInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.cjmall.mlc.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.model.TopNotifyMessageModel

interface MLCConstants {

    interface View {
        fun loadNickName()
    }

    /**
     * An implementer must provide every inherited member; MLCViewModel implements it and passes
     * itself four times to its repository.
     */
    interface ViewModel : BaseNetworkInterface, ChatViewModel, EventInfoViewModel, ItemListViewModel, PgmInfoViewModel {

        // 모든 데이터를 초기화하는 역할
        fun clearAllData()
        // 로딩 화면 처리 설정하는 역할
        fun updateShowProgress(isShow: Boolean)
        // Toast Message 표출 처리
        fun showToastMessage(msg: String?)
        /**
         * Unlike the toast and alert methods, this takes a prepared model rather than a plain
         * string.
         */
        fun showTopNotifyMessage(dto : TopNotifyMessageModel?)
        // Alert 팝업 처리
        fun showAlertMessage(msg: String?)
    }

    interface EventInfoViewModel {
        // 이벤트 정보를 넣어주는 역할
        fun patchEventInfo(data: MobileLiveEventInfo?)
    }

    interface PgmInfoViewModel {
        // Pgm 데이터 가져오는 기능
        fun getPgmInfoData(): MLCDetailModel?
        // MobileLive & Refresh MobileLive 결과값
        fun patchMobileLiveDetailModel(model: MLCDetailModel?)
    }

    interface ChatViewModel {
        // Nickname 설정 하는 기능
        fun updateNickName(nickName: String?)
        /**
         * Records whether a nickname update call is wanted; MLCViewModel only publishes this flag
         * to its observers.
         */
        fun isCallAPIForUpdateNickName(isCall: Boolean)
        // ex) 비회원 / 채팅참여유저 상태 설정
        fun setUserChattingJoinStatus(status: MLCViewModel.UserChattingJoinStatus?)
    }

    interface ItemListViewModel {
        // 아이템 정보를 넣어주는 역할
        fun patchItemInfo(data: MobileLiveItemInfo?)
    }

    interface ItemListViewListener {
        fun itemListViewVisibilityChanged(isVisible: Boolean)
    }

    interface OrderViewListener {
        /**
         * itemIndex may be null, while the item and program detail are always supplied.
         */
        fun getOrderViewItemInfo(itemIndex: Int?, itemInfo: MobileLiveItemModel, liveDetailInfo: MobileLivePgmDetailInfo)
        fun orderViewVisibilityChanged(isVisible: Boolean, url: String)
        fun goToProductDetailPage(url: String)
        fun toastMessage(msg: String)
        // 장바구니 개수 갱신
        fun updateCartCount(count: Int)
    }

    interface BenefitsView {
        fun isVisibleBenefitsView(): Boolean
    }

    interface OrderView {
        fun isVisibleOrderView(): Boolean
    }

    interface ItemListView {
        fun isVisibleItemListView(): Boolean
    }

    interface PopupViewListener {
        fun popupViewVisibilityChanged(isVisible: Boolean)
    }

    interface ChattingViewListener {
        fun chattingViewVisibilityChanged(isVisible: Boolean)
        fun isWebSocketConnected(isConnected: Boolean)
        fun checkWalkInUser()
        fun isVisibleKeyboardView(): Boolean
        fun onClickChat()
        fun increasePVCount()
        /**
         * message defaults to null, so callers may report only success and status.
         */
        fun onResultOfSendingChat(success: Boolean, status: Int, message: String? = null)
        fun onClickNickName(isUpdate: Boolean)
        // Chatting에서 Nickname 갱신
        fun updateNickName(nickName: String)
    }

    interface RightViewListener {
        fun onClickCertification(model: EventInfo)
        fun onClickBenefits(isBenefits: Boolean)
        fun onClickOrderFloodLottie()
        fun onClickAlarm()
        // FAQ 페이지 이동
        fun onClickViewFAQ()
        fun onClickSoldOutLottie()
        // 전시화면 이동버튼
        fun onClickExhibition()
        /**
         * This is the only member in these interfaces with a default body, so implementers may
         * leave it out.
         */
        fun onClickViewerButton() {}
    }

    interface TopViewClickListener {

        fun onClickClose()
        fun onClickShare()
        fun onClickCart()
        fun onCheckedChangeVodType(isHighLight: Boolean)
    }
}
