/*
 * Computes the great-circle distance in kilometres between two latitude/longitude points given in
 * degrees, using the haversine formula. A main method prints one sample result.
 */
package com.renvonor;

public class DistanceCalculator {

	  private static final double R = 6371; // Radius of the earth

	  private static double toRadians(double degrees) {
	    return Math.toRadians(degrees);
	  }

	  public static double calculateDistance(double lat1, double lon1, double lat2, double lon2) {
	    double dLat = toRadians(lat2 - lat1);
	    double dLon = toRadians(lon2 - lon1);

	    // Squared half-chord between the points; it lies in 0..1, and 0 means the points coincide.
	    double a =
	        Math.sin(dLat / 2) * Math.sin(dLat / 2) +
	        Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) *
	        Math.sin(dLon / 2) * Math.sin(dLon / 2);

	    // Angular distance in radians. The atan2 form keeps the result accurate for very close and
	    // nearly opposite points.
	    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

	    return R * c; // Distance in kilometers
	  }

	  /**
	   * Runs the formula once on fixed sample coordinates and prints the kilometres; the app
	   * itself never calls it.
	   */
	  public static void main(String[] args) {
	    double lat1 = 52.2296756;
	    double lon1 = 21.0122287;
	    double lat2 = 41.8781136;
	    double lon2 = -87.6297982;

	    double distance = calculateDistance(lat1, lon1, lat2, lon2);
	    System.out.println("Distance: " + distance + " km");
	  }
	}
