/*
 * Shows a horizontally scrolling row of product items and keeps its scroll position on the bound
 * entity. setData hands the entity's item list to the adapter, restores the layout manager state
 * saved in entity.state, and then styles the background. onDetachedFromWindow writes the current
 * state back into the same entity, so a recycled view bound to that entity resumes where it was
 * left. When the custom recycler view reports a horizontal move, the last bound data and homeTabId
 * are used to record impressions and send a swipe log.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01c.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MitmModuleBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.deco.LinearSpacingItemDecoration
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01CEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01c.component.MITM01CItemAdapter
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.common.view.CustomRecyclerView
import com.velbenor.log.module.hometab.mitm01c.LogMITM01C

/**
 * 홈/클래스탭 MDPL01B(가로스크롤 고정 등록형) 모듈 영역
 * MODULE_TYPE 명칭은 MITM01C
 */
class MITM01CModule(context: Context) : ConstraintLayout(context), CustomRecyclerView.OnDetectedMoveListener, ImpModuleTarget {

    /**
     * Bound to a layout inflated with attachToRoot true, so its views become direct children of
     * this ConstraintLayout.
     */
    val binding: MitmModuleBinding
    private val itemAdapter: MITM01CItemAdapter = MITM01CItemAdapter()

    /**
     * Gap in pixels that goes to the spacing decoration as its first argument, converted from 12dp
     * for this context's density.
     */
    private val itemSpacing: Int = ConvertUtil.dpToPixel(context, 12)
    /**
     * Converted from 20dp, and passed twice to the decoration alongside zeros.
     */
    private val moduleSpacing: Int = ConvertUtil.dpToPixel(context, 20)
    /**
     * Last entity passed to setData; the move callback, impression info and detach saving all read
     * it, and they see null until the first non-null bind.
     */
    var data: MITM01CEntity? = null
    var homeTabId: String? = null

    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                AppResources.layout.view_mitm01c_mdpl01b_module, this, true
        )

        val recyclerView = binding.recyclerView
        recyclerView.also {
            it.adapter = itemAdapter
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.addItemDecoration(
                    LinearSpacingItemDecoration(
                            itemSpacing,
                            false,
                            true,
                            0,
                            moduleSpacing,
                            0,
                            moduleSpacing
                    )
            )

            it.hasFixedSize()

            // 커스터마이징된 버전으로 생성
            it.setInterceptTouchEventMargin(ConvertUtil.dpToPixel(context, 20))
            // Horizontal drags detected by the custom recycler view come back through
            // onDetectedMoveX.
            it.setOnDetectedMoveListener(this)

            // update시 아이템 애니메이션 제거
            it.itemAnimator = null
        }
    }

    /**
     * Reads impressions from the recycler view with the bound page name and URL, which may be null
     * when no data is bound.
     */
    override fun onDetectedMoveX() {
        ImpTagManager.getInstance().read(binding.recyclerView, data?.moduleInfoEntity?.amplitudePageName, data?.moduleInfoEntity?.amplitudePageUrl)
        // The swipe log is only sent when module info exists.
        data?.moduleInfoEntity?.let {
            LogMITM01C().swipeProduct(homeTabId, it)
        }
    }

    fun setData(entity: MITM01CEntity?, homeTabId: String?) {
        // A null entity changes nothing, so the previously bound data and display stay as they
        // were.
        if (entity == null) {
            return
        }

        // Stored before the adapter update. Then the entity's state is restored after the list is
        // set, and the background is styled last. itemInfoList must be non-null, or the !! below
        // throws.
        this.data = entity
        this.homeTabId = homeTabId

        // 상품 정보 데이터 셋팅
        itemAdapter.setData(
                list = entity.contentEntity.itemInfoList!!,
                homeTabId = homeTabId,
                entity = entity
        )

        // recyclerview state 설정
        binding.recyclerView.layoutManager?.onRestoreInstanceState(entity.state)

        // 배경색 설정
        setCustomBackground(entity)
    }

    /**
     * Saves the scroll state into the bound entity before detaching, so the next setData with that
     * entity can restore it.
     */
    override fun onDetachedFromWindow() {
        // With no entity bound, nothing is saved.
        data?.let {
            it.state = binding.recyclerView.layoutManager?.onSaveInstanceState()
        }

        super.onDetachedFromWindow()
    }

    /**
     * Module-level impression info is built from the bound module info and home tab code, both
     * null before the first bind.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
                .setModuleInfo(data?.moduleInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * No item-level impression info comes from this view.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }

    /**
     * 배경 Blank 뷰 노출
     */
    private fun setBlankVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the overlay takes no layout space when hidden.
        binding.overlay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 배경색 설정
     */
    private fun setCustomBackground(data: MITM01CEntity) {
        // When the background is disabled, the container is plain white with no overlay or top
        // image, whatever bgTpCd holds.
        if (data.isBackgroundEnabled().not()) {
            setBlankVisibility(false)
            binding.container.setBackgroundColor(Color.WHITE)
            binding.topImage.visibility = View.GONE
            return
        }

        // An "I" value shows an image, a "C" value shows a color, and any other code falls back to
        // white.
        when (data.contentEntity.bgTpCd) {
            "I" -> {
                // Image mode still uses a white container, and the image is drawn in topImage over
                // it.
                setBlankVisibility(true)
                binding.topImage.visibility = View.VISIBLE
                binding.container.setBackgroundColor(Color.WHITE)
                val bgImgUrlAddr = data.contentEntity.bgImgUrlAddr
                bgImgUrlAddr?.let {
                    ImageLoadBuilder.getInstance(binding.topImage).setImageUrl(it).setDefaultImgRes(0).load()
                }
                // The image was made visible above, so it is hidden again when there is no URL to
                // load.
                if (bgImgUrlAddr == null) {
                    binding.topImage.visibility = View.GONE
                }
            }
            "C" -> {
                binding.topImage.visibility = View.GONE
                val bgColorCd = data.contentEntity.bgColorCd
                setBlankVisibility(true)

                // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB". For a value such
                // as "#12" it throws, and the catch falls back to white.
                try {
                    binding.container.setBackgroundColor(Color.parseColor(bgColorCd))
                } catch (e: Exception) {
                    binding.container.setBackgroundColor(Color.WHITE)
                }
            }
            else -> {
                // Unknown type codes get the same look as a disabled background.
                setBlankVisibility(false)
                binding.container.setBackgroundColor(Color.WHITE)
                binding.topImage.visibility = View.GONE
            }
        }
    }
}
