/*
 * Shows the user's recent orders or cart items in a single-choice list and hands the chosen item
 * back to the caller as the "selected_data" extra with RESULT_OK. The intent's product type picks
 * the mode: 1 gives a paged order list, and any other value shows two tabs that switch between
 * cart types 2 and 3. onCreate runs initData, initView and doRequest in that order, because the
 * view setup reads mType and the request reads the list view's page number. doRequest starts an
 * API task, mTaskListener swaps the progress, list and error views, and updateDataSet builds or
 * refreshes the adapter.
 */
package com.velbenor.cjmall.chatting.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velbenor.R;
import com.velbenor.cjmall.chatting.adapter.ChattingProductListAdapter;
import com.velbenor.cjmall.chatting.model.CJmallChattingProductCartDataSet;
import com.velbenor.cjmall.chatting.model.CJmallChattingProductOrderDataSet;
import com.velbenor.cjmall.chatting.task.CJmallChattingProductListApiTask;
import com.velbenor.cjmall.chatting.view.ChattingProducCartListItemView;
import com.velbenor.cjmall.chatting.view.ChattingProducListFooterView;
import com.velbenor.cjmall.chatting.view.ChattingProducOrdertListItemView;
import com.velbenor.cjmall.common.activity.BaseSlideMenuActivity;
import com.velbenor.cjmall.common.constants.CommonConstants;
import com.velbenor.cjmall.common.constants.IntentConstants;
import com.velbenor.cjmall.common.manager.APIResManager;
import com.velbenor.cjmall.common.task.BaseAsyncTask;
import com.velbenor.cjmall.login.sharedPreference.LoginSharedPreference;
import com.velbenor.common.util.OShoppingLog;
import com.velbenor.commons.oShoppingListView.OShoppingListView;
import com.velbenor.cjmall.common.utils.ConvertUtil;

import java.util.ArrayList;

/**
 * CJmall-채팅상품정보
 * 
 */
public class CJmallProductActivity extends BaseSlideMenuActivity {
    /**
     * Used as the log tag in showAlert.
     */
    public static final String TAG = CJmallProductActivity.class.getSimpleName();

    private Context mContext = null;

    private TextView mTitle = null;
    private ImageButton mClose = null;

    private ProgressBar mProgressBar = null;
    private LinearLayout mProductType = null;
    private OShoppingListView mListView = null;
    private Button mSelectedProduct = null;

    private ChattingProductListAdapter mListAdapter = null;
    private CJmallChattingProductListApiTask mTask = null;
    private CJmallChattingProductOrderDataSet mProductOrderList = null;
    private CJmallChattingProductCartDataSet mProductCartList = null;

    /**
     * Holds either a CJmallChattingProductOrderDataSet.item or a
     * CJmallChattingProductCartDataSet.cartitem taken from the adapter; it stays null until a row
     * is checked and is reset to null on each tab switch.
     */
    private Object mSelectedProductData = null;

    private LinearLayout mCjamllCartLayout = null;
    private LinearLayout mOClockCartLayout = null;
    private TextView mCjmallCartButton = null;
    private View mCjamllCartUnderLine = null;
    private TextView mOclockCartButton = null;
    private View mOclockCartUnderLine = null;
    private RelativeLayout mErrorLayout = null;
    private TextView mRetryText = null;
    private Button mRetryButton = null;

    /**
     * 1 means the order list; 2 and 3 are the two cart tabs, and the tab listeners overwrite it at
     * run time.
     */
    private int mType = 1;
    /**
     * Sent as rowsPerPage for orders and also given to the list view as its page size, so both
     * sides agree on 10 rows per page.
     */
    private int mPageItemCount = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.activity_chatting_product);
        // initData must come first so initView sees the right mType for the title, tabs and
        // footer.
        initData();
        initView();
        doRequest();
    }

    protected void initData() {
        // A missing extra falls back to 1, so a bare intent opens the order list.
        mType = getIntent().getIntExtra(IntentConstants.INTENT_EXTRA_PRODUCT_TYPE, 1);
    }

    protected void initView() {
        hideHeader();
        hideFooter();
        showPrevBtn(true);

        mTitle = (TextView) findViewById(R.id.tv_title);
        // Only type 1 gets the order title; types 2 and 3 share the cart title.
        if(mType == 1)
            mTitle.setText(getResources().getString(R.string.chatting_product_order_title));
        else
            mTitle.setText(getResources().getString(R.string.chatting_product_cart_title));

        mClose = (ImageButton) findViewById(R.id.ib_close);
        mClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CJmallProductActivity.this.finish();
            }
        });

        mSelectedProduct = (Button) findViewById(R.id.select_product);
        mSelectedProduct.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a checked row nothing is returned and only a toast appears, so the
                // caller never gets a null selection from this button.
                if(mSelectedProductData != null) {
                    Intent returndata = new Intent();
                    // The cast is chosen at run time because order and cart items are different
                    // types under the same extra key.
                    if(mSelectedProductData instanceof CJmallChattingProductOrderDataSet.item)
                        returndata.putExtra("selected_data", (CJmallChattingProductOrderDataSet.item)mSelectedProductData);
                    else
                        returndata.putExtra("selected_data", (CJmallChattingProductCartDataSet.cartitem)mSelectedProductData);
                        
                    setResult(Activity.RESULT_OK, returndata);
                    CJmallProductActivity.this.finish();
                }                    
                else 
                    Toast.makeText(mContext, CJmallProductActivity.this.getResources().getString(R.string.chatting_product_not_selected), Toast.LENGTH_SHORT).show();
           }
        });
        
        mErrorLayout = (RelativeLayout) findViewById(R.id.product_refresh_layout);
        mRetryText = (TextView) findViewById(R.id.product_refresh_text);
        mRetryButton = (Button) findViewById(R.id.product_refresh_button);
        mRetryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Retry repeats the request with the current mType and whatever page number the
                // list view holds.
                doRequest();
            }
        });

        mProgressBar = (ProgressBar) findViewById(R.id.chatting_list_progress_bar);
        mCjamllCartLayout = (LinearLayout) findViewById(R.id.product_type_cjmall);
        mOClockCartLayout = (LinearLayout) findViewById(R.id.product_type_oclock);
        mCjmallCartButton = (TextView) findViewById(R.id.product_cjmall_title);
        mCjamllCartUnderLine = findViewById(R.id.product_cjmall_underline);
        mOclockCartButton = (TextView) findViewById(R.id.product_oclock_title);
        mOclockCartUnderLine = findViewById(R.id.product_oclock_underline);

        mListView = (OShoppingListView) findViewById(R.id.product_list);
        mListView.getListView().setPadding(0, 0, 0, 0);
        mListView.setListViewScrollListener();

        // Registers the list for the shared go-to-top button, which is then repositioned below.
        setGotoTopButtonBaseURL(mListView.getListView().getId(), null, "list");
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(getGotoTopButton().getLayoutParams());
        mParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The bottom margin clears the select button: with a 144 px button height and 7 dp equal
        // to 21 px at density 3, the margin is 165 px.
        mParams.bottomMargin = (mSelectedProduct.getLayoutParams().height + ConvertUtil.dpToPixel(mContext,7));
        mParams.rightMargin = ConvertUtil.dpToPixel(mContext,7);
        getGotoTopButton().setLayoutParams(mParams);

        // Any type other than 1 shows the tab bar, with the first tab styled as selected at start.
        if(mType != 1) {
            mCjmallCartButton.setTextColor(getResources().getColor(R.color.color_20));
            mCjmallCartButton.setTypeface(null,Typeface.BOLD);
            mCjamllCartUnderLine.setVisibility(View.VISIBLE);
            
            mProductType = (LinearLayout) findViewById(R.id.product_type_layout);
            mProductType.setVisibility(View.VISIBLE);
            
            mCjamllCartLayout.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    mCjmallCartButton.setTextColor(getResources().getColor(R.color.color_20));
                    mCjmallCartButton.setTypeface(null,Typeface.BOLD);
                    mCjamllCartUnderLine.setVisibility(View.VISIBLE);
                    mOclockCartButton.setTextColor(getResources().getColor(R.color.color_8));
                    mOclockCartButton.setTypeface(null,Typeface.NORMAL);
                    mOclockCartUnderLine.setVisibility(View.INVISIBLE);
                    // Switching tabs sets the new type before the request so doRequest and the
                    // listener branch on it.
                    mType = 2;
                    if(mListAdapter != null) {
                        // Clearing the adapter makes it empty, which makes updateDataSet build a
                        // fresh adapter from the next cart response.
                        mListAdapter.clear();
                    }
                    mSelectedProductData = null;
                    
                    // Both tabs stay disabled until the listener's onCanceled or onFinish turns
                    // them back on, so a second tab tap cannot start an overlapping request.
                    mCjamllCartLayout.setEnabled(false);
                    mOClockCartLayout.setEnabled(false);
                    
                    doRequest();
                }
            });
            
            mOClockCartLayout.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    mCjmallCartButton.setTextColor(getResources().getColor(R.color.color_8));
                    mCjmallCartButton.setTypeface(null,Typeface.NORMAL);
                    mCjamllCartUnderLine.setVisibility(View.INVISIBLE);
                    mOclockCartButton.setTextColor(getResources().getColor(R.color.color_20));
                    mOclockCartButton.setTypeface(null,Typeface.BOLD);
                    mOclockCartUnderLine.setVisibility(View.VISIBLE);
                    mType = 3;
                    if(mListAdapter != null) {
                        mListAdapter.clear();
                    }
                    mSelectedProductData = null;
                    
                    mCjamllCartLayout.setEnabled(false);
                    mOClockCartLayout.setEnabled(false);
                    
                    doRequest();
                }
            });
        } else {
            // Only the order list pages: it starts at page 1 and the scroll listener asks for more
            // near the end.
            mListView.setOnListViewScrollListener(mOnListViewScrollListener);
            mListView.setLimitPageCount(mPageItemCount);
            mListView.setPageNum(1);
        }

        // The footer gets mType so it can match the mode; it is added after the data rows, which
        // matters for the click check below.
        ChattingProducListFooterView mFooter = new ChattingProducListFooterView(mContext, mType);
        mListView.getListView().addFooterView(mFooter);
        // Pull-to-refresh is turned off, so new data only arrives through doRequest.
        mListView.getOnRefreshListener().setEnabled(false);

        // Single choice mode keeps at most one highlighted row in the list itself.
        mListView.getListView().setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mListView.setListViewScrollListener();
        mListView.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 // The footer's position equals the adapter count, so this check keeps footer taps
                 // from being cast to an item view.
                 if(position < mListAdapter.getCount()) {
                    switch (mType) {
                    case 1:
                        if(((ChattingProducOrdertListItemView)view).getCheckBoxView().isChecked()) {
                            ((ChattingProducOrdertListItemView)view).getCheckBoxView().setChecked(false);
                        } else {
                            ((ChattingProducOrdertListItemView)view).getCheckBoxView().setChecked(true);
                            // The stored item is set only when a row becomes checked; unchecking
                            // leaves the earlier value in place.
                            mSelectedProductData = mListAdapter.getItem(position);
                        }
                        // The adapter is told the selected position and redrawn so other rows can
                        // show as unchecked.
                        mListAdapter.setSelectedItem(position);
                        mListAdapter.notifyDataSetChanged();
                        break;
                        
                    case 2:
                    case 3:
                        // Both cart tabs use the cart item view, so cases 2 and 3 share one body.
                        if(((ChattingProducCartListItemView)view).getCheckBoxView().isChecked()) {
                            ((ChattingProducCartListItemView)view).getCheckBoxView().setChecked(false);
                        } else {
                            ((ChattingProducCartListItemView)view).getCheckBoxView().setChecked(true);
                            mSelectedProductData = mListAdapter.getItem(position);
                        }
                        mListAdapter.setSelectedItem(position);
                        mListAdapter.notifyDataSetChanged();
                        break;
                    }                      
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void doRequest() {
        ArrayList<String> items = new ArrayList<String>();

        // The code takes element 1 as the start day and element 0 as the end day; appending 000000
        // and 235959 turns each yyyyMMdd value into a full-day yyyyMMddHHmmss bound.
        ArrayList<String> dateinfo = ConvertUtil.getCalculatorMonth("yyyyMMdd", -3);
        StringBuffer mParams = null;
        String url = null;
        
        switch (mType) {
        case 1:
            url = APIResManager.getApiUrl(mContext, 100029, 0);

            mParams = new StringBuffer();
            // The customer number comes from the stored login data, so this screen expects a
            // logged-in user.
            mParams.append("custNo=" + LoginSharedPreference.getLoginUserData(mContext).getCustNo());
            // The page comes from the list view, which begins at 1 and is moved on after each
            // order response.
            mParams.append("&page=" + mListView.getPageNum());
            mParams.append("&rowsPerPage=" + mPageItemCount);
            mParams.append("&fromDate=" + dateinfo.get(1) + "000000");
            mParams.append("&toDate=" + dateinfo.get(0) + "235959");
            mParams.append("&mallCd=ALL");
            mParams.append("&service1=1");
            
            mTask = new CJmallChattingProductListApiTask(mContext, mTaskListener, url, mParams.toString(),mType);
            // From Honeycomb on, AsyncTask runs serially by default, so the thread pool executor
            // is named to let this task run beside others.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                mTask.execute();
            break;
        case 2:
            url = APIResManager.getApiUrl(mContext, 100030, 0);

            mParams = new StringBuffer();
            mParams.append("custNo=" + LoginSharedPreference.getLoginUserData(mContext).getCustNo());
            
            // The staff flag in the login data picks one of two channel codes for the first cart
            // tab.
            if(LoginSharedPreference.getLoginUserData(mContext).getCustTypeStaff() == 1)
                mParams.append("&chnCd=50014001");
            else
                mParams.append("&chnCd=50001002");

            mParams.append("&fromDate=" + dateinfo.get(1) + "000000");
            mParams.append("&toDate=" + dateinfo.get(0) + "235959");
            mParams.append("&mallCd=001");
            
            mTask = new CJmallChattingProductListApiTask(mContext, mTaskListener, url, mParams.toString(),mType);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                mTask.execute();
            break;
        case 3:
            // Type 3 calls the same API as type 2 and differs only in its fixed channel code.
            url = APIResManager.getApiUrl(mContext, 100030, 0);
            
            mParams = new StringBuffer();
            mParams.append("custNo=" + LoginSharedPreference.getLoginUserData(mContext).getCustNo());
            mParams.append("&chnCd=50001005");
            mParams.append("&fromDate=" + dateinfo.get(1) + "000000");
            mParams.append("&toDate=" + dateinfo.get(0) + "235959");
            mParams.append("&mallCd=001");
            
            mTask = new CJmallChattingProductListApiTask(mContext, mTaskListener, url, mParams.toString(),mType);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
                mTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            else
                mTask.execute();
            break;
        // Any other type starts no task, so the progress bar and the list stay as they were.
        default:
            break;
        }
        
    }

    private BaseAsyncTask.OnTaskListener mTaskListener = new BaseAsyncTask.OnTaskListener() {

        @Override
        public void onReady(BaseAsyncTask task) {
            // Before the request the list and the error panel are hidden so only the progress bar
            // shows.
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
                mProgressBar.bringToFront();
                mListView.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCanceled(BaseAsyncTask task) {
            if (mProgressBar != null)
                mProgressBar.setVisibility(View.INVISIBLE);
            // Tabs exist only outside type 1, and this restores the tab state after a cancelled
            // tab switch.
            if(mType != 1) {
                mCjamllCartLayout.setEnabled(true);
                mOClockCartLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish(BaseAsyncTask task, Object result, String resCode, boolean isCachePacketData) {
            // Order responses land here; the tabs need no re-enabling, since type 1 never disables
            // them.
            if (result != null && result instanceof CJmallChattingProductOrderDataSet) {
                if (mProgressBar != null)
                    mProgressBar.setVisibility(View.INVISIBLE);
                mListView.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.GONE);

                // The page counter moves on before the data is applied, so the next scroll request
                // asks for the following page.
                mListView.getPlusOnePageNum();
                
                mProductOrderList = (CJmallChattingProductOrderDataSet) result;

                if (mProductOrderList.result != null && mProductOrderList.result.ds_orderList != null && mProductOrderList.result.ds_orderList.size() > 0) {
                    // The server total is passed to the list view, which isPaging uses to decide
                    // whether more pages remain.
                    mListView.setTotalListCount(mProductOrderList.result.totalCnt);
                    updateDataSet(isCachePacketData);
                }
                else {
                    // An empty or missing order list shows the error panel with the retry button
                    // hidden and a no-orders message.
                    mListView.setVisibility(View.GONE);
                    mErrorLayout.setVisibility(View.VISIBLE);
                    mRetryButton.setVisibility(View.GONE);
                    mRetryText.setText("주문 내역이 없습니다.");
                }
                    
            } else if (result != null && result instanceof CJmallChattingProductCartDataSet) {
                // Cart responses end the tab lock set by the tab listeners.
                mCjamllCartLayout.setEnabled(true);
                mOClockCartLayout.setEnabled(true);
                if (mProgressBar != null)
                    mProgressBar.setVisibility(View.INVISIBLE);
                mListView.setVisibility(View.VISIBLE);
                mErrorLayout.setVisibility(View.GONE);
                mProductCartList = (CJmallChattingProductCartDataSet) result;

                // A missing result or an empty cart list both show the no-cart-items message
                // instead of the list.
                if (mProductCartList.result != null && mProductCartList.result.ds_cart != null && mProductCartList.result.ds_cart.size() > 0)
                    updateDataSet(isCachePacketData);
                else {
                    mListView.setVisibility(View.GONE);
                    mErrorLayout.setVisibility(View.VISIBLE);
                    mRetryButton.setVisibility(View.GONE);
                    mRetryText.setText("장바구니 내역이 없습니다.");
                }
            } else {
                // Null or unexpected results show the error panel with its retry button; the tabs
                // are unlocked so the user can also switch.
                if(mType != 1) {
                    mCjamllCartLayout.setEnabled(true);
                    mOClockCartLayout.setEnabled(true);
                }
                if (mProgressBar != null)
                    mProgressBar.setVisibility(View.INVISIBLE);
                mListView.setVisibility(View.GONE);
                mErrorLayout.setVisibility(View.VISIBLE);
            }
        }
    };

    private OShoppingListView.OnListViewScrollListener mOnListViewScrollListener = new OShoppingListView.OnListViewScrollListener() {
        @Override
        public void comeLastItemView() {
            // More pages are fetched only after a first order response has arrived and while the
            // list view still reports paging.
            if (mProductOrderList != null && mListView.isPaging()) {
                doRequest();
            }
        }
    };

    /**
     * The adapter is tied to the list in the latest response: for orders it is built once and
     * later only redrawn, for carts it is rebuilt whenever it is missing or empty.
     */
    private void updateDataSet(boolean isCachePacketData) {
        switch (mType) {
        case 1:
            if (mProductOrderList.result != null) {
                if (mListAdapter == null) {
                    if (mContext != null) {
                        // The adapter is set up only when mContext exists; otherwise the list view
                        // stays empty.
                        mListAdapter = new ChattingProductListAdapter(mContext, mProductOrderList.result.ds_orderList, mType);
                        mListView.setAdapter(mListAdapter);
                    }
                }
                else
                    mListAdapter.notifyDataSetChanged();
            }
            break;
        case 2:
        case 3:
            if (mProductCartList.result != null) {
                // A non-empty adapter is just redrawn; after a tab switch clears it, this check
                // fails and a new adapter wraps the new ds_cart.
                if (mListAdapter != null && mListAdapter.isEmpty() == false) {
                    mListAdapter.notifyDataSetChanged();
                }else {
                    if(mContext != null) {
                        mListAdapter = new ChattingProductListAdapter(mContext, mProductCartList.result.ds_cart, mType);
                        mListView.setAdapter(mListAdapter);
                    }                    
                }
            }
            break;
        }
    }

    /**
     * Type 0 gives an OK button that only closes the dialog; type 1 gives OK, which returns the
     * selected item like the select button, plus Cancel; any other type gives a dialog with no
     * buttons.
     */
    public void showAlert(String mainmsg, String submsg, int type) {
        OShoppingLog.e(TAG, "showAlert()");
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // A non-empty sub-message goes on its own line under the main message.
        if (!TextUtils.isEmpty(submsg))
            builder.setMessage(mainmsg + "\n" + submsg);
        else
            builder.setMessage(mainmsg);
        switch (type) {
        case 0:
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            break;
        case 1:
            builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Intent returndata = new Intent();
                    // The same order-or-cart cast as the select button decides which extra type is
                    // stored.
                    if(mSelectedProductData instanceof CJmallChattingProductOrderDataSet.item)
                        returndata.putExtra("selected_data", (CJmallChattingProductOrderDataSet.item)mSelectedProductData);
                    else
                        returndata.putExtra("selected_data", (CJmallChattingProductCartDataSet.cartitem)mSelectedProductData);
                        
                    setResult(Activity.RESULT_OK, returndata);
                    CJmallProductActivity.this.finish();
                }
            });
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            break;
        }
        AlertDialog dialog = builder.show();
        dialog.show();
    }
    
    @Override
    public void finish() {
        // Each exit from this screen, whether by close, select or the alert, plays the same
        // closing animation.
        super.finish();
        overridePendingTransition(R.anim.hold, R.anim.anim_upload_exit);        
    }
    
    @Override
    protected int getHeaderType() {
        // Tells the base activity to use header type 0; the header itself is hidden in initView.
        return 0;
    }

    @Override
    public com.velbenor.cjmall.common.view.webview.BaseWebView getWebView() {
        // Gives the base class no web view, as this screen shows only a native list.
        return null;
    }

}
