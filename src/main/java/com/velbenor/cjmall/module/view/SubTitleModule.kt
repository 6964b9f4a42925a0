/*
 * Shows one styled line of sub-title text. The binding is inflated when the object is built and
 * its root is added as the module view. setData either hides the content view when the text is
 * empty, or builds a text style from the entity's padding, size, style and text and applies it to
 * that view.
 */
package com.velbenor.cjmall.module.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SubTitleBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.common.SubTitleEntity
import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder
import textstyle.apply
import textstyle.maxLines
import textstyle.paddingBottom
import textstyle.paddingStart
import textstyle.paddingTop
import textstyle.text
import textstyle.textSize
import textstyle.textStyle

/**
 * 서브 타이틀 모듈
 */
@SuppressLint("ViewConstructor")
class SubTitleModule(
    context: Context
) : BaseModule(context) {

    val binding: SubTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_sub_title, null, true)

    init {
        addModule(binding.root)
    }

    //모듈 별로 중복 타이틀 여백 변경 등 스타일 변경 이슈가 있을 경우 수정 부탁드립니다
    private fun TextStyleBuilder.applyModuleUniqueStyle(parentModule: String?) {
        // Only the MDPL04A parent type adds the t7sb style; any other parent, including null, adds
        // nothing.
        when (parentModule) {
            ModuleTypeConstants.MODULE_TYPE_MDPL04A.tpCd -> {
                add(AppResources.style.t7sb)
            }
            else -> Unit
        }
    }

    fun setData(entity: SubTitleEntity) {
        with(entity) {
            if (textStr.isEmpty()) {
                binding.content.visibility = View.GONE
            } else {
                TextStyleBuilder()
                    .apply {
                        paddingStart = paddingStartDp
                        paddingTop = paddingTopDp
                        paddingBottom = paddingBottomDp
                        textSize = textSizeDp
                        // The qualifier is needed because inside apply the plain name means the
                        // builder's own textStyle property, not the entity's value.
                        textStyle = this@with.textStyle
                        text = textStr
                        // Added after the base attributes, so the parent-specific style is applied
                        // after them.
                        applyModuleUniqueStyle(this@with.parentModule)
                        maxLines = 0
                    }
                    .build()
                    .let { binding.content.apply(it) }
            }
        }
    }
}
