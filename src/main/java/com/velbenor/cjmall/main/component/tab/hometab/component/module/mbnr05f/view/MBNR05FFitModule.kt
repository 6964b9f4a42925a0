/*
 * A banner module that lays out up to three cards from one MBNR05FFitEntity in a six-span grid.
 * setData stores the entity, copies its content list and calls setModuleUI. setModuleUI sets the
 * padding and background, works out each card's width and one shared height, pads the list to
 * three entries when needed and passes it all to ContentAdapter. The span lookup and the item
 * decoration both read the adapter's item count, so column widths and gaps follow the list last
 * set on the adapter. An impression read is posted on the root view after every setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05ContentsEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05FFitEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.component.MBNR05FFitRowView
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub
import app.databinding.ModuleBnr05fFitBinding
import util.ViewPaddingUtil
import kotlin.math.min

/*************************************
 ***  카드뷰 모듈(MBNR05F)
 ************************************/
class MBNR05FFitModule @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {
    
    /**
     * Inflated and attached to this layout in the constructor, so every field below can use its
     * views.
     */
    private val binding: ModuleBnr05fFitBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_bnr05f_fit, this, true)
    /**
     * Working copy of the entity's contents; setModuleUI may append empty entries to it.
     */
    private val bnr05ContentList = ArrayList<MBNR05ContentsEntity>()
    private val adapter = ContentAdapter()
    private var isSetVideo = false
    private var entity: MBNR05FFitEntity? = null
    private var homeTabId: String? = null
    private var moduleApiTuple: ModuleBaseInfoEntity? = null
    /**
     * Six spans divide evenly for 1, 2 or 3 cards: one item takes 6 spans (full width), two take 3
     * each, and three take 2 each.
     */
    private var gridLayoutManager = GridLayoutManager(context, 6).apply {
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    (adapter.itemCount == 1) -> 6
                    (adapter.itemCount == 2) -> 3
                    else -> 2
                }
            }
        }
    }

    init {
        binding.run {
            moduleRecycler.run {
                layoutManager = gridLayoutManager
                adapter = this@MBNR05FFitModule.adapter
                // Puts 6dp on each inner edge and none on the outer edges, so neighbouring cards
                // are 12dp apart. A lone card gets no side offset.
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val pos = parent.getChildAdapterPosition(view)
                        val itemCount = this@MBNR05FFitModule.adapter.itemCount
                        val isFirstItem = pos == 0
                        val isLastItem = pos == itemCount - 1

                        if (itemCount == 1) {
                            outRect.left = 0
                            outRect.right = 0
                        } else if (isFirstItem) {
                            outRect.left = 0
                            outRect.right = 6.toPx().toInt()
                        } else if (isLastItem) {
                            outRect.left = 6.toPx().toInt()
                            outRect.right = 0
                        } else {
                            outRect.left = 6.toPx().toInt()
                            outRect.right = 6.toPx().toInt()
                        }
                    }
                })
            }
        }
    }

    private fun setModuleUI() {
        // Twice the 20dp dimension is taken off the display width for the left and right section
        // padding.
        val sectionPadding = context.resources.getDimension(R.dimen.size_20dp).toInt() * 2
        val availableWidth = CommonUtil.getDisplayWidth(context).toFloat() - sectionPadding
        val bgColorCode = moduleApiTuple?.bnrBgColorCd
        /** 모듈 상단 패딩 */
        val topPadding = if (entity?.isLast == true && !bgColorCode.isNullOrEmpty()) R.dimen.size_24dp else R.dimen.size_0dp
        binding.layoutRoot.run {
            ViewPaddingUtil.setTopPadding(this, context.resources.getDimension(topPadding).toInt())
            setBackgroundColor(ConvertUtil.stringToColor(bgColorCode, ContextCompat.getColor(context, R.color.color2_1)))
        }
        var contentWidth = 0f
        /** 모듈 하단 패딩 */
        val bottomPadding = if (bnr05ContentList.getOrNull(0)?.frontDpSeq ?: 1 > 1) R.dimen.size_24dp else R.dimen.size_0dp
        val mediaMarginEnd = context.resources.getDimension(R.dimen.size_12dp).toInt()
        /**
         *    1개: 1/1
         *    2개: 1/2
         *    3개: 1/3
         */
        // 콘텐츠 개수 기반 카드 배치
        val maxItemCount = if (bnr05ContentList.getOrNull(0)?.frontDpSeq ?: 1 > 1) 3 else bnr05ContentList.size
        // For example, 1000px available, a 36px margin and 3 slots give (1000 - 72) / 3 ≈ 309.3px.
        // setModuleUI only runs with a non-empty list, so maxItemCount is at least 1.
        contentWidth = (availableWidth - (mediaMarginEnd * (maxItemCount - 1).coerceAtLeast(0))) / maxItemCount
        ViewPaddingUtil.setBottomPadding(binding.layoutRoot, context.resources.getDimension(bottomPadding).toInt())

        entity?.isRowViewEmptyTitle
        context.resources.getDimension(R.dimen.size_46dp)
        /** 최대 세로 높이: 카드 폭의 3/2 */
        val maxCardHeight = contentWidth * 3 / 2
        // 카드 가로폭을 기준으로 원본 비율을 적용해 세로 높이를 계산
        val verticalCardHeight = entity?.firstContent?.let { content ->
            if (content.isImageBannerItem) {
                // Only the first content's size is used, and the resulting height applies to every
                // card.
                val imageWidth = content.bnrWdhVal?.toFloat() ?: 0f
                val imageHeight = content.bnrHgtVal?.toFloat() ?: 0f
                // 이미지 비율이 유효하면 해당 비율로 높이 계산
                if (imageWidth > 0f && imageHeight > 0f) {
                    // For example, a 300px card with a 600x900 image gives 450px. A 600x1200 image
                    // gives 600px, which the 3/2 cap cuts to 450px.
                    contentWidth * imageHeight / imageWidth
                } else {
                    contentWidth
                }
            } else {
                // 비디오 비율 계산을 위한 너비, 높이 정보 추출
                val width = content.shortsInfo?.wdhPixRt?.toFloatOrNull() ?: 0f
                // The video dimensions are strings. Text that does not parse, or a value of zero,
                // makes the card square.
                val height = content.shortsInfo?.hgtPixRt?.toFloatOrNull() ?: 0f
                if (width > 0f && height > 0f) contentWidth * height / width else contentWidth
            }
        } ?: contentWidth
        // 최대 높이가 카드 폭의 3/2을 넘지 않도록 제한
        val contentHeight = min(verticalCardHeight, maxCardHeight)
        if (bnr05ContentList.getOrNull(0)?.frontDpSeq ?: 1 > 1) {
            // 3개 구조 유지를 위해 빈 모델을 추가해 adapter.itemCount=3을 맞춘다.
            val addItemCount = (3 - bnr05ContentList.size).coerceAtLeast(0)
            // Empty entities fill the list up to three items, so the span lookup gives 2 spans
            // each. A full list gets no extra entries.
            repeat(addItemCount) { bnr05ContentList.add(MBNR05ContentsEntity()) }
        }
        // Every card is bound with the same height and the same hide-title flag.
        adapter.setContentList(bnr05ContentList, moduleApiTuple, entity?.isRowViewEmptyTitle ?: false, homeTabId, contentHeight)
    }

    fun setData(entity: MBNR05FFitEntity?, homeTabId: String?) {
        // Fields are replaced on every call, so a reused view shows only the latest entity.
        isSetVideo = false
        this.entity = entity
        this.homeTabId = homeTabId
        moduleApiTuple = entity?.moduleBaseInfo
        // A null entity or an empty list hides the whole module without updating the adapter.
        if (entity?.contentList.isNullOrEmpty()) {
            binding.layoutRoot.visibility = View.GONE
        } else {
            binding.layoutRoot.visibility = View.VISIBLE

            if (bnr05ContentList.isNotEmpty()) {
                // The list is cleared first so that empty entries added by an earlier setModuleUI
                // do not pile up.
                bnr05ContentList.removeAll(bnr05ContentList.toList())
            }
            bnr05ContentList.addAll(entity?.contentList ?: arrayListOf())
            setModuleUI()
        }

        // Posted so the impression read runs after the pending layout pass. It runs even when the
        // module was just hidden.
        binding.layoutRoot.post {
            ImpTagManager.getInstance().read(binding.layoutRoot, entity?.moduleBaseInfo?.amplitudePageName, entity?.moduleBaseInfo?.amplitudePageUrl)
        }
    }

    /**
     * Holds its own copy of the list plus the values shared by all rows, and renders each entry as
     * an image row, a video row or a blank View.
     */
    class ContentAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            private const val VIEW_TYPE_IMAGE = 1
            private const val VIEW_TYPE_VIDEO = 2
            private const val VIEW_TYPE_EMPTY = 3
        }

        private val contentList = ArrayList<MBNR05ContentsEntity>()
        private var moduleApiTuple: ModuleBaseInfoEntity? = null
        private var isHideTextView = false
        private var homeTabId: String? = null
        private var contentHeight = 0f

        override fun getItemViewType(position: Int): Int {
            return when {
                // The image check comes first, so an entry flagged as both is shown as an image.
                contentList[position].isImageBannerItem -> VIEW_TYPE_IMAGE
                contentList[position].isVideoBannerItem -> VIEW_TYPE_VIDEO
                else -> VIEW_TYPE_EMPTY
            }
        }

        override fun getItemCount(): Int {
            // The count is capped at three, so any further entries are never shown.
            return contentList.size.coerceAtMost(3)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Blank Views are not row views, so the safe cast skips binding them.
            val curItem = contentList[position]
            (holder.itemView as? MBNR05FFitRowView)?.setData(curItem, moduleApiTuple, isHideTextView, homeTabId, contentHeight)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val viewHolder = when (viewType) {
                VIEW_TYPE_IMAGE -> {
                    MBNR05FFitRowView(parent.context, MediaViewStub.MediaType.IMAGE)
                }
                VIEW_TYPE_VIDEO -> {
                    MBNR05FFitRowView(parent.context, MediaViewStub.MediaType.PLAYER_TYPE_02)
                }
                else -> {
                    // Entries that are neither image nor video get an empty placeholder that only
                    // fills the grid slot.
                    View(parent.context)
                }
            }

            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
            return object : RecyclerView.ViewHolder(viewHolder) {

            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setContentList(
            list: List<MBNR05ContentsEntity>,
            moduleApiTuple: ModuleBaseInfoEntity?,
            isHideTextView: Boolean,
            homeTabId: String?,
            contentHeight: Float
        ) {
            // These values are read by every later onBindViewHolder, so they are set before the
            // rebind.
            this.moduleApiTuple = moduleApiTuple
            this.isHideTextView = isHideTextView
            this.homeTabId = homeTabId
            this.contentHeight = contentHeight
            this.contentList.clear()
            this.contentList.addAll(list)
            // Rebinds everything because the list, height and flags may all change at once.
            notifyDataSetChanged()
        }
    }
}
