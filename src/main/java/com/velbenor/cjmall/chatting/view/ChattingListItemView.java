package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 상담채팅 목록의 대화방 한 줄: 상태 표시, 마지막 메시지, 최종 업데이트 시간
 */
public class ChattingListItemView extends LinearLayout {

    private final View mStatusView;
    private final TextView mTitleView;
    private final TextView mLastUpdateView;

    public ChattingListItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        mStatusView = new View(context);
        addView(mStatusView, new LayoutParams((int) (8 * density), (int) (8 * density)));
        mTitleView = new TextView(context);
        addView(mTitleView);
        mLastUpdateView = new TextView(context);
        addView(mLastUpdateView);
    }

    /**
     * 1: 관리자가 마지막으로 보냄 / CS 종료(회색), 2: 새 글, 3: 읽은 글, 4: CS 종료(파란색)
     */
    public void setStatus(int status) {
        switch (status) {
            case 1:
                mStatusView.setBackgroundColor(Color.GRAY);
                break;
            case 2:
                mStatusView.setBackgroundColor(Color.RED);
                break;
            case 4:
                mStatusView.setBackgroundColor(Color.BLUE);
                break;
            default:
                mStatusView.setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    /**
     * null clears the time.
     */
    public void setLastUpdate(String lastUpdate) {
        mLastUpdateView.setText(lastUpdate);
    }
}
