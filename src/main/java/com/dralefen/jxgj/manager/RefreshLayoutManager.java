/*
 * Connects a SmartRefreshLayout to page-based loading. Pull-to-refresh and load-more gestures
 * become onData calls carrying a page number, a page size of 20 and a refresh flag. The page
 * counter is shared state: it is reset to 1 on refresh and advanced before each load-more request.
 * After data arrives, the caller uses finishRefresh, setLoadPage and setEmpty to end the
 * animations, mark the last page and show an empty view.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dralefen.jxgj.R;

import java.util.List;

public class RefreshLayoutManager<T> implements OnRefreshListener, OnLoadMoreListener {
    private int pageSize = 20;
    /**
     * Pages count from 1, and a refresh always requests page 1.
     */
    private int page = 1;

    private Context mContext;
    private SmartRefreshLayout refreshLayout;
    private OnLoadDataListener onLoadDataListener;

    public RefreshLayoutManager(Context mContext, SmartRefreshLayout refreshLayout) {
        this.mContext = mContext;
        this.refreshLayout = refreshLayout;
        initLayout();
    }

    private void initLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the no-more-data flag first lets load-more work again after an earlier last
        // page was reached.
        refreshLayout.resetNoMoreData();
        page = 1;
        if (onLoadDataListener != null) onLoadDataListener.onData(page, pageSize, true, this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多
        page++;
        // The page is advanced before the callback, so it already holds the requested page; the
        // second load-more after a refresh asks for page 3.
        if (onLoadDataListener != null) onLoadDataListener.onData(page, pageSize, false, this);
    }

    /**
     * 设置加载页数 即总页数
     */
    public void setLoadPage(int loadpage) {
        // Reaching or passing the total ends loading: with a total of 3, after two load-mores page
        // is 3 and further load-more is disabled.
        if (page >= loadpage) {
            finishLoadMore();
        }
    }

    private void finishLoadMore(){//加载 完成显示~没有更多数据啦 提示
        if (refreshLayout != null)
            refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 结束刷新
     */
    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 设置空布局
     */
    public void setEmpty(BaseQuickAdapter mAdapter, List<?> list) {
        // Only a null or empty list installs the empty view. The layout is inflated against
        // refreshLayout for its layout params but is not attached to it.
        if (mAdapter != null && (list ==null || list.size() <= 0)) {
            View emptyLayout = LayoutInflater.from(mContext).inflate(R.layout.empty_layout, refreshLayout, false);
            mAdapter.setEmptyView(emptyLayout);
        }
    }

    public void setOnLoadDataListener(OnLoadDataListener onLoadDataListener) {
        this.onLoadDataListener = onLoadDataListener;
    }

    public interface OnLoadDataListener {
        /**
         *
         * @param page      当前页码
         * @param pageSize  每页条数
         * @param refresh   是否是初始化或刷新状态 是则需要清空之前的数据
         * @param manager   刷新控制器.即当前controller
         */
        void onData(int page, int pageSize, boolean refresh, RefreshLayoutManager manager);
    }
}
