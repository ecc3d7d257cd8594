/*
 * Base for the message feed tabs: it connects the pull-to-refresh list's refresh and load-more
 * callbacks to the subclass's loadData. It also holds the page number and the refreshing flag that
 * subclasses and their subscribers read to decide whether a result replaces the rows or is added
 * after them.
 */
package com.eltevio.dgc.activity.message.feed;

import android.view.View;

import com.eltevio.dgc.activity.basic.BaseFragment;
import com.waychel.tools.widget.listview.XListView;

import ibuger.shuyangcom.R;

/**
 * 二级Tab 列表基类
 */
public abstract class BaseSectionListFragment extends BaseFragment implements XListView.IXListViewListener {


    public String url;
    /**
     * Subscribers replace the rows when this is true and append when it is false; it starts true,
     * so the first load replaces.
     */
    public boolean refreshing = true;
    protected XListView listView;

    public int pageIndex;

    @Override
    public void initView(View view) {
        listView = (XListView) view.findViewById(R.id.section_list_view);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_section;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public void onRefresh() {
        pageIndex = 0;
        refreshing = true;
        // Load-more stays off until a subscriber receives a result or an error and switches it
        // back on.
        listView.setPullLoadEnable(false);
        loadData(false);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        refreshing = false;
        loadData(false);
    }

    public abstract void loadData(boolean showLoadingDialog);
}
