/*
 * List adapter for system messages that uses the platform one-line row, so each row shows the
 * item's toString: subject and content.
 */
package com.eltevio.dgc.activity.message.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.eltevio.dgc.entity.SystemInfoApi;

import java.util.List;

/**
 * One row a system message.
 */
public class SystemMessageAdapter extends ArrayAdapter<SystemInfoApi.ListBean> {

    public SystemMessageAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    /**
     * Replaces the rows for a first page; addList keeps them and appends the next page.
     */
    public void setList(List<SystemInfoApi.ListBean> list) {
        clear();
        addAll(list);
    }

    public void addList(List<SystemInfoApi.ListBean> list) {
        addAll(list);
    }
}
