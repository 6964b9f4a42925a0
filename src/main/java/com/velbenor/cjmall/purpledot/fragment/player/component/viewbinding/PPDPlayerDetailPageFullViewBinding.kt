/*
 * Adapts the generated PurpleDotDetailBinding to PPDPlayerDetailPageViewBinding, so player code
 * can drive the full detail layout through the shared interface. Every member is a getter that
 * reads its view from the wrapped binding on each access. This layout supplies a real view for
 * every nullable member of the interface, so none of them returns null here.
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

import app.databinding.PurpleDotDetailBinding

/**
 * 퍼플닷 플레이어 상세 페이지 구성 요소 Full View Binding
 */
class PPDPlayerDetailPageFullViewBinding(
    private val binding: PurpleDotDetailBinding
) : PPDPlayerDetailPageViewBinding {

    override val root: View
        get() = binding.root

    /**
     * Returns the layout's contentPager. The simple binding fills the same role with a view that
     * has a different id, so shared code should reach the pager only through this member.
     */
    override val contentPager: ViewPager2
        get() = binding.contentPager

    override val dimLayer: View
        get() = binding.dimLayer

    override val uiLayer: View
        get() = binding.uiLayer

    /**
     * The interface name is kept as declared. It is backed by the binding's invalidContentsLayer
     * view, the only member here whose binding field name differs from the interface name.
     */
    override val invaildContentsLayer: ViewGroup
        get() = binding.invalidContentsLayer

    override val errorButton: View
        get() = binding.errorButton

    override val pagination: PPDPagination
        get() = binding.pagination

    override val product: PPDItemScrollableView
        get() = binding.product

    /**
     * The interface declares this as nullable, but this layout supplies the view, so callers of
     * this binding receive a non-null profile view.
     */
    override val profileLayer: PPDProfileView
        get() = binding.profileLayer

    override val followButton: PPDFollowButton
        get() = binding.followButton

    override val contentButton: PPDPlayerContentButton
        get() = binding.contentButton

    override val shareButton: PPDShareButton
        get() = binding.shareButton

    override val bookmarkButton: PPDBookmarkButton
        get() = binding.bookmarkButton

    override val likeButton: PPDLikeButton
        get() = binding.likeButton

    override val contentText: ExpendableHashTagTextView
        get() = binding.contentText

    override val tagList: RecyclerView
        get() = binding.tagList

    override val moveNextBullet: ImageView
        get() = binding.moveNextBullet

    override val promotionLandingButton: PPDPromotionLandingButton
        get() = binding.promotionLandingButton

    override val solidUiContainer: ViewGroup
        get() = binding.solidUiContainer
}
