package com.velbenor.cjmall.brand.dmbr05

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.ModuleProcessUpdateCase
import com.velbenor.cjmall.module.manager.process.brand.BrandZzimModuleProcessManager

class DMBR05RankViewModel:ViewModel(){
    companion object {
        val TAG: String = DMBR05RankViewModel::class.java.simpleName
    }

    val moduleProcessManager = ModuleProcessManager.getInstance()
    /**
     * Each call looks up the BRAND_ZZIM process again. If none is registered, or it has another
     * type, a new instance is created on that call.
     */
    private fun getBrandZzimModuleProcess() =
        moduleProcessManager.getProcess(ModuleProcessType.BRAND_ZZIM) as? BrandZzimModuleProcessManager ?:
        BrandZzimModuleProcessManager()

    /**
     * Both LiveData sources are taken once, at construction, from whichever process the lookup
     * returned at that time.
     */
    private val _brandZzimHashSet = getBrandZzimModuleProcess().brandZzimHashSet
    val brandZzimHashSet: LiveData<HashSet<String>?> = _brandZzimHashSet

    private val _brandZzimCountHashMap = getBrandZzimModuleProcess().brandZzimCountHashMap
    val brandZzimCountHashMap: LiveData<HashMap<String, Long>?> = _brandZzimCountHashMap

    /**
     * 브랜드 찜 모듈의 모듈 프로세스 등록
     */
    fun onAttachedBrandZzimModule(homeTabId: String?) {
        val params: HashMap<String, Any> = HashMap()
        // A null homeTabId is passed as an empty string here and in onDetachedBrandZzimModule, so
        // attach and detach use the same key.
        moduleProcessManager.onAttached(
            ModuleProcessType.BRAND_ZZIM,
            homeTabId.orEmpty(),
            params
        )
    }

    /**
     * 브랜드 찜 모듈의 모듈 프로세스 해제
     */
    fun onDetachedBrandZzimModule(homeTabId: String?) {
        moduleProcessManager.onDetached(ModuleProcessType.BRAND_ZZIM, homeTabId.orEmpty())
    }

    /**
     * 개별 브랜드 찜 또는 찜 해제시 전달
     *
     * @param repBrandCd 찜 누른 브랜드 코드
     * @param zzimCount 적용할 브랜드 찜 수
     */
    fun setBrandZzimCount(repBrandCd: String?, zzimCount: Long) {
        // repBrandCd may be null, since the map accepts null values.
        val params = hashMapOf<String, Any?>().apply {
            put("zzim_status", "set_zzim_count")
            put("zzim_rep_brand_cd", repBrandCd)
            put("ZZIM_COUNT", zzimCount)
        }
        getBrandZzimModuleProcess().update(ModuleProcessUpdateCase.UPDATE_BRAND_ZZIM, params as HashMap<String, Any>)
    }
    /**
     * 브랜드 찜/찜 해제 데이터 업데이트
     *
     * @param save 찜 상태 여부 - True: 찜 상태, False: 미찜 상태
     * @param repBrandCd 브랜드 코드
     */
    fun updateBrandZzim(save: Boolean, repBrandCd: String?) {
        val params = hashMapOf<String, Any?>().apply {
            // save picks "add_zzim" or "delete_zzim". Unlike setBrandZzimCount, no count is sent.
            put("zzim_status", if (save) "add_zzim" else "delete_zzim")
            put("zzim_rep_brand_cd", repBrandCd)
        }
        getBrandZzimModuleProcess().update(ModuleProcessUpdateCase.UPDATE_BRAND_ZZIM, params as HashMap<String, Any>)
    }

}
