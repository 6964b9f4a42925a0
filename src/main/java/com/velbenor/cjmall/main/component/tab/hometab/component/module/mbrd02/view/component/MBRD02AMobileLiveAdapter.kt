/*
 * Shows a horizontal set of pages in a RecyclerView, where each page is one inner list of mobile
 * live content entities drawn by a MBRD02AMobileLivePageView. setMobileLiveContents replaces every
 * page along with the shared log object and home tab code, then redraws the whole list. Binding
 * hands each page view its list, those shared values and its adapter position as the page index.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.component

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity.MBRD02AMobileLiveContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.component.component.MBRD02AMobileLivePageView
import com.velbenor.log.module.hometab.mbrd02.LogMBRD02A

/**
 * MBRD02 모바일 라이브 페이지 영역의 어댑터
 */
class MBRD02AMobileLiveAdapter: RecyclerView.Adapter<MBRD02AMobileLiveAdapter.ViewHolder>() {
    /**
     * One entry per page, in page order; the position in this list is the page index passed to the
     * page view.
     */
    private val mlcList = ArrayList<List<MBRD02AMobileLiveContentEntity>>()
    private var logGA: LogMBRD02A? = null
    private var homeTabCode: String? = null

    /**
     * Replaces all pages instead of appending, and the log object and home tab code stored here
     * are reused by every later bind.
     */
    fun setMobileLiveContents(contents: List<List<MBRD02AMobileLiveContentEntity>>, logGA: LogMBRD02A?, homeTabCode: String?) {
        this.logGA = logGA
        this.homeTabCode = homeTabCode
        this.mlcList.clear()
        this.mlcList.addAll(contents)
        notifyDataSetChanged()
    }

    override fun getItemCount() = mlcList.size

    /**
     * Passing the position as pageIndex lets the page view turn row positions into indexes across
     * all pages.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(mlcList[position], logGA, homeTabCode, position)

    /**
     * Every view type gets the same page view, built from the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(MBRD02AMobileLivePageView(parent.context))

    class ViewHolder(val view : MBRD02AMobileLivePageView) : RecyclerView.ViewHolder(view) {
        fun bind(entityList: List<MBRD02AMobileLiveContentEntity>,
                 logGA: LogMBRD02A?,
                 homeTabCode: String?,
                 pageIndex: Int) = view.setData(entityList, logGA, homeTabCode, pageIndex)
    }


}
