package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.RecentViewResponse;

/**
 * 쇼핑 히스토리 목록: 헤더, 상품 줄들, 푸터 순서. Rows show the item code.
 */
public class RecentViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private ArrayList<RecentViewResponse.RecentViewItem> mItems;
    private View mHeaderView;
    private View mFooterView;

    public RecentViewAdapter(ArrayList<RecentViewResponse.RecentViewItem> items) {
        mItems = items;
    }

    public void addHeader(View headerView) {
        mHeaderView = headerView;
    }

    public void addFooter(View footerView) {
        mFooterView = footerView;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * The list is shown as given; the caller calls notifyDataSetChanged.
     */
    public void setItems(ArrayList<RecentViewResponse.RecentViewItem> items) {
        mItems = items != null ? items : new ArrayList<RecentViewResponse.RecentViewItem>();
    }

    private int headerCount() {
        return mHeaderView != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + mItems.size() + (mFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        if (position - headerCount() < mItems.size()) {
            return TYPE_ITEM;
        }
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEADER) {
            view = mHeaderView;
        } else if (viewType == TYPE_FOOTER) {
            view = mFooterView;
        } else {
            view = new TextView(parent.getContext());
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            ((TextView) holder.itemView).setText(mItems.get(position - headerCount()).itemCode);
        }
    }
}
