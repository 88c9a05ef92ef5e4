package com.renvonor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.timessquare.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * The reorder report calendar (ReportActivity's reorder tile): picking a day opens
 * ReOrderDetailsActivity with the products whose reorder falls due that day ("reorder_date",
 * yyyy-MM-dd). ReOrderDetailsActivity comes back here after a submit and on back.
 */
public class ReOrderDateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender);
        HashMap<String, String> user = new SessionManager(getApplicationContext()).getlogindetails();
        ((TextView) findViewById(R.id.text_toolbar)).setText("renvoNor - Reorder - " + user.get("kusername"));

        // Reorders fall due up to a year after the order and the report looks back a year.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.YEAR, -1);
        Calendar till = Calendar.getInstance();
        till.add(Calendar.YEAR, 1);
        CalendarPickerView calendar_view = (CalendarPickerView) findViewById(R.id.calendar_view);
        calendar_view.init(from.getTime(), till.getTime()).withSelectedDate(new Date());
        calendar_view.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                Intent details = new Intent(ReOrderDateActivity.this, ReOrderDetailsActivity.class);
                details.putExtra("reorder_date", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date));
                startActivity(details);
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });
    }
}
