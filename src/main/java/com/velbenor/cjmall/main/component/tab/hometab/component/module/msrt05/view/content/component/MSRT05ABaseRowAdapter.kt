/*
 * Base RecyclerView adapter for the MSRT05A rows. It holds the item list, the module info and the
 * home tab id, and it reports one view type, taken from viewType, for every position. Subclasses
 * bind their rows from these protected fields once setData has filled them.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.component

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

abstract class MSRT05ABaseRowAdapter<ITEM, VH : RecyclerView.ViewHolder>(
    var viewType: ViewType
) : RecyclerView.Adapter<VH>() {
    /**
     * Each value is what getItemViewType returns and what subclasses compare against in
     * onCreateViewHolder.
     */
    enum class ViewType(val value: Int) {
        SIMPLE_PRODUCT(0),
        DETAIL_PRODUCT(1),
        PGM(3),
        PGM_VIDEO(4),
        HIGHLIGHT_CLIP(5)
    }

    protected val itemList = arrayListOf<ITEM>()
    protected var baseModuleInfoEntity: ModuleBaseInfoEntity? = null
    protected var homeTabId: String? = null

    /**
     * This does not notify observers, so rows pick up the new type only after a later notify, such
     * as the one in setData.
     */
    fun changeAdapterViewType(viewType: ViewType) {
        this.viewType = viewType
    }

    fun getAdapterViewType(): Int = viewType.value
    /**
     * JvmName stops this getter from clashing on the JVM with the getAdapterViewType function,
     * which has the same signature.
     */
    val adapterViewType: Int @JvmName("adapterViewTypeProperty") get() = getAdapterViewType()

    override fun getItemCount() = itemList.size
    override fun getItemViewType(position: Int) = getAdapterViewType()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<ITEM>, baseModuleInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?) {
        this.baseModuleInfoEntity = baseModuleInfoEntity
        this.homeTabId = homeTabId

        itemList.clear()
        itemList.addAll(list)

        notifyDataSetChanged()
    }
}
