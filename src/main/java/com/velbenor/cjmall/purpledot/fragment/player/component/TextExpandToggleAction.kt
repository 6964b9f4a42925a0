/*
 * Reacts to the description text expanding or collapsing. It shows or hides the dim layer and
 * sends the matching analytics event with the page position.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component

import androidx.core.view.isVisible
import com.velbenor.cjmall.purpledot.fragment.player.component.viewbinding.PPDPlayerDetailPageViewBinding
import com.velbenor.log.purpledot.LogPPDPlayer

internal class TextExpandToggleAction(
    private val binding: PPDPlayerDetailPageViewBinding,
    private val page: PPDPlayerDetailPage
) : Function1<Boolean, Unit> {
    override fun invoke(isExpand: Boolean) {
        // 1. show the dim layer only while isExpand is false
        binding.dimLayer?.isVisible = !isExpand

        // 2. record the corresponding analytics action
        if (isExpand) {
            LogPPDPlayer.sendCollapseTextActionFromPlayer(page.pagePosition)
        } else {
            LogPPDPlayer.sendExpendTextActionFromPlayer(page.pagePosition)
        }
    }
}
