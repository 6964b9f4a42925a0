/*
 * Lists the view states of a deal item, two of them with video variants.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02

enum class DealItemViewType {
        Done,
        Dealing,
        DealingVideo,
        ComingSoon,
        ComingSoonVideo
}
