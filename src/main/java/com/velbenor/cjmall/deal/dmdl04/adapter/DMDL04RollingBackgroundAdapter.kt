package com.velbenor.cjmall.deal.dmdl04.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.AppResources
import com.velbenor.common.lib.imagedownload.ImageLoader

import app.databinding.ImageRowBinding

/**
 * An empty URL list shows no items; otherwise binding takes the position modulo its size.
 */
class DMDL04RollingBackgroundAdapter(private val imageUrlList: List<String>) : RecyclerView.Adapter<DMDL04RollingBackgroundAdapter.DMDL04RollingViewHolder>() {

    class DMDL04RollingViewHolder(private val binding: ImageRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setData(imgUrl: String?) {
            // A null URL is passed to the loader as an empty string.
            ImageLoader.loadImage(binding.image, imgUrl.orEmpty())
        }
    }

    // Practically endless so the background keeps rolling; positions wrap around the image list
    override fun getItemCount(): Int = if (imageUrlList.isEmpty()) 0 else Integer.MAX_VALUE
    override fun onBindViewHolder(holder: DMDL04RollingViewHolder, position: Int) {
        // Wraps the position onto the list. With 3 URLs, position 7 binds index 1 and position 9
        // binds index 0.
        holder.setData(imgUrl = imageUrlList[position % imageUrlList.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DMDL04RollingViewHolder {
        val binding: ImageRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), AppResources.layout.dmdl04_image_rowview, parent, false)
        return DMDL04RollingViewHolder(binding)
    }
}
