/*
 * Merges two LiveData streams, a set of brand codes and a list of brand flags, into one
 * MediatorLiveData map from brand code to a set of flag texts, for a UI observer. Both streams
 * come from process managers held by the shared ModuleProcessManager, looked up by
 * ModuleProcessType. They are wired in lazily by the first observeCombinePersonalFlagHashMap call
 * and unwired by removeObserverCombinePersonalFlagHashMap. The attach and detach methods forward
 * module lifecycle events to that same manager. A process missing at observe time is simply not
 * wired.
 */
package com.velbenor.cjmall.brand.common.data

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.velbenor.cjmall.module.manager.process.ModuleProcess
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.brand.BrandFlagModuleProcessManager
import com.velbenor.cjmall.module.manager.process.brand.BrandZzimModuleProcessManager

class BrandViewModel : ViewModel() {
    val moduleProcessManager = ModuleProcessManager.getInstance()
    companion object {
        // Marker added to a brand's flag set while the brand is in the zzim set. Every zzim update
        // strips it from all sets first.
        const val PERSONAL_FLAG_ZZIM = "찜"
    }

    /**
     * Both source handlers edit the current map and its HashSets in place, then assign the same
     * map back to value, so observers are notified and always receive this one shared instance.
     */
    private val _combinePersonalFlagHashMap = MediatorLiveData<HashMap<String, HashSet<String>>>()

    /**
     * Keeps addSource from running twice for the same LiveData. MediatorLiveData throws if a
     * source is added again with a different observer, and each call here creates new lambdas.
     */
    private var isAddedSourceForCombineFlag = false

    /**
     * 찜, 플래그 합치기
     */
    private fun addSourceForCombineFlag() {
        // Set before the lookups, so it stays true even when neither process is found. A missing
        // source is not retried until removeObserverCombinePersonalFlagHashMap resets the flag.
        isAddedSourceForCombineFlag = true
        getBrandZzimModuleProcess()?.brandZzimHashSet?.let { liveData ->
            _combinePersonalFlagHashMap.addSource(liveData) {
                // The zzim flag is cleared from every code and then added for the codes in the set;
                // other flags are kept. Example:
                // zzim {"A"} and flag [{A, "NEW"}] give {A: {"찜", "NEW"}}. Since the values are
                // HashSets, a repeated flag is stored once.
                val currentData = _combinePersonalFlagHashMap.value ?: hashMapOf()
                currentData.values.forEach { flags -> flags.remove(PERSONAL_FLAG_ZZIM) }
                if (!it.isNullOrEmpty()) {
                    for (repBClassCd in it) {
                        val personalFlag = currentData[repBClassCd] ?: hashSetOf()
                        personalFlag.add(PERSONAL_FLAG_ZZIM)
                        currentData[repBClassCd] = personalFlag
                    }
                }
                _combinePersonalFlagHashMap.value = currentData
            }
        }

        // Entries lacking repBrandCd or flagContText are skipped. This handler only adds, keeping
        // every existing flag, including the zzim marker. Example: [{B, "SALE"}, {null, "X"}]
        // applied to {} gives {B: {"SALE"}}.
        getBrandFlagModuleProcess()?.brandFlagSet?.let { liveData ->
            _combinePersonalFlagHashMap.addSource(liveData) {
                val currentData = _combinePersonalFlagHashMap.value ?: hashMapOf()
                if (!it.isNullOrEmpty()) {
                    for (brandFlag in it) {
                        val repBClassCd = brandFlag.repBrandCd ?: continue
                        val flagContText = brandFlag.flagContText ?: continue
                        val flag = currentData[repBClassCd] ?: hashSetOf()
                        flag.add(flagContText)
                        currentData[repBClassCd] = flag
                    }
                }
                _combinePersonalFlagHashMap.value = currentData
            }
        }
    }

    /**
     * Sources are wired only on the first call since creation or since the last removal. Later
     * calls just register one more observer for the given owner.
     */
    fun observeCombinePersonalFlagHashMap(lifecycleOwner: LifecycleOwner, observer: Observer<HashMap<String, HashSet<String>>>) {
        if(!isAddedSourceForCombineFlag) {
            addSourceForCombineFlag()
        }
        _combinePersonalFlagHashMap.observe(lifecycleOwner, observer)
    }

    fun onAttachedBrandFlagModule(homeTabId: String?) {
        // A null homeTabId is sent as an empty string, with an empty parameter map.
        moduleProcessManager.onAttached(ModuleProcessType.BRAND_FLAG, homeTabId ?: "", hashMapOf<String, Any>())
    }

    fun onAttachedBrandZzimModule(homeTabId: String?) {
        moduleProcessManager.onAttached(ModuleProcessType.BRAND_ZZIM, homeTabId ?: "", hashMapOf<String, Any>())
    }

    fun onDetachedBrandFlagModule(homeTabId: String?) {
        moduleProcessManager.onDetached(ModuleProcessType.BRAND_FLAG, homeTabId ?: "")
    }

    fun onDetachedBrandZzimModule(homeTabId: String?) {
        moduleProcessManager.onDetached(ModuleProcessType.BRAND_ZZIM, homeTabId ?: "")
    }

    /**
     * Returns null when no process is registered for the type or it is a different class.
     */
    private fun getBrandFlagModuleProcess(): BrandFlagModuleProcessManager? {
        val brandFlagProcess: ModuleProcess? = moduleProcessManager.getProcess(ModuleProcessType.BRAND_FLAG)
        if (brandFlagProcess is BrandFlagModuleProcessManager) {
            return brandFlagProcess
        }
        return null
    }

    private fun getBrandZzimModuleProcess(): BrandZzimModuleProcessManager? {
        val brandZzimProcess: ModuleProcess? = moduleProcessManager.getProcess(ModuleProcessType.BRAND_ZZIM)
        if (brandZzimProcess is BrandZzimModuleProcessManager) {
            return brandZzimProcess
        }
        return null
    }

    /**
     * Removes this owner's observers, detaches both sources found through the same lookups, and
     * clears the guard so the next observe re-wires them. The merged map keeps its last value, and
     * later handler runs start from it.
     */
    fun removeObserverCombinePersonalFlagHashMap(lifecycleOwner: LifecycleOwner) {
        _combinePersonalFlagHashMap.removeObservers(lifecycleOwner)
        getBrandZzimModuleProcess()?.brandZzimHashSet?.let { liveData ->
            _combinePersonalFlagHashMap.removeSource(liveData)
        }
        getBrandFlagModuleProcess()?.brandFlagSet?.let { liveData ->
            _combinePersonalFlagHashMap.removeSource(liveData)
        }
        isAddedSourceForCombineFlag = false
    }
}
