/*
 * Search main model carrying one keyword string, empty by default.
 */
package com.velbenor.cjmall.search.main.model

data class SearchTitleModel(
        val keyword: String? = ""
) : SearchMainBaseModel() {

}
