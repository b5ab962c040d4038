/*
 * Builds views without a parent: an inflated XML layout, a blank full-width spacer of a given dp
 * height, and the shared empty-state layout.
 */
package com.dralefen.jxgj.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dralefen.jxgj.R;

/**
 * 通过加载xml文件，得到view
 */

public class LayoutInflaterUtils {

    public static View from(Context context, int resource) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
       // With a null root, the layout's own root layout_* attributes are not applied, so the
       // parent the caller adds the view to decides its size.
       return layoutInflater.inflate(resource,null,false);
    }

   public static View spaceView(Context context,float height) {
       LinearLayout space = new LinearLayout(context);
       LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
               ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(height));
       space.setLayoutParams(params);
       return space;
   }

   public static View emptyView(Context context) {
        return LayoutInflaterUtils.from(context, R.layout.empty_layout);
   }
}
