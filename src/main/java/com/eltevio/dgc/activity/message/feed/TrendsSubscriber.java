/*
 * Applies activity-feed pages to the fragment. A successful result replaces the rows on refresh
 * and appends them on load-more, and a short or empty page ends paging by clearing the load-more
 * hint.
 */
package com.eltevio.dgc.activity.message.feed;

import com.eltevio.api.ApiException;
import com.eltevio.api.ApiSubscriber;
import com.eltevio.dgc.entity.TrendsInfo;

class TrendsSubscriber extends ApiSubscriber<TrendsInfo> {
    final TrendsFragment fragment;

    TrendsSubscriber(TrendsFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResult(final TrendsInfo info) {
        fragment.listView.setPullLoadEnable(true);
        if (info.isRet()) {
            if (fragment.refreshing) {
                fragment.listView.stopRefresh();
                fragment.adapter.setList(info.getList());
            } else {
                fragment.listView.stopLoadMore();
                fragment.adapter.addList(info.getList());
            }
        } else {
            fragment.listView.stopLoading();
        }
        // Fewer than 10 rows means the page was not full, so no further page is expected; for
        // example, a load-more that returns 7 rows sets the hint. A null list reaches this branch
        // only through the no-data flag, because the size check is skipped.
        if (info.isNot_have() || (info.getList() != null && info.getList().size() < 10)) {
            fragment.listView.setLoadMoreHint("", false);
        }
    }

    @Override
    protected void onError(ApiException e) {
        fragment.showToast(e.getErrorMsg());
        // The dialog is hidden here too, because a stream that ends in onError never reaches
        // onCompleted.
        fragment.loadingDialog.hideLoading();
        fragment.listView.stopLoading();
        fragment.listView.setPullLoadEnable(true);
        fragment.listView.setDataError(e.getErrorMsg());
        // The failed page is asked for again on the next load more.
        if (!fragment.refreshing) {
            // For example, a failed load-more of page 3 moves pageIndex back to 2, so the next
            // load-more asks for page 3 again; a refresh is left at page 0.
            fragment.pageIndex--;
        }
    }

    @Override
    public void onCompleted() {
        fragment.loadingDialog.hideLoading();
    }

    @Override
    public void onNext(TrendsInfo result) {
        handleResult(result);
    }
}
