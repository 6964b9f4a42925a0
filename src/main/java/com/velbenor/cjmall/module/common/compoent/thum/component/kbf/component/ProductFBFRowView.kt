/*
 * Renders one KBF flag entry into a reusable row: register sets the background of a and the text
 * of c from the entry's flagKey.
 */
package com.velbenor.cjmall.module.common.compoent.thum.component.kbf.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.databinding.RollingRowBinding

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity

class ProductFBFRowView: LinearLayout {

    private lateinit var binding: RollingRowBinding

    constructor(context: Context) : super(context) {
        val inflater = LayoutInflater.from(context)
        binding = RollingRowBinding.inflate(inflater, this, true)
    }

    fun register(kbf: BaseFlagInfoEntity) {

        val itemKey = kbf.flagKey
        val itemValue = kbf.flagValue

        // This reset runs on every call because rows are reused and an ORNAMENT entry hides a;
        // without it, a row that once showed an ornament would stay hidden for counts.
        binding.a.visibility = View.VISIBLE

        when (itemKey) {
            "ORNAMENT" -> {
                binding.c.text = itemValue
                binding.a.visibility = View.GONE
            }
            "PV_CNT" -> {
                binding.a.setBackgroundResource(R.drawable.common_ic_view)
                // The count goes through ConvertUtil.getCommaString into the kbf_pv format string;
                // the other count branches do the same with their own string and drawable.
                binding.c.text = String.format(
                    context.resources.getString(R.string.kbf_pv),
                    ConvertUtil.getCommaString(itemValue)
                )
            }
            "ZZIM_CNT" -> {
                binding.a.setBackgroundResource(R.drawable.common_ic_new_like)
                binding.c.text = String.format(
                    context.resources.getString(R.string.kbf_zzim),
                    ConvertUtil.getCommaString(itemValue)
                )
            }
            "CART_CNT" -> {
                binding.a.setBackgroundResource(R.drawable.common_ic_new_cart)
                binding.c.text = String.format(
                    context.resources.getString(R.string.kbf_cart),
                    ConvertUtil.getCommaString(itemValue)
                )
            }
            else -> {
            }
        }
    }

}
