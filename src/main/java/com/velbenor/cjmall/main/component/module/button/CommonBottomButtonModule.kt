/*
 * Inflates a bottom button and, in setData, binds its label, its padding, its theme colours and a
 * click handler. On a click the handler logs the tap and then dispatches on the module type code
 * to one of four actions: a ranking dialog, a live show calendar screen, a view-all category
 * dialog, or a web view of the landing URL. setData stores model, fragment and mHomeTabId, and the
 * click handlers read them later. The handlers narrow model to the subtype that each action needs.
 */
package com.velbenor.cjmall.main.component.module.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.findFragment
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ABottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02ABottomButtonEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt05.MSRT05ABottomButtonEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page.MRNK02DialogFragment
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog.MSRT05AViewAllDialog
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.log.common.landing.LogCommonBottomButton
import app.databinding.BottomButtonBinding

/**
 * 공통 버튼 모듈
 */
class CommonBottomButtonModule : BaseModule {

    /**
     * All three constructors inflate the same layout and attach it to this view.
     */
    private val binding: BottomButtonBinding
    /**
     * The host fragment, if one is given, is paused and resumed around the ranking dialog.
     */
    private var fragment: HomeDisplayFragment? = null

    constructor(context: Context) : super(context) {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_common_bottom_button,
            this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_common_bottom_button,
            this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_common_bottom_button,
            this, true
        )
    }

    /**
     * When the cast to the expected subtype fails, the handler sees null values.
     */
    private var model: CommonBottomButtonEntity? = null

    private fun setTheme(theme: CommonBottomButtonEntity.ButtonTheme) {

        // LIGHT and DARK each map to a label colour and a background colour. DARK uses a
        // transparent background.
        val (labelTextColor, backgroundColor) = when (theme) {
            CommonBottomButtonEntity.ButtonTheme.LIGHT -> Pair(ContextCompat.getColor(context, AppResources.color.color2_2), ContextCompat.getColor(context, AppResources.color.color2_1))
            CommonBottomButtonEntity.ButtonTheme.DARK -> Pair(ContextCompat.getColor(context, AppResources.color.color2_11), ContextCompat.getColor(context, AppResources.color.transparent))
        }

        binding.buttonLabel.setTextColor(labelTextColor)
        // The icon is tinted with the same colour as the label.
        binding.buttonIcon.setColorFilter(labelTextColor)
        binding.root.setBackgroundColor(backgroundColor)
    }

    fun setData(entity: CommonBottomButtonEntity, homeTabId: String?, fragment: HomeDisplayFragment? = null) {

        model = entity

        this.fragment = fragment

        mHomeTabId = homeTabId

        with(binding) {
            buttonLabel.text = entity.buttonText

            // The entity's margin values are treated as dp, converted to pixels, and applied as
            // the padding of buttonLayout.
            val leftPadding = ConvertUtil.dpToPixel(context, entity.leftMargin)
            val rightPadding = ConvertUtil.dpToPixel(context, entity.rightMargin)
            val topPadding = ConvertUtil.dpToPixel(context, entity.topMargin)
            val bottomPadding = ConvertUtil.dpToPixel(context, entity.bottomMargin)

            buttonLayout.setPadding(leftPadding, topPadding, rightPadding, bottomPadding)

            setTheme(entity.buttonTheme)

            // The log call uses the captured entity, while the dispatch reads model when the click
            // happens. A null or unrecognised type code falls through to the web view.
            buttonContainer.setOnClickListener {
                LogCommonBottomButton(entity, homeTabId).clickButton()
                when (model?.moduleBaseInfo?.modulTpCd) {
                    ModuleTypeConstants.MODULE_TYPE_MRNK02A.tpCd -> onClickMRNK02AButton()
                    ModuleTypeConstants.MODULE_TYPE_MBRD07A.tpCd -> onClickMBRD07AButton()
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A.tpCd -> onClickMSRT05AButton()
                    else -> goWebViewActivity()
                }
            }
        }
    }

    private fun goWebViewActivity() {
        val landingUrl = model?.landingUrl

        // A null or empty landing URL makes the click do nothing.
        if (landingUrl.isNullOrEmpty()) return

        NavigationUtil.gotoWebViewActivity(context, landingUrl)
    }

    private fun onClickMBRD07AButton() {
        // If model is not an MBRD07ABottomButtonEntity, both searchDay and moduleBaseInfo are
        // passed as null.
        val searchDay = (model as? MBRD07ABottomButtonEntity)?.searchDay

        NavigationUtil.gotoMBRD07ALiveShowCalendarActivity(
            context,
            searchDay,
            (model as? MBRD07ABottomButtonEntity)?.moduleBaseInfo,
            mHomeTabId
        )
    }

    /**
     * The dialog is shown only when model carries a ranking category entity and the context is a
     * FragmentActivity.
     */
    private fun onClickMRNK02AButton() {
        ((model as? MRNK02ABottomButtonEntity)?.ranking02ACategoryEntity)?.let { entity ->
            (context as? FragmentActivity)?.let { activity ->
                MRNK02DialogFragment(
                    entity,
                    mHomeTabId,
                    {
                        // The first callback pauses the host fragment.
                        fragment?.onPause()
                    },
                    {
                        // The second callback stores the response the dialog passes back on the
                        // category entity, then resumes the host fragment.
                        entity.rankApiResponse = it
                        fragment?.onResume()
                    }
                ).show(activity.supportFragmentManager, MRNK02DialogFragment::class.java.simpleName)
            }
        }
    }

    private fun onClickMSRT05AButton() {
        try {
            // findFragment throws when this view is not inside a fragment. The catch below then
            // prints the stack trace, and no dialog is shown.
            val parentFragment = findFragment<Fragment>()
            val tag = MSRT05AViewAllDialog.tag
            // Checking for the tag in the child fragment manager keeps repeated taps from stacking
            // a second dialog.
            if (parentFragment.childFragmentManager.findFragmentByTag(tag) == null) {
                // A missing category list or category id ends the click without showing anything.
                val categoryList = (model as? MSRT05ABottomButtonEntity)?.categoryList ?: return
                val categoryId = (model as? MSRT05ABottomButtonEntity)?.categoryId?.value ?: return
                MSRT05AViewAllDialog.newInstance(
                    categoryList,
                    categoryId,
                    model?.moduleBaseInfo,
                    mHomeTabId
                ).show(parentFragment.childFragmentManager, tag)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
