/*
 * Holds the live-program detail and broadcast status used for picture-in-picture playback.
 * loadMobileLiveData resets status and permission, then asks the repository for benefit and main
 * data with the parsed broadcast code. patchMobileLiveDetailModel publishes a program only when it
 * is playable.
 */
package com.velbenor.cjmall.mlc.presentation.pip

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.mlc.common.model.MLCDetailModel
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.common.repository.MLCModuleRepository
import com.velbenor.cjmall.mlc.common.viewinterface.MLCConstants

class MLCPipViewModel : MLCConstants.PgmInfoViewModel {

    var model: MLCModuleRepository = MLCModuleRepository()
    var mobileLiveDetailInfo = MutableLiveData<MLCDetailModel?>()

    var bdStat = MutableLiveData<String?>()      // 송출상태 Code, L: 생방송, W: 방송대기, D : 녹화방송, E : 방송종료, V: 영상미디어

    var hasPermission = MutableLiveData<Boolean>()      // PIP 권한

    var isLive: Boolean = false             // LIVE, Replay 전부 포함된다.
    var isOnAir: Boolean = false

    override fun getPgmInfoData(): MLCDetailModel? = mobileLiveDetailInfo.value

    init {
        model.setViewModel(null, this, null, null, null, null, null)
    }

    fun loadMobileLiveData(
        context: Context?,
        bdCd: String?,
        isEmp: Boolean

    ) {
        // initialize data
        clearAllData()
        model.getMlcBenefit(getMLCBdCd(bdCd))
        model.getMobileLiveMain(context, getMLCBdCd(bdCd), isEmp.toString())
    }

    /**
     * Trims and parses the code, so " 123 " gives 123, while "abc" or null gives null, and that
     * null is still passed on to the repository.
     */
    private fun getMLCBdCd(bdCd: String?): Int? {
        return try {
            bdCd?.trim()?.toInt()
        } catch (e: Exception) {
            null
        }
    }

    private fun clearAllData() {
        // postValue is asynchronous, so observers see the cleared values only on a later
        // main-thread pass.
        bdStat.postValue(null)
        hasPermission.postValue(null)
    }

    override fun patchMobileLiveDetailModel(livePgmInfo: MLCDetailModel?) {
        livePgmInfo ?: return
        val liveDetailInfo: MobileLivePgmDetailInfo = livePgmInfo.liveDetailInfo ?: return
        // 생방송이거나, VOD 정보가 없는 녹화방송이면 재생 대상
        isLive = liveDetailInfo.bdStat == "L" ||
                (liveDetailInfo.bdStat == "D" && livePgmInfo.vodInfo == null)

        // When a program is not playable, bdStat, detail and isOnAir keep their previous values.
        // For example, "D" with non-null vodInfo returns here.
        if (!isLive) return
        // A recorded program without VOD has isLive true but isOnAir false.
        isOnAir = liveDetailInfo.bdStat == "L"
        bdStat.postValue(liveDetailInfo.bdStat)
        mobileLiveDetailInfo.postValue(livePgmInfo)
    }

    fun refreshMobileLiveData(
        bdCd: String,
        isEmp: Boolean,
        hasItem: Boolean) {

        // Unlike loadMobileLiveData, this does not clear status or permission first.
        model.getRefreshMobileLive(getMLCBdCd(bdCd), isEmp.toString(), hasItem)
    }
}
