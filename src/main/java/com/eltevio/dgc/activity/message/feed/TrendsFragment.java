/*
 * Shows one of the activity-feed lists. The url argument both keys the cache and selects the API
 * call that fetches pages: either the praise list or the user feed. initData rejects an empty url
 * with a toast and otherwise starts the first load. Each load concatenates a cached copy with a
 * network page and hands them to TrendsLoadingAction and TrendsSubscriber.
 */
package com.eltevio.dgc.activity.message.feed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.eltevio.api.ApiServiceFactory;
import com.eltevio.api.RxSchedulers;
import com.eltevio.api.lifecycle.FragmentEvent;
import com.eltevio.cache.CacheHelper;
import com.eltevio.dgc.adapter.TrendsAdapter;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.util.prefs.UserPrefs;
import com.eltevio.dgc.widget.custom.LoadingDialog;

import ibuger.shuyangcom.R;

import rx.Observable;

/**
 * 动态tab 二级
 */
public class TrendsFragment extends BaseSectionListFragment {
    TrendsAdapter adapter;
    LoadingDialog loadingDialog;
    private String requestUrl;

    public TrendsFragment() {
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        loadingDialog = new LoadingDialog(getActivity());
        adapter = new TrendsAdapter(getActivity());
        listView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            url = getArguments().getString("url");
            if (TextUtils.isEmpty(url)) {
                // No request is started when the url argument is null or empty.
                showToast("获取数据失败");
            } else {
                // The cache key is the url plus the user id, which keeps each user's cached pages
                // apart.
                requestUrl = url + UserPrefs.getInstance().getUid();
                loadData(true);
            }
        }
    }

    @Override
    public void loadData(boolean showLoadingDialog) {
        // Any cached item arrives before the network page, because concat waits for the cache
        // stream to finish. The stream is bound to the fragment until its DESTROY event.
        Observable.concat(CacheHelper.readCache(showLoadingDialog, requestUrl, TrendsInfo.class), createObservable(url))
                .compose(CacheHelper.writeCache(refreshing, requestUrl))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.getIoToMain())
                .doOnSubscribe(new TrendsLoadingAction(this, showLoadingDialog))
                .subscribe(new TrendsSubscriber(this));
    }

    private Observable<TrendsInfo> createObservable(String url) {
        // Compares the url with the praise-list url resource: a match fetches praise entries and
        // anything else fetches the user feed. Both use offset pageIndex * 10 with 10 per page, so
        // pageIndex 3 gives offset 30.
        return url.equals(getString(R.string.xn_user_praise_aware_url)) ?
                ApiServiceFactory.getApiService().getUserPraiseAware(UserPrefs.getInstance().getUid(), pageIndex * 10, 10) :
                ApiServiceFactory.getApiService().getUserFeedsSec(UserPrefs.getInstance().getUid(), pageIndex * 10, 10);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static TrendsFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);

        TrendsFragment fragment = new TrendsFragment();
        fragment.setUserVisibleHint(true);
        fragment.setArguments(args);
        return fragment;
    }

}
