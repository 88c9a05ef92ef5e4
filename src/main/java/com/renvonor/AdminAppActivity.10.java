package com.renvonor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.squareup.picasso.Picasso;
import java.util.Locale;

/**
 * Admin screen listing employees. Its fields hold fonts, the client id, and the state of the row
 * last acted on, shared with the adapter's click handlers.
 */
public class AdminAppActivity extends AppCompatActivity {
    private String kclientid;
    private String region_name,employee_name,employee_recid,attendance_selfi;
    Typeface typeface, typeface_bold;
    private String noti_message,noti_title;
    TextView text_visit_count,text_order_value,text_payment_value,text_form_count;
    /**
     * Selection fields written by row click handlers. They keep the values of the most recent row
     * clicked.
     */
    private String select_attendance_selfi,select_emp_name,select_user_recid, select_employee_recid,select_attendance_type,select_attendance_time;

    /**
     * Adapter for the employee list. Each row shows attendance, location, battery, daily totals
     * and a message box, and itemChecked holds each row's open or closed message-box state by
     * position.
     */
    public class CustomBaseAdapterUserLogin extends BaseAdapter
    {
        Context context;
        boolean[] itemChecked;
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final AdminUserItem adminUserItem = (AdminUserItem)getItem(position);
            System.out.println("PreviousOrderitem"+adminUserItem);

            LayoutInflater mInflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            final ViewHolder holder;

            final View view;
            if (convertView == null) {
                view = mInflater.inflate(R.layout.admin_employee_list_item2, null);

                holder = new ViewHolder();
                // Locate the views in the row layout
                holder.text_emp_name = (TextView) view.findViewById(R.id.text_emp_name);
                holder.text_emp_name.setTypeface(typeface_bold);

                holder.text_emp_mobile = (TextView) view.findViewById(R.id.text_emp_mobile);
                holder.text_emp_mobile.setTypeface(typeface);

                holder.text_emp_attendance = (TextView) view.findViewById(R.id.text_emp_attendance);
                holder.text_emp_attendance.setTypeface(typeface);

                holder.text_emp_location = (TextView) view.findViewById(R.id.text_emp_attendance);
                holder.text_emp_location.setTypeface(typeface);

                holder.text_emp_attendance_time = (TextView) view.findViewById(R.id.text_emp_attendance_time);
                holder.text_emp_attendance_time.setTypeface(typeface);

                holder.text_emp_location_time = (TextView) view.findViewById(R.id.text_emp_location_time);
                holder.text_emp_location_time.setTypeface(typeface);

                holder.text_battery_percentage = (TextView) view.findViewById(R.id.text_battery_percentage);
                holder.text_battery_percentage.setTypeface(typeface);

                holder.text_visit_count = (TextView) view.findViewById(R.id.text_visit_count);
                holder.text_visit_count.setTypeface(typeface_bold);

                holder.text_order_value = (TextView) view.findViewById(R.id.text_order_value);
                holder.text_order_value.setTypeface(typeface_bold);

                holder.text_payment_value = (TextView) view.findViewById(R.id.text_payment_value);
                holder.text_payment_value.setTypeface(typeface_bold);

                holder.text_form_count = (TextView) view.findViewById(R.id.text_form_count);
                holder.text_form_count.setTypeface(typeface_bold);

                holder.text_region_branch = (TextView) view.findViewById(R.id.text_region_branch);
                holder.text_working_type = (TextView) view.findViewById(R.id.text_working_type);
                holder.text_region_branch.setTypeface(typeface);
                holder.text_working_type.setTypeface(typeface);

                holder.img_att_type = (ImageView) view.findViewById(R.id.img_att_type);
                holder.img_batterry = (ImageView) view.findViewById(R.id.img_batterry);
                holder.img_emp = (ImageView) view.findViewById(R.id.img_emp);
                holder.img_att_location = (ImageView) view.findViewById(R.id.img_att_location);
                holder.img_location = (ImageView) view.findViewById(R.id.img_location);

                holder.rel_emp_dayover = (RelativeLayout) view.findViewById(R.id.rel_emp_dayover);
                holder.text_emp_dayover = (TextView) view.findViewById(R.id.text_emp_dayover);
                holder.text_emp_dayover_time = (TextView) view.findViewById(R.id.text_emp_dayover_time);
                holder.text_emp_dayover.setTypeface(typeface);
                holder.text_emp_dayover_time.setTypeface(typeface);


                holder.rel_visit_view = (RelativeLayout) view.findViewById(R.id.rel_visit_view);
                holder.rel_order_view = (RelativeLayout) view.findViewById(R.id.rel_order_view);
                holder.rel_payment_vew = (RelativeLayout) view.findViewById(R.id.rel_payment_vew);

                holder.rel_form_view = (RelativeLayout) view.findViewById(R.id.rel_form_view);

                holder.rel_msg = (RelativeLayout) view.findViewById(R.id.rel_msg);
                holder.edt_message = (EditText) view.findViewById(R.id.edt_message);
                holder.edt_message.setTypeface(typeface);
                holder.img_send = (ImageView) view.findViewById(R.id.img_send);
                holder.img_whatsup= (ImageView) view.findViewById(R.id.img_whatsup);

                holder.img_traveling_mode= (ImageView) view.findViewById(R.id.img_traveling_mode);

                holder.img_info = (ImageView) view.findViewById(R.id.img_info);

                holder.img_retrive_details = (ImageView) view.findViewById(R.id.img_retrive_details);

                // The holder is stored on the view, so findViewById runs only when a row view is
                // first inflated. Recycled views reuse the cached references.
                view.setTag(holder);

            } else {
                // A recycled view always carries the holder set when it was inflated, so this cast
                // relies on every row view coming from the inflate branch.
                holder = (ViewHolder) convertView.getTag();
                view = convertView;
            }

            // The name line shows the employee id in brackets after the name, and is set only when
            // the name is non-null.
            if(adminUserItem.getEmployee_name()!=null) {
                holder.text_emp_name.setText(adminUserItem.getEmployee_name()  +" ["+adminUserItem.getEmployee_id()+"]");
            }

            // A null mobile hides both the number and the WhatsApp icon. The call and WhatsApp
            // listeners below are attached only when a mobile exists.
            if(adminUserItem.getEmployee_mobile()!=null) {
                holder.img_whatsup.setVisibility(View.VISIBLE);
                holder.text_emp_mobile.setVisibility(View.VISIBLE);
                holder.text_emp_mobile.setText(adminUserItem.getEmployee_mobile());
            }else {
                holder.img_whatsup.setVisibility(View.GONE);
                holder.text_emp_mobile.setVisibility(View.GONE);
            }

            if(adminUserItem.getAttendance_time()!=null) {
                String on_date = adminUserItem.getAttendance_time();
                // The city is appended with " - " only when it is non-null and non-empty.
                // Otherwise the line shows just the uppercased time.
                holder.text_emp_attendance_time.setText(on_date.toUpperCase()  + ((adminUserItem.getCity_name()!=null && adminUserItem.getCity_name().length()!=0)?" - "+adminUserItem.getCity_name():"")  );
            }

            // A day-over time of "00:00:00" counts as no day-over, just like null or empty, and
            // the row hides the day-over section.
            if(adminUserItem.getDayover_time()!=null && adminUserItem.getDayover_time().length() !=0 && !adminUserItem.getDayover_time().equals("00:00:00")) {
                String on_date = adminUserItem.getDayover_time();
                System.out.println("dayover_time===="+on_date);
                holder.rel_emp_dayover.setVisibility(View.VISIBLE);
                holder.text_emp_dayover_time.setText(on_date);
                // Each tap overwrites the activity's selection fields. They always describe the
                // last row tapped, not necessarily the row currently shown.
                holder.rel_emp_dayover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        select_emp_name = adminUserItem.getEmployee_name();
                        select_user_recid = adminUserItem.getUsers_recid();
                        select_employee_recid = adminUserItem.getEmployee_recid();
                        DialogResetDayOver(select_emp_name);
                    }
                });
            }else{
                holder.rel_emp_dayover.setVisibility(View.GONE);
            }


            if(adminUserItem.getLast_location_time()!=null) {
                String last_location_time = adminUserItem.getLast_location_time();
                // The last location time goes through GetTimeWithAMPMFromTime and is uppercased
                // for display.
                String location_time = GetTimeWithAMPMFromTime(last_location_time);
                holder.text_emp_location_time.setText(location_time.toUpperCase());
            }

            if(adminUserItem.getBattery_at_attendance()!=null) {
                String battery_level = adminUserItem.getBattery_at_attendance();
                holder.text_battery_percentage.setText(battery_level);
                try{
                   // The last character is dropped before parsing, so a value like "45%" becomes
                   // 45. Thresholds: 30 or less shows the low icon, 31 to 69 the half icon, 70 or
                   // more the full icon. An empty or non-numeric value throws inside this try, and
                   // the icon is left as it was.
                   String new_str= battery_level.substring(0, battery_level.length() - 1);
                    System.out.println("new_str="+new_str);
                    int b_level=Integer.parseInt(new_str);
                    if(b_level<=30) {
                        holder.img_batterry.setBackgroundResource(R.drawable.battery_low);
                    }
                    if(b_level>30 && b_level<70) {
                        holder.img_batterry.setBackgroundResource(R.drawable.battery_half);
                    }
                    if(b_level>=70){
                        System.out.println("batterynew_str=");
                        holder.img_batterry.setBackgroundResource(R.drawable.battery_full);
                    }
                }catch (Exception e){

                }
            }

            // Click listeners are set again on every bind, because a recycled view would otherwise
            // keep the listener that captured an earlier row's item.
            holder.img_location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String employee_name = adminUserItem.getEmployee_name();
                    Intent in = new Intent(AdminAppActivity.this, AdminAppTravelHistory.class);
                    in.putExtra("client_id",kclientid);
                    in.putExtra("employee_recid",employee_recid);
                    in.putExtra("employee_name",employee_name);
                    startActivity(in);
                }
            });


            try {
                String selfi=adminUserItem.getAttendance_selfi();
                System.out.println("selfiselfi=" + selfi);
                // Picasso is given the selfie value as a path only when it is non-empty.
                // Otherwise, and if the load call throws, the placeholder image is set as the
                // background.
                if (selfi != null && selfi.length()!=0 && !selfi.equals("")) {
                    Picasso.get()
                            .load(selfi)
                            .into(holder.img_emp);
                    holder.img_emp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The selfie is read again at tap time, and the dialog opens only if
                            // it is still non-null.
                            if (adminUserItem.getAttendance_selfi() != null) {
                                String selfi = adminUserItem.getAttendance_selfi();
                                String username = adminUserItem.getEmployee_name();
                                String old_usercode = adminUserItem.getEmployee_id();
                                String old_latitude = adminUserItem.getLast_location_latitude();
                                String old_longitude = adminUserItem.getLast_location_longitude();
                                DialogSelfieShow(username, old_usercode, selfi, old_latitude, old_longitude);
                            }
                        }
                    });
                }else{
                    holder.img_emp.setBackgroundResource(R.drawable.user_no_image);
                }
            } catch (Exception e) {
                System.out.println("PicassoException=" + e);
                holder.img_emp.setBackgroundResource(R.drawable.user_no_image);
            }

            if(adminUserItem.getTotal_number_of_visit()!=null) {
                holder.text_visit_count.setText(adminUserItem.getTotal_number_of_visit());
            }

            if(adminUserItem.getTotal_amount_of_payment()!=null) {
                holder.text_payment_value.setText(adminUserItem.getTotal_amount_of_payment());
            }

            if(adminUserItem.getTotalOrderAmount()!=null) {
                holder.text_order_value.setText(adminUserItem.getTotalOrderAmount());
            }
            if(adminUserItem.getTotal_no_of_form()!=null){
                holder.text_form_count.setText(adminUserItem.getTotal_no_of_form());
            }

            if(adminUserItem.getAttendance_type() !=null && adminUserItem.getAttendance_type().length()!=0) {
                holder.img_att_type.setVisibility(View.VISIBLE);
                // Codes P, L and W map to present, leave and weekly off. Any other non-empty code
                // keeps the icon visible without setting its image or the attendance text.
                if (adminUserItem.getAttendance_type().equals("P")) {
                    holder.img_att_type.setBackgroundResource(R.drawable.att_present);
                    holder.text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_green);
                    holder.text_emp_attendance.setText("Present");
                } else if (adminUserItem.getAttendance_type().equals("L")) {
                    holder.img_att_type.setBackgroundResource(R.drawable.on_leave);
                    holder.text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_red);
                    holder.text_emp_attendance.setText("Leave");
                } else if (adminUserItem.getAttendance_type().equals("W")) {
                    holder.img_att_type.setBackgroundResource(R.drawable.weekly_off_main_screen);
                    holder.text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_red);
                    holder.text_emp_attendance.setText("Weeklyoff");
                    // An empty listener only makes the weekly-off icon clickable; tapping it does
                    // nothing.
                    holder.img_att_type.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }
            }else{
                holder.img_att_type.setVisibility(View.GONE);
            }


            if(adminUserItem.getRegion_name() !=null && adminUserItem.getRegion_name().length()!=0){
                String  region_name = adminUserItem.getRegion_name();
                // With a region present, the branch follows it after " - ". Without a region, the
                // branch alone is shown with a single leading space, and both empty gives an empty
                // line.
                String  branch_name = (adminUserItem.getBranch_name()!=null && adminUserItem.getBranch_name().length()!=0)?(" - "+adminUserItem.getBranch_name()):"";
                holder.text_region_branch.setText(region_name + branch_name);
            }else{
                String  branch_name = (adminUserItem.getBranch_name()!=null && adminUserItem.getBranch_name().length()!=0)?(" "+adminUserItem.getBranch_name()):"";
                holder.text_region_branch.setText(branch_name);
            }

            if(adminUserItem.getWorking_type()!=null && adminUserItem.getWorking_type().length()!=0 ){
                String workingType = adminUserItem.getWorking_type();
                String working_type="";
                // A working type other than FIELD, OFFICE or BOTH leaves this prefix empty, so
                // only the city part is shown.
                if(workingType.equals("FIELD")){
                    working_type = "Work Type : Field";
                }else if(workingType.equals("OFFICE")){
                    working_type = "Work Type : Office";
                }else if(workingType.equals("BOTH")){
                    working_type = "Work Type : Both Field,Office";
                }

                String city_type="";
                if(adminUserItem.getCity_work_type()!=null &&  adminUserItem.getCity_work_type().length()!=0) {
                    String cityWorkType = adminUserItem.getCity_work_type();
                    // A non-empty city work type other than city, ex_city or tour yields an empty
                    // city part. A null or empty city work type shows the " Working Area  " label
                    // instead.
                    if(cityWorkType.equals("city")) {
                        city_type = " City : "+adminUserItem.getCity_name();
                    }else if(cityWorkType.equals("ex_city")) {
                        city_type = " Ex city : "+adminUserItem.getCity_name();
                    }else if(cityWorkType.equals("tour")) {
                        city_type = " Tour : "+adminUserItem.getCity_name();
                    }
                }else{
                    city_type= " Working Area  ";

                }
                holder.text_working_type.setText(working_type + city_type);

            }else{
                // Without a working type, the same city rules apply, but no "Work Type" prefix is
                // added.
                String city_type="";
                if(adminUserItem.getCity_work_type()!=null && adminUserItem.getCity_work_type().length()!=0) {
                    String cityWorkType = adminUserItem.getCity_work_type();
                    if(cityWorkType.equals("city")) {
                        city_type =" City : "+ adminUserItem.getCity_name();
                    }else if(cityWorkType.equals("ex_city")) {
                        city_type = " Ex city : "+adminUserItem.getCity_name();
                    }else if(cityWorkType.equals("tour")) {
                        city_type = " Tour : "+adminUserItem.getCity_name();
                    }
                }else{
                    city_type= " Working Area  ";

                }
                holder.text_working_type.setText(city_type);
            }

            if(adminUserItem.getTravelled_mode_type()!=null && adminUserItem.getTravelled_mode_type().length()!=0){
                holder.img_traveling_mode.setVisibility(View.VISIBLE);
                String mode = adminUserItem.getTravelled_mode_type();
                // Only "twowheeler" and "fourwheeler" have icons. Any other mode hides the icon,
                // the same as an empty or null mode.
                if(mode.equals("twowheeler")){
                    holder.img_traveling_mode.setBackgroundResource(R.drawable.twowheeler_blue_icon);
                }else if(mode.equals("fourwheeler")){
                    holder.img_traveling_mode.setBackgroundResource(R.drawable.fourwheeler_blue_icon);
                }else{
                    holder.img_traveling_mode.setVisibility(View.GONE);
                }
            }else{
                holder.img_traveling_mode.setVisibility(View.GONE);
            }


            if(adminUserItem.getEmployee_mobile()!=null) {
                holder.text_emp_mobile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phoneNo = adminUserItem.getEmployee_mobile();
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in. It does not
                        // place the call, so no call permission is involved.
                        callIntent.setData(Uri.parse("tel:" + phoneNo));
                        startActivity(callIntent);
                    }
                });

                holder.img_whatsup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String phoneNumber =adminUserItem.getEmployee_mobile();
                        TelephonyManager tm = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
                        String countryCodeValue = tm.getNetworkCountryIso();
                        System.out.println("countryCodeValue=="+countryCodeValue);
                        // getNetworkCountryIso returns the lowercase ISO code of the current
                        // network, so the check is against "in". On any other network, or with no
                        // network code, the number is sent exactly as stored.
                        if(countryCodeValue!=null && countryCodeValue.equals("in")){
                            // Local 10-digit numbers get the Indian country code
                            if(phoneNumber.length()==10){
                                phoneNumber="+91"+phoneNumber;
                            }
                            String url= "https://api.whatsapp.com/send?phone="+phoneNumber;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);

                        }else{

                            String url= "https://api.whatsapp.com/send?phone="+phoneNumber;
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            startActivity(i);

                        }
                    }
                });
            }

            holder.text_emp_attendance_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The map opens only when both attendance coordinates are non-null. Otherwise
                    // the tap does nothing.
                    if(adminUserItem.getAttendance_latitude()!=null && adminUserItem.getAttendance_lontitude()!=null) {
                        String latitude = adminUserItem.getAttendance_latitude();
                        String longitude = adminUserItem.getAttendance_lontitude();
                        // Locale.ENGLISH keeps the decimal separator a dot, because a comma from
                        // some locales would split the q=loc: pair. %f prints six decimals, so
                        // 12.5 becomes "12.500000". Both strings must parse as doubles, since the
                        // parse is not inside a try.
                        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", Double.parseDouble(latitude), Double.parseDouble(longitude));
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    }
                }
            });

            holder.text_emp_location_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(adminUserItem.getLast_location_latitude()!=null && adminUserItem.getLast_location_longitude()!=null) {
                        String latitude = adminUserItem.getLast_location_latitude();
                        String longitude = adminUserItem.getLast_location_longitude();
                        // Same format as the attendance link: Locale.ENGLISH forces a dot
                        // separator, and both coordinates must parse as doubles.
                        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", Double.parseDouble(latitude), Double.parseDouble(longitude));
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        startActivity(intent);
                    }
                }
            });

            final boolean[] img_arrow ={true};

            // Show or hide the message box according to the row's checked state
            if(itemChecked[position]==false) {
                holder.rel_msg.setVisibility(View.GONE);
                holder.img_info.setBackgroundResource(R.drawable.message_icon);
            }else{
                itemChecked[position]=true;
                holder.rel_msg.setVisibility(View.VISIBLE);
                holder.img_info.setBackgroundResource(R.drawable.message_selected_icon);
            }

            final ViewHolder finalHolder = holder;
            // The toggle writes to itemChecked by position, not to the view. When a recycled view
            // is later bound to this position, the check above restores the same open or closed
            // message box.
            holder.img_info.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    System.out.println("itemChecked[position]"+ itemChecked[position]);
                    if (itemChecked[position]) {
                        img_arrow[0] =false;
                        itemChecked[position] = false;
                        finalHolder.rel_msg.setVisibility(View.GONE);
                        finalHolder.img_info.setBackgroundResource(R.drawable.message_icon);
                    } else {
                        img_arrow[0] =true;
                        itemChecked[position] = true;
                        finalHolder.rel_msg.setVisibility(View.VISIBLE);
                        finalHolder.img_info.setBackgroundResource(R.drawable.message_selected_icon);
                    }
                }
            });

            holder.img_retrive_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection fields are filled before the task starts. Any later tap on
                    // another row, here or on a day-over section, overwrites them.
                    select_emp_name =  adminUserItem.getEmployee_name();
                    select_user_recid = adminUserItem.getUsers_recid();
                    select_employee_recid = adminUserItem.getEmployee_recid();
                    select_attendance_type = adminUserItem.getAttendance_type();
                    select_attendance_time = adminUserItem.getAttendance_time();
                    select_attendance_selfi = adminUserItem.getAttendance_selfi();
                    new CallEmployeeDayOverReset().execute();
                }
            });


            holder.img_send.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    noti_title ="renvoNor - "+adminUserItem.getEmployee_name();
                    // The message is not trimmed, so text made only of spaces counts as non-empty
                    // and is sent. Only a truly empty box shows the toast.
                    noti_message= finalHolder.edt_message.getText().toString();
                    if(noti_message!=null && noti_message.length()!=0){
                        String user_recid = adminUserItem.getEmployee_recid();
                        GetFirebaseNotificationId(user_recid);
                    }else{
                        Toast.makeText(getApplicationContext(),"Please enter message",Toast.LENGTH_SHORT).show();
                    }
                }
            });


            // Visit, payment, order and form screens all receive the same three extras: client_id,
            // employee_recid and employee_name.
            holder.rel_visit_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String employee_name = adminUserItem.getEmployee_name();
                    Intent in = new Intent(AdminAppActivity.this, AdminAppVisitActivity.class);
                    in.putExtra("client_id",kclientid);
                    in.putExtra("employee_recid",employee_recid);
                    in.putExtra("employee_name",employee_name);
                    startActivity(in);
                }
            });

            holder.rel_payment_vew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String employee_name = adminUserItem.getEmployee_name();
                    Intent in = new Intent(AdminAppActivity.this, AdminAppPaymentActivity.class);
                    in.putExtra("client_id",kclientid);
                    in.putExtra("employee_recid",employee_recid);
                    in.putExtra("employee_name",employee_name);
                    startActivity(in);
                }
            });

            holder.rel_order_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String employee_name = adminUserItem.getEmployee_name();
                    Intent in = new Intent(AdminAppActivity.this, AdminAppOrderActvity.class);
                    in.putExtra("client_id",kclientid);
                    in.putExtra("employee_recid",employee_recid);
                    in.putExtra("employee_name",employee_name);
                    startActivity(in);
                }
            });

            holder.rel_form_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String employee_recid = adminUserItem.getEmployee_recid();
                    String employee_name = adminUserItem.getEmployee_name();
                    Intent in = new Intent(AdminAppActivity.this, AdminAppFormActivity.class);
                    in.putExtra("client_id",kclientid);
                    in.putExtra("employee_recid",employee_recid);
                    in.putExtra("employee_name",employee_name);
                    startActivity(in);
                }
            });

            return view;
        }
    }

}
