package com.renvonor;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class AdminAppActivity extends AppCompatActivity {

    ScrollView scroll_view;
    LinearLayout len_emp_list;
    private String company_name,login_sync_time;
    private String report_date;
    Typeface typeface;
    ProgressDialog prgDialog;

    private String select_employee_recid,select_emp_name,select_attendance_type,select_attendance_time,select_attendance_selfi;

    private String employee_name;
    private String klogo;
    private String pdf_condition;
    private String dest,FolderName;
    private String reset_dayover_remarks;

    DatabaseHandler dbHandler = new DatabaseHandler(AdminAppActivity.this);


    /**
     * Builds the attendance PDF for report_date in the app's external files directory, then either
     * shows the download prompt or opens the share sheet. Any Throwable that gets past the inner
     * handlers is passed to rethrow$.
     */
    private void createPDFAttendance(){
        try {
            prgDialog.show();
            prgDialog.setMessage("Please wait...");
            // report_date must be in yyyy-MM-dd form. It is reformatted to dd-MMM-yyyy, and that
            // text is used both in the file name and in the title.
            String date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy",report_date);
            // The file name depends only on the date, so two reports for the same day go to the
            // same file.
            FolderName = "attendance_"+date+".pdf";

            com.itextpdf.text.Document document = new Document();
            DecimalFormat df = new DecimalFormat("0.00");

            PdfWriter writer = null;
            try {
                Font boldfrmt = new Font(Font.FontFamily.TIMES_ROMAN, 12,  Font.BOLD, new BaseColor(0, 0, 0));
                Font bold_headfrmt = new Font(Font.FontFamily.TIMES_ROMAN, 18,  Font.BOLD, new BaseColor(0, 0, 0));
                Font simpleféont = new Font(Font.FontFamily.TIMES_ROMAN, 12,  Font.NORMAL, new BaseColor(0, 0, 0));

                Font red_font = new Font(Font.FontFamily.TIMES_ROMAN, 12,  Font.NORMAL, new BaseColor(255,0,0));
                Font green_font = new Font(Font.FontFamily.TIMES_ROMAN, 12,  Font.NORMAL, new BaseColor(0,255,0));
                Font blue_font = new Font(Font.FontFamily.TIMES_ROMAN, 12,  Font.NORMAL, new BaseColor(0,0,255));

                Font font1 = FontFactory.getFont("Times-Roman", 12,Font.BOLD,new BaseColor(0,255,0));

                dest = getExternalFilesDir(null)+"/";
                File file = new File(dest);

                if (!file.exists())
                {
                    file.mkdirs();
                }
                File filelocation =new File(dest, FolderName);
                filelocation.createNewFile();

                // The stream is opened with append set to false, so an earlier report for the same
                // date is overwritten instead of extended.
                FileOutputStream fileout = new FileOutputStream(filelocation, false);
                // The writer has to be attached before document.open(), or nothing reaches the
                // file.
                writer=PdfWriter.getInstance(document,fileout);
                document.addAuthor("reportAuthor");
                document.addCreationDate();
                document.addProducer();
                document.addCreator("reports.example");
                document.addTitle("Report with Column Headings");
                // The page size is set before open() so that the first page already uses LETTER.
                document.setPageSize(PageSize.LETTER);
                document.open();

                Paragraph p1 = new Paragraph("Attendance Report - "+date, bold_headfrmt);
                p1.setAlignment(Paragraph.ALIGN_CENTER);

                // klogo holds the company logo as base64. When it is null, the bundled app logo is
                // used. In both cases the image fits inside a 150x80 point box with its aspect
                // ratio kept.
                if(klogo!=null){
                    Bitmap bmp2= decodeBase64(klogo);
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                    bmp2.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                    Image image = Image.getInstance(stream2.toByteArray());
                    image.scaleToFit(150,80);
                    image.setAlignment(Image.ALIGN_RIGHT);
                    document.add(image);
                }
                else{
                    Bitmap bmp2= BitmapFactory.decodeResource(getResources(),R.drawable.daytraclogo);
                    ByteArrayOutputStream stream2 = new ByteArrayOutputStream();
                    bmp2.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                    Image image = Image.getInstance(stream2.toByteArray());
                    image.scaleToFit(150,80);
                    image.setAlignment(Image.ALIGN_RIGHT);
                    document.add(image);
                }

                System.out.print("Paragraph");

                Paragraph p2 = new Paragraph(company_name, bold_headfrmt);
                p2.setAlignment(Paragraph.ALIGN_CENTER);

                // The add order sets the layout: logo, then company name, then the report title.
                document.add(p2);
                document.add(p1);

                // There are eleven relative widths, one for each header cell and each row cell
                // below. Adding a column means changing all three places. The widths sum to 37.5,
                // so S.No gets 2/37.5, about 5% of the page width.
                float[] columnWidths1 = new float[] {2f, 4f, 3f,4.5f, 3.5f,3f,3f,3.5f,3.5f,3.5f,3.5f};
                PdfPTable table1 = new PdfPTable(columnWidths1);
                table1.setWidthPercentage(100);
                table1.setSpacingBefore(5f);

                insertCell(table1, "S.No", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Employee Name", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Emp. Id", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Designation", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Attendance", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Time", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "City", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "Working in", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "DayOver Date", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "DayOver Time", Element.ALIGN_CENTER, 1,boldfrmt);
                insertCell(table1, "DayOver City", Element.ALIGN_CENTER, 1,boldfrmt);

                // The first row is marked as the header, so it repeats at the top of every page
                // the table spans.
                table1.setHeaderRows(1);

                ArrayList<AdminUserItem> emp_list = dbHandler.get_admin_UserLogin();

                if(emp_list.size()>0){
                    for (int i = 0; i < emp_list.size(); i++) {
                        String user_recid = emp_list.get(i).getUsers_recid();
                        String employee_id = emp_list.get(i).getEmployee_id();
                        String employee_name = emp_list.get(i).getEmployee_name();
                        String attendance_time = emp_list.get(i).getAttendance_time();
                        String attendance_latitude = emp_list.get(i).getAttendance_latitude();
                        String attendance_lontitude = emp_list.get(i).getAttendance_lontitude();
                        String last_location_latitude = emp_list.get(i).getLast_location_latitude();
                        String last_location_longitude = emp_list.get(i).getLast_location_longitude();
                        String last_location_time = emp_list.get(i).getLast_location_time();
                        String attendance_type = emp_list.get(i).getAttendance_type();
                        String battery_improvement = emp_list.get(i).getBattery_at_attendance();
                        String employee_mobile = emp_list.get(i).getEmployee_mobile();
                        String total_number_of_visit = emp_list.get(i).getTotal_number_of_visit();
                        String total_amount_of_payment = emp_list.get(i).getTotal_amount_of_payment();
                        String totalOrderAmount = emp_list.get(i).getTotalOrderAmount();
                        String total_no_of_form = emp_list.get(i).getTotal_no_of_form();

                        String city_name = emp_list.get(i).getCity_name();
                        String working_type = emp_list.get(i).getWorking_type();
                        String designation = emp_list.get(i).getDesignation();
                        String dayover_date = emp_list.get(i).getDayover_date();
                        String dayover_time = emp_list.get(i).getDayover_time();
                        login_sync_time = emp_list.get(i).getLast_login_sync_time();

                        int sno =  i+1;

                        // Only "P" is turned into a word. Any other code is printed as stored.
                        if(attendance_type!=null){
                            if(attendance_type.equals("P")){
                                attendance_type = "Present";
                            }
                        }else {
                            attendance_type = attendance_type;
                        }

                        // A missing time is shown as "-". The value is upper-cased when it is
                        // written to the cell.
                        if(attendance_time!=null){
                            attendance_time = attendance_time;
                        }else {
                            attendance_time = "-";
                        }

                        // The "Invalid date" placeholder is shown as "-".
                        if(dayover_date!=null){
                            if(dayover_date.equals("Invalid date")){
                                dayover_date = "-";
                            }else {
                                dayover_date = dayover_date;
                            }
                        }

                        // "00:00:00" is treated as no day-over and shown as "-".
                        if(dayover_time!=null){
                            if(dayover_time.equals("00:00:00")){
                                dayover_time = "-";
                            }else {
                                dayover_time = dayover_time;
                            }
                        }

                        insertCell(table1, String.valueOf(sno), Element.ALIGN_CENTER,1, simpleféont);
                        insertCell(table1, employee_name, Element.ALIGN_CENTER,1, simpleféont);
                        insertCell(table1, employee_id, Element.ALIGN_CENTER,1, simpleféont);
                        insertCell(table1, designation, Element.ALIGN_CENTER,1, simpleféont);
                        insertCell(table1, attendance_type, Element.ALIGN_CENTER,1,simpleféont);
                        insertCell(table1, attendance_time.toUpperCase(), Element.ALIGN_CENTER,1,simpleféont);

                        insertCell(table1, city_name, Element.ALIGN_CENTER,1,simpleféont);
                        insertCell(table1, working_type, Element.ALIGN_CENTER,1,simpleféont);
                        insertCell(table1, dayover_date, Element.ALIGN_CENTER,1,simpleféont);
                        insertCell(table1, dayover_time, Element.ALIGN_CENTER,1,simpleféont);
                        // The DayOver City column is always written as "-".
                        insertCell(table1, "-", Element.ALIGN_CENTER,1,simpleféont);


                    }
                }

                document.add(table1);


                Paragraph p21 = new Paragraph("created on renvoNor");
                p21.setAlignment(Paragraph.ALIGN_BOTTOM);
                p21.setSpacingBefore(5f);
                p21.setAlignment(Paragraph.ALIGN_RIGHT);
                document.add(p21);


                Paragraph p3 = new Paragraph("created on renvoNor");
                p21.setAlignment(Paragraph.ALIGN_BOTTOM);
                p21.setSpacingBefore(5f);
                p21.setAlignment(Paragraph.ALIGN_RIGHT);
            }
            catch (DocumentException de) {
                de.printStackTrace();
                System.out.print("DocumentException");
            }
            catch (Exception e) {
                e.printStackTrace();
                System.out.print("printStackTrace");
            }finally{
                // The document is closed even after an exception, which releases the file. The
                // file may then be incomplete.
                document.close();
                if(writer!=null){ writer.close(); }
            }

            // The dialog is dismissed only after close(), so the file is finished before it is
            // shown or shared.
            prgDialog.dismiss();

            // Only the exact value "download" shows the alert. Null or any other value shares the
            // file.
            if(pdf_condition!=null&&pdf_condition.equals("download")){
                showAlertPDF();
            }
            else {
                sendPDF();
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    /**
     * Shares the PDF last written by createPDFAttendance. It relies on dest and FolderName having
     * been set by that method.
     */
    public void sendPDF() {
        String date = ObtainDateTime.formateDateFromstring("yyyy-MM-dd","dd-MMM-yyyy",report_date);

        System.out.println("sendMail=====");
        File filelocation = new File(dest+"/"+FolderName);
        if(!filelocation.exists())
        {
            filelocation.mkdir();
        }
        System.out.print("filelocation====="+filelocation);

        // The authority must match the FileProvider declared for the app, and the provider's paths
        // must cover the external files directory. Otherwise getUriForFile throws.
        Uri path = FileProvider.getUriForFile(AdminAppActivity.this,"com.renvonor.provider", filelocation);

        System.out.print("create pdf uri path==>"+path);
        System.out.print("create pdf uri path==>"+path);

        try {
            Intent pdfIntent;
            pdfIntent = new Intent();
            pdfIntent.setAction(Intent.ACTION_SEND);
            pdfIntent.setType("application/pdf");
            pdfIntent.putExtra(Intent.EXTRA_SUBJECT, "Attendance Report - "+date);
            pdfIntent.putExtra(Intent.EXTRA_STREAM, path);

            // The chooser lists the apps that accept application/pdf. If none can be started, the
            // toast below is shown.
            startActivity(Intent.createChooser(pdfIntent, "Share via"));
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(getApplicationContext(), "There is no any PDF Viewer", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Adds one cell to the table with the text trimmed. The text must not be null, because trim()
     * is called on it.
     */
    private void insertCell(PdfPTable table, String text, int align, int colspan, Font font){

        //create a new cell with the specified Text and Font
        PdfPCell cell = new PdfPCell(new Phrase(text.trim(), font));
        //set the cell alignment
        cell.setHorizontalAlignment(align);
        //set the cell column span in case you want to merge two or more cells
        cell.setColspan(colspan);
        //in case there is no text and you wan to create an empty row
        if(text.trim().equalsIgnoreCase("")){
            // An empty cell gets a 10pt minimum height so that a blank row still shows.
            cell.setMinimumHeight(10f);
        }
        //add the cell to the table
        table.addCell(cell);

    }

    Dialog dialogemp_details;

    /**
     * Slides scroll_view up. When the slide ends, scroll_view is hidden and the employee list is
     * shown with the slide-down animation.
     */
    public void Animation(){

        final Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up);
        Animation animSlideUp2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_dwon);
        scroll_view.startAnimation(animSlideUp);
        animSlideUp.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
                scroll_view.startAnimation(animSlideUp);

            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                System.out.println("onAnimationEnd1111==");

                scroll_view.setVisibility(View.GONE);
                len_emp_list.setVisibility(View.VISIBLE);
                len_emp_list.startAnimation(animSlideUp2);

            }
        });
    }

    /**
     * Reverses Animation(): the employee list slides out and is hidden, then scroll_view is shown
     * and slides in.
     */
    public void AnimationDown(){
        final Animation animSlideUp = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_dwon);
        final Animation animSlideUp2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_up2);

        len_emp_list.setVisibility(View.VISIBLE);
        len_emp_list.startAnimation(animSlideUp2);
        animSlideUp2.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationStart(Animation animation) {
                len_emp_list.startAnimation(animSlideUp2);

            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {

                System.out.println("onAnimationEnd222==");
                len_emp_list.setVisibility(View.GONE);
                scroll_view.setVisibility(View.VISIBLE);
                scroll_view.startAnimation(animSlideUp);
            }
        });
    }


    /**
     * Shows the employee detail dialog. The name, attendance code, time and selfie come from the
     * select_* fields, which must be set before this call. The day-over and revoke values come
     * from the parameters.
     */
    public void DialogEmpDetails(String select_emp, String select_dayover, String day_over_reset, String last_revoke_time) {
        dialogemp_details = new Dialog(AdminAppActivity.this);
        dialogemp_details.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogemp_details.setContentView(R.layout.admin_employee_view_details);
        int divierId = dialogemp_details.getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        View divider = dialogemp_details.findViewById(divierId);

        ColorDrawable colorDrawable = new ColorDrawable(android.graphics.Color.WHITE);
        dialogemp_details.getWindow().setBackgroundDrawable(colorDrawable);

        Button btn_ok = (Button) dialogemp_details.findViewById(R.id.btn_ok);
        btn_ok.setTypeface(typeface);

        TextView text_emp_name = (TextView) dialogemp_details.findViewById(R.id.text_emp_name);
        TextView text_emp_attendance = (TextView) dialogemp_details.findViewById(R.id.text_emp_attendance);
        TextView text_emp_attendance_time = (TextView) dialogemp_details.findViewById(R.id.text_emp_attendance_time);
        ImageView image_view = (ImageView) dialogemp_details.findViewById(R.id.image);

        text_emp_name.setTypeface(typeface);
        text_emp_attendance.setTypeface(typeface);
        text_emp_attendance_time.setTypeface(typeface);

        text_emp_name.setText(select_emp_name);

        if(select_attendance_time!=null){

            text_emp_attendance_time.setText(select_attendance_time.toUpperCase());
        }

        // The codes are P (Present, green), L (Leave, red) and W (Weeklyoff, red). Any other code
        // leaves the attendance view as the layout defines it.
        if(select_attendance_type!=null&&select_attendance_type.length()!=0){
            if(select_attendance_type.equals("P")){
                text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_green);
                text_emp_attendance.setText("Present");
            }
            else if(select_attendance_type.equals("L")){
                text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_red);
                text_emp_attendance.setText("Leave");
            }
            else if(select_attendance_type.equals("W")){
                text_emp_attendance.setBackgroundResource(R.drawable.edittext_boder_red);
                text_emp_attendance.setText("Weeklyoff");

                text_emp_attendance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }

        }


        try {
            System.out.println("select_attendance_selfi=" + select_attendance_selfi);

            // With no selfie URL, the placeholder image is shown and the image is not clickable.
            if (select_attendance_selfi == null || select_attendance_selfi.length() == 0 || select_attendance_selfi.equals("")) {

                image_view.setBackgroundResource(R.drawable.user_no_image);
            } else {

                // Picasso loads the image asynchronously. The catch below covers only exceptions
                // raised while the request is being set up.
                Picasso.get().load(select_attendance_selfi).into(image_view);

                image_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Clicking the image opens the selfie for the currently selected employee.
                        if(select_attendance_selfi!=null){
                            DialogSelfieShow(select_emp_name,select_employee_recid,select_attendance_selfi,"","");
                        }
                    }
                });
            }

        }catch (Exception e){

            System.out.println("PicassoException="+e);

            image_view.setBackgroundResource(R.drawable.user_no_image);
        }

        RelativeLayout rel_dayover_reset = (RelativeLayout) dialogemp_details.findViewById(R.id.rel_emp_dayover_reset);
        TextView text_dayover = (TextView) dialogemp_details.findViewById(R.id.text_dayover);
        TextView text_emp_dayover_time = (TextView) dialogemp_details.findViewById(R.id.text_emp_dayover_time_reset);
        TextView text_emp_dayover_reset = (TextView) dialogemp_details.findViewById(R.id.text_emp_dayover_reset);

        text_dayover.setTypeface(typeface);
        text_emp_dayover_time.setTypeface(typeface);
        text_emp_dayover_reset.setTypeface(typeface);

        // The day-over reset row is shown only when the value is present and is not the "00:00:00"
        // no-day-over marker.
        if(select_dayover!=null&&select_dayover.length()!=0&&!select_dayover.equals("00:00:00")){

            rel_dayover_reset.setVisibility(View.VISIBLE);
            text_emp_dayover_time.setText(select_dayover.toUpperCase());
        }else {
            rel_dayover_reset.setVisibility(View.GONE);
        }


        RelativeLayout rel_emp_revoke = (RelativeLayout) dialogemp_details.findViewById(R.id.rel_emp_revoke);
        TextView text_emp_revoke = (TextView) dialogemp_details.findViewById(R.id.text_emp_revoke);
        TextView text_emp_revoke_time = (TextView) dialogemp_details.findViewById(R.id.text_emp_revoke_time);
        TextView text_emp_revoke_reset = (TextView) dialogemp_details.findViewById(R.id.text_emp_revoke_reset);

        text_emp_revoke.setTypeface(typeface);
        text_emp_revoke_time.setTypeface(typeface);
        text_emp_revoke_reset.setTypeface(typeface);

        // The revoke row follows the same rule as the day-over row: it is hidden for an empty
        // value or for "00:00:00".
        if(last_revoke_time!=null&&last_revoke_time.length()!=0&&!last_revoke_time.equals("00:00:00")){

            rel_emp_revoke.setVisibility(View.VISIBLE);
            text_emp_revoke_time.setText(last_revoke_time.toUpperCase());
        }else {
            rel_emp_revoke.setVisibility(View.GONE);
        }

        btn_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialogemp_details.dismiss();
            }
        });

        // The reset confirmation uses the name field, not the select_emp parameter.
        text_emp_dayover_reset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DialogResetDayOver(select_emp_name);
            }
        });

        dialogemp_details.show();
    }

    Dialog dialog_dayover_reset;
    /**
     * Asks for confirmation and a remark before starting the day-over reset request for the named
     * employee.
     */
    public void DialogResetDayOver(String select_emp_name) {

        dialog_dayover_reset = new Dialog(AdminAppActivity.this);
        dialog_dayover_reset.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_dayover_reset.setContentView(R.layout.reset_dayover_layout_for_admin);
        int divierId = dialog_dayover_reset.getContext()
                .getResources()
                .getIdentifier("android:id/titleDivider", null, null);

        View divider = dialog_dayover_reset.findViewById(divierId);

        ColorDrawable colorDrawable = new ColorDrawable(android.graphics.Color.WHITE);
        dialog_dayover_reset.getWindow().setBackgroundDrawable(colorDrawable);

        Button btn_cancel = (Button) dialog_dayover_reset.findViewById(R.id.btn_cancel);
        Button btn_send_request = (Button) dialog_dayover_reset.findViewById(R.id.btn_send_request);
        final EditText edtremark_3 = (EditText) dialog_dayover_reset.findViewById(R.id.edtremark_3);

        TextView text_status = (TextView) dialog_dayover_reset.findViewById(R.id.text_status);
        TextView text_status_msg = (TextView) dialog_dayover_reset.findViewById(R.id.text_status_msg);

        text_status.setText("Dayover Reset");
        text_status_msg.setText("Are you sure You want to reset dayover of "+select_emp_name+" ?");
        edtremark_3.setTypeface(typeface);
        text_status.setTypeface(typeface);
        text_status_msg.setTypeface(typeface);
        btn_send_request.setTypeface(typeface);
        btn_cancel.setTypeface(typeface);



        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog_dayover_reset.dismiss();
            }
        });

        btn_send_request.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // The remark is stored in a field before the task starts, so the request is sent
                // with the text typed in this dialog.
                reset_dayover_remarks = edtremark_3.getText().toString();

                // Each tap starts a new task, so tapping twice sends two requests.
                new CallDayOverReset().execute();
            }
        });
        dialog_dayover_reset.show();
    }

}
