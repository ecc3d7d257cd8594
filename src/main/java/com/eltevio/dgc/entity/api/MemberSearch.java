package com.eltevio.dgc.entity.api;

import java.util.List;

/**
 * A page of users whose name matches the search.
 */
public class MemberSearch extends ResultApi {
    /**
     * Rows share the shape of MemberTab's user_list.
     */
    private List<MemberTab.UserListBean> list;

    public List<MemberTab.UserListBean> getList() {
        return list;
    }
}
