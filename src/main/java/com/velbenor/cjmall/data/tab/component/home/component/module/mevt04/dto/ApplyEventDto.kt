/*
 * Holds the raw JSON result of an apply call, which ApplyEventMapper parses.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.dto

import org.json.JSONObject

data class ApplyEventDto (
    var resultApplyEvent: JSONObject? = null
)
