package com.velbenor.cjmall.purpledot.fragment.player.component

import android.view.View
import com.velbenor.cjmall.purpledot.fragment.player.component.viewbinding.PPDPlayerDetailPageViewBinding

internal class ContentTextExpandAction(
    private val binding: PPDPlayerDetailPageViewBinding
) : Function1<View, Unit> {
    /**
     * The clicked view is ignored. Nothing happens when contentText is null.
     */
    override fun invoke(view: View) {
        // 1. expand the text view so the full description is visible
        binding.contentText?.expendTextView()
    }
}
