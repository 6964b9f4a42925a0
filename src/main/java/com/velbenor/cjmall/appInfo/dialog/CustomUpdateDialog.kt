/*
 * Shows an update prompt with an optional image, title, message and one or two buttons. A caller
 * fills the fragment arguments with setData, registers an OnClickListener with setListener, then
 * calls show. onCreateView binds the layout, styles the window and runs initView, which reads the
 * arguments back and shows or hides each view. Button taps reach onClick through the layout's data
 * binding and are passed to the listener. The dialog dismisses itself whenever it pauses.
 */
package com.velbenor.cjmall.appInfo.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velbenor.R
import com.velbenor.common.lib.imagedownload.ImageLoader
import app.databinding.DialogFragmentCustomUpdateBinding

class CustomUpdateDialog : DialogFragment() {
    /**
     * Null until onCreateView binds the layout. Every view access goes through it with safe calls,
     * so calls made before then change nothing.
     */
    private var binding: DialogFragmentCustomUpdateBinding? = null
    /**
     * Held only in memory, not in the arguments, so a dialog the framework recreates has no
     * listener until setListener is called again.
     */
    private var listener: OnClickListener? = null
    companion object {
        val TAG: String = CustomUpdateDialog::class.java.simpleName
        const val BUNDLE_KEY_IMAGE_RESOURCE_ID = "imageResourceId"
        const val BUNDLE_KEY_TITLE = "title"
        const val BUNDLE_KEY_MESSAGE = "message"
        const val BUNDLE_KEY_BUTTON_TYPE = "buttonType"
        const val BUTTON_TYPE_TWO = 2
        const val BUTTON_TYPE_ONE = 1
        const val BUNDLE_KEY_POSITIVE_BUTTON_TITLE = "positive_button_title"
        const val BUNDLE_KEY_NEGATIVE_BUTTON_TITLE = "negative_button_title"
    }

    interface OnClickListener {
        fun onPositiveButtonClick(dialog: CustomUpdateDialog)
        fun onNegativeButtonClick(dialog: CustomUpdateDialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate, before the dialog is built, so the no-title style and the
        // PopupDialog theme take effect.
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_fragment_custom_update, container, false))
        // Lets the layout call onClick on this fragment for its button clicks.
        binding?.handler = this

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE);
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window has no such property, so inside run this sets the fragment's isCancelable.
            isCancelable = false
        }
        // Runs after binding is set, because initView writes to the bound views.
        initView()

        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Closes the dialog whenever the host pauses, for example when the app goes to the
        // background, so it does not come back on resume.
        dismiss()
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        transaction.add(this, TAG)
        // Allowing state loss means this does not throw if the host's state is already saved, but
        // the dialog may then not be restored.
        transaction.commitAllowingStateLoss()
    }

    fun setData(
        buttonType: Int = BUTTON_TYPE_TWO,
        negativeButtonTitle: String? = null,
        positiveButtonTitle: String?,
        @DrawableRes imageResourceId: Int? = null,
        title: String? = null,
        message: String? = null
    ) {
        // Must run before show, because initView reads these arguments in onCreateView. Null
        // values are left out, so the getters later return null and the matching view is hidden.
        arguments = Bundle().apply {
            putInt(BUNDLE_KEY_BUTTON_TYPE, buttonType)
            if (negativeButtonTitle != null) {
                putString(BUNDLE_KEY_NEGATIVE_BUTTON_TITLE, negativeButtonTitle)
            }
            if (positiveButtonTitle != null) {
                putString(BUNDLE_KEY_POSITIVE_BUTTON_TITLE, positiveButtonTitle)
            }
            if (imageResourceId != null) {
                putInt(BUNDLE_KEY_IMAGE_RESOURCE_ID, imageResourceId)
            }
            if (title != null) {
                putString(BUNDLE_KEY_TITLE, title)
            }
            if (message != null) {
                putString(BUNDLE_KEY_MESSAGE, message)
            }
        }
    }

    fun initView() {
        // Missing arguments or a missing key fall back to two buttons. For buttonType 1 the
        // negative button is hidden and its text is never set. Any other value leaves it visible,
        // but only 2 sets its text.
        val buttonType = arguments?.getInt(BUNDLE_KEY_BUTTON_TYPE, BUTTON_TYPE_TWO) ?: BUTTON_TYPE_TWO
        binding?.negativeButton?.visibility = if (buttonType == BUTTON_TYPE_ONE) View.GONE else View.VISIBLE
        if (buttonType == BUTTON_TYPE_TWO) {
            // With type 2, a null or empty negative title hides the button again in
            // setNegativeButtonText.
            setNegativeButtonText(arguments?.getString(BUNDLE_KEY_NEGATIVE_BUTTON_TITLE))
        }
        setPositiveButtonText(arguments?.getString(BUNDLE_KEY_POSITIVE_BUTTON_TITLE))
        // The containsKey check is needed because getInt returns 0 for a missing key. Without it
        // the image view would stay visible with resource 0 instead of hiding.
        setImage(arguments?.takeIf { it.containsKey(BUNDLE_KEY_IMAGE_RESOURCE_ID) }?.getInt(BUNDLE_KEY_IMAGE_RESOURCE_ID))
        setTitle(arguments?.getString(BUNDLE_KEY_TITLE))
        setMessage(arguments?.getString(BUNDLE_KEY_MESSAGE))
    }

    private fun setImage(imageResourceId: Int?) {
        if (imageResourceId == null) {
            binding?.imageView?.visibility = View.GONE
        } else {
            binding?.imageView?.run {
                visibility = View.VISIBLE
                ImageLoader.loadResource(this, imageResourceId)
            }
        }
    }

    private fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            binding?.titleView?.visibility = View.GONE
        } else {
            binding?.titleView?.run {
                visibility = View.VISIBLE
                text = title
            }
        }
    }

    private fun setMessage(message: String?) {
        if (message.isNullOrEmpty()) {
            binding?.messageView?.visibility = View.GONE
        } else {
            binding?.messageView?.run {
                visibility = View.VISIBLE
                text = message
            }
        }
    }

    /**
     * Follows the same rule as the other setters: null or empty text hides the view, so a dialog
     * with no positive title shows no positive button.
     */
    private fun setPositiveButtonText(positiveButtonText: String?) {
        if (positiveButtonText.isNullOrEmpty()) {
            binding?.positiveButton?.visibility = View.GONE
        } else {
            binding?.positiveButton?.run {
                visibility = View.VISIBLE
                text = positiveButtonText
            }
        }
    }

    private fun setNegativeButtonText(negativeButtonText: String?) {
        if (negativeButtonText.isNullOrEmpty()) {
            binding?.negativeButton?.visibility = View.GONE
        } else {
            binding?.negativeButton?.run {
                visibility = View.VISIBLE
                text = negativeButtonText
            }
        }
    }

    /**
     * Only the two button ids are handled, and the dialog is not dismissed here, so the listener
     * must dismiss it if needed. With no listener set, a tap does nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_positive -> {
                listener?.onPositiveButtonClick(this)
            }
            R.id.btn_negative -> {
                listener?.onNegativeButtonClick(this)
            }
            else -> {
            }
        }
    }
}
