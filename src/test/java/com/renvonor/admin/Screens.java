package com.renvonor.admin;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvonor.testing.StandIn;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

/** What the admin part's tests share: idling, reading views and rows, what reached a callable. */
final class Screens {
    private Screens() {
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Row `position` of the list, bound as the list binds it. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(h, position);
        return h;
    }

    /** The bound row of the list whose TextView `textId` contains the text. */
    static RecyclerView.ViewHolder rowWith(RecyclerView list, int textId, String shown) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = row(list, i);
            if (((TextView) h.itemView.findViewById(textId)).getText().toString().contains(shown)) return h;
        }
        throw new AssertionError("no row showing " + shown);
    }

    /** The admin screens' report date: today in the client's time zone. */
    static String reportDate() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return f.format(new Date());
    }

    /** The data the app sent to the callable the last time. */
    static JSONObject sent(String function) throws Exception {
        return new JSONObject(StandIn.last("functions/" + function).get("_body")).getJSONObject("data");
    }
}
