/*
 * Collapses the loaded entries of one olive-market category module in a shared RecyclerView list
 * into a single placeholder entry. setMainItem must be called first with the adapter and the list
 * it shows, because setSelectedOliveMarketItem edits that list in place and then notifies the
 * adapter.
 */
package com.velbenor.cjmall.module.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.domain.module.ModuleModel;
import com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

public class ModuleCategorySelectManager {

    private static final String TAG = ModuleCategorySelectManager.class.getSimpleName();

    private Context mContext;

    private ArrayList<ModuleModel> mContList;

    private RecyclerView.Adapter mAdapter;

    public ModuleCategorySelectManager(Context context) {
        mContext = context;
    }

    public void setMainItem(RecyclerView.Adapter adapter, ArrayList<ModuleModel> contList) {
        this.mAdapter = adapter;
        this.mContList = contList;
    }

    public void setSelectedOliveMarketItem(String dpCateModuleId, String dpModuleTpCd, String dpTpCd, String contTpNo, String bannDpSeq, String keywordDpSeq) {
        int startIndex = -1;
        int endIndex = -1;
        Long contsDispCnt = null;

        // Walking backwards lets remove(i) run without shifting the indices still to visit;
        // endIndex ends as the highest match and startIndex as the lowest.
        for (int i = mContList.size() - 1; i >= 0 ; i--) {
            if (!TextUtils.equals(dpModuleTpCd, mContList.get(i).getModuleType())) {
                continue;
            }

            if (!(mContList.get(i) instanceof OliveMarketModel.ContentsApiTuple)) {
                // A module-type match that is not an OliveMarketModel.ContentsApiTuple ends the
                // method at once, skipping the insert below.
                return;
            }

            OliveMarketModel.ContentsApiTuple item = (OliveMarketModel.ContentsApiTuple) mContList.get(i);

            if (!TextUtils.equals(dpCateModuleId, item.dpCateModuleId)) {
                continue;
            }

            if (contsDispCnt == null && item.moduleApiTuple != null) {
                // Taken from the last matching item in the list that has a module tuple.
                contsDispCnt = item.moduleApiTuple.contsDispCnt;
            }

            if (endIndex < 0) {
                endIndex = i;
            }

            mContList.remove(i);

            startIndex = i;
        }

        OShoppingLog.DEBUG_LOG(TAG, "remove range : " + startIndex + " ~ " + endIndex);

        if (startIndex >= 0) {
            OliveMarketModel.ContentsApiTuple item = new OliveMarketModel.ContentsApiTuple();
            // isStart marks the entry that ModulePagingManager's add methods replace with fetched
            // contents.
            item.isStart = true;
            item.contTpNo = contTpNo;
            item.viewTpCd = dpTpCd;
            item.moduleApiTuple = new OliveMarketModel.ModuleApiTuple();
            item.moduleApiTuple.contsDispCnt = contsDispCnt;
            item.dpModuleTpCd = dpModuleTpCd;
            item.dpCateModuleId = dpCateModuleId;
            item.bannDpSeq = bannDpSeq;
            item.keywordDpSeq = keywordDpSeq;

            mContList.add(startIndex, item);

            // E.g. matches at 5, 6 and 7 leave one item at 5 where three were, so later positions
            // shift and a full refresh is sent; a single match at 5 is a one-for-one swap and only
            // position 5 is reported.
            if (endIndex > startIndex) {
                mAdapter.notifyDataSetChanged();
            } else {
                mAdapter.notifyItemChanged(startIndex);
            }
        }
    }
}
