/*
 * Left-column ranking row: inflates RankItemBinding into itself, applies asymmetric side padding
 * and a background color, and wires the whole-row click.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item

import android.content.Context
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import app.databinding.RankItemBinding

import com.velbenor.R

class MRNK03ALeftItemModuleParts : MRNK03ABaseItemModuleParts {
    constructor(context: Context): super(context)

    override val binding: RankItemBinding = RankItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Runs after the binding property is initialized, so initView can use it.
     */
    init {
        setLeftRightPadding(R.dimen.size_18dp, R.dimen.size_6dp)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        initView()
    }
}
