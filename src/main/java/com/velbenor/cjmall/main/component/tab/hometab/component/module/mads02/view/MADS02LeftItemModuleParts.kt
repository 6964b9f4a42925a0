/*
 * Left-hand cell of the MADS02 grid. It inflates module_mads02_item into itself, then sets
 * padding, background color and card click forwarding.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.view

import android.content.Context
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.velbenor.AppResources

import app.databinding.ProductMads02Binding

class MADS02LeftItemModuleParts : MADS02BaseItemModuleParts {

    override val binding: ProductMads02Binding

    constructor(context: Context) : super(context) {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            AppResources.layout.module_mads02_item,
            this,
            true
        )
        // The layout must produce a ProductMads02Binding, or this cast throws.
        this.binding = binding as ProductMads02Binding

        // 20dp left and 6dp right, the mirror of MADS02RightItemModuleParts' 6dp and 20dp.
        setLeftRightPadding(AppResources.dimen.size_20dp, AppResources.dimen.size_6dp)

        setBackgroundColor(ContextCompat.getColor(context, AppResources.color.color2_1))

        // Runs last because initView reads binding, which is assigned above.
        initView()
    }
}
