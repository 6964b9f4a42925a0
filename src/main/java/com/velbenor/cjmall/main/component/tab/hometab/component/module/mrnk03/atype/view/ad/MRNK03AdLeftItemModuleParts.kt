/*
 * Left column version of the MRNK03 ad card: it inflates the shared layout into itself, pads 20dp
 * on the left and 6dp on the right, and sets its background color.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.ad

import android.content.Context
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.velbenor.AppResources

import app.databinding.MrnkAdItemBinding

class MRNK03AdLeftItemModuleParts(
        context: Context
) : MRNK03AdItemModuleParts(context) {

    override val binding : MrnkAdItemBinding = MrnkAdItemBinding.inflate(LayoutInflater.from(context), this)

    init{
        setLeftRightPadding(AppResources.dimen.size_20dp, AppResources.dimen.size_6dp)

        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.color2_1))

        // Called last because the binding is only ready once it has been inflated above.
        initView()
    }
}
