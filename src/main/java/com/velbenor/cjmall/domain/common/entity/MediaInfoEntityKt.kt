/*
 * Decides whether two MediaInfoEntity objects match: a null other is never equal, scalar fields
 * are compared with early false returns, then item lists are compared pairwise.
 */
package com.velbenor.cjmall.domain.common.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * 동일성을 판단할 법한 파라미터를 체크한다.
 * @see isEqualsObj 에서 NULL 판단하고 내부 멤버의 NULL 체크
 */
fun MediaInfoEntity.isEqualsObj(other: MediaInfoEntity?): Boolean {
    if (other == null) {
        return false
    }
    // != is structural equality, so two nulls match; mediaRt, contsCnts and scheduleInfo are not
    // compared.
    if(platformType != other.platformType) {
        return false
    }

    if(contsId != other.contsId) {
        return false
    }

    if(mediaUrl != other.mediaUrl) {
        return false
    }

    if(mediaType != other.mediaType) {
        return false
    }

    if(thumbnailUrl != other.thumbnailUrl) {
        return false
    }

    if(shortsNm != other.shortsNm) {
        return false
    }

    if(playerUrl != other.playerUrl) {
        return false
    }

    if(playerTm != other.playerTm) {
        return false
    }

    val self = itemInfoList
    val target = other.itemInfoList
    if (self == null && target == null) {
        return true
    } else if (self == null || target == null || self.size != target.size) {
        return false
    } else {
        // The return inside forEachIndexed leaves isEqualsObj itself, and order matters: the same
        // items reordered are unequal.
        self.forEachIndexed { index, itemInfoEntity ->
            if (!itemInfoEntity.isEqualsObj(target[index])) {
                return false
            }
        }
    }
    return true
}
