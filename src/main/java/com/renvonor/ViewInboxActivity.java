/*
 * Shows a title, subject and description passed in the launching intent in three text views, under
 * an action bar with a fixed background and black title text.
 */
package com.renvonor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class ViewInboxActivity extends Activity {
	String ktitle,ksubject,kdes;
	TextView txt1,txt2,txt3;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewinbox);
		
		/** setting the actionbar color **/
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#FFCC33")));
		getActionBar().setTitle(Html.fromHtml("<font color=#000000>View Details</font>"));
		
		txt1 = (TextView)findViewById(R.id.txt1);
    	txt2 = (TextView)findViewById(R.id.txt2);
    	txt3 = (TextView)findViewById(R.id.txt3);
    	// getExtras() is called directly, so the intent must carry extras. The keys keytitle,
    	// keysubject and keydescription fill txt1, txt2 and txt3, in that order.
    	ktitle = getIntent().getExtras().getString("keytitle");
    	ksubject = getIntent().getExtras().getString("keysubject");
    	kdes = getIntent().getExtras().getString("keydescription");
    	
    	txt1.setText(ktitle);
    	txt2.setText(ksubject);
    	txt3.setText(kdes);
	}

}
