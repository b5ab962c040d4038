/*
 * Lets the user drill down a tree of visit channels, one fragment per level. Each level loads the
 * children of its channel id, starting from "0", and shows them as a single-choice list. A tap
 * records the choice in a shared receipt. After a short delay, it then opens another level for the
 * tapped channel's sub-channels, hands the receipt back through receipet, or opens
 * VisitChannelSearchFragment. The receipt and the no_search flag travel down through each new
 * fragment's arguments.
 */
package com.dralefen.jxgj.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.ListSelecteAdapter;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.bean.VisitChannelBean;
import com.dralefen.jxgj.bean.VisitChannelReceiptBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.LayoutInflaterUtils;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisitChannelFragment extends BaseMutistageFragment {

    /**
     * The id whose children this level lists; "0" is used when no channel_id argument is given.
     */
    private String channelId = "0";
    @BindView(R.id.recyclerview) RecyclerView recyclerView;
    private ListSelecteAdapter adapter;
    /**
     * Replaced by each successful load; tap positions index into it.
     */
    private List<VisitChannelBean> listData = new ArrayList<>();
    private VisitChannelReceiptBean receiptBean = new VisitChannelReceiptBean();
    /**
     * Names chosen on earlier levels, taken from the incoming receipt; empty when no receipt
     * arrives.
     */
    private String channelNames = "";
    // when true, the channel search page is skipped
    private boolean no_search = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visit_channel_layout;
    }

    @Override
    protected void initView(View view) {
        setTitle("来诊渠道");
        Bundle arguments = getArguments();
        if(arguments != null) {
            no_search = arguments.getBoolean("no_search",no_search);
            channelId = arguments.getString("channel_id",channelId);
            // A receipt argument carries the choices of earlier levels; when it is absent, a fresh
            // receipt is created so the tap handler never sees null.
            receiptBean = (VisitChannelReceiptBean) arguments.getSerializable("receipt");
            if(receiptBean != null) {
                channelNames = receiptBean.getAcceptsChannelsName();
            } else {
                receiptBean = new VisitChannelReceiptBean();
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ListSelecteAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setSingle(true);
        adapter.setOnItemListener(new OnItemListener() {
            @Override
            public void onClick(int index, Object object) {
                // A position with no matching entry in listData is ignored.
                if(index >= listData.size()){
                    return;
                }

                VisitChannelBean visitChannelBean = listData.get(index);
                // Whether the tapped channel has sub-channels decides which branch runs after the
                // delay.
                List acceptsList = visitChannelBean.getAcceptsChannelsListQueryResultDTOList();

                SelectItemBean item = (SelectItemBean) object;

                receiptBean.setAcceptsChannelsId(item.getId());
                // The full name is built as a dash-joined path: picking B on a level that received
                // A gives A-B, and picking A on the first level gives just A.
                if(TextUtils.isEmpty(channelNames)) {
                    receiptBean.setAcceptsChannelsName(item.getName());
                } else {
                    receiptBean.setAcceptsChannelsName(channelNames + "-" + item.getName());
                }

                // The tapped channel's type is stored as the inviter user type, and it also picks
                // the branch below.
                receiptBean.setInviterUserType(visitChannelBean.getChannelsType());

                // The next step runs POSTDELAYED ms after the tap, on the looper of the current
                // thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // A channel with sub-channels opens a new level listing its children,
                        // passing on the same receipt and no_search flag.
                        if(acceptsList != null && acceptsList.size() > 0) {
                            VisitChannelFragment visitChannelFragment = new VisitChannelFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("channel_id",item.getId());
                            bundle.putSerializable("receipt",receiptBean);
                            bundle.putBoolean("no_search",no_search);
                            visitChannelFragment.setArguments(bundle);
                            nextFragment(visitChannelFragment);
                        } else {
                            // channel type 0 or no_search: return the selection directly
                            if(visitChannelBean.getChannelsType() == 0 || no_search) {
                                receipet(receiptBean);
                            } else {
                                // Otherwise the search page receives the tapped channel and the
                                // receipt to finish the choice.
                                VisitChannelSearchFragment visitChannelSearchFragment = new VisitChannelSearchFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("visit_channel_info", visitChannelBean);
                                bundle.putSerializable("receipt",receiptBean);
                                visitChannelSearchFragment.setArguments(bundle);
                                nextFragment(visitChannelSearchFragment);
                            }
                        }

                    }
                },Contans.POSTDELAYED);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    public void getData() {
        Map<String, String> map = new HashMap<>();
        // The id selects which level of the tree the server returns.
        map.put("id",channelId);
        HttpRequest.init(getContext()).post("https://api.app.example/app/acceptschannels/list").setMap(map).setClazz(VisitChannelBean.class).excute(new HttpCallBack() {
            @Override
            public void success(Object result) {
                listData = (List<VisitChannelBean>) result;

                List<SelectItemBean> selectItemList = new ArrayList<>();

                if(listData != null && listData.size() > 0) {
                    // Each channel becomes a SelectItemBean with its id and name, in the same
                    // order, so list positions line up with listData.
                    for (VisitChannelBean bean: listData) {
                        selectItemList.add(new SelectItemBean(bean.getId(),bean.getName()));
                    }
                }

                // A load that yields no channels shows the empty view, which is set before
                // setNewData.
                if(selectItemList.size() <= 0) {
                    adapter.setEmptyView(LayoutInflaterUtils.emptyView(getContext()));
                }

                adapter.setNewData(selectItemList);
            }

            @Override
            public void failed(int code, String msg) {
                // On failure only the message is toasted, and the previous list stays.
                ToastUtil.showToast(msg);
            }
        });
    }
}
