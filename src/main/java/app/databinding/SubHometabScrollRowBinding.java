package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class SubHometabScrollRowBinding extends SubHomeTabScrollRowBinding {
    @NonNull
    public final android.widget.ImageView flagImage;

    @NonNull
    public final android.widget.TextView flagText;

    @NonNull
    public final android.widget.FrameLayout imgContainer;

    @NonNull
    public final android.widget.TextView menu;

    @NonNull
    public final android.widget.FrameLayout view0;

    @NonNull
    public final android.widget.FrameLayout secondLayout;

    @NonNull
    public final android.widget.TextView textMenu;

    @NonNull
    public final android.view.View viewImageRoundLine;

    @NonNull
    public final android.view.View viewTextRoundLine;

    protected SubHometabScrollRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView flagImage,
            android.widget.TextView flagText,
            android.widget.FrameLayout imgContainer,
            android.widget.TextView menu,
            android.widget.FrameLayout view0,
            android.widget.FrameLayout secondLayout,
            android.widget.TextView textMenu,
            android.view.View viewImageRoundLine,
            android.view.View viewTextRoundLine) {
        super(_bindingComponent, _root, _localFieldCount, viewImageRoundLine, menu, viewTextRoundLine, viewImageRoundLine, imgContainer, flagImage, view0, secondLayout, viewTextRoundLine, secondLayout, textMenu, flagImage, flagText, flagText, menu, textMenu);
        this.flagImage = flagImage;
        this.flagText = flagText;
        this.imgContainer = imgContainer;
        this.menu = menu;
        this.view0 = view0;
        this.secondLayout = secondLayout;
        this.textMenu = textMenu;
        this.viewImageRoundLine = viewImageRoundLine;
        this.viewTextRoundLine = viewTextRoundLine;
    }

    @NonNull
    public static SubHometabScrollRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sub_hometab_scroll_row, root, attachToRoot);
    }

    @NonNull
    public static SubHometabScrollRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_sub_hometab_scroll_row, null, false);
    }

    public static SubHometabScrollRowBinding bind(@NonNull View view) {
        return (SubHometabScrollRowBinding) bind(null, view, R.layout.view_sub_hometab_scroll_row);
    }
}
