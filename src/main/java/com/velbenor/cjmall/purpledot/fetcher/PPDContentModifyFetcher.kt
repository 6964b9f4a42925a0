/*
 * Declares one callback that replaces the content shown under a curation title with a new list.
 */
package com.velbenor.cjmall.purpledot.fetcher

import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationTitleEntity

interface PPDContentModifyFetcher {
    fun replaceTabContent(titleEntity: PPDCurationTitleEntity, newContentList: List<PPDBaseEntity>)
}
