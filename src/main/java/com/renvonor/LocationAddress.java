/*
 * Reverse-geocodes a latitude and longitude on a new background thread. The outcome goes to the
 * given Handler as a message whose what is 1. The message bundle carries a one-line address plus
 * city, pincode and state. The last three come from static fields shared across calls, so a lookup
 * that finds nothing reports values stored by an earlier call, or null if no call stored any.
 */
package com.renvonor;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationAddress {
    private static final String TAG = "LocationAddress";
    static  String city;
    static  String pincode;
    static String state;

    /**
     * Returns at once; the handler receives the message later on the thread its Looper runs.
     */
    public static void getAddressFromLocation(final double latitude, final double longitude,
                                              final Context context, final Handler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                System.out.println("threadthreadthread");
                Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
                String result = null;
                try {
                    // Asks for at most one match, worded in English because the Geocoder was built
                    // with Locale.ENGLISH.
                    List<Address> list = geocoder.getFromLocation(
                            latitude, longitude, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        StringBuilder sb = new StringBuilder();
                        // The bound is inclusive because getMaxAddressLineIndex returns the last
                        // valid index, not a count. Each line gets a trailing space, then
                        // locality, postal code and country follow, so a missing part appears as
                        // the text "null".
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            sb.append(address.getAddressLine(i)).append(" ");
                        }
                        sb.append(address.getLocality()).append(" ");
                        sb.append(address.getPostalCode()).append(" ");
                        sb.append(address.getCountryName());
                        result = sb.toString();
                        System.out.println("getLocality==" + address.getLocality());
                        System.out.println("getPostalCode==" + address.getPostalCode());
                        System.out.println("getPostalCode==" + address.getCountryName());
                        System.out.println("getSubLocality==" + address.getSubLocality());
                        System.out.println("getSubAdminArea==" + address.getSubAdminArea());
                        System.out.println("getAdminArea==" + address.getAdminArea());
                        // The static fields are written only on a match. On no match or an
                        // IOException they keep their earlier values.
                        pincode = address.getPostalCode();
                        city = address.getLocality();
                        state = address.getAdminArea();

                    }
                } catch (IOException e) {
                    Log.e(TAG, "Unable connect to Geocoder", e);
                } finally {
                    // Building the message in finally means the handler gets a reply even after an
                    // IOException.
                    Message msg = Message.obtain();
                    msg.setTarget(handler);
                    msg.what = 1;
                    Bundle bundle = new Bundle();
                    // A null result means no match or a failed lookup. It is replaced by a fixed
                    // fallback text that begins with a newline.
                    if (result != null) {

                        System.out.println("result==" + result);
                    } else {
                        result = "\n Unable to get address for this lat-long.";
                        System.out.println("result==" + result);

                    }
                    bundle.putString("address", result);
                    bundle.putString("city", city);
                    bundle.putString("pincode", pincode);
                    bundle.putString("state", state);
                    msg.setData(bundle);
                    // Message.obtain takes a message from the pool, and sendToTarget posts it to
                    // the handler set above.
                    msg.sendToTarget();
                }
            }
        };
        thread.start();
    }


}
