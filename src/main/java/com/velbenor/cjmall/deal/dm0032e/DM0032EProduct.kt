/*
 * Builds a module that shows deal products in a horizontally swiped list and sends a GA event when
 * the user finishes a swipe. The init block inflates and binds the layout, hands the view to
 * addModule, and then configures the RecyclerView with the adapter, a scroll listener and per-item
 * spacing. setData stores the entity, hides the whole module when the deal list is null or empty,
 * passes the entity to the adapter otherwise, and then updates the debug title. The entity field
 * is shared with the scroll listener, so each swipe event reports the tuple and tab id of the
 * entity bound most recently.
 */
package com.velbenor.cjmall.deal.dm0032e

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SwipeThemeProductCBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.deal.dm0032e.component.DM0032EProductAdapter
import com.velbenor.cjmall.deal.dm0032e.data.DM0032EProductEntity
import com.velbenor.cjmall.deal.dm0032e.log.LogDM0032EProduct
import com.velbenor.cjmall.module.view.BaseModule

/**
 * DM0032E
 * 스와이프형 상품 가로형
 */
class DM0032EProduct @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseModule(context, attrs, defStyleAttr) {

    private val binding: SwipeThemeProductCBinding
    private val contentsAdapter = DM0032EProductAdapter()
    private val logGa = LogDM0032EProduct()

    private var entity: DM0032EProductEntity? = null

    init {
        val moduleView = LayoutInflater.from(context)
            .inflate(R.layout.module_swipe_theme_product_c, null)
        // binding must be assigned here, before initView runs, because initView reads
        // binding.recyclerView.
        this.binding = SwipeThemeProductCBinding.bind(moduleView)
        addModule(moduleView)

        initView()
    }


    private fun initView() {
        with(binding.recyclerView) {
            adapter = contentsAdapter

            // 터치 이벤트를 무시하는 해당 뷰의 margin size
            setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_18dp).toInt())

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Set only by a drag, so a scroll that starts without a finger, such as one that
                // only settles, sends no swipe event. For example, DRAGGING then SETTLING then
                // IDLE sends exactly one event.
                private var isUserTouched = false
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> isUserTouched = true
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            if (isUserTouched) {
                                // 스와이프 GA 이벤트 전송
                                logGa.sendSwipeGAModel(entity?.moduleApiTuple, entity?.homeTabId)
                            } 

                            // Cleared on every idle state, so one drag sends at most one event and
                            // the next gesture needs a new drag.
                            isUserTouched = false
                        }
                    }
                }
            })

            // 스크롤 item 별 margin
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Margins are in pixels: the first item gets 18dp on the left and 6dp on the
                // right, the last item the reverse, and middle items 6dp on each side, so
                // neighbouring cards sit 12dp apart. With a single item, position 0 takes the
                // first branch and its right side gets only the inner margin.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val outerMargin = context.resources.getDimensionPixelSize(R.dimen.size_18dp)
                    val innerMargin = context.resources.getDimensionPixelSize(R.dimen.size_6dp)

                    val position = parent.getChildAdapterPosition(view)

                    // A view with no adapter position, such as one being removed, gets no offsets
                    // set here.
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }

                    if (position == 0) {
                        outRect.left = outerMargin
                        outRect.right = innerMargin
                    } else if (position == state.itemCount - 1) {
                        outRect.left = innerMargin
                        outRect.right = outerMargin
                    } else {
                        outRect.left = innerMargin
                        outRect.right = innerMargin
                    }
                } 
            })

        }
    }

    /**
     * The title shows moduleType only when the debug flag from DebugUtil.getUseModuleCd is on and
     * moduleType is not empty; every other case hides it. setData always ends here, so a title
     * shown for an earlier entity does not stay visible.
     */
    private fun setEasterEgg(entity: DM0032EProductEntity?) {
        if (DebugUtil.getUseModuleCd(context)) {
            if (!TextUtils.isEmpty(entity?.moduleType)) {
                binding.titleText.text = entity?.moduleType
                binding.titleText.setVisibility(View.VISIBLE)
                return
            }
        }

        binding.titleText.visibility = View.GONE
    }

    fun setData(entity: DM0032EProductEntity?) {
        // Runs before the empty check, so a null entity also clears mHomeTabId to null.
        mHomeTabId = entity?.homeTabId

        this.entity = entity

        // In this branch the adapter is not given the new entity.
        if (CommonUtil.isNullOrZeroSizeForList(entity?.dealItemTupleList)) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE

            contentsAdapter.setData(entity)
        }

        setEasterEgg(entity)
    }
}
