package com.renvonor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExpensesActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener{

	private Bitmap firstbitmap, secondbitmap, thirdbtmap, forthbitmap, fifthbitmap;

	CircularImageView firstimage, secondimage, thirdimage, forthimage, fifthimage;

	CircularImageView firstimage_2, firstimage_3, firstimage_4, firstimage_5, firstimage_6, firstimage_7, firstimage_8, firstimage_9, firstimage_10;

	CircularImageView secondimage_2, secondimage_4, secondimage_5, secondimage_6, secondimage_7, secondimage_8, secondimage_9, secondimage_10;

	Uri imageUri;

	private String image_category_validation;
	private Bitmap bitmap;
	String offline_online_variable;

	private int day, month, year, count_2, count_3, count_4, count_5, count_6, count_7, count_8, count_9, count_10,count;


	private String firstpic, secondpic, thirdpic, forthpic, fifthpic;

	

	int position = 0;

	byte[] data_bitmap;


	ListView list;


	Boolean isInternetPresent = false;

	ConnectionDetector cd;

	


	/**
	 * Decodes the whole image at full size from a read-only descriptor. The descriptor is closed
	 * once decoding is done, because the bitmap no longer needs it. Returns null when the content
	 * cannot be decoded as an image.
	 */
	private Bitmap getBitmapFromUri(Uri uri) throws IOException {
		ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
		Bitmap image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
		parcelFileDescriptor.close();
		return image;
	}


	@Override
	protected Dialog onCreateDialog(int id) {
		// The id is ignored, so every managed dialog is this date picker. It opens on the year,
		// month and day fields, with the month zero-based as Calendar uses it.
		return new DatePickerDialog(this, datePickerListener, this.year, this.month, this.day);
	}

	/**
	 * Returns every day from dateString1 to dateString2, both ends included, as "yyyy-MM-dd"
	 * strings. Equal inputs give one entry, and an end before the start gives an empty list.
	 */
	private static List<String> getDates(String dateString1, String dateString2) {
		ArrayList<String> dates = new ArrayList<String>();
		DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");

		Date date1 = null;
		Date date2 = null;

		try {
			date1 = df1.parse(dateString1);
			date2 = df1.parse(dateString2);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(date1);

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);

		// Calendar.add rolls over month and year ends. A range from the last day of one month to
		// the second day of the next yields three entries.
		while (!cal1.after(cal2)) {
			dates.add(df1.format(cal1.getTime()));
			cal1.add(Calendar.DATE, 1);
		}
		return dates;
	}

	/**
	 * This is only a notice. The OK handler does nothing, so pressing it just dismisses the
	 * dialog.
	 */
	private void showimagealert() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setTitle(Html.fromHtml("<font size='8dp' >Alert</font>"));

		builder.setMessage(Html.fromHtml("<font size='6dp'>You can take only 5 images</font>"));

		builder.setIcon(R.drawable.fail);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		AlertDialog alert = builder.create();
		alert.show();

	}

	@Override
	public void onPositiveClick(int position) {
		// The chosen index is kept in the field and used to look up the option label. Labels that
		// match neither branch do nothing.
		this.position = position;

		String value = Android.code[this.position];

		if ("Select from gallery".equals(value))
		{

			try
			{
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

				// Request code 1 must match the gallery case in onActivityResult.
				startActivityForResult(intent, 1);
			}
			catch (Exception e)
			{
				Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}

		}
		else if ("Capture through camera".equals(value))
		{

			// A MediaStore row is inserted first so the camera app writes the full-size picture to
			// imageUri. The URI is kept in a field because onActivityResult reads it back from
			// there rather than from the result Intent.
			ContentValues values = new ContentValues();
			values.put(MediaStore.Images.Media.TITLE, "activity-image.jpg");
			values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
			imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

			Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intentPicture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

			// Request code 2 must match the camera case in onActivityResult.
			startActivityForResult(intentPicture, 2);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Uri selectedImageUri = null;




		// 1: picked from gallery, 2: captured through camera
		switch (requestCode) {
			case 1:
				if (resultCode == RESULT_OK) {

					Uri originalUri = data.getData();

					String[] proj = { MediaColumns.DATA };
					Cursor cursor = getContentResolver().query(originalUri, proj, null, null, null);
					cursor.moveToFirst();
					cursor.getString(cursor.getColumnIndex(proj[0]));

					cursor.close();

					Bitmap decodeFile = null;
					try {
						decodeFile = getBitmapFromUri(originalUri);
					} catch (IOException e) {
						e.printStackTrace();
					}

					// A null or empty category shows the picture in firstimage. Categories "2" to
					// "10" use firstimage_N, and any other value shows nothing here.
					if(image_category_validation==null || image_category_validation.length() == 0){

						firstimage.setVisibility(View.VISIBLE);
						firstimage.setImageBitmap(decodeFile);
					}else
					{
						if(image_category_validation.equals("2") )
						{
							firstimage_2.setVisibility(View.VISIBLE);
							firstimage_2.setImageBitmap(decodeFile);
						}else if(image_category_validation.equals("3") )
						{
							firstimage_3.setVisibility(View.VISIBLE);
							firstimage_3.setImageBitmap(decodeFile);
						}else if(image_category_validation.equals("4") )
						{
							firstimage_4.setVisibility(View.VISIBLE);
							firstimage_4.setImageBitmap(decodeFile);
						}else if(image_category_validation.equals("5") )
						{
							firstimage_5.setVisibility(View.VISIBLE);
							firstimage_5.setImageBitmap(decodeFile);
						}else if(image_category_validation.equals("6") )
						{
							firstimage_6.setVisibility(View.VISIBLE);
							firstimage_6.setImageBitmap(decodeFile);
						}else if(image_category_validation.equals("7") )
						{
							firstimage_7.setVisibility(View.VISIBLE);
							firstimage_7.setImageBitmap(decodeFile);

						}else if(image_category_validation.equals("8") )
						{
							firstimage_8.setVisibility(View.VISIBLE);
							firstimage_8.setImageBitmap(decodeFile);

						}else if(image_category_validation.equals("9") )
						{
							firstimage_9.setVisibility(View.VISIBLE);
							firstimage_9.setImageBitmap(decodeFile);

						}else if(image_category_validation.equals("10") )
						{
							firstimage_10.setVisibility(View.VISIBLE);
							firstimage_10.setImageBitmap(decodeFile);
						}
					}


					// The upload copy is JPEG at quality 20 and is stored in data_bitmap before
					// uploadFile() is called.
					ByteArrayOutputStream stream = new ByteArrayOutputStream();
					decodeFile.compress(Bitmap.CompressFormat.JPEG, 20, stream);
					data_bitmap = stream.toByteArray();


					// The upload runs only when a connection is reported and
					// offline_online_variable is exactly "true".
					isInternetPresent = cd.isConnectingToInternet();
					// check for Internet status
					if (isInternetPresent
							&& offline_online_variable.equals("true")) {
						// Internet Connection is Present
						uploadFile();
					}


					System.out.println("decodeFile==" + decodeFile);
					System.out.println("countcountcount==" + count);

					// count picks the next free slot of the five default images, from 0 to 4.
					// count still rises past 4, so a sixth image and any later ones fill no slot.
					if(decodeFile != null) {

						if(image_category_validation==null || image_category_validation.length() == 0) {

							if(count==0) {
								System.out.print("count0000");

								firstimage.setVisibility(View.VISIBLE);
								firstimage.setImageBitmap(decodeFile);
								firstbitmap = decodeFile;
							}else if(count==1) {
								System.out.print("count11111");
								secondimage.setVisibility(View.VISIBLE);

								secondimage.setImageBitmap(decodeFile);
								secondbitmap = decodeFile;
							}
							else if(count==2) {
								System.out.print("count222222");

								thirdimage.setVisibility(View.VISIBLE);
								thirdimage.setImageBitmap(decodeFile);
								thirdbtmap = decodeFile;
								System.out.println("thirdpic=="+thirdpic);
							}else if(count==3) {

								forthimage.setVisibility(View.VISIBLE);
								forthimage.setImageBitmap(decodeFile);
								forthbitmap = decodeFile;
							}else if(count==4) {

								fifthimage.setVisibility(View.VISIBLE);
								fifthimage.setImageBitmap(decodeFile);
								fifthbitmap = decodeFile;

							}
							count++;

						}else {
							// Each category from "2" to "10" has two slots, chosen by its own
							// count_N. Only the first two pictures of a category are shown.
							if(image_category_validation.equals("2") ) {
								if(count_2==0) {
									System.out.print("count0000");
									firstimage_2.setVisibility(View.VISIBLE);
									firstimage_2.setImageBitmap(decodeFile);

								}else if(count_2==1) {
									System.out.print("count11111");
									secondimage_2.setVisibility(View.VISIBLE);
									secondimage_2.setImageBitmap(decodeFile);
								}
								count_2++;
							}else if(image_category_validation.equals("3") ) {
								if(count_3==0) {
									System.out.print("count0000");
									firstimage_3.setVisibility(View.VISIBLE);
									firstimage_3.setImageBitmap(decodeFile);

								}else if(count_2==1) {
									System.out.print("count11111");
									secondimage_2.setVisibility(View.VISIBLE);
									secondimage_2.setImageBitmap(decodeFile);
								}
								count_3++;
							}else if(image_category_validation.equals("4") ) {
								if(count_4==0) {
									System.out.print("count0000");
									firstimage_4.setVisibility(View.VISIBLE);
									firstimage_4.setImageBitmap(decodeFile);

								}else if(count_4==1) {
									System.out.print("count11111");
									secondimage_4.setVisibility(View.VISIBLE);
									secondimage_4.setImageBitmap(decodeFile);
								}
								count_4++;
							}else if(image_category_validation.equals("5") ) {
								if(count_5==0) {
									System.out.print("count0000");
									firstimage_5.setVisibility(View.VISIBLE);
									firstimage_5.setImageBitmap(decodeFile);

								}else if(count_5==1) {
									System.out.print("count11111");
									secondimage_5.setVisibility(View.VISIBLE);
									secondimage_5.setImageBitmap(decodeFile);
								}
								count_5++;

							}else if(image_category_validation.equals("6") ) {
								if(count_6==0) {
									System.out.print("count0000");
									firstimage_6.setVisibility(View.VISIBLE);
									firstimage_6.setImageBitmap(decodeFile);

								}else if(count_6==1) {
									System.out.print("count11111");
									secondimage_6.setVisibility(View.VISIBLE);
									secondimage_6.setImageBitmap(decodeFile);
								}
								count_6++;

							}else if(image_category_validation.equals("7") ) {
								if(count_7==0) {
									System.out.print("count0000");
									firstimage_7.setVisibility(View.VISIBLE);
									firstimage_7.setImageBitmap(decodeFile);

								}else if(count_7==1) {
									System.out.print("count11111");
									secondimage_7.setVisibility(View.VISIBLE);
									secondimage_7.setImageBitmap(decodeFile);
								}
								count_7++;

							}else if(image_category_validation.equals("8") ) {
								if(count_8==0) {
									System.out.print("count0000");
									firstimage_8.setVisibility(View.VISIBLE);
									firstimage_8.setImageBitmap(decodeFile);

								}else if(count_8==1) {
									System.out.print("count11111");
									secondimage_8.setVisibility(View.VISIBLE);
									secondimage_8.setImageBitmap(decodeFile);
								}
								count_8++;

							}else if(image_category_validation.equals("9") ) {
								if(count_9==0) {
									System.out.print("count0000");
									firstimage_9.setVisibility(View.VISIBLE);
									firstimage_9.setImageBitmap(decodeFile);

								}else if(count_9==1) {
									System.out.print("count11111");
									secondimage_9.setVisibility(View.VISIBLE);
									secondimage_9.setImageBitmap(decodeFile);
								}
								count_9++;

							}else if(image_category_validation.equals("10") ) {
								if(count_10==0) {
									System.out.print("count0000");
									firstimage_10.setVisibility(View.VISIBLE);
									firstimage_10.setImageBitmap(decodeFile);

								}else if(count_10==1) {
									System.out.print("count11111");
									secondimage_10.setVisibility(View.VISIBLE);
									secondimage_10.setImageBitmap(decodeFile);
								}


								count_10++;

							}

						}


					}



					// Picture names that were never set become "NA", so they are not null after
					// the first gallery result.
					if(firstpic==null){
						firstpic="NA";
					}
					if(secondpic==null){
						secondpic="NA";
					}
					if(thirdpic==null){
						thirdpic="NA";
					}
					if(forthpic==null){
						forthpic="NA";
					}
					if(fifthpic==null){
						fifthpic="NA";
					}

				}
				break;

			case 2:
				if (resultCode == RESULT_OK) {
					// Only a successful capture sets selectedImageUri. Cancelled and other results
					// just show the toast and skip the decoding below.
					selectedImageUri = imageUri;

				} else if (resultCode == RESULT_CANCELED) {
					Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT)
							.show();
				} else {
					Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT)
							.show();
				}



				break;

		}

		// selectedImageUri is only set by a successful camera result, so gallery results never
		// reach this block.
		try {
			String filemanagerstring = null;

			if (selectedImageUri != null) {
				filemanagerstring = selectedImageUri.getPath();
				System.out.print("filemanagerstring===" + filemanagerstring);

				// The MediaStore file path is preferred. The raw URI path is used only when the
				// query gives no path.
				String selectedImagePath = getPath(selectedImageUri);

				System.out.print("selectedImagePath===" + selectedImagePath);

				String filePath = null;

				if (selectedImagePath != null) {
					filePath =selectedImagePath;
				} else if (filemanagerstring != null) {
					filePath = filemanagerstring;
				} else {
					Toast.makeText(getApplicationContext(), "Unknown path",
							Toast.LENGTH_LONG).show();
					Log.e("Bitmap", "Unknown path");
				}

				System.out.println("filePath22===" + filePath);
				System.out.println("filemanagerstring===" + filemanagerstring);
				if (filePath != null) {
					decodeFile(filePath);
				} else {
					bitmap = null;
				}
			}
		} catch (Exception e) {

			// Any exception above falls back to loading the captured image straight from imageUri
			// and passing it to decodeFileWithBitmap. A failure there only shows "Failed!".
			try {
				Bitmap bp = MediaStore.Images.Media.getBitmap(getContentResolver(),
						imageUri);
				decodeFileWithBitmap(bp);
			} catch (IOException e1) {
				e.printStackTrace();
				Toast.makeText(ExpensesActivity.this, "Failed!", Toast.LENGTH_SHORT)
						.show();
			}
			Log.e(e.getClass().getName(), e.getMessage(), e);
		}

	}

	/**
	 * managedQuery is deprecated, hence the suppression. The cursor is managed by the activity, so
	 * it is not closed here.
	 */
	@SuppressWarnings("deprecation")
	public String getPath(Uri uri) {

		String[] projection = { MediaColumns.DATA };
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		if (cursor != null) {
			// This throws IllegalArgumentException when the provider has no DATA column. In
			// onActivityResult that exception sends control to the fallback in the catch block.
			int column_index = cursor
					.getColumnIndexOrThrow(MediaColumns.DATA);

			cursor.moveToFirst();

			return cursor.getString(column_index);
		}
		// A null cursor means the provider could not be queried, and the caller then falls back to
		// the URI path.
		return null;
	}

	/**
	 * Works like the gallery branch of onActivityResult, but for a bitmap already in memory. It
	 * saves, uploads and shows it, then defaults the picture names to "NA".
	 */
	public void decodeFileWithBitmap(Bitmap decodeFile) {

		// dest takes its width and height from the given bitmap and uses ARGB_8888.
		Bitmap dest = Bitmap.createBitmap(decodeFile.getWidth(),
				decodeFile.getHeight(), Bitmap.Config.ARGB_8888);

		FileOutputStream out = null;
		try {
			// A quality-100 JPEG goes to a fixed external-storage file, overwriting it each time.
			// If the file cannot be opened, only a message is printed and the steps below still
			// run.
			out = new FileOutputStream(Environment.getExternalStorageDirectory()+"/timestamped");
			dest.compress(Bitmap.CompressFormat.JPEG, 100, out);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.out.println("FileNotFoundException");
		}

		System.out.println("dest==" + dest);

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// The upload copy uses quality 20, the same as the gallery path, and replaces any earlier
		// data_bitmap.
		dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);
		data_bitmap = stream.toByteArray();

		isInternetPresent = cd.isConnectingToInternet();
		// check for Internet status
		if (isInternetPresent
				&& offline_online_variable.equals("true")) {
			// Internet Connection is Present
			uploadFile();
		}

		System.out.println("decodeFileWithBitmap==");
		if(dest != null) {

			if(image_category_validation==null || image_category_validation.length() == 0) {

				// This uses the same slot rule as the gallery path: count 0 to 4 picks one of the
				// five default images, and count rises on every call.
				if(count==0) {
					firstimage.setVisibility(View.VISIBLE);
					firstimage.setImageBitmap(dest);
					firstbitmap = dest;
					System.out.println("firstpic=="+firstpic);
				}else if(count==1) {
					secondimage.setVisibility(View.VISIBLE);
					secondimage.setImageBitmap(dest);
					secondbitmap = dest;
					System.out.println("secondpic=="+secondpic);
				}
				else if(count==2) {
					thirdimage.setVisibility(View.VISIBLE);
					thirdimage.setImageBitmap(dest);
					thirdbtmap = dest;
					System.out.println("thirdpic=="+thirdpic);
				}else if(count==3) {

					forthimage.setVisibility(View.VISIBLE);
					forthimage.setImageBitmap(dest);
					forthbitmap = dest;
				}else if(count==4) {

					fifthimage.setVisibility(View.VISIBLE);
					fifthimage.setImageBitmap(dest);
					fifthbitmap = dest;
				}
				count++;

			}else {

				if(image_category_validation.equals("2") ) {
					if(count_2==0) {
						System.out.print("count0000");
						firstimage_2.setVisibility(View.VISIBLE);
						firstimage_2.setImageBitmap(dest);

					}else if(count_2==1) {
						System.out.print("count11111");
						secondimage_2.setVisibility(View.VISIBLE);
						secondimage_2.setImageBitmap(dest);
					}
					count_2++;
				}else if(image_category_validation.equals("3") ) {
					if(count_3==0) {
						System.out.print("count0000");
						firstimage_3.setVisibility(View.VISIBLE);
						firstimage_3.setImageBitmap(dest);

					}else if(count_2==1) {
						System.out.print("count11111");
						secondimage_2.setVisibility(View.VISIBLE);
						secondimage_2.setImageBitmap(dest);
					}
					count_3++;
				}else if(image_category_validation.equals("4") ) {
					if(count_4==0) {
						System.out.print("count0000");
						firstimage_4.setVisibility(View.VISIBLE);
						firstimage_4.setImageBitmap(dest);

					}else if(count_4==1) {
						System.out.print("count11111");
						secondimage_4.setVisibility(View.VISIBLE);
						secondimage_4.setImageBitmap(dest);
					}
					count_4++;
				}else if(image_category_validation.equals("5") ) {
					if(count_5==0) {
						System.out.print("count0000");
						firstimage_5.setVisibility(View.VISIBLE);
						firstimage_5.setImageBitmap(dest);

					}else if(count_5==1) {
						System.out.print("count11111");
						secondimage_5.setVisibility(View.VISIBLE);
						secondimage_5.setImageBitmap(dest);
					}
					count_5++;

				}else if(image_category_validation.equals("6") ) {
					if(count_6==0) {
						System.out.print("count0000");
						firstimage_6.setVisibility(View.VISIBLE);
						firstimage_6.setImageBitmap(dest);

					}else if(count_6==1) {
						System.out.print("count11111");
						secondimage_6.setVisibility(View.VISIBLE);
						secondimage_6.setImageBitmap(dest);
					}
					count_6++;

				}else if(image_category_validation.equals("7") ) {
					if(count_7==0) {
						System.out.print("count0000");
						firstimage_7.setVisibility(View.VISIBLE);
						firstimage_7.setImageBitmap(dest);

					}else if(count_7==1) {
						System.out.print("count11111");
						secondimage_7.setVisibility(View.VISIBLE);
						secondimage_7.setImageBitmap(dest);
					}
					count_7++;

				}else if(image_category_validation.equals("8") ) {
					if(count_8==0) {
						System.out.print("count0000");
						firstimage_8.setVisibility(View.VISIBLE);
						firstimage_8.setImageBitmap(dest);

					}else if(count_8==1) {
						System.out.print("count11111");
						secondimage_8.setVisibility(View.VISIBLE);
						secondimage_8.setImageBitmap(dest);
					}
					count_8++;

				}else if(image_category_validation.equals("9") ) {
					if(count_9==0) {
						System.out.print("count0000");
						firstimage_9.setVisibility(View.VISIBLE);
						firstimage_9.setImageBitmap(dest);

					}else if(count_9==1) {
						System.out.print("count11111");
						secondimage_9.setVisibility(View.VISIBLE);
						secondimage_9.setImageBitmap(dest);
					}
					count_9++;

				}else if(image_category_validation.equals("10") ) {
					if(count_10==0) {
						System.out.print("count0000");
						firstimage_10.setVisibility(View.VISIBLE);
						firstimage_10.setImageBitmap(dest);

					}else if(count_10==1) {
						System.out.print("count11111");
						secondimage_10.setVisibility(View.VISIBLE);
						secondimage_10.setImageBitmap(dest);
					}


					count_10++;

				}

			}


		}

		if(firstpic==null){
			firstpic="NA";
		}
		if(secondpic==null){
			secondpic="NA";
		}
		if(thirdpic==null){
			thirdpic="NA";
		}
		if(forthpic==null){
			forthpic="NA";
		}
		if(fifthpic==null){
			fifthpic="NA";
		}

	}




}
