package com.velbenor.cjmall.mlc.model

import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import java.util.LinkedList
import java.util.Queue

/**
 * 혜택 목록의 코드를 순서대로 담은 Queue 로 변환
 */
fun ArrayList<MobileLiveItemModel.MobileLiveBenefitModel>?.convertBenefitCodeToQueue(): Queue<String?>? {
    // A null list returns null, while an empty list returns an empty queue.
    if (this == null) {
        return null
    }
    val queue: Queue<String?> = LinkedList()
    for (model in this) {
        // LinkedList allows null elements, so a null code keeps its place in the order.
        queue.offer(model.code)
    }
    return queue
}

/**
 * 혜택 목록의 이름을 순서대로 담은 Queue 로 변환
 */
fun ArrayList<MobileLiveItemModel.MobileLiveBenefitModel>?.convertBenefitObjectToQueue(): Queue<String?>? {
    if (this == null) {
        return null
    }
    val queue: Queue<String?> = LinkedList()
    for (model in this) {
        queue.offer(model.name)
    }
    return queue
}
