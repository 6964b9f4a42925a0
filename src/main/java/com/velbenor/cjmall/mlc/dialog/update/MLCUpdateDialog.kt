/*
 * Shows the MLC update popup as a dialog fragment. The caller passes the popup model through
 * setData and a listener through setListener before calling show, because onCreateView reads that
 * data once, through initView, to lay out the image, title, message and buttons. The model's
 * isForced flag decides whether the dialog can be cancelled and whether the two close buttons
 * appear. Clicks arrive in onClick and are only forwarded to the listener, and nothing in this
 * class dismisses the dialog, so closing is left to the listener.
 */
package com.velbenor.cjmall.mlc.dialog.update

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

/**
 *
 * MLC 업데이트 다이얼로그
 *
 */
class MLCUpdateDialog : DialogFragment() {

    /**
     * Null until onCreateView binds the inflated layout, so every view access below goes through a
     * safe call.
     */
    private var binding: DialogFragmentMlcUpdateBinding? = null
    /**
     * Held only in memory and not written to the saved state by this class, so it reads as null if
     * the fragment is recreated.
     */
    private var data: MLCUpdatePopup? = null

    private var listener: OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.bind<DialogFragmentMlcUpdateBinding>(
            inflater.inflate(
                R.layout.dialog_fragment_mlc_update,
                container,
                false
            )
        )?.also {
            // Hands this fragment to the layout as its dialog variable, which lets the layout
            // reach onClick.
            it.setDialog(this)
        }

        // Drops the title bar and the dim behind the window, and makes the window background
        // transparent so that only the rounded content layout shows as the card.
        dialog?.apply {
            window?.apply {
                requestFeature(Window.FEATURE_NO_TITLE)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        // Runs after binding so that the views exist, which means data must already be set by this
        // point.
        initView()
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog)
    }

    fun setData(data: MLCUpdatePopup?) {
        this.data = data
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun show(fragmentManager: FragmentManager) {
        with(fragmentManager.beginTransaction()) {
            // commitAllowingStateLoss lets the add go through even after the activity state has
            // been saved, at the cost of the transaction being lost on restore.
            add(this@MLCUpdateDialog, TAG)
            commitAllowingStateLoss()
        }
    }

    fun initView() {
        // True only when data exists and isForced is false. A null isForced or missing data gives
        // false, which hides both close buttons and stops the back key from cancelling.
        val isCanceledOnTouchOutside = data?.isForced == false
        dialog?.let {
            if (it.window != null) {
                // dialog가 null이 아닐경우
                setCancelable(isCanceledOnTouchOutside)
            }
        }

        binding?.apply {
            btnClose.visibility = if (isCanceledOnTouchOutside) View.VISIBLE else View.GONE
            btnCloseAllDay.visibility = if (isCanceledOnTouchOutside) View.VISIBLE else View.GONE
        }

        // Rounds the white content card with a 6 dp radius and the update button with a 4 dp
        // radius in color1_1.
        context?.let {
            binding?.layoutContent
                ?.let { layoutContent ->
                    ViewUtil.setRoundView(
                        it,
                        layoutContent,
                        ContextCompat.getColor(it, R.color.white),
                        DIALOG_RADIUS_DP
                    )
                }

            binding?.btnUpdate
                ?.let { btnUpdate ->
                    ViewUtil.setRoundView(
                        it,
                        btnUpdate,
                        ContextCompat.getColor(it, R.color.color1_1),
                        BUTTON_RADIUS_DP
                    )
                }
        }

        setImage(data?.imageUrl)
        setTitle(data?.title)
        setMessage(data?.message)
    }

    private fun setImage(imageUrl: String?) {
        // A null URL is passed as an empty string, and mlc_img_update is given as the fallback
        // drawable.
        binding?.let { it ->
            it.imgPreview?.let { view ->
                ImageLoader.loadImage(view, imageUrl ?: "", R.drawable.mlc_img_update)
            }
        }
    }

    private fun setMessage(message: String?) {
        // Null or empty text hides the view instead of leaving a blank line.
        if (message.isNullOrEmpty()) {
            binding?.tvDesc?.visibility = View.GONE
        } else {
            binding?.tvDesc?.let { view ->
                view.visibility = View.VISIBLE
                view.text = message
            }
        }
    }

    private fun setTitle(title: String?) {
        // Uses the same rule as setMessage, applied to the title view.
        if (title.isNullOrEmpty()) {
            binding?.tvTitle?.visibility = View.GONE
        } else {
            binding?.tvTitle?.let { view ->
                view.visibility = View.VISIBLE
                view.text = title
            }
        }
    }

    /**
     * Maps each clicked view id to a listener call, and an unknown id does nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_close -> {
                listener?.onCloseButtonClick(this)
            }

            R.id.btn_close_all_day -> {
                // Only this button passes closeAllDay as true; every other close path uses the
                // default false.
                listener?.onCloseButtonClick(this, true)
            }

            R.id.btn_update -> {
                listener?.onUpdateButtonClick(this)
            }

            R.id.layout_bg -> {
                // Also returns when data is null, since null != false holds.
                if (data?.isForced != false) {
                    // 강제업데이트인 경우에는 닫기 불가능
                    return
                }
                listener?.onCloseButtonClick(this)
            }
        }
    }


    interface OnClickListener {
        fun onUpdateButtonClick(dialog: MLCUpdateDialog)
        /**
         * closeAllDay defaults to false, so callers doing a plain close need not pass it.
         */
        fun onCloseButtonClick(dialog: MLCUpdateDialog, closeAllDay: Boolean = false)
    }

    companion object {
        private const val DIALOG_RADIUS_DP = 6
        private const val BUTTON_RADIUS_DP = 4

        val TAG = MLCUpdateDialog::class.java.simpleName
    }
}
