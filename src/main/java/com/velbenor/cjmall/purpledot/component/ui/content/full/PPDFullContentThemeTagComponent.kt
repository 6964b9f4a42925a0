/*
 * Shows a content entry's theme tags as a horizontal row and remembers where the row was scrolled.
 * An item decoration sets the edge and gap spacing, and a scroll listener writes the first visible
 * position and its pixel offset into the model's savedUiState. setUiModel replaces the tag list
 * and then restores that saved position after a post, so a recycled row reopens where the user
 * left it. Tapping a tag opens the related-content layer for that tag and logs the tag with its
 * 1-based index.
 */
package com.velbenor.cjmall.purpledot.component.ui.content.full

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.purpledot.async.content.entity.PPDFullContentThemeTagEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.navigator.PPDNavHost
import com.velbenor.cjmall.purpledot.navigator.PPDNavigationUtil
import com.velbenor.cjmall.purpledot.view.PPDHashTagView
import com.velbenor.log.purpledot.PPDLogProvider
import util.setStartPadding

class PPDFullContentThemeTagComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : RecyclerView(context, attrs, defStyle), PPDComponentView {

    private val themeTagAdapter = HashTagAdapter(::onTagClicked)
    private val tagLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * Model whose savedUiState receives the scroll position; null until setUiModel runs, and then
     * the listener saves nothing.
     */
    private var uiModel: PPDUiModel? = null

    init {
        adapter = themeTagAdapter
        layoutManager = tagLayoutManager
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemCount = state.itemCount
                val position = parent.getChildAdapterPosition(view)
                // Views being removed or not yet bound have no adapter position and keep the
                // default offsets.
                if (position == NO_POSITION) return
                // Outer edges get 20dp and inner sides 3dp, so neighbours sit 6dp apart; a single
                // tag matches position 0 first and gets 20dp left and 3dp right.
                when (position) {
                    0 -> {
                        outRect.left = 20.toPx().toInt()
                        outRect.right = 3.toPx().toInt()
                    }
                    itemCount - 1 -> {
                        outRect.left = 3.toPx().toInt()
                        outRect.right = 20.toPx().toInt()
                    }
                    else -> {
                        outRect.left = 3.toPx().toInt()
                        outRect.right = 3.toPx().toInt()
                    }
                }
            }
        })

        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItemIndex = tagLayoutManager.findFirstVisibleItemPosition()
                val firstVisibleView = tagLayoutManager.findViewByPosition(firstVisibleItemIndex)
                // Left edge of the first visible view, including decoration, relative to the
                // padding; it is negative when that view is partly scrolled off, and 0 when no
                // view is found.
                val firstVisibleItemOffset =
                    firstVisibleView?.let { tagLayoutManager.getDecoratedLeft(it) - paddingLeft } ?: 0

                uiModel?.savedUiState?.putInt(
                    "main_content_page_theme_tag_first_visible_item_index",
                    firstVisibleItemIndex
                )
                uiModel?.savedUiState?.putInt(
                    "main_content_page_theme_tag_first_visible_item_offset",
                    firstVisibleItemOffset
                )
            }
        })
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        // Stored first so the scroll listener and restoreUi work on this model's saved state.
        this.uiModel = uiModel
        val entity =
            uiModel?.entity as? PPDFullContentThemeTagEntity ?: PPDFullContentThemeTagEntity()
        val startPadding = if (entity.isFirstExtraEntity) 20 else 16
        setStartPadding(startPadding.toPx().toInt())
        themeTagAdapter.setThemeTagList(entity.themeTagList ?: listOf())
        restoreUi(uiModel)
    }

    /**
     * Without saved values, both fall back to 0 and the row scrolls to its start.
     */
    private fun restoreUi(uiModel: PPDUiModel?) {
        val savedFirstVisibleItemIndex: Int =
            uiModel?.savedUiState?.getInt("main_content_page_theme_tag_first_visible_item_index", 0) ?: 0
        val savedFirstVisibleItemOffset: Int =
            uiModel?.savedUiState?.getInt("main_content_page_theme_tag_first_visible_item_offset", 0) ?: 0

        // Deferred with post so the scroll is applied after the new list has been set and laid
        // out, rather than during setUiModel.
        post {
            tagLayoutManager.scrollToPositionWithOffset(
                savedFirstVisibleItemIndex,
                savedFirstVisibleItemOffset
            )
        }
    }

    /**
     * Opens the related-content layer with the tag in the "tag" extra, then logs the click.
     */
    private fun onTagClicked(clickedTag: String, clickIndex: Int) {
        with (Bundle()) {
            putString("tag", clickedTag)
            PPDNavigationUtil.showPurpleDotLayer(context, PPDNavHost.NavLayerType.RELATED_CONTENT_LAYER, this)
        }
        sendGAMoveThemeTag(clickedTag, clickIndex)
    }

    private fun sendGAMoveThemeTag(themeTag: String?, clickIndex: Int) {
        // Read again from the model without the empty-entity fallback, so a missing entity logs
        // null platform and content id.
        val entity = uiModel?.entity as? PPDFullContentThemeTagEntity
        val platformType = entity?.platformType
        val contentId = entity?.contentsId
        (findFragmentOrNull() as? PPDLogProvider)
            ?.getComponentModel(entity)
            ?.sendMoveThemeTagRelatedContent(
                themeTag,
                clickIndex + 1,
                platformType,
                contentId
            )
    }

    /**
     * Holds its own copy of the tags and reports clicks as tag text plus adapter position.
     */
    private class HashTagAdapter(
        private val tagClickListener: (String, Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val tagList = mutableListOf<String>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val hashTagView = PPDHashTagView(parent.context)
            hashTagView.uiType = PPDHashTagView.UIType.BLACK_AND_WHITE
            // Every row uses the same view type, so an anonymous holder is enough.
            return object : RecyclerView.ViewHolder(hashTagView) {}
        }

        override fun getItemCount(): Int = tagList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val hashTagView = holder.itemView as? PPDHashTagView
            if (hashTagView != null) {
                hashTagView.setText(tagList[position]) {
                    // The bound position is captured per bind; the full rebind after each list
                    // change keeps it matching the tag.
                    tagClickListener.invoke(it, position)
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setThemeTagList(tagList: List<String>) {
            this.tagList.clear()
            this.tagList.addAll(tagList)
            notifyDataSetChanged()
        }
    }
}
