/*
 * Applies system-notice results to the fragment's list and adapter. It uses the fragment's
 * refreshing flag to choose between replacing and appending rows, and hides the loading dialog
 * when the stream completes or fails.
 */
package com.eltevio.dgc.activity.message.feed;

import com.eltevio.api.ApiException;
import com.eltevio.api.ApiSubscriber;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.waychel.tools.log.Logger;

class SystemMessageSubscriber extends ApiSubscriber<SystemInfoApi> {
    final SystemMessageFragment fragment;

    SystemMessageSubscriber(SystemMessageFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResult(SystemInfoApi systemInfoApi) {
        Logger.debug("---MessageSystemFragment---systemInfoApi.getMsg()---" + systemInfoApi.getMsg());
        Logger.debug("---MessageSystemFragment---SystemInfoApi---" + systemInfoApi.toString());
        // Switches load-more back on for every result, successful or not, since onRefresh turns it
        // off.
        fragment.listView.setPullLoadEnable(true);
        if (systemInfoApi.isRet()) { //返回成功
            // A refresh replaces the adapter's rows; a load-more appends the new page after them.
            if (fragment.refreshing) {
                fragment.listView.stopRefresh();
                fragment.adapter.setList(systemInfoApi.getList());
            } else {
                fragment.listView.stopLoadMore();
                fragment.adapter.addList(systemInfoApi.getList());
            }
        } else { //返回出错信息
            fragment.listView.stopLoading();
            // When the response flags no data, the list shows its empty state; otherwise the
            // server's message becomes the load-more hint.
            if (systemInfoApi.isNot_have()) {
                fragment.listView.showNoData();
            } else {
                fragment.listView.setLoadMoreHint(systemInfoApi.getMsg() + "", false);
            }
        }
    }

    @Override
    protected void onError(ApiException e) {
        fragment.showToast(e.getErrorMsg());
        // The dialog is hidden here as well as in onCompleted, because a stream that ends in
        // onError never reaches onCompleted.
        fragment.loadingDialog.hideLoading();
        fragment.listView.stopLoading();
        fragment.listView.setPullLoadEnable(true);
        fragment.listView.setDataError(e.getErrorMsg());
        // The failed page is asked for again on the next load more.
        if (!fragment.refreshing) {
            fragment.pageIndex--;
        }
    }

    @Override
    public void onCompleted() {
        fragment.loadingDialog.hideLoading();
    }

    @Override
    public void onNext(SystemInfoApi result) {
        handleResult(result);
    }
}
