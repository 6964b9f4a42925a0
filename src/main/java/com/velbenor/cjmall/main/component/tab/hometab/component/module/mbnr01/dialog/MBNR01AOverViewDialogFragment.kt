/*
 * A full-screen dialog that lists the contents of an MBNR01A module in a two-column grid.
 * onCreateView inflates the layout and wires the close button. It also gives the adapter an
 * ActionListener that closes the dialog, and sets spacing and span sizes by view type. The
 * lifecycle callbacks pass pause and resume on to a media helper built over the list. They call
 * onShow on every resume and onDismiss on every stop. A restore with non-empty saved state closes
 * the dialog at once.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnomex.ecomm.common.dialog.InsetSystemBarsDialogFragment
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01.MBNR01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.dialog.component.MBNR01AOverViewAdapter
import com.velbenor.common.manager.MediaRecyclerViewHelper
import com.velbenor.log.module.hometab.mbnr01.LogMBNR01A
import app.databinding.OverviewDialogBinding

class MBNR01AOverViewDialogFragment(
        private var entity: MBNR01AEntity? = null,
        private var homeTabId: String? = null,
        private var onShow: (() -> Unit)? = null,
        private var onDismiss: (() -> Unit)? = null
) : InsetSystemBarsDialogFragment() {
    private lateinit var dialogView: View
    /**
     * Set only in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: OverviewDialogBinding
    private var recyclerViewHelper: MediaRecyclerViewHelper? = null

    /**
     * Reads the lateinit binding, so it works only after onCreateView has run.
     */
    override fun getBindingRootView(): View {
        return binding.root
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialogView = inflater.inflate(AppResources.layout.dialog_mbnr01a_overview, container, false)
        binding = OverviewDialogBinding.bind(dialogView)
        binding.apply {
            closeButton.setOnClickListener {
                // The dialog closes first, then the close event is logged with the module info and
                // tab id.
                dismissAllowingStateLoss()
                LogMBNR01A(entity?.moduleBaseInfo, homeTabId).sendCloseButton()
            }

            // Given to the adapter so that its items can close the dialog.
            val overViewActionListener = object : ActionListener {
                override fun dismiss() {
                    dismissAllowingStateLoss()
                }
            }

            list.let { rv ->
                rv.adapter = MBNR01AOverViewAdapter(entity, homeTabId, overViewActionListener)
                rv.setHasFixedSize(true)

                rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position: Int = parent.getChildAdapterPosition(view)
                        val viewType = rv.adapter?.getItemViewType(position)

                        // The vertical gap is 24 dp, split as 12 dp above and below each row. The
                        // outer side gap is 20 dp and the inner gap is 12 dp, split as 6 dp on
                        // each card.
                        val spaceV = ConvertUtil.dpToPixel(rv.context, 24)
                        val spaceVHalf = ConvertUtil.dpToPixel(rv.context, 12)
                        val spaceH = ConvertUtil.dpToPixel(rv.context, 20)

                        // view types 1 and 2 are laid out in two columns
                        if (viewType == 1 || viewType == 2) {
                            // Grid items start at adapter position 1. Position 1 gives index 0,
                            // which is the first row's left cell.
                            val currentIndex = position - 1
                            // True for even indices, which are the left column: left 20 dp, right
                            // 6 dp. Odd indices mirror this.
                            val isOdd = currentIndex % 2 == 0
                            val firstLine = currentIndex / 2 == 0
                            // Six contents give rows 0 to 2, so row 2 is last. A null list gives (0 +
                            // 1) / 2 - 1 = -1, which no row matches.
                            val lastLine = currentIndex / 2 == ((entity?.contentList?.size ?: 0) + 1) / 2 - 1

                            // firstLine is checked first, so when there is only one row it gets
                            // top 0 and bottom 12 dp, even though it is also the last row.
                            if (firstLine) {
                                outRect.top = 0
                                outRect.bottom = spaceV / 2
                            } else if (lastLine) {
                                outRect.top = spaceV / 2
                                outRect.bottom = 0
                            } else {
                                outRect.top = spaceV / 2
                                outRect.bottom = spaceV / 2
                            }

                            if (isOdd) {
                                outRect.left = spaceH
                                outRect.right = spaceVHalf / 2
                            } else {
                                outRect.left = spaceVHalf / 2
                                outRect.right = spaceH
                            }
                        }
                    }
                })



                // Two spans per row, matching the two columns the decoration assumes.
                val layoutManager = GridLayoutManager(rv.context, 2, GridLayoutManager.VERTICAL, false)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        val viewType = rv.adapter?.getItemViewType(position)
                        // view types 3 and 4 span the full width
                        return if (viewType in listOf(3, 4)) 2 else 1
                    }
                }
                rv.layoutManager = layoutManager
            }
            // Built after the adapter and layout manager are set on the list.
            recyclerViewHelper = MediaRecyclerViewHelper(list)
        }

        return dialogView
    }

    override fun onPause() {
        super.onPause()
        recyclerViewHelper?.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume: full-screen size, transparent background and no dimming behind
        // the dialog.
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Runs on each resume, not only the first time the dialog shows.
        onShow?.invoke()
        recyclerViewHelper?.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the app goes to the background while the dialog is
        // open, so it can run more than once.
        onDismiss?.invoke()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A restore that carries saved state closes the dialog instead of rebuilding it; a null or
        // empty bundle leaves it open.
        if (savedInstanceState != null && !savedInstanceState.isEmpty) {
            dismissAllowingStateLoss()
        }
    }

    interface ActionListener {
        fun dismiss()
    }
}
