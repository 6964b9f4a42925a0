/*
 * Turns domain entities into UI models for a list, choosing for each one the View class that
 * renders it and how many grid spans it covers, both keyed on the entity's componentUiType.
 * getUiModelList is the entry point: it maps each entity through getUiModel, which asks
 * getViewClass and getViewSpanSize about the same type. The object holds no state, so its methods
 * can be called in any order. Both lookups are exhaustive when expressions with no else branch, so
 * a new PPDUiComponentType value will not compile until it is given a view class and a span size
 * here.
 */
package com.velbenor.cjmall.purpledot.component.provider

import android.view.View

import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.async.PPDAsyncLoadingComponent
import com.velbenor.cjmall.purpledot.component.ui.async.PPDEmptyContentComponent
import com.velbenor.cjmall.purpledot.component.ui.async.PPDEmptyFollowContentComponent
import com.velbenor.cjmall.purpledot.component.ui.async.PPDEmptySavedContentComponent
import com.velbenor.cjmall.purpledot.component.ui.async.PPDPageLoadingComponent
import com.velbenor.cjmall.purpledot.component.ui.blank.PPDBlankComponent
import com.velbenor.cjmall.purpledot.component.ui.content.full.PPDFullContent2x3Component
import com.velbenor.cjmall.purpledot.component.ui.content.full.PPDFullContent5x6Component
import com.velbenor.cjmall.purpledot.component.ui.content.full.PPDFullContentItemComponent
import com.velbenor.cjmall.purpledot.component.ui.content.full.PPDFullContentThemeTagComponent
import com.velbenor.cjmall.purpledot.component.ui.content.simple.PPDSimpleContentImageComponent
import com.velbenor.cjmall.purpledot.component.ui.content.simple.PPDSimpleContentVideoComponent
import com.velbenor.cjmall.purpledot.component.ui.content.simple.PPDSimpleContentYoutubeComponent
import com.velbenor.cjmall.purpledot.component.ui.curationtitle.PPDCurationTitleComponent
import com.velbenor.cjmall.purpledot.component.ui.curationtitle.PPDCurationTitleWithItemComponent
import com.velbenor.cjmall.purpledot.component.ui.curationtitle.PPDCurationTitleWithSortingTabComponent
import com.velbenor.cjmall.purpledot.component.ui.expandablehashtag.PPDExpandableHashTagTextComponent
import com.velbenor.cjmall.purpledot.component.ui.followrecommend.PPDFollowRecommendProfileTitleComponent
import com.velbenor.cjmall.purpledot.component.ui.followrecommend.PPDFollowRecommendTitleComponent
import com.velbenor.cjmall.purpledot.component.ui.profile.PPDProfileFollowAndShareComponent
import com.velbenor.cjmall.purpledot.component.ui.profile.PPDProfileInfoComponent
import com.velbenor.cjmall.purpledot.component.ui.quickmenu.PPDQuickMenuShowHostComponent
import com.velbenor.cjmall.purpledot.component.ui.recom.ipshorts.PPDRecomIpShortsComponent
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.PPDTodayPickContentComponent
import com.velbenor.cjmall.purpledot.component.ui.todaypick.title.PPDTodayPickTitleComponent

object PPDUiModelProvider {

    /**
     * Reads componentUiType once and passes that one value to both lookups, so the view class and
     * the span always describe the same type; savedUiState, spanSpec and repeatCount keep their
     * defaults of a new empty Bundle, null and 0.
     */
    private fun getUiModel(entity : PPDBaseEntity) =
        entity.componentUiType.let {
            PPDUiModel(
                entity = entity,
                viewClass = getViewClass(it),
                spanSize = getViewSpanSize(it)
            )
        }

    /**
     * Span width per type: of the 25 branches, 22 return 2 and only the three simple-content types
     * return 1, so every other component is twice as wide as a simple-content item in the same
     * grid.
     */
    private fun getViewSpanSize(type: PPDUiComponentType) =
        when(type) {
            PPDUiComponentType.BLANK -> 2
            PPDUiComponentType.TODAY_TITLE -> 2
            PPDUiComponentType.TODAY_CONTENT -> 2
            PPDUiComponentType.ASYNC_LOADING -> 2
            PPDUiComponentType.PAGE_LOADING -> 2
            PPDUiComponentType.QUICK_MENU_SHOW_HOST -> 2
            PPDUiComponentType.FULL_CONTENT_2_X_3 -> 2
            PPDUiComponentType.FULL_CONTENT_5_X_6 -> 2
            PPDUiComponentType.FULL_CONTENT_ITEM -> 2
            PPDUiComponentType.EXPANDABLE_HASH_TAG_TEXT -> 2
            PPDUiComponentType.CURATION_TITLE -> 2
            PPDUiComponentType.CURATION_TITLE_WITH_ITEM -> 2
            PPDUiComponentType.CURATION_TITLE_WITH_SORTING_TAB -> 2
            PPDUiComponentType.FULL_CONTENT_THEME_TAG -> 2
            // Video, YouTube and image simple content are the only 1-span cases, so two of them,
            // for example a video and an image, fill the width that one 2-span item such as
            // FULL_CONTENT_ITEM takes.
            PPDUiComponentType.SIMPLE_CONTENT_VIDEO -> 1
            PPDUiComponentType.SIMPLE_CONTENT_YOUTUBE -> 1
            PPDUiComponentType.SIMPLE_CONTENT_IMAGE -> 1
            PPDUiComponentType.FOLLOWING_RECOMMEND_TITLE -> 2
            PPDUiComponentType.PROFILE_INFO -> 2
            PPDUiComponentType.FOLLOWING_RECOMMEND_PROFILE_TITLE -> 2
            PPDUiComponentType.PROFILE_FOLLOW_AND_SHEAR -> 2
            PPDUiComponentType.EMPTY_CONTENT -> 2
            PPDUiComponentType.EMPTY_PROFILE_CONTENT -> 2
            PPDUiComponentType.EMPTY_SAVED_CONTENT -> 2
            PPDUiComponentType.RECOM_IP_SHORTS -> 2
        }

    /**
     * Builds one model per entity in input order, so model positions match entity positions; an
     * empty list gives an empty list, and a duplicate entity still gets its own model with its own
     * new Bundle, since each call creates fresh models.
     */
    fun getUiModelList(entityList : List<PPDBaseEntity>) =
        entityList.map {
            getUiModel(it)
        }

    /**
     * Public so callers can resolve a view class from a type without building a model; the
     * Class<out View> return type limits every branch to View subclasses, and each type maps to
     * exactly one class.
     */
    fun getViewClass(type : PPDUiComponentType) : Class<out View> =
        when(type) {
            // Branch order here differs from getViewSpanSize, which does not matter because each
            // type appears once in each when and is matched by value.
            PPDUiComponentType.BLANK -> PPDBlankComponent::class.java
            PPDUiComponentType.TODAY_TITLE -> PPDTodayPickTitleComponent::class.java
            PPDUiComponentType.TODAY_CONTENT -> PPDTodayPickContentComponent::class.java
            PPDUiComponentType.ASYNC_LOADING -> PPDAsyncLoadingComponent::class.java
            PPDUiComponentType.PAGE_LOADING -> PPDPageLoadingComponent::class.java
            PPDUiComponentType.QUICK_MENU_SHOW_HOST -> PPDQuickMenuShowHostComponent::class.java
            PPDUiComponentType.CURATION_TITLE -> PPDCurationTitleComponent::class.java
            PPDUiComponentType.CURATION_TITLE_WITH_ITEM -> PPDCurationTitleWithItemComponent::class.java
            PPDUiComponentType.CURATION_TITLE_WITH_SORTING_TAB -> PPDCurationTitleWithSortingTabComponent::class.java
            PPDUiComponentType.SIMPLE_CONTENT_VIDEO -> PPDSimpleContentVideoComponent::class.java
            PPDUiComponentType.SIMPLE_CONTENT_YOUTUBE -> PPDSimpleContentYoutubeComponent::class.java
            PPDUiComponentType.SIMPLE_CONTENT_IMAGE -> PPDSimpleContentImageComponent::class.java
            PPDUiComponentType.FULL_CONTENT_2_X_3 -> PPDFullContent2x3Component::class.java
            PPDUiComponentType.FULL_CONTENT_5_X_6 -> PPDFullContent5x6Component::class.java
            PPDUiComponentType.FULL_CONTENT_ITEM -> PPDFullContentItemComponent::class.java
            PPDUiComponentType.EXPANDABLE_HASH_TAG_TEXT -> PPDExpandableHashTagTextComponent::class.java
            PPDUiComponentType.FULL_CONTENT_THEME_TAG -> PPDFullContentThemeTagComponent::class.java
            PPDUiComponentType.FOLLOWING_RECOMMEND_TITLE -> PPDFollowRecommendTitleComponent::class.java
            PPDUiComponentType.PROFILE_INFO -> PPDProfileInfoComponent::class.java
            PPDUiComponentType.FOLLOWING_RECOMMEND_PROFILE_TITLE -> PPDFollowRecommendProfileTitleComponent::class.java
            PPDUiComponentType.PROFILE_FOLLOW_AND_SHEAR -> PPDProfileFollowAndShareComponent::class.java
            PPDUiComponentType.EMPTY_CONTENT -> PPDEmptyContentComponent::class.java
            PPDUiComponentType.EMPTY_PROFILE_CONTENT -> PPDEmptyFollowContentComponent::class.java
            PPDUiComponentType.EMPTY_SAVED_CONTENT -> PPDEmptySavedContentComponent::class.java
            PPDUiComponentType.RECOM_IP_SHORTS -> PPDRecomIpShortsComponent::class.java
        }
}
