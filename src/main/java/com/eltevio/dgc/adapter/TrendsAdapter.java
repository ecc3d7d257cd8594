/*
 * List adapter for trends that uses the platform one-line row, showing each item's toString: user
 * name and content.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.eltevio.dgc.entity.TrendsInfo;

import java.util.List;

/**
 * One row a trend.
 */
public class TrendsAdapter extends ArrayAdapter<TrendsInfo.ListBean> {

    public TrendsAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    /**
     * Clears and then adds, so a refresh replaces the rows; addList appends the next page.
     */
    public void setList(List<TrendsInfo.ListBean> list) {
        clear();
        addAll(list);
    }

    public void addList(List<TrendsInfo.ListBean> list) {
        addAll(list);
    }
}
