package hmbbanner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewHmbBannerCategoryBinding
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.hmb.entity.DorriLinEntity
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.log.hmb.LogHamburgerMenu

/**
 * Pages of the hamburger category banner. With more than one banner the pages repeat without end,
 * and position % size picks the banner.
 */
class BannerPagerAdapter : RecyclerView.Adapter<BannerPagerAdapter.BannerViewHolder>() {
    private var items: List<DorriLinEntity> = emptyList()
    private var log: LogHamburgerMenu? = null

    fun submitItems(list: List<DorriLinEntity>, log: LogHamburgerMenu) {
        items = list
        this.log = log
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (items.size > 1) Int.MAX_VALUE else items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(ViewHmbBannerCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val item = items[position % items.size]
        ImageLoader.loadImage(holder.binding.bannerImage, item.imgUrl.orEmpty())
        holder.binding.root.setOnClickListener {
            log?.sendCategoryBannerList(item)
            (ConvertUtil.getActivityContext(it.context) as? HamburgerMenuActivity)?.openLandingUrl(item.linkUrl)
        }
    }

    class BannerViewHolder(val binding: ViewHmbBannerCategoryBinding) : RecyclerView.ViewHolder(binding.root)
}
