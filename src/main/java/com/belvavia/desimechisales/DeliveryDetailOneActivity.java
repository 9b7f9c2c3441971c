/*
 * Shows one pick-up job and lets the rider move it forward one stage per button press. onCreate
 * binds the views, copies the job's values cached on the MyApplication object into fields and text
 * views, then calls setStatus with the cached status to choose the status label and the action
 * button text. Pressing the action button maps the current PICKUP_STATUS_ID to a remark and status
 * ID taken from string resources and posts them through UpdateBikeServiceStatus. A successful
 * reply stores the returned status and remark and calls setStatus again, so the next press sends
 * the following stage. The map button hands the assembled Address to MapsActivity.
 */
package com.belvavia.desimechisales;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvavia.desimechisales.deliveryentities.request.BikeServiceDetailStatudRequest;
import com.belvavia.desimechisales.deliveryentities.responce.BikeServiceStatusDetails;
import com.belvavia.desimechisales.deliveryentities.responce.ParentResponceObj;
import com.belvavia.desimechisales.interfaces.ApiInterface;
import com.belvavia.desimechisales.retrofit.ApiClient;
import com.belvavia.desimechisales.utility.Constatnts;
import com.belvavia.desimechisales.utility.MyApplication;
import com.belvavia.desimechisales.utility.MyUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;

public class DeliveryDetailOneActivity extends AppCompatActivity {
    /**
     * textUserName and toolbar are bound as optional, so binding leaves them null when the layout
     * lacks those IDs; every other bound view must exist in the layout.
     */
    @Nullable
    @BindView(R.id.txt_Title)
    TextView textUserName;
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.userImage)
    CircleImageView userImage;

    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.action)
    TextView action;
    @BindView(R.id.customer)
    TextView customer;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.bike)
    TextView bike;
    @BindView(R.id.reg_no)
    TextView regNo;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.remarks)
    TextView remarks;

    @BindView(R.id.btnMap)
    Button btnMap;
    @BindView(R.id.btnAction)
    Button btnAction;
    private static final int iRequestDetail = 121;

    /**
     * Assigned in init and read by getData, both click handlers and the network callback, so init
     * has to run before getData.
     */
    private DeliveryDetailOneActivity mContext;
    private String PICKUP_ID;
    private String BIKE_DETAILS_ID;
    private String BikeBrandID;
    private String ModelTypeID;
    private String EngineTypeID;
    /**
     * The one value that drives both the screen stage shown by setStatus and the request chosen in
     * onViewClicked; it starts from the application cache and is replaced by each successful
     * server reply.
     */
    private int PICKUP_STATUS_ID;
    private MyUtils myUtils;
    private String pick_up_date, pick_up_firstname, pick_up_lastname, pick_up_mobile;
    private String pick_up_bike, pick_up_regno, pick_up_order_no, pick_up_address;
    private String pick_up_pincode, pick_up_city, pick_up_landmark, pick_up_action, remark;
    /**
     * Starts empty and grows in getData by appending each non-null part with a leading space, so
     * any built address begins with a space.
     */
    private String Address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_detailone);
        // Order matters: views must be bound before setActionBar and init touch them, init must
        // set mContext before getData dereferences it, and setStatus then uses the status that
        // getData just loaded.
        ButterKnife.bind(this);
        setActionBar();
        init();
        getData();
        setStatus(PICKUP_STATUS_ID);
        // Being offline only triggers a warning toast; the cached job data is still shown.
        if (!MyUtils.isNetworkAvailable(this)) {
            MyUtils.showToast(this, getResources().getString(R.string.no_internet));
        }
    }

    /**
     * Reads every value from the Application object, so nothing here touches the network; the
     * order number shown is the same bike service details ID that is later sent as PICKUP_ID.
     */
    private void getData() {
        PICKUP_STATUS_ID = ((MyApplication) mContext.getApplication()).getStatusID();
        PICKUP_ID = ((MyApplication) mContext.getApplication()).getBikeServiceDetailsID();
        BIKE_DETAILS_ID = ((MyApplication) mContext.getApplication()).getBikeDetailsID();
        BikeBrandID = ((MyApplication) mContext.getApplication()).getBikeBrandID();
        ModelTypeID = ((MyApplication) mContext.getApplication()).getModelTypeID();
        EngineTypeID = ((MyApplication) mContext.getApplication()).getEngineTypeID();
        pick_up_date = ((MyApplication) mContext.getApplication()).getServiceDate();
        pick_up_action = ((MyApplication) mContext.getApplication()).getPickUpAction();
        remark = ((MyApplication) mContext.getApplication()).getRemark();
        pick_up_firstname = ((MyApplication) mContext.getApplication()).getFirstName();
        pick_up_lastname = ((MyApplication) mContext.getApplication()).getLastName();
        pick_up_mobile = ((MyApplication) mContext.getApplication()).getMobileNo();
        pick_up_bike = ((MyApplication) mContext.getApplication()).getBikeDetails();
        pick_up_regno = ((MyApplication) mContext.getApplication()).getRegistrationNo();
        pick_up_order_no = ((MyApplication) mContext.getApplication()).getBikeServiceDetailsID();
        pick_up_address = ((MyApplication) mContext.getApplication()).getPickUpAddressDetails();
        pick_up_landmark = ((MyApplication) mContext.getApplication()).getPickUpLandMark();
        pick_up_city = ((MyApplication) mContext.getApplication()).getPickUpCityName();
        pick_up_pincode = ((MyApplication) mContext.getApplication()).getPickUpPincode();

        date.setText(pick_up_date);
        action.setText(pick_up_action);
        customer.setText(pick_up_firstname + " " + pick_up_lastname);
        mobile.setText(pick_up_mobile);
        bike.setText(pick_up_bike);
        regNo.setText(pick_up_regno);
        orderNo.setText(pick_up_order_no);
        remarks.setText(remark);
        // Example: address "12 Main St", landmark null, city "City", pincode "411001" gives " 12
        // Main St City 411001"; if all four are null, Address stays "" and the map button refuses
        // it.
        if (pick_up_address != null) {
            Address = Address + " " + pick_up_address;
        }
        if (pick_up_landmark != null) {
            Address = Address + " " + pick_up_landmark;
        }
        if (pick_up_city != null) {
            Address = Address + " " + pick_up_city;
        }

        if (pick_up_pincode != null) {
            Address = Address + " " + pick_up_pincode;
        }
        address.setText(Address);
    }

    /**
     * The default button label set here remains for any status that setStatus does not handle.
     */
    private void init() {
        mContext = this;
        myUtils = new MyUtils();
        btnAction.setText(R.string.btn_start_pick_up);

    }

    private void setActionBar() {
        // The title is built from the first and last name stored in the "AppData" preferences,
        // joined by a space.
        textUserName.setText(MyUtils.getStringPrefrences(this, "AppData", "Key_fristname") + " "
                + MyUtils.getStringPrefrences(this, "AppData", "Key_lastname"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.black_back_arrow));
            // The back arrow finishes this activity, returning to whatever screen started it.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        // The image load is skipped when the preference is null, and any exception from it is
        // swallowed so it cannot abort onCreate.
        try {
            String profile = MyUtils.getStringPrefrences(this, "AppData", "profile_image");
            if (profile != null) {
                Picasso.with(this).load(profile).into(userImage);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only logout is handled; every item, handled or not, is still passed to the superclass,
        // whose result is returned.
        switch (item.getItemId()) {
            case R.id.action_logout:
                // The dialog listener receives the pressed button: positive logs the user out,
                // printing rather than rethrowing any exception, and negative does nothing.
                MyUtils.showPopup(this, getResources().getString(R.string.logout_msg), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                try {
                                    MyUtils.logoutUser(DeliveryDetailOneActivity.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                }, getString(R.string.app_name), getString(R.string.yes_str), getString(R.string.str_no));
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * ButterKnife routes both buttons to this one handler, which tells them apart by view ID.
     */
    @OnClick({R.id.btnMap, R.id.btnAction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnMap:
                Bundle bundle = new Bundle();
                bundle.putString("address", Address);
                // Example: a lone pincode "411001" yields " 411001", whose length 7 passes; an
                // empty Address, length 0, shows the toast instead.
                if (Address.length() > 3)
                    MyUtils.simpleIntent(mContext, MapsActivity.class, bundle);
                else
                    MyUtils.showToast(mContext, "Sorry, address is not recognizable.");
                break;
            case R.id.btnAction:

                // Every stage sends the job ID plus the token user and IP from Constatnts; only
                // Remark and StatusID differ per stage.
                BikeServiceDetailStatudRequest request = new BikeServiceDetailStatudRequest();
                request.BikeServicingDetailsID = PICKUP_ID;
                request.CreatedBy = Constatnts.TokenUserID;
                request.CreatedByIP = Constatnts.TokenCreatedByIPAddress;
                // 12 and 19 both send pick-up-started, 13 sends reached-pickup-location, 14 sends
                // bike-inspection-started and 16 sends pickup-done; any other value, such as 15 or
                // 17, sends nothing and only toasts the raw ID.
                switch (PICKUP_STATUS_ID) {
                    case 12:
                        request.Remark = getResources().getString(R.string.delivery_status_pick_up_started);
                        request.StatusID = getResources().getString(R.string.delivery_status_pick_up_started_id);
                        UpdateBikeServiceStatus(request);
                        break;
                    case 19:
                        request.Remark = getResources().getString(R.string.delivery_status_pick_up_started);
                        request.StatusID = getResources().getString(R.string.delivery_status_pick_up_started_id);
                        UpdateBikeServiceStatus(request);
                        break;
                    case 13:
                        request.Remark = getResources().getString(R.string.delivery_status_reachedpickuplocation);
                        request.StatusID = getResources().getString(R.string.delivery_status_reachedpickuplocation_id);
                        UpdateBikeServiceStatus(request);
                        break;
                    case 14:
                        request.Remark = getResources().getString(R.string.delivery_status_bikeinspection_started);
                        request.StatusID = getResources().getString(R.string.delivery_status_bikeinspection_started_id);
                        UpdateBikeServiceStatus(request);
                        break;
                    case 16:
                        request.Remark = getResources().getString(R.string.delivery_status_pickupdone);
                        request.StatusID = getResources().getString(R.string.delivery_status_pickupdone_id);
                        UpdateBikeServiceStatus(request);
                        break;
                    default:
                        MyUtils.showToast(mContext, "StatusID :" + PICKUP_STATUS_ID);
                }
                break;
        }
    }

    /**
     * 12 and 19 leave the status text unchanged, and 17 hides the button with INVISIBLE, which
     * keeps its layout space. 15 leaves for DeliveryDetailTwoActivity through
     * MyUtils.simpleIntentFinish with an empty bundle, and any unlisted value changes nothing.
     */
    private void setStatus(int StatusID) {
        switch (StatusID) {
            case 12:
                btnAction.setText(R.string.btn_start_pick_up);
                break;
            case 19:

                btnAction.setText(R.string.btn_start_pick_up);
                break;
            case 13:
                status.setText(getResources().getString(R.string.status_start_pick_up));
                btnAction.setText(R.string.btn_reached_pick_up_loc);
                break;
            case 14:
                status.setText(getResources().getString(R.string.status_reached_pick_up_loc));
                btnAction.setText(R.string.btn_bike_inspcation_started);
                break;
            case 16:
                status.setText(getResources().getString(R.string.status_bike_inspection_done));
                btnAction.setText(R.string.btn_bike_picked_up);
                break;
            case 17:
                status.setText(getResources().getString(R.string.status_reached_workshop));
                btnAction.setVisibility(View.INVISIBLE);
                break;
            case 15:
                MyUtils.simpleIntentFinish(mContext, DeliveryDetailTwoActivity.class, Bundle.EMPTY);
                break;
        }
    }

    /**
     * Shows a progress bar, builds the Retrofit call, logs its URL and request, then enqueues it
     * so the UI thread is not blocked; both callbacks hide the progress bar first.
     */
    private void UpdateBikeServiceStatus(BikeServiceDetailStatudRequest request) {
        myUtils.showProgressbar(this);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        Call<ParentResponceObj> call = apiService.BikeServiceStatusDetail(request);
        myUtils.retroReqLog("BikeServiceStatusDetail", call.request().url(), request);
        call.enqueue(new retrofit2.Callback<ParentResponceObj>() {
            @Override
            public void onResponse(Call<ParentResponceObj> call, Response<ParentResponceObj> response) {
                myUtils.hideProgressbar();
                // Only HTTP 200 with IsStatus true changes state. Data is parsed by Gson into
                // BikeServiceStatusDetails, and its StatusID becomes PICKUP_STATUS_ID, so the next
                // press sends the following stage. A 200 with IsStatus false leaves everything as
                // it was with no message; any other code shows the try-again toast.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().IsStatus) {
                        Gson gson = new Gson();
                        BikeServiceStatusDetails details = gson.fromJson(response.body().Data, BikeServiceStatusDetails.class);
                        PICKUP_STATUS_ID = details.StatusID;
                        // The remark is cached only when non-null, so an earlier remark survives a
                        // reply without one.
                        if (details.Remark != null)
                            ((MyApplication) mContext.getApplication()).setRemark(details.Remark);
                        setStatus(details.StatusID);
                    }
                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ParentResponceObj> call, Throwable t) {
                // PICKUP_STATUS_ID is left unchanged on failure, so pressing the button again
                // resends the same stage.
                myUtils.hideProgressbar();
                call.cancel();
                MyUtils.showToast(mContext, getString(R.string.try_again));
            }
        });
    }

}
