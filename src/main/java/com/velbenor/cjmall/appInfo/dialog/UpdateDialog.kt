/*
 * Shows an update prompt as a DialogFragment with an image and a positive and a negative button.
 * setData stores the optional button labels and image URL in the arguments. onCreateView inflates
 * the layout and sets up the window, and initView applies those values while keeping the content
 * container invisible. The image loader's callback reveals the container through showPopup whether
 * the image loads or fails, so nothing appears before the load ends. Clicks reach the listener's
 * two callbacks through onClick, and the dialog dismisses itself in onPause.
 */
package com.velbenor.cjmall.appInfo.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.velbenor.AppResources
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.UpdateDialogBinding

class UpdateDialog : DialogFragment() {
    companion object {

        val TAG = UpdateDialog::class.java.simpleName

        const val BUNDLE_KEY_POSITIVE_BUTTON_TITLE = "positive_button_title"
        const val BUNDLE_KEY_NEGATIVE_BUTTON_TITLE = "negative_button_title"
        const val BUNDLE_KEY_IMAGE_RESOURCE_URL = "imageUrl"
    }

    interface OnClickListener {
        fun onPositiveButtonClick(dialog: UpdateDialog)
        fun onNegativeButtonClick(dialog: UpdateDialog)
    }

    private var binding: UpdateDialogBinding? = null
    private var listener: OnClickListener? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, AppResources.style.PopupDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.bind<UpdateDialogBinding?>(inflater.inflate(AppResources.layout.dialog_fragment_update, container, false))
        binding?.dialog = this
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.run {
            requestFeature(Window.FEATURE_NO_TITLE)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Resolves to the fragment's isCancelable, not a Window member, and runs after
            // setCanceledOnTouchOutside(true) above.
            isCancelable = false
        }
        initView()
        return binding?.root
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen closes the dialog, so it is not shown again on return.
        dismiss()
    }

    /**
     * A null fragmentManager makes this a no-op; the tag is always TAG.
     */
    fun show(fragmentManager: FragmentManager?){
        fragmentManager?.run {
            val fragmentTransaction: FragmentTransaction? = fragmentManager.beginTransaction()
            fragmentTransaction?.add(this@UpdateDialog, TAG)
            fragmentTransaction?.commitAllowingStateLoss()
        }
    }

    fun initView() {
        // INVISIBLE keeps the container's space in the layout while it waits for showPopup.
        binding?.container?.visibility = View.INVISIBLE
        setNegativeButtonText(arguments?.getString(BUNDLE_KEY_NEGATIVE_BUTTON_TITLE))
        setPositiveButtonText(arguments?.getString(BUNDLE_KEY_POSITIVE_BUTTON_TITLE))
        setImage(arguments?.getString(BUNDLE_KEY_IMAGE_RESOURCE_URL))
    }

    /**
     * View 클릭 이벤트를 처리한다.
     * @param view 클릭 View
     */
    fun onClick(view: View) {
        when(view.id) {
            AppResources.id.btn_positive -> listener?.onPositiveButtonClick(this@UpdateDialog)
            AppResources.id.btn_negative -> listener?.onNegativeButtonClick(this@UpdateDialog)
        }
    }

    /**
     * 취소 버튼 텍스트를 설정한다
     * @param title 버튼 텍스트
     */
    private fun setNegativeButtonText(title: String?) {
        // A null label leaves the layout's own text; the negative label goes to cancelButton.
        title?.let {
            binding?.cancelButton?.text = it
        }
    }

    /**
     * 확인 버튼 텍스트를 설정한다
     * @param title 버튼 텍스트
     */
    private fun setPositiveButtonText(title: String?) {
        // The positive label goes to confirmButton.
        title?.let {
            binding?.confirmButton?.text = it
        }
    }

    private fun setImage(imageUrl : String?) {
        binding?.image?.let {
            // A null URL is passed as an empty string, with app_update as the default drawable and
            // onResourceReady as the listener.
            ImageLoader.loadImage(it, imageUrl ?: "", AppResources.drawable.app_update, onResourceReady)
        }
    }

    /**
     * 다이얼로그에 보여줄 정보를 설정한다
     */
    fun setData(negativeButtonText: String? = null, positiveButtonText: String?, imageUrl : String? = null) {
        // Replaces all arguments; call this before show, since initView reads them.
        arguments = Bundle().apply {
            negativeButtonText?.let { putString(BUNDLE_KEY_NEGATIVE_BUTTON_TITLE, it) }
            positiveButtonText?.let { putString(BUNDLE_KEY_POSITIVE_BUTTON_TITLE, it) }
            imageUrl?.let { putString(BUNDLE_KEY_IMAGE_RESOURCE_URL, it) }
        }
    }

    /**
     * 리스너를 설정한다
     * @param listener 버튼 클릭 리스너
     */
    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    /**
     * A property initializer, so it is set when the fragment is constructed and is non-null by the
     * time setImage passes it. Both a ready load and a failed load reveal the dialog, while
     * clearing does nothing.
     */
    private val onResourceReady = object: ImageLoader.OnResourceListener {
        override fun onResourceCleared(placeholder: Drawable?) {

        }

        override fun onResourceReady(drawable: Drawable) {
            showPopup()
        }

        override fun onLoadFailed() {
            showPopup()
        }
    }

    fun showPopup() {
        binding?.container?.visibility = View.VISIBLE
    }
}
