/*
 * Backs a ListView of contacts in which each row shows the salutation and contact name joined by a
 * dot, with the designation beneath. The constructor copies the given list into arraylist as a
 * master copy. Rows read from worldpopulationlist, which is the caller's own list object. filter
 * clears and refills that list from the master copy, so the caller's list changes in place.
 * Inflated rows are reused through a ViewHolder kept as the view tag.
 */
package com.renvonor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {
    // Declare Variables
    Context mContext;
    private List<WorldPopulation> worldpopulationlist = null;
    /**
     * Filled once at construction. Later changes to the caller's list do not reach it, and every
     * filter call searches this copy.
     */
    private ArrayList<WorldPopulation> arraylist;
    SessionManager session;
    LayoutInflater inflater;

    public ListViewAdapter(Context context,
                           List<WorldPopulation> worldpopulationlist) {
        mContext = context;
        this.worldpopulationlist = worldpopulationlist;
        inflater = LayoutInflater.from(mContext);
        this.arraylist = new ArrayList<WorldPopulation>();
        this.arraylist.addAll(worldpopulationlist);
        session = new SessionManager(mContext);
    }

    public class ViewHolder {
        TextView country;
        TextView rank;
    }

    @Override
    public int getCount() {
        return worldpopulationlist.size();
    }

    @Override
    public WorldPopulation getItem(int position) {
        return worldpopulationlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means no recycled row exists, so a row is inflated and its TextViews are
        // cached in a holder. Otherwise the holder is read back from the tag, which avoids
        // repeated findViewById calls.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.list_item, null);
            // Locate the TextViews
            holder.rank = (TextView) view.findViewById(R.id.desc1);
            holder.country = (TextView) view.findViewById(R.id.title);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String salutation = worldpopulationlist.get(position).getSalutation();
        String Cname = worldpopulationlist.get(position).getContact_name();
        System.out.println("selectgropname" + worldpopulationlist.get(position).getGroup_name());
        // Set the results into TextViews
        holder.country.setText(salutation+"."+Cname);
        holder.rank.setText(worldpopulationlist.get(position).getDesignation());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



            }
        });
        return view;
    }

    // Filter by contact name
    public void filter(String charText) {
        HashMap<String, String> user = session.getvisitdetails();
        // Lowercased with the device locale, as each contact name is below, so the match is a
        // case-insensitive substring test.
        charText = charText.toLowerCase(Locale.getDefault());
        System.out.println("charTextcharTextcharText" + charText);
        String key = user.get("grop");
        System.out.println("keygropkeygropkeygrop" + key);
        // Clearing and then re-adding from the master copy means a new query never narrows an
        // already filtered list. An empty query restores every contact.
        worldpopulationlist.clear();
        if (charText.length() == 0) {
            worldpopulationlist.addAll(arraylist);
        } else {
            for (WorldPopulation wp : arraylist) {
                // Each contact name must be non-null here, since toLowerCase is called on it
                // directly.
                if (wp.getContact_name().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    worldpopulationlist.add(wp);
                }
            }
        }
        // Makes the ListView redraw with the new contents.
        notifyDataSetChanged();
    }

}
