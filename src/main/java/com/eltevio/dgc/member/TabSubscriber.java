/*
 * Applies full member-list pages. A successful response goes through applyTab, sets the member
 * title count and refreshes the adapter; an unsuccessful one stops loading and shows the server
 * message. Completion or error clears loading so scroll paging can resume.
 */
package com.eltevio.dgc.member;

import com.eltevio.api.ApiException;
import com.eltevio.api.ApiSubscriber;
import com.eltevio.dgc.entity.api.MemberTab;

class TabSubscriber extends ApiSubscriber<MemberTab> {
    final MemberSearchFragment fragment;

    TabSubscriber(MemberSearchFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResult(MemberTab tab) {
        fragment.listView.setPullLoadEnable(true);
        fragment.listView.setPullRefreshEnable(true);
        if (tab.isRet()) {
            fragment.applyTab(tab);
            // The member count comes from the server's user_count, not from the rows loaded, so
            // the title shows the total from the first page on.
            fragment.adapter.setMemberCount(tab.getUser_count());
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.listView.stopLoading();
            // Empty error text replaces the loading hint that TabLoadingAction set.
            fragment.listView.setDataError("");
            fragment.showToast(tab.getMsg());
        }
    }

    @Override
    protected void onError(ApiException e) {
        fragment.loading = false;
        fragment.showToast(e.getErrorMsg());
        fragment.listView.setPullLoadEnable(true);
        fragment.listView.setPullRefreshEnable(true);
        fragment.listView.stopLoading();
    }

    @Override
    public void onCompleted() {
        fragment.loading = false;
    }

    @Override
    public void onNext(MemberTab result) {
        handleResult(result);
    }
}
