/*
 * Runs the bike inspection step of a delivery: it loads the bike issue list, the saved bike
 * specification and the colours for the bike from the server, lets the user pick wheel, brake and
 * seat types, a colour and issues, and submits them. The IDs it needs are read from the
 * MyApplication object in init, so loading must follow init. Radio choices are kept as 1 or 2 in
 * int fields, and check box states are kept in selectedChecked, keyed by the issue ID stored in
 * each box's tag. On submit, a successful specification update triggers a status post, and a
 * returned status of 16 opens DeliveryDashBoardActivity and closes this screen.
 */
package com.belvavia.desimechisales;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvavia.desimechisales.adpater.BikeIssueAdapter;
import com.belvavia.desimechisales.deliveryentities.request.BikeServiceDetailStatudRequest;
import com.belvavia.desimechisales.deliveryentities.request.BikeServiceIssue;
import com.belvavia.desimechisales.deliveryentities.request.BikeSpecificationDetialsRequest;
import com.belvavia.desimechisales.deliveryentities.request.UpdateBikeSpecificationRequest;
import com.belvavia.desimechisales.deliveryentities.responce.BIkeColorPickUp;
import com.belvavia.desimechisales.deliveryentities.responce.BIkeIssues;
import com.belvavia.desimechisales.deliveryentities.responce.BIkeSpecification;
import com.belvavia.desimechisales.deliveryentities.responce.BikeServiceStatusDetails;
import com.belvavia.desimechisales.deliveryentities.responce.ParentResponce;
import com.belvavia.desimechisales.deliveryentities.responce.ParentResponceObj;
import com.belvavia.desimechisales.entities.request.BikeColourRequest;
import com.belvavia.desimechisales.interfaces.ApiInterface;
import com.belvavia.desimechisales.retrofit.ApiClient;
import com.belvavia.desimechisales.utility.Constatnts;
import com.belvavia.desimechisales.utility.MyApplication;
import com.belvavia.desimechisales.utility.MyUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the listener for all five radio groups, the ten issue check boxes and the colour
 * spinner, so each callback tells its sources apart by view id or by tag.
 */
public class DeliveryDetailThreeActivity extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    @BindView(R.id.userImage)
    CircleImageView userImage;
    @Nullable
    @BindView(R.id.txt_Title)
    TextView textUserName;
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_front_wheel)
    RadioGroup rgFrontWheel;
    @BindView(R.id.rg_rear_wheel)
    RadioGroup rgRearWheel;
    @BindView(R.id.rg_front_brake)
    RadioGroup rgFrontBrake;
    @BindView(R.id.rg_rear_brake)
    RadioGroup rgRearBrake;
    @BindView(R.id.rg_seat_type)
    RadioGroup rgSeatType;
    @BindView(R.id.cb_clutch)
    CheckBox cbClutch;
    @BindView(R.id.cb_stop_start)
    CheckBox cbStopStart;
    @BindView(R.id.cb_gear_box)
    CheckBox cbGearBox;
    @BindView(R.id.cb_horn)
    CheckBox cbHorn;
    @BindView(R.id.cb_break)
    CheckBox cbBreak;
    @BindView(R.id.cb_noise)
    CheckBox cbNoise;
    @BindView(R.id.cb_frame_break)
    CheckBox cbFrameBreak;
    @BindView(R.id.cb_handle_bar)
    CheckBox cbHandleBar;
    @BindView(R.id.cb_engine_start)
    CheckBox cbEngineStart;
    @BindView(R.id.cb_chain_noise)
    CheckBox cbChainNoise;
    @BindView(R.id.btnSubmit)
    Button btnAction;
    @BindView(R.id.status)
    TextView status;
    /**
     * Holds the same ten check boxes as the single fields, in layout order, so that issue i from
     * the server can be bound to cbIssues.get(i).
     */
    @BindViews({R.id.cb_clutch,
            R.id.cb_stop_start,
            R.id.cb_gear_box,
            R.id.cb_horn,
            R.id.cb_break,
            R.id.cb_noise,
            R.id.cb_frame_break,
            R.id.cb_handle_bar,
            R.id.cb_engine_start,
            R.id.cb_chain_noise})
    List<CheckBox> cbIssues;
    @BindView(R.id.spnBikeColor)
    Spinner sBikeColor;
    private DeliveryDetailThreeActivity mContext;
    private MyUtils myUtils;
    /**
     * Customer comment passed in through the "comment" intent extra; stays null when the extra is
     * absent and is sent as CustomerComment on submit.
     */
    private String comment;
    private BikeIssueAdapter adapter;
    private int cb_clutch_id = 0;
    private int cb_stop_start_id = 0;
    private int cb_gear_box_id = 0;
    private int cb_horn_id = 0;
    private int cb_break_id = 0;
    private int cb_noise_id = 0;
    private int cb_frame_break_id = 0;
    private int cb_handle_bar_id = 0;
    private int cb_engine_start_id = 0;
    private int cb_chain_noise_id = 0;
    /**
     * Each of these five fields holds 0 until its radio group reports a choice, then 1 for the
     * first button or 2 for the second; submit sends only 1 or 2.
     */
    private int front_wheel = 0;
    private int rear_wheel = 0;
    private int front_brake = 0;
    private int rear_brake = 0;
    private int seat_type = 0;
    /**
     * Servicing detail ID from the application object; it goes into every submitted issue and into
     * the status request.
     */
    private String PICKUP_ID;
    /**
     * Identifies the bike for both the specification load and the specification update.
     */
    private String BIKE_DETAILS_ID;
    private String BikeBrandID;
    private String ModelTypeID;
    private String EngineTypeID;
    /**
     * Maps each issue ID bound to a check box to whether that box is ticked; only keys whose value
     * is true are submitted.
     */
    private HashMap<Integer, Boolean> selectedChecked = new HashMap<>();
    /**
     * Every issue from the server, including any beyond the ten that have a check box.
     */
    private ArrayList<BIkeIssues> BIkeIssuesList = new ArrayList<>();
    /**
     * Colours from the server; spinner position p above 0 maps to index p - 1 here because of the
     * placeholder.
     */
    private ArrayList<BIkeColorPickUp> BIkeColorList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_detailthree);
        // Views must be bound before setActionBar and init, which use them; init must run before
        // onLoadData because the requests read the IDs that init stores.
        ButterKnife.bind(this);
        setActionBar();
        init();
        onLoadData();
    }

    private void init() {
        myUtils = new MyUtils();
        mContext = this;
        btnAction.setText(R.string.btn_bike_inspcation_done);

        // Sets an adapter holding only the placeholder, so the spinner has an entry before the
        // colour request returns.
        setBikeColorAdapter(sBikeColor, BIkeColorList);
        sBikeColor.setOnItemSelectedListener(this);

        rgFrontWheel.setOnCheckedChangeListener(this);
        rgRearWheel.setOnCheckedChangeListener(this);
        rgFrontBrake.setOnCheckedChangeListener(this);
        rgRearBrake.setOnCheckedChangeListener(this);
        rgSeatType.setOnCheckedChangeListener(this);

        // Registers this activity on each issue box; a box ticked before the issue list arrives
        // has no tag, and the listener then does nothing.
        for (int i = 0; i < cbIssues.size(); i++) {
            cbIssues.get(i).setOnCheckedChangeListener(this);
        }

        PICKUP_ID = ((MyApplication) mContext.getApplication()).getBikeServiceDetailsID();
        BIKE_DETAILS_ID = ((MyApplication) mContext.getApplication()).getBikeDetailsID();
        BikeBrandID = ((MyApplication) mContext.getApplication()).getBikeBrandID();
        ModelTypeID = ((MyApplication) mContext.getApplication()).getModelTypeID();
        EngineTypeID = ((MyApplication) mContext.getApplication()).getEngineTypeID();

        // Reads the comment only when the extra exists, so comment keeps its null default
        // otherwise.
        if (getIntent().hasExtra("comment")) {
            comment = getIntent().getStringExtra("comment");
        }
    }

    /**
     * Starts the three loads when a network is available, otherwise only shows a toast and leaves
     * the screen empty.
     */
    private void onLoadData() {

        if (MyUtils.isNetworkAvailable(this)) {
            myUtils.showProgressbar(this);
            // The three calls only enqueue requests, so their callbacks can arrive in any order
            // and each updates its own part of the screen.
            GetAllBikeIssue();
            GetAllSpecifications();
            GetBikeColor();
            myUtils.hideProgressbar();
        } else {
            MyUtils.showToast(this, getResources().getString(R.string.no_internet));
        }

    }

    private void setActionBar() {
        // Shows the stored first and last name joined by a space in the toolbar title.
        textUserName.setText(MyUtils.getStringPrefrences(this, "AppData", "Key_fristname") + " " + MyUtils.getStringPrefrences(this, "AppData", "Key_lastname"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.black_back_arrow));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleExit();
                }
            });
        }

        // Loads the stored profile picture into the avatar when one is saved; any exception while
        // doing so is ignored.
        try {
            String profile = MyUtils.getStringPrefrences(this, "AppData", "profile_image");
            if (profile != null) {
                Picasso.with(this).load(profile).into(userImage);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds a new list each time, with a placeholder entry first and the given colours after it,
     * so rebuilding resets the spinner to the placeholder.
     */
    private void setBikeColorAdapter(Spinner spinner, ArrayList<BIkeColorPickUp> list) {
        ArrayList<BIkeColorPickUp> tempList = new ArrayList<>();
        BIkeColorPickUp objFirst = new BIkeColorPickUp();
        objFirst.BikeColorName = getString(R.string.spn_campaign);
        tempList.add(objFirst);
        tempList.addAll(list);
        // ArrayAdapter shows each item through its toString(), so the text in the spinner comes
        // from BIkeColorPickUp.
        ArrayAdapter<BIkeColorPickUp> colorAdapter = new ArrayAdapter<BIkeColorPickUp>(this, android.R.layout.simple_spinner_item, tempList);
        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(colorAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    /**
     * Only the logout item is handled here; the result always comes from the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_logout:
                // Asks for confirmation first; only the positive button logs the user out, and
                // errors from logout are printed, not shown.
                MyUtils.showPopup(this, getResources().getString(R.string.logout_msg), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                try {
                                    MyUtils.logoutUser(DeliveryDetailThreeActivity.this);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }, getString(R.string.app_name), getString(R.string.yes_str), getString(R.string.str_no));
                break;
            default:
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the whole update request from the current screen state and sends it; nothing is sent
     * when the user only changes selections.
     */
    @OnClick({R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:

                UpdateBikeSpecificationRequest req = new UpdateBikeSpecificationRequest();

                req.BikeDetailsID = BIKE_DETAILS_ID;

                // Position 0 is the placeholder, so with no colour chosen BikeColorID is left
                // unset; position 3 reads BIkeColorList.get(2).
                if (sBikeColor.getSelectedItemPosition() > 0) {
                    // the spinner's first entry is a placeholder that is not in BIkeColorList
                    req.BikeColorID = BIkeColorList.get(sBikeColor.getSelectedItemPosition() - 1).ID;
                }
                req.CustomerComment = comment;
                // Writes the current time as /Date(millis+0530)/, always with the fixed +0530
                // offset; for millis 1000 the value is "/Date(1000+0530)/".
                req.ModifiedOn = "/Date(" + new Date().getTime() + "+0530)/";
                req.ModifiedByIP = MyUtils.getLocalIpAddress();
                req.StaffModifiedBy = MyUtils.getStringPrefrences(mContext, "AppData", "Key_userid");

                // A group still at 0 has never been chosen, so its type ID stays unset in the
                // request.
                if ((front_wheel == 1) || (front_wheel == 2)) {
                    req.FrontWheelTypeID = String.valueOf(front_wheel);

                }

                if ((rear_wheel == 1) || (rear_wheel == 2)) {
                    req.RearWheelTypeID = String.valueOf(rear_wheel);

                }

                if ((front_brake == 1) || (front_brake == 2)) {
                    req.FrontBreakTypeID = String.valueOf(front_brake);

                }

                if ((rear_brake == 1) || (rear_brake == 2)) {
                    req.RearBrakeTypeID = String.valueOf(rear_brake);

                }

                if ((seat_type == 1) || (seat_type == 2)) {
                    req.SeatTypeID = String.valueOf(seat_type);

                }


                // Turns every ticked issue into one BikeServiceIssue tied to PICKUP_ID; HashMap
                // key order is not defined, so the list order can vary between submissions.
                ArrayList<BikeServiceIssue> BikeServicingIssueDetail = new ArrayList<>();
                Object[] selectedID = selectedChecked.keySet().toArray();

                for (int i = 0; i < selectedID.length; i++) {
                    // Keys come from the map itself, so get never returns null here and the
                    // unboxing holds.
                    if (selectedChecked.get(selectedID[i])) {
                        BikeServiceIssue bikeServiceIssue = new BikeServiceIssue();
                        bikeServiceIssue.BikeServicingDetailID = PICKUP_ID;
                        bikeServiceIssue.BikeIssueID = selectedID[i].toString();
                        BikeServicingIssueDetail.add(bikeServiceIssue);
                    }
                }

                req.BikeServicingIssueDetail = BikeServicingIssueDetail;
                // The status post happens only after this update succeeds, inside its callback.
                UpdateBikeSpecification(req);

                break;
        }
    }

    /**
     * Fetches the saved specification for BIKE_DETAILS_ID and, on success, ticks the matching
     * radio buttons.
     */
    private void GetAllSpecifications() {
        BikeSpecificationDetialsRequest req = new BikeSpecificationDetialsRequest();
        req.BikeDetailsID = BIKE_DETAILS_ID;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ParentResponceObj> call = apiService.GetBikeSpecificationByBikeDetailsId(req);
        myUtils.retroReqLog("GetBikeSpecificationByBikeDetailsId", call.request().url(), req);
        call.enqueue(new Callback<ParentResponceObj>() {
            @Override
            public void onResponse(Call<ParentResponceObj> call, Response<ParentResponceObj> response) {
                // A 200 response with IsStatus false changes nothing and shows nothing; any other
                // status code shows a retry toast.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().IsStatus) {
                        Gson gson = new Gson();
                        BIkeSpecification bikeSpecification = gson.fromJson(response.body().Data, BIkeSpecification.class);
                        setBikeAdditionalDetails(bikeSpecification);
                    }
                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ParentResponceObj> call, Throwable t) {
                call.cancel();
                // A failure whose message mentions JsonNull is handled as no stored specification:
                // all five groups are cleared instead of showing a toast.
                if (t.getMessage() != null && t.getMessage().contains("JsonNull")) {
                    clearBikeAdditionalDetails();
                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                }

            }
        });
    }

    /**
     * Fetches the issue list, binds the first ten issues to the check boxes and keeps all of them
     * in BIkeIssuesList.
     */
    private void GetAllBikeIssue() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ParentResponce> call = apiService.GetAllBikeIssue();
        myUtils.retroReqLog("GetAllBikeIssue", call.request().url(), "");
        call.enqueue(new Callback<ParentResponce>() {
            @Override
            public void onResponse(Call<ParentResponce> call, Response<ParentResponce> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().IsStatus) {
                        Gson gson = new Gson();
                        // Clearing first keeps the list from doubling if the response is handled
                        // again.
                        BIkeIssuesList.clear();

                        for (int i = 0; i < response.body().Data.size(); i++) {
                            BIkeIssues issues = gson.fromJson(response.body().Data.get(i), BIkeIssues.class);
                            // Only ten boxes exist, so issues from index 10 on are stored but not
                            // shown; with fewer than ten issues the remaining boxes keep their
                            // layout text and have no tag.
                            if (i < 10) {
                                cbIssues.get(i).setTag(issues.ID);
                                cbIssues.get(i).setText(issues.IssueName);
                                selectedChecked.put(issues.ID, false);
                            }
                            BIkeIssuesList.add(issues);
                        }

                    }
                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ParentResponce> call, Throwable t) {
                call.cancel();
                MyUtils.showToast(mContext, getString(R.string.try_again));
            }
        });
    }

    /**
     * Requests the colours for the brand, model type and engine type held by the application
     * object and rebuilds the spinner from them.
     */
    private void GetBikeColor() {

        BikeColourRequest req = new BikeColourRequest();

        req.BikeBrandID = ((MyApplication) getApplication()).getBikeBrandID();

        req.ModelTypeID = ((MyApplication) getApplication()).getModelTypeID();

        req.EngineTypeID = ((MyApplication) getApplication()).getEngineTypeID();


        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ParentResponce> call = apiService.GetBikeColorByBikeBrandEngineTypeId(req);
        myUtils.retroReqLog("GetBikeColorByBikeBrandEngineTypeId", call.request().url(), req);
        call.enqueue(new Callback<ParentResponce>() {
            @Override
            public void onResponse(Call<ParentResponce> call, Response<ParentResponce> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    // Any 200 response clears the old colours; when IsStatus is false the spinner
                    // ends up with only the placeholder.
                    BIkeColorList.clear();

                    if (response.body().IsStatus) {
                        Gson gson = new Gson();
                        for (int i = 0; i < response.body().Data.size(); i++) {
                            BIkeColorPickUp colorData = gson.fromJson(response.body().Data.get(i), BIkeColorPickUp.class);
                            BIkeColorList.add(colorData);
                        }
                    }

                    // Rebuilding the adapter resets the chosen colour to the placeholder.
                    setBikeColorAdapter(sBikeColor, BIkeColorList);

                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                }
            }

            // A failed request shows no toast; it leaves only the placeholder so that no earlier
            // colour list remains.
            @Override
            public void onFailure(Call<ParentResponce> call, Throwable t) {
                call.cancel();
                BIkeColorList.clear();
                setBikeColorAdapter(sBikeColor, BIkeColorList);

            }
        });
    }

    /**
     * Shows the progress bar while the update runs and hides it on every response or failure.
     */
    private void UpdateBikeSpecification(UpdateBikeSpecificationRequest req) {
        myUtils.showProgressbar(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ParentResponceObj> call = apiService.UpdateBikeSpecification(req);
        myUtils.retroReqLog("UpdateBikeSpecificationRequest", call.request().url(), req);
        call.enqueue(new Callback<ParentResponceObj>() {
            @Override
            public void onResponse(Call<ParentResponceObj> call, Response<ParentResponceObj> response) {
                myUtils.hideProgressbar();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // A 200 response with IsStatus false ends here with no message; only true
                    // moves on to the status post.
                    if (response.body().IsStatus) {
                        CreateBikeServiceStatus();

                    }
                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ParentResponceObj> call, Throwable t) {
                myUtils.hideProgressbar();
                call.cancel();
                MyUtils.showToast(mContext, getString(R.string.try_again));
            }
        });
    }

    /**
     * Posts the inspection-done status for PICKUP_ID, taking the remark and status ID from string
     * resources and the creator fields from Constatnts.
     */
    private void CreateBikeServiceStatus() {

        myUtils.showProgressbar(this);

        BikeServiceDetailStatudRequest req = new BikeServiceDetailStatudRequest();

        req.BikeServicingDetailsID = PICKUP_ID;
        // The status ID is read as a string resource, so changing the status sent means editing
        // resources, not this code.
        req.Remark = getResources().getString(R.string.delivery_status_bikeinspection_done);
        req.StatusID = getResources().getString(R.string.delivery_status_bikeinspection_done_id);
        req.CreatedBy = Constatnts.TokenUserID;
        req.CreatedByIP = Constatnts.TokenCreatedByIPAddress;

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ParentResponceObj> call = apiService.BikeServiceStatusDetail(req);
        myUtils.retroReqLog("CreateBikeServicingStatusDetail", call.request().url(), req);
        call.enqueue(new Callback<ParentResponceObj>() {
            @Override
            public void onResponse(Call<ParentResponceObj> call, Response<ParentResponceObj> response) {
                myUtils.hideProgressbar();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().IsStatus) {
                        Gson gson = new Gson();
                        BikeServiceStatusDetails pickupData = gson.fromJson(response.body().Data, BikeServiceStatusDetails.class);

                        // Only a returned StatusID of 16 leaves this screen; any other value keeps
                        // the user here with no message.
                        if (pickupData.StatusID == 16) {
                            startActivity(new Intent(DeliveryDetailThreeActivity.this, DeliveryDashBoardActivity.class));
                            finish();
                        }
                    }
                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ParentResponceObj> call, Throwable t) {
                myUtils.hideProgressbar();
                call.cancel();
                MyUtils.showToast(mContext, getString(R.string.try_again));

            }
        });
    }

    /**
     * Treats each type ID as a 1-based position among the group's children: 1 checks child 0 and 2
     * checks child 1; any other value leaves the group as it is.
     */
    private void setBikeAdditionalDetails(BIkeSpecification bikeSpecification) {

        if ((bikeSpecification.FrontWheelTypeID == 1) || (bikeSpecification.FrontWheelTypeID == 2)) {
            // check() fires the group listener, so the matching int field is set the same way as a
            // tap by the user.
            rgFrontWheel.check(rgFrontWheel.getChildAt(bikeSpecification.FrontWheelTypeID - 1).getId());
        }

        if ((bikeSpecification.RearWheelTypeID == 1) || (bikeSpecification.RearWheelTypeID == 2)) {
            rgRearWheel.check(rgRearWheel.getChildAt(bikeSpecification.RearWheelTypeID - 1).getId());
        }

        if ((bikeSpecification.FrontBreakTypeID == 1) || (bikeSpecification.FrontBreakTypeID == 2)) {
            rgFrontBrake.check(rgFrontBrake.getChildAt(bikeSpecification.FrontBreakTypeID - 1).getId());

        }

        if ((bikeSpecification.RearBrakeTypeID == 1) || (bikeSpecification.RearBrakeTypeID == 2)) {
            rgRearBrake.check(rgRearBrake.getChildAt(bikeSpecification.RearBrakeTypeID - 1).getId());
        }

        if ((bikeSpecification.SeatTypeID == 1) || (bikeSpecification.SeatTypeID == 2)) {
            rgSeatType.check(rgSeatType.getChildAt(bikeSpecification.SeatTypeID - 1).getId());
        }
    }

    /**
     * Unticks all five groups; the listener then sees id -1, which matches no case, so the int
     * fields keep their previous values.
     */
    private void clearBikeAdditionalDetails() {
        rgFrontWheel.clearCheck();
        rgRearWheel.clearCheck();
        rgFrontBrake.clearCheck();
        rgRearBrake.clearCheck();
        rgSeatType.clearCheck();
    }

    /**
     * Reads the group's current checked button rather than checkedId, and maps the first button to
     * 1 and the second to 2 for the group that fired.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (group.getId()) {
            case R.id.rg_front_wheel:

                // A button id that matches no case, including -1 after clearCheck, leaves the
                // field unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.front_wheel_radio1:
                        front_wheel = 1;
                        break;
                    case R.id.front_wheel_radio2:
                        front_wheel = 2;
                        break;
                }

                break;
            case R.id.rg_rear_wheel:

                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rear_wheel_radio1:
                        rear_wheel = 1;
                        break;
                    case R.id.rear_wheel_radio2:
                        rear_wheel = 2;
                        break;
                }

                break;
            case R.id.rg_front_brake:

                switch (group.getCheckedRadioButtonId()) {
                    case R.id.front_brake_radio1:
                        front_brake = 1;
                        break;
                    case R.id.front_brake_radio2:
                        front_brake = 2;
                        break;
                }

                break;
            case R.id.rg_rear_brake:

                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rear_brake_radio1:
                        rear_brake = 1;
                        break;
                    case R.id.rear_brake_radio2:
                        rear_brake = 2;
                        break;
                }
                break;
            case R.id.rg_seat_type:
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.seat_type_radio1:
                        seat_type = 1;
                        break;
                    case R.id.seat_type_radio2:
                        seat_type = 2;
                        break;
                }
                break;
        }
    }

    /**
     * Records a tick or untick under the issue ID taken from the box's tag, which GetAllBikeIssue
     * sets.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        try {
            // A box with no tag makes getTag() null, and the exception is swallowed, so such a box
            // changes nothing in selectedChecked.
            int id = Integer.parseInt(buttonView.getTag().toString());
            if (isChecked) {
                selectedChecked.put(id, true);
            } else {
                selectedChecked.put(id, false);
            }
        } catch (Exception e) {

        }


    }

    /**
     * The colour is read from the spinner position only at submit time, so selection events need
     * no handling.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Back press and the toolbar arrow both go through this confirmation; only the positive button
     * finishes the activity, and nothing here is saved.
     */
    private void handleExit() {
        MyUtils.showPopup(this, getString(R.string.exit_warning), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        try {
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }, getString(R.string.app_name), getString(R.string.yes_str), getString(R.string.str_no));
    }
}
