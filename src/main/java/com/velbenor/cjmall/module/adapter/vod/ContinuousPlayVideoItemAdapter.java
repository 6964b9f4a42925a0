/*
 * Shows at most 15 video tuples in a RecyclerView. Each row is a ContinuousVideoItemView inside a
 * ContinuousPlayVideoModuleItemHolder, and the row whose position equals mFocus is bound as
 * focused. setFocus rebinds every row so the focus mark can move. setList only swaps the list
 * reference, so refreshing the view is left to the caller.
 */
package com.velbenor.cjmall.module.adapter.vod;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.model.vod.ContinuousPlayVideoModel;
import com.velbenor.cjmall.module.rowview.ContinuousVideoItemView;
import com.velbenor.cjmall.module.viewholder.ContinuousPlayVideoModuleItemHolder;

import java.util.ArrayList;
import java.util.List;

public class ContinuousPlayVideoItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Upper bound on rows, applied in getItemCount no matter how many tuples the list holds.
     */
    private final static int MAX_COUNT = 15;

    private List<ContinuousPlayVideoModel.VideoTuple> mItems = new ArrayList<>();
    private Context mContext;
    private int mModuleType;
    private String mHometabId;
    private int mFocus;
    private OnItemClickListenr mListener;

    public interface OnItemClickListenr {
        void onItemClick(ContinuousPlayVideoModuleItemHolder holder, int position);
    }

    public ContinuousPlayVideoItemAdapter(Context context, int moduleType, List<ContinuousPlayVideoModel.VideoTuple> items, String hometabId, int focus, OnItemClickListenr listener) {
        super();

        this.mModuleType = moduleType;
        this.mItems = items;
        this.mHometabId = hometabId;
        this.mContext = context;
        this.mFocus = focus;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        int itemCount;

        if (mItems == null) {
            itemCount = 0;
        } else {
            itemCount = mItems.size();
            // For example, a list of 20 tuples shows 15 rows and a list of 7 shows 7. A null list
            // shows none.
            if (itemCount > MAX_COUNT) {
                itemCount = MAX_COUNT;
            }
        }

        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // position comes from the capped count, so it stays inside the list's bounds.
        ContinuousPlayVideoModel.VideoTuple item = mItems.get(position);
        ((ContinuousPlayVideoModuleItemHolder)holder).onBindView(this, item, position, (position == mFocus));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContinuousVideoItemView rowView = new ContinuousVideoItemView(mContext, mModuleType);
        return new ContinuousPlayVideoModuleItemHolder(rowView, mHometabId, mListener);
    }

    public void setFocus(int focus) {
        mFocus = focus;
        // All rows are rebound because both the previously focused row and the newly focused row
        // must redraw their focus state.
        notifyDataSetChanged();
    }

    public void setList(List<ContinuousPlayVideoModel.VideoTuple> items) {
        // No notify call is made here, so the view keeps showing the old rows until the caller
        // triggers a refresh.
        mItems = items;
    }
}
