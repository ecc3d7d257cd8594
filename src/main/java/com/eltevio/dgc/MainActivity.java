/*
 * Builds the launcher in code: a vertical LinearLayout split into four equal-height panes, each
 * filled by one fragment. The order of the add calls fixes each list's index in the fragment
 * manager.
 */
package com.eltevio.dgc;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.eltevio.dgc.activity.message.feed.SystemMessageFragment;
import com.eltevio.dgc.activity.message.feed.TrendsFragment;
import com.eltevio.dgc.member.MemberSearchFragment;

import ibuger.shuyangcom.R;

/**
 * The launcher: the member list, the user's trends, the praise trends and the system messages,
 * stacked on one screen.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        setContentView(screen);
        // This order is the one ScreenTest.fragment indexes by: 0 members, 1 feeds, 2 praise, 3
        // system messages.
        add(screen, MemberSearchFragment.newInstance());
        add(screen, TrendsFragment.newInstance("c/user_feeds_sec"));
        add(screen, TrendsFragment.newInstance(getString(R.string.xn_user_praise_aware_url)));
        add(screen, SystemMessageFragment.newInstance("sys_info/user_sys_info_list"));
    }

    /**
     * Each pane needs its own generated id because the transaction finds its container by id;
     * height 0 with weight 1 shares the screen height equally.
     */
    private void add(LinearLayout screen, Fragment fragment) {
        FrameLayout pane = new FrameLayout(this);
        pane.setId(View.generateViewId());
        screen.addView(pane, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        getFragmentManager().beginTransaction().add(pane.getId(), fragment).commit();
    }
}
