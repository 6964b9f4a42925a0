/*
 * Builds the right-hand rank item: it inflates RankItemBinding into itself, then sets padding and
 * background colour and runs initView in its init block.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item

import android.content.Context
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.velbenor.R

import app.databinding.RankItemBinding

/*
    오른쪽 아이템 모듈 파츠
 */
class MRNK03ARightItemModuleParts @JvmOverloads constructor(
    context: Context
) : MRNK03ABaseItemModuleParts(context) {

    override val binding: RankItemBinding = RankItemBinding.inflate(LayoutInflater.from(context), this)


    init {
        setLeftRightPadding(R.dimen.size_4dp, R.dimen.size_20dp)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        // Runs after binding is assigned, because Kotlin runs property initializers and init
        // blocks in declaration order.
        initView()
    }

}
