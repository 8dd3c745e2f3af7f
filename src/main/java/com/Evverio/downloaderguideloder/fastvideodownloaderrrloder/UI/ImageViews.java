package com.Evverio.downloaderguideloder.fastvideodownloaderrrloder.UI;

import android.content.Context;
import android.util.AttributeSet;

import i.m_2;

import listeners.ViewTouchListener;

/**
 * Image view that installs a ViewTouchListener on itself when it is inflated from XML.
 */
public class ImageViews extends m_2 {
    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initTouchListener();
    }
    public final void initTouchListener() {
        setOnTouchListener(new ViewTouchListener(ImageViews.this));
    }
}
