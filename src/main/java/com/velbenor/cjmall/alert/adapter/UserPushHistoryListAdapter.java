/*
 * Binds a list of push-history rows to a list widget and handles row taps. The UserPushHistoryItem
 * objects serve both as the data and as the row views, so getView hands back the list element
 * itself. A tap flips an "N" open flag to "Y" and starts a read transaction for that pidx. Then,
 * only when both push value and push type are present, it builds an Intent of landing extras and
 * passes it to NavigationUtil.
 */
package com.velbenor.cjmall.alert.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velbenor.cjmall.alert.model.UserPushHistoryItem;
import com.velbenor.cjmall.common.manager.PushReadStateManager;
import com.velbenor.cjmall.common.util.NavigationUtil;

import java.util.ArrayList;

/**
 * 사용자 푸시 히스토리 항목 리스트 어댑터.
 */
public class UserPushHistoryListAdapter extends BaseAdapter {
    private Context mContext = null;
    /**
     * Holds the caller's list by reference, not as a copy, so later changes to that list show up
     * in getCount and getView.
     */
    private ArrayList<UserPushHistoryItem> mPushHistoryPacketDataList = new ArrayList<>();

    public UserPushHistoryListAdapter(Context context, ArrayList<UserPushHistoryItem> pushHistoryPacketDataList){
        mContext = context;
        mPushHistoryPacketDataList = pushHistoryPacketDataList;
    }

    @Override
    public int getCount() {
        return mPushHistoryPacketDataList.size();
    }

    @Override
    public UserPushHistoryItem getItem(int position) {
        return mPushHistoryPacketDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id follows the position rather than the item
        // when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        UserPushHistoryItem pushHistoryItem;

        if (convertView == null){
            pushHistoryItem = new UserPushHistoryItem(mContext);
        } else {
            pushHistoryItem = (UserPushHistoryItem) convertView;
        }

        // 리스트 항목 자체가 뷰이므로 그대로 반환
        UserPushHistoryItem data = mPushHistoryPacketDataList.get(position);

        // Each call attaches a new listener bound to this position, replacing any listener set on
        // the same view by an earlier call.
        data.setOnClickListener(new OnItemClick(position));

        return data;
    }

    private class OnItemClick implements View.OnClickListener{
        private int pos = -1;

        public OnItemClick(int pos) {
            this.pos = pos;
        }

        @Override
        public void onClick(View v) {
            // The row is looked up again by the captured position at click time, not at bind time.
            UserPushHistoryItem data = mPushHistoryPacketDataList.get(pos);

            // 현재 읽지 않았으면...
            if (data.getPushOpen().compareTo("N") == 0){
                // Y로 셋팅
                mPushHistoryPacketDataList.get(pos).setPushOpen("Y");

                // 읽음 트랜잭션을 타 준다
                PushReadStateManager pushReadStateManager = new PushReadStateManager(mContext, mPushHistoryPacketDataList.get(pos).getPidx());
                pushReadStateManager.transOpen();
            }

            // 값... 타입 둘 다 있는 경우에만...
            if (!TextUtils.isEmpty(data.getPushValue()) && !TextUtils.isEmpty(data.getPushType())){
                Intent intentPushHistory = new Intent();
                // The landing type and the webview title are both derived from the push type,
                // while the raw push value is passed through as the landing value.
                intentPushHistory.putExtra("SchemeBridgeLandingType", NavigationUtil.getLandingTypeFromPushType(data.getPushType()));
                intentPushHistory.putExtra("SchemeBridgeLandingValue", data.getPushValue());
                intentPushHistory.putExtra("SchemeBridgeLandingTitle", NavigationUtil.getWebviewTitleFromPushType(mContext, data.getPushType()));
                NavigationUtil.gotoMainActivityWithIntentAndFinish(mContext, intentPushHistory);
            }
        }
    }
}
