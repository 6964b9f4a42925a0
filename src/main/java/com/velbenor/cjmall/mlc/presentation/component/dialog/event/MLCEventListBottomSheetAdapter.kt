/*
 * Supplies the content view of a top-rounded bottom sheet that lists events under a title bar and
 * a notice text. The dialog calls onCreateView first, which creates the binding. It then calls
 * onBindView to wire the views and onDialogInterface to hand over the dialog handle used by the
 * close button. changeEventList depends on the binding, so it must not be called before
 * onCreateView. The list's height is kept within the given minimum and maximum by a layout
 * listener.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.event

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.dialog.TopRoundBottomSheetDialog
import com.velbenor.cjmall.mlc.common.model.EventInfo
import com.velbenor.cjmall.mlc.presentation.component.dialog.event.list.adapter.MLCEventListAdapter
import com.velbenor.cjmall.module.view.CommonWebLayerTopView

import app.databinding.MlcViewEventBinding

class MLCEventListBottomSheetAdapter(
    val recyclerViewAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    val title: String,
    val notice: String,
    private val recyclerMinHeight: Int,
    private val recyclerMaxHeight: Int
) : TopRoundBottomSheetDialog.ViewAdapter() {

    /**
     * Set in onCreateView; onBindView or changeEventList would throw before that.
     */
    private lateinit var binding: MlcViewEventBinding
    private var dialogInterface: DialogInterface? = null
    private lateinit var inflater: LayoutInflater

    /**
     * The height is reset to WRAP_CONTENT so the next layout measures the new content and the
     * listener clamps it again; if the adapter is not an MLCEventListAdapter, only this height
     * reset happens.
     */
    fun changeEventList(eventList: ArrayList<EventInfo>?){
        val adapter = (binding.recyclerView.adapter as? MLCEventListAdapter)
        binding.recyclerView.layoutParams = binding.recyclerView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        adapter?.data = eventList
        adapter?.notifyDataSetChanged()
    }

    override fun onBindView(view: View, fragmentManager: FragmentManager) {
        binding.webLayerTopView.apply {
            setTitle(title)
            // Dismissing does nothing until onDialogInterface has supplied the dialog handle.
            setOnClickCloseListener {
                dialogInterface?.dismiss()
            }
        }

        binding.titleView.apply {
            text = notice
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = recyclerViewAdapter

            // After each layout the measured height is clamped, for example with min 200 and max
            // 600 a measured 800 becomes 600 and 100 becomes 200. coerceIn throws if the minimum
            // is greater than the maximum.
            addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                val clampedHeight = v.measuredHeight
                    .coerceIn(recyclerMinHeight, recyclerMaxHeight)
                // Layout params are only replaced when the height changes, which stops the
                // listener from triggering endless relayouts.
                if (v.layoutParams.height != clampedHeight) {
                    val layoutParams = v.layoutParams.apply {
                        height = clampedHeight
                    }
                    v.parent.requestLayout()
                    v.layoutParams = layoutParams
                }
            }
        }

        recyclerViewAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        lifecycleOwner: LifecycleOwner
    ): View {
        // Not attached here, because the dialog container adds the returned root itself; the
        // lifecycle owner lets bound observables update the views.
        binding = MlcViewEventBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = lifecycleOwner
        this.inflater = inflater
        return binding.root
    }

    override fun onDialogInterface(dialogInterface: DialogInterface) {
        this.dialogInterface = dialogInterface
    }

}
