/*
 * Holds one shared table of display data and copies it into a view's three text fields and three
 * image fields. Callers set the table with setData and then call bindViews. Text entries are
 * Strings under "text1" to "text3". Image entries are nested tables under "image1" to "image3",
 * holding a "filename" String or a "data" Bitmap.
 */
package com.dream.magic.fido.authenticator;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltato.etc.ResourceUtil;

import java.util.Hashtable;

public final class ViewBinder
{
    private static ViewBinder instance = null;
    private Hashtable<String, Object> data = null;

    /**
     * The single instance is created lazily on first use, and every caller after that shares it
     * and its table.
     */
    public static ViewBinder getInstance()
    {
        if (instance == null)
            instance = new ViewBinder();
        return instance;
    }

    /**
     * Returns null when the outer key is absent. The cast assumes the entry is itself a table.
     */
    private Object lookup(String key, String field)
    {
        Object value = null;
        if (this.data.containsKey(key))
            value = ((Hashtable)this.data.get(key)).get(field);
        return value;
    }

    /**
     * A non-String value under the key causes a ClassCastException, which bindViews catches.
     */
    private String getText(String key)
    {
        return (String)this.data.get(key);
    }

    public final void setData(Hashtable<String, Object> table)
    {
        // Stores the caller's table reference as given, so later changes to that table are seen by
        // the next bindViews.
        this.data = table;
    }

    private Bitmap getBitmap(String key)
    {
        return (Bitmap)lookup(key, "data");
    }

    private String lookupString(String key, String field)
    {
        return (String)lookup(key, field);
    }

    public final void bindViews(Context context, View view)
    {
        // Any exception stops the remaining steps silently, and a failure while binding text
        // leaves all three images unbound.
        try
        {
            // With no table set, the view is left untouched.
            if (this.data != null)
            {
                ((TextView)view.findViewById(ResourceUtil.getIdRes(context, "text1"))).setText(getText("text1"));
                ((TextView)view.findViewById(ResourceUtil.getIdRes(context, "text2"))).setText(getText("text2"));
                ((TextView)view.findViewById(ResourceUtil.getIdRes(context, "text3"))).setText(getText("text3"));
                ImageView imageView1 = (ImageView)view.findViewById(ResourceUtil.getIdRes(context, "image1"));
                ImageView imageView2 = (ImageView)view.findViewById(ResourceUtil.getIdRes(context, "image2"));
                ImageView imageView3 = (ImageView)view.findViewById(ResourceUtil.getIdRes(context, "image3"));
                bindImage(context, "image1", imageView1);
                bindImage(context, "image2", imageView2);
                bindImage(context, "image3", imageView3);
            }
        }
        catch (Exception e)
        {
        }
    }

    // A named drawable resource takes precedence over bitmap data.
    private void bindImage(Context context, String key, ImageView imageView)
    {
        String str = lookupString(key, "filename");
        Bitmap bitmap = getBitmap(key);
        // When neither an entry nor its fields are present, the ImageView keeps whatever it showed
        // before.
        if (str != null)
            imageView.setImageResource(ResourceUtil.getDrawableRes(context, str));
        else if (bitmap != null)
            imageView.setImageBitmap(bitmap);
    }
}
