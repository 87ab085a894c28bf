/*
 * Returns the string with its first **-marked span set in bold and every ** marker removed.
 */
package org.telegram.messenger;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

public class AndroidUtilities {
    public static SpannableStringBuilder replaceTags(String str) {
        int start = str.indexOf("**");
        // The second marker is found in the marked string, then 2 is subtracted for the removed
        // opening marker: "Hi **Ann**!" gives start 3 and end 6, which bolds "Ann" in "Hi Ann!".
        int end = str.indexOf("**", start + 2) - 2;
        SpannableStringBuilder builder = new SpannableStringBuilder(str.replace("**", ""));
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        return builder;
    }
}
