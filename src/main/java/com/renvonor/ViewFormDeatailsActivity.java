/*
 * Shows the details of one submitted form and can export them as a PDF. On creation it reads
 * server settings and login data from the local database and the session, takes the form
 * identifiers from the launching intent, and starts a background POST. A successful reply gives
 * three parallel JSON arrays of field types, captions and values, and Form_structure turns them
 * into a caption, a value or view link, and a divider for each field it can read. The popup menu
 * reuses the same arrays: if image or signature fields were seen, DownloadImage first fetches
 * their bitmaps, then createPDF writes a two-column table and either shares the file or opens it,
 * depending on expense_val.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.itextpdf.text.BadElementException;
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
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that lists a submitted form's fields on screen and builds a PDF of them on request; all
 * its state lives in instance fields shared between the UI thread and its two AsyncTasks.
 */
public class ViewFormDeatailsActivity extends Activity {
	
	// Progress Dialog
	ProgressDialog prgDialog;
	
	/**
	 * Regular and bold faces loaded from the app's font assets in onCreate; only the regular one
	 * is applied, to the toolbar title.
	 */
	Typeface tf,tf_bold;
	
	
	String reportresult;
	String statusresult,kuserid,kusername,msg;
	/**
	 * Parallel arrays from the server reply: index i of each describes the same field. They stay
	 * null until a fetch returns status "success".
	 */
	JSONArray fieldtype,field_value_fieldtype,field_caption;
	
	 /**
	  * Written by DownloadImage for each URL it decodes, so after the loop it holds the last
	  * bitmap decoded.
	  */
	 Bitmap bitmap=null;
	     
	ImageView imageView;
	LinearLayout linearLayout,linearLayout_textview;
	TextView textview,textview_date,text_toolbar;
	
	ConnectionDetector cd;
	SessionManager session;
	List<NameValuePair> nameValuePairs;
	HttpClient httpclient;
	HttpResponse response;
	HttpPost httppost;
	
	StringBuffer buffer;
	
	ListView listView;
	
	String khostname, kclientid, klogo,
			employee_id,dest,
			 company_name,server_domain,protocol,mobile_number;
	
	/**
	 * Form identifiers and header text taken from the launching intent's extras; form_number and
	 * primary_form are posted to the server as form_number and form_recid.
	 */
	String form_name,form_number,primary_form,form_submit_time;
	/**
	 * Set by the popup menu to "send" or "download"; after the PDF is written, "download" leads to
	 * the viewer and anything else leads to the share chooser.
	 */
	String expense_val;
	/**
	 * Maps a link TextView's id, as a string, to the image URL it opens; rebuilt on every
	 * Form_structure call.
	 */
	HashMap<String, String> image_array_hashmap_getImage;
	
	// PDF report file name
	String FolderName;
	/**
	 * Maps a field caption to its image or signature URL. Keys are captions, so two fields with
	 * the same caption keep only the later URL.
	 */
	HashMap<String, String> image_hashmap_getImage_pdf = new HashMap<>();
	/**
	 * Caption to downloaded bitmap, filled by DownloadImage and read by createPDF to draw image
	 * cells.
	 */
	HashMap<String, Bitmap> image_hashmap_getImage_pdf_bitmap = new HashMap<>();
		
		
	/**
	 * Built in the field initializer with the activity as context, before onCreate runs.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those calls return null.
		setContentView(R.layout.form_deatils);
		
		
		  AssetManager amngr = getApplicationContext().getAssets();
	       
		// Typefaces are loaded from the "fonts/" asset folder; a missing file makes
		// createFromAsset throw and onCreate fail.
		tf = Typeface.createFromAsset(amngr, String.format(Locale.US, "fonts/%s", "Quicksand_Regular.otf"));
		tf_bold = Typeface.createFromAsset(amngr, String.format(Locale.US, "fonts/%s", "Quicksand_Bold.otf"));
		
	  //Progress dialog shown while loading
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		// Not cancelable, so the user waits until the fetch task dismisses it.
		prgDialog.setCancelable(false);
		
		
		cd = new ConnectionDetector(getApplicationContext());
		
		 listView = (ListView)findViewById(R.id.list);
		 linearLayout=(LinearLayout)findViewById(R.id.layout_show);
		 textview = (TextView)findViewById(R.id.textview);
		 textview_date = (TextView)findViewById(R.id.textview_date);
		
		 // Starts with the title and details container shown and the list hidden; the fetch result
		 // may hide the container again.
		 textview.setVisibility(View.VISIBLE);
		 listView.setVisibility(View.GONE);
		 linearLayout.setVisibility(View.VISIBLE);
		 
		 text_toolbar=(TextView)findViewById(R.id.text_toolbar);
			text_toolbar.setTypeface(tf);
		
		
		 ImageView img_form_pdf=(ImageView)findViewById(R.id.img_form_pdf);
		
		// Server domain and protocol come from the first stored web-service row; an empty table or
		// a failing getter leaves them null.
		ArrayList<ArchiveReportItem> domains = dbHandler.get_webservice_name();

		if(domains.size()>0)
		{
			System.out.println("loginsize=="+domains.size());
			try {
				server_domain = domains.get(0).getServer_domain();
				protocol = domains.get(0).getProtocol();
				System.out.println("server_domain=="+server_domain);
			}catch (Exception e){}
		}
		// Fallbacks when the database gave nothing: the domain "tracker.example" and the scheme
		// "https" are used to build the request URL.
		if(server_domain==null||server_domain.length()==0)
		{
			server_domain="tracker.example";
		}
		if(protocol==null||protocol.length()==0)
		{
			protocol="https";
		}
		
	
		
		session = new SessionManager(getApplicationContext());
		// Company name from the session; it becomes the centred heading of the PDF.
		HashMap<String, String> khostmap = session.gethostname();
		company_name=khostmap.get("kcompanyname");
		

		 // Get values from Shared Prefences
		HashMap<String, String> loginmap = session.getlogindetails();
		// Session values act as defaults; the database block below replaces them when a stored
		// login row exists.
		khostname = loginmap.get("khostname");
		kclientid = loginmap.get("kclientid");
		kuserid = loginmap.get("kuserid");
		kusername = loginmap.get("kusername");
		mobile_number = loginmap.get("user_mobile_number");
		
		
		
		
		 ArrayList<LoginDetails> logindetails = dbHandler.Getlogindetails();
			
			System.out.println("loginsize=="+logindetails.size());
			try {
				// On an empty list the first get(0) throws before any field is assigned, the
				// exception is swallowed, and the session values stay while employee_id and klogo
				// stay null.
				kusername = logindetails.get(0).getUsername();
				kclientid = logindetails.get(0).getClientid();
				kuserid = logindetails.get(0).getUserid();
				employee_id = logindetails.get(0).getEmployee_id();
			
				System.out.println("dbuserid"+kuserid);
				
				khostname = logindetails.get(0).getHost();
				klogo = logindetails.get(0).getKlogo();
				

			 }catch (Exception e){}
			
		
		
		try {
		    	 // If the intent has no extras, getExtras() returns null, the call throws and is
		    	 // swallowed, and the form fields and header texts stay unset.
		    	 form_number = getIntent().getExtras().getString("form_number");
		    	 form_name = getIntent().getExtras().getString("form_name");
		    	 primary_form = getIntent().getExtras().getString("form_recid");
		    	 form_submit_time = getIntent().getExtras().getString("form_submit_time");
		
		    	 textview.setText(form_name);
		    	 textview_date.setText("Form submit time : "+ form_submit_time);
		    	 text_toolbar.setText("renvoNor - "+form_name);
		    	
		    }catch (Exception e){}
		
		
		
		// The PDF icon opens a menu whose two items run the same export and differ only in the
		// expense_val they set.
		img_form_pdf.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PopupMenu popup = new PopupMenu(ViewFormDeatailsActivity.this, v);
				popup.inflate(R.menu.mail_report_popop);
				popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

					@Override
					public boolean onMenuItemClick(MenuItem item) {
						switch (item.getItemId()) {
						case R.id.send_mail_id:
							
							try
							{	
							// fieldtype is null until the fetch succeeds, so the length check
							// throws and the catch shows the same "No Record Found." toast as an
							// empty result.
							if (fieldtype.length() > 0)
							{
							expense_val="send";
							
							// With image or signature URLs collected, the bitmaps are downloaded
							// first and DownloadImage calls createPDF when done; otherwise the PDF
							// is written at once on this thread.
							if(image_hashmap_getImage_pdf.size() > 0)
							{
							new DownloadImage().execute();
							}else{
								createPDF();
							}
							
							}else {
								Toast.makeText(ViewFormDeatailsActivity.this, "No Record Found.", Toast.LENGTH_LONG).show();
							}

							}catch (Exception e) {
								Toast.makeText(ViewFormDeatailsActivity.this, "No Record Found.", Toast.LENGTH_LONG).show();
							}
							
							return true;
							
						// Same flow as the send item, but "download" makes createPDF end in the
						// success dialog and the PDF viewer.
						case R.id.download_id:
							System.out.print("send_mail_id===");
							try {
								if (fieldtype.length() > 0)
								{
								expense_val="download";
								if(image_hashmap_getImage_pdf.size() > 0)
								{
									new DownloadImage().execute();
								}else{
									createPDF();
								}
								
								
								}else {
									Toast.makeText(ViewFormDeatailsActivity.this,"No Record Found.", Toast.LENGTH_LONG).show();
								}

								}catch (Exception e) {
									Toast.makeText(ViewFormDeatailsActivity.this,"No Record Found.", Toast.LENGTH_LONG).show();
								}
							return true;
						
						

						default:
							return true;
						}

					}
				});

				popup.show();
			}
		});
		
		
		
		
		// Runs the fetch; the form views are built only in its onPostExecute, after the server has
		// answered.
		new ViewDaynmiDeatiles().execute();
	
	}
	//Builds the form views from the fetched field data
	public void Form_structure()
	{
		// Rebuilds the field list from scratch: clearing the container first keeps repeated calls
		// from stacking duplicate rows.
		linearLayout_textview=(LinearLayout)findViewById(R.id.rel);
		linearLayout_textview.removeAllViews();
		
		LinearLayout.LayoutParams regularParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		);
		
		LinearLayout.LayoutParams full_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
		);
		
		LinearLayout.LayoutParams fullParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
		);
		
		LinearLayout.LayoutParams lab_vie_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
		);
		
		// A full-width view 2 pixels high with a grey background serves as the divider under each
		// field.
		LinearLayout.LayoutParams part_leave_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 2
		);
		
		
		LinearLayout.LayoutParams val_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
		);
		
		// Fixed 100 by 100 pixel size for imageView; the per-field imageView is sized but never
		// added to the container.
		LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
				100, 100
		);
		
		LinearLayout.LayoutParams wrapParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
		);
		
		
		TextView tv_calcellation_text=null;
		
		
		// A fresh id-to-URL map for this build; image_hashmap_getImage_pdf is not reset here and
		// keeps its entries across builds.
		image_array_hashmap_getImage = new HashMap<>();
		
		//Creating a dynamic formstructure
		 for(int i = 0; i < fieldtype.length(); i++){
		   
			 try {
				 
			  // All three arrays are read at the same index; if one is shorter, getString throws,
			  // the catch at the end of the loop body skips this field, and the loop goes on.
			  String caption = field_caption.getString(i);
		      String value = field_value_fieldtype.getString(i);
		      String field_type = fieldtype.getString(i);
		    	      
		    	     TextView caption_text=new TextView(this);
		    	     
		    	     TextView horizontal_line=new TextView(this);
		    	     
		    	      // A new TextView per field, so each link keeps its own id and click
		    	      // listener.
		    	      tv_calcellation_text=new TextView(this);
		    	     imageView=new ImageView(this);
		    	    
		    	   // Checking field type is image
			 if(field_type.equals("image"))	
			 {
				 System.out.println("imageUrl=="+value);
				 
				 
				 
				 // The id is i+5; for example the field at index 2 gets id 7, and the key "7" maps
				 // to its URL so the click handler can find it from v.getId().
				 tv_calcellation_text.setId(i+5);
				 image_array_hashmap_getImage.put(String.valueOf(tv_calcellation_text.getId()),value);
				
				 // Also recorded under its caption so the PDF step can download and place this
				 // image.
				 image_hashmap_getImage_pdf.put(caption, value);
				  caption_text.setText(caption);
				  tv_calcellation_text.setText("View image");
				lab_vie_params.setMargins(0, 10, 0, 0);
				 caption_text.setLayoutParams(lab_vie_params);
				 caption_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				 caption_text.setTextColor(Color.parseColor("#9E9E9E"));
				 horizontal_line.setBackgroundColor(Color.parseColor("#BDBDBD"));
				 caption_text.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				 tv_calcellation_text.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				 tv_calcellation_text.setTextColor(Color.parseColor("#0277BD"));
				 tv_calcellation_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		    	     
		    	     // On click the view's id is turned back into the string key, its URL is
		    	     // looked up, and ViewImageforForm is started with it as "image_path".
		    	     tv_calcellation_text.setOnClickListener(new View.OnClickListener() {
		    	    	 
								@Override
								public void onClick(View v) {
									
									String takeofficepic1="";
									int selectedBtn = v.getId();
									System.out.println("selectedBtn===="+selectedBtn);
									String	img_id = String.valueOf(selectedBtn);
									System.out.println("img_id===="+img_id);
									System.out.println("image_array_hashmap_getImage===="+image_array_hashmap_getImage);
								
									takeofficepic1 = image_array_hashmap_getImage.get(img_id);
									System.out.println("takeofficepic1=="+takeofficepic1);

									Intent intent = new Intent(ViewFormDeatailsActivity.this,
											ViewImageforForm.class);
									intent.putExtra("image_path", takeofficepic1);
									startActivity(intent);

								}
							});
		    	     // setting the margins and layout 
		    	     lab_vie_params.setMargins(0, 10, 0, 0);
					imageParams.setMargins(0, 10, 0, 0);
					imageView.setLayoutParams(imageParams);
					part_leave_params.setMargins(0, 10, 0, 0);
					horizontal_line.setLayoutParams(part_leave_params);
					 
		    	     // Overrides the 15sp set above, so captions render at 12sp.
		    	     caption_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		    	     
		    	     	linearLayout_textview.addView(caption_text);
		    	     	linearLayout_textview.addView(tv_calcellation_text);
				     	linearLayout_textview.addView(horizontal_line);
		    	   
			 }else if(field_type.equals("signature")) {
				 
				 System.out.println("imageUrl=="+value);
				 image_hashmap_getImage_pdf.put(caption, value);
				 tv_calcellation_text.setId(i+5);
				 image_array_hashmap_getImage.put(String.valueOf(tv_calcellation_text.getId()),value);
				 caption_text.setText(caption);
				 tv_calcellation_text.setText("View Signature");
				lab_vie_params.setMargins(0, 10, 0, 0);
				 caption_text.setLayoutParams(lab_vie_params);
				 caption_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
				 caption_text.setTextColor(Color.parseColor("#9E9E9E"));
				 horizontal_line.setBackgroundColor(Color.parseColor("#BDBDBD"));
				 caption_text.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				 tv_calcellation_text.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
				 tv_calcellation_text.setTextColor(Color.parseColor("#0277BD"));
				 tv_calcellation_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
				 
				 
				 tv_calcellation_text.setOnClickListener(new View.OnClickListener() {
			    	 
						@Override
						public void onClick(View v) {
							
							String takeofficepic1="";
							int selectedBtn = v.getId();
							System.out.println("selectedBtn===="+selectedBtn);
							String	img_id = String.valueOf(selectedBtn);
							System.out.println("img_id===="+img_id);
							System.out.println("image_array_hashmap_getImage===="+image_array_hashmap_getImage);
						
							takeofficepic1 = image_array_hashmap_getImage.get(img_id);
							System.out.println("takeofficepic1=="+takeofficepic1);

							Intent intent = new Intent(ViewFormDeatailsActivity.this,
									ViewImageforForm.class);
							intent.putExtra("image_path", takeofficepic1);
							startActivity(intent);

						}
					});
				  
		    	     
				  
				  lab_vie_params.setMargins(0, 10, 0, 0);
				imageParams.setMargins(0, 10, 0, 0);
				imageView.setLayoutParams(imageParams);
				part_leave_params.setMargins(0, 10, 0, 0);
				horizontal_line.setLayoutParams(part_leave_params);
				 
		    	  caption_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12); 
		    	     
		    	     	linearLayout_textview.addView(caption_text);
		    	     	linearLayout_textview.addView(tv_calcellation_text);  
				     	linearLayout_textview.addView(horizontal_line);
				 
			 }else {
				 
		    	     // Any other field type shows its value as plain text under the caption, with
		    	     // no click action.
		    	     TextView value_text=new TextView(this);
		    	     
		    	    
		    	     value_text.setText(value);
		    	     
		    	     
		    	      
		    	     value_text.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
		    	     value_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		    	     caption_text.setText(caption);
		    	     
		    	     lab_vie_params.setMargins(0, 10, 0, 0);
					caption_text.setLayoutParams(lab_vie_params);
					caption_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
					caption_text.setTextColor(Color.parseColor("#9E9E9E"));
					horizontal_line.setBackgroundColor(Color.parseColor("#BDBDBD"));
					caption_text.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
					wrapParams.setMargins(0, 0, 0, 0);
					// The value reuses the caption's layout params, so it gets the same 10-pixel
					// top margin.
					value_text.setLayoutParams(lab_vie_params);
					part_leave_params.setMargins(0, 10, 0, 0);
					horizontal_line.setLayoutParams(part_leave_params);
					caption_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		    	     	
					linearLayout_textview.addView(caption_text);
		    	     	linearLayout_textview.addView(value_text);  
				     	linearLayout_textview.addView(horizontal_line);
			 }
			 }catch(Exception e){}
			}
		 System.out.println("image_array_hashmap_getImage=="+image_array_hashmap_getImage);
	}
	

	// show alert when server time out
	public void showtimeoutalert() {
		// Alert with only an OK button that just closes it; nothing is retried.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// Setting Dialog Title
		alertDialogBuilder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));

		// Setting Dialog Message
		alertDialogBuilder.setMessage(Html
				.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));

		// Setting Icon to Dialog
		alertDialogBuilder.setIcon(R.drawable.fail);

		// Setting OK Button
		alertDialogBuilder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {


					}
				});
		// Showing Alert Message
		AlertDialog alertDialog = alertDialogBuilder.create();

		alertDialog.show();
	}
	
	// show alert when unable to reach server
		public void servererroralert() {
			// Shown when onPostExecute sees status "server", which doInBackground sets on any
			// request or parse failure.
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			// Setting Dialog Title
			alertDialogBuilder.setTitle(Html
					.fromHtml("<font size='8dp' >Sorry!</font>"));

			// Setting Dialog Message
			alertDialogBuilder.setMessage("renvoNor is unable to reach it's server. Please check internet connection.");

			// Setting Icon to Dialog
			alertDialogBuilder.setIcon(R.drawable.fail);

			// Setting OK Button
			alertDialogBuilder.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {


						}
					});
			// Showing Alert Message
			AlertDialog alertDialog = alertDialogBuilder.create();

			alertDialog.show();
		}
		
		//Fetch Daynmic field from the server
		private class ViewDaynmiDeatiles extends AsyncTask<Void, Void, Void> {

			/**
			 * Background fetch of the submitted form: onPreExecute shows the dialog,
			 * doInBackground sets statusresult and the field arrays, and onPostExecute chooses an
			 * alert, a rebuild, or the server's message.
			 */
			@Override
			protected void onPreExecute() {
				prgDialog.show();
			}

			protected Void doInBackground(Void... args) {

				String url;

				try {
					if(khostname.equals("203.0.113.10/retailer_tracking"))
					{
						 url = "http://203.0.113.10/retailer_tracking/app_services/view_submit_form_details.php";
					}else {
						 url = protocol+"://www."+server_domain+"/myaccount/app_services/view_submit_form_details.php";
					}
					
					// The server finds the form by client, user, form number and form record id;
					// null values from a failed extras read are still put into the map.
					Map<String, String> postParams = new HashMap<String, String>();
					postParams.put("client_recid", kclientid);
					postParams.put("user_recid", kuserid);
					postParams.put("form_number", form_number);
					postParams.put("form_recid", primary_form);
					
					System.out.println("nameValuePairsnameValuePairs="+postParams);
					String response = APINetworkUtils.makePostRequest(url, postParams);
					// A null response makes toString throw, which the outer catch turns into
					// status "server".
					reportresult = response.toString();
					System.out.println("reportresult"+reportresult);
					
					try {
						// Expects a JSON object with "status"; on "success" it must also hold the
						// three arrays, otherwise a "msg" string to show the user.
						JSONObject json_data = new JSONObject(reportresult);

						statusresult = json_data.getString("status");
						
						System.out.println("statusresult"+statusresult);
						if ("success".equals(statusresult))
						{
							 fieldtype = json_data.getJSONArray("fieldtype");
							 field_caption = json_data.getJSONArray("field_caption");
							 field_value_fieldtype = json_data.getJSONArray("field_value");
							 
						}else
						{
							msg = json_data.getString("msg");
						}
					}catch (JSONException e) 
					{
						prgDialog.dismiss();
						// Bad JSON, or a missing key or array, is treated like an unreachable
						// server.
						statusresult="server";
						Log.e("JSON Parser", "Error parsing data "+ e.toString());
					}
					
				}catch (Exception e) 
				{
					prgDialog.dismiss();
					statusresult="server";
					Log.e("Error",String.valueOf(e.getMessage()));
					e.printStackTrace();
				}
				return null;
			}

			protected void onPostExecute(Void file_url) {
				prgDialog.dismiss();
				// For example, "success" builds the field views; any other status not matched
				// here, such as an error status from the server, shows msg and hides the details
				// container.
				if (statusresult.equals("timeout"))
				{
					showtimeoutalert();
				}else if (statusresult.equals("server"))
				{
					servererroralert();
				}else if (statusresult.equals("success")) 
				{
					linearLayout.setVisibility(View.VISIBLE);
					Form_structure();
				}else {
					prgDialog.dismiss();
					Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
					linearLayout.setVisibility(View.GONE);
				}
			}
		}
		
		
		/**
		 * Opens a plain connection, decodes the body into a bitmap, and returns null on an
		 * IOException; decodeStream itself returns null for data that isn't an image.
		 */
		public Bitmap getBitmapFromURL(String src) {
		    try {
		        URL url = new URL(src);
		        HttpURLConnection connection = (HttpURLConnection) url
		                .openConnection();
		        connection.setDoInput(true);
		        connection.connect();
		        InputStream input = connection.getInputStream();
		        Bitmap myBitmap = BitmapFactory.decodeStream(input);
		        return myBitmap;
		    } catch (IOException e) {
		        e.printStackTrace();
		        return null;
		    }
		}
		
		
		/**
		 * Writes "dd-MM-yyyy_<kusername>_form_report.pdf" under the app's external files dir. The
		 * stream opens with append false, so the same user on the same day overwrites the earlier
		 * file. The share or view step after the try runs only if writing completed.
		 */
		private void createPDF() {
			// Create Document and PdfWriter objects
			 FolderName = new SimpleDateFormat("dd-MM-yyyy").format(new Date())
					+ "_" + kusername + "_form_report" + ".pdf";

			// The file name is fixed before the try, so sendMail and DownloadMail can rebuild the
			// same path later from dest and FolderName.
			Document document = new Document();
			DecimalFormat decimalFormat = new DecimalFormat( "0.00" );
			PdfPTable table = null;
			PdfWriter writer = null;
			boolean pdfWritten = false;
			try {
				// Setting some fonts
			Font header_font = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
			new BaseColor(0, 0, 0));
			Font tb_signature_heading_name_font = new Font(Font.FontFamily.TIMES_ROMAN, 18,
			Font.BOLD, new BaseColor(0, 0, 0));
			Font body_font = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
			new BaseColor(0, 0, 0));
			Font footer_font_red = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
			new BaseColor(255, 0, 0));
			Font footer_font_green = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
			new BaseColor(0, 255, 0));
			Font footer_font_blue = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
			new BaseColor(0, 0, 255));
			Font branch_name_font = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD,
			new BaseColor(0, 255, 0));
			System.out.print("ViewUservVsitsActivity");
			// Save the Document in the desired location
			dest = getExternalFilesDir(null) + "/";
			System.out.print("getExternalFilesDir");
			File d2 = new File(dest);
			if (!d2.exists()) {
			d2.mkdirs();
			}

			// Location of where you want to save
			System.out.print("FolderName"+FolderName);

				File file = new File(dest, FolderName);

				file.createNewFile();
				// The writer has to be bound to the document before open(), and append false
				// truncates any earlier file of the same name.
				writer = PdfWriter.getInstance(document, new FileOutputStream(file, false));
				document.addAuthor("sampleAuthor");
			document.addCreationDate();
			document.addProducer();
			document.addCreator("MySampleCode.com");
			document.addTitle("Report with Column Headings");
			// Page size and metadata are set before open() so they apply from the first page.
			document.setPageSize(PageSize.LETTER);
				document.open();
				
				Paragraph company_name_heading = new Paragraph(company_name,
						tb_signature_heading_name_font);
				company_name_heading.setAlignment(Paragraph.ALIGN_CENTER);
				document.add(company_name_heading);
				
				// The logo is stored as Base64; if it doesn't decode to an image, decoded is null,
				// compress throws, and the generic catch leaves pdfWritten false.
				if(klogo!=null)
				{
				/*IMAGE */
					
					Bitmap decoded = decodeBase64(klogo);

					ByteArrayOutputStream stream = new ByteArrayOutputStream();

					decoded.compress(Bitmap.CompressFormat.PNG, 100, stream);

					Image compresed_image = Image.getInstance(stream.toByteArray());

					compresed_image.scaleToFit(120, 60);
					compresed_image.setAlignment(Image.RIGHT);
					document.add(compresed_image);
					
				}
				
				Font show_details_temp_font = FontFactory.getFont(FontFactory.COURIER, 16,
						Font.BOLD, new BaseColor(0, 0, 0));
				
				// Null user name, employee id or mobile number come out as the text "null".
				Paragraph usernamepara = new Paragraph(kusername + " [" + employee_id+ "]",
						show_details_temp_font);
				usernamepara.setAlignment(Paragraph.ALIGN_LEFT);
				document.add(usernamepara);

				Paragraph mobile_pare = new Paragraph(mobile_number, show_details_temp_font);
				mobile_pare.setAlignment(Paragraph.ALIGN_LEFT);
				document.add(mobile_pare);

				System.out.print("Paragraph");
				
				
				Paragraph head = new Paragraph(form_name+ "-"+form_submit_time, tb_signature_heading_name_font);
				head.setAlignment(Paragraph.ALIGN_CENTER);
				// add it to the main document
				document.add(head);

			// Two columns in a 3:7 ratio, so at full width the captions take 30% and the values
			// 70%.
			table = new PdfPTable(new float[] { 3, 7 });
			table.setWidthPercentage(100);
			table.setSpacingBefore(10f);
				insertCell(table, "Caption Name", Element.ALIGN_CENTER, 1, header_font);
				insertCell(table, "Caption Value", Element.ALIGN_CENTER, 1, header_font);
			// The first row, the column titles, repeats at the top of each page the table spans.
			table.setHeaderRows(1);
				System.out.println("image_hashmap_getImage_pdf_bitmap=="+image_hashmap_getImage_pdf_bitmap);
			
				
				
				for (int i = 0; i < fieldtype.length(); i++) {
					insertCell(table,field_caption.getString(i), Element.ALIGN_CENTER, 1,	body_font);
					
					
					// Any value containing "http" is drawn as an image, whatever its field type.
					// Its bitmap is looked up by caption, not by index, in
					// image_hashmap_getImage_pdf_bitmap. A value without one is written as text.
					if(field_value_fieldtype.getString(i).contains("http")
							&& image_hashmap_getImage_pdf_bitmap.get(field_caption.getString(i)) != null){
						
						String caption_field  = field_caption.getString(i);
						
						insertCellimage(table, image_hashmap_getImage_pdf_bitmap.get(caption_field), Element.ALIGN_CENTER, 1, body_font);
						
					}else{
						
						insertCell(table, field_value_fieldtype.getString(i),
								Element.ALIGN_CENTER, 1, body_font);
						
					}
					
					
				}
				
				// Added only after all rows are in, so a failure while filling rows skips the
				// table and everything after it.
				document.add(table);

				Paragraph footer_details = new Paragraph("created on renvoNor app");
				footer_details.setAlignment(Element.ALIGN_BOTTOM);

				footer_details.setSpacingBefore(5f);
				// add it to the main document
				footer_details.setAlignment(Paragraph.ALIGN_RIGHT);
				document.add(footer_details);

				// The app's own logo from resources goes under the footer text, scaled to fit 40
				// by 20 points.
				Bitmap icon = BitmapFactory.decodeResource(ViewFormDeatailsActivity.this.getResources(),
						R.drawable.daytraclogo);

				ByteArrayOutputStream stream = new ByteArrayOutputStream();

				icon.compress(Bitmap.CompressFormat.PNG, 100, stream);

				Image compresed_image = Image.getInstance(stream.toByteArray());

				compresed_image.scaleToFit(40, 20);

				compresed_image.setAlignment(Image.RIGHT);

				document.add(compresed_image);
				// Set only when every add above succeeded; any earlier exception leaves it false.
				pdfWritten = true;
				

		} catch (DocumentException de) {
				de.printStackTrace();
				System.out.print("DocumentException=="+ de);
		} catch (Exception e) {
				e.printStackTrace();
				System.out.print("printStackTrace");
				System.out.print("printStackTrace=="+e);
		} finally {
				// Closing the document flushes the PDF; writer.close() runs only if getInstance
				// succeeded.
				document.close();
				if (writer != null) {
					writer.close();
				}
			}

			if (!pdfWritten) {
				Toast.makeText(ViewFormDeatailsActivity.this, "Unable to create PDF.", Toast.LENGTH_LONG).show();
				return;
			}

			// The file is on disk here; the stored action chooses between opening it and sharing
			// it.
			if(expense_val!=null && expense_val.equals("download")){
				showAlertForReport();
			}else{
				
				sendMail();
			}

		}
		
		/**
		 * Trims the text for the cell; an empty or blank text gets a 50-point minimum height so
		 * the row stays visible.
		 */
		private void insertCell(PdfPTable table, String text, int align,
				int colspan, Font font) {

			// create a new cell with the specified Text and Font
		PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
		// set the cell alignment
		cell.setHorizontalAlignment(align);
		// set the cell column span in case you want to merge two or more cells
		cell.setColspan(colspan);
		// in case there is no text and you wan to create an empty row
			if (text.trim().equalsIgnoreCase("")) {
				cell.setMinimumHeight(50f);
			}
			// add the call to the table
			table.addCell(cell);
	    }
	    
		/**
		 * Draws a bitmap in a cell: scaled to 50 by 80 pixels, then fitted into 50 by 30 points,
		 * which keeps the aspect ratio, so 50x80 shrinks by 0.375 to 18.75x30.
		 */
		private void insertCellimage(PdfPTable table, Bitmap text, int align,
				int colspan, Font font) {

	    	
	    	System.out.print("bitmap=="+ text);
	    	
	    	Bitmap resizebitmap = resizeBitmap(text, 50, 80);
				
	    			ByteArrayOutputStream stream = new ByteArrayOutputStream();

	    			resizebitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

				// If Image.getInstance fails, image stays null and the cell is built with no
				// image.
				Image image = null;
				try {
					image = Image.getInstance(stream.toByteArray());
					
					image.scaleToFit(50, 30);
				} catch (BadElementException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			// set the cell alignment

			PdfPCell cell = new PdfPCell(image, true);

			cell.setHorizontalAlignment(align);
			// set the cell column span in case you want to merge two or more cells
			cell.setColspan(colspan);
				// Every image cell gets a 50-point minimum height, so rows with images stay taller
				// than text rows.
				cell.setMinimumHeight(50f);
			// add the call to the table
			table.addCell(cell);
		}
	    
	    
	    /*IMAGE RESIZE*/
	    public Bitmap resizeBitmap(Bitmap bm, int newWidth, int newHeight) {
	    	 // Scales to the exact size with filtering on, ignoring the source aspect ratio.
	    	 Bitmap bitmap1 = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
	    	 
	    	 return bitmap1;
	    	 }
	    
    private File getOutputFile() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US);
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath().toString()
                   + "/RenvonorPdf/form_report" + dateFormat +
                kusername + ".pdf");
        
       
    }
	    
	    
	    public static Bitmap decodeBase64(String input) {
		    // Flag 0 is Base64.DEFAULT; bytes that are not a known image format make
		    // decodeByteArray return null.
		    byte[] decodedByte = Base64.decode(input, 0);
		    return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
		}
	
	
	//alert when the report have been downloaded successfully
	private void showAlertForReport() {

        // Confirms the PDF was written; pressing OK goes on to DownloadMail, which opens the file.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp'>renvoNor !</font>"));

        // Setting Dialog Message
        alertDialogBuilder.setMessage(Html.fromHtml("<font size='6dp'>" + "Generate pdf file successfully, You can view this file from file manager." + "</font>"));


        // Setting OK Button
        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {


                DownloadMail();

            }
        });
        // Showing Alert Message
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();
    }
		
		//Sharing the report via other apps
		public void sendMail() {
			System.out.println("sendMail=====");
			// Path rebuilt from the values createPDF set; if they are null or the file is gone, a
			// toast is shown and nothing is shared.
			File filelocation = new File(dest + "/" + FolderName);
			if (!filelocation.exists()) {
				Toast.makeText(getApplicationContext(),
						"Report not available", Toast.LENGTH_SHORT).show();
				return;
			}
			System.out.print("filelocation=====" + filelocation);
			// The authority must match a FileProvider declared for this app, and the file must sit
			// under one of its paths, or getUriForFile throws.
			Uri path = FileProvider.getUriForFile(
					ViewFormDeatailsActivity.this,
					"com.renvonor.provider", filelocation);

			System.out.print("create pdf uri path==>" + path);
			// Send file on mail
			Intent emailIntent = new Intent();
			try {
				 
				emailIntent.setAction(Intent.ACTION_SEND);
				emailIntent.setType("application/pdf");
				// the mail subject
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Expenses report");
				// the attachment
				emailIntent.putExtra(Intent.EXTRA_STREAM, path);
				// Only the activity chooser is started here; no read-permission flag is added to
				// emailIntent.
				startActivity(Intent.createChooser(emailIntent, "Share via"));
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(getApplicationContext(),"There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
			}
		}
		
		/**
		 * Same path checks as sendMail, then opens the PDF in a viewer app via ACTION_VIEW with
		 * read permission granted on the content URI.
		 */
		public void DownloadMail() {
			System.out.println("sendMail=====");
			File filelocation = new File(dest + "/" + FolderName);
			if (!filelocation.exists()) {
				Toast.makeText(getApplicationContext(),
						"Report not available", Toast.LENGTH_SHORT).show();
				return;
			}
			System.out.print("filelocation=====" + filelocation);
			Uri path = FileProvider.getUriForFile(
					ViewFormDeatailsActivity.this,
					"com.renvonor.provider", filelocation);

			System.out.print("create pdf uri path==>" + path);
			try {
				 
				 //Create Intent to open PDF in a PDF Viewer
					 Intent intent = new Intent(Intent.ACTION_VIEW);
					 intent.setDataAndType(path, "application/pdf");
					 
					 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					 intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					 
					 //Start PDF Viewer
				    startActivity(intent);
				    // This screen is closed once the viewer starts; when no viewer exists, the
				    // catch runs instead and the screen stays open.
				    finish();
				
			} catch (ActivityNotFoundException ex) {
				Toast.makeText(getApplicationContext(),"There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
			}
		}
		
		/**
		 * Fetches every collected image URL in turn, then calls createPDF on the UI thread; a URL
		 * that fails is skipped, so its field is written as text.
		 */
		private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

		    @Override
		    protected void onPreExecute() {
		        super.onPreExecute();
				System.out.println("onPreExecute===");
				// Creating Dialog Window For Progress Bar
				prgDialog = new ProgressDialog(ViewFormDeatailsActivity.this);
				prgDialog.setTitle("Please wait....");
				prgDialog.setMessage("Loading...");
				prgDialog.setIndeterminate(false);
				prgDialog.show();
		    }

		    @Override
		    protected Bitmap doInBackground(String... URL) {
		    	
		    	String imageuel = null;
		    	 // Downloads run one after another on this background thread; keys are captions,
		    	 // matching how createPDF looks them up.
		    	 for (String key : image_hashmap_getImage_pdf.keySet()) {
					 
					 System.out.println("keykeykeykey=="+key);
					 imageuel = image_hashmap_getImage_pdf.get(key);
					 System.out.println("imageURL====="+imageuel);
					 
		    	
		      
		        URL url = null;
		        
				try {
					url = new URL(imageuel);
					
					InputStream input = url.openStream();
			        //decode return the stream into bitmap
			        try {
			        	// If the data is not an image, decodeStream returns null and the caption
			        	// is stored with a null bitmap, which createPDF writes as text.
			        	bitmap = BitmapFactory.decodeStream(input);
			        } finally {
			        	input.close();
			        }
			          image_hashmap_getImage_pdf_bitmap.put(key, bitmap);
			        
				} catch (Exception e) {
					e.printStackTrace();
				}
		          
		         
		    	 }
		      
		        // Returns the last decoded bitmap, which onPostExecute only logs.
		        return bitmap;
		    }


		    @Override
		    protected void onPostExecute(Bitmap result) {
		    	
		    	System.out.println("result=="+result);
		    	
		    	 prgDialog.dismiss();
		    	 // Runs after every download has been tried, so the bitmap map is complete when
		    	 // the PDF is built.
		    	 createPDF();
		       
		    }
		}
}
