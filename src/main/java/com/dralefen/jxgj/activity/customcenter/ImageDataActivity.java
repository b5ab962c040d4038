/*
 * Shows a customer's image records as tabs, one PhotoRecordFragment for each record type the user
 * may view, and lets the header's right button open CheckPhotosAddActivity for the selected tab's
 * type. initView reads customerNo and asks PermissionMenuManager for four view flags. In that
 * callback it builds three lists in step (titles, fragments and record types) and hands the first
 * two to initFragment. tabRecordTypes is the state the other methods share:
 * onRightBtnClickListener and checkBtn both look up the current tab in it, so they only act on a
 * real tab once the permission callback has filled it. checkBtn runs a second permission check for
 * each tab to show or hide the right button.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.receivepatient.CheckPhotosAddActivity;
import com.dralefen.jxgj.adapter.TabPagerAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.fragment.PhotoRecordFragment;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageDataActivity extends BaseActivity implements OnTabSelectListener {

    @BindView(R.id.st_layout)
    SlidingTabLayout st_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * customerNo comes from the "customerNo" bundle key and is sent to every fragment and add
     * screen. driveNo is never reassigned in this class, so "0" goes out as drive_no with every
     * add request.
     */
    private String customerNo, driveNo = "0";
    /**
     * Holds record types in tab order: entry i is the record type shown by tab i. It is the only
     * link from a pager position back to a record type.
     */
    private List<Integer> tabRecordTypes = new ArrayList<>();

    @Override
    protected void initView() {
        setHeaderTitle("图像资料");
        setRightText("新增");
        Bundle bundle = getBundle();
        // With no bundle, customerNo stays null and is passed on as a null customer_no.
        if (bundle != null) {
            customerNo = bundle.getString("customerNo");
        }
        List<String> titleBarList = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Reset here so that the types appended in the callback match only the tabs built by this
        // call.
        tabRecordTypes = new ArrayList<>();
        // The branches below assume the i-th flag answers the i-th menu code passed at the end:
        // MOUTH_RECORD for 口内/外照, XRADIAL_RECORD for X射线, CHECK_RECORD for 检查设计单,
        // INFORMED_CONSENT for 知情同意书. Reordering the codes means reordering the branches.
        PermissionMenuManager.getInstance().checkPermission(this, new OnMenuListener() {
                    @Override
                    public void onPermission(List<Boolean> list) {
                        // On a null or empty flag list, initFragment is never called. The pager
                        // then gets no adapter, and checkBtn never runs, so the right button keeps
                        // its existing visibility.
                        if (list!=null&&list.size()>0){
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i)){
                                    // Tab order follows flag order, not record_type. If only the
                                    // second and fourth flags are true, the tabs are X射线 and
                                    // 知情同意书, and tabRecordTypes is [2, 4].
                                    if (i==0){//设为口内/外照图像资料
                                        titleBarList.add("口内/外照");
                                        PhotoRecordFragment fragment = new PhotoRecordFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("customer_no",customerNo);
                                        bundle.putInt("record_type",Contans.RECORD_ORAL_CAVITY);
                                        bundle.putInt("from_type",Contans.PHOTO_RECORD_FROM_TYPE_CUSTOMER);
                                        tabRecordTypes.add(Contans.RECORD_ORAL_CAVITY);
                                        fragment.setArguments(bundle);
                                        fragments.add(fragment);
                                    }else if (i==1){//设为X射线 图像资料
                                        titleBarList.add("X射线");
                                        PhotoRecordFragment fragment = new PhotoRecordFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("customer_no",customerNo);
                                        bundle.putInt("record_type",Contans.RECORD_XRAY);
                                        bundle.putInt("from_type",Contans.PHOTO_RECORD_FROM_TYPE_CUSTOMER);
                                        tabRecordTypes.add(Contans.RECORD_XRAY);
                                        fragment.setArguments(bundle);
                                        fragments.add(fragment);
                                    }else  if (i==2){//设为检查设计单图像资料
                                        titleBarList.add("检查设计单");
                                        PhotoRecordFragment fragment = new PhotoRecordFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("customer_no",customerNo);
                                        bundle.putInt("record_type",Contans.RECORD_CHECKPHOTO);
                                        bundle.putInt("from_type",Contans.PHOTO_RECORD_FROM_TYPE_CUSTOMER);
                                        tabRecordTypes.add(Contans.RECORD_CHECKPHOTO);
                                        fragment.setArguments(bundle);
                                        fragments.add(fragment);
                                    }else if (i==3){//设为知情同意书图像资料
                                        titleBarList.add("知情同意书");
                                        PhotoRecordFragment fragment = new PhotoRecordFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("customer_no",customerNo);
                                        bundle.putInt("record_type",Contans.INFORMED_CONSENT);
                                        bundle.putInt("from_type",Contans.PHOTO_RECORD_FROM_TYPE_CUSTOMER);
                                        tabRecordTypes.add(Contans.INFORMED_CONSENT);
                                        fragment.setArguments(bundle);
                                        fragments.add(fragment);
                                    }
                                }
                            }

                            // The adapter is built once, after every flag is handled, so titles,
                            // fragments and tabRecordTypes have equal length.
                            initFragment(titleBarList,fragments);
                        }
                    }
                }
                , PermissionCode.MOUTH_RECORD
                , PermissionCode.XRADIAL_RECORD
                , PermissionCode.CHECK_RECORD
                , PermissionCode.INFORMED_CONSENT);
    }

    /**
     * Turns the title list into the array TabPagerAdapter takes, attaches the adapter, binds the
     * tab strip to the pager and registers this activity for tab clicks. checkBtn(0) sets the
     * right button for the first tab, because no tab click has happened yet. With zero tabs,
     * checkBtn(0) does nothing, since tabRecordTypes is empty.
     */
    public void initFragment(List<String> titleBarList, ArrayList<Fragment> fragments) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                titleBarList.toArray(new String[titleBarList.size()]), fragments);
        viewpager.setAdapter(adapter);
        st_layout.setViewPager(viewpager);
        st_layout.setOnTabSelectListener(this);
        checkBtn(0);
    }

    public ArrayList<Fragment> getFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PhotoRecordFragment());
        fragments.add(new PhotoRecordFragment());
        fragments.add(new PhotoRecordFragment());
        return fragments;
    }

    @Override
    protected void initData() {

    }



    /**
     * Opens CheckPhotosAddActivity for the current tab. Each branch sends the same three extras
     * (customer_no, drive_no and record_type) and differs only in the record type it passes.
     * Nothing happens if the pager is not bound.
     */
    @Override
    protected void onRightBtnClickListener() {
        if (viewpager != null) {
            int currentItem = viewpager.getCurrentItem();
            // tabs exist only for permitted record types, so map the tab back to its record type's slot
            if (tabRecordTypes != null && currentItem < tabRecordTypes.size()) {
                int recordType = tabRecordTypes.get(currentItem);
                // Turns the tab's record_type back into the slot index used below:
                // RECORD_ORAL_CAVITY→0, RECORD_XRAY→1, RECORD_CHECKPHOTO→2, anything else →3. With
                // tabRecordTypes [2, 4], tab 1 gives record type 4, which is slot 3. If the tab
                // index is past the list, the raw tab index is used as the slot.
                currentItem = recordType == Contans.RECORD_ORAL_CAVITY ? 0 : recordType == Contans.RECORD_XRAY ? 1 : recordType == Contans.RECORD_CHECKPHOTO ? 2 : 3;
            }
            //record_type 1 检查设计单 2X射线 3口内/外照 4知情同意书
            if (currentItem == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("customer_no", customerNo);
                bundle.putString("drive_no", driveNo);
                bundle.putInt("record_type", Contans.RECORD_ORAL_CAVITY);
                UIHelper.showCommonBundleActivity(this, bundle, CheckPhotosAddActivity.class);
            } else if (currentItem == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("customer_no", customerNo);
                bundle.putString("drive_no", driveNo);
                bundle.putInt("record_type", Contans.RECORD_XRAY);
                UIHelper.showCommonBundleActivity(this, bundle, CheckPhotosAddActivity.class);
            } else if (currentItem == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("customer_no", customerNo);
                bundle.putString("drive_no", driveNo);
                bundle.putInt("record_type", Contans.RECORD_CHECKPHOTO);
                UIHelper.showCommonBundleActivity(this, bundle, CheckPhotosAddActivity.class);
            } else if (currentItem == 3) {
                Bundle bundle = new Bundle();
                bundle.putString("customer_no", customerNo);
                bundle.putString("drive_no", driveNo);
                bundle.putInt("record_type", Contans.INFORMED_CONSENT);
                UIHelper.showCommonBundleActivity(this, bundle, CheckPhotosAddActivity.class);
            }
        }
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_data;
    }

    /**
     * Each tab click re-runs the add-permission check, so the right button follows the selected
     * record type.
     */
    @Override
    public void onTabSelect(int position) {
        checkBtn(position);
    }

    @Override
    public void onTabReselect(int i) {

    }
    /**
     * Shows the right button only when the user may add records of the tab's type. A position
     * outside tabRecordTypes, or an empty list, leaves the button unchanged.
     */
    public void checkBtn(int position){
        Log.e("position",""+position);
        if (this.tabRecordTypes!=null&&this.tabRecordTypes.size()>0&&position<tabRecordTypes.size()){
            Integer recordType = tabRecordTypes.get(position);
            // record_type maps to a menu code as RECORD_CHECKPHOTO→IMAGE_DATA_ADD_C,
            // RECORD_XRAY→IMAGE_DATA_ADD_X, RECORD_ORAL_CAVITY→IMAGE_DATA_ADD_M,
            // INFORMED_CONSENT→IMAGE_DATA_ADD_I. Any other value keeps IMAGE_DATA_ADD_C.
            String menuCode=PermissionCode.IMAGE_DATA_ADD_C;
            if (recordType==Contans.RECORD_CHECKPHOTO){
                menuCode=PermissionCode.IMAGE_DATA_ADD_C;
            }else if (recordType==Contans.RECORD_XRAY){
                menuCode = PermissionCode.IMAGE_DATA_ADD_X;
            }else if (recordType==Contans.RECORD_ORAL_CAVITY){
                menuCode=PermissionCode.IMAGE_DATA_ADD_M;
            }else if (recordType==Contans.INFORMED_CONSENT){
                menuCode = PermissionCode.IMAGE_DATA_ADD_I;
            }
            // The answer arrives through the listener. ll_right becomes VISIBLE when the
            // permission is granted and GONE otherwise. For example, a tab whose type is
            // RECORD_XRAY checks IMAGE_DATA_ADD_X.
            PermissionMenuManager.getInstance().checkPermission(this, menuCode, new OnMenuListener() {
                        @Override
                        public void onPermission(boolean isPermission) {
                            ll_right.setVisibility(isPermission?View.VISIBLE:View.GONE);
                        }
                    }
            );
        }
    }
}
