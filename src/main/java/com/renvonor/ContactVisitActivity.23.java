package com.renvonor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import com.google.android.gms.location.LocationListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

/**
 * Activity behind the contact visit list. Rows are bound by CustomBaseAdapter, which reads this
 * activity's fields and maps and starts the follow-up screens from here.
 */
public class ContactVisitActivity  extends Activity implements View.OnClickListener,LocationListener {
    final Context context = this;

    Typeface typeface,typeface_bold;

    /**
     * These are static, so they are shared by every instance of this activity. The adapter
     * overwrites them while binding rows and when a row is tapped, so they hold the values of the
     * last row touched.
     */
    private static String kretailor,ksubretailor;
    private static String kdistributor;
    private static String kuserid;
    private static String gpsasking,address;
    private static String code_validate,dealername;
    private static String dealertype,city_name;
    private static  String selecttype,add_hoc_visit,type_recid;
    private static String mobile_number,dealer_category_name;

    /**
     * All three maps use the key dealer code plus a form suffix, for example code "D12" gives
     * "D12_FQ4ASSET". The type map holds the suffix itself, the submitted map holds "1" for
     * filled, and the date map holds the text shown after "Filled" or "Drafted".
     */
    HashMap<String, String> hashmap_mplads_form_type = new HashMap<>();
    HashMap<String, String> hashmap_mplads_form_submited = new HashMap<>();
    HashMap<String, String> hashmap_mplads_form_date = new HashMap<>();

    private String month_name;

    private String contact_validity_display_name;

    private String route_display_name;

    private String select_pincode;

    private String dealer_contact_person;

    /**
     * Inner, non-static adapter, so it can use the activity's typefaces, month_name, display names
     * and form maps, and call startActivity directly.
     */
    public class CustomBaseAdapter extends BaseAdapter
    {
        Context context;

        TextView txtname;
        /**
         * Holds the row's child views so findViewById runs only once per inflated row. It is
         * stored as the row's tag.
         */
        private class ViewHolder {

            TextView textViewcity,textViewdist,textViewcode,textNickname,txtname,text_km,text_category_name,text_validity,text_area_name
                    ,text_beat_name,text_dealer_status,text_dealer_month_visit_count,text_visit_date,text_fq4_asset,text_fq4_discussion,text_fq6_impact,text_next_visit_date;
            TextView txtcode,txtcity,txtmobile;
            ImageView image,image_favrate,img_dist_circle,image_location,image_plus;
            RadioButton rb1;
        }

        /**
         * Binds one SearchItem to a row that may be recycled. A reused row keeps the visibility,
         * text and colours of the item it showed before, so each field below is set for both its
         * shown and its hidden case.
         */
        @Override

        public View getView(final int position, View convertView, ViewGroup parent)

        {
            final SearchItem gridItem  = (SearchItem) getItem(position);

            ViewHolder holder;

            String name1,dealer_category_type,dealer_type,dealer_area_name;
            String dealer_beat_name;

            String dealer_link_type,dealer_nic_name;
            String retailer_link_recid,distributor_link_recid;

            String dealer_latitude,code1,dealer_favourite;
            String city1;

            LayoutInflater mInflater = (LayoutInflater)

                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            // Typefaces are applied only when a row is first inflated. Recycled rows already carry
            // them.
            if (convertView == null)

            {
                convertView = mInflater.inflate(R.layout.contact_visit_item, null);

                holder = new ViewHolder();

                holder.txtname = (TextView) convertView.findViewById(R.id.textname);
                holder.textViewcity=(TextView)convertView.findViewById(R.id.textViewcity);
                holder.textViewdist=(TextView)convertView.findViewById(R.id.textViewdist);
                holder.textViewcode=(TextView)convertView.findViewById(R.id.textViewcode);
                holder.textNickname=(TextView)convertView.findViewById(R.id.textNickname);
                holder.text_visit_date=(TextView)convertView.findViewById(R.id.text_visit_date);
                holder.text_next_visit_date=(TextView)convertView.findViewById(R.id.text_next_visit_date);

                holder.img_dist_circle=(ImageView)convertView.findViewById(R.id.img_dist_circle);
                holder.image=(ImageView)convertView.findViewById(R.id.image);
                holder.image_favrate=(ImageView)convertView.findViewById(R.id.image_favrate);

                holder.text_km=(TextView)convertView.findViewById(R.id.text_km);
                holder.text_category_name=(TextView)convertView.findViewById(R.id.text_category_name);
                holder.image_location=(ImageView)convertView.findViewById(R.id.image_location);
                holder.image_plus =(ImageView)convertView.findViewById(R.id.image_plus);
                holder.text_validity=(TextView)convertView.findViewById(R.id.text_validity);
                holder.text_area_name=(TextView)convertView.findViewById(R.id.text_area_name);
                holder.text_beat_name=(TextView)convertView.findViewById(R.id.text_beat_name);

                holder.text_dealer_status=(TextView)convertView.findViewById(R.id.text_dealer_status);
                holder.text_dealer_month_visit_count=(TextView)convertView.findViewById(R.id.text_dealer_month_visit_count);

             holder.text_fq4_asset=(TextView)convertView.findViewById(R.id.text_fq4_asset);
             holder.text_fq4_discussion=(TextView)convertView.findViewById(R.id.text_fq4_discussion);
             holder.text_fq6_impact=(TextView)convertView.findViewById(R.id.text_fq6_impact);

             holder.text_fq4_asset.setTypeface(typeface);
             holder.text_fq4_discussion.setTypeface(typeface);
             holder.text_fq4_discussion.setTypeface(typeface);

                holder.text_dealer_month_visit_count.setTypeface(typeface);
                holder.text_area_name.setTypeface(typeface);
                holder.text_beat_name.setTypeface(typeface);
                holder.text_visit_date.setTypeface(typeface);
                holder.text_validity.setTypeface(typeface);
                holder.text_next_visit_date.setTypeface(typeface);
                holder.textViewcity.setTypeface(typeface);
                holder.textViewdist.setTypeface(typeface);
                holder.textViewcode.setTypeface(typeface);
                holder.textNickname.setTypeface(typeface);

                holder.text_km.setTypeface(typeface);
                holder.text_category_name.setTypeface(typeface);

                holder.text_dealer_status.setTypeface(typeface);
                holder.txtname.setTypeface(typeface_bold);
                convertView.setTag(holder);

            }else{
                holder = (ViewHolder) convertView.getTag();
            }


            name1=gridItem.getName1();
            code1=gridItem.getCode1();
            city1=gridItem.getCity1();

            dealer_type=gridItem.getDealer_type();
            dealer_favourite=gridItem.getDealer_favourite();
            dealer_latitude=gridItem.getDealer_latitude();
            gridItem.getDealer_longitude();

            dealer_category_type=gridItem.getDealer_category_type();
            dealer_nic_name=gridItem.getDealer_nic_name();

            retailer_link_recid=gridItem.getRetailer_link_recid();
            distributor_link_recid=gridItem.getDistributor_link_recid();
            gridItem.getDealer_sync_category_recid();

            dealer_category_name=gridItem.getDealer_category_name();
            dealer_link_type=gridItem.getDealer_link_type();

            dealer_area_name=gridItem.getDealer_area_name();
            dealer_beat_name=gridItem.getDealer_beat_name();

          // type_recid is a static field that is overwritten for every bound row. The row click
          // handler reads it again from its own item before using it.
          type_recid=  gridItem.getDealer_type_recid();



            System.out.println("dealer_link_type=="+dealer_link_type+"dealer_category_name=="+dealer_category_name);
            System.out.println("retailer_link_recid=="+retailer_link_recid+"distributor_link_recid="+distributor_link_recid);

            System.out.println("dealer_category_type==="+dealer_category_type+"dealer_nickname="+dealer_nic_name);
            System.out.println("dealer_sync_category_recid"+dealer_category_name+"name"+name1);

            // The monthly visit line is shown only when the category type is non-empty and not
            // "NA", and the rating count for that type contains "T".
            if(dealer_category_type!=null){
                if(dealer_category_type.length()==0) {

                    holder.text_dealer_month_visit_count.setVisibility(View.GONE);
                }else if(dealer_category_type.equals("NA")){

                    holder.text_dealer_month_visit_count.setVisibility(View.GONE);
                }else {

                    // get the count in dealer rating master
                    String  rating_visit_count=GetVisitCountOfRating(dealer_category_type);
                    // dealer contact visit count this month
                    String dealer_mnth_count=GetDealerMonthlyVisit_Count(type_recid);
                    System.out.println("rating_visit_count=="+rating_visit_count);
                    if(rating_visit_count!=null){
                        if(rating_visit_count.length()==0) {

                            holder.text_dealer_month_visit_count.setVisibility(View.GONE);
                        }else if(rating_visit_count.contains("T")){

                            holder.text_dealer_month_visit_count.setVisibility(View.VISIBLE);

                            // the rating count carries a "T" marker that is stripped for display
                            String parent_detail = rating_visit_count.replace("T","");

                            if(dealer_mnth_count!=null){
                                if(dealer_mnth_count.length()==0) {

                                    // Example: rating count "4T" with no visits this month gives
                                    // "No Visit in <month_name> out of 4".
                                    holder.text_dealer_month_visit_count.setText("No Visit in "+month_name+" out of "+ parent_detail);


                                }else{

                                    // The month count text is joined to the rating number with no
                                    // separator between them.
                                    holder.text_dealer_month_visit_count.setText(dealer_mnth_count+parent_detail);
                                }

                            }else
                            {

                                holder.text_dealer_month_visit_count.setText("No Visit in "+month_name+" out of "+ parent_detail);
                            }


                        }else{
                            holder.text_dealer_month_visit_count.setVisibility(View.GONE);
                        }

                    }else{
                        holder.text_dealer_month_visit_count.setVisibility(View.GONE);
                    }
                }
            }else{

                holder.text_dealer_month_visit_count.setVisibility(View.GONE);

            }

            if(dealer_area_name!=null) {
                if (dealer_area_name.length() == 0) {

                    holder.text_area_name.setVisibility(View.GONE);
                }
                else if (dealer_area_name.equals("NA")) {
                    holder.text_area_name.setVisibility(View.GONE);

                } else {
                    holder.text_area_name.setVisibility(View.VISIBLE);
                    holder.text_area_name.setText(dealer_area_name);
                }
            }
            else{
                holder.text_area_name.setVisibility(View.GONE);
            }

            if(dealer_beat_name!=null) {
                if (dealer_beat_name.length() == 0) {

                    holder.text_beat_name.setVisibility(View.GONE);
                } else if (dealer_beat_name.equals("NA")) {
                    holder.text_beat_name.setVisibility(View.GONE);

                } else {
                    holder.text_beat_name.setVisibility(View.VISIBLE);
                    // The beat name is prefixed with the configurable route label, for example
                    // "<route_display_name>: B1".
                    holder.text_beat_name.setText(route_display_name+": "+dealer_beat_name);
                }
            }
            else{
                holder.text_beat_name.setVisibility(View.GONE);
            }

            System.out.println("getDealer_str_status==="+gridItem.getDealer_str_status());
            if(gridItem.getDealer_str_status()!=null){

                // Only status "2" shows the status label. Any other value, and null, hide it.
                if(gridItem.getDealer_str_status().equals("2")){
                    holder.text_dealer_status.setVisibility(View.VISIBLE);
                }
                else{
                      holder.text_dealer_status.setVisibility(View.GONE);
                }
            }

            else{
                holder.text_dealer_status.setVisibility(View.GONE);
            }


            if(gridItem.getDealer_valid_till()!=null){

                    // The validity line is hidden when valid_till is "NA" or empty, or when
                    // valid_from is "0000-00-00". In those cases the name colours are also reset,
                    // because a recycled row may still have the expired colours.
                    if(gridItem.getDealer_valid_till().equals("NA")||
                            gridItem.getDealer_valid_till().equals("")||
                            (gridItem.getDealer_valid_till().length()==0)||gridItem.getDealer_valid_from().equals("0000-00-00")) {
                       holder.text_validity.setVisibility(View.GONE);
                        holder.text_validity.setTextColor(Color.parseColor("#9E9E9E"));
                        holder.txtname.setTextColor(Color.parseColor("#646464"));
                    }
                    else{
                        holder.text_validity.setVisibility(View.VISIBLE);

                        String  current_format_valid_from="-";

                        // valid_from is shown as "-" unless it is a real yyyy-MM-dd value.
                        if((gridItem.getDealer_valid_from()!=null)&&!(gridItem.getDealer_valid_from().equals("NA"))&&!(gridItem.getDealer_valid_from().equals(""))&&(gridItem.getDealer_valid_from().length()!=0)&&(!gridItem.getDealer_valid_from().equals("0000-00-00"))){
                            current_format_valid_from= formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy",gridItem.getDealer_valid_from());

                        }

                        String  current_format_valid_till= formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy",gridItem.getDealer_valid_till());

                        // The label falls back to "Agreement" when it is unset or holds the text
                        // "null". The fallback is stored in the field, so later rows reuse it.
                        if((contact_validity_display_name==null)||contact_validity_display_name.equals("null")){
                            contact_validity_display_name="Agreement";
                        }

                        holder.text_validity.setText(contact_validity_display_name+" "+current_format_valid_from+" To "+current_format_valid_till);

                        // Today is formatted and parsed again so both dates are at midnight. This
                        // way before() compares whole days, and a contract valid until today is
                        // not marked expired.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        SimpleDateFormat df_form = new SimpleDateFormat("yyyy-MM-dd");
                        String formattedDate_current = df_form.format(new Date());


                        // If valid_till cannot be parsed, the exception is swallowed and the row
                        // keeps its previous colours.
                        try {
                            Date date1 = dateFormat.parse(gridItem.getDealer_valid_till());
                            Date date2 = dateFormat.parse(formattedDate_current);



                            if(date1.before(date2)){
                                System.out.println("Date1 is before Date2");
                                holder.text_validity.setTextColor(Color.parseColor("#F44336"));
                                holder.txtname.setTextColor(Color.parseColor("#F44336"));
                            }
                            else{
                                System.out.println("Date1 is after Date2");

                                holder.text_validity.setTextColor(Color.parseColor("#9E9E9E"));
                                holder.txtname.setTextColor(Color.parseColor("#646464"));

                            }

                        } catch (Exception e) {
                        }

                    }


            }
            else{
                holder.text_validity.setVisibility(View.GONE);
                holder.text_validity.setTextColor(Color.parseColor("#9E9E9E"));
                holder.txtname.setTextColor(Color.parseColor("#646464"));
            }


            // Rules for the link button: DISTRIBUTOR never shows it. RETAILER shows it when a
            // distributor link exists, meaning the value is not "NA". SUB-RETAILER shows it when
            // either a distributor link or a retailer link exists.
            if(dealer_link_type!=null){

                if(dealer_link_type.equals("DISTRIBUTOR")) {
                   holder.image_plus.setVisibility(View.GONE);
                }

                else if(dealer_link_type.equals("RETAILER")) {

                    // This selecttype is replaced further down, where it is set from dealer_type
                    // before the label is shown.
                    selecttype = kretailor;

                    if(distributor_link_recid!=null){

                        if (distributor_link_recid.equals("NA")) {

                            holder.image_plus.setVisibility(View.GONE);
                        }
                        else{

                            holder.image_plus.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else if(dealer_link_type.equals("SUB-RETAILER")) {

                    selecttype = ksubretailor;

                    if(distributor_link_recid!=null){

                        if (distributor_link_recid.equals("NA")) {

                            holder.image_plus.setVisibility(View.GONE);

                            // A sub-retailer without a distributor link can still link through its
                            // retailer.
                            if(retailer_link_recid!=null){

                                if (retailer_link_recid.equals("NA")) {

                                    holder.image_plus.setVisibility(View.GONE);
                                }
                                else{

                                    holder.image_plus.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                        else{
                            holder.image_plus.setVisibility(View.VISIBLE);
                        }
                    }
                }

            }
            else{
                holder.image_plus.setVisibility(View.GONE);

            }


            if(gridItem.getDealer_visit_done()!=null){

                if((gridItem.getDealer_visit_done().length()==0)){

                    holder.text_visit_date.setVisibility(View.GONE);
                }
                else {


                    System.out.println("namename"+dealer_latitude+"name"+name1);

                    try{

                    System.out.println("getDealer_visit_done=="+gridItem.getDealer_visit_done());

                    // dealer_visit_done is expected as "<prefix>@@<last>--<next>". For example
                    // "X@@L--N" gives last "L" and next "N", and "X@@--N" gives an empty last,
                    // which is hidden, and next "N".
                    String datetime=gridItem.getDealer_visit_done().split("@@")[1];
                    System.out.println("datetimedatetime"+datetime);
                        String last_datetime,next_datetime;

                        // split drops trailing empty parts, so "X@@L--" yields a single element.
                        // Reading index 1 then throws, and the catch below hides both labels.
                        String Dateandtimeagainagain[]=datetime.split("--");
                        last_datetime = Dateandtimeagainagain[0];
                        next_datetime =Dateandtimeagainagain[1];

                    System.out.println("lastdatetime=="+last_datetime);

                    if(last_datetime!=null){

                        if(last_datetime.length()==0) {

                            holder.text_visit_date.setVisibility(View.GONE);
                        }
                        else{
                           holder.text_visit_date.setVisibility(View.VISIBLE);
                            holder.text_visit_date.setText("Last Visited: "+last_datetime);
                        }
                    }
                  else{
                        holder.text_visit_date.setVisibility(View.GONE);
                    }

                        System.out.println("next_datetime=="+next_datetime);

                        if(next_datetime!=null) {
                            if (next_datetime.length() == 0) {
                                holder.text_next_visit_date.setVisibility(View.GONE);
                            }
                            else if (next_datetime.equals("NA")) {
                                holder.text_next_visit_date.setVisibility(View.GONE);

                            } else {
                                holder.text_next_visit_date.setVisibility(View.VISIBLE);
                                holder.text_next_visit_date.setText(next_datetime);
                            }
                        } else{
                            holder.text_next_visit_date.setVisibility(View.GONE);
                        }

                    }catch (Exception e) {
                    System.out.println("Exception=="+ "");
                    holder.text_visit_date.setVisibility(View.GONE);
                    holder.text_next_visit_date.setVisibility(View.GONE);
                }




                }

            }
            else{
                holder.text_visit_date.setVisibility(View.GONE);
            }


            // The location icon depends on latitude first. The distance block below sets it again
            // whenever a distance value is present.
            if (("NA".equals(dealer_latitude)  )) {

                System.out.println("namename"+dealer_latitude+"name"+name1);
                holder.image_location.setVisibility(View.GONE);
            }
            else{
                holder.image_location.setVisibility(View.VISIBLE);
            }


            System.out.println("dealer_namename==="+name1+"dealer_nickname=="+dealer_nic_name);

            // The nickname is hidden for empty, "NA" and "0". Its text is cleared as well, so a
            // recycled row does not keep the old nickname.
            if(dealer_nic_name!=null){

                if((dealer_nic_name.length()==0)||dealer_nic_name.equals("NA")||dealer_nic_name.equals("0")) {

                    holder.textNickname.setText("");
                    holder.textNickname.setVisibility(View.GONE);
                }
                else{
                    holder.textNickname.setVisibility(View.VISIBLE);
                    holder.textNickname.setText(dealer_nic_name);
                }
            }
            else{

                holder.textNickname.setText("");
                holder.textNickname.setVisibility(View.GONE);

            }

            System.out.println("dealer_category_type"+dealer_category_type);

            if(dealer_category_type!=null){
                try{
                    if (("NA".equals(dealer_category_type))) {

                        System.out.println("namename"+dealer_latitude+"name"+name1);
                        holder.text_category_name.setVisibility(View.GONE);
                    }
                    else if((dealer_category_type.equals(""))) {
                        holder.text_category_name.setVisibility(View.GONE);

                    } else{
                        holder.text_category_name.setVisibility(View.VISIBLE);
                        holder.text_category_name.setText(dealer_category_type);
                    }

                }catch (Exception e)

                {

                }
            }

            try{
                System.out.println("distance_away_away=="+gridItem.getDealer_distane_away());
                if(gridItem.getDealer_distane_away()!=null){

                    // When a distance is present, only the exact value "NA" hides the icon and the
                    // distance text.
                    if (("NA".equals(gridItem.getDealer_distane_away())&&(gridItem.getDealer_distane_away().length()!=0))) {

                        holder.image_location.setVisibility(View.GONE);
                        holder.text_km.setVisibility(View.GONE);

                    }
                    else{

                        holder.image_location.setVisibility(View.VISIBLE);
                        holder.text_km.setVisibility(View.VISIBLE);
                        holder.text_km.setText(gridItem.getDealer_distane_away()+" Km away");

                        // The listener is set again on every bind, so a recycled row opens the
                        // coordinates of its current item.
                        holder.text_km.setOnClickListener(new View.OnClickListener() {

                            @Override

                            public void onClick(View arg0) {

                                try {
                                    // The coordinates pass through parseDouble before they go into
                                    // the map URI, so "12.50" is sent as "12.5". Non-numeric
                                    // values such as "NA" throw, and the tap then does nothing.
                                    double latitude = Double.parseDouble(gridItem.getDealer_latitude());
                                    double longitude = Double.parseDouble(gridItem.getDealer_longitude());

                                    Intent intent = new Intent(Intent.ACTION_VIEW,

                                            Uri.parse("http://www.google.com/maps/place/" + latitude + "," + longitude));

                                   startActivity(intent);

                                }catch (Exception e){

                                }


                            }
                        });
                    }
                }
                else{
                    holder.image_location.setVisibility(View.GONE);
                    holder.text_km.setVisibility(View.GONE);
                }

            }catch (Exception e){

                System.out.println("distance_away_away=="+"Exception");

            }


            try{

                // The favourite icon shows only when the value is exactly "1".
                if (("NA".equals(dealer_favourite))) {

                    holder.image_favrate.setVisibility(View.GONE);
                }
                else{

                    if(dealer_favourite.equals("1")){

                        holder.image_favrate.setVisibility(View.VISIBLE);
                    }else{
                        holder.image_favrate.setVisibility(View.GONE);
                    }

                }

            }catch (Exception e)

            {

            }

            // This sets the row's type label. RETAILER and the other dealer types map to the
            // activity's configured names, and FARMER uses the fixed text "Farmer".
            if(dealer_type.equals("DISTRIBUTOR")) {
                selecttype = kdistributor;

            }
            else if(dealer_type.equals("RETAILER")) {
                selecttype = kretailor;
            }
            else if(dealer_type.equals("SUB-RETAILER")) {
                selecttype = ksubretailor;
            }
            else if(dealer_type.equals("FARMER")) {
                selecttype = "Farmer";
            }
            holder.textViewdist.setText(selecttype);
            holder.textViewcode.setText(code1);
            holder.img_dist_circle.setVisibility(View.VISIBLE);

            if (("NA".equals(name1)  )) {

            }else{

                holder.txtname.setText(name1);

                // The avatar shows the first character of the name. The name was already checked
                // not to be "NA".
                String firstletter = String.valueOf(gridItem.getName1().charAt(0));
                ColorGenerator generator = ColorGenerator.MATERIAL;
                int color = generator.getColor(getItem(position));

                RectTextDrawale drawable = RectTextDrawale.builder().buildRound(firstletter, color);
                System.out.println("blankkk");
                holder.image.setImageDrawable(drawable);

            }

            if (("NA".equals(code1)  )) {


            }

            // When the city is "NA", the line shows only district and pincode, as "Dist: D P".
            // Without a district the line is hidden.
            if (("NA".equals(city1)  )) {

                holder.textViewcity.setText("");


                try{

                    // A pincode of null, empty or "NA" adds nothing, so the text ends with a bare
                    // space.
                    select_pincode="";
                    if((gridItem.getDealer_pincode()!=null)&&(gridItem.getDealer_pincode().length()!=0)&&(!gridItem.getDealer_pincode().equals("NA")))
                    {
                        select_pincode=gridItem.getDealer_pincode();
                    }
                    else{
                        select_pincode="";
                    }

                    if((gridItem.getDealer_district()!=null)&&(gridItem.getDealer_district().length()!=0)&&(!gridItem.getDealer_district().equals("NA")))
                    {
                        holder.textViewcity.setVisibility(View.VISIBLE);

                        holder.textViewcity.setText("Dist: "+gridItem.getDealer_district()+" "+select_pincode);
                    }
                    else
                    {
                        holder.textViewcity.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                }

            }else {

                try{

                    select_pincode="";
                    if((gridItem.getDealer_pincode()!=null)&&(gridItem.getDealer_pincode().length()!=0)&&(!gridItem.getDealer_pincode().equals("NA")))
                    {
                        select_pincode=gridItem.getDealer_pincode();
                    }
                    else{
                        select_pincode="";
                    }

                    if((gridItem.getDealer_district()!=null)&&(gridItem.getDealer_district().length()!=0)&&(!gridItem.getDealer_district().equals("NA")))
                    {
                        holder.textViewcity.setVisibility(View.VISIBLE);
                        // With both city and district present the format is "C [Dist: D]  P", with
                        // two spaces before the pincode. Without a district it is "C P".
                        holder.textViewcity.setText(city1+" [Dist: " + gridItem.getDealer_district()+"]  "+select_pincode);
                    }else
                    {
                        if((city1!=null)&&(city1.length()!=0))
                        {
                            holder.textViewcity.setVisibility(View.VISIBLE);
                            holder.textViewcity.setText(city1+" "+select_pincode);
                        }
                        else
                        {
                            holder.textViewcity.setVisibility(View.GONE);
                        }
                    }
                }
                catch (Exception e)
                {
                    // On any failure above, the line falls back to the city and pincode form,
                    // ignoring the district.
                    select_pincode="";
                    if((gridItem.getDealer_pincode()!=null)&&(gridItem.getDealer_pincode().length()!=0)&&(!gridItem.getDealer_pincode().equals("NA")))
                    {
                        select_pincode=gridItem.getDealer_pincode();
                    }
                    else{
                        select_pincode="";
                    }

                    if((city1!=null)&&(city1.length()!=0))
                    {
                        holder.textViewcity.setVisibility(View.VISIBLE);
                        holder.textViewcity.setText(city1+" "+select_pincode);
                    }
                    else
                    {
                        holder.textViewcity.setVisibility(View.GONE);
                    }
                }
            }

// The three form labels are shown only when at least one form has been recorded in the map for any
// dealer. Each label then shows Filled, Drafted or Pending for this row's dealer code.
if(hashmap_mplads_form_type.size()>0){

    holder.text_fq4_asset.setVisibility(View.VISIBLE);
    holder.text_fq4_discussion.setVisibility(View.VISIBLE);
    holder.text_fq6_impact.setVisibility(View.VISIBLE);



    String key_form=code1+"_FQ4ASSET";

    String value_form=hashmap_mplads_form_type.get(key_form);
    String status_value_form;
    String filed_date_form;

    if(value_form!=null) {
        // A form counts as recorded only when the type map value matches its own suffix. Whenever
        // it does, the submitted map is expected to hold the same key.
        if (value_form.equals("FQ4ASSET")) {

            status_value_form = hashmap_mplads_form_submited.get(key_form);
            filed_date_form = hashmap_mplads_form_date.get(key_form);

            // "1" means filled and gives the green border. Any other status means drafted and
            // gives the orange border.
            if (status_value_form.equals("1")) {

                holder.text_fq4_asset.setText("FQ4 Asset"+" • Filled • "+filed_date_form);
                holder.text_fq4_asset.setBackgroundResource(R.drawable.edittext_boder_dayplan_green);
            } else {
                holder.text_fq4_asset.setText("FQ4 Asset"+" • Drafted • "+filed_date_form);

                holder.text_fq4_asset.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);
            }


        } else {
            holder.text_fq4_asset.setText("FQ4 Asset • Pending");
            holder.text_fq4_asset.setBackgroundResource(R.drawable.edittext_boder_red);
        }
    }
    else{

        holder.text_fq4_asset.setText("FQ4 Asset • Pending");

        holder.text_fq4_asset.setBackgroundResource(R.drawable.edittext_boder_red);

    }


    String key_activites=code1+"_FQ4DISCUSSION";

    String value_activites=hashmap_mplads_form_type.get(key_activites);
    String status_value_activites;
    String filed_date_activites;

    if(value_activites!=null) {

        if (value_activites.equals("FQ4DISCUSSION")) {

            status_value_activites = hashmap_mplads_form_submited.get(key_activites);
            filed_date_activites = hashmap_mplads_form_date.get(key_activites);

            if (status_value_activites.equals("1")) {

                holder.text_fq4_discussion.setText("FQ4 Discussion"+" • Filled • "+filed_date_activites);
                holder.text_fq4_discussion.setBackgroundResource(R.drawable.edittext_boder_dayplan_green);
            } else {
                holder.text_fq4_discussion.setText("FQ4 Discussion"+" • Drafted • "+filed_date_activites);

                holder.text_fq4_discussion.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);
            }

        } else {
            holder.text_fq4_discussion.setText("FQ4 Discussion • Pending");

            holder.text_fq4_discussion.setBackgroundResource(R.drawable.edittext_boder_red);
        }

    }else{
        holder.text_fq4_discussion.setText("FQ4 Discussion • Pending");

        holder.text_fq4_discussion.setBackgroundResource(R.drawable.edittext_boder_red);

    }


    String key_discussion=code1+"_FQ6IMPACT";

    String value_discussion=hashmap_mplads_form_type.get(key_discussion);
    String status_value_discussion;
    String filed_date_discussion;

    if(value_discussion!=null) {
        if (value_discussion.equals("FQ6IMPACT")) {

            status_value_discussion = hashmap_mplads_form_submited.get(key_discussion);
            filed_date_discussion = hashmap_mplads_form_date.get(key_discussion);

            if (status_value_discussion.equals("1")) {

                holder.text_fq6_impact.setText("FQ6 Impact"+" • Filled • "+filed_date_discussion);
                holder.text_fq6_impact.setBackgroundResource(R.drawable.edittext_boder_dayplan_green);
            } else {
                holder.text_fq6_impact.setText("FQ6 Impact"+" • Drafted • "+filed_date_discussion);

                holder.text_fq6_impact.setBackgroundResource(R.drawable.edittext_boder_dayplan_orange);
            }

        } else {
            holder.text_fq6_impact.setText("FQ6 Impact • Pending");

            holder.text_fq6_impact.setBackgroundResource(R.drawable.edittext_boder_red);
        }
    }else{
        holder.text_fq6_impact.setText("FQ6 Impact • Pending");

        holder.text_fq6_impact.setBackgroundResource(R.drawable.edittext_boder_red);

    }

}

            // Set again on every bind so the button acts on the item currently in this row. The
            // link ids are read from the item at tap time.
            holder.image_plus.setOnClickListener(new View.OnClickListener() {

                @Override

                public void onClick(View v) {


                    String retailer_link_recid=gridItem.getRetailer_link_recid();
                    String distributor_link_recid=gridItem.getDistributor_link_recid();
                    String    dealer_link_type=gridItem.getDealer_link_type();

                    System.out.println("retailer_link_recid=="+retailer_link_recid+"distributor_link_recid="+distributor_link_recid);

                    dealername=gridItem.getName1();

                    UUID.randomUUID().toString();


                    Intent i = new Intent(ContactVisitActivity.this, ContactDealerlinkActivity.class);

                    i.putExtra("dealername", dealername);
                    i.putExtra("retailer_link_recid", retailer_link_recid);
                    i.putExtra("distributor_link_recid", distributor_link_recid);
                    i.putExtra("dealer_link_type", dealer_link_type);
                    startActivity(i);
                }
            });

            // A row tap copies the item's fields into the shared static fields and opens the
            // profile screen. Farmers go to FarmerDetailsProfileActivity with extra KYC and image
            // fields, and all other types go to DealerProfileActivity.
            convertView.setOnClickListener(new View.OnClickListener() {



                @Override

                public void onClick(View arg0) {



                    // These static fields are set from the tapped item, which replaces whatever
                    // the last bound row left in them.
                    code_validate=gridItem.getCode1();
                    dealername=gridItem.getName1();
                    dealertype=gridItem.getDealer_type();
                    gpsasking=gridItem.getAsk_for_gps();
                    type_recid=gridItem.getDealer_type_recid();

                    address=gridItem.getDealer_contact_adress();


                    mobile_number=gridItem.getDealer_mobile();
                    System.out.print("mobile_number======="+mobile_number);



                    city_name=gridItem.getCity1();
                    String getContactpersonh=gridItem.getDealer_contact_person();

                    String dealer_latitude1=gridItem.getDealer_latitude();
                    String dealer_longitude1=gridItem.getDealer_longitude();

                    String dealer_favourite1=gridItem.getDealer_favourite();

                    String dealer_branch_recid=gridItem.getDealer_branch_recid();
                    String dealer_region_recid=gridItem.getDealer_region_recid();


                    String dealer_category_type=gridItem.getDealer_category_type();

                    String dealer_category_name=gridItem.getDealer_category_name();
                    String dealer_fid=gridItem.getDealer_fid();



                    System.out.println("dealer_category_type="+dealer_category_type+dealer_fid);

                    String dealer_visit_done=gridItem.getDealer_visit_done();

                    System.out.println("adressadress===="+address);

                    System.out.println("mobile_number===="+mobile_number);

                    System.out.println("getContactperson1="+getContactpersonh+"dealertype=="+dealertype);
                    System.out.println("gpsasking="+gpsasking+"dealertype=="+dealertype);



                    String name_de=dealername+dealertype+gpsasking+dealer_category_name+dealer_visit_done;

                    // selecttype is mapped again from the tapped item, because binding other rows
                    // may have changed the shared field since this row was drawn.
                    if(dealertype.equals("DISTRIBUTOR")) {
                        selecttype = kdistributor;

                    }
                    else if(dealertype.equals("RETAILER")) {
                        selecttype = kretailor;
                    }
                    else if(dealertype.equals("SUB-RETAILER")) {
                        selecttype = ksubretailor;
                    }else if(dealertype.equals("FARMER")) {
                        selecttype = "Farmer";
                    }

                    try{


                    if((selecttype!=null)&&selecttype.equals("Farmer"))
                    {
                        String farmer_image=gridItem.getFarmer_image();
                        String last_kyc_update_date_time=gridItem.getLast_kyc_update_date_time();
                        String last_mobile_verify_date=gridItem.getLast_mobile_verify_date();
                        String last_visit_date_time=gridItem.getLast_visit_date_time();


                        // The new id is a random UUID followed by kuserid and the 12-hour time
                        // hhmmss. For example, user "u7" at 15:15:22 adds "u7031522".
                        String conatct_fid =UUID.randomUUID().toString();
                        final SimpleDateFormat df4 = new SimpleDateFormat("hhmmss");

                        String   serverDate = df4.format(new java.util.Date());
                        conatct_fid=conatct_fid+kuserid+serverDate;
                        System.out.println("conatct_fid===="+conatct_fid);


                        System.out.print("farmer_image==="+farmer_image);

                        Intent i = new Intent(ContactVisitActivity.this, FarmerDetailsProfileActivity.class);

                        i.putExtra("keydealercode", code_validate);
                        i.putExtra("keytype", selecttype);
                        i.putExtra("keytyperecid", type_recid);
                        i.putExtra("keydealername",dealername);

                        i.putExtra("keygpsasking", gpsasking);
                        i.putExtra("address", address);
                        i.putExtra("mobile_number", mobile_number);

                        i.putExtra("new_user_unique_id", conatct_fid);

                        i.putExtra("lattitude", dealer_latitude1);
                        i.putExtra("longitude", dealer_longitude1);
                        i.putExtra("favourite_dealer", dealer_favourite1);
                        i.putExtra("dealer_branch_recid", dealer_branch_recid);
                        i.putExtra("dealer_region_recid", dealer_region_recid);
                        i.putExtra("dealer_fid", dealer_fid);
                        i.putExtra("dealer_city",city_name);
                        // candition_value is always "0" from this screen.
                        i.putExtra("candition_value","0");
                        i.putExtra("add_hoc_visit",add_hoc_visit);

                        i.putExtra("dealer_category_type",dealer_category_type);
                        i.putExtra("dealer_category_name",dealer_category_name);

                        i.putExtra("farmer_image",farmer_image);
                        i.putExtra("last_kyc_update_date_time",last_kyc_update_date_time);
                        i.putExtra("last_mobile_verify_date",last_mobile_verify_date);
                        i.putExtra("last_visit_date_time",last_visit_date_time);

                        i.putExtra("dealer_contact_person",getContactpersonh);
                        i.putExtra("dealer_visit_done",dealer_visit_done);

                        // NEW_TASK together with CLEAR_TASK clears the existing task, so this list
                        // is not kept underneath the profile screen.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                    }
                        else
                    {
                        String conatct_fid =UUID.randomUUID().toString();
                        final SimpleDateFormat df4 = new SimpleDateFormat("hhmmss");

                        String   serverDate = df4.format(new java.util.Date());
                        conatct_fid=conatct_fid+kuserid+serverDate;
                        System.out.println("conatct_fid===="+conatct_fid);



                        // Same extras as the farmer branch except the farmer-only fields. Keep the
                        // two lists in step when adding an extra.
                        Intent i = new Intent(ContactVisitActivity.this, DealerProfileActivity.class);

                        i.putExtra("keydealercode", code_validate);
                        i.putExtra("keytype", selecttype);
                        i.putExtra("keytyperecid", type_recid);
                        i.putExtra("keydealername",dealername);

                        i.putExtra("keygpsasking", gpsasking);
                        i.putExtra("address", address);
                        i.putExtra("mobile_number", mobile_number);

                        i.putExtra("new_user_unique_id", conatct_fid);

                        i.putExtra("lattitude", dealer_latitude1);
                        i.putExtra("longitude", dealer_longitude1);
                        i.putExtra("favourite_dealer", dealer_favourite1);
                        i.putExtra("dealer_branch_recid", dealer_branch_recid);
                        i.putExtra("dealer_region_recid", dealer_region_recid);
                        i.putExtra("dealer_fid", dealer_fid);
                        i.putExtra("dealer_city",city_name);
                        i.putExtra("candition_value","0");
                        i.putExtra("add_hoc_visit",add_hoc_visit);

                        i.putExtra("dealer_category_type",dealer_category_type);
                        i.putExtra("dealer_category_name",dealer_category_name);

                        i.putExtra("dealer_contact_person",getContactpersonh);
                        i.putExtra("dealer_visit_done",dealer_visit_done);

                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                    }


                    }catch (Exception e){

                    }

                }

            });


            return convertView;


        }
    }
}
