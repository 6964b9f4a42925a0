/*
 * Finds which display broadcast entries changed type compared with a reference list, returning a
 * new list and leaving the receiver unchanged.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity

import java.util.LinkedList

/**
 * 방송 모듈 리스트 확인
 */

private fun ArrayList<DisplayBroadcastEntity>.getDiffModuleModel(copyList: List<DisplayBroadcastEntity>?): List<DisplayBroadcastEntity>? {
    var tempList: LinkedList<DisplayBroadcastEntity>

    if (copyList == null) return null

    tempList = LinkedList<DisplayBroadcastEntity>()
    tempList.addAll(this)

    // Entries are compared by position, so [TV, PLUS, CABLE] against [TV, CABLE] drops only TV and
    // gives [PLUS, CABLE]. Entries past the end of copyList are always kept.
    this.forEachIndexed { index, displayBroadcastEntity ->
        if (copyList.size > index) {
            if (displayBroadcastEntity.broadType == copyList.get(index).broadType) {
                tempList.remove(displayBroadcastEntity)
            }
        }
    }

    return tempList.toList()
}
