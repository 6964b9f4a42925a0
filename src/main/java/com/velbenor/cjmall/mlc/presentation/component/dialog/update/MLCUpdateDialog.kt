/*
 * Shows an update popup as a dialog fragment. Callers are expected to call setData and setListener
 * and then show, which adds the fragment through a transaction. onCreateView inflates and binds
 * the layout and makes the window transparent and undimmed. It then calls initView, which reads
 * the stored popup once to choose cancelability, visible controls, rounded backgrounds, image,
 * title and message. Clicks reach onClick, which only forwards them to the listener and never
 * dismisses the dialog itself.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.update

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.velbenor.R
import com.velbenor.cjmall.appInfo.model.MLCUpdatePopup
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.DialogFragmentMlcUpdateBinding

class MLCUpdateDialog: DialogFragment() {

    companion object {
        /**
         * Also used as the fragment tag when show adds this dialog.
         */
        val TAG = MLCUpdateDialog::class.java.simpleName

        /**
         * Corner radii handed to ViewUtil.setRoundView, for the container and the update button.
         */
        private const val DIALOG_RADIUS_DP = 6
        private const val BUTTON_RADIUS_DP = 4
    }

    interface OnClickListener {
        /**
         * closeAllDay is true only for the btn_close_all_day click.
         */
        fun onCloseButtonClick(dialog: MLCUpdateDialog, closeAllDay: Boolean = false)
        fun onUpdateButtonClick(dialog: MLCUpdateDialog)
    }

    /**
     * Null until onCreateView, so every view access uses safe calls, and those calls do nothing
     * before then.
     */
    private var binding: DialogFragmentMlcUpdateBinding? = null
    /**
     * Read by initView and onClick; set it before the view is created, because initView runs only
     * once.
     */
    private var data: MLCUpdatePopup? = null
    private var listener: OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_fragment_mlc_update, container, false))
        binding?.handler = this

        val window = dialog?.window
        if (null != window) {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        initView()

        return binding?.root
    }

    fun initView() {
        val isForced = data?.isForced
        // Only an explicit false makes the dialog cancelable: isForced true gives false, and null
        // (no data) also gives false.
        val isCancelable = isForced == false
        val window = dialog?.window
        if (null != window) {
            // setCancelable is reached only when the dialog has a window.
            setCancelable(isCancelable)
        }

        // dismiss 버튼 visibility
        binding?.dismissView?.visibility = if (isCancelable) View.VISIBLE else View.GONE
        // Exactly one of dismissView and forcedView is visible.
        binding?.forcedView?.visibility = if (isCancelable) View.GONE else View.VISIBLE

        // rounded view
        context?.let { context ->
            binding?.container?.let {
                ViewUtil.setRoundView(
                    context,
                    it,
                    ContextCompat.getColor(context, R.color.white),
                    DIALOG_RADIUS_DP
                )
            }
            binding?.updateButton?.let {
                ViewUtil.setRoundView(
                    context,
                    it,
                    ContextCompat.getColor(context, R.color.color1_1),
                    BUTTON_RADIUS_DP
                )
            }
        }

        // With null data, the image gets an empty URL and the title and message are hidden.
        setImage(data?.imageUrl)
        setTitle(data?.title)
        setMessage(data?.message)
    }

    // Data Setting
    private fun setImage(imageUrl: String?) {
        binding?.imageView?.let {
            // A null URL is passed as an empty string, and mlc_img_update is given as the drawable
            // argument.
            ImageLoader.loadImage(it, imageUrl ?: "", R.drawable.mlc_img_update)
        }
    }

    private fun setTitle(title: String?) {
        // Null and empty titles both hide the view rather than showing a blank line.
        if (title.isNullOrEmpty()) {
            binding?.titleView?.visibility = View.GONE
        } else {
            binding?.titleView?.visibility = View.VISIBLE
            binding?.titleView?.text = title
        }
    }

    private fun setMessage(message: String?) {
        if (message.isNullOrEmpty()) {
            binding?.messageView?.visibility = View.GONE
        } else {
            binding?.messageView?.visibility = View.VISIBLE
            binding?.messageView?.text = message
        }
    }

    // Click Listener
    fun onClick(view: View) {
        // Clicks on ids not listed here are ignored.
        when (view.id) {
            R.id.btn_close -> listener?.onCloseButtonClick(this)
            R.id.btn_close_all_day -> listener?.onCloseButtonClick(this, true)
            R.id.btn_update -> listener?.onUpdateButtonClick(this)
            R.id.layout_bg -> {
                // Only an explicit false lets the background tap close the dialog, as in initView.
                if (data?.isForced != false) {
                    return
                }
                listener?.onCloseButtonClick(this)
            }
        }
    }

    fun setData(data: MLCUpdatePopup?) {
        // The data is not applied to views here; it only takes effect if set before onCreateView
        // runs initView.
        this.data = data
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(this, TAG)
        // Allowing state loss lets the add go through even after the activity state is saved,
        // though the dialog may then be missing after a restore.
        transaction.commitAllowingStateLoss()
    }
}
