/*
 * Pages through a fixed list of LocalMedia items, showing each one in a zoomable PinchImageView.
 * For each page, instantiateItem picks the cropped, compressed or original path and loads it
 * through Glide as a bitmap. It also stores the view in an array indexed by position. destroyItem
 * uses that array to remove the view again, so both methods depend on the array staying aligned
 * with the list.
 */
package com.dralefen.jxgj.weight.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.entity.LocalMedia;
import com.dralefen.jxgj.view.PinchImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewpagerImageAdapter extends PagerAdapter {


    public Context mContext;
    /**
     * Sized once in the constructor to the list length; a position beyond that size would throw in
     * instantiateItem or destroyItem.
     */
    private ImageView[] mImageViews;
    private List<LocalMedia> imageList = new ArrayList<LocalMedia>();


    public ViewpagerImageAdapter(Context mContext, List<LocalMedia> imageList) {
        super();
        this.mContext = mContext;
        this.imageList = imageList;
        mImageViews = new ImageView[this.imageList.size()];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final PinchImageView imageView = new PinchImageView(mContext);

        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setAdjustViewBounds(true);

        // Saved by position so destroyItem can remove this exact view later.
        mImageViews[position] = imageView;
        LocalMedia localMedia = imageList.get(position);
        String url = "";
        // A cropped-only item uses the cut path, and any compressed item, cropped or not, uses the
        // compressed path; an item that is neither shows the original path.
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            // 裁剪过
            url = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            url = localMedia.getCompressPath();
        } else {
            // 原图
            url = localMedia.getPath();
        }
        // The bitmap arrives asynchronously, so the view is added empty and filled when Glide
        // delivers the image.
        Glide.with(mContext)
                .asBitmap()
                .load("" + url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);

                    }
                });


        container.addView(imageView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return imageView;
    }

    //继承PagerAdapter时，必须重写此方法
    @Override
    public int getCount() {
        // A null or empty list yields zero pages.
        if (imageList == null || imageList.size() <= 0) {
            return 0;
        } else {
            return imageList.size();
        }
    }

    //此方法用于判断显示的是否是同一张图片，这里我们将两个参数相比较返回即可
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mImageViews[position]);
    }

}
