/*
 * Shows the system-notice list. initData takes the url argument and starts the first load, and
 * each load chains a cache read and a network page into one stream that SystemLoadingAction and
 * SystemMessageSubscriber handle. Paging state lives in the base class, so refresh and load-more
 * only change pageIndex and call loadData again.
 */
package com.eltevio.dgc.activity.message.feed;

import android.os.Bundle;
import android.view.View;

import com.eltevio.api.ApiServiceFactory;
import com.eltevio.api.RxSchedulers;
import com.eltevio.api.lifecycle.FragmentEvent;
import com.eltevio.cache.CacheHelper;
import com.eltevio.dgc.activity.message.adapter.SystemMessageAdapter;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.util.prefs.UserPrefs;
import com.eltevio.dgc.widget.custom.LoadingDialog;

import ibuger.shuyangcom.R;

import rx.Observable;

/**
 * 系统通知 二级Tab 列表
 */
public class SystemMessageFragment extends BaseSectionListFragment {

    SystemMessageAdapter adapter;
    LoadingDialog loadingDialog;

    private String requestUrl;

    public SystemMessageFragment() {
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        loadingDialog = new LoadingDialog(getActivity());
        adapter = new SystemMessageAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            url = getArguments().getString("url");
            // The cache key is the url with the user id appended, so each user's cached data is
            // kept apart.
            requestUrl = url + UserPrefs.getInstance().getUid();
            loadData(true);
        }
    }

    @Override
    public void loadData(boolean showLoadingDialog) {
        // concat subscribes to the network call only after the cache stream finishes, so the
        // subscriber may receive a cached item first and then the fresh page, each through
        // handleResult. doOnSubscribe sits after the scheduler transformer, so the dialog action
        // runs on the thread that calls subscribe.
        Observable.concat(CacheHelper.readCache(showLoadingDialog, requestUrl, SystemInfoApi.class),
                createObservable(url))
                .compose(CacheHelper.writeCache(refreshing, requestUrl))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.getIoToMain())
                .doOnSubscribe(new SystemLoadingAction(this, showLoadingDialog))
                .subscribe(new SystemMessageSubscriber(this));
    }

    private Observable<SystemInfoApi> createObservable(String url) {
        // The offset is pageIndex * 10 and the page size is 10, so pageIndex 2 passes 20 and 10.
        return ApiServiceFactory.getApiService().getSystemInfoList(UserPrefs.getInstance().getUid(), getAppContext().getString(R.string.ibg_kind), pageIndex * 10, 10);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static SystemMessageFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);

        SystemMessageFragment fragment = new SystemMessageFragment();
        fragment.setUserVisibleHint(true);
        fragment.setArguments(args);
        return fragment;
    }

}
