/*
 * Backs a RecyclerView for one MVOD10 module: setData stores the module model and home tab id,
 * fills itemList from the model's content list and triggers a full rebind. For each entry,
 * getItemViewType returns 0 (video) or 1 (product item), and onCreateViewHolder builds the
 * matching view for that number. onBindViewHolder then hands the entry, the module's base info and
 * the tab id to that view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.view.component

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.BaseContentListItemUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.ShortsInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10AItemContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10AVideoContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10ContentUiModel

import java.util.ArrayList

class MVOD10ContentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var homeTabId: String? = null
    private var model: MVOD10ContentUiModel? = null
    /**
     * Public and mutable, and getItemCount and binding read it directly, so any change made
     * outside setData needs its own notify call.
     */
    val itemList: ArrayList<BaseContentListItemUiModel> = ArrayList()
    private var shortsInfo:ShortsInfoUiModel? = null

    class MVOD10VideoViewHolder(
        val view: MVOD10VideoView
    ) : RecyclerView.ViewHolder(view) {
        fun bind(
            item: MVOD10AVideoContentUiModel?,
            moduleUiModel: ModuleBaseInfoUiModel?,
            homeTabId: String?
        ) {
          view.setData(item, moduleUiModel, homeTabId)
        }
    }

    class MVOD10ItemViewHolder(
        val view: MVOD10ItemView
    ) : RecyclerView.ViewHolder(view) {
        fun bind(
            item: MVOD10AItemContentUiModel?,
            moduleUiModel: ModuleBaseInfoUiModel?,
            homeTabId: String?
        ) {
            view.setData(item, moduleUiModel, homeTabId)
        }
    }

    override fun getItemCount(): Int {
        return this.itemList.size
    }

    /**
     * Returns 1 only for a product item model that is not also a video model; anything else,
     * including an empty list or an out-of-range position, is 0 and gets a video holder.
     */
    override fun getItemViewType(position: Int): Int {
        if (itemList.isEmpty() || position < 0 || position >= itemList.size) {
            return 0
        }
        val content = itemList[position]
        if(content !is MVOD10AVideoContentUiModel && content is MVOD10AItemContentUiModel){
            return 1
        } else{
            return 0
        }
    }

    /**
     * Both the holder and the entry are cast softly, so a type mismatch skips binding instead of
     * throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                (holder as? MVOD10VideoViewHolder)?.bind(
                    this.itemList.getOrNull(position) as? MVOD10AVideoContentUiModel,
                    model?.moduleBaseInfo,
                    homeTabId
                )
            }
            1 -> {
                (holder as? MVOD10ItemViewHolder)?.bind(
                    this.itemList.getOrNull(position) as? MVOD10AItemContentUiModel,
                    this.model?.moduleBaseInfo,
                    homeTabId
                )
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            MVOD10VideoViewHolder(
                com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.view.component.MVOD10VideoView(
                    parent.context
                )
            )
        } else {
            MVOD10ItemViewHolder(
                MVOD10ItemView(
                    parent.context
                )
            )
        }
    }

    /**
     * The list is cleared and the adapter notified first, so a null model or a null content list
     * leaves the adapter empty.
     */
    fun setData(model: MVOD10ContentUiModel?, homeTabId: String?) {
        this.model = model
        this.homeTabId = homeTabId
        this.itemList.clear()
        notifyDataSetChanged()

        if (model != null) {
            model.contentList?.let { contents ->
                val isVideo = contents.firstOrNull() is MVOD10AVideoContentUiModel
                if (isVideo) {
                    this.shortsInfo = (this.model?.contentList?.firstOrNull() as? MVOD10AVideoContentUiModel)?.shortsInfo
                    this.itemList.addAll(contents)
                    notifyDataSetChanged()
                } else {
                    this.shortsInfo = null
                }
            }
        }
    }
}
