/*
 * Wraps a platform AlertDialog around one inflated custom layout. The message goes into titleText,
 * the negative button into messageText and the positive button into buttonText. Setters either
 * change the bound views directly or configure the shared builder, and most return the wrapper for
 * chaining. Each show call detaches the layout, builds a fresh AlertDialog and keeps it in dialog,
 * which dismiss acts on. Builder settings therefore reach only dialogs built after they are set.
 */
package com.velbenor.cjmall.common.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.databinding.CustomAlertDialogBinding

class CustomAlertDialog(private val context: Context) {

    /**
     * Inflated once and reused by every dialog this wrapper builds, so text and click listeners
     * set before or after show land on the same views.
     */
    private val binding = CustomAlertDialogBinding.inflate(LayoutInflater.from(context))
    private val builder = AlertDialog.Builder(context).setView(binding.root)
    /**
     * Holds only the most recently built dialog. It is null until create or show runs, so dismiss
     * does nothing before then.
     */
    private var dialog: AlertDialog? = null
    /**
     * Applied only by show(dismissCallBack). Plain show leaves the dialog's own default.
     */
    private var canceledOnTouchOutside = true
    private var onDismissCallback: ((() -> Unit)?) = null

    fun create(){
        dialog = builder.create()
    }

    fun dismiss(){
        dialog?.dismiss()
    }

    fun setCancelable(cancelable: Boolean): CustomAlertDialog = apply {
        builder.setCancelable(cancelable)
    }

    fun setCancelableOnTouchOutside(cancelable: Boolean) {
        canceledOnTouchOutside = cancelable
    }

    fun setMessage(@StringRes messageId: Int): CustomAlertDialog = apply {
        binding.titleText.text = context.getText(messageId)
    }

    fun setMessage(message: CharSequence): CustomAlertDialog = apply {
        binding.titleText.text = message
    }

    fun setMessage(message: SpannableString): CustomAlertDialog = apply {
        binding.titleText.text = message
    }

    /**
     * The listener is called without dismissing, so the dialog stays open. A null listener makes
     * the tap do nothing.
     */
    fun setNegativeButton(@StringRes textId: Int, listener: View.OnClickListener?): CustomAlertDialog = apply {
        binding.messageText.run {
            visibility = View.VISIBLE
            text = context.getText(textId)
            setOnClickListener {
                listener?.onClick(it)
            }
        }
    }

    fun setNegativeButton(
        @StringRes textId: Int,
        listener: (View) -> Unit
    ): CustomAlertDialog =
        apply {
            binding.messageText.run {
                visibility = View.VISIBLE
                text = context.getText(textId)
                setOnClickListener {
                    // This overload dismisses the current dialog before calling the listener. The
                    // other two negative overloads do not.
                    dismiss()
                    listener.invoke(it)
                }
            }
        }

    fun setNegativeButton(
        text: CharSequence,
        listener: (View) -> Unit
    ): CustomAlertDialog =
        apply {
            binding.messageText.run {
                visibility = View.VISIBLE
                this.text = text
                setOnClickListener {
                    listener.invoke(it)
                }
            }
        }
    /**
     * Each call replaces the builder's cancel listener, and the Runnable overload below replaces
     * it the same way. The new listener reaches only dialogs created afterwards.
     */
    fun setOnCancelListener(callBack: (() -> Unit)?) {
        builder.setOnCancelListener {
            callBack?.invoke()
        }
    }

    fun setOnDismissedCallBack(callBack: (() -> Unit)?) {
        onDismissCallback = callBack
    }

    fun setPositiveButton(
        @StringRes textId: Int,
        width: Int? = null,
        listener: View.OnClickListener
    ): CustomAlertDialog = apply {
        binding.buttonText.run {
            visibility = View.VISIBLE
            text = context.getText(textId)

            setOnClickListener { listener.onClick(it) }
        }
        // The width goes straight into the layout params, so it is in pixels or a LayoutParams
        // constant. Null keeps the layout's width. Reassigning the params makes the view apply the
        // change.
        width?.let {
            val layoutParams = binding.buttonText.layoutParams
            layoutParams.width = it
            binding.buttonText.layoutParams = layoutParams
        }
    }

    fun setPositiveButton(
        @StringRes textId: Int,
        width: Int? = null,
        listener: (View) -> Unit
    ): CustomAlertDialog =
        apply {
            binding.buttonText.run {
                visibility = View.VISIBLE
                text = context.getText(textId)

                setOnClickListener {
                    listener.invoke(it)
                }
            }
            width?.let {
                val layoutParams = binding.buttonText.layoutParams
                layoutParams.width = it
                binding.buttonText.layoutParams = layoutParams
            }
        }


    fun setPositiveButton(
        text: CharSequence,
        width: Int? = null,
        listener: (View) -> Unit
    ): CustomAlertDialog =
        apply {
            binding.buttonText.run {
                visibility = View.VISIBLE
                this.text = text

                setOnClickListener {
                    // Only this positive overload dismisses before the listener runs. The
                    // resource-id overloads leave the dialog open.
                    this@CustomAlertDialog.dismiss()
                    listener.invoke(it)
                }
            }
            width?.let {
                val layoutParams = binding.buttonText.layoutParams
                layoutParams.width = it
                binding.buttonText.layoutParams = layoutParams
            }
        }

    fun setOnCancelListener(runnable: Runnable?) {
        builder.setOnCancelListener {
            runnable?.run()
        }
    }

    fun show() {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        dialog = builder.create()
        dialog?.show()
    }

    fun show(dismissCallBack: (() -> Unit)?) {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        dialog = builder.create()
        // The dismiss listener and touch-outside flag are set on the new dialog rather than the
        // builder, so they apply to this showing only.
        dialog?.setOnDismissListener { dismissCallBack?.invoke() }
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.show()
    }
}
