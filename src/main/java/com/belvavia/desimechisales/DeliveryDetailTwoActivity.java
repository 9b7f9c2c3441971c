/*
 * Shows one pickup's details and collects a customer comment before moving on. onCreate binds the
 * views, fills the toolbar from the saved login preferences, and sets up two horizontal image
 * lists. It then copies the pickup values held on the MyApplication object into the labels.
 * Proceed passes the typed comment in a Bundle to DeliveryDetailThreeActivity, while the toolbar
 * arrow and the back key both go through one exit confirmation. The options menu offers logout
 * behind its own confirmation dialog.
 */
package com.belvavia.desimechisales;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvavia.desimechisales.adpater.DocsImageAdapter;
import com.belvavia.desimechisales.adpater.ImageAdapter;
import com.belvavia.desimechisales.utility.MyApplication;
import com.belvavia.desimechisales.utility.MyUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryDetailTwoActivity extends ImagePickerActivity {
    /**
     * Optional bindings: these fields stay null when the layout has no view with that id, unlike
     * the required bindings below.
     */
    @Nullable
    @BindView(R.id.txt_Title)
    TextView textUserName;
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set in init and read by getData and onViewClicked, so it is null until init has run.
     */
    private DeliveryDetailTwoActivity mContext;

    @BindView(R.id.btnProceed)
    Button btnProceed;

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.recycleDocsImage)
    RecyclerView recycleDocs;
    @BindView(R.id.reg_no)
    TextView regNo;
    @BindView(R.id.remarks)
    TextView remarks;


    private ImageAdapter adapter;
    private DocsImageAdapter adapterDocs;

    private MyUtils myUtils;

    //getdata
    private String PICKUP_ID;
    private String BIKE_DETAILS_ID;
    private String BikeBrandID;
    private String ModelTypeID;
    private String EngineTypeID;
    private String remark;
    private int PICKUP_STATUS_ID;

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
    @BindView(R.id.customer_comments)
    EditText customerComments;
    @BindView(R.id.userImage)
    CircleImageView userImage;


    private String pick_up_order_no;
    private String pick_up_date;
    private String pick_up_action;
    private String pick_up_address;
    private String pick_up_firstname;
    private String pick_up_lastname;
    private String pick_up_mobile;
    private String pick_up_bike;
    private String pick_up_regno;
    private static final int iRequestDetail = 121;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_detailtwo);
        // Binding comes first because every later step touches bound views. init must run before
        // getData, because getData reaches the application object through mContext, which init
        // sets.
        ButterKnife.bind(this);
        setActionBar();
        init();
        getData();
    }

    private void init() {
        myUtils = new MyUtils();
        mContext = DeliveryDetailTwoActivity.this;

        // Both lists scroll sideways; setRAdapter attaches their adapters straight after.
        recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleDocs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setRAdapter();


    }

    /**
     * Reads the current pickup's values from the shared MyApplication object, then writes date,
     * customer, mobile, bike, remarks and registration number into their labels.
     */
    private void getData() {
        PICKUP_STATUS_ID=((MyApplication) mContext.getApplication()).getStatusID();
        PICKUP_ID=((MyApplication) mContext.getApplication()).getBikeServiceDetailsID();
        BIKE_DETAILS_ID=((MyApplication) mContext.getApplication()).getBikeDetailsID();
        BikeBrandID=((MyApplication) mContext.getApplication()).getBikeBrandID();
        ModelTypeID=((MyApplication) mContext.getApplication()).getModelTypeID();
        EngineTypeID=((MyApplication) mContext.getApplication()).getEngineTypeID();
        remark=((MyApplication) mContext.getApplication()).getRemark();
        pick_up_date=((MyApplication) mContext.getApplication()).getServiceDate();
        pick_up_action=((MyApplication) mContext.getApplication()).getPickUpAction();
        pick_up_firstname=((MyApplication) mContext.getApplication()).getFirstName();
        pick_up_lastname=((MyApplication) mContext.getApplication()).getLastName();
        pick_up_mobile=((MyApplication) mContext.getApplication()).getMobileNo();
        pick_up_bike=((MyApplication) mContext.getApplication()).getBikeDetails();
        pick_up_regno=((MyApplication) mContext.getApplication()).getRegistrationNo();
        pick_up_order_no=((MyApplication) mContext.getApplication()).getMobileNo();
        pick_up_address=((MyApplication) mContext.getApplication()).getPickUpCityName();
        date.setText(pick_up_date);
        customer.setText(pick_up_firstname+" "+pick_up_lastname);
        // The +91 prefix is added only to a non-empty number, so 9876543210 shows as +91
        // 9876543210. An empty string leaves the label as it was, and null clears it.
        if(pick_up_mobile!=null){
            if(pick_up_mobile.length()>0) {
                mobile.setText("+91 " + pick_up_mobile);
            }
        }else {
            mobile.setText("");
        }
        bike.setText(pick_up_bike);
        // A null remark leaves the remarks label showing its layout text.
        if(remark!=null){
            remarks.setText(remark);
        }
        regNo.setText(pick_up_regno);
    }

    private void setActionBar() {
        // The title joins the first and last name stored under AppData when the user logged in,
        // with one space between them.
        textUserName.setText(MyUtils.getStringPrefrences(this, "AppData", "Key_fristname") + " " + MyUtils.getStringPrefrences(this, "AppData", "Key_lastname"));

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.black_back_arrow));
            // The arrow calls handleExit, so it asks the same question as the back key instead of
            // closing at once.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleExit();
                }
            });
        }
        // Picasso is asked to load the profile picture only when a URI was saved. Any exception
        // here is ignored, so the screen still opens without the image.
        try {
            String userImageUri = MyUtils.getStringPrefrences(this, "AppData", "profile_image");
            if (userImageUri != null) {
                Picasso.with(this)
                        .load(userImageUri)
                        .into(userImage);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each adapter is built with this activity as its context; no items are handed to them here.
     */
    private void setRAdapter() {
        adapter = new ImageAdapter(this);
        recycle.setAdapter(adapter);
        adapterDocs = new DocsImageAdapter(this);
        recycleDocs.setAdapter(adapterDocs);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // Logout is confirmed first. Only the positive button calls MyUtils.logoutUser, and a
            // failure there is printed to the log rather than shown to the user.
            case R.id.action_logout:
                MyUtils.showPopup(this, getResources().getString(R.string.logout_msg),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        try {
                                            MyUtils.logoutUser(DeliveryDetailTwoActivity.this);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case DialogInterface.BUTTON_NEGATIVE:
                                        break;
                                }
                            }
                        },
                        getString(R.string.app_name),
                        getString(R.string.yes_str),
                        getString(R.string.str_no)
                );

                break;
        }
        // Every item, logout included, falls through to the superclass result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the comment text under the key comment, exactly as typed; an empty field sends an
     * empty string.
     */
    @OnClick(R.id.btnProceed)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("comment",customerComments.getText().toString());
        MyUtils.simpleIntentFinish(mContext, DeliveryDetailThreeActivity.class, bundle);
    }

    /**
     * Back does not close the screen directly but opens the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        handleExit();
    }
    /**
     * Only the positive button finishes the activity; the negative button just dismisses the
     * dialog.
     */
    private void handleExit() {
        MyUtils.showPopup(this, getString(R.string.exit_warning),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                try {
                                    DeliveryDetailTwoActivity.this.finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                break;
                        }
                    }
                },
                getString(R.string.app_name),
                getString(R.string.yes_str),
                getString(R.string.str_no)
        );
    }
}
