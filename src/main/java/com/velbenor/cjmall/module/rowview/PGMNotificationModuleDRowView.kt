/*
 * Row view that only inflates its data-bound layout into itself and binds no data.
 */
package com.velbenor.cjmall.module.rowview

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import app.databinding.PgmNotificationDRowBinding

class PGMNotificationModuleDRowView : RelativeLayout {
    private lateinit var binding: PgmNotificationDRowBinding

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        // attachToRoot true adds the inflated layout directly under this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.module_pgm_notification_d_row, this, true)
    }
}
