/*
 * Base for the app's fragments. onCreateView inflates the layout and calls initView before the
 * view is returned, and onViewCreated then calls initData. onDestroy publishes DESTROY on a
 * subject that bindUntilEvent streams wait on, so requests started in initData end when the
 * fragment is destroyed.
 */
package com.eltevio.dgc.activity.basic;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.eltevio.api.lifecycle.FragmentEvent;
import com.eltevio.dgc.App;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Inflates getLayoutId(), hands the view to initView, then calls initData.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * A subject with no replay: a stream bound after DESTROY was emitted never sees it.
     */
    private final PublishSubject<FragmentEvent> lifecycle = PublishSubject.create();

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        // Emitted before super.onDestroy, so bound streams end before the fragment's own teardown.
        lifecycle.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    /**
     * Ends the stream when the fragment reaches event, so no reply reaches a destroyed screen.
     */
    public <T> Observable.Transformer<T, T> bindUntilEvent(FragmentEvent event) {
        // Only the chosen event ends the stream, and takeUntil also unsubscribes upstream,
        // dropping the pending request.
        return observable -> observable.takeUntil(lifecycle.filter(e -> e == event));
    }

    public void showToast(String msg) {
        Toast.makeText(getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Uses the application context, not the activity, so a toast can be shown even when
     * getActivity would be null.
     */
    public Context getAppContext() {
        return App.getInstance();
    }
}
