/*
 * Right column version of the MRNK03 ad card, mirroring the left one: 6dp padding on the left,
 * 20dp on the right, and the same background color.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.ad

import android.content.Context
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.velbenor.AppResources

import app.databinding.MrnkAdItemBinding

class MRNK03AdRightItemModuleParts(context: Context) : MRNK03AdItemModuleParts(context) {

    override val binding : MrnkAdItemBinding = MrnkAdItemBinding.inflate(LayoutInflater.from(context), this)

    init{
        setLeftRightPadding(AppResources.dimen.size_6dp, AppResources.dimen.size_20dp)

        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.color2_1))

        // Must follow the binding inflation above, because initView uses the binding.
        initView()
    }
}
