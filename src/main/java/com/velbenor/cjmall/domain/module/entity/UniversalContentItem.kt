/*
 * Content list item that adds a free-form extras map, whose backing field is marked transient.
 */
package com.velbenor.cjmall.domain.module.entity

class UniversalContentItem : BaseContentListItem() {
    @Transient val extras: MutableMap<String, Any> = mutableMapOf()
}
