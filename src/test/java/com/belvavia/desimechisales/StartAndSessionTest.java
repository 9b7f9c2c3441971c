/*
 * Covers startup and the session: the splash screen's timed routing by stored role, getting and
 * checking an OTP on the login screen, the SMS listener that fills in the code, logout, and
 * leaving with back. OTP codes are read from the messages the StaffService records in sentSms,
 * taking the last four characters. The listener test builds a real GSM SMS-DELIVER PDU with
 * deliverPdu and packSeptets and broadcasts it as an incoming SMS. Logged-in states are set up
 * through loginAs from the base class.
 */
package com.belvavia.desimechisales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belvavia.desimechisales.utility.Constatnts;
import com.belvavia.desimechisales.utility.MyUtils;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** Start and routing, the OTP login, the SMS listener, logout and leaving. */
public class StartAndSessionTest extends StaffServiceTestBase {

    @Test
    public void splashOpensLoginAfterThreeSecondsWithoutStoredLogin() {
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        // At 2.9 s nothing has started yet. The last 100 ms bring the splash to the 3 s mark, when
        // it opens login and finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        nextStarted(splash, LoginScreen.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashRoutesAStoredLoginByItsRole() {
        loginAs(SALES_MOBILE);
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        nextStarted(splash, SalesDashBoardActivity.class);

        // loginAs overwrites the stored session, so a fresh splash routes the pickup user to the
        // delivery dashboard.
        loginAs(PICKUP_MOBILE);
        splash = Robolectric.setupActivity(SplashScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        nextStarted(splash, DeliveryDashBoardActivity.class);
    }

    private LoginScreen askForOtp(String mobile) {
        // Only asks for the OTP. Callers wait for the server's answer themselves.
        LoginScreen login = Robolectric.setupActivity(LoginScreen.class);
        login.edt_mobileNo.setText(mobile);
        login.btnGetOtp.performClick();
        return login;
    }

    @Test
    public void getOtpSendsAnOtpAndCountsDownBeforeItCanBeAskedAgain() {
        LoginScreen login = askForOtp(SALES_MOBILE);
        waitFor(() -> login.btnGetOtp.getVisibility() == View.INVISIBLE);
        assertEquals("OTP has been sent to your mobile number", ShadowToast.getTextOfLatestToast());
        // The server records each SMS it sends, starting with the sender and the number it went
        // to.
        assertTrue(server.sentSms.get(0).startsWith("SMS from AD-MURGNC to " + SALES_MOBILE));
        assertEquals(View.VISIBLE, login.resendOtp.getVisibility());
        assertTrue(login.resendOtp.getText().toString().startsWith("Resend OTP will be enabled in : "));

        // The resend countdown is over by 31 s, so Get OTP is shown again and the countdown text
        // is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(View.VISIBLE, login.btnGetOtp.getVisibility());
        assertEquals(View.INVISIBLE, login.resendOtp.getVisibility());
    }

    @Test
    public void getOtpRefusesAShortOrUnknownNumber() {
        // Nine digits are refused on the device, so no SMS reaches the server.
        askForOtp("980000000");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.valid_mobile), ShadowToast.getTextOfLatestToast());
        assertTrue(server.sentSms.isEmpty());

        // Ten digits pass the local check, and the server answers that the number is unknown.
        askForOtp("9999999999");
        waitFor(() -> "This mobile number is not registered".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theEncryptedOtpLogsInStoresTheSessionAndOpensTheRolesDashboard() {
        LoginScreen login = askForOtp(SALES_MOBILE);
        waitFor(() -> !server.sentSms.isEmpty());
        String sms = server.sentSms.get(0);
        // The OTP is the last four characters of the SMS.
        login.edt_pass.setText(sms.substring(sms.length() - 4));
        login.btnSignIn.performClick();
        waitFor(login::isFinishing);

        nextStarted(login, SalesDashBoardActivity.class);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(MyUtils.getBooleanPrefrences(context, "AppData", "is_loggedin"));
        assertEquals("U1", MyUtils.getStringPrefrences(context, "AppData", "Key_userid"));
        assertEquals("Ravi", MyUtils.getStringPrefrences(context, "AppData", "Key_fristname"));
        assertEquals(MyUtils.getStringPrefrences(context, "AppData", "TokenAuthToken"), Constatnts.TokenAuthToken);
        assertEquals("U1", Constatnts.TokenUserID);
        // the token reaches the server as header p1: the dashboard's rows come back
        SalesDashBoardActivity dashboard = Robolectric.setupActivity(SalesDashBoardActivity.class);
        waitFor(() -> dashboard.recyclerBooking.getAdapter() != null);
    }

    @Test
    public void aWrongOrEmptyOtpIsRefused() {
        LoginScreen login = askForOtp(SALES_MOBILE);
        waitFor(() -> login.btnGetOtp.getVisibility() == View.INVISIBLE);
        // An empty OTP is refused on the device, before any request.
        login.btnSignIn.performClick();
        assertEquals(login.getString(R.string.valid_otp), ShadowToast.getTextOfLatestToast());

        String sms = server.sentSms.get(0);
        String otp = sms.substring(sms.length() - 4);
        // Picks a four-digit code that cannot be the real one, even when the real code is 0000.
        login.edt_pass.setText(otp.equals("0000") ? "1111" : "0000");
        login.btnSignIn.performClick();
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code clears the field and shows Get OTP again, and the login stays open.
        assertEquals("", login.edt_pass.getText().toString());
        assertEquals(View.VISIBLE, login.btnGetOtp.getVisibility());
        assertFalse(login.isFinishing());
    }

    @Test
    public void theSmsListenerIsRegisteredOnceAndPutsTheCodeOfAMurgncMessageInTheOtpFieldForLogin() {
        ActivityController<LoginScreen> controller = Robolectric.buildActivity(LoginScreen.class).setup();
        // Pausing and resuming again must not register the SMS receiver a second time, so exactly
        // one is found.
        controller.pause().resume();
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        long registered = application.getRegisteredReceivers().stream()
                .filter(r -> r.getIntentFilter().hasAction("android.provider.Telephony.SMS_RECEIVED")).count();
        assertEquals(1, registered);

        LoginScreen login = controller.get();
        assertEquals(Manifest.permission.RECEIVE_SMS, shadowOf(login).getLastRequestedPermission().requestedPermissions[0]);

        login.edt_mobileNo.setText(SALES_MOBILE);
        login.btnGetOtp.performClick();
        waitFor(() -> !server.sentSms.isEmpty());
        String text = server.sentSms.get(0);
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // The message body is the text after the first ": " of the recorded SMS, and it is sent
        // from AD-MURGNC.
        sms.putExtra("pdus", new Object[]{deliverPdu("AD-MURGNC", text.substring(text.indexOf(": ") + 2))});
        sms.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
        // The listener puts the last four characters of the message body into the OTP field.
        assertEquals(text.substring(text.length() - 4), login.edt_pass.getText().toString());
        login.btnSignIn.performClick();
        waitFor(login::isFinishing);
    }

    /** A GSM SMS-DELIVER PDU from an alphanumeric sender, in the default 7-bit alphabet. */
    private static byte[] deliverPdu(String sender, String text) {
        // The first byte, a zero, leaves out the service centre address. The second is the first
        // octet of an SMS-DELIVER.
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        byte[] address = packSeptets(sender);
        // The address length counts semi-octets of the packed sender. For the nine characters of
        // "AD-MURGNC", 63 bits give (63 + 3) / 4 = 16 semi-octets, which is the 8 bytes
        // packSeptets returns.
        pdu.write((sender.length() * 7 + 3) / 4);
        // The type of address for an alphanumeric sender packed in the 7-bit alphabet.
        pdu.write(0xD0);
        pdu.write(address, 0, address.length);
        // The protocol identifier and a data coding of zero, which selects the default 7-bit
        // alphabet.
        pdu.write(0x00);
        pdu.write(0x00);
        pdu.write(new byte[]{0x62, 0x21, 0x51, 0x21, 0x00, 0x00, 0x00}, 0, 7);
        // The user data length counts characters, that is septets, not bytes. Nine characters pack
        // into (63 + 7) / 8 = 8 bytes.
        pdu.write(text.length());
        byte[] body = packSeptets(text);
        pdu.write(body, 0, body.length);
        return pdu.toByteArray();
    }

    private static byte[] packSeptets(String text) {
        // Rounds up to whole bytes. Seven characters take 49 bits and so 7 bytes.
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            int bit = i * 7;
            int septet = text.charAt(i) & 0x7F;
            // A septet's low bits go into its byte at the bit offset. Character 1 starts at bit 7,
            // so only its lowest bit lands in byte 0.
            packed[bit / 8] |= (byte) (septet << (bit % 8));
            // A septet starting past bit 1 of its byte runs over into the next byte. At offset 7,
            // the upper six bits go into byte 1.
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= (byte) (septet >> (8 - bit % 8));
            }
        }
        return packed;
    }

    @Test
    public void logoutAfterConfirmingClearsTheSessionAndOpensLogin() {
        loginAs(SALES_MOBILE);
        SalesDashBoardActivity dashboard = Robolectric.setupActivity(SalesDashBoardActivity.class);
        // Logout asks for confirmation first, so nothing happens until the dialog is confirmed.
        shadowOf(dashboard).clickMenuItem(R.id.action_logout);
        confirmDialog();

        Intent next = nextStarted(dashboard, LoginScreen.class);
        // CLEAR_TASK means the login screen replaces the whole task, so back cannot return to the
        // dashboard.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(MyUtils.getBooleanPrefrences(dashboard, "AppData", "is_loggedin"));
        // Logout also clears the static token, not only the stored preferences.
        assertEquals("", Constatnts.TokenAuthToken);
    }

    @Test
    public void backAsksBeforeLeaving() {
        loginAs(PICKUP_MOBILE);
        DeliveryDashBoardActivity dashboard = Robolectric.setupActivity(DeliveryDashBoardActivity.class);
        // The first back press only asks for confirmation. The screen finishes after the dialog's
        // positive button.
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        confirmDialog();
        assertTrue(dashboard.isFinishing());
    }
}
