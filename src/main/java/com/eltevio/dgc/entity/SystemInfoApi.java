package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

/**
 * A page of system messages; not_have is set when there are none.
 */
public class SystemInfoApi extends ResultApi {
    private boolean not_have;
    private List<ListBean> list;

    public boolean isNot_have() {
        return not_have;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String subject;
        private String content;

        @Override
        public String toString() {
            // The row text is subject, a full-width colon, then content; a missing field shows as
            // "null".
            return subject + "：" + content;
        }
    }
}
