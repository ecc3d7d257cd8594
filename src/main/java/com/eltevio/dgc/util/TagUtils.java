package com.eltevio.dgc.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Member tags: 104 the manager tag, 105 a user group tag in its label colour, 106 the credit tag.
 */
public class TagUtils {

    /**
     * White text of textSizeSp on color, or on the kind's own colour when color is empty; the
     * padding is widened by paddingDp.
     */
    public static void styleTag(Context context, TextView tag, int textSizeSp, int kind, int paddingDp, String color) {
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        tag.setTextColor(Color.WHITE);
        // A non-empty color wins and must be a string Color.parseColor reads, or this throws.
        // Otherwise kind 104 gets 0xFFFF8F00 and every other kind 0xFF2E7D32.
        tag.setBackgroundColor(!TextUtils.isEmpty(color) ? Color.parseColor(color) : kind == 104 ? 0xFFFF8F00 : 0xFF2E7D32);
        // Horizontal padding is twice the vertical. With paddingDp 2 at density 2 that is 12 px
        // top and bottom and 24 px at the sides.
        int padding = dp(context, 4 + paddingDp);
        tag.setPadding(padding * 2, padding, padding * 2, padding);
        tag.setMinWidth(dp(context, 12));
    }

    public static ViewGroup.MarginLayoutParams getTagLayoutParams(Context context) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = params.bottomMargin = dp(context, 4);
        return params;
    }

    private static int dp(Context context, int dp) {
        // Rounds to the nearest pixel: 4 dp at density 1.5 is 6 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
