/*
 * Shows a full-screen splash layout, stores token fields through MyUtils, then routes the user
 * after three seconds. A saved logged-in flag and a role string from the AppData preferences
 * choose the sales or delivery dashboard; without the flag the login screen opens. The delayed
 * Runnable is posted on a Handler that onDestroy clears, so leaving early cancels the navigation.
 */
package com.belvavia.desimechisales;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.belvavia.desimechisales.utility.Constatnts;
import com.belvavia.desimechisales.utility.MyUtils;

public class SplashScreenActivity extends AppCompatActivity {
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_screen_activity);
		MyUtils.setTokenFields(SplashScreenActivity.this);
		HideStatusBar();
		callNextScreen();
	}

	public void callNextScreen() {
		handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				// If the user is logged in but role_type matches neither role constant, no
				// activity is started and the splash stays on screen.
				if(MyUtils.getBooleanPrefrences(SplashScreenActivity.this, "AppData", "is_loggedin") == true) {
					String RoleID = MyUtils.getStringPrefrences(SplashScreenActivity.this, "AppData", "role_type");

					if(RoleID.equalsIgnoreCase(Constatnts.SALES_ROLE_ID)) {
						Intent homeIntent = new Intent(SplashScreenActivity.this, SalesDashBoardActivity.class);
						startActivity(homeIntent);
						finish();
					}

					// This check is separate from the sales one, not an else branch, so a role
					// string equal to both constants would start both screens.
					if(RoleID.equalsIgnoreCase(Constatnts.PICKUP_ROLE_ID)) {
						Intent homeIntent = new Intent(SplashScreenActivity.this, DeliveryDashBoardActivity.class);
						startActivity(homeIntent);
						finish();
					}

				}else {
					Intent homeIntent = new Intent(SplashScreenActivity.this, LoginScreen.class);
					startActivity(homeIntent);
					finish();
				}

			}
		}, 3000L);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing all callbacks stops the pending Runnable from starting another screen after
		// this activity is gone.
		handler.removeCallbacksAndMessages(null);
	}

	private void HideStatusBar() {
		try {
			// Any exception while setting the fullscreen flag is swallowed, so the splash just
			// keeps the status bar.
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} catch (Exception e) {

		}
	}
}
