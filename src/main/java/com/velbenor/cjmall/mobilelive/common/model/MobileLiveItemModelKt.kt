@file:JvmName("MobileLiveItemModelKt")

package com.velbenor.cjmall.mobilelive.common.model

import com.velbenor.cjmall.mobilelive.common.model.MobileLiveItemModel.MobileLiveBenefitModel
import java.util.LinkedList
import java.util.Queue

/**
 * 상품 혜택 Object list를 Queue로 변환하는 Extension 함수
 */
fun ArrayList<MobileLiveBenefitModel>?.convertBenefitObjectToQueue(): Queue<String?>? {
    // A null list gives null and an empty list gives an empty queue; names keep list order and may
    // be null.
    return this?.let { it ->
        val benefitQueue: Queue<String?> = LinkedList()
        it.forEach { item -> benefitQueue.offer(item.name) }
        benefitQueue
    }
}

/**
 * 상품 혜택 Object list에 내일도착 상품혜택이 있는지 여부 판단하는 Extension 함수
 */
fun ArrayList<MobileLiveBenefitModel>?.isContainTomorrowArrival(): Boolean {
    // A null list counts as having no such benefit.
    this?.forEach {
        if (MobileLiveItemModel.BENEFIT_CODE_TOMORROW_ARRIVAL == it.code) {
            return true
        }
    }

    return false
}
