/*
 * Gson reply model for a page of members. Fields are filled by name from the JSON keys, so
 * renaming a field breaks parsing. Managers arrive in m_list as MListBean and the listed users in
 * user_list as UserListBean, and both reuse UserGroupBean for group tags.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.OrderListApi.OrderBean.UserGroupBean;

import java.util.List;

/**
 * A page of the app's members; m_list holds the managers and user_count counts all members.
 */
public class MemberTab extends ResultApi {
    /**
     * Counts all members, not just this page's user_list; 0 when the key is absent.
     */
    private int user_count;
    /**
     * Gson leaves a list null, not empty, when the reply omits its key, so check it before
     * iterating.
     */
    private List<MListBean> m_list;
    private List<UserListBean> user_list;

    public int getUser_count() {
        return user_count;
    }

    public List<MListBean> getM_list() {
        return m_list;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    /**
     * Gson fills it, and it offers getters only.
     */
    public static class MListBean {
        private String app_kind;
        private long create_time;
        private long tx_id;
        private long uid;
        private List<UserGroupBean> user_group;
        private String user_name;

        public String getApp_kind() {
            return app_kind;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getTx_id() {
            return tx_id;
        }

        public long getUid() {
            return uid;
        }

        public List<UserGroupBean> getUser_group() {
            return user_group;
        }

        public String getUser_name() {
            return user_name;
        }
    }

    /**
     * Unlike MListBean it has setters, so code can build or change rows itself; credit_status and
     * manager exist only here.
     */
    public static class UserListBean {
        private String app_kind;
        /** Seconds. */
        private long create_time;
        private String credit_status;
        private boolean manager;
        private long tx_id;
        private long uid;
        private List<UserGroupBean> user_group;
        private String user_name;

        public void setApp_kind(String app_kind) {
            this.app_kind = app_kind;
        }

        /**
         * Seconds, while TimeUtils.getRelativeTime expects milliseconds, so multiply by 1000
         * first; unconverted, the value looks decades old and prints as a 1970 date.
         */
        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getCredit_status() {
            return credit_status;
        }

        public boolean isManager() {
            return manager;
        }

        public void setManager(boolean manager) {
            this.manager = manager;
        }

        public long getTx_id() {
            return tx_id;
        }

        public void setTx_id(long tx_id) {
            this.tx_id = tx_id;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public List<UserGroupBean> getUser_group() {
            return user_group;
        }

        public void setUser_group(List<UserGroupBean> user_group) {
            this.user_group = user_group;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
