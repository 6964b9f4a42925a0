/*
 * Left-column ranking cell. It inflates the shared item layout into itself, then sets 18dp and 6dp
 * side padding and the background color before calling initView.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view

import android.content.Context
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.velbenor.R

import app.databinding.ModuleMrnk10bItemBinding

/**
 * 랭킹 아이템 왼쪽 파츠
 */
class MRNK10BLeftItemModuleParts(context: Context) : MRNK10BBaseItemModuleParts(context) {

    /**
     * Declared before init, so the layout already exists when initView registers the row click.
     */
    private val binding: ModuleMrnk10bItemBinding =
        ModuleMrnk10bItemBinding.inflate(LayoutInflater.from(context), this)
    override fun getBinding(): ModuleMrnk10bItemBinding {
        return binding
    }

    init {
        setLeftRightPadding(R.dimen.size_18dp, R.dimen.size_6dp)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))
        initView()
    }
}
