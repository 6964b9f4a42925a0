/*
 * Left half of a two-column product card row. Each constructor sets a wide 20dp outer (left)
 * padding, a narrow 6dp inner padding and the card background. setData stores the tracking fields
 * through the base class, then binds the views with the left-side flag.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTItemCard02UnitEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

/**
 * 카드형 모듈의 좌측 모듈 파츠 클래스
 */
class MUNTItemCard02LeftModuleParts : MUNTItemCard02ViewModuleParts, ModuleLifeCycleCallBack {

    constructor(context: Context): super(context) {
        // The same padding and background lines repeat in every constructor, so any of the three
        // view constructors gives the same look.
        setLeftRightPadding(R.dimen.size_20dp, R.dimen.size_6dp)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        setLeftRightPadding(R.dimen.size_20dp, R.dimen.size_6dp)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        setLeftRightPadding(R.dimen.size_20dp, R.dimen.size_6dp)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
    }

    override fun setData(model: MUNTItemCard02UnitEntity?, homeTabId: String?) {
        super.setData(model, homeTabId)

        // Passing true makes impressions and click logs use frontDpSeq as it is, with no +1
        // offset.
        setViewData(model, true)
    }
}
