/*
 * Signs a user in with a mobile number and a one-time code. Get OTP checks for a 10-digit number
 * and asks the server to send a code. On success the button hides while a 30-second countdown
 * runs, and it reappears when the countdown ends. Login encrypts the entered code with the key and
 * IV from InitializeEncrypt and sends the number, the ciphertext and the IV. On success it saves
 * the returned profile and token fields under AppData and opens the sales or delivery dashboard
 * according to the role. From the first onResume until onDestroy, an SMS receiver can fill the
 * code field from incoming messages.
 */
package com.belvavia.desimechisales;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsMessage;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvavia.desimechisales.entities.LoginRequest;
import com.belvavia.desimechisales.entities.LoginResponse;
import com.belvavia.desimechisales.entities.OTPRequest;
import com.belvavia.desimechisales.entities.OTPResponce;
import com.belvavia.desimechisales.interfaces.ApiInterface;
import com.belvavia.desimechisales.retrofit.ApiClient;
import com.belvavia.desimechisales.utility.AESCrypt;
import com.belvavia.desimechisales.utility.Constatnts;
import com.belvavia.desimechisales.utility.CryptLib;
import com.belvavia.desimechisales.utility.MyUtils;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Response;

public class LoginScreen extends AppCompatActivity implements View.OnClickListener {

    @Nullable
    @BindView(R.id.edt_Password)
    EditText edt_pass;
    @Nullable
    @BindView(R.id.button_getOTP)
    Button btnGetOtp;
    @Nullable
    @BindView(R.id.btn_Login)
    Button btnSignIn;
    @Nullable
    @BindView(R.id.edt_mobileno)
    EditText edt_mobileNo;
    @BindView(R.id.resendOtp)
    TextView resendOtp;

    private MyUtils myUtils;
    private Context mContext;

    /**
     * Built once in InitializeEncrypt and reused by every login attempt on this screen, so all
     * attempts share the same IV.
     */
    private CryptLib _crypt;
    private String str_encryptkey, str_encrypt_iv;

    private AESCrypt aesCrypt;
    /**
     * Created lazily in registerSMS; being non-null also marks that registration has already
     * happened.
     */
    private BroadcastReceiver mySmsReciever;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        ButterKnife.bind(this);
        InitializeEncrypt();
        init();

    }

    private void init() {
        myUtils = new MyUtils();
        mContext = LoginScreen.this;

        btnSignIn.setOnClickListener(this);
        btnGetOtp.setOnClickListener(this);

    }

    /**
     * Runs a 30-second timer that ticks once a second. The label prefix is exactly 32 characters,
     * so the red span from 32 to 34 covers the first two characters of the count: both digits of
     * 29, or the 5 and the following space at 5 seconds. When the timer finishes, the label hides
     * and Get OTP becomes visible again.
     */
    private void countDown() {
        new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                resendOtp.setVisibility(View.VISIBLE);
                Spannable wordtoSpan = new SpannableString("Resend OTP will be enabled in : "+millisUntilFinished / 1000+" sec");
                wordtoSpan.setSpan(new ForegroundColorSpan(Color.RED), 32, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                resendOtp.setText(wordtoSpan);

            }

            public void onFinish() {
                resendOtp.setVisibility(View.INVISIBLE);
                btnGetOtp.setVisibility(View.VISIBLE);

            }
        }.start();
    }
    /**
     * The key is CryptLib.SHA256 of Constatnts.KEY_CRYPT with length 32, and the IV comes from
     * generateRandomIV(16). Any exception is swallowed, which leaves these fields null.
     */
    private void InitializeEncrypt() {
        try {
            _crypt = new CryptLib();

            str_encryptkey = CryptLib.SHA256(Constatnts.KEY_CRYPT, 32);
            str_encrypt_iv = CryptLib.generateRandomIV(16);

            aesCrypt=new AESCrypt("<aes-password>");

        } catch (Exception e) {

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Login:
                // Login checks the mobile number's untrimmed length, while Get OTP below trims the
                // number first; the code only has to be non-blank after trimming.
                if (edt_mobileNo.getText().toString().length() == 10 && edt_pass.getText().toString().trim().length()>0) {
                    if (MyUtils.isNetworkAvailable(mContext)) {
                        // The trimmed code is encrypted with the stored key and IV, and the IV is
                        // sent as the request's third field so it travels with the ciphertext.
                        String strOTPEncrypted = CryptLib.EncryptString(edt_pass.getText().toString().trim(), str_encryptkey, str_encrypt_iv, _crypt);
                        callLoginWebApi(edt_mobileNo.getText().toString(), strOTPEncrypted,str_encrypt_iv);
                    } else {
                        MyUtils.showToast(mContext, getString(R.string.no_internet));
                    }

                } else {
                    // The mobile error takes precedence: when both fields are invalid, only the
                    // mobile toast is shown.
                    if (edt_mobileNo.getText().toString().length() != 10) {
                        MyUtils.showToast(mContext, getString(R.string.valid_mobile));
                    } else if (edt_pass.getText().toString().trim().length() == 0) {
                        MyUtils.showToast(mContext, getString(R.string.valid_otp));
                    }

                }
                break;

            case R.id.button_getOTP:
                if (edt_mobileNo.getText().toString().trim().length() == 10) {
                    if (MyUtils.isNetworkAvailable(mContext)) {
                        generateOTP(edt_mobileNo.getText().toString().trim());
                    } else {
                        MyUtils.showToast(mContext, getString(R.string.no_internet));
                    }
                } else {
                    MyUtils.showToast(mContext, getString(R.string.valid_mobile));
                }
                break;
        }

    }

    /**
     * Posts the login asynchronously behind a progress bar, and each callback path hides that bar.
     */
    private void callLoginWebApi(String mobileNo, String otp,String tranctKey) {
        myUtils.showProgressbar(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        LoginRequest loginReq = new LoginRequest(mobileNo, otp,tranctKey);
        Call<LoginResponse> call = apiService.login(loginReq);
        myUtils.retroReqLog("Login", call.request().url(), loginReq);
        call.enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                myUtils.hideProgressbar();
                // A non-200 status, a false IsStatus or a network failure shows a toast and resets
                // the form through inValidProcess.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().IsStatus) {
                        MyUtils.setBooleanPrefrences(LoginScreen.this, "AppData", true, "is_loggedin");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.FirstName, "Key_fristname");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.LastName, "Key_lastname");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.UserID, "Key_userid");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.LoginTypeID, "login_type");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.RoleTypeID, "role_type");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.ProfileImage, "profile_image");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.TokenAuthToken, "TokenAuthToken");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.TokenCreatedByIPAddress, "TokenCreatedByIPAddress");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.TokenDeviceID, "TokenDeviceID");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.TokenSource, "TokenSource");
                        MyUtils.setStringPrefrences(LoginScreen.this, "AppData", response.body().Data.TokenUserID, "TokenUserID");
                        // This runs only after all the token preferences above have been written.
                        MyUtils.setTokenFields(LoginScreen.this);

                        // The role is read back from preferences, not from the response. A sales
                        // role opens SalesDashBoardActivity and a pickup role opens
                        // DeliveryDashBoardActivity, and each closes this screen. Any other role
                        // leaves the user here without a message.
                        String RoleID = MyUtils.getStringPrefrences(LoginScreen.this,
                                "AppData",
                                "role_type");
                        if(RoleID.equalsIgnoreCase(Constatnts.SALES_ROLE_ID)){
                            Intent homeIntent = new Intent(LoginScreen.this, SalesDashBoardActivity.class);
                            startActivity(homeIntent);
                            finish();
                        }
                        //pickup
                        if(RoleID.equalsIgnoreCase(Constatnts.PICKUP_ROLE_ID)){
                            Intent homeIntent = new Intent(LoginScreen.this, DeliveryDashBoardActivity.class);
                            startActivity(homeIntent);
                            finish();
                        }

                    } else {
                        MyUtils.showToast(mContext, response.body().StatusMessage);
                        inValidProcess();
                    }
                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                    inValidProcess();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // Log error here since request failed
                Log.e("status", "onFailure: " + t.getMessage());
                myUtils.hideProgressbar();
                call.cancel();
                MyUtils.showToast(mContext, getString(R.string.try_again));
                inValidProcess();

            }

        });
    }

    /**
     * Brings back Get OTP and clears the code field so that a fresh code can be requested.
     */
    private void inValidProcess() {
        btnGetOtp.setVisibility(View.VISIBLE);
        edt_pass.setText("");
    }

    /**
     * On success the button hides, focus moves to the code field, and countDown brings the button
     * back after 30 seconds. The server's StatusMessage is shown whether or not the request
     * succeeded.
     */
    private void generateOTP(String mobileNO) {
        myUtils.showProgressbar(this);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<OTPResponce> call = apiService.generateOTP(new OTPRequest(mobileNO));
        call.enqueue(new retrofit2.Callback<OTPResponce>() {
            @Override
            public void onResponse(Call<OTPResponce> call, Response<OTPResponce> response) {
                myUtils.hideProgressbar();
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    if (response.body().IsStatus) {
                        btnGetOtp.setVisibility(View.INVISIBLE);
                        edt_pass.requestFocus();
                        countDown();
                        MyUtils.showToast(mContext, response.body().StatusMessage);
                    } else {
                        MyUtils.showToast(mContext, response.body().StatusMessage);
                        inValidProcess();
                    }
                } else {
                    MyUtils.showToast(mContext, getString(R.string.try_again));
                    inValidProcess();
                }


            }

            @Override
            public void onFailure(Call<OTPResponce> call, Throwable t) {
                myUtils.hideProgressbar();
                call.cancel();
                MyUtils.showToast(mContext, getString(R.string.try_again));
                inValidProcess();
            }

        });
    }



    private void storeDataInPref(LoginScreen loginUserEntity) {


    }

    /**
     * Creates the receiver that reads incoming SMS and picks the OTP out of messages from the expected sender.
     */
    private void initializeSmsBroadcastReceiver() {
        mySmsReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle myBundle = intent.getExtras();
                SmsMessage smsMessage;
                // Retrieve the SMS Messages received
                Object[] pdus = (Object[]) myBundle.get("pdus");

                String format = myBundle.getString("format");
                for (int i = 0; i < pdus.length; i++) {
                    // Check Android version and use approproiate
                    // createFromPdu.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // If Android version M or newer:
                        smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i], format);
                    } else {
                        // If Android version L or older:
                        smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    }
                    // Keep the last 6 characters of the sender, dropping prefixes like MD-
                    String sender = smsMessage.getDisplayOriginatingAddress();

                    // For example, a 9-character sender keeps the characters from index 3 to 8,
                    // and a sender of 6 characters or fewer is kept whole.
                    String sender_id = sender.substring(Math.max(sender.length() - 6, 0));
                    String messageBody = smsMessage.getMessageBody();
                    // Only a message whose shortened sender contains MURGNC is used. Its last 4
                    // body characters become the code, so a body ending in 4821 fills 4821. When
                    // one broadcast holds several matching PDUs, the last one overwrites the
                    // earlier ones.
                    if (sender_id.contains("MURGNC")) {

                        String otp_code = messageBody.substring(Math.max(messageBody.length() - 4, 0));
                        edt_pass.setText(otp_code);
                        System.out.println("otp code received");
                    }
                }
            }
        };
    }


    /**
     * This runs on every resume, but registerSMS registers the receiver only once for each
     * instance.
     */
    @Override
    protected void onResume() {
        super.onResume();
        registerSMS();
    }

    /**
     * The receiver stays registered through pauses and is removed only here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mySmsReciever != null) {
            unregisterReceiver(mySmsReciever);
        }
    }

    /**
     * Registration happens before the permission check, and the RECEIVE_SMS request uses request
     * code 1. Priority 999 places this receiver early among the ordered receivers of SMS_RECEIVED.
     */
    private void registerSMS() {
        if (mySmsReciever == null) {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
            intentFilter.setPriority(999);
            initializeSmsBroadcastReceiver();
            registerReceiver(mySmsReciever, intentFilter);
            // From M on, RECEIVE_SMS is granted only when asked for at run time.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 1);
            }
        }
    }


}
