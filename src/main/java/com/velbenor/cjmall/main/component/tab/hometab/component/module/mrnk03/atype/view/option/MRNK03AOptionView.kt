/*
 * Builds an option-picking panel in which each option group gets an optional title and its own
 * grid of selectable cells, all stacked into binding.optionList. setData seeds selectedOptionMap
 * from each group's selectedPosition, stores the result callback and picks one of two modes. When
 * visibleComponent is true, titles and the cancel/confirm buttons are shown, and selections are
 * reported only on confirm. When it is false, the buttons are hidden and every cell tap reports
 * the whole map at once. A tap travels from OptionSelectAdapter.onClickItem through the per-group
 * lambda in addOptionGroupView, which writes selectedOptionMap before any report.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.option

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil
import app.databinding.OptionViewBinding
import textstyle.TextStyleUtil

/**
 * [MRNK03A] 옵션 선택 View
 */
class MRNK03AOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle) {
    /** 옵션 code별 선택된 옵션 값 */
    private val selectedOptionMap = hashMapOf<String, OptionValue>()

    /**
     * 옵션 상품 선택시 이벤트 콜백
     * string : 옵션 code
     * OptionValue : 옵션 값
     */
    private var onSelectedCallback: ((List<Pair<String, OptionValue>>) -> Unit)? = null
    /**
     * Set only by setData as the inverse of visibleComponent; while true, each tap in any grid
     * calls callBack immediately instead of waiting for the confirm button.
     */
    private var singleSelectMode = false
    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this LinearLayout; it is
     * declared above init so the buttons exist when init wires them.
     */
    private val binding: OptionViewBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.dialog_mrnk03a_option_view,
            this,
            true
        )

    init {
        // 레이아웃 크기를 직접 지정
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Cancel and confirm get different fill and stroke colors; the confirm button uses one
        // color for both fill and border.
        setRoundButton(
            binding.btnCancel,
            AppResources.color.color2_1,
            AppResources.color.color2_11
        )
        setRoundButton(
            binding.btnConfirm,
            AppResources.color.color1_1,
            AppResources.color.color1_1
        )

        // Confirm reports whatever selectedOptionMap holds at click time, including selections
        // made by earlier taps.
        binding.btnConfirm.setOnClickListener {
            callBack()
        }
        // Cancel always reports an empty list, regardless of the current selections.
        binding.btnCancel.setOnClickListener {
            onSelectedCallback?.invoke(listOf())
        }
    }

    /**
     * Emits one code/value pair per map key; because map values are non-null, no key is dropped,
     * and pair order follows HashMap iteration rather than group order.
     */
    private fun callBack() {
        onSelectedCallback?.invoke(
            selectedOptionMap.keys.mapNotNull { key ->
                val value = selectedOptionMap[key] ?: return@mapNotNull null
                key to value
            }
        )
    }

    /**
     * 그리드 옵션 아이템 리스트 레이아웃 생성
     * @param [spanCount] 그리드 아이템 개수
     * @param [appendBottomPadding] 리스트 하단 여백 추가
     */
    private fun createOptionListView(spanCount: Int, appendBottomPadding: Boolean): OptionListView {
        // A fresh grid is created per option group, so each group keeps its own adapter and
        // selection state.
        return OptionListView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setSpanCount(spanCount)
            // The 24dp bottom gap is applied only when a title is shown, which separates this grid
            // from the next group's title.
            setPadding(
                0,
                0,
                0,
                if (appendBottomPadding) {
                    // 타이틀 표시 시 하단 여백 추가
                    ConvertUtil.dpToPixel(context, 24)
                } else {
                    0
                }
            )

            // Every cell gets itemSpace on its right edge, including the last column, and cells
            // after the first row get itemSpace on top; with spanCount 3, position 4 is row 1 and
            // gets a top gap, while position 2 is row 0 and does not.
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    val itemSpace = context.resources.getDimension(AppResources.dimen.size_8dp).toInt()

                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        // A view being removed or not yet bound has no adapter position, so no
                        // offset can be computed for it.
                        if (position == RecyclerView.NO_POSITION) {
                            return
                        }

                        outRect.right = itemSpace
                        val row = position / spanCount
                        if (row > 0) {
                            outRect.top = itemSpace
                        }
                    }
                }
            )
        }
    }

    /**
     * 옵션 타이틀 뷰 생성
     */
    private fun createOptionTitleView(title: String): View {
        // Title text uses the t5b style and a 12dp bottom padding to sit above its grid.
        return TextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            TextStyleUtil.applyStyle(this, AppResources.style.t5b)
            setTextColor(ContextCompat.getColor(context, AppResources.color.color2_2))
            setPadding(0, 0, 0, ConvertUtil.dpToPixel(context, 12))
            text = title
        }
    }

    /**
     * 옵션 그룹(타이틀, 옵션 리스트) 추가
     */
    private fun addOptionGroupView(visibleTitle: Boolean, optionGroup: OptionGroup) {
        // Titles appear only in the buttons-visible mode; in single-select mode groups are shown
        // as bare grids.
        if (visibleTitle) {
            binding.optionList.addView(createOptionTitleView(optionGroup.label))
        }

        // The grid's adapter receives the padded list, while selectedPosition refers to the
        // unpadded one; this works because filler cells are only appended at the end.
        createOptionListView(optionGroup.spanCount, visibleTitle).apply {
            setData(
                adjustOptionValueList(optionGroup.optionList, optionGroup.spanCount),
                optionGroup.selectedPosition
            ) {
                // The adapter calls this for any tapped cell, filler ones included, before it
                // checks isEmpty, so the stored value is whatever cell was touched.
                selectedOptionMap[optionGroup.code] = it
                if (singleSelectMode) {
                    callBack()
                }
            }
            binding.optionList.addView(this)
        }
    }

    /**
     * 그리드 형태에서 그리드 아이템 개수를 맞추기 위해 옵션 리스트 개수 조정.
     */
    private fun adjustOptionValueList(optionList: List<OptionValue>, spanCount: Int): List<OptionValue> {
        // The remainder is the number of cells in the last incomplete row; for example, 7 options
        // with spanCount 3 leave 1, so 2 fillers are added to make 9. A spanCount of 0 would make
        // this modulo throw.
        val leftItemCount = optionList.size % spanCount
        if (leftItemCount == 0) {
            // When the rows are already full, the caller's list instance is returned unchanged.
            return optionList
        }

        // Otherwise a new list is built, so the caller's list is never modified.
        return arrayListOf<OptionValue>().apply {
            addAll(optionList)

            val adjustItemCount = spanCount - leftItemCount
            repeat(adjustItemCount) {
                // A filler cell has an empty label and code and isEmpty true; the adapter neither
                // marks it selected nor moves the selection to it.
                add(OptionValue("", "", true))
            }
        }
    }

    private fun setRoundButton(
        view: View,
        @ColorRes bgColorRes: Int,
        @ColorRes strokeColorRes: Int
    ) {
        // Color resource IDs are resolved to color ints before being passed to ViewUtil.
        val backgroundColor = ContextCompat.getColor(context, bgColorRes)
        val strokeColor = ContextCompat.getColor(context, strokeColorRes)
        // 모서리 반경 2, 테두리 두께 1
        ViewUtil.setRoundView(
            context,
            view,
            backgroundColor,
            strokeColor,
            2,
            1
        )
    }

    /**
     * 아이템 선택자 데이터 세팅
     */
    private fun setSelectMap(optionList: List<OptionGroup>) {
        // Clearing first means only the groups in the current call are reported. selectedPosition
        // must be a valid index into the group's unpadded optionList, or the indexing throws.
        selectedOptionMap.clear()
        optionList.forEach { optionGroup ->
            val optionCode = optionGroup.code
            val optionValue = optionGroup.optionList[optionGroup.selectedPosition]
            selectedOptionMap[optionCode] = optionValue
        }
    }

    /**
     * Both buttons are toggled together, using GONE so that hidden buttons take no layout space.
     */
    private fun setVisibleButtons(visibleButtons: Boolean) {
        val visibility = if (visibleButtons) View.VISIBLE else View.GONE
        binding.btnCancel.visibility = visibility
        binding.btnConfirm.visibility = visibility
    }

    /**
     * 데이터 세팅
     * 모듈 형태에 따라 적절한 형태로 데이터 렌더링
     */
    fun setData(
        optionList: List<OptionGroup>,
        visibleComponent: Boolean,
        onSelectedCallback: (List<Pair<String, OptionValue>>) -> Unit
    ) {
        // The map is seeded before any view is built, so a confirm with no taps still reports each
        // group's initial selection.
        setSelectMap(optionList)
        this.onSelectedCallback = onSelectedCallback

        setVisibleButtons(visibleComponent)
        // Mode is set before groups are added; the tap lambdas read it when they fire.
        singleSelectMode = !visibleComponent

        optionList.forEach { addOptionGroupView(visibleComponent, it) }
    }

    /**
     * selectedPosition indexes optionList, and spanCount sets both the grid's column count and the
     * number of filler cells.
     */
    data class OptionGroup(
        val label: String,
        val code: String,
        val optionList: List<OptionValue>,
        val selectedPosition: Int,
        val spanCount: Int
    )

    /**
     * isEmpty is true only for the filler cells added by adjustOptionValueList.
     */
    data class OptionValue(
        val label: String,
        val optionCode: String,
        val isEmpty: Boolean = false
    )

    /**
     * 그리드 아이템 공통 선택자
     */
    class OptionListView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = -1
    ) : RecyclerView(context, attrs, defStyle) {

        /**
         * Starts with 3 columns; createOptionListView overwrites this through setSpanCount.
         */
        private val optionLayoutManager: GridLayoutManager = GridLayoutManager(context, 3).apply {
            this.spanCount = 3
        }
        private val optionAdapter: OptionSelectAdapter = OptionSelectAdapter()

        init {
            layoutManager = optionLayoutManager
            adapter = optionAdapter
        }

        fun setData(optionList: List<OptionValue>, selectedPosition: Int, onSelectedCallback: (OptionValue) -> Unit) {
            optionAdapter.setOptions(optionList, selectedPosition, onSelectedCallback)
        }

        fun setSpanCount(spanCount: Int) {
            optionLayoutManager.spanCount = spanCount
        }

        /**
         * 그리드 형태 아이템 어댑터
         */
        private class OptionSelectAdapter :
            RecyclerView.Adapter<OptionSelectAdapter.OptionViewHolder>() {

            private val optionList = arrayListOf<OptionValue>()
            /**
             * The index of the highlighted cell, set by setOptions and moved only by taps on
             * non-empty cells.
             */
            private var selectedItemPosition = 0
            private var onSelectedCallback: ((OptionValue) -> Unit)? = null

            private fun onClickItem(parent: RecyclerView?, clickedView: View) {
                // The position comes from the parent's layout manager, and the tap is ignored if
                // the parent is not a RecyclerView or has no layout manager. The callback fires
                // before the filler check.
                val position = parent?.layoutManager?.getPosition(clickedView) ?: return
                onSelectedCallback?.invoke(optionList[position])

                if (optionList[position].isEmpty) {
                    return
                }

                // Tapping the already-selected cell does nothing. Otherwise both the old and new
                // positions are rebound, so onBindViewHolder refreshes the highlight on each.
                if (position != selectedItemPosition) {
                    val prevSelectedItemPosition = selectedItemPosition
                    selectedItemPosition = position

                    notifyItemChanged(prevSelectedItemPosition)
                    notifyItemChanged(selectedItemPosition)
                }
            }

            override fun getItemCount(): Int = optionList.size

            /**
             * The whole list is replaced, so a full refresh is used instead of per-item
             * notifications.
             */
            @SuppressLint("NotifyDataSetChanged")
            fun setOptions(
                options: List<OptionValue>,
                selectedPosition: Int,
                onSelectedCallback: (OptionValue) -> Unit
            ) {
                this.onSelectedCallback = onSelectedCallback
                selectedItemPosition = selectedPosition

                optionList.clear()
                optionList.addAll(options)
                notifyDataSetChanged()
            }

            override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
                val optionValue = optionList[position]

                // Filler cells skip the selection update. For real cells, assigning
                // itemView.isSelected goes through OptionTextView.setSelected, which restyles the
                // cell.
                var isSelected = false
                if (!optionValue.isEmpty) {
                    isSelected = position == selectedItemPosition
                    holder.itemView.isSelected = isSelected
                }

                holder.bind(optionValue)
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): OptionViewHolder {
                return OptionViewHolder(
                    OptionTextView(parent.context).apply {
                        // The parent passed here is the owning RecyclerView; the safe cast lets
                        // onClickItem bail out if it is not.
                        setOnClickListener { onClickItem(parent as? RecyclerView, it) }
                    }
                )
            }

            class OptionViewHolder(private val view: OptionTextView) :
                RecyclerView.ViewHolder(view) {
                fun bind(optionValue: OptionValue) {
                    view.setData(optionValue)
                }

                fun getView(): OptionTextView = view
            }

            /**
             * 그리드 형태 아이템
             */
            private class OptionTextView(context: Context) : AppCompatTextView(context) {
                /**
                 * Each cell fills its column width at a fixed 36dp height, with centered text.
                 */
                init {
                    gravity = Gravity.CENTER
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ConvertUtil.dpToPixel(context, 36)
                    )
                }

                fun setData(optionValue: OptionValue) {
                    text = optionValue.label
                }

                /**
                 * Restyling happens on every selection change, so border color and font weight
                 * always match the current isSelected state.
                 */
                override fun setSelected(selected: Boolean) {
                    super.setSelected(selected)
                    setViewStyle()
                    setTextStyle()
                }

                /**
                 * Selected cells use the bold t3b style, and unselected cells use t3.
                 */
                private fun setTextStyle() {
                    /* 선택 여부에 따라 폰트 설정 */
                    if (isSelected) {
                        TextStyleUtil.applyStyle(this, AppResources.style.t3b)
                    } else {
                        TextStyleUtil.applyStyle(this, AppResources.style.t3)
                    }
                }

                /**
                 * The fill color never changes; only the border color shows selection, color2_2
                 * when selected and color2_11 otherwise.
                 */
                private fun setViewStyle() {
                    val bgColor =
                        ContextCompat.getColor(context, AppResources.color.color2_1)
                    val strokeColor = if (isSelected) {
                        ContextCompat.getColor(context, AppResources.color.color2_2)
                    } else {
                        ContextCompat.getColor(context, AppResources.color.color2_11)
                    }

                    ViewUtil.setRoundView(
                        context,
                        this,
                        bgColor,
                        strokeColor,
                        VIEW_RADIUS,
                        STROKE_WIDTH
                    )
                }

                companion object {
                    private const val VIEW_RADIUS = 2
                    private const val STROKE_WIDTH = 1
                }
            }
        }
    }
}
