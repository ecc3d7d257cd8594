/*
 * Runs when a system-message request is subscribed and shows the fragment's loading dialog only if
 * the load asked for one; SystemMessageSubscriber hides the dialog again on completion or error.
 */
package com.eltevio.dgc.activity.message.feed;

import ibuger.shuyangcom.R;

import rx.functions.Action0;

class SystemLoadingAction implements Action0 {
    final SystemMessageFragment fragment;
    final boolean showLoading;

    SystemLoadingAction(SystemMessageFragment fragment, boolean showLoading) {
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
