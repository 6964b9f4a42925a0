/*
 * Shows a post's text and hashtags in an expandable view, hides itself when there is no text, and
 * keeps the expanded flag in the model's saved UI state so the view comes back the same way after
 * it is rebound. setUiModel reads the entity and the saved flag, sets padding and visibility, then
 * passes the text, the tags and two callbacks to setup. The expand callback writes the flag back
 * and may log an event, and the hashtag callback logs the tapped tag. Logging goes through the
 * hosting fragment only when that fragment implements PPDLogProvider.
 */
package com.velbenor.cjmall.purpledot.component.ui.expandablehashtag

import util.ViewPaddingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.velbenor.cjmall.domain.constants.PPDComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDExpandableHashTagTextEntity
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.view.ExpendableHashTagTextView
import com.velbenor.log.purpledot.PPDLogProvider

class PPDExpandableHashTagTextComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ExpendableHashTagTextView(context, attrs, defStyleAttr), PPDComponentView {

    /**
     * Profile-info components log a profile expand event; any other type, or no bound entity, logs
     * a feed expand event.
     */
    fun sendGAClickExpand() {
        val entity = uiModel?.entity as? PPDExpandableHashTagTextEntity
        if (entity?.componentType == PPDComponentType.PROFILE_INFO) {
            (findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(entity)?.sendProfileExpandText()
        } else {
            (findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(entity)?.sendFeedExpandText()
        }
    }

    private fun sendGAClickHashTag(tag: String) {

        // Read from the stored model when the tag is tapped, so platformType and contentsId are
        // null if no entity of this type is bound.
        val entity = uiModel?.entity as? PPDExpandableHashTagTextEntity
        val platformType = entity?.platformType
        val contentsId = entity?.contentsId

        (findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(entity)?.sendMoveHashTagRelatedContent(tag, platformType, contentsId)
    }


    private var uiModel: PPDUiModel? = null

    init {
        // Sets 20dp side padding; setUiModel replaces the top padding on every bind.
        setPadding(20.toPx().toInt(), 0, 20.toPx().toInt(), 0)
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        val entity = (uiModel?.entity as? PPDExpandableHashTagTextEntity) ?: PPDExpandableHashTagTextEntity()
        // The flag is stored inverted relative to what the callback reports. If the callback
        // reports false, true is saved, and on the next bind setup gets !true = false, the same
        // value the callback last reported. A missing model or key reads as false.
        val state = uiModel?.savedUiState?.getBoolean(UI_STATE_KEY_EXPAND) ?: false
        ViewPaddingUtil.setTopPadding(
            view = this,
            top = (if (entity.isFirstExtraEntity) 20 else 16).toPx().toInt()
        )

        // Null or empty text hides the whole component.
        visibility = if (entity.contentText?.isNotEmpty() == true) View.VISIBLE else View.GONE
        setup(
            entity.contentText ?: "",
            entity.tagList ?: listOf(),
            !state,
            expandedCallBack = { state ->
                // Remember the expanded state so it survives rebinding
                uiModel?.savedUiState?.putBoolean(UI_STATE_KEY_EXPAND, !state)

                if (!state) {
                    sendGAClickExpand()
                }

            },
            hashtagClickCallback = {
                sendGAClickHashTag(it)
            }
        )

        // Assigned after setup; the logging methods read the entity from this field when a
        // callback fires.
        this.uiModel = uiModel
    }

    companion object {
        const val UI_STATE_KEY_EXPAND = "expandable_hash_tag_textview_expand"
    }
}
