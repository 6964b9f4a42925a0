/*
 * Shows a top-anchored, full-width dialog that lists swipe-banner images vertically and reports a
 * close-button click to analytics. newInstance packs the module tuple, image list and tab codes
 * into the fragment arguments. onCreateDialog builds the window, reads those arguments back into
 * fields and then calls setView, which hands the list to a SpreadSwipeImageAdapter. Closing
 * through the button runs finish, which dismisses and sends the event; onPause dismisses without
 * sending anything.
 */
package com.velbenor.cjmall.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DialogSpreadSwipeImageBinding;

import com.ralnomex.ecomm.common.dialog.InsetSystemBarsDialogFragment;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.view.ModuleRecyclerViewDecoration;
import com.velbenor.cjmall.module.adapter.SpreadSwipeImageAdapter;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;

import java.util.ArrayList;

public class SpreadSwipeImageDialogFragment extends InsetSystemBarsDialogFragment {

    public static final String TAG = SpreadSwipeImageDialogFragment.class.getSimpleName();

    private DialogSpreadSwipeImageBinding mBinding;
    private Context mContext;
    private String mAllCloseBtnCd;
    private String mHometabId;
    private String mHomeTabClickCd;
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;

    /**
     * The argument keys written here are the same literal strings onCreateDialog reads back, so a
     * rename must change both places; the items list is stored as a Serializable, so its elements
     * must be serializable for the bundle to be saved.
     */
    public static SpreadSwipeImageDialogFragment newInstance(SwipeImageBannerModel.ModuleApiTuple moduleApiTuple, ArrayList<SwipeImageBannerModel.ContentsApiTuple> items, String hometabId, String allCloseBtnCd, String homeTabClickCd) {
        SpreadSwipeImageDialogFragment fragment = new SpreadSwipeImageDialogFragment();

        Bundle args = new Bundle();
        args.putSerializable("swipe_images_module_tuple", moduleApiTuple);
        args.putSerializable("swipe_images", items);
        args.putString("allCloseBtnCd", allCloseBtnCd);
        args.putString("homeTabClickCd", homeTabClickCd);
        args.putString("hometabId", hometabId);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is the context onCreateDialog uses to build the Dialog and setView uses
        // for the layout manager, so both depend on onCreate having run first.
        mContext = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mBinding = DialogSpreadSwipeImageBinding.inflate(getLayoutInflater());

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBinding.getRoot().setLayoutParams(layoutParams);

        // Dialog Setting
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // Full width with content height, together with gravity TOP, makes the window hang from
        // the top of the screen only as tall as its content instead of centring.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);

        Bundle bundle = getArguments();
        ArrayList<SwipeImageBannerModel.ContentsApiTuple> contsApiTuples = (ArrayList<SwipeImageBannerModel.ContentsApiTuple>) bundle.getSerializable("swipe_images");
        SwipeImageBannerModel.ModuleApiTuple moduleTuple = (SwipeImageBannerModel.ModuleApiTuple) bundle.getSerializable("swipe_images_module_tuple");
        mAllCloseBtnCd = bundle.getString("allCloseBtnCd");
        mHomeTabClickCd = bundle.getString("homeTabClickCd");
        mHometabId = bundle.getString("hometabId");
        // mModuleTuple and mHometabId must be assigned before setView runs, because setView passes
        // both to the adapter.
        mModuleTuple = (SwipeImageBannerModel.ModuleApiTuple) bundle.getSerializable("swipe_images_module_tuple");

        setView(contsApiTuples);

        return dialog;
    }

    @Nullable
    @Override
    public View getBindingRootView() {
        // Null until onCreateDialog has inflated the binding.
        return mBinding == null ? null : mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the close button goes through finish and sends the analytics event; other
                // dismissals skip it.
                finish();
            }
        });

    }

    public void setView(ArrayList<SwipeImageBannerModel.ContentsApiTuple> tupleList) {
        // Null or empty input returns early and leaves the RecyclerView with no layout manager or
        // adapter.
        if (tupleList == null || tupleList.size() == 0) {
            return;
        }
        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);

        linearLayout.setOrientation(RecyclerView.VERTICAL);

        // getDimension returns pixels as a float and the cast truncates, e.g. 2dp at density 2.75
        // gives 5.5 and becomes 5.
        int size2dp = (int) getResources().getDimension(AppResources.dimen.size_2dp);

        mBinding.listView.setLayoutManager(linearLayout);
        mBinding.listView.addItemDecoration(new ModuleRecyclerViewDecoration(size2dp));

        SpreadSwipeImageAdapter adapter = new SpreadSwipeImageAdapter(mModuleTuple, tupleList, mHometabId);
        mBinding.listView.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 애니메이션
        if (getDialog() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = AppResources.style.DialogAnimation;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, such as another activity coming to the front, dismisses the dialog, so it is
        // gone on resume and no close event is sent.
        dismiss();
    }

    public void finish() {
        dismiss();
        // The dialog is dismissed first, and the event is then built from the fields filled in
        // onCreateDialog, tagged with mAllCloseBtnCd.
        new GAModuleModel().setModuleEventTagData(mModuleTuple,
                null, mHometabId, null)
                .sendModuleEventTag("배너전체보기|닫기", null, "클릭", "click", mAllCloseBtnCd);
    }
}
