/*
 * Turns a nullable list of benefit models into a FIFO queue of their codes or their names, keeping
 * list order.
 */
package com.velbenor.cjmall.mlc.common.model

import java.util.LinkedList
import java.util.Queue

fun ArrayList<MobileLiveItemModel.MobileLiveBenefitModel>?.convertBenefitCodeToQueue(): Queue<String>? {
    // A null list yields null, while an empty list yields an empty queue.
    return if (this == null) {
        null
    } else {
        val queue: Queue<String> = LinkedList()
        forEach {
            queue.offer(it.code)
        }
        queue
    }
}

fun ArrayList<MobileLiveItemModel.MobileLiveBenefitModel>?.convertBenefitObjectToQueue(): Queue<String>? {
    return if (this == null) {
        null
    } else {
        val queue: Queue<String> = LinkedList()
        forEach {
            queue.offer(it.name)
        }
        queue
    }
}
