/*
 * Shows a horizontal, scrollable row of quick menu entries taken from a
 * PPDQuickMenuShowHostEntity. setUiModel keeps the model, gives the adapter the entity's content
 * list and the sequenceInfo element at index 4, and then restores the scroll position from the
 * model's savedUiState. Each scroll writes the first visible index and its pixel offset back into
 * that same bundle, and when scrolling stops to idle, impression reading runs. Tapping a row opens
 * a web view with the entry's linkUrl and sends a log event with the row's 1-based position.
 */
package com.velbenor.cjmall.purpledot.component.ui.quickmenu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.purpledot.entity.PPDQuickMenuShowHostEntity
import com.velbenor.cjmall.domain.purpledot.entity.QuickMenuShowHost
import com.velbenor.cjmall.extention.findFragmentOrNull
import com.velbenor.cjmall.extention.setSafeOnClickListener
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.component.ui.quickmenu.component.PPDQuickMenuShowHostRowView
import com.velbenor.cjmall.purpledot.fragment.PPDBaseFragment
import com.velbenor.log.purpledot.PPDLogProvider

class PPDQuickMenuShowHostComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : RecyclerView(context, attrs, defStyle), PPDComponentView {

    /**
     * Created in init with a callback that sends row taps to onClickedQuickMenu, so every click
     * goes through both navigation and logging.
     */
    private val quickMenuAdapter: QuickMenuAdapter
    /**
     * Null until setUiModel runs, so scrolls before that save nothing and logging gets a null
     * entity.
     */
    private var uiModel: PPDUiModel? = null

    init {
        quickMenuAdapter = QuickMenuAdapter { menu, pos -> onClickedQuickMenu(menu, pos) }
        adapter = quickMenuAdapter
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                super.getItemOffsets(outRect, view, parent, state)

                val itemTotalCount = state.itemCount
                val position = parent.getChildAdapterPosition(view)

                // A view with no adapter position, such as one being removed, keeps whatever
                // offsets super set.
                if (position == NO_POSITION) return

                // The first item gets a 20dp left inset and the last a 20dp right inset, and every
                // other side gets 1dp, so neighbouring items sit 2dp apart. With one item,
                // position 0 matches the first branch, so its right inset is only 1dp.
                when (position) {
                    0 -> {
                        outRect.left = 20.toPx().toInt()
                        outRect.right = 1.toPx().toInt()
                    }

                    itemTotalCount - 1 -> {
                        outRect.left = 1.toPx().toInt()
                        outRect.right = 20.toPx().toInt()
                    }

                    else -> {
                        outRect.left = 1.toPx().toInt()
                        outRect.right = 1.toPx().toInt()
                    }
                }
            }
        })
        addOnScrollListener(object : OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    SCROLL_STATE_IDLE -> {
                        // If the enclosing fragment is not a PPDBaseFragment, the page name and
                        // URL are passed as null.
                        val pageViewType = (findFragmentOrNull() as? PPDBaseFragment<*>)?.pageViewType
                        ImpTagManager.getInstance().read(this@PPDQuickMenuShowHostComponent, pageViewType?.pageName, pageViewType?.pageUrl)
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 스크롤 이벤트가 발생한 경우 호출됨
                if (layoutManager is LinearLayoutManager) {
                    // On an empty list this is NO_POSITION (-1), findViewByPosition then gives
                    // null, and -1 is stored with an offset of 0.
                    val currentFirstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    val view = (layoutManager as? LinearLayoutManager)?.findViewByPosition(currentFirstVisibleItemPosition)

                    // The decorated left edge includes the 20dp inset, so a first item resting at
                    // the start gives paddingLeft minus paddingLeft, which is 0, and one scrolled
                    // 30px left gives -30.
                    val currentFirstVisibleItemOffset =
                        view?.let { (layoutManager as LinearLayoutManager).getDecoratedLeft(it) - paddingLeft } ?: 0

                    // These keys must match the ones restoreUi reads, or the position is lost on
                    // rebind.
                    uiModel?.savedUiState?.putInt("main_content_page_theme_tag_first_visible_item_index", currentFirstVisibleItemPosition)
                    uiModel?.savedUiState?.putInt("main_content_page_theme_tag_first_visible_item_offset", currentFirstVisibleItemOffset)
                }

            }
        })
    }

    private fun restoreUi(uiModel: PPDUiModel?) {
        // A missing bundle or key falls back to 0, which means the start of the list with no
        // offset.
        val savedPosition = uiModel?.savedUiState?.getInt("main_content_page_theme_tag_first_visible_item_index", 0) ?: 0
        val savedOffset = uiModel?.savedUiState?.getInt("main_content_page_theme_tag_first_visible_item_offset", 0) ?: 0

        // Posting waits until after the layout that the adapter's data change triggers, so the
        // scroll applies to the new items.
        post {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(savedPosition, savedOffset)
        }
    }

    private fun onClickedQuickMenu(menu: QuickMenuShowHost, position: Int) {
        NavigationUtil.gotoWebViewActivity(context, menu.linkUrl)
        sendGAPage(menu, position)
    }

    private fun sendGAPage(quickMenu: QuickMenuShowHost, position: Int) {
        val linkVal = quickMenu.linkVal
        val linkMatrNm = quickMenu.linkMatrNm

        // Logging happens only when the fragment implements PPDLogProvider and returns a component
        // model for this entity.
        val componentModel = (findFragmentOrNull() as? PPDLogProvider)?.getComponentModel(uiModel?.entity as? PPDQuickMenuShowHostEntity)
        // The adapter position is 0-based, so the log gets position + 1, for example 3 for the
        // third row.
        componentModel?.run { sendMoveQuickMenuPage(position + 1, "K", linkVal, linkMatrNm) }
    }

    override fun setUiModel(uiModel: PPDUiModel?) {
        this.uiModel = uiModel
        // A missing model or an entity of another type falls back to an empty entity, and a null
        // content list becomes empty.
        val quickMenuEntity = uiModel?.entity as? PPDQuickMenuShowHostEntity ?: PPDQuickMenuShowHostEntity()
        quickMenuAdapter.setQuickMenuList(quickMenuEntity.contsList.orEmpty(), quickMenuEntity.sequenceInfo?.get(4))
        // Restoring comes after the adapter update so the saved index refers to the new list.
        restoreUi(uiModel)
    }

    private class QuickMenuAdapter(
        private val onClickMenuListener: (QuickMenuShowHost, Int) -> (Unit)
    ) : Adapter<QuickMenuAdapter.QuickMenuViewHolder>() {

        private val quickMenuList: ArrayList<QuickMenuShowHost> = arrayListOf()
        private var front4Sequence: Int? = null

        @SuppressLint("NotifyDataSetChanged")
        fun setQuickMenuList(quickMenuList: List<QuickMenuShowHost>, front4Sequence: Int?) {
            this.front4Sequence = front4Sequence
            this.quickMenuList.clear()
            this.quickMenuList.addAll(quickMenuList)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickMenuViewHolder {
            return QuickMenuViewHolder(PPDQuickMenuShowHostRowView(parent.context))
        }

        override fun onBindViewHolder(holder: QuickMenuViewHolder, position: Int) {
            // The 1-based position is handed to the row as front7Sequence, and the click callback
            // captures the 0-based position as it was at bind time.
            holder.bindView(quickMenuList[position], front4Sequence, position + 1) { quickMenu ->
                onClickMenuListener(quickMenu, position)
            }
        }

        override fun getItemCount(): Int = quickMenuList.size

        class QuickMenuViewHolder(private val view: PPDQuickMenuShowHostRowView) : RecyclerView.ViewHolder(view) {

            fun bindView(
                menu: QuickMenuShowHost,
                front4Sequence: Int?,
                front7Sequence: Int,
                onClickMenuListener: (QuickMenuShowHost) -> Unit
            ) {
                view.setData(menu, front4Sequence, front7Sequence)
                view.setSafeOnClickListener { onClickMenuListener(menu) }
            }

        }

    }
}
