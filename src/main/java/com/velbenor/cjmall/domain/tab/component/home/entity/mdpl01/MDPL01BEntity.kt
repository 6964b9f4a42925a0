package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01

import android.os.Parcelable
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 상품 컴포넌트 [MDPL01B]
 * 하나의 [MDPL01BEntity] 데이터객체는 하나의 모듈을 정의한다.
 * [ModuleModel]을 구성하는 API 데이터 클래스
 */
data class MDPL01BEntity(
    val moduleInfoEntity: ModuleBaseInfoEntity,
    val contentEntity: MDPL01ContentEntity,
    var state: Parcelable? = null
) : ModuleModel {

    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MDPL01B.tpCd

    override fun getDpModuleId(): String? {
        // A null modulId gives null, and exceptions are printed and return null.
        return try {
            moduleInfoEntity.modulId?.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 배경 사용 여부 (bgTpCd가 "N"이 아니면 사용).
     */
    fun isBackgroundEnabled(): Boolean {
        // Only an exact "N" turns the background off; null, lowercase "n" or any other value turns
        // it on.
        return contentEntity.bgTpCd != "N"
    }
}
