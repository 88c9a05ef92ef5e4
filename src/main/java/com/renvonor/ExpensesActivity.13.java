package com.renvonor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;

public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {

    List<PreviousOrderitem> rowItems;
    Typeface typeface_bold;

    private String attach_visit_validation;
    JSONArray check_in_date;
    String kdistributor;
    String kretailor;
    String ksubretailor;
    String visit_r;
    JSONArray visit_recid;
    int position=0;
    /**
     * Ten groups of three maps, each keyed by visit record id, holding the dealer name, the id
     * itself and the check-in date. The value of attach_visit_validation ("1" to "10") picks the
     * group; group "1" is the set without a numeric suffix. The three maps of a group are always
     * written and cleared together.
     */
    HashMap<String, String> textValuesforselectdealer = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_2 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_2 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_2 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_3 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_3 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_3 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_4 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_4 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_4 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_5 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_5 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_5 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_6 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_6 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_6 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_7 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_7 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_7 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_8 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_8 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_8 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_9 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_9 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_9 = new HashMap<String, String>();
    HashMap<String, String> textValuesforselectdealer_10 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitrecid_10 = new HashMap<String, String>();
    HashMap<String, String> textValueselectvisitdate_10 = new HashMap<String, String>();
    /**
     * List adapter for visit rows. Each row can be ticked to add its visit to the selection group
     * chosen by attach_visit_validation.
     */
    public class VisitBaseAdapter extends BaseAdapter {
        Context context;
        List<PreviousOrderitem> rowItems;
        boolean[] itemChecked;
        public VisitBaseAdapter(Context context, List<PreviousOrderitem> rowItems) {
            this.context = context;
            this.rowItems = rowItems;
            // One flag per row, sized once from the list. Positions stay valid only while the list
            // size stays as it was when the adapter was built.
            itemChecked = new boolean[rowItems.size()];
            System.out.println("visitdealer_name");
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
            // indexOf returns the first equal element, so two equal items share the lower index as
            // their id.
            return rowItems.indexOf(getItem(position));
        }

        /*--- Inner Class View Holder---*/

        private class ViewHolder {
            TextView textViewname;
            TextView textdate;
            TextView textViewdealer_name;
            TextView textViewfeedback;
            TextView text_title_notess;
            Button btn_notes;
            Button bt_audio_play;
            LinearLayout linearLayoutPlay;
            ImageView imageViewPlay;

            TextView textViewmap;
            CheckBox checkBox;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ViewHolder holder;
            final PreviousOrderitem preitem = (PreviousOrderitem) getItem(position);
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Views are built and styled only when there is no recycled view to reuse. Anything
            // set in this block persists across rows that reuse the view.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.viewuservisit_item,
                        null);
                holder = new ViewHolder();
                holder.textViewname = (TextView) convertView.findViewById(R.id.textViewname);
                holder.textdate = (TextView) convertView.findViewById(R.id.textViewdate);
                holder.textViewdealer_name = (TextView) convertView.findViewById(R.id.textViewdealer_name);
                holder.textViewfeedback = (TextView) convertView
                        .findViewById(R.id.textViewfeedback);
                holder.text_title_notess=(TextView) convertView.findViewById(R.id.text_title_notess);
                holder.btn_notes=(Button) convertView.findViewById(R.id.btn_notes);
                holder.bt_audio_play=(Button) convertView.findViewById(R.id.bt_audio_play);

                holder.linearLayoutPlay=(LinearLayout) convertView.findViewById(R.id.linearLayoutPlay);
                holder.imageViewPlay=(ImageView) convertView.findViewById(R.id.imageViewPlay);

                holder.textViewmap = (TextView)convertView.findViewById(R.id.textViewmap);

                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
                //Apply Font
                holder.textViewname.setTypeface(typeface_bold);
                holder.textdate.setTypeface(typeface_bold);
                holder.textViewdealer_name.setTypeface(typeface_bold);
                holder.text_title_notess.setTypeface(typeface_bold);
                holder.textViewname.setTypeface(typeface_bold);
                holder.checkBox.setVisibility(View.VISIBLE);

                // The holder is stored on the view so that later binds can fetch the child views
                // with getTag instead of looking them up again.
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            System.out.println("getUser_visitdealer_name" + preitem.getUser_visitdealer_name());
            // "NA" is the marker for a missing value throughout this item. It is replaced by
            // display text rather than shown as is.
            if (preitem.getUser_visitdealer_name().equals(("NA"))) {
                holder.textViewname.setText("NOT AVAILABLE");
            } else {
                System.out.println("checkin_time" + preitem.getUser_visitdealer_name());
                holder.textViewname.setText(preitem.getUser_visitdealer_name());
            }


            // The map link is hidden only when both coordinates are "NA". If just one is "NA", the
            // link shows, but parsing fails inside the click handler.
            if (preitem.getCheck_in_gps_latitude().equals("NA") && preitem.getCheck_in_gps_longitude().equals("NA")   ) {

                holder.textViewmap.setVisibility(View.GONE);
            }
            else
            {

                holder.textViewmap.setVisibility(View.VISIBLE);
                holder.textViewmap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any parse or launch failure is swallowed, so tapping the link then does
                        // nothing.
                        try{
                            double latitude=Double.parseDouble(preitem.getCheck_in_gps_latitude());
                            double longitude= Double.parseDouble(preitem.getCheck_in_gps_longitude());
                            // The coordinates go through Double's string form; for example, 12.5
                            // and 77.25 give ".../maps/place/12.5,77.25".
                            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com/maps/place/"+latitude+","+longitude));
                            startActivity(intent);
                        }
                        catch (Exception e)
                        {

                        }
                    }
                });
            }
            if (preitem.getTitle_json_array().equals("NA")) {
                holder.text_title_notess.setText("--");
            } else {
                System.out.println("checkin_time" + preitem.getTitle_json_array());
                // Produces "<title>,Notes: <notes>". Only the title is checked for "NA", so the
                // notes part appears even when the notes are "NA".
                holder.text_title_notess.setText(preitem.getTitle_json_array()+",Notes: "+preitem.getNotes_json_array());
            }

            // Known dealer types show a label taken from kdistributor, ksubretailor or kretailor.
            // These are fields of the activity, not values from the item.
            if (preitem.getUser_dealer_type().equals(("NA"))) {
                holder.textViewdealer_name.setText("NOT AVAILABLE");
            } else if (preitem.getUser_dealer_type().equals(("DISTRIBUTOR"))) {
                holder.textViewdealer_name.setText(kdistributor);
            } else if (preitem.getUser_dealer_type().equals(("SUB-RETAILER"))) {
                holder.textViewdealer_name.setText(ksubretailor);
            } else if (preitem.getUser_dealer_type().equals(("RETAILER"))) {
                holder.textViewdealer_name.setText(kretailor);
            } else {
                // For any other type, the name line is rewritten with ", Farmer" appended,
                // replacing the text set above. The dealer-type line is not set on this path.
                holder.textViewname.setText(preitem.getUser_visitdealer_name() + ", " + "Farmer");
            }
            if (preitem.getCheck_in_date().equals(("NA"))) {
                holder.textdate.setText("NOT AVAILABLE");
            } else {
                System.out.println("checkin_time" + preitem.getCheck_in_time());
                // Shows "<date> <check-in time> - <check-out time>". Only the date is tested for
                // "NA", so the times are printed whatever they hold.
                holder.textdate.setText(preitem.getCheck_in_date() + " " + preitem.getCheck_in_time() + " - " + preitem.getCheck_out_time());
            }
            System.out.println("getFeedback" + preitem.getFeedback());
            if (preitem.getFeedback().equals(("NA"))) {
                holder.textViewfeedback.setText("NOT AVAILABLE");
            } else {
                System.out.println("checkin_time" + preitem.getFeedback());
                holder.textViewfeedback.setText(preitem.getFeedback());
            }

            System.out.println("getAudio_url_json_array==" + preitem.getAudio_url_json_array());
            // A null audio value leaves both play views at whatever visibility they already had.
            if (preitem.getAudio_url_json_array() != null) {
                // Both "NA" and an empty string count as no audio.
                if (preitem.getAudio_url_json_array().equals("NA") || preitem.getAudio_url_json_array().equals("")) {
                    holder.linearLayoutPlay.setVisibility(View.GONE);
                    holder.imageViewPlay.setVisibility(View.GONE);


                } else {
                    holder.imageViewPlay.setVisibility(View.VISIBLE);
                    holder.linearLayoutPlay.setVisibility(View.VISIBLE);

                }
            }

            /*******CheckBox Validation Based******/


            try {
                String visitrecid = preitem.getVisit_recid();

                // Any value outside "1" to "10" matches no branch, so no map is consulted and
                // visit_r is not assigned here.
                if (attach_visit_validation.equals("1")) {

                    visit_r = textValueselectvisitrecid.get(visitrecid);

                } else if (attach_visit_validation.equals("2")) {
                    visit_r = textValueselectvisitrecid_2.get(visitrecid);

                } else if (attach_visit_validation.equals("3")) {
                    visit_r = textValueselectvisitrecid_3.get(visitrecid);

                } else if (attach_visit_validation.equals("4")) {
                    visit_r = textValueselectvisitrecid_4.get(visitrecid);

                } else if (attach_visit_validation.equals("5")) {
                    visit_r = textValueselectvisitrecid_5.get(visitrecid);

                } else if (attach_visit_validation.equals("6")) {
                    visit_r = textValueselectvisitrecid_6.get(visitrecid);

                } else if (attach_visit_validation.equals("7")) {
                    visit_r = textValueselectvisitrecid_7.get(visitrecid);

                } else if (attach_visit_validation.equals("8")) {
                    visit_r = textValueselectvisitrecid_8.get(visitrecid);

                } else if (attach_visit_validation.equals("9")) {
                    visit_r = textValueselectvisitrecid_9.get(visitrecid);

                } else if (attach_visit_validation.equals("10")) {
                    visit_r = textValueselectvisitrecid_10.get(visitrecid);

                }

                // A row shows as ticked when the selected group's id map holds its record. Since
                // the click handler stores id to id, the stored value equals the key, so this is a
                // membership test. Otherwise the per-position flag decides.
                if (visit_r != null && visitrecid.equals(visit_r)) {
                    holder.checkBox.setChecked(true);
                } else {

                    // Every branch calls setChecked because the row view may be recycled from
                    // another position and still carry that row's tick.
                    if (itemChecked[position]) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }
            } catch (Exception e) {

            }
            final ViewHolder finalHolder = holder;
            // The listener is set again on every bind so it captures this call's position and
            // preitem. A recycled view keeping the old listener would update the wrong record.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("checkBox==");
                    if (finalHolder.checkBox.isChecked()) {
                        System.out.println("isChecked==");

                        // The tick is written to both the position flag and the selected group's
                        // maps. Ticking the same record again overwrites its three entries rather
                        // than adding new ones.
                        itemChecked[position] = true;
                        String visitdealer_name = preitem.getUser_visitdealer_name();
                        String visit_rec_id = preitem.getVisit_recid();
                        String checkin_date = preitem.getCheck_in_date();
                        if (attach_visit_validation.equals("1")) {

                            textValuesforselectdealer.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("2")) {

                            textValuesforselectdealer_2.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_2.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_2.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("3")) {

                            textValuesforselectdealer_3.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_3.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_3.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("4")) {

                            textValuesforselectdealer_4.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_4.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_4.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("5")) {

                            textValuesforselectdealer_5.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_5.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_5.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("6")) {

                            textValuesforselectdealer_6.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_6.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_6.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("7")) {

                            textValuesforselectdealer_7.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_7.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_7.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("8")) {

                            textValuesforselectdealer_8.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_8.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_8.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("9")) {

                            textValuesforselectdealer_9.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_9.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_9.put(visit_rec_id, checkin_date);
                        } else if (attach_visit_validation.equals("10")) {

                            textValuesforselectdealer_10.put(visit_rec_id, visitdealer_name);
                            textValueselectvisitrecid_10.put(visit_rec_id, visit_rec_id);
                            textValueselectvisitdate_10.put(visit_rec_id, checkin_date);
                        }

                    } else {
                        System.out.println("itemCheckedelse");
                        // Unticking removes the record only from the currently selected group.
                        // Entries stored under another group value stay in place.
                        itemChecked[position] = false;
                        String visit_rec_id = preitem.getVisit_recid();
                        if (attach_visit_validation.equals("1")) {

                            textValuesforselectdealer.remove(visit_rec_id);
                            textValueselectvisitrecid.remove(visit_rec_id);
                            textValueselectvisitdate.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("2")) {

                            textValuesforselectdealer_2.remove(visit_rec_id);
                            textValueselectvisitrecid_2.remove(visit_rec_id);
                            textValueselectvisitdate_2.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("3")) {

                            textValuesforselectdealer_3.remove(visit_rec_id);
                            textValueselectvisitrecid_3.remove(visit_rec_id);
                            textValueselectvisitdate_3.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("4")) {

                            textValuesforselectdealer_4.remove(visit_rec_id);
                            textValueselectvisitrecid_4.remove(visit_rec_id);
                            textValueselectvisitdate_4.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("5")) {

                            textValuesforselectdealer_5.remove(visit_rec_id);
                            textValueselectvisitrecid_5.remove(visit_rec_id);
                            textValueselectvisitdate_5.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("6")) {

                            textValuesforselectdealer_6.remove(visit_rec_id);
                            textValueselectvisitrecid_6.remove(visit_rec_id);
                            textValueselectvisitdate_6.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("7")) {

                            textValuesforselectdealer_7.remove(visit_rec_id);
                            textValueselectvisitrecid_7.remove(visit_rec_id);
                            textValueselectvisitdate_7.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("8")) {

                            textValuesforselectdealer_8.remove(visit_rec_id);
                            textValueselectvisitrecid_8.remove(visit_rec_id);
                            textValueselectvisitdate_8.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("9")) {

                            textValuesforselectdealer_9.remove(visit_rec_id);
                            textValueselectvisitrecid_9.remove(visit_rec_id);
                            textValueselectvisitdate_9.remove(visit_rec_id);
                        } else if (attach_visit_validation.equals("10")) {

                            textValuesforselectdealer_10.remove(visit_rec_id);
                            textValueselectvisitrecid_10.remove(visit_rec_id);
                            textValueselectvisitdate_10.remove(visit_rec_id);
                        }
                    }
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                }
            });
            return convertView;
        }
    }

}
