package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * A page of trends; not_have is set when there are no more.
 */
public class TrendsInfo extends ResultApi {
    private boolean not_have;
    private List<ListBean> list;

    public boolean isNot_have() {
        return not_have;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String user_name;
        private String content;

        @Override
        public String toString() {
            // The row text is user_name, a full-width colon, then content; a missing field shows
            // as "null".
            return user_name + "：" + content;
        }
    }
}
