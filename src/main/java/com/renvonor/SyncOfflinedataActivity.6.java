package com.renvonor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pushes images saved offline (payment, form and expense) to Firebase Storage, and decides whether
 * the user may leave this screen based on which mandatory syncs have run.
 */
public class SyncOfflinedataActivity extends Activity {
    private static String kdistributor, kretailor, ksubretailor;
    DatabaseHandler dbHandler = new DatabaseHandler(this);
    private static String khostname, kusername;
    private static int id;
    String category_sync_val = "false";
    private String form_mandatory_after_checkin;
    String sync_data_mandatory_settings;

    private String arraycheque_pic_path, expense_date, expense_amount, expense_category_id, expense_remarks, expense_name;
    byte[] data_bitmap;
    String downloadUrl;
    String image_name_value;
    private boolean check_distributor_status, check_retailer_status, check_product_category_status,
            check_product_status, check_product_propertis, check_expense_category_status, check_contact_due_amount,
            check_form_status, check_beat_status, check_mjp_status, check_states_status, check_city_status;
    String image_all_value, image_rec, image_cap, image_mob, image_mad;

    //PaymentsImage - upload
    private void uploadPaymnet() {
        // Decodes the base64 in arraycheque_pic_path, recompresses it as JPEG and uploads it.
        // postimage runs only once the download URL is known.
        try {
            String encodedImage = arraycheque_pic_path;

            System.out.println("genral_image" + arraycheque_pic_path);

            // Any decoding failure in this block is swallowed, and the upload below still runs
            // with whatever data_bitmap currently holds.
            byte[] encodeByte = Base64.decode(encodedImage, Base64.DEFAULT);

            System.out.println("encodeByte" + encodeByte);
            // decodeByteArray returns null for bytes that are not an image, so compress then
            // throws and lands in the catch.
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);

            System.out.println();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality 40 keeps uploads small. Any source format (PNG included) is stored as JPEG.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
            data_bitmap = baos.toByteArray();
            System.out.println("data_bitmap" + data_bitmap);
        } catch (Exception e) {
        }

        Calendar cal = Calendar.getInstance();
        // The month folder is the long month name in the device's default locale, so the path
        // depends on device language, e.g. GPS-Location/<host>/<year>/March/<user>/General/Image.
        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
                Locale.getDefault());
        int mCurrentYear = cal.get(Calendar.YEAR);
        // No UUID is appended here, unlike the form and expense paths, so every payment image for
        // one user in one month goes to the same object name.
        String file_path = "GPS-Location/" + khostname + "/" + mCurrentYear
                + "/" + month + "/" + kusername + "/General/Image";
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setTitle("Uploading Payment Image");
        pd.show();
        FirebaseStorage storage = FirebaseStorage.getInstance();
        final StorageReference storageReference = storage.getReferenceFromUrl("gs://storage-bucket.example").child(file_path);
        storageReference.putBytes(data_bitmap).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                // The download URL exists only after the upload has finished, so this lookup is
                // nested in the success callback.
                storageReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        downloadUrl = uri.toString();
                        System.out.println("Storedpathis======" + downloadUrl);

                        System.out.print("downloadUrl==" + downloadUrl);
                        Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                        pd.dismiss();
                        new postimage().execute();
                    }
                });
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception exception) {
                pd.dismiss();
                Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                System.out.print("exception==" + exception.getMessage());
            }
        }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
            @Override
            public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                // Bytes sent as a percentage, e.g. 50,000 of 200,000 gives 25.0, shown as
                // "Uploaded 25%...".
                double progress = taskSnapshot.getBytesTransferred() * 100.0 / taskSnapshot.getTotalByteCount();
                pd.setMessage("Uploaded " + ((int) progress) + "%...");

            }
        });
    }

    //Form - upload
    private void uploadFormFile() {
        // Generated once per call, not per image, so every image of every form in this pass gets
        // the same object path.
        String image_uuid = UUID.randomUUID().toString();
        ArrayList<FormDeatailsSubmit> localsub = dbHandler.Get_Form_Submit();
        for (int i = 0; i < localsub.size(); i++) {
            // id is a static field, so after the loop it holds the id of the last form row.
            id = localsub.get(i).getId();
            String form_submit_recid = localsub.get(i).getForm_submit_recid();
            String form_submit_name = localsub.get(i).getForm_submit_name();
            String form_submit_lat = localsub.get(i).getForm_submit_lat();
            String form_submit_longe = localsub.get(i).getForms_submit_longe();
            String form_submit_filed_value = localsub.get(i).getForm_submit_filed_value();
            String form_image_value = localsub.get(i).getForm_image_value();

            System.out.println("field_value===" + form_submit_filed_value);
            System.out.println("form_image_value===" + form_image_value);

            // Entries are separated by "@@" and fields by "@", six fields each:
            // rec@cap@mob@mad@label@<base64>. Splitting on "@@" first works because base64 never
            // contains "@". Fewer than six fields throws ArrayIndexOutOfBoundsException, and this
            // method has no catch.
            String[] parts_image = form_image_value.split("@@");

            // Reset for each form. The success callbacks below append to it later, on the main
            // thread.
            image_all_value = "";
            for (int j = 0; j < parts_image.length; j++) {

                String[] parts_image_value = parts_image[j].split("@");
                image_rec = parts_image_value[0];
                image_cap = parts_image_value[1];
                image_mob = parts_image_value[2];
                image_mad = parts_image_value[3];
                String label_control = parts_image_value[4];
                image_name_value = parts_image_value[5];
                System.out.println("form_image===" + image_name_value);
                System.out.println("capcap===" + image_cap);
                byte[] encodeByte = Base64.decode(image_name_value, Base64.DEFAULT);
                System.out.println("encodeByte" + encodeByte);
                Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
                System.out.println();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                data_bitmap = baos.toByteArray();

                System.out.println("uploadFormFile");
                Calendar cal = Calendar.getInstance();
                String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
                        Locale.getDefault());
                int mCurrentYear = cal.get(Calendar.YEAR);
                String file_path = "GPS-Location/" + khostname + "/" + mCurrentYear
                        + "/" + month + "/" + kusername + "/Form/Image/" + image_uuid;
                System.out.println("progressDialog");
                FirebaseStorage storage = FirebaseStorage.getInstance();
                System.out.println("storage===" + storage);
                final StorageReference storageReference = storage.getReferenceFromUrl("gs://storage-bucket.example").child(file_path);
                UploadTask uploadTask = storageReference.putBytes(data_bitmap);
                System.out.println("uploadTask" + uploadTask);
                uploadTask.addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                        storageReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                downloadUrl = uri.toString();
                                System.out.println("Storedpathis======" + downloadUrl);

                                // Appends one entry in the same @-separated layout that was split
                                // above, with the label field set to "image".
                                image_all_value = image_all_value + image_rec + "@" + image_cap + "@" + image_mob + "@" + image_mad + "@" + "image" + "@" + image_name_value + "@@";
                                System.out.print("downloadUrl==" + downloadUrl);
                                System.out.print("image_all_value=" + image_all_value);
                                Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                            }
                        });

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                        System.out.print("exception==" + exception.getMessage());
                    }
                }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                    @Override
                    public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                        // The form path shows no dialog; progress is only logged.
                        double progress = taskSnapshot.getBytesTransferred() * 100.0 / taskSnapshot.getTotalByteCount();
                        System.out.print("progress==" + progress);
                    }
                });
            }

        }

    }

    //Expenes - upload
    private void uploadExpenseFile() {
        try {
            // Each expense row either uploads its image and then runs expensesdetails, or runs it
            // at once when there is no image. So expensesdetails runs once per row.
            ArrayList<Expenesitem> localvalues = dbHandler.Get_Expense();
            if(localvalues.size()>0){
                for (int i = 0; i < localvalues.size(); i++) {
                    // These fields are shared by every row and are overwritten on each pass.
                    id = localvalues.get(i).getId();
                    expense_date = localvalues.get(i).getExpense_date();
                    expense_amount = localvalues.get(i).getExpense_amount();
                    expense_name = localvalues.get(i).getCategory_name();
                    expense_category_id = localvalues.get(i).getExpense_category_submit_id();
                    expense_remarks = localvalues.get(i).getExpense_remarks();
                    String genral_image = localvalues.get(i).getExpense_image();
                    // A null image skips the upload entirely. The else-if below is simply the
                    // complement of this test.
                    if (genral_image != null) {
                        System.out.println("genral_image" + genral_image);

                        byte[] encodeByte = Base64.decode(genral_image, Base64.DEFAULT);

                        System.out.println("encodeByte" + encodeByte);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);

                        System.out.println();

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                        data_bitmap = baos.toByteArray();
                        System.out.println("data_bitmap" + data_bitmap);

                        String image_uuid = UUID.randomUUID().toString();
                        Calendar cal = Calendar.getInstance();
                        String month = cal.getDisplayName(Calendar.MONTH, Calendar.LONG,
                                Locale.getDefault());
                        int mCurrentYear = cal.get(Calendar.YEAR);
                        String file_path = "GPS-Location/" + khostname + "/" + mCurrentYear
                                + "/" + month + "/" + kusername + "/General/Image/" + image_uuid;
                        // One dialog is opened per row that has an image, and it is closed by
                        // either the success or the failure listener.
                        final ProgressDialog pd = new ProgressDialog(this);
                        pd.setTitle("Uploading Expense Image");
                        pd.show();
                        FirebaseStorage storage = FirebaseStorage.getInstance();
                        final StorageReference storageReference = storage.getReferenceFromUrl("gs://storage-bucket.example").child(file_path);
                        storageReference.putBytes(data_bitmap).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                            @Override
                            public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                                storageReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                    @Override
                                    public void onSuccess(Uri uri) {
                                        downloadUrl = uri.toString();
                                        System.out.println("Storedpathis======" + downloadUrl);

                                        System.out.print("downloadUrl==" + downloadUrl);
                                        Toast.makeText(getApplicationContext(), "File Uploaded ", Toast.LENGTH_LONG).show();
                                        pd.dismiss();
                                        // Started only after the download URL is known, so the
                                        // expense record is sent after its image is stored.
                                        new expensesdetails().execute();
                                    }
                                });

                            }
                        }).addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                pd.dismiss();
                                Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                                System.out.print("exception==" + exception.getMessage());
                            }
                        }).addOnProgressListener(new OnProgressListener<UploadTask.TaskSnapshot>() {
                            @Override
                            public void onProgress(UploadTask.TaskSnapshot taskSnapshot) {
                                double progress = taskSnapshot.getBytesTransferred() * 100.0 / taskSnapshot.getTotalByteCount();
                                pd.setMessage("Uploaded " + ((int) progress) + "%...");

                            }
                        });
                    } else if (genral_image == null) {
                        System.out.print("elseelseelse");
                        new expensesdetails().execute();
                    }

                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back only navigates when every mandatory check passes. Otherwise the user stays here and
        // sees the toast from the failing check.
        if (CallSyncDataMandatory()) {
            Intent i = new Intent(this, MainActivity.class);
            // Clearing the task makes MainActivity the only activity, so back cannot return to
            // this screen.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }

    /**
     * Returns true only when important settings have synced ("true"), any mandatory form has been
     * filled, and every setting equal to "1" has its matching check flag set. The checks stop at
     * the first failure and show only that toast.
     */
    public boolean CallSyncDataMandatory() {
        if (category_sync_val != null && category_sync_val.equals("true")) {
            // "NA", "", "null" and null all mean no form is mandatory after check-in; only a real
            // value requires at least one stored form name.
            if (form_mandatory_after_checkin != null && form_mandatory_after_checkin.length() != 0 && !form_mandatory_after_checkin.equals("NA") && !form_mandatory_after_checkin.equals("") && !form_mandatory_after_checkin.equals("null")) {
                if (dbHandler.Get_Form_name().size() <= 0) {
                    Toast.makeText(this, "Please tap on form it is mandatory.", Toast.LENGTH_LONG).show();
                    return false;
                }
            }
            System.out.println("sync_data_mandatory_settings==" + sync_data_mandatory_settings);
            // With no settings JSON, none of the per-item checks apply.
            if (sync_data_mandatory_settings != null && sync_data_mandatory_settings.length() != 0) {
                try {
                    JSONObject object = new JSONObject(sync_data_mandatory_settings);
                    // getString throws JSONException when a key is absent, so if any one of these
                    // thirteen keys is missing, the catch below skips every check and the method
                    // returns true.
                    String sync_distributor = object.getString("sync_distributor");
                    String sync_retailer = object.getString("sync_retailer");
                    String sync_sub_retailer = object.getString("sync_sub_retailer");
                    String sync_product_categories = object.getString("sync_product_categories");
                    String sync_products = object.getString("sync_products");
                    String sync_products_properties = object.getString("sync_products_properties");
                    String sync_expense_categories = object.getString("sync_expense_categories");
                    String sync_contact_due_amount = object.getString("sync_contact_due_amount");
                    String sync_forms = object.getString("sync_forms");
                    String sync_route = object.getString("sync_route");
                    String sync_mjp = object.getString("sync_mjp");
                    String sync_states = object.getString("sync_states");
                    String sync_city = object.getString("sync_city");

                    // An else-if chain: only the first unmet requirement is reported, in this
                    // fixed order.
                    if (sync_distributor != null && sync_distributor.equals("1") && !check_distributor_status) {
                        Toast.makeText(this, "Please tap on " + kdistributor + " it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_retailer != null && sync_retailer.equals("1") && !check_retailer_status) {
                        Toast.makeText(this, "Please tap on " + kretailor + " it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_sub_retailer != null && sync_sub_retailer.equals("1") && !check_retailer_status) {
                        Toast.makeText(this, "Please tap on " + ksubretailor + " it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_product_categories != null && sync_product_categories.equals("1") && !check_product_category_status) {
                        Toast.makeText(this, "Please tap on product categories. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_products != null && sync_products.equals("1") && !check_product_status) {
                        Toast.makeText(this, "Please tap on product. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_products_properties != null && sync_products_properties.equals("1") && !check_product_propertis) {
                        Toast.makeText(this, "Please tap on product properties. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_expense_categories != null && sync_expense_categories.equals("1") && !check_expense_category_status) {
                        Toast.makeText(this, "Please tap on expense category. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_contact_due_amount != null && sync_contact_due_amount.equals("1") && !check_contact_due_amount) {
                        Toast.makeText(this, "Please tap on contacts due amount. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_forms != null && sync_forms.equals("1") && !check_form_status) {
                        Toast.makeText(this, "Please tap on form. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_route != null && sync_route.equals("1") && !check_beat_status) {
                        Toast.makeText(this, "Please tap on route. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_mjp != null && sync_mjp.equals("1") && !check_mjp_status) {
                        Toast.makeText(this, "Please tap on monthly journey plan. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_states != null && sync_states.equals("1") && !check_states_status) {
                        Toast.makeText(this, "Please tap on state. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    } else if (sync_city != null && sync_city.equals("1") && !check_city_status) {
                        Toast.makeText(this, "Please tap on city. it is mandatory.", Toast.LENGTH_LONG).show();
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return true;
        } else {
            // Anything but the exact string "true" in category_sync_val, including null, blocks
            // leaving.
            Toast.makeText(this, "Please tap on important settings.", Toast.LENGTH_LONG).show();
            return false;
        }
    }

}
