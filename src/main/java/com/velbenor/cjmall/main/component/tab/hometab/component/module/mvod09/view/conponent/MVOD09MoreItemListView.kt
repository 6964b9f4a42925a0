/*
 * A panel that lists all items of a content entity in a two-column grid, with an item count and a
 * back button. setData records the tab id and module info, hands the items to its adapter and
 * writes the count. setCloseEvent wires the back button to run the caller's callback and then log
 * the close. The log uses the fields from the most recent setData call, so setData should run
 * before the button can be pressed.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.conponent

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity
import com.velbenor.log.module.hometab.mvod09.LogMVOD09A
import app.databinding.ViewMvod09MoreItemListBinding

class MVOD09MoreItemListView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr)  {

    private val binding: ViewMvod09MoreItemListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mvod09_more_item_list, this, true)
    /**
     * Created once per view and attached in init; setData only swaps its contents.
     */
    private val listAdapter = MVOD09MoreItemListAdapter()
    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var homeTabId: String? = null

    /**
     * Each call replaces the previous click listener.
     */
    fun setCloseEvent(closeEvent: (() -> Unit)){
        binding.backButton.setOnClickListener {
            closeEvent()
            LogMVOD09A().clickCloseButton(homeTabId,moduleBaseInfoEntity)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(entity: MVOD09AContentEntity?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?){
        this.homeTabId =  homeTabId
        this.moduleBaseInfoEntity = moduleBaseInfoEntity
        // The fields are stored first, but a null module info returns before the adapter and count
        // change, so the previous rows and count stay on screen.
        moduleBaseInfoEntity ?: return
        entity?.let {
            // A null item list skips the adapter update, while the count below still falls back to
            // 0.
            it.itemInfoList?.let { itemInfoList ->
                listAdapter.setData(itemInfoList, moduleBaseInfoEntity, entity, homeTabId)
            }
        }

        // Seven items show "7"; a null entity or list shows "0".
        binding.countText.text = (entity?.itemInfoList?.size ?: 0).toString()
    }

    init {

        // Two spans, so even adapter positions fall in the left column and odd ones in the right.
        binding.listView.layoutManager = GridLayoutManager(binding.listView.context, 2)
        binding.listView.adapter = listAdapter

        // Adds the spacing decoration only when none is present.
        if (binding.listView.itemDecorationCount == 0) {
            binding.listView.addItemDecoration(object: RecyclerView.ItemDecoration(){
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)

                    val position = parent.getChildAdapterPosition(view)
                    // A view that is not bound to an adapter position gets no offsets.
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }

                    // Position 4 is even, so it is a left-column cell and gets a 6dp right gap;
                    // position 3 is odd and gets a 6dp left gap, for 12dp between columns.
                    if (position % 2 == 0) {
                        outRect.right = ConvertUtil.dpToPixel(parent.context, 6)
                    }else{
                        outRect.left = ConvertUtil.dpToPixel(parent.context, 6)
                    }

                    // Every cell gets 24dp below it, including the last row.
                    outRect.bottom = ConvertUtil.dpToPixel(parent.context, 24)
                }
            })
        }


    }
}
