/*
 * Pairs one content tuple with its module tuple and home tab ID, all nullable.
 */
package com.velbenor.cjmall.tester.dm0079.data

data class DM0079AItemEntity(
    val contentsApiTuple: DM0079ATesterDTO.ContentsApiTuple?,
    val moduleApiTuple: DM0079ATesterDTO.ModuleApiTuple?,
    val homeTabId: String?
)
