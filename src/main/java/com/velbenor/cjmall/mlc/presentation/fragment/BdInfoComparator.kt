/*
 * Orders BdInfo objects by their bdCd values using compareValues, which places nulls first.
 */
package com.velbenor.cjmall.mlc.presentation.fragment

import com.velbenor.cjmall.mlc.common.model.BdInfo

/**
 * BD 정보 비교를 위한 컴파레이터
 */
class BdInfoComparator : Comparator<BdInfo> {
    
    override fun compare(o1: BdInfo, o2: BdInfo): Int {
        return compareValues(o1.bdCd, o2.bdCd)
    }
}
