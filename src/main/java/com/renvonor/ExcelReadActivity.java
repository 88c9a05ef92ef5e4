package com.renvonor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Screen with one button: a click opens a fixed file under external storage, then starts a
 * document picker. The picked file comes back in onActivityResult.
 */
public class ExcelReadActivity extends AppCompatActivity {
    // Constants
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 123;
    Button btnReadExcel;
    ProgressDialog dialog;

    public static final int cellCount = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.excel_sheet_read_layout);
        btnReadExcel=(Button)findViewById(R.id.btnReadExcel);
        btnReadExcel.setOnClickListener(v -> {

            File file = new File(Environment.getExternalStorageDirectory(), "Product Variant sample.xls");
            System.out.println("filefile===="+file);

            readExcelFile(file);

            String filepath=file.getAbsolutePath();
            System.out.println("filepath===="+filepath);

            // The picker starts only after readExcelFile has returned, because that read runs
            // synchronously inside the click handler. The chosen file arrives later in
            // onActivityResult.
            pickExcelFile();
        });
    }


    // Handle permission request result; the result is read but not acted upon
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Android can deliver an empty grantResults array when the request is interrupted, so the
        // length is checked before index 0 is read.
        if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    // Prints the path forms of a few sample files
    public void mainfile() throws IOException, URISyntaxException {
        //using absolute path in Unix OS
        File file = new File("/Users/jdoe/test.txt");
        printPaths(file);

        //using relative path in Unix OS
        file = new File("test.xsd");
        printPaths(file);

        //using absolute path with a parent directory reference
        file = new File("/Users/jdoe/../jdoe/test.txt");
        printPaths(file);

        //using URI as File location
        URI uri = new URI("file:///Users/jdoe/test.txt");
        file = new File(uri);
        printPaths(file);
    }
    /**
     * getCanonicalPath resolves ".." segments and can throw IOException, which is why this method
     * declares it. getPath keeps the text as given. With no symlinks involved, "/a/../a/f" prints
     * as "/a/f" for the canonical path but stays unchanged as Path.
     */
    private static void printPaths(File file) throws IOException {
        System.out.println("Absolute Path: "+file.getAbsolutePath());
        System.out.println("Canonical Path: "+file.getCanonicalPath());
        System.out.println("Path: "+file.getPath());
    }

    // Opens a chooser for a file of any type
    private void selectfile(){
        Intent intent=new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(Intent.createChooser(intent, "Select File"), 102);
    }

    // Method to pick Excel file
    private void pickExcelFile() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/vnd.ms-excel");
        startActivityForResult(intent, 102);
    }

    // Handle file selection result
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers pass request code 102. A cancelled pick returns a result code other than
        // RESULT_OK and falls through without any action.
        if (requestCode == 102 && resultCode == RESULT_OK) {

            String filepath=data.getData().getPath();
            System.out.println("filepath===="+filepath);
            readExcelFileString(filepath);


            Uri fileuri=data.getData();
            System.out.println("fileurifileuri===="+fileuri);
            String fileName_selected=getFileName(fileuri);
            System.out.println("Nameoffile_selected===="+fileName_selected);

            String a=fileuri.getPath();
            System.out.println("FilePathFromUri===="+a);

            if (a != null) {
                // Use the file path
                Log.d("FilePathFromUri", "File Path: " + a);

            } else {
                // File path not found
                Log.e("FilePathFromUri", "File path not found for the given Uri");
            }

            // The test looks only at the end of the file's display name and is case-sensitive. A name
            // ending in ".XLS" gets the toast instead of reaching readfile.
            if (!fileName_selected.endsWith(".xlsx") && !fileName_selected.endsWith(".xls")) {
                Toast.makeText(this, "Please Select an Excel file to upload", Toast.LENGTH_LONG).show();
            } else {
                readfile(data.getData());
            }
        }
    }


    /**
     * Returns the DISPLAY_NAME column from the first row the content resolver reports for the URI.
     */
    private String getFileName(Uri uri) {
        String name = "";
        Cursor cursor = getApplicationContext().getContentResolver().query(uri, null, null, null, null);
        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
        cursor.moveToFirst();
        name = cursor.getString(nameIndex);
        cursor.close();
        return name;
    }


    // Opens and closes the given file to check that it can be read
    public static void readExcelFile(File filePath) {
            try {

                System.out.println("readExcelFile==="+filePath);

               File file1 = new File("/storage/emulated/0/product_variant_sample.xls");

                // A missing or unreadable file surfaces here as an IOException. It is logged in
                // the catch, and the method returns without rethrowing.
                FileInputStream inputStream = new FileInputStream(filePath);
                System.out.println("FileInputStream==="+inputStream);

                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                Log.d("IOExceptionIOException", "Cell Value: " + e);
            }
        }


    // Prints the given path, then opens and closes a fixed sample file
    public static void readExcelFileString(String filePath) {
        try {


            System.out.println("file_pathfile_path==="+filePath);

           File file2 = new File("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/product_variant_sample.xls");

            System.out.println("file2==="+file2);

            FileInputStream inputStream = new FileInputStream(file2);
            System.out.println("FileInputStream==="+inputStream);

            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("IOExceptionIOException", "Cell Value: " + e);
        }
    }


    // Shows a non-dismissable upload progress dialog
    private void readfile(Uri uri) {
        dialog = new ProgressDialog(ExcelReadActivity.this);
        dialog.setMessage("Uploading");
        // Taps outside the dialog leave it open. This call does not stop the back key from
        // cancelling it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
