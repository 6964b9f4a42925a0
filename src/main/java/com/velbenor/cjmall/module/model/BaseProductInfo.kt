/*
 * Holds optional item and tag-flag info, settable only inside this class.
 */
package com.velbenor.cjmall.module.model

open class BaseProductInfo {
    var itemInfo: ItemInfo? = null
        private set
    var tagFlagInfo: TagFlagInfo? = null
        private set
}
