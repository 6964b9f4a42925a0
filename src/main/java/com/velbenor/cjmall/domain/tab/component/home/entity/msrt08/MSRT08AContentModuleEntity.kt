/*
 * Wraps one MSRT08A content block and its module base info as a module that can sit in a sticky
 * list. It also signals two one-shot events, a re-click on the current tab and a pause request.
 * Each event posts true to its own LiveData, so observers get it later on the main thread, and
 * several posts made before delivery reach them as one.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.msrt08

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnomex.ecomm.common.sticky.item.StickyItem
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

import java.io.Serializable

/**
 * 컨텐츠 모듈 엔티티
 */

class MSRT08AContentModuleEntity(
        var moduleBaseInfo: ModuleBaseInfoEntity? = null,
        var content: MSRT08AContentEntity? = null,
        var isVideo: Boolean =  true
) : ModuleModel, StickyItem, Serializable{

    var categoryIndex = 0
    var displayIndex = 0
    var isCallAnimation: Boolean? = null
    var frontDpSeq: Int = 1

    // 현재 탭을 다시 클릭했음을 알림
    private val _clickOnTheCurrentTab = MutableLiveData<Boolean>()

    fun clickOnTheCurrentTab() {
        _clickOnTheCurrentTab.postValue(true)
    }

    val clickOnTheCurrentTabLiveData: LiveData<Boolean>
        get() = _clickOnTheCurrentTab

    var displayFlagFlipStatus = true


    // 일시정지 요청을 알림
    private val _requestOnPause = MutableLiveData<Boolean>()

    val requestPauseLiveData: LiveData<Boolean>
        get() = _requestOnPause

    fun requestOnPause() {
        _requestOnPause.postValue(true)
    }

    /**
     * Gives null when the base info or its id is missing, and also when the conversion to a string
     * throws.
     */
    override fun getDpModuleId(): String? {
        return try {
            moduleBaseInfo?.modulId?.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Falls back to -1 when there is no base info or no module id.
     */
    override fun getItemGroupId(): Int {
        return moduleBaseInfo?.modulId ?: -1
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT08A_CONTENT.tpCd
    }

}
