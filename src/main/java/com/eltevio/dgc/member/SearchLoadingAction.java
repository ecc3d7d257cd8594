/*
 * Runs when a search request is subscribed. It marks the fragment as loading, which blocks
 * scroll-triggered paging, and puts the loading hint text into the list.
 */
package com.eltevio.dgc.member;

import ibuger.shuyangcom.R;

import rx.functions.Action0;

class SearchLoadingAction implements Action0 {
    final MemberSearchFragment fragment;

    SearchLoadingAction(MemberSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.loading = true;
        fragment.listView.setDataError(fragment.getString(R.string.xlistview_header_hint_loading));
    }
}
