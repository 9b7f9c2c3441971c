/*
 * Drives the sales screens against the shared StaffService: the dashboards, the detail list, the
 * lead view and the booking form, both for registering and for editing. Most tests first store a
 * lead straight through the API with storeLead, then open a screen and poll with waitFor until the
 * server's answers are shown. Form tests pick spinner entries with select, which settles before
 * and after each pick. Entries that appear only after an earlier choice are therefore ready when
 * picked. What a save sent is then read back from server.lead and compared field by field.
 */
package com.belvavia.desimechisales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.belvavia.desimechisales.utility.MyUtils;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sales staff: the dashboards, the lead view, registering, booking and editing. */
public class SalesTest extends StaffServiceTestBase {

    /**
     * Each form field is a wrapper layout around an inner Spinner with the id spn, so the field's
     * own id finds the wrapper and the second lookup reaches the spinner inside it.
     */
    private static Spinner spinner(Activity activity, int field) {
        return activity.findViewById(field).findViewById(R.id.spn);
    }

    /**
     * Clicking the date field opens a DatePickerDialog, reached as the latest dialog.
     * Calendar.MONTH is zero-based, as updateDate expects, so it is passed unchanged. Idling after
     * the positive button lets the date listener's work, such as refilling the slot list, finish
     * before the caller picks a slot.
     */
    private static void pickDate(BookingActivity booking, Calendar date) {
        booking.serviceDate.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Built fresh on every call, so a test's expected date and the date it picked agree as long as
     * the test does not run across midnight.
     */
    private static Calendar tomorrow() {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        return tomorrow;
    }

    /** Fills the whole form for a Hero Splendor 100cc, one time service with mineral oil, tomorrow. */
    static void fillLead(BookingActivity booking) {
        // Fields are filled in form order. Brand, model and engine are picked one after another
        // because select waits for the lists that each earlier pick loads.
        booking.firstName.setText("Asha");
        booking.lastName.setText("Kulkarni");
        booking.mobile.setText("9855555555");
        booking.email.setText("asha@example.com");
        booking.location.setText("Wakad");
        // Typed without dashes and with one digit too many. The field reformats and cuts it to
        // "MH-12-AB-1234", which aNewLeadIsRegisteredFromTheForm checks.
        booking.regrationNo.setText("MH12AB12345");
        select(spinner(booking, R.id.spn_campaign), "Monsoon Care");
        select(spinner(booking, R.id.spn_service_type), "One Time Service");
        select(spinner(booking, R.id.spn_oil_type), "Mineral");
        select(spinner(booking, R.id.spn_oil_brand), "Castrol");
        select(spinner(booking, R.id.spn_brand), "Hero");
        select(spinner(booking, R.id.spn_model), "Splendor");
        select(spinner(booking, R.id.spn_eng_capicity), "100cc");
        select(spinner(booking, R.id.spn_colour), "Red");
        // The date is picked before the slot because the slot list depends on the date: for today
        // it keeps only the later slots.
        pickDate(booking, tomorrow());
        select(spinner(booking, R.id.spn_pick_time), "10AM-12PM");
    }

    @Test
    public void theDashboardShowsTheServersRowsAndReloadsWhenANewLeadIsSaved() throws IOException {
        // One plain lead and one booking make the first row of both lists count 1.
        loginAs(SALES_MOBILE);
        storeLead(false);
        storeLead(true);
        SalesDashBoardActivity dashboard = Robolectric.setupActivity(SalesDashBoardActivity.class);
        // The two lists are filled by separate answers, so the wait covers both at once.
        waitFor(() -> dashboard.recyclerLead.getChildCount() == 3 && dashboard.recyclerBooking.getChildCount() == 3);
        assertEquals("Today", rowText(dashboard.recyclerLead, 0, R.id.txt_heading));
        assertEquals("1", rowText(dashboard.recyclerLead, 0, R.id.txt_value));
        // The first row has a count and shows its detail button. The third row shows "NA" and
        // keeps the button invisible.
        assertEquals(View.VISIBLE, dashboard.recyclerLead.getChildAt(0).findViewById(R.id.buttondetail).getVisibility());
        assertEquals("NA", rowText(dashboard.recyclerLead, 2, R.id.txt_value));
        assertEquals(View.INVISIBLE, dashboard.recyclerLead.getChildAt(2).findViewById(R.id.buttondetail).getVisibility());
        assertEquals("1", rowText(dashboard.recyclerBooking, 0, R.id.txt_value));

        // The new-lead button starts BookingActivity for a result, so the screen is found among
        // the activities started for a result.
        dashboard.findViewById(R.id.btn_new_lead).performClick();
        Intent newLead = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(BookingActivity.class.getName(), newLead.getComponent().getClassName());
        // A second lead is stored directly instead of through the form. Only the RESULT_OK handed
        // back can make the dashboard fetch again, and the count of 2 proves that it did.
        storeLead(false);
        shadowOf(dashboard).receiveResult(newLead, Activity.RESULT_OK, null);
        waitFor(() -> rowText(dashboard.recyclerLead, 0, R.id.txt_value).equals("2"));
    }

    @Test
    public void aRowsDetailShowsItsAmountsAndCustomersAndARowOpensTheLead() throws IOException {
        loginAs(SALES_MOBILE);
        String id = storeLead(false);
        SalesDashBoardActivity dashboard = Robolectric.setupActivity(SalesDashBoardActivity.class);
        waitFor(() -> dashboard.recyclerLead.getChildCount() == 3);
        dashboard.recyclerLead.getChildAt(0).findViewById(R.id.buttondetail).performClick();
        // The detail button passes the row's heading and the list kind on to
        // SalesDashBoardDetailActivity.
        Intent detailIntent = nextStarted(dashboard, SalesDashBoardDetailActivity.class);
        assertEquals("Today", detailIntent.getStringExtra("heading"));
        // The default given here is true, so the assertion passes only when isBooking was really
        // sent as false.
        assertFalse(detailIntent.getBooleanExtra("isBooking", true));

        SalesDashBoardDetailActivity detail = Robolectric.buildActivity(SalesDashBoardDetailActivity.class, detailIntent).setup().get();
        // All the amounts come from the server's answer. The wait is on the first one, and the
        // others are read once it has arrived.
        waitFor(() -> detail.txtElgIncetv.getText().toString().equals("20"));
        assertEquals("Today", detail.txtHeading.getText().toString());
        assertEquals("20", detail.txtPending.getText().toString());
        assertEquals("0", detail.txtCanclns.getText().toString());
        assertEquals("0", detail.txtNetPay.getText().toString());
        // The customer list is filled by its own answer, so its row is awaited separately. The one
        // row is the lead stored above.
        waitFor(() -> detail.recycler_book.getChildCount() == 1);
        assertEquals("Kavita Desai", rowText(detail.recycler_book, 0, R.id.txtName));

        // The row is tapped through touch events, and it must open the lead view with that row's
        // lead id.
        tapRow(detail.recycler_book, 0);
        assertEquals(id, nextStarted(detail, BookViewActivity.class).getStringExtra("LeadID"));
    }

    @Test
    public void theLeadViewShowsTheStoredBookingAndOpensItForEditing() throws IOException {
        loginAs(SALES_MOBILE);
        // The booking variant of storeLead stores a 50.0 discount, so the payable cost shown is
        // 850.0.
        String id = storeLead(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookViewActivity.class)
                .putExtra("LeadID", id).putExtra("isBooking", true);
        BookViewActivity view = Robolectric.buildActivity(BookViewActivity.class, intent).setup().get();
        waitFor(() -> view.txtFname.getText().toString().equals("Kavita"));
        assertEquals("Monsoon Care", view.txtCampaign.getText().toString());
        assertEquals("Hero", view.txtBrand.getText().toString());
        assertEquals("Black", view.txtBIkeColor.getText().toString());
        assertEquals("850.0", view.txtPaybleCost.getText().toString());
        // storeLead stores PickUpTimeID "3", which the view shows as the third slot, "12PM-2PM".
        assertEquals("12PM-2PM", view.txtPickTime.getText().toString());
        Calendar tomorrow = tomorrow();
        // The view shows M/D/YYYY without zero padding. One is added to Calendar.MONTH because it
        // counts January as 0.
        assertEquals((tomorrow.get(Calendar.MONTH) + 1) + "/" + tomorrow.get(Calendar.DAY_OF_MONTH) + "/" + tomorrow.get(Calendar.YEAR),
                view.txtServiceDate.getText().toString());

        // The edit action reopens BookingActivity for the same lead, and the isBooking flag is
        // carried on.
        view.editToolBar.performClick();
        Intent edit = nextStarted(view, BookingActivity.class);
        assertEquals(id, edit.getStringExtra("LeadID"));
        assertTrue(edit.getBooleanExtra("isBooking", false));
    }

    @Test
    public void aLeadPastItsServiceDateCannotBeEdited() {
        loginAs(SALES_MOBILE);
        // L1 is a lead from the seed data. Editing it must show the disable message and start no
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookViewActivity.class).putExtra("LeadID", "L1");
        BookViewActivity view = Robolectric.buildActivity(BookViewActivity.class, intent).setup().get();
        waitFor(() -> view.txtFname.getText().toString().equals("Suresh"));
        view.editToolBar.performClick();
        assertEquals(view.getString(R.string.disable_edit_messege), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(view).getNextStartedActivity());
    }

    @Test
    public void aNewLeadIsRegisteredFromTheForm() {
        loginAs(SALES_MOBILE);
        BookingActivity booking = Robolectric.setupActivity(BookingActivity.class);
        // The sales role gets no payment choice, so the payment field stays hidden.
        assertEquals(View.GONE, booking.spnPaymentView.getVisibility());
        fillLead(booking);
        assertEquals("MH-12-AB-1234", booking.regrationNo.getText().toString());
        // With no payment chosen, Monsoon Care gives no discount here, so the payable cost equals
        // the 900.0 total.
        assertEquals("0.0", booking.totalCampignDiscount.getText().toString());
        assertEquals("900.0", booking.totalPaybleCOst.getText().toString());

        booking.registerLead.performClick();
        // Registering goes through the server, so the test waits until the form finishes itself.
        waitFor(booking::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(booking).getResultCode());
        assertEquals("Lead registered successfully", ShadowToast.getTextOfLatestToast());
        // The server is reset to its seed before each test and the seed holds L1, so the first
        // lead saved in a test gets the id L2.
        JsonObject lead = server.lead("L2");
        assertEquals("Asha", lead.get("FirstName").getAsString());
        assertEquals("Splendor", lead.get("ModelTypeName").getAsString());
        assertEquals("Red", lead.get("BikeColorName").getAsString());
        assertEquals("Castrol", lead.get("OilBrandName").getAsString());
        assertEquals("MH-12-AB-1234", lead.get("RegistrationNo").getAsString());
        // "10AM-12PM", the second slot, is stored as PickUpTimeID 2.
        assertEquals(2, lead.get("PickUpTimeID").getAsInt());
        assertEquals(0, lead.get("Advance").getAsInt());
        assertEquals(900.0, lead.get("PayableServiceCost").getAsDouble(), 0);
        // A lead registered by sales does not ask for a customer to be generated. Compare the
        // internal-sales booking, where this is true.
        assertFalse(lead.get("IsAutoGenerateCustomer").getAsBoolean());
        Calendar tomorrow = tomorrow();
        // MyUtils.setDate turns the server's stored date back into M/D/YYYY, so the comparison is
        // at the level of the day.
        assertEquals((tomorrow.get(Calendar.MONTH) + 1) + "/" + tomorrow.get(Calendar.DAY_OF_MONTH) + "/" + tomorrow.get(Calendar.YEAR),
                MyUtils.setDate(lead.get("ServiceDate").getAsString()));
    }

    @Test
    public void validateReportsTheFirstFieldThatFailsInFormOrder() {
        loginAs(SALES_MOBILE);
        BookingActivity booking = Robolectric.setupActivity(BookingActivity.class);
        // Failure messages in the order validation checks them. Each click must show the next one.
        String[] expected = {"validate_vehicampaign", "validate_fname_empty", "validate_fname", "validate_mobile",
                "validate_email", "validate_location", "validate_brand", "validate_regno_v", "validate_service_type",
                "validate_servicedate", "validate_servicepickup"};
        // fix[i] repairs the field that failed with expected[i], and sometimes sets up the next
        // failure on purpose. "A" gets past the empty check but fails validate_fname. "98555"
        // fails the mobile check. "asha@" fails the email check. The email is then cleared, and
        // the next expected failure being the location shows that an empty email passes. "MH12AB"
        // fails the registration check before the full number is typed.
        Runnable[] fix = {
            () -> select(spinner(booking, R.id.spn_campaign), "Monsoon Care"),
            () -> booking.firstName.setText("A"),
            () -> { booking.firstName.setText("Asha"); booking.lastName.setText("Kulkarni"); booking.mobile.setText("98555"); },
            () -> { booking.mobile.setText("9855555555"); booking.email.setText("asha@"); },
            () -> booking.email.setText(""),
            () -> booking.location.setText("Wakad"),
            () -> {
                select(spinner(booking, R.id.spn_brand), "Hero");
                select(spinner(booking, R.id.spn_model), "Splendor");
                select(spinner(booking, R.id.spn_eng_capicity), "100cc");
                booking.regrationNo.setText("MH12AB");
            },
            () -> booking.regrationNo.setText("MH12AB1234"),
            () -> {
                select(spinner(booking, R.id.spn_service_type), "One Time Service");
                select(spinner(booking, R.id.spn_oil_type), "Mineral");
            },
            () -> pickDate(booking, tomorrow()),
            () -> select(spinner(booking, R.id.spn_pick_time), "8AM-10AM"),
        };
        // Lets the form's opening requests finish, so the first click meets a loaded form.
        settle();
        for (int i = 0; i < expected.length; i++) {
            booking.registerLead.performClick();
            int message = booking.getResources().getIdentifier(expected[i], "string", booking.getPackageName());
            // The latest toast is compared, so every click must raise its own message.
            assertEquals(booking.getString(message), ShadowToast.getTextOfLatestToast());
            fix[i].run();
        }
        // After the last fix no click is made, so the now valid form is never submitted and stays
        // open.
        assertFalse(booking.isFinishing());
    }

    @Test
    public void todaysSlotListKeepsOnlyTheSlotsThatStartFromThisHourOn() {
        loginAs(SALES_MOBILE);
        BookingActivity booking = Robolectric.setupActivity(BookingActivity.class);
        // The hour is read before the date is picked, so the filter is judged against this hour.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        pickDate(booking, Calendar.getInstance());
        Spinner slots = spinner(booking, R.id.spn_pick_time);
        String[] all = {"8AM-10AM", "10AM-12PM", "12PM-2PM", "2PM-4PM", "4PM-6PM"};
        int first = 0;
        // the slots of today are those that start at this hour or later (8AM, 10AM, ... 4PM)
        while (first < all.length && 8 + 2 * first < hour) {
            first++;
        }
        // The adapter holds one leading entry before the slots. At hour 11 it holds 1 + 5 - 2 = 4
        // entries.
        assertEquals(1 + all.length - first, slots.getAdapter().getCount());
        for (int i = first; i < all.length; i++) {
            // The kept slots follow that leading entry in their usual order, so slot i sits at 1 +
            // i - first.
            assertEquals(all[i], slots.getAdapter().getItem(1 + i - first));
        }
    }

    @Test
    public void internalSalesBooksAServiceWithCashAdvanceAndTheCampaignDiscount() {
        loginAs(INTERNAL_SALES_MOBILE);
        BookingActivity booking = Robolectric.setupActivity(BookingActivity.class);
        // The internal sales role sees the payment field, and its booking button stays hidden
        // until a payment is chosen.
        assertEquals(View.VISIBLE, booking.spnPaymentView.getVisibility());
        assertEquals(View.GONE, booking.booking.getVisibility());
        fillLead(booking);
        select(spinner(booking, R.id.spn_payment), "Cash Advance");
        // Choosing Cash Advance shows the advance, prefilled with 200, and hides the plain
        // register button.
        assertEquals(View.VISIBLE, booking.paymentAdvance.getVisibility());
        assertEquals(View.GONE, booking.registerLead.getVisibility());
        assertEquals("200", booking.paymentAdvance.getText().toString());
        // Monsoon Care now gives 50.0 off the 900.0 total, so 900.0 - 50.0 = 850.0 is payable.
        assertEquals("50.0", booking.totalCampignDiscount.getText().toString());
        assertEquals("850.0", booking.totalPaybleCOst.getText().toString());
        // Switching to Walk-in drops the discount to 0.0. Switching back to Monsoon Care restores
        // it before booking, which the stored 50.0 then confirms.
        select(spinner(booking, R.id.spn_campaign), "Walk-in");
        assertEquals("0.0", booking.totalCampignDiscount.getText().toString());
        assertEquals("900.0", booking.totalPaybleCOst.getText().toString());
        select(spinner(booking, R.id.spn_campaign), "Monsoon Care");

        booking.booking.performClick();
        waitFor(booking::isFinishing);
        assertEquals("Service booked successfully", ShadowToast.getTextOfLatestToast());
        JsonObject stored = server.lead("L2");
        // A booking asks for the customer to be generated, unlike a lead registered by sales.
        assertTrue(stored.get("IsAutoGenerateCustomer").getAsBoolean());
        // Cash Advance is stored as PaymentTypeID 2, the same id storeLead uses for its booking
        // variant.
        assertEquals(2, stored.get("PaymentTypeID").getAsInt());
        assertEquals(200, stored.get("Advance").getAsInt());
        assertEquals(50.0, stored.get("CampaignDiscount").getAsDouble(), 0);
        assertEquals(850.0, stored.get("PayableServiceCost").getAsDouble(), 0);
    }

    @Test
    public void editingALeadLoadsItThroughTheCascadeNeedsAReasonAndSavesTheChange() throws IOException {
        loginAs(SALES_MOBILE);
        String id = storeLead(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookingActivity.class).putExtra("LeadID", id);
        // Opening the form with a LeadID loads that lead into it.
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class, intent).setup().get();
        Spinner colour = spinner(booking, R.id.spn_colour);
        // The colour is the last pick in the cascade, so once it shows Black the earlier spinners
        // are filled. storeLead's ids show up as Splendor, 100cc, Servo and 12PM-2PM.
        waitFor(() -> "Black".equals(String.valueOf(colour.getSelectedItem())));
        assertEquals("Kavita", booking.firstName.getText().toString());
        assertEquals("Splendor", String.valueOf(spinner(booking, R.id.spn_model).getSelectedItem()));
        assertEquals("100cc", String.valueOf(spinner(booking, R.id.spn_eng_capicity).getSelectedItem()));
        assertEquals("Servo", String.valueOf(spinner(booking, R.id.spn_oil_brand).getSelectedItem()));
        assertEquals("12PM-2PM", String.valueOf(spinner(booking, R.id.spn_pick_time).getSelectedItem()));
        // The stored registration number is shown in the same dashed form the field produces.
        assertEquals("MH-12-XY-4321", booking.regrationNo.getText().toString());
        // The total cost arrives separately from the spinners, so it gets its own wait.
        waitFor(() -> booking.totalServiceCost.getText().toString().equals("900.0"));

        // Saving an edit without a reason is refused with validate_reason, and nothing is stored
        // yet.
        booking.registerLead.performClick();
        assertEquals(booking.getString(R.string.validate_reason), ShadowToast.getTextOfLatestToast());
        // This reason is stored as ModifiedRemarkID "2".
        select(spinner(booking, R.id.spn_reason), booking.getString(R.string.NameEnteredWasIncorrect));
        booking.firstName.setText("Kavitha");
        booking.registerLead.performClick();
        waitFor(() -> "Lead updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // After the update the app goes back to the dashboard with CLEAR_TOP, so the screens
        // stacked above it close.
        Intent back = nextStarted(booking, SalesDashBoardActivity.class);
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        JsonObject stored = server.lead(id);
        assertEquals("Kavitha", stored.get("FirstName").getAsString());
        assertEquals("2", stored.get("ModifiedRemarkID").getAsString());
        // ModifiedBy is the logged-in sales user, whose user id is U1.
        assertEquals("U1", stored.get("ModifiedBy").getAsString());
    }

    @Test
    public void editingALeadWhoseEngineIsNoLongerOfferedLeavesTheFormUsable() throws IOException {
        loginAs(SALES_MOBILE);
        // Engine "112" is stored, which the form's engine list no longer offers.
        String id = storeLead(false, "112");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookingActivity.class).putExtra("LeadID", id);
        BookingActivity booking = Robolectric.buildActivity(BookingActivity.class, intent).setup().get();
        waitFor(() -> "Splendor".equals(String.valueOf(spinner(booking, R.id.spn_model).getSelectedItem())));
        // Once every request has ended, the loading dialog must be closed even though the engine
        // could not be matched.
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The registration field still reformats its input, so the form still responds.
        booking.regrationNo.setText("MH12AB1234");
        assertEquals("MH-12-AB-1234", booking.regrationNo.getText().toString());
    }
}
