/*
 * Loads and refreshes mobile live broadcast data through a repository and exposes the results as
 * LiveData for the screen to observe. The repository receives this instance as its callback target
 * in init, so requests go out through repository calls and responses come back through the
 * override methods. Every override posts with postValue, so it can be called off the main thread,
 * and observers only see the last value posted before dispatch. loadMobileLiveData clears the
 * state before each request, so values from the previous program are dropped before new ones
 * arrive.
 */
package com.velbenor.cjmall.mobilelive.legacy

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.common.utils.EncryptUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.legacy.model.GetUserEventEntryModel
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveEventInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveItemInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.legacy.model.TopNotifyMessageModel
import com.velbenor.cjmall.mobilelive.legacy.repository.MobileLiveModuleRepository
import com.velbenor.common.util.OShoppingLog

class MobileLiveViewModel : MobileLiveConstants.ViewModel {

    companion object {
        var TAG: String? = MobileLiveViewModel::class.java.simpleName
        const val MOBILE_TYPE : String = "M"
    }

    private val repository: MobileLiveModuleRepository = MobileLiveModuleRepository()
    /**
     * Null means no count has arrived since the last clearAllData; the first count received only
     * becomes the baseline.
     */
    private var orderRunwayIndex: Int? = null // 마지막으로 전달받은 주문 폭주 건수
    private var soldOutIndex: Int? = null // 마지막으로 전달받은 품절 건수
    var mobileLivePgmInfo = MutableLiveData<MobileLivePgmInfo?>() // 프로그램 정보
    var mobileLiveEventInfo = MutableLiveData<MobileLiveEventInfo?>() // 행사 정보
    var mobileLiveItemInfo = MutableLiveData<MobileLiveItemInfo?>() // 아이템 정보
    var isShowLoadingView = MutableLiveData<Boolean?>() // Loading View 노출 여부
    var isShowOrderRunWay = MutableLiveData<Boolean?>() // 주문량이 높습니다
    var isShowSoldOut = MutableLiveData<Boolean?>() // 금일 품절, 금일 방송 아이템 모두 품절 되었습니다
    var kickOutUserLiveData = MutableLiveData<Boolean?>() // 재입장 불가 처리
    var isFirstPlay : Boolean = true
    var isUserClickedPauseBtn : Boolean = false
    var isReplay : Boolean = false

    var nickName = MutableLiveData<String?>()

    var userChattingJoinStatus = MutableLiveData<UserChattingJoinStatus?>()
    var fail = MutableLiveData<Boolean?>()
    var isCallAPIForUpdateNickName = MutableLiveData<Boolean?>()
    var isVisibleController: Boolean = false
    var isVisibleNotice: Boolean = false
    var enableItemView: Boolean = false
    var prevBdStatus: String? = null                    // 프로그램 이전 진행상태
    var prevItvPgmCd: String? = null                    // 이전 프로그램 코드
    var popupViewVisibilityChanged = MutableLiveData<Boolean?>()
    var showToastMessage = MutableLiveData<String?>()
    var showTopNotifyMessage = MutableLiveData<TopNotifyMessageModel?>()
    var showAlertMessage = MutableLiveData<String?>()
    var likeCnt = MutableLiveData<Int?>()

    var userEventPrizeList = MutableLiveData<ArrayList<String>?>()
    var userEventEntry = MutableLiveData<GetUserEventEntryModel?>()
    var clickCertification = MutableLiveData<String?>()

    init {
        // Passes this instance as every argument, so repository responses are delivered to the
        // overrides in this class.
        repository.setViewModel(this, this, this, this)
    }

    /**
     * Set by the repository callback and not reset by clearAllData, so a ban survives a program
     * reload.
     */
    private var bannedChatting: Boolean = false
    fun isBannedChatting() = bannedChatting

    override fun setBannedChatting(banned: Boolean) {
        this.bannedChatting = banned
    }

    fun loadMobileLiveData(itvPgmCd: String?, isEmp: Boolean) {
        OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "[JE] loadMobileLiveData, itvPgmCd: $itvPgmCd")
        // Clearing first makes observers receive null before the new response, and it resets the
        // hot-action baselines for the new program.
        clearAllData()
        repository.getMobileLiveMain(itvPgmCd, MOBILE_TYPE, isEmp.toString())
    }

    /**
     * Leaves kickOutUserLiveData, nickName, the toast, alert, top notify and popup LiveData,
     * bannedChatting and the play flags untouched, so those keep their values across a reload.
     */
    override fun clearAllData() {
        mobileLivePgmInfo.postValue(null)
        mobileLiveEventInfo.postValue(null)
        mobileLiveItemInfo.postValue(null)
        isShowLoadingView.postValue(null)
        isShowOrderRunWay.postValue(null)
        isShowSoldOut.postValue(null)
        userChattingJoinStatus.postValue(null)
        fail.postValue(null)
        isCallAPIForUpdateNickName.postValue(null)
        likeCnt.postValue(null)

        userEventPrizeList.postValue(null)
        userEventEntry.postValue(null)
        clickCertification.postValue(null)

        orderRunwayIndex = null
        soldOutIndex = null

        prevItvPgmCd = null
        prevBdStatus = null
        enableItemView = false
        isVisibleNotice = false
        isVisibleController = false
    }

     override fun clickCertification(eventSeq: String?) {
        clickCertification.postValue(eventSeq)
     }
    fun eventEntryAPI(eventSeq: String?, eventTpCd: String?, itvPgmCd: String?, ansCnts: String?, custNickname: String?) {
        repository.eventEntryAPI(eventSeq, eventTpCd, itvPgmCd, ansCnts, custNickname)
    }

    fun getUserEventEntryAPI(itvPgmCd: String?, eventSeq: String?, eventTpCd: String?) {
        repository.getUserEventEntryAPI(itvPgmCd, eventSeq, eventTpCd)
    }
    fun getUserEventPrizeListAPI(itvPgmCd: String?, eventSeq: String?) {
        repository.getUserEventPrizeListAPI(itvPgmCd, eventSeq)
    }
    override fun patchMobileLivePgmInfo(data: MobileLivePgmInfo) {
        mobileLivePgmInfo.postValue(data)
    }

    override fun patchEventInfo(data: MobileLiveEventInfo?) {
        mobileLiveEventInfo.postValue(data)
    }

    override fun patchItemInfo(data: MobileLiveItemInfo?) {
        mobileLiveItemInfo.postValue(data)
    }

    /**
     * The map goes from item code to sold-out flag. Matching entries of the current item list are
     * changed in place, and the same object is posted again. For example, {"A1" to "Y"} sets
     * sloutHltYn to "Y" on the item whose code is A1, and codes not in the map stay as they were.
     * Nothing happens when no item info is loaded. The read uses .value, which does not include a
     * value that has been posted but not yet dispatched.
     */
    override fun patchSoonSoldOutTable(data: HashMap<String, String>) {
        val item: MobileLiveItemInfo? = mobileLiveItemInfo.value

        item?.let {
            item.nowItemInfo?.let { nowItemInfo ->
                nowItemInfo.forEachIndexed { i, arrayList ->
                    run {
                        data[arrayList.getItemCode()]?.let {
                            item.nowItemInfo!![i].sloutHltYn  = it
                        }
                    }
                }
                mobileLiveItemInfo.postValue(item)
            }
        }
    }

    /**
     * A notice fires only when a count goes above the highest value seen so far; a lower count
     * leaves the baseline unchanged. For example, (3,0) only sets the baselines, then (5,0) shows
     * the order runway notice, then (6,1) shows only sold out, because sold out takes priority
     * when both counts rise.
     */
    override fun hotActionItemStatusNotice(orderRunwayCnt: Int, soldOutCnt: Int) {
        var isOrderRunway = false
        var isSoldOut = false

        if (orderRunwayIndex == null) {
            orderRunwayIndex = orderRunwayCnt
        } else if (orderRunwayIndex!! < orderRunwayCnt) {
            orderRunwayIndex = orderRunwayCnt
            isOrderRunway = true
        }
        if (soldOutIndex == null) {
            soldOutIndex = soldOutCnt
        } else if (soldOutIndex!! < soldOutCnt) {
            soldOutIndex = soldOutCnt
            isSoldOut = true
        }

        if (isSoldOut) {
            isShowSoldOut.postValue(true)
        } else if (isOrderRunway) {
            isShowOrderRunWay.postValue(true)
        }

    }

    override fun updateShowProgress(isShow: Boolean) {
        isShowLoadingView.postValue(isShow)
    }

    /**
     * Unlike loadMobileLiveData, this does not clear the existing data before the request, so
     * current values stay visible until the response patches them.
     */
    fun refreshMobileLiveData(itvPgmCd: String, isEmp: Boolean, hasItem: Boolean) {
        repository.getRefreshMobileLive(itvPgmCd, MOBILE_TYPE, isEmp.toString(), hasItem)
    }

    fun updateNickNameAPI(nickNm: String) {
        repository.setNickName(nickNm)
    }

    fun loadNickAPI() {
        repository.getNickName()
    }

    fun loadLikeAPI(context: Context, itvPgmCd: String?) {
        val likeReq = HashMap<String, String>()
        // Only the encrypted authentication token is sent; the program code is passed separately
        // to the repository.
        likeReq["authenticationToken"] = EncryptUtil.encryptRSAPayload(context)
        repository.loadLikeAPI(likeReq, itvPgmCd)
    }

    override fun loadLikeCount(cnt: Int) {
        likeCnt.postValue(cnt)
    }

    override fun kickOutUser() {
        // 재입장 불가 처리
        kickOutUserLiveData.postValue(true)
    }

    override fun failResponseAPI() {
        fail.postValue(true)
    }

    /**
     * The error details are ignored, and the result is the same fail signal as the call without
     * arguments.
     */
    override fun failResponseAPI(errorData: com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorData) = failResponseAPI()

    override fun isCallAPIForUpdateNickName(isShow: Boolean) {
        isCallAPIForUpdateNickName.postValue(isShow)
    }

    fun sendLikeAPI(context: Context, itvPgmCd: String?, cnt: Int) {
        val likeReq = HashMap<String, String>()
        // A null itvPgmCd becomes the text "null" here, because toString is called on a nullable
        // value.
        likeReq["channel"] = itvPgmCd.toString()
        likeReq["article"] = LoginSharedPreference.getUserID(context)
        likeReq["article_id"] = LoginSharedPreference.getUserCustNO(context)
        likeReq["article_phone"] = LoginSharedPreference.getUserLastPhoneNumber(context)
        // The nickname and title are sent as empty strings; only the user fields read from
        // LoginSharedPreference identify the sender.
        likeReq["article_nick"] = ""
        likeReq["type"] = "L"
        likeReq["title"] = ""
        likeReq["authenticationToken"] = EncryptUtil.encryptRSAPayload(context)
        repository.sendLikeAPI(likeReq, cnt)
    }

    override fun updateNickName(nickName: String?) {
        // The nickname response also ends the loading state started for the nickname request.
        isShowLoadingView.postValue(false)                 // Loading Progressbar 노출 처리
        this.nickName.postValue(nickName)
    }

    override fun setUserChattingJoinStatus(status: UserChattingJoinStatus?) {
        userChattingJoinStatus.postValue(status)
    }

    override fun showToastMessage(msg: String?) {
        showToastMessage.postValue(msg)
    }

    override fun showTopNotifyMessage(dto: TopNotifyMessageModel?) {
        showTopNotifyMessage.postValue(dto)
    }

    override fun showAlertMessage(msg: String?) {
        showAlertMessage.postValue(msg)
    }

    override fun addVodLikeCount(cnt: Int) {
        //좋아요 갯수는 VOD만 표시 함
        if (mobileLivePgmInfo.value?.nowProgramInfo?.bdClsCd == "V") {
            // A missing count is treated as 0. For example, a current count of 10 with cnt 3 posts
            // 13. This reads .value, so an increment still waiting to be dispatched is not yet
            // included.
            var n = likeCnt.value ?: 0
            likeCnt.postValue(n+cnt)
        }
    }

    override fun userEventPrizeList(result: ArrayList<String>?) {
        userEventPrizeList.postValue(result)
    }

    override fun userEventEntry(result: GetUserEventEntryModel?) {
        userEventEntry.postValue(result)
    }

    override fun popupViewVisibilityChanged(isVisible: Boolean) {
        popupViewVisibilityChanged.postValue(isVisible)
    }

    /**
     * Returns null after clearAllData until the repository patches new program info.
     */
    override fun getPgmInfoData() = mobileLivePgmInfo.value

    /**
     * The chat join state that the repository reports through setUserChattingJoinStatus.
     */
    enum class UserChattingJoinStatus {
        VISITOR,
        ATTENDEE
    }
}
