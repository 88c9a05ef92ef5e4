/*
 * Tests of the forgot-password and support screens. Support fills its call and WhatsApp numbers
 * asynchronously. A call tap opens a dialog whose text_no_btn button goes on to a call_support_api
 * request. A Firestore config naming the client in skip_support_by_client empties the number, so a
 * tap starts nothing. WhatsApp refuses to open without a typed message.
 */
package com.renvonor.start;

import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.renvonor.ForgetPassword;
import com.renvonor.R;
import com.renvonor.SupportActivity;
import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start screens: forgot password (J006) and support (J007). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void forgotPasswordLeadsToSupport() {
        ForgetPassword forgot = Robolectric.buildActivity(ForgetPassword.class).setup().get();
        forgot.findViewById(R.id.btn_support).performClick();
        assertEquals(SupportActivity.class.getName(), shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void supportShowsTheNumbersAndRequestsACallBack() {
        SignedIn.as("ravi");
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // With the network country set to "in", the call number shows as "+91-5550100001", and the
        // WhatsApp number is the same digits without "+" and "-", "915550100001".
        shadowOf(tm).setNetworkCountryIso("in");
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        TextView call = (TextView) support.findViewById(R.id.text_call_number);
        // The numbers arrive later, so the wait is on the text becoming non-empty.
        waitFor(() -> call.getText().length() > 0);
        assertEquals("+91-5550100001", call.getText().toString());
        assertEquals("915550100001", ((TextView) support.findViewById(R.id.text_whatsapp_number)).getText().toString());

        call.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // text_no_btn is the button that leads on to the call-back request here.
        confirm.findViewById(R.id.text_no_btn).performClick();
        waitFor(() -> StandIn.last("call_support_api") != null);
        waitFor(() -> "Call connected, please wait for the call.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("915550100001", StandIn.last("call_support_api").get("agent_number"));
        // The request pairs the support number as agent_number with the destination number
        // "9800000001".
        assertEquals("9800000001", StandIn.last("call_support_api").get("destination_number"));
    }

    @Test
    public void aClientSkippedForSupportDialsNothing() {
        SignedIn.as("ravi");
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        TextView call = (TextView) support.findViewById(R.id.text_call_number);
        waitFor(() -> call.getText().length() > 0);
        Map<String, Object> conf = new HashMap<>();
        conf.put("support_mobile_number", "+91-5550100001");
        conf.put("skip_support_by_client", "15");
        // Writing this document under the "daytrackfcs" app replaces the support config while the
        // screen is open, and the shown number then clears.
        FirebaseFirestore.getInstance(FirebaseApp.getInstance("daytrackfcs")).collection("Configure_renvonor").document("default").set(conf);
        waitFor(() -> call.getText().length() == 0);
        call.performClick();
        // A null next intent means the tap on the emptied number started no dial.
        assertNull(shadowOf(support).getNextStartedActivity());
    }

    @Test
    public void whatsAppNeedsAMessage() {
        SignedIn.as("ravi");
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        Screens.tap(support.findViewById(R.id.img_msg_sent));
        assertEquals("Please type message.", ShadowToast.getTextOfLatestToast());
        Intent none = shadowOf(support).getNextStartedActivity();
        // No intent means the screen did not hand off to WhatsApp without a message.
        assertEquals(null, none);
    }
}
