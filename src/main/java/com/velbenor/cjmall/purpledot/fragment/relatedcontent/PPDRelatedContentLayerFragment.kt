/*
 * Shows related content in a frameless, transparent dialog. newInstance sets its height share,
 * animation, cancelability and arguments. onCreateView builds an empty container, and
 * onViewCreated fills it with PPDRelatedContentFragment. If the dialog is rebuilt from saved
 * state, it closes itself instead.
 */
package com.velbenor.cjmall.purpledot.fragment.relatedcontent

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.velbenor.R

class PPDRelatedContentLayerFragment : Hilt_PPDRelatedContentLayerFragment() {

    companion object {
        fun newInstance(arguments: Bundle?): PPDRelatedContentLayerFragment {
            return PPDRelatedContentLayerFragment().apply {
                setPercentageForWindowHeight(0.85f)
                setWindowAnimations(R.style.BottomSheetViewAnimation)
                setCancelable(true)
                this.arguments = arguments
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fresh instance gets the transparent frameless style. A restored one is dismissed at
        // once, so the layer does not reappear after the fragment is recreated.
        if (savedInstanceState == null) {
            setStyle(STYLE_NO_FRAME, R.style.TransparentBottomFullDialog)
        } else {
            dismiss()
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // This clears the window background as well, so only the container's own drawable
            // shows.
            window?.decorView?.apply {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentContainerView(inflater.context).apply {
            // replace() in onViewCreated needs a container id. A generated id cannot clash with
            // ids already in the view hierarchy.
            id = View.generateViewId()
            createBackgroundDrawable(this)
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The child gets the same argument bundle that was passed to newInstance, so the layer
        // itself adds no data of its own.
        childFragmentManager.beginTransaction()
            .replace(view.id, PPDRelatedContentFragment.getInstance(arguments))
            .commit()
    }

}
