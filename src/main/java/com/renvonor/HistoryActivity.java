/*
 * Menu screen for one dealer's history: it colors its buttons and action bar from values saved in
 * the login session, reads the dealer's identifiers from the launching intent, and forwards them
 * to the visit-report or previous-order screen. The previous-order path first checks connectivity
 * and, when offline, shows a dialog whose OK button restarts at the dealer profile screen. The
 * intent extras are kept in static fields that the click listeners read when a button is tapped.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;

import java.util.HashMap;

public class HistoryActivity extends Activity
{
    SessionManager session;
    /**
     * Static, so they are shared by every HistoryActivity instance; a newer instance's onCreate
     * overwrites the values an older instance's listeners will send.
     */
    private static String kcode,ktype,ktyperecid,kdealername,kgpsasking,companyname,type,dayclose
            ,actionbarcolor,empname,actionbartext_color,activitybuttoncolor,activitytext_color
            ,submitbuttoncolor,layoutcolor,submittext_color;
    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    Button btnvist,btnpriviusorder,btnsampling;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history);
        btnvist = (Button)findViewById(R.id.btncviewvist);
        btnpriviusorder = (Button)findViewById(R.id.btnpriviusorder);
        btnsampling = (Button)findViewById(R.id.btnsampling);

        session = new SessionManager(getApplicationContext());
        cd = new ConnectionDetector(getApplicationContext());

        // Each color value must be a string Color.parseColor accepts, such as "#RRGGBB" or a named
        // color; a missing or unrecognized value makes parseColor throw and onCreate fail.
        HashMap<String, String> user = session.getlogindetails();
        actionbarcolor = user.get("actionbarcolor");
        activitybuttoncolor = user.get("activitybuttoncolor");
        layoutcolor = user.get("layoutcolor");
        submitbuttoncolor = empname = user.get("kempname");
        user.get("submitbtoncolor");
        actionbartext_color = user.get("actionbartextcolor");
        activitytext_color = user.get("activitytextcolor");
        submittext_color = user.get("submittextcolor");

        btnvist.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btnpriviusorder.setBackgroundColor(Color.parseColor(activitybuttoncolor));
        btnsampling.setBackgroundColor(Color.parseColor(activitybuttoncolor));

        btnvist.setTextColor(Color.parseColor(activitytext_color));
        btnpriviusorder.setTextColor(Color.parseColor(activitytext_color));
        btnsampling.setTextColor(Color.parseColor(activitytext_color));

        // Requires the launching intent to carry extras, since getExtras() returns null otherwise
        // and these lines fail; absent keys just give null strings.
        kcode = getIntent().getExtras().getString("keydealercode");
        ktype = getIntent().getExtras().getString("keytype");
        ktyperecid = getIntent().getExtras().getString("keytyperecid");
        kdealername = getIntent().getExtras().getString("keydealername");
        kgpsasking= getIntent().getExtras().getString("keygpsasking");
        companyname = getIntent().getExtras().getString("companyname");
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));

        // The title is built as HTML so the font tag applies actionbartext_color; for a dealer
        // named Star with text color #FFFFFF it renders "History-Star" in white.
        getActionBar().setTitle(Html.fromHtml("<font color=" + actionbartext_color + ">History-" + kdealername + " </font>"));

        btnvist.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {

                // Sends five of the six stored extras; companyname is not passed to the
                // visit-report screen.
                Intent i1=new Intent(HistoryActivity.this,ViewVistReportActivity.class);
                i1.putExtra("keydealercode", kcode);
                i1.putExtra("keytype", ktype);
                i1.putExtra("keytyperecid", ktyperecid);
                i1.putExtra("keydealername", kdealername);
                i1.putExtra("keygpsasking", kgpsasking);
                startActivity(i1);
            }
        });

        btnpriviusorder.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View arg0)
            {
                // Checked on each tap rather than once in onCreate, so the result reflects the
                // connection at the moment of the click.
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent){
                    Intent nextScreen = new Intent(HistoryActivity.this,PreviousOrder.class);
                    nextScreen.putExtra("keydealercode", kcode);
                    nextScreen.putExtra("keytype", ktype);
                    nextScreen.putExtra("keytyperecid", ktyperecid);
                    nextScreen.putExtra("keydealername", kdealername);
                    nextScreen.putExtra("keygpsasking", kgpsasking);
                    nextScreen.putExtra("companyname", companyname);
                    startActivity(nextScreen);
                }else
                {
                    openAlert4(null);
                }

            }
        });
    }

    /**
     * The View argument is not read; the caller passes null.
     */
    private void openAlert4(android.view.View v)
    {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle( Html.fromHtml("<font size='8dp' >No Internet Connection</font>"));

        // Setting Dialog Message
        alertDialog.setMessage(Html.fromHtml("<font size='6dp'>You are in offline mode.</font>"));


        // Setting Icon to Dialog
        alertDialog.setIcon(R.drawable.fail);

        // Setting Positive "OK" Button
        alertDialog.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {

                    public void onClick(
                            final DialogInterface dialog,
                            final int which)
                    {
                        Intent intend = new Intent(
                                HistoryActivity.this,
                                DealerProfileActivity.class);
                        // NEW_TASK together with CLEAR_TASK clears the existing task before
                        // starting the profile screen, so Back cannot return to this history
                        // screen or any activity beneath it.
                        intend.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intend);
                    }
                });


        // Showing Alert Message
        alertDialog.create().show();
    }


}
