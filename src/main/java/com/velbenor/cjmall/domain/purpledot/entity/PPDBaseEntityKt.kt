/*
 * Extension functions write front sequence numbers into each entity's sequenceInfo, either one
 * value for all entities or a run counting up from a start. A null argument or a null map leaves
 * an entity unchanged.
 */
@file:JvmName("PPDBaseEntityKt")

package com.velbenor.cjmall.domain.purpledot.entity

// Keys 4, 7 and 9 of sequenceInfo hold the front 4, front 7 and front 9 sequence values.

fun List<PPDBaseEntity>.setFront4Sequence(sequence: Int?) {
    sequence?.run { this@setFront4Sequence.map { it.sequenceInfo?.set(4, this) } }
}

fun List<PPDBaseEntity>.setFront7Sequence(sequence: Int?) {
    sequence?.run { this@setFront7Sequence.map { it.sequenceInfo?.set(7, this) } }
}

/**
 * The entry at index i gets start + i, so start 10 over three entities writes 10, 11 and 12 under
 * key 7.
 */
fun List<PPDBaseEntity>.setIncreaseFront7Sequence(start: Int?) {
    start?.also {
        for (index in 0 until size) {
            get(index).sequenceInfo?.put(7, it + index)
        }
    }
}

fun List<PPDBaseEntity>.setIncreaseFront9Sequence(start: Int?) {
    start?.also {
        for (index in 0 until size) {
            get(index).sequenceInfo?.put(9, it + index)
        }
    }
}

fun PPDBaseEntity.setFront4Sequence(sequence: Int?) {
    sequence?.run { sequenceInfo?.put(4, this) }
}

fun PPDBaseEntity.setFront7Sequence(sequence: Int?) {
    sequence?.run { sequenceInfo?.put(7, this) }
}
