/*
 * Footer view for a chat product list. It inflates its layout into itself and, when the type is 1,
 * fills the message text with the order notice string.
 */
package com.velbenor.cjmall.chatting.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;

public class ChattingProducListFooterView extends LinearLayout {

	private final static String TAG = ChattingProducListFooterView.class.getSimpleName();

	private Context mContext;

	private LinearLayout mRoot = null;
	private int mType = 1;
	private TextView mMesageView = null;

	public ChattingProducListFooterView(Context context, int type) {
		super(context);
		mContext = context;
		// The type has to be stored before init() runs, because init() reads it to choose the
		// message. Any type other than 1 keeps whatever text the layout already has.
		mType = type;
		init();
	}

	private void init(){
		String inflater = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(inflater);
		mRoot = (LinearLayout)layoutInflater.inflate(R.layout.view_chatting_product_list_footer, this,true);
		mMesageView = (TextView) mRoot.findViewById(R.id.chatting_product_list_footer_msg);
		// type 1: order notice
		if(mType == 1){
			mMesageView.setText(mContext.getResources().getString(R.string.chatting_product_order_noti));
		}
	}
}
