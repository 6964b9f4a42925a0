/*
 * Binds event entries to reusable item views. Each row shows the entry's image with its title as
 * alt text and a divider. When the entry has a link, tapping the row opens that link in the in-app
 * web view, sends an analytics event numbered by row and writes a user event log entry.
 * EventFragment creates the adapter from the parsed event list.
 */
package com.velbenor.cjmall.event.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.manager.UserEventLog;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.cjmall.event.model.EventPacketData;
import com.velbenor.cjmall.event.view.EventItemView;

import java.util.List;

public class EventListAdapter extends BaseListAdapter {

    private static final String TAG = EventListAdapter.class.getSimpleName();
    private Context mContext = null;

    /**
     * The context is kept because click handlers cast it to BaseActivity for tracking calls, so it
     * must be an activity of that type.
     */
    public EventListAdapter(Context context, List<?> list) {
        super(context, list);

        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        EventItemView itemView;
        // The list may pass back an old row for reuse. The cast assumes every row this adapter
        // builds is an EventItemView.
        if(convertView == null) {
            itemView = new EventItemView(mContext);

            convertView = itemView;
        } else {
            itemView = (EventItemView)convertView;
        }

        EventPacketData.EventList item = (EventPacketData.EventList)getItem(position);

        // 이미지주소, Alt 설정
        itemView.setDisplayImage(item.imgUrl, item.title);

        // http 처리
        if(!TextUtils.isEmpty(item.linkUrl)) {
            final String linkUrl = item.linkUrl.startsWith("http://") || item.linkUrl.startsWith("https://") ? item.linkUrl : "http://mobile.shop.example"+item.linkUrl;

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigationUtil.gotoCJMallWebViewActivity(mContext, linkUrl, "");

                    ((BaseActivity)mContext).easyTrackerSend("click","event_mid_ba"+(position+1));

                    String shopId = "";
                    // Only plan-shop links pass a shop_id query value into the log; for any other
                    // link shopId stays an empty string.
                    if(linkUrl.contains("shop/planshop/plan_shop.jsp")) {
                        Uri uri = Uri.parse(linkUrl);
                        shopId = uri.getQueryParameter("shop_id");
                    }

                    UserEventLog.getInstance().sendLog((BaseActivity) mContext, "", "", "", "benefit", "banner", "", "", "", "", "", "", "", "", "", shopId, "");
                }
            });
        } else {
            // Clears any listener a reused view still holds from an earlier row that had a link.
            itemView.setOnClickListener(null);
        }

        // Divider 설정
        itemView.setDividerVisible(true);

        return convertView;
    }
}
