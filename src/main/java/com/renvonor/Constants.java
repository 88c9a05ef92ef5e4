package com.renvonor;

public class Constants {

    public static final String PACKAGE_NAME = "com.renvonor";
    public static final String STRING_EXTRA = PACKAGE_NAME + ".STRING_EXTRA";
    public static final String STRING_ACTION = PACKAGE_NAME + ".STRING_ACTION";

    // Prevents someone from accidentally instantiating the constants class
    private Constants () {
    }
        public static final int ERROR_DIALOG_REQUEST = 9001;
}
