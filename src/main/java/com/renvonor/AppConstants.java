/*
 * Holds two shared int constants, LOCATION_REQUEST and GPS_REQUEST.
 */
package com.renvonor;

public class AppConstants {

    public static final int LOCATION_REQUEST = 1000;
    public static final int GPS_REQUEST = 1001;


}
