package com.renvonor;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.location.LocationListener;
import java.text.DateFormat;
import java.util.Date;

/**
 * Screen that opens the contact-sync dialog and starts a fetch for the chosen contact type. The
 * static fields belong to the class rather than the instance, so their values are shared by every
 * instance and outlive this one.
 */
public class ContactVisitActivity extends Activity implements View.OnClickListener, LocationListener {
    private static String activitybuttoncolor;
    private static String activitytext_color;
    private static String kdistributor;
    private static String knumofdealer;
    private static String kretailor;
    private static String ksubretailor;
    /**
     * Label of the last type picked, resolved from type in the click handlers below.
     */
    private static String selecttype;

    private static String type;
    /**
     * These button fields are reassigned each time a dialog is built, so they always point at the
     * most recent dialog's buttons.
     */
    Button btn1;
    Button btn2;
    Button btn3;
    Button btn_beatplan;
    DatabaseHandler db;

    LinearLayout linearLayout;
    RelativeLayout relativeLayout;
    SessionManager session;
    Button synbottomtext;
    TextView txttype;
    TextView mytype;
    Button button_farmer;
    private String farmer_module_status;
    String recordform = "";


    /**
     * Builds and shows the sync dialog. Each click clears the matching local rows, starts a new
     * CallWebservice and closes the dialog.
     */
    public void SyncDealer() {
        final Dialog dialog = new Dialog(ContactVisitActivity.this);

        dialog.setContentView(R.layout.myvisit);

        // The title and divider are the platform dialog's own views, so their ids are looked up by
        // name at runtime.
        int dividerId = dialog.getContext().getResources()

                .getIdentifier("android:id/titleDivider", null, null);

        View divider = dialog.findViewById(dividerId);

        divider.setTop(250);

        divider.setBackgroundColor(getResources().getColor(R.color.orange));

        int textViewId = dialog.getContext().getResources()

                .getIdentifier("android:id/title", null, null);

        TextView tv = (TextView) dialog.findViewById(textViewId);

        tv.setTextColor(getResources().getColor(R.color.orange));

        tv.setTextSize(15);

        tv.setText("Sync Contacts");

        btn1 = (Button) dialog.findViewById(R.id.button1);

        btn2 = (Button) dialog.findViewById(R.id.button2);

        btn3 = (Button) dialog.findViewById(R.id.button3);

        button_farmer = (Button) dialog.findViewById(R.id.button_farmer);

        btn_beatplan = (Button) dialog.findViewById(R.id.beatplanid);



        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so both
        // colour fields must hold a valid colour, such as "#RRGGBB".
        btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn1.setTextColor(Color.parseColor(activitytext_color));
        btn2.setTextColor(Color.parseColor(activitytext_color));
        btn3.setTextColor(Color.parseColor(activitytext_color));

        btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn_beatplan.setTextColor(Color.parseColor(activitytext_color));

        button_farmer.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        button_farmer.setTextColor(Color.parseColor(activitytext_color));


        txttype = (TextView) dialog.findViewById(R.id.txttype);
        mytype = (TextView) dialog.findViewById(R.id.mytype);

        // knumofdealer must be non-null. Each digit picks a button: 1 for distributor, 2 for
        // retailer, 3 for sub-retailer. For example, "13" shows and labels btn1 and btn3. Any
        // other value changes no button here.
        if (knumofdealer.equals("12")) {
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);

            btn1.setText(kdistributor);
            btn2.setText(kretailor);

        } else if (knumofdealer.equals("13")) {
            btn1.setVisibility(View.VISIBLE);

            btn3.setVisibility(View.VISIBLE);
            btn1.setText(kdistributor);
            btn3.setText(ksubretailor);
        } else if (knumofdealer.equals("123")) {
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);

            btn1.setText(kdistributor);
            btn2.setText(kretailor);
            btn3.setText(ksubretailor);

        } else if (knumofdealer.equals("23")) {
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);
            btn2.setText(kretailor);
            btn3.setText(ksubretailor);
        }
        // The farmer button is shown only when the status is exactly "1"; a null status is checked
        // first, so it does not throw.
        if(farmer_module_status!=null && farmer_module_status.equals("1")) {
            button_farmer.setVisibility(View.VISIBLE);
        }

        btn1.setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {


                txttype.setText("DISTRIBUTOR");
                mytype.setText(kdistributor);

                String str = (String) btn1.getText();
                // This stores the button's shown label, which is the kdistributor text set above,
                // not the fixed "DISTRIBUTOR" string.
                session.cretemastertype(str);

                type = "DISTRIBUTOR";
                // type was assigned just above, so this chain always takes the matching branch.
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
                // Reset before every fetch, so each sync starts with recordform "0".
                recordform="0";


                db = new DatabaseHandler(ContactVisitActivity.this);
                // Local contacts are cleared before the fetch is started.
                db.deleteAllContact();
                new CallWebservice().execute();

                // The dialog is closed right after starting the task, so the task keeps running
                // after the dialog is gone.
                dialog.cancel();

            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                txttype.setText("RETAILER");
                mytype.setText(kretailor);
                String str = (String) btn2.getText();
                session.cretemastertype(str);
                type = "RETAILER";
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
                recordform="0";
                new CallWebservice().execute();
                dialog.cancel();


            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                txttype.setText("SUB-RETAILER");
                mytype.setText(ksubretailor);
                String str = (String) btn3.getText();
                session.cretemastertype(str);
                type = "SUB-RETAILER";
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
                recordform="0";


                db = new DatabaseHandler(ContactVisitActivity.this);
                db.deleteAllContact();
                new CallWebservice().execute();
                dialog.cancel();
            }
        });
        button_farmer.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                txttype.setText("FARMER");
                // For farmers, both the shown type and selecttype are the fixed text "Farmer", not
                // a configured label.
                mytype.setText("Farmer");
                String str = (String) button_farmer.getText();
                session.cretemastertype(str);


                type = "FARMER";
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                } else if (type.equals("FARMER")) {
                    selecttype = "Farmer";
                }
                recordform="0";


                db = new DatabaseHandler(ContactVisitActivity.this);
                // Only the farmer rows are cleared for this type.
                db.deleteFarmer();
                new CallWebservice().execute();

                dialog.cancel();
            }
        });

        dialog.show();
    }

    /**
     * Same dialog as SyncDealer, but it first shows linearLayout, hides relativeLayout, and does
     * not wire the farmer button. Each click also records the sync time.
     */
    public void Visits() {
        linearLayout.setVisibility(View.VISIBLE);
        relativeLayout.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(ContactVisitActivity.this);
        dialog.setContentView(R.layout.myvisit);
        int dividerId = dialog.getContext().getResources()

                .getIdentifier("android:id/titleDivider", null, null);

        View divider = dialog.findViewById(dividerId);

        divider.setTop(250);

        divider.setBackgroundColor(getResources().getColor(R.color.orange));

        int textViewId = dialog.getContext().getResources()

                .getIdentifier("android:id/title", null, null);

        TextView tv = (TextView) dialog.findViewById(textViewId);

        tv.setTextColor(getResources().getColor(R.color.orange));

        tv.setTextSize(15);

        tv.setText("Sync contacts");
        btn1 = (Button) dialog.findViewById(R.id.button1);
        btn2 = (Button) dialog.findViewById(R.id.button2);
        btn3 = (Button) dialog.findViewById(R.id.button3);
        btn_beatplan = (Button) dialog.findViewById(R.id.beatplanid);

        btn1.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn2.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn3.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn1.setTextColor(Color.parseColor(activitytext_color));
        btn2.setTextColor(Color.parseColor(activitytext_color));
        btn3.setTextColor(Color.parseColor(activitytext_color));

        btn_beatplan.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btn_beatplan.setTextColor(Color.parseColor(activitytext_color));


        txttype = (TextView) dialog.findViewById(R.id.txttype);
        mytype = (TextView) dialog.findViewById(R.id.mytype);

        if (knumofdealer.equals("12")) {
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);

            btn1.setText(kdistributor);
            btn2.setText(kretailor);


        } else if (knumofdealer.equals("13")) {
            btn1.setVisibility(View.VISIBLE);

            btn3.setVisibility(View.VISIBLE);
            btn1.setText(kdistributor);
            btn3.setText(ksubretailor);

        } else if (knumofdealer.equals("123")) {
            btn1.setVisibility(View.VISIBLE);
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);

            btn1.setText(kdistributor);
            btn2.setText(kretailor);
            btn3.setText(ksubretailor);

        } else if (knumofdealer.equals("23")) {
            btn2.setVisibility(View.VISIBLE);
            btn3.setVisibility(View.VISIBLE);
            btn2.setText(kretailor);
            btn3.setText(ksubretailor);

        }


        btn1.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {


                txttype.setText("DISTRIBUTOR");
                mytype.setText(kdistributor);
                String str = (String) btn1.getText();
                session.cretemastertype(str);

                // The time is formatted in the device's default locale and style. The same string
                // is shown in synbottomtext and saved to the session, so the stored value is
                // display text.
                DateFormat dateFormat = DateFormat.getDateTimeInstance();//get current date time with Date()
                Date date = new Date();
                String cdate;
                cdate = dateFormat.format(date);
                synbottomtext.setText(cdate);
                session.CreteSyncDateTime(cdate);
                type = "DISTRIBUTOR";
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
                recordform="0";


                // In this dialog, each type clears its own table: contacts for distributor,
                // retailers for retailer, and sub-retailers for sub-retailer.
                db = new DatabaseHandler(ContactVisitActivity.this);
                db.deleteAllContact();
                new CallWebservice().execute();



                dialog.cancel();

            }


        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {


                txttype.setText("RETAILER");
                mytype.setText(kretailor);
                String str = (String) btn2.getText();
                session.cretemastertype(str);

                DateFormat dateFormat = DateFormat.getDateTimeInstance();//get current date time with Date()
                Date date = new Date();
                String cdate = null;
                cdate = dateFormat.format(date);
                synbottomtext.setText(cdate);
                session.CreteSyncDateTime(cdate);
                type = "RETAILER";
                if (type.equals("DISTRIBUTOR")) {
                    selecttype = kdistributor;
                } else if (type.equals("RETAILER")) {
                    selecttype = kretailor;
                } else if (type.equals("SUB-RETAILER")) {
                    selecttype = ksubretailor;
                }
                recordform="0";


                db = new DatabaseHandler(ContactVisitActivity.this);
                db.deleteAllRetailer();
                new CallWebservice().execute();

                dialog.cancel();


            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {

                try {
                    txttype.setText("SUB-RETAILER");
                    mytype.setText(ksubretailor);
                    String str = (String) btn3.getText();
                    session.cretemastertype(str);

                    DateFormat dateFormat = DateFormat.getDateTimeInstance();//get current date time with Date()
                    Date date = new Date();
                    String cdate = null;
                    cdate = dateFormat.format(date);
                    synbottomtext.setText(cdate);
                    session.CreteSyncDateTime(cdate);
                    type = "SUB-RETAILER";
                    if (type.equals("DISTRIBUTOR")) {
                        selecttype = kdistributor;
                    } else if (type.equals("RETAILER")) {
                        selecttype = kretailor;
                    } else if (type.equals("SUB-RETAILER")) {
                        selecttype = ksubretailor;
                    }
                    recordform="0";


                    db = new DatabaseHandler(ContactVisitActivity.this);
                    db.deleteAllSUBRetailer();
                    new CallWebservice().execute();

                    dialog.cancel();
                } catch (Exception e) {
                }
            }
        });

        dialog.show();

    }

}
