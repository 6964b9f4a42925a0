/*
 * Shows a product image that fills its parent and passes the item data to the bound productImage
 * view. It turns that view's AdultAuthenticationView click callback into an optional Kotlin
 * lambda. Callers create the view and then call setData each time the item changes. A null item
 * leaves whatever image was bound before.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

import app.databinding.SpecialProductImageBinding

class MVOD04AProductImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes a child of this view at once; the
     * binding is kept so setData can reach productImage.
     */
    private val binding: SpecialProductImageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mvod04a_special_product_image, this, true)

    init {
        // Set in init so the view fills its parent even when it is built in code without params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun setData(moduleBaseInfoEntity: ModuleBaseInfoEntity?, itemInfoEntity: ItemInfoEntity?, onClick: (() -> Unit)?) {
        // A null item returns before rebinding, so the previous image and listener remain.
        itemInfoEntity ?: return

        // The lambda is read only when the listener fires, so a null onClick makes the tap do
        // nothing.
        binding.productImage.setData(moduleBaseInfoEntity, itemInfoEntity, true, object: AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                onClick?.invoke()
            }
        })
    }
}
