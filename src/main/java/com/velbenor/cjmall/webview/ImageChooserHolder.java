/*
 * A holder that bundles an image chooser listener, a boolean flag and a path. It has only getters,
 * so the values given to the constructor are the only ones it ever carries.
 */
package com.velbenor.cjmall.webview;

import com.velbenor.cjmall.common.activity.BaseWebViewActivity;

public final class ImageChooserHolder {

    /**
     * The null and false defaults are always replaced by the constructor.
     */
    private BaseWebViewActivity.ImageChooserListener listener = null;

    private boolean flag = false;

    private String path;

    public ImageChooserHolder(
            BaseWebViewActivity.ImageChooserListener listener, boolean flag, String path
    ) {
        this.listener = listener;
        this.flag = flag;
        this.path = path;
    }

    public final String getPath() {
        return this.path;
    }

    public final BaseWebViewActivity.ImageChooserListener getListener() {
        return this.listener;
    }

    public final boolean isFlag() {
        return this.flag;
    }
}
