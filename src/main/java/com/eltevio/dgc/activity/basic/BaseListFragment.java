package com.eltevio.dgc.activity.basic;

import android.widget.ListView;

/**
 * A fragment whose content is a list.
 */
public abstract class BaseListFragment extends BaseFragment {

    /**
     * The list whose rows this fragment fills.
     */
    public abstract ListView getListView();
}
