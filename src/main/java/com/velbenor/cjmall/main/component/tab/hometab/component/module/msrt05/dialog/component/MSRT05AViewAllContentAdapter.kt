/*
 * Shows the full list of one home module's content as a RecyclerView, mixing real content entities
 * with String markers for the loading, retry and move-to-live-show rows. setData replaces the
 * whole list, getItemViewType turns each element into a view type, and onCreateViewHolder builds
 * the matching row. Content rows come from ModuleFactory and are wrapped in ContentViewHolder,
 * which passes the entity to whichever MSRT05A parts view it holds. Retry and live-show taps are
 * sent back through OnClickAdapterItem.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog.component

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.MoveLiveshowBinding
import app.databinding.ViewCommonErrorBinding

import com.velbenor.cjmall.domain.constants.ModuleConstants
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05AContentEntity
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05AExhibitionContentModuleParts
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05AHighlightClipContentModuleParts
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05AItemListContentModuleParts
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05ANoticeContentModuleParts
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05APgmContentModuleParts
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05AVideoContentModuleParts
import com.velbenor.cjmall.module.factory.ModuleFactory

class MSRT05AViewAllContentAdapter(
    private val homeTabId: String?,
    private val clickListener: OnClickAdapterItem
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds MSRT05AContentEntity items and String markers together, so every reader has to check
     * the element type.
     */
    private val contentList = mutableListOf<Any>()

    /**
     * Counts only content entities, so a trailing "Loading" or retry marker is left out of the
     * count.
     */
    fun getContentCount() = contentList.filterIsInstance<MSRT05AContentEntity>().size

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * An entity maps through ModuleConstants.MODULE_TYPE, and an unknown moduleType gives -1.
     * "Loading" gives -200 and "MoveLiveShow" gives -400. Any other element becomes the retry row,
     * so any String other than those two shows the error view.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = contentList[position]) {
            is MSRT05AContentEntity -> {
                ModuleConstants.MODULE_TYPE[item.moduleType] ?: -1
            }
            "Loading" -> LoadingViewType
            "MoveLiveShow" -> MoveLiveShowViewType
            else -> RetryViewType
        }
    }

    /**
     * Looks only at the last element, and "MoveLiveShow" also counts as a String here. last()
     * throws on an empty list, so call this only after setData has put something in.
     */
    fun isLoadingOrRetry(): Boolean {
        return contentList.last() is String
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only content rows get bound, because marker rows show fixed views with nothing to fill
        // in.
        if (holder is MSRT05AViewAllContentAdapter.ContentViewHolder) {
            (contentList[position] as? MSRT05AContentEntity)?.let { entity ->
                holder.onBind(entity)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Marker types are negative, which keeps them in this branch. An entity whose
            // moduleType is unknown gives -1, matches none of the three markers and gets the blank
            // view.
            viewType < 0 -> {
                // Loading 이나 Retry 같은 데이터를 가져오지 못하는 것
                when (viewType) {
                    LoadingViewType -> {
                        // loading view
                        object: RecyclerView.ViewHolder(CommonLoadingView(parent.context)) {

                        }
                    }

                    RetryViewType -> {
                        // retry view
                        ViewCommonErrorBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ).let {
                            // A tap anywhere on the error layout asks the owner to reload.
                            it.errorLayout.setOnClickListener {
                                clickListener.onRetryClick()
                            }
                            object: RecyclerView.ViewHolder(it.root) {

                            }
                        }
                    }

                    MoveLiveShowViewType -> {
                        MoveLiveshowBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        ).let {
                            it.container.setOnClickListener {
                                clickListener.onMoveLiveShowClick()
                            }
                            object: RecyclerView.ViewHolder(it.root) {

                            }
                        }
                    }

                    else -> {
                        // 빈 뷰 반환
                        object: RecyclerView.ViewHolder(View(parent.context)) {

                        }
                    }
                }
            }

            else -> {
                // Turns the view type back into a module type for ModuleFactory. If the factory
                // returns null, the row is a blank View. Otherwise getModule is called a second
                // time, and that result becomes the holder's view.
                ModuleTypeConstants.indexOf(viewType).let {
                    when (ModuleFactory.getModule(parent.context, it)) {
                        null -> {
                            // 빈 뷰 반환
                            object: RecyclerView.ViewHolder(View(parent.context)) {

                            }
                        }

                        else -> ContentViewHolder(ModuleFactory.getModule(parent.context, it), homeTabId)
                    }
                }
            }
        }
    }

    /**
     * Replaces the whole list and redraws every row. Markers must be put in the given list by the
     * caller, for example content followed by "Loading" while the next page is fetched.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<Any>) {
        contentList.clear()
        contentList.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * view is the parts view built by ModuleFactory, and homeTabId is passed along to it on each
     * bind.
     */
    class ContentViewHolder(val view: View, val homeTabId: String?) : RecyclerView.ViewHolder(view) {

        private var entity: MSRT05AContentEntity? = null

        /**
         * Stores the entity, then calls setData on the matching parts view with the flag true. A
         * view of any other type is left unbound.
         */
        fun onBind(entity: MSRT05AContentEntity) {
            this.entity = entity
            when (view) {
                is MSRT05AExhibitionContentModuleParts -> view.setData(entity, homeTabId, true)
                is MSRT05AItemListContentModuleParts -> view.setData(entity, homeTabId, true)
                is MSRT05ANoticeContentModuleParts -> view.setData(entity, homeTabId, true)
                is MSRT05APgmContentModuleParts -> view.setData(entity, homeTabId, true)
                is MSRT05AVideoContentModuleParts -> view.setData(entity, homeTabId, true)
                is MSRT05AHighlightClipContentModuleParts -> view.setData(entity, homeTabId, true)
            }
        }
    }


    /**
     * Implemented by the screen that owns the list, which decides what retrying and moving to the
     * live show do.
     */
    interface OnClickAdapterItem {
        fun onRetryClick()
        fun onMoveLiveShowClick()
    }

    companion object {


        /**
         * These stay negative and distinct so getItemViewType and onCreateViewHolder can tell
         * marker rows apart from module rows.
         */
        const val LoadingViewType = -200
        const val RetryViewType = -300
        const val MoveLiveShowViewType = -400
    }
}
