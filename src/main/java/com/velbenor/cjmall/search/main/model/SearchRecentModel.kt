/*
 * Search main model holding a nullable list of recent keyword entries.
 */
package com.velbenor.cjmall.search.main.model

data class SearchRecentModel(@JvmField var result: List<SearchRecentKeywordData>?) : SearchMainBaseModel() {

}
