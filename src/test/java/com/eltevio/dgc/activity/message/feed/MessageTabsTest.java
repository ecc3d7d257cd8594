/*
 * Screen tests of the feed, praise and system-message lists on the sample data. They cover the
 * first pages and their footers, load-more paging, a retry after a failed load, an empty URL and a
 * user with no messages.
 */
package com.eltevio.dgc.activity.message.feed;

import android.widget.ListView;

import com.eltevio.dgc.MainActivity;
import com.eltevio.dgc.ScreenTest;
import com.eltevio.dgc.util.prefs.UserPrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessageTabsTest extends ScreenTest {

    private static List<String> loaded(MainActivity activity, int index) throws InterruptedException {
        ListView list = list(activity, index);
        // Waits for more than one row; the empty-data list shows just one, so this helper cannot
        // be used for a user with no messages.
        await(() -> list.getAdapter().getCount() > 1);
        return rows(list);
    }

    @Test
    public void praiseTabShowsThePraiseAndTheOtherTabTheFeedsOfTheUser() throws InterruptedException {
        MainActivity activity = open();

        assertEquals(Arrays.asList("李娜：赞了你的帖子", "赵磊：赞了你的回复", ""), loaded(activity, 2));
        List<String> feeds = loaded(activity, 1);
        // Eleven rows: the ten items of the first page plus the load-more footer.
        assertEquals(11, feeds.size());
        assertEquals("王小明：动态1", feeds.get(0));
        assertEquals("点击加载更多", feeds.get(10));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndEndsTheHint() throws InterruptedException {
        ListView list = list(open(), 1);
        // 11 rows are ten items plus the footer, and clicking the last laid-out child clicks that
        // footer.
        await(() -> list.getAdapter().getCount() == 11);

        list.getChildAt(list.getChildCount() - 1).performClick();
        // 13 rows: twelve items and a footer whose text is empty once the second page ends the
        // list.
        await(() -> list.getAdapter().getCount() == 13);

        List<String> feeds = rows(list);
        assertEquals(Arrays.asList("吴敏：动态10", "徐峰：动态11", "孙悦：动态12", ""), feeds.subList(9, 13));
        // begin=10 shows that the second request starts after the ten items already shown, with a
        // page length of 10.
        assertTrue(server.requests.contains("/shuyangcom?action=c/user_feeds_sec uid=1001&begin=10&plen=10"));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        ListView list = list(open(), 1);
        await(() -> list.getAdapter().getCount() == 11);
        // With the server stopped, the click's request fails and the fragment shows a toast.
        stopServerNow();

        list.getChildAt(list.getChildCount() - 1).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // signIn starts a new server; the second click must again ask for begin=10, so the failed
        // page was not counted.
        signIn();
        list.getChildAt(list.getChildCount() - 1).performClick();

        await(() -> list.getAdapter().getCount() == 13);
        assertTrue(server.requests.contains("/shuyangcom?action=c/user_feeds_sec uid=1001&begin=10&plen=10"));
    }

    @Test
    public void anEmptyUrlOnlyToasts() {
        MainActivity activity = open();
        // commitNow attaches the fragment at once, so the toast from the empty URL can be checked
        // without pumping the looper.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, TrendsFragment.newInstance("")).commitNow();

        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void systemTabShowsTheMessagesOfTheUser() throws InterruptedException {
        assertEquals(Arrays.asList("欢迎：欢迎加入社区", "通知：社区公约已更新", "点击加载更多"), loaded(open(), 3));
        // Unlike the feed request, the system-message request also sends app_kind.
        assertTrue(server.requests.contains("/shuyangcom?action=sys_info/user_sys_info_list uid=1001&app_kind=ibuger_shuyangcom&begin=0&plen=10"));
    }

    @Test
    public void systemTabWithNoMessagesShowsNoData() throws InterruptedException {
        // Set after signIn has stored 1001, so the screen loads as a user for whom the sample data
        // holds no messages.
        UserPrefs.getInstance().setUid("1002");
        ListView list = list(open(), 3);

        await(() -> rows(list).equals(Arrays.asList("暂无数据")));
    }
}
