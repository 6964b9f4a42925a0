/*
 * A tab header for a drop section of the main fragment's module list: choosing a tab replaces the
 * rows after the header with one DropModel for each entry of that tab. setData stores the
 * fragment, the model and the home tab id, finds the selected tab and gives the category tab view
 * a click callback. That callback updates dropModel.selectTabModel and then calls setModuleList,
 * which removes rows of the same group and uses insertModuleList to add the new ones. On a user
 * tap it also scrolls back to the header after the next layout and sends a click log. During
 * scrolling, onRecyclerScrollListener asks DropModuleHeaderManager to show or hide a copy of the
 * header, but only when this view is the fragment's first visible item.
 */
package com.velbenor.cjmall.module.view.drop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DropModuleHeaderBinding
import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.manager.drop.DropModuleHeaderManager
import com.velbenor.cjmall.module.model.drop.BaseDropModel
import com.velbenor.cjmall.module.model.drop.DropModel
import com.velbenor.cjmall.module.model.drop.DropTabModel
import com.velbenor.cjmall.module.rowview.tab.BaseModuleCategoryTabView
import com.velbenor.cjmall.module.rowview.tab.model.TabModel
import com.velbenor.cjmall.module.view.BaseModule
import java.util.Calendar
import java.util.Locale

class DropHeaderModuleA
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseModule(context, attrs, defStyleAttr) {
    // Assigned by initView from init, so it is ready once construction finishes.
    private lateinit var binding: DropModuleHeaderBinding

    // Copied from the model in setData and passed to the header manager as it shows or hides the
    // copy header.
    var groupId: Int? = 0
    private var mainFragment: MainFragment? = null
    private var dropModel: DropTabModel? = null
    private var headerManager: DropModuleHeaderManager? = null
    private var homeTabId: String? = null

    init {
        initView()
    }

    // Returns the model's index in the fragment's moduleList. It returns -1 when the model or its
    // groupId is null, when there is no fragment, or when the model is not in the list.
    private fun getModuleStartPosition(model: DropTabModel?): Int {
        val startGroupId = model?.groupId ?: return -1

        return mainFragment?.moduleList?.indexOf(model) ?: -1
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_drop_module_header, this, true)
        // Gives the layout's bindings a reference to this view.
        binding.dropHeaderModule = this
    }

    /**
     * 모듈 인서트
     */
    private fun insertModuleList(model: DropTabModel?, selectTabIndex: Int, startPosition: Int) {
        // Returns early on missing data or an out-of-range tab, e.g. 3 tabs and selectTabIndex 3.
        val tempModel = model ?: return
        val contentListWrapper = tempModel.contApiTupleList ?: return

        if (contentListWrapper.size <= selectTabIndex) return

        val tuples = contentListWrapper[selectTabIndex].cateContGrpDtlApiTupleList ?: return

        val moduleApiTuple = tempModel.moduleApiTuple
        // Every DropModel built below gets this same moduleApiTuple object, so all of them carry
        // this module code.
        moduleApiTuple?.dpModuleCd =  "DM0065A_CONTENT"

        val list : ArrayList<DropModel> = ArrayList()

        // One row per entry of the selected tab, numbered by targetIndex, e.g. 4 entries give 0 to
        // 3.
        for ((targetIndex, tuple) in tuples.withIndex()) {
            val moduleModel = DropModel()
            moduleModel.groupId = tempModel.groupId
            moduleModel.selectTabIndex = selectTabIndex
            moduleModel.moduleApiTuple = tempModel.moduleApiTuple
            moduleModel.contApiTupleList = tempModel.contApiTupleList
            moduleModel.tabDropModel = tempModel
            moduleModel.currentTab = tempModel.selectTabModel
            moduleModel.targetIndex = targetIndex
            list.add(moduleModel)
        }

        // startPosition is a module index; it is converted to a list index before insertion.
        mainFragment?.insertList(mainFragment!!.moduleIndexToListIndex(startPosition), list, this.mHomeTabId)
    }

    // 탭 선택시 로그
    private fun sendLog(contTuple: BaseDropModel.ContentsApiTuple?, frontSeq: Int) {
        // No log is sent when the context or the selected tab tuple is null.
        val localContext = context ?: return
        val tempContTuple = contTuple ?: return

        val moduleApiTuple = dropModel?.moduleApiTuple

        val logDescription = String.format(LiveLogConstants.MODULE_TAB, frontSeq)
        // The formatted tab description is appended to the module's click code, or to an empty
        // string if there is none.
        val tcmdClickCd = (moduleApiTuple?.tcmdClickCd ?: "") + logDescription

        var selectTabName : String? = null
        // A null start time becomes 0.
        val selectTabTime = tempContTuple.slStrDtm?.toLong() ?: 0

        // The label is "탭|" followed by the today string, or by month.day without padding, e.g.
        // March 5 gives "탭|3.5". Calendar.MONTH counts from 0, hence the +1.
        selectTabName = "탭|" + if(CommonUtil.isToday(selectTabTime, localContext)) {
            localContext.getString(R.string.today)
        } else {
            val cal = ConvertUtil.getLongToCalendar(selectTabTime)
            String.format("%d.%d", cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
        }

        (GAModuleModel().setModuleEventTagData(moduleApiTuple, homeTabId, null, null, null)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, String.format(Locale.KOREA,"%03d", frontSeq)) as GAModuleModel)
                .sendModuleEventTag(selectTabName, null, "클릭", "click", tcmdClickCd)

    }

    // Counts DropModel rows of this groupId anywhere after the header. It then removes that many
    // consecutive rows starting right after the header and inserts the rows for the new tab.
    private fun setModuleList(model: DropTabModel?, selectTabIndex: Int) {
        val tempModel = model ?: return
        val groupId = tempModel.groupId
        val tuples = tempModel.contApiTupleList ?: return
        if (tuples.size <= selectTabIndex) return

        if (null != mainFragment) {
            // The first index after the header, e.g. header at 5 gives 6. If the model is missing,
            // indexOf gives -1, so this becomes 0.
            val originStartPosition = (mainFragment!!.moduleList.indexOf(model)) + 1
            var removeCount = 0

            for(i in originStartPosition until mainFragment!!.moduleList.size) {
                if (mainFragment!!.moduleList[i] is DropModel) {
                    val listModel = mainFragment!!.moduleList[i] as? DropModel

                    if (listModel != null) {
                        if (listModel.groupId == groupId) {
                            removeCount++
                        }
                    }
                }
            }

            // E.g. header at 5 with three group rows: three rows are removed from module index 6
            // onward, and the new rows are inserted at 6.
            mainFragment?.removeList(mainFragment!!.moduleIndexToListIndex(originStartPosition), removeCount)
            insertModuleList(model, selectTabIndex, originStartPosition)
        }
    }

    private fun setOnScrollListener() {
        // Registers a listener on each setData call; it only passes state changes to the
        // superclass.
        binding.categoryTabView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    // Reads the tab view's offset map on every access.
    val currentXOffset: HashMap<String, Int>
        get() = binding.categoryTabView.currentXOffset

    override fun onRecyclerScrollListener(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onRecyclerScrollListener(recyclerView, dx, dy)
        // Runs only while this header is the fragment's first visible item.
        if (mainFragment?.firstVisibleItem != this) return

        val fragment = mainFragment ?: return
        // Scrolling down with the header's top above 0 shows the copy. Scrolling up hides it only
        // once top passes 10; between 0 and 10 nothing changes.
        if (top < 0 && 0 < dy) {
            headerManager?.setCopyHeaderFromHeader(fragment, homeTabId, dropModel, groupId, this)
        } else if(dy < 0 && 10 < top){
            headerManager?.hideCopyHeaderView(fragment, homeTabId, dropModel, groupId, this)
        }
    }

    fun scrollToPositionWithOffset(position: Int?, offset: Int?) {
        // A null position or offset is treated as 0.
        binding.categoryTabView.scrollToPositionWithOffset(position ?: 0, offset ?: 0)
    }

    fun scrollToVisibleArea(model: BaseDropModel.ContentsApiTuple?) {
        val contentTuple = model ?: return

        val index = binding.categoryTabView.findPosition(contentTuple)
        // Scrolls only when the tuple's tab is not already the current position.
        if (index != binding.categoryTabView.getCurrentPosition()) {
            binding.categoryTabView.scrollToVisibleArea(index)
        }
    }

    fun setData(model: DropTabModel?, homeTabId: String?, mainFragment: MainFragment?, isSetModuleList: Boolean) {
        // A null model leaves all state unchanged.
        val tempModel = model ?: return
        setOnScrollListener()

        this.mainFragment = mainFragment
        this.homeTabId = homeTabId
        dropModel = model
        groupId = tempModel.groupId

        headerManager = DropModuleHeaderManager(context)
        // Gives 0 when the tab list is null, and -1 when the selected tab is not in it, which the
        // next line resets to 0.
        var position = tempModel.contApiTupleList?.indexOf(dropModel?.selectTabModel) ?: 0
        // 탭 위치를 찾지 못했으면 0으로 초기화 처리
        if(position == -1) position = 0

        binding.categoryTabView.setData("DM0065A_TAB", TabModel(model), position, object : BaseModuleCategoryTabView.OnClickTab {
            override fun onClick(originalRowItem: Any?, tabItem: TabModel.TabRowModel?, position: Int, isUserAction: Boolean) {
                // Read before selectTabModel changes, so rows are rebuilt only when the tapped tab
                // differs from the old one.
                val preTabPosition = tempModel.contApiTupleList?.indexOf(dropModel?.selectTabModel) ?: -1

                if (null != dropModel)
                    dropModel?.selectTabModel = tempModel.contApiTupleList?.get(position)

                if (position != preTabPosition)
                    setModuleList(dropModel, position)

                if (isUserAction){
                    // Waits for the layout after the rows are replaced, removes itself on its
                    // first call so it runs once, then scrolls to the header's index.
                    mainFragment?.recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    mainFragment?.recyclerView?.let {
                                        it.viewTreeObserver?.removeOnGlobalLayoutListener(this)

                                        val startPosition = getModuleStartPosition(dropModel)
                                        if (0 <= startPosition)
                                            mainFragment?.scrollToPosition(startPosition)
                                    }
                                }
                            }
                    )

                    // Uses the tab's contDpSeq, or the 1-based position when that is missing, e.g.
                    // the second tab gives 2.
                    sendLog(dropModel?.selectTabModel, dropModel?.selectTabModel?.contDpSeq?.toInt() ?: (position + 1))
                }
            }

            // Recycled tab positions need no handling here.
            override fun onRecycleTabPosition(originalRowItem: Any?, tabItem: TabModel.TabRowModel?, position: Int) {
            }
        })
    }
}
