/*
 * Loads an image from a URL or a drawable resource into an ImageView through Glide. The request is
 * tied to the view's own context, so that context's lifecycle governs the load.
 */
package com.dralefen.jxgj.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Glide通用工具类
 */

public class GlideUtils {

    public static void showImg(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    public static void showImg(ImageView imageView, int resId) {
        Glide.with(imageView.getContext())
                .load(resId)
                .into(imageView);
    }
}
