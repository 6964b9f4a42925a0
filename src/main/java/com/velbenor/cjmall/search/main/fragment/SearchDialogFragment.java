/*
 * Simple alert dialog for search messages. newInstance stores the text under "message";
 * onCreateView inflates the layout, binds mBody and mConfirmBtn through Butter Knife, removes the
 * window title and shows the message. Pressing confirm dismisses the dialog.
 */
package com.velbenor.cjmall.search.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbenor.R;

/**
 * 검색 Alert
 */
public class SearchDialogFragment extends DialogFragment {
    //View
    @BindView(R.id.alert_body)
    TextView mBody;

    /**
     * Both bound fields are package-private so the generated binder in this package can assign and
     * clear them.
     */
    @BindView(R.id.alert_confirm_btn)
    Button mConfirmBtn;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why the
     * message travels in the arguments bundle.
     */
    public SearchDialogFragment() {
    }

    public static SearchDialogFragment newInstance(String str) {
        SearchDialogFragment fragment = new SearchDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", str);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.alert_confirm_btn)
    public void onClickConfirmBtn(View view) {
        // getDialog is only non-null when the fragment is shown as a dialog, which this call
        // relies on.
        getDialog().dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_search_alert, container, false);
        ButterKnife.bind(this, view);
        // This runs before the returned view becomes the dialog content, which requestFeature
        // requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        if(getArguments() != null) {
            mBody.setText(getArguments().getString("message"));
        }
        return view;
    }
}
