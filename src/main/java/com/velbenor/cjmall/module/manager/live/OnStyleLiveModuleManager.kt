/*
 * Coordinates the live broadcast rows by keeping a map from broad type string to registered row
 * view. Work is delegated to a helper chosen by onStyleType: OnStyleMobileManager for MOBILE and
 * OnStyleTvManager for every other type. Both helpers are built with the same map instance, so
 * rows that register or unregister later are visible to them. setData replaces the active helper
 * after stopping its intervals. refreshApi passes refreshed broadcast data to the helper and then
 * re-binds the affected rows, and stopAll halts the helper's intervals.
 */
package com.velbenor.cjmall.module.manager.live

import android.content.Context
import com.velbenor.cjmall.module.manager.TvBuyModuleApiManager
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel
import com.velbenor.cjmall.module.rowview.live.BaseOnStyleRowView
import com.velbenor.common.util.OShoppingLog
import java.util.HashMap

class OnStyleLiveModuleManager(
    private val mContext: Context,
    clickCodeMap: HashMap<String, String>?,
    model: TvBuyModel?,
    private val onStyleType: OnStyleType
) {
    /**
     * The map is shared by reference with both helpers and keyed by each row's broadType, so
     * registering a second view with the same type replaces the first.
     */
    private var mRowViewMap = HashMap<String, BaseOnStyleRowView>()
    private val mClickCodeMap = clickCodeMap
    private val mTvBuyModel = model

    /**
     * Both helpers are created up front, but the methods here only call the one that matches
     * onStyleType.
     */
    private var mTvManager = OnStyleTvManager(mContext, mRowViewMap)
    private var mShockManager = OnStyleMobileManager(mContext, mRowViewMap)

    val moduleApiTuple: TvBuyModel.ModuleApiTuple?
        get() = if (mTvBuyModel?.moduleApiTuple != null) mTvBuyModel.moduleApiTuple else null

    fun onResume(isFromBackground: Boolean) {
        // The when subject is the MOBILE constant and the branch tests onStyleType against it, so
        // MOBILE goes to the mobile helper and any other type goes to the TV helper.
        when (OnStyleType.MOBILE) {
            onStyleType -> mShockManager.onResume(isFromBackground)
            else -> mTvManager.onResume(isFromBackground)
        }
    }

    /**
     * Each call uses a new TvBuyModuleApiManager. strTime is passed through unchanged, and btype
     * decides which rows are re-bound after a successful response.
     */
    fun refreshApi(btype: String?, strTime: String?) {
        TvBuyModuleApiManager().refreshApi(btype, strTime, object : TvBuyModuleApiManager.OnRequestBroadcast {
            override fun onFailed() {
                // Failure only logs; no helper data or row is updated.
                OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST] refreshApi failed, broadType: $btype")
            }

            override fun onSuccess(response: TvBuyRefreshModel) {
                when (OnStyleType.MOBILE) {
                    onStyleType -> {
                        // The helper is refreshed first, then the row registered under btype is
                        // re-bound; if no row is registered under that type, null is passed as the
                        // view.
                        mShockManager.refreshData(response, true)
                        setBroadcastData(mRowViewMap[btype], btype, true)
                    }
                    else -> {
                        OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST] refreshApi, broadType: $btype")
                        mTvManager.refreshData(response)
                        // A known type re-binds only its own row. Any other value, including null
                        // or "shock", re-binds the live, plus and plus_iptv rows in that order.
                        when (btype) {
                            BROAD_TYPE_PLUS_IPTV -> {
                                setBroadcastData(mRowViewMap[BROAD_TYPE_PLUS_IPTV], BROAD_TYPE_PLUS_IPTV, true)
                            }
                            BROAD_TYPE_LIVE -> {
                                setBroadcastData(mRowViewMap[BROAD_TYPE_LIVE], BROAD_TYPE_LIVE, true)
                            }
                            BROAD_TYPE_PLUS -> {
                                setBroadcastData(mRowViewMap[BROAD_TYPE_PLUS], BROAD_TYPE_PLUS, true)
                            }
                            else -> {
                                setBroadcastData(mRowViewMap[BROAD_TYPE_LIVE], BROAD_TYPE_LIVE, true)
                                setBroadcastData(mRowViewMap[BROAD_TYPE_PLUS], BROAD_TYPE_PLUS, true)
                                setBroadcastData(mRowViewMap[BROAD_TYPE_PLUS_IPTV], BROAD_TYPE_PLUS_IPTV, true)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * A view whose broadType is null is not stored, so it never receives broadcast data through
     * this class.
     */
    fun registerRowView(view: BaseOnStyleRowView) {
        val broadType = view.broadType
        if (broadType != null) {
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "registerRowView, broadType: $broadType, view: $view")
            mRowViewMap[broadType] = view
        }
    }

    /**
     * isTvNowshoppingData reaches only the TV helper; the mobile path does not take it.
     */
    fun setBroadcastData(view: BaseOnStyleRowView?, broadType: String?, isTvNowshoppingData: Boolean) {
        if (OnStyleType.MOBILE == onStyleType) {
            mShockManager.setShockBroadcastView(view, broadType)
        } else {
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST] setBroadcastData, broadType: $broadType, view: $view")
            mTvManager.setBroadcastData(view, broadType, isTvNowshoppingData)
        }
    }

    fun setData(model: TvBuyModel) {
        val contentsApiTupleList = model.contApiTupleList
        // A null or empty content list returns early without stopping or replacing the current
        // helper, so its intervals are left as they were.
        if (contentsApiTupleList == null || contentsApiTupleList.size == 0) {
            return
        }

        /**
         * setData 하기 전에 다시 생성해준다.
         */
        if (OnStyleType.MOBILE == onStyleType) {
            // The old helper's intervals are stopped before its reference is replaced, because
            // nothing can reach the discarded instance afterward.
            mShockManager.stopAllInterval()
            mShockManager = OnStyleMobileManager(mContext, mRowViewMap)
            mShockManager.setData(model)
        } else {
            mTvManager.stopAllInterval()
            mTvManager = OnStyleTvManager(mContext, mRowViewMap)
            mTvManager.setData(model)
        }
    }

    /**
     * 전체 인터벌 중지
     */
    fun stopAll() {
        if (OnStyleType.MOBILE == onStyleType) {
            mShockManager.stopAllInterval()
        } else {
            mTvManager.stopAllInterval()
        }
    }

    /**
     * Because registerRowView never stores a null key, removing with a null broadType changes
     * nothing.
     */
    fun unregisterRowview(view: BaseOnStyleRowView) {
        OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]", "unregisterRowview, type: ${view.broadType}")
        val broadType = view.broadType
        mRowViewMap.remove(broadType)
    }

    /**
     * Each entry carries the same string as the matching BROAD_TYPE_ constant in the companion
     * object.
     */
    enum class OnStyleBroadType(val type: String) {
        BROAD_TYPE_LIVE("live"),
        BROAD_TYPE_PLUS("plus"),
        BROAD_TYPE_PLUS_IPTV("plus_iptv"),
        BROAD_TYPE_SHOCK("shock")
    }

    companion object {
        private val TAG = OnStyleLiveModuleManager::class.java.simpleName

        const val BROAD_TYPE_LIVE = "live"
        const val BROAD_TYPE_PLUS = "plus"
        const val BROAD_TYPE_PLUS_IPTV = "plus_iptv"
        const val BROAD_TYPE_SHOCK = "shock"

        const val TRUE_VALUE = "Y"

        // 동영상 TYPE
        const val VIDEO_TYPE_CLIP = "CJSC"
    }
}
