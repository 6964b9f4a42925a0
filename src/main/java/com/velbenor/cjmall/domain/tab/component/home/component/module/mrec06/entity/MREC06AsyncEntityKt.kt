/*
 * Compares two MREC06AsyncEntity values field by field and returns false at the first difference.
 * It checks the nine top-level strings first, then the group lists by position, then each group's
 * contents by position, comparing mediaInfo with isEqualsObj. Group itemInfo is never compared, so
 * two entities that differ only there count as equal.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.entity

import com.velbenor.cjmall.domain.common.entity.isEqualsObj

fun MREC06AsyncEntity.isEqualData(other: MREC06AsyncEntity?): Boolean {
    other ?: return false

    if (recomId != other.recomId) return false
    if (dataSource != other.dataSource) return false
    if (recomType != other.recomType) return false
    if (recomTitle1 != other.recomTitle1) return false
    if (recomTitle2 != other.recomTitle2) return false
    if (recomSubTitle1 != other.recomSubTitle1) return false
    if (tooltipUseYn != other.tooltipUseYn) return false
    if (tooltipContents != other.tooltipContents) return false
    if (tooltipType != other.tooltipType) return false

    val otherGroups = other.groups

    // Two null group lists are equal, but a null list against an empty one is not.
    if (this.groups == null && otherGroups == null) return true
    if (this.groups == null || otherGroups == null) return false
    if (this.groups.size != otherGroups.size) return false

    this.groups.forEachIndexed { index, group ->
        val otherGroup = otherGroups[index]

        if (group.groupId != otherGroup.groupId) return false
        if (group.groupName != otherGroup.groupName) return false
        if (group.groupImgUrl != otherGroup.groupImgUrl) return false
        if (group.flagValue != otherGroup.flagValue) return false

        val contents = group.contents
        val otherContents = otherGroup.contents

        // Both groups without contents: go on with the next group
        if (contents == null && otherContents == null) return@forEachIndexed
        if (contents == null || otherContents == null) return false
        if (contents.size != otherContents.size) return false

        contents.forEachIndexed { index, entity ->
            val otherEntity = otherContents.getOrNull(index) ?: return false

            // For each content entry, only rank, flagInfo and mediaInfo are checked.
            if (entity.rank != otherEntity.rank) return false
            if (entity.flagInfo != otherEntity.flagInfo) return false

            // A null mediaInfo matches only null; when this side has one, isEqualsObj on the
            // other's value decides.
            if (entity.mediaInfo == null && otherEntity.mediaInfo != null) return false
            entity.mediaInfo?.let { mediaInfoEntity ->
                if (!mediaInfoEntity.isEqualsObj(otherEntity.mediaInfo)) {
                    return false
                }
            }
        }
    }

    // Reached only when every field, group and content entry has matched.
    return true
}
