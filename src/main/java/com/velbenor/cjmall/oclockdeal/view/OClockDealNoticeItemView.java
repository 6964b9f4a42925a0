package com.velbenor.cjmall.oclockdeal.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.oclockdeal.model.OClockDealListPacketData;

/**
 * 오클락 딜 공지사항 View
 */
public class OClockDealNoticeItemView extends RelativeLayout {

    private static final String TAG = OClockDealNoticeItemView.class.getSimpleName();

    private Context mContext;

    /** 레이아웃 인플레이터 */
    private LayoutInflater inflater;

    /** 공지사항 영역 */
    private ViewGroup mvgNotice;

    /**
     * 생성자
     * @param context
     */
    public OClockDealNoticeItemView(Context context) {
        // Only this constructor exists, so the view is built in code. Inflating it from XML would
        // need the (Context, AttributeSet) constructor.
        super(context);
        mContext = context;
        init();
    }

    /**
     * 초기화
     */
    private void init() {
        inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes item_notice's children children of this RelativeLayout, so
        // findViewById on this view can reach vg_notice.
        inflater.inflate(R.layout.item_notice, this, true);

        mvgNotice = (ViewGroup)findViewById(R.id.vg_notice);
    }

    /**
     * 공지 아이템 정보 데이터 Set 및 리스트 최초 생성
     * @param noticeItem 공지사항
     */
    public void setNoticeItem(OClockDealListPacketData.MainContentList noticeItem) {
        // 기존 아이템을 모두 삭제하여 데이터는 갱신되지만 추가되진 않도록 합니다.
        if ( mvgNotice != null ) {
            mvgNotice.removeAllViews();
        }
        View v = initItemView(noticeItem);
        mvgNotice.addView(v);
    }

    /**
     * 아이템 표시
     * @param item 데이터
     * @return
     */
    private View initItemView(OClockDealListPacketData.MainContentList item) {
        // With no parent given, the layout_ attributes on the root of item_notice_item are
        // dropped, and the row takes mvgNotice's default layout params when it is added.
        View v = View.inflate(mContext, R.layout.item_notice_item, null);
        TextView tvTitle = (TextView)v.findViewById(R.id.tv_notice_title);
        TextView tvText = (TextView)v.findViewById(R.id.tv_notice_text);
        tvTitle.setText(item.title);
        tvText.setText(item.contentsSummary);

        return v;
    }
}
