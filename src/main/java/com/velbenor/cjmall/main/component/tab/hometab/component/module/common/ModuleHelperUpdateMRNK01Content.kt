package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import kotlin.Unit

/**
 * MRNK01 콘텐츠 갱신에 쓰이는, 아무 동작도 하지 않는 콜백
 */
internal object ModuleHelperUpdateMRNK01Content : (Boolean) -> Unit {
    /**
     * showDialog is ignored, so calling this has no effect.
     */
    override fun invoke(showDialog: Boolean) {
    }
}
