/*
 * Shows a curation title above a wrapping row of hashtag tabs, and tapping a tab filters the
 * curation's contents down to that hashtag and asks the hosting fragment to swap them in.
 * setUiModel fills the title and tabs and restores the chosen tab index from the model's
 * savedUiState. The inner adapter moves the highlight and calls onClickedSortingTabItem, which
 * decodes the compressed raw data, filters and maps it, stamps sequence values, saves the index
 * and sends a click log. Because uiModel is assigned only at the end of setUiModel, taps before
 * then do nothing.
 */
package com.velbenor.cjmall.purpledot.component.ui.curationtitle

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.FlowLayoutManager
import com.velbenor.cjmall.data.purpledot.mapper.PPDSimpleContentMapper
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationTitleEntity
import com.velbenor.cjmall.domain.purpledot.entity.setFront4Sequence
import com.velbenor.cjmall.domain.purpledot.entity.setFront7Sequence
import com.velbenor.cjmall.domain.purpledot.entity.setIncreaseFront9Sequence
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.fetcher.PPDContentModifyFetcher
import com.velbenor.cjmall.purpledot.view.PPDHashTagView
import com.velbenor.log.purpledot.PPDLogProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.databinding.CurationTitleWithSortingTabBinding

import org.json.JSONArray

class PPDCurationTitleWithSortingTabComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
): ConstraintLayout(context, attrs, defStyle), PPDComponentView {

    private val binding: CurationTitleWithSortingTabBinding
    private val sortingTabAdapter: HashTagSortingTabAdapter

    /**
     * Stays null until setUiModel runs, and while it is null any tab tap is ignored.
     */
    private var uiModel: PPDUiModel? = null

    companion object {
        /**
         * Key under which the selected tab index is kept in savedUiState, so the selection comes
         * back when the model is bound again.
         */
        private const val UI_STATE_KEY = "curation_title_with_sorting_selected_tab_index"
    }

    init {

        binding = DataBindingUtil.inflate<CurationTitleWithSortingTabBinding>(
            LayoutInflater.from(context),
            AppResources.layout.purple_dot_component_curation_title_with_sorting_tab,
            this,
            true
        )

        sortingTabAdapter = HashTagSortingTabAdapter()

        binding.list.adapter = sortingTabAdapter
        // Tabs wrap onto new lines, with 12dp between tabs and 8dp between rows, both converted to
        // pixels.
        binding.list.layoutManager = FlowLayoutManager().apply {
            setHorizontalGap(12.toPx().toInt())
            setVerticalGap(8.toPx().toInt())
        }
        // Turning off the item animator makes the two notifyItemChanged calls swap the highlight
        // without a change animation.
        binding.list.itemAnimator = null
    }


    private fun onClickedSortingTabItem(position: Int, hashTag: String) {
        uiModel?.let { uiModel ->

            val entity = uiModel.entity as? PPDCurationTitleEntity

            entity?.let { entity ->
                try {
                    val gson = Gson()
                    // Only decode the raw data when it was stored as a curation entity
                    val ppdCurationEntity = entity.compressedRaw?.let { compressed ->
                        val type = object : TypeToken<PPDCurationEntity>() {}.type
                        // The raw data is decoded only when its stored class type matches
                        // PPDCurationEntity. Otherwise the list stays null, Gson writes the text
                        // "null", and JSONArray throws, which the catch absorbs, so no content is
                        // replaced.
                        if (compressed.classType == type) {
                            gson.fromJson<PPDCurationEntity>(compressed.decompressString(), type)
                        } else {
                            null
                        }
                    }

                    // Keeps only the contents whose hashtag equals the tapped tab's text exactly.
                    val curationList = ppdCurationEntity?.contsList?.filter { curation ->
                        curation.hashtag == hashTag
                    }

                    val arr = JSONArray(gson.toJson(curationList))

                    // Every mapped item inherits the title entity's compressedRaw and
                    // componentType.
                    val ppdItems = PPDSimpleContentMapper().convert(arr).apply {
                        forEach {
                            it.compressedRaw = entity.compressedRaw
                            it.componentType = entity.componentType
                        }
                    }

                    // The 4th sequence value is copied from the title entity, and the 7th is the
                    // 1-based tab position, so tapping the third tab (position 2) gives 3.
                    ppdItems.setFront4Sequence(entity.sequenceInfo[4])
                    ppdItems.setFront7Sequence(position + 1)
                    ppdItems.setIncreaseFront9Sequence(1)

                    (findFragment<Fragment>() as? PPDContentModifyFetcher)?.replaceTabContent(entity, ppdItems)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Runs even when replacement failed. It stores the hashtag's index in the entity's
                // list rather than the adapter position: 0 when the list is null and -1 when the
                // tag is not found.
                this.uiModel?.savedUiState?.putInt(UI_STATE_KEY, entity.hashTagList?.indexOf(hashTag) ?: 0)
                sendGAClickTab(hashTag, position)
            }
        }
    }

    /**
     * Does nothing unless the hosting fragment is a PPDLogProvider that returns a model, and it
     * reports the tab position 1-based.
     */
    private fun sendGAClickTab(hashTag: String, position: Int) {

        val entity = uiModel?.entity as? PPDCurationTitleEntity
        val provider = findFragmentOrNull() as? PPDLogProvider
        val model = provider?.getComponentModel(entity)

        model?.let {
            it.sendClickSortingTag(hashTag, position + 1)
        }
    }

    /**
     * Holds the tab texts and the highlighted position, and routes taps back to the enclosing
     * view.
     */
    inner class HashTagSortingTabAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var selectedPosition: Int = 0
        private val hashTagList = arrayListOf<String>()

        /**
         * Replaces every tab and the selection at once and redraws all rows.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun setData(list: List<String>, position: Int) {
            selectedPosition = position

            hashTagList.clear()
            hashTagList.addAll(list)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Only one view type exists: every row is a PPDHashTagView in COLOR style.
            return object : RecyclerView.ViewHolder(
                PPDHashTagView(parent.context).also {
                    it.setUiType(PPDHashTagView.UIType.COLOR)
                }
            ) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as? PPDHashTagView)?.let {
                it.isSelected = position == selectedPosition

                // On tap the highlight moves first, then the click is handled with the text the
                // view passes back.
                it.setText(hashTagList[position]) { tabName ->
                    changeSelectedTab(position)
                    onClickedSortingTabItem(position, tabName)
                }
            }
        }

        override fun getItemCount(): Int {
            return hashTagList.size
        }

        /**
         * Redraws only the old and new rows. Tapping the already selected tab redraws that one row
         * twice.
         */
        private fun changeSelectedTab(position: Int) {
            val beforePosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(beforePosition)
            notifyItemChanged(selectedPosition)
        }
    }

    private fun setTitle(title: String?) {
        binding.titleText.text = title ?: ""
    }

    private fun setSortingTab(hashTagList: List<String>, position: Int) {
        sortingTabAdapter.setData(hashTagList, position)
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        // A missing model or another entity type falls back to a default entity, so the title and
        // tabs come out empty.
        val data = (uiModel?.entity as? PPDCurationTitleEntity ?: PPDCurationTitleEntity())

        setTitle(data.mainTextN01)

        // 데이터 초기화
        val position = uiModel?.savedUiState?.getInt(UI_STATE_KEY) ?: 0
        // A null savedUiState falls back to the first tab.
        setSortingTab(data.hashTagList ?: listOf(), position)

        // Assigned last, after the views are filled, and the click and logging paths read it.
        this.uiModel = uiModel
    }
}
