/*
 * Builds the widget title header from the shared module_common_title layout. The constructor
 * inflates and styles the layout once: it hides the subtitle and root sections and sets titleText
 * to the "more" string. setData stores the entity, builds a fresh LogWidget for the home tab,
 * keeps the more link and shows the title through TextFormatter.colorMarkedText. A footer tap
 * opens the stored link in a web view and then sends the title-click log event, so both steps
 * depend on setData having run.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetTitleEntity
import com.velbenor.log.module.hometab.widget.LogWidget
import app.databinding.ModuleCommonTitleBinding
import app.date.TextFormatter

class WidgetTitleModuleParts : ConstraintLayout {
    private var entity: WidgetTitleEntity? = null
    private var landingUrl: String? = null
    private var logGA: LogWidget? = null

    private var binding: ModuleCommonTitleBinding

    constructor(context: Context) : super(context) {

        // The layout is inflated with attachToParent set to true, so its views become children of
        // this ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.module_common_title, this, true)

        initRootLayout()
        binding.titleText.text = context.getString(R.string.more)
        binding.subtitleText.visibility = View.GONE
        binding.rootLayout.visibility = View.GONE
        initTextLayout()
        setBottomSpaceView()

        // Before setData runs, landingUrl is null, and the log step returns at once because entity
        // is null.
        binding.footerLayout.setOnClickListener {
            onClickTitle()
            sendWidgetLandingGAEvent()
        }
    }

    private fun initRootLayout() {
        binding.contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color2_13))
        binding.contentLayout.setPadding(0
                , resources.getDimension(R.dimen.size_8dp).toInt()
                , 0
                , 0)
    }

    private fun initTextLayout() {
        binding.footerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        binding.footerLayout.setPadding(0
                , resources.getDimension(R.dimen.size_21dp).toInt()
                , 0
                , 0)
    }

    private fun onClickTitle() {
        NavigationUtil.gotoWebViewActivity(context, landingUrl)
    }

    private fun sendWidgetLandingGAEvent() {
        // The entity's dataSource is sent as the tab code, together with the fixed "H" argument
        // and the shop code and name.
        val entity = this.entity ?: return

        val tabGbtCd = entity.dataSource
        val shopGbCd = entity.shopGbCd
        val shopNm = entity.shopNm

        logGA?.sendWidgetTitleClickEvent(
            tabGbtCd,
            "H",
            shopGbCd,
            shopNm
        )
    }

    private fun setBottomSpaceView() {
        binding.bottomSpacing.setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        binding.bottomSpacing.let {
            // The layout params are written back so that the 12dp height takes effect.
            val params = it.layoutParams
            params.height = resources.getDimension(R.dimen.size_12dp).toInt()
            it.layoutParams = params
        }
    }

    private fun setTitle(entity: WidgetTitleEntity?) {
        // A null entity or a null title becomes empty text.
        val title = entity?.titleStr ?: ""
        val titleLabelSpannableString = TextFormatter.colorMarkedText(title, ContextCompat.getColor(context, R.color.color1_1))

        binding.titleLabel.text = titleLabelSpannableString
    }

    fun setData(entity: WidgetTitleEntity?, homeTabId: String?) {
        this.entity = entity
        logGA = LogWidget(entity?.moduleBaseInfo, homeTabId)
        landingUrl = entity?.moreLink

        setTitle(entity)
    }
}
