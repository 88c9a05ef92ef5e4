package com.renvonor;

import android.os.Build;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class DateTimeUtils {

    /**
     * Returns true when todayDate is at or before referenceDateTime. Both must match "yyyy-MM-dd
     * HH:mm:ss", or parse throws DateTimeParseException. Below API 26 nothing is parsed and the
     * result is always true.
     */
    public boolean compareDateTimes(String todayDate, String referenceDateTime) {
        boolean isReferencePM = referenceDateTime.contains("PM");

        // Parse both values as LocalDateTime when running on API 26 or higher
        DateTimeFormatter formatter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        }
        LocalDateTime todayDateTime = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            todayDateTime = LocalDateTime.parse(todayDate, formatter);
        }
        LocalDateTime refDateTime = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            refDateTime = LocalDateTime.parse(referenceDateTime, formatter);
        }

        // Perform comparison
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (todayDateTime.isBefore(refDateTime)) {
                // Date and time are valid
                return true;
            } else if (todayDateTime.isAfter(refDateTime)) {
                // Date and time are invalid
                return false;
            } else {
                // Date and time are equal
                return true;
            }
        }
        return true;
    }

}
