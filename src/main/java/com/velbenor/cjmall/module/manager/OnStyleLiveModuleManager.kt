/*
 * Drives the live-broadcast row views, handing each call to a TV manager or a mobile manager
 * depending on onStyleType. Row views register themselves under their broadcast type in
 * mRowViewMap, and that map is given to each manager when it is built. setData rebuilds the active
 * manager with new model data, and refreshApi fetches fresh broadcast data and pushes it into the
 * registered views. stopAll halts the active manager's intervals. Each public call checks
 * onStyleType, so only the matching manager receives calls.
 */
package com.velbenor.cjmall.module.manager

import android.content.Context
import com.velbenor.cjmall.module.manager.live.OnStyleType
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.model.tv.TvBuyRefreshModel
import com.velbenor.cjmall.module.rowview.live.BaseOnStyleRowView
import com.velbenor.common.util.OShoppingLog

class OnStyleLiveModuleManager(private val mContext: Context, clickCodeMap : HashMap<String, String>?,
                               tvBuyModel: TvBuyModel?, private val onStyleType: OnStyleType) {
    companion object {
        const val BROAD_TYPE_LIVE = "live"
        const val BROAD_TYPE_PLUS = "plus"
        const val BROAD_TYPE_PLUS_IPTV = "plus_iptv"
        const val BROAD_TYPE_SHOCK = "shock"
        const val TRUE_VALUE = "Y"

        const val VIDEO_TYPE_CLIP = "CJSC"

        @JvmStatic
        private val TAG = TvBuyModuleManager::class.java.simpleName
    }

    /**
     * Keyed by the view's broad type string, so it holds one view per type; a later registration
     * with the same type replaces the earlier view.
     */
    private var mRowViewMap: HashMap<String, BaseOnStyleRowView> = hashMapOf()
    private val mClickCodeMap = clickCodeMap

    private val mTvBuyModel = tvBuyModel
    /**
     * Both managers are built at construction, but only the one matching onStyleType is used.
     */
    private var mTvManager: OnStyleTvManager = OnStyleTvManager(mContext, mRowViewMap)
    private var mShockManager: OnStyleMobileManager = OnStyleMobileManager(mContext, mRowViewMap)

    fun getModuleApiTuple(): TvBuyModel.ModuleApiTuple? {
        return mTvBuyModel?.moduleApiTuple as TvBuyModel.ModuleApiTuple?
    }

    fun onResume(isFromBackground: Boolean) {
        if(OnStyleType.MOBILE == onStyleType){
            mShockManager.onResume(isFromBackground)
        }else {
            mTvManager.onResume(isFromBackground)
        }
    }


    // 지정된 브로드캐스트 타입의 정보를 다시 조회해 RowView에 반영한다.
    fun refreshApi(btype: String?, strTime: String?) {
        // A new api manager is created for each call; the views are updated only from onSuccess.
        TvBuyModuleApiManager().refreshApi(btype, strTime, object : TvBuyModuleApiManager.OnRequestBroadcast {
            override fun onSuccess(response: TvBuyRefreshModel) {
                if(OnStyleType.MOBILE == onStyleType){
                    mShockManager.refreshData(response, true) // 모바일 manager
                    // Updates only the view registered under btype; if no view is registered, a
                    // null view is passed on.
                    setBroadcastData(mRowViewMap[btype], btype, true)
                } else {
                    OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST] refreshApi" + ", broadType: " + btype)
                    mTvManager.refreshData(response)
                    // For example, btype "plus" refreshes only the plus view, while null, "shock"
                    // or any other value refreshes the live, plus and plus_iptv views.
                    when(btype) {
                        BROAD_TYPE_LIVE -> { setBroadcastData(mRowViewMap[BROAD_TYPE_LIVE], BROAD_TYPE_LIVE, true) }
                        BROAD_TYPE_PLUS -> { setBroadcastData(mRowViewMap[BROAD_TYPE_PLUS], BROAD_TYPE_PLUS, true) }
                        BROAD_TYPE_PLUS_IPTV -> { setBroadcastData(mRowViewMap[BROAD_TYPE_PLUS_IPTV], BROAD_TYPE_PLUS_IPTV, true) }
                        else -> { // 전체 브로드 타입에 대해 갱신 처리,
                            setBroadcastData(mRowViewMap[BROAD_TYPE_LIVE], BROAD_TYPE_LIVE, true)
                            setBroadcastData(mRowViewMap[BROAD_TYPE_PLUS], BROAD_TYPE_PLUS, true)
                            setBroadcastData(mRowViewMap[BROAD_TYPE_PLUS_IPTV], BROAD_TYPE_PLUS_IPTV, true)
                        }
                    }
                }
            }

            override fun onFailed() {
                // On failure nothing changes, and the views keep their previous data.
                OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST] refreshApi failed, broadType: $btype")
            }
        })
    }

    fun registerRowView(view: BaseOnStyleRowView) {
        // Views with a null broad type are never registered.
        view.getBroadType()?.let {
            OShoppingLog.DEBUG_LOG(TAG + " [CJ_TEST]", "registerRowView, broadType: " + it + ", view: " + view)
            mRowViewMap.put(it, view)
        }
    }

    /**
     * 지정된 브로드캐스팅 타입(ex. - live, plus, iptv)의 조회된 브로드캐스팅 정보를 RowView(지정된 타입)에 셋팅한다.
     * @param broadType 적용할 브로드캐스트 타입(live, plus)
     * @param isTvNowshoppingData true : 방송 정보, false : 현재 방송중 아닌 정보(더미)
     */
    fun setBroadcastData(view: BaseOnStyleRowView?, broadType: String?, isTvNowshoppingData: Boolean) {
        if(OnStyleType.MOBILE == onStyleType){
            mShockManager.setShockBroadcastView(view, broadType) // 모바일 manager
        } else {
            OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST] setBroadcastData, broadType: $broadType, view: $view")
            mTvManager.setBroadcastData(view, broadType, isTvNowshoppingData)
        }
    }

    /**
     * 새로 조회된 목록 view(동영상) 데이터를 set
     * @param model TvBuyModel (ui, data 정보 모두 포함하고 있음)
     */
    fun setData(model: TvBuyModel) {
        model.contApiTupleList?.apply {
            // A null or empty tuple list leaves the current manager and its data untouched.
            if (size != 0) {
                if (OnStyleType.MOBILE == onStyleType) {
                    // A fresh manager replaces the old one, built with the same row view map,
                    // before the new model is applied.
                    mShockManager = OnStyleMobileManager(mContext, mRowViewMap)
                    mShockManager.setData(model)
                } else {
                    mTvManager = OnStyleTvManager(mContext, mRowViewMap)
                    mTvManager.setData(model)
                }
            }
        }
    }

    /**
     * 모든 api refresh 중단
     */
    fun stopAll() {
        if(OnStyleType.MOBILE == onStyleType){
            // Stops only the manager that matches onStyleType.
            mShockManager.stopAllInterval()
        } else {
            mTvManager.stopAllInterval()
        }
    }

    /**
     * 해당 RowView를 더이상 수행하지 않을 경우 호출해야한다.
     */
    fun unregisterRowview(view: BaseOnStyleRowView) {
        OShoppingLog.DEBUG_LOG("$TAG [CJ_TEST]" , "unregisterRowview, type: ${view.getBroadType()}")
        // Removes whatever view is registered under this broad type, even if it is a different
        // instance from the one passed in.
        mRowViewMap.remove(view.getBroadType())
    }

    /**
     * Holds the same four type strings as the BROAD_TYPE_ constants in the companion object.
     */
    enum class OnStyleBroadType(val type: String) {
        BROAD_TYPE_LIVE("live"),
        BROAD_TYPE_PLUS("plus"),
        BROAD_TYPE_PLUS_IPTV("plus_iptv"),
        BROAD_TYPE_SHOCK("shock")
    }
}
