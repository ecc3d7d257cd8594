/*
 * Shows the app's member list with a search box as the list header, in one of two modes. The full
 * list is fetched page by page with a cache fallback; search mode shows keyword results. searching
 * picks the mode and the list handed to the adapter, and pageIndex is shared by both modes.
 * loading is set by the loading actions and cleared by the subscribers, so scroll-triggered paging
 * fires once per request. Scrolling also hides the soft keyboard, once, until the text or the
 * focus changes.
 */
package com.eltevio.dgc.member;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eltevio.api.ApiServiceFactory;
import com.eltevio.api.ApiSubscriber;
import com.eltevio.api.RxSchedulers;
import com.eltevio.api.lifecycle.FragmentEvent;
import com.eltevio.cache.CacheHelper;
import com.eltevio.dgc.activity.basic.BaseListFragment;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.MemberTab.MListBean;
import com.eltevio.dgc.entity.api.MemberTab.UserListBean;
import com.eltevio.dgc.util.prefs.UserPrefs;
import com.waychel.tools.widget.listview.XListView;

import ibuger.shuyangcom.R;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchFragment extends BaseListFragment implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, AbsListView.OnScrollListener, TextView.OnEditorActionListener, XListView.IXListViewListener {
    XListView listView;
    private EditText searchInput;
    private ImageView clearButton;
    /**
     * Rows of the full list, gathered across pages; when not searching, the adapter is given this
     * list itself.
     */
    private List<UserListBean> users;
    /**
     * Search rows gathered across pages; the adapter shows this list while searching.
     */
    private List<UserListBean> searchResults;
    MemberAdapter adapter;
    private String url;
    private InputMethodManager inputMethodManager;
    /**
     * Current page of whichever mode is active; 0 marks a first page, which replaces that mode's
     * list.
     */
    int pageIndex;
    /**
     * True after a scroll has hidden the keyboard, so later scroll events skip hiding it; typing
     * or the search box gaining focus clears it.
     */
    boolean hideKeyboardPending;
    boolean searching;
    /**
     * Set when a request is subscribed and cleared on completion or error; onScroll checks it so a
     * second page is not started.
     */
    boolean loading;
    boolean scrolling;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView(View view) {
        View searchHead = LayoutInflater.from(getActivity()).inflate(R.layout.head_member_search, null);
        searchInput = (EditText) searchHead.findViewById(R.id.et_search);
        listView = (XListView) view.findViewById(R.id.xListView);
        clearButton = (ImageView) searchHead.findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this);
        listView.setOnScrollListener(this);
        listView.setXListViewListener(this);
        // Cache key for the full list, kept apart per user id.
        url = "app/app_shequn_list" + UserPrefs.getInstance().getUid();

        users = new ArrayList<>();
        searchResults = new ArrayList<>();
        // The adapter receives the users list itself, so later clears and additions show up after
        // notifyDataSetChanged.
        adapter = new MemberAdapter(users, getActivity());
        searchInput.setOnEditorActionListener(this);
        searchInput.addTextChangedListener(this);
        listView.setAdapter(adapter);
        listView.addHeaderView(searchHead);
        searchInput.setOnFocusChangeListener(this);

        // The two leading spaces leave room for the icon: the first character is covered by an
        // ImageSpan of the search icon, and alignment 1 is ImageSpan.ALIGN_BASELINE.
        SpannableString spannableString = new SpannableString("  搜索用户");
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.xn_title_search_ico);
        // ImageSpan draws the drawable within its bounds, so the bounds are set to its intrinsic
        // size first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannableString.setSpan(new ImageSpan(drawable, 1), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        searchInput.setHint(spannableString);

    }

    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    public void initData() {
        // hideKeyboard uses this manager, so it is fetched here before the first load.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        loadMembers(true);
    }

    private void loadMembers(boolean showLoadingDialog) {
        // The writeCache flag is pageIndex == 0 as evaluated when this method runs. On a network
        // error, onErrorResumeNext switches to the cached stream read under url. doOnSubscribe
        // follows the scheduler transformer, so it runs on the thread calling subscribe and sets
        // loading before the next scroll event.
        ApiServiceFactory.getApiService().getAppShequnList(getString(R.string.ibg_kind), pageIndex * 10, 10)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(CacheHelper.writeCache(pageIndex == 0, url))
                .onErrorResumeNext(CacheHelper.readCache(showLoadingDialog, url, MemberTab.class))
                .compose(RxSchedulers.getIoToMain())
                .doOnSubscribe(new TabLoadingAction(this))
                .subscribe(createTabSubscriber());
    }

    @Override
    public void onRefresh() {
        // Both modes restart from page 0, which makes the next apply step clear its list.
        pageIndex = 0;
        refresh();
    }

    @Override
    public void onLoadMore() {
        // A failed search page is rolled back by SearchSubscriber.onError, so the same page is
        // asked for again.
        pageIndex++;
        refresh();
    }

    private void refresh() {
        // The keyword is read from the box at call time, so load-more keeps searching with the
        // text now shown.
        if (searching) {
            searchMembers(searchInput.getText().toString());
        } else {
            loadMembers(false);
        }
    }

    public static MemberSearchFragment newInstance() {
        return new MemberSearchFragment();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action starts a request for the keyword, from page 0.
        // Returning false leaves the action unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searching = true;
            onRefresh();
        }
        return false;
    }

    private void searchMembers(String keyword) {
        // Search results are not cached. Paging uses the same offset of pageIndex * 10 and page
        // size of 10, so pageIndex 1 passes 10.
        ApiServiceFactory.getApiService()
                .searchAppShequn(getString(R.string.ibg_kind), keyword, pageIndex * 10, 10)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.getIoToMain())
                .doOnSubscribe(new SearchLoadingAction(this))
                .subscribe(createSearchSubscriber());
    }

    private ApiSubscriber<MemberSearch> createSearchSubscriber() {
        return new SearchSubscriber(this);
    }

    private ApiSubscriber<MemberTab> createTabSubscriber() {
        return new TabSubscriber(this);
    }

    void applyTab(MemberTab tab) {
        // When managers are sent, they are converted into flagged rows and placed at the front of
        // this page's users, which keeps them grouped for the adapter's section titles; their
        // number becomes the manager title count. A first page with 2 managers and 10 users leaves
        // 12 rows in users, managers first.
        if (tab.getM_list() != null && !tab.getM_list().isEmpty()) {
            adapter.setManagerCount(tab.getM_list().size());
            tab.getUser_list().addAll(0, convertMembers(tab));
        }
        // A first page replaces the rows and ends the refresh animation; later pages append and
        // end the load-more footer.
        if (pageIndex == 0) {
            users.clear();
            listView.stopRefresh();
        } else {
            listView.stopLoadMore();
        }

        users.addAll(tab.getUser_list());

        // Points the adapter back at the full list together with the current mode flag.
        adapter.setUsers(users, searching);
    }

    void applySearch(MemberSearch search) {
        // Same page rule as in applyTab, applied to the search result list.
        if (pageIndex == 0) {
            searchResults.clear();
            listView.stopRefresh();
        } else {
            listView.stopLoadMore();
        }

        searchResults.addAll(search.getList());

        adapter.setUsers(searchResults, searching);
    }

    // Managers are shown as ordinary users flagged as managers at the top of the list
    @NonNull
    private List<UserListBean> convertMembers(MemberTab tab) {
        // Copies the fields a row displays and sets the manager flag, which drives both the
        // section title and the manager tag.
        final List<UserListBean> list = new ArrayList<>(tab.getM_list().size());
        for (MListBean mListBean : tab.getM_list()) {
            UserListBean user = new UserListBean();
            user.setApp_kind(mListBean.getApp_kind());
            user.setCreate_time(mListBean.getCreate_time());
            user.setManager(true);
            user.setTx_id(mListBean.getTx_id());
            user.setUid(mListBean.getUid());
            user.setUser_group(mListBean.getUser_group());
            user.setUser_name(mListBean.getUser_name());
            list.add(user);
        }
        return list;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Any edit of the text allows the next scroll to hide the keyboard again.
        hideKeyboardPending = false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the text ends search mode and drops old results, so the full list comes back at
        // once and is reloaded from its first page.
        searching = !TextUtils.isEmpty(searchInput.getText().toString());
        if (!searching) {
            searchResults.clear();
            onRefresh();
        }
        // Typing non-empty text only switches the adapter to the search result list; no request is
        // made until the keyboard's search action.
        clearButton.setVisibility(searching ? View.VISIBLE : View.GONE);
        adapter.setUsers(searching ? searchResults : users, searching);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                // Setting empty text runs afterTextChanged, which leaves search mode and reloads
                // the full list.
                searchInput.setText("");
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The idle state clears scrolling, so onScroll calls caused by layout changes do not load
        // a page.
        scrolling = scrollState == SCROLL_STATE_FLING || scrollState == SCROLL_STATE_TOUCH_SCROLL;
        // Hides the keyboard once per scroll; the flag stays set until the text changes or the box
        // gains focus.
        if (!hideKeyboardPending) {
            hideKeyboard();
            hideKeyboardPending = true;
        }
    }

    private void hideKeyboard() {
        // After the view is destroyed, getView returns null and there is no window token to pass.
        if (getView() != null) {
            inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This is the distance from the last visible position to the item count, with header and
        // footer views included. For example, 25 items with position 20 visible last gives 5,
        // which is within 6, so the next page loads if no request is running and the user is
        // scrolling.
        int last = totalItemCount - listView.getLastVisiblePosition();
        if (last <= 6 && !loading && scrolling) {
            onLoadMore();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.et_search:
                // Gaining focus clears the flag so the next scroll hides the keyboard; losing
                // focus sets it, so scrolling leaves the keyboard alone.
                hideKeyboardPending = !hasFocus;
                break;
        }
    }
}
