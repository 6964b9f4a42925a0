/*
 * Holds the mobile live screen's state as LiveData and forwards API requests to a repository it
 * owns. The repository receives this object at construction and reports results back through the
 * patch, show and update callbacks. Each of those callbacks posts to a LiveData that the UI
 * observes. loadMobileLiveData resets state before fetching, whereas refreshMobileLiveData leaves
 * current data in place. Plain flags such as prevBdCd and enableItemView are not observable and
 * are reset together in clearAllData.
 */
package com.velbenor.cjmall.mlc.main.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.common.mvvm.interfece.ResponseApiErrorData
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.model.MLCDetailModel
import com.velbenor.cjmall.mlc.model.MobileLiveEventInfo
import com.velbenor.cjmall.mlc.model.MobileLiveItemInfo
import com.velbenor.cjmall.mlc.model.TopNotifyMessageModel
import com.velbenor.cjmall.mlc.repository.MLCModuleRepository
import com.velbenor.common.util.OShoppingLog

class MLCViewModel : MLCConstants.ViewModel {

    var enableItemView = false
    var isReplay = false
    var isUserClickedPauseBtn = false
    var isVisibleController = false
    var isVisibleNotice = false
    var prevBdCd: Int? = null
    var prevBdStat: String? = null
    /**
     * Every LiveData here is updated with postValue, so observers run later on the main thread and
     * must accept null, which clearAllData posts for several of them.
     */
    var mobileLiveDetailModel = MutableLiveData<MLCDetailModel>()
    var mobileLiveEventInfo = MutableLiveData<MobileLiveEventInfo>()
    var mobileLiveItemInfo = MutableLiveData<MobileLiveItemInfo>()

    var isShowLoadingView = MutableLiveData<Boolean>()
    var userChattingJoinStatus = MutableLiveData<UserChattingJoinStatus>()
    var fail = MutableLiveData<ResponseApiErrorData>() // 실패한 데이터
    var nickName = MutableLiveData<String>()
    var isCallAPIForUpdateNickName = MutableLiveData<Boolean>()
    var showToastMessage = MutableLiveData<String>()
    var showTopNotifyMessage = MutableLiveData<TopNotifyMessageModel>()
    var showAlertMessage = MutableLiveData<String>()

    var isFirstPlay = true



    companion object {
        var TAG: String? = MLCViewModel::class.java.simpleName
        const val MOBILE_TYPE = "M"
    }

    /**
     * Api Call을 위한 Repository
     */
    private val repository = MLCModuleRepository()

    init {
        // Done in init so the repository already holds its callbacks before any request method can
        // be called.
        repository.setViewModel(this, this, this, this)
    }


    /**
     * Caution : 호출 시 clearAllData 후 데이터 요청
     */
    fun loadMobileLiveData(context: Context?, bdCd: Int?, isEmp: Boolean) {
        // The cleared values are posted asynchronously, so observers may see the nulls after the
        // request has already started.
        clearAllData()
        // isEmp is sent as the string "true" or "false".
        repository.getMobileLiveMain(context, bdCd, isEmp.toString())
    }


    /**
     * 데이터 초기화 없이 갱신 요청
     */
    fun refreshMobileLiveData(bdCd:Int?, isEmp: Boolean, hasItem: Boolean) {
        // Nothing is cleared first, so observers keep their current values until the new results
        // are posted.
        repository.getRefreshMobileLive(bdCd, isEmp.toString(), hasItem)
    }

    fun mlcEventEntryAPI(eventSeq: String?,  eventTpCd: String?, bdCd: String?,
                         custNickname: String?, userLastPhoneNumber: String?) {
        repository.mlcEventEntryAPI(eventSeq, eventTpCd, bdCd, custNickname, userLastPhoneNumber)
    }
    /**
     * Caution : Nick값 Getter
     */
    fun loadNickAPI() {
        repository.getNickName()
    }
    /**
     * Caution : Nick값 Setter
     */
    fun updateNickNameAPI(nickNm: String) {
        repository.setNickName(nickNm)
    }
    override fun failResponseAPI(errorData: ResponseApiErrorData) {
        // 실패
        fail.postValue(errorData)
    }

    fun getTopNotifyMessage(success: Boolean, msg: String?): TopNotifyMessageModel? {
        return repository.getTopNotifyMessage(success, msg)
    }

    /**
     * ViewModel에 입력을 주는 기능
     */
    override fun patchEventInfo(data: MobileLiveEventInfo?) {
        mobileLiveEventInfo.postValue(data)
    }
    override fun patchItemInfo(data: MobileLiveItemInfo?) {
        mobileLiveItemInfo.postValue(data)
    }
    override fun patchMobileLiveDetailModel(data: MLCDetailModel?) {
        mobileLiveDetailModel.postValue(data)
    }

    /**
     * ViewModel에서 데이터 뽑아내는 기능
     */
    override fun getPgmInfoData(): MLCDetailModel? {
        // Reads value directly, so a result that has been posted but not yet dispatched to the
        // main thread is not yet visible here.
        return mobileLiveDetailModel.value
    }
    /**
     * Posts null to the observable state and resets the plain flags at once.
     * mobileLiveDetailModel, nickName, the message LiveData, isReplay, isFirstPlay and
     * isUserClickedPauseBtn are left untouched.
     */
    override fun clearAllData() {
        mobileLiveEventInfo.postValue(null)
        mobileLiveItemInfo.postValue(null)
        isShowLoadingView.postValue(null)
        userChattingJoinStatus.postValue(null)
        fail.postValue(null)
        isCallAPIForUpdateNickName.postValue(null)
        prevBdCd = null
        prevBdStat = null
        enableItemView = false
        isVisibleNotice = false
        isVisibleController = false
    }
    /**
     * 프로그레스 UI 전용처리
     * @param : Boolean not null
     */
    override fun updateShowProgress(isShow: Boolean) {
        isShowLoadingView.postValue(isShow)
    }
    /**
     * 토스트 UI 전용처리
     */
    override fun showToastMessage(msg: String?) {
        showToastMessage.postValue(msg)
    }
    override fun showTopNotifyMessage(dto: TopNotifyMessageModel?) {
        showTopNotifyMessage.postValue(dto)
    }
    /**
     * 얼랏 UI 전용처리
     */
    override fun showAlertMessage(msg: String?) {
        showAlertMessage.postValue(msg)
    }
    override fun updateNickName(nickName: String?) {
        // Every nickname result also hides the loading indicator, whether or not nickName is null.
        isShowLoadingView.postValue(false)
        OShoppingLog.w(TAG, "[MLC] updateNickName, nickName: ${nickName}")
        this.nickName.postValue(nickName)
    }
    override fun isCallAPIForUpdateNickName(isCall: Boolean) {
        isCallAPIForUpdateNickName.postValue(isCall)
    }
    override fun setUserChattingJoinStatus(status: UserChattingJoinStatus?) {
        userChattingJoinStatus.postValue(status)
    }
    /**
     * Values posted to userChattingJoinStatus; after clearAllData the status is null, meaning
     * neither value is set.
     */
    enum class UserChattingJoinStatus {
        VISITOR,
        ATTENDEE
    }
}
