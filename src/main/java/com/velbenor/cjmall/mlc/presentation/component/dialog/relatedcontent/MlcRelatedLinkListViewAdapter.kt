/*
 * Supplies the bottom-sheet content that lists related links and reports a tapped link through
 * onClickedLink. onCreateView inflates the layer binding and onDialogInterface keeps the dialog
 * handle. onBindView then wires the close image, the inner list adapter, the row spacing and a
 * height limit. Because onBindView reads the lateinit binding, onCreateView must run first. Each
 * row shows an icon, a title and a description from one MlcLinkInfo.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.relatedcontent

import android.content.DialogInterface
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MlcRelatedLinkBinding
import app.databinding.RelatedLinkLayerBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.mlc.common.model.MlcLinkInfo
import com.velbenor.common.lib.image.ImageLoadBuilder

class MlcRelatedLinkListViewAdapter(
    linkList: List<MlcLinkInfo>,
    private val onClickedLink: (link: MlcLinkInfo) -> Unit
) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * Built once per instance from the constructor's list, so the rows shown do not change after
     * construction.
     */
    private val relatedLinkListAdapter = MlcRelatedLinkListAdapter(linkList, onClickedLink)
    private lateinit var binding: RelatedLinkLayerBinding
    /**
     * Stays null until onDialogInterface runs, and until then a tap on the close image does
     * nothing.
     */
    private var dialogInterface: DialogInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ): View {
        // Setting the lifecycle owner lets LiveData used by the layout's bindings be observed
        // within the dialog's lifecycle.
        binding = RelatedLinkLayerBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = lifecycleOwner
        }
        return binding.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        binding.imageView.setOnClickListener {
            dialogInterface?.dismiss()
        }
        binding.relatedLinkList.apply {
            adapter = relatedLinkListAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.getChildAdapterPosition(view)
                    val itemCount = state.getItemCount()
                    // Every row gets 16dp above it, and only the row at the last position also
                    // gets 40dp below; with 3 items, only position 2 gets the bottom space.
                    outRect.top = 16.toPx().toInt()
                    if (position == itemCount - 1) {
                        outRect.bottom = 40.toPx().toInt()
                    } else {
                        outRect.bottom = 0
                    }
                }
            })
        }
        // Runs after each layout of the list and clamps the measured height, so a measured 600dp
        // becomes 486dp, 100dp becomes 176dp, and 300dp is kept. It then asks the parent to lay
        // out again and assigns the adjusted params.
        binding.relatedLinkList.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            // Keep the list height between 176dp and 486dp
            val maxHeight = 486.toPx().toInt()
            val minHeight = 176.toPx().toInt()
            val layoutParams = v.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = v.measuredHeight.coerceIn(minHeight, maxHeight)
            v.parent.requestLayout()
            v.layoutParams = layoutParams
        }
    }

    private class MlcRelatedLinkListAdapter(
        private val linkList: List<MlcLinkInfo>,
        private val onClickedLink: (link: MlcLinkInfo) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = MlcRelatedLinkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Gives each row full width and content height, whatever params the inflated root
            // carried.
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The holder keeps no view references, so every bind looks up its child views by id.
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // A null description or title is shown as an empty string.
            linkList[position].run {
                bindIconImage(holder, this.imgUrl, this.linkTpCd)
                bindContentDescription(holder, this.linkCnts ?: "")
                bindContentTitle(holder, this.linkTitle ?: "")
                bindClickLandingButton(holder, this)
            }
        }

        private fun bindClickLandingButton(
            holder: RecyclerView.ViewHolder,
            linkInfo: MlcLinkInfo
        ) {
            // Each bind replaces the listener, so a recycled row reports the link it was most
            // recently bound to.
            holder.itemView.findViewById<View>(AppResources.id.move_button_layout)
                .setOnClickListener {
                    onClickedLink(linkInfo)
                }
        }

        private fun bindContentDescription(holder: RecyclerView.ViewHolder, linkDescription: String?) {
            holder.itemView.findViewById<TextView>(AppResources.id.content_description)
                .text = linkDescription
        }

        private fun bindContentTitle(holder: RecyclerView.ViewHolder, linkTitle: String?) {
            holder.itemView.findViewById<TextView>(AppResources.id.content_title)
                .text = linkTitle
        }

        private fun bindIconImage(holder: RecyclerView.ViewHolder, iconUrl: String?, linkTpCd: String?) {
            holder.itemView.findViewById<ImageView>(AppResources.id.link_logo_icon)
                .run {
                    ImageLoadBuilder
                        .getInstance(this)
                        .setImageUrl(iconUrl)
                        .setDefaultImgRes(getDefaultIconRes(linkTpCd))
                        .load()
                }
        }

        /**
         * Only the code "G" selects the store drawable; any other code, including null, gets the
         * contents drawable as the default image.
         */
        private fun getDefaultIconRes(linkTpCd: String?): Int {
            return when (linkTpCd) {
                "G", -> AppResources.drawable.player_asset_store
                else -> AppResources.drawable.player_asset_contents
            }
        }

        override fun getItemCount(): Int = linkList.size
    }

    companion object {
        val TAG = MlcRelatedLinkListViewAdapter::class.java.simpleName
    }
}
