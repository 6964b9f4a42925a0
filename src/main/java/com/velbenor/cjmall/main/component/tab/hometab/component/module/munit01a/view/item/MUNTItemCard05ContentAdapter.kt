/*
 * Supplies card views for the items of a unit's first content. With two or more items it reports a
 * fixed large count and maps each position back to an item by modulo, so the items repeat. Each
 * view gets its width from the unit's displayContentWdt when it is created. Each view also gets
 * the whole unit plus an index instead of a single item.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard05UnitEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.component.MUNTItemCard05ContentView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub

class MUNTItemCard05ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var model: MUNTItemCard05UnitEntity? = null
    private var homeTabId: String? = null
    val contentList = ArrayList<ItemInfoEntity>()
    /**
     * Until setData supplies a width, -1 is used, which Android layout params read as
     * MATCH_PARENT.
     */
    private var contentWd = -1

    /**
     * The list is rebuilt on every call. A null entity empties it but keeps the previous width.
     */
    fun setData(entity: MUNTItemCard05UnitEntity?, homeTabId: String?) {
        this.homeTabId = homeTabId
        model = entity
        contentList.clear()
        val content = entity?.contentList?.getOrNull(0)
        entity?.let {
            contentWd = it.displayContentWdt
        }
        content?.itemInfoList?.let {
            contentList.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * An item with shortsInfo gets the video view type, and any other item gets the plain content
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        val entity = contentList.getOrNull(position % contentList.size)
        return if (entity?.shortsInfo != null) {
            ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT_VIDEO_CONTENT.code
        } else {
            ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT_CONTENT.code
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the video type builds its view with the PLAYER_TYPE_02 media type.
        val view = if (viewType == ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT_VIDEO_CONTENT.code) {
            MUNTItemCard05ContentView(parent.context, mediaType = MediaViewStub.MediaType.PLAYER_TYPE_02)
        } else {
            MUNTItemCard05ContentView(parent.context)
        }
        view.layoutParams = ConstraintLayout.LayoutParams(contentWd, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        return MUNTItemCard05ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Folds the adapter position into the item list. For example, with 3 items, position 5
        // maps to index 2.
        val positionInTemplate = position % contentList.size

        if (contentList.size <= positionInTemplate) {
            return
        }

        when (holder) {
            is MUNTItemCard05ViewHolder -> {
                // The view receives the unit and the index and looks up the item itself, so the
                // index must match the unit's first content list.
                holder.view.setData(model, positionInTemplate, homeTabId)
            }
        }
    }

    /**
     * item 개수
     * 2개 이상 -> MAX_COUNT
     *      이상 -> 2개 이상의 Item 받아온 경우 무한 페이징처리
     *      이하 -> 1개의 경우 -> contentList.size
     *             0개의 경우 -> index 탈 일이 없으므로 0
     */
    override fun getItemCount(): Int = if (contentList.size <= 1) contentList.size else MAX_COUNT

    class MUNTItemCard05ViewHolder(val view: MUNTItemCard05ContentView) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * Upper bound on the reported count for two or more items; positions past it do not exist,
         * so the repetition ends after 2000 cards.
         */
        private const val MAX_COUNT = 2000
    }

}
