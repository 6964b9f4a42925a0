/*
 * Abstract module view that shows one representative brand and up to three of its products through
 * an item view supplied by a subclass. It keeps the brand's zzim button and zzim count in sync
 * with a view model. setData stores the brand, tab id and fragment, then binds the brand and the
 * product slots. Observers on the view model are registered when the view is attached to a window
 * and removed when it is detached. The item view reports button taps through a toggle block, which
 * turns them into view model updates or a login prompt.
 */
package com.velbenor.cjmall.brand.dmbr05.base

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewTreeLifecycleOwner

import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities.BaseDMBR05RepBrandInfo
import com.velbenor.cjmall.brand.dmbr05.DMBR05RankViewModel
import com.velbenor.cjmall.brand.dmbr05.base.DMBR05BaseBrandItemView.ZzimButtonState
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.view.BaseModule

abstract class DMBR05Base @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseModule(context, attrs, defStyleAttr) {

    /**
     * Created directly with the view rather than obtained from a provider, so each module instance
     * has its own view model object.
     */
    private val viewModel: DMBR05RankViewModel = DMBR05RankViewModel()

    protected var mainFragment: MainFragment? = null

    protected var repBrandInfo: BaseDMBR05RepBrandInfo? = null

    abstract fun getBrandItemView(): DMBR05BaseBrandItemView?
    abstract fun setBrandItemView(brandItemView: DMBR05BaseBrandItemView?)
    /**
     * Calls the abstract getter on every read, so a replacement set through setBrandItemView is
     * seen at once. The JvmName keeps this property's generated getter from clashing with
     * getBrandItemView on the JVM.
     */
    @get:JvmName("brandItemViewProperty") private val brandItemView: DMBR05BaseBrandItemView? get() = getBrandItemView()

    private fun getProductInfo(
        repBrandInfo: BaseDMBR05RepBrandInfo,
        index: Int
    ): ItemInfo? {
        // Any failure, such as a null list or an index past its end, gives null. For example,
        // index 2 on a two-item list returns null, and that slot is skipped.
        return try {
            repBrandInfo.itemList?.get(index)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * onDetachedFromWindow 에서 호출
     * */
    private fun removeViewModel() {
        // Nothing is removed when no lifecycle owner is found in the view tree.
        ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
            viewModel.brandZzimHashSet.removeObservers(lifecycleOwner)
            // The set observer is an inline lambda, so it is removed by owner. The count observer
            // is removed by reference, so only this module's count observer is dropped.
            viewModel.brandZzimCountHashMap.removeObserver(zzimCountObserver)
            viewModel.onDetachedBrandZzimModule(mHomeTabId)
        }
    }

    /**
     * Reads repBrandInfo when the tap happens, not when the block is built, so it always acts on
     * the most recently bound brand.
     */
    private val toggleBrandZzimButtonBlock: (ZzimButtonState) -> Unit = { zzimState ->
        when (zzimState) {
            ZzimButtonState.ON ->         //찜 추가
                viewModel.updateBrandZzim(true, repBrandInfo?.repBrandCd)
            ZzimButtonState.OFF ->         //찜 해제
                viewModel.updateBrandZzim(false, repBrandInfo?.repBrandCd)
            ZzimButtonState.NEED_LOGIN -> mainFragment?.showLoginAlertDialog()
            else -> {}
        }
    }

    private fun setBrandInfo(repBrandInfo: BaseDMBR05RepBrandInfo) {
        brandItemView?.apply {
            setData(repBrandInfo.contentsApiTuple, repBrandInfo, mHomeTabId)
            setZzimToggleBlock(toggleBrandZzimButtonBlock)
        }

        setZzimCount(repBrandInfo)
    }

    private fun setProductsInfo(repBrandInfo: BaseDMBR05RepBrandInfo) {
        // A null tuple makes moduleInfo null, and the item info then gets null module type and
        // click codes.
        val moduleInfo = repBrandInfo.contentsApiTuple?.model?.moduleApiTuple as BrandBaseModel.ModuleApiTuple?

        // 0번 상품
        getProductInfo(repBrandInfo, 0)?.let { model ->
            val itemInfo = CommonItemImageInfo(
                moduleInfo?.dpModuleTpCd,
                mHomeTabId,
                moduleInfo?.homeTabClickCd,
                null,
                model,
                null,
                null
            )

            // Slot indices are fixed at 0 to 2. A slot whose item is missing is not called at all,
            // so it keeps whatever it showed before.
            brandItemView?.setProductInfo(0, itemInfo, model)
        }

        // 1번 상품
        getProductInfo(repBrandInfo, 1)?.let { model ->
            val itemInfo = CommonItemImageInfo(
                moduleInfo?.dpModuleTpCd,
                mHomeTabId,
                moduleInfo?.homeTabClickCd,
                null,
                model,
                null,
                null
            )
            brandItemView?.setProductInfo(1, itemInfo, model)
        }

        // 2번 상품
        getProductInfo(repBrandInfo, 2)?.let { model ->
            val itemInfo = CommonItemImageInfo(
                moduleInfo?.dpModuleTpCd,
                mHomeTabId,
                moduleInfo?.homeTabClickCd,
                null,
                model,
                null,
                null
            )
            brandItemView?.setProductInfo(2, itemInfo, model)
        }
    }

    /**
     * A count already held in the view model's map takes precedence over the API count. For
     * example, a stored 15 is shown even if zzimCnt is "12". Otherwise zzimCnt is parsed: "12"
     * becomes 12, and null or unparseable text becomes 0. It is then pushed to the view model, and
     * this branch does not touch the view directly.
     */
    private fun setZzimCount(repBrandInfo: BaseDMBR05RepBrandInfo) {
        // ViewModel 에 찜 수를 초기화한다. 저장된 값이 있다면 재 설정 하지 않음
        val savedZzimCount = repBrandInfo.repBrandCd?.let { brandCode ->
            viewModel.brandZzimCountHashMap.value?.get(brandCode)
        }
        savedZzimCount?.also { zzimCount ->
            brandItemView?.setZzimCountLong(zzimCount)
        } ?: run {
            val apiZzimCount: Long = try {
                repBrandInfo.zzimCnt?.toLong() ?: 0L
            } catch (e: Exception) {
                0L
            }

            viewModel.setBrandZzimCount(repBrandInfo.repBrandCd, apiZzimCount)
        }
    }

    // 이 모듈의 찜 수 observer (detach 시 이 observer 만 해제)
    private val zzimCountObserver = Observer<HashMap<String, Long>?> { brandZzimCounts ->
        val brandCode = repBrandInfo?.repBrandCd

        // Updates are ignored until a non-blank brand code is bound. A brand missing from the map
        // is shown as 0.
        if (!brandCode.isNullOrEmpty()) {

            brandItemView?.setZzimCountLong(brandZzimCounts?.get(brandCode) ?: 0L)
        }
    }

    /**
     * 뷰가 노출될 때 마다 observer 설정
     *  getViewLifecycleOwner() 사용하지 않음.
     * */
    open fun observeViewModel(){
        // Each attach registers a new set-observer lambda on the view-tree owner, so detach must
        // remove it to avoid duplicates.
        ViewTreeLifecycleOwner.get(this)?.let { lifecycleOwner ->
            // brandZzimHashSet 의 observer 설정
            viewModel.brandZzimHashSet.observe(lifecycleOwner) { brandZzimIds ->
                val brandCode = repBrandInfo?.repBrandCd
                var isContainsBrand = when {
                    brandCode.isNullOrEmpty() -> false
                    brandZzimIds == null -> false
                    brandZzimIds.contains(brandCode) -> true // 찜 여부
                    else -> false
                }

                // While the lottie animation runs, only an un-zzim is applied: the animation is
                // cancelled and the button deselected. A zzim that arrives during the animation is
                // left to the animation.
                if(brandItemView?.isZzimLottieAnimating() == true){
                    if (isContainsBrand.not()) { // 찜 해제된 경우 애니메이션 취소
                        brandItemView?.cancelZzimLottieAnimation()
                        brandItemView?.setZzimButtonSelected(false)
                    }
                } else {
                    brandItemView?.setZzimButtonSelected(isContainsBrand)
                }
            }

            // brandZzimCountHashMap 의 observer 설정
            viewModel.brandZzimCountHashMap.observe(lifecycleOwner, zzimCountObserver)

            viewModel.onAttachedBrandZzimModule(mHomeTabId)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeViewModel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeViewModel()
    }


    /**
     * A null brand hides the module and returns before the stored fields change, so the previous
     * repBrandInfo and tab id remain.
     */
    open fun setData(
        repBrandInfo: BaseDMBR05RepBrandInfo?,
        homeTabId: String?,
        mainFragment: MainFragment?,
    ) {
        if (repBrandInfo == null) {
            this.visibility = View.GONE
            return
        } else {
            this.visibility = View.VISIBLE
        }

        // These fields are stored before binding because the toggle block, the observers and the
        // product info all read them.
        this.repBrandInfo = repBrandInfo
        this.mHomeTabId = homeTabId
        this.mainFragment = mainFragment

        setBrandInfo(repBrandInfo)      // 브랜드 정보를 바인딩한다.
        setProductsInfo(repBrandInfo)   // 상품 정보를 바인딩 한다.
    }

}
