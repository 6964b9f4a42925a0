/*
 * Fills the autocomplete suggestion list. Each row shows one suggested keyword with the first
 * occurrence of the typed search keyword coloured, and a tap hands that keyword to the hosting
 * search activity and logs a usage event. The suggestion list and the typed keyword are fixed at
 * construction, so a change to either needs a new adapter.
 */
package com.velbenor.cjmall.search.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.search.activity.SearchWebViewActivity;
import com.velbenor.cjmall.search.model.SearchAutoCompleteData.RowData;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

/**
 * 자동완성 레이어 Adapter
 */
public class SearchAutoCompleteListAdapter extends BaseAdapter {
    private static final String TAG = SearchAutoCompleteListAdapter.class.getSimpleName();

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private ArrayList<RowData> mRowDataList = null;
    /**
     * Substring looked for in each suggestion to decide which part of the row is highlighted.
     */
    private String mSearchKeyword = null;

    public SearchAutoCompleteListAdapter(Context context, ArrayList<RowData> rowDataList, String searchKeyword) {
        this.mContext = context;
        this.mRowDataList = rowDataList;
        this.mSearchKeyword = searchKeyword;

        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (null == this.mRowDataList) ? 0 : this.mRowDataList.size();
    }

    @Override
    public RowData getItem(int position) {
        return (null == this.mRowDataList) ? null : this.mRowDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView keywordTextView = null;

        // A new row is inflated once and its keyword TextView is stored as the view tag, so
        // recycled rows skip findViewById.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.activity_search_auto_complete_list_row, null);

            keywordTextView = (TextView)convertView.findViewById(R.id.keyword);

            convertView.setTag(keywordTextView);

        } else {
            keywordTextView = (TextView)convertView.getTag();
        }

        // The single-pass do/while(false) lets the null checks break out to the shared return.
        do {
            if (null == this.mRowDataList) {
                convertView = null;
                break;
            }

            final RowData data = this.mRowDataList.get(position);
            if (null == data) {
                convertView = null;
                break;
            }

            String result = data.keyword;

            if (!TextUtils.isEmpty(result)) {
                // Only the first match is highlighted; later occurrences stay uncoloured.
                int first = result.indexOf(this.mSearchKeyword);

                // A suggestion that does not contain the typed keyword is shown plain in color_6.
                if (first == -1) {
                    keywordTextView.setTextColor(this.mContext.getResources().getColor(R.color.color_6));
                    keywordTextView.setText(result);

                } else {
                    try {
                        // The span covers [first, first + len): for suggestion "shoes" and typed
                        // "sh", first is 0 and len is 2, so characters 0 and 1 take color_20.
                        int len = this.mSearchKeyword.length();
                        SpannableStringBuilder sb = new SpannableStringBuilder(result);
                        sb.setSpan(new ForegroundColorSpan(this.mContext.getResources().getColor(R.color.color_20)), first, (first + len), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        keywordTextView.setText(sb);

                    } catch (Exception e) {
                        // A failure while building the span is only logged, and the row is not
                        // given new text.
                        OShoppingLog.e(TAG, "getView() error : " + e.getMessage()); 
                    }
                }
            }

            // The listener is replaced on every bind, so a recycled row always submits its current
            // suggestion.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside SearchWebViewActivity a tap does nothing; inside it, the suggestion
                    // starts a search and an "auto"/"layer" search event is logged.
                    if (mContext instanceof SearchWebViewActivity) {
                        ((SearchWebViewActivity)mContext).setSearchMode(result);
                        UserEventLog.getInstance().sendLog(mContext, "search", "", "", "search", "auto", "layer", "", "", "", "", "", "", "", "", "", "");
                    }
                }
            });

        } while (false);

        return convertView;
    }
}
