/*
 * Runs when a full-list request is subscribed. It marks the fragment as loading, so scrolling
 * cannot start another page, and shows the loading hint in the list.
 */
package com.eltevio.dgc.member;

import ibuger.shuyangcom.R;

import rx.functions.Action0;

class TabLoadingAction implements Action0 {
    final MemberSearchFragment fragment;

    TabLoadingAction(MemberSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.loading = true;
        fragment.listView.setDataError(fragment.getString(R.string.xlistview_header_hint_loading));
    }
}
