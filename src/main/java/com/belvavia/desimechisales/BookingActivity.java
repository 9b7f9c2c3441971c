/*
 * Drives a form for creating or editing a bike-service lead or booking. It fills cascading
 * dropdowns from a chain of Retrofit calls, requests a service cost quote once enough choices are
 * made, validates the form and posts a LeadBookingRequest. On open, campaigns, brands, service
 * types, oil types and oil brands load one after another, and both callbacks of each call start
 * the next. With a LeadID extra, the oil brand step goes on to fetch the lead and preselect its
 * values; each preselection's onItemSelected callback fetches the next dependent list (models,
 * then engines, then colours). Choices are tracked in the spnPosition fields, and the static
 * keepLoaderOn flag holds the progress bar and the registration formatter across that edit
 * cascade.
 */
package com.belvavia.desimechisales;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvavia.desimechisales.entities.bookingresponce.AllOilBrand;
import com.belvavia.desimechisales.entities.bookingresponce.AllOilBrandData;
import com.belvavia.desimechisales.entities.bookingresponce.AllOilType;
import com.belvavia.desimechisales.entities.bookingresponce.AllOilTypeData;
import com.belvavia.desimechisales.entities.bookingresponce.AllPayment;
import com.belvavia.desimechisales.entities.bookingresponce.AllPaymentMode;
import com.belvavia.desimechisales.entities.bookingresponce.AllPaymentModeData;
import com.belvavia.desimechisales.entities.bookingresponce.AllServiceType;
import com.belvavia.desimechisales.entities.bookingresponce.AllServiceTypeData;
import com.belvavia.desimechisales.entities.bookingresponce.BikeBrands;
import com.belvavia.desimechisales.entities.bookingresponce.BikeBrandsData;
import com.belvavia.desimechisales.entities.bookingresponce.BikeColor;
import com.belvavia.desimechisales.entities.bookingresponce.BikeColorData;
import com.belvavia.desimechisales.entities.bookingresponce.CampaignDetails;
import com.belvavia.desimechisales.entities.bookingresponce.CampaignDetailsData;
import com.belvavia.desimechisales.entities.bookingresponce.EngineType;
import com.belvavia.desimechisales.entities.bookingresponce.EngineTypeData;
import com.belvavia.desimechisales.entities.bookingresponce.GetLeadResponce;
import com.belvavia.desimechisales.entities.bookingresponce.GetLeadResponceData;
import com.belvavia.desimechisales.entities.bookingresponce.LeadBookingResponce;
import com.belvavia.desimechisales.entities.bookingresponce.ModelType;
import com.belvavia.desimechisales.entities.bookingresponce.ModelTypeData;
import com.belvavia.desimechisales.entities.bookingresponce.ServiceCost;
import com.belvavia.desimechisales.entities.bookingresponce.ServiceCostData;
import com.belvavia.desimechisales.entities.request.BikeColourRequest;
import com.belvavia.desimechisales.entities.request.EngineTypeRequest;
import com.belvavia.desimechisales.entities.request.IsActiveRequest;
import com.belvavia.desimechisales.entities.request.LeadBookingRequest;
import com.belvavia.desimechisales.entities.request.ModelTypeRequest;
import com.belvavia.desimechisales.entities.request.RequestByID;
import com.belvavia.desimechisales.entities.request.ServiceCostRequest;
import com.belvavia.desimechisales.interfaces.ApiInterface;
import com.belvavia.desimechisales.retrofit.ApiClient;
import com.belvavia.desimechisales.utility.MyUtils;
import com.squareup.picasso.Picasso;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is the listener for its own clicks, spinner selections, date and time picks and
 * spinner touches. Each handler therefore has to tell its sources apart: clicks by view ID,
 * spinner selections by the integer tag that init puts on each spinner.
 */
public class BookingActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, View.OnTouchListener {

    @Nullable
    @BindView(R.id.btnBooking)
    Button booking;
    @Nullable
    @BindView(R.id.btnRegisterLead)
    Button registerLead;

    @Nullable
    @BindView(R.id.txt_fname)
    EditText firstName;
    @Nullable
    @BindView(R.id.txt_lname)
    EditText lastName;
    @Nullable
    @BindView(R.id.txt_mobile)
    EditText mobile;
    @Nullable
    @BindView(R.id.txt_email)
    EditText email;
    @Nullable
    @BindView(R.id.txt_location)
    EditText location;
    @Nullable
    @BindView(R.id.txt_reg_no)
    EditText regrationNo;

    /**
     * Each spn_* view is a wrapper layout, not a spinner. init finds the real Spinner inside it by
     * the shared ID spn, and handleSaleUser and EnableReasonForEdit show or hide the wrapper so
     * the dropdown and its frame change together.
     */
    @Nullable
    @BindView(R.id.spn_campaign)
    View spncampaignView;
    @Nullable
    @BindView(R.id.spn_model)
    View spnModelView;
    @Nullable
    @BindView(R.id.spn_eng_capicity)
    View spnEngineCapicityView;
    @Nullable
    @BindView(R.id.spn_colour)
    View spnColorView;
    @Nullable
    @BindView(R.id.spn_oil_type)
    View spnOilTypeView;
    @Nullable
    @BindView(R.id.spn_oil_brand)
    View spnOilBrandView;
    @Nullable
    @BindView(R.id.spn_pick_time)
    View spnPickTimeView;
    @Nullable
    @BindView(R.id.spn_payment)
    View spnPaymentView;
    @Nullable
    @BindView(R.id.spn_service_type)
    View spnServiceTypeView;
    @Nullable
    @BindView(R.id.spn_reason)
    View spnReasonForEditView;

    @Nullable
    @BindView(R.id.txt_service_date)
    TextView serviceDate;
    @Nullable
    @BindView(R.id.txt_service_time)
    TextView serviceTime;

    /**
     * The cost fields are written by the quote response and cleared by clearCostDetailsFields.
     * createBookingAndLeads reads them back as text, so the request carries whatever these fields
     * hold at submit time.
     */
    @Nullable
    @BindView(R.id.txt_labour_cost)
    EditText labourCost;

    @Nullable
    @BindView(R.id.txt_wash)
    EditText wash;
    @Nullable
    @BindView(R.id.txt_engine_oil)
    EditText engOil;

    /**
     * The discount and payable fields depend on the payment position as well as on the quote. Case
     * 9 of onItemSelected and the quote response both rewrite them from the cached val* totals.
     */
    @Nullable
    @BindView(R.id.txt_camp_disc)
    EditText totalCampignDiscount;
    @Nullable
    @BindView(R.id.txt_service_cost)
    EditText totalServiceCost;
    @Nullable
    @BindView(R.id.txt_payble_cost)
    EditText totalPaybleCOst;
    @Nullable
    @BindView(R.id.txt_advance)
    EditText paymentAdvance;

    int registrationNoLenght;

    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;

    /**
     * Unlike the other wrappers, the brand wrapper is looked up with findViewById in init rather
     * than bound by ButterKnife.
     */
    LinearLayout spnBrandView;
    private Spinner spncampaign, spnBrand, spnModel, spnEngineCapicity, spnColor, spnServiceType, spnOilType, spnOilBrand, spnPickTime, spnPayment, spnReasonForEdit;
    /**
     * Lists fetched from the server. When Data is non-null, each adapter setter inserts a prompt
     * item at index 0 of that same Data list. A spinner position is therefore also the index of
     * its item in Data, and position 0 means nothing chosen.
     */
    private BikeBrands BikeBrandList = new BikeBrands();
    private CampaignDetails campignList = new CampaignDetails();
    private AllServiceType GetAllServiceTypeList = new AllServiceType();
    private AllOilType GetAllOilTypeList = new AllOilType();
    private AllOilBrand GetAllOilBrandList = new AllOilBrand();
    private AllPaymentMode GetAllPaymentModeList;
    private AllPayment GetAllPayment;
    private ModelType GetModelTypeByBikeBrandIdList = new ModelType();
    private EngineType GetEngineTypeByModelTypeIdList = new EngineType();
    private BikeColor GetBikeColorByEngineTypeIdList = new BikeColor();

    /**
     * -1 means no real choice. Otherwise the field holds the selected position, which is never 0,
     * because picking the prompt resets it to -1. validate and the quote checks in onItemSelected
     * test these fields, not the spinners.
     */
    private int spnPositionCampign = -1, spnPositionBrand = -1, spnPositionModel = -1, spnPositionEngineCapicity = -1, spnPositionColor = -1, spnPositionServiceType = -1, spnPositionOilType = -1, spnPositionOilBrand = -1, spnPositionPayment = -1, spnPositionPickupTime = -1, spnPositionReasonEdit = -1;

    private MyUtils myUtils;

    /**
     * Set by GetLeadById. The model, engine and colour responses read it to reselect the lead's
     * values, and createBookingAndLeads reads it for the record ID on update.
     */
    private GetLeadResponceData GetleadData;

    private Context mContext;
    /**
     * True only when the intent carries an "id" extra. The first oil brand selection callback
     * consumes it to move focus to the campaign spinner instead of the oil brand spinner.
     */
    private boolean loadedFisrt;
    /**
     * isForEdit follows the LeadID extra and picks the update endpoints. isBooking, read only in
     * edit mode, locks the payment choice on the cash-advance position.
     */
    private boolean isForEdit;
    private boolean isBooking;

    /**
     * Server ID of the lead to edit, sent to GetLeadById through a RequestByID.
     */
    private String LeadID;

    @BindView(R.id.txt_h_fname)
    @Nullable
    TextView txt_h_fname;

    @BindView(R.id.txt_h_lname)
    @Nullable
    TextView txt_h_lname;

    @BindView(R.id.txt_h_mobile)
    @Nullable
    TextView txt_h_mobile;

    @BindView(R.id.txt_h_location)
    @Nullable
    TextView txt_h_location;

    @BindView(R.id.txt_h_veh_brand)
    @Nullable
    TextView txt_h_veh_brand;

    @BindView(R.id.txt_h_v_model)
    @Nullable
    TextView txt_h_v_model;

    @BindView(R.id.txt_h_v_eng_cap)
    @Nullable
    TextView txt_h_v_eng_cap;

    @BindView(R.id.txt_h_v_reg_no)
    @Nullable
    TextView txt_h_v_reg_no;

    @BindView(R.id.txt_h_ser_type)
    @Nullable
    TextView txt_h_ser_type;

    @BindView(R.id.txt_h_ser_oil_type)
    @Nullable
    TextView txt_h_ser_oil_type;

    @BindView(R.id.txt_h_ser_date)
    @Nullable
    TextView txt_h_ser_date;

    @BindView(R.id.txt_h_pay_mode)
    @Nullable
    TextView txt_h_pay_mode;

    @BindView(R.id.txt_h_pay_advance)
    @Nullable
    TextView txt_h_pay_advance;

    @BindView(R.id.txt_h_payment_details)
    @Nullable
    TextView txt_h_payment_details;

    @BindView(R.id.txt_reason_edit)
    TextView txtReasonEdit;
    @BindView(R.id.txt_h_ser_pick_time)
    TextView txtHSerPickTime;
    @Nullable
    @BindView(R.id.campain_name)
    TextView campain_name;

    /**
     * Data part of the last successful quote response. The totals shown are taken from it at the
     * moment it arrives.
     */
    private ServiceCostData serviceCostDetail;

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Nullable
    @BindView(R.id.txt_Title)
    TextView textUserName;

    @BindView(R.id.userImage)
    ImageView userImage;


    /**
     * Cached from the last quote so that a payment change in case 9 can redisplay discount and
     * payable totals without a new request. clearCostDetailsFields zeroes them, and a zero total
     * makes case 9 leave the cost fields alone.
     */
    private double valCampDicount = 0, valTotalServiceCost = 0, valTotalPaybleCost = 0;

    /**
     * Set by handleSaleUser from the stored login type. It decides whether payment choice and
     * advance are validated and sent.
     */
    private boolean isInternalSaleLogin = false;
    /**
     * Because it is static, its value is shared by every BookingActivity instance as well as by
     * the formatter, and it survives the activity.
     */
    private static boolean keepLoaderOn;

    @BindView(R.id.scroll)
    NestedScrollView scroll;


    /**
     * Setup order matters: views are bound first, then init wires spinners and pickers, and the
     * header labels and role-based visibility are set up before any server call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);
        // Every later step dereferences bound views, so binding must run before init.
        ButterKnife.bind(this);
        init();
        setActionBar();
        handleSaleUser();
        setMandatoryField();
        // Without a network only a toast appears and no fetch starts, so the fetched spinners
        // never get an adapter on this open.
        if (MyUtils.isNetworkAvailable(mContext)) {
            GetAllCampaignDetails();
        } else {
            MyUtils.showToast(mContext, getString(R.string.no_internet));
        }
        // Payment choices are fixed strings, so they are set at once while the fetches run:
        // position 0 is the prompt, 1 the no-advance choice, 2 the cash-advance choice. Case 9 of
        // onItemSelected, the quote response and setFieldForEdit depend on these positions.
        setGetAllPaymentAdapter(spnPayment);

    }

    /**
     * Compares the stored login_type preference, trimmed, with the str_internal_sales resource.
     * Internal sales logins keep the payment section but start with the advance hidden until cash
     * advance is chosen. Any other login gets only the register-lead button and no payment
     * section, so it can submit only through createBookingAndLeads(true).
     */
    private void handleSaleUser() {
        if (MyUtils.getStringPrefrences(this, "AppData", "login_type").trim().equals(getResources().getString(R.string.str_internal_sales).trim())) {
            isInternalSaleLogin = true;

            paymentAdvance.setText("");
            paymentAdvance.setVisibility(View.GONE);
            txt_h_pay_advance.setVisibility(View.GONE);
        } else {
            registerLead.setVisibility(View.VISIBLE);


            booking.setVisibility(View.GONE);
            spnPaymentView.setVisibility(View.GONE);
            paymentAdvance.setText("");
            paymentAdvance.setVisibility(View.GONE);
            txt_h_payment_details.setVisibility(View.GONE);
            txt_h_pay_advance.setVisibility(View.GONE);
        }
    }

    /**
     * Each label resource goes through MyUtils.fromHtml, so the strings may carry markup that the
     * labels render.
     */
    private void setMandatoryField() {
        txtReasonEdit.setText(MyUtils.fromHtml(getResources().getString(R.string.reason)));
        txt_h_fname.setText(MyUtils.fromHtml(getResources().getString(R.string.fname_s)));
        campain_name.setText(MyUtils.fromHtml(getResources().getString(R.string.campaign_name_s)));
        txt_h_lname.setText(MyUtils.fromHtml(getResources().getString(R.string.lname_s)));
        txt_h_mobile.setText(MyUtils.fromHtml(getResources().getString(R.string.mobile_s)));
        txt_h_location.setText(MyUtils.fromHtml(getResources().getString(R.string.location_s)));
        txt_h_veh_brand.setText(MyUtils.fromHtml(getResources().getString(R.string.brand_s)));
        txt_h_v_model.setText(MyUtils.fromHtml(getResources().getString(R.string.model_s)));
        txt_h_v_eng_cap.setText(MyUtils.fromHtml(getResources().getString(R.string.engine_s)));
        txt_h_v_reg_no.setText(MyUtils.fromHtml(getResources().getString(R.string.reg_no_s)));
        txt_h_ser_type.setText(MyUtils.fromHtml(getResources().getString(R.string.service_type_s)));
        txt_h_ser_oil_type.setText(MyUtils.fromHtml(getResources().getString(R.string.oil_type_s)));
        txt_h_ser_date.setText(MyUtils.fromHtml(getResources().getString(R.string.service_date_s)));
        txt_h_pay_mode.setText(MyUtils.fromHtml(getResources().getString(R.string.pay_mode_s)));
        txtHSerPickTime.setText(MyUtils.fromHtml(getResources().getString(R.string.pick_time_h)));
        txt_h_pay_advance.setText(MyUtils.fromHtml(getResources().getString(R.string.advance_s)));
        txt_h_payment_details.setText(MyUtils.fromHtml(getResources().getString(R.string.payment_details_s)));
    }


    /**
     * The title is the stored first and last name joined by a space. The toolbar's back arrow goes
     * through handleExit, the same confirmation the system back key shows. The profile image
     * preference is loaded with Picasso only when it is non-null, and any exception from that
     * setup is swallowed so the screen still opens.
     */
    private void setActionBar() {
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
        try {
            String profile = MyUtils.getStringPrefrences(this, "AppData", "profile_image");
            if (profile != null) {
                Picasso.with(this).load(profile).into(userImage);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Sets edit mode from the intent, finds the spinners, builds the date and time dialogs with
     * their allowed range and registers this activity as listener everywhere. It must run before
     * handleSaleUser and the fetches, which use the spinner fields it assigns.
     */
    private void init() {
        myUtils = new MyUtils();
        mContext = this;
        // A different extra from LeadID: "id" only affects where focus goes on the first oil brand
        // selection.
        if (getIntent().hasExtra("id")) {
            loadedFisrt = true;
        }

        // Every dropdown is an included layout holding a Spinner with the same ID spn. A plain
        // findViewById(R.id.spn) on the activity would return only the first one, so each Spinner
        // is found inside its own wrapper.
        spncampaign = spncampaignView.findViewById(R.id.spn);
        spnBrandView = findViewById(R.id.spn_brand);
        spnBrand = spnBrandView.findViewById(R.id.spn);
        spnModel = spnModelView.findViewById(R.id.spn);
        spnEngineCapicity = spnEngineCapicityView.findViewById(R.id.spn);
        spnColor = spnColorView.findViewById(R.id.spn);
        spnServiceType = spnServiceTypeView.findViewById(R.id.spn);
        spnOilType = spnOilTypeView.findViewById(R.id.spn);
        spnOilBrand = spnOilBrandView.findViewById(R.id.spn);
        spnPickTime = spnPickTimeView.findViewById(R.id.spn);
        spnPayment = spnPaymentView.findViewById(R.id.spn);
        spnReasonForEdit = spnReasonForEditView.findViewById(R.id.spn);

        // A LeadID extra switches to edit mode: the reason spinner is shown and filled, validate
        // then demands a reason, and GetAllOilBrand goes on to load the lead. isBooking is false
        // when its extra is absent.
        if (getIntent().hasExtra("LeadID")) {
            LeadID = getIntent().getStringExtra("LeadID");
            isBooking = getIntent().getBooleanExtra("isBooking", false);
            isForEdit = true;
            EnableReasonForEdit();
        } else
            isForEdit = false;


        // Today's date and time are read as strings through MyUtils and parsed to ints. The month
        // here is 1-based, which is why the date dialog below is given month - 1.
        int day = MyUtils.getIntFromString(MyUtils.getCurrentDate("dd"));
        int month = MyUtils.getIntFromString(MyUtils.getCurrentDate("MM"));
        int year = MyUtils.getIntFromString(MyUtils.getCurrentDate("yyyy"));


        int hour = MyUtils.getIntFromString(MyUtils.getCurrentDate("HH"));
        int minut = MyUtils.getIntFromString(MyUtils.getCurrentDate("mm"));


        Date today = new Date();
        Calendar cMin = Calendar.getInstance();
        cMin.setTime(today);

        // after 4 PM the earliest service date is tomorrow
        if (hour >= 16)
            cMin.add(Calendar.DATE, 1);
        else
            cMin.add(Calendar.DATE, 0);
        // minDate and maxDate are epoch milliseconds for the picker. The hour check is inclusive:
        // at 16:00 the earliest date is already tomorrow, while at 15:59 today stays selectable.
        long minDate = cMin.getTime().getTime();

        Calendar cMax = Calendar.getInstance();
        cMax.setTime(today);
        cMax.add(Calendar.MONTH, 3); // add 3 months to Calendar
        long maxDate = cMax.getTime().getTime();


        // DatePickerDialog months are 0-based, so the 1-based MM value is shifted down; for
        // example January arrives as 1 and is passed as 0. The time dialog opens at the current
        // time in 12-hour mode, because its last argument is false.
        datePickerDialog = new DatePickerDialog(this, R.style.MyDialogTheme, this, year, month - 1, day);
        datePickerDialog.getDatePicker().setMinDate(minDate);
        datePickerDialog.getDatePicker().setMaxDate(maxDate);
        timePickerDialog = new TimePickerDialog(this, R.style.MyDialogTheme, this, hour, minut, false);
        // Hour 0 lists all five pickup slots. onDateSet later narrows the list when today is
        // picked and restores the full list for any later date.
        setPickUpTimeAdapter(0);
        // Tags 0 to 10 are the case labels in onItemSelected. Changing or reusing a tag would
        // route that spinner's selections into another branch.
        spncampaign.setTag(0);
        spnBrand.setTag(1);
        spnModel.setTag(2);
        spnEngineCapicity.setTag(3);
        spnColor.setTag(4);
        spnServiceType.setTag(5);
        spnOilType.setTag(6);
        spnOilBrand.setTag(7);
        spnPickTime.setTag(8);
        spnPayment.setTag(9);
        spnReasonForEdit.setTag(10);
        spncampaign.setOnItemSelectedListener(this);
        spnBrand.setOnItemSelectedListener(this);
        spnModel.setOnItemSelectedListener(this);
        spnEngineCapicity.setOnItemSelectedListener(this);
        spnColor.setOnItemSelectedListener(this);
        spnServiceType.setOnItemSelectedListener(this);
        spnOilType.setOnItemSelectedListener(this);
        spnOilBrand.setOnItemSelectedListener(this);
        spnPickTime.setOnItemSelectedListener(this);
        spnPayment.setOnItemSelectedListener(this);
        spnReasonForEdit.setOnItemSelectedListener(this);

        // Formats the registration number as typed. See RegistrationNumberFormattingTextWatcher.
        regrationNo.addTextChangedListener(new RegistrationNumberFormattingTextWatcher());


        // Touching any of these spinners hides the soft keyboard first. onTouch returns false, so
        // the spinner still receives the touch and opens.
        spncampaign.setOnTouchListener(this);
        spnBrand.setOnTouchListener(this);
        spnModel.setOnTouchListener(this);
        spnEngineCapicity.setOnTouchListener(this);
        spnColor.setOnTouchListener(this);
        spnServiceType.setOnTouchListener(this);
        spnOilType.setOnTouchListener(this);
        spnOilBrand.setOnTouchListener(this);
        spnPickTime.setOnTouchListener(this);
        spnPayment.setOnTouchListener(this);


        booking.setOnClickListener(this);
        registerLead.setOnClickListener(this);
        serviceDate.setOnClickListener(this);
        serviceTime.setOnClickListener(this);

    }

    /**
     * Routes clicks by view ID. The two text fields open the dialogs built once in init. The two
     * buttons both call createBookingAndLeads, passing true only for register lead.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_service_date:
                datePickerDialog.show();
                break;
            case R.id.txt_service_time:
                timePickerDialog.show();
                break;

            case R.id.btnBooking:
                createBookingAndLeads(false);
                break;
            case R.id.btnRegisterLead:
                createBookingAndLeads(true);
                break;
            case R.id.spn_brand:
                MyUtils.hideSoftKeyboard(this);
                break;
        }


    }

    /**
     * Builds and sends the request only after validate passes. IDs are read by indexing each Data
     * list with the spinner's current position, which works because the prompt occupies index 0 of
     * those same lists. validate's -1 checks make sure the required spinners sit on a real item
     * before these lookups run.
     */
    private void createBookingAndLeads(boolean isLeadCreation) {

        if (validate()) {

            LeadBookingRequest leadBooking = new LeadBookingRequest();
            String CampaignDetailsID = campignList.Data.get(spncampaign.getSelectedItemPosition()).getID();
            String strFirstName = firstName.getText().toString();
            String strLastName = lastName.getText().toString();
            String strMobile = mobile.getText().toString();
            String strEmail = email.getText().toString();
            String strLocation = location.getText().toString();
            String strspnBrand = BikeBrandList.Data.get(spnBrand.getSelectedItemPosition()).ID;

            String strspnModel = GetModelTypeByBikeBrandIdList.Data.get(spnModel.getSelectedItemPosition()).getID();
            String strspnEngineCapicity = GetEngineTypeByModelTypeIdList.Data.get(spnEngineCapicity.getSelectedItemPosition()).getID();

            // Colour and oil brand are optional. Each stays null when its list is empty or its
            // prompt is selected, and is sent as null in that case.
            String strspnColor = null;
            if ((GetBikeColorByEngineTypeIdList.Data.size() > 0))
                if (spnColor.getSelectedItemPosition() > 0)
                    strspnColor = GetBikeColorByEngineTypeIdList.Data.get(spnColor.getSelectedItemPosition()).getID();
            String strRegNo = regrationNo.getText().toString();
            String strspnServiceType = GetAllServiceTypeList.Data.get(spnServiceType.getSelectedItemPosition()).getID();
            String strspnOilType = GetAllOilTypeList.Data.get(spnOilType.getSelectedItemPosition()).getID();

            String strspnOilBrand = null;
            if ((GetAllOilBrandList.Data.size() > 0))
                if (spnOilBrand.getSelectedItemPosition() > 0)
                    strspnOilBrand = GetAllOilBrandList.Data.get(spnOilBrand.getSelectedItemPosition()).getID();

            String strlabourCost = labourCost.getText().toString();
            String strWash = wash.getText().toString().trim();
            String strEngOil = engOil.getText().toString().trim();

            // Wash and engine oil are parsed to numbers and later sent through string
            // concatenation, so a typed 100 goes out as "100.0". Labour cost and the three totals
            // go out exactly as their fields show them.
            Double washCost = MyUtils.getDoubleFromString(strWash);
            Double engineOilCost = MyUtils.getDoubleFromString(strEngOil);


            String strtotalServiceCost = totalServiceCost.getText().toString();
            String strtotalCampignDiscount = totalCampignDiscount.getText().toString();
            String strtotalPaybleCOst = totalPaybleCOst.getText().toString();

            // The pickup ID comes from the slot text, not its position, because
            // setPickUpTimeAdapter drops earlier slots when today is chosen. For example, after a
            // same-day pick at hour 11, position 1 holds the time_slot_12_pm entry; if its text
            // starts with "12PM" the ID is "3". When no prefix matches, the ID stays "0".
            String strserviceTimeID = "0";
            if (spnPickTime.getSelectedItemPosition() != -1) {
                String strserviceTime = String.valueOf(spnPickTime.getSelectedItem());

                if (strserviceTime.startsWith("8AM"))
                    strserviceTimeID = "1";
                if (strserviceTime.startsWith("10AM"))
                    strserviceTimeID = "2";
                if (strserviceTime.startsWith("12PM"))
                    strserviceTimeID = "3";
                if (strserviceTime.startsWith("2PM"))
                    strserviceTimeID = "4";
                if (strserviceTime.startsWith("4PM"))
                    strserviceTimeID = "5";
            }

            // The displayed month/day/year text is converted by MyUtils into the form the request
            // expects.
            String strserviceDate = MyUtils.convertDatetoMilliseconds(serviceDate.getText().toString().trim());
            // For internal logins, the payment type comes from comparing the selected text with
            // the cash_advancwe resource. A match picks the cash-advance type ID and the typed
            // advance; anything else gets the no-advance ID and "0". The advance is sent only
            // while its field is visible, otherwise as an empty string.
            if (isInternalSaleLogin) {
                String strspnPayment = spnPayment.getSelectedItem().toString();
                String strPaymentID = getString(R.string.paymnt_typeid_no_advance);
                String strPaymentAdv = "0";

                if (strspnPayment.trim().equalsIgnoreCase(getResources().getString(R.string.cash_advancwe))) {
                    strPaymentID = getString(R.string.paymnt_typeid_cash_advance);
                    strPaymentAdv = paymentAdvance.getText().toString();
                }
                leadBooking.setPaymentTypeID(strPaymentID);

                if (paymentAdvance.getVisibility() == View.VISIBLE)
                    leadBooking.setAdvance(strPaymentAdv);
                else
                    leadBooking.setAdvance("");

            } else {
                // Other logins never choose a payment, so they always send the no-advance type
                // with an empty advance.
                leadBooking.setPaymentTypeID(getString(R.string.paymnt_typeid_no_advance));

                leadBooking.setAdvance("");
            }

            leadBooking.setCampaignDetailsID(CampaignDetailsID);
            leadBooking.setFirstName(strFirstName);
            leadBooking.setLastName(strLastName);
            leadBooking.setEmailID(strEmail);
            leadBooking.setMobileNo(strMobile);
            leadBooking.setLocation(strLocation);
            leadBooking.setBikeBrandID(strspnBrand);

            leadBooking.setModelTypeID(strspnModel);
            leadBooking.setEngineTypeID(strspnEngineCapicity);
            leadBooking.setBikeColorID(strspnColor);
            leadBooking.setRegistrationNo(strRegNo);
            leadBooking.setServiceTypeID(strspnServiceType);
            leadBooking.setOilTypeID(strspnOilType);
            leadBooking.setOilBrandID(strspnOilBrand);
            leadBooking.setServiceDate(strserviceDate);
            leadBooking.setPickUpTimeID(strserviceTimeID);
            leadBooking.setLabourCost(strlabourCost);
            leadBooking.setEngineOilCost(engineOilCost + "");
            leadBooking.setWashPolishCost(washCost + "");
            leadBooking.setTotalServiceCost(strtotalServiceCost);

            leadBooking.setCampaignDiscount(strtotalCampignDiscount);
            leadBooking.setPayableServiceCost(strtotalPaybleCOst);

            // Updates carry the loaded lead's ID and the reason spinner's position as the remark
            // ID; for example the reason at position 4 is sent as "4". New records carry creator
            // fields instead. Both stamp the current epoch milliseconds in the /Date(millis+0530)/
            // form.
            if (isForEdit) {
                leadBooking.setID(GetleadData.ID);
                leadBooking.setModifiedRemarkID("" + spnPositionReasonEdit);
                leadBooking.setModifiedBy(MyUtils.getStringPrefrences(mContext, "AppData", "Key_userid"));
                leadBooking.setModifiedOn("/Date(" + new Date().getTime() + "+0530)/");
                leadBooking.setModifiedByIP(MyUtils.getLocalIpAddress());
            } else {
                leadBooking.setCreatedBy(MyUtils.getStringPrefrences(mContext, "AppData", "Key_userid"));
                leadBooking.setCreatedOn("/Date(" + new Date().getTime() + "+0530)/");
                leadBooking.setCreatedByIP(MyUtils.getLocalIpAddress());
            }
            // The booking button asks the server to generate a customer record; the register-lead
            // button does not.
            if (isLeadCreation)
                leadBooking.setAutoGenerateCustomer(false);
            else
                leadBooking.setAutoGenerateCustomer(true);
            // The network is checked only at submit. Without one, the built request is dropped and
            // only a toast appears.
            if (MyUtils.isNetworkAvailable(mContext)) {

                leadBooking(leadBooking, isLeadCreation);
            } else {
                MyUtils.showToast(mContext, getString(R.string.no_internet));
            }
        }
    }


    /**
     * Handles selections from all eleven spinners, keyed by the tag set in init. Android also
     * calls it after a spinner gets an adapter or a setSelection, so the cascades below also run
     * while lists load and while setFieldForEdit preselects a lead.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int spinnerTag = MyUtils.getIntFromString(String.valueOf(parent.getTag()));

        // The item view passed in is the spinner's displayed selection, so this recolours the text
        // shown in the closed spinner.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(this, R.color.bg_graydark));
        }

        switch (spinnerTag) {
            case 0:
                spnPositionCampign = spncampaign.getSelectedItemPosition();
                spncampaign.requestFocus();
                String CampaignID, BikeBrandID, ModelTypeID, EngineTypeID, OilTypeID, CostTypeID, serviceTypeName;
                if (spncampaign.getSelectedItemPosition() != 0) {
                    spnPositionCampign = spncampaign.getSelectedItemPosition();
                    // A quote needs campaign, engine, oil type and service type. Brand and model
                    // are not tested here because an engine position can only become set after
                    // both were chosen, and cases 1 and 2 reset it to -1.
                    if (spnPositionEngineCapicity != -1 && spnPositionEngineCapicity != 0 && spnPositionOilType != -1 && spnPositionOilType != 0 && spnPositionServiceType != -1 && spnPositionServiceType != 0) {
                        CampaignID = campignList.Data.get(spnPositionCampign).getID();
                        BikeBrandID = BikeBrandList.Data.get(spnPositionBrand).ID;
                        ModelTypeID = GetModelTypeByBikeBrandIdList.Data.get(spnPositionModel).getID();
                        EngineTypeID = GetEngineTypeByModelTypeIdList.Data.get(spnPositionEngineCapicity).getID();
                        OilTypeID = GetAllOilTypeList.Data.get(spnPositionOilType).getID();
                        serviceTypeName = GetAllServiceTypeList.Data.get(spnPositionServiceType).getServiceTypeName();
                        // The service type name, compared case-insensitively with "one time
                        // service" or "anual contract", picks the cost type resource. Any other
                        // name sends an empty cost type.
                        CostTypeID = "";
                        if (serviceTypeName.equalsIgnoreCase("one time service"))
                            CostTypeID = getResources().getString(R.string.one_time_service);
                        if (serviceTypeName.equalsIgnoreCase("anual contract"))
                            CostTypeID = getResources().getString(R.string.anual_contract);
                        // The same quote block appears in cases 3, 5 and 6. Each copy sets its own
                        // position first and then requires the other three choices.
                        ServiceCostRequest serviceCost = new ServiceCostRequest(CampaignID, BikeBrandID, ModelTypeID, EngineTypeID, OilTypeID, CostTypeID);
                        GetServiceCostDetail(serviceCost);
                    }
                } else {
                    // Returning to the campaign prompt drops any quote, because a quote cannot
                    // exist without a campaign.
                    spnPositionCampign = -1;
                    clearCostDetailsFields();
                }
                break;
            // A brand change invalidates everything below it. The model, engine and colour
            // positions reset, and the engine and colour spinners get prompt-only adapters before
            // new models are fetched. The progress bar shown here is hidden by the model response,
            // unless the edit cascade is running.
            case 1:

                focusGeneric(spnBrand);
                spnPositionModel = -1;
                spnPositionEngineCapicity = -1;
                spnPositionColor = -1;

                GetEngineTypeByModelTypeIdList = new EngineType();
                setGetEngineTypeByModelTypeIdAdapter(spnEngineCapicity, GetEngineTypeByModelTypeIdList);
                GetBikeColorByEngineTypeIdList = new BikeColor();
                setGetBikeColorByEngineTypeIdAdapter(spnColor, GetBikeColorByEngineTypeIdList);
                if (spnBrand.getSelectedItemPosition() != 0) {
                    spnPositionBrand = spnBrand.getSelectedItemPosition();
                    if (MyUtils.isNetworkAvailable(mContext)) {
                        myUtils.showProgressbar(this);
                        GetModelTypeByBikeBrandId(BikeBrandList.Data.get(spnBrand.getSelectedItemPosition()).ID.toString());
                    } else {
                        MyUtils.showToast(mContext, getString(R.string.no_internet));
                    }
                } else {
                    spnPositionBrand = -1;
                    GetModelTypeByBikeBrandIdList = new ModelType();
                    setGetModelTypeByBikeBrandIdAdapter(spnModel, GetModelTypeByBikeBrandIdList);
                }
                break;
            // A model change resets engine and colour, empties the colour spinner and fetches the
            // engines for the chosen model. The engine response hides the bar shown here, unless
            // the edit cascade keeps it.
            case 2:

                spnPositionEngineCapicity = -1;
                spnPositionColor = -1;
                GetBikeColorByEngineTypeIdList = new BikeColor();
                setGetBikeColorByEngineTypeIdAdapter(spnColor, GetBikeColorByEngineTypeIdList);
                if (spnModel.getSelectedItemPosition() != 0) {
                    spnPositionModel = spnModel.getSelectedItemPosition();
                    if (MyUtils.isNetworkAvailable(mContext)) {
                        myUtils.showProgressbar(this);
                        GetEngineTypeByModelTypeId(GetModelTypeByBikeBrandIdList.Data.get(spnModel.getSelectedItemPosition()).getID().toString());
                    } else {
                        MyUtils.showToast(mContext, getString(R.string.no_internet));
                    }
                } else {
                    spnPositionModel = -1;
                    GetEngineTypeByModelTypeIdList = new EngineType();
                    setGetEngineTypeByModelTypeIdAdapter(spnEngineCapicity, GetEngineTypeByModelTypeIdList);
                }

                break;
            // An engine choice does two independent things. It fetches colours, which needs brand
            // and model, and it requests a quote when campaign, oil type and service type are set.
            // The quote block runs whether or not the network check passed.
            case 3:

                spnPositionColor = -1;
                String BrandID, ModelID;

                if (spnEngineCapicity.getSelectedItemPosition() != 0) {
                    spnPositionEngineCapicity = spnEngineCapicity.getSelectedItemPosition();

                    if (MyUtils.isNetworkAvailable(mContext)) {
                        if (spnPositionBrand != -1 && spnPositionModel != -1) {
                            EngineTypeID = GetEngineTypeByModelTypeIdList.Data.get(spnEngineCapicity.getSelectedItemPosition()).getID().toString();
                            BrandID = BikeBrandList.Data.get(spnBrand.getSelectedItemPosition()).ID.toString();
                            ModelID = GetModelTypeByBikeBrandIdList.Data.get(spnModel.getSelectedItemPosition()).getID().toString();

                            myUtils.showProgressbar(this);
                            GetBikeColorByEngineTypeId(EngineTypeID, BrandID, ModelID);
                        }
                    } else {
                        MyUtils.showToast(mContext, getString(R.string.no_internet));
                    }

                    if (spnPositionCampign != -1 && spnPositionCampign != 0 && spnPositionOilType != -1 && spnPositionOilType != 0
                            && spnPositionServiceType != -1 && spnPositionServiceType != 0) {
                        CampaignID = campignList.Data.get(spnPositionCampign).getID();
                        BikeBrandID = BikeBrandList.Data.get(spnPositionBrand).ID;
                        ModelTypeID = GetModelTypeByBikeBrandIdList.Data.get(spnPositionModel).getID();
                        EngineTypeID = GetEngineTypeByModelTypeIdList.Data.get(spnPositionEngineCapicity).getID();

                        OilTypeID = GetAllOilTypeList.Data.get(spnPositionOilType).getID();
                        serviceTypeName = GetAllServiceTypeList.Data.get(spnPositionServiceType).getServiceTypeName();
                        CostTypeID = "";
                        if (serviceTypeName.equalsIgnoreCase("one time service"))
                            CostTypeID = getResources().getString(R.string.one_time_service);
                        if (serviceTypeName.equalsIgnoreCase("anual contract"))
                            CostTypeID = getResources().getString(R.string.anual_contract);
                        ServiceCostRequest serviceCost = new ServiceCostRequest(CampaignID, BikeBrandID, ModelTypeID, EngineTypeID, OilTypeID, CostTypeID);
                        GetServiceCostDetail(serviceCost);
                    }
                } else {
                    spnPositionEngineCapicity = -1;
                    clearCostDetailsFields();
                    GetBikeColorByEngineTypeIdList = new BikeColor();
                    setGetBikeColorByEngineTypeIdAdapter(spnColor, GetBikeColorByEngineTypeIdList);
                }
                break;
            // Colour only records its position. It plays no part in the quote and is optional in
            // validate.
            case 4:

                if (spnColor.getSelectedItemPosition() != 0) {

                    spnPositionColor = spnColor.getSelectedItemPosition();

                } else {
                    spnPositionColor = -1;
                }
                break;
            // A service type change re-requests the quote when the other three choices are set; on
            // the prompt it clears the quote.
            case 5:


                if (spnServiceType.getSelectedItemPosition() != 0) {

                    spnPositionServiceType = spnServiceType.getSelectedItemPosition();
                    if (spnPositionEngineCapicity != -1 && spnPositionEngineCapicity != 0 && spnPositionCampign != -1 && spnPositionCampign != 0
                            && spnPositionOilType != -1 && spnPositionOilType != 0) {
                        CampaignID = campignList.Data.get(spnPositionCampign).getID();
                        BikeBrandID = BikeBrandList.Data.get(spnPositionBrand).ID;
                        ModelTypeID = GetModelTypeByBikeBrandIdList.Data.get(spnPositionModel).getID();
                        EngineTypeID = GetEngineTypeByModelTypeIdList.Data.get(spnPositionEngineCapicity).getID();
                        OilTypeID = GetAllOilTypeList.Data.get(spnPositionOilType).getID();
                        serviceTypeName = GetAllServiceTypeList.Data.get(spnPositionServiceType).getServiceTypeName();
                        CostTypeID = "";
                        if (serviceTypeName.equalsIgnoreCase("one time service"))
                            CostTypeID = getResources().getString(R.string.one_time_service);
                        if (serviceTypeName.equalsIgnoreCase("anual contract"))
                            CostTypeID = getResources().getString(R.string.anual_contract);
                        ServiceCostRequest serviceCost = new ServiceCostRequest(CampaignID, BikeBrandID, ModelTypeID, EngineTypeID, OilTypeID, CostTypeID);
                        GetServiceCostDetail(serviceCost);
                    }
                } else {
                    clearCostDetailsFields();
                    spnPositionServiceType = -1;
                }
                break;
            // An oil type change follows the same rule as service type: re-quote when complete,
            // clear on the prompt.
            case 6:
                if (spnOilType.getSelectedItemPosition() != 0) {
                    spnPositionOilType = spnOilType.getSelectedItemPosition();
                    if (spnPositionEngineCapicity != -1 && spnPositionEngineCapicity != 0 && spnPositionCampign != -1 && spnPositionCampign != 0
                            && spnPositionServiceType != -1 && spnPositionServiceType != 0) {
                        CampaignID = campignList.Data.get(spnPositionCampign).getID();
                        BikeBrandID = BikeBrandList.Data.get(spnPositionBrand).ID;
                        ModelTypeID = GetModelTypeByBikeBrandIdList.Data.get(spnPositionModel).getID();
                        EngineTypeID = GetEngineTypeByModelTypeIdList.Data.get(spnPositionEngineCapicity).getID();
                        OilTypeID = GetAllOilTypeList.Data.get(spnPositionOilType).getID();
                        serviceTypeName = GetAllServiceTypeList.Data.get(spnPositionServiceType).getServiceTypeName();
                        CostTypeID = "";
                        if (serviceTypeName.equalsIgnoreCase("one time service"))
                            CostTypeID = getResources().getString(R.string.one_time_service);
                        if (serviceTypeName.equalsIgnoreCase("anual contract"))
                            CostTypeID = getResources().getString(R.string.anual_contract);
                        ServiceCostRequest serviceCost = new ServiceCostRequest(CampaignID, BikeBrandID, ModelTypeID, EngineTypeID, OilTypeID, CostTypeID);
                        GetServiceCostDetail(serviceCost);
                    }
                } else {
                    clearCostDetailsFields();
                    spnPositionOilType = -1;
                }


                break;
            // The first oil brand callback after opening with an "id" extra moves focus to the
            // campaign spinner and clears the flag. Every later one focuses the oil brand spinner.
            case 7:
                if (loadedFisrt) {
                    loadedFisrt = false;
                    focusGeneric(spncampaign);
                } else {
                    focusGeneric(spnOilBrand);
                }
                if (spnOilBrand.getSelectedItemPosition() != 0) {
                    spnPositionOilBrand = spnOilBrand.getSelectedItemPosition();
                } else {
                    spnPositionOilBrand = -1;
                }
                break;
            // Only the position is recorded. The slot's ID is worked out from its text at submit
            // time.
            case 8:
                if (spnPickTime.getSelectedItemPosition() != 0) {
                    spnPositionPickupTime = spnPickTime.getSelectedItemPosition();
                } else {
                    spnPositionPickupTime = -1;
                }
                break;

            // Position 1 (no advance) hides the advance and shows only register lead. Position 2
            // (cash advance) shows the advance and the booking button and hides register lead. The
            // prompt behaves like position 1 for both login types, and clears the advance text.
            case 9:
                if (spnPayment.getSelectedItemPosition() != 0) {
                    spnPositionPayment = spnPayment.getSelectedItemPosition();
                    if (spnPayment.getSelectedItemPosition() == 1) {
                        txt_h_pay_advance.setVisibility(View.GONE);
                        paymentAdvance.setText("");
                        paymentAdvance.setVisibility(View.GONE);
                        booking.setVisibility(View.GONE);
                        registerLead.setVisibility(View.VISIBLE);
                    } else {
                        txt_h_pay_advance.setVisibility(View.VISIBLE);
                        paymentAdvance.setVisibility(View.VISIBLE);
                        booking.setVisibility(View.VISIBLE);
                        registerLead.setVisibility(View.GONE);
                    }
                } else {
                    spnPositionPayment = -1;
                    if (isInternalSaleLogin) {
                        txt_h_pay_advance.setVisibility(View.GONE);
                        paymentAdvance.setText("");
                        paymentAdvance.setVisibility(View.GONE);
                        paymentAdvance.setText("");
                        booking.setVisibility(View.GONE);
                        registerLead.setVisibility(View.VISIBLE);
                    } else {
                        txt_h_pay_advance.setVisibility(View.GONE);
                        paymentAdvance.setText("");
                        paymentAdvance.setVisibility(View.GONE);
                        booking.setVisibility(View.GONE);
                        registerLead.setVisibility(View.VISIBLE);

                    }

                }
                // With a cached quote, the discount counts only at position 2. Example: a total of
                // 1200 with a discount of 120 shows 120.0 and 1080.0 at position 2, while any
                // other position shows 0.0 and 1200.0.
                if (valTotalServiceCost > 0) {
                    if (spnPositionPayment == 2) {
                        totalCampignDiscount.setText(valCampDicount + "");
                        totalPaybleCOst.setText(valTotalPaybleCost + "");
                    } else {
                        totalCampignDiscount.setText("0.0");
                        totalPaybleCOst.setText(valTotalServiceCost + "");
                    }
                }
                break;

            // The position is kept as is, because createBookingAndLeads sends it as the remark ID.
            case 10:
                if (spnReasonForEdit.getSelectedItemPosition() != 0)
                    spnPositionReasonEdit = spnReasonForEdit.getSelectedItemPosition();
                else
                    spnPositionReasonEdit = -1;

                break;

        }
    }

    void setServiceCostDetailsFields() {
    }

    /**
     * Empties every cost field, the advance included, and zeroes the cached totals. A later
     * payment change then leaves the fields empty instead of restoring a stale quote.
     */
    void clearCostDetailsFields() {
        labourCost.setText("");
        wash.setText("");
        engOil.setText("");
        totalCampignDiscount.setText("");
        totalPaybleCOst.setText("");
        totalServiceCost.setText("");
        paymentAdvance.setText("");
        valCampDicount = 0;
        valTotalServiceCost = 0;
        valTotalPaybleCost = 0;

    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its toast and,
     * for text fields, focusing the field. It returns true only when every check passes. Spinners
     * are judged through their spnPosition fields, where -1 means not chosen.
     */
    private boolean validate() {

        boolean validated = false;

        String strFirstName = firstName.getText().toString();
        String strLastName = lastName.getText().toString();
        String strMobile = mobile.getText().toString();
        String strEmail = email.getText().toString();
        String strLocation = location.getText().toString();
        // Spaces are removed but the formatter's dashes are kept and counted. "AB-12-C" (7
        // characters) fails the length check, while "AB-12-CD-12" (11) passes.
        String strRegNo = regrationNo.getText().toString().replace(" ", "");
        String strserviceDate = serviceDate.getText().toString();
        String strPaymentAdv = paymentAdvance.getText().toString();
        String strspnPayment;

        if (isForEdit && spnPositionReasonEdit == -1) {
            MyUtils.showToast(mContext, getString(R.string.validate_reason));
        } else if (spnPositionCampign == -1) {
            MyUtils.showToast(mContext, getString(R.string.validate_vehicampaign));
        } else if (strFirstName.isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.validate_fname_empty));
            firstName.requestFocus();
        } else if (strFirstName.length() < 2) {
            MyUtils.showToast(mContext, getString(R.string.validate_fname));
            firstName.requestFocus();
        } else if (strLastName.isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.validate_lname_empty));
            lastName.requestFocus();
        } else if (strLastName.length() < 2) {
            MyUtils.showToast(mContext, getString(R.string.validate_lname));
            lastName.requestFocus();
        }

        // Mobile Number Validation
        else if (strMobile.length() == 0) {
            MyUtils.showToast(mContext, getString(R.string.validate_mobile_empty));
            mobile.requestFocus();
        } else if (MyUtils.isValidMobileNumber(strMobile) == false || strMobile.length() < 10) {
            MyUtils.showToast(mContext, getString(R.string.validate_mobile));
            mobile.requestFocus();
        }
        // Email is optional, but must be valid when given
        else if (strEmail.trim().length() > 0 && MyUtils.isValidEmailID(strEmail) == false) {
            MyUtils.showToast(mContext, getString(R.string.validate_email));
            email.requestFocus();
        } else if (strLocation.isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.validate_location));
            location.requestFocus();
        } else if (spnPositionBrand == -1) {
            MyUtils.showToast(mContext, getString(R.string.validate_brand));
        } else if (spnPositionModel == -1) {
            MyUtils.showToast(mContext, getString(R.string.validate_model));
        } else if (spnPositionEngineCapicity == -1) {
            MyUtils.showToast(mContext, getString(R.string.validate_engine_capicity));
        } else if (strRegNo.isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.validate_regno));
            regrationNo.requestFocus();
        } else if (strRegNo.length() < 10) {
            MyUtils.showToast(mContext, getString(R.string.validate_regno_v));
            regrationNo.requestFocus();
        }  else if (spnPositionServiceType == -1) {
            MyUtils.showToast(mContext, getString(R.string.validate_service_type));
        } else if (spnPositionOilType == -1) {
            MyUtils.showToast(mContext, getString(R.string.validate_oiltype));
        }
        else if (strserviceDate.isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.validate_servicedate));
        } else if (spnPositionPickupTime == -1) {
            MyUtils.showToast(mContext, getString(R.string.validate_servicepickup));
        } else {
            // Payment is checked only for internal logins. The advance must be non-empty only when
            // the selected text equals the cash-advance resource.
            if (isInternalSaleLogin) {
                if (spnPositionPayment == -1) {
                    MyUtils.showToast(mContext, getString(R.string.validate_payment));
                } else {
                    strspnPayment = spnPayment.getSelectedItem().toString().trim();
                    if (strspnPayment.equalsIgnoreCase(getString(R.string.cash_advancwe))) {
                        if (strPaymentAdv.isEmpty()) {
                            MyUtils.showToast(mContext, getString(R.string.validate_advpayment));
                            paymentAdvance.requestFocus();
                        }
                        else
                            validated = true;
                    } else
                        validated = true;

                }
            } else
                validated = true;
        }
        return validated;
    }


    /**
     * First step of the loading chain. It shows the progress bar, and the calls that follow leave
     * it up until GetAllOilBrand or the edit cascade hides it. A non-200 reply or a network
     * failure leaves an empty CampaignDetails, so the spinner gets only its prompt and the next
     * fetch still starts.
     */
    private void GetAllCampaignDetails() {
        myUtils.showProgressbar(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<CampaignDetails> call = apiService.getcampaignDetails(new IsActiveRequest());
        call.enqueue(new Callback<CampaignDetails>() {
            @Override
            public void onResponse(Call<CampaignDetails> call, Response<CampaignDetails> response) {

                campignList = new CampaignDetails();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    campignList = response.body();
                }
                setSpinnerCampaignAdapter(spncampaign, campignList);
                GetAllBikeBrand();

            }

            @Override
            public void onFailure(Call<CampaignDetails> call, Throwable t) {
                // Log error here since request failed
                Log.e("status", "onFailure: " + t.getMessage());
                call.cancel();
                campignList = new CampaignDetails();
                setSpinnerCampaignAdapter(spncampaign, campignList);
                GetAllBikeBrand();
            }
        });
    }

    /**
     * Inserts the prompt at index 0 of list.Data itself when Data exists, which keeps spinner
     * positions and Data indexes aligned. When Data is null, the prompt goes into a fresh local
     * list and Data stays null. Each list should pass through a setter once, since a second call
     * adds a second prompt.
     */
    private void setSpinnerCampaignAdapter(Spinner spinner, CampaignDetails list) {
        List<CampaignDetailsData> val = new ArrayList<>();
        CampaignDetailsData obj = new CampaignDetailsData();
        obj.setCampaignName(getString(R.string.spn_campaign));
        if (list.Data == null) {
            val.add(0, obj);
        } else {
            val = list.Data;
            val.add(0, obj);
        }

        // ArrayAdapter displays each item through its toString, so the prompt shows whatever text
        // that method builds from the name set above.
        final ArrayAdapter<CampaignDetailsData> adapter = new ArrayAdapter<CampaignDetailsData>(this, android.R.layout.simple_spinner_item, val);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Searches linearly from index 1, skipping the prompt, and compares IDs case-insensitively. It
     * returns the first match, which is also a spinner position, or -1 when ID is null or not
     * found. setFieldForEdit calls each of these lookups twice: once to test, once to select.
     */
    private int getCampaignPositionBYID(String ID) {
        int position = -1;
        if (ID != null) {
            for (int i = 1; i < campignList.Data.size(); i++) {
                if (campignList.Data.get(i).getID().equalsIgnoreCase(ID)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * The same search over brands, which expose their ID as a public field rather than a getter.
     */
    private int getBrandPositionBYID(String ID) {
        int position = -1;
        if (ID != null) {
            for (int i = 1; i < BikeBrandList.Data.size(); i++) {
                if (BikeBrandList.Data.get(i).ID.equalsIgnoreCase(ID)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * The same search over service types. The caller passes String.valueOf of the lead's value, so
     * the lead's ID is compared as text.
     */
    private int getServiceTypePositionBYID(String ID) {
        int position = -1;
        if (ID != null) {
            for (int i = 1; i < GetAllServiceTypeList.Data.size(); i++) {
                if (GetAllServiceTypeList.Data.get(i).getID().equalsIgnoreCase(ID)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }


    /**
     * The same search over oil types.
     */
    private int getOilTypePositionBYID(String ID) {
        int position = -1;
        if (ID != null) {
            for (int i = 1; i < GetAllOilTypeList.Data.size(); i++) {
                if (GetAllOilTypeList.Data.get(i).getID().equalsIgnoreCase(ID)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * The same search over oil brands. A lead with no oil brand ID gets -1 and keeps the prompt.
     */
    private int getOilBrandPositionBYID(String ID) {
        int position = -1;
        if (ID != null) {
            for (int i = 1; i < GetAllOilBrandList.Data.size(); i++) {
                if (GetAllOilBrandList.Data.get(i).getID().equalsIgnoreCase(ID)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * The same search over the model list. It only finds a value once the model response for the
     * current brand has filled that list.
     */
    private int getModelTypePositionBYID(String ID) {
        int position = -1;
        if (ID != null) {
            for (int i = 1; i < GetModelTypeByBikeBrandIdList.Data.size(); i++) {
                if (GetModelTypeByBikeBrandIdList.Data.get(i).getID().equalsIgnoreCase(ID)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }


    /**
     * The same search over engines. The engine response calls it right after rebuilding the list.
     */
    private int getEngineTypePositionBYID(String ID) {
        int position = -1;
        if (ID != null) {
            for (int i = 1; i < GetEngineTypeByModelTypeIdList.Data.size(); i++) {
                if (GetEngineTypeByModelTypeIdList.Data.get(i).getID().equalsIgnoreCase(ID)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }


    /**
     * The same search over colours. A -1 result simply leaves the prompt selected, with no effect
     * on the loader.
     */
    private int getBikeColorPositionBYID(String ID) {
        int position = -1;
        if (ID != null) {
            for (int i = 1; i < GetBikeColorByEngineTypeIdList.Data.size(); i++) {
                if (GetBikeColorByEngineTypeIdList.Data.get(i).getID().equalsIgnoreCase(ID)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }


    /**
     * Second step of the chain. It shows no progress bar of its own, and both callbacks move on to
     * service types.
     */
    private void GetAllBikeBrand() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BikeBrands> call = apiService.getAllBikeBrands(new IsActiveRequest());
        call.enqueue(new Callback<BikeBrands>() {
            @Override
            public void onResponse(Call<BikeBrands> call, Response<BikeBrands> response) {
                BikeBrandList = new BikeBrands();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    BikeBrandList = response.body();
                }
                setSpinnerBikeBrandAdapter(spnBrand, BikeBrandList);
                GetAllServiceType();
            }

            @Override
            public void onFailure(Call<BikeBrands> call, Throwable t) {
                Log.e("status", "onFailure: " + t.getMessage());
                call.cancel();
                BikeBrandList = new BikeBrands();
                setSpinnerBikeBrandAdapter(spnBrand, BikeBrandList);
                GetAllServiceType();
            }
        });
    }

    /**
     * The prompt text comes from the spn_campaign resource, as it does for service type, oil type,
     * oil brand and model; engine and colour use their own prompt resources.
     */
    private void setSpinnerBikeBrandAdapter(Spinner spinner, BikeBrands list) {

        List<BikeBrandsData> val = new ArrayList<>();
        BikeBrandsData obj = new BikeBrandsData();
        obj.BrandName = getString(R.string.spn_campaign);
        if (list.Data == null) {
            val.add(0, obj);
        } else {
            val = list.Data;
            val.add(0, obj);
        }

        final ArrayAdapter<BikeBrandsData> spinnerArrayAdapter = new ArrayAdapter<BikeBrandsData>(this, android.R.layout.simple_spinner_item, val);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);

    }

    /**
     * Third step. Either outcome fills the service type spinner and starts the oil type fetch.
     */
    private void GetAllServiceType() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AllServiceType> call = apiService.GetAllServiceType(new IsActiveRequest());
        call.enqueue(new Callback<AllServiceType>() {
            @Override
            public void onResponse(Call<AllServiceType> call, Response<AllServiceType> response) {
                GetAllServiceTypeList = new AllServiceType();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    GetAllServiceTypeList = response.body();
                }
                setSpinnerAllServiceTypeAdapter(spnServiceType, GetAllServiceTypeList);
                GetAllOilType();
            }

            @Override
            public void onFailure(Call<AllServiceType> call, Throwable t) {
                // Log error here since request failed
                Log.e("status", "onFailure: " + t.getMessage());
                call.cancel();
                GetAllServiceTypeList = new AllServiceType();
                setSpinnerAllServiceTypeAdapter(spnServiceType, GetAllServiceTypeList);
                GetAllOilType();
            }
        });

    }

    /**
     * Same prompt insertion as the campaign setter, so service type positions index
     * GetAllServiceTypeList.Data directly.
     */
    private void setSpinnerAllServiceTypeAdapter(Spinner spinner, AllServiceType list) {

        List<AllServiceTypeData> val = new ArrayList<>();
        AllServiceTypeData obj = new AllServiceTypeData();
        obj.setServiceTypeName(getString(R.string.spn_campaign));
        if (list.Data == null) {
            val.add(0, obj);
        } else {
            val = list.Data;
            val.add(0, obj);
        }
        final ArrayAdapter<AllServiceTypeData> adapter = new ArrayAdapter<AllServiceTypeData>(this, android.R.layout.simple_spinner_item, val);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

    }

    /**
     * Fourth step. Either outcome fills the oil type spinner and starts the oil brand fetch.
     */
    private void GetAllOilType() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AllOilType> call = apiService.GetAllOilType(new IsActiveRequest());
        call.enqueue(new Callback<AllOilType>() {
            @Override
            public void onResponse(Call<AllOilType> call, Response<AllOilType> response) {
                GetAllOilTypeList = new AllOilType();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    GetAllOilTypeList = response.body();
                }
                setSpinnerGetAllOilTypeTypeAdapter(spnOilType, GetAllOilTypeList);
                GetAllOilBrand();
            }

            @Override
            public void onFailure(Call<AllOilType> call, Throwable t) {
                // Log error here since request failed
                Log.e("status", "onFailure: " + t.getMessage());
                call.cancel();
                GetAllOilTypeList = new AllOilType();
                setSpinnerGetAllOilTypeTypeAdapter(spnOilType, GetAllOilTypeList);
                GetAllOilBrand();
            }
        });

    }

    /**
     * Same prompt insertion, keeping oil type positions aligned with GetAllOilTypeList.Data.
     */
    private void setSpinnerGetAllOilTypeTypeAdapter(Spinner spinner, AllOilType list) {

        List<AllOilTypeData> val = new ArrayList<>();
        AllOilTypeData obj = new AllOilTypeData();
        obj.setOilTypeName(getString(R.string.spn_campaign));
        if (list.Data == null) {
            val.add(0, obj);
        } else {
            val = list.Data;
            val.add(0, obj);
        }
        final ArrayAdapter<AllOilTypeData> adapter = new ArrayAdapter<AllOilTypeData>(this, android.R.layout.simple_spinner_item, val);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

    }


    /**
     * Last fixed list, and the only one whose body's IsStatus is checked. A false status or a
     * non-200 reply leaves an empty list that still gets its prompt. In edit mode it goes on to
     * GetLeadById and leaves the bar up; otherwise the bar is hidden here, ending the initial
     * load.
     */
    private void GetAllOilBrand() {
        myUtils.showProgressbar(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AllOilBrand> call = apiService.GetAllOilBrand(new IsActiveRequest());
        call.enqueue(new Callback<AllOilBrand>() {
            @Override
            public void onResponse(Call<AllOilBrand> call, Response<AllOilBrand> response) {

                GetAllOilBrandList = new AllOilBrand();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().IsStatus) {
                        GetAllOilBrandList = response.body();
                        setSpinnerGetAllOilBrandTypeAdapter(spnOilBrand, GetAllOilBrandList);
                    } else {
                        setSpinnerGetAllOilBrandTypeAdapter(spnOilBrand, GetAllOilBrandList);
                    }
                } else {
                    setSpinnerGetAllOilBrandTypeAdapter(spnOilBrand, GetAllOilBrandList);
                }
                if (isForEdit) {
                    GetLeadById();
                } else {
                    myUtils.hideProgressbar();
                }
            }

            @Override
            public void onFailure(Call<AllOilBrand> call, Throwable t) {
                // Log error here since request failed
                Log.e("status", "onFailure: " + t.getMessage());
                myUtils.hideProgressbar();
                call.cancel();
                GetAllOilBrandList = new AllOilBrand();
                setSpinnerGetAllOilBrandTypeAdapter(spnOilBrand, GetAllOilBrandList);
                if (isForEdit) {
                    GetLeadById();
                } else {
                    myUtils.hideProgressbar();
                }
            }
        });

    }

    /**
     * Same prompt insertion for oil brands. createBookingAndLeads treats a position of 0 here as
     * no oil brand.
     */
    private void setSpinnerGetAllOilBrandTypeAdapter(Spinner spinner, AllOilBrand list) {

        List<AllOilBrandData> val = new ArrayList<>();
        AllOilBrandData obj = new AllOilBrandData();
        obj.setOilBrandName(getString(R.string.spn_campaign));
        if (list.Data == null) {
            val.add(0, obj);
        } else {
            val = list.Data;
            val.add(0, obj);
        }
        final ArrayAdapter<AllOilBrandData> adapter = new ArrayAdapter<AllOilBrandData>(this, android.R.layout.simple_spinner_item, val);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }


    /**
     * On a 200 reply with a true status, stores the lead and fills the form. Any other outcome
     * hides the progress bar and leaves the form blank, still in edit mode.
     */
    private void GetLeadById() {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<GetLeadResponce> call = apiService.GetLeadById(new RequestByID(LeadID));
        call.enqueue(new Callback<GetLeadResponce>() {
            @Override
            public void onResponse(Call<GetLeadResponce> call, Response<GetLeadResponce> response) {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().IsStatus) {
                        GetleadData = response.body().Data;
                        setFieldForEdit(GetleadData);
                    } else {
                        myUtils.hideProgressbar();
                    }
                } else {
                    myUtils.hideProgressbar();
                }
            }

            @Override
            public void onFailure(Call<GetLeadResponce> call, Throwable t) {
                // Log error here since request failed
                Log.e("status", "onFailure: " + t.getMessage());
                myUtils.hideProgressbar();
                call.cancel();
            }
        });

    }

    private void setFieldForEdit(GetLeadResponceData getleadData) {

        // Static so the static registration-number watcher can read it. While true, that watcher
        // leaves the loaded text untouched, and the model and engine responses keep the progress
        // bar up. The colour response ends the edit cascade and clears the flag, as does a step
        // that stops it early.
        keepLoaderOn = true;
        // A value is preselected only if its stored ID is in the list. Campaign, service type, oil
        // type and oil brand are fixed lists. The brand selection fires case 1, which fetches
        // models; the responses then select model and engine, and the engine selection fetches
        // colours.
        if (getCampaignPositionBYID(getleadData.CampaignDetailsID) != -1)
            spncampaign.setSelection(getCampaignPositionBYID(getleadData.CampaignDetailsID));
        if (getServiceTypePositionBYID(String.valueOf(getleadData.ServiceTypeID)) != -1)
            spnServiceType.setSelection(getServiceTypePositionBYID(String.valueOf(getleadData.ServiceTypeID)));
        if (getOilTypePositionBYID(getleadData.OilTypeID) != -1)
            spnOilType.setSelection(getOilTypePositionBYID(getleadData.OilTypeID));
        if (getOilBrandPositionBYID(getleadData.OilBrandID) != -1)
            spnOilBrand.setSelection(getOilBrandPositionBYID(getleadData.OilBrandID));
        if (getBrandPositionBYID(getleadData.BikeBrandID) != -1)
            spnBrand.setSelection(getBrandPositionBYID(getleadData.BikeBrandID));
        else {
            // Without a matching brand no cascade runs to clear the flag, so it is cleared and the
            // bar hidden here.
            keepLoaderOn = false;
            myUtils.hideProgressbar();
        }
        firstName.setText(getleadData.FirstName);
        lastName.setText(getleadData.LastName);
        mobile.setText(getleadData.MobileNo);
        email.setText(getleadData.EmailID);
        location.setText(getleadData.Location);

        String RegrastionNo = "";
        // Stored spaces become dashes, so "XY 12 ZW 5678" is shown as "XY-12-ZW-5678". A value
        // shorter than 2 characters is shown as empty. While keepLoaderOn is true the formatter
        // leaves this text alone.
        if (getleadData.RegistrationNo.length() >= 2) {
            RegrastionNo = getleadData.RegistrationNo.replace(" ", "-");
        }

        regrationNo.setText(RegrastionNo);

        // The stored service date is turned into display text by MyUtils.
        serviceDate.setText(MyUtils.setDate(getleadData.ServiceDate));

        try {
            // The stored pickup ID is used directly as a spinner position. With the five-slot list
            // from init, positions 1 to 5 hold time_slot_8_am through time_slot_4_am in order. Any
            // exception is ignored and the prompt stays.
            spnPickTime.setSelection(getleadData.PickUpTimeID);
        } catch (Exception e) {

        }

        // An edited booking is pinned to the cash-advance position and its spinner disabled. The
        // selection fires case 9, which shows the advance and the booking button.
        if (isForEdit) {
            if (isBooking) {
                spnPayment.setSelection(2);
                spnPayment.setEnabled(false);
                spnPayment.setClickable(false);
            }
        }

    }

    private void setGetAllPaymentAdapter(Spinner spinner) {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.spn_payment));
        list.add(getString(R.string.spn_payment_no_adv));
        list.add(getString(R.string.spn_payment_cash_adv));

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

    }

    /**
     * The order of this list matters: the selected position is sent as the remark ID. Position 0
     * is the prompt, and positions 1 to 9 are the reasons in the order added.
     */
    private void setEditReasonAdapter(Spinner spinner) {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.spn_payment));
        list.add(getString(R.string.MobileNoEnteredWasIncorrect));
        list.add(getString(R.string.NameEnteredWasIncorrect));
        list.add(getString(R.string.EmailIdEnteredWasIncorrect));
        list.add(getString(R.string.RegistrationNoOfBikeEnteredWasIncorrect));
        list.add(getString(R.string.VehicleModelDetailsWasWrongedFor));
        list.add(getString(R.string.CampaignNameSelectedWasInapt));
        list.add(getString(R.string.ServiceTypeChange));
        list.add(getString(R.string.OilTypeBrandChange));
        list.add(getString(R.string.ServicingDatePickUpTimeRescheduled));
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

    }

    private void setSpinnerGetAllPaymentModeAdapter(Spinner spinner, AllPaymentMode list) {
        final ArrayAdapter<AllPaymentModeData> adapter = new ArrayAdapter<AllPaymentModeData>(this, android.R.layout.simple_spinner_item, list.Data);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Keeps only active models and inserts each at index 0, which reverses the server's order. For
     * example, active [A, B, C] become [C, B, A], and the adapter setter then makes it [prompt, C,
     * B, A].
     */
    private void GetModelTypeByBikeBrandId(String BrandId) {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ModelType> call = apiService.GetModelTypeByBikeBrandId(new ModelTypeRequest(BrandId));
        call.enqueue(new Callback<ModelType>() {
            @Override
            public void onResponse(Call<ModelType> call, Response<ModelType> response) {
                GetModelTypeByBikeBrandIdList = new ModelType();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().Data != null) {
                        List<ModelTypeData> data = response.body().Data;
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).IsActive)
                                GetModelTypeByBikeBrandIdList.Data.add(0, data.get(i));
                        }
                    }


                }
                setGetModelTypeByBikeBrandIdAdapter(spnModel, GetModelTypeByBikeBrandIdList);
                // In edit mode each model response, including ones caused later by the user
                // changing brand, tries to reselect the lead's model. Selecting it fires case 2
                // and continues the cascade. Not finding it ends the cascade, so the flag is
                // cleared and the bar hidden.
                if (isForEdit)
                    if (getModelTypePositionBYID(GetleadData.ModelTypeID) != -1)
                        spnModel.setSelection(getModelTypePositionBYID(GetleadData.ModelTypeID));
                    else
                        keepLoaderOn = false;
                if (!keepLoaderOn)
                    myUtils.hideProgressbar();
            }

            // A failure ends any edit cascade: the flag is cleared, the bar hidden and the model
            // spinner left with only its prompt.
            @Override
            public void onFailure(Call<ModelType> call, Throwable t) {
                // Log error here since request failed
                Log.e("status", "onFailure: " + t.getMessage());
                keepLoaderOn = false;
                myUtils.hideProgressbar();
                call.cancel();
                GetModelTypeByBikeBrandIdList = new ModelType();
                setGetModelTypeByBikeBrandIdAdapter(spnModel, GetModelTypeByBikeBrandIdList);
            }
        });

    }

    /**
     * Same prompt insertion as the other setters, so model positions index
     * GetModelTypeByBikeBrandIdList.Data.
     */
    private void setGetModelTypeByBikeBrandIdAdapter(Spinner spinner, ModelType list) {

        List<ModelTypeData> val = new ArrayList<>();
        ModelTypeData obj = new ModelTypeData();
        obj.setModelTypeName(getString(R.string.spn_campaign));
        if (list.Data == null) {
            val.add(0, obj);
        } else {
            val = list.Data;
            val.add(0, obj);
        }
        final ArrayAdapter<ModelTypeData> adapter = new ArrayAdapter<ModelTypeData>(this, android.R.layout.simple_spinner_item, val);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

    }

    /**
     * Unless the edit cascade holds it, the bar is hidden first. Only active engines are kept,
     * inserted at index 0, so the server's order is reversed, as with models.
     */
    private void GetEngineTypeByModelTypeId(String modelTypeId) {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<EngineType> call = apiService.GetEngineTypeByModelTypeId(new EngineTypeRequest(modelTypeId));
        call.enqueue(new Callback<EngineType>() {
            @Override
            public void onResponse(Call<EngineType> call, Response<EngineType> response) {
                if (!keepLoaderOn)
                    myUtils.hideProgressbar();
                GetEngineTypeByModelTypeIdList = new EngineType();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().Data != null) {

                        List<EngineTypeData> data = response.body().Data;
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).isActive())
                                GetEngineTypeByModelTypeIdList.Data.add(0, data.get(i));
                        }
                    }

                }
                setGetEngineTypeByModelTypeIdAdapter(spnEngineCapicity, GetEngineTypeByModelTypeIdList);
                // In edit mode a found engine is selected, which fires case 3 and with it the
                // colour fetch that ends the cascade. If it is not found, the cascade stops here
                // with the flag cleared and the bar hidden.
                if (isForEdit)
                    if (getEngineTypePositionBYID(GetleadData.EngineTypeID) != -1)
                        spnEngineCapicity.setSelection(getEngineTypePositionBYID(GetleadData.EngineTypeID));
                    else {
                        keepLoaderOn = false;
                        myUtils.hideProgressbar();
                    }

            }

            @Override
            public void onFailure(Call<EngineType> call, Throwable t) {
                // Log error here since request failed
                Log.e("status", "onFailure: " + t.getMessage());
                keepLoaderOn = false;
                myUtils.hideProgressbar();
                GetEngineTypeByModelTypeIdList = new EngineType();
                setGetEngineTypeByModelTypeIdAdapter(spnEngineCapicity, GetEngineTypeByModelTypeIdList);
                call.cancel();
            }
        });

    }


    /**
     * Same prompt insertion, but with the engine prompt resource. createBookingAndLeads indexes
     * this list with the engine spinner position.
     */
    private void setGetEngineTypeByModelTypeIdAdapter(Spinner spinner, EngineType list) {

        List<EngineTypeData> val = new ArrayList<>();
        EngineTypeData obj = new EngineTypeData();
        obj.setEngineTypeName(getString(R.string.spn_engine_cap));
        if (list.Data == null) {
            val.add(0, obj);
        } else {
            val = list.Data;
            val.add(0, obj);
        }
        final ArrayAdapter<EngineTypeData> adapter = new ArrayAdapter<EngineTypeData>(this, android.R.layout.simple_spinner_item, val);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

    }

    /**
     * The colour lookup takes engine, brand and model IDs together, so case 3 sends it only when
     * brand and model are chosen.
     */
    private void GetBikeColorByEngineTypeId(String engineTypeID, String brandID, String modelId) {
        BikeColourRequest request = new BikeColourRequest();
        request.EngineTypeID = engineTypeID;
        request.BikeBrandID = brandID;
        request.ModelTypeID = modelId;
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<BikeColor> call = apiService.GetBikeColorByEngineTypeId(request);
        call.enqueue(new Callback<BikeColor>() {
            @Override
            public void onResponse(Call<BikeColor> call, Response<BikeColor> response) {

                // The colour response is the last step of the edit cascade, so it hides the bar
                // unconditionally. Only active colours are kept, inserted at index 0, which
                // reverses their order.
                myUtils.hideProgressbar();
                GetBikeColorByEngineTypeIdList = new BikeColor();
                List<BikeColorData> data;
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().IsStatus) {
                        if (response.body().Data != null) {
                            data = response.body().Data;
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).IsActive)
                                    GetBikeColorByEngineTypeIdList.Data.add(0, data.get(i));
                            }
                        }
                        setGetBikeColorByEngineTypeIdAdapter(spnColor, GetBikeColorByEngineTypeIdList);

                    } else {
                        setGetBikeColorByEngineTypeIdAdapter(spnColor, GetBikeColorByEngineTypeIdList);
                    }
                    // The lead's colour is reselected only on a 200 reply. Colour selection fires
                    // case 4, which only records the position and starts nothing further.
                    if (isForEdit)
                        if (getBikeColorPositionBYID(GetleadData.BikeColorID) != -1)
                            spnColor.setSelection(getBikeColorPositionBYID(GetleadData.BikeColorID));

                } else {
                    setGetBikeColorByEngineTypeIdAdapter(spnColor, GetBikeColorByEngineTypeIdList);
                }
                // When this response ends the edit cascade, the flag is cleared, so the
                // registration formatter works again. The form is also scrolled back to its top,
                // since the preselections move focus between spinners.
                if (keepLoaderOn) {
                    keepLoaderOn = false;
                    scroll.scrollTo(0, scroll.getTop());
                }
            }

            // A failure clears the flag and leaves the colour spinner with only its prompt, so the
            // booking goes out without a colour.
            @Override
            public void onFailure(Call<BikeColor> call, Throwable t) {
                // Log error here since request failed
                Log.e("status", "onFailure: " + t.getMessage());
                keepLoaderOn = false;
                myUtils.hideProgressbar();
                GetBikeColorByEngineTypeIdList = new BikeColor();
                setGetBikeColorByEngineTypeIdAdapter(spnColor, GetBikeColorByEngineTypeIdList);
                call.cancel();
            }
        });

    }

    /**
     * Requests a price quote for the current choices and fills the cost fields. Several branches
     * of onItemSelected can call it in quick succession, and each response overwrites the fields,
     * so the last one processed wins.
     */
    private void GetServiceCostDetail(ServiceCostRequest serviceCostRequest) {
        myUtils.showProgressbar(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ServiceCost> call = apiService.GetServiceCostDetail(serviceCostRequest);
        call.enqueue(new Callback<ServiceCost>() {
            @Override
            public void onResponse(Call<ServiceCost> call, Response<ServiceCost> response) {
                myUtils.hideProgressbar();
                try {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        if (response.body().IsStatus) {
                            serviceCostDetail = response.body().Data;

                            String valCampaignAdvance = serviceCostDetail.getCampaignAdvance();
                            Double valLabourCost = serviceCostDetail.getLabourCost();
                            Double valWashCost = serviceCostDetail.getWashPolishCost();
                            Double valOilCost = serviceCostDetail.getEngineOilCost();
                            Double valCampDicountPercent = serviceCostDetail.getCampaignDiscountPerc();

                            // campaign discount applies to the labour cost only
                            if (valCampDicountPercent != null && valLabourCost != null)
                                valCampDicount = MyUtils.getAmountFromPercetentage(valLabourCost, valCampDicountPercent);
                            else
                                valCampDicount = 0;

                            labourCost.setText("" + valLabourCost);
                            engOil.setText("" + valOilCost);
                            wash.setText("" + valWashCost);

                            // The campaign's advance is copied into the advance field whenever it
                            // is present, even while the field is hidden. createBookingAndLeads
                            // sends it only if the field is visible.
                            if (valCampaignAdvance != null)
                                paymentAdvance.setText("" + valCampaignAdvance);

                            // Example: labour 500, wash 100 and oil 300 give a total service cost
                            // of 900. With a discount amount of 50 the payable cost is 850. If any
                            // of the three costs is null, unboxing throws here and the catch below
                            // clears every cost field, as a refused request does.
                            valTotalServiceCost = valLabourCost + valWashCost + valOilCost;
                            valTotalPaybleCost = valTotalServiceCost - valCampDicount;
                            totalServiceCost.setText("" + valTotalServiceCost);
                            // The same rule as case 9 of onItemSelected: the discount applies only
                            // while the cash-advance position is selected.
                            if (spnPositionPayment == 2) {
                                totalCampignDiscount.setText(valCampDicount + "");
                                totalPaybleCOst.setText(valTotalPaybleCost + "");
                            } else {
                                totalCampignDiscount.setText("0.0");
                                totalPaybleCOst.setText("" + valTotalServiceCost);

                            }


                        } else {
                            clearCostDetailsFields();
                        }
                    } else {
                        clearCostDetailsFields();
                    }
                } catch (Exception e) {
                    clearCostDetailsFields();
                }

            }

            @Override
            public void onFailure(Call<ServiceCost> call, Throwable t) {
                // Log error here since request failed
                Log.e("status", "onFailure: " + t.getMessage());
                myUtils.hideProgressbar();
                call.cancel();
                clearCostDetailsFields();
            }
        });

    }


    /**
     * Same prompt insertion, with the colour prompt resource. createBookingAndLeads sends a colour
     * only when the position is above 0.
     */
    private void setGetBikeColorByEngineTypeIdAdapter(Spinner spinner, BikeColor list) {

        List<BikeColorData> val = new ArrayList<>();
        BikeColorData obj = new BikeColorData();
        obj.setBikeColorName(getString(R.string.spn_bike_color));
        if (list.Data == null) {
            val.add(0, obj);
        } else {
            val = list.Data;
            val.add(0, obj);
        }
        final ArrayAdapter<BikeColorData> adapter = new ArrayAdapter<BikeColorData>(this, android.R.layout.simple_spinner_item, val);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

    }

    /**
     * Lists the prompt plus the slots still reachable at the given hour. Hours up to 8 keep all
     * five; 9 to 10 drop 8 AM; 11 to 12 keep three; 13 to 14 keep two; 15 to 16 keep one. Any hour
     * after 16 leaves only the prompt. For example, hour 11 gives the prompt plus the 12 PM, 2 PM
     * and 4 PM entries.
     */
    private void setPickUpTimeAdapter(int hourOfDay) {
        ArrayList<String> time_slots = new ArrayList<String>();
        time_slots.add(getResources().getString(R.string.time_slot_select));
        if (hourOfDay <= 8) {
            time_slots.add(getResources().getString(R.string.time_slot_8_am));
            time_slots.add(getResources().getString(R.string.time_slot_10_am));
            time_slots.add(getResources().getString(R.string.time_slot_12_pm));
            time_slots.add(getResources().getString(R.string.time_slot_2_am));
            time_slots.add(getResources().getString(R.string.time_slot_4_am));
        }

        if (hourOfDay > 8 && hourOfDay <= 10) {
            time_slots.add(getResources().getString(R.string.time_slot_10_am));
            time_slots.add(getResources().getString(R.string.time_slot_12_pm));
            time_slots.add(getResources().getString(R.string.time_slot_2_am));
            time_slots.add(getResources().getString(R.string.time_slot_4_am));
        }
        if (hourOfDay > 10 && hourOfDay <= 12) {
            time_slots.add(getResources().getString(R.string.time_slot_12_pm));
            time_slots.add(getResources().getString(R.string.time_slot_2_am));
            time_slots.add(getResources().getString(R.string.time_slot_4_am));
        }
        if (hourOfDay > 12 && hourOfDay <= 14) {
            time_slots.add(getResources().getString(R.string.time_slot_2_am));
            time_slots.add(getResources().getString(R.string.time_slot_4_am));
        }
        if (hourOfDay > 14 && hourOfDay <= 16) {
            time_slots.add(getResources().getString(R.string.time_slot_4_am));
        }


        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, time_slots);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnPickTime.setAdapter(adapter);

    }

    /**
     * Picks one of four endpoints from edit mode and button: update lead, update booking, create
     * lead or create booking. Only a new lead forces advance and campaign discount to "0",
     * overriding what createBookingAndLeads set. The request is logged through retroReqLog before
     * it is sent.
     */
    private void leadBooking(LeadBookingRequest leadBooking, boolean isForLeadCreation) {
        myUtils.showProgressbar(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<LeadBookingResponce> call;

        if (isForEdit) {
            if (isForLeadCreation)
                call = apiService.Updatelead(leadBooking);
            else
                call = apiService.UpdateBook(leadBooking);
        } else {
            if (isForLeadCreation) {
                leadBooking.setAdvance("0");
                leadBooking.setCampaignDiscount("0");
                call = apiService.createLead(leadBooking);

            } else
                call = apiService.createBooking(leadBooking);
        }
        myUtils.retroReqLog("Lead", call.request().url(), leadBooking);

        call.enqueue(new Callback<LeadBookingResponce>() {
            @Override
            public void onResponse(Call<LeadBookingResponce> call, Response<LeadBookingResponce> response) {
                myUtils.hideProgressbar();
                // On success an update returns to SalesDashBoardActivity with CLEAR_TOP, while a
                // new record finishes with RESULT_OK for the caller. A false status shows the
                // server's message and keeps the form for retry.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().IsStatus) {
                        MyUtils.showToast(mContext, response.body().StatusMessage);
                        if (isForEdit) {
                            Intent intent = new Intent(getApplicationContext(), SalesDashBoardActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        } else {
                            setResult(RESULT_OK);
                            finish();
                        }
                    } else {
                        MyUtils.showToast(mContext, response.body().StatusMessage);
                    }
                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<LeadBookingResponce> call, Throwable t) {
                myUtils.hideProgressbar();
                call.cancel();
                MyUtils.showToast(mContext, getString(R.string.try_again));
            }
        });
    }

    /**
     * Both calendars come from the same instant, and only the date fields of datetime are
     * replaced. Picking today therefore gives equal milliseconds, an earlier day gives fewer, and
     * a later day gives more. The time text is always cleared, and the slot list is narrowed only
     * for today.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar datetime = Calendar.getInstance();
        Calendar c = (Calendar) datetime.clone();
        datetime.set(Calendar.YEAR, year);
        datetime.set(Calendar.MONTH, month);
        datetime.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        if (datetime.getTimeInMillis() < c.getTimeInMillis()) {
            MyUtils.showToast(mContext, "Please select current or future date ");
            serviceDate.setText("");
            serviceTime.setText("");
        } else {
            // The date is shown as month/day/year with no zero padding. onTimeSet and
            // MyUtils.convertDatetoMilliseconds both parse this form.
            serviceDate.setText((month + 1) + "/" + dayOfMonth + "/" + year);
            serviceTime.setText("");
        }
        if (datetime.getTimeInMillis() == c.getTimeInMillis()) {
            //it's the same day

            int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // For today, the slots are cut to those still reachable at the current hour. For
            // example, at 10:30 the hour is 10, so the list keeps 10 AM through 4 PM.
            setPickUpTimeAdapter(hourOfDay);

        } else {
            setPickUpTimeAdapter(0);
        }

    }

    /**
     * Needs a chosen date. For today, it accepts only a time later than now; for other days, any
     * time. The result is shown in 12-hour form.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        Calendar selectedtime = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        selectedtime.set(Calendar.HOUR_OF_DAY, hourOfDay);
        selectedtime.set(Calendar.MINUTE, minute);

        if (serviceDate.getText().toString().isEmpty()) {
            MyUtils.showToast(mContext, getString(R.string.select_date));
        } else {
            // The date text splits as month/day/year, so index 1 is the day and index 0 the month.
            String[] servicedate = serviceDate.getText().toString().split("/");
            int daySelected = MyUtils.getIntFromString(servicedate[1]);
            int monthSelected = MyUtils.getIntFromString(servicedate[0]);
            int yearSelected = MyUtils.getIntFromString(servicedate[2]);
            Calendar datetime1 = Calendar.getInstance();
            Date currentDate = new Date();
            datetime1.setTime(currentDate);
            int curYear = datetime1.get(Calendar.YEAR);
            int curMont = datetime1.get(Calendar.MONTH) + 1;
            int curDay = datetime1.get(Calendar.DAY_OF_MONTH);
            if ((curYear == yearSelected) && (curMont == monthSelected) && (curDay == daySelected)) {
                // it's the same day
                if (selectedtime.getTimeInMillis() > cal.getTimeInMillis()) {
                    //time selected in future ,can't use past timings
                    if (hourOfDay < 12) {
                        // Hour 0 becomes 12 and minutes below 10 get a leading zero. For example
                        // 0:30 shows "12:30 AM", 9:05 shows "9:05 AM" and 13:07 shows "1:07 PM".
                        if (minute < 10) {
                            serviceTime.setText((hourOfDay == 0 ? 12 : hourOfDay) + ":0" + minute + " AM");
                        } else {
                            serviceTime.setText((hourOfDay == 0 ? 12 : hourOfDay) + ":" + minute + " AM");
                        }

                    } else {
                        int hour = hourOfDay == 12 ? 12 : hourOfDay - 12;
                        if (minute < 10) {
                            serviceTime.setText(hour + ":0" + minute + " PM");
                        } else {
                            serviceTime.setText(hour + ":" + minute + " PM");
                        }
                    }
                } else {
                    //  selected time in past
                    MyUtils.showToast(mContext, getString(R.string.select_future_time));
                    serviceTime.setText("");
                }

            } else {
                // For other days the same conversion is applied, but with a space after the colon.
                // For example 14:05 shows "2: 05 PM".
                if (hourOfDay < 12) {
                    if (minute < 10) {
                        serviceTime.setText((hourOfDay == 0 ? 12 : hourOfDay) + ": 0" + minute + " AM");
                    } else {
                        serviceTime.setText((hourOfDay == 0 ? 12 : hourOfDay) + ": " + minute + " AM");
                    }

                } else {
                    int hour = hourOfDay == 12 ? 12 : hourOfDay - 12;
                    if (minute < 10) {
                        serviceTime.setText(hour + ": 0" + minute + " PM");
                    } else {
                        serviceTime.setText(hour + ": " + minute + " PM");
                    }
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }

    /**
     * Asks for confirmation before leaving. Yes finishes the activity without setting a result; no
     * just closes the dialog and keeps the form.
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

    /**
     * Returning false leaves the touch unconsumed, so the spinner still opens after the keyboard
     * is hidden.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MyUtils.hideSoftKeyboard(this);
        return false;
    }

    /**
     * Called from init only in edit mode. It shows the reason label and dropdown and fills the
     * reason list, which validate then requires.
     */
    void EnableReasonForEdit() {
        txtReasonEdit.setVisibility(View.VISIBLE);
        spnReasonForEditView.setVisibility(View.VISIBLE);
        setEditReasonAdapter(spnReasonForEdit);
    }

    /**
     * Making the spinner focusable in touch mode lets requestFocus take effect, pulling focus away
     * from a text field.
     */
    void focusGeneric(Spinner spinner) {
        spinner.setFocusable(true);
        spinner.setFocusableInTouchMode(true);
        spinner.requestFocus();

    }

    /**
     * Formats the vehicle registration number as it is typed,
     * e.g. <code>AB-12-CD-1234</code>, and limits its length.
     */
    public static class RegistrationNumberFormattingTextWatcher implements TextWatcher {

        private boolean lock;
        /**
         * Set while this watcher rewrites the text.
         */
        boolean isEdiging;

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override public void afterTextChanged(Editable s) {
            // no reformatting while an existing lead is being loaded
            if (keepLoaderOn)
                return;

            // The s.replace call below triggers afterTextChanged again on this same watcher. The
            // flag makes that nested call return at once instead of reformatting without end.
            if (isEdiging) return;
            isEdiging = true;

            // remove all previous dashes
            String oldString = s.toString().replace("-","");

            // insert dashes between the groups
            StringBuilder sb = new StringBuilder(oldString);
            // Each insert shifts later characters, so each threshold counts the dashes already
            // added. Example: "XY12ZW" becomes "XY-12ZW", then "XY-12-ZW"; at 8 characters no
            // third dash is added. Spaces are not removed, only dashes.
            if (sb.length() > 2) {sb.insert(2, "-");}
            if (sb.length() > 5) {sb.insert(5, "-");}
            if (sb.length() > 8) {sb.insert(8, "-");}
            // Input of 11 or more characters grows past 13 once the dashes are in. For example
            // "XY12ZW56789" becomes "XY-12-ZW-56789" (14 characters) and is cut to
            // "XY-12-ZW-5678".
            if (sb.length() > 13) {sb.delete(13, sb.length());}// limit length
            s.replace(0, s.length(), sb.toString());

            isEdiging = false;
        }

    }
}
