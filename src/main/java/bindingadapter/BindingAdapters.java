package bindingadapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.velbenor.cjmall.module.rowview.tab.model.TabModel;
import com.velbenor.common.lib.image.ImageLoadBuilder;

/**
 * Binding adapters of the tab row: the enabled tab shows its first image and selected texts, the
 * others the second image.
 */
public class BindingAdapters {

    public static void bindTabImage(ImageView view, ObservableBoolean enable, TabModel.TabRowModel item) {
        if (item == null) {
            return;
        }
        ImageLoadBuilder.getInstance(view).setImageUrl(isEnabled(enable) ? item.getImgUrl1() : item.getImgUrl2()).load();
    }

    public static void bindTabCountText(TextView view, ObservableBoolean enable, TabModel.TabRowModel item) {
        view.setSelected(isEnabled(enable));
    }

    public static void bindTabTitleText(TextView view, ObservableBoolean enable, TabModel.TabRowModel item) {
        view.setSelected(isEnabled(enable));
    }

    private static boolean isEnabled(ObservableBoolean enable) {
        return enable != null && enable.get();
    }
}
