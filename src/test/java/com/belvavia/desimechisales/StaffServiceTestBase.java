/*
 * One StaffService is created lazily from the seed file and kept for every test in this JVM. Its
 * base URL goes into the staffservice.url property, and each test then resets it to the seed.
 * Tests log in with loginAs, which writes the same preferences and token fields that a real login
 * leaves behind. They then drive screens while waitFor and settle let the main looper run until
 * the server's answers have been handled. storeLead writes data through the app's own
 * ApiInterface. select, nextStarted, rowText, tapRow and confirmDialog act on the screen the way a
 * user does. dropping holds the server's lock so that one chosen call can be cut off.
 */
package com.belvavia.desimechisales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.belvavia.desimechisales.entities.request.LeadBookingRequest;
import com.belvavia.desimechisales.interfaces.ApiInterface;
import com.belvavia.desimechisales.retrofit.ApiClient;
import com.belvavia.desimechisales.utility.Constatnts;
import com.belvavia.desimechisales.utility.MyUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import staffservice.StaffService;

/**
 * Runs the app under Robolectric against the StaffService replacement of stubs/, started once in
 * this JVM and pointed at by the staffservice.url setting; each test starts from its seed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StaffServiceTestBase {

    /**
     * Mobile numbers of the seeded users: sales, internal sales and pickup. Each role opens its
     * own dashboard.
     */
    static final String SALES_MOBILE = "9800000001";
    static final String INTERNAL_SALES_MOBILE = "9800000002";
    static final String PICKUP_MOBILE = "9800000003";

    /**
     * Static, so every test class in the JVM shares the one server.
     */
    static StaffService server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = new StaffService(0, "stubs/seed.json");
            // The property is set only on the first start, because the server and its URL stay the
            // same for the rest of the run.
            System.setProperty("staffservice.url", server.baseUrl());
        }
        // Resetting returns the data to the seed, so ids such as L2 for the first new lead are the
        // same in every test.
        server.reset();
    }

    /** Runs what the last clicks left queued, such as ButterKnife's re-enabling of clicks. */
    @After
    public void finishQueuedWork() {
        // Without this, tasks left queued by the last click could run during the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stores a session for that user in "AppData" the way LoginScreen does after Login. */
    static void loginAs(String mobile) {
        Context context = RuntimeEnvironment.getApplication();
        // The server opens a session for that number and returns the user's record and tokens. The
        // fields below are copied from it.
        JsonObject data = server.openSession(mobile);
        MyUtils.setBooleanPrefrences(context, "AppData", true, "is_loggedin");
        MyUtils.setStringPrefrences(context, "AppData", data.get("FirstName").getAsString(), "Key_fristname");
        MyUtils.setStringPrefrences(context, "AppData", data.get("LastName").getAsString(), "Key_lastname");
        MyUtils.setStringPrefrences(context, "AppData", data.get("UserID").getAsString(), "Key_userid");
        MyUtils.setStringPrefrences(context, "AppData", data.get("LoginTypeID").getAsString(), "login_type");
        MyUtils.setStringPrefrences(context, "AppData", data.get("RoleTypeID").getAsString(), "role_type");
        // Each token is stored under its own field name as the key.
        for (String token : new String[]{"TokenAuthToken", "TokenCreatedByIPAddress", "TokenDeviceID", "TokenSource", "TokenUserID"}) {
            MyUtils.setStringPrefrences(context, "AppData", data.get(token).getAsString(), token);
        }
        // Runs last so that Constatnts' static token fields are filled from the values just
        // stored. storeLead's CreatedBy reads one of them.
        MyUtils.setTokenFields(context);
    }

    /** Lets the main looper run, as the server's answers arrive, until done holds. */
    static void waitFor(BooleanSupplier done) {
        // Ten seconds of real time. Past that, the wait fails the test rather than hanging it.
        long end = System.currentTimeMillis() + 10000;
        // Idling first lets a condition that already holds pass without any sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                // Real sleeping gives the HTTP threads time to answer. Then 10 ms of looper time
                // runs the posted callbacks and any runnables whose delay has come due.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static String storeLead(boolean booking) throws IOException {
        // Engine "111" is the one the form offers for the Splendor, shown as 100cc.
        return storeLead(booking, "111");
    }

    /** Stores a lead (or booking) of the logged-in user for tomorrow, through the app's ApiInterface. */
    static String storeLead(boolean booking, String engine) throws IOException {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        LeadBookingRequest lead = new LeadBookingRequest();
        lead.setFirstName("Kavita");
        lead.setLastName("Desai");
        lead.setMobileNo("9844444444");
        lead.setLocation("Aundh");
        lead.setCampaignDetailsID("1");
        lead.setBikeBrandID("1");
        lead.setModelTypeID("11");
        lead.setEngineTypeID(engine);
        lead.setBikeColorID("1");
        lead.setRegistrationNo("MH-12-XY-4321");
        lead.setServiceTypeID("1");
        lead.setOilTypeID("1");
        lead.setOilBrandID("2");
        // The date is built as M/D/YYYY, with one added to the zero-based month, before being
        // converted to milliseconds, the same way the form's dates are.
        lead.setServiceDate(MyUtils.convertDatetoMilliseconds((tomorrow.get(Calendar.MONTH) + 1) + "/"
                + tomorrow.get(Calendar.DAY_OF_MONTH) + "/" + tomorrow.get(Calendar.YEAR)));
        lead.setPickUpTimeID("3");
        lead.setLabourCost("500.0");
        lead.setEngineOilCost("300.0");
        lead.setWashPolishCost("100.0");
        // 500.0 + 300.0 + 100.0 = 900.0. A booking takes 50.0 off it, so 850.0 is payable, with
        // payment type 2 and an advance of 200. A lead keeps 900.0, payment type 1 and no advance.
        lead.setTotalServiceCost("900.0");
        lead.setCampaignDiscount(booking ? "50.0" : "0");
        lead.setPayableServiceCost(booking ? "850.0" : "900.0");
        lead.setPaymentTypeID(booking ? "2" : "1");
        lead.setAdvance(booking ? "200" : "0");
        lead.setAutoGenerateCustomer(booking);
        // Reads the static user id set by loginAs, so loginAs must come first.
        lead.setCreatedBy(Constatnts.TokenUserID);
        lead.setCreatedOn("/Date(" + System.currentTimeMillis() + "+0530)/");
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // The call runs synchronously on the test thread and returns the id the server gave the
        // new lead or booking.
        return (booking ? api.createBooking(lead) : api.createLead(lead)).execute().body().Data.getID();
    }

    /** Waits until no request is in flight and the main looper has nothing left to do. */
    static void settle() {
        OkHttpClient client = (OkHttpClient) ApiClient.getClient().callFactory();
        // Both parts are needed. A finished call may still have its callback queued on the looper,
        // and a looper task may start a new call.
        waitFor(() -> client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Starts what the action starts with the server held, and lets the app's call to that method drop as a lost connection does. */
    static <T> T dropping(String method, Supplier<T> action) {
        OkHttpClient client = (OkHttpClient) ApiClient.getClient().callFactory();
        // Calls are matched by the end of their URL path, so only the method named is cut off.
        Predicate<Call> toMethod = call -> call.request().url().encodedPath().endsWith(method);
        // Holding the server's monitor keeps the call from being answered while it is found and
        // cancelled. Cancelling makes the app see a failed call, as a dropped connection does.
        synchronized (server) {
            T started = action.get();
            waitFor(() -> client.dispatcher().runningCalls().stream().anyMatch(toMethod));
            client.dispatcher().runningCalls().stream().filter(toMethod).forEach(Call::cancel);
            return started;
        }
    }

    /** Picks the entry that shows that text once the screen has settled, as a user does. */
    static void select(Spinner spinner, String text) {
        // Settling first lets the spinner receive the entries that earlier picks loaded. Settling
        // afterwards finishes whatever the pick starts.
        settle();
        assertTrue(text + " is offered", position(spinner, text) >= 0);
        spinner.setSelection(position(spinner, text));
        settle();
    }

    private static int position(Spinner spinner, String text) {
        // A spinner with no adapter yet gives -1, so select fails with its "is offered" message
        // rather than a null error.
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** The screen that activity started last, checked to be of that class. */
    static Intent nextStarted(Activity activity, Class<?> screen) {
        // Taking the next started activity removes it from the shadow's queue, so a second call
        // sees the start after it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Answers the latest dialog with its positive button. */
    static void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work that the button's click handler posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a view in a row of a list. */
    static String rowText(RecyclerView list, int row, int view) {
        // getChildAt counts the rows laid out on screen, not adapter positions.
        return ((TextView) list.getChildAt(row).findViewById(view)).getText().toString();
    }

    /** Taps a row of a list the way a finger does. */
    static void tapRow(RecyclerView list, int position) {
        // Waits until the row is laid out so it has a position to touch.
        waitFor(() -> list.getChildCount() > position);
        View row = list.getChildAt(position);
        // The row's centre, in the list's own coordinates, which is where dispatchTouchEvent
        // expects the touch.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows the down 10 ms later at the same point, so the list takes it as a
        // tap.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
