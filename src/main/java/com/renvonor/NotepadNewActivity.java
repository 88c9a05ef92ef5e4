/*
 * Lets a user write a colored note for the current visit, save it to Firestore and a local
 * database, browse stored notes in two lists, and share one note as a PDF. onCreate sets up a
 * second, named Firebase app and reads session and login values into fields. It also wires two
 * tabs and six color swatches. CallNotesDetailsSubmit builds the note map from those fields and
 * writes it under a user / year / month / host path, and CallViewNotes and
 * CallViewAllDealerWiseNotes query that same path by visit id or dealer code and hand the sorted
 * results to HLVAdapter. A share tap copies the chosen note into share_title, share_notes and
 * note_date_time, then createPDFWithProduct writes the file and sendMail offers it to other apps.
 */
package com.renvonor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NotepadNewActivity extends AppCompatActivity {

    private String kdealername;
    private String kcode;
    /**
     * Date-time text of the note being shared. A share tap sets it just before
     * createPDFWithProduct runs, which prints it in the header cell, in the table row and in the
     * share subject.
     */
    private String note_date_time;
    EditText edit_title,edit_notes;
    TextView tv_count,toolbar_title;
    Typeface typeface;
    SessionManager session;
    Typeface typeface_bold;
    /**
     * Filled in onCreate from the session maps and the first login row. status is set by
     * CallNotesDetailsSubmit in the background and read in its onPostExecute.
     */
    private String kclientid, ktype, ktyperecid, kuserid, khostname, status, message, employee_id,chekout_user_unique_id;
    private String kretailor,kdistributor,ksubretailor;
    /**
     * share_title and share_notes hold the tapped note for the PDF row. type holds the dealer-type
     * label that onCreate picks from ktype, and it is stored as dealer_type on each submitted
     * note.
     */
    private String klogo,kusername,type,company_name,visitorrecid,share_title,share_notes;
    /**
     * One shared, non-cancelable progress dialog that each AsyncTask shows in its onPreExecute.
     */
    ProgressDialog prgDialog;
    private String fcs_user_id;

    //firebase
    FirebaseFirestore firestoredb;
    /**
     * Named Firebase app created in onCreate. The Firestore instance used by every read and write
     * here is bound to this app rather than to the default one.
     */
    FirebaseApp secondApp;
    private String firebase_database_url,firebase_storage_url;
    /**
     * Color string of the selected swatch. It stays empty until a swatch is tapped, and an empty
     * code is what makes list rows fall back to the gray drawable.
     */
    String notes_color_code = "";
    CircularImageView image1,image2,image3,image4,image5,image6;
    RecyclerView recyclerView_list_notes,recyclerView_list_all_notes;
    /**
     * Result list of the most recent notes query. Each successful query replaces it, and
     * CustomBaseAdapter.filter rebuilds it in place.
     */
    ArrayList<NoteItem> rowItems;
    /**
     * FolderName is the PDF file name and dest its directory; sendMail joins them again to find
     * the file, so both must come from the same createPDFWithProduct run. part_host is the first
     * dot-separated label of khostname and forms one level of the Firestore path.
     */
    private String FolderName,part_host,dest,audioUrl;
    View view_title_left,view_notes_left;
    RelativeLayout rel_title_right;
    EditText edt_search_notes;

    /**
     * Both are set on each submit: the moment of submission, and that moment plus 30 days. Both
     * are stored on the note.
     */
    Timestamp expired_timestamp,current_timestamp;
    /**
     * Local database helper, created at field initialisation with this activity as its context.
     */
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    /**
     * Steps run in this order: Firestore and fonts, then views and listeners, then session fields.
     * The order matters because the first query at the end reads visitorrecid, fcs_user_id and
     * khostname.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notepad_new);
        // Builds options for a second Firebase app registered under the name daytrackfcs, so notes
        // go to their own project independent of the default app.
        FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()
                .setApiKey(getString(R.string.daytrackfcs_key))
                .setApplicationId("YOUR_FIREBASE_APP_ID")
                .setDatabaseUrl("https://notes-db.example/")
                .setProjectId("YOUR_PROJECT_ID")
                .build();
        // initializeApp throws if an app with this name already exists, as happens when the
        // activity is created again in the same process. The catch lets getInstance below return
        // the existing app instead.
        try {
            FirebaseApp.initializeApp(NotepadNewActivity.this, firebaseOptions, "daytrackfcs");
            System.out.print("sececondinitializeApp");
        } catch (Exception e) {
            Log.d("Firebase error", "App already exists");
        }
        secondApp  = FirebaseApp.getInstance("daytrackfcs");
        firestoredb = FirebaseFirestore.getInstance(secondApp);
        // Offline persistence keeps Firestore reads and writes in a local cache, so a note written
        // without a network is queued and sent later.
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .build();
        firestoredb.setFirestoreSettings(settings);
        Context context = getApplicationContext();
        AssetManager assetManager = context.getAssets();
        // Loads a regular and a bold face from assets/fonts. The bold face is used for titles and
        // the regular one for body text and buttons.
        typeface = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
        typeface_bold = Typeface.createFromAsset(assetManager, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
        prgDialog = new ProgressDialog(this);
        prgDialog.setMessage("Please wait...");
        prgDialog.setCancelable(false);
        edit_title = (EditText)findViewById(R.id.edit_title);
        edit_notes = (EditText)findViewById(R.id.edit_notes);
        view_title_left = findViewById(R.id.view_title_left);
        view_notes_left = findViewById(R.id.view_notes_left);
        tv_count = (TextView)findViewById(R.id.tv_count);
        toolbar_title = (TextView)findViewById(R.id.toolbar_title);
        image1 = (CircularImageView)findViewById(R.id.image1);
        image2 = (CircularImageView)findViewById(R.id.image2);
        image3 = (CircularImageView)findViewById(R.id.image3);
        image4 = (CircularImageView)findViewById(R.id.image4);
        image5 = (CircularImageView)findViewById(R.id.image5);
        image6 = (CircularImageView)findViewById(R.id.image6);
        Button btn_submit = (Button) findViewById(R.id.btn_submit);
        recyclerView_list_notes = (RecyclerView)findViewById(R.id.recyclerView_list_notes);
        recyclerView_list_all_notes = (RecyclerView)findViewById(R.id.recyclerView_list_all_notes);
        final TextView text_add_notes = (TextView)findViewById(R.id.text_add_notes);
        final TextView text_view_notes = (TextView)findViewById(R.id.text_view_notes);
        RelativeLayout rel_add_notes = (RelativeLayout)findViewById(R.id.rel_add_notes);
        RelativeLayout rel_view_notes = (RelativeLayout)findViewById(R.id.rel_view_notes);
        final ImageView image_add_notes = (ImageView)findViewById(R.id.image_add_notes);
        final ImageView image_view_notes= (ImageView)findViewById(R.id.image_view_notes);
        edt_search_notes= (EditText)findViewById(R.id.edt_search_notes);
        final ScrollView scroll_add_notes= (ScrollView)findViewById(R.id.scroll_add_notes);
        final ScrollView scroll_view_notes = (ScrollView)findViewById(R.id.scroll_view_notes);
        final LinearLayout len_add_notes = (LinearLayout) findViewById(R.id.len_add_notes);
        final LinearLayout len_view_notes = (LinearLayout)findViewById(R.id.len_view_notes);
        text_add_notes.setTypeface(typeface);
        text_view_notes.setTypeface(typeface);
        edit_title.setTypeface(typeface_bold);
        edit_notes.setTypeface(typeface);
        tv_count.setTypeface(typeface);
        toolbar_title.setTypeface(typeface);
        btn_submit.setTypeface(typeface);
        // Add tab: shows the entry form and submit button, hides the browse views and reloads the
        // notes of the current visit into the first list.
        rel_add_notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_add_notes.setTextColor(Color.parseColor("#0277BD"));
                text_view_notes.setTextColor(Color.parseColor("#FFFFFF"));
                len_add_notes.setVisibility(View.VISIBLE);
                scroll_add_notes.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                len_view_notes.setVisibility(View.GONE);
                scroll_view_notes.setVisibility(View.GONE);
                image_add_notes.setBackgroundResource(R.drawable.add_notes_icon_blue);
                image_view_notes.setBackgroundResource(R.drawable.view_notes_icon_white);
                new CallViewNotes().execute();
            }
        });
        // View tab: the reverse of the add tab. It hides the submit button and loads every
        // current-month note for the dealer code into the second list.
        rel_view_notes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text_view_notes.setTextColor(Color.parseColor("#0277BD"));
                text_add_notes.setTextColor(Color.parseColor("#FFFFFF"));
                len_add_notes.setVisibility(View.GONE);
                scroll_add_notes.setVisibility(View.GONE);
                scroll_view_notes.setVisibility(View.VISIBLE);
                len_view_notes.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.GONE);
                image_add_notes.setBackgroundResource(R.drawable.add_notes_icon_white);
                image_view_notes.setBackgroundResource(R.drawable.view_notes_icon_blue);
                new CallViewAllDealerWiseNotes().execute();
            }
        });

        // Each swatch stores its color string in notes_color_code and paints both left-edge bars.
        // A two-stop gradient of the same color gives a solid fill with 5-pixel rounded corners.
        // These strings must match the ones in SetColorCode so the swatch and the saved color
        // agree.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code = "#FFCCCC";
                int[] colors = {Color.parseColor(notes_color_code),
                        Color.parseColor(notes_color_code)};
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        colors);
                gd.setCornerRadius(5f);
                view_title_left.setBackground(gd);
                view_notes_left.setBackground(gd);
            }
        });
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code = "#FFD699";
                int[] colors = {Color.parseColor(notes_color_code),Color.parseColor(notes_color_code)
                };
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                gd.setCornerRadius(5f);
                view_title_left.setBackground(gd);
                view_notes_left.setBackground(gd);
            }
        });
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code = "#CCFFCC";
                int[] colors = {Color.parseColor(notes_color_code),Color.parseColor(notes_color_code)};
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        colors);
                gd.setCornerRadius(5f);
                view_title_left.setBackground(gd);
                view_notes_left.setBackground(gd);
            }
        });
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code = "#8FDCF1";
                int[] colors = {Color.parseColor(notes_color_code),Color.parseColor(notes_color_code)};
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
                gd.setCornerRadius(5f);
                view_title_left.setBackground(gd);
                view_notes_left.setBackground(gd);
            }
        });
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code = "#FFFFCC";
                int[] colors = {
                        Color.parseColor(notes_color_code),Color.parseColor(notes_color_code)};
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,colors);
                gd.setCornerRadius(5f);
                view_title_left.setBackground(gd);
                view_notes_left.setBackground(gd);
            }
        });
        // Last of the six swatches. Tapping swatches in a row leaves only the last chosen color in
        // notes_color_code.
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notes_color_code = "#FFCCFF";
                int[] colors = {Color.parseColor(notes_color_code),Color.parseColor(notes_color_code)};
                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,colors);
                gd.setCornerRadius(5f);
                view_title_left.setBackground(gd);
                view_notes_left.setBackground(gd);
            }
        });
        // Shows the full length of the notes text over a fixed 500, so typing twelve characters
        // shows 12/500. Only afterTextChanged updates the counter; the other two callbacks are
        // required by the TextWatcher interface.
        edit_notes.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                tv_count.setText(String.valueOf(s.toString().length())+"/500");
            }
        });
        // Visit values come from the session: ktype, ktyperecid, kcode and kdealername identify
        // the dealer, and visitorrecid identifies the visit. A key missing from a map yields null
        // from HashMap.get.
        session = new SessionManager(getApplicationContext());
        HashMap<String, String> hostname = session.gethostname();
        company_name = hostname.get("kcompanyname");
        HashMap<String, String> visitpref = session.getvisitdetails();
        HashMap<String, String> login = session.getlogindetails();
        ktype = visitpref.get("ktype");
        System.out.println("ktype===" + ktype);
        ktyperecid = visitpref.get("ktyperecid");
        kcode = visitpref.get("kcode");
        kdealername= visitpref.get("kdealername");
        visitorrecid = visitpref.get("kvisitrecid");
        chekout_user_unique_id = visitpref.get("check_unique_id");
        fcs_user_id = login.get("key_fcs_user_id");
        kusername = login.get("kusername");
        // Only the first stored login row is used. Any exception while reading it is swallowed,
        // which leaves the remaining fields null.
        ArrayList<LoginDetails> selectallcust = dbHandler.Getlogindetails();
        System.out.println("loginsize==" + selectallcust.size());
        if (selectallcust.size() > 0) {
            try {
                kclientid = selectallcust.get(0).getClientid();
                kuserid = selectallcust.get(0).getUserid();
                System.out.println("dbuserid"+kuserid);
                khostname = selectallcust.get(0).getHost();
                employee_id = selectallcust.get(0).getEmployee_id();
                klogo = selectallcust.get(0).getKlogo();
                kdistributor = selectallcust.get(0).getDistributor();
                kretailor = selectallcust.get(0).getRetailor();
                ksubretailor = selectallcust.get(0).getSubretailor();
            } catch (Exception e) {
            }
        }

        // Maps the visit type to a label by comparing it with the three type names from the login
        // row, then with the literal Farmer. For example, if ktype equals kretailor, type becomes
        // RETAILER. With no match, type is left unchanged, which is null on a first run, so the
        // note is saved with a null dealer_type.
        if (ktype == null) {
            // No visit type is stored, so type keeps its previous value.
        } else if (ktype.equals(kdistributor)) {
            type = "DISTRIBUTOR";
        } else if(ktype.equals(kretailor)) {
            type = "RETAILER";
        } else if(ktype.equals(ksubretailor)) {
            type = "SUB-RETAILER";
        }else if(ktype.equals("Farmer")){
            type = "FARMER";
        }
        // Starts the submit task only when both fields pass CheckValidation. The task reads the
        // field text itself.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (CheckValidation()) {
                    new CallNotesDetailsSubmit().execute();
                }
            }
        });
        // Starts on the add tab, in the same state the add-tab listener sets, but without the
        // reload that listener starts.
        text_add_notes.setTextColor(Color.parseColor("#0277BD"));
        text_view_notes.setTextColor(Color.parseColor("#FFFFFF"));
        len_add_notes.setVisibility(View.VISIBLE);
        scroll_add_notes.setVisibility(View.VISIBLE);
        btn_submit.setVisibility(View.VISIBLE);
        len_view_notes.setVisibility(View.GONE);
        scroll_view_notes.setVisibility(View.GONE);
        image_add_notes.setBackgroundResource(R.drawable.add_notes_icon_blue);
        image_view_notes.setBackgroundResource(R.drawable.view_notes_icon_white);
        SetColorCode();
        // Notes for the visit load only when a non-empty visit id is stored; otherwise the first
        // list stays empty.
        if (visitorrecid != null && visitorrecid.length() !=0) {
            new CallViewNotes().execute();
        }
    }

    /**
     * Checks the title before the notes, so at most one toast appears per tap, and an empty title
     * hides a missing-notes message until the title is filled. Returns true only when both fields
     * have at least one character, and whitespace counts as text.
     */
    public boolean CheckValidation() {
        boolean result = true;
        if (edit_title.getText() == null || edit_title.getText().length() == 0) {
            Toast.makeText(getBaseContext(), "Please enter title." ,Toast.LENGTH_LONG).show();
            result = false;
        }else if (edit_notes.getText() == null || edit_notes.getText().length() == 0) {
            Toast.makeText(getBaseContext(), "Please enter notes." ,Toast.LENGTH_LONG).show();
            result = false;
        }
        return result;
    }

    /**
     * Paints the six swatches as ovals with a 200 by 200 intrinsic size, using the same color
     * strings that the swatch listeners store.
     */
    public void SetColorCode(){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor("#FFCCCC"));
        drawable.setSize(200,200);
        image1.setBackground(drawable);

        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setShape(GradientDrawable.OVAL);
        drawable2.setColor(Color.parseColor("#FFD699"));
        drawable2.setSize(200,200);
        image2.setBackground(drawable2);

        GradientDrawable drawable3 = new GradientDrawable();
        drawable3.setShape(GradientDrawable.OVAL);
        drawable3.setColor(Color.parseColor("#CCFFCC"));
        drawable3.setSize(200,200);
        image3.setBackground(drawable3);

        GradientDrawable drawable4 = new GradientDrawable();
        drawable4.setShape(GradientDrawable.OVAL);
        drawable4.setColor(Color.parseColor("#8FDCF1"));
        drawable4.setSize(200,200);
        image4.setBackground(drawable4);

        GradientDrawable drawable5 = new GradientDrawable();
        drawable5.setShape(GradientDrawable.OVAL);
        drawable5.setColor(Color.parseColor("#FFFFCC"));
        drawable5.setSize(200,200);
        image5.setBackground(drawable5);

        GradientDrawable drawable6 = new GradientDrawable();
        drawable6.setShape(GradientDrawable.OVAL);
        drawable6.setColor(Color.parseColor("#FFCCFF"));
        drawable6.setSize(200,200);
        image6.setBackground(drawable6);
    }

    // show result dialog after notes are submitted, then return to the check-in screen
    public void showAlertmessage(String msg){
        // Builds a dialog with one button: the yes/no row is hidden and only the OK row is shown.
        final Dialog dialog = new Dialog(NotepadNewActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_alert_box);
        final int dividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        dialog.findViewById(dividerId);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView btn;
        TextView text_status;
        TextView text_status_msg,text_yes_btn,text_no_btn;

        text_status = (TextView)dialog.findViewById(R.id.text_status);
        text_status_msg = (TextView)dialog.findViewById(R.id.text_status_msg);
        text_yes_btn = (TextView)dialog.findViewById(R.id.text_yes_btn);
        text_no_btn = (TextView)dialog.findViewById(R.id.text_no_btn);
        final LinearLayout len_approve_disapp = (LinearLayout) dialog.findViewById(R.id.len_approve_disapp);
        final LinearLayout len_ok = (LinearLayout) dialog.findViewById(R.id.len_ok);
        len_approve_disapp.setVisibility(View.GONE);
        len_ok.setVisibility(View.VISIBLE);
        btn = (TextView) dialog.findViewById(R.id.text_ok_btn);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setBackgroundResource(R.drawable.information_icon);
        text_status.setTypeface(typeface_bold);
        text_yes_btn.setTypeface(typeface);
        text_no_btn.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        text_status.setText("renvoNor");
        text_status_msg.setText(msg);
        // OK starts a reload of the visit notes, then opens AftercheckinActivity with NEW_TASK and
        // CLEAR_TASK, which clears the current task including this activity, and finally closes
        // the dialog.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CallViewNotes().execute();
                Intent i = new Intent(NotepadNewActivity.this, AftercheckinActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                dialog.cancel();
            }
        });
        dialog.show();
    }


    /**
     * Submits the note. onPreExecute shows the progress dialog, doInBackground writes the note to
     * Firestore and to the local database, and onPostExecute shows the result dialog.
     */
    private class CallNotesDetailsSubmit extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            System.out.println("onPreExecute==");

        }
        @Override
        protected Void doInBackground(Void... params) {
            System.out.println("doInBackground==");
            String ktitle_name= edit_title.getText().toString();
            String kdescription = edit_notes.getText().toString();
            // getTimeZoneIddatetimeday is called first and the two getters are read after it. The
            // result of getAisadate is not kept.
            ObtainDateTime obtainDate = new ObtainDateTime();
            obtainDate.getTimeZoneIddatetimeday();
            String timezonedatetime = obtainDate.getTimeZoneDateTime();
            String ais_datetime = obtainDate.getAisadatetime();
            obtainDate.getAisadate();
            Calendar now_month_year = Calendar.getInstance();
            // The full English month name and the year choose the Firestore collection and
            // document, so a note is filed under the month in which it is submitted.
            String current_month_in_single_char = now_month_year.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
            int current_year = now_month_year.get(Calendar.YEAR);
            // Three forms of the submission time. The display string is uppercased and stored as
            // notes_date_time, and it is what the lists show and sort by; the other two are a
            // yyyy-MM-dd date and a HH:mm:ss time. The display form takes its month abbreviation
            // from the default locale.
            String kcurrent_date = new SimpleDateFormat("dd-MMM-yyyy HH:mm a").format(new Date());
            String kcurrent_date1 = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String time = new SimpleDateFormat("HH:mm:ss").format(new Date());

            // Expiry is now plus 30 days. Calendar.add rolls over month and year ends as needed.
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, 30);
                java.util.Date future_date = calendar.getTime();
                expired_timestamp = new Timestamp(future_date.getTime());
            } catch (Exception e) {
            }

            //current timestamp
            try {
                Date date1 = (Calendar.getInstance()).getTime();
                current_timestamp = new Timestamp(date1.getTime());
            } catch (Exception e) {
            }

            // The query tasks filter and read these field names: fid for the visit query,
            // dealer_code for the dealer query, and title, notes, notes_date_time and
            // notes_color_code for each row. fid and visit_recid carry the same visit id.
            Map<String, Object> notes_data = new HashMap<String, Object>();
            notes_data.put("employee_id", employee_id);
            notes_data.put("dealer_type", type);
            notes_data.put("dealer_recid", ktyperecid);
            notes_data.put("dealer_code", kcode);
            notes_data.put("dealer_name", kdealername);
            notes_data.put("client_recid", kclientid);
            notes_data.put("users_recid", kuserid);
            notes_data.put("notes_date_time",kcurrent_date.toUpperCase());
            notes_data.put("notes_date",kcurrent_date1);
            notes_data.put("notes_time",time);
            notes_data.put("notes_color_code",notes_color_code);
            notes_data.put("visit_recid",visitorrecid);
            notes_data.put("fid",visitorrecid);
            notes_data.put("chekout_user_unique_id",chekout_user_unique_id);
            notes_data.put("title",ktitle_name);
            notes_data.put("notes",kdescription);
            notes_data.put("current_timestamp",current_timestamp);
            notes_data.put("expired_timestamp",expired_timestamp);
            notes_data.put("sync","0");
            notes_data.put("timezone_date_time",timezonedatetime);
            notes_data.put("datetime_asia",ais_datetime);
            System.out.println("notes_data==" + notes_data);

            // Only the first dot-separated label of the host name is used, so a host a.b.c gives
            // the path segment a. split takes a regular expression, which is why the dot is
            // escaped.
            String[] split_host = khostname.split("\\.");
            part_host = split_host[0];
            System.out.println("collectionfcs_user_id==" +fcs_user_id + "part_host===" + part_host);
            firestoredb.collection(fcs_user_id).document(String.valueOf(current_year))
                    .collection(current_month_in_single_char).document(part_host)
                    .collection("VisitNotes")
                    .document().set(notes_data);

            // Stores the flag 1 through the session manager before marking the task as successful.
            session.createNotesTaken("1");
            status="success";
            // The local table keeps the last note per dealer code. When rows exist for kcode, the
            // delete call runs first and then the new note is added; otherwise the note is simply
            // added.
            ArrayList<NoteItem> dbnotes_array;
            dbnotes_array = dbHandler.GetDealerlastnotes(kcode);
            System.out.println("notes_array_from_db===" + dbnotes_array.size() );
            if (dbnotes_array.size() >0){
                dbHandler.Delete_dealer_last_notes(kcode);
                dbHandler.AddLastNotesForDealer(new NoteItem(kcode,ktitle_name,kdescription,kcurrent_date,notes_color_code,kdealername));
            }else {
                dbHandler.AddLastNotesForDealer(new NoteItem(kcode,ktitle_name,kdescription,kcurrent_date,notes_color_code,kdealername));
                System.out.println("AddLastNotesForDealersuuuu===" );
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // call alert message after finishing background task
            try {
                System.out.println("onPostExecute==");
                prgDialog.dismiss();
                // Only success leads to the dialog; the other branch only logs. The message takes
                // a fresh time, so it can differ by a minute from the stored notes_date_time.
                if(status.equals("success")){
                    System.out.println("showSuccessshowSuccess==");
                    String kcurrent_date =
                            "Notes created on : "+ new SimpleDateFormat("dd-MMM-yyyy HH:mm a").format(new Date()).toUpperCase();
                    message = "Dear " + kusername + ", your Notes for " + kdealername + " has been submitted successfully. " +kcurrent_date;
                    showAlertmessage(message);

                }else if(!status.equals("timeout") && !status.equals("server")) {
                    System.out.println("onPostExecute==elseelseelse");
                }
            } catch (Exception e) {
            }
        }
    }



    /**
     * Builds a PDF of the note held in share_title, share_notes and note_date_time. It holds the
     * client logo, company name, title, user and party lines, a four-column table and the app
     * logo. sendMail is called only if every step succeeds; any exception returns early.
     */
    private void createPDFWithProduct() {
        // The file name joins a prefix, a timestamp down to seconds and the user name, so shares
        // made in different seconds produce separate files.
        FolderName = "visit_notes_report"+new SimpleDateFormat("ddMMMyyyyHH:mm:ss").format(new Date())+kusername+".pdf";
        Document document = new Document();
        PdfWriter docWriter = null;
        DecimalFormat df = new DecimalFormat("0.00");
        try {
            Font headerfont = new Font(Font.FontFamily.TIMES_ROMAN, 10, Font.BOLD, new BaseColor(0,0,0));
            Font countFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, new BaseColor(0,0,0));
            Font tfont = new Font(Font.FontFamily.TIMES_ROMAN, 8, Font.NORMAL, new BaseColor(0,0,0));
            Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(255,0,0));
            Font greenFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0,255,0));
            Font blueFont = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL, new BaseColor(0,0,255));
            Font font = FontFactory.getFont("Times-Roman", 12, Font.BOLD, new BaseColor(0,255,0));
            // Writes into the app-specific external files directory and creates that directory if
            // it is missing.
            dest = getExternalFilesDir(null) + "/";
            File files = new File(dest);
            if (!files.exists()) {
                files.mkdirs();
            }
            File f = new File(dest,FolderName);
            f.createNewFile();
            // The stream is opened with append set to false, so any file with the same name is
            // overwritten.
            docWriter = PdfWriter.getInstance(document, new FileOutputStream(f, false));
            document.addAuthor("reportAuthor");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("pdf-maker.example");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);
            document.open();
            Paragraph title = new Paragraph("Visit Notes", countFont);
            title.setAlignment(Element.ALIGN_CENTER);
            Paragraph para = new Paragraph("");
            para.setAlignment(Element.ALIGN_CENTER);
            // The client logo is stored as Base64 text. It is decoded to a bitmap, re-encoded as
            // PNG and scaled to fit a 120 by 60 point box with its aspect ratio kept, so a 240 by
            // 60 image becomes 120 by 30.
            if(klogo != null) {
                Bitmap bmp = decodeBase64(klogo);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
                com.itextpdf.text.Image image1 = com.itextpdf.text.Image.getInstance(stream.toByteArray());
                image1.scaleToFit(120f, 60f);
                image1.setAlignment(Element.ALIGN_RIGHT);
                document.add(image1);
            }
            Font font1 = FontFactory.getFont("Courier", 16, Font.BOLD,new BaseColor(0,0,0));
            System.out.print("Paragraph");
            Paragraph headertitle = new Paragraph(company_name, countFont);
            headertitle.setAlignment(Element.ALIGN_CENTER);
            document.add(headertitle);
            document.add(title);
            document.add(para);
            PdfPTable table1 = new PdfPTable(1);
            table1.setWidthPercentage(100);
            // A borderless single-cell table right-aligns the note's date-time above the user and
            // party lines.
            table1.addCell(getCell(note_date_time.toUpperCase(),Element.ALIGN_RIGHT,tfont));
            document.add(table1);
            Paragraph header_notes_by = new Paragraph("Notes by "+kusername+" ["+employee_id+"]",tfont);
            header_notes_by.setAlignment(Element.ALIGN_LEFT);
            document.add(header_notes_by);
            Paragraph header_party = new Paragraph("Party: "+kdealername+" ["+kcode+"]",tfont);
            header_party.setAlignment(Element.ALIGN_LEFT);
            document.add(header_party);
            Paragraph para1 = new Paragraph(" ", font1);
            para1.setAlignment(Element.ALIGN_CENTER);
            document.add(para1);
            // The relative column widths sum to 10.2, so S.No gets about 7 percent of the width,
            // Title 34, Notes 39 and Date Time 20.
            PdfPTable table = new PdfPTable(new float[]{
                    0.7f,3.5f,4f, 2f}); // table header
            table.setWidthPercentage(100);
            table.setSpacingBefore(8f);
            insertCell(table, "S.No", Element.ALIGN_CENTER, 1, headerfont);
            insertCell(table, "Title", Element.ALIGN_CENTER, 1, headerfont);
            insertCell(table, "Notes", Element.ALIGN_CENTER, 1, headerfont);
            insertCell(table, "Date Time", Element.ALIGN_CENTER, 1, headerfont);
            // Marks the first row as a header, so iText repeats it if the table runs onto a new
            // page.
            table.setHeaderRows(1);
            DecimalFormat numberformat = new DecimalFormat("#.##");
            // Only one data row is written, numbered 1, holding the shared note.
            insertCell(table, "1", Element.ALIGN_CENTER, 1, tfont);
            insertCell(table, share_title, Element.ALIGN_CENTER, 1, tfont);
            insertCell(table, share_notes, Element.ALIGN_CENTER, 1, tfont);
            insertCell(table, note_date_time, Element.ALIGN_CENTER, 1, tfont);
            document.add(table);
            Paragraph header_renvoNor = new Paragraph("Notes share from renvoNor app",tfont);
            header_renvoNor.setAlignment(Element.ALIGN_BOTTOM);
            header_renvoNor.setSpacingBefore(5f);
            header_renvoNor.setAlignment(Element.ALIGN_RIGHT);
            document.add(header_renvoNor);
            // The app's logo drawable is embedded the same way as the client logo, scaled into a
            // 40 by 20 point box.
            Bitmap logo_renvonor = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            logo_renvonor.compress(Bitmap.CompressFormat.PNG, 100, stream);
            com.itextpdf.text.Image image1 = com.itextpdf.text.Image.getInstance(stream.toByteArray());
            image1.scaleToFit(40f, 20f);
            image1.setAlignment(Element.ALIGN_RIGHT);
            document.add(image1);
        }
        catch (DocumentException dex) {
            dex.printStackTrace();
            System.out.print("DocumentException" + dex);
            return;
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace" + e);
            return;
        }
        finally {
            // Closing the document finishes writing the PDF; the writer is closed after it.
            if (document != null) {
                document.close();
            }
            if (docWriter != null) {
                docWriter.close();
            }
        }
        // Reached only when the try block completed without an exception.
        sendMail();
    }
    /**
     * Adds one bordered cell with trimmed text. A cell whose text is empty after trimming gets a
     * 10-point minimum height so its row does not collapse.
     */
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font font){
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        cell.setColspan(colspan);

        if (text.trim().equalsIgnoreCase("")) {
            cell.setMinimumHeight(10f);
        }

        //add the call to the table
        table.addCell(cell);
    }
    /**
     * Returns a borderless cell with zero padding, used for the date-time line so the text sits
     * flush with the table edge.
     */
    public PdfPCell getCell(String text, int alignment,Font calibri_data_bold) {
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(),calibri_data_bold));
        cell.setPadding(0);
        cell.setHorizontalAlignment(alignment);
        cell.setBorder(PdfPCell.NO_BORDER);
        return cell;
    }
    /**
     * Shares the file from the latest createPDFWithProduct run. It rebuilds the path from dest and
     * FolderName and stops with a toast if the file is missing; otherwise it wraps the file in a
     * content URI that the receiving app can read.
     */
    public void sendMail(){
        File shareFile = null;
        System.out.println("sendMail=====");
        shareFile = new File(dest+"/"+FolderName);
        if (!shareFile.exists()) {
            Toast.makeText(getApplicationContext(),
                    "Report not available", Toast.LENGTH_SHORT).show();
            return;
        }
        System.out.print("filelocation====="+shareFile);
        // The authority "com.renvonor.provider" must match a FileProvider declared in the
        // manifest. Its path config must cover getExternalFilesDir, or getUriForFile throws
        // IllegalArgumentException.
        Uri share_uri_path = FileProvider.getUriForFile(NotepadNewActivity.this,
                "com.renvonor.provider",
                shareFile);
        System.out.print("create pdf uri path==>"+share_uri_path);
        System.out.print("create pdf uri path==>"+share_uri_path);
        try {
            // Sends ACTION_SEND with type application/pdf and the URI in EXTRA_STREAM, with the
            // note's date-time in the subject, and lets the chooser pick the target app. The catch
            // shows a toast if starting fails with ActivityNotFoundException.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("application/pdf");
            intent.putExtra(Intent.EXTRA_SUBJECT,"Notes Report - "+note_date_time);
            intent.putExtra(Intent.EXTRA_STREAM, share_uri_path);
            startActivity(Intent.createChooser(intent, "Share via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Decodes Base64 text with default flags and returns the bitmap BitmapFactory builds from the
     * bytes. BitmapFactory returns null when the bytes are not a decodable image.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedByte = Base64.decode(input, 0);
        return BitmapFactory
                .decodeByteArray(decodedByte, 0, decodedByte.length);
    }
    /**
     * Loads the notes of the current visit by querying this month's VisitNotes for documents whose
     * fid equals visitorrecid, and shows them in the add tab's list.
     */
    private class CallViewNotes extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            System.out.println("startLoadingdialog");
        }

        @Override
        protected Void doInBackground(String... params) {
            System.out.println("doInBackground111");
            String date = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(new Date());
            System.out.println("clients_recid==" + kclientid + "part_host==" + khostname);

            // Gets the Firestore instance of the named app again; for the same app this returns
            // the instance set up in onCreate.
            firestoredb = FirebaseFirestore.getInstance(secondApp);
            try {
                String[] split_host = khostname.split("\\.");
                part_host = split_host[0];
                Calendar now_month_year = Calendar.getInstance();
                String current_month_in_single_char = now_month_year.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                int current_year = now_month_year.get(Calendar.YEAR);
                System.out.println("fcs_user_id===="+fcs_user_id);

                // get() returns at once and the listener runs later with the results, after
                // doInBackground has returned. Only notes stored under the current month's
                // collection are found.
                firestoredb.collection(fcs_user_id).document(String.valueOf(current_year))
                        .collection(current_month_in_single_char).document(part_host)
                        .collection("VisitNotes").whereEqualTo("fid", visitorrecid).get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("getResultSize=="+task.getResult().size());
                                    // Builds a fresh list and assigns it to the shared rowItems
                                    // field, replacing any list from an earlier query.
                                    rowItems = new ArrayList<NoteItem>();
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        System.out.println("documentdata==" + document.getData());
                                        Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                        String notes_doc_id = document.getId();
                                        String title = document.getString("title");
                                        String notes = document.getString("notes");
                                        String notes_date_time = document.getString("notes_date_time");
                                        String notes_color_code = document.getString("notes_color_code");
                                        System.out.println("notes_date_time==" + notes_date_time + "title===" + title + "notes==" + notes);
                                        NoteItem item = new NoteItem(notes_doc_id,title, notes,notes_date_time,notes_color_code);
                                        rowItems.add(item);
                                    }
                                    // Sorts in descending order of the notes_date_time text, which
                                    // starts with the two-digit day and is not parsed as a date.
                                    // Within one month, a note from day 15 therefore sorts ahead
                                    // of one from day 03.
                                    Collections.sort(rowItems, new Comparator<NoteItem>() {
                                        public int compare(final NoteItem object1, final NoteItem object2) {
                                            return object2.getNote_date_time().compareTo(object1.getNote_date_time());
                                        }
                                    });

                                    // A new adapter and layout manager are attached each time the
                                    // query succeeds. Nested scrolling is turned off so the list
                                    // scrolls together with the ScrollView around it.
                                    final HLVAdapter adapter = new HLVAdapter(rowItems);
                                    final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    recyclerView_list_notes.setLayoutManager(layoutManager);
                                    recyclerView_list_notes.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView_list_notes.setAdapter(adapter);
                                    recyclerView_list_notes.setNestedScrollingEnabled(false);

                                } else {
                                    Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
                                }
                            }
                        });
                prgDialog.dismiss();
            } catch (Exception e) {
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
            prgDialog.dismiss();
        }
    }
    /**
     * Same flow as CallViewNotes, but it matches dealer_code against kcode. It gathers this
     * dealer's notes from the current month across all visits and fills the view tab's list.
     */
    private class CallViewAllDealerWiseNotes extends AsyncTask<String, Void, Void> {
        @Override
        protected void onPreExecute() {
            prgDialog.show();
            System.out.println("startLoadingdialog");
        }

        @Override
        protected Void doInBackground(String... params) {
            System.out.println("doInBackground111");
            String date = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss").format(new Date());
            System.out.println("clients_recid==" + kclientid + "part_host==" + khostname);

            try {
                String[] split_host = khostname.split("\\.");
                part_host = split_host[0];
                Calendar now_month_year = Calendar.getInstance();
                String current_month_in_single_char = now_month_year.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
                int current_year = now_month_year.get(Calendar.YEAR);
                System.out.println("fcs_user_id=="+fcs_user_id+"part_host"+part_host+"dealer_code=="+kcode);

                // Uses the firestoredb set in onCreate without fetching it again.
                firestoredb.collection(fcs_user_id).document(String.valueOf(current_year))
                        .collection(current_month_in_single_char).document(part_host)
                        .collection("VisitNotes").whereEqualTo("dealer_code", kcode).get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    System.out.println("getResultSize=="+task.getResult().size());
                                    rowItems = new ArrayList<NoteItem>();
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        System.out.println("documentdata==" + document.getData());
                                        Log.d("FirebaseMessaging", document.getId() + " => " + document.getData());
                                        String notes_doc_id = document.getId();
                                        String title = document.getString("title");
                                        String notes = document.getString("notes");
                                        String notes_date_time = document.getString("notes_date_time");
                                        String notes_color_code = document.getString("notes_color_code");
                                        System.out.println("notes_date_time==" + notes_date_time + "title===" + title + "notes==" + notes);
                                        NoteItem item = new NoteItem(notes_doc_id,title, notes,notes_date_time,notes_color_code);
                                        rowItems.add(item);
                                    }
                                    Collections.sort(rowItems, new Comparator<NoteItem>() {
                                        public int compare(final NoteItem object1, final NoteItem object2) {
                                            return object2.getNote_date_time().compareTo(object1.getNote_date_time());
                                        }
                                    });

                                    // Results go to recyclerView_list_all_notes and leave the
                                    // visit list untouched.
                                    final HLVAdapter adapter = new HLVAdapter(rowItems);
                                    final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    recyclerView_list_all_notes.setLayoutManager(layoutManager);
                                    recyclerView_list_all_notes.setItemAnimator(new DefaultItemAnimator());
                                    recyclerView_list_all_notes.setAdapter(adapter);
                                    recyclerView_list_all_notes.setNestedScrollingEnabled(false);
                                } else {
                                    Log.d("FirebaseMessaging", "Error getting documents: ", task.getException());
                                }
                            }
                        });
                prgDialog.dismiss();
            } catch (Exception e) {
            }

            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            System.out.println("searchresultsearchresult=");
            prgDialog.dismiss();
        }
    }

    /**
     * ListView-style adapter over NoteItem rows, with the same row layout and buttons as
     * HLVAdapter. It keeps a copy of the given list as the source for filter.
     */
    public class CustomBaseAdapter extends BaseAdapter {
        List<NoteItem> gridItems;
        Context context;
        private ArrayList<NoteItem> arraylist;

        public CustomBaseAdapter(Context context, List<NoteItem> gridItems) {
            this.context = context;
            this.gridItems = gridItems;
            // Copy taken at construction. filter always searches this copy, so later changes to
            // gridItems do not change what is searched.
            this.arraylist = new ArrayList<NoteItem>();
            this.arraylist.addAll(this.gridItems);
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            final NoteItem gridItem = (NoteItem) getItem(position);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflates the row and caches its view lookups in a tagged ViewHolder only for a new
            // view. A recycled view reuses its holder, so typefaces are set once per view.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.notepadlayoutitem, null);
                holder = new ViewHolder();
                holder.texttitle = (TextView) convertView.findViewById(R.id.texttitle);
                holder.textnotes = (TextView) convertView.findViewById(R.id.textnotes);
                holder.text_date_time = (TextView) convertView.findViewById(R.id.text_date_time);
                holder.rel_color_code = (RelativeLayout) convertView.findViewById(R.id.rel_color_code);
                holder.image_copy_notes = (ImageView) convertView.findViewById(R.id.image_copy_notes);
                holder.image_edit_notes = (ImageView) convertView.findViewById(R.id.image_edit_notes);
                holder.image_share = (ImageView) convertView.findViewById(R.id.image_share);
                holder.image_delete = (ImageView) convertView.findViewById(R.id.image_delete);
                holder.texttitle.setTypeface(typeface_bold);
                holder.textnotes.setTypeface(typeface);
                holder.text_date_time.setTypeface(typeface);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            System.out.println("App_user_name="+gridItem.getTitle());
            if (gridItem.getTitle() != null && gridItem.getTitle().length() != 0) {
                holder.texttitle.setText(gridItem.getTitle());
            } else {
                holder.texttitle.setText("");
            }
            // A non-empty color code becomes a solid fill with 5-pixel rounded corners. An empty
            // code uses the gray drawable, which is the case for notes saved before any swatch was
            // picked.
            if (gridItem.getNotes_color_code() != null && gridItem.getNotes_color_code().length() != 0) {
                int[] colors = {
                        Color.parseColor(gridItem.getNotes_color_code()),Color.parseColor(gridItem.getNotes_color_code())
                };
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        colors);
                gd.setCornerRadius(5f);
                holder.rel_color_code.setBackground(gd);
            } else {
                holder.rel_color_code.setBackgroundResource(R.drawable.edittextstylegraywithradius);
            }
            if (gridItem.getNotes() != null && gridItem.getNotes().length() != 0) {
                holder.textnotes.setText(gridItem.getNotes());
            } else {
                holder.textnotes.setText("");
            }
            if (gridItem.getNote_date_time() != null && gridItem.getNote_date_time().length() != 0) {
                holder.text_date_time.setText(gridItem.getNote_date_time());
            } else {
                holder.text_date_time.setText("");
            }

            // Copies the note body to the system clipboard through ClipboardManager and confirms
            // with a toast.
            holder.image_copy_notes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   String notes = gridItem.getNotes();
                    ClipboardManager clipboard = (ClipboardManager) getApplicationContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(notes);
                    Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                }
            });
            holder.image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String doc_id = gridItem.getNotes_doc_id();

                }
            });
            // Stores the row's title, notes and date-time in the activity fields first, because
            // createPDFWithProduct reads them from there.
            holder.image_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String doc_id = gridItem.getNotes_doc_id();
                    share_title = gridItem.getTitle();
                    share_notes = gridItem.getNotes();
                    note_date_time = gridItem.getNote_date_time();
                    createPDFWithProduct();
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            return convertView;
        }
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
            // Returns the index of the first equal item, so duplicate items share an id.
            return gridItems.indexOf(getItem(position));
        }
        // Filter Class
        public void filter(String charText) {
            charText = charText.toLowerCase(Locale.getDefault());
            System.out.println("charText=="+charText);
            rowItems.clear();
            if (charText.length() == 0) {
                rowItems.addAll(arraylist);
            }
            else
            {
                for (NoteItem wp : arraylist)
                {
                    if (wp.getNotes().toLowerCase(Locale.getDefault()).contains(charText)) {
                        rowItems.add(wp);
                    }
                }
            }
            notifyDataSetChanged();
        }
        /**
         * Holds one row's views. Only texttitle, textnotes, text_date_time, rel_color_code and the
         * four image views are assigned.
         */
        private class ViewHolder {
            TextView txtmobile,textViewBeatname,textViewBeattotal,textViewBeatdone,textViewBeatpending,textViewvisit,textVieworder;
            TextView textViewpayment,textViewlocation,textViewmap,texttitle,textnotes,text_date_time;
            RelativeLayout rel_color_code;
            ImageView image_edit_notes, image_copy_notes,image_share,image_delete;
        }
    }

    /**
     * RecyclerView adapter for both note lists. It shows a working copy of the list it is given
     * and filters that copy against the original by title or notes.
     */
    public class HLVAdapter
            extends RecyclerView.Adapter<HLVAdapter.MyViewHolder1> {
        /**
         * These view fields are shared by all rows. Each bind points them at the row being bound,
         * so between binds they refer to the last row bound.
         */
        ImageView image_copy_notes,image_delete,image_edit_notes,image_share;
        RelativeLayout rel_color_code;
        TextView text_date_time,textnotes,texttitle;
        private List<NoteItem> rowItems,rowItems_original_data;
        boolean[] itemCheckedsubcatgory;
        /**
         * One flag per original item, sized once at construction.
         */
        int selectedPosition=-1;

        /**
         * Keeps a reference to the passed list as the filter source and shows a separate copy, so
         * filtering never changes the caller's list.
         */
        public HLVAdapter(List<NoteItem> rowItems_original_data) {
            this.rowItems_original_data = rowItems_original_data;
            this.rowItems = new ArrayList<NoteItem>(rowItems_original_data);
            itemCheckedsubcatgory = new boolean[rowItems_original_data.size()];
        }

        @Override
        public HLVAdapter.MyViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates against the parent with attachToRoot false, so the row's layout parameters
            // are applied without adding it to the parent.
            View mainGroup =LayoutInflater.from(parent.getContext()).inflate(R.layout.notepadlayoutitem,parent,false);

            MyViewHolder1 mainHolder = new MyViewHolder1(mainGroup);
            return mainHolder;
        }
        @Override
        public void onBindViewHolder(MyViewHolder1 mainHolder, final int mainPosition)

        {
            System.out.println("onBindViewHolder==");
            // Items are taken from the working list, so positions follow the filtered order.
            final NoteItem gridItem = rowItems.get(mainPosition);
            // Views are looked up again from this holder's itemView on every bind, because the
            // fields set in the holder's constructor may point at another row by now.
            texttitle = (TextView) mainHolder.itemView.findViewById(R.id.texttitle);
            textnotes = (TextView) mainHolder.itemView.findViewById(R.id.textnotes);
            text_date_time = (TextView) mainHolder.itemView.findViewById(R.id.text_date_time);
            rel_color_code = (RelativeLayout) mainHolder.itemView.findViewById(R.id.rel_color_code);
            image_copy_notes = (ImageView) mainHolder.itemView.findViewById(R.id.image_copy_notes);
            image_edit_notes = (ImageView) mainHolder.itemView.findViewById(R.id.image_edit_notes);
            image_share = (ImageView) mainHolder.itemView.findViewById(R.id.image_share);
            image_delete = (ImageView) mainHolder.itemView.findViewById(R.id.image_delete);

            System.out.println("onBindViewHolder=="+rowItems.get(mainPosition).getTitle());
            System.out.println("App_user_name="+gridItem.getTitle());
            if (gridItem.getTitle() != null && gridItem.getTitle().length() != 0) {
                texttitle.setText(gridItem.getTitle());
            } else {
                texttitle.setText("");
            }
            System.out.println("getNotes_color_code=="+gridItem.getNotes_color_code());
            // Same color handling as CustomBaseAdapter, except with a 10-pixel corner radius.
            if (gridItem.getNotes_color_code() != null && gridItem.getNotes_color_code().length() != 0) {
                int[] colors = {
                        Color.parseColor(gridItem.getNotes_color_code()),Color.parseColor(gridItem.getNotes_color_code())
                };
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        colors);
                gd.setCornerRadius(10f);
                rel_color_code.setBackground(gd);
            } else {
                rel_color_code.setBackgroundResource(R.drawable.edittextstylegraywithradius);
            }
            if (gridItem.getNotes() != null && gridItem.getNotes().length() != 0) {
                textnotes.setText(gridItem.getNotes());
            } else {
                textnotes.setText("");
            }
            if (gridItem.getNote_date_time() != null && gridItem.getNote_date_time().length() != 0) {
                text_date_time.setText(gridItem.getNote_date_time());
            } else {
                text_date_time.setText("");
            }
            // Listeners are replaced on every bind and capture gridItem, so a recycled row acts on
            // the note it is currently showing.
            image_copy_notes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   String notes = gridItem.getNotes();
                    ClipboardManager clipboard = (ClipboardManager) getApplicationContext()
                            .getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(notes);
                    Toast.makeText(getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
                }
            });
            image_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String doc_id = gridItem.getNotes_doc_id();

                }
            });
            // The share fields must be set before createPDFWithProduct runs, since it reads them.
            // It writes the file and opens the share chooser on the main thread.
            image_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String doc_id = gridItem.getNotes_doc_id();
                    share_title = gridItem.getTitle();
                    share_notes = gridItem.getNotes();
                    note_date_time = gridItem.getNote_date_time();
                    createPDFWithProduct();
                }
            });



        }
        @Override
        public int getItemCount()
        {
            // Counts the working list, so the count drops when a filter leaves items out.
            return rowItems.size();
        }
        /**
         * The holder keeps no fields of its own. Its constructor assigns the adapter-level fields
         * and applies the typefaces once for each created row view.
         */
        class MyViewHolder1
                extends RecyclerView.ViewHolder
        {

            MyViewHolder1(View mainGroup)
            {
                super(mainGroup);
                texttitle = (TextView) mainGroup.findViewById(R.id.texttitle);
                textnotes = (TextView) mainGroup.findViewById(R.id.textnotes);
                text_date_time = (TextView) mainGroup.findViewById(R.id.text_date_time);
                rel_color_code = (RelativeLayout) mainGroup.findViewById(R.id.rel_color_code);
                image_copy_notes = (ImageView) mainGroup.findViewById(R.id.image_copy_notes);
                image_edit_notes = (ImageView) mainGroup.findViewById(R.id.image_edit_notes);
                image_share = (ImageView) mainGroup.findViewById(R.id.image_share);
                image_delete = (ImageView) mainGroup.findViewById(R.id.image_delete);
                texttitle.setTypeface(typeface_bold);
                textnotes.setTypeface(typeface);
                text_date_time.setTypeface(typeface);
            }

        }

        /**
         * Rebuilds the working list from the original. An empty query restores everything;
         * otherwise an item is kept when its title or notes contain the lowercased query. A query
         * meet adds a note titled Meeting only once, because the notes check runs only when the
         * title does not match.
         */
        public void filter(String charText) {
            System.out.println("charTextcharText==="+charText);
            rowItems.clear();
            if (charText.length() == 0) {
                rowItems.addAll(rowItems_original_data);
            }
            else
            {
                charText = charText.toLowerCase();
                for (NoteItem wp : rowItems_original_data)
                {
                    if (wp.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        rowItems.add(wp);
                    } else if (wp.getNotes().toLowerCase(Locale.getDefault()).contains(charText))
                    {
                        rowItems.add(wp);
                    }

                }
            }
            // Redraws all rows after the working list changes.
            notifyDataSetChanged();
        }

    }
}
