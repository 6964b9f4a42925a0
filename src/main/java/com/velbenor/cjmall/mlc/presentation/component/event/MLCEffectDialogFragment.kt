/*
 * Shows a transparent, title-less dialog that plays one animation picked by an effect code and
 * dismisses itself when that animation ends. The caller passes the code to show(), which stores it
 * in the effect field and then adds the fragment. On recreation, onCreate takes the code from
 * saved state, and onSaveInstanceState writes it back under the same "effect" key. onCreateView
 * maps the code to an asset name and starts playback, but only if the code is one of the three
 * known values.
 */
package com.velbenor.cjmall.mlc.presentation.component.event

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velbenor.R
import app.databinding.MlcEffectDialogBinding

public class MLCEffectDialogFragment() : DialogFragment() {

    companion object {
        private val LOTTIE_SOLD_OUT = "live_sold.json"
        private val LOTTIE_WINNER = "mlc_event_winner.json"
        private val LOTTIE_ORDER_FLOOD = "live_order_flood.json"

        val TAG: String = MLCEffectDialogFragment::class.java.getSimpleName()
    }

    private var binding: MlcEffectDialogBinding? = null

    private var effect: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins when present; on first creation there is no bundle, so the value stored
        // by show() is kept.
        effect = savedInstanceState?.getString("effect") ?: effect
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // is done in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PopupDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding stays nullable, so every later use goes through safe calls.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_fragment_mlc_effect, container, false))

        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(true)
        }

        if (dialog != null && dialog!!.getWindow() != null) {
            dialog!!.getWindow()!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog!!.getWindow()!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            dialog!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // With isCancelable false, back presses and outside touches do not close the dialog,
            // which leaves the animation-end listener as the way it is dismissed here.
            this.isCancelable = false
        }

        // For example, "SOLDOUT" gives "live_sold.json", while null or any other code gives an
        // empty string, and then no animation or listener is set up.
        val assets: String = when(effect) {
            "EVENT_PRIZE" -> MLCEffectDialogFragment.LOTTIE_WINNER
            "SOLDOUT" -> MLCEffectDialogFragment.LOTTIE_SOLD_OUT
            "RUNAWAY" -> MLCEffectDialogFragment.LOTTIE_ORDER_FLOOD
            else -> ""
        }

        if(assets.isNotEmpty()) {
            binding?.effectAnimation?.setAnimation(assets)
            binding?.effectAnimation?.playAnimation()
            // The listener dismisses the dialog when playback finishes.
            binding?.effectAnimation?.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    dismiss()
                }
            })
        }

        return binding?.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("effect", effect)
    }

    /**
     * The effect is stored before the tag check, so a call made while a fragment with TAG is
     * already attached updates this instance but adds nothing. With a null manager, only the field
     * is set. commitAllowingStateLoss lets the add go through even after state is saved, at the
     * risk of losing it on restore.
     */
    fun show(effect: String?, fragmentManager: FragmentManager?) {
        this.effect = effect

        if (fragmentManager?.findFragmentByTag(TAG) == null) {
            val ft = fragmentManager?.beginTransaction()
            ft?.add(this, TAG)
            ft?.commitAllowingStateLoss()
        }
    }
}
