/*
 * An ImageView whose XML constructor attaches a ViewTouchListener bound to itself, so every
 * inflated instance gets that touch handling.
 */
package com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import listeners.ViewTouchListener;

public class ImageViews extends ImageView {
    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initTouchListener();
    }
    public final void initTouchListener() {
        setOnTouchListener(new ViewTouchListener(this));
    }
}
