package com.velbenor.cjmall.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.velbenor.R;

import java.util.Locale;

import app.databinding.FutureDateTimeBinding;

/**
 * Picks a day and a time from now on. The listener gets the value as yyyyMMddHHmm (the form
 * DebugUtil.getSearchDay reads) and as the text yyyy/MM/dd HH:mm.
 */
public class FutureDateTimeDialogFragment extends DialogFragment {
    private static final String TAG = FutureDateTimeDialogFragment.class.getSimpleName();

    public interface OnDateTimeSetListener {
        void onDateTimeSet(String yyyyMMdd, String time);
    }

    private final OnDateTimeSetListener mListener;
    private FutureDateTimeBinding mBinding;

    public FutureDateTimeDialogFragment(OnDateTimeSetListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_future_date_time, container, false);
        mBinding.datePicker.setMinDate(System.currentTimeMillis() - 1000);
        mBinding.timePicker.setIs24HourView(true);
        showTimePage(false);

        mBinding.nextButton.setOnClickListener(v -> showTimePage(true));
        mBinding.prevButton.setOnClickListener(v -> showTimePage(false));
        mBinding.cancelButton.setOnClickListener(v -> dismiss());
        mBinding.confirmButton.setOnClickListener(v -> apply());
        mBinding.applyButton.setOnClickListener(v -> apply());
        return mBinding.getRoot();
    }

    private void showTimePage(boolean timePage) {
        mBinding.dateLayout.setVisibility(timePage ? View.GONE : View.VISIBLE);
        mBinding.timeLayout.setVisibility(timePage ? View.VISIBLE : View.GONE);
        mBinding.dateTimeText.setText(format("%04d/%02d/%02d %02d:%02d"));
    }

    private void apply() {
        if (mListener != null) {
            mListener.onDateTimeSet(format("%04d%02d%02d%02d%02d"), format("%04d/%02d/%02d %02d:%02d"));
        }
        dismiss();
    }

    private String format(String pattern) {
        return String.format(Locale.US, pattern, mBinding.datePicker.getYear(), mBinding.datePicker.getMonth() + 1,
                mBinding.datePicker.getDayOfMonth(), mBinding.timePicker.getHour(), mBinding.timePicker.getMinute());
    }
}
