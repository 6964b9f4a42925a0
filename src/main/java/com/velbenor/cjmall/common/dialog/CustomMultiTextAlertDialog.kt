/*
 * Wraps a platform AlertDialog around one inflated layout with separate title and message views.
 * viewTitle and viewMessage hold text, titleText acts as the negative button and messageText as
 * the positive button. Setters change the bound views or the shared builder and mostly return the
 * wrapper for chaining. Each show detaches the layout, builds a new AlertDialog from the builder
 * and keeps it so that dismiss and the button handlers can close it.
 */
package com.velbenor.cjmall.common.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import app.databinding.MultiAlertDialogBinding
import com.velbenor.cjmall.extention.convertChangeFocusMessage

class CustomMultiTextAlertDialog(private val context: Context) {

    private val binding = MultiAlertDialogBinding.inflate(LayoutInflater.from(context))
    private val builder = AlertDialog.Builder(context).setView(binding.root)
    private var dialog: AlertDialog? = null
    /**
     * Used only by show(dismissCallBack).
     */
    private var canceledOnTouchOutside = true
    private var onDismissCallback: ((() -> Unit)?) = null

    fun create(){
        dialog = builder.create()
    }

    fun dismiss(){
        dialog?.dismiss()
    }

    /**
     * Stored on the builder, so it affects only dialogs built after this call.
     */
    fun setCancelable(cancelable: Boolean): CustomMultiTextAlertDialog = apply {
        builder.setCancelable(cancelable)
    }

    fun setCancelableOnTouchOutside(cancelable: Boolean) {
        canceledOnTouchOutside = cancelable
    }

    /**
     * Sets the text but leaves visibility alone, so a view hidden by an empty setMessage(String?)
     * stays hidden.
     */
    fun setMessage(@StringRes messageId: Int): CustomMultiTextAlertDialog = apply {
        binding.viewMessage.text = context.getText(messageId)
    }

    fun setPositiveButton(
        @StringRes textId: Int,
        listener: ((View) -> Unit)? = null
    ): CustomMultiTextAlertDialog = apply {
        binding.messageText.run {
            visibility = View.VISIBLE
            text = context.getText(textId)
            // With no listener, setOnClickListener is not called, so any handler set earlier stays
            // in place. This overload never dismisses.
            listener?.run {
                setOnClickListener {
                    listener.invoke(it)
                }
            }
        }
    }
    fun setNegativeButton(
        @StringRes textId: Int,
        listener: ((View) -> Unit)? = null
    ): CustomMultiTextAlertDialog =
        apply {
            binding.titleText.run {
                visibility = View.VISIBLE
                text = context.getText(textId)
                // Both negative overloads dismiss the current dialog first, then call the listener
                // if one was given.
                setOnClickListener {
                    this@CustomMultiTextAlertDialog.dismiss()
                    listener?.invoke(it)
                }
            }
        }

    fun setNegativeButton(
        text: CharSequence,
        listener: ((View) -> Unit)? = null
    ): CustomMultiTextAlertDialog =
        apply {
            binding.titleText.run {
                visibility = View.VISIBLE
                this.text = text
                setOnClickListener {
                    this@CustomMultiTextAlertDialog.dismiss()
                    listener?.invoke(it)
                }
            }
        }
    fun setOnDismissedCallBack(callBack: (() -> Unit)?) {
        onDismissCallback = callBack
    }

    fun setMessage(message: String?) :CustomMultiTextAlertDialog = apply {
        // Null or empty hides the message view. Otherwise the text passes through
        // convertChangeFocusMessage with the context before display.
        if (message.isNullOrEmpty()) {
            binding.viewMessage.visibility = View.GONE
        } else {
            binding.viewMessage.visibility = View.VISIBLE
            binding.viewMessage.text = message?.convertChangeFocusMessage(context)
        }
    }
    fun setPositiveButton(
        text: CharSequence,
        listener: ((View) -> Unit)? = null
    ): CustomMultiTextAlertDialog =
        apply {
            binding.messageText.run {
                visibility = View.VISIBLE
                this.text = text
                // Unlike the resource-id overload, this one always installs a handler, and that
                // handler dismisses first.
                setOnClickListener {
                    this@CustomMultiTextAlertDialog.dismiss()
                    listener?.invoke(it)
                }
            }
        }

    /**
     * A String argument resolves here rather than to the CharSequence overload, and both behave
     * alike. For example, null or "" shows empty text with GONE, while "Notice" shows it VISIBLE.
     */
    fun setTitle(message : String?) : CustomMultiTextAlertDialog = apply{
        binding.viewTitle.text = message ?: ""
        binding.viewTitle.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Leaves visibility unchanged, so a title hidden by an earlier null or empty call stays
     * hidden.
     */
    fun setTitle(@StringRes messageId: Int): CustomMultiTextAlertDialog = apply {
        binding.viewTitle.text = context.getText(messageId)
    }

    fun setTitle(message : CharSequence?) : CustomMultiTextAlertDialog = apply{
        binding.viewTitle.text = message ?: ""
        binding.viewTitle.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }


    fun setTitle(message : SpannableString?) : CustomMultiTextAlertDialog = apply{
        binding.viewTitle.text = message ?: ""
        binding.viewTitle.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun show() {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        dialog = builder.create()
        dialog?.show()
    }

    fun show(dismissCallBack: (() -> Unit)?) {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        dialog = builder.create()
        // The dismiss listener and touch-outside flag go on this dialog only, not on the builder.
        dialog?.setOnDismissListener { dismissCallBack?.invoke() }
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.show()
    }
}
