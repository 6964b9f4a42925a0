/*
 * Shows a left-menu block whose size is driven through data binding. Each constructor inflates the
 * black layout, gives the binding this view and an observable size map, and adds the view with
 * setBottomMargin(false). setData then writes a fixed height into the map.
 */
package com.velbenor.cjmall.leftmenu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayMap
import com.velbenor.R
import com.velbenor.cjmall.leftmenu.BaseLeftMenuView
import app.databinding.ViewLmenuBlackBinding

/**
 * 좌측 메뉴 black view
 */
class LeftMenuBlackView : BaseLeftMenuView {

    var binding: ViewLmenuBlackBinding? = null
    /**
     * Observable map read by the layout binding; only the keys "width" and "height" are ever
     * written here.
     */
    var sizeMap: ObservableArrayMap<String, Any> = ObservableArrayMap()

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_lmenu_black, null)
        binding = DataBindingUtil.bind(view)
        binding?.view = this
        binding?.sizeMap = sizeMap

        addLeftMenuView(view)
        setBottomMargin(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_lmenu_black, null)
        binding = DataBindingUtil.bind(view)
        binding?.view = this
        binding?.sizeMap = sizeMap

        addLeftMenuView(view)
        setBottomMargin(false)
    }

    override fun setData() {
        setViewSize(height = 64) // fix dp
    }

    /**
     * Null, zero or negative values are ignored, so the key keeps its previous value instead of
     * being cleared. Width defaults to 0, so setData's call never writes "width".
     */
    private fun setViewSize(width: Int? = 0 , height: Int?) {
        if (width != null && width > 0) {
            sizeMap.put("width", width)
        }
        if (height != null && height > 0) {
            sizeMap.put("height", height)
        }
    }

}
