/*
 * Full-screen pager over a list of LocalMedia passed in the launching intent's bundle, with a
 * counter showing the current page as a one-based index over the total. initView reads the list
 * and start position and wires the counter; initData then builds the pager adapter from them, so
 * it relies on initView having run first.
 */
package com.dralefen.jxgj.weight.pictureselector;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PictureLookActivity extends BaseActivity {

    @BindView(R.id.tv_picture_size)
    TextView tv_picture_size;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<LocalMedia> mList = new ArrayList<>();
private  ViewpagerImageAdapter viewPagerAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_look;
    }



    private int position = 0;
    @Override
    protected void initView() {
        // The launcher must put the serializable list under data_list and the start index under
        // position inside the extra named bundle.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mList = (List<LocalMedia>) bundle.getSerializable("data_list");
        position = bundle.getInt("position");
        int size = 0;
        // A null or empty list shows a total of 0, for example 1/0 at position 0.
        if (null != mList &&mList.size()>0){
            size = mList.size();
        }
        tv_picture_size.setText(position + 1 + "/" + size);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page indexes are zero-based, so page 2 shows 3/n.
                tv_picture_size.setText(i + 1 + "/" + mList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.rl_z_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_z_back:
                onBackPressed();
                break;

        }

    }

    @Override
    protected void initData() {
         viewPagerAdapter = new ViewpagerImageAdapter(this, mList);
        viewpager.setAdapter(viewPagerAdapter);
        viewpager.setCurrentItem(position);
    }
    /**
     * Forces the pager's current item by writing mCurItem reflectively, then refreshes the adapter
     * and selects pInt normally; reflection failures are only printed, so the setCurrentItem call
     * still runs.
     */
    private void setDefaultItem(int pInt) {
        try {
            Field field = Class.forName("android.support.v4.view.ViewPager")
                    .getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewpager, pInt);// 设置当前的项

        } catch (Exception e) {
            e.printStackTrace();
        }
        viewPagerAdapter.notifyDataSetChanged();
        viewpager.setCurrentItem(pInt);
    }
}
