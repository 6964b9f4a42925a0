/*
 * Builds the rows of a product picker list, with one row class chosen for the whole adapter by
 * mType: order rows for type 1 and cart rows for types 2 and 3. A single selected position,
 * mIndex, is set through setSelectedItem and shown by checking that row's checkbox when getView
 * next draws it. Each row writes mType into its data item before handing the item to its view.
 */
package com.velbenor.cjmall.chatting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velbenor.cjmall.chatting.model.CJmallChattingProductCartDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingProductOrderDataSet;
import com.velbenor.cjmall.chatting.view.ChattingProducCartListItemView;
import com.velbenor.cjmall.chatting.view.ChattingProducOrdertListItemView;
import com.velbenor.cjmall.common.adapter.BaseListAdapter;

import java.util.List;

public class ChattingProductListAdapter extends BaseListAdapter {
    private static final String TAG = ChattingProductListAdapter.class.getSimpleName();

    private Context mContext;

    /**
     * Fixed at construction. 1 selects order rows and 2 or 3 select cart rows. Any other value
     * leaves getView returning the convertView it was given.
     */
    private int mType;

    /**
     * -1 matches no position, so every checkbox starts unchecked.
     */
    private int mIndex = -1;

    private List<?> mList;

    public ChattingProductListAdapter(Context context, List<?> list, int type) {
        super(context, list);
        this.mContext = context;
        this.mType = type;
        this.mList = list;
    }

    public View getSelectedView(int position) {
        return null;
    }

    /**
     * Only records the position; it does not redraw anything itself. Rows change only when getView
     * runs for them again. Passing -1 or a position with no row leaves every box unchecked.
     */
    public void setSelectedItem(int position) {
        mIndex = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            switch (mType) {
                case 1: //주문 상품정보
                    convertView = getProductOrderItemView(position, convertView, parent);
                break;
                case 2: //장바구니 상품정보
                case 3: //관심상품
                    convertView = getProductCartItemView(position, convertView, parent);
                break;
            }    
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    private View getProductOrderItemView(int position, View convertView, ViewGroup parent) {
        ChattingProducOrdertListItemView viewTalk;

        if (convertView == null) {
            viewTalk = new ChattingProducOrdertListItemView(mContext);
            convertView = viewTalk;
        } else if (convertView instanceof ChattingProducOrdertListItemView) {
            viewTalk = (ChattingProducOrdertListItemView)convertView;
        } else {
            viewTalk = new ChattingProducOrdertListItemView(mContext);
            convertView = viewTalk;
        }

        // The item is changed in place: its productType is set to mType, so the data list itself
        // carries the type once the row is drawn.
        CJmallChattingProductOrderDataSet.item itemView = (CJmallChattingProductOrderDataSet.item)getItem(position);
        itemView.productType = mType;
        viewTalk.setProductItemData(itemView);

        // Tags the order row with its position. Cart rows get no such tag.
        viewTalk.setTag(position);

        // The checkbox takes neither focus nor clicks, so taps reach the list row, and its checked
        // state comes only from mIndex below.
        viewTalk.getCheckBoxView().setFocusable(false);
        viewTalk.getCheckBoxView().setClickable(false);

        if (position == mIndex) {
            viewTalk.getCheckBoxView().setChecked(true);
        } else {
            viewTalk.getCheckBoxView().setChecked(false);
        }

        return convertView;
    }

    private View getProductCartItemView(int position, View convertView, ViewGroup parent) {
        ChattingProducCartListItemView viewTalk;

        if (convertView == null) {
            viewTalk = new ChattingProducCartListItemView(mContext);
            convertView = viewTalk;
        } else if (convertView instanceof ChattingProducCartListItemView) {
            viewTalk = (ChattingProducCartListItemView)convertView;
        } else {
            viewTalk = new ChattingProducCartListItemView(mContext);
            convertView = viewTalk;
        }

        // Items for types 2 and 3 must be cartitem objects, or the cast throws and getView's catch
        // returns the given convertView.
        CJmallChattingProductCartDataSet.cartitem itemView = (CJmallChattingProductCartDataSet.cartitem)getItem(position);
        itemView.productType = mType;
        viewTalk.setProductCartItemData(itemView);

        viewTalk.getCheckBoxView().setFocusable(false);
        viewTalk.getCheckBoxView().setClickable(false);

        if (position == mIndex) {
            viewTalk.getCheckBoxView().setChecked(true);
        } else {
            viewTalk.getCheckBoxView().setChecked(false);
        }

        return convertView;
    }
}
