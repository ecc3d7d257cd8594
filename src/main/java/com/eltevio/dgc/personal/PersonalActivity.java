package com.eltevio.dgc.personal;

import android.app.Activity;

/**
 * The profile of the user whose uid is the string extra "user_id".
 */
public class PersonalActivity extends Activity {
}
