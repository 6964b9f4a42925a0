/*
 * Inflates the push-list footer layout into this RelativeLayout as soon as the view is
 * constructed, attaching it as a child. It has no data methods, so it only shows the layout's
 * static content.
 */
package com.velbenor.cjmall.push.component.mypush.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.databinding.MyPushListFooterRowBinding

class MyPushListFooterView(private val context: Context): RelativeLayout(context) {

    private var binding: MyPushListFooterRowBinding? = null


    init {
        initView()
    }

    private fun initView() {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = MyPushListFooterRowBinding.inflate(inflater, this, true)
    }

    companion object {
        private val TAG = MyPushListFooterView::class.java.simpleName
    }
}
