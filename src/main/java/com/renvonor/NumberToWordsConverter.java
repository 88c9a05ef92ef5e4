/*
 * Turns a double into English words in hundreds, thousands, lakhs and crores. convert rounds the
 * magnitude to two decimals and spells the whole part through the recursive spell. It then reads
 * any remaining decimal digits one by one after "Point".
 */
package com.renvonor;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Spells an amount in English words with the Indian grouping (thousand, lakh, crore), e.g.
 * 1250000.5 as "Twelve Lakh Fifty Thousand Point Five". Decimals are kept to two places and read
 * digit by digit.
 */
public class NumberToWordsConverter {

    private static final String[] UNITS = {"Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven",
            "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen",
            "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy",
            "Eighty", "Ninety"};

    public static String convert(double number) {
        // Rounding half up and then stripping zeros turns 3.456 into "3.46" and 7.00 into "7", so
        // no Point part follows; toPlainString keeps 100 from printing as 1E+2.
        String digits = BigDecimal.valueOf(Math.abs(number)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
        int point = digits.indexOf('.');
        long whole = Long.parseLong(point < 0 ? digits : digits.substring(0, point));
        StringBuilder words = new StringBuilder(number < 0 ? "Minus " : "");
        // spell returns "" for 0, so a zero whole part is written as "Zero" directly, e.g. 0.5
        // reads "Zero Point Five".
        words.append(whole == 0 ? UNITS[0] : spell(whole).trim());
        if (point >= 0) {
            words.append(" Point");
            for (char digit : digits.substring(point + 1).toCharArray()) {
                words.append(' ').append(UNITS[digit - '0']);
            }
        }
        return words.toString();
    }

    private static String spell(long n) {
        if (n >= 10000000) {
            // Each branch splits off the largest group and recurses on both halves; 1250000 gives
            // spell(12) + " Lakh" + spell(50000), i.e. " Twelve Lakh Fifty Thousand". Every word
            // carries a leading space, which convert trims.
            return spell(n / 10000000) + " Crore" + spell(n % 10000000);
        } else if (n >= 100000) {
            return spell(n / 100000) + " Lakh" + spell(n % 100000);
        } else if (n >= 1000) {
            return spell(n / 1000) + " Thousand" + spell(n % 1000);
        } else if (n >= 100) {
            return spell(n / 100) + " Hundred" + spell(n % 100);
        } else if (n >= 20) {
            return " " + TENS[(int) (n / 10)] + spell(n % 10);
        } else if (n > 0) {
            return " " + UNITS[(int) n];
        }
        return "";
    }
}
