/*
 * Shows a horizontal strip of category tabs for a bundle and, on a tab click, swaps the product
 * rows shown under it in the main fragment's list. setData must run first: it stores the fragment,
 * home tab id and model and wires the adapter whose click listener later reads them. A click saves
 * the position on the model, syncs the sticky helper and the adapter, removes the previous
 * category's rows after this module and inserts the new category's rows in the same spot, then
 * scrolls this module's row to offset 0.
 */
package com.velbenor.cjmall.deal.common.bundle.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BundleCategoryBinding
import com.ralnomex.ecomm.common.sticky.helper.StickySortingHeaderHelper
import com.ralnomex.ecomm.common.sticky.view.StickySortingHeader
import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.sortingtab.SortingTabAdapter
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.deal.common.bundle.model.DMDLBundleCategoryModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.view.BaseModule

/**
 * DMDL bundle category tab module
 */
class DMDLBundleProductCategoryTabModule @JvmOverloads constructor(
    context: Context
) : BaseModule(context), StickySortingHeader {
    /*binding*/
    val binding: BundleCategoryBinding = BundleCategoryBinding.bind(LayoutInflater.from(context).inflate(AppResources.layout.module_dmdl_bundle_category, null))
    /*model*/
    var model:DMDLBundleCategoryModel? = null
    /*group id*/
    var groupId = 0
    /*main fragment*/
    var mainFragment: MainFragment? = null
    /*category adapter*/
    private val categoryTabAdapter: SortingTabAdapter = SortingTabAdapter()
    /*layout manager*/
    val linearLayoutManager = LinearLayoutManager(context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }
    /*header helper*/
    private val headerHelper: StickySortingHeaderHelper = StickySortingHeaderHelper(this)

    /*add view*/
    init {
        addModule(binding.root)
    }

    override fun getHeaderHelper(): StickySortingHeaderHelper = headerHelper

    /*on attached to window*/
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Tells the helper each time the view is attached, after the superclass has handled it.
        headerHelper.attachedFromWindow()
    }

    fun setData(model:DMDLBundleCategoryModel, homTabId:String?, mainFragment: MainFragment){
        this.mainFragment = mainFragment
        // Stored on the inherited field because insertProductItem passes it to the fragment when
        // adding rows.
        mHomeTabId = homTabId
        /*model*/
        this.model = model
        /*group id*/
        groupId = model.groupId
        /*category list*/
        binding.sortingTabList.apply {
            adapter = categoryTabAdapter
            layoutManager = linearLayoutManager
        }

        /*list*/
        categoryTabAdapter.setData(model.categoryTabInfoList, model.position, itemClickListener)
    }

    override fun setStickyHeader() {
        headerHelper.setStickyHeader()
    }
    override fun onScrolledFirstItemIndex(index: Int) {
    }

    /**
     * Passed to the adapter in setData; before setData has run, the model and fragment are null,
     * so a click only updates the helper and the adapter.
     */
    val itemClickListener: (Int, SortingTabInfo?) -> Unit = { position: Int, sortingTabInfo: SortingTabInfo? ->
        /*select item*/
        model?.position = position
        /*select sticky content*/
        headerHelper.selectSortingItem(position, true)
        /*update selected tab*/
        categoryTabAdapter.setSelectedPosition(position)

        /*update product item*/
        model?.prevSelectedPosition?.let {
            // Rows are swapped only when a previous position is recorded and differs from the
            // click. Deletion must come first because both steps place rows after this module's
            // row. For example, a module at list index 5 whose old category had 3 items loses rows
            // 6 to 8, and the new items are then inserted from 6.
            if(model?.prevSelectedPosition != position){
                deleteProductItem(it)
                insertProductItem(position)
                model?.prevSelectedPosition = position
            }
        }

        /*scroll to category position*/
        model?.let{
            // Nothing scrolls if the fragment, its module list or the index conversion gives null.
            val positionend = mainFragment?.moduleList?.indexOf(it)?.let{ homeIndex ->
                mainFragment?.moduleIndexToListIndex(homeIndex)
            }
            if(positionend != null)
                mainFragment?.scrollToPositionWithOffset(positionend,0)
        }
    }

    /*delete product item*/
    private fun deleteProductItem(targetPosition:Int){
        // Returns when the fragment or its list is null; a module index of 0 or below removes
        // nothing.
        val homeIndex = mainFragment?.moduleList?.indexOf(model)?: return
        if(homeIndex > 0){
            val realPosition = mainFragment?.moduleIndexToListIndex(homeIndex) ?: 0
            // The removal count is the old category's item count, 0 when absent, so an empty
            // category removes nothing.
            val deleteSize = model?.categoryList?.get(targetPosition)?.categoryItemList?.size?: 0
            if(realPosition > 0 && deleteSize > 0){
                mainFragment?.removeList(realPosition + 1, deleteSize)
            }
        }
    }

    /*insert product item*/
    private fun insertProductItem(targetPosition:Int){
        if(mainFragment == null){
            return
        }

        if(model == null){
            return
        }

        if(model?.categoryList ==null){
            return
        }

        val category = model?.categoryList?.get(targetPosition)
        val categoryItemList = category?.categoryItemList ?: return

        /*content, module, groupId*/
        val contentApiTuple = model?.contentApiTuple ?: return
        val moduleApiTuple = model?.moduleApiTuple ?: return
        val groupId = model?.groupId ?: return
        // Every new item is given the bundle's content tuple, module tuple and group id; if any of
        // these is null, nothing is inserted.
        categoryItemList.forEach{
            it?.contentApiTuple = contentApiTuple
            it?.moduleApiTuple = moduleApiTuple
            it?.groupId = groupId
        }

        val homeIndex = mainFragment?.moduleList?.indexOf(model)?: return
        if(homeIndex > 0){
            // A copy of the items is inserted right after this module's row, which is the spot
            // deleteProductItem cleared.
            val positionend = mainFragment?.moduleIndexToListIndex(homeIndex)?.plus(1)?: 0
            mainFragment?.insertList(positionend, ArrayList(categoryItemList), mHomeTabId)
        }
    }

    /*sorting tab*/
    override fun getStickyRecyclerView(): RecyclerView = binding.sortingTabList
    /*update sorting tab*/
    override fun updateSortingTab() {
        // Highlights the tab saved on the model, or the first tab when there is no model.
        categoryTabAdapter.setSelectedPosition(model?.position ?: 0)
    }
    /*select sorting position*/
    override fun getSelectedPosition() = model?.getSelectedPosition() ?: 0
    /*get parent view*/
    override fun getParentView(): View? = (parent as? View)
    /*sorting tab*/
    override fun getOriginalRecyclerView(): RecyclerView = binding.sortingTabList

}
