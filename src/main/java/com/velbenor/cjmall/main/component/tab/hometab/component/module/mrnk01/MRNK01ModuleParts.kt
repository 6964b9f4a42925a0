/*
 * Shows a recommended-category ranking module inside the home tab. setData caches the title texts
 * of the first content item, then either restores an earlier result or asks the current
 * HomeDisplayFragment to load data. The load outcome is written back onto the entity through
 * isAPILoad and isExistData, so binding the same entity again skips the request and only reapplies
 * visibility. createAPIParam builds the request from login state, and setTitle fills the title
 * with the user's name once data exists.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import app.databinding.ModuleRnk01ViewBinding

import com.velbenor.R
import com.velbenor.cjmall.common.utils.AppUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendCategoryListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.param.MRNK01Param
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk01.MRNK01Entity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.MainActivity
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.module.common.AsyncApiCode
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

class MRNK01ModuleParts : ConstraintLayout, ModuleLifeCycleCallBack {
    private var entity: MRNK01Entity? = null
    /**
     * Set only by the load callback; it is null when the response was missing or was not a
     * MRNK01RecommendCategoryListEntity.
     */
    internal var data: MRNK01RecommendCategoryListEntity? = null

    private var contsMainText : String? = null
    private var contSubText : String? = null
    private var homeTabId : String? = null

    internal val binding: ModuleRnk01ViewBinding =
        DataBindingUtil.inflate<ModuleRnk01ViewBinding>(LayoutInflater.from(context), R.layout.module_rnk01_view, this, true)

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Returns null when the context does not resolve to a MainActivity, or when its current
     * fragment is another type; requestAPI then sends nothing.
     */
    internal fun getHomeDisplayFragment(): HomeDisplayFragment? {
        val mainFragment = (ConvertUtil.getActivityContext(context) as? MainActivity)?.getCurrentFragment()
        return mainFragment as? HomeDisplayFragment
    }

    private fun requestAPI() {
        val entity = this.entity ?: return
        // The request is silently skipped when no entity is bound or when createAPIParam returns
        // null.
        val param = createAPIParam(entity, context, homeTabId) ?: return

        val fragment = getHomeDisplayFragment()
        fragment?.requestApi(AsyncApiCode.MRNK01, param) {
            // Only the first response for an entity is applied, and the flag also lets setData
            // skip the request on a later bind.
            if (!entity.isAPILoad) {
                entity.isAPILoad = true
                data = it as? MRNK01RecommendCategoryListEntity

                // Resets the saved tab selection for this module to position 0 with no category.
                data?.moduleBaseInfo?.modulId?.toInt()?.let {
                    getHomeDisplayFragment()?.updateCategoryMap(it, 0, null)
                }


                // A null response hides both the list and the title and records that there is no
                // data, so later binds stay hidden.
                it ?: run {
                    // NOTE Data가 없으면 숨김처리
                    binding.frameContainer.visibility = View.GONE
                    binding.viewTitle.visibility = View.GONE
                    entity.isExistData = false
                    return@requestApi
                }

                binding.frameContainer.visibility = View.VISIBLE
                entity.isExistData = true
                setTitle()
            }
        }
    }

    internal fun setTitle() {
        binding.viewTitle.visibility = View.VISIBLE

        val userAge = LoginSharedPreference.getUserAge(context)
        // Users without a stored age get the sub text. For example, the sub text "{custNm} picks"
        // with the name "Kim" shows "Kim picks".
        val titleStr =  if(userAge.isNullOrEmpty()) contSubText else contsMainText
        val userName = LoginSharedPreference.getUserName(context)
        // The user name must be non-null whenever the chosen title is non-empty, or the !! throws.
        if(!titleStr.isNullOrEmpty()){
            binding.viewTitle.setData(titleStr.replace("{custNm}", userName!!))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setData(entity: MRNK01Entity?, homeTabId : String?) {
        entity ?: return
        this.entity = entity
        this.homeTabId = homeTabId

        // An entity without content is stored, but it is neither titled nor loaded.
        if (entity.contentList.isNullOrEmpty()) return

        //NOTE: 기본 타이틀 셋팅
        contsMainText = entity.contentList?.getOrNull(0)?.contsMainText
        contSubText = entity.contentList?.getOrNull(0)?.contSubText

        // An entity that was already loaded replays its stored outcome instead of calling the API
        // again.
        if (entity.isAPILoad) {
            if (!entity.isExistData) {
                binding.frameContainer.visibility = View.GONE
                binding.viewTitle.visibility = View.GONE
            } else {
                binding.frameContainer.visibility = View.VISIBLE
                setTitle()
            }
        } else {
            requestAPI()
        }
    }

    companion object {

        private var TAG = MRNK01ModuleParts::class.java.simpleName

        /**
         * Returns null when the entity or its moduleBaseInfo is missing.
         */
        fun createAPIParam(entity: MRNK01Entity?, context: Context, homeTabId: String?): MRNK01Param? {
            entity ?: return null
            val moduleBaseInfo = entity.moduleBaseInfo ?: return null

            // Staff status counts only while the user is logged in, and a null employee discount
            // rate makes the !! below throw.
            val isStaff = if (LoginSharedPreference.isLogin(context)) LoginSharedPreference.isStaff(context) else false
            val employeeDiscountRate = LoginSharedPreference.getEmployeeDiscountRate(context)
            val userAgent = AppUtil.getUserAgent()

            return MRNK01Param(
                userAgent,
                homeTabId,
                isStaff,
                employeeDiscountRate!!,
                moduleBaseInfo
            )
        }
    }
}
