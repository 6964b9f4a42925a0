/*
 * Shows a personal-information-use agreement as a dialog fragment whose four text blocks come from
 * an IndividualInformationInfo. setData must run before show, because onCreateView inflates the
 * binding and calls initView, which fills the view once from the stored info. Tapping the title or
 * outside the dialog closes it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.component.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04.IndividualInformationInfo

import app.databinding.DialogIndividualInfoAgreeBinding

class IndividualInformationUseAgreePopup: DialogFragment() {

    private var binding: DialogIndividualInfoAgreeBinding? = null
    private var info: IndividualInformationInfo? = null

    fun initView() {
        // With no info set, the view keeps its layout defaults and gets no rounded title or close
        // listener.
        val info = this.info ?: return
        val context = this.context ?: return
        binding?.let { binding ->
            ViewUtil.setRoundView(
                context,
                binding.titleText,
                ContextCompat.getColor(context, AppResources.color.color1_1),
                2
            )
            // Spaces become non-breaking spaces so the TextView does not wrap lines at them; a
            // null field leaves the text null.
            binding.agreeText.text = info.colctObjCnts?.replace(" ", "\u00A0")
            binding.useText.text = info.guideCnts?.replace(" ", "\u00A0")
            binding.benefitText.text = info.colctClauCnts?.replace(" ", "\u00A0")
            binding.thirdPartyText.text = info.colctPeriodCnts?.replace(" ", "\u00A0")
            // Lets the usage text scroll inside its own bounds.
            binding.useText.movementMethod = ScrollingMovementMethod()
            binding.titleText.setOnClickListener { dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style is set in onCreate, before the fragment builds its dialog.
        setStyle(STYLE_NO_TITLE, AppResources.style.PopupDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.bind(inflater.inflate(AppResources.layout.dialog_fragment_individual_information_use_agree, container, false))

        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            // Without the dim, the screen behind stays undarkened; the transparent background
            // leaves only the inflated layout visible.
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window has no setCancelable, so this call resolves to the fragment's own
            // setCancelable.
            setCancelable(true)
        }

        initView()
        return binding?.root
    }

    fun setData(info: IndividualInformationInfo?) {
        this.info = info
    }

    /**
     * A null manager shows nothing.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            it.beginTransaction().apply {
                add(this@IndividualInformationUseAgreePopup, TAG)
                // Commits even after state is saved, so the popup may not be restored later.
                commitAllowingStateLoss()
            }
        }
    }

    companion object {
        val TAG: String = IndividualInformationUseAgreePopup::class.java.simpleName
    }
}
