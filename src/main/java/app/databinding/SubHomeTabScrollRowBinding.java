package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SubHomeTabScrollRowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.TextView firstTitle;

    @NonNull
    public final android.view.View footerDivider;

    @NonNull
    public final android.view.View imgBorder;

    @NonNull
    public final android.widget.FrameLayout imgContainer;

    @NonNull
    public final android.widget.ImageView imgTab;

    @NonNull
    public final android.view.View layoutRow;

    @NonNull
    public final android.widget.FrameLayout secondLayout;

    @NonNull
    public final android.view.View textBorder;

    @NonNull
    public final android.widget.FrameLayout textContainer;

    @NonNull
    public final android.widget.TextView thirdTitle;

    @NonNull
    public final android.widget.ImageView thumbnailImage;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView txtFlag;

    @NonNull
    public final android.widget.TextView txtImgTabName;

    @NonNull
    public final android.widget.TextView txtTabName;

    protected SubHomeTabScrollRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View divider,
            android.widget.TextView firstTitle,
            android.view.View footerDivider,
            android.view.View imgBorder,
            android.widget.FrameLayout imgContainer,
            android.widget.ImageView imgTab,
            android.view.View layoutRow,
            android.widget.FrameLayout secondLayout,
            android.view.View textBorder,
            android.widget.FrameLayout textContainer,
            android.widget.TextView thirdTitle,
            android.widget.ImageView thumbnailImage,
            android.widget.TextView titleText,
            android.widget.TextView txtFlag,
            android.widget.TextView txtImgTabName,
            android.widget.TextView txtTabName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.firstTitle = firstTitle;
        this.footerDivider = footerDivider;
        this.imgBorder = imgBorder;
        this.imgContainer = imgContainer;
        this.imgTab = imgTab;
        this.layoutRow = layoutRow;
        this.secondLayout = secondLayout;
        this.textBorder = textBorder;
        this.textContainer = textContainer;
        this.thirdTitle = thirdTitle;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.txtFlag = txtFlag;
        this.txtImgTabName = txtImgTabName;
        this.txtTabName = txtTabName;
    }

    @NonNull
    public static SubHomeTabScrollRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sub_hometab_scroll_row, root, attachToRoot);
    }

    @NonNull
    public static SubHomeTabScrollRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sub_hometab_scroll_row, null, false);
    }

    public static SubHomeTabScrollRowBinding bind(@NonNull View view) {
        return (SubHomeTabScrollRowBinding) bind(null, view, R.layout.view_sub_hometab_scroll_row);
    }
}
