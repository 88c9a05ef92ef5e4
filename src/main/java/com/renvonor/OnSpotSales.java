/*
 * Lists products from the local database as rows with a quantity box, lets the user add more
 * products through an autocomplete box, optionally takes a camera photo that is stamped and
 * uploaded to Firebase Storage, and posts the entered quantities to a web service. onCreate reads
 * the server address and session values, then Get_product_Search fills rowItem and the three
 * suggestion lists. Quantity edits land in textValues under "theFirstEditTextAtPos:<row>" keys and
 * in arrTemp by row, so rowItem, textValues and arrTemp must stay aligned by position.
 * StockDeatailesSubmit turns those entries into "!@!"-joined strings, which SubmitStock sends
 * along with downloadUrl, and uploadFile sets downloadUrl once an upload finishes.
 */
package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class OnSpotSales extends Activity{
	/**
	 * ViewStock and SubmitStock share these three fields. Each task builds a fresh client, post
	 * and parameter list on its background thread before sending.
	 */
	HttpPost httppost;
	HttpClient httpclient;
	List<NameValuePair> nameValuePairs;
	ProgressDialog prgDialog;
	/**
	 * Code and record id of the last product picked from the autocomplete suggestions. Both stay
	 * null until a suggestion is clicked and keep the previous pick after that. SingelItemAdd
	 * copies them into the new row.
	 */
	String search_product_name_code,search_product_recid_value;
	/**
	 * Parallel lists: index n in each refers to the same product. The autocomplete click handlers
	 * use the clicked position to read the code and record id from the other two. Entries are only
	 * appended.
	 */
	ArrayList<String> Search_product_all = new ArrayList<String>();
	ArrayList<String> Search_product_code = new ArrayList<String>();
	ArrayList<String> Search_product_recid = new ArrayList<String>();
	/**
	 * Sent as the previous_order field by ViewStock. The sort spinner sets it to "previous_order"
	 * or "".
	 */
	String previous_delerid;
	
	 
	ArrayList<String> new_producname;
	ArrayList<String> new_productqty;
	ArrayList<String> new_productcode;
	ArrayList<String> new_productprice;
	/**
	 * StockDeatailesSubmit rebuilds these as parallel lists: row positions (as text) and the
	 * quantity typed at each.
	 */
	ArrayList<String> positioncheck;
	ArrayList<String> positionqty;
	ArrayList<String> addproduct_name = new ArrayList<String>();
	ArrayList<String> addproduct_code = new ArrayList<String>();
	ArrayList<String> addproduct_Qty = new ArrayList<String>();
	ArrayList<String> addproduct_recid = new ArrayList<String>();
	
	EditText edtqty,edit_remarks;
	/**
	 * StockDeatailesSubmit writes the final_array* strings on the UI thread, and SubmitStock's
	 * background thread reads them later. Each holds values that are each followed by "!@!".
	 */
	String final_arraycode,final_arrayname,final_arrayqty,final_arrayrecid,remarks,single_arraycode,
	single_arrayqty,single_arrayrecid,prduct_code_allready;
	
	
	ConnectionDetector cd;
	/**
	 * Maps "theFirstEditTextAtPos:<row>" to the text in that row's quantity box. It is the only
	 * source of quantities at submit, so its keys must match rowItem positions.
	 */
	HashMap<String, String> textValues = new HashMap<String, String>();
	HashMap<String, String> textValues1 = new HashMap<String, String>();
	String kuserid,kdistributor,kretailor,ksubretailor,khostname,kclientid,ktype,ktyperecid;
	String branch_recid,region_recid;
	String actionbarcolor,submitcolor,activitybuttoncolor,actionbartext_color;
	
	Button btn_add_product;
	ImageView image_camera;
	AutoCompleteTextView edtpcode;
	ListView listView,listView1;
	SalesCustomListViewAdapter adapter;
	
	/**
	 * rowItem is the list the sales adapter actually reads for count, items and text. Replacing it
	 * requires a new adapter, while adding to it needs only notifyDataSetChanged.
	 */
	ArrayList<Search> rowItem,rowItem1;
	
	/**
	 * These builders are reused between submits and emptied at the start of each one.
	 */
	StringBuilder buildername = new StringBuilder();
	StringBuilder buildercode = new StringBuilder();
	StringBuilder builderqty = new StringBuilder();
	StringBuilder builderrecid = new StringBuilder();
	String[] pdcode, pdrecid,pdname;
	Boolean isInternetPresent = false;
	String  type;
	/**
	 * Holds either ViewStock's response body or one of the markers "timeout" or "server". Because
	 * it is static, every instance of this activity shares it.
	 */
	private static String product;
	/**
	 * Holds the server's JSON "status" value or the marker "timeout" or "server". SubmitStock's
	 * background step sets it and its onPostExecute reads it.
	 */
	private static String kusername, status;
	String msg;
	private Bitmap bitmap;
	
	String protocol;
	String server_domain;
	String product_wisevalue;
	
	/**
	 * data_bitmap holds the JPEG bytes that the next uploadFile call sends.
	 */
	byte[] encodeByte, data_bitmap;
	String filePath = null;
	/**
	 * Stays null until an upload's download URL arrives, then is sent as stock_pic on submit.
	 */
	String downloadUrl;
	/**
	 * MediaStore entry created before the camera starts; the camera app writes the full-size photo
	 * into it.
	 */
	Uri imageUri;
	Uri selectedImageUri = null;
	private static final int PICK_LOCATION = 1;
	/**
	 * One cached text per row position. It is recreated with the row count each time a sales
	 * adapter is constructed, so building a new adapter drops the cached quantities.
	 */
	private String[] arrTemp;
	SessionManager session;
	
	int i = 5;
	
	/**
	 * Built with the activity as context in the field initializer, so it exists before onCreate
	 * reads from it.
	 */
	DatabaseHandler dbHandler = new DatabaseHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stock_layout);
		listView = (ListView)findViewById(R.id.list);
		listView1 = (ListView)findViewById(R.id.list1);
		btn_add_product = (Button)findViewById(R.id.addproduct);
		edtpcode =(AutoCompleteTextView)findViewById(R.id.edtpcode);
		edtqty = (EditText)findViewById(R.id.edtqty);
		edit_remarks = (EditText)findViewById(R.id.edit_remarks);
		
		image_camera = (ImageView)findViewById(R.id.image_camera);
		
		Button addproduct1 = (Button)findViewById(R.id.addproduct1);
		Button subproduct = (Button)findViewById(R.id.subproduct);
		
		
		// Only the first stored row supplies the server domain and protocol. Any exception while
		// reading it is ignored, and the defaults below take over.
		ArrayList<ArchiveReportItem> getlogin =dbHandler.get_webservice_name();
		if(getlogin.size()>0){
			System.out.println("loginsize=="+getlogin.size());
			try{
				server_domain=(getlogin.get(0)).getServer_domain();
				protocol = (getlogin.get(0)).getProtocol(); 
				System.out.println("server_domain=="+server_domain);
			}catch(Exception e){}
		}
		
		// Empty or missing settings fall back to fixed defaults so the service URLs can always be
		// built.
		if(server_domain == null || server_domain.length() == 0){
			server_domain = "appserver.example";
		}
		
		if(protocol == null || protocol.length() == 0){
			protocol = "https";
		}
		
		session = new SessionManager(getApplicationContext());
		// These session values must be present. The colors go to Color.parseColor, which throws on
		// an unrecognized string, and ktype is compared below.
		HashMap<String, String> user = session.getvisitdetails();
		actionbarcolor = user.get("actionbarcolor");
		submitcolor = user.get("submitbtoncolor");
		activitybuttoncolor = user.get("activitybuttoncolor");
		actionbartext_color = user.get("actionbartextcolor");
		kdistributor = user.get("kdistributor");
		kretailor = user.get("kretailor");
		ksubretailor = user.get("ksubretailor");
		khostname = user.get("khostname");
		kclientid = user.get("kclientid");
		kuserid = user.get("kuserid");
		kusername = user.get("kusername");
		ktype = user.get("ktype");
		ktyperecid = user.get("ktyperecid");
		branch_recid = user.get("branch_recid");
		region_recid = user.get("region_recid");
		
		// actionbarcolor must be a color string that Color.parseColor accepts, such as "#RRGGBB",
		// or the activity fails here during creation.
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(actionbarcolor)));
		// The title color is placed inside an HTML font tag, so actionbartext_color must be a
		// value that tag accepts.
		getActionBar().setTitle(Html.fromHtml("<font color="+actionbartext_color+">renvoNor - Stock</font>"));	
		
		// ViewStock and SubmitStock share this one non-cancelable dialog, shown in each
		// onPreExecute and hidden in each onPostExecute.
		prgDialog = new ProgressDialog(this);
		prgDialog.setMessage("Please wait...");
		prgDialog.setCancelable(false);
		
		// type becomes the dealer_type field on submit. For example, a ktype equal to neither
		// kdistributor nor kretailor is sent as "SUB-RETAILER".
		if (ktype.equals(kdistributor)) {
			type = "DISTRIBUTOR";
		}else if (ktype.equals(kretailor)) {
			type = "RETAILER";
		}else {
			type = "SUB-RETAILER";
		}
		
		image_camera.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				chequepic();
			}
		});
		
		
		// Fills the list and the suggestions from the local database on the UI thread, without any
		// network call.
		Get_product_Search();
		
		
		addproduct1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Adds a row only when the autocomplete box has text. The code and record id come
				// from the last clicked suggestion, not from the typed text.
				if(edtpcode.getText().length()!=0&&edtpcode.getText().toString()!=""){
					SingelItemAdd();
				}else{
					Toast.makeText(getApplicationContext(), "Please Enter Product Name.",Toast.LENGTH_LONG).show();
				}
				
			}
		});
		
		subproduct.setText("Submit On Spot Sales");
		subproduct.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Submits whatever textValues holds. Rows never shown or edited have no entry and
				// are left out.
				StockDeatailesSubmit();
			}
		});
		
	}
	
	
	
	 /**
	  * Builds the sort spinner. Each selection sets previous_delerid and product_wisevalue and
	  * starts ViewStock, which replaces the list with the server's result. The first two choices
	  * are matched by label and the rest by position 2 to 4, so reordering the labels changes
	  * which value is sent.
	  */
	 private void initCustomSpinner() {
			final ArrayList<String> list=new ArrayList<String>();
			list.add("Alphabetical");
			list.add("Previous order");
			list.add("product_group");
			list.add("product_category");
			list.add("product_sub_category");
			Spinner spinner = (Spinner)findViewById(R.id.spinnerCustom);
			CustomSpinnerAdapter customSpinnerAdapter = new CustomSpinnerAdapter(OnSpotSales.this, list);
			spinner.setAdapter(customSpinnerAdapter);
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				
				public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
					String item = parent.getItemAtPosition(position).toString();
					
					if (item.equals("Previous order")) {
						previous_delerid = "previous_order";
						product_wisevalue = "";
					}else if (item.equals("Alphabetical")) {
						product_wisevalue = "";
						previous_delerid = "";
					}else if (position == 2) {
						product_wisevalue = "product_group";
						previous_delerid = "";
					}else if (position == 3) {
						product_wisevalue = "product_category";
						previous_delerid = "";
					}else if (position == 4) {
						product_wisevalue = "product_sub_category";
						previous_delerid = "";
					}
					
					new ViewStock().execute();
					
					System.out.println("itemitem=="+item);
					System.out.println("position=="+position);
					System.out.println("View=="+view);
				}
				
				public void onNothingSelected(AdapterView<?> parent) {
					
				}
			});
		}
	
	/**
	 * Works like GenericTextWatcher but records into textValues1, keyed by the watched view's tag.
	 */
	private class GenericTextWatcher1 implements TextWatcher {
		
			private View view;
		
			private GenericTextWatcher1(View view) {
				this.view = view;
			}
			
			public void afterTextChanged(Editable editable) {
				String text = editable.toString();
				
				System.out.println("texttext"+text);
				textValues1.put(((String) view.getTag()), editable.toString());
				System.out.println("textValues1==="+textValues1);
				}
			
				public void beforeTextChanged(CharSequence s, int start, int count,int after) {
						
				}
			
				public void onTextChanged(CharSequence s, int start, int before,int count) {
					
				}
			}
	
	/**
	 * Stores the box's current text in textValues under the view's tag as it is at the moment of
	 * the change. getView retags a recycled box with its new position, so each entry follows the
	 * row being shown, not the row the watcher was first attached for.
	 */
	private class GenericTextWatcher implements TextWatcher {
		
		private View view;

		private GenericTextWatcher(View view) {
			this.view = view;
		}
		
		public void afterTextChanged(Editable editable) {
			String text = editable.toString();
			System.out.println("texttext"+text);
			textValues.put(((String) view.getTag()), editable.toString());
			System.out.println("textValues==="+textValues);
		}
		
		public void beforeTextChanged(CharSequence s, int start,int count, int after) {
				
		}
			
		public void onTextChanged(CharSequence s, int start,int before, int count) {
				
		}
	}
	
	/**
	 * Spinner adapter that builds a fresh TextView on every call, with no view reuse. The closed
	 * view is centered text with a down arrow, and the dropdown uses larger, vertically centered
	 * text.
	 */
	public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
		
		private final Context activity;
		private ArrayList<String> items;

		public CustomSpinnerAdapter(Context context,ArrayList<String> asr) {
			this.items = asr;
			activity = context;
		}

		@Override
		public View getDropDownView(final int position, View convertView,ViewGroup parent) {
			TextView txt = new TextView(OnSpotSales.this);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(18);
			txt.setGravity(Gravity.CENTER_VERTICAL);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		// Default view
		@Override
		public View getView(final int position, View convertView,ViewGroup parent) {
			TextView txt = new TextView(OnSpotSales.this);
			txt.setGravity(Gravity.CENTER);
			txt.setPadding(16, 16, 16, 16);
			txt.setTextSize(16);
			txt.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.ic_down, 0);
			txt.setText(items.get(position));
			txt.setTextColor(Color.parseColor("#000000"));
			return txt;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}
	
	
	 /**
	  * Reads rows from the activity's rowItem rather than from the list passed in, so rows added
	  * to rowItem appear after notifyDataSetChanged without a new adapter. Constructing one also
	  * resets arrTemp to the current row count.
	  */
	 public class SalesCustomListViewAdapter extends ArrayAdapter<Search>implements View.OnTouchListener{
			ViewHolder holder = null;
			Bitmap bitmap, imageBitmap;
			private final Activity context;
			private List<Search> rowItems;
			private ArrayList<Search> arraylist;
			
			public SalesCustomListViewAdapter(Activity context, int resourceId,ArrayList<Search> rowItems) {
				super(context, resourceId, rowItems);
				this.context = context;
				this.rowItems = rowItems;
				this.arraylist = new ArrayList<Search>();this.arraylist.addAll(this.rowItems);
				arrTemp = new String[rowItems.size()];
			}
			
			/**
			 * Touching an EditText makes it focusable. Touching any other view makes that row's
			 * box non-focusable, which requires the other view's tag to be a ViewHolder. Returning
			 * false lets the touch continue to normal handling.
			 */
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if ((v instanceof EditText)) {
					
					EditText edt = (EditText) v;
					edt.setFocusable(true);
					edt.setFocusableInTouchMode(true);
					
				} else {
					
					SalesCustomListViewAdapter.ViewHolder mOnTouchHolder = (SalesCustomListViewAdapter.ViewHolder) v.getTag();
					mOnTouchHolder.edittext.setFocusable(false);
					mOnTouchHolder.edittext.setFocusableInTouchMode(false);
					
				}
				
				return false;
			}
			
			//private view holder class
			private class ViewHolder {
				ImageView propertiesimg;
				EditText edittext;
				/**
				 * ref is the row position currently bound to this holder and is updated on every
				 * bind. The watchers on a recycled box therefore write to the row it now shows.
				 */
				int ref;
				TextView txtDesc,text_product_category;
				TextView txtTitle;
			}
			
			
			@Override
			public int getCount() {
				return rowItem.size();
			}
			
			
			@Override
			public Search getItem(int position) {
				return rowItem.get(position);
			}
			
				 
			@Override
			public long getItemId(int position) {
				return position;
			}
			
			/**
			 * Inflates a row only when no recycled view is given, and attaches the two text
			 * watchers only then, so a recycled box never collects extra watchers. It then binds
			 * the name, the category and the box's tag to this position and restores the cached
			 * text from arrTemp.
			 */
			@Override
			public View getView(final int pos, View convertView, ViewGroup parent) {
				final int ref = pos;
				boolean created = false;
				holder = null;
				System.out.println("pos====="+ref);
				positioncheck = new ArrayList <String>();
				positionqty = new ArrayList <String>();
				LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
				
				if (convertView == null) {
					
						convertView = mInflater.inflate(R.layout.stock_listitem, null);
						holder = new ViewHolder();
						holder.txtDesc = (TextView) convertView.findViewById(R.id.productname);
						holder.txtTitle = (TextView) convertView.findViewById(R.id.cost);
						holder.edittext=(EditText) convertView.findViewById(R.id.editText1);
						holder.propertiesimg=(ImageView) convertView.findViewById(R.id.imgid);
						holder.text_product_category=(TextView) convertView.findViewById(R.id.product_category);
					convertView.setTag(holder);
					created = true;
					
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
				
				holder.ref = ref;
				holder.txtDesc.setText(rowItem.get(pos).getName());
				// The value "NA" means no category, so the label is hidden instead of showing it.
				if (rowItem.get(pos).getCategory().equals("NA")) {
					holder.text_product_category.setVisibility(View.GONE);
					
				}else {
					holder.text_product_category.setVisibility(View.VISIBLE);
					holder.text_product_category.setText(rowItem.get(pos).getCategory());
				}
				
				holder.edittext.setCursorVisible(true);
				if (created) {
					holder.edittext.addTextChangedListener(new GenericTextWatcher(holder.edittext));
				}
				holder.edittext.setCursorVisible(true);
				
				
				holder.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					
					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						System.out.println("setOnFocusChangeListener");	
					}
				});
				
				// The tag must be set before the setText further down, because that setText fires
				// GenericTextWatcher, which must record under this position's key. As a result
				// every displayed row gets a textValues entry, empty when nothing was typed.
				holder.edittext.setTag("theFirstEditTextAtPos:" + holder.ref);
				final ViewHolder rowHolder = holder;
				// Copies each change into arrTemp at the holder's current position, so scrolling a
				// row away and back restores what was typed.
				if (created) holder.edittext.addTextChangedListener(new TextWatcher() {
					
					
					@Override
					public void afterTextChanged(Editable editable) {
						arrTemp[rowHolder.ref] = editable.toString();
						
						String value=editable.toString();
						System.out.println("valuevalue==="+value);
						
						if (value.equals("")) {
							System.out.println("equalsequals===");
						}else{
							System.out.println("elseeqq===");
						}
					}
					
					@Override
					public void beforeTextChanged(CharSequence s, int start, int count,int after) {
						
					}
					
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						
					}
				});
				
				try {
					// A null cached value clears the box. The catch absorbs a position past the
					// end of arrTemp, and the view then keeps whatever text it had.
					holder.edittext.setText(arrTemp[ref]);
					System.out.println("arrTemp========"+arrTemp[ref]);
				} catch (Exception e) {
					
				}
				
				return convertView;
			}
			
			
				      
			
		}

	 
	 /**
	  * Parses the static product field, not the result parameter. The format is
	  * "recids#codes#names", with each part "!@!"-separated. For example,
	  * "1!@!2#A!@!B#Apple!@!Banana" yields rows (1, A, Apple) and (2, B, Banana). The code and
	  * name parts need at least as many entries as the record id part, or indexing throws.
	  */
	 public void searchresult(final String result){
				System.out.println("searchresultsearchresult="+product);
				String[] separated = product.split("#");
				String pdrecid_str = separated[0];
				String pdcode_str = separated[1];
				String pdname_str = separated[2];
				
				pdrecid = pdrecid_str.split("!@!");
		        pdcode = pdcode_str.split("!@!");
				pdname = pdname_str.split("!@!");
				
				rowItem = new ArrayList<Search>();
				for (int i = 0; i < pdrecid.length; i++) {
				Search item = new Search(pdrecid[i],pdcode[i],pdname[i]);
				rowItem.add(item);
				adapter = new SalesCustomListViewAdapter(OnSpotSales.this, R.layout.stock_listitem, rowItem);
				listView.setAdapter(adapter);
				}
				
				
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		                           @Override
		             public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		      
		        }
		        });
				
				
				// Stops a scrolling parent from intercepting the gesture so the list itself can
				// scroll. Returning false keeps normal list handling.
				listView.setOnTouchListener(new View.OnTouchListener() {
				 
				// Setting on Touch Listener for handling the touch inside ScrollView
				@Override
				public boolean onTouch(View v, MotionEvent event) {
				// Disallow the touch request for parent scroll on touch of child view
				v.getParent().requestDisallowInterceptTouchEvent(true);
				return false;
				}
				});
				
				
				listView.setTextFilterEnabled(true);
				System.out.println("Search_product_all"+Search_product_all); 
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, Search_product_all);
				
				// Suggestions appear once two characters are typed.
				edtpcode.setThreshold(2);
				edtpcode.setAdapter(adapter);
				edtpcode.setTextColor(Color.RED);
				
				// The clicked position indexes Search_product_code and Search_product_recid
				// directly.
				edtpcode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		            @Override
		            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		            	
		            	System.out.println("position==="+position);
		            	System.out.println("Search_product_code==="+Search_product_code.get(position));
		            	search_product_name_code = Search_product_code.get(position);
		            	
		            	search_product_recid_value = Search_product_recid.get(position);
		              }
		          });
				
				
				
				edtpcode.setOnTouchListener(new View.OnTouchListener() {
	                @Override 
	                public boolean onTouch(View v, MotionEvent event) {
	  
	                    edtpcode.setCursorVisible(true);
	  
	                    return false;
	                }
	            });
		}
	 
	 
	 
	 /**
	  * Parses the same way as searchresult, but also appends every parsed product to the three
	  * suggestion lists. Any exception is swallowed, leaving whatever had been built so far.
	  */
	 public void Allsearchresult(final String result){
			try {
				System.out.println("searchresultsearchresult="+product);
				String[] separated = product.split("#");
				String pdrecid_str = separated[0];
				String pdcode_str = separated[1];
				String pdname_str = separated[2];
				
				pdrecid = pdrecid_str.split("!@!");
		        pdcode = pdcode_str.split("!@!");
				pdname = pdname_str.split("!@!");
				
				rowItem = new ArrayList<Search>();
				for (int i = 0; i < pdrecid.length; i++) {
				Search item = new Search(pdrecid[i],pdcode[i],pdname[i]);
				
				Search_product_all.add(pdname[i]);
				Search_product_code.add(pdcode[i]);
				Search_product_recid.add(pdrecid[i]);
				rowItem.add(item);
				adapter = new SalesCustomListViewAdapter(OnSpotSales.this, R.layout.stock_listitem, rowItem);
				listView.setAdapter(adapter);
				}
				
				ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, Search_product_all);
				
				edtpcode.setThreshold(2);
				edtpcode.setAdapter(adapter);
				edtpcode.setTextColor(Color.RED);
				
				edtpcode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		            @Override
		            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		            	
		            	System.out.println("position==="+position);
		            	System.out.println("Search_product_code==="+Search_product_code.get(position));
		            	search_product_name_code = Search_product_code.get(position);
		            	
		            	search_product_recid_value = Search_product_recid.get(position);
		              }
		          });
				
			} catch (Exception e) {
				
			}
		}
	 
	 
	 /**
	  * Products whose stock_product_value is "1" become list rows. Every other product goes into
	  * the suggestion lists so it can be added by hand. With no products in the database the user
	  * is told to sync and rowItem stays null, a case SingelItemAdd handles by creating the list.
	  */
	 public void Get_product_Search() {
				System.out.println("ddddd");
				ArrayList<SalesGroup> contact_sales_product =dbHandler.Get_New_Sales_Product();
				
				System.out.println("contact_sales_product"+contact_sales_product.size());
				if (contact_sales_product.size() > 0) {
					
					rowItem = new ArrayList<Search>();
					for (int i = 0; i < contact_sales_product.size(); i++) {
						
						String product_sub_category_rec_id = (contact_sales_product.get(i)).getProduct_subcategory_rec_id();
						System.out.println("product_sub_category_rec_id"+ product_sub_category_rec_id );
						
						String product_sub_master = (contact_sales_product.get(i)).getProduct_master();
						String stock_product_value = (contact_sales_product.get(i)).getStock_product_value();
						
						System.out.println("product_sub_master"+ product_sub_master );
						System.out.println("stock_product_value"+ stock_product_value );
						
							if (stock_product_value.equals("1")) {
							System.out.println("product_sub_product_name"+ (contact_sales_product.get(i)).getCode());
							String code = (contact_sales_product.get(i)).getCode();
							System.out.println("codecode=="+code);
							String dbproductcode_color = "NA";
							System.out.println("dbproductcode_color=="+code+"----"+dbproductcode_color);
							
							rowItem.add(new Search(contact_sales_product.get(i).getGroup(),contact_sales_product.get(i).getCategory(),contact_sales_product.get(i).getSubcategory(),contact_sales_product.get(i).getCode(),contact_sales_product.get(i).getName(),contact_sales_product.get(i).getDistprice(),contact_sales_product.get(i).getRetailprice(),contact_sales_product.get(i).getSubretailprice(),contact_sales_product.get(i).getAdditional1(),contact_sales_product.get(i).getAdditional2(),contact_sales_product.get(i).getAdditional3(),contact_sales_product.get(i).getAdditional4(),contact_sales_product.get(i).getAdditional5(),contact_sales_product.get(i).getDescrption(),contact_sales_product.get(i).getProduct_master(),contact_sales_product.get(i).getProduct_mrp(),contact_sales_product.get(i).getPackage_size_name(),contact_sales_product.get(i).getProduct_unit_name(),contact_sales_product.get(i).getProperties1(),contact_sales_product.get(i).getProperties2(),contact_sales_product.get(i).getPropertie3(),contact_sales_product.get(i).getPropertie4(),contact_sales_product.get(i).getproperties5(),contact_sales_product.get(i).getProperties_value1(),contact_sales_product.get(i).getProperties_value2(),contact_sales_product.get(i).getProperties_value3(),contact_sales_product.get(i).getProperties_value4(),contact_sales_product.get(i).getProperties_value5(),contact_sales_product.get(i).getPacket_size_1(),contact_sales_product.get(i).getPacket_size_2(),contact_sales_product.get(i).getPacket_size_3(),contact_sales_product.get(i).getPacket_size_4(),contact_sales_product.get(i).getPacket_size_5(),contact_sales_product.get(i).getPacket_size_rate_1(),contact_sales_product.get(i).getPacket_size_rate_2(),contact_sales_product.get(i).getPacket_size_rate_3(),contact_sales_product.get(i).getPacket_size_rate_4(),contact_sales_product.get(i).getPacket_size_rate_5(),contact_sales_product.get(i).getProduct_recid(),contact_sales_product.get(i).getSize_min_max(),dbproductcode_color,contact_sales_product.get(i).getMaster_product_offer(),contact_sales_product.get(i).getIs_product_offer(),contact_sales_product.get(i).getProduct_multiple_value(),"","","","","","","","","","","","","","",""));
							
						} else {
							System.out.println("essssproduct_sub_product_name"+ (contact_sales_product.get(i)).getCode());
							Search_product_all.add(contact_sales_product.get(i).getName());
							Search_product_code.add((contact_sales_product.get(i).getCode()));
							Search_product_recid.add((contact_sales_product.get(i).getProduct_recid()));
						}
								
					}
					
					System.out.println("rowItemrowItem=="+rowItem.size());
					// Constructing the adapter sizes arrTemp to the rows just built.
					adapter = new SalesCustomListViewAdapter(
							OnSpotSales.this,
							R.layout.stock_listitem, rowItem);
					listView.setAdapter(adapter);
					
					ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_item, Search_product_all);
					
					System.out.println("Search_product_all"+Search_product_all);
					edtpcode.setThreshold(2);
					edtpcode.setAdapter(adapter);
					edtpcode.setTextColor(Color.RED);
					
					edtpcode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			            @Override
			            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			            	
			            	System.out.println("position==="+position);
			            	System.out.println("Search_product_code==="+Search_product_code.get(position));
			            	search_product_name_code = Search_product_code.get(position);
			            	
			            	search_product_recid_value = Search_product_recid.get(position);
			              }
			          });
					
				}else {
					Toast.makeText(this, "Please sync product.", Toast.LENGTH_LONG).show();
				}
				
				System.out.println("dismissdismiss");
		}
	 
	 
	
	
	/**
	 * Fetches a product list for the chosen sort from the on-spot sales service and passes it to
	 * searchresult. Failures never propagate: connection or socket timeouts set product to
	 * "timeout", and any other exception sets it to "server".
	 */
	private class ViewStock extends AsyncTask<Void, Void, Void>{
		
		@Override
		protected void onPreExecute() {
	
			// Show Progress Dialog
			prgDialog.show();
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			try {
	
				// Create http client object to send request to server
				BasicHttpParams httpParams = new BasicHttpParams();
				// Allows 10 seconds to connect and 10 seconds of socket inactivity before a
				// timeout exception.
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParams,timeoutConnection);
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParams,timeoutSocket);
				httpclient = new DefaultHttpClient(httpParams);
				
				// Create Http Post Object with Our Url
				
				 httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/onspot_sales.php");
				
				// String parameters sent to the server
				
				nameValuePairs = new ArrayList<NameValuePair>(6);
		   
				nameValuePairs
						.add(new BasicNameValuePair("client_recid",kclientid));
				nameValuePairs.add(new BasicNameValuePair("user_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("previous_order", previous_delerid));
				nameValuePairs.add(new BasicNameValuePair("product_wise", product_wisevalue));
				nameValuePairs.add(new BasicNameValuePair("region_recid", region_recid));
				nameValuePairs.add(new BasicNameValuePair("branch_recid", branch_recid));
				
				System.out.println("nameValuePairs" +nameValuePairs);
				
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				
				// Execute Post Request
				
				BasicResponseHandler myHandler = new BasicResponseHandler();
				
				// BasicResponseHandler returns the body as a string and throws for HTTP status 300
				// or above, which the generic catch maps to "server".
				String response = httpclient.execute(httppost,myHandler);
				
				System.out.println("response" +response);
				
				product = response.toString();
				
	
			} catch (ConnectTimeoutException e) {
							product = "timeout";
							Log.e("Errors=", e.getMessage());
							e.printStackTrace();
			} catch (SocketTimeoutException e) {
				
							product = "timeout";
							Log.e("Error=", e.getMessage());
							e.printStackTrace();
			} catch (Exception e) {
				product = "server";
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
	
			return null;
		}
		
	
		
		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		
		@Override
		protected void onPostExecute(Void result) {
			
			// Dismiss the progress dialog
			prgDialog.hide();
			
			// Routes the two markers to their alerts; any other text is handed on as a product
			// list.
			if (product.equals("timeout")) {
				showtimeoutalert();}else if (product.equals("server")){
					servererroralert();
				} else {
					
					searchresult(product);
			 }
	     }
	
	}
	
	/**
	 * Builds a row from the typed name plus the code and record id of the last clicked suggestion,
	 * leaves every other field empty, and inserts it at the top.
	 */
	public void SingelItemAdd() {
		System.out.println("SingelItemAdd==");
		
		String name = edtpcode.getText().toString();
		
		Search item = new Search("","","",search_product_name_code,name,
				"","","","","","","","","","",
				"","","","","","","","","","",
				"","","","","","","","","","",
				"","","",
				search_product_recid_value,
				"","","","","","","","","","",
				"","","","","","","","","","");
		
		// Inserting at index 0 moves every existing row down one position. textValues and arrTemp
		// are keyed by position, so both move down with the rows.
		if (rowItem == null) {
			rowItem = new ArrayList<Search>();
			adapter = new SalesCustomListViewAdapter(OnSpotSales.this, R.layout.stock_listitem, rowItem);
			listView.setAdapter(adapter);
		}
		// Worked example: keys theFirstEditTextAtPos:0 → "5" and theFirstEditTextAtPos:2 → "1"
		// become :1 → "5" and :3 → "1", and arrTemp [a, b] becomes [null, a, b], so typed
		// quantities stay with their products.
		rowItem.add(0, item);
		String[] shiftedTemp = new String[rowItem.size()];
		// Math.min bounds the copy. With arrTemp of length 2 and the new array of length 3, both
		// old entries land in slots 1 and 2.
		System.arraycopy(arrTemp, 0, shiftedTemp, 1, Math.min(arrTemp.length, shiftedTemp.length - 1));
		arrTemp = shiftedTemp;
		HashMap<String, String> shiftedValues = new HashMap<String, String>();
		for (String key : textValues.keySet()) {
			// Keys always have the "prefix:number" form set in getView, so the number after the
			// colon is the row position.
			shiftedValues.put("theFirstEditTextAtPos:" + (Integer.parseInt(key.split(":")[1]) + 1), textValues.get(key));
		}
		textValues = shiftedValues;
		// The adapter reads rowItem directly, so a notify is enough to show the new top row.
		adapter.notifyDataSetChanged();
		Toast.makeText(getApplicationContext(), "Product add to list successfully.",Toast.LENGTH_LONG).show();
			
	}
	
	/**
	 * Collects each row with a non-blank quantity into four "!@!"-terminated strings (names,
	 * codes, quantities, record ids), reads the remarks and starts SubmitStock. It runs even when
	 * nothing was entered, in which case all four strings are empty.
	 */
	public void StockDeatailesSubmit (){
		
		System.out.println("textValuestextValues=="+textValues);
		positioncheck = new ArrayList<String>();
		positionqty = new ArrayList<String>();
		buildername.setLength(0);
		buildercode.setLength(0);
		builderqty.setLength(0);
		builderrecid.setLength(0);
			
			// Each key's position text and value go into positioncheck and positionqty at the same
			// index, so the second loop can pair them.
			for (String key : textValues.keySet()) {
				System.out.println("keykeykeykey=="+key);
				String str = key;
				String [] parts = str.split(":");
				
				String name1 = parts [0];
				System.out.println("name1name1=="+name1);
				
				String name2 = parts [1];
				System.out.println("name2=="+name2);
				
				
				positioncheck.add(name2);
				
				String value = textValues.get(key);
				System.out.println("valuevalue=="+value);
				
				positionqty.add(value);
				System.out.println("positioncheck"+positioncheck);
	        }
			
			// Entries follow HashMap iteration order, not row order. All four builders are
			// appended in the same pass, so their n-th entries match. Example: positions 0 → "3",
			// 1 → "" and 2 → "7" give two quantities, "3" and "7", in map order, with row 1
			// skipped.
			for (int i = 0; i < positioncheck.size(); i++) {
			
			int position1 = Integer.parseInt(positioncheck.get(i));
			System.out.println("position1position1==="+position1);
	        
			String value = positionqty.get(i);
			// Blank or whitespace-only text is skipped. A non-blank value is sent untrimmed and
			// unchecked, so "2 " goes out exactly as typed.
			final boolean isempty = value.trim().length() == 0;
			
			
			
	        if(! isempty) {
	            
	            // The position comes from the key, so rowItem must still hold the row that
	            // position named when the text was entered.
	            String code = rowItem.get(position1).getCode();
	            String name = rowItem.get(position1).getPname();
	            String product_recid = rowItem.get(position1).getProduct_recid();
           
            System.out.println("Product_nameProduct_name==="+name);
            System.out.println("product_recid==="+product_recid);
            buildername.append(name);
            buildername.append("!@!");
            
            buildercode.append(code);
            buildercode.append("!@!");
            
            builderqty.append(value);
            builderqty.append("!@!");
            
            builderrecid.append(product_recid);
            builderrecid.append("!@!");
           
            
	        }else{
	        	System.out.println("elseelseelse");
	        }
	}
			String name = buildername.toString();
			String code = buildercode.toString();
			String qty = builderqty.toString();
			String recid = builderrecid.toString();
			
			final_arrayname = name;
			final_arraycode = code;
			final_arrayqty = qty;
			final_arrayrecid = recid;
			
			
			System.out.println("final_arrayname=="+final_arrayname);
			System.out.println("final_arraycode=="+final_arraycode);
			System.out.println("final_arrayqty=="+final_arrayqty);
			// Read here on the UI thread because the background task must not touch views.
			remarks = edit_remarks.getText().toString();
			
			new SubmitStock().execute();
			
	}
	
	
	/**
	 * Posts the collected quantities, remarks, photo URL and dealer details to the stock submit
	 * service and parses a JSON reply with "status" and "msg". Timeouts set status to "timeout".
	 * Other failures, including a reply that is not JSON or lacks either key, set it to "server".
	 */
	private class SubmitStock extends AsyncTask<Void, Void, Void> {
		
		@Override
		protected void onPreExecute() {
			// Show Progress Dialog
			prgDialog.show();
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			
			try {
				
				BasicHttpParams httpParams = new BasicHttpParams();
				int timeoutConnection = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParams,
						timeoutConnection);
				int timeoutSocket = 10000;
				HttpConnectionParams.setSoTimeout(httpParams, timeoutSocket);
				httpclient = new DefaultHttpClient(httpParams);
				
				httppost = new HttpPost(protocol+"://www."+server_domain+"/myaccount/app_services/submit_stock_products.php");
				
				// The capacity is only an initial size; eleven pairs are added.
				nameValuePairs = new ArrayList<NameValuePair>(7);
				
				nameValuePairs.add(new BasicNameValuePair("client_recid",kclientid));
				nameValuePairs.add(new BasicNameValuePair("users_recid", kuserid));
				nameValuePairs.add(new BasicNameValuePair("dealer_recid",ktyperecid));
				nameValuePairs.add(new BasicNameValuePair("dealer_type", type));
				nameValuePairs.add(new BasicNameValuePair("product_codes_array",final_arraycode));
				nameValuePairs.add(new BasicNameValuePair("product_recid_array",final_arrayrecid));
				nameValuePairs.add(new BasicNameValuePair("product_quantity_array",final_arrayqty));
				nameValuePairs.add(new BasicNameValuePair("remarks", remarks));
				// downloadUrl is null when no upload has finished yet.
				nameValuePairs.add(new BasicNameValuePair("stock_pic", downloadUrl));
				nameValuePairs.add(new BasicNameValuePair("region_recid", region_recid));
				nameValuePairs.add(new BasicNameValuePair("branch_recid", branch_recid));
				
				System.out.println("nameValuePairs" +nameValuePairs);
				
				httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
				
				// Execute Post Request
				
				BasicResponseHandler myHandler = new BasicResponseHandler();
				
				String response = httpclient.execute(httppost,myHandler);
				
				System.out.println("response" +response);
				
				try {
					
					JSONObject jsonObject = new JSONObject(response);
					status = jsonObject.getString("status");
					// msg is read in both branches, so a reply without "msg" fails parsing even
					// when the status is success.
					if ("success".equals(status)) {

						msg = jsonObject.getString("msg");
					} else  {
						
						msg = jsonObject.getString("msg");
					}
				} catch (JSONException e) {
					prgDialog.dismiss();
					status = "server";
					Log.e("JSON Parser", "Error parsing data "+ e.toString());
				}
				
				
				
			} catch (ConnectTimeoutException e) {
				status = "timeout";
				Log.e("Errors=", e.getMessage());
				e.printStackTrace();
			} catch (SocketTimeoutException e) {
				
				status = "timeout";
				Log.e("Error=", e.getMessage());
				e.printStackTrace();
			} catch (Exception e) {
				status = "server";
				Log.e("Error", e.getMessage());
				e.printStackTrace();
			}
			
			return null;
		}
		
		/**
		 * After completing background task Dismiss the progress dialog **
		 * */
		
		@Override
		protected void onPostExecute(Void result) {
			// Dismiss the progress dialog
			
			prgDialog.hide();
		 	
		 	// Only a status of exactly "success" leads to AftercheckinActivity. Any other server
		 	// status shows its msg and stays on this screen.
		 	if (status.equals("timeout")) {
			showtimeoutalert();
		 	} else if (status.equals("server")) {
			servererroralert();
		 	} else if (status.equals("success")) {
		 		
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
		 		
		 		Intent i = new Intent(OnSpotSales.this, AftercheckinActivity.class);
		 		startActivity(i);
				
			} else {
				Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
			}
		 	
		}
		
	}
	
	/**
	 * Shows a dismiss-only alert for a connection or socket timeout.
	 */
	public void showtimeoutalert() {
		
		AlertDialog.Builder adb = new AlertDialog.Builder(OnSpotSales.this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >Connection Timeout</font>"));
		adb.setMessage(Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"));
		adb.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		adb.show();
	}
	
	/**
	 * Shows a dismiss-only alert for any other request or reply failure.
	 */
	public void servererroralert() {
		
		AlertDialog.Builder adb = new AlertDialog.Builder(OnSpotSales.this);
		adb.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));
		adb.setMessage("Community Directory is unable to reach it's server. Please check internet connection.");
		adb.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		adb.show();
	}
	
	
	/**
	 * Creates an empty MediaStore image entry and asks the camera to write the photo into it, so
	 * the result is read from imageUri rather than from the returned intent. Request code 1 is
	 * what onActivityResult checks.
	 */
	public void chequepic() {
		   ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, "new-office-name.jpg");
			values.put(MediaStore.Images.Media.DESCRIPTION,"Image capture by camera");
			imageUri = getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
			intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT);

			startActivityForResult(intent, 1);


			Toast.makeText(this, "Please take selfie.",Toast.LENGTH_LONG).show();
	}
	
	/**
	 * For request 1, selectedImageUri is set before the result code is examined, so the photo at
	 * imageUri is processed whatever the outcome. A cancel also shows a toast and opens
	 * AftercheckinActivity. Any result other than OK or cancel goes through SecondTakeImage first.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
		if (requestCode == 1) {
			 selectedImageUri = imageUri;
             if (resultCode == RESULT_OK) {

                 selectedImageUri = imageUri;

             }  else if (resultCode == RESULT_CANCELED) {
            		 Toast.makeText(this, "Picture was not taken",
            		 Toast.LENGTH_SHORT).show();
            		 startActivity(new Intent(OnSpotSales.this, AftercheckinActivity.class));
            		 
            } else {
		
		SecondTakeImage();
            }
          }
		
		
		
		// The file path comes from the MediaStore data column when available, otherwise from the
		// Uri's own path. decodeFile stamps and uploads. If it throws, the catch decodes a scaled
		// copy without stamping, compresses it at quality 40 and uploads that.
		if (selectedImageUri != null) {
			try {

				String selectedImagePath = selectedImageUri.getPath();
				String selectedbackupImagePath = getPath(selectedImageUri);
				if (selectedbackupImagePath != null) {
					
					filePath = selectedbackupImagePath;
				} else if (selectedImagePath != null) {
					
					filePath = selectedImagePath;
				} else {
					Toast.makeText(getApplicationContext(), "Unknown path",
							Toast.LENGTH_LONG).show();
				}

				// filePath is a field, so when neither path resolves it still holds the path from
				// an earlier photo.
				if (filePath != null) {
					decodeFile(filePath);
				} else {
					bitmap = null;
				}

			} catch (Exception e) {
				try {

					String selectedImagePath = selectedImageUri.getPath();
					String selectedbackupImagePath = getPath(selectedImageUri);

					if (selectedbackupImagePath != null) {
						filePath = selectedbackupImagePath;
					} else if (selectedImagePath != null) {
						filePath = selectedImagePath;
					} else {
						Toast.makeText(getApplicationContext(), "Unknown path",
								Toast.LENGTH_LONG).show();
					}

					// Decode image size
					int IMAGE_MAX_SIZE = 1024, scale = 1;
					BitmapFactory.Options o = new BitmapFactory.Options();
					o.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(filePath, o);
					int width_tmp = o.outWidth, height_tmp = o.outHeight;
					
					// Halves until both sides are under 1024. For example, 4000×3000 gives
					// 2000×1500 and then 1000×750, so scale is 4.
					while (true) {
						if (width_tmp < IMAGE_MAX_SIZE
								&& height_tmp < IMAGE_MAX_SIZE) {
							break;
						}
						width_tmp /= 2;
						height_tmp /= 2;
						scale *= 2;
					}

					System.out.println("filePath==" + filePath);

					// Decode with inSampleSize
					BitmapFactory.Options o2 = new BitmapFactory.Options();
					o2.inSampleSize = scale;

					Bitmap myBitmap = BitmapFactory.decodeFile(filePath, o2);

					
					ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
					myBitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream1);
					

					data_bitmap = stream1.toByteArray();

					
					uploadFile();

				} catch (Exception ex) {
					Toast.makeText(getApplicationContext(), "Picture could not be processed.",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	}
	/**
	 * Decodes a scaled copy, stamps the user name, date and time in amber, saves it to a fixed
	 * file and uploads it at quality 20. It then resolves the path again and passes it to
	 * decodeFile, which stamps and uploads once more. downloadUrl ends up holding whichever
	 * upload's URL arrives last.
	 */
	public void SecondTakeImage() {

		if (selectedImageUri != null) {
			try {
				String selectedImagePath = selectedImageUri.getPath();
				String selectedbackupImagePath = getPath(selectedImageUri);

				String selectedImageFilePath = getPath(selectedImageUri);

				try {

					BitmapFactory.Options o = new BitmapFactory.Options();
					o.inJustDecodeBounds = true;

					String str = selectedImageFilePath;
					BitmapFactory.decodeFile(str, o);
					int width_tmp = o.outWidth, height_tmp = o.outHeight;
					int scale1 = 1;

					while (true) {
						// Same halving as decodeFile: 2048×1536 becomes 1024×768 (width still
						// 1024), then 512×384, giving scale 4.
						if (width_tmp >= 1024 || height_tmp >=1024) {

							width_tmp /= 2;
							height_tmp /= 2;
							scale1 *= 2;

						} else {
							break;
						}
					}

					System.out.println("filePath==" + str);

					BitmapFactory.Options o2 = new BitmapFactory.Options();
					o2.inSampleSize = scale1;

					Bitmap myBitmap = BitmapFactory.decodeFile(str, o2);
					try {

						// Canvas can draw only on a mutable bitmap, so the decoded photo is drawn
						// onto a new ARGB_8888 bitmap of the same size.
						Bitmap dest = Bitmap.createBitmap(myBitmap.getWidth(),
								myBitmap.getHeight(), Bitmap.Config.ARGB_8888);

						SimpleDateFormat simpleDate = new SimpleDateFormat(
								"HH:mm:ss");
						String strDt = simpleDate.format(new Date());

						GregorianCalendar gregorianCalendar = new GregorianCalendar();
						String monthFullName = gregorianCalendar
								.getDisplayName(Calendar.MONTH, Calendar.LONG,
										Locale.ENGLISH);

						int mm = Calendar.getInstance()
								.get(Calendar.DAY_OF_MONTH);
						int yy = Calendar.getInstance().get(Calendar.YEAR);

						// Day of month, English month name and year, joined with spaces, followed
						// below by the time.
						String reported_date = mm + " " + monthFullName + " "
								+ yy;
						System.out.println("datedate" + reported_date);
						System.out.println("monthmonth" + monthFullName);

						Canvas canvas = new Canvas(dest);

						Paint paint = new Paint();
						paint.setTextSize(20);
						paint.setColor(Color.parseColor("#FFC107"));
						paint.setStyle(Paint.Style.FILL_AND_STROKE);

						canvas.drawBitmap(myBitmap, 0, 0, null);

						// The width of "yY" at this text size serves as the vertical offset for
						// both text lines.
						float height = paint.measureText("yY");

						canvas.drawText("Taken with renvoNor ["+kusername+"]", 20f, height + 25f, paint);
						canvas.drawText(reported_date+" "+strDt, 20f, (height + 5f)+50, paint);

						try {

							// Writes to the same file name at the root of external storage each
							// time, replacing the previous copy.
							final FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory() + "/timestamped"));
							dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
							out.close();

						} catch (FileNotFoundException io) {
							io.printStackTrace();
							System.out.println("FileNotFoundException");

							Toast.makeText(this, "FileNotFoundException",
									Toast.LENGTH_LONG).show();
						} catch (IOException io) {
							io.printStackTrace();
						}
						System.out.println("dest==" + dest);

						ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
						// Quality 20 keeps the upload small, while the local copy above is saved
						// at quality 100.
						dest.compress(Bitmap.CompressFormat.JPEG, 20, stream1);

						data_bitmap = stream1.toByteArray();
						
						uploadFile();
					} catch (Exception e) {

						Toast.makeText(this, "Image Exception",Toast.LENGTH_LONG).show();
					}

				} catch (Exception e) {

					Toast.makeText(this, "Exception",Toast.LENGTH_LONG).show();
				}

				if (selectedbackupImagePath != null) {
					selectedImagePath = selectedbackupImagePath;
				} else if (selectedImagePath != null) {
					selectedImagePath = selectedImagePath;
				} else {
					Toast.makeText(getApplicationContext(), "Unknown path",
							Toast.LENGTH_LONG).show();
				}

				if (selectedImagePath != null) {
					decodeFile(selectedImagePath);
				} else {
					bitmap = null;
				}

			} catch (Exception e) {

			}
		}

	}

	/**
	 * Returns the MediaStore data column (the file path) of the first row for the Uri, or null
	 * when the query gives no cursor. An empty cursor makes getString throw, and the callers'
	 * catch blocks absorb that.
	 */
	public String getPath(Uri uri) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null) {
			int column_index = cursor
					.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} else
			return null;
	}

	/**
	 * Downscales the image, stamps "Taken with renvoNor" with the date and time, saves a
	 * full-quality copy locally and uploads a quality-20 JPEG.
	 */
	public void decodeFile(String filePath) {
		// Decode image size
		int IMAGE_MAX_SIZE = 1024, scale = 1;
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
		// loaded.
		BitmapFactory.decodeFile(filePath, o);
		int width_tmp = o.outWidth, height_tmp = o.outHeight;

		// Example: a 3000×2000 photo halves to 1500×1000 and then 750×500, so scale is 4 and the
		// decode below loads about a quarter of each side.
		while (true) {
			if (width_tmp >= IMAGE_MAX_SIZE || height_tmp >= IMAGE_MAX_SIZE) {

				width_tmp /= 2;
				height_tmp /= 2;
				scale *= 2;

			} else {
				break;
			}
		}

		System.out.println("filePath==" + filePath);

		// Decode with inSampleSize
		BitmapFactory.Options o2 = new BitmapFactory.Options();
		o2.inSampleSize = scale;

		Bitmap myBitmap = BitmapFactory.decodeFile(filePath, o2);

			// The copy is needed because Canvas draws only on a mutable bitmap.
			Bitmap dest = Bitmap.createBitmap(myBitmap.getWidth(),
					myBitmap.getHeight(), Bitmap.Config.ARGB_8888);

			SimpleDateFormat simpleDate = new SimpleDateFormat("HH:mm:ss");
			String strDt = simpleDate.format(new Date());

			GregorianCalendar gregorianCalendar = new GregorianCalendar();
			String monthFullName = gregorianCalendar.getDisplayName(
					Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

			int mm = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			int yy = Calendar.getInstance().get(Calendar.YEAR);

			String reported_date = mm + " " + monthFullName + " " + yy;
			System.out.println("datedate" + reported_date);
			System.out.println("monthmonth" + monthFullName);
			Bitmap bitMap = BitmapFactory.decodeResource(getResources(),
					R.drawable.daytraclogo);

			Canvas canvas = new Canvas(dest);

			Paint paint = new Paint();
			paint.setTextSize(20);
			paint.setColor(Color.BLUE);
			paint.setStyle(Paint.Style.FILL_AND_STROKE);

			// The photo is drawn first so the text lands on top of it.
			canvas.drawBitmap(myBitmap, 0, 0, null);

			float height = paint.measureText("yY");

			// Both text lines start 20 px from the left. The second baseline sits 30 px below the
			// first (height + 55 versus height + 25).
			canvas.drawText("Taken with renvoNor ", 20f, height + 25f, paint);

			canvas.drawText(reported_date + " " + strDt, 20f,
					(height + 5f) + 50, paint);

			try {

				final FileOutputStream out = new FileOutputStream(new File(
						Environment.getExternalStorageDirectory()
								+ "/timestamped"));
				dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.close();

			} catch (FileNotFoundException io) {
				io.printStackTrace();
				System.out.println("FileNotFoundException");
			} catch (IOException io) {
				io.printStackTrace();
			}
			System.out.println("dest==" + dest);

			ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
			dest.compress(Bitmap.CompressFormat.JPEG, 20, stream1);

			data_bitmap = stream1.toByteArray();

			uploadFile();

	}

	/**
	 * Compresses to JPEG at quality 40 and returns the bytes as Base64 text. With Base64.DEFAULT
	 * the output contains line breaks.
	 */
	public static String encodeTobase64(Bitmap image) {
		Bitmap immagex = image;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		immagex.compress(Bitmap.CompressFormat.JPEG, 40, baos);
		byte[] b = baos.toByteArray();
		String imageEncoded = Base64.encodeToString(b, Base64.DEFAULT);

		return imageEncoded;
	}
	
	/**
	 * Uploads data_bitmap under "GPS-Location/<host>/<year>/<month
	 * name>/<user>/Stock/Image<uuid>", and the random UUID keeps each name distinct. Nothing
	 * happens when selectedImageUri is null. After a successful upload a second request fetches
	 * the download URL, and only that second success sets downloadUrl and switches the camera
	 * icon.
	 */
	private void uploadFile() {
	
		Calendar calendar = Calendar.getInstance();
		String month_name = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
		int year = Calendar.getInstance().get(Calendar.YEAR);
		UUID filename = UUID.randomUUID();
		String file = "GPS-Location/" + khostname + "/" + year + "/" + month_name + "/" + kusername + "/" + "Stock" + "/" + "Image" + filename;
		if (selectedImageUri != null) {


			final ProgressDialog progressDialog = new ProgressDialog(OnSpotSales.this);
			progressDialog.setTitle("Uploading");
			progressDialog.show();

			StorageReference storageRef = FirebaseStorage.getInstance().getReferenceFromUrl("gs://YOUR_FIREBASE_BUCKET.appspot.com");

			System.out.print("filePath==" + filePath);
			final StorageReference riversRef = storageRef.child(file);
			// putBytes sends the in-memory JPEG bytes; filePath is only logged.
			UploadTask uploadTask = riversRef.putBytes(data_bitmap);

			uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
				@Override
				public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
					// The URL is requested only after the upload succeeds, because the stored
					// object must exist first.
					riversRef.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
						@Override
						public void onSuccess(Uri downloadUrl_link) {

							downloadUrl = downloadUrl_link.toString();

							System.out.println("Storedpathis======" + downloadUrl);
							System.out.print("downloadUrl==" + downloadUrl);
							progressDialog.dismiss();
							// The blue camera icon shows that a photo URL is ready for submit.
							image_camera.setBackgroundResource(R.drawable.checkin_camera_blue);
						}
					})
					.addOnFailureListener(new OnFailureListener() {
						@Override
						public void onFailure(Exception e) {
							// If the URL request fails, downloadUrl keeps its previous value.
							progressDialog.dismiss();
							Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
						}
					});

				}
			}).addOnFailureListener(new OnFailureListener() {
				@Override
				public void onFailure(Exception e) {
					// Handle unsuccessful uploads
					progressDialog.dismiss();
					Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();

					System.out.print("exception==" + e.getMessage());
				}
			}).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
				@Override
				public void onProgress(UploadTask.TaskSnapshot progress) {
					// Percentage of bytes sent. For example, 512 of 2048 bytes shows "Uploaded
					// 25%...".
					double progressvalue = (100.0 * progress.getBytesTransferred()) / progress.getTotalByteCount();
					// setting progress percentage
					progressDialog.setMessage("Uploaded " + ((int) progressvalue) + "%...");
				}
			});

		}
	}
}
