package com.renvonor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import org.json.JSONArray;
import org.json.JSONObject;

public class UserSalesOrderActivity extends Activity {

	private String Dates;
	private String FolderName;
	Bitmap bitmap;
	private String company_name;
	JSONArray dealer_name;
	private String dest;
	private String employee_id;
	private String mobile_number;
	JSONArray order_amount;
	JSONArray order_recid;
	JSONArray order_status;
	JSONArray orderdates;
	JSONArray ordered__array_products;
	JSONArray ordernumbers;
	JSONArray ordertimes;
	private String username;
	String t_amount_s = "";
 
	/**
	 * Writes the sales order report PDF into the app's external files directory, overwriting any
	 * earlier file with the same date and user. The order arrays (dealer_name, ordernumbers,
	 * orderdates, ordertimes, order_status, order_amount, order_recid) are read by the same index.
	 * Any error stops the content there, but the document is still closed.
	 */
	private void createPDFNew() {
		// Despite the field name, this is the PDF file name, built from Dates and username.
		FolderName = "order_report" + Dates + username + ".pdf";

		Document document = new Document();

		PdfWriter writer = null;
		
		DecimalFormat decim = new DecimalFormat("0.00");

		try {
			Font header_f = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f,
					Font.BOLD, new BaseColor(0, 0, 0));
			Font f16 = new Font(Font.FontFamily.TIMES_ROMAN, 14.0f,
					Font.BOLD, new BaseColor(0, 0, 0));
			Font f12 = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f,
					Font.NORMAL, new BaseColor(0, 0, 0));
			Font f12red = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f,
					Font.NORMAL, new BaseColor(255, 0, 0));
			Font f12grn = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f,
					Font.NORMAL, new BaseColor(0, 255, 0));
			Font f12blue = new Font(Font.FontFamily.TIMES_ROMAN, 10.0f,
					Font.NORMAL, new BaseColor(0, 0, 255));
			FontFactory.getFont(FontFactory.TIMES_ROMAN, 10.0f, Font.BOLD,
					new BaseColor(0, 255, 0));

			dest = getExternalFilesDir(null) + "/";

			File dir = new File(dest);

			if (!dir.exists()) {

				dir.mkdirs();
			}

			File createfile = new File(dest, FolderName);
			createfile.createNewFile();

			// Passing false as the append flag truncates the file, so a rerun replaces the old
			// report rather than adding to it.
			writer = PdfWriter.getInstance(document, new FileOutputStream(
					createfile, false));
/*
 * METADATA
 */
			document.addAuthor("reportWriter");
			document.addCreationDate();
			document.addProducer();
			document.addCreator("reports.example");
			document.addTitle("Report with Column Headings");
			// Set before document.open(), so the first page is already LETTER size.
			document.setPageSize(PageSize.LETTER);

			/*
			 * CONTENT
			 */
			document.open();

			// Dates must be in yyyy-MM-dd form, since it is reformatted as dd-MMM-yyyy.
			String report_date = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy",
					Dates);

			com.itextpdf.text.Paragraph sub_header = new com.itextpdf.text.Paragraph(
					"Order Report - " + report_date, f16);
			sub_header.setAlignment(com.itextpdf.text.Paragraph.ALIGN_CENTER);

			Bitmap bm = BitmapFactory.decodeResource(getResources(),R.drawable.daytraclogo);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bm.compress(Bitmap.CompressFormat.PNG, 100, stream);
			
			Image image=Image.getInstance(stream.toByteArray());
			// Scales the logo down to fit 150x80 points while keeping its aspect ratio.
			image.scaleToFit(150, 80);
			
			image.setAlignment(Image.ALIGN_RIGHT);
			document.add(image);
			
			Font f15 = FontFactory.getFont("Courier", 14.0f, Font.BOLD, new BaseColor(0, 0, 0));
			System.out.print("Paragraph");
			com.itextpdf.text.Paragraph company_name_paragragh = new com.itextpdf.text.Paragraph(company_name, f16);
			company_name_paragragh.setAlignment(com.itextpdf.text.Paragraph.ALIGN_CENTER);
			document.add(company_name_paragragh);
			
			document.add(sub_header);
		

			com.itextpdf.text.Paragraph user = new com.itextpdf.text.Paragraph(
					username + " [" + employee_id + "] "
							+ mobile_number, f15);
			user.setAlignment(com.itextpdf.text.Paragraph.ALIGN_LEFT);

			document.add(user);
			PdfPTable table_order_type;

			table_order_type = new PdfPTable(
					new float[] { 4, 4, 4 });
			table_order_type.setWidthPercentage(100);
			table_order_type.setSpacingBefore(5);

			insertCell(table_order_type, "Total Orders", 1,
					1, header_f);
			insertCell(table_order_type, "Offline", 1,
					1, header_f);
			insertCell(table_order_type, "Online", 1,
					1, header_f);

			// Repeats the label row if the table breaks across pages.
			table_order_type.setHeaderRows(1);

			insertCell(table_order_type, "" + ordernumbers.length(),
					1, 1, f12);
			insertCell(table_order_type, "-", 1, 1, f12red);
			insertCell(table_order_type, "-", 1, 1, f12grn);

			document.add(table_order_type);

			// Running total over every order whose amount parses as a number.
			double t_amount_f = 0.0f;
			// dealer_name sets the loop count. A shorter parallel array makes getString throw
			// here, which ends the report at that order.
			for (int i1 = 0; i1 < dealer_name.length(); i1++) {

				// Six widths, one for each product column added below.
				float[] columnWidths = { 2.5f, 1.5f, 2f, 1f, 1f, 1f };

			
				// Five widths, matching the five header cells and the five value cells of the
				// order row.
				PdfPTable tabl_headers = new PdfPTable(
						new float[] { 3, 2, 2, 1.5f, 2.5f });
				insertHeaderCell(tabl_headers, "Order Number",
						Element.ALIGN_CENTER, 1, header_f);
				insertHeaderCell(tabl_headers, "Order Date",
						Element.ALIGN_CENTER, 1, header_f);
				insertHeaderCell(tabl_headers, "Order Time",
						Element.ALIGN_CENTER, 1, header_f);
				insertHeaderCell(tabl_headers, "Status",
						Element.ALIGN_CENTER, 1, header_f);
				insertHeaderCell(tabl_headers, "Order Amount",
						Element.ALIGN_CENTER, 1, header_f);
				tabl_headers.setHeaderRows(1);

				String order_date_new = formateDateFromstring("yyyy-MM-dd", "dd-MMM-yyyy", orderdates.getString(i1));
				String order_time=GetTimeWithAMPMFromTime(ordertimes.getString(i1));
				insertHeaderCell(tabl_headers, ordernumbers.getString(i1),
						Element.ALIGN_CENTER, 1, f12);
				insertHeaderCell(tabl_headers, order_date_new,
						Element.ALIGN_CENTER, 1, f12);
				insertHeaderCell(tabl_headers, order_time.toUpperCase(),
						Element.ALIGN_CENTER, 1, f12);
				insertHeaderCell(tabl_headers, order_status.getString(i1),
						Element.ALIGN_CENTER, 1, f12);
				insertHeaderCell(tabl_headers, order_amount.getString(i1),
						Element.ALIGN_CENTER, 1, f12);

				// An order whose amount is empty or not numeric is still listed but adds nothing
				// to the total.
				try {

					String order_amount_value = order_amount
							.getString(i1);
					if (order_amount_value != null
							&& order_amount_value.length() != 0) {

						double order_amount_f = Double
								.parseDouble(order_amount_value);

						t_amount_f = order_amount_f + t_amount_f;
					

						// For example, 12.5 plus 3.456 gives 15.956, formatted as "15.96". A whole
						// 15.0 prints as "15".
						DecimalFormat df = new DecimalFormat("#.##");
						t_amount_s = df.format(t_amount_f);
					
					}
				} catch (Exception e1) {
					
				}

				document.add(tabl_headers);

				document.add(new com.itextpdf.text.Paragraph(""
						+ dealer_name.getString(i1), f15));

				// Key used to look up this order's product list in each entry of
				// ordered__array_products.
				String order_rec = order_recid.getString(i1);

				if (null != ordered__array_products) {

					if (ordered__array_products.length() > 0) {
						PdfPTable table_product_details = new PdfPTable(columnWidths);
						table_product_details.setWidthPercentage(100);
						table_product_details.setSpacingBefore(10f);
						table_product_details.setSpacingAfter(10f);
					
						insertCell(table_product_details, "Product Name", 1,
								1, header_f);
						insertCell(table_product_details, "Code", 1, 1,
								header_f);

						insertCell(table_product_details, "Variant", 1, 1,
								header_f);
						insertCell(table_product_details, "Price", 1, 1,
								header_f);
						insertCell(table_product_details, "Quantity", 1, 1,
								header_f);
						insertCell(table_product_details, "Total Amount", 1,
								1, header_f);
						table_product_details.setHeaderRows(1);

						
						System.out.println("order_rec==" + order_rec);
						// Every entry is scanned. An entry without the order_rec key throws from
						// getJSONArray and is skipped by the catch below, so products are
						// collected from all entries that have the key.
						for (int j2 = 0; j2 < ordered__array_products
								.length(); j2++) {
							try {
								JSONObject order_json = ordered__array_products
										.getJSONObject(j2);
								System.out.println("json_orderdd==" + order_json);
								JSONArray products = order_json
										.getJSONArray(order_rec);
								System.out.println("order_json_array==="
										+ products);

								if (null != products) {
									if (products.length() > 0) {

										for (int k = 0; k < products
												.length(); k++) {
											JSONObject product_details = products
													.getJSONObject(k);
											System.out
													.println("json_product==="
															+ product_details);

											// A missing field throws before any cell of the row is
											// added, so no partial row is written. The rest of
											// that entry's products are skipped.
											String code = product_details
													.getString("product_code");
											String name = product_details
													.getString("product_name");
											String quantity_total = product_details
													.getString("quantity");
											String price = product_details
													.getString("price");
											String variant = product_details
													.getString("product_variant");

											String total = "";

											// With price "12.50" and quantity "3", the total is
											// 37.5, shown as "37.5". An empty quantity gives "0",
											// and an empty or unparsable price leaves the total
											// blank.
											try {
												if (price != null
														&& price.length() != 0) {

													double float_price = Double
															.parseDouble(price);
													double final_amount = 0.0;
													if (quantity_total != null
															&& quantity_total
																	.length() != 0) {
														final_amount = Double
																.parseDouble(quantity_total)
																* float_price;

													}

													DecimalFormat df = new DecimalFormat(
															"#.##");
													total = df
															.format(final_amount);

												} else {
													
													total = "";
												}
											} catch (Exception e) {
												
												total = "";
											}

											if (variant == null
													|| variant.length() == 0) {
												
												variant = "-";
											}

											insertCell(
													table_product_details,
													name, 1, 1, f12);
											insertCell(
													table_product_details,
													code, 1, 1, f12);
											insertCell(
													table_product_details,
													variant, 1, 1, f12);
											insertCell(
													table_product_details,
													price, 1, 1, f12);
											insertCell(
													table_product_details,
													quantity_total, 1,
													1, f12);
											insertCell(
													table_product_details,
													total, 1, 1, f12);

										}

									}
								}
							} catch (Exception e) {
								System.out.println("order_jsonexception==" + e);
							}
							
							
						}
						document.add(table_product_details);
						
					}

				}

			}

			// t_amount_s is a field, so when no amount parses it keeps its initial "" or the value
			// from an earlier call.
			com.itextpdf.text.Paragraph total_paragraph = new com.itextpdf.text.Paragraph(
					"Total : " + t_amount_s);
			total_paragraph
					.setAlignment(com.itextpdf.text.Paragraph.ALIGN_BOTTOM);
			total_paragraph.setSpacingBefore(5);
			// This replaces the ALIGN_BOTTOM set above, so the paragraph is right-aligned.
			total_paragraph.setAlignment(Element.ALIGN_RIGHT);
			document.add(total_paragraph);
			com.itextpdf.text.Paragraph bottom_para = new com.itextpdf.text.Paragraph(
					"Created on renvoNor");
			bottom_para
					.setAlignment(com.itextpdf.text.Paragraph.ALIGN_BOTTOM);
			bottom_para.setSpacingBefore(5);
			bottom_para.setAlignment(Element.ALIGN_RIGHT);
			document.add(bottom_para);

		} catch (DocumentException de) {
			de.printStackTrace();
			System.out.print("DocumentException");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.print("printStackTrace");
		} finally {
			// Closing the document flushes the pages to the file, and it also runs when an
			// exception was caught.
			document.close();
			if (writer != null) {
				writer.close();
			}
		}

	}

	/**
	 * Borderless cell with 2-point padding, used for both the label row and the value row of each
	 * order table.
	 */
	private static void insertHeaderCell(PdfPTable table, String text,
			int alignment, int colspan, Font font) {

		PdfPCell cell = new PdfPCell(new com.itextpdf.text.Paragraph(text, font));

		cell.setHorizontalAlignment(alignment);
		cell.setColspan(colspan);
		cell.setPadding(2.0f);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
	}

	
}
