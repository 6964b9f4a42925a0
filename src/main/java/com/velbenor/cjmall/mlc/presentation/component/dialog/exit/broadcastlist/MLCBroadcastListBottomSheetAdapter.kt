/*
 * Supplies the content of a top-rounded bottom sheet that shows broadcasts in a horizontal list
 * filled by an MLCBroadCastListAdapter. The dialog host calls onCreateView to inflate the binding,
 * then onBindView to set the title, the close button and the list. onDialogInterface hands over
 * the dialog so the close button can dismiss it. A horizontal swipe detected by the list sends a
 * swipe log through onDetectedMoveX.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.exit.broadcastlist

import android.content.DialogInterface
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogMlcBroadcastListBinding
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.mlc.common.model.MobileLivePgmDetailInfo
import com.velbenor.cjmall.mlc.presentation.component.dialog.exit.broadcastlist.component.MLCBroadCastListAdapter
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.mlc.LogMLCDetail

class MLCBroadcastListBottomSheetAdapter(
    private val recyclerViewAdapter: MLCBroadCastListAdapter,
    val title: String,
    val onClickExit: () -> Unit,
    val liveDetailInfo: MobileLivePgmDetailInfo?
) : TopRoundBottomSheetDialog.ViewAdapter(), CustomRecyclerView.OnDetectedMoveListener {
    /**
     * Set in onCreateView and read in onBindView, so onCreateView must run first or the lateinit
     * access throws.
     */
    private lateinit var binding: DialogMlcBroadcastListBinding
    private lateinit var inflater: LayoutInflater
    /**
     * Stays null until onDialogInterface is called; the close handler reads it only when clicked.
     */
    private var dialogInterface: DialogInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ): View {
        binding = DialogMlcBroadcastListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = lifecycleOwner
        this.inflater = inflater
        return binding.root
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        binding.topView.setTitle(title)
        binding.topView.setOnClickCloseListener {
            // If no dialog has been handed over yet, dismiss is skipped but onClickExit still
            // runs.
            dialogInterface?.dismiss()
            onClickExit.invoke()
        }

        binding.eventRecyclerView.apply {
            val liearLayoutManager = LinearLayoutManager(context)
            liearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = liearLayoutManager
            adapter = recyclerViewAdapter
            // Spacing is added only for two or more items; a single item gets no offsets and wraps
            // its content below.
            if(recyclerViewAdapter.itemCount > 1){
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    // Converted to pixels once, when the decoration is created, not on every
                    // layout pass.
                    private val edgeSpace = ConvertUtil.dpToPixel(context, 20)
                    private val itemSpace = ConvertUtil.dpToPixel(context, 6)

                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.setEmpty()
                        val position = parent.getChildAdapterPosition(view)
                        val itemCount = parent.adapter?.itemCount ?: 0
                        // A view being removed has no adapter position, so it keeps the empty
                        // offsets.
                        if (position == RecyclerView.NO_POSITION) {
                            return
                        } else {
                            // With 3 items, position 0 gets 20dp left and 6dp right, position 1
                            // gets 6dp on both sides, and position 2 gets 6dp left and 20dp right,
                            // so neighbours sit 12dp apart.
                            if (position == 0) {
                                outRect.left = edgeSpace
                                outRect.right = itemSpace
                            } else if (position == itemCount -1) {
                                outRect.left = itemSpace
                                outRect.right = edgeSpace
                            } else {
                                outRect.left = itemSpace
                                outRect.right = itemSpace
                            }
                        }
                    }
                })
            }
            // The adapter itself receives move events, which leads to onDetectedMoveX.
            setOnDetectedMoveListener(this@MLCBroadcastListBottomSheetAdapter)
        }

        // Forces every row to rebind against the adapter's current lists.
        recyclerViewAdapter.notifyDataSetChanged()

        // Throws if the list has no layout params when this runs.
        val layoutParams = binding.eventRecyclerView.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT: zero or one item wraps to its own width,
        // while more items fill the width so they can scroll.
        if (recyclerViewAdapter.itemCount <= 1) {
            layoutParams.width = -2
        } else {
            layoutParams.width = -1
        }
        binding.eventRecyclerView.layoutParams = layoutParams
    }

    override fun onDetectedMoveX() {
        // A new logger instance is created for each detected swipe.
        LogMLCDetail().sendSwipeExitBroadCastListDialog(liveDetailInfo)
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }
}
