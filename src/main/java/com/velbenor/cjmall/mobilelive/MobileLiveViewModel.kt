/*
 * Holds the live-broadcast screen's state as LiveData and serves as the callback target of
 * MobileLiveModuleRepository. Public methods such as loadMobileLiveData, sendLikeAPI or
 * eventEntryAPI forward requests to the repository. The repository reports back through the
 * overridden MobileLiveConstants.ViewModel methods, which post each result to the matching
 * LiveData for the screen to observe. Every update uses postValue, so a value reaches observers
 * later on the main thread, and reading .value right after a post can still return the old value.
 * Plain fields such as the counters, previous program code and visibility flags persist between
 * calls until clearAllData resets them.
 */
package com.velbenor.cjmall.mobilelive

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.common.utils.EncryptUtil
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.mobilelive.model.GetUserEventEntryModel
import com.velbenor.cjmall.mobilelive.model.MobileLiveEventInfo
import com.velbenor.cjmall.mobilelive.model.MobileLiveItemInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.model.NickNameModel
import com.velbenor.cjmall.mobilelive.model.TopNotifyMessageModel
import com.velbenor.cjmall.mobilelive.repository.MobileLiveModuleRepository
import com.velbenor.common.util.OShoppingLog

class MobileLiveViewModel : MobileLiveConstants.ViewModel {

    /**
     * Each view model owns its own repository; the init block registers this instance so responses
     * come back here.
     */
    private val repository = MobileLiveModuleRepository()

    var mobileLivePgmInfo = MutableLiveData<MobileLivePgmInfo?>()
    var mobileLiveEventInfo = MutableLiveData<MobileLiveEventInfo?>()
    var mobileLiveItemInfo = MutableLiveData<MobileLiveItemInfo?>()

    var isShowLoadingView = MutableLiveData<Boolean?>()
    var isShowOrderRunWay = MutableLiveData<Boolean?>()
    var isShowSoldOut = MutableLiveData<Boolean?>()

    /**
     * Like nickName, the toast, alert, top-notify and popup LiveData, this is not reset by
     * clearAllData, so observers keep its last value across program loads.
     */
    var kickOutUserLiveData = MutableLiveData<Boolean>()   // 강퇴

    var nickName = MutableLiveData<String>()

    /**
     * Set only by the repository through setBannedChatting and read through isBannedChatting;
     * clearAllData leaves it unchanged.
     */
    private var bannedChatting = false  // 게스트 채팅금지
    var userChattingJoinStatus = MutableLiveData<UserChattingJoinStatus?>()

    var fail = MutableLiveData<Boolean?>()

    var isCallAPIForUpdateNickName = MutableLiveData<Boolean?>()

    var popupViewVisibilityChanged = MutableLiveData<Boolean>()

    var showToastMessage = MutableLiveData<String>()

    var showTopNotifyMessage = MutableLiveData<TopNotifyMessageModel>()

    var showAlertMessage = MutableLiveData<String>()

    var likeCnt = MutableLiveData<Int?>()

    var userEventPrizeList = MutableLiveData<ArrayList<String>?>()
    var userEventEntry = MutableLiveData<GetUserEventEntryModel?>()
    var clickCertification = MutableLiveData<String?>()

    var isFirstPlay = true

    /**
     * Last order-runway and sold-out counts seen by hotActionItemStatusNotice; null means no
     * baseline has been recorded yet.
     */
    private var orderRunwayIndex: Int? = null
    private var soldOutIndex: Int? = null

    /** 파라미터 ITV_PGM_CD(방송코드) 저장 */
    var prevItvPgmCd: String? = null
    var prevBdStatus: String? = null

    /**
     * Read and written only through getEnableItemView and setEnableItemView; clearAllData resets
     * it to false.
     */
    private var enableItemView = false
    var isVisibleNotice = false
    var isVisibleController = false

    /**
     * 플레이 상태를 저장합니다.
     */
    var isReplay = false
    var isUserClickedPauseBtn = false

    init {
        // The same instance is passed for all four parameters, since this class implements the
        // callbacks the repository calls.
        repository.setViewModel(this,
                this,
                this,
                this)
    }

    fun getEnableItemView(): Boolean {
        return enableItemView
    }

    fun setEnableItemView(enableItemView: Boolean) {
        this.enableItemView = enableItemView
    }

    fun isBannedChatting(): Boolean {
        return bannedChatting
    }

    enum class UserChattingJoinStatus {
        VISITOR,
        ATTENDEE
    }

    /**
     * Clears every piece of per-program state before requesting the main data, so values from a
     * previously shown program are not mixed with the new one.
     */
    fun loadMobileLiveData(itvPgmCd: String?, isEmp: Boolean) {
        OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "[JE] loadMobileLiveData, itvPgmCd: $itvPgmCd")
        clearAllData()
        repository.getMobileLiveMain(itvPgmCd, MOBILE_TYPE, isEmp.toString())
    }

    /**
     * Unlike loadMobileLiveData, this keeps the current state and only asks the repository to
     * update it; isExistItem is passed through unchanged.
     */
    fun refreshMobileLiveData(itvPgmCd: String, isEmp: Boolean, isExistItem: Boolean) {
        repository.getRefreshMobileLive(itvPgmCd, MOBILE_TYPE, isEmp.toString(), isExistItem)
    }

    fun loadLikeAPI(context: Context, itvPgmCd: String?) {
        val params = HashMap<String, String>()
        // The only request parameter is the RSA-encrypted payload built by EncryptUtil from the
        // context.
        val authenticationToken = EncryptUtil.encryptRSAPayload(context)
        params["authenticationToken"] = authenticationToken
        repository.loadLikeAPI(params, itvPgmCd)
    }

    /**
     * Builds the like request from the stored login ID, customer number and phone number; a null
     * itvPgmCd becomes the text "null" through toString.
     */
    fun sendLikeAPI(context: Context, itvPgmCd: String?, heartCount: Int) {
        val params = HashMap<String, String>()
        params["channel"] = itvPgmCd.toString()
        params["article"] = LoginSharedPreference.getUserID(context)
        params["article_id"] = LoginSharedPreference.getUserCustNO(context)
        params["article_phone"] = LoginSharedPreference.getUserLastPhoneNumber(context)
        params["article_nick"] = ""
        params["type"] = "L"
        params["title"] = ""

        val authenticationToken = EncryptUtil.encryptRSAPayload(context)
        params["authenticationToken"] = authenticationToken
        repository.sendLikeAPI(params, heartCount)
    }

    fun loadNickAPI() {
        repository.getNickName()
    }

    fun updateNickNameAPI(nick: String) {
        repository.setNickName(nick)
    }

    /**
     * Resets only the per-program LiveData and fields; isFirstPlay, isReplay,
     * isUserClickedPauseBtn and bannedChatting keep their values.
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

    /**
     * Returns the value held now, which may lag behind a post that has not yet been dispatched.
     */
    override fun getPgmInfoData(): MobileLivePgmInfo? {
        return mobileLivePgmInfo.value
    }

    override fun updateShowProgress(refresh: Boolean) {
        isShowLoadingView.postValue(refresh)
    }

    /**
     * Hides the loading view whenever a nickname response arrives; a null model posts a null
     * nickname.
     */
    override fun updateNickName(data: NickNameModel?) {
        isShowLoadingView.postValue(false)
        nickName.postValue(data?.result)
    }

    override fun setBannedChatting(isBannedChatting: Boolean) {
        bannedChatting = isBannedChatting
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

    override fun popupViewVisibilityChanged(isShow: Boolean) {
        popupViewVisibilityChanged.postValue(isShow)
    }

    override fun userEventPrizeList(data: ArrayList<String>?) {
        userEventPrizeList.postValue(data)
    }

    override fun showToastMessage(message: String?) {
        showToastMessage.postValue(message)
    }

    override fun showTopNotifyMessage(model: TopNotifyMessageModel?) {
        showTopNotifyMessage.postValue(model)
    }

    override fun showAlertMessage(message: String?) {
        showAlertMessage.postValue(message)
    }

    override fun userEventEntry(model: GetUserEventEntryModel?) {
        userEventEntry.postValue(model)
    }

    fun getUserEventPrizeListAPI(itvPgmCd: String?, eventSeq: String?) {
        repository.getUserEventPrizeListAPI(itvPgmCd, eventSeq)
    }

    fun getUserEventEntryAPI(itvPgmCd: String?, eventSeq: String?, eventTpCd: String?) {
        repository.getUserEventEntryAPI(itvPgmCd, eventSeq, eventTpCd)
    }

    fun eventEntryAPI(eventSeq: String?, eventTpCd: String?, itvPgmCd: String?, ansCnts: String?, custNickname: String?) {
        repository.eventEntryAPI(eventSeq, eventTpCd, itvPgmCd, ansCnts, custNickname)
    }

    override fun clickCertification(pgmSeq: String?) {
        clickCertification.postValue(pgmSeq)
    }

    /**
     * Counts are added only when the current program's bdClsCd is "V"; with likeCnt null and count
     * 3 the result is 3, with likeCnt 10 and count 2 it is 12.
     */
    override fun addVodLikeCount(count: Int) {
        if (mobileLivePgmInfo.value?.nowProgramInfo?.bdClsCd == "V") {
            val likeCount = likeCnt.value ?: 0
            likeCnt.postValue(likeCount + count)
        }
    }

    override fun loadLikeCount(count: Int) {
        likeCnt.postValue(count)
    }

    override fun setUserChattingJoinStatus(status: UserChattingJoinStatus?) {
        userChattingJoinStatus.postValue(status)
    }

    override fun kickOutUser() {
        // 강퇴된 유저에 대한 처리
        kickOutUserLiveData.postValue(true)
    }

    override fun failResponseAPI() {
        fail.postValue(true)
    }

    /**
     * The error details are ignored; both overloads post the same failure flag.
     */
    override fun failResponseAPI(errorData: com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorData) = failResponseAPI()

    override fun isCallAPIForUpdateNickName(isCall: Boolean) {
        isCallAPIForUpdateNickName.postValue(isCall)
    }

    /**
     * The first call only records both counts as a baseline. Later, a strictly higher count
     * updates its index and triggers a notice, and equal or lower counts change nothing. For
     * example, a first call with (2, 1) shows nothing, then (3, 1) shows the order runway, then
     * (4, 2) raises both indexes but posts only sold-out.
     */
    override fun hotActionItemStatusNotice(orderRunwayCnt: Int, soldOutCnt: Int) {
        var isMustShowOrderRunWay = false
        var isMustShowSoldOut = false


        if (orderRunwayIndex == null) {
            orderRunwayIndex = orderRunwayCnt
        } else {
            if (orderRunwayIndex!! < orderRunwayCnt) {
                orderRunwayIndex = orderRunwayCnt
                isMustShowOrderRunWay = true
            }
        }

        if (soldOutIndex == null) {
            soldOutIndex = soldOutCnt
        } else {
            if (soldOutIndex!! < soldOutCnt) {
                soldOutIndex = soldOutCnt
                isMustShowSoldOut = true
            }
        }

        // 품절 알림이 주문 러닝웨이 알림보다 우선
        if (isMustShowSoldOut) {
            isShowSoldOut.postValue(true)
        } else if (isMustShowOrderRunWay) {
            isShowOrderRunWay.postValue(true)
        }
    }

    /**
     * The map is keyed by item code. Matching items have sloutHltYn overwritten in place, and then
     * the same model instance is posted again so observers refresh.
     */
    override fun patchSoonSoldOutTable(data: HashMap<String, String>?) {
        // Returns without posting when no item info or item list is loaded yet; a null map still
        // re-posts the unchanged model.
        val tmpPlayData = mobileLiveItemInfo.value?: return
        val tmpItemSqnoList = tmpPlayData.nowItemInfo?: return

        // idx follows the forEach position so the write goes to the same element that was looked
        // up.
        var idx = 0
        tmpItemSqnoList.forEach {
            val curData = data?.get(it.getItemCode())
            if(curData != null) {
                tmpPlayData.nowItemInfo!![idx].sloutHltYn = curData
            }
            idx++
        }

        mobileLiveItemInfo.postValue(tmpPlayData)
    }

    companion object {
        var TAG = MobileLiveViewModel::class.java.simpleName
        /**
         * Sent as the type argument of both the main and the refresh requests.
         */
        const val MOBILE_TYPE = "M"
    }
}
