/*
 * Stand-in for the waychel tools library's XListView, which no registry serves: a ListView whose
 * footer shows the load-more hint. A pull down at the top calls onRefresh; a tap on the footer,
 * while loading more is enabled, calls onLoadMore.
 */
package com.waychel.tools.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

public class XListView extends ListView {
    private static final String HINT_MORE = "点击加载更多";
    private final TextView footer;
    private IXListViewListener listener;
    private boolean pullRefresh = true;
    private boolean pullLoad = true;
    private float downY;

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setMinHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        footer.setOnClickListener(v -> {
            if (pullLoad && listener != null) {
                footer.setText("加载中…");
                listener.onLoadMore();
            }
        });
        addFooterView(footer);
        stopLoading();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP && pullRefresh && listener != null
                && getFirstVisiblePosition() == 0 && ev.getY() - downY > getHeight() / 4f) {
            listener.onRefresh();
        }
        return super.onTouchEvent(ev);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefresh = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoad = enable;
        stopLoading();
    }

    public void stopRefresh() {
        stopLoading();
    }

    public void stopLoadMore() {
        stopLoading();
    }

    /**
     * Ends a refresh or a load more: the footer shows the load-more hint while that is enabled.
     */
    public void stopLoading() {
        footer.setText(pullLoad ? HINT_MORE : "");
    }

    public void setDataError(String msg) {
        footer.setText(msg);
    }

    public void showNoData() {
        footer.setText("暂无数据");
    }

    public void setLoadMoreHint(String hint, boolean enable) {
        pullLoad = enable;
        footer.setText(hint);
    }
}
