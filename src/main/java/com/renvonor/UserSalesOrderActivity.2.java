package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class UserSalesOrderActivity extends Activity {
	private String company_name_value, product_name, product_code,
	type, product_module, product_property, product_price;
	private String order_number,order_bill_image1,
	order_bill_image2,order_bill_image3;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;
	private int day;
	private int month;
	private int year;
	private String msg;
	Dialog dialog1;
	
	ListView listview; Typeface typeface;  
	Bitmap first_bitmap; 
	String sharestring="", product[], productcode[], productprice[] ; 
	private String ShareorderString ;

	private int count=0;
	String productquantity[]; private String product_quantity,order_status_value;
	private String kdistributor,kretailor,ksubretailor,farmer_module_status;
	List<PreviousOrderitem> rowItem;
	List<PreviousOrderitem> rowItems;
	
	/**
	 * Fetches one image URL off the UI thread. It yields null when the download or decode fails,
	 * and the result step then leaves the view unchanged.
	 */
	private class DownloadImage3 extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected Bitmap doInBackground(String... URL) {

			String imageURL = URL[0];

			Bitmap bitmap = null;
			// Any failure (bad URL, network, stream) is only printed, so the task never reports an
			// error to the caller.
			try {
				// Download Image from URL
				InputStream input = new java.net.URL(imageURL).openStream();
				// Decode Bitmap
				bitmap = BitmapFactory.decodeStream(input);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return bitmap;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			try {
				System.out.print("result===" + result);
				// A null result leaves third_bitmap and thirdimage as they were. The field is set
				// before BitmapImage3() runs.
				if (result != null) {
					third_bitmap = result;
					thirdimage.setImageBitmap(result);
					BitmapImage3();

				}

			} catch (Exception e) {
			}

		}

	}

	/**
	 * Opens the order detail dialog. This local dialog1 shadows the field of the same name, so the
	 * field is left untouched.
	 */
	public void ViewOderDetailes() {
		 final Dialog dialog1 = new Dialog(this);
		 dialog1.setContentView(R.layout.viewactivitylistview);
		listview = (ListView) dialog1.findViewById(R.id.gridview);
		final Button btn =(Button)  dialog1.findViewById(R.id.btn);

		String title = "View Order - " +order_status_value;
		// Both lookups rely on the dialog showing its default title bar. If the id is not found,
		// findViewById returns null and the following calls throw.
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setTop(250);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		final TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText(title);
		tv.setTypeface(typeface);
		
		
		final ImageView img_shareimage = (ImageView) dialog1
				.findViewById(R.id.shareimage);

		final ImageView img_pdf_shareimage = (ImageView) dialog1
				.findViewById(R.id.img_pdf_shareimage);
		
		img_shareimage.setVisibility(View.VISIBLE);
		
		img_pdf_shareimage.setVisibility(View.VISIBLE);
		
		img_pdf_shareimage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// The popup is anchored to ic_down in the activity's own layout, not to a view
				// inside the dialog.
				final View menuItemView = findViewById(R.id.ic_down);
				PopupMenu popupMenu = new PopupMenu(UserSalesOrderActivity.this, menuItemView);
									popupMenu.inflate(R.menu.mail_report_popop);
									
							
					    		 	popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
					    		 	{
							 @Override
							 public boolean onMenuItemClick(MenuItem item) {
								 // Handle item selection
								 switch (item.getItemId()) 
								 {
								 case R.id.send_mail_id:
									 sendMailWithProduct();
									 return true;

								 case R.id.download_id:
									 System.out.print("send_mail_id===");

									 // A null rowItems is absorbed by this catch, so the item then
									 // does nothing. An empty list also skips the report.
									 try
									 {
										 if(rowItems.size()>0)
												 showAlertForReport_with_product();
									 }
									 catch(Exception e){}

									

									 return true;

								 default:
									 return true;
								 }
							 }
					    		 	});
					    		 	popupMenu.show();
						
				
			}
		});
		
		
		img_shareimage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				
						Intent sharingIntent = new Intent();
						sharingIntent.setAction(Intent.ACTION_SEND);
						// ShareorderString is built by processdeatiles; sharing before that has
						// run sends a null text extra.
						sharingIntent.putExtra(Intent.EXTRA_TEXT,ShareorderString);
						sharingIntent.setType("text/plain");
						startActivity(sharingIntent);
			
			}
		});

		btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog1.dismiss();

			}
		});
		
		// Details load asynchronously. The dialog is shown at once and its list is filled when the
		// task finishes.
		new Orderdeatiles().execute();
		dialog1.show();
	}

	/**
	 * The order fields hold parallel comma-separated lists read by the same index. For example,
	 * product_name "A,B" with product_code "1,2" gives two rows, (A,1) and (B,2). Each list needs
	 * at least as many entries as product_name.
	 */
	public void processdeatiles(){
	
	try{

			System.out.println("productname=="+product_name);
			 // String.split drops trailing empty entries, so "A,B," yields two products, not
			 // three.
			 product = (product_name).split(",");
			 productcode = (product_code).split(",");
			String[] productproperty = (product_property).split(",");
			 productprice = (product_price).split(",");
			 productquantity = (product_quantity).split(",") ;

			
				rowItem = new ArrayList<PreviousOrderitem>();
				for (int i = 0; i < product.length; i++) {
					PreviousOrderitem item = new PreviousOrderitem(product[i], productcode[i],
							productproperty[i],  productprice[i],
							productquantity[i]);
					rowItem.add(item);

					// Entries are appended to sharestring without clearing it first, so text from
					// any earlier call stays at its front.
					sharestring = sharestring + System.getProperty("line.separator")
							+ "Product name: " +product[i]
							+  System.getProperty("line.separator")
							+ "Product code: " +productcode[i]
								+ System.getProperty("line.separator")
							+ "Qty: " + productquantity[i]
									+ System.getProperty("line.separator")	
							+ "Price: " + productprice[i]
								+ System.getProperty("line.separator")
							+ "Properties: " + productproperty[i];
				}

				// The party name is wrapped in '*' marks within the shared text.
				ShareorderString = System.getProperty("line.separator")
						+ "Order No: "
						+ order_number
						+ System.getProperty("line.separator")
						+ "Party:*"
						+ company_name_value
						+ "*"
						+ System.getProperty("line.separator")
						+ sharestring
						+ System.getProperty("line.separator")
						+ "Order created on renvoNor ";
			
				CustomBase base = new CustomBase( this, rowItem);
				listview.setAdapter(base);
				
				// The PDF is built only after the adapter is set. Any earlier exception skips
				// both.
				createPDFWithProduct();

			}
	catch(Exception e){System.out.println("Exception==");}
	
	
}

	Spinner spninner;

	/**
	 * The list order is All, then the three dealer labels, then Farmer, which is added only when
	 * farmer_module_status is "1".
	 */
	private void initCustomSpinner()
	{
		   final ArrayList<String> dealer_type_list = new ArrayList<String>();
		   dealer_type_list.add("All");
		     dealer_type_list.add(kdistributor);
		     dealer_type_list.add(kretailor);
		     dealer_type_list.add(ksubretailor);
		     
		    
		     if(farmer_module_status!=null)
				 
				 if(farmer_module_status.equals("1"))
				 {
					 dealer_type_list.add("Farmer");
					 
				 }
				 
		    
		     
		     CustomSpinnerAdapter2 customSpinnerAdapter = new CustomSpinnerAdapter2(UserSalesOrderActivity.this, dealer_type_list);
		    
			// Apply the adapter to the spinner
		    spninner.setAdapter(customSpinnerAdapter); 
		    spninner.setOnItemSelectedListener(new OnItemSelectedListener() {
				
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
					
					String item1=arg0.getItemAtPosition(position).toString();
					
					String item = dealer_type_list.get(position);
					String dealer_type= dealer_type_list.get(position);
					
				
					
					System.out.println("dealer_type=="+dealer_type);
					// "All" matches none of these branches, so type keeps whatever value it last
					// had. If two labels are equal, the first matching branch wins.
					if(dealer_type.equals(kdistributor))
					{
						type="DISTRIBUTOR";
					}
					
					else if(dealer_type.equals(kretailor))
					{
						type="RETAILER";
					}
					else if(dealer_type.equals(ksubretailor))
					{
						type="SUB-RETAILER";
					}
					
					else if(dealer_type.equals("Farmer"))
					{
						type="FARMER";
					}
					
					// The fetch runs on every selection, including the first one, which the
					// spinner reports when the adapter is attached.
					if(product_module!=null && product_module.equals("NEW"))
						 new CallFirebaseFunction().execute();
					 else
						 new dealerprofile().execute();
					
				}
				
				
				
				

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
					
				}
				
			});
		    
		   
	}
	
	public void servererroralert(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(UserSalesOrderActivity.this);
		alertDialogBuilder.setTitle(Html.fromHtml("<font size='8dp' >Sorry!</font>"));

		alertDialogBuilder
				.setMessage("renvoNor is unable to reach it's server. Please check internet connection.")
				.setIcon(R.drawable.fail)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
		
	}
	public void showtimeoutalert(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				UserSalesOrderActivity.this);
		alertDialogBuilder.setTitle(Html
				.fromHtml("<font size='8dp' >Connection Timeout</font>"));

		alertDialogBuilder
				.setMessage(
						Html.fromHtml("<font size='6dp'> Please check your internet connection.</font>"))
				.setIcon(R.drawable.fail)
				.setPositiveButton("Ok",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								

							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	private void showAlert() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				UserSalesOrderActivity.this);
		alertDialogBuilder.setTitle(Html
				.fromHtml("<font size='8dp'>Sorry !</font>"));

		// msg is placed inside HTML as is, so any markup it contains is rendered.
		alertDialogBuilder
				.setMessage(
						Html.fromHtml("<font size='6dp'>" + msg + "</font>"))
				.setIcon(R.drawable.fail)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}
	
	private void openAlert4(View v) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
				UserSalesOrderActivity.this);
		alertDialogBuilder.setTitle(Html
				.fromHtml("<font size='8dp' >No Internet Connection</font>"));

		alertDialogBuilder
				.setMessage(
						Html.fromHtml("<font size='6dp'>Check your internet connection.</font>"))
				.setIcon(R.drawable.fail)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {

							}
						});
		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();

	}



	@Override
	protected Dialog onCreateDialog(int id) {
		// Every dialog id produces the same date picker, seeded from the day, month and year
		// fields. DatePickerDialog expects the month to be zero-based.
		return new DatePickerDialog(this, datePickerListener, year, month, day);
	}

	Uri imageUri;  
	ImageView img,firstimage,secondimage,thirdimage;
	RelativeLayout rel_image1,rel_image2,rel_image3;
	RelativeLayout rel_take_image,rel_view_image;
	TextView text_image1,text_image2,text_image3;



	/**
	 * Builds the attach dialog and stores it in the dialog1 field, so the cancel handler closes
	 * the most recently built one.
	 */
	private void OrderBillAttach() {
		 dialog1 = new Dialog(this);
		 dialog1.setContentView(R.layout.order_layout_for_attach_doc);
		String title = "Attach document";
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setTop(200);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		final TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText(title);
		
		 final Button btngallry = (Button) dialog1.findViewById(R.id.btn_gallery);
		 final Button btnCancel = (Button) dialog1.findViewById(R.id.btn_cancel);
			 
		 final Button btn_submit = (Button) dialog1.findViewById(R.id.btn_submit);
		 
		 final Button btn_camera = (Button) dialog1.findViewById(R.id.btn_camera);
		 
		 final Button button_image_submit = (Button) dialog1.findViewById(R.id.button_image_submit);


		 final ImageView img_rotate = (ImageView) dialog1.findViewById(R.id.image_rotate);
		 
		 final Animation mRotationAnimation = AnimationUtils.loadAnimation(this, R.anim.spin_clockwise);
		 
		 img_rotate.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					// Rotation adds up across taps: three taps give 270 degrees.
					img.setRotation(img.getRotation() + 90);
					arg0.startAnimation(mRotationAnimation);

				}
			});
		 
		 rel_image1=(RelativeLayout)dialog1.findViewById(R.id.rel_image1);
		 rel_image2=(RelativeLayout)dialog1.findViewById(R.id.rel_image2);
		 rel_image3=(RelativeLayout)dialog1.findViewById(R.id.rel_image3);
		 
		 
		 
		 text_image1=(TextView)dialog1.findViewById(R.id.text_image1);
		 text_image2=(TextView)dialog1.findViewById(R.id.text_image2);
		 text_image3=(TextView)dialog1.findViewById(R.id.text_image3);
		 
		 
		
		 
		 rel_take_image=(RelativeLayout)dialog1.findViewById(R.id.rel_take_image);
		 rel_view_image=(RelativeLayout)dialog1.findViewById(R.id.rel_view_image);

		 
		 firstimage=(ImageView)dialog1.findViewById(R.id.image_view1);
		 secondimage=(ImageView)dialog1.findViewById(R.id.image_view2);
		 thirdimage=(ImageView)dialog1.findViewById(R.id.image_view3);
		 img=(ImageView)dialog1.findViewById(R.id.imageView1);
		 
		 // count records the highest filled slot, not how many slots are filled. With only image 3
		 // present, count is 3. The literal text "null" counts as empty.
		 if(order_bill_image1!=null)
		 {
			 if(order_bill_image1.length()!=0 && !order_bill_image1.equals("null") && !order_bill_image1.equals("") )
			 {
		
			 count=1;
			 }
		 }
		 
		 if(order_bill_image2!=null)
		 {
			 if(order_bill_image2.length()!=0 && !order_bill_image2.equals("null") && !order_bill_image2.equals("") )
			 {
		
			 count=2;
			 }
		 }
		 
		 if(order_bill_image3!=null)
		 {
			 if(order_bill_image3.length()!=0 && !order_bill_image3.equals("null") && !order_bill_image3.equals("") )
			 {
		
			 count=3;
			 }
		 }
		 final EditText editremarks=(EditText)dialog1.findViewById(R.id.editremarks);
		 
		 
		 btngallry.setOnClickListener(new OnClickListener() {

			 @Override
			 public void onClick(View arg0) {

				 try

				 {
					 // At count 3, picking is refused. Request code 1 marks a gallery result.
					 if(count==3)
					 {
						
					 showimagealert();
					 }
					 else
					 {
			    	  Intent intent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					
					 startActivityForResult(intent, 1);
					 }
				 }

				 catch(Exception e)
				 {

					 Toast.makeText(getApplicationContext(),
							 e.getMessage(),
							 Toast.LENGTH_LONG).show();
					 Log.e(e.getClass().getName(), e.getMessage(), e);
				 }

			 }
		 });
		 
		 
		 
		 btn_camera.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if(count==3)
					{
						
					showimagealert();
					}
					else
					{

					// An empty MediaStore entry is created first so the camera writes the
					// full-size image to imageUri. The field keeps the uri for when the result
					// arrives with request code 2.
					ContentValues values = new ContentValues();
					values.put(MediaStore.Images.Media.TITLE,
							"activity-image.jpg");
					values.put(MediaStore.Images.Media.DESCRIPTION,
							"Image capture by camera");
					imageUri = getContentResolver()
							.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
									values);
					Intent mediaChooser = new Intent(
							MediaStore.ACTION_IMAGE_CAPTURE);
					mediaChooser.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
					startActivityForResult(mediaChooser, 2);
					}

				}
				
			});
			 
		 
		 button_image_submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
				
					isInternetPresent = cd.isConnectingToInternet();
					// The upload is skipped when offline or at count 3, but the remarks are
					// cleared and the view switches either way.
					if (isInternetPresent && count!=3) {
						
						uploadFile();
						
					}
				
				 
				 editremarks.setText("");
				
				rel_take_image.setVisibility(View.GONE);
					rel_view_image.setVisibility(View.VISIBLE);

				

					}
				

			});
			
		 
		
			
		 btn_submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					new Callwebservice().execute();
					
					

				}
			});
		
		 btnCancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					dialog1.cancel();

				}
			});
		 
		 dialog1.show();
		 
	}
	
	/**
	 * Shows stored bill images. Image 1 comes from first_bitmap, which is already loaded; images 2
	 * and 3 are downloaded only when tapped.
	 */
	private void ViewOrderBillAttach() {
		 dialog1 = new Dialog(this);
		 dialog1.setContentView(R.layout.order_bill_image_layout_view);
		String title = "View document";
		int dividerId = dialog1.getContext().getResources()
				.getIdentifier("android:id/titleDivider", null, null);
		View divider = dialog1.findViewById(dividerId);
		divider.setTop(200);
		divider.setBackgroundColor(getResources().getColor(R.color.orange));
		int textViewId = dialog1.getContext().getResources()
				.getIdentifier("android:id/title", null, null);
		final TextView tv = (TextView) dialog1.findViewById(textViewId);
		tv.setTextColor(getResources().getColor(R.color.orange));
		tv.setTextSize(15);
		tv.setText(title);
		
		 final Button btnCancel = (Button) dialog1.findViewById(R.id.btn_cancel);
			 
		 final Button btn_submit = (Button) dialog1.findViewById(R.id.btn_submit);
		 
		 final Button button_image_submit = (Button) dialog1.findViewById(R.id.button_image_submit);


		 final ImageView img_rotate = (ImageView) dialog1.findViewById(R.id.image_rotate);
		 
		 final Animation mRotationAnimation = AnimationUtils.loadAnimation(this, R.anim.spin_clockwise);
		 
		 img_rotate.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {

					img.setRotation(img.getRotation() + 90);
					arg0.startAnimation(mRotationAnimation);

				}
			});
		 
		 rel_image1=(RelativeLayout)dialog1.findViewById(R.id.rel_image1);
		 rel_image2=(RelativeLayout)dialog1.findViewById(R.id.rel_image2);
		 rel_image3=(RelativeLayout)dialog1.findViewById(R.id.rel_image3);
		 
		 
		 
		 text_image1=(TextView)dialog1.findViewById(R.id.text_image1);
		 text_image2=(TextView)dialog1.findViewById(R.id.text_image2);
		 text_image3=(TextView)dialog1.findViewById(R.id.text_image3);
		 
		 
		 rel_take_image=(RelativeLayout)dialog1.findViewById(R.id.rel_take_image);
		 rel_view_image=(RelativeLayout)dialog1.findViewById(R.id.rel_view_image);

		 
		 firstimage=(ImageView)dialog1.findViewById(R.id.image_view1);
		 secondimage=(ImageView)dialog1.findViewById(R.id.image_view2);
		 thirdimage=(ImageView)dialog1.findViewById(R.id.image_view3);
		 img=(ImageView)dialog1.findViewById(R.id.imageView1);
		 
		 
		 if(order_bill_image1!=null)
		 {
			 // Unlike in OrderBillAttach, length()!=0 alone rules out the empty string here.
			 // first_bitmap must be non-null whenever this branch runs.
			 if(order_bill_image1.length()!=0 && !order_bill_image1.equals("null") )
			 {
		
				 firstimage.setImageBitmap(first_bitmap);
				   
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					// PNG is lossless, so the quality value 100 has no effect. The bytes are
					// encoded once, when the dialog is built, not on each tap.
					first_bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
					final byte[] byteArray = stream.toByteArray();
					
					
				   
					firstimage.setOnClickListener(new OnClickListener() {

						
						@Override
						public void onClick(View arg0) {
						 Intent intent = new Intent(UserSalesOrderActivity.this, ViewImage.class);
						 // The full image bytes travel inside the Intent, so a large bitmap can
						 // exceed Android's Binder transaction size limit.
						 intent.putExtra("picture", byteArray);
						 
						 startActivity(intent);

						}
					   });
			 }
		 }
		 
		
		 
		 if(order_bill_image2!=null)
		 {
			 if(order_bill_image2.length()!=0 && !order_bill_image2.equals("null") )
			 {
				 text_image2.setVisibility(View.VISIBLE);
				 text_image2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						
						 // Each tap starts a new download of the same URL.
						 new DownloadImage2().execute(order_bill_image2);

					}
				});

			 }
			 else
			 {
				 text_image2.setVisibility(View.GONE);

			 }
		 }
		 else
		 {
			 text_image2.setVisibility(View.GONE);

		 }
		 
			if(order_bill_image3!=null)
			 {
				 if(order_bill_image3.length()!=0 && !order_bill_image3.equals("null") )
				 {
					
					 text_image3.setVisibility(View.VISIBLE);
					 
						 text_image3.setOnClickListener(new OnClickListener() {
					    		

								@Override
								public void onClick(View arg0) {

									new DownloadImage3().execute(order_bill_image3);
									
								}
							});
						 

				 }
				 else
				 {
					 text_image3.setVisibility(View.GONE);

				 }
			 }
		 else
		 {
			 text_image3.setVisibility(View.GONE);

		 }
		 
	
		 btnCancel.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					
					dialog1.cancel();

				}
			});
		 
		 dialog1.show();
		 
	}

}
