package com.eltevio.dgc;

import android.app.Activity;

import org.junit.Test;

/**
 * The start (README): opens the launcher against the server stand-in and prints what each list
 * shows. Kept out of the test run by its name.
 */
public class AppStart extends ScreenTest {

    @Test
    public void start() throws InterruptedException {
        Activity activity = open();
        // Listed in the order MainActivity adds the fragments, which is the index passed to list.
        String[] names = {"成员", "动态", "赞", "系统消息"};
        for (int i = 0; i < names.length; i++) {
            int index = i;
            // The lists load over the network, so this waits until each has more than two rows.
            await(() -> list(activity, index).getAdapter().getCount() > 2);
            System.out.println("== " + names[i]);
            for (String row : rows(list(activity, i))) {
                System.out.println(row);
            }
        }
    }
}
