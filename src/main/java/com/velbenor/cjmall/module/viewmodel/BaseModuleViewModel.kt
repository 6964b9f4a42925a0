package com.velbenor.cjmall.module.viewmodel

import android.text.TextUtils
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.domain.module.ModuleModel

/**
 * 각 모듈별 ViewModel이 기본적으로 가지고 있어야 할 속성정보
 *
 * 1. moduleCode: 모듈코드
 * 2. isShowEasterEggModuleNum: 모듈번호 표시유무
 *
 */
open class BaseModuleViewModel<T : ModuleModel> constructor(val moduleModel: T) {

    /**
     * 모듈 코드
     */
    val moduleCode: String
        get() {
            // Read from moduleModel on every access, not stored, so it always matches the model's
            // current moduleType.
            return moduleModel.moduleType
        }

    /**
     * 모듈 번호 표시여부
     */
    val isShowEasterEggModuleNum: Boolean
        get() {
            // The number shows only when the debug setting is on and moduleType is non-empty. A
            // null or empty module type hides it even in debug.
            return DebugUtil.getUseModuleCd(CJmallApplication.getInstance().applicationContext) && !TextUtils.isEmpty(moduleModel.moduleType)
        }


}
