package com.velbenor.cjmall.mlc.presentation.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorData
import com.velbenor.cjmall.mlc.common.model.EventInfo
import com.velbenor.cjmall.mlc.common.model.EventResultInfo
import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel
import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.model.MLCShowHostClipInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveBrandInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveEventInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveItemInfo
import com.velbenor.cjmall.mlc.common.model.MobileLiveLinkInfo
import com.velbenor.cjmall.mlc.common.model.TopNotifyMessageModel
import com.velbenor.cjmall.mlc.common.repository.MLCModuleRepository
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants
import com.velbenor.common.player.playerinterface.PlayerInterface
import com.velbenor.common.util.OShoppingLog

/**
 * 모바일 라이브 콘텐츠 View Model 역할을 하는 클래스
 */
class MLCViewModel : MLCConstants.ViewModel {

    private val repository = MLCModuleRepository()

    /**
     * Starts at null, so collectors see null until the first detail response is patched.
     */
    var mobileLiveDetailModel: MutableStateFlow<MLCDetailModel?> = MutableStateFlow(null)
    var mobileLiveEventInfo = MutableLiveData<MobileLiveEventInfo?>()

    var mobileLiveItemInfo = MutableLiveData<MobileLiveItemInfo?>()
    var isShowLoadingView = MutableLiveData<Boolean?>()
    var isMyFaq = MutableLiveData<Boolean?>()
    /**
     * Starts as an empty list, but a null passed to patchShowHostCommentClip replaces it with
     * null.
     */
    var showHostClipInfoList: MutableStateFlow<ArrayList<MLCShowHostClipInfo>?> = MutableStateFlow(arrayListOf())

    var mobileLiveBrandInfo = MutableLiveData<MobileLiveBrandInfo?>()
    var linkInfoList = MutableLiveData<MobileLiveLinkInfo?>()
    var benefitInfo: MutableStateFlow<MLCBenefitModel.BenefitInfo?> = MutableStateFlow(null)

    // 방송 핀고정 아이템으로 방송 아이템 뷰를 초기 구성 할 때 해당 아이템이 리스트인지 한방 딜인지의 대한 정보
    var itemDispTpCd = "LIST"

    /**
     * 채팅 등록 할 때 필요한 닉네임 정보 실시간 반영
     */
    var nickName = MutableLiveData<String?>()

    /**
     * 유저 채팅 참여 상태 블록 템플릿 참여 전 <- 방송 참여하기 블록 타입- 닉네임 변경하기 블록 타입
     */
    var userChattingJoinStatus = MutableLiveData<UserChattingJoinStatus?>()
    var fail = MutableLiveData<ResponseApiErrorData?>()
    var isCallAPIForUpdateNickName = MutableLiveData<Boolean?>()
    var showToastMessage = MutableLiveData<String?>()
    var showTopNotifyMessage = MutableLiveData<TopNotifyMessageModel?>()
    var showAlertMessage = MutableLiveData<String?>()

    /** MLC PIP 기능 관련 변수
     * isReplay : pip으로 전환하기 전에, 과거 방송에서 replay인지 live인지 판단한다.
     * isVisibleController : PIP에서 Controller가 보여지는 상태인지 아닌지 저장한다.
     * isUserClickedPauseBtn : PIP에서 사용자가 pause 버튼을 누른 경우를 저장한다.
     *
     * prevBdCd : 과거의 방송 번호
     * prevBdStat : 과거의 방송 상태
     */
    var isReplay: Boolean = false
    var isVisibleController: Boolean = false
    var isUserClickedPauseBtn: Boolean = false
    var prevBdCd: Int? = null
    var prevBdStat: String? = null
    var enableItemView: Boolean = false            // pip에서 본 방송을 바로 본 경우는 false이고, pip에서 pip controller 눌렀을 때 전환된 경우 true로 바꾼다.

    /** 이벤트 관련 공통 변수 */
    var isVisibleNotice: Boolean = false        // false: Event가 보여져야 하는 상태, true: Event가 숨겨진 상태를 알려준다.
    var isVodNoticeClose: Boolean = false
    var clickedExhibitionLink: String? = null

    // 현재 이벤트 중 버튼이 노출되는 "03" 타입 이벤트
    val rewardDisplayedEventInfo: EventInfo?
        get() = mobileLiveEventInfo.value?.nowEventInfo?.eventInfo?.find { it.eventTpCd == "03" && it.btnDispYn == "Y" }

    /**
     * false(기본) : 마지막 영상 및 최신 방송 재생
     * true : 얼리버드 VOD 전용
     */
    var enableHighLightClipMode: Boolean = false

    var currentVideoErrorType: PlayerInterface.VideoErrorType? = null

    /**
     * 첫 진입 여부
     */
    var isFirstPlay: Boolean = true

    init {
        // This instance fills all seven slots, so every callback the repository issues arrives
        // here.
        repository.setViewModel(this, this, this, this, this, this, this)
    }

    override fun getPgmInfoData(): MLCDetailModel? = mobileLiveDetailModel.value

    override fun patchMLCBenefit(data: MLCBenefitModel.BenefitInfo?) {
        // A null response is replaced with an empty BenefitInfo, so after the first patch
        // collectors see empty lists rather than null.
        benefitInfo.value = data ?: MLCBenefitModel.BenefitInfo(emptyList(), emptyList())
    }

    /**
     * Uses postValue, so it may be called from any thread; if several posts happen before the main
     * thread runs, observers see only the last one.
     */
    override fun patchEventInfo(data: MobileLiveEventInfo?) {
        mobileLiveEventInfo.postValue(data)
    }

    override fun patchItemInfo(data: MobileLiveItemInfo?) {
        mobileLiveItemInfo.postValue(data)
    }

    override fun patchMobileLiveDetailModel(data: MLCDetailModel?) {
        mobileLiveDetailModel.value = data
    }

    override fun patchMyFaqInfo(myFaqInfo: Boolean) {
        isMyFaq.postValue(myFaqInfo)
    }

    override fun patchShowHostCommentClip(hostCommentList: ArrayList<MLCShowHostClipInfo>?) {
        showHostClipInfoList.value = hostCommentList
    }

    override fun patchBandInfo(data: MobileLiveBrandInfo?) {
        // Unlike the other LiveData patches this uses setValue, which LiveData allows only on the
        // main thread.
        mobileLiveBrandInfo.value = data
    }

    override fun patchLinkInfoList(data: MobileLiveLinkInfo?) {
        linkInfoList.postValue(data)
    }

    /**
     * Cleared values go through postValue, so observers receive null on a later main-thread pass.
     * The detail StateFlow, benefit, host clips, nickname and FAQ flag are not reset here.
     */
    override fun clearAllData() {
        mobileLiveEventInfo.postValue(null)
        mobileLiveItemInfo.postValue(null)
        isShowLoadingView.postValue(null)

        mobileLiveBrandInfo.postValue(null)
        linkInfoList.postValue(null)
        userChattingJoinStatus.postValue(null)
        fail.postValue(null)

        isCallAPIForUpdateNickName.postValue(null)
        // Broadcast history and PIP visibility flags return to their defaults, while isReplay and
        // isUserClickedPauseBtn keep their values.
        prevBdCd = null
        prevBdStat = null

        enableItemView = false
        isVisibleNotice = false
        isVisibleController = false
    }

    // 로딩 뷰 관리
    override fun updateShowProgress(isShow: Boolean) {
        isShowLoadingView.postValue(isShow)
    }

    /**
     * Clears the previous broadcast's state, then requests main data, benefits, FAQ check and host
     * clips; a null bdCd is passed through unchanged.
     */
    fun loadMobileLiveData(
        context: Context?,
        bdCd: Int?,
        isEmp: Boolean,
        itemCd: String? = null
    ) {

        // initialize data
        clearAllData()

        repository.getMobileLiveMain(context, bdCd, isEmp.toString())
        repository.getMlcBenefit(bdCd)
        // The customer identifier goes through getSHA256UserCustNo rather than being sent as is.
        repository.getMyFaqCheck(bdCd, MLCChattingConstants.getSHA256UserCustNo(context))
        repository.getShowHostCommentClip(bdCd, itemCd)
    }

    /**
     * Refresh skips clearAllData, so current values stay visible until the responses replace them.
     */
    fun refreshMobileLiveData(
        bdCd: Int?,
        isEmp: Boolean,
        hasItem: Boolean) {
        repository.getRefreshMobileLive(
            bdCd,
            isEmp.toString(),
            hasItem)
    }

    fun updateNickNameAPI(nickNm: String) {
        repository.setNickName(nickNm)
    }

    fun loadNickAPI() {
        repository.getNickName()
    }

    fun mlcCertificationEventAPI(
        eventSeq: String?,
        eventTpCd: String?,
        bdCd: String?,
        custNickname: String?,
        userLastPhoneNumber: String?
    ) {
        repository.mlcCertificationEventAPI(eventSeq, eventTpCd, bdCd, custNickname, userLastPhoneNumber)
    }

    /**
     * 방송참여이벤트 API 호출 함수
     * @param eventSeq : 이벤트 일련번호
     * @param eventTpCd : 이벤트 타입 코드
     * @param eventTitle : 이벤트 명
     * @param bdCd : 방송번호
     * @param svcCd : 업무구분 코드
     * @param senderPhone : 사용자 전화 번호
     */
    fun mlcEventEntryAPI(
        type: String?,
        eventSeq: String?,
        eventTpCd: String?,
        eventTitle: String?,
        bdCd: String?,
        svcCd: String?,
        sender: String?,
        senderNo: String?,
        senderNick: String?,
        senderPhone: String?
    ) {
        repository.mlcEventEntryAPI(
            type, eventSeq, eventTpCd, eventTitle, bdCd, svcCd, sender, senderNo, senderNick, senderPhone)
    }

    /**
     * 선착순 당첨 이벤트 API 호출 함수
     *
     * @param bdCd : 응답된 방송번호
     * @param svcCd : 업무구분 코드
     * @param eventSeq : 이벤트 일련번호
     * @param prizeSeq : 상품 순번
     */
    fun mlcPrizeAPI(
        bdCd: String?,
        svcCd: String?,
        eventSeq: String?,
        prizeSeq: String?,
        callback: (resArray: ArrayList<EventResultInfo>?) -> Unit
    ) {
        repository.mlcPrizeAPI(bdCd, svcCd, eventSeq, prizeSeq, callback)
    }

    fun getTopNotifyMessage(success: Boolean, msg: String?): TopNotifyMessageModel? {
        return repository.getTopNotifyMessage(success, msg)
    }

    /**
     * 방송상단 좋아요 api 호출
     */
    fun requestLikeButtonAPI(broadCastNo: String?) {
        // A null broadcast number sends no request.
        broadCastNo?.let {
            repository.requestLikeAPI(it)
        }
    }

    override fun updateNickName(nickName: String?) {
        // The loading view is hidden whenever a nickname update arrives, including a null
        // nickname.
        isShowLoadingView.postValue(false)
        OShoppingLog.w(TAG, "[MLC] updateNickName, nickName: $nickName")

        this.nickName.postValue(nickName)
    }

    override fun failResponseAPI(params: ResponseApiErrorData) {
        fail.postValue(params)
    }

    override fun showToastMessage(msg: String?) {
        showToastMessage.postValue(msg)
    }

    override fun showTopNotifyMessage(dto: TopNotifyMessageModel) {
        showTopNotifyMessage.postValue(dto)
    }

    override fun showAlertMessage(msg: String?) {
        showAlertMessage.postValue(msg)
    }

    override fun isCallAPIForUpdateNickName(boolean: Boolean) {
        isCallAPIForUpdateNickName.postValue(boolean)
    }

    /**
     * 유저 채팅 참여 상태 블록 템플릿 참여 전 <- 방송 참여하기 블록 타입- 닉네임 변경하기 블록 타입
     */
    override fun setUserChattingJoinStatus(joinStatus: UserChattingJoinStatus?) {
        userChattingJoinStatus.postValue(joinStatus)
    }

    enum class UserChattingJoinStatus {
        VISITOR, // 채팅 방문자 상태
        ATTENDEE // 채팅 참여자 상태
    }

    companion object {
        var TAG: String? = MLCViewModel::class.java.simpleName

        const val MOBILE_TYPE = "M"
    }
}

fun MLCViewModel.getMobileLiveDetailModel() = mobileLiveDetailModel
fun MLCViewModel.getMobileLiveEventInfo() = mobileLiveEventInfo
fun MLCViewModel.getMobileLiveItemInfo() = mobileLiveItemInfo
fun MLCViewModel.getMobileLiveBrandInfo() = mobileLiveBrandInfo
fun MLCViewModel.getLinkInfoList() = linkInfoList
fun MLCViewModel.getBenefitInfo() = benefitInfo
fun MLCViewModel.getShowHostClipInfoList() = showHostClipInfoList
fun MLCViewModel.isShowLoadingView() = isShowLoadingView
fun MLCViewModel.isMyFaq() = isMyFaq
fun MLCViewModel.isCallAPIForUpdateNickName() = isCallAPIForUpdateNickName
fun MLCViewModel.getNickName() = nickName
fun MLCViewModel.getUserChattingJoinStatus() = userChattingJoinStatus
fun MLCViewModel.getFail() = fail
fun MLCViewModel.getShowToastMessage() = showToastMessage
fun MLCViewModel.getShowTopNotifyMessage() = showTopNotifyMessage
fun MLCViewModel.getShowAlertMessage() = showAlertMessage
fun MLCViewModel.getRewardDisplayedEventInfo() = rewardDisplayedEventInfo
fun MLCViewModel.getItemDispTpCd() = itemDispTpCd
fun MLCViewModel.getClickedExhibitionLink() = clickedExhibitionLink
fun MLCViewModel.setClickedExhibitionLink(value: String?) { clickedExhibitionLink = value }
fun MLCViewModel.isReplay() = isReplay
fun MLCViewModel.setReplay(value: Boolean) { isReplay = value }
fun MLCViewModel.setVisibleController(value: Boolean) { isVisibleController = value }
fun MLCViewModel.isUserClickedPauseBtn() = isUserClickedPauseBtn
fun MLCViewModel.setUserClickedPauseBtn(value: Boolean) { isUserClickedPauseBtn = value }
fun MLCViewModel.getPrevBdCd() = prevBdCd
fun MLCViewModel.setPrevBdCd(value: Int?) { prevBdCd = value }
fun MLCViewModel.setPrevBdStat(value: String?) { prevBdStat = value }
fun MLCViewModel.getEnableItemView() = enableItemView
fun MLCViewModel.setEnableItemView(value: Boolean) { enableItemView = value }
fun MLCViewModel.isVodNoticeClose() = isVodNoticeClose
fun MLCViewModel.setVodNoticeClose(value: Boolean) { isVodNoticeClose = value }
fun MLCViewModel.getEnableHighLightClipMode() = enableHighLightClipMode
fun MLCViewModel.setEnableHighLightClipMode(value: Boolean) { enableHighLightClipMode = value }
fun MLCViewModel.getCurrentVideoErrorType() = currentVideoErrorType
fun MLCViewModel.setCurrentVideoErrorType(value: PlayerInterface.VideoErrorType?) { currentVideoErrorType = value }
fun MLCViewModel.isFirstPlay() = isFirstPlay
fun MLCViewModel.setFirstPlay(value: Boolean) { isFirstPlay = value }
