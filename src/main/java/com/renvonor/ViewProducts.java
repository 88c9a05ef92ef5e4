/*
 * Shows one product's details as captions paired with values. The captions come from the session:
 * product group, category and subcategory labels from the visit details, and the code label and
 * five extra-field captions from the login details. The values come from the extras of the
 * launching Intent. Everything is filled once in onCreate, and nothing is read back from the
 * EditText fields.
 */
package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

public class ViewProducts extends Activity {
	/**
	 * Caption strings read from the session's visit details; kproductdisplayname, kproductdes and
	 * kprokeyword are only logged.
	 */
	String kproductgroupname, kproductcategory, kproductsub,
			kproductdisplayname, kproductdes, kprokeyword,code;
	/**
	 * Captions for the five additional attributes; each one labels the EditText with the same
	 * number.
	 */
	String field1,field2,field3,field4,field5;
	TextView textcodename, textpricename, textbordname, textclassname,
			textsubjectname,txtadd1,txtadd2,txtadd3,txtadd4,txtadd5, textdescname;
	TextView textname, textbordvalue;
	EditText edtvalue, edtcodevalue, edtpricevalue, edtbordvalue,
			edtclassvalue, edtsubjvalue,editadd1,editadd2,editadd3,
			editadd4,editadd5, edtdescvalue;
	SessionManager session;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewproduct);

		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#FFCC33")));
		getActionBar().setTitle(
				Html.fromHtml("<font color=#000000>View Product Details</font>"));

		session = new SessionManager(getApplicationContext());

		// Both calls return maps keyed by the stored names. A key that is absent gives null from
		// HashMap.get, and TextView.setText shows null as empty text.
		HashMap<String, String> product = session.getvisitdetails();
		HashMap<String, String> gallery = session.getlogindetails();
		kproductgroupname = product.get("kproductgroupdisplayname");
		kproductcategory = product.get("kproductcategorygroupdisplayname");
		kproductsub = product.get("kproductsubcategorydisplayname");
		kproductdisplayname = product.get("kproductnamedisplayname");
		System.out.println("kproductdisplayname" + kproductdisplayname);
		kproductdes = product.get("kproductdescription");
		System.out.println("kproductdes" + kproductdes);
		kprokeyword = product.get("kproductkeyword");
		System.out.println("kprokeyword" + kprokeyword);

		field1 = gallery.get("field1");
		field2 = gallery.get("field2");
		field3 = gallery.get("field3");
		field4 = gallery.get("field4");
		field5 = gallery.get("field5");
		
		 // The code row's caption is stored under the key "codee".
		 code = gallery.get("codee");

		textcodename = (TextView) findViewById(R.id.codename);
		textcodename.setText("ISBN");
		textcodename.setText(code);
		textpricename = (TextView) findViewById(R.id.pricename);
		textpricename.setText("Price");

		textbordname = (TextView) findViewById(R.id.boardname);
		textclassname = (TextView) findViewById(R.id.classname);
		textsubjectname = (TextView) findViewById(R.id.subjectname);

		txtadd1 = (TextView) findViewById(R.id.add1);
		txtadd2 = (TextView) findViewById(R.id.add2);
		txtadd3 = (TextView) findViewById(R.id.add3);
		txtadd4 = (TextView) findViewById(R.id.add4);
		txtadd5 = (TextView) findViewById(R.id.add5);
		
		txtadd1.setText(field1);
		txtadd2.setText(field2);
		txtadd3.setText(field3);
		txtadd4.setText(field4);
		txtadd5.setText(field5);

		// The group, category and subcategory captions label the board, class and subject value
		// fields.
		textbordname.setText(kproductgroupname);
		textclassname.setText(kproductcategory);
		textsubjectname.setText(kproductsub);

		edtvalue = (EditText) findViewById(R.id.namevaue);

		edtcodevalue = (EditText) findViewById(R.id.codevalue);

		edtpricevalue = (EditText) findViewById(R.id.pricevalue);

		edtbordvalue = (EditText) findViewById(R.id.boardvlaue);

		edtclassvalue = (EditText) findViewById(R.id.classvalue);

		edtsubjvalue = (EditText) findViewById(R.id.subjectvalue);
		
		editadd1 = (EditText) findViewById(R.id.add11);
		editadd2 = (EditText) findViewById(R.id.add22);
		editadd3 = (EditText) findViewById(R.id.add33);
		editadd4 = (EditText) findViewById(R.id.add44);
		editadd5 = (EditText) findViewById(R.id.add55);

		// The caller passes codekey, namekey, group, category, subcategory, Distprice and
		// additional1 to additional5. getStringExtra returns null for any extra not supplied, so
		// that field stays blank.
		Intent intent = getIntent();
		String codekey = intent.getStringExtra("codekey");
		edtcodevalue.setText(codekey);

		String namekey = intent.getStringExtra("namekey");
		edtvalue.setText(namekey);
		System.out.println("salutation" + namekey);
		String delaergroup = intent.getStringExtra("group");
		String delaercategory = intent.getStringExtra("category");
		String delaersubcategory = intent.getStringExtra("subcategory");
		String delaerprice = intent.getStringExtra("Distprice");

		String additional1 = intent.getStringExtra("additional1");
		String additional2 = intent.getStringExtra("additional2");
		String additional3 = intent.getStringExtra("additional3");
		String additional4 = intent.getStringExtra("additional4");
		String additional5 = intent.getStringExtra("additional5");

		// Extras map to fields as follows: Distprice to price, group to board, category to class,
		// and subcategory to subject.
		edtpricevalue.setText(delaerprice);
		edtbordvalue.setText(delaergroup);
		edtclassvalue.setText(delaercategory);
		edtsubjvalue.setText(delaersubcategory);

		// Each additionalN value sits under the caption read from fieldN, so both sides must use
		// the same numbering.
		editadd1.setText(additional1);
		editadd2.setText(additional2);
		editadd3.setText(additional3);
		editadd4.setText(additional4);
		editadd5.setText(additional5);

	}

}
