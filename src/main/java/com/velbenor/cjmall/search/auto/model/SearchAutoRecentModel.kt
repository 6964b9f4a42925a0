/*
 * Holds one recent search keyword and a numeric date as a search list item.
 */
package com.velbenor.cjmall.search.auto.model

import com.velbenor.cjmall.search.main.model.SearchMainBaseModel

data class SearchAutoRecentModel(var keyword: String = "",
                                 var date: Long = 0): SearchMainBaseModel()
