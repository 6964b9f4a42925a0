/*
 * Extends ItemInfo with sloutHltYn, a TagFlagInfo and a nullable isDirectDetail, so an unset flag
 * stays distinct from false.
 */
package com.velbenor.cjmall.mobilelive.model

import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.TagFlagInfo

class MobileLiveItemListInfo : ItemInfo() {
    var sloutHltYn: String? = null

    var tagFlagInfo: TagFlagInfo? = null

    var isDirectDetail: Boolean? = null

}
