/*
 * Resolves data-binding objects for the two layouts in CoreResources.layout. A layout resource id
 * is first mapped through layoutIds to a small local code. The view's tag must then equal the
 * expected "layout/<name>_0" string before the matching binding class is built. getLayoutId works
 * in the opposite direction, from tag string to resource id. collectDependencies hands back the
 * base adapters mapper alongside this one.
 */
package com.ralnomex.ecomm.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.DialogCorePopupWebviewBinding;
import app.databinding.ViewVideoThumbnailBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * "not a layout of this mapper".
     */
    final static int LAYOUT_DIALOGCOREPOPUPWEBVIEW = 1;
    final static int LAYOUT_VIEWVIDEOTHUMBNAIL = 2;
    private static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(CoreResources.layout.dialog_core_popup_webview, LAYOUT_DIALOGCOREPOPUPWEBVIEW);
        layoutIds.put(CoreResources.layout.view_video_thumbnail, LAYOUT_VIEWVIDEOTHUMBNAIL);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new list is built on each call, and it always holds exactly this one mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpBrId = null;
        // Only BR id 0 is registered, as "_all"; any other id returns null because SparseArray.get
        // yields null for a missing key.
        tmpBrId = BrIdMap.brNames.get(localId);
        return tmpBrId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: CoreResources.layout.view_video_thumbnail gives 2 and reaches the thumbnail
        // case. Any other layout id gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view carries no tag cannot be checked, so this throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case LAYOUT_DIALOGCOREPOPUPWEBVIEW: {
                        // Only the exact tag string is accepted; any other tag throws
                        // IllegalArgumentException with the received value in the message.
                        if ("layout/dialog_core_popup_webview_0".equals(tag)) {
                            return new DialogCorePopupWebviewBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_core_popup_webview is invalid. Received: " + tag);
                    }
                    case LAYOUT_VIEWVIDEOTHUMBNAIL: {
                        if ("layout/view_video_thumbnail_0".equals(tag)) {
                            return new ViewVideoThumbnailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_video_thumbnail is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both return 0, meaning no layout. For example,
        // "layout/view_video_thumbnail_0" returns CoreResources.layout.view_video_thumbnail.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root variant: it returns null for null or empty input and for every layout here.
        // For a known layout it still throws first if the first view has no tag.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Holder class: Java class initialization builds brNames on its first access, not when the
     * mapper class loads.
     */
    private static class BrIdMap {
        static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    /**
     * Keys must match the tag strings compared in getDataBinder, or getLayoutId and getDataBinder
     * disagree about a layout.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/dialog_core_popup_webview_0", CoreResources.layout.dialog_core_popup_webview);
            sKeys.put("layout/view_video_thumbnail_0", CoreResources.layout.view_video_thumbnail);
        }
    }
}
