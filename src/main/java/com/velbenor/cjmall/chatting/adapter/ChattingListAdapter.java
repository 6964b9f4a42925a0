/*
 * Binds each consultation chat room entry to a reusable list row, choosing the row's status,
 * preview text and last-update time from the room's CS status and last message, and opening the
 * chat screen when the row is tapped. getView hands off to getChattingListItemView, which reuses
 * or creates the row view, reads the item from the base adapter, then sets status, title, time and
 * click listener in turn. Message text and timestamps are URL-decoded by urldecode before they are
 * shown or parsed.
 */
package com.velbenor.cjmall.chatting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.model.CJmallChattingListDataSet;
import com.velbenor.cjmall.chatting.view.ChattingListItemView;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.util.NavigationUtil;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.cjmall.common.utils.ConvertUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * 상담채팅 CS/리스트 어댑터 클래스 <br>
 * <p>
 * The Class ChattingListAdapter.
 */
public class ChattingListAdapter extends BaseListAdapter {

    /**
     * Log tag used by urldecode when decoding fails.
     */
    private static final String TAG = ChattingListAdapter.class.getSimpleName();

    /**
     * Kept for creating row views, resolving string resources and launching the chat screen from a
     * click.
     */
    private Context mContext;

    /**
     * 회원 고유번호
     */
    private String mCustNo;

    /**
     * 상담채팅 CS/리스트 어댑터 생성 <br>
     *
     * @param context Context
     * @param list    리스트 데이터
     * @param custnum String 회원 고유번호
     */
    public ChattingListAdapter(Context context, List<?> list, String custnum) {
        super(context, list);
        this.mContext = context;
        this.mCustNo = custnum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        try {
            // If binding throws, the error is printed and the view passed in is returned
            // unchanged.
            convertView = getChattingListItemView(position, convertView, parent, mCustNo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * 상담채팅 CS/리스트 아이템 뷰 반환<br>
     *
     * @param position  아이템 위치
     * @param convertView   아이템 뷰
     * @param parent    현재 리스트 뷰
     * @param custnum   String 회원 고유번호
     * @return 아이템 뷰
     */
    private View getChattingListItemView(int position, View convertView, ViewGroup parent, String custnum) {
        ChattingListItemView itemView;
        if (convertView == null) {
            itemView = new ChattingListItemView(mContext);
            convertView = itemView;
        } else {
            // A recycled view of a different type is replaced with a new row rather than cast.
            if (convertView instanceof ChattingListItemView) {
                itemView = (ChattingListItemView) convertView;
            } else {
                itemView = new ChattingListItemView(mContext);
                convertView = itemView;

            }
        }

        // The list must hold ChattingListItem objects; any other type throws ClassCastException,
        // which getView catches.
        final CJmallChattingListDataSet.ChattingListItem item = (CJmallChattingListDataSet.ChattingListItem) getItem(position);

        // CS status is checked before the last message: csStatus 1 gives status 4 and csStatus 4
        // gives status 1. Otherwise a last message with senderType 1 gives 1, an unread one gives
        // 2, and a read one or no message gives 3. For example, csStatus 0 with a last message of
        // senderType 2 and isNew true gives status 2.
        if (item.csStatus == 1) {
            // CS 종료(파란색)일 때
            itemView.setStatus(4);
        } else if (item.csStatus == 4) {
            // CS 종료(회색)일 때
            itemView.setStatus(1);
        } else if (item.lastChat != null) {
            // 채팅이 있을 때

            if (item.lastChat.senderType == 1) {
                // 마지막 메세지가 관리자가 보낸 메세지이면
                itemView.setStatus(1);
            } else if (item.isNew) {
                // 새 글 : 아직 안읽었을 경우
                itemView.setStatus(2);
            } else {
                // 읽은 글일 때
                itemView.setStatus(3);
            }
        } else {
            // 채팅이 없을 때
            itemView.setStatus(3);
        }

        // 타이틀
        if (item.lastChat != null) {
            // An empty body falls back by message type: msgType 2 shows the photo string, and any
            // other type shows the greeting string.
            if (!TextUtils.isEmpty(item.lastChat.bodyText)) {
                itemView.setTitle(urldecode(item.lastChat.bodyText));
            } else {

                if (item.lastChat.msgType == 2) {
                    itemView.setTitle(mContext.getResources().getString(R.string.chatting_admin_photo_message));
                } else {
                    itemView.setTitle(mContext.getResources().getString(R.string.chatting_admin_hello_message));
                }
            }
        } else {
            itemView.setTitle(mContext.getResources().getString(R.string.chatting_admin_hello_message));
        }

        // 최종 업데이트
        if (item.lastChat != null) {
            // The decoded time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "yyyy/MM/dd HH:mm",
            // which drops the seconds and swaps dashes for slashes.
            if (item.lastChat.sendDateTime != null) {
                if (!TextUtils.isEmpty(item.lastChat.sendDateTime)) {
                    itemView.setLastUpdate(
                            ConvertUtil.getDatetoString(
                                    ConvertUtil.getStringtoDate(
                                            urldecode(item.lastChat.sendDateTime)
                                            , "yyyy-MM-dd HH:mm:ss")
                                    , "yyyy/MM/dd HH:mm"));
                } else {
                    // An empty send time clears the time shown, while a null send time falls back
                    // to the room entry time below.
                    itemView.setLastUpdate(null);
                }
            } else {
                // 마지막 메세지의 전송 시간이 없으면 대화방 입장 시간으로 대체
                // 둘 다 없으면 last update를 공백으로 처리
                if (!TextUtils.isEmpty(item.connectDateTime)) {
                    // The room entry time goes through the same decode, parse and reformat steps
                    // as the send time.
                    itemView.setLastUpdate(
                            ConvertUtil.getDatetoString(
                                    ConvertUtil.getStringtoDate(
                                            urldecode(item.connectDateTime)
                                            , "yyyy-MM-dd HH:mm:ss")
                                    , "yyyy/MM/dd HH:mm"));
                } else {
                    itemView.setLastUpdate(null);
                }

            }
        } else {
            // 메세지가 없는 경우
            // last update를 대화 방 입장 시간으로 처리

            if (!TextUtils.isEmpty(item.connectDateTime)) {
                itemView.setLastUpdate(
                        ConvertUtil.getDatetoString(
                                ConvertUtil.getStringtoDate(
                                        urldecode(item.connectDateTime)
                                        , "yyyy-MM-dd HH:mm:ss")
                                , "yyyy/MM/dd HH:mm"));
            } else {
                itemView.setLastUpdate(null);
            }

        }

        // The listener is set again on every bind, so a recycled row opens the room of the item it
        // now shows, captured in the final item.
        itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (item != null) {
                    if (item.lastChat != null) {
                        NavigationUtil.gotoChattingActivity(mContext, item.roomId, item.csStatus, item.lastChat.chatId);
                    } else {
                        // -1 is passed as the chat id when the room has no last message.
                        NavigationUtil.gotoChattingActivity(mContext, item.roomId, item.csStatus, -1);
                    }
                }
            }
        });


        return convertView;
    }

    /**
     * URL decode를 반환 <br>
     *
     * @param original 원문
     * @return String URL decode
     */
    private static String urldecode(String original) {
        // URLDecoder turns '+' into a space and each %xx sequence into UTF-8 bytes. Null input
        // returns null, and an encoding failure is logged and also returns null.
        try {
            if (original != null) {
                return URLDecoder.decode(original, "utf-8");
            } else {
                return null;
            }
        } catch (UnsupportedEncodingException e) {
            OShoppingLog.e(TAG, "urldecode : " + e.toString());
        }
        return null;
    }
}
