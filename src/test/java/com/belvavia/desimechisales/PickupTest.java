/*
 * Robolectric tests drive the pickup screens against the server the base class exposes as server,
 * checking both what the screens show and what the server stored. Most tests log in as the pickup
 * user and open a pickup through openPickup, which taps a dashboard row so that MyApplication is
 * filled as in the app. moveOn changes a pickup's status directly through the API, either to set
 * up a state or to get ahead of a screen. The tests follow the list, the status steps, the map,
 * the photo uploads and the inspection, which saves the specification and issues.
 */
package com.belvavia.desimechisales;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.belvavia.desimechisales.deliveryentities.request.BikeServiceDetailStatudRequest;
import com.belvavia.desimechisales.deliveryentities.request.BikeSpecificationDetialsRequest;
import com.belvavia.desimechisales.deliveryentities.request.UpdateBikeSpecificationRequest;
import com.belvavia.desimechisales.interfaces.ApiInterface;
import com.belvavia.desimechisales.retrofit.ApiClient;
import com.belvavia.desimechisales.utility.MyApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pickup staff: the pickup list, the status steps, the map, the photos and the inspection. */
public class PickupTest extends StaffServiceTestBase {

    /** Moves a pickup on through the server, as another of the app's screens would. */
    private static void moveOn(String pickup, String... statuses) throws IOException {
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // Each status is sent in order with a blocking execute and must be accepted, so a refused
        // step fails the test right there.
        for (String status : statuses) {
            BikeServiceDetailStatudRequest request = new BikeServiceDetailStatudRequest();
            request.BikeServicingDetailsID = pickup;
            request.StatusID = status;
            assertTrue(api.BikeServiceStatusDetail(request).execute().body().IsStatus);
        }
    }

    /** Logs in the pickup user and taps that row of the pickup list; the screen it opens. */
    private static DeliveryDetailOneActivity openPickup(int row) {
        loginAs(PICKUP_MOBILE);
        DeliveryDashBoardActivity dashboard = Robolectric.setupActivity(DeliveryDashBoardActivity.class);
        // The tap also stores the row's pickup in MyApplication, which the detail screen reads.
        tapRow(dashboard.recycler, row);
        Intent detail = nextStarted(dashboard, DeliveryDetailOneActivity.class);
        // Built with the captured intent, so the screen starts exactly as the dashboard launched
        // it.
        return Robolectric.buildActivity(DeliveryDetailOneActivity.class, detail).setup().get();
    }

    @Test
    public void thePickupListShowsTheUsersPickupsReloadsOnPullAndARowOpensItsPickup() throws IOException {
        loginAs(PICKUP_MOBILE);
        DeliveryDashBoardActivity dashboard = Robolectric.setupActivity(DeliveryDashBoardActivity.class);
        // The pickup user has two rows; the first shows its date in setDatePickUp's d MMM yyyy
        // form.
        waitFor(() -> dashboard.recycler.getChildCount() == 2);
        assertEquals("16 Dec 2025", rowText(dashboard.recycler, 0, R.id.delivery_date));
        assertEquals("Pick Up", rowText(dashboard.recycler, 0, R.id.delivery_action));
        assertEquals("8AM-10AM", rowText(dashboard.recycler, 0, R.id.delivery_time));
        assertEquals("Near Balewadi Phata", rowText(dashboard.recycler, 0, R.id.delivery_area));
        assertEquals("Pickup Assigned", rowText(dashboard.recycler, 0, R.id.delivery_status));
        assertEquals("Pimpri", rowText(dashboard.recycler, 1, R.id.delivery_area));

        // Status 13 is set on the server without the screen, so only a reload can show the new
        // label.
        moveOn("P1", "13");
        dashboard.onRefresh();
        waitFor(() -> rowText(dashboard.recycler, 0, R.id.delivery_status).equals("Pick Up Started"));
        // The refresh spinner must stop once the reload ends.
        assertFalse(dashboard.swipeRefreshLayout.isRefreshing());

        tapRow(dashboard.recycler, 0);
        nextStarted(dashboard, DeliveryDetailOneActivity.class);
        // The tap must have filled MyApplication with the row's IDs, status and bike.
        MyApplication application = (MyApplication) dashboard.getApplication();
        assertEquals("P1", application.getBikeServiceDetailsID());
        assertEquals("B1", application.getBikeDetailsID());
        assertEquals(13, application.getStatusID());
        assertEquals("Hero Splendor 100cc", application.getBikeDetails());
    }

    @Test
    public void theActionButtonWalksThePickupThroughItsSteps() {
        DeliveryDetailOneActivity detail = openPickup(0);
        // P1 has not started yet, so the button offers the first step.
        assertEquals(detail.getString(R.string.btn_start_pick_up), detail.btnAction.getText().toString());
        detail.btnAction.performClick();
        waitFor(() -> detail.btnAction.getText().toString().equals(detail.getString(R.string.btn_reached_pick_up_loc)));
        assertEquals(detail.getString(R.string.status_start_pick_up), detail.status.getText().toString());
        // Each click sends one status; the first moves P1 to 13 and the button to the next step.
        assertEquals(13, server.pickup("P1").get("StatusID").getAsInt());
        detail.btnAction.performClick();
        waitFor(() -> detail.btnAction.getText().toString().equals(detail.getString(R.string.btn_bike_inspcation_started)));
        detail.btnAction.performClick();
        // The third click moves P1 to 15 with its remark and leaves for the photo screen.
        waitFor(detail::isFinishing);
        nextStarted(detail, DeliveryDetailTwoActivity.class);
        assertEquals(15, server.pickup("P1").get("StatusID").getAsInt());
        assertEquals("Bike inspection started", server.pickup("P1").get("Remark").getAsString());

        // P2 is at a later step; one click takes it to 17, and the button is then hidden.
        DeliveryDetailOneActivity inspected = openPickup(1);
        assertEquals(inspected.getString(R.string.btn_bike_picked_up), inspected.btnAction.getText().toString());
        inspected.btnAction.performClick();
        waitFor(() -> inspected.btnAction.getVisibility() == View.INVISIBLE);
        assertEquals(inspected.getString(R.string.status_reached_workshop), inspected.status.getText().toString());
        assertEquals(17, server.pickup("P2").get("StatusID").getAsInt());
    }

    @Test
    public void aStepTheServerRefusesChangesNothing() throws IOException {
        DeliveryDetailOneActivity detail = openPickup(0);
        // The screen still shows P1 before 13 while the server already has it, so the click sends
        // 13 again.
        moveOn("P1", "13");
        detail.btnAction.performClick();
        // settle lets the refused response arrive; the label must stay the same and the status
        // must not advance.
        settle();
        assertEquals(detail.getString(R.string.btn_start_pick_up), detail.btnAction.getText().toString());
        assertEquals(13, server.pickup("P1").get("StatusID").getAsInt());
    }

    @Test
    public void theMapButtonHandsTheJoinedAddressToTheMapsApp() {
        DeliveryDetailOneActivity detail = openPickup(1);
        // The shown address begins with a space but the maps query must not, so the text is
        // trimmed on its way into the geo URI.
        assertEquals(" Flat 5, Sunshine Society Pimpri 411018", detail.address.getText().toString());
        assertEquals("P2", detail.orderNo.getText().toString());
        detail.btnMap.performClick();
        Intent map = nextStarted(detail, MapsActivity.class);

        MapsActivity maps = Robolectric.buildActivity(MapsActivity.class, map).setup().get();
        Intent shown = shadowOf(maps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shown.getAction());
        // geo:0,0?q= asks the maps app to search for the encoded address instead of using
        // coordinates.
        assertEquals("geo:0,0?q=" + Uri.encode("Flat 5, Sunshine Society Pimpri 411018"), shown.getData().toString());
        // MapsActivity only passes the intent on and closes itself.
        assertTrue(maps.isFinishing());
    }

    @Test
    public void anUnrecognizableAddressGivesAToastInsteadOfTheMap() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // The screen starts without the dashboard, with only this pincode set, and must show the
        // toast and start nothing.
        application.setPickUpPincode("5");
        DeliveryDetailOneActivity detail = Robolectric.setupActivity(DeliveryDetailOneActivity.class);
        detail.btnMap.performClick();
        assertEquals("Sorry, address is not recognizable.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private static byte[] pickImage(Activity screen, RecyclerView strip, int cell) throws IOException {
        strip.scrollToPosition(cell);
        // Off-screen cells have no view holder, so the test scrolls and waits before clicking.
        waitFor(() -> strip.findViewHolderForAdapterPosition(cell) != null);
        strip.findViewHolderForAdapterPosition(cell).itemView.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 PNG in a temp file lets the screen decode the result, and the same bytes are
        // returned for a byte-for-byte comparison with the upload.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = File.createTempFile("photo", ".png");
        Files.write(file.toPath(), png.toByteArray());
        // Answers the pending ACTION_GET_CONTENT request as a picker would, with the file's URI.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return png.toByteArray();
    }

    @Test
    public void bikeAndDocumentPhotosShowInTheirCellsAndAreUploadedAndProceedPassesTheComment() throws IOException {
        openPickup(0);
        DeliveryDetailTwoActivity photos = Robolectric.setupActivity(DeliveryDetailTwoActivity.class);
        assertEquals("+91 9822222222", photos.mobile.getText().toString());
        // Three bike cells and three document cells.
        assertEquals(3, photos.recycle.getAdapter().getItemCount());
        assertEquals(3, photos.recycleDocs.getAdapter().getItemCount());

        byte[] bike = pickImage(photos, photos.recycle, 0);
        waitFor(() -> server.image("B1", "BikeImage1") != null);
        // The server must hold exactly the picked bytes, and the cell must now show a drawable.
        assertArrayEquals(bike, server.image("B1", "BikeImage1"));
        assertNotNull(((ImageView) photos.recycle.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cellImage)).getDrawable());

        // Cell 1 of the document strip is stored as BikeInsuranceImage.
        byte[] insurance = pickImage(photos, photos.recycleDocs, 1);
        waitFor(() -> server.image("B1", "BikeInsuranceImage") != null);
        assertArrayEquals(insurance, server.image("B1", "BikeInsuranceImage"));
        assertEquals("Image uploaded", ShadowToast.getTextOfLatestToast());

        photos.customerComments.setText("Scratch on the tank");
        photos.btnProceed.performClick();
        Intent inspection = nextStarted(photos, DeliveryDetailThreeActivity.class);
        // The comment reaches the inspection screen as the comment extra, and the photo screen
        // closes.
        assertEquals("Scratch on the tank", inspection.getStringExtra("comment"));
        assertTrue(photos.isFinishing());
    }

    private static DeliveryDetailThreeActivity openInspection() throws IOException {
        openPickup(0);
        // Brings P1 to 15, the status the photo step leaves it in, before the inspection screen
        // opens.
        moveOn("P1", "13", "14", "15");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliveryDetailThreeActivity.class)
                .putExtra("comment", "Scratch on the tank");
        // Started directly with the comment extra, as the photo screen would start it.
        DeliveryDetailThreeActivity inspection = Robolectric.buildActivity(DeliveryDetailThreeActivity.class, intent).setup().get();
        settle();
        return inspection;
    }

    @Test
    public void theInspectionSendsTheTickedIssuesAndChosenSpecsThenMarksItDone() throws IOException {
        DeliveryDetailThreeActivity inspection = openInspection();
        assertEquals("Horn", inspection.cbHorn.getText().toString());
        // With nothing saved, no radio button is preselected.
        assertEquals(-1, inspection.rgFrontWheel.getCheckedRadioButtonId());
        inspection.rgFrontWheel.check(R.id.front_wheel_radio2);
        inspection.rgSeatType.check(R.id.seat_type_radio1);
        inspection.cbHorn.setChecked(true);
        inspection.cbChainNoise.setChecked(true);
        inspection.cbClutch.setChecked(true);
        // Ticking and then unticking clutch must leave it out of the sent issues.
        inspection.cbClutch.setChecked(false);
        select(inspection.sBikeColor, "Red");

        inspection.btnAction.performClick();
        waitFor(inspection::isFinishing);
        nextStarted(inspection, DeliveryDashBoardActivity.class);
        assertEquals(16, server.pickup("P1").get("StatusID").getAsInt());
        JsonObject spec = savedSpecification("B1");
        assertEquals(2, spec.get("FrontWheelTypeID").getAsInt());
        assertEquals(1, spec.get("SeatTypeID").getAsInt());
        // An unanswered radio group is left out of the saved specification entirely.
        assertFalse(spec.has("RearWheelTypeID"));
        // The spinner choice Red is sent as its ID string "2".
        assertEquals("2", spec.get("BikeColorID").getAsString());
        assertEquals("Scratch on the tank", spec.get("CustomerComment").getAsString());
        // StaffModifiedBy must be the logged-in pickup user's ID, U3.
        assertEquals("U3", spec.get("StaffModifiedBy").getAsString());
        assertEquals(2, spec.getAsJsonArray("BikeServicingIssueDetail").size());
        String issues = spec.getAsJsonArray("BikeServicingIssueDetail").toString();
        // Only the two ticked issues, with IDs 4 and 10, are sent.
        assertTrue(issues.contains("\"BikeIssueID\":\"4\"") && issues.contains("\"BikeIssueID\":\"10\""));
    }

    private static JsonObject savedSpecification(String bike) throws IOException {
        BikeSpecificationDetialsRequest request = new BikeSpecificationDetialsRequest();
        request.BikeDetailsID = bike;
        // Reads back what the server stored for the bike and parses its Data into a JsonObject.
        return new JsonParser().parse(ApiClient.getClient().create(ApiInterface.class)
                .GetBikeSpecificationByBikeDetailsId(request).execute().body().Data.toString()).getAsJsonObject();
    }

    @Test
    public void anIssueListThatFailsToLoadAsksToTryAgain() {
        openPickup(0);
        // dropping makes the named call fail while the screen starts.
        DeliveryDetailThreeActivity inspection = dropping("GetAllBikeIssue", () -> Robolectric.setupActivity(DeliveryDetailThreeActivity.class));
        settle();
        // The failure is reported with the try_again text.
        assertEquals(inspection.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedSpecificationIsPreselectedAndSentAgainUnchanged() throws IOException {
        loginAs(PICKUP_MOBILE);
        UpdateBikeSpecificationRequest saved = new UpdateBikeSpecificationRequest();
        saved.BikeDetailsID = "B1";
        saved.RearWheelTypeID = "1";
        saved.RearBrakeTypeID = "2";
        // A specification with only a rear wheel and a rear brake is stored before the screen
        // opens.
        assertTrue(ApiClient.getClient().create(ApiInterface.class).UpdateBikeSpecification(saved).execute().body().IsStatus);

        DeliveryDetailThreeActivity inspection = openInspection();
        // Saved IDs 1 and 2 select the first rear wheel radio and the second rear brake radio;
        // unsaved groups stay at -1.
        assertEquals(R.id.rear_wheel_radio1, inspection.rgRearWheel.getCheckedRadioButtonId());
        assertEquals(R.id.rear_brake_radio2, inspection.rgRearBrake.getCheckedRadioButtonId());
        assertEquals(-1, inspection.rgFrontBrake.getCheckedRadioButtonId());
        for (CheckBox issue : inspection.cbIssues) {
            // No issues were saved, so every box starts unticked.
            assertFalse(issue.isChecked());
        }
        inspection.btnAction.performClick();
        waitFor(inspection::isFinishing);
        JsonObject spec = savedSpecification("B1");
        assertEquals(1, spec.get("RearWheelTypeID").getAsInt());
        assertEquals(2, spec.get("RearBrakeTypeID").getAsInt());
        // Submitting without changes sends the saved values back with an empty issue list.
        assertEquals(0, spec.getAsJsonArray("BikeServicingIssueDetail").size());
    }
}
