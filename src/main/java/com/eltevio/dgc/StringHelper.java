package com.eltevio.dgc;

import android.content.Context;

public class StringHelper {

    /**
     * The string resource resId with args filled in.
     */
    public static String format(Context context, int resId, Object... args) {
        // Too few args for the resource's placeholders throws; extra ones are ignored.
        return String.format(context.getString(resId), args);
    }
}
