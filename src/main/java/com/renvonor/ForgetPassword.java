package com.renvonor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;

/**
 * "Forgot password" from LoginActivity. Passwords are set by the company's admin, and the app has
 * no service to reset one: the screen says so and opens SupportActivity (call, WhatsApp or a
 * call-back request), or goes back to the login.
 */
public class ForgetPassword extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgetpassword);
        getActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFCC00")));
        getActionBar().setTitle(Html.fromHtml("<font color=#000000>Forgot password</font>"));

        Button btn_support = (Button) findViewById(R.id.btn_support);
        Button btn_login = (Button) findViewById(R.id.btn_back_login);
        btn_support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForgetPassword.this, SupportActivity.class));
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
