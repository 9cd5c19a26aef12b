/*
 * Wraps every case-insensitive occurrence of a keyword in an HTML font tag with a fixed colour,
 * keeps each match's original letter case, and logs the result.
 */
package com.zq.jsqdemo.customview;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextHighLightView {

    /**
     * @param string   　原始字符串
     * @param keyword     需要高亮的关键字
     */
    public static String matcherSearchTitle(String string, String keyword) {
        // Pattern.quote makes any regex characters in the keyword literal; a null keyword becomes
        // the text "null".
        String regex = "(?i)" + Pattern.quote(String.valueOf(keyword));
        StringBuffer sb = new StringBuffer();
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(string);
        while (m.find()) {
            // quoteReplacement keeps any $ or \ in the matched text literal. For example, "Timer"
            // with keyword "tim" yields the tag around "Tim".
            m.appendReplacement(sb, Matcher.quoteReplacement("<font color=\"#30CBA5\">" + m.group() + "</font>"));
        }
        m.appendTail(sb);
        String newString = sb.toString();
        Log.i("Utils", newString);
        Log.i("Utils", newString);
        return newString;
    }
}
