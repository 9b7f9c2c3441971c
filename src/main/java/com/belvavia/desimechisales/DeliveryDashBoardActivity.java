/*
 * Shows the signed-in delivery associate's bike service jobs and lets them open one. On create, on
 * every resume and on swipe-to-refresh it sends a request carrying the stored user id. It turns
 * each JSON element of the response's Data into a BikeServiceDetails, refills serviceDetailsList
 * and binds a new DeliveryAdapter over it. Tapping a row copies that job's fields into the
 * MyApplication object and starts DeliveryDetailOneActivity with an empty bundle. The back key and
 * the logout menu item each act only after a yes/no popup.
 */
package com.belvavia.desimechisales;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvavia.desimechisales.adpater.DeliveryAdapter;
import com.belvavia.desimechisales.deliveryentities.request.BikeServiceDetailRequest;
import com.belvavia.desimechisales.deliveryentities.responce.BikeServiceDetails;
import com.belvavia.desimechisales.deliveryentities.responce.ParentResponce;
import com.belvavia.desimechisales.interfaces.ApiInterface;
import com.belvavia.desimechisales.interfaces.RecyclerItemClickListener;
import com.belvavia.desimechisales.retrofit.ApiClient;
import com.belvavia.desimechisales.utility.MyApplication;
import com.belvavia.desimechisales.utility.MyUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryDashBoardActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    private DeliveryDashBoardActivity mContext;
    private static final int iRequestDetail=121;

    @Nullable
    @BindView(R.id.txt_Title)
    TextView textUserName;

    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.userImage)
    CircleImageView userImage;

    @Nullable
    @BindView(R.id.recycle)
    RecyclerView recycler;

    private MyUtils myUtils;

    //////// Adapter Instance
    private DeliveryAdapter adapterDelivery;

    /**
     * The adapter, the row click handler and the response callback all share this one list object;
     * the callback clears and refills it in place and never swaps in a new list.
     */
    private ArrayList<BikeServiceDetails> serviceDetailsList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_dashboard);

        ButterKnife.bind(this);
        setActionBar();
        // init must run after ButterKnife.bind, because it uses the bound views, and before
        // showProgressbar, because it is where myUtils is created.
        init();
        if(MyUtils.isNetworkAvailable(this)) {
            myUtils.showProgressbar(this);
            getBikeServiceDetails(new BikeServiceDetailRequest());
        }
        // Binds an adapter over the still-empty list so the RecyclerView has one before the
        // asynchronous response arrives; onResponse binds a fresh adapter once data is in.
        setDashAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(MyUtils.isNetworkAvailable(this)) {
            myUtils.showProgressbar(this);
            getBikeServiceDetails(new BikeServiceDetailRequest());
        }
    }

    private void init(){
        mContext=this;
        myUtils=new MyUtils();
        swipeRefreshLayout.setOnRefreshListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        recycler.addItemDecoration(dividerItemDecoration);

        // The tapped position indexes serviceDetailsList directly, which holds only while the
        // adapter shows that list in the same order.
        recycler.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                ((MyApplication) mContext.getApplication()).setBikeServiceDetailsID(serviceDetailsList.get(position).ID);
                ((MyApplication) mContext.getApplication()).setBikeDetailsID(serviceDetailsList.get(position).BikeDetailsID);
                ((MyApplication) mContext.getApplication()).setStatusID(serviceDetailsList.get(position).StatusID);
                ((MyApplication) mContext.getApplication()).setServiceDate(MyUtils.setDatePickUp(serviceDetailsList.get(position).ServiceDate.toString()));
                ((MyApplication) mContext.getApplication()).setPickUpAction(serviceDetailsList.get(position).PickUpAction);
                ((MyApplication) mContext.getApplication()).setRemark(serviceDetailsList.get(position).Remark);
                ((MyApplication) mContext.getApplication()).setFirstName(serviceDetailsList.get(position).FirstName);
                ((MyApplication) mContext.getApplication()).setLastName(serviceDetailsList.get(position).LastName);
                ((MyApplication) mContext.getApplication()).setMobileNo(serviceDetailsList.get(position).MobileNo);
                // Joins the non-null brand, model and engine names with spaces: brand "A", model
                // null and engine "C" give "A C", while a null brand with model "B" gives " B"
                // with a leading space.
                String BikeDetails = "";
                if (serviceDetailsList.get(position).BrandName != null) {
                    BikeDetails = serviceDetailsList.get(position).BrandName;
                }
                if (serviceDetailsList.get(position).ModelTypeName != null) {
                    BikeDetails = BikeDetails + " " + serviceDetailsList.get(position).ModelTypeName;
                }
                if (serviceDetailsList.get(position).EngineTypeName != null) {
                    BikeDetails = BikeDetails + " " + serviceDetailsList.get(position).EngineTypeName;
                }
                ((MyApplication) mContext.getApplication()).setBikeDetails(BikeDetails);
                ((MyApplication) mContext.getApplication()).setRegistrationNo(serviceDetailsList.get(position).RegistrationNo);
                ((MyApplication) mContext.getApplication()).setPickUpAddressDetails(serviceDetailsList.get(position).PickUpAddressDetails);
                ((MyApplication) mContext.getApplication()).setPickUpCityName(serviceDetailsList.get(position).PickUpCityName);
                ((MyApplication) mContext.getApplication()).setPickUpLandMark(serviceDetailsList.get(position).PickUpLandMark);
                ((MyApplication) mContext.getApplication()).setPickUpPincode(serviceDetailsList.get(position).PickUpPincode);

                ((MyApplication) mContext.getApplication()).setBikeBrandID(serviceDetailsList.get(position).BikeBrandID);
                ((MyApplication) mContext.getApplication()).setModelTypeID(serviceDetailsList.get(position).ModelTypeID);
                ((MyApplication) mContext.getApplication()).setEngineTypeID(serviceDetailsList.get(position).EngineTypeID);
                // The bundle is empty, so the chosen job reaches the next screen only through the
                // values set on the application object above.
                MyUtils.simpleIntent(mContext, DeliveryDetailOneActivity.class, Bundle.EMPTY);
            }
        }));
    }


    /**
     * Reads the first and last name from the "AppData" preferences; only a non-null saved image
     * path is loaded, and any exception from loading it is swallowed, so the default image view is
     * left as it is.
     */
    private void setActionBar() {
        // Setting toolbar as the ActionBar with setSupportActionBar() call
        textUserName.setText(MyUtils.getStringPrefrences(this, "AppData", "Key_fristname") + " " + MyUtils.getStringPrefrences(this, "AppData", "Key_lastname"));
        setSupportActionBar(toolbar);
        try {
            String ProfileImage = MyUtils.getStringPrefrences(this, "AppData", "profile_image");
            if (ProfileImage != null) {
                Picasso.with(this).load(ProfileImage).into(userImage);
            }
        } catch (Exception ex) {

        }
    }

    private void setDashAdapter() {
        adapterDelivery = new DeliveryAdapter(this, serviceDetailsList);
        recycler.setAdapter(adapterDelivery);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Only the logout item is handled here; every other item id falls through to the
        // superclass.
        switch (id) {

            // Logout Manual
            case R.id.action_logout:

                MyUtils.showPopup(DeliveryDashBoardActivity.this, getResources().getString(R.string.logout_msg), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // Only the positive button logs out; the negative button closes the
                            // popup and does nothing else.
                            case DialogInterface.BUTTON_POSITIVE:
                                try {
                                    MyUtils.logoutUser(DeliveryDashBoardActivity.this);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                }, getString(R.string.app_name), getString(R.string.yes_str), getString(R.string.str_no));

                break;
        }

        // Returns the superclass result even after the logout popup has been shown.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // The superclass is never called, so the back key only opens the exit popup and never
        // closes the screen by itself.
        handleExit();
    }



    /**
     * Sets the request's PickUpAssociateID from the stored user id and builds a new service from
     * ApiClient on each call, then logs the request URL before enqueueing it.
     */
    private void getBikeServiceDetails(BikeServiceDetailRequest bikedetails ){

        bikedetails.PickUpAssociateID = MyUtils.getStringPrefrences(DeliveryDashBoardActivity.this, "AppData", "Key_userid");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ParentResponce> call = apiService.getBikeServiceDetail(bikedetails);
        myUtils.retroReqLog("getBikeServiceDetail", call.request().url(), bikedetails);
        call.enqueue(new Callback<ParentResponce>() {
            @Override
            public void onResponse(Call<ParentResponce> call, Response<ParentResponce> response) {

                // Retrofit gives a null body for non-2xx codes, so on 200 the body is read
                // directly. When IsStatus is false the old list stays as it was, yet a new adapter
                // is still bound.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if(response.body().IsStatus){
                    Gson gson = new Gson();
                    // Clearing before the refill stops repeated refreshes from stacking duplicate
                    // rows.
                    serviceDetailsList.clear();
                    for (int Item = 0; Item < response.body().Data.size(); Item++) {
                        BikeServiceDetails details = gson.fromJson(response.body().Data.get(Item), BikeServiceDetails.class);
                        serviceDetailsList.add(details);
                    }
                    }
                    setDashAdapter();
                }
                else if (response.body() != null) {

                    MyUtils.showToast(mContext, response.body().StatusMessage);
                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                }

                // Both branches stop the swipe spinner and hide the progress bar, whichever of the
                // two started the request.
                swipeRefreshLayout.setRefreshing(false);

                myUtils.hideProgressbar();

            }
            @Override
            public void onFailure(Call<ParentResponce> call, Throwable t) {
                // A failed call only stops the indicators; no message is shown and the list keeps
                // its earlier rows.
                call.cancel();
                swipeRefreshLayout.setRefreshing(false);
                myUtils.hideProgressbar();
            }
        });

    }

    /////////// User interface for handle exit popup
    private void handleExit() {

        MyUtils.showPopup(this, getString(R.string.exit_warning), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        try {
                            // finishAffinity closes this activity and the activities below it in
                            // the same task, which ends the app's visible screens.
                            finishAffinity();
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }
            }
       }, getString(R.string.app_name), getString(R.string.yes_str), getString(R.string.str_no));
    }

    @Override
    public void onRefresh() {
        // Unlike onCreate and onResume, this path skips the network check and the progress bar,
        // since the swipe layout shows its own spinner until the callback turns it off.
        getBikeServiceDetails(new BikeServiceDetailRequest());
    }

}
