package com.renvonor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ParseException;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.core.content.FileProvider;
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
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.json.JSONArray;

/**
 * The JSONArray fields are parallel lists of orders: index i in each one describes the same order.
 */
public class UserSalesOrderActivity extends Activity {
    JSONArray ordernumbers,dealer_name,orderdates,ordertimes,order_status,order_amount;
    private String FolderName;
    String t_amount_s = "";
    String[] productcode, productquantity, productprice, product;
    private String employee_id, username, mobile_number, company_name, Dates, dest, order_number, order_status_value, company_name_value, order_amount_value;
    Bitmap bitmap;
    List<PreviousOrderitem> rowItems;
    private void createPDF() {

        // Both report builders use this same name, so whichever runs last replaces the other's
        // file. The share and view methods open the file by this name.
        FolderName = "order_report" + Dates + username + ".pdf";
        Document document = new Document();
        DecimalFormat twoDecimal = new DecimalFormat("0.00");
        PdfWriter pdfWriter = null;
        try {
            Font Bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font intro = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font font1 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 0));
            Font font2 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(255, 0, 0));
            Font font3 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 255, 0));
            Font font4 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 255));
            Font small_bold = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 255, 0));

            /************************** Get PDF File *****************************************/
            dest =  getExternalFilesDir(null)+"/";

            File file = new File(dest);
            if (!file.exists()) {
                file.mkdirs();
            }
            File pdffile = new File(dest, FolderName);
            // This creates the file if needed. The stream on the next line truncates it if it
            // already exists.
            pdffile.createNewFile();
            // append=false truncates any earlier report with the same date and user, so no stale
            // pages are left behind.
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(pdffile, false));
            /************************* Add Some details in PDF *****************************/
            document.addAuthor("reportAuthor");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("MySampleCode.com");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);
            document.open();
            // Dates is expected in yyyy-MM-dd form. Anything else leaves the heading without a
            // date.
            String formattedDate = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", Dates);
            Paragraph paragraph2 = new Paragraph("Order Report - " + formattedDate, intro);
            paragraph2.setAlignment(Element.ALIGN_CENTER);
            // To add logo
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect. The bytes are only used to
            // hand the bitmap to iText.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            // convert to itext image
            Image imageWatermark = Image.getInstance(stream.toByteArray());
            // This scales to fit within 150 by 80 points while keeping the logo's aspect ratio.
            imageWatermark.scaleToFit(150, 80);
            imageWatermark.setAlignment(Image.ALIGN_RIGHT);
            document.add(imageWatermark);


            Font font_username = FontFactory.getFont(FontFactory.COURIER, 16, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Paragraph paragraph_username = new Paragraph(username + " [" + employee_id + "]", font_username);
            paragraph_username.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph_username);
            Paragraph paragraph_mobile = new Paragraph(mobile_number, font_username);
            paragraph_mobile.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph_mobile);
            System.out.print("Paragraph");
            Paragraph paragraph_cat = new Paragraph(company_name, intro);
            paragraph_cat.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph_cat);
            document.add(paragraph2);

            float[] columnWidths_table = new float[]{4f, 4f, 4f};
            PdfPTable t = new PdfPTable(columnWidths_table);

            t.setWidthPercentage(100);
            t.setSpacingBefore(5);

            insertCell(t, "Total Order", Element.ALIGN_CENTER, 1, Bold);
            insertCell(t, "Offline", Element.ALIGN_CENTER, 1, Bold);
            insertCell(t, "Online", Element.ALIGN_CENTER, 1, Bold);

            // The first row is repeated at the top of each page if the table breaks across pages.
            t.setHeaderRows(1);

            // The count comes from ordernumbers, but the rows below are driven by dealer_name. The
            // two must match in length for the summary to agree with the table.
            insertCell(t, "" + ordernumbers.length(), Element.ALIGN_CENTER, 1, font1);

            insertCell(t, "-", Element.ALIGN_CENTER, 1, font2);
            insertCell(t, "-", Element.ALIGN_CENTER, 1, font3);
            document.add(t);

            // Widths are relative. Their sum is 9.5, so Order Number gets about 21% of the page
            // width and Order Time about 11%.
            float[] columnWidths = new float[]{2f, 2f, 2f, 1f, 1.5f, 1f};
            PdfPTable table = new PdfPTable(columnWidths);

            table.setWidthPercentage(100);
            table.setSpacingBefore(5);

            insertCell(table, "Order Number", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Dealer Name", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Order Date", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Order Time", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Status", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Order Amount", Element.ALIGN_CENTER, 1, Bold);

            table.setHeaderRows(1);

            double total_amount = 0;
            // All six order arrays are read by the same index, so each must be at least as long as
            // dealer_name. A shorter one makes getString throw, the outer catch ends the report,
            // and the finally block closes what was written so far.
            for (int i = 0; i < dealer_name.length(); ++i) {

                insertCell(table, ordernumbers.getString(i), Element.ALIGN_CENTER, 1, font1);
                insertCell(table, dealer_name.getString(i), Element.ALIGN_CENTER, 1, font1);
                insertCell(table, orderdates.getString(i), Element.ALIGN_CENTER, 1, font1);
                insertCell(table, ordertimes.getString(i), Element.ALIGN_CENTER, 1, font1);
                insertCell(table, order_status.getString(i), Element.ALIGN_CENTER, 1, font1);
                insertCell(table, order_amount.getString(i), Element.ALIGN_CENTER, 1, font1);
                // An amount that is empty or not a number is left out of the total without a
                // message. Its cell above still shows the raw text.
                try {
                    String amount = order_amount.getString(i);
                    if (amount != null && amount.length() != 0) {
                        total_amount += Double.parseDouble(amount);
                        DecimalFormat twoDForm = new DecimalFormat("#.##");
                        // t_amount_s is only set after a successful parse, and it keeps its value
                        // between calls. If no amount parses, the total line shows the previous
                        // value, which starts empty. For example, "12.5" and "3.256" give 15.756,
                        // shown as "15.76", while "10" and "5" show as "15" because "#.##" drops
                        // trailing zeros.
                        t_amount_s = twoDForm.format(total_amount);


                    }
                } catch (Exception e) {

                }




            }

            document.add(table);
            Paragraph paragraph_total = new Paragraph("Total : " + t_amount_s);
            paragraph_total.setAlignment(6);
            paragraph_total.setSpacingBefore(5);
            // This second call replaces the numeric alignment set just above, so the paragraph
            // ends up right-aligned.
            paragraph_total.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(paragraph_total);
            Paragraph paragraph_footer = new Paragraph("created on renvoNor");
            paragraph_footer.setAlignment(6);
            paragraph_footer.setSpacingBefore(5);
            paragraph_footer.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(paragraph_footer);

        } catch (DocumentException de) {

            de.printStackTrace();
            System.out.print("DocumentException");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace");
        } finally {
            // This runs on success and failure alike, so the file is always closed. pdfWriter
            // stays null if the output stream or writer could not be created, hence the check.
            document.close();
            if (pdfWriter != null) {
                pdfWriter.close();
            }
        }
    }

    private void insertCell(PdfPTable table, String text, int align,
                            int colspan, Font font) {
        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you wan to create an empty row
        if (text.trim().equalsIgnoreCase("")) {
            // A blank cell would otherwise collapse to almost no height, so this keeps an empty
            // row visible.
            cell.setMinimumHeight(10f);
        }
        //add the cell to the table
        table.addCell(cell);

    }

    /**
     * The path depends on Dates and username, so the same user and date always map to the same
     * file.
     */
    private File getOutputFile() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMdd_HHmmssSSS", Locale.US);
        File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath().toString()
                + "/RenvonorPdf/order_report" + Dates + username + ".pdf");
        return file;
    }

    private File getOutputFile_with_product() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMdd_HHmmssSSS", Locale.US);
        File file = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath().toString()
                + "/RenvonorPdf/order_report_with_product" + Dates + username + ".pdf");
        return file;
    }

    /**
     * Returns "" when inputDate does not match inputFormat, so the heading then reads "Order
     * Report - " with no date. Locale.ENGLISH keeps month abbreviations such as "Apr" the same on
     * every device.
     */
    public static String formateDateFromstring(String inputFormat, String outputFormat, String inputDate) {

        Date parsed = null;
        String datestring = "";
        SimpleDateFormat sdf_input = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat sdf_output = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        try {
            parsed = sdf_input.parse(inputDate);
            datestring = sdf_output.format(parsed);

        } catch (ParseException e) {

        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return datestring;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.admin_popmenu, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.ic_down:
                View menuItemView = findViewById(R.id.ic_down);
                // The popup is anchored to the toolbar view for the download action, so it opens
                // next to that icon.
                PopupMenu popup = new PopupMenu(UserSalesOrderActivity.this, menuItemView);
                popup.inflate(R.menu.mail_report_popop);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.send_mail_id:
                                 sendMail();
                                return true;
                            case R.id.download_id:
                                System.out.print("send_mail_id===");

                                try {
                                    // A null rowItems throws here and is swallowed, and an empty
                                    // list skips the dialog. Either way, tapping download does
                                    // nothing visible.
                                    if (rowItems.size() > 0) {
                                        showAlertForReport();
                                    }

                                } catch (Exception e) {
                                }
                                return true;

                        }
                        return true;
                    }
                });
                popup.show();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Confirming the dialog only opens an existing file. The PDF has to be generated before this
     * is shown.
     */
    private void showAlertForReport() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(UserSalesOrderActivity.this);
        builder1.setTitle(Html.fromHtml("<font size='8dp'>renvoNor !</font>"));
        builder1.setMessage(Html.fromHtml("<font size='6dp'>Generate pdf file successfully, You can view this file from file manager.</font>"));

        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        DownloadMail();

                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    private void showAlertForReport_with_product() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(UserSalesOrderActivity.this);
        builder1.setTitle(Html.fromHtml("<font size='8dp'>renvoNor !</font>"));
        builder1.setMessage(Html.fromHtml("<font size='6dp'>Generate pdf file successfully, You can view this file from file manager.</font>"));

        builder1.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        DownloadMail_with_product();

                    }
                });

        AlertDialog alert11 = builder1.create();
        alert11.show();
    }

    public void sendMail() {

        System.out.println("sendMail=====");
            // The path is the one createPDF or createPDFWithProduct last stored in dest and
            // FolderName. Both must have run in this activity instance, or dest is still null.
            File pdffile = new File(dest + "/" + FolderName);
            if (!pdffile.exists()) {
                pdffile.mkdir();
            }
        System.out.print("filelocation=====" + pdffile);
            // The authority must match the FileProvider declared for the app. getUriForFile throws
            // IllegalArgumentException if the file lies outside that provider's configured paths.
            Uri uri = FileProvider.getUriForFile(this, "com.renvonor.provider", pdffile);
            System.out.print("create pdf uri path==>" + uri);

            System.out.print("create pdf uri path==>" + uri);
            try {
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_SEND);
                intent1.setType("application/pdf");
                // The subject uses Dates as received, not the dd-MMM-yyyy form printed inside the
                // PDF.
                intent1.putExtra(Intent.EXTRA_SUBJECT, "Order Report - " + Dates);
                intent1.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent1, "Share via"));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(),
                        "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
            }


    }

    public void DownloadMail() {

        System.out.println("sendMail=====");
        File pdffile = new File(dest + "/" + FolderName);
        if (!pdffile.exists()) {
            pdffile.mkdir();
        }
        System.out.print("filelocation=====" + pdffile);
        Uri uri = FileProvider.getUriForFile(this, "com.renvonor.provider", pdffile);
        System.out.print("create pdf uri path==>" + uri);
        System.out.print("create pdf uri path==>" + uri);

        try {
            // CLEAR_TOP is set first and the read grant is added afterwards. Swapping the calls to
            // setFlags would wipe out the grant.
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setDataAndType(uri, "application/pdf");
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The viewer app can read the content URI only with this grant. Without it the viewer
            // fails to open the file.
            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent1);
            // The activity is finished only after a viewer was started. When none is found, it
            // stays open and shows the toast.
            UserSalesOrderActivity.this.finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }

    }

    public void DownloadMail_with_product() {

        System.out.println("sendMail=====");
        File pdffile = new File(dest + "/" + FolderName);
        if (!pdffile.exists()) {
            pdffile.mkdir();
        }
        System.out.print("filelocation=====" + pdffile);
        Uri uri = FileProvider.getUriForFile(this, "com.renvonor.provider", pdffile);
        System.out.print("create pdf uri path==>" + uri);
        System.out.print("create pdf uri path==>" + uri);

        try {
            Intent intent1 = new Intent(Intent.ACTION_VIEW);
            intent1.setDataAndType(uri, "application/pdf");
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent1);
            UserSalesOrderActivity.this.finish();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }

    }

    public void sendMailWithProduct() {

        System.out.println("sendMail=====");
        File pdffile = new File(dest + "/" + FolderName);
        if (!pdffile.exists()) {
            pdffile.mkdir();
        }
        System.out.print("filelocation=====" + pdffile);
        Uri uri = FileProvider.getUriForFile(this, "com.renvonor.provider", pdffile);
        System.out.print("create pdf uri path==>" + uri);
        try {
            Intent intent1 = new Intent();
            intent1.setAction(Intent.ACTION_SEND);
            intent1.setType("application/pdf");
            intent1.putExtra(Intent.EXTRA_SUBJECT, "Order Report - " + Dates);
            intent1.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(intent1, "Share via"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }

    }

    private void createPDFWithProduct() {
        FolderName = "order_report" + Dates + username + ".pdf";
        Document document = new Document();
        DecimalFormat twoDecimal = new DecimalFormat("0.00");
        PdfWriter pdfWriter = null;
        try {
            Font Bold = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font intro = new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Font font1 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 0));
            Font font2 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(255, 0, 0));
            Font font3 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 255, 0));
            Font font4 = new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL,
                    new BaseColor(0, 0, 255));
            Font small_bold = FontFactory.getFont(FontFactory.TIMES_ROMAN, 12, Font.BOLD,
                    new BaseColor(0, 255, 0));

            /************************** Get PDF File *****************************************/
            dest =  getExternalFilesDir(null)+"/";

            File file = new File(dest);
            if (!file.exists()) {
                file.mkdirs();
            }
            File pdffile = new File(dest, FolderName);
            pdffile.createNewFile();
            pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(pdffile, false));
            /************************* Add Some details in PDF *****************************/
            document.addAuthor("reportAuthor");
            document.addCreationDate();
            document.addProducer();
            document.addCreator("MySampleCode.com");
            document.addTitle("Report with Column Headings");
            document.setPageSize(PageSize.LETTER);
            document.open();
            String formattedDate = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", Dates);
            Paragraph paragraph2 = new Paragraph("Order Report - " + formattedDate, intro);
            paragraph2.setAlignment(Element.ALIGN_CENTER);
            // To add logo
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.daytraclogo);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            // convert to itext image
            Image imageWatermark = Image.getInstance(stream.toByteArray());
            imageWatermark.scaleToFit(150, 80);
            imageWatermark.setAlignment(Image.ALIGN_RIGHT);
            document.add(imageWatermark);


            Font font_username = FontFactory.getFont(FontFactory.COURIER, 16, Font.BOLD,
                    new BaseColor(0, 0, 0));
            Paragraph paragraph_username = new Paragraph(username + " [" + employee_id + "]", font_username);
            paragraph_username.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph_username);
            Paragraph paragraph_mobile = new Paragraph(mobile_number, font_username);
            paragraph_mobile.setAlignment(Element.ALIGN_LEFT);
            document.add(paragraph_mobile);
            System.out.print("Paragraph");
            Paragraph paragraph_cat = new Paragraph(company_name, intro);
            paragraph_cat.setAlignment(Element.ALIGN_CENTER);
            document.add(paragraph_cat);
            document.add(paragraph2);

            float[] columnWidths = new float[]{3f, 3f, 3f, 3f};
            PdfPTable table = new PdfPTable(columnWidths);
            table.setWidthPercentage(100);
            table.setSpacingBefore(5);
            insertCell(table, "Order Number", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Dealer Name", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Order Amount", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table, "Order Status", Element.ALIGN_CENTER, 1, Bold);
            table.setHeaderRows(1);
            // These four values describe one order and must all be non-null, because insertCell
            // trims them.
            insertCell(table, order_number, Element.ALIGN_CENTER, 1, font1);
            insertCell(table, company_name_value, Element.ALIGN_CENTER, 1, font1);
            insertCell(table, order_amount_value, Element.ALIGN_CENTER, 1, font1);
            insertCell(table, order_status_value, Element.ALIGN_CENTER, 1, font1);
            document.add(table);

            float[] columnWidths_product = new float[]{2f, 2f, 2f, 2f, 2f};
            PdfPTable table2 = new PdfPTable(columnWidths_product);
            table2.setWidthPercentage(100);
            table2.setSpacingBefore(5);
            insertCell(table2, "Product Name", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table2, "Product code", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table2, "Product Qty", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table2, "Product Price", Element.ALIGN_CENTER, 1, Bold);
            insertCell(table2, "Status", Element.ALIGN_CENTER, 1, Bold);
            table2.setHeaderRows(1);
            // product drives the loop, so productcode, productquantity and productprice must each
            // be at least as long. Every row repeats the order's single status value.
            for (int i = 0; i < product.length; i++) {
                insertCell(table2, product[i], Element.ALIGN_CENTER, 1, font1);
                insertCell(table2, productcode[i], Element.ALIGN_CENTER, 1, font1);
                insertCell(table2, productquantity[i], Element.ALIGN_CENTER, 1, font1);
                insertCell(table2, productprice[i], Element.ALIGN_CENTER, 1, font1);
                insertCell(table2, order_status_value, Element.ALIGN_CENTER, 1, font1);

            }

            document.add(table2);

            Paragraph paragraph_footer = new Paragraph("created on renvoNor");
            paragraph_footer.setAlignment(6);
            paragraph_footer.setSpacingBefore(5);
            paragraph_footer.setAlignment(Paragraph.ALIGN_RIGHT);
            document.add(paragraph_footer);


        } catch (DocumentException de) {

            de.printStackTrace();
            System.out.print("DocumentException");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.print("printStackTrace");
        } finally {
            document.close();
            if (pdfWriter != null) {
                pdfWriter.close();
            }
        }
    }

}
