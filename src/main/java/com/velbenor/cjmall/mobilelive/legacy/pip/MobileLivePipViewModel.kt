/*
 * Loads mobile live program data for a picture-in-picture player and turns it into observable
 * broadcast state. loadMobileLiveData first clears bdClsCd and hasPermission, then asks the
 * repository for main data. The repository gets this view model through setViewModel in init.
 * patchMobileLivePgmInfo takes a program info result and sets the live flags and LiveData fields.
 * getPgmInfoData reads the last program info it posted.
 */
package com.velbenor.cjmall.mobilelive.legacy.pip

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.legacy.MobileLiveViewModel
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.legacy.model.MobileLiveStatus
import com.velbenor.cjmall.mobilelive.legacy.repository.MobileLiveModuleRepository
import com.velbenor.common.util.OShoppingLog

/**
 * PIP 영상 가공을 위한 ViewModel
 */
class MobileLivePipViewModel : MobileLiveConstants.PgmInfoViewModel  {

    var model: MobileLiveModuleRepository = MobileLiveModuleRepository()

    var mobileLivePgmInfo = MutableLiveData<MobileLivePgmInfo>()
    var isLiveType = false // 라이브 여부
    var isLiveStatus = false // 방송중 여부
    var bdClsCd = MutableLiveData<String>() // 방송상태 코드
    var hasPermission = MutableLiveData<Boolean>() // bdAccdYn 이 Y 인 경우 false

    init {
        // Registers this view model in the repository's second slot only; the other three
        // arguments are null.
        model.setViewModel(null, this, null, null)
    }

    fun loadMobileLiveData(itvPgmCd: String?, isEmp: Boolean) {
        OShoppingLog.DEBUG_LOG("${MobileLiveViewModel.TAG} [CJ_TEST]", "[Player] loadMobileLiveData, itvPgmCd: ${itvPgmCd}")
        // Observers first see null in both fields, so results left over from an earlier program
        // are not kept.
        clearAllData()
        model.getMobileLiveMain(itvPgmCd, "M", isEmp.toString())
    }

    fun refreshMobileLiveData(itvPgmCd: String, isEmp: Boolean, hasItem: Boolean) {
        model.getRefreshMobileLive(itvPgmCd, "M", isEmp.toString(), hasItem)
    }

    private fun clearAllData() {
        bdClsCd.postValue(null)
        hasPermission.postValue(null)
    }

    override fun patchMobileLivePgmInfo(livePgmInfo: MobileLivePgmInfo) {
        // If either nested info is missing, nothing changes and all earlier values remain.
        val pgmInfo = livePgmInfo.nowProgramInfo ?: return
        val pgmDetailInfo = pgmInfo.pgmDetailInfo ?: return

        // Any code other than "V" counts as live, a null code included.
        isLiveType = !TextUtils.equals("V", pgmInfo.bdClsCd)

        if(!isLiveType) {
            return
        }

        // A "Y" flag posts false to hasPermission and stops here, so bdClsCd and mobileLivePgmInfo
        // keep their cleared or earlier values.
        if(TextUtils.equals("Y", pgmDetailInfo.bdAccdYn)){
            hasPermission.postValue(false)
            return
        }

        isLiveStatus = TextUtils.equals(MobileLiveStatus.LIVE_STATUS_LIVE_ON_AIR.value, pgmDetailInfo.bdStatus)

        OShoppingLog.w("TAG", "[Player] patchMobileLivePgmInfo, pgmDetailInfo.bdStatus: ${pgmDetailInfo.bdStatus}")
        // bdClsCd carries the broadcast status value, not the class code read above.
        bdClsCd.postValue(pgmDetailInfo.bdStatus)
        mobileLivePgmInfo.postValue(livePgmInfo)
    }

    /**
     * postValue applies later on the main thread, so a read right after patchMobileLivePgmInfo can
     * still return the previous info.
     */
    override fun getPgmInfoData(): MobileLivePgmInfo? {
        return mobileLivePgmInfo.value
    }
}
