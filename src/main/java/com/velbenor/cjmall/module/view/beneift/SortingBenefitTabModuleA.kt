/*
 * Shows a tab strip for one benefit product module. When a tab is clicked, it swaps the product
 * rows that follow this module in the host fragment's module list for the chosen tab's rows.
 * setData must run first: it stores the model and fragment that every later step reads, creates
 * the logger and builds the title and tab row. A click runs changeItem, which removes the current
 * run of sub-category rows that share this module's groupId. It then inserts the chosen tab's rows
 * at the same spot, finding that spot again each time by scanning the fragment's list.
 */
package com.velbenor.cjmall.module.view.beneift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.SortingBenefitTabBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.benefit.SortingBenefitProductModel
import com.velbenor.cjmall.module.rowview.tab.BaseModuleCategoryTabView
import com.velbenor.cjmall.module.rowview.tab.model.TabModel
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.benefit.LogSortingBenefitModuleA

/*
    혜택 탭 모듈
    탭 선택 시 모듈 아래의 상품 목록을 선택한 탭의 목록으로 교체
 */
class SortingBenefitTabModuleA : BaseModule {

    /**
     * These three fields are set only by setData; until then a tab click changes nothing, because
     * the delete and insert steps both return early when data or mainFragment is null.
     */
    private var data: SortingBenefitProductModel? = null
    private var mainFragment: MainFragment? = null
    private var logGA: LogSortingBenefitModuleA? = null
    val binding: SortingBenefitTabBinding

    /**
     * Each constructor inflates the same layout without attaching it to a parent and hands the
     * root to addModule, so the three differ only in the super call they make.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_sorting_benefit_tab,
            null,
            false
        )

        addModule(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_sorting_benefit_tab,
            null,
            false
        )

        addModule(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            AppResources.layout.module_sorting_benefit_tab,
            null,
            false
        )

        addModule(binding.root)
    }

    /**
     * Deleting must come before inserting: both start at the slot right after this module, so
     * inserting first would put the new rows ahead of the old ones and the delete pass would then
     * remove the new rows along with the old.
     */
    private fun changeItem(position: Int) {
        deleteTabItem()
        insertTabItem(position)
    }

    private fun deleteTabItem() {
        val data = data ?: return
        val mainFragment = mainFragment ?: return
        val modulePosition = getModulePosition()

        // getModulePosition returns at least 1 when the module is found and -1 otherwise, so this
        // skips all work when the module is not in the list.
        if (modulePosition > 0) {
            // Counts the unbroken run of sub-category rows with this module's groupId starting
            // right after it; the first row of any other type or group ends the run, e.g. matching
            // rows at 4 and 5 and another module at 6 give index 2.
            var index = 0
            run loop@{
                for (i in modulePosition until mainFragment.moduleList.size) {
                    val contTubleApi =
                        mainFragment.moduleList[i] as? SortingBenefitProductModel.SubCateContTuple

                    if (contTubleApi != null && contTubleApi.groupId == data.groupId) {
                        index++
                    } else {
                        return@loop
                    }
                }
            }

            // The module index is converted to the fragment's list index before that many rows are
            // removed from there.
            mainFragment.removeList(
                mainFragment.moduleIndexToListIndex(modulePosition),
                index
            )
        }
    }

    // 이 탭 모듈 바로 다음 위치, 찾지 못하면 -1
    private fun getModulePosition(): Int {
        val mainFragment = mainFragment
        val data = data

        if (mainFragment == null) {
            return -1
        } else if (data == null) {
            return -1
        }

        // Every entry is cast to ModuleModel with a hard cast, so the list must hold only
        // ModuleModel entries; a match needs both the same module type and a
        // SortingBenefitProductModel with this groupId, e.g. a match at index 3 returns 4.
        for (i in 0 until mainFragment.moduleList.size) {
            val moduleData = mainFragment.moduleList[i] as ModuleModel
            if (moduleData.moduleType == data.getModuleType()) {
                val tabRowApi = mainFragment.moduleList[i] as? SortingBenefitProductModel
                if (tabRowApi != null && tabRowApi.groupId == data.groupId) {
                    return i + 1
                }
            }
        }

        return -1
    }

    private fun insertTabItem(position: Int) {
        val data = data ?: return
        val mainFragment = mainFragment ?: return
        val modulePosition = getModulePosition()

        if (modulePosition > 0) {
            val list = ArrayList<SortingBenefitProductModel.SubCateContTuple>()
            // Returns without touching the list if the model has no tab list or the chosen tab has
            // no sub-category rows; position must be a valid index into contApiTupleList.
            val contApiTupleList = data.contApiTupleList ?: return
            val subCateContApiList =
                contApiTupleList[position].subCateContApiTupleList ?: return

            // Tags each row object in place with a 1-based index, this module's moduleApiTuple,
            // and the chosen tab's dpSeq and contVal, so the rows carry the values of the tab
            // chosen last.
            for ((index, contTubleApi) in subCateContApiList.withIndex()) {
                contTubleApi.index = index + 1
                contTubleApi.moduleApiTuple =
                    this.data?.moduleApiTuple as SortingBenefitProductModel.ModuleApiTuple?
                contTubleApi.seq7depth = data.contApiTupleList[position].dpSeq
                contTubleApi.tabName = data.contApiTupleList[position].contVal
                list.add(contTubleApi)
            }

            // lazy only defers the index conversion until its single use in insertList.
            val listPosition by lazy {
                mainFragment.moduleIndexToListIndex(modulePosition)
            }

            mainFragment.insertList(listPosition, list, mHomeTabId)
        }
    }

    private fun setTabModule(data: SortingBenefitProductModel) {
        val model = TabModel(data)
        val row = binding.categoryTabView
        row.setData(
            data.getModuleType(),
            model,
            0,
            object : BaseModuleCategoryTabView.OnClickTab{
                // Left empty, so recycling a tab position triggers nothing here.
                override fun onRecycleTabPosition(originalRowItem: Any?, tabItem: TabModel.TabRowModel?, position: Int) {
                }

                // Swaps the rows first and then logs the tab change with this module's data and
                // the clicked position, whether or not the click came from the user.
                override fun onClick(originalRowItem: Any?, tabItem: TabModel.TabRowModel?, position: Int, isUserAction: Boolean) {
                    changeItem(position)
                    logGA?.sendChangedTabPosGA(data, position)
                }
            }
        )
    }

    fun setData(
        data: SortingBenefitProductModel,
        homeTabCd: String?,
        mainFragment: MainFragment?
    ) {
        // The fragment and model are stored before the tab row is built, so a click arriving after
        // setTabModule finds them set.
        this.mainFragment = mainFragment
        this.data = data

        binding.viewModel = BaseModuleViewModel(data)
        logGA = LogSortingBenefitModuleA(homeTabCd)

        setTitleModel(TitleModel(data.moduleApiTuple, homeTabCd))
        setTabModule(data)
    }
}
