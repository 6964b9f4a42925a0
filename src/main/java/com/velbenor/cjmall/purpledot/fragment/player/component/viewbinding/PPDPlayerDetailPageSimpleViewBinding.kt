/*
 * Adapts PurpleDotPlayerSimpleDetailBinding, a reduced layout, to the shared detail page
 * interface. Several non-null members map onto views with different binding names, such as pager
 * for contentPager and solidLayout for solidUiContainer. The ten social and text members return
 * null because this layout has no such views. Code written against the interface therefore works
 * with both layouts as long as it null-checks those ten members.
 */
package com.velbenor.cjmall.purpledot.fragment.player.component.viewbinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.velbenor.cjmall.purpledot.view.ExpendableHashTagTextView
import com.velbenor.cjmall.purpledot.view.PPDBookmarkButton
import com.velbenor.cjmall.purpledot.view.PPDFollowButton
import com.velbenor.cjmall.purpledot.view.PPDItemScrollableView
import com.velbenor.cjmall.purpledot.view.PPDLikeButton
import com.velbenor.cjmall.purpledot.view.PPDPagination
import com.velbenor.cjmall.purpledot.view.PPDPlayerContentButton
import com.velbenor.cjmall.purpledot.view.PPDProfileView
import com.velbenor.cjmall.purpledot.view.PPDPromotionLandingButton
import com.velbenor.cjmall.purpledot.view.PPDShareButton

import app.databinding.PurpleDotPlayerSimpleDetailBinding

/**
 * 퍼플닷 플레이어 상세페이지 구성 요소 Simple View Binding
 */
class PPDPlayerDetailPageSimpleViewBinding(
    private val binding: PurpleDotPlayerSimpleDetailBinding
) : PPDPlayerDetailPageViewBinding {

    override val root: View
        get() = binding.root

    override val contentPager: ViewPager2
        get() = binding.pager

    override val dimLayer: View
        get() = binding.dimLayer

    /**
     * Backed by the view named uiLayerGroup, so whatever callers do to uiLayer, such as showing or
     * hiding it, applies to that view.
     */
    override val uiLayer: View
        get() = binding.uiLayerGroup

    override val invaildContentsLayer: ViewGroup
        get() = binding.invalidLayout

    override val errorButton: View
        get() = binding.errorButtonLayout

    override val pagination: PPDPagination
        get() = binding.pagination

    override val product: PPDItemScrollableView
        get() = binding.productView

    override val solidUiContainer: ViewGroup
        get() = binding.solidLayout

    /**
     * From here through promotionLandingButton, each getter returns null on every access, so any
     * safe call made through these members does nothing in the simple layout.
     */
    override val profileLayer: PPDProfileView?
        get() = null
    override val followButton: PPDFollowButton?
        get() = null
    override val contentButton: PPDPlayerContentButton?
        get() = null
    override val shareButton: PPDShareButton?
        get() = null
    override val bookmarkButton: PPDBookmarkButton?
        get() = null
    override val likeButton: PPDLikeButton?
        get() = null
    override val contentText: ExpendableHashTagTextView?
        get() = null
    override val tagList: RecyclerView?
        get() = null
    override val moveNextBullet: ImageView?
        get() = null
    override val promotionLandingButton: PPDPromotionLandingButton?
        get() = null
}
