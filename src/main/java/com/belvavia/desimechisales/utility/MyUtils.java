/*
 * Static helpers cover preferences, the session, dialogs, navigation, number parsing and the
 * service's date format. The progress dialog is the only per-instance state, so show and hide must
 * go through the same MyUtils object. Login state lives in the "AppData" preferences:
 * setTokenFields copies it into Constatnts, and logoutUser clears both. Server dates of the form
 * /Date(ms+0530)/ are read through SERVER_DATE and written by convertDatetoMilliseconds, always at
 * +05:30, so a date survives the round trip whatever the device's zone.
 */
package com.belvavia.desimechisales.utility;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.belvavia.desimechisales.LoginScreen;
import com.google.gson.Gson;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

/**
 * Shared helpers: preferences, the session tokens, dialogs and toasts, screen changes, the
 * progress dialog and the date and number formats of the StaffService.
 */
public class MyUtils {

    /** Server dates come as "/Date(milliseconds+0530)/". */
    private static final Pattern SERVER_DATE = Pattern.compile("/Date\\((-?\\d+)([+-]\\d{4})?\\)/");
    /**
     * Both parsing and formatting use this fixed zone; the offset inside the server text is
     * matched but ignored.
     */
    private static final TimeZone SERVER_ZONE = TimeZone.getTimeZone("GMT+05:30");

    /**
     * Owned by this instance; the reference stays after dismissal and is replaced by the next
     * show.
     */
    private ProgressDialog progressDialog;

    public static String getStringPrefrences(Context context, String prefName, String key) {
        // A missing key gives "", never null, which setTokenFields relies on.
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setStringPrefrences(Context context, String prefName, String value, String key) {
        // apply updates the in-memory copy at once and writes to disk in the background.
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPrefrences(Context context, String prefName, String key) {
        // A missing key gives false.
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void setBooleanPrefrences(Context context, String prefName, boolean value, String key) {
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    /**
     * Copies the stored session tokens into Constatnts, where the interceptors read them.
     */
    public static void setTokenFields(Context context) {
        // Must run again whenever the stored tokens change; until then the interceptors keep
        // sending the old values.
        Constatnts.TokenAuthToken = getStringPrefrences(context, "AppData", "TokenAuthToken");
        Constatnts.TokenUserID = getStringPrefrences(context, "AppData", "TokenUserID");
        Constatnts.TokenSource = getStringPrefrences(context, "AppData", "TokenSource");
        Constatnts.TokenCreatedByIPAddress = getStringPrefrences(context, "AppData", "TokenCreatedByIPAddress");
        Constatnts.TokenDeviceID = getStringPrefrences(context, "AppData", "TokenDeviceID");
    }

    /**
     * Clears the session and opens the login screen as the only screen of the task.
     */
    public static void logoutUser(Activity activity) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("AppData", Context.MODE_PRIVATE).edit();
        // commit writes synchronously. The next line then reads only defaults and resets every
        // token to "".
        editor.clear().commit();
        setTokenFields(activity);
        Intent intent = new Intent(activity, LoginScreen.class);
        // NEW_TASK with CLEAR_TASK removes every screen of the task, so Back cannot return to a
        // logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void showPopup(Context context, String message, DialogInterface.OnClickListener listener,
                                 String title, String positive, String negative) {
        // One listener serves both buttons and tells them apart by its which argument,
        // BUTTON_POSITIVE or BUTTON_NEGATIVE.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, listener)
                .setNegativeButton(negative, listener)
                .show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no manager or no active network both count as offline, and so does a network that
        // is still connecting.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void simpleIntent(Activity activity, Class<?> screen, Bundle bundle) {
        activity.startActivity(new Intent(activity, screen).putExtras(bundle));
    }

    public static void simpleIntentFinish(Activity activity, Class<?> screen, Bundle bundle) {
        simpleIntent(activity, screen, bundle);
        // Finishes after starting, so the current screen leaves the back stack.
        activity.finish();
    }

    public void showProgressbar(Activity activity) {
        // Repeated calls while a dialog is showing do nothing, so overlapping requests never stack
        // dialogs.
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        progressDialog = new ProgressDialog(activity);
        // Back cannot dismiss it; only hideProgressbar does.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void hideProgressbar() {
        // With no dialog showing, this does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void retroReqLog(String name, HttpUrl url, Object request) {
        // Logs the request body as Gson serialises it, under the tag retrofit.
        Log.d("retrofit", name + " " + url + " " + new Gson().toJson(request));
    }

    public static Spanned fromHtml(String html) {
        // API 24 added the overload that takes flags; older systems use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    public static int getIntFromString(String value) {
        try {
            // Trims first, so " 42 " gives 42. Null, "abc" and "3000000000" (above
            // Integer.MAX_VALUE) all throw and give 0.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static Double getDoubleFromString(String value) {
        try {
            // " 1e2 " gives 100.0, while null or unparsable text gives 0.0.
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static String getCurrentDate(String format) {
        // Uses the device's default time zone, unlike the server-date helpers.
        return new SimpleDateFormat(format, Locale.US).format(new Date());
    }

    /**
     * A server date as M/d/yyyy, the form the service date picker writes.
     */
    public static String setDate(String serverDate) {
        return formatServerDate(serverDate, "M/d/yyyy");
    }

    /**
     * A server date as shown on the pickup screens, e.g. "15 Dec 2026".
     */
    public static String setDatePickUp(String serverDate) {
        return formatServerDate(serverDate, "d MMM yyyy");
    }

    private static String formatServerDate(String serverDate, String format) {
        // Null is treated as "", which fails matches(); any text that is not exactly the pattern
        // gives "".
        Matcher matcher = SERVER_DATE.matcher(serverDate == null ? "" : serverDate);
        if (!matcher.matches()) {
            return "";
        }
        SimpleDateFormat out = new SimpleDateFormat(format, Locale.US);
        out.setTimeZone(SERVER_ZONE);
        // Only the millisecond group is used. For example, "/Date(-19800000+0530)/" is midnight of
        // 1 Jan 1970 at +05:30, so setDate gives "1/1/1970" and setDatePickUp gives "1 Jan 1970".
        return out.format(new Date(Long.parseLong(matcher.group(1))));
    }

    /**
     * A M/d/yyyy date as the server date "/Date(milliseconds+0530)/"; "" when it does not parse.
     */
    public static String convertDatetoMilliseconds(String date) {
        SimpleDateFormat in = new SimpleDateFormat("M/d/yyyy", Locale.US);
        // Midnight is taken at +05:30 to match formatServerDate. So "1/1/1970" gives
        // "/Date(-19800000+0530)/", and setDate turns that back into "1/1/1970".
        in.setTimeZone(SERVER_ZONE);
        try {
            // SimpleDateFormat is lenient by default, so "13/1/2025" rolls over to January 2026
            // instead of failing; only a ParseException gives "".
            return "/Date(" + in.parse(date).getTime() + "+0530)/";
        } catch (ParseException e) {
            return "";
        }
    }

    public static double getAmountFromPercetentage(Double amount, Double percentage) {
        // For example, 250.0 at 18.0 gives 45.0; a null argument throws on unboxing.
        return amount * percentage / 100;
    }

    /**
     * The first IPv4 address of this device that is not a loopback address, or "".
     */
    public static String getLocalIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv4 addresses are 4 bytes and IPv6 addresses 16, so the length test skips
                    // IPv6; the first match in enumeration order wins.
                    if (!address.isLoopbackAddress() && address.getAddress().length == 4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is logged, and the method falls through to "".
            Log.e("MyUtils", "getLocalIpAddress: " + e.getMessage());
        }
        return "";
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view there is no window token, so nothing is done.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static boolean isValidEmailID(String email) {
        // Surrounding spaces are ignored for email, but not for mobile numbers below.
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidMobileNumber(String mobile) {
        // Exactly ten ASCII digits: "9822222222" passes, while "+919822222222" and " 9822222222"
        // fail.
        return mobile.matches("[0-9]{10}");
    }
}
