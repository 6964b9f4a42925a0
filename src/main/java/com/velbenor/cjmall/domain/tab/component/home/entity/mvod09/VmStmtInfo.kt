/*
 * Holds one key paired with a nullable, mutable list of nullable strings.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mvod09

data class VmStmtInfo(
    val vmStmtKey: String?,
    val vmStmtValue: MutableList<String?>?
)
