/*
 * Builds Purple Dot analytics models for a single screen. getInstance picks a domain name from the
 * fragment's type, and init stores that domain on a private GACommonModel. Each provider call
 * creates a new common or component model and passes it this base model through clone, so every
 * model handed out starts from the screen's domain.
 */
package com.velbenor.log.purpledot

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment
import com.velbenor.cjmall.purpledot.fragment.following.PPDFollowingFragment
import com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickFragment
import com.velbenor.cjmall.purpledot.fragment.profile.PPDProfileFragment
import com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentFragment
import com.velbenor.log.purpledot.model.GAModelPPDCommon
import com.velbenor.log.purpledot.model.GAModelPPDComponent

class LogPPDComponent private constructor(
    domain: String
) : PPDLogProvider {

    /**
     * Base model; the only value set on it in this class is the domain.
     */
    private val model = GACommonModel()

    companion object {

        // Returns null for any fragment type not listed and for a null fragment, so callers must
        // handle screens that have no logger.
        fun getInstance(fragment: PPDBaseFragment<*>?): LogPPDComponent? {
            return when (fragment) {
                is PPDOnPickFragment -> LogPPDComponent("퍼플닷메인")
                is PPDFollowingFragment -> LogPPDComponent("퍼플닷팔로잉")
                is PPDProfileFragment -> LogPPDComponent("퍼플닷프로필")
                is PPDRelatedContentFragment -> LogPPDComponent("퍼플닷연관콘텐츠")
                else -> null
            }
        }
    }

    init {
        model.setMDomain(domain)
    }

    override fun getCommonModel(): GAModelPPDCommon {
        val common = GAModelPPDCommon()

        common.clone(model)

        return common
    }

    /**
     * entity may be null and is passed to GAModelPPDComponent unchanged.
     */
    override fun getComponentModel(entity: PPDBaseEntity?): GAModelPPDComponent {
        val component = GAModelPPDComponent(entity)

        component.clone(model)

        return component
    }

}
