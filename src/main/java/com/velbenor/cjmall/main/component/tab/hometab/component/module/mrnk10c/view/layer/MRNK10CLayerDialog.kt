/*
 * Full-screen dialog that lists category rankings in a two-column grid. Callers must call register
 * before the dialog is shown. Register stores the tab id, the dismiss callback and a category
 * entity converted from the title entity, and onCreateView then passes that entity to the tab
 * view. The tab view can call back into requestApi, which loads items through the activity-scoped
 * HomeDisplayViewModel. Results come in through setRankData, and clearRankData hides the list.
 * Dismissing runs the callback at once and finishes the framework dismissal 100 ms later.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.layer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.databinding.Mrnk10cAllLayerBinding

import com.ralnomex.ecomm.common.dialog.InsetSystemBarsDialogFragment
import com.velbenor.AppResources
import com.velbenor.cjmall.common.deco.GridSpacingItemDecoration
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.param.MRNK10Parameter
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10c.MRNK10CTitleEntity
import com.velbenor.cjmall.main.component.module.component.listing.HorizontalListingProductEntity
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
import com.velbenor.log.module.hometab.mrnk10c.LogMRNK10C

class MRNK10CLayerDialog: InsetSystemBarsDialogFragment() {

    private var entity: MRNK10CCategoryListEntity? = null
    lateinit var binding: Mrnk10cAllLayerBinding
    private lateinit var sharedViewModel: HomeDisplayViewModel
    private var homeTabId: String? = null
    private var adapter: MRNK10CLayerContentAdapter? = null
    private var dismissListener: (() -> Unit)? = null


    companion object {
        const val COLUMN_SIZE = 2
    }
    

    override fun getBindingRootView(): View = binding.root

    fun onClickClose() {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, AppResources.style.AppTheme_NoActionBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * Back presses go through this fragment's onDismiss, so the dismiss listener and the
             * delayed teardown run just as they do for other dismissals.
             */
            override fun onBackPressed() {
                dialog?.let { onDismiss(it) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, AppResources.layout.dialog_mrnk10c_all_layer, null, false)

        // The view model is scoped to the activity, so this dialog shares the instance used by
        // other fragments in the same activity.
        sharedViewModel = ViewModelProvider(requireActivity()).get(HomeDisplayViewModel::class.java)


        binding.titleText.text = getString(AppResources.string.show_all)

        // The entity must already be set by register; otherwise the tab view receives null.
        binding.tabView.setData(entity, homeTabId, this)

        // Dimension values are truncated to whole pixels before they are passed to the grid
        // decoration.
        val left = resources.getDimension(AppResources.dimen.size_24dp).toInt()
        val right = resources.getDimension(AppResources.dimen.size_12dp).toInt()
        val height = resources.getDimension(AppResources.dimen.size_80dp).toInt()


        binding.listContainer.addItemDecoration(GridSpacingItemDecoration(COLUMN_SIZE, left, right, false, true, height))

        binding.closeButton.setOnClickListener {
            val logger = LogMRNK10C()
            logger.clickCloseLayer(homeTabId, entity?.moduleBaseInfo)
            dismiss()
        }


        return binding.root
    }

    override fun onDismiss(di: DialogInterface) {

        // The listener is invoked immediately, before the base class finishes dismissal.
        dismissListener?.invoke()

        // The base onDismiss is deferred 100 ms on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            super.onDismiss(di)
        }, 100)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The fields set by register are not saved anywhere in this class, so a dialog recreated
        // from non-empty saved state would lack them and is closed instead.
        if (savedInstanceState != null && !savedInstanceState.isEmpty) {
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained. It has to run before the view is created, because
     * onCreateView reads the entity and the tab id.
     */
    fun register(
        homeTabId: String?,
        mrnK10CTitleEntity: MRNK10CTitleEntity,
        dismissListener: () -> Unit
    ): MRNK10CLayerDialog {
        this.dismissListener = dismissListener
        this.homeTabId = homeTabId
        entity = convertCategoryEntity(mrnK10CTitleEntity)
        return this
    }

    fun requestApi(param: Any?, listener: ((Any) -> Unit)?) {
        // With no listener, or with a parameter that is not an MRNK10Parameter, nothing is
        // requested. Otherwise the loaded result is passed unchanged to the listener.
        if (listener != null) {
            val mir10bParam = param as? MRNK10Parameter ?: return
            sharedViewModel.loadMRNK10ItemList(mir10bParam) { listener.invoke(it) }
        } else {
            return
        }
    }

    fun clearRankData() {
        binding.listContainer.visibility = View.GONE
    }

    fun setRankData(list: ArrayList<HorizontalListingProductEntity>?) {
        // A null or empty list hides the grid; a non-empty one shows it.
        if (list.isNullOrEmpty().not()) {
            binding.listContainer.visibility = View.VISIBLE

            // The adapter is created on the first non-empty result and reused for later ones.
            if (adapter == null) {
                adapter = MRNK10CLayerContentAdapter(list!!, homeTabId)
                binding.listContainer.adapter = adapter
            } else {
                adapter?.updateData(list!!)
            }

            // Each new result resets the scroll position to the top.
            binding.listContainer.scrollToPosition(0)
        } else {
            binding.listContainer.visibility = View.GONE
        }
    }


    /**
     * TITLE 데이터를 Content 데이터로 변환하여 사용
     */
    private fun convertCategoryEntity(entity: MRNK10CTitleEntity): MRNK10CCategoryListEntity {
        return MRNK10CCategoryListEntity().apply {
            this.moduleBaseInfo = entity.moduleBaseInfo
            this.categoryRankList = entity.categoryRankList
            this.dataSource = entity.dataSource
            this.tgtItemTpCd = entity.tgtItemTpCd
            this.contsId = entity.contsId
            this.dispCnt = entity.dispCnt

            // Only the first category is checked: if its rank list is null or empty, the entity is
            // marked REQUEST and fetchRequestApiStatus is called.
            val content = entity.categoryRankList?.firstOrNull()
            if (content?.rankList.isNullOrEmpty()) {
                this.requestApiStatus = MRNK10CCategoryListEntity.RequestApiStatus.REQUEST
                this.fetchRequestApiStatus()
            }
        }
    }
}
