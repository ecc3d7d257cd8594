/*
 * Runs when a trends request is subscribed and shows the fragment's loading dialog only when the
 * load asked for one; TrendsSubscriber hides the dialog on completion or error.
 */
package com.eltevio.dgc.activity.message.feed;

import ibuger.shuyangcom.R;

import rx.functions.Action0;

class TrendsLoadingAction implements Action0 {
    final TrendsFragment fragment;
    final boolean showLoading;

    TrendsLoadingAction(TrendsFragment fragment, boolean showLoading) {
        this.fragment = fragment;
        this.showLoading = showLoading;
    }

    @Override
    public void call() {
        if (showLoading) {
            fragment.loadingDialog.showLoading(fragment.getString(R.string.oc_x_list_view_loading));
        }
    }
}
