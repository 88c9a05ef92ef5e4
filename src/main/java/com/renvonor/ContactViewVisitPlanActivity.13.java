package com.renvonor;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity that lists the days of a visit plan, lets the user open a day's plan or start one, and
 * filters contacts by a field chosen in filter_variable.
 */
public class ContactViewVisitPlanActivity extends FragmentActivity implements View.OnClickListener, OnMapReadyCallback, GoogleMap.OnMarkerDragListener, GoogleMap.OnMapLongClickListener, LocationListener {

    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    final Context context = this;
    List<SearchItem> rowItems;
    /**
     * Static, so one value serves all instances of this activity.
     */
    private static String plan_name;
    private String dayplan_beat_name, beat_assign_recid;
    private String visit_plan_name, visit_plan_date, visit_plan_date_yyyy;
    TextView text_visit_plan_name;
    TextView textsync_date_time;

    private String dayplan_sync_datetime;
    private String c_datetime;
    private String route_display_name;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    Typeface typeface, typeface_bold;
    private String filter_variable;

    /**
     * CustomBaseAdapter for contact view
     */
    public class CustomBaseAdapter extends BaseAdapter {
        List<SearchItem> gridItems;
        private ArrayList<SearchItem> arraylist;

        @Override
        public int getCount() {
            return gridItems.size();
        }

        @Override
        public Object getItem(int position) {
            return gridItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // indexOf returns the first equal element, so equal items share the id of the first
            // one.
            return gridItems.indexOf(getItem(position));
        }

        private class ViewHolder {
            TextView texttitle;
            private TextView textnotes, text_km;
            private TextView textnotes_date_time;
            RelativeLayout rel_background, rel_color_code;
            ImageView image_isadmin;
            RadioButton rb1;
            TextView text_visit_purpose, text_visit_schedule_time;
            TextView text_visit_date_time, text_nicname;
            TextView text_visit_remarks, textViewdist, textViewdist_category;
            TextView textViewdist_code;

            TextView text_last_visit_text;
            RelativeLayout rel_last_visit_text;
            ImageView image_location;

            TextView txtname, txtcity, txtmobile, txtcode;

            ImageView image_admin_approve, image_cancel, image_check;
            ImageView img_circle_distcategory, img_circle_time;

        }

        // filter by name, code, city or mobile, as chosen in filter_variable
        public void filter(String charText1) {
            try {
                // The query and each field are lowercased with the same default locale, so
                // matching is case-insensitive substring matching.
                charText1 = charText1.toLowerCase(Locale.getDefault());
                System.out.println("charText==" + charText1);
                rowItems.clear();
                String charText = charText1;
                if (charText.length() == 0) {
                    rowItems.addAll(arraylist);
                } else {
                    for (SearchItem wp : arraylist) {
                        // When filter_variable holds none of the four labels, a non-empty query
                        // leaves the list empty.
                        if (filter_variable.equals("Search Name")) {
                            if (wp.getName1().toLowerCase(Locale.getDefault()).contains(charText)) {
                                rowItems.add(wp);
                            }
                        } else if (filter_variable.equals("Search Code")) {
                            if (wp.getCode1().toLowerCase(Locale.getDefault()).contains(charText)) {
                                rowItems.add(wp);
                            }
                        } else if (filter_variable.equals("Search City")) {
                            if (wp.getCity1().toLowerCase(Locale.getDefault()).contains(charText)) {
                                rowItems.add(wp);
                            }
                        } else if (filter_variable.equals("Search Mobile")) {
                            if (wp.getDealer_mobile().toLowerCase(Locale.getDefault()).contains(charText)) {
                                rowItems.add(wp);
                            }
                        }
                    }
                }
                // Views are refreshed only after the whole list is rebuilt.
                notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Spinner adapter
     */
    public class CustomSpinnerAdapter2 extends BaseAdapter implements SpinnerAdapter {

        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter2(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        @Override
        public int getCount() {
            return asr.size();
        }

        @Override
        public Object getItem(int i) {
            return asr.get(i);
        }

        @Override
        public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(position));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;
        }

        /**
         * The closed spinner shows the selection centred with a down-arrow drawable. Drop-down
         * rows have no arrow.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ContactViewVisitPlanActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(13);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#000000"));
            return txt;

        }

        @Override
        public long getItemId(int i) {
            // Ids are positions, so they change when the list changes.
            return i;
        }
    }

    /**
     * Day of month adapter
     */
    public class CustomBaseAdapter_dayOfMonth extends BaseAdapter {
        Context context;
        List<BeatPalanItem> rowItems;

        public CustomBaseAdapter_dayOfMonth(Context context, List<BeatPalanItem> items) {
            this.context = context;
            this.rowItems = items;
        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        /**
         * Id of the item.
         */
        @Override
        public long getItemId(int position) {
            // As in the contact adapter, equal items share the id of their first occurrence.
            return rowItems.indexOf(getItem(position));
        }

        private class ViewHolder {
            RelativeLayout visit_done_image, rel_background;
            TextView textname, textdate_number, textmonth;
            TextView text_plan_day, text_plusbutton, text_sync_dayplan, text_sync_dayplan_datetime;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            final BeatPalanItem preitem = (BeatPalanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);

            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Typefaces are set only when a view is first inflated, since recycled views keep them
            // through the holder.
            if (view == null) {
                view = mInflater.inflate(R.layout.monthly_view_item, null);
                holder = new ViewHolder();
                holder.rel_background = (RelativeLayout) view.findViewById(R.id.rel_background);
                holder.textname = (TextView) view.findViewById(R.id.textname);
                holder.textmonth = (TextView) view.findViewById(R.id.textmonth);
                holder.textdate_number = (TextView) view.findViewById(R.id.textdate_number);
                holder.text_plan_day = (TextView) view.findViewById(R.id.text_plan_day);
                holder.text_plusbutton = (TextView) view.findViewById(R.id.text_plusbutton);
                holder.text_sync_dayplan = (TextView) view.findViewById(R.id.text_sync_dayplan);
                holder.text_sync_dayplan_datetime = (TextView) view.findViewById(R.id.text_sync_dayplan_datetime);

                holder.textdate_number.setTypeface(typeface_bold);
                holder.textmonth.setTypeface(typeface);
                holder.textname.setTypeface(typeface);
                holder.text_plan_day.setTypeface(typeface);
                holder.text_sync_dayplan.setTypeface(typeface);
                holder.text_sync_dayplan_datetime.setTypeface(typeface);

                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();
            }

            // The day cells match a row to today by comparing this dd-MM-yyyy string with
            // getMonth_date() as plain text, so month dates must use the same pattern with
            // zero-padded day and month, or today is never found.
            String current_date = new SimpleDateFormat("dd-MM-yyyy").format(new Date());


            // "NA" in the month day is shown as readable text, not as a number.
            if (preitem.getMonth_day().equals("NA")) {
                holder.textdate_number.setText("NOT AVAILABLE");
            } else {
                holder.textdate_number.setText(preitem.getMonth_day());
            }


            // A missing date leaves the day-name label blank instead of trying to derive it.
            if (preitem.getMonth_date() == null || preitem.getMonth_date().length() == 0) {
                holder.textmonth.setText("");
            } else {
                String month_date = preitem.getMonth_date();
                String dayname = getDatedaynameShort(month_date);
                System.out.println("dayname===" + dayname + "month_date===" + month_date);
                holder.textmonth.setText(dayname);
            }
            System.out.println("getMonth_date==" + preitem.getMonth_date() + "getMonth_dayplan_name===" + preitem.getMonth_dayplan_name());
            // Three cases follow: no day plan and no beat (orange for today or later, grey for
            // past), a beat but no named plan (orange, beat name shown), and a named day plan
            // (green for today or later, blue for past).
            if (preitem.getMonth_dayplan_name() == null || preitem.getMonth_dayplan_name().length() == 0) {
                holder.text_sync_dayplan_datetime.setVisibility(View.GONE);
                String month_date = preitem.getMonth_date();
                System.out.println("getDayplan_beat_name=====" + preitem.getDayplan_beat_name());

                // This check makes the beat name non-empty in its else branch, so the charAt(0)
                // calls further down cannot throw.
                if (preitem.getDayplan_beat_name() == null || preitem.getDayplan_beat_name().length() == 0) {
                    holder.textname.setText("");
                    if (month_date != null && month_date.equals(current_date)) {
                        holder.text_plan_day.setText("Today");
                        holder.text_plusbutton.setVisibility(View.VISIBLE);
                        holder.rel_background.setBackgroundColor(Color.parseColor("#FA812F"));

                        // The sync label is shown only when a c_datetime value exists. It starts
                        // hidden because of the GONE set at the top of this branch.
                        if (c_datetime == null || c_datetime.length() == 0) {

                        } else {
                            holder.text_sync_dayplan_datetime.setVisibility(View.VISIBLE);
                            holder.text_sync_dayplan_datetime.setText("Last Sync " + c_datetime);
                        }

                    } else {
                        // A null or unparsable month_date makes parse throw into the catch below,
                        // and the recycled view then keeps the colours and buttons of whatever row
                        // it showed before.
                        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            java.util.Date d = f.parse(current_date);
                            java.util.Date fdate = f.parse(month_date);

                            // Equal dates were already handled by the string match above, so
                            // after() here splits only past days from future days.
                            if (d.after(fdate)) {
                                holder.rel_background.setBackgroundColor(Color.parseColor("#757575"));
                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.text_plan_day.setText("");
                                System.out.println("Afterrrr=====");
                            } else {
                                holder.rel_background.setBackgroundColor(Color.parseColor("#FA812F"));
                                System.out.println("elseelse=====");

                                holder.text_plusbutton.setVisibility(View.VISIBLE);
                                holder.text_plan_day.setText("");
                            }
                        } catch (Exception e) {
                            System.out.println("ExceptionException=====");
                        }
                    }
                } else {

                    if (month_date != null && month_date.equals(current_date)) {
                        holder.text_plan_day.setText("Today");
                        if (dayplan_sync_datetime == null || dayplan_sync_datetime.length() == 0) {

                        } else {
                            holder.text_sync_dayplan_datetime.setVisibility(View.VISIBLE);
                        }


                        // In this branch the label text comes only from c_datetime, and only when
                        // dayplan_sync_datetime is empty.
                        if (dayplan_sync_datetime == null || dayplan_sync_datetime.length() == 0) {
                            holder.text_sync_dayplan_datetime.setVisibility(View.GONE);
                            if (c_datetime == null || c_datetime.length() == 0) {

                            } else {
                                holder.text_sync_dayplan_datetime.setVisibility(View.VISIBLE);
                                holder.text_sync_dayplan_datetime.setText("Last Sync " + c_datetime);
                            }
                        }

                        // several beats are joined with "##": show the first one and the count of the rest
                        String firstLetter = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                        if (firstLetter == null || firstLetter.equals("#")) {
                            // replace removes every '#' in the name, not only the leading one.
                            String substring = preitem.getDayplan_beat_name().replace("#", "");
                            System.out.println("substringsubstring=====" + substring);

                            if (substring == null || !substring.contains("##")) {
                            } else {
                                // For example, "A##B##C" splits into three parts and is shown as
                                // "A +2". The sync label is hidden because more than one beat is
                                // shown.
                                String[] beat_name = substring.split("##");
                                substring = beat_name[0] + " +" + (beat_name.length - 1);
                                holder.text_sync_dayplan.setVisibility(View.GONE);

                            }

                            holder.textname.setText(substring);
                        } else {
                            String beat_name = preitem.getDayplan_beat_name();

                            System.out.println("beat_name##====" + beat_name);

                            if (beat_name == null || !beat_name.contains("##")) {

                            } else {
                                String[] beat_name1 = beat_name.split("##");
                                beat_name = beat_name1[0] + " +" + (beat_name1.length - 1);
                                holder.text_sync_dayplan.setVisibility(View.GONE);
                            }

                            holder.textname.setText(beat_name);
                            holder.textname.setTextColor(Color.parseColor("#646464"));
                        }

                        // A day that already has a beat offers no plus button, whatever its date.
                        holder.text_plusbutton.setVisibility(View.GONE);
                        holder.rel_background.setBackgroundColor(Color.parseColor("#FA812F"));

                    } else {

                        holder.text_sync_dayplan_datetime.setVisibility(View.GONE);
                        SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                        try {
                            java.util.Date d = f.parse(current_date);
                            java.util.Date fdate = f.parse(month_date);

                            // Past days that have a beat are grey with no plus button and no sync
                            // label.
                            if (d.after(fdate)) {
                                holder.rel_background.setBackgroundColor(Color.parseColor("#757575"));
                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.text_plan_day.setText("");
                                System.out.println("Afterrrr=====");

                                holder.text_sync_dayplan.setVisibility(View.GONE);

                            } else {

                                holder.text_plan_day.setText("");
                                System.out.println("elseelse=====");
                                String firstLetter = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                                System.out.println("firstLetter=====" + firstLetter);
                                // The same leading-'#' rule as for today applies here. Those names
                                // are drawn in red and other beat names in grey.
                                if (firstLetter == null || firstLetter.equals("#")) {
                                    String substring = preitem.getDayplan_beat_name().replace("#", "");
                                    System.out.println("substringsubstring=====" + substring);

                                    if (substring == null || !substring.contains("##")) {
                                    } else {
                                        String[] beat_name = substring.split("##");
                                        substring = beat_name[0] + " +" + (beat_name.length - 1);
                                        holder.text_sync_dayplan.setVisibility(View.GONE);

                                    }

                                    holder.textname.setText(substring);
                                    holder.textname.setTextColor(Color.parseColor("#F44336"));
                                } else {
                                    String beat_name = preitem.getDayplan_beat_name();

                                    System.out.println("beat_name##====" + beat_name);

                                    if (beat_name == null || !beat_name.contains("##")) {

                                    } else {
                                        String[] beat_name1 = beat_name.split("##");
                                        beat_name = beat_name1[0] + " +" + (beat_name1.length - 1);
                                        holder.text_sync_dayplan.setVisibility(View.GONE);
                                    }

                                    holder.textname.setText(beat_name);
                                    holder.textname.setTextColor(Color.parseColor("#646464"));
                                }

                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.rel_background.setBackgroundColor(Color.parseColor("#FA812F"));

                            }
                        } catch (Exception e) {
                            System.out.println("ExceptionException=====");
                        }
                    }
                }
            } else {
                // A named day plan takes priority over any beat, and its name is shown in grey
                // without the sync label.
                holder.textname.setTextColor(Color.parseColor("#646464"));
                holder.text_sync_dayplan.setVisibility(View.GONE);
                holder.textname.setText(preitem.getMonth_dayplan_name());
                String month_date = preitem.getMonth_date();

                if (month_date != null && month_date.equals(current_date)) {
                    holder.text_plan_day.setText("Today");
                    holder.text_plusbutton.setVisibility(View.GONE);
                    holder.rel_background.setBackgroundColor(Color.parseColor("#4CAF50"));

                    // Today's named plan shows dayplan_sync_datetime when set, otherwise
                    // c_datetime, otherwise no sync label.
                    if (dayplan_sync_datetime == null || dayplan_sync_datetime.length() == 0) {
                        holder.text_sync_dayplan_datetime.setVisibility(View.GONE);
                        if (c_datetime == null || c_datetime.length() == 0) {

                        } else {
                            holder.text_sync_dayplan_datetime.setVisibility(View.VISIBLE);
                            holder.text_sync_dayplan_datetime.setText("Last Sync " + c_datetime);
                        }
                    } else {
                        holder.text_sync_dayplan_datetime.setText("Last Sync " + dayplan_sync_datetime);
                        holder.text_sync_dayplan_datetime.setVisibility(View.VISIBLE);
                        holder.text_sync_dayplan_datetime.setText("Last Sync " + dayplan_sync_datetime);
                    }
                } else {
                    holder.text_sync_dayplan_datetime.setVisibility(View.GONE);
                    SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                    try {
                        java.util.Date d = f.parse(current_date);
                        java.util.Date fdate = f.parse(month_date);

                        // A past named plan is blue and a future one is green. Neither offers the
                        // plus button.
                        if (d.after(fdate)) {
                            holder.rel_background.setBackgroundColor(Color.parseColor("#0277BD"));
                            System.out.println("Afterrrr=====");

                            holder.text_plusbutton.setVisibility(View.GONE);
                            holder.text_plan_day.setText("");

                        } else {
                            holder.rel_background.setBackgroundColor(Color.parseColor("#4CAF50"));
                            holder.text_plusbutton.setVisibility(View.GONE);
                            holder.text_plan_day.setText("");
                            System.out.println("elseelse=====");
                        }
                    } catch (Exception e) {
                        System.out.println("ExceptionException=====");
                    }
                }

            }


            // The listener is set again on every bind, and each one captures that bind's final
            // preitem, so a recycled view always acts on its current row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String dateStringFrom = preitem.getMonth_date();
                    // The date is kept in two forms: dd-MM-yyyy in visit_plan_date, which is
                    // passed to other activities, and yyyy-MM-dd in visit_plan_date_yyyy.
                    visit_plan_date_yyyy = formateDateFromstring("dd-MM-yyyy", "yyyy-MM-dd", dateStringFrom);
                    // plan_name is static, so this value is shared by every instance of the
                    // activity and stays after this one is destroyed.
                    plan_name = preitem.getMonth_dayplan_name();
                    visit_plan_date = dateStringFrom;

                    // A named day plan shows its events. Connectivity is checked again at tap
                    // time, so the online or offline loader matches the current network.
                    if (plan_name != null && plan_name.length() != 0) {
                        text_visit_plan_name.setText("" + plan_name);
                        System.out.println("dateStringFrom==" + dateStringFrom);

                        if (dayplan_sync_datetime == null || dayplan_sync_datetime.length() == 0) {

                        } else {
                            // The sync time is uppercased only in this header, not in the list
                            // rows.
                            textsync_date_time.setText("Last Sync " + dayplan_sync_datetime.toUpperCase());
                        }


                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {
                            GetFirebaseEventDeatils();
                        } else {
                            GetFirebaseEventDeatilsOffline();
                        }

                    } else {
                        // With no plan and no beat, tapping a past day does nothing. Today or a
                        // later day opens beat selection when local beats exist, otherwise an
                        // online date check or, when offline, the manual add-plan screen.
                        if (preitem.getDayplan_beat_name() == null || preitem.getDayplan_beat_name().length() == 0) {

                            SimpleDateFormat f = new SimpleDateFormat("dd-MM-yyyy");
                            try {
                                java.util.Date d = f.parse(current_date);

                                String month_date = preitem.getMonth_date();
                                java.util.Date fdate = f.parse(month_date);

                                // plans can only be added for today or a later date
                                if (!d.after(fdate)) {
                                    if (dbHandler.GetBeat().size() > 0) {
                                        // open beat and contact plan selection activity
                                        Intent previous = null;
                                        previous = new Intent(ContactViewVisitPlanActivity.this, BeatPlanSelectActivity.class);
                                        // The receiving activity gets the date in the dd-MM-yyyy
                                        // form.
                                        previous.putExtra("visit_plan_date", visit_plan_date);
                                        startActivity(previous);
                                    } else {
                                        isInternetPresent = cd.isConnectingToInternet();
                                        if (isInternetPresent) {
                                            CheckDateDayPlan(visit_plan_date);
                                        } else {
                                            Intent previous;
                                            previous = new Intent(ContactViewVisitPlanActivity.this, ContactUserAddPlanActivity.class);
                                            previous.putExtra("visit_plan_date", visit_plan_date);
                                            startActivity(previous);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                System.out.println("ExceptionException=====");
                            }
                        } else {
                            Intent previous;
                            System.out.println("beat_assigned_recid=====" + preitem.getDayplan_beat_recid());
                            String firstLetter = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                            if (firstLetter == null || firstLetter.equals("#")) {
                                String s1 = preitem.getDayplan_beat_name().replace("#", "");
                                System.out.println("makeText=====" + s1);
                                // The toast names the beat with every '#' removed.
                                Toast.makeText(ContactViewVisitPlanActivity.this, s1 + " is not a " + route_display_name + ".", Toast.LENGTH_SHORT).show();
                            } else {

                                visit_plan_name = preitem.getDayplan_beat_name();
                                beat_assign_recid = preitem.getDayplan_beat_recid();
                                System.out.println("beat_assign_recid==" + beat_assign_recid);

                                // A single beat loads its contacts through the offline lookup. A
                                // "##"-joined list opens ContactVisitActivity with the full joined
                                // name and the recid.
                                if (visit_plan_name == null || !visit_plan_name.contains("##")) {
                                    GetOfflineBeatContactForFirebase(preitem.getDayplan_beat_recid());
                                } else {
                                    previous = new Intent(ContactViewVisitPlanActivity.this, ContactVisitActivity.class);
                                    previous.putExtra("beat_assign_recid", beat_assign_recid);
                                    previous.putExtra("beat_assign_name", visit_plan_name);
                                    startActivity(previous);
                                }
                            }
                        }
                    }
                }
            });
            return view;
        }
    }

}
