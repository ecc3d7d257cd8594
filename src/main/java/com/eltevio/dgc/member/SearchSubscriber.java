/*
 * Applies search results to the fragment and notifies the adapter, or shows the server message
 * when the response is not successful. loading is cleared on completion or error, which allows
 * scroll paging again, and a failed page is rolled back.
 */
package com.eltevio.dgc.member;

import com.eltevio.api.ApiException;
import com.eltevio.api.ApiSubscriber;
import com.eltevio.dgc.entity.api.MemberSearch;

class SearchSubscriber extends ApiSubscriber<MemberSearch> {
    final MemberSearchFragment fragment;

    SearchSubscriber(MemberSearchFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResult(MemberSearch search) {
        // Pull refresh and load-more are switched back on for every response.
        fragment.listView.setPullLoadEnable(true);
        fragment.listView.setPullRefreshEnable(true);
        if (search.isRet()) {
            fragment.applySearch(search);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.listView.stopLoading();
            // Empty error text replaces the loading hint that SearchLoadingAction set.
            fragment.listView.setDataError("");
            fragment.showToast(search.getMsg());
        }
    }

    @Override
    protected void onError(ApiException e) {
        fragment.showToast(e.getErrorMsg());
        fragment.listView.setPullLoadEnable(true);
        fragment.listView.setPullRefreshEnable(true);
        fragment.listView.stopLoading();
        fragment.loading = false;
        // The failed page is asked for again on the next load more.
        if (fragment.pageIndex > 0) {
            fragment.pageIndex--;
        }
    }

    @Override
    public void onCompleted() {
        fragment.loading = false;
    }

    @Override
    public void onNext(MemberSearch result) {
        handleResult(result);
    }
}
