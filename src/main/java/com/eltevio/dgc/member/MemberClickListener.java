/*
 * Opens the personal page of the member a row shows. It passes the user's uid as a string extra
 * named user_id and starts the activity from the adapter's context.
 */
package com.eltevio.dgc.member;

import android.content.Intent;
import android.view.View;

import com.eltevio.dgc.entity.api.MemberTab.UserListBean;
import com.eltevio.dgc.personal.PersonalActivity;

class MemberClickListener implements View.OnClickListener {
    final MemberAdapter adapter;
    final UserListBean user;

    MemberClickListener(MemberAdapter adapter, UserListBean user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = new Intent(adapter.context,
                PersonalActivity.class);
        mIntent.putExtra("user_id", user.getUid() + "");
        adapter.context.startActivity(mIntent);
    }
}
