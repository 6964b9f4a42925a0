/*
 * Holds a plain view as a RecyclerView row, with no data binding.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.product.component.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BlankViewHolder(val view: View) : RecyclerView.ViewHolder(view)
