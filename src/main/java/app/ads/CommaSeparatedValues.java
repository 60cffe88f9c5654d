/*
 * Merges two comma-separated strings. Leading and trailing commas are stripped from each side
 * first. If one side is then empty or null, the other side is returned unchanged, so merge(",,",
 * "b") returns "b".
 */
package app.ads;

import android.text.TextUtils;

import androidx.fragment.app.a_2;

public final class CommaSeparatedValues extends ValueMerger {

	@Override
	public final String merge(String str1, String str2){
		str1 = stripSurroundingCommas(str1);
        str2 = stripSurroundingCommas(str2);
        if (TextUtils.isEmpty(str1)) {
        return str2;
        }
        if (TextUtils.isEmpty(str2)) {
        return str1;
        }
        // The builder is sized for the first string, one separator and the second string.
        StringBuilder sb = new StringBuilder(String.valueOf(str1).length() + 1 + String.valueOf(str2).length());
        return a_2.a(sb, str1, ",", str2);
	}

	// Removes leading and trailing commas; returns null when only commas remain.
	public static final String stripSurroundingCommas(String str){
	    // A null or empty string is returned as is.
	    if (TextUtils.isEmpty(str)) {
        return str;
        }
        int end = str.length();
        int start = 0;
        while (start < str.length() && str.charAt(start) == ',') {
        ++start;
        }
        while (end > 0 && str.charAt(end - 1) == ',') {
        --end;
        }
        // Example: for ",," start reaches 2 and end falls to 0, so the result is null. For ",a,"
        // start is 1 and end is 2, giving "a".
        if (end < start) {
        return null;
        }
        // When there are no commas to strip, the same instance is returned without creating a
        // substring.
        if (start == 0 && end == str.length()) {
        return str;
        }
        return str.substring(start, end);
	}
}
