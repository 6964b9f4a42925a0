/*
 * Feeds a RecyclerView a mixed list of detail-screen modules that share one model interface.
 * getItemViewType maps each module's type string to an int through VodDetailModuleUtil.
 * onCreateViewHolder asks the same utility for a holder for that int, and onBindViewHolder hands
 * the model and the stored vod code to the holder's bind. The add and remove methods change the
 * shared list in place and send the matching notify calls so the RecyclerView stays in step.
 * Holders receive null as the vod code until setVodCd is called.
 */
package com.velbenor.cjmall.voddetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.voddetail.adapter.holder.VodDetailBaseHolder;
import com.velbenor.cjmall.voddetail.model.VodDetailModelInterface;
import com.velbenor.cjmall.voddetail.util.VodDetailModuleUtil;

import java.util.ArrayList;

public class VodModuleRecyclerAdapter extends RecyclerView.Adapter<VodDetailBaseHolder> {

    private final String TAG = VodModuleRecyclerAdapter.class.getSimpleName();

    private Context mContext;
    /**
     * Held by reference and changed in place by every add and remove method here; changes made to
     * the same list from outside need their own notify call.
     */
    private ArrayList<VodDetailModelInterface> moduleModelList;
    private String mVodCd;  //GA 로그용 vodCd

    /**
     * 생성자
     * @param context
     * @param moduleModelList
     */
    public VodModuleRecyclerAdapter(Context context, ArrayList<VodDetailModelInterface> moduleModelList) {
        this.mContext = context;
        this.moduleModelList = moduleModelList;
    }

    /**
     * Returns null instead of throwing when no list is set; each holder shown treats null data as
     * nothing to bind.
     */
    private VodDetailModelInterface getItem(int position) {
        if (moduleModelList == null) {
            return null;
        }
        return moduleModelList.get(position);
    }

    public void add(VodDetailModelInterface moduleModel) {
        moduleModelList.add(moduleModel);
        // After appending, the new item sits at size - 1; for example, a list of 3 grows to 4 and
        // index 3 is notified.
        notifyItemInserted(moduleModelList.size() - 1);
    }

    public void addAll(ArrayList<VodDetailModelInterface> moduleList) {
        // Each item is added through add, so every item sends its own insert notification rather
        // than one range notification.
        for(int i=0; i<moduleList.size(); i++) {
            this.add(moduleList.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return moduleModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        VodDetailModelInterface moduleModelInterface = moduleModelList.get(position);

        // A null model or a missing type gives -1, which then reaches getModuleViewHolder like any
        // other view type.
        if(moduleModelInterface == null || TextUtils.isEmpty(moduleModelInterface.getModuleType())) {
            return -1;
        }

        String moduleType = moduleModelInterface.getModuleType();

        if(TextUtils.isEmpty(moduleType)) {
            return -1;
        }

        //ViewType 선언한 데로 값을 검사하여 매칭하여 int 값 반환
        return VodDetailModuleUtil.getViewType(moduleType);
    }

    /**
     * 모듈 삭제
     * @param position
     */
    public void removeAt(int position) {
        // Positions at or beyond the end are ignored.
        if (position >= moduleModelList.size()) {
            return;
        }
        moduleModelList.remove(position);
        notifyItemRemoved(position);
        // Rebinds from the removed index onward so the items that moved down one slot are bound
        // with their new positions; the new list size is passed as the item count.
        notifyItemRangeChanged(position, moduleModelList.size());
    }

    /**
     * 모듈 영역 삭제
     * @param startPosition
     * @param endPosition
     */
    public void removeRange(int startPosition, int endPosition) {
        // Both bounds are clamped into the list before the loop.
        if (startPosition < 0) {
            startPosition = 0;
        }

        if (endPosition > moduleModelList.size()) {
            endPosition = moduleModelList.size();
        }

        // Walks backward from endPosition down to startPosition, both included, so each removal
        // leaves the lower indices still to be visited unchanged. For example, range 2 to 4 on a
        // list of 6 removes 4, then 3, then 2. When endPosition was clamped to size, the first
        // removeAt(size) is skipped by its bounds check.
        for (int i = endPosition; i >= startPosition; i--) {
            removeAt(i);
        }
    }

    /**
     * 로그용 파라미터
     * @param vodCd
     */
    public void setVodCd(String vodCd) {
        // Read at bind time, so a new value reaches only items bound after this call.
        this.mVodCd = vodCd;
    }

    @Override
    public void onBindViewHolder(@NonNull VodDetailBaseHolder holder, int position) {
        //item set
        holder.bind(getItem(position), mVodCd);
    }

    @NonNull
    @Override
    public VodDetailBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType; parent is not passed on to the utility.
        return VodDetailModuleUtil.getModuleViewHolder(mContext, viewType);
    }

    public void add(VodDetailModelInterface moduleModel, final int position) {
        moduleModelList.add(position, moduleModel);
        // Inserting at position moves the item already there, and everything after it, up by one.
        notifyItemInserted(position);
    }

    public void addAll(ArrayList<VodDetailModelInterface> moduleList, final int position) {
        // Inserting in reverse at one fixed position keeps the source order. For example, [A, B,
        // C] at 1 inserts C, then B before C, then A before B, giving A, B, C from index 1.
        for(int i = moduleList.size() - 1; i >= 0; --i) {
            this.add(moduleList.get(i), position);
        }
    }
}
