/*
 * Builds a fresh map from three group titles to five-string lists; each call makes new lists and a
 * new map, so callers may change the result freely.
 */
package com.renvonor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListDataPump {
    public static HashMap<String, List<String>> getData() {
        HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();

        List<String> cricket = new ArrayList<String>();

        cricket.add("Realme pro12");
        cricket.add("Realme Aq10");
        cricket.add("Realme Pro9");
        cricket.add("Realme Pro10");
        cricket.add("South Pro15");

        List<String> football = new ArrayList<String>();
        football.add("Brazil");
        football.add("Spain");
        football.add("Germany");
        football.add("Netherlands");
        football.add("Italy");

        List<String> basketball = new ArrayList<String>();
        basketball.add("United States");
        basketball.add("Spain");
        basketball.add("Argentina");
        basketball.add("France");
        basketball.add("Russia");

        // HashMap keeps no insertion order, so the groups may come back in any order; a caller
        // needing a fixed group order must sort the keys or keep its own list of them.
        expandableListDetail.put("Realme Brand", cricket);
        expandableListDetail.put("FOOTBALL TEAMS", football);
        expandableListDetail.put("BASKETBALL TEAMS", basketball);
        return expandableListDetail;
    }
}
