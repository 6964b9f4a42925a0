/*
 * Shows the horizontal list of recent search keywords and handles searching, single deletion and
 * delete-all. setData stores the model and builds a SearchRecentViewAdapter whose listener logs GA
 * events, opens results through SearchActivity, or removes a keyword from Realm and the adapter.
 * When the last keyword is removed, or delete-all is tapped, the row reports its model to
 * deleteListener so the owner can drop it.
 */
package com.velbenor.cjmall.search.main.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.database.RealmManager
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.search.main.activity.SearchActivity
import com.velbenor.cjmall.search.main.adapter.SearchRecentViewAdapter
import com.velbenor.cjmall.search.main.fragment.SearchMainFragment
import com.velbenor.cjmall.search.main.model.SearchRecentModel
import app.databinding.SearchRecentRowViewBinding

class SearchRecentRowView(context : Context, val deleteListener : SearchMainFragment.OnDeleteListener?) : RelativeLayout(context) {

    /**
     * Model last passed to setData; handed to deleteListener by onClickDeleteAll.
     */
    private var data : SearchRecentModel? = null
    private lateinit var binding : SearchRecentRowViewBinding

    init {
        val inflator = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflator, R.layout.search_recent_rowview, this, true)

        binding.handler = this
    }

    private fun initRecyclerView(recentData : SearchRecentModel?) {

        if (recentData == null) {
            return
        }

        val data = recentData.result

        // A null or empty keyword list leaves the RecyclerView untouched, so no adapter is
        // attached.
        if (data.isNullOrEmpty()) {
            return
        }

        // The adapter gets its own ArrayList copy, so removeKeyword changes that copy rather than
        // the model's list.
        var adapter = SearchRecentViewAdapter(ArrayList(data))
        adapter.setListener(object : OnClickRecentKeyword {
            override fun onClick(keyword: String) {
                var pageName = LiveLogConstants.SEARCH_RECENT_LIST
                GACommonModel().setEventCategory("검색", null, null).setEventAction(null,"box","검색레이어")
                        .setEventLabel("최근검색어 리스트영역",null).sendCommonEventTag(pageName,"click", "페이지이동")

                var intent = HashMap<String, String>()
                intent["k"] = keyword
                (context as SearchActivity).showSearchResult(keyword, intent, "result_product")
            }

            override fun onDelete(keyword: String) {
                var pageName = LiveLogConstants.SEARCH_RECENT_DELETE
                GACommonModel().setEventCategory("검색", null, null).setEventAction(null,"box","검색레이어")
                        .setEventLabel("최근검색어 X버튼영역",null).sendCommonEventTag(pageName,"click", "클릭")

                // Realm 에서 검색어 삭제
                RealmManager().deleteSearchKeyword(keyword)

                // Removal happens after the Realm delete; once the adapter has zero items the
                // whole model is reported through deleteListener, and nothing is reported if that
                // listener is null.
                adapter.removeKeyword(keyword)
                if (adapter.itemCount == 0) {
                    deleteListener?.delete(recentData)
                }
            }
        })

        var layoutManager = LinearLayoutManager(context)

        // Horizontal orientation lays the keywords out in one scrolling row.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        binding.recyclerView.apply {
            this.adapter = adapter
            this.layoutManager = layoutManager
        }
    }

     fun onClickDeleteAll() {
        var pageName = LiveLogConstants.SEARCH_RECENT_DELETE_ALL
        GACommonModel().setEventCategory("검색", null, null).setEventAction(null, "box", "검색레이어")
                .setEventLabel("최근검색어 전체삭제", null).sendCommonEventTag(pageName, "click", "클릭")

        // Realm Data Delete
        RealmManager().deleteAllSearchKeyword()

        // Reports the model stored by setData, which is null if setData was never called.
        deleteListener?.delete(data)
    }

    fun setData(data : SearchRecentModel?) {
        this.data = data
        initRecyclerView(data)
    }

    interface OnClickRecentKeyword {
        fun onClick(keyword: String)
        fun onDelete(keyword: String)
    }
}
