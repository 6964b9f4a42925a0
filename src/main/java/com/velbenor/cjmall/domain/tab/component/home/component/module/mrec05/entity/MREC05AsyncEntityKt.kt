/*
 * Compares two MREC05 async responses field by field and stops at the first difference. The nine
 * top-level strings are checked first, then the group lists position by position, then each
 * group's item lists position by position, so equal content in a different order counts as
 * different. The return false lines inside the forEachIndexed lambdas leave the whole function,
 * because forEachIndexed is inline.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity

fun MREC05AsyncEntity.isEqualData(other: MREC05AsyncEntity?): Boolean {

    if (other == null) {
        return false
    }

    // String? comparisons use equals, so two null fields count as equal, e.g. both recomId null
    // passes.
    if (this.recomId != other.recomId) {
        return false
    }

    if (this.dataSource != other.dataSource) {
        return false
    }

    if (this.recomType != other.recomType) {
        return false
    }

    if (this.recomTitle1 != other.recomTitle1) {
        return false
    }

    if (this.recomTitle2 != other.recomTitle2) {
        return false
    }

    if (this.recomSubTitle1 != other.recomSubTitle1) {
        return false
    }

    if (this.tooltipUseYn !=other.tooltipUseYn) {
        return false;
    }

    if (this.tooltipContents !=other.tooltipContents) {
        return false
    }

    if (this.tooltipType !=other.tooltipType) {
        return false
    }

    val otherGroups = other.groups

    // Both group lists null ends the check as equal; one null and one non-null, even an empty list
    // against null, falls through to false.
    if (this.groups == null && otherGroups == null) {
        return true
    }

    if (this.groups != null && otherGroups != null) {
        val mrec05GroupList = this.groups

        if (mrec05GroupList.size != otherGroups.size) {
            return false
        }

        mrec05GroupList.forEachIndexed { index, asyncGroupEntity ->

            val otherGroup = otherGroups[index]

            if (asyncGroupEntity.groupId != otherGroup.groupId) {
                return false
            }

            if (asyncGroupEntity.groupName != otherGroup.groupName) {
                return false
            }

            if (asyncGroupEntity.groupImgUrl != otherGroup.groupImgUrl) {
                return false
            }

            val otherItems = otherGroup.items

            // 양쪽 모두 상품 목록이 없으면 다음 그룹 비교
            if (asyncGroupEntity.items == null && otherItems == null) {
                // Both item lists null means there is nothing to compare, so the label return
                // moves on to the next group.
                return@forEachIndexed
            }

            if (asyncGroupEntity.items == null || otherItems == null) {
                return false
            }

            if (asyncGroupEntity.items!!.size != otherItems.size) {
                return false
            }

            val asyncItemsEntity = asyncGroupEntity.items!!

            asyncItemsEntity.forEachIndexed { alignIndex, alignItem ->

                val otherItem = otherItems.getOrNull(alignIndex) ?: return false

                if (alignItem.rank != otherItem.rank) {
                    return false
                }

                if (alignItem.flagInfo != otherItem.flagInfo) {
                    return false
                }

                // Only a null here against a non-null there is rejected outright; a non-null
                // itemInfo is judged by isEqualsObj below.
                if (alignItem.itemInfo == null && otherItem.itemInfo != null) {
                    return false
                }

                alignItem.itemInfo?.apply {
                    if (this.isEqualsObj(otherItem.itemInfo).not()) {
                        return false
                    }
                }
            }
        }

        return true
    }

    return false

}
