/*
 * A chat row that shows one emoticon message: the sender's nickname with optional phone text, an
 * emoticon image picked by number, the message time, and a mark when the sender is the logged-in
 * customer. setData accepts only MobileliveChattingModel and fills the row through four private
 * setters, each writing one part of the binding. Setters that return early on empty input leave
 * their part as it was. getViewType reports "type_emoticon" for ChattingRowViewInterface.
 */
package com.velbenor.cjmall.mobilelive.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import app.databinding.ViewMobileliveChattingVerticalEmoticonViewBinding;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.login.LoginSharedPreference;
import com.velbenor.cjmall.domain.mlc.entity.MobileliveChattingBaseListModel;
import com.velbenor.cjmall.mobilelive.model.MobileliveChattingModel;
import com.velbenor.common.util.OShoppingLog;

import java.util.Locale;

public class VerticalChattingEmoticonRowView extends RelativeLayout implements ChattingRowViewInterface {

    private static final String TAG = VerticalChattingEmoticonRowView.class.getSimpleName();

    private ViewMobileliveChattingVerticalEmoticonViewBinding mBinding;

    private Context mContext;
    private TextView mDateView;
    private TextView mUserView;
    private ImageView mEmoticonView;

    public VerticalChattingEmoticonRowView(Context context) {
        super(context);
        this.mContext = context;

        init();
    }

    public VerticalChattingEmoticonRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public VerticalChattingEmoticonRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        init();
    }

    private void init() {

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_mobilelive_chatting_vertical_emoticon_view, this, true);
        mBinding.setView(this);

        // The layout's hiddenView is set to GONE for this row, and nothing in this class shows it
        // again.
        mBinding.hiddenView.setVisibility(View.GONE);

    }

    /**
     * set emoticon values
     * @param emoticon
     */
    private void setEmoticon(String emoticon){
        // Empty input keeps the current image.
        if(TextUtils.isEmpty(emoticon)) return;

        try {
            // The number is zero-padded to two digits to build a drawable name, so "7" becomes
            // ic_emoticon_07 and "12" becomes ic_emoticon_12. getIdentifier returns 0 when no
            // drawable has that name. A non-numeric value throws NumberFormatException, which is
            // logged below and leaves the image unchanged.
            int emoticonNumber = Integer.parseInt(emoticon);
            String imageString = "ic_emoticon_" + String.format(Locale.KOREA, "%02d", emoticonNumber);
            int imageId = mContext.getResources().getIdentifier(imageString, "drawable", mContext.getPackageName());

            mBinding.emoticonImage.setImageResource(imageId);
        } catch(Exception e) {
            OShoppingLog.e(TAG, "setEmoticon()", e);
        }

    }

    /**
     * set Sender Information
     * @param senderId
     */
    private void setSender(String senderId){

        // With no sender id the mark is hidden, since ownership cannot be checked.
        if(TextUtils.isEmpty(senderId)) {
            mBinding.myChatMark.setVisibility(View.GONE);
            return;
        }

        String userCustNO = LoginSharedPreference.getUserCustNO(mContext);
        // Matches the stored customer number without regard to case.
        if(userCustNO.equalsIgnoreCase(senderId)) {
            mBinding.myChatMark.setVisibility(View.VISIBLE);
        } else {
            mBinding.myChatMark.setVisibility(View.GONE);
        }
    }


    private void setTime(String mtime) {

        // mtime must parse as a decimal long. Long.parseLong throws on null or non-digit input,
        // and nothing in this class catches it, so the exception reaches setData's caller.
        String timeString = ConvertUtil.getLongDateToString(Long.parseLong(mtime), "aa h:mm");
        mBinding.timeText.setText(timeString);
    }

    private void setUserName(String nickname, String phone) {
        // An empty nickname leaves the previous name text. A phone value is appended after a
        // space, so "nick" and "1234" show as "nick 1234".
        if(TextUtils.isEmpty(nickname)) return;

        if(!TextUtils.isEmpty(phone)) {
            nickname = nickname + " " + phone;
        }
        mBinding.userNameText.setText(nickname);
    }

    @Override
    public String getViewType() {
        return "type_emoticon";
    }

    @Override
    public void setData(MobileliveChattingBaseListModel model) {
        if(model == null) return;
        // Other model types are ignored, and the row keeps its previous content.
        if(!(model instanceof MobileliveChattingModel)) return;

        MobileliveChattingModel mobileliveChattingModel = (MobileliveChattingModel)model;

        // article_id is the sender, title_extends the emoticon number, and article with
        // article_phone the name parts.
        setSender(mobileliveChattingModel.article_id);
        setEmoticon(mobileliveChattingModel.title_extends);
        setUserName(mobileliveChattingModel.article, mobileliveChattingModel.article_phone);
        setTime(mobileliveChattingModel.mtime);
    }
}
