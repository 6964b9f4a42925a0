package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PaginationBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstImage;

    @NonNull
    public final android.widget.ImageView secondImage;

    @NonNull
    public final android.widget.TextView currentPageText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView totalPageText;

    protected PaginationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView firstImage,
            android.widget.ImageView secondImage,
            android.widget.TextView currentPageText,
            android.widget.ProgressBar progressBar,
            android.widget.TextView totalPageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.currentPageText = currentPageText;
        this.progressBar = progressBar;
        this.totalPageText = totalPageText;
    }

    @NonNull
    public static PaginationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bar_pagination, root, attachToRoot);
    }

    @NonNull
    public static PaginationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.bar_pagination, null, false);
    }

    public static PaginationBarBinding bind(@NonNull View view) {
        return (PaginationBarBinding) bind(null, view, R.layout.bar_pagination);
    }
}
