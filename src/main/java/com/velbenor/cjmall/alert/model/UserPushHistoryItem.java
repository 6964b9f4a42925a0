/*
 * A list-row view that inflates its own layout and also carries the push fields (pidx, type, open
 * flag, value) that the adapter reads when the row is tapped. The setters for type label, content
 * and date write straight to the child text views. The plain field setters only store values. Only
 * the two-argument setPushOpen both stores the flag and restyles the row.
 */
package com.velbenor.cjmall.alert.model;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;

/**
 * 사용자 푸시 히스토리 항목.
 */
public class UserPushHistoryItem extends LinearLayout {
	private TextView mTxtPushType;
	private TextView mTxtContent;
	private TextView mTxtDate;

	private Context mContext;

	private String pidx;

    private String mPushType;
	private String mPushOpen;
	private String mPushValue;
	
	public UserPushHistoryItem(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public UserPushHistoryItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	private void init() {
		LayoutInflater layoutinflater = LayoutInflater.from(mContext);

		// attachToRoot is true, so the inflated views become children of this LinearLayout and the
		// findViewById calls below can find them; those lookups must run after this inflate.
		layoutinflater.inflate(R.layout.user_push_history_item, this, true);

		this.mTxtPushType = (TextView) findViewById(R.id.txt_push_type);
		this.mTxtContent = (TextView) findViewById(R.id.txt_content);
		this.mTxtDate = (TextView) findViewById(R.id.txt_Date);
	}

	public void setPushOpen(String pushOpen, String pushType){
		this.mPushOpen = pushOpen;
		// Any value other than "Y", including "N", takes the unread path, and a null flag throws
		// from compareTo.
		if (pushOpen.compareTo("Y") == 0){
			setPushTypeBg(true, pushType);
		} else {
				// Unread rows get the dark content colour #333333 before their icon background is
				// set.
				mTxtContent.setTextColor(Color.rgb(51, 51, 51));// #333333
				mTxtContent.setPaintFlags(mTxtContent.getPaintFlags());
			setPushTypeBg(false, pushType);
		}
	}

	/**
	 * 푸시 타입에 따른 아이콘 배경 설정
	 * @param pushOpen
	 * @param type
	 */
	private void setPushTypeBg(boolean pushOpen, String type) {
		if (pushOpen){
			// "PL" selects iconbox01, "PT" selects iconbox02, and any other type selects
			// iconbox03; a null type throws from equals.
			if(type.equals("PL"))
				mTxtPushType.setBackgroundResource(R.drawable.alim_iconbox01_ad);
			else if(type.equals("PT"))
				mTxtPushType.setBackgroundResource(R.drawable.alim_iconbox02_ad);
			else
				mTxtPushType.setBackgroundResource(R.drawable.alim_iconbox03_ad);
		} else{
			if(type.equals("PL"))
				mTxtPushType.setBackgroundResource(R.drawable.alim_iconbox01_ad);
			else if(type.equals("PT"))
				mTxtPushType.setBackgroundResource(R.drawable.alim_iconbox02_ad);
			else
				mTxtPushType.setBackgroundResource(R.drawable.alim_iconbox03_ad);
		}
	}

	public void setPushTypeString(String type){
		mTxtPushType.setText(type);
	}
	
	public void setContent(String content){
		mTxtContent.setText(content);
	}
	
	public void setDate(String date){
		mTxtDate.setText(date);
	}

	public String getPushOpen() {
		return mPushOpen;
	}

	public void setPushOpen(String mPushOpen) {
		this.mPushOpen = mPushOpen;
	}

    public String getPidx() {
        return pidx;
    }

    public void setPidx(String pidx) {
        this.pidx = pidx;
    }

	public String  getPushValue() {
		return mPushValue;
	}

	public void setPushValue(String mPushValue) {
		this.mPushValue = mPushValue;
	}

	public String getPushType() {
		return mPushType;
	}

	public void setPushType(String mPushType) {
		this.mPushType = mPushType;
	}
}
