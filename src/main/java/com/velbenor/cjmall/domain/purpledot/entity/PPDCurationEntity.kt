/*
 * Holds a curation's texts, type, Curation list and hashtags; the data source and model id stay
 * reassignable.
 */
package com.velbenor.cjmall.domain.purpledot.entity

data class PPDCurationEntity(
    val mainTextN01: String?,
    val subTextN01: String?,
    val curationType: String?,
    val contsList: List<Curation>,
    val hashTagList: List<String>,
    var dataSource: String?,
    var recomModelId: String?,
)
