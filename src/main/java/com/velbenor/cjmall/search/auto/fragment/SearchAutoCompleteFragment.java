/*
 * Shows autocomplete suggestions for a keyword in a vertical list. onCreate stores the host
 * activity as the context. onCreateView inflates the binding and runs init, which first purges
 * saved keywords older than a year through RealmManager and then requests suggestions for the
 * "keyword" argument. Both request callbacks build a new SearchAutoAdapter and attach it to the
 * RecyclerView; the error callback passes null data instead of a list. reInit repeats the request
 * for another keyword, and it needs onCreateView to have run first because the callbacks write to
 * mBinding.
 */
package com.velbenor.cjmall.search.auto.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.database.RealmManager;
import com.velbenor.cjmall.search.auto.adapter.SearchAutoAdapter;
import com.velbenor.cjmall.search.auto.manager.SearchAutoManager;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.cjmall.search.main.model.SearchMainBaseModel;

import java.util.ArrayList;

import app.databinding.FragmentSearchAutocompleteBinding;

/**
 * 자동 완성 리스트 노출
 */
public class SearchAutoCompleteFragment extends Fragment {
    private static final String TAG = "SearchAutoCompleteFragment";

    private FragmentSearchAutocompleteBinding mBinding;
    private Context mContext;
    private RealmManager mRealmManager;
    /**
     * Created on the first setSearchContent call and then reused by every later reInit request.
     */
    private SearchAutoManager mSearchManager;

    //1년전 데이터 삭제
    private void deleteRealmAfterYear() {
        mRealmManager.deleteSearchKeywordAfterAYear();
    }

    private void init() {
        mRealmManager = new RealmManager();
        deleteRealmAfterYear();
        // Falls back to an empty string only when there are no arguments; newInstance always
        // stores the key, though its value may itself be null.
        String keyword = getArguments() != null ? getArguments().getString("keyword") : "";
        setSearchContent(keyword);
    }

    public static SearchAutoCompleteFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        SearchAutoCompleteFragment fragment = new SearchAutoCompleteFragment();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 최초 데이터 설정
     */
    private void setSearchContent(final String keyword) {

        // The null check makes repeated calls from reInit share one manager instead of creating a
        // new one each time.
        if (mSearchManager == null) {
            mSearchManager = new SearchAutoManager();
        }
        mSearchManager.getAutoCompleteData(keyword, new SearchManager.OnRequestSearchList() {
            @Override
            public void onError(Throwable e) {
                // On failure the adapter still gets the typed keyword, but its data is null rather
                // than an empty list.
                SearchAutoAdapter adapter2 = new SearchAutoAdapter(mContext, keyword , null);
                LinearLayoutManager lm = new LinearLayoutManager(mContext);
                lm.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.recyclerView.setLayoutManager(lm);
                mBinding.recyclerView.setAdapter(adapter2);
            }

            @Override
            public void onSuccess(ArrayList<SearchMainBaseModel> searchData) {
                SearchAutoAdapter adapter = new SearchAutoAdapter(mContext, keyword, searchData);
                LinearLayoutManager lm = new LinearLayoutManager(mContext);
                lm.setOrientation(LinearLayoutManager.VERTICAL);
                // Each response replaces both the layout manager and the adapter, so any list from
                // an earlier keyword is dropped rather than merged.
                mBinding.recyclerView.setLayoutManager(lm);
                mBinding.recyclerView.setAdapter(adapter);
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken here from the activity and used by the adapters and layout managers built later in
        // the request callbacks.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment system attaches the
        // returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_autocomplete, null, false);
        init();
        return mBinding.getRoot() ;
    }

    /**
     * 자동 검색어 삭제 인터페이스
     */
    public interface OnDeleteListener {
        void delete(SearchMainBaseModel data);
    }

    //재 초기화
    public void reInit(String keyword) {
        // Only safe after onCreateView, since the response callbacks dereference mBinding.
        setSearchContent(keyword);
    }
}
