/*
 * Renders a closable panel listing other items for a program as a two-column grid with an item
 * count. `setData` stores the logging values and the program, passes the fragment to the manager,
 * and requests the list. The manager's callback fills the adapter and the count. A status LiveData
 * from the manager toggles the loading and retry views, and it is observed only while the view is
 * attached. The retry view reissues the request for the stored program.
 */
package com.velbenor.cjmall.schedule.view.component.other

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScheduleOtherItemListBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.schedule.other.entity.ScheduleOtherListResponseEntity
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.entity.SchedulePgmOtherEntity
import com.velbenor.cjmall.schedule.fragment.ScheduleFragment
import com.velbenor.cjmall.schedule.view.component.other.ScheduleOtherListViewManager.RequestApiStatus
import com.velbenor.cjmall.schedule.view.component.other.component.ScheduleOtherListAdapter

class ScheduleOtherListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ScheduleOtherItemListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_schedule_other_item_list,
        this,
        true
    )
    private val otherItemListManager: ScheduleOtherListViewManager

    private val listAdapter: ScheduleOtherListAdapter
    private var entity: ScheduleOtherListResponseEntity? = null
    /**
     * Stays null until `setData` runs, so a retry tap before then sends no request.
     */
    internal var pgmEntity: SchedulePgmOtherEntity? = null
    private var homeTabId: String? = null
    private var landingStack: Boolean? = null

    init {
        this.otherItemListManager = ScheduleOtherListViewManager()
        this.listAdapter = ScheduleOtherListAdapter()

        binding.itemList.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = listAdapter
            // Adding the decoration only when none exists keeps the spacing from being applied
            // twice.
            if (it.itemDecorationCount == 0) {
                // two columns: inner gap split between left and right item, fixed gap below each row
                it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        val position = parent.getChildAdapterPosition(view)
                        // Views that are being removed have no adapter position, so they get no
                        // offsets.
                        if(position == RecyclerView.NO_POSITION) return
                        when {
                            // Even positions sit in the left column and odd positions in the right
                            // one, which relies on the span count of 2 set above. Items 0 and 1
                            // get 6dp on their inner sides, leaving a 12dp gap between the
                            // columns.
                            position % 2 == 0 -> {
                                val padding = ConvertUtil.dpToPixel(parent.context, 6)
                                outRect.right = padding
                            }
                            else -> {
                                val padding = ConvertUtil.dpToPixel(parent.context, 6)
                                outRect.left = padding
                            }
                        }
                        // Every row gets 24dp below it, including the last one.
                        outRect.bottom = ConvertUtil.dpToPixel(parent.context, 24)
                    }
                })
            }
        }

        binding.refreshView.let {
            it.setTextStyle(R.style.t5)
            // The retry action uses whatever `pgmEntity` holds at the moment of the tap.
            it.initView(null) {
                pgmEntity?.let { item ->
                    callApi(item)
                }
            }
        }

    }

    /**
     * The response is stored first and then applied. If the response or its list is null, the
     * adapter is not touched and keeps its previous items, while the count still drops to 0. For
     * example, a five-item list shows "5".
     */
    internal fun callApi(pgmEntity: SchedulePgmOtherEntity) {
        otherItemListManager.requestApi(pgmEntity) {
            this.entity = it
            entity?.let { resEntity ->
                resEntity.otherItemList?.let { other ->
                    listAdapter.setData(other, pgmEntity, homeTabId, landingStack)
                }
            }

            binding.productCountView.text = (entity?.otherItemList?.size ?: 0).toString()
        }
    }

    /**
     * A failure shows the refresh view so the user can retry. A request start or a success hides
     * it.
     */
    private val requestApiStatusObserver: Observer<RequestApiStatus> = Observer { result ->
        when (result) {
            RequestApiStatus.REQUEST -> {
                binding.loadingView.root.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
            }
            RequestApiStatus.SUCCESS -> {
                binding.loadingView.root.visibility = View.GONE
                binding.refreshView.visibility = View.GONE
            }
            RequestApiStatus.FAIL -> {
                binding.loadingView.root.visibility = View.GONE
                binding.refreshView.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun registerDataObserver() {
        try {
            // The owner comes from the view tree. If none is set, nothing is observed and the
            // loading and retry views never change. Any exception is printed and ignored.
            ViewTreeLifecycleOwner.get(this)?.let { owner ->
                otherItemListManager.requestApiStatusLiveData.observe(owner, requestApiStatusObserver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeDataObserve() {
        otherItemListManager.requestApiStatusLiveData.removeObserver(requestApiStatusObserver)
    }

    /**
     * Observing starts on attach and the observer is removed on detach, so a view that is
     * reattached registers only once.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerDataObserver()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeDataObserve()
    }

    fun setCloseEvent(closeEvent: () -> Unit) {
        binding.closeButton.setOnClickListener {
            closeEvent()
        }
    }

    /**
     * The logging values and `pgmEntity` are set before `callApi`, so the adapter receives them
     * with the result and a retry can reuse the program.
     */
    fun setData(fragment: ScheduleFragment, pgmEntity: SchedulePgmOtherEntity, homeTabId: String?, landingStack: Boolean?) {
        this.homeTabId = homeTabId
        this.landingStack = landingStack
        this.pgmEntity = pgmEntity
        otherItemListManager.setFragment(fragment)
        callApi(pgmEntity)
    }
}
