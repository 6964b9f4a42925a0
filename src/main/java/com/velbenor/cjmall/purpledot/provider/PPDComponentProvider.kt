/*
 * Declares one call that maps an optional current entity to a nullable list of entities.
 */
package com.velbenor.cjmall.purpledot.provider

import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity

interface PPDComponentProvider {
    fun collectSameItemBackward(currentEntity: PPDBaseEntity?): List<PPDBaseEntity>?
}
