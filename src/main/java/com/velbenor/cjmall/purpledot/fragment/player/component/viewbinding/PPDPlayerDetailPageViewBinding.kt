/*
 * Declares the views the player detail page works with, so one page can be driven by either the
 * full or the simple layout binding. Nine members are non-null and must exist in every layout. The
 * other ten are nullable, and callers must handle null, since the simple binding returns null for
 * all of them.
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

/**
 * 퍼플닷 플레이어 상세 페이지 뷰 바인딩
 */
interface PPDPlayerDetailPageViewBinding {

    val root: View

    val contentPager: ViewPager2

    val dimLayer: View

    val uiLayer: View

    val invaildContentsLayer: ViewGroup

    val errorButton: View

    val pagination: PPDPagination

    val product: PPDItemScrollableView

    /**
     * This is the first of the nullable members, which run through promotionLandingButton. A
     * layout may leave any of them out, so touch them only with safe calls or null checks.
     */
    val profileLayer: PPDProfileView?

    val followButton: PPDFollowButton?

    val contentButton: PPDPlayerContentButton?

    val shareButton: PPDShareButton?

    val bookmarkButton: PPDBookmarkButton?

    val likeButton: PPDLikeButton?

    val contentText: ExpendableHashTagTextView?

    val tagList: RecyclerView?

    val moveNextBullet: ImageView?

    val promotionLandingButton: PPDPromotionLandingButton?

    val solidUiContainer: ViewGroup
}
