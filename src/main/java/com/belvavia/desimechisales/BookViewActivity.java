/*
 * Shows one lead read-only, fetched from the server by an ID passed in the launching intent.
 * onCreate binds the views, then init reads the intent extras and wires the edit button,
 * setActionBar fills the toolbar, and GetLeadById sends an asynchronous request. Its success
 * callback stores the server's edit flag and fills every field through setData. The edit button
 * checks that stored flag, so edits are refused until a successful response arrives. Leaving
 * happens through the toolbar arrow, which asks for confirmation first.
 */
package com.belvavia.desimechisales;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvavia.desimechisales.entities.bookingresponce.GetLeadResponce;
import com.belvavia.desimechisales.entities.bookingresponce.GetLeadResponceData;
import com.belvavia.desimechisales.entities.request.RequestByID;
import com.belvavia.desimechisales.interfaces.ApiInterface;
import com.belvavia.desimechisales.retrofit.ApiClient;
import com.belvavia.desimechisales.utility.MyUtils;
import com.squareup.picasso.Picasso;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;

public class BookViewActivity extends AppCompatActivity {
    @BindView(R.id.txt_campaign)
    EditText txtCampaign;
    @BindView(R.id.txt_fname)
    EditText txtFname;
    @BindView(R.id.txt_lname)
    EditText txtLname;
    @BindView(R.id.txt_mobile)
    EditText txtMobile;
    @BindView(R.id.txt_email)
    EditText txtEmail;
    @BindView(R.id.txt_location)
    EditText txtLocation;
    @BindView(R.id.txt_model)
    EditText txtModel;
    @BindView(R.id.txt_capicity)
    EditText txtCapicity;
    @BindView(R.id.txt_color)
    EditText txtBIkeColor;
    @BindView(R.id.txt_brand)
    EditText txtBrand;
    @BindView(R.id.txt_reg_no)
    EditText txtRegNo;
    @BindView(R.id.txt_service_type)
    EditText txtServiceType;
    @BindView(R.id.txt_oil_type)
    EditText txtOilType;
    @BindView(R.id.txt_oilbrand)
    EditText txtOilbrand;
    @BindView(R.id.txt_labour_cost)
    EditText txtLabourCost;
    @BindView(R.id.txt_engine_oil)
    EditText txtEngineOil;
    @BindView(R.id.txt_wash)
    EditText txtWash;
    @BindView(R.id.txt_service_cost)
    EditText txtServiceCost;
    @BindView(R.id.txt_camp_disc)
    EditText txtCampDisc;
    @BindView(R.id.txt_payble_cost)
    EditText txtPaybleCost;
    @BindView(R.id.txt_service_date)
    TextView txtServiceDate;
    @BindView(R.id.txt_service_time)
    TextView txtServiceTime;
    @BindView(R.id.txt_pick_time)
    EditText txtPickTime;
    @BindView(R.id.txt_payment_type)
    EditText txtPaymentType;
    @BindView(R.id.txt_advance)
    EditText txtAdvance;
    @BindView(R.id.userImage)
    ImageView userImage;
    @Nullable
    @BindView(R.id.txt_Title)
    TextView textUserName;
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Nullable
    @BindView(R.id.txt_edit)
    TextView editToolBar;
    private MyUtils myUtils;
    /**
     * Stays null when the intent carries no "LeadID" extra. It is passed as is to the request and
     * forwarded to the edit screen.
     */
    private String LeadID;

    /**
     * False until a successful response sets it, so tapping edit before the lead has loaded shows
     * the disabled-edit message.
     */
    private boolean IsEditAllow;
    private boolean isBooking;

    private GetLeadResponceData GetleadData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView and come before init and setActionBar,
        // because both of them use bound views. The request starts last, once the screen is ready
        // to be filled.
        setContentView(R.layout.act_lead_view);
        ButterKnife.bind(this);
        init();
        setActionBar();
        GetLeadById();
    }

    /**
     * Copies each response field into its view. The numeric values are joined to "" so that
     * setText receives text, because Android would read a bare int passed to setText as a
     * string-resource ID.
     */
    private void setData(GetLeadResponceData getleadData) {
        txtCampaign.setText(getleadData.CampaignName);
        txtFname.setText(getleadData.FirstName);
        txtLname.setText(getleadData.LastName);
        txtMobile.setText(getleadData.MobileNo);
        txtEmail.setText(getleadData.EmailID);
        txtLocation.setText(getleadData.Location);
        txtBrand.setText(getleadData.BrandName);
        txtModel.setText(getleadData.ModelTypeName);
        txtCapicity.setText(getleadData.EngineTypeName);
        txtRegNo.setText(getleadData.RegistrationNo);
        txtBIkeColor.setText(getleadData.BikeColorName);
        txtServiceType.setText(getleadData.ServiceTypeName);
        txtOilType.setText(getleadData.OilTypeName);
        txtOilbrand.setText(getleadData.OilBrandName);
        txtLabourCost.setText("" + getleadData.LabourCost);
        txtEngineOil.setText("" + getleadData.EngineOilCost);
        txtWash.setText("" + getleadData.WashPolishCost);
        txtServiceCost.setText("" + getleadData.TotalServiceCost);
        txtCampDisc.setText("" + getleadData.CampaignDiscount);
        // The payable amount is worked out here rather than read from the response: a total of
        // 1200 with a discount of 200 gives 1000.0, which is shown as "1000.0" because the double
        // is turned into text directly.
        double PayCost = getleadData.TotalServiceCost - getleadData.CampaignDiscount;
        txtPaybleCost.setText("" + PayCost);
        txtServiceDate.setText(MyUtils.setDate(getleadData.ServiceDate));
        // PickUpTimeID values 1 to 5 map to consecutive two-hour slots from 8AM to 6PM; for
        // example, 3 gives "12PM-2PM". Any other value leaves the pick-up field as it was.
        if (getleadData.PickUpTimeID == 1) {
            txtPickTime.setText("8AM-10AM");
        }
        if (getleadData.PickUpTimeID == 2) {
            txtPickTime.setText("10AM-12PM");
        }
        if (getleadData.PickUpTimeID == 3) {
            txtPickTime.setText("12PM-2PM");
        }
        if (getleadData.PickUpTimeID == 4) {
            txtPickTime.setText("2PM-4PM");
        }
        if (getleadData.PickUpTimeID == 5) {
            txtPickTime.setText("4PM-6PM");
        }

        txtAdvance.setText("" + getleadData.Advance);

    }

    private void init() {
        myUtils = new MyUtils();
        // Both extras are read only when "LeadID" is present; otherwise LeadID stays null and
        // isBooking stays false.
        if (getIntent().hasExtra("LeadID")) {
            LeadID = getIntent().getStringExtra("LeadID");
            isBooking = getIntent().getBooleanExtra("isBooking", false);
        }
        editToolBar.setVisibility(View.VISIBLE);

        editToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle carries the lead identity and mode under the same "isBooking" and
                // "LeadID" keys that init reads from its own intent.
                final Bundle bundle = new Bundle();
                bundle.putBoolean("isBooking", isBooking);
                bundle.putString("LeadID", LeadID);
                // Whether editing is allowed depends on IsEditAllow as last set by the server
                // response.
                if (IsEditAllow) {
                    myUtils.simpleIntentFinish(BookViewActivity.this, BookingActivity.class, bundle);
                } else {
                    MyUtils.showLongToast(BookViewActivity.this, getString(R.string.disable_edit_messege));
                }
            }
        });
    }

    private void setActionBar() {

        // The title shows the first and last name stored in the "AppData" preferences, joined by
        // one space.
        textUserName.setText(MyUtils.getStringPrefrences(this, "AppData", "Key_fristname") + " " +
                MyUtils.getStringPrefrences(this, "AppData", "Key_lastname"));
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
        // Any exception while loading the stored profile image is caught and ignored, so image
        // problems do not stop the screen from opening.
        try {
            String imagePath = MyUtils.getStringPrefrences(this, "AppData", "profile_image");

            // A null path means no image was stored, and userImage then keeps whatever the layout
            // gives it.
            if (imagePath != null) {
                Picasso.with(this).load(imagePath).into(userImage);

            }
        } catch (Exception e) {

        }
    }

    private void GetLeadById() {
        myUtils.showProgressbar(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetLeadResponce> call = apiService.GetLeadById(new RequestByID(LeadID));
        myUtils.retroReqLog("GetLeadById", call.request().url(), new RequestByID(LeadID));
        // Retrofit on Android runs these callbacks on the main thread, so they can update views
        // directly.
        call.enqueue(new retrofit2.Callback<GetLeadResponce>() {
            @Override
            public void onResponse(Call<GetLeadResponce> call, Response<GetLeadResponce> response) {
                myUtils.hideProgressbar();
                // The screen is filled only by an HTTP 200 with IsStatus true. Any other response
                // just hides the progress indicator and leaves the fields unfilled and IsEditAllow
                // false.
                if (response.code() == HttpURLConnection.HTTP_OK && response.body().IsStatus) {
                    GetleadData = response.body().Data;
                    // The flag is stored before setData, so the edit button reflects the lead that
                    // was just loaded.
                    IsEditAllow = GetleadData.IsEditAllow;
                    setData(GetleadData);
                }

            }

            @Override
            public void onFailure(Call<GetLeadResponce> call, Throwable t) {
                // On a network or parsing failure the error is only logged and the progress
                // indicator hidden; nothing is shown to the user.
                Log.e("status", "onFailure: " + t.getMessage());
                myUtils.hideProgressbar();
                call.cancel();
            }
        });
    }

    // Back is ignored; leaving goes through the toolbar's confirmation dialog.
    @Override
    public void onBackPressed() {

    }

    /**
     * Asks with a yes/no popup before leaving. Yes finishes the activity; no takes no further
     * action.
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
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }

            }
        }, getString(R.string.app_name), getString(R.string.yes_str), getString(R.string.str_no));
    }
}
