/*
 * List item whose benefit list anyone can read but only this class can set.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mmem01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

class MMEM01AContentEntity : BaseContentListItem() {

    var memberBenefitList: List<MemberBenefit>? = null
        private set

}
