/*
 * Fetches program data through MobileLiveModuleRepository, which receives this view model through
 * setViewModel at construction, and exposes the result as LiveData. loadMobileLiveData resets the
 * status values and then requests data. patchMobileLivePgmInfo posts permission, status and the
 * full info only for programs that pass its checks.
 */
package com.velbenor.cjmall.mobilelive.pip

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.mobilelive.MobileLiveConstants
import com.velbenor.cjmall.mobilelive.MobileLiveViewModel
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmInfo
import com.velbenor.cjmall.mobilelive.model.MobileLivePgmModel
import com.velbenor.cjmall.mobilelive.model.MobileLiveStatus
import com.velbenor.cjmall.mobilelive.repository.MobileLiveModuleRepository
import com.velbenor.common.util.OShoppingLog

class MobileLivePipViewModel : MobileLiveConstants.PgmInfoViewModel {

    var model: MobileLiveModuleRepository
    var mobileLivePgmInfo = MutableLiveData<MobileLivePgmInfo>()
    var bdClsCd = MutableLiveData<String>() //방송상태값
    var hasPermission = MutableLiveData<Boolean>() // live/vod or 성인 방어
    var isLiveType = false
    var isLiveStatus = false

    init {
        model = MobileLiveModuleRepository()
        // This view model goes in the second of the four slots; the other three are null.
        model.setViewModel(null, this, null, null)
    }

    override fun getPgmInfoData(): MobileLivePgmInfo? {
        return mobileLivePgmInfo.value
    }

    private fun clearAllData() {
        // mobileLivePgmInfo is not reset here, so getPgmInfoData keeps returning the previous
        // program until a new one is posted.
        bdClsCd.postValue(null)
        hasPermission.postValue(null)
    }

    fun loadMobileLiveData(itvPgmCd: String?, isEmp: Boolean) {
        OShoppingLog.DEBUG_LOG(MobileLiveViewModel.TAG + " [CJ_TEST]", "[Player] loadMobileLiveData, itvPgmCd: $itvPgmCd")
        clearAllData()
        // isEmp is sent as the string "true" or "false".
        model.getMobileLiveMain(itvPgmCd, "M", isEmp.toString())
    }

    override fun patchMobileLivePgmInfo(livePgmInfo: MobileLivePgmInfo) {

        // Missing program or detail info ends the call with nothing posted and isLiveType
        // unchanged.
        val pgmInfo: MobileLivePgmModel = livePgmInfo.nowProgramInfo ?: return
        val pgmDetailInfo: MobileLivePgmDetailInfo = pgmInfo.pgmDetailInfo ?: return

        // Any code other than "V", including null, counts as live.
        isLiveType = !TextUtils.equals("V", pgmInfo.bdClsCd) //VOD가 아니면 true(LIVE,동시재방)

        if(!isLiveType)  return

        // An adult program posts only false; bdClsCd, isLiveStatus and mobileLivePgmInfo keep
        // their earlier values.
        if (TextUtils.equals("Y", pgmDetailInfo.bdAccdYn)) {//성인방송시 바로 권한 없는 상태로 이동
            hasPermission.postValue(false)
            return
        }

        isLiveStatus = TextUtils.equals(
            MobileLiveStatus.LIVE_STATUS_LIVE_ON_AIR.value, pgmDetailInfo.bdStatus
        )
        OShoppingLog.w("TAG", "[Player] patchMobileLivePgmInfo, pgmDetailInfo.bdStatus: " + pgmDetailInfo.bdStatus)

        // This carries the detail's bdStatus, not the program's bdClsCd.
        bdClsCd.postValue(pgmDetailInfo.bdStatus)

        mobileLivePgmInfo.postValue(livePgmInfo)
    }

    /**
     * Unlike loadMobileLiveData, this does not clear the status values first.
     */
    fun refreshMobileLiveData(itvPgmCd: String, isEmp: Boolean, hasItem: Boolean) {
        model.getRefreshMobileLive(itvPgmCd, "M", isEmp.toString(), hasItem)
    }
}
