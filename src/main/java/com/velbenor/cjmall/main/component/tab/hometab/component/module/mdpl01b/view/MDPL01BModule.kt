/*
 * Shows a horizontally scrolling product list for the home tab, with an optional image or colour
 * background. The init block wires the adapter, a horizontal layout manager, spacing and touch
 * handling, and registers this view as the move listener. setData hands the entity's item list to
 * the adapter, restores the scroll state kept on the entity and applies the background. On detach
 * the scroll state is written back to the same entity, so a later setData with it resumes the
 * position. Each horizontal move triggers an impression read and a swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01b.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01BEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01b.component.MDPL01BItemAdapter
import com.velbenor.common.lib.imagedownload.ImageLoader
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mdpl01.LogMDPL01B
import app.databinding.MitmModuleBinding

class MDPL01BModule(context: Context) : ConstraintLayout(context), CustomRecyclerView.OnDetectedMoveListener {

    val binding = DataBindingUtil.inflate<MitmModuleBinding>(
            LayoutInflater.from(context),
            AppResources.layout.view_mitm01c_mdpl01b_module, this, true)

    private val moduleSpacing: Int
    private val itemSpacing: Int
    var data: MDPL01BEntity? = null
    private val itemAdapter: MDPL01BItemAdapter
    var homeTabId: String? = null

    init {
        itemAdapter = MDPL01BItemAdapter()
        itemSpacing = ConvertUtil.dpToPixel(context, 12)
        moduleSpacing = ConvertUtil.dpToPixel(context, 20)

        binding.recyclerView.apply {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(LinearSpacingItemDecoration(itemSpacing, false, true, 0, moduleSpacing, 0, moduleSpacing))
            hasFixedSize()
            setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
            setOnDetectedMoveListener(this@MDPL01BModule)
            // With no item animator, item changes are drawn immediately without animation.
            itemAnimator = null
        }
    }

    private fun setBlankVisibility(enable: Boolean) {
        binding.overlay.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * An "I" background shows the overlay and a white container, and loads the top image only when
     * a URL exists. A "C" background hides the image and parses the colour code. Anything else,
     * including a disabled background, hides the overlay and image on white.
     */
    private fun setCustomBackground(data: MDPL01BEntity) {
        if (data.isBackgroundEnabled()) {
            if (data.contentEntity.bgTpCd == "I") {
                setBlankVisibility(true)
                binding.topImage.visibility = View.VISIBLE
                binding.container.setBackgroundColor(-0x1)
                data.contentEntity.bgImgUrlAddr?.let {
                    ImageLoader.loadImage(binding.topImage, it)
                }
                // The image view was made visible above, so it is hidden again when there is no
                // URL to load.
                if (data.contentEntity.bgImgUrlAddr == null) {
                    binding.topImage.visibility = View.GONE
                }
                return
            }

            if (data.contentEntity.bgTpCd == "C") {
                binding.topImage.visibility = View.GONE
                val colorCode = data.contentEntity.bgColorCd
                setBlankVisibility(true)

                try {
                    binding.container.setBackgroundColor(Color.parseColor(colorCode))
                } catch (e: Exception) {
                    binding.container.setBackgroundColor(-0x1)
                }

                // Both typed branches return early so the reset to defaults at the end does not
                // undo them.
                return
            }
        }

        setBlankVisibility(false)
        binding.container.setBackgroundColor(-0x1)
        binding.topImage.visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        data?.let {
            // The state is saved before super runs, so the entity carries the scroll position for
            // the next setData.
            it.state = binding.recyclerView.layoutManager?.onSaveInstanceState()
        }
        super.onDetachedFromWindow()
    }

    override fun onDetectedMoveX() {
        // The impression read runs on every horizontal move, but the swipe log is sent only when
        // module info exists.
        ImpTagManager.getInstance().read(binding.recyclerView, data?.moduleInfoEntity?.amplitudePageName, data?.moduleInfoEntity?.amplitudePageUrl)
        data?.moduleInfoEntity?.let {
            LogMDPL01B().swipeProduct(homeTabId, it)
        }
    }

    fun setData(data: MDPL01BEntity?, homeTabId: String?) {
        // A null entity leaves the previous data, list and background unchanged.
        if (data == null) {
            return
        }

        this.data = data
        this.homeTabId = homeTabId
        // The !! throws if the entity has no item list. The adapter gets the new list before the
        // saved state is restored, so the restore applies to that list.
        this.itemAdapter.setData(data.contentEntity.itemInfoList!!, homeTabId, data)

        binding.recyclerView.layoutManager?.onRestoreInstanceState(data.state)
        setCustomBackground(data)
    }
}
