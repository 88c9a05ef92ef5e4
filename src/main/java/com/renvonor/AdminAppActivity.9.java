package com.renvonor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdminAppActivity extends AppCompatActivity {

    Typeface typeface;

    ArrayList<AdminUserItem> rowItems;

    private String employee_recid;

    private String kclientid;

    TextView text_order_value,text_visit_count, text_payment_value, text_form_count;

    /**
     * Shows one row per AdminUserItem, with panels that open the visit, payment, order and form
     * screens for that employee.
     */
    public class EmployeeAdapterRecyclerView extends RecyclerView.Adapter<EmployeeAdapterRecyclerView.MyViewHolder> {

        private List<AdminUserItem> rowItems;

        /**
         * Keeps the list passed in, not a copy, so later changes to it show only after the adapter
         * is notified.
         */
        public EmployeeAdapterRecyclerView(List<AdminUserItem> rowItems) {
            this.rowItems = rowItems;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.admin_employee_list_item, parent, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // Listeners below capture this item, so a tap always refers to the row as it was last
            // bound.
            final AdminUserItem adminUserItem = rowItems.get(position);

            if (adminUserItem.getEmployee_name() != null) {
                // Shown as "Name [ ID ]", e.g. "Asha [ 1042 ]".
                holder.text_emp_name.setText(adminUserItem.getEmployee_name() + " [ " + adminUserItem.getEmployee_id() + " ]");
            }
            if (adminUserItem.getEmployee_mobile() != null) {
                holder.text_emp_mobile.setText(adminUserItem.getEmployee_mobile());
            }
            if (adminUserItem.getAttendance_time() != null) {
                String attendance_time = adminUserItem.getAttendance_time();
                // The attendance time is shown as stored, only upper-cased; the last location time
                // is converted first.
                holder.text_emp_attendance_time.setText(attendance_time.toUpperCase());
            }
            if (adminUserItem.getLast_location_time() != null) {
                String last_location_time = adminUserItem.getLast_location_time();
                String attendance_time = GetTimeWithAMPMFromTime(last_location_time);
                holder.text_emp_location_time.setText(attendance_time.toUpperCase());
            }

            if (adminUserItem.getBattery_at_attendance() != null) {
                String battery_at_attendance = adminUserItem.getBattery_at_attendance();
                holder.text_battery_percentage.setText(battery_at_attendance);

                // strip the trailing percent sign
                String new_str = battery_at_attendance.substring(0, battery_at_attendance.length()-1);
                System.out.println("new_str="+new_str);

                int battery_percent = Integer.parseInt(new_str);
                // The three ranges cover every int exactly once: 30 and below is low, 31 to 69 is
                // half, 70 and above is full.
                if(battery_percent  <= 30){
                    holder.img_batterry.setBackgroundResource(R.drawable.battery_low);
                }

                if(battery_percent  > 30 && battery_percent < 70){
                    holder.img_batterry.setBackgroundResource(R.drawable.battery_half);
                }

                if(battery_percent  >= 70){
                    System.out.println("batterynew_str=");
                    holder.img_batterry.setBackgroundResource(R.drawable.battery_full);
                }
            }

            if (adminUserItem.getTotal_number_of_visit() != null) {
            holder.text_visit_count.setText(adminUserItem.getTotal_number_of_visit());
            }

            if (adminUserItem.getTotal_amount_of_payment() != null) {
                holder.text_payment_value.setText(adminUserItem.getTotal_amount_of_payment());
            }

            if (adminUserItem.getTotalOrderAmount() != null) {
                holder.text_order_value.setText(adminUserItem.getTotalOrderAmount());
            }

            if (adminUserItem.getTotal_no_of_form() != null) {
                holder.text_form_count.setText(adminUserItem.getTotal_no_of_form());
            }

            // Only the exact value "P" shows the icon; null or anything else hides it. Both
            // branches set visibility, so a recycled row never keeps the previous state.
            if (adminUserItem.getAttendance_type() != null && adminUserItem.getAttendance_type().equals("P")) {
                holder.img_att_type.setVisibility(View.VISIBLE);
            }else{
                holder.img_att_type.setVisibility(View.GONE);
            }

            if (adminUserItem.getEmployee_mobile() != null) {
                holder.text_emp_mobile.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String account_number = adminUserItem.getEmployee_mobile();
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse("tel:" + account_number));
                        startActivity(callIntent);
                    }
                });
            }

            holder.img_att_location.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    // Only the longitude is checked for emptiness; the map opens only when both
                    // coordinates are present.
                    if (adminUserItem.getAttendance_latitude() != null && adminUserItem.getAttendance_lontitude() != null && adminUserItem.getAttendance_lontitude().length() != 0 ) {
                        String latitude = adminUserItem.getAttendance_latitude();
                        String longitude = adminUserItem.getAttendance_lontitude();

                        // Locale.ENGLISH keeps a decimal point rather than a comma, so "12.5" and
                        // "77.6" become "loc:12.500000,77.600000".
                        String map = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f", Double.parseDouble(latitude), Double.parseDouble(longitude));
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(map));
                        startActivity(intent1);
                    }
                }
            });

            holder.img_location.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String employee_recid = adminUserItem.getEmployee_recid();

                    // The location icon and the visit panel open the same screen with the same
                    // extras.
                    Intent mapIntent = new Intent(AdminAppActivity.this, AdminAppVisitActivity.class);

                    // Every detail screen gets the activity's client id plus the record id of the
                    // row that was tapped.
                    mapIntent.putExtra("client_id", kclientid);

                    mapIntent.putExtra("employee_recid", employee_recid);

                    startActivity(mapIntent);
                }
            });

            holder.rel_visit_view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String employee_recid = adminUserItem.getEmployee_recid();

                    Intent mapIntent = new Intent(AdminAppActivity.this, AdminAppVisitActivity.class);

                    mapIntent.putExtra("client_id", kclientid);

                    mapIntent.putExtra("employee_recid", employee_recid);

                    startActivity(mapIntent);
                }
            });

            holder.rel_payment_view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String employee_recid = adminUserItem.getEmployee_recid();

                    Intent mapIntent = new Intent(AdminAppActivity.this, AdminAppPaymentActivity.class);

                    mapIntent.putExtra("client_id", kclientid);

                    mapIntent.putExtra("employee_recid", employee_recid);

                    startActivity(mapIntent);
                }
            });

            holder.rel_order_view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String employee_recid = adminUserItem.getEmployee_recid();

                    Intent mapIntent = new Intent(AdminAppActivity.this, AdminAppOrderActvity.class);

                    mapIntent.putExtra("client_id", kclientid);

                    mapIntent.putExtra("employee_recid", employee_recid);

                    startActivity(mapIntent);
                }
            });

            holder.rel_form_view.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    String employee_recid = adminUserItem.getEmployee_recid();

                    Intent mapIntent = new Intent(AdminAppActivity.this, AdminAppFormActivity.class);

                    mapIntent.putExtra("client_id", kclientid);

                    mapIntent.putExtra("employee_recid", employee_recid);

                    startActivity(mapIntent);
                }
            });

            holder.img_emp.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });

        }

        @Override
        public int getItemCount() {
            return rowItems.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView text_emp_name, text_emp_mobile, text_emp_attendance_time, text_emp_location_time, text_battery_percentage, text_visit_count, text_order_value, text_payment_value, text_form_count;

            ImageView img_batterry, img_att_type, img_emp, img_att_location, img_location;
            RelativeLayout rel_visit_view, rel_order_view, rel_payment_view, rel_form_view;

            MyViewHolder(View itemView) {
                super(itemView);

                text_emp_name = (TextView) itemView.findViewById(R.id.text_emp_name);
                text_emp_mobile = (TextView) itemView.findViewById(R.id.text_emp_mobile);
                text_emp_attendance_time = (TextView) itemView.findViewById(R.id.text_emp_attendance_time);
                text_emp_location_time = (TextView) itemView.findViewById(R.id.text_emp_location_time);
                text_battery_percentage = (TextView) itemView.findViewById(R.id.text_battery_percentage);
                text_visit_count = (TextView) itemView.findViewById(R.id.text_visit_count);
                text_order_value = (TextView) itemView.findViewById(R.id.text_order_value);
                text_payment_value = (TextView) itemView.findViewById(R.id.text_payment_value);
                text_form_count = (TextView) itemView.findViewById(R.id.text_form_count);

                img_batterry = (ImageView) itemView.findViewById(R.id.img_batterry);
                img_att_type = (ImageView) itemView.findViewById(R.id.img_att_type);
                img_emp = (ImageView) itemView.findViewById(R.id.img_emp);
                img_att_location = (ImageView) itemView.findViewById(R.id.img_att_location);
                img_location = (ImageView) itemView.findViewById(R.id.img_location);

                rel_visit_view = (RelativeLayout) itemView.findViewById(R.id.rel_visit_view);
                rel_order_view = (RelativeLayout) itemView.findViewById(R.id.rel_order_view);
                rel_payment_view = (RelativeLayout) itemView.findViewById(R.id.rel_payment_view);
                rel_form_view = (RelativeLayout) itemView.findViewById(R.id.rel_form_view);

                // Reads the activity's typeface when the holder is created, so it must be set
                // before the first rows are built; holders made earlier keep the value they got.
                text_emp_name.setTypeface(typeface);
                text_emp_mobile.setTypeface(typeface);
                text_emp_attendance_time.setTypeface(typeface);
                text_emp_location_time.setTypeface(typeface);
                text_battery_percentage.setTypeface(typeface);
                text_visit_count.setTypeface(typeface);
                text_order_value.setTypeface(typeface);
                text_payment_value.setTypeface(typeface);
                text_form_count.setTypeface(typeface);

            }
        }
    }

    /**
     * Keeps a separate copy of the items and one checked flag per item, both sized when the
     * adapter is built.
     */
    public class CustomBaseAdapterUserLogin extends BaseAdapter {
        Context context;
        List<AdminUserItem> rowItems;
        boolean[] itemChecked;

        private ArrayList<AdminUserItem> arraylist;

        public CustomBaseAdapterUserLogin(Context context, List<AdminUserItem> items) {
            this.context = context;
            this.rowItems = items;

            arraylist = new ArrayList<AdminUserItem>();
            arraylist.addAll(rowItems);

            // The array length is fixed at construction; items added to the list later have no
            // flag.
            itemChecked = new boolean[items.size()];
        }

    }
}
