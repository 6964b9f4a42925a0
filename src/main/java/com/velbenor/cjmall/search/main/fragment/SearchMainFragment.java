/*
 * Initial search screen. onCreateView inflates the binding and requests the starting data for the
 * "marketCd" argument through SearchManager, with the progress bar shown meanwhile. On a non-empty
 * result the contents layout is shown and a two-column grid is built in which popular items take
 * one column and every other type takes a full row. On an error or an empty or null result, the
 * empty layout is shown instead. Each branch hides the progress bar again.
 */
package com.velbenor.cjmall.search.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velbenor.R;
import com.velbenor.cjmall.search.main.adapter.SearchMainAdapter;
import com.velbenor.cjmall.search.main.manager.SearchManager;
import com.velbenor.cjmall.search.main.model.SearchMainBaseModel;

import java.util.ArrayList;

import app.databinding.FragmentSearchMainBinding;

/**
 * 검색 영역의 최초 화면 Fragment
 */
public class SearchMainFragment extends Fragment{
    private static final String TAG = "SearchMainFragment";

    //View
    private FragmentSearchMainBinding mBinding;

    private Context mContext;
    /**
     * Held as a field so the span lookup can ask the view type of each position.
     */
    private SearchMainAdapter mAdapter;


    /**
     * 최초 화면 리스트 갱신
     * @param searchMainBaseModels
     */
    private void initRecyclerView(ArrayList<SearchMainBaseModel> searchMainBaseModels) {
        this.mAdapter = new SearchMainAdapter(this.mContext, searchMainBaseModels);
        // Span count 2: TYPE_POPULAR rows use 1 span, so two sit side by side, and all other types
        // use 2 spans to fill a row. For example, the sequence header, popular, popular, header
        // lays out as a full row, a row with two items, then a full row.
        GridLayoutManager gm = new GridLayoutManager(this.mContext, 2);
        gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = mAdapter.getItemViewType(position);
                if (itemViewType == SearchMainAdapter.TYPE_POPULAR) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(gm);
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 최초 화면 데이터 설정
     * @param marketCode
     */
    private void setSearchContents(String marketCode){
        SearchManager searchManager = new SearchManager(mContext);
        // Shown before the request starts; both callbacks hide it again, whatever the outcome.
        showProgressBar(true);
        searchManager.getSearchInitialData(new SearchManager.OnRequestSearchList() {
            @Override
            public void onError(Throwable e) {
                showContentsLayout(false);
                showProgressBar(false);
            }

            @Override
            public void onSuccess(ArrayList<SearchMainBaseModel> searchMainBaseModels) {
                // A null list and an empty list are treated alike and both show the empty layout.
                if (searchMainBaseModels != null && searchMainBaseModels.size() != 0 ) {
                    showContentsLayout(true);
                    initRecyclerView(searchMainBaseModels);
                    showProgressBar(false);
                } else {
                    showContentsLayout(false);
                    showProgressBar(false);
                }
            }
        },marketCode);

    }

    /**
     * 정보 없을경우 하단 문구 노출
     * @param isShow
     */
    private void showContentsLayout(boolean isShow){
        // Exactly one of the contents and empty layouts is visible after each call.
        mBinding.contentsLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mBinding.emptyLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * 프로그레스바 처리
     * @param isShow
     */
    private void showProgressBar(boolean isShow) {
        if (isShow) {
            // The visibility checks make repeated calls no-ops, so showProgressbar and
            // hideProgressbar run only on an actual change of state.
            if (mBinding.progressBar.getVisibility() == View.GONE) {
                mBinding.progressBar.setVisibility(View.VISIBLE);
                mBinding.progressBar.showProgressbar();
            }
        } else {
            if (mBinding.progressBar.getVisibility() == View.VISIBLE) {
                mBinding.progressBar.setVisibility(View.GONE);
                mBinding.progressBar.hideProgressbar();
            }
        }
    }

    /**
     * Both values are stored, but onCreateView reads only marketCd.
     */
    public static SearchMainFragment newInstance(String keyword, String marketCd) {
        Bundle bundle = new Bundle();
        SearchMainFragment fragment = new SearchMainFragment();
        bundle.putString("keyword", keyword);
        bundle.putString("marketCd", marketCd);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity serves as the context for SearchManager, the adapter and the grid layout
        // manager.
        this.mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_main, null, false);
        // An empty market code is sent when the fragment has no arguments.
        String marketCode = getArguments() != null ? getArguments().getString("marketCd") : "";
        setSearchContents(marketCode);
        return mBinding.getRoot();
    }

    /**
     * 자동 검색어 삭제 인터페이스
     */
    public interface OnDeleteListener {
        void delete(SearchMainBaseModel data);
    }

}
