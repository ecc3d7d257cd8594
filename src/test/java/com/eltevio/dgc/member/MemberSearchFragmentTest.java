package com.eltevio.dgc.member;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.eltevio.dgc.MainActivity;
import com.eltevio.dgc.ScreenTest;
import com.eltevio.dgc.personal.PersonalActivity;
import com.eltevio.dgc.util.TimeUtils;

import ibuger.shuyangcom.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberSearchFragmentTest extends ScreenTest {

    private static ListView openMembers(MainActivity activity) throws InterruptedException {
        ListView list = list(activity, 0);
        await(() -> list.getAdapter().getCount() > 2);
        return list;
    }

    @Test
    public void showsManagersFirstThenTheFirstPageOfMembers() throws InterruptedException {
        List<String> rows = rows(openMembers(open()));

        assertEquals(14, rows.size());
        assertTrue(rows.get(1), rows.get(1).startsWith("管理员（2人） 管理员甲 "));
        assertTrue(rows.get(2), rows.get(2).startsWith("管理员乙 "));
        assertTrue(rows.get(3), rows.get(3).startsWith("成员（12人） 王小明 ") && rows.get(3).endsWith(" 信用良好 志愿者"));
        assertTrue(rows.get(4), rows.get(4).startsWith("李娜 ") && rows.get(4).endsWith(" 信用良好"));
        assertTrue(server.requests.toString(), server.requests.contains("/shuyangcom?action=app/app_shequn_list app_kind=ibuger_shuyangcom&begin=0&plen=10"));
        await(() -> server.requests.contains("/comm/cut_img?img_id=401 "));
    }

    @Test
    public void scrollingNearTheEndAppendsTheNextPage() throws InterruptedException {
        MainActivity activity = open();
        ListView list = openMembers(activity);
        MemberSearchFragment fragment = fragment(activity, 0);

        fragment.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        list.setSelection(list.getCount() - 1);
        await(() -> list.getAdapter().getCount() == 16);

        List<String> rows = rows(list);
        assertTrue(rows.get(13), rows.get(13).startsWith("徐峰 "));
        assertTrue(rows.get(14), rows.get(14).startsWith("孙悦 "));
        assertTrue(server.requests.contains("/shuyangcom?action=app/app_shequn_list app_kind=ibuger_shuyangcom&begin=10&plen=10"));
    }

    @Test
    public void showsTheCachedFirstPageWhenTheServerIsDown() throws InterruptedException {
        List<String> online = rows(openMembers(open()));
        stopServerNow();

        assertEquals(online, rows(openMembers(open())));
    }

    @Test
    public void searchShowsOnlyMatchesAndClearingBringsTheListBack() throws InterruptedException {
        MainActivity activity = open();
        ListView list = openMembers(activity);
        EditText search = (EditText) activity.findViewById(R.id.et_search);

        search.setText("王小");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getCount() == 4);

        List<String> rows = rows(list);
        assertTrue(rows.get(1), rows.get(1).startsWith("王小明 "));
        assertTrue(rows.get(2), rows.get(2).startsWith("王小红 "));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_clear).getVisibility());

        activity.findViewById(R.id.iv_clear).performClick();
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_clear).getVisibility());
        assertTrue(rows(list).get(3).startsWith("成员（12人） "));
    }

    @Test
    public void clearingAPagedSearchPagesTheMemberListFromItsSecondPage() throws InterruptedException {
        MainActivity activity = open();
        ListView list = openMembers(activity);
        MemberSearchFragment fragment = fragment(activity, 0);
        EditText search = (EditText) activity.findViewById(R.id.et_search);
        search.setText("王小");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list.getAdapter().getCount() == 4);
        fragment.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        list.setSelection(list.getCount() - 1);
        await(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        fragment.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);

        activity.findViewById(R.id.iv_clear).performClick();
        await(() -> !fragment.loading);
        fragment.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        list.setSelection(list.getCount() - 1);

        await(() -> list.getAdapter().getCount() == 16);
    }

    @Test
    public void aSearchTheServerRefusesToastsItsMessage() throws InterruptedException {
        MainActivity activity = open();
        openMembers(activity);
        EditText search = (EditText) activity.findViewById(R.id.et_search);

        search.setText("无此人");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        await(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tappingARecycledRowOpensTheUserItNowShows() throws InterruptedException {
        MainActivity activity = open();
        ListView list = openMembers(activity);

        View row = list.getAdapter().getView(1, null, list);
        row = list.getAdapter().getView(4, row, list);
        row.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1102", started.getStringExtra("user_id"));
    }

    @Test
    public void relativeTimeRanges() {
        long now = System.currentTimeMillis();
        long minute = 60 * 1000L;
        assertEquals(Arrays.asList("刚刚", "5分钟前", "3小时前", "2天前", "29天前"), Arrays.asList(
                TimeUtils.getRelativeTime(now - 59 * 1000L),
                TimeUtils.getRelativeTime(now - 5 * minute),
                TimeUtils.getRelativeTime(now - 3 * 60 * minute),
                TimeUtils.getRelativeTime(now - 2 * 24 * 60 * minute),
                TimeUtils.getRelativeTime(now - 29 * 24 * 60 * minute)));
        assertTrue(TimeUtils.getRelativeTime(now - 30 * 24 * 60 * minute).matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
