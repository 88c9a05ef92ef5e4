package com.renvonor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.location.LocationListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The screen lists the days of a month. Tapping a day opens its plan, a multi-beat view, or plan
 * creation, depending on what the day holds.
 */
public class ContactVisitActivity extends Activity implements
        android.view.View.OnClickListener, LocationListener {
    TextView text_visit_plan_name;
    private String route_display_name, plan_name;
    private String visit_plan_date, visit_plan_name;
    private String dayplan_beat_recid, dayplan_beat_name;
    List<SearchItem> rowItems;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    final Context context = this;
    Typeface typeface;
    Typeface typeface_bold;

    /**
     * The adapter keeps the caller's list and also a separate copy of its contents at
     * construction. itemChecked holds one flag per item present then, and does not grow if the
     * list does.
     */
    public class CustomBaseAdapter_dayplan extends BaseAdapter {
        TextView txtcode;
        TextView txtemail;
        TextView txtmobile;
        TextView txtname;
        Context context;
        List<SearchItem> gridItems;
        private ArrayList<SearchItem> arraylist;
        boolean[] itemChecked;

        public CustomBaseAdapter_dayplan(Context context,
                                         List<SearchItem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;
            this.arraylist = new ArrayList<SearchItem>();
            arraylist.addAll(gridItems);
            itemChecked = new boolean[gridItems.size()];

        }

    }

    /**
     * Spinner adapter over a list of strings. It differs from CustomSpinnerAdapter1 only in text
     * sizes: 14 and 16 here, 16 and 18 there.
     */
    public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter(Context context, ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            // The id is simply the position, so it changes if the list is reordered.
            return (long) i;
        }

        // Renders the selected view on the spinner
        public View getView(int i, View view, ViewGroup viewgroup) {
            // A new TextView is built on every call; the view passed in for reuse is not read.
            TextView txt = new TextView(ContactVisitActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(14);
            txt.setText(asr.get(i));
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;

        }

        // Renders the drop down list view items
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ContactVisitActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(16);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);

            return txt;
        }
    }

    public class CustomSpinnerAdapter1 extends BaseAdapter implements
            SpinnerAdapter {
        private final Context activity;
        private ArrayList<String> asr;

        public CustomSpinnerAdapter1(Context context,
                                     ArrayList<String> asr) {
            this.asr = asr;
            activity = context;
        }

        public int getCount() {
            return asr.size();
        }

        public Object getItem(int i) {
            return asr.get(i);
        }

        public long getItemId(int i) {
            return (long) i;
        }

        // Renders the selected view on the spinner
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ContactVisitActivity.this);
            txt.setGravity(Gravity.CENTER);
            txt.setPadding(1, 1, 1, 1);
            txt.setTextSize(16);
            txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);
            return txt;
        }

        // Renders the drop down list view items
        public View getDropDownView(int i, View view, ViewGroup viewgroup) {
            TextView txt = new TextView(ContactVisitActivity.this);
            txt.setPadding(16, 16, 16, 16);
            txt.setTextSize(18);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setText(asr.get(i));
            txt.setTextColor(Color.parseColor("#646464"));
            txt.setTypeface(typeface);

            return txt;
        }
    }

    /**
     * Adapter for the day rows of the month list. It colours each row by date and by whether a
     * plan or beat is set, and routes row clicks.
     */
    public class CustomBaseAdapter_dayOfMonth extends BaseAdapter {
        Context context;
        List<BeatPalanItem> rowItems;


        public CustomBaseAdapter_dayOfMonth(Context context,
                                            List<BeatPalanItem> familyrowItems) {
            this.context = context;
            this.rowItems = familyrowItems;

        }

        @Override
        public int getCount() {
            return rowItems.size();
        }

        @Override
        public Object getItem(int position) {
            return rowItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // This returns the index of the first item equal to this one, not the position. With
            // items [A, B, A], position 2 gets id 0, so equal items share one id.
            return rowItems.indexOf(getItem(position));
        }

        /* private view holder class */
        private class ViewHolder {
            TextView textname;
            TextView textmonth;
            TextView textdate_number;
            TextView text_plan_day;
            TextView text_plusbutton;
            TextView text_sync_dayplan;
            RelativeLayout visit_done_image, rel_background;

        }


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final BeatPalanItem preitem = (BeatPalanItem) getItem(position);
            System.out.println("PreviousOrderitem" + preitem);
            ViewHolder holder = null;
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Typefaces and the sync label text are set only when a row is inflated. A recycled
            // row keeps the route_display_name it had then, and everything below is reapplied on
            // every bind.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.monthly_view_item,
                        null);
                holder = new ViewHolder();
                holder.rel_background = (RelativeLayout) convertView
                        .findViewById(R.id.rel_background);
                holder.textname = (TextView) convertView
                        .findViewById(R.id.textname);
                holder.textmonth = (TextView) convertView
                        .findViewById(R.id.textmonth);
                holder.textdate_number = (TextView) convertView
                        .findViewById(R.id.textdate_number);
                holder.text_plan_day = (TextView) convertView
                        .findViewById(R.id.text_plan_day);
                holder.text_plusbutton = (TextView) convertView
                        .findViewById(R.id.text_plusbutton);
                holder.text_sync_dayplan = (TextView) convertView.findViewById(R.id.text_sync_dayplan);
                holder.textdate_number.setTypeface(typeface_bold);
                holder.textmonth.setTypeface(typeface);
                holder.textname.setTypeface(typeface);
                holder.text_plan_day.setTypeface(typeface);
                holder.text_sync_dayplan.setTypeface(typeface);

                holder.text_sync_dayplan.setText("Sync " + route_display_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            /****Set current date******/
            Date date = new Date();
            SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy");
            final String current_date = df2.format(date);
            // "NA" in the day field is shown as a full label instead of the number.
            if (preitem.getMonth_day().equals("NA")) {
                holder.textdate_number.setText("NOT AVAILABLE");
            } else {
                holder.textdate_number.setText(preitem.getMonth_day());
            }
            if (preitem.getMonth_date() != null
                    && preitem.getMonth_date().length() != 0) {
                // An empty or null date clears the weekday label, so a recycled row shows no stale
                // value.
                String dayname = getDatedaynameShort(preitem.getMonth_date());
                System.out.println("dayname===" + dayname);
                holder.textmonth.setText(dayname);
            } else {

                holder.textmonth.setText("");
            }
            System.out.println("getMonth_date==" + preitem.getMonth_date()
                    + "getMonth_dayplan_name===" + preitem.getMonth_dayplan_name());
            // A row has three states, checked in this order: a day plan name, then a beat name,
            // then neither. A row with both names is shown as a plan row. The click handler below
            // uses the same order.
            if (preitem.getMonth_dayplan_name() != null
                    && preitem.getMonth_dayplan_name().length() != 0) {
                holder.text_sync_dayplan.setVisibility(View.GONE);
                holder.textname.setText(preitem.getMonth_dayplan_name());
                String month_date = preitem.getMonth_date();
                // Equality is on the formatted strings. A month_date only counts as today when it
                // uses the same two-digit day, two-digit month and four-digit year pattern.
                if (month_date != null && month_date.equals(current_date)) {
                    holder.text_plan_day.setText("Today");

                    holder.text_plusbutton.setVisibility(View.GONE);
                    // Today's plan rows and future plan rows use green; past plan rows use blue.
                    holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_green);
                } else {
                    SimpleDateFormat formatter = new SimpleDateFormat(
                            "dd-MM-yyyy");
                    Date strDate = null;
                    try {
                        // Both sides go through the same dd-MM-yyyy formatter, so each is a
                        // midnight Date. after() is therefore true only for a strictly earlier
                        // day. Today is caught earlier by string equality.
                        strDate = formatter.parse(current_date);
                        Date endDate = formatter.parse(month_date);
                        if (strDate.after(endDate)) {
                            holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_blue);
                            System.out.println("Afterrrr=====");
                            holder.text_plusbutton.setVisibility(View.GONE);
                            holder.text_plan_day.setText("");
                        } else {
                            holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_green);
                            holder.text_plusbutton.setVisibility(View.GONE);
                            holder.text_plan_day.setText("");

                            System.out.println("elseelse=====");


                        }
                    } catch (Exception e) {
                        System.out.println("ExceptionException=====");


                    }
                }
            } else {
                String month_date = preitem.getMonth_date();
                System.out.println("getDayplan_beat_name=====" + preitem.getDayplan_beat_name());
                if (preitem.getDayplan_beat_name() != null
                        && preitem.getDayplan_beat_name().length() != 0) {
                    if (month_date != null && month_date.equals(current_date)) {
                        holder.text_plan_day.setText("Today");
                        // A leading '#' marks a name that is not a route. charAt(0) is reached
                        // only after the length check above, so the string is non-empty. replace()
                        // then strips every '#' in the name, not only the first one: "#A#B" shows
                        // as "AB".
                        String substring = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                        if (substring != null && substring.equals("#")) {
                            substring = preitem.getDayplan_beat_name().replace("#", "");
                            System.out.println("substringsubstring=====" + substring);
                            holder.textname.setText(substring);
                        } else {
                            String beat_name = preitem.getDayplan_beat_name();
                            System.out.println("beat_name##====" + beat_name);
                            String[] dayplanbeat;
                            // "##" separates several beats in one name. When a name has more than
                            // one beat, the sync label is hidden; otherwise it is shown.
                            if (beat_name != null && beat_name.contains("##")) {
                                dayplanbeat = beat_name.split("##");
                                int rclies_count = dayplanbeat.length;
                                String textvalue = dayplanbeat[0] + " +" + (rclies_count - 1);
                                holder.text_sync_dayplan.setVisibility(View.GONE);
                            } else {
                                holder.text_sync_dayplan.setVisibility(View.VISIBLE);
                            }
                            holder.textname.setTextColor(Color.parseColor("#646464"));
                        }
                        holder.text_plusbutton.setVisibility(View.GONE);
                        // Today's beat rows and future beat rows use orange, like empty rows. Past
                        // beat and empty rows use gray.
                        holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);
                    } else {
                        SimpleDateFormat formatter = new SimpleDateFormat(
                                "dd-MM-yyyy");
                        Date strDate = null;
                        try {
                            strDate = formatter.parse(current_date);
                            Date endDate = formatter.parse(month_date);
                            if (strDate.after(endDate)) {
                                holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_gray);
                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.text_plan_day.setText("");
                                System.out.println("Afterrrr=====");
                                holder.text_sync_dayplan.setVisibility(View.GONE);


                            } else {
                                holder.text_plan_day.setText("");
                                System.out.println("elseelse=====");
                                String substring = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                                if (substring != null && substring.equals("#")) {
                                    substring = preitem.getDayplan_beat_name().replace("#", "");
                                    System.out.println("substringsubstring=====" + substring);
                                    holder.textname.setText(substring);
                                } else {
                                    String beat_name = preitem.getDayplan_beat_name();
                                    System.out.println("beat_name##====" + beat_name);
                                    String[] dayplanbeat;
                                    if (beat_name != null && beat_name.contains("##")) {
                                        dayplanbeat = beat_name.split("##");
                                        int rclies_count = dayplanbeat.length;
                                        String textvalue = dayplanbeat[0] + " +" + (rclies_count - 1);
                                        holder.text_sync_dayplan.setVisibility(View.GONE);
                                    } else {
                                        holder.text_sync_dayplan.setVisibility(View.VISIBLE);

                                    }
                                    holder.textname.setTextColor(Color.parseColor("#646464"));
                                }
                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);

                            }
                        } catch (Exception e) {
                            System.out.println("ExceptionException=====");


                        }
                    }
                } else {
                    holder.textname.setText("");
                    // The flag keeps equals() from running on a null month_date. A null date then
                    // reaches parse() below.
                    boolean monthdate = false;
                    if (month_date != null) {
                        monthdate = true;
                    }
                    if (monthdate == true && month_date.equals(current_date)) {
                        holder.text_plan_day.setText("Today");

                        // The plus button shows only on empty rows dated today or later. Past
                        // empty rows and all named rows hide it.
                        holder.text_plusbutton.setVisibility(View.VISIBLE);
                        holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);


                    } else {
                        SimpleDateFormat formatter = new SimpleDateFormat(
                                "dd-MM-yyyy");
                        Date strDate = null;
                        try {
                            strDate = formatter.parse(current_date);
                            Date endDate = formatter.parse(month_date);
                            if (strDate.after(endDate)) {
                                holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_gray);
                                holder.text_plusbutton.setVisibility(View.GONE);
                                holder.text_plan_day.setText("");
                                System.out.println("Afterrrr=====");

                            } else {
                                holder.rel_background.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);
                                System.out.println("elseelse=====");
                                holder.text_plusbutton.setVisibility(View.VISIBLE);
                                holder.text_plan_day.setText("");

                            }
                        } catch (Exception e) {
                            System.out.println("ExceptionException=====");


                        }
                    }

                }
            }
            // A new listener is attached on every bind, so a recycled view always acts on the item
            // it now shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row click overwrites the shared activity fields plan_name and
                    // visit_plan_date, whichever branch follows.
                    String month_date = preitem.getMonth_date();
                    plan_name = preitem.getMonth_dayplan_name();
                    visit_plan_date = month_date;

                    if (plan_name != null && plan_name.length() != 0) {
                        text_visit_plan_name.setText("" + plan_name);
                        System.out.println("dateStringFrom==" + month_date);
                        // cd and text_visit_plan_name must be assigned before a row with a plan
                        // name is clicked.
                        isInternetPresent = cd.isConnectingToInternet();
                        if (isInternetPresent) {
                            GetFirebaseEventDeatils();
                        } else {

                            GetFirebaseEventDeatilsOffline();
                        }

                    } else if (preitem.getDayplan_beat_name() != null
                            && preitem.getDayplan_beat_name().length() != 0) {
                        String beat_assigned_recid = preitem.getDayplan_beat_recid();

                        System.out.println("beat_assigned_recid=====" + beat_assigned_recid);
                        String substring = String.valueOf(preitem.getDayplan_beat_name().charAt(0));
                        // Names marked with a leading '#' only show a toast naming the route type;
                        // they open nothing.
                        if (substring != null && substring.equals("#")) {
                            substring = preitem.getDayplan_beat_name().replace("#", "");
                            System.out.println("makeText=====" + substring);
                            Toast.makeText(ContactVisitActivity.this, substring + " is not a " + route_display_name + ".", Toast.LENGTH_SHORT).show();
                        } else {
                            visit_plan_name = preitem.getDayplan_beat_name();
                            String beat_assign_recid = preitem.getDayplan_beat_recid();


                            System.out.println("beat_assign_recid==" + beat_assign_recid);
                            // Only a multi-beat name opens a new ContactVisitActivity, passing the
                            // beat record id and the full "##"-joined name. A single beat name
                            // does nothing on click.
                            if (visit_plan_name != null && visit_plan_name.contains("##")) {
                                Intent assign = new Intent(ContactVisitActivity.this, ContactVisitActivity.class);
                                assign.putExtra("beat_assign_recid", beat_assign_recid);
                                assign.putExtra("beat_assign_name", visit_plan_name);

                                startActivity(assign);
                            }
                        }

                    } else {
                        SimpleDateFormat formatter = new SimpleDateFormat(
                                "dd-MM-yyyy");
                        Date strDate = null;
                        try {
                            strDate = formatter.parse(current_date);
                            String dateStringFrom = preitem.getMonth_date();
                            Date endDate = formatter.parse(dateStringFrom);
                            // Clicking an empty past day does nothing. Today or a later day opens
                            // beat selection when any beats are stored, and plan creation
                            // otherwise.
                            if (strDate.after(endDate)) {

                            } else {
                                // Both targets receive the clicked day as visit_plan_date in
                                // dd-MM-yyyy form.
                                List<Beat> locationItems = dbHandler.GetBeat();
                                if (locationItems.size() > 0) {
                                    Intent beat_plan = new Intent(ContactVisitActivity.this, BeatPlanSelectActivity.class);
                                    beat_plan.putExtra("visit_plan_date", visit_plan_date);
                                    startActivity(beat_plan);
                                } else {
                                    Intent beat = new Intent(ContactVisitActivity.this, ContactUserAddPlanActivity.class);
                                    beat.putExtra("visit_plan_date", visit_plan_date);
                                    startActivity(beat);
                                }

                            }
                        } catch (Exception e) {
                            System.out.println("ExceptionException=====");


                        }
                    }

                }

            });

            return convertView;
        }


    }


}
