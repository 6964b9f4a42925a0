/*
 * A dialog fragment that shows a category list in a ListView, using an adapter and item click
 * listener that the caller hands over through the two setters before showing it. onCreateView
 * inflates the layout, removes the dialog title and wires the close button. onActivityCreated
 * attaches the stored adapter and listener to the list. onResume then checks the adapter's item
 * count against the screen height and shortens the dialog window when the list would fill the
 * screen, so both setters must run before the dialog is shown.
 */
package com.velbenor.cjmall.exhibition.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.velbenor.R;
import com.velbenor.cjmall.exhibition.adapter.ExhibitionInnerCategoryListAdapter;
import com.velbenor.common.util.OShoppingLog;

/**
 * 기획전 > 안쪽 > 카테고리 다이얼로그
 */
public class ExhibitionInnerCategoryDialogListFragment extends DialogFragment {

    private ListView mListView;
    /**
     * Supplied by the caller; besides backing the list, its getCount() drives the height check in
     * onResume, so it must be set before the dialog resumes.
     */
    private ExhibitionInnerCategoryListAdapter mExhibitionInnerCategoryListAdapter;
    /**
     * Passed unchanged to the ListView; clicks on rows are handled only by this caller-supplied
     * listener.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener;

    private ImageView mCloseBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        View view = inflater.inflate(R.layout.dialog_fragment_exhibition_inner_category, null, false);

        mListView = (ListView) view.findViewById(R.id.exhibition_inner_category_list);
        // The close image only dismisses the dialog; choosing a category is left to the item click
        // listener.
        mCloseBtn = (ImageView) view.findViewById(R.id.exhibition_inner_category_dialog_close_btn);

        // 이거 세팅안해주면 윗부분 다이얼로그 타이트 생겨난다.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // 닫기 버튼
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExhibitionInnerCategoryDialogListFragment.this.dismiss();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both fields are read at this point, so values set after the fragment reaches this stage
        // do not reach the list.
        mListView.setAdapter(mExhibitionInnerCategoryListAdapter);
        mListView.setOnItemClickListener(mOnItemClickListener);
    }

    @Override
    public void onResume() {

        super.onResume();

        if( getDialog() != null ) {

            // Worked example: a 1920 px tall screen with a 120 px item height gives eableCount 16
            // and marginHeight 384; with 16 or more items the window height becomes 1536,
            // otherwise the window keeps its default height. Integer division drops any fraction.
            DisplayMetrics displayMetrics  = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int devicePixelHeight = displayMetrics.heightPixels;
            // 아이템 하나의 높이
            int oneItemViewHeight = getActivity().getResources().getDimensionPixelSize(R.dimen.exhibition_inner_list_item_height);
            // 화면에 들어갈 수 있는 아이템 개수
            int eableCount = devicePixelHeight / oneItemViewHeight;
            // 리스트 개수와 비교
            int realCount = mExhibitionInnerCategoryListAdapter.getCount();
            // 마진높이
            int marginHeight = devicePixelHeight / 5;

            // 리스트 개수가 화면에 들어갈 개수 이상이면 높이를 줄여 마진부여
            if( realCount >= eableCount ) {

                // The window's current attributes are changed and then set back, which is what
                // applies the new height to the dialog.
                WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                params.height = devicePixelHeight - marginHeight;
                OShoppingLog.DEBUG_LOG("fff", "params.height:" + params.height);
                getDialog().getWindow().setAttributes(params);

            }

        }

    }

    public void setExhibitionInnerCategoryListAdapter( ExhibitionInnerCategoryListAdapter exhibitionInnerCategoryListAdapter ) {
        // Must be called before the dialog is shown, because onActivityCreated and onResume both
        // read this adapter.
        this.mExhibitionInnerCategoryListAdapter = exhibitionInnerCategoryListAdapter;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        // Must be called before the dialog is shown so that onActivityCreated can pass it to the
        // list.
        this.mOnItemClickListener = onItemClickListener;
    }

}
