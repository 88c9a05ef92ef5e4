package com.renvonor;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Screen for tour expense entries. Each expense row can get a thumbnail, and up to three extra
 * images per selected date are kept in the hashmaps.
 */
public class TourExpenseActivity extends AppCompatActivity implements AlertDialogRadio.AlertPositiveListener {
	/**
	 * Keyed by select_expense_date, so each map holds one bitmap per date. A later image for the
	 * same date replaces the earlier one.
	 */
	HashMap<String, Bitmap> hashmap_image_1;
	HashMap<String, Bitmap> hashmap_image_2;
	HashMap<String, Bitmap> hashmap_image_3;
	/**
	 * When null or empty, the image goes to the expense row chosen by expense_camera. Otherwise
	 * "1", "2" or "3" picks a dialog slot and its map.
	 */
	String check_alert_image;
	/**
	 * Category key such as "categoryName1" or "categoryName2_back". Any value not listed in the
	 * routing chains shows nothing on screen.
	 */
	private String expense_camera;
	Boolean isInternetPresent = false;
	private String select_expense_date;
	Uri imageUri;
	private Bitmap bitmap;
	CircularImageView img_expense_3_camera_view;
	CircularImageView img_expense_4_camera_view;
	CircularImageView img_expense_5_camera_view; 

	CircularImageView img_expense_6_camera_view;
	CircularImageView img_expense_7_camera_view;
	CircularImageView img_expense_8_camera_view;
	CircularImageView img_hotel_stay_camera_view;
	ImageView img_hotel_stay_camera;
	ImageView img_travel_camera_go;
	ImageView img_expense_4_camera;
	ImageView img_expense_5_camera; 
	ImageView img_expense_6_camera; 
	ImageView img_expense_7_camera;
	ImageView img_expense_8_camera;
	ImageView img_expense_3_camera;
	// camera 
	CircularImageView img_travel_camera_go_view;
	CircularImageView img_back_fare_camera_view;
	ImageView img_back_fare_camera;
	
	//alert camera
	CircularImageView firstimage,firstimage_2,firstimage_3;
	ConnectionDetector cd ;
	/**
	 * Last image compressed at JPEG quality 20 (on the 0–100 scale). It is overwritten by each new
	 * image, and uploadFile runs only while a connection is detected.
	 */
	byte[] data_bitmap;

	/**
	 * Request 1 carries the chosen image's Uri in the result intent. Request 2 ignores the intent
	 * and reads imageUri, which must be set before that request starts.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		Uri selectedImage = null;
		switch (requestCode) {


			case 1:
				if (resultCode == RESULT_OK) {

					Uri pickedImage = data.getData();
					String[] filePath = {MediaStore.Images.Media.DATA};
					Cursor c = getContentResolver().query(pickedImage, filePath, null, null, null);
					c.moveToFirst();
					int columnIndex = c.getColumnIndex(filePath[0]);
					c.getString(columnIndex);

					c.close();
					Bitmap pickedBitmap;
					try {
						pickedBitmap = getBitmapFromUri(pickedImage);
					} catch (IOException e) {
						e.printStackTrace();
						pickedBitmap = null;
					}

					// A failed decode leaves pickedBitmap null, so nothing is compressed, uploaded
					// or shown.
					if (pickedBitmap != null) {
						ByteArrayOutputStream stream = new ByteArrayOutputStream();
						pickedBitmap.compress(Bitmap.CompressFormat.JPEG, 20, stream);
						data_bitmap = stream.toByteArray();

						// The upload happens before the thumbnail is routed. It runs even when
						// expense_camera matches no row.
						isInternetPresent = cd.isConnectingToInternet();

						if(isInternetPresent){
							uploadFile();
						}
					}

					System.out.println("decodeFile==" + pickedBitmap);
					System.out.println("countcountcount==");
					if (pickedBitmap != null) {
						// The null test must stay first, or length() would throw on a null value.
						if (check_alert_image == null || check_alert_image.length() == 0 || check_alert_image.equals("")) {
							if (expense_camera != null && expense_camera.equals("categoryName1")) {
								System.out.print("count0000");
								img_hotel_stay_camera.setVisibility(View.GONE);
								img_hotel_stay_camera_view.setVisibility(View.VISIBLE);
								img_hotel_stay_camera_view.setImageBitmap(pickedBitmap);
							} else if (expense_camera != null && expense_camera.equals("categoryName2")) {
								System.out.print("count11111");
								img_travel_camera_go.setVisibility(View.GONE);
								img_travel_camera_go_view.setVisibility(View.VISIBLE);
								img_travel_camera_go_view.setImageBitmap(pickedBitmap);
							} else if (expense_camera != null && expense_camera.equals("categoryName2_back")) {
								System.out.print("count11111");
								img_back_fare_camera.setVisibility(View.GONE);
								img_back_fare_camera_view.setVisibility(View.VISIBLE);
								img_back_fare_camera_view.setImageBitmap(pickedBitmap);
							} else if (expense_camera != null && expense_camera.equals("categoryName3")) {
								System.out.print("count222222");
								img_expense_3_camera.setVisibility(View.GONE);
								img_expense_3_camera_view.setVisibility(View.VISIBLE);
								img_expense_3_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("thirdpic==");
							}
							else if (expense_camera != null && expense_camera.equals("categoryName4")) {
								System.out.print("count222222");
								img_expense_4_camera.setVisibility(View.GONE);
								img_expense_4_camera_view.setVisibility(View.VISIBLE);
								img_expense_4_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("categoryName4==");
							}
							else if (expense_camera != null && expense_camera.equals("categoryName5")) {
								System.out.print("count222222");
								img_expense_5_camera.setVisibility(View.GONE);
								img_expense_5_camera_view.setVisibility(View.VISIBLE);
								img_expense_5_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("categoryName5==");
							}
							else if (expense_camera != null && expense_camera.equals("categoryName6")) {
								System.out.print("count222222");
								img_expense_6_camera.setVisibility(View.GONE);
								img_expense_6_camera_view.setVisibility(View.VISIBLE);
								img_expense_6_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("categoryName6==");
							}
							else if (expense_camera != null && expense_camera.equals("categoryName7")) {
								System.out.print("count222222");
								img_expense_7_camera.setVisibility(View.GONE);
								img_expense_7_camera_view.setVisibility(View.VISIBLE);
								img_expense_7_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("categoryName7==");
							}
							else if (expense_camera != null && expense_camera.equals("categoryName8")) {
								System.out.print("count222222");
								img_expense_8_camera.setVisibility(View.GONE);
								img_expense_8_camera_view.setVisibility(View.VISIBLE);
								img_expense_8_camera_view.setImageBitmap(pickedBitmap);
								System.out.println("categoryName8==");
							}
						}
						else{
							// This branch is reached only when check_alert_image is non-empty. A
							// value other than "1" to "3" stores nothing.
							if (check_alert_image.equals("1")) {
								firstimage.setVisibility(View.VISIBLE);
								firstimage.setImageBitmap(pickedBitmap);
								hashmap_image_1.put(select_expense_date, pickedBitmap);
							} else if (check_alert_image.equals("2")) {
								firstimage_2.setVisibility(View.VISIBLE);
								firstimage_2.setImageBitmap(pickedBitmap);
								hashmap_image_2.put(select_expense_date, pickedBitmap);
							} else if (check_alert_image.equals("3")) {
								firstimage_3.setVisibility(View.VISIBLE);
								hashmap_image_3.put(select_expense_date, pickedBitmap);
								firstimage_3.setImageBitmap(pickedBitmap);
							}
						}
					}

				}
				break;

			case 2:
				if (resultCode == RESULT_OK) {
					selectedImage = imageUri;

				} else if (resultCode == RESULT_CANCELED) {
					Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();

				}
				break;

		}

		// Only request 2 sets selectedImage. Request 1 was fully handled in its own case.
		if (selectedImage != null) {
			try {

				String filemanagerstring1 = selectedImage.getPath();
				System.out.print("filemanagerstring===" + filemanagerstring1);
				String selectedImagePath1 = getPath(selectedImage);
				System.out.print("selectedImagePath===" + selectedImagePath1);
				// If the MediaStore path lookup gives null, the raw Uri path is tried instead. If
				// that is also null, bitmap is cleared.
				if (selectedImagePath1 == null) {

					if (filemanagerstring1 != null) {

						selectedImagePath1 = filemanagerstring1;

					} else {
						Toast.makeText(getApplicationContext(),
								"Unknown path", Toast.LENGTH_LONG)
								.show();
						Log.e("Bitmap", "Unknown path");

					}
				}

				System.out.println("filePath22===" + selectedImagePath1);
				System.out.println("filemanagerstring===" + filemanagerstring1);

				if (selectedImagePath1 != null) {

					String filePath1 = selectedImagePath1;

					decodeFile(filePath1);

				} else {
					bitmap = null;
				}

			} catch (Exception e) {

				try {
					decodeFileWithBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImage));
				} catch (IOException e1) {
					e.printStackTrace();
					Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
				}
				Log.e(e.getClass().getName(), e.getMessage(), e);
			}
		}
	}


	/**
	 * Decodes at full size with no sampling. A 4000x3000 image at 4 bytes per pixel takes
	 * 48,000,000 bytes. Returns null when the data cannot be decoded.
	 */
	private Bitmap getBitmapFromUri(Uri uri) throws IOException {
		ParcelFileDescriptor parcelFileDescriptor =
				getContentResolver().openFileDescriptor(uri, "r");
		FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
		Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
		// The descriptor is closed only after decoding, since the bitmap is read through it.
		parcelFileDescriptor.close();
		return image;
	}
	/**
	 * Returns the MediaStore DATA column of the first row, or null when the query yields no
	 * cursor. The cursor comes from managedQuery, so the activity manages its lifecycle and it is
	 * not closed here.
	 */
	public String getPath(Uri uri) {

		String[] projection = {MediaStore.Images.Media.DATA};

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
	 * Compresses a bitmap of bitmap1's dimensions twice: once to a fixed file at quality 100, and
	 * once to data_bitmap at quality 20. It then uploads and routes the result the same way as
	 * request 1.
	 */
	public void decodeFileWithBitmap(Bitmap bitmap1) {

		// ARGB_8888 uses 4 bytes per pixel, so this allocation grows with the source size. A
		// 1000x1000 source needs 4,000,000 bytes.
		Bitmap dest = Bitmap.createBitmap( bitmap1.getWidth(),bitmap1.getHeight(), Bitmap.Config.ARGB_8888);

		try {

			File sd = Environment.getExternalStorageDirectory();
			// Each call writes to the same file name and replaces the previous content.
			String file_man_path = sd + "/timestamped";
			FileOutputStream out = new FileOutputStream(file_man_path);

			dest.compress(Bitmap.CompressFormat.JPEG, 100, out);

		} catch (FileNotFoundException e) {

			e.printStackTrace();
			System.out.println("FileNotFoundException");
		}

		System.out.println("dest==" + dest);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		dest.compress(Bitmap.CompressFormat.JPEG, 20, stream);
		data_bitmap = stream.toByteArray();

		isInternetPresent = cd.isConnectingToInternet();

		if(isInternetPresent){
			uploadFile();
		}


		System.out.println("decodeFileWithBitmap==");
		if (dest != null) {
			if (check_alert_image == null || check_alert_image.length() == 0 || check_alert_image.equals("")) {
				if (expense_camera != null && expense_camera.equals("categoryName1")) {
					System.out.print("count0000");
					img_hotel_stay_camera.setVisibility(View.GONE);
					img_hotel_stay_camera_view.setVisibility(View.VISIBLE);
					img_hotel_stay_camera_view.setImageBitmap(dest);
				} else if (expense_camera != null && expense_camera.equals("categoryName2")) {
					System.out.print("count11111");
					img_travel_camera_go.setVisibility(View.GONE);
					img_travel_camera_go_view.setVisibility(View.VISIBLE);
					img_travel_camera_go_view.setImageBitmap(dest);
				} else if (expense_camera != null && expense_camera.equals("categoryName2_back")) {
					System.out.print("count11111");
					img_back_fare_camera.setVisibility(View.GONE);
					img_back_fare_camera_view.setVisibility(View.VISIBLE);
					img_back_fare_camera_view.setImageBitmap(dest);
				} else if (expense_camera != null && expense_camera.equals("categoryName3")) {
					System.out.print("count222222");
					img_expense_3_camera.setVisibility(View.GONE);
					img_expense_3_camera_view.setVisibility(View.VISIBLE);
					img_expense_3_camera_view.setImageBitmap(dest);
					System.out.println("thirdpic==");
				}
			else if (expense_camera != null && expense_camera.equals("categoryName4")) {
				System.out.print("count222222");
				img_expense_4_camera.setVisibility(View.GONE);
				img_expense_4_camera_view.setVisibility(View.VISIBLE);
				img_expense_4_camera_view.setImageBitmap(dest);
				System.out.println("thirdpic==");
			}
			else if (expense_camera != null && expense_camera.equals("categoryName5")) {
				System.out.print("count222222");
				img_expense_5_camera.setVisibility(View.GONE);
				img_expense_5_camera_view.setVisibility(View.VISIBLE);
				img_expense_5_camera_view.setImageBitmap(dest);
				System.out.println("thirdpic==");
			}
			else if (expense_camera != null && expense_camera.equals("categoryName6")) {
				System.out.print("count222222");
				img_expense_6_camera.setVisibility(View.GONE);
				img_expense_6_camera_view.setVisibility(View.VISIBLE);
				img_expense_6_camera_view.setImageBitmap(dest);
				System.out.println("thirdpic==");
			}
			else if (expense_camera != null && expense_camera.equals("categoryName7")) {
				System.out.print("count222222");
				img_expense_7_camera.setVisibility(View.GONE);
				img_expense_7_camera_view.setVisibility(View.VISIBLE);
				img_expense_7_camera_view.setImageBitmap(dest);
				System.out.println("thirdpic==");
			}
			else if (expense_camera != null && expense_camera.equals("categoryName8")) {
				System.out.print("count222222");
				img_expense_8_camera.setVisibility(View.GONE);
				img_expense_8_camera_view.setVisibility(View.VISIBLE);
				img_expense_8_camera_view.setImageBitmap(dest);
				System.out.println("thirdpic==");
			}
		}
		else{
			// Mirrors the slot routing in onActivityResult. Keep both copies in step when slots or
			// categories change.
			if (check_alert_image.equals("1")) {
				firstimage.setVisibility(View.VISIBLE);
				firstimage.setImageBitmap(dest);
				hashmap_image_1.put(select_expense_date, dest);

			} else if (check_alert_image.equals("2")) {
				firstimage_2.setVisibility(View.VISIBLE);
				firstimage_2.setImageBitmap(dest);
				hashmap_image_2.put(select_expense_date, dest);

			} else if (check_alert_image.equals("3")) {
				firstimage_3.setVisibility(View.VISIBLE);
				firstimage_3.setImageBitmap(dest);
				hashmap_image_3.put(select_expense_date, dest);
			}
		}

	}

	}

}
