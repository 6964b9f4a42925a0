/*
 * Builds the rows of a chat conversation list. getView reads each ChatMessageSet and compares its
 * send time with the row before it to get a day flag. It then picks a row view class from the
 * sender type and message type. Each helper reuses the recycled view when it is of the matching
 * class, or builds a new one. The helper then fills the date header, the send state, the send time
 * and the item itself. Times come from sendDateTime when it is non-empty, otherwise from
 * cSendTime, and both are parsed with the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.velbenor.cjmall.chatting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.cjmall.chatting.model.CJmallChattingMessageDataSet;
import com.velbenor.cjmall.chatting.view.ChattingAdminMessageFinish;
import com.velbenor.cjmall.chatting.view.ChattingAdminMessagePushNoti;
import com.velbenor.cjmall.chatting.view.ChattingAdminMessageSurvey;
import com.velbenor.cjmall.chatting.view.ChattingAdminMessageSurveyResult;
import com.velbenor.cjmall.chatting.view.ChattingAdminMessageTextOnly;
import com.velbenor.cjmall.chatting.view.ChattingClientMessageImageOnly;
import com.velbenor.cjmall.chatting.view.ChattingClientMessageProduct;
import com.velbenor.cjmall.chatting.view.ChattingClientMessageTextOnly;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;
import com.velbenor.cjmall.common.utils.ConvertUtil;

import java.util.List;


/**
 * Relies on BaseListAdapter for getItem over the list it is given. Every item in that list must be
 * a ChatMessageSet, or the cast in getView throws.
 */
public class ChattingMessageAdapter extends BaseListAdapter {
    private static final String TAG = ChattingMessageAdapter.class.getSimpleName();

    /**
     * Context used to build every row view and the empty placeholder views.
     */
    private Context mContext;

    private List<?> mList;

    public ChattingMessageAdapter(Context context, List<?> list) {
        super(context, list);
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // An item of another class throws ClassCastException here. The catch below swallows
            // it, and the row falls back to the convertView that was passed in.
            final CJmallChattingMessageDataSet.ChatMessageSet item = (CJmallChattingMessageDataSet.ChatMessageSet)getItem(position);
            // Stays false for position 0, because there is no earlier row to compare with. Each
            // later row gets whatever getCalculatorDay returns for its own time and the previous
            // item's time.
            boolean checkDayflag = false;
            if (position >= 1) {
                CJmallChattingMessageDataSet.ChatMessageSet previtem = (CJmallChattingMessageDataSet.ChatMessageSet)getItem(position - 1);
                // sendDateTime is compared only when both rows have it. If either is empty, both
                // rows fall back to cSendTime, even the one that has a sendDateTime. Example: row
                // 5 has a sendDateTime and row 4 has only cSendTime, so the two cSendTime values
                // are compared.
                if (!TextUtils.isEmpty(item.sendDateTime) && !TextUtils.isEmpty(previtem.sendDateTime)) {
                    checkDayflag = ConvertUtil.getCalculatorDay(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), ConvertUtil.getStringtoDate(previtem.sendDateTime, "yyyy-MM-dd HH:mm:ss"));       
                } else {
                    checkDayflag = ConvertUtil.getCalculatorDay(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), ConvertUtil.getStringtoDate(previtem.cSendTime, "yyyy-MM-dd HH:mm:ss"));       
                }
            }

            // Only senderType 1 and 2 are handled. Any other sender, or an unlisted msgType,
            // gets an empty placeholder view.
            switch (item.senderType) {
                case 1: // 쇼핑고객
                    switch (item.msgType) {
                        case 1: // 텍스트 보임
                            // Each branch passes the same arguments. The helper's returned view
                            // replaces convertView, and that view is what getView returns.
                            convertView = getChattingClientTextOnly(position, convertView, parent, item.senderType, item.msgType, checkDayflag, item);
                            break;
                        case 2: // 이미지만 보임
                            convertView = getChattingClientImageOnly(position, convertView, parent, item.senderType, item.msgType, checkDayflag, item);
                            break;
                        // Order, cart and wish products (msgType 3 to 5) share one row class.
                        // Reuse checks only the class, so msgType reaches the view only when a new
                        // one is constructed.
                        case 3: // 주문 상품정보
                            convertView = getChattingClientProduct(position, convertView, parent, item.senderType, item.msgType, checkDayflag, item);
                            break;
                        case 4: // 장바구니 상품정보
                            convertView = getChattingClientProduct(position, convertView, parent, item.senderType, item.msgType, checkDayflag, item);
                            break;
                        case 5: // 관심상품
                            convertView = getChattingClientProduct(position, convertView, parent, item.senderType, item.msgType, checkDayflag, item);
                            break;
                        default:
                            convertView = new View(mContext);
                            break;
                    }
                    break;

                case 2: // 쇼핑 Admin
                    switch (item.msgType) {
                        case 1: // 텍스트 보임
                            convertView = getChattingAdminTextOnly(position, convertView, parent, item.senderType, item.msgType, checkDayflag, item);
                            break;
                        case 6: // 알림
                            convertView = getChattingAdminNoti(position, convertView, parent, item.senderType, item.msgType, checkDayflag, item);
                            break;
                        case 7: // 연관설문
                            convertView = getChattingAdminSurvey(position, convertView, parent, item.senderType, item.msgType, checkDayflag, item);
                            break;
                        case 8: // 설문결과
                            convertView = getChattingAdminSurveyResult(position, convertView, parent, item.senderType, item.msgType, checkDayflag, item);
                            break;
                        case 9: // 상담종료
                            convertView = getChattingAdminFinish(position, convertView, parent, item.senderType, item.msgType, checkDayflag, item);
                            break;
                        default:
                            convertView = new View(mContext);
                            break;
                    }
                    break;
                default:
                    convertView = new View(mContext);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Reuses convertView only when it is already a ChattingClientMessageTextOnly, otherwise builds
     * a new one. Sender type, message type and day flag go to the constructor, and a reused view
     * does not receive them again. The other helpers repeat this shape with their own row classes.
     */
    private View getChattingClientTextOnly(int position, View convertView, ViewGroup parent, int type, int msgtype, boolean daflag, CJmallChattingMessageDataSet.ChatMessageSet item) {
        ChattingClientMessageTextOnly viewTalk;

        if (convertView == null) {
            viewTalk = new ChattingClientMessageTextOnly(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        } else if (convertView instanceof ChattingClientMessageTextOnly) {
            viewTalk = (ChattingClientMessageTextOnly)convertView;
        } else {
            viewTalk = new ChattingClientMessageTextOnly(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        }

        // The date header is set only for the first row or for a row whose flag is true. getView
        // never sets the flag for position 0, so the first client row passes false to setDate. No
        // other row calls setDate here.
        if (position == 0 || daflag) {
            if (daflag && position == 0) {
                daflag = true;
            } 
            
            if (!TextUtils.isEmpty(item.sendDateTime)) {
                viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), daflag);
            } else {
                viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), daflag);
            }
        }

        // Maps the two send flags to the first two arguments of setMessageProgressBar. Sent and
        // idle gives (false, true). Sent and still sending gives (true, true). msgState false
        // gives (true, false), whatever msgSending holds.
        if (item.msgState) {
            if (!item.msgSending) {
                //기본, 작업안함
                viewTalk.setMessageProgressBar(false, item.msgState, position);
            } else {
                //프로그래스 바 보임, 체크아이콘 안보임
                viewTalk.setMessageProgressBar(true, item.msgState, position);
            }
        } else {
            //프로그래스 바 안보임, 체크아이콘 안보임, 전송안됨 보임
            viewTalk.setMessageProgressBar(true, item.msgState, position);
        }

        // Visibility follows the item's sendDateState. The time text is still formatted and set
        // when it is hidden.
        viewTalk.setSendTimeVisible(item.sendDateState);
        if (!TextUtils.isEmpty(item.sendDateTime)) {
            // Read as a SimpleDateFormat pattern, "a hh:mm" gives a day-half marker and a 12-hour
            // clock. For example, a 14:05:00 send time shows as 02:05 with the afternoon marker.
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));    
        } else {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));
        }

        viewTalk.setItem(item);

        return convertView;
    }

    /**
     * Same steps as getChattingClientTextOnly, using the image row class: class-only reuse, date
     * header only on the first row or a flagged row, progress bar from msgState and msgSending,
     * then send time and item.
     */
    private View getChattingClientImageOnly(int position, View convertView, ViewGroup parent, int type, int msgtype, boolean daflag, CJmallChattingMessageDataSet.ChatMessageSet item) {
        ChattingClientMessageImageOnly viewTalk;

        if (convertView == null) {
            viewTalk = new ChattingClientMessageImageOnly(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        } else if (convertView instanceof ChattingClientMessageImageOnly) {
            viewTalk = (ChattingClientMessageImageOnly)convertView;
        } else {
            viewTalk = new ChattingClientMessageImageOnly(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        }

        if (position == 0 || daflag) {
            if (daflag && position == 0) {
                daflag = true;
            } 
            
            if (!TextUtils.isEmpty(item.sendDateTime)) {
                viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), daflag);
            } else {
                viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), daflag);
            }
        }

        // Same flag-to-argument mapping as in the text row: only a sent, idle message passes false
        // as the first argument.
        if (item.msgState) {
            if (!item.msgSending) {
                //기본, 작업안함
                viewTalk.setMessageProgressBar(false, item.msgState, position);
            } else {
                //프로그래스 바 보임, 체크아이콘 안보임
                viewTalk.setMessageProgressBar(true, item.msgState, position);
            }
        } else {
            //프로그래스 바 안보임, 체크아이콘 안보임, 전송안됨 보임
            viewTalk.setMessageProgressBar(true, item.msgState, position);
        }

        viewTalk.setSendTimeVisible(item.sendDateState);
        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));    
        } else {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));
        }

        viewTalk.setItem(item);

        return convertView;
    }

    /**
     * Serves msgType 3, 4 and 5. A view built for one of these types can be reused for another,
     * because reuse checks only the class. setItem then supplies the current item.
     */
    private View getChattingClientProduct(int position, View convertView, ViewGroup parent, int type, int msgtype, boolean daflag, CJmallChattingMessageDataSet.ChatMessageSet item) {
        ChattingClientMessageProduct viewTalk;

        if (convertView == null) {
            viewTalk = new ChattingClientMessageProduct(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        } else if (convertView instanceof ChattingClientMessageProduct) {
            viewTalk = (ChattingClientMessageProduct)convertView;
        } else {
            viewTalk = new ChattingClientMessageProduct(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        }

        // As in the other client rows, position 0 reaches here with daflag false, so the first
        // product row also calls setDate with false.
        if (position == 0 || daflag) {
            if (daflag && position == 0) {
                daflag = true;
            } 

            if (!TextUtils.isEmpty(item.sendDateTime)) {
                viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), daflag);
            } else {
                viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), daflag);
            }
        }

        if (item.msgState) {
            if (!item.msgSending) {
                //기본, 작업안함
                viewTalk.setMessageProgressBar(false, item.msgState, position);
            } else {
                //프로그래스 바 보임, 체크아이콘 안보임
                viewTalk.setMessageProgressBar(true, item.msgState, position);
            }
        } else {
            //프로그래스 바 안보임, 체크아이콘 안보임, 전송안됨 보임
            viewTalk.setMessageProgressBar(true, item.msgState, position);
        }

        viewTalk.setSendTimeVisible(item.sendDateState);
        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));    
        } else {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));
        }

        viewTalk.setItem(item);

        return convertView;
    }

    /**
     * Unlike the client helpers, reuse also requires the view's tag to equal this position. A view
     * recycled from a different row is dropped and rebuilt, and each new view is tagged with its
     * position. Example: a view tagged 3 offered for position 7 fails the check, and a fresh view
     * is made for 7.
     */
    private View getChattingAdminTextOnly(int position, View convertView, ViewGroup parent, int type, int msgtype, boolean daflag, CJmallChattingMessageDataSet.ChatMessageSet item) {
        ChattingAdminMessageTextOnly viewTalk;

        if (convertView == null) {
            viewTalk = new ChattingAdminMessageTextOnly(mContext, type, msgtype, daflag);
            convertView = viewTalk;
            convertView.setTag(position);
        } else if (convertView instanceof ChattingAdminMessageTextOnly && Integer.toString(position).equals(convertView.getTag().toString())) {
             viewTalk = (ChattingAdminMessageTextOnly)convertView;
        } else {
            viewTalk = new ChattingAdminMessageTextOnly(mContext, type, msgtype, daflag);
            convertView = viewTalk;
            convertView.setTag(position);
        }

        if (position == 0 || daflag) {
            // Here position 0 forces the flag to true. The first admin text row calls setDate with
            // true, while the first client row passes false.
            if (position == 0) {
                daflag = true;
            } 
            
            if (!TextUtils.isEmpty(item.sendDateTime)) {
                viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), daflag);
            } else {
                viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), daflag);
            }    
        }

        // Admin rows pass adminlogo alongside sendDateState and have no progress bar step, since
        // only client rows track send state.
        viewTalk.setSendTimeVisible(item.sendDateState, item.adminlogo);
        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));    
        } else {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));
        }

        viewTalk.setItem(item);

        return convertView;
    }

    /**
     * Finish rows call setDate with false on every row, whatever the position or flag. daflag
     * reaches only the constructor of a newly built view, and a recycled one keeps the flag it was
     * built with.
     */
    private View getChattingAdminFinish(int position, View convertView, ViewGroup parent, int type, int msgtype, boolean daflag, CJmallChattingMessageDataSet.ChatMessageSet item) {
        ChattingAdminMessageFinish viewTalk;

        if (convertView == null) {
            viewTalk = new ChattingAdminMessageFinish(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        } else if (convertView instanceof ChattingAdminMessageFinish) {
            viewTalk = (ChattingAdminMessageFinish)convertView;
        } else {
            viewTalk = new ChattingAdminMessageFinish(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        }

        // The date header is set for every finish row, not only the first row or flagged rows as
        // in the client and admin text helpers.
        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), false);
        } else {
            viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), false);
        }    

        viewTalk.setSendTimeVisible(item.sendDateState, item.adminlogo);
        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));    
        } else {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));
        }

        viewTalk.setItem(item);

        return convertView;
    }

    /**
     * Same steps as getChattingAdminFinish, using the notification row class: class-only reuse, a
     * setDate call with false on every row, then send time visibility with adminlogo, the send
     * time and the item.
     */
    private View getChattingAdminNoti(int position, View convertView, ViewGroup parent, int type, int msgtype, boolean daflag, CJmallChattingMessageDataSet.ChatMessageSet item) {
        ChattingAdminMessagePushNoti viewTalk;

        if (convertView == null) {
            viewTalk = new ChattingAdminMessagePushNoti(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        } else if (convertView instanceof ChattingAdminMessagePushNoti) {
            viewTalk = (ChattingAdminMessagePushNoti)convertView;
        } else {
            viewTalk = new ChattingAdminMessagePushNoti(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        }

        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), false);
        } else {
            viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), false);
        }    

        viewTalk.setSendTimeVisible(item.sendDateState, item.adminlogo);
        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));    
        } else {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));
        }

        viewTalk.setItem(item);

        return convertView;
    }

    /**
     * Same steps as getChattingAdminFinish, using the related survey row class. Reuse checks the
     * class alone, without the position tag used by admin text rows.
     */
    private View getChattingAdminSurvey(int position, View convertView, ViewGroup parent, int type, int msgtype, boolean daflag, CJmallChattingMessageDataSet.ChatMessageSet item) {
        ChattingAdminMessageSurvey viewTalk;

        if (convertView == null) {
            viewTalk = new ChattingAdminMessageSurvey(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        } else if (convertView instanceof ChattingAdminMessageSurvey) {
            viewTalk = (ChattingAdminMessageSurvey)convertView;
        } else {
            viewTalk = new ChattingAdminMessageSurvey(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        }

        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), false);
        } else {
            viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), false);
        }    

        viewTalk.setSendTimeVisible(item.sendDateState, item.adminlogo);
        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));    
        } else {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));
        }

        viewTalk.setItem(item);

        return convertView;
    }

    /**
     * Same steps as getChattingAdminFinish, using the survey result row class. Each row gets its
     * date set with false and its send time from sendDateTime or cSendTime.
     */
    private View getChattingAdminSurveyResult(int position, View convertView, ViewGroup parent, int type, int msgtype, boolean daflag, CJmallChattingMessageDataSet.ChatMessageSet item) {
        ChattingAdminMessageSurveyResult viewTalk;

        if (convertView == null) {
            viewTalk = new ChattingAdminMessageSurveyResult(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        } else if (convertView instanceof ChattingAdminMessageSurveyResult) {
            viewTalk = (ChattingAdminMessageSurveyResult)convertView;
        } else {
            viewTalk = new ChattingAdminMessageSurveyResult(mContext, type, msgtype, daflag);
            convertView = viewTalk;
        }

        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), false);
        } else {
            viewTalk.setDate(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "yyyy년 MM월 dd일 EEEE"), false);
        }    

        viewTalk.setSendTimeVisible(item.sendDateState, item.adminlogo);
        if (!TextUtils.isEmpty(item.sendDateTime)) {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.sendDateTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));    
        } else {
            viewTalk.setSendTime(ConvertUtil.getDatetoString(ConvertUtil.getStringtoDate(item.cSendTime, "yyyy-MM-dd HH:mm:ss"), "a hh:mm"));
        }

        viewTalk.setItem(item);

        return convertView;
    }
}
