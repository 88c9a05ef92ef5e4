/*
 * Two static string tests; both call equals on the first argument, so a null first argument throws
 * NullPointerException.
 */
package com.renvonor.util;

public class Check {

    public static boolean isEmpty(String etText) {
        if (etText.equals(""))
            return true;
        else
            return false;
    }

    public static boolean doStringsMatch(String a, String b) {
        boolean matched = a.equals(b);
        return matched;
    }
}
