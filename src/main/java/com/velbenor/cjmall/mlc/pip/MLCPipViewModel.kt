/*
 * Holds the LiveData for a picture-in-picture live view and drives its loading through
 * MLCModuleRepository. The view model registers itself with the repository in init.
 * loadMobileLiveData clears the status LiveData and requests data with a parsed code. The
 * interface callback patchMobileLiveDetailModel posts only models that pass its live test.
 */
package com.velbenor.cjmall.mlc.pip

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.mlc.main.viewinterface.MLCConstants
import com.velbenor.cjmall.mlc.model.MLCDetailModel
import com.velbenor.cjmall.mlc.repository.MLCModuleRepository

/**
 * File    : MLCPipViewModel
 *
 * Description: MLCPipView의 데이터를 관리하는 뷰모델 클래스입니다.
 */
class MLCPipViewModel : MLCConstants.PgmInfoViewModel {
    var mobileLiveDetailInfo: MutableLiveData<MLCDetailModel> = MutableLiveData()
    var bdStat: MutableLiveData<String> = MutableLiveData()
    var hasPermission: MutableLiveData<Boolean> = MutableLiveData()
    
    var model: MLCModuleRepository = MLCModuleRepository()

    var isLive = false
    var isOnAir = false

    init {
        // Passes this instance as the second argument and null for the others, so the repository
        // holds a reference to this view model from construction on.
        model.setViewModel(null, this, null, null)
    }

    private fun clearAllData() {
        // Only the status and permission values are reset, so getPgmInfoData can still return the
        // previous model until a new one is posted.
        bdStat.postValue(null)
        hasPermission.postValue(null)
    }

    override fun getPgmInfoData(): MLCDetailModel? {
        return mobileLiveDetailInfo.value
    }

    private fun getMLCBdCd(bdCd: String?): Int? {
        return try {
            // The input is trimmed before parsing, so " 123 " gives 123; null, blank or "12a" make
            // parseInt throw, and the catch turns that into null.
            Integer.parseInt(bdCd?.trim())
        } catch (e: Exception) {
            null
        }
    }

    fun loadMobileLiveData(context: Context?, bdCd: String?, isEmp: Boolean) {
        clearAllData()
        model.getMobileLiveMain(context, getMLCBdCd(bdCd) , isEmp.toString())
    }
     
    override fun patchMobileLiveDetailModel(livePgmInfo: MLCDetailModel?) {
        livePgmInfo ?: return

        // isLive is true for bdStat "L", or for "D" with no vodInfo; for example "D" with vodInfo
        // present posts nothing and leaves isOnAir at its previous value.
        livePgmInfo.liveDetailInfo?.also { liveDetailInfo ->
            isLive =
                (liveDetailInfo.bdStat == "L") ||
                (liveDetailInfo.bdStat == "D" && livePgmInfo.vodInfo == null)

            if (isLive) {
                isOnAir = liveDetailInfo.bdStat == "L"
                bdStat.postValue(liveDetailInfo.bdStat)

                mobileLiveDetailInfo.postValue(livePgmInfo)
            }
        }
    }

    fun refreshMobileLiveData(bdCd: String, isEmp: Boolean, hasItem: Boolean) {
        model.getRefreshMobileLive(getMLCBdCd(bdCd) , isEmp.toString(), hasItem)
    }

}
