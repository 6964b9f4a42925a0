/*
 * Supplies the app's Glide configuration as an AppGlideModule. Manifest module parsing is turned
 * off, while component registration and builder options both keep the superclass defaults.
 */
package com.velbenor.common.lib.imagedownload;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

public final class CustomGlideModule extends AppGlideModule {

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from scanning AndroidManifest metadata for GlideModule
        // entries.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }
}
