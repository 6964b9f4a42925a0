package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.velbenor.R
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity.RankItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.entity.MREC01RecentItemListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec01.MREC01Entity
import com.velbenor.cjmall.login.LoginSharedPreference
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.common.AsyncApiListener
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.cjmall.module.manager.process.ModuleProcessManager
import com.velbenor.cjmall.module.manager.process.ModuleProcessType
import com.velbenor.cjmall.module.manager.process.mrec.RecentRelatedProductModuleProcessManager
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.common.util.OShoppingLog
import app.databinding.RecommendModuleBinding

class MREC01ModuleParts : ConstraintLayout, ModuleLifeCycleCallBack {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)

    private val binding: RecommendModuleBinding

    private var fragment: HomeDisplayFragment? = null
    private var entity: MREC01Entity? = null

    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var data: MREC01RecentItemListEntity? = null

    private var rankCode: String? = null
    private var commonTit: String? = null
    private var recomApplyTit: String? = null

    private var isAddObserve: Boolean = false
    private var homeTabId: String? = null

    init {
        binding = DataBindingUtil.inflate<RecommendModuleBinding>(LayoutInflater.from(context),
                R.layout.module_rec_view, this, true)
    }

    companion object {

        var TAG: String? = MREC01ModuleParts::class.java.simpleName
        const val INIT_POSITION = 0

        fun createAPIParam(rankCode: String?, asyncApiListener: AsyncApiListener?): HashMap<String, Any?> {

            val params = HashMap<String, Any?>()
            params["rankCode"] = rankCode
            params["async_api_listener"] = asyncApiListener

            return params
        }
    }

    private fun addModuleInfo(entity: MREC01RecentItemListEntity): MREC01RecentItemListEntity {

        entity.moduleBaseInfo = this.moduleBaseInfoEntity
        return entity
    }

    private val moduleProcess: RecentRelatedProductModuleProcessManager?
        get() {
            return ModuleProcessManager.getInstance().getProcess(ModuleProcessType.RECENT_RELATED_PRODUCT) as? RecentRelatedProductModuleProcessManager
        }

    private fun setRankData(responseModel: MREC01RecentItemListEntity?) {
        if (responseModel == null) {
            binding.containerLayout.visibility = View.GONE

            return
        }
        binding.containerLayout.visibility = View.VISIBLE
        data = addModuleInfo(responseModel)

        setTitle()
    }

    private fun setRankDataObserve() {
        if (isAddObserve) {
            return
        }
        val rankCode = rankCode

        if (rankCode != null && !rankCode.isEmpty()) {
            val pm = moduleProcess
            val data = pm?.getData(rankCode)
            if (data != null) {
                data.observeForever(rankObserver)
                isAddObserve = true
            }
        }
    }

    private fun setTitle() {
        if (data != null) {
            binding.titleParts.visibility = View.VISIBLE

            var title: String? = null
            val data = data
            if (data is RankItemListEntity) {
                if (data?.supplementLogicType == "1") {


                    val sbTitle = StringBuffer()
                    val userName: String? = LoginSharedPreference.getUserName(context)
                    if (userName != null && userName.isNotEmpty()) {
                        sbTitle.append("$")
                        sbTitle.append("$")
                        sbTitle.append(userName)
                        sbTitle.append(context.getString(R.string.mrec_post_user_name))
                        sbTitle.append(" ")
                        sbTitle.append("$")
                        sbTitle.append("$")
                    }
                    sbTitle.append(recomApplyTit)
                    title = sbTitle.toString()
                } else {
                    title = commonTit
                }

                binding.titleParts.setData(title)
            }
        } else {
            binding.titleParts.visibility = View.GONE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val homeTabId = homeTabId
        if (homeTabId != null && !homeTabId.isEmpty()) {
            ModuleProcessManager.getInstance()
                .onAttached(ModuleProcessType.RECENT_RELATED_PRODUCT,
                    homeTabId,
                    createAPIParam(rankCode, fragment as? AsyncApiListener))
        }
        setRankDataObserve()
    }

    override fun onDetachedFromWindow() {
        isAddObserve = false

        val homeTabId = homeTabId
        if (homeTabId != null && !homeTabId.isEmpty()) {
            ModuleProcessManager.getInstance()
                .onDetached(ModuleProcessType.RECENT_RELATED_PRODUCT, homeTabId)
        }

        val rankCode = rankCode
        if (rankCode != null) {
            val pm = moduleProcess
            if (pm != null) {
                val data = pm.getData(rankCode)
                if (data != null && data.hasActiveObservers()) {
                    data.removeObserver(rankObserver)
                }
            }
        }

        super.onDetachedFromWindow()


    }

    fun setData(entity: MREC01Entity?, fragment: MainFragment, homeTabId: String?) {
        this.fragment = fragment as? HomeDisplayFragment ?: return
        binding.titleParts.visibility = View.GONE

        entity ?: return

        this@MREC01ModuleParts.entity = entity
        this.moduleBaseInfoEntity = entity.moduleBaseInfo
        this.homeTabId = homeTabId

        val contentList = entity.contentList

        if (contentList == null || contentList.isEmpty()) {
            return
        }

        val contentItem = contentList.getOrNull(INIT_POSITION) ?: return

        val recomTpCd = contentItem.recomTpCd ?: return
        if (isAddObserve && rankCode != recomTpCd) {
            rankCode?.let { moduleProcess?.getData(it)?.removeObserver(rankObserver) }
            isAddObserve = false
        }
        rankCode = recomTpCd
        commonTit = contentItem.commonTit
        recomApplyTit = contentItem.recomApplyTit

        val rankCode = rankCode ?: return

        val pm = moduleProcess
        val responseModel = pm?.getData(rankCode)?.value
        if (responseModel == null) {
            OShoppingLog.DEBUG_LOG(TAG, "$TAG isshowLoading true setting")
        } else {
            OShoppingLog.DEBUG_LOG(TAG, "$TAG isshowLoading false setting")
            setRankData(responseModel)
        }

        entity.isLoadData = true
        binding.headerInclude.setViewModel(BaseModuleViewModel(entity))

        setRankDataObserve()
    }

    private val rankObserver = Observer<MREC01RecentItemListEntity?> {
        OShoppingLog.d(ModuleProcessManager.TAG, "$TAG hello rankObserver!!")
        if (it?.rankCode != rankCode) {
            return@Observer
        }

        setRankData(it)
    }
}
