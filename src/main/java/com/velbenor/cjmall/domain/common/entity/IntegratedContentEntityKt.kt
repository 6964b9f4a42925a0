/*
 * Compares two IntegratedContentEntity values field by field, stopping with false at the first
 * scalar mismatch, then compares their item lists pairwise in order.
 */
package com.velbenor.cjmall.domain.common.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

fun IntegratedContentEntity.isEqualsObj(
    other: IntegratedContentEntity?
): Boolean {

    // A null other is never equal, since the receiver itself cannot be null.
    if (other == null) return false

    if (platformType != other.platformType) {
        return false
    }
    if (contsId != other.contsId) {
        return false
    }
    if (mediaUrl != other.mediaUrl) {
        return false
    }
    if (mediaType != other.mediaType) {
        return false
    }
    if (thumbnailUrl != other.thumbnailUrl) {
        return false
    }
    if (shortsNm != other.shortsNm) {
        return false
    }
    if (playerUrl != other.playerUrl) {
        return false
    }
    if (playerTm != other.playerTm) {
        return false
    }


    val translateList = other.itemInfoList
    val list = this.itemInfoList

    // Two null lists count as equal; exactly one null list makes the values differ.
    if (list == null && translateList == null) {
        return true
    } else if (list == null || translateList == null) {
        return false
    } else {
        if (list.size != translateList.size) {
            return false
        } else {
            // Items are paired by index, so equal items in a different order compare unequal; each
            // pair uses ItemInfoEntity's own isEqualsObj.
            list.forEachIndexed { index, itemInfoEntity ->
                if (!itemInfoEntity.isEqualsObj(translateList[index])) {
                    // forEachIndexed is inline, so this return exits the whole function, not just
                    // the lambda.
                    return false
                }
            }
        }
    }
    return true
}
