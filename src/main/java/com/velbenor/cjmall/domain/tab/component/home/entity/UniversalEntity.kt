/*
 * Lets one entity class serve any module type by returning the type code given at construction.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity

import com.velbenor.cjmall.domain.module.entity.UniversalContentItem

class UniversalEntity(
    private val moduleTypeCode: String?
) : ModuleEntity<UniversalContentItem>() {
    override fun getModuleType() = moduleTypeCode
}
