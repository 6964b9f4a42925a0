/*
 * A plain holder for a code, its parent code and an enum value.
 */
package com.velbenor.cjmall.liveshowtab.common.model

class LinkTypeCode {
    var code: String? = null

    var parentCode: String? = null

    var enumValue: String? = null
}
