/*
 * Holds two image-source option labels: camera capture or gallery selection.
 */
package com.renvonor;

public class Android {
	static String[] code = new String[] {
		"Capture through camera",
		"Select from gallery"   
	    };
}
