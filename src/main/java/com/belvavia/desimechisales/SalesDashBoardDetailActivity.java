package com.belvavia.desimechisales;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvavia.desimechisales.adpater.DashDetailsAdapter;
import com.belvavia.desimechisales.entities.ServiceDashBoardDetailsResponce;
import com.belvavia.desimechisales.entities.ServiceDashBoardDetailsResponceData;
import com.belvavia.desimechisales.entities.request.SalesDashboardDetailsRequest;
import com.belvavia.desimechisales.interfaces.ApiInterface;
import com.belvavia.desimechisales.interfaces.RecyclerItemClickListener;
import com.belvavia.desimechisales.retrofit.ApiClient;
import com.belvavia.desimechisales.utility.MyUtils;
import com.squareup.picasso.Picasso;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One dashboard row in detail: the incentive amounts of its date range and its customers, from
 * SalesDashboardDetails. The extras heading, fromDate, toDate and isBooking come from
 * DashHomeAdapter; a customer row opens that lead or booking in BookViewActivity.
 */
public class SalesDashBoardDetailActivity extends AppCompatActivity {

    @Nullable
    @BindView(R.id.txt_Title)
    TextView textUserName;
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Nullable
    @BindView(R.id.recycle_book)
    RecyclerView recycler_book;
    @BindView(R.id.userImage)
    ImageView userImage;
    @BindView(R.id.txtElgIncetv)
    TextView txtElgIncetv;
    @BindView(R.id.txtCanclns)
    TextView txtCanclns;
    @BindView(R.id.txtNetPay)
    TextView txtNetPay;
    @BindView(R.id.txtPending)
    TextView txtPending;
    @BindView(R.id.txtIncentive)
    TextView txtIncentive;
    @BindView(R.id.txt_h_ElgIncetv)
    TextView txtHElgIncetv;
    @BindView(R.id.txt_h_Pending)
    TextView txtHPending;
    @BindView(R.id.txt_h_Canclns)
    TextView txtHCanclns;
    @BindView(R.id.txt_h_NetPay)
    TextView txtHNetPay;
    @BindView(R.id.txt_heading)
    TextView txtHeading;

    private MyUtils myUtils;
    private boolean isBooking;
    private ServiceDashBoardDetailsResponceData dashDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_dashboard_detail);
        ButterKnife.bind(this);
        setActionBar();
        init();
        getDashboardDetails();
    }

    private void init() {
        myUtils = new MyUtils();
        isBooking = getIntent().getBooleanExtra("isBooking", false);
        txtHeading.setText(getIntent().getStringExtra("heading"));
        recycler_book.setLayoutManager(new LinearLayoutManager(this));
        recycler_book.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("LeadID", dashDetails.getCustomerDetails().get(position).getID());
                bundle.putBoolean("isBooking", isBooking);
                MyUtils.simpleIntent(SalesDashBoardDetailActivity.this, BookViewActivity.class, bundle);
            }
        }));
    }

    private void setActionBar() {
        textUserName.setText(MyUtils.getStringPrefrences(this, "AppData", "Key_fristname") + " " + MyUtils.getStringPrefrences(this, "AppData", "Key_lastname"));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.black_back_arrow));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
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

    private void getDashboardDetails() {
        if (!MyUtils.isNetworkAvailable(this)) {
            MyUtils.showToast(this, getString(R.string.no_internet));
            return;
        }
        myUtils.showProgressbar(this);
        SalesDashboardDetailsRequest request = new SalesDashboardDetailsRequest(
                MyUtils.getStringPrefrences(this, "AppData", "Key_userid"),
                getIntent().getStringExtra("fromDate"), getIntent().getStringExtra("toDate"), isBooking);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ServiceDashBoardDetailsResponce> call = apiService.GetSalesDashboardDetails(request);
        myUtils.retroReqLog("SalesDashboardDetails", call.request().url(), request);
        call.enqueue(new Callback<ServiceDashBoardDetailsResponce>() {
            @Override
            public void onResponse(Call<ServiceDashBoardDetailsResponce> call, Response<ServiceDashBoardDetailsResponce> response) {
                myUtils.hideProgressbar();
                if (response.code() == HttpURLConnection.HTTP_OK && response.body().IsStatus) {
                    dashDetails = response.body().Data;
                    txtElgIncetv.setText("" + dashDetails.getEligibleIncentiveAmt());
                    txtPending.setText(dashDetails.getPendingAmt());
                    txtCanclns.setText("" + dashDetails.getCancellationAmt());
                    txtNetPay.setText("" + dashDetails.getNetPayableAmt());
                    recycler_book.setAdapter(new DashDetailsAdapter(dashDetails, SalesDashBoardDetailActivity.this));
                } else if (response.body() != null) {
                    MyUtils.showToast(SalesDashBoardDetailActivity.this, response.body().StatusMessage);
                } else {
                    MyUtils.showToast(SalesDashBoardDetailActivity.this, getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<ServiceDashBoardDetailsResponce> call, Throwable t) {
                myUtils.hideProgressbar();
                call.cancel();
                MyUtils.showToast(SalesDashBoardDetailActivity.this, getString(R.string.try_again));
            }
        });
    }
}
