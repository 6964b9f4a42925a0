/*
 * Extends BaseParams with one nullable hasItem string, which is null until assigned.
 */
package com.velbenor.cjmall.mlc.model

class RefreshParams : BaseParams() {
    var hasItem : String? = null
}
