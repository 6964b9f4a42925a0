/*
 * Shows a two-column product grid inside a dialog layer and lets a tap on a product either hand it
 * to a visible PPDPlayerDetailFragment or open the item detail web page, then dismiss the parent
 * dialog. Products come either from a list passed in (prefetched type) or from one of three
 * view-model requests chosen by FetchType, using strings read from the arguments bundle. The view
 * model's itemList LiveData drives both the adapter and the loading, error and empty views. For
 * the shorts and shortsip channels, two tabs switch between fetch types. lastFetchType remembers
 * the last request so the error view's retry can repeat it.
 */
package com.velbenor.cjmall.purpledot.fragment.itemlayer

import textstyle.TextStyleUtil
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentPurpleDotItemListingBinding
import com.velbenor.R
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.dialog.product.component.OtherProductListAdapter
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.view.RadiusConstraintLayout
import com.velbenor.cjmall.domain.constants.ApiServiceErrorType
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.purpledot.constants.PPDConstants
import com.velbenor.cjmall.purpledot.fragment.PPDUiState
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailFragment
import com.velbenor.log.purpledot.component.LogPPDItemLayer
import dagger.hilt.android.AndroidEntryPoint

/**
 * Layer type, list and log object arrive through the constructor, and getInstance is the builder
 * that splits them out of a caller's Bundle.
 */
@AndroidEntryPoint
class PPDItemListingFragment(
    private val displayItemList: List<ItemInfoEntity>?,
    private val layerType: PPDConstants.ItemLayerType,
    private val logGA: LogPPDItemLayer?
) : Hilt_PPDItemListingFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through the nullable
     * getter with ?., so calls outside that window do nothing.
     */
    private var _viewBinding: FragmentPurpleDotItemListingBinding? = null
    private val viewBinding get() = _viewBinding

    private val viewModel: PPDItemListingViewModel by viewModels()

    /**
     * Whitespace-free label of the selected tab, sent with tab and item-click logs; it stays null
     * when the tabs are hidden.
     */
    private var currentTabName: String? = null
    /**
     * Stays null in prefetched mode, because fetchData is never called there, so the retry
     * callback then does nothing.
     */
    private var lastFetchType: FetchType? = null // 마지막 데이터 로드 상태 저장

    companion object {
        // ✅ `Serializable`을 활용하여 Bundle에서 로그 객체 가져오기
        private fun getLogGA(bundle: Bundle?): LogPPDItemLayer? {
            // The typed getSerializable overload is used from API 33; older versions fall back to
            // a cast with as?, which yields null on a type mismatch. The key is then removed from
            // the caller's bundle, so it is not copied into the fragment's arguments.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getSerializable("logGA", LogPPDItemLayer::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle?.getSerializable("logGA") as? LogPPDItemLayer
            }.also { bundle?.remove("logGA") }
        }

        // ✅ `Serializable`을 활용하여 Bundle에서 ItemLayerType 가져오기
        private fun getItemLayerType(bundle: Bundle?): PPDConstants.ItemLayerType {
            // Same read-and-remove as getLogGA; a missing or wrongly typed value falls back to
            // TYPE_PREFETCHED_DATA.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle?.getSerializable("itemLayerType", PPDConstants.ItemLayerType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle?.getSerializable("itemLayerType") as? PPDConstants.ItemLayerType
            }.also { bundle?.remove("itemLayerType") }
                ?: PPDConstants.ItemLayerType.TYPE_PREFETCHED_DATA
        }

        /**
         * Order matters: both readers run first and strip their keys, then the remaining keys are
         * copied into a fresh arguments bundle. A null bundle gives empty arguments and the
         * prefetched type.
         */
        fun getInstance(bundle: Bundle?, displayItemList: List<ItemInfoEntity>?): PPDItemListingFragment {
            val logGA = getLogGA(bundle)
            val layerType = getItemLayerType(bundle)
            return PPDItemListingFragment(displayItemList, layerType, logGA).apply {
                arguments = Bundle().apply { bundle?.let { putAll(it) } }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _viewBinding = FragmentPurpleDotItemListingBinding.inflate(inflater, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeViewModelData()

        // The prefetched type hands the given list (empty when null) to the view model. Every
        // other layer type starts with RELATED_CONTENT, which matches the tab selected first in
        // initView.
        when (layerType) {
            PPDConstants.ItemLayerType.TYPE_PREFETCHED_DATA -> viewModel.fetchData(displayItemList ?: listOf())
            else -> fetchData(FetchType.RELATED_CONTENT)
        }
    }

    /**
     * Missing argument keys are passed on as null. The type is stored after the request is issued,
     * so a later retry repeats exactly this request.
     */
    private fun fetchData(type: FetchType) {
        when (type) {
            FetchType.RELATED_CONTENT -> viewModel.getRelatedContentProductList(
                contentId = arguments?.getString("contsId"),
                platformType = arguments?.getString("platformType")
            )
            FetchType.RELATED_SHORTS -> viewModel.getRelatedShortsItemProductList(
                itemCode = arguments?.getString("itemCd")
            )
            FetchType.LAST_BROADCAST -> viewModel.getLastBroadcastItemProductList(
                pgmCode = arguments?.getString("pgmCode"),
                bdStrDtm = arguments?.getString("pgmBdStrDtm")
            )
        }
        lastFetchType = type // 데이터 요청 후 상태 저장
    }

    private enum class FetchType {
        RELATED_CONTENT,
        RELATED_SHORTS,
        LAST_BROADCAST
    }

    private fun initView() {
        viewBinding?.closeButton?.setOnClickListener {
            logGA?.sendCloseItemLayerAction()
            onClickedClose()
        }

        // Offsets give a 12dp gap between columns and 24dp below each row. For example, position 4
        // is even (left column) and gets 6dp on its right, while position 3 is odd and gets 6dp on
        // its left. Views without an adapter position are skipped.
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(context, 2)
        viewBinding?.recyclerView?.adapter = itemListAdapter
        viewBinding?.recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                if (position % 2 == 0) outRect.right = ConvertUtil.dpToPixel(parent.context, 6)
                else outRect.left = ConvertUtil.dpToPixel(parent.context, 6)
                outRect.bottom = ConvertUtil.dpToPixel(parent.context, 24)
            }
        })

        // The retry callback re-issues whichever request ran last.
        viewBinding?.error?.initView(message = null) {
            // ✅ 에러 발생 시, 마지막 요청된 데이터 다시 요청
            lastFetchType?.let { fetchData(it) }
        }

        // Only the shorts channels get the tab row. The footer tab is styled unselected and the
        // tab name is taken from priceText, which matches the RELATED_CONTENT fetch issued in
        // onViewCreated.
        if (isShortsChannel() || isShortsIPChannel()) {
            viewBinding?.topCard?.visibility = View.VISIBLE
            setTabUi(viewBinding?.footerCard, viewBinding?.footerText, false)
            setTabText(isShortsIPChannel())

            // The first tab always reloads related content, whichever shorts channel is active.
            viewBinding?.bottomCard?.setOnClickListener {
                setTabUi(viewBinding?.bottomCard, viewBinding?.priceText, true)
                setTabUi(viewBinding?.footerCard, viewBinding?.footerText, false)
                fetchData(FetchType.RELATED_CONTENT)
                saveCurrentTabName(viewBinding?.priceText)
                logGA?.sendMoveClickTabAction(currentTabName)
            }

            viewBinding?.footerCard?.setOnClickListener {
                setTabUi(viewBinding?.footerCard, viewBinding?.footerText, true)
                setTabUi(viewBinding?.bottomCard, viewBinding?.priceText, false)
                // The second tab loads last-broadcast items for shortsip and related shorts for
                // shorts.
                fetchData(if (isShortsIPChannel()) FetchType.LAST_BROADCAST else FetchType.RELATED_SHORTS)
                saveCurrentTabName(viewBinding?.footerText)
                logGA?.sendMoveClickTabAction(currentTabName)
            }

            saveCurrentTabName(viewBinding?.priceText)
        } else {
            viewBinding?.topCard?.visibility = View.GONE
        }
    }

    /**
     * Exact, case-sensitive match on the channel code argument; a missing key matches neither
     * check.
     */
    private fun isShortsChannel(): Boolean = arguments?.getString("accountChannelTypeCode") == "shorts"
    private fun isShortsIPChannel(): Boolean = arguments?.getString("accountChannelTypeCode") == "shortsip"


    private fun observeViewModelData() {
        viewModel.itemList.observe(viewLifecycleOwner) { uiState ->
            if (uiState is PPDUiState.Success) {
                // A missing list becomes empty. The broadcast flag is true only when data reports
                // it as true, so null counts as false.
                itemListAdapter.setData(uiState.data?.itemList.orEmpty(), uiState.data?.isBroadcastItem == true)
                if (isShortsChannel() || isShortsIPChannel()) {
                    viewBinding?.subtitleText?.visibility = View.GONE
                } else {
                    viewBinding?.subtitleText?.visibility = View.VISIBLE
                    // Outside the shorts channels the subtitle shows the item count; with 5 items
                    // it reads "5".
                    viewBinding?.subtitleText?.text = uiState.data?.itemList?.size.toString()
                }
            } else {
                // Every non-success state clears the grid so stale products are not shown while
                // loading or after an error.
                itemListAdapter.setData(listOf())
            }

            setPageUiState(uiState = uiState)
        }
    }

    /**
     * Dismisses only when this fragment sits inside a DialogFragment; otherwise nothing happens.
     */
    private fun onClickedClose() {
        (parentFragment as? DialogFragment)?.dismiss()
    }

    // 현재 화면에 보이는 (다이얼로그가 아닌) 프래그먼트
    private fun findVisibleFragment(): Fragment? {
        // Scans the activity's fragment list in order and takes the first visible fragment that is
        // not a dialog, skipping the dialog that hosts this layer.
        return activity?.supportFragmentManager?.fragments?.firstOrNull { it.isVisible && it !is DialogFragment }
    }

    /**
     * Built when the fragment is constructed, so it already exists when initView attaches it. The
     * click callback logs first and closes the layer last, after the item has been routed.
     */
    private val itemListAdapter: OtherProductListAdapter = OtherProductListAdapter().apply {
        itemClickCallBack = { position, itemInfo ->
            logGA?.sendMoveItemDetailPageFromLayerAction(itemInfo = itemInfo, index = position, tabName = currentTabName)

            val fragment = findVisibleFragment()

            if (fragment is PPDPlayerDetailFragment) {
                // The player handles the item itself rather than opening a new screen.
                fragment.onClickedItem(itemInfo)
            } else {
                NavigationUtil.gotoItemDetailPageWebViewActivity(context, itemInfo.toUiModel())
            }

            onClickedClose()
        }
    }

    private fun saveCurrentTabName(tabTextView: TextView?) {
        // Removes all whitespace from the label, so "Related item" becomes "Relateditem".
        currentTabName = tabTextView?.text?.replace("\\s".toRegex(), "")
    }

    /**
     * At most one of loading, error and empty is visible at a time. None and Success hide all
     * three.
     */
    private fun setPageUiState(uiState: PPDUiState<*>) {
        when (uiState) {
            is PPDUiState.None, is PPDUiState.Success -> {
                viewBinding?.let {
                    it.loading.visibility = View.GONE
                    it.error.visibility = View.GONE
                    it.emptyView.visibility = View.GONE
                }
            }
            is PPDUiState.Error -> {
                // An error whose message equals RESPONSE_EMPTY's string form shows the empty view
                // instead of the retryable error view.
                if (uiState.message == ApiServiceErrorType.RESPONSE_EMPTY.toString()) {
                    viewBinding?.let {
                        it.loading.visibility = View.GONE
                        it.error.visibility = View.GONE
                        it.emptyView.visibility = View.VISIBLE
                    }
                } else {
                    viewBinding?.let {
                        it.loading.visibility = View.GONE
                        it.error.visibility = View.VISIBLE
                        it.emptyView.visibility = View.GONE
                    }
                }
            }
            is PPDUiState.Loading -> {
                viewBinding?.let {
                    it.loading.visibility = View.VISIBLE
                    it.error.visibility = View.GONE
                    it.emptyView.visibility = View.GONE
                }
            }
        }
    }

    private fun setTabText(isShortsIpChannel: Boolean) {
        // Falls back to the application instance when detached; the !! throws if both are null.
        val context = (context ?: CJmallApplication.instance)!!

        // The shortsip channel labels the tabs as broadcast and last-broadcast items, and shorts
        // labels them as shorts and related items, matching the fetch types the tab listeners use.
        val tabFirstText = when(isShortsIpChannel) {
            true -> context.getString(R.string.purple_dot_item_list_layer_tab_broadcase_item)
            false -> context.getString(R.string.purple_dot_item_list_layer_tab_shorts_item)
        }
        val tabSecondText = when(isShortsIpChannel) {
            true -> context.getString(R.string.purple_dot_item_list_layer_tab_last_broadcase_item)
            false -> context.getString(R.string.purple_dot_item_list_layer_tab_related_item)
        }

        viewBinding?.priceText?.text = tabFirstText
        viewBinding?.footerText?.text = tabSecondText
    }

    private fun setTabUi(tabView: RadiusConstraintLayout?, textView: TextView?, isSelected: Boolean) {
        // Returns without changes when the fragment is detached.
        val context = context ?: return

        // Selected tabs get a filled background and a different text style and color; unselected
        // ones get a transparent background.
        val bgColor = if (isSelected) ContextCompat.getColor(context, R.color.color2_1) else Color.TRANSPARENT
        val style = if (isSelected) R.style.t3b else R.style.t3
        val textColor = if (isSelected) ContextCompat.getColor(context, R.color.color2_2)
        else ContextCompat.getColor(context, R.color.color2_3)

        tabView?.getChangeAttributeBuilder()?.changeCardBackgroundColor(bgColor)?.build()
        textView?.let {
            // The text color is set after the style, so it is the last value applied to the view.
            TextStyleUtil.applyStyle(it, style)
            it.setTextColor(textColor)
        }
    }
}
