/*
 * Holds one MEVT06A content item: link fields and tester program info that are readable anywhere
 * but can be set only inside this class.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt06

import androidx.lifecycle.LiveData

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * Items get only a read-only LiveData of current milliseconds, so they can observe it but cannot
 * post values.
 */
class MEVT06AContentItem(
    var currentMillisLiveData: LiveData<Long>
) : BaseContentListItem() {
    var linkUseYn: String? = null
        private set
    var linkTpCd: String? = null
        private set
    var linkMatrNm: String? = null
        private set
    var linkUrl: String? = null
        private set
    var linkTextCnts: String? = null
        private set
    var linkVal: String? = null
        private set

    //테스터 프로그램 정보
    var testerPromInfo: TesterProgramInfo? = null
        private set

}
