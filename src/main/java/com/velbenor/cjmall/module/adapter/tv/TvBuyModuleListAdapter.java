/*
 * Lays out a TV purchase module as a RecyclerView of broadcast rows whose order comes from a
 * shared list of TvBuyModuleManager row types, plus an optional trailing schedule footer. Each row
 * type maps to its own view type, and onCreateViewHolder builds a TvBuyLiveRowview fixed to that
 * row type, so recycled holders never switch between types. Binding only hands the position to the
 * row view, which works with the manager and the shared size and click-code maps. changeOrder
 * swaps two row types in the list and reports the swap as item moves.
 */
package com.velbenor.cjmall.module.adapter.tv;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.manager.TvBuyModuleManager;
import com.velbenor.cjmall.module.rowview.tv.TvBuyLiveRowview;
import com.velbenor.cjmall.module.rowview.tv.TvBuyScheduleRowView;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class TvBuyModuleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "TvBuyModuleListAdapter";

    /**
     * View type ids for the row types; the footer uses 9999 to stay apart from this 0 to 13 range,
     * and VIEW_TYPE_NULL covers an empty list or an unlisted row type.
     */
    private static final int VIEW_TYPE_LIVE_PREV = 0;
    private static final int VIEW_TYPE_PLUS_IPTV_PREV = 1;
    private static final int VIEW_TYPE_PLUS_PREV = 2;
    private static final int VIEW_TYPE_SHOCK = 3;
    private static final int VIEW_TYPE_LIVE_CURRENT = 4;
    private static final int VIEW_TYPE_PLUS_IPTV_CURRENT = 5;
    private static final int VIEW_TYPE_PLUS_CURRENT = 6;
    private static final int VIEW_TYPE_LIVE_NEXT = 7;
    private static final int VIEW_TYPE_PLUS_IPTV_NEXT = 8;
    private static final int VIEW_TYPE_PLUS_NEXT = 9;
    private static final int VIEW_TYPE_LIVE_AFTER_NEXT = 10;
    private static final int VIEW_TYPE_PLUS_IPTV_AFTER_NEXT = 11;
    private static final int VIEW_TYPE_PLUS_AFTER_NEXT = 12;
    private static final int VIEW_TYPE_NULL = 13;
    private static final int VIEW_TYPE_FOOTER = 9999;

    private Context mContext;
    /**
     * Held by reference from the caller; its order is the display order, and changeOrder reorders
     * it in place.
     */
    private ArrayList<TvBuyModuleManager.RowType> mList;
    private TvBuyModuleManager mManager;
    private HashMap<String, Integer> mSizeMap;
    private HashMap<String, String> mClickCodeMap;


    /**
     * When true, one extra item is appended after all list rows, and it always takes the last
     * position.
     */
    private boolean mHasFooterView = false;

    /**
     * The size and click-code maps are handed unchanged to every row view this adapter creates, so
     * all rows share them.
     */
    public TvBuyModuleListAdapter(Context context,
                                  ArrayList<TvBuyModuleManager.RowType> list,
                                  TvBuyModuleManager manager,
                                  HashMap<String, Integer> sizeMap,
                                  HashMap<String, String> clickCodeMap) {
        this.mContext = context;
        this.mList = list;
        this.mManager = manager;
        this.mSizeMap = sizeMap;
        this.mClickCodeMap = clickCodeMap;
    }

    public void changeOrder(TvBuyModuleManager.RowType fromType, TvBuyModuleManager.RowType toType) {
        try {
            // indexOf returns -1 for a row type not in the list; the swap then throws
            // IndexOutOfBoundsException, which the catch below logs, leaving the list and the
            // display untouched.
            int fromPosition = mList.indexOf(fromType);
            int toPosition = mList.indexOf(toType);

            Collections.swap(mList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            // A swap of rows more than one apart is two moves: the displaced row goes back too.
            if (Math.abs(fromPosition - toPosition) > 1) {
                // Example: from 1 to 4. After the first move, rows 2 to 4 shift up one, so the row
                // that came from 4 sits at 3; toPosition minus signum(3) gives 3, and
                // notifyItemMoved(3, 1) puts it at 1. From 4 to 1 gives notifyItemMoved(2, 4) in
                // the same way.
                notifyItemMoved(toPosition - Integer.signum(toPosition - fromPosition), fromPosition);
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "changeOrder()", e);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so with the footer on, the adapter shows the footer
        // alone.
        int count = (mList != null) ? mList.size() : 0;
        return mHasFooterView ? count + 1 : count;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer test comes first so the last position never reaches mList.get, which would be
        // out of range there.
        if (mHasFooterView && position == getItemCount() - 1) {
            return VIEW_TYPE_FOOTER;
        }

        // With an empty or null list, any non-footer position maps to VIEW_TYPE_NULL instead of
        // indexing the list.
        if (mList == null || mList.size() == 0) {
            return VIEW_TYPE_NULL;
        }
        switch (mList.get(position)) {
            case LIVE_PREV:
                return VIEW_TYPE_LIVE_PREV;
            case PLUS_PREV:
                return VIEW_TYPE_PLUS_PREV;
            case PLUS_IPTV_PREV:
                return VIEW_TYPE_PLUS_IPTV_PREV;
            case LIVE_CUR:
                return VIEW_TYPE_LIVE_CURRENT;
            case PLUS_CUR:
                return VIEW_TYPE_PLUS_CURRENT;
            case PLUS_IPTV_CUR:
                return VIEW_TYPE_PLUS_IPTV_CURRENT;
            case SHOCK:
                return VIEW_TYPE_SHOCK;
            case LIVE_NEXT:
                return VIEW_TYPE_LIVE_NEXT;
            case PLUS_IPTV_NEXT:
                return VIEW_TYPE_PLUS_IPTV_NEXT;
            case PLUS_NEXT:
                return VIEW_TYPE_PLUS_NEXT;
            case LIVE_AFTER_NEXT:
                return VIEW_TYPE_LIVE_AFTER_NEXT;
            case PLUS_AFTER_NEXT:
                return VIEW_TYPE_PLUS_AFTER_NEXT;
            case PLUS_IPTV_AFTER_NEXT:
                return VIEW_TYPE_PLUS_IPTV_AFTER_NEXT;
            // Any row type not listed above also falls back to VIEW_TYPE_NULL, whose holder is
            // built by the default branch of onCreateViewHolder.
            default:
                return VIEW_TYPE_NULL;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        getItemCount();
        // Footer holders get no binding; broadcast rows receive only their adapter position
        // through BroadcastViewHolder.setData.
        if (holder instanceof BroadcastViewHolder) {
            ((BroadcastViewHolder) holder).setData("hometabId", position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;

        // Every broadcast branch passes the same manager and maps; only the row type argument
        // differs.
        switch (viewType) {
            case VIEW_TYPE_LIVE_PREV:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                                mManager,
                                mSizeMap,
                                mClickCodeMap,
                                TvBuyModuleManager.RowType.LIVE_PREV));
                break;
            case VIEW_TYPE_PLUS_IPTV_PREV:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                        mManager,
                        mSizeMap,
                        mClickCodeMap,
                        TvBuyModuleManager.RowType.PLUS_IPTV_PREV));
                break;
            case VIEW_TYPE_PLUS_PREV:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                                mManager,
                                mSizeMap,
                                mClickCodeMap,
                                TvBuyModuleManager.RowType.PLUS_PREV));
                break;
            case VIEW_TYPE_SHOCK:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                                mManager,
                                mSizeMap,
                                mClickCodeMap,
                                TvBuyModuleManager.RowType.SHOCK));
                break;
            case VIEW_TYPE_LIVE_CURRENT:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                                mManager,
                                mSizeMap,
                                mClickCodeMap,
                                TvBuyModuleManager.RowType.LIVE_CUR));
                break;
            case VIEW_TYPE_PLUS_CURRENT:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                        mManager,
                        mSizeMap,
                        mClickCodeMap,
                        TvBuyModuleManager.RowType.PLUS_CUR));
                break;
            case VIEW_TYPE_PLUS_IPTV_CURRENT:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                        mManager,
                        mSizeMap,
                        mClickCodeMap,
                        TvBuyModuleManager.RowType.PLUS_IPTV_CUR));
                break;
            case VIEW_TYPE_LIVE_NEXT:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                        mManager,
                        mSizeMap,
                        mClickCodeMap,
                        TvBuyModuleManager.RowType.LIVE_NEXT));
                break;
            case VIEW_TYPE_PLUS_NEXT:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                        mManager,
                        mSizeMap,
                        mClickCodeMap,
                        TvBuyModuleManager.RowType.PLUS_NEXT));
                break;
            case VIEW_TYPE_PLUS_IPTV_NEXT:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                        mManager,
                        mSizeMap,
                        mClickCodeMap,
                        TvBuyModuleManager.RowType.PLUS_IPTV_NEXT));
                break;
            case VIEW_TYPE_LIVE_AFTER_NEXT:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                        mManager,
                        mSizeMap,
                        mClickCodeMap,
                        TvBuyModuleManager.RowType.LIVE_AFTER_NEXT));
                break;
            case VIEW_TYPE_PLUS_AFTER_NEXT:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                        mManager,
                        mSizeMap,
                        mClickCodeMap,
                        TvBuyModuleManager.RowType.PLUS_AFTER_NEXT));
                break;
            case VIEW_TYPE_PLUS_IPTV_AFTER_NEXT:
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                        mManager,
                        mSizeMap,
                        mClickCodeMap,
                        TvBuyModuleManager.RowType.PLUS_IPTV_AFTER_NEXT));
                break;
            case VIEW_TYPE_FOOTER:
                // The footer row gets only the size map, not the manager or the click codes.
                vh = new FooterViewHolder(new TvBuyScheduleRowView(mContext, mSizeMap));
                break;
            default:
                // VIEW_TYPE_NULL and any unknown view type end here, with a null row type handed
                // to the row view.
                vh = new BroadcastViewHolder(new TvBuyLiveRowview(mContext,
                        mManager,
                        mSizeMap,
                        mClickCodeMap,
                        null));
                break;
        }
        return vh;
    }

    /**
     * Inner holder that wraps a TvBuyLiveRowview; its constructor cast would throw
     * ClassCastException for any other view, and onCreateViewHolder only ever passes a
     * TvBuyLiveRowview.
     */
    public class BroadcastViewHolder extends RecyclerView.ViewHolder {
        private TvBuyLiveRowview mRowView;

        public BroadcastViewHolder(View v) {
            super(v);
            mRowView = (TvBuyLiveRowview) v;
        }

        public void setData(String hometabId, int position) {
            mRowView.setData(position);
        }

    }

    /**
     * Holder for the schedule footer; it keeps no reference to the row view, since nothing is
     * bound to it.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Sends no change notification, so after toggling, the caller must notify the adapter, because
     * getItemCount and the last position's view type both change.
     */
    public void setHasFooter(boolean hasFooter) {
        mHasFooterView = hasFooter;
    }
}
