/*
 * Splash activity. With a network connection it schedules MainTimerTask five seconds out and posts
 * the package name to a config endpoint; without one it shows a retry layout whose button restarts
 * the activity. If the server answers with null data, a second, table-building request follows.
 * Otherwise each entry of the data array fills the static AdSettings fields. A live flag of "1"
 * starts the ad SDKs, an AppOpenManager and a Facebook interstitial load; any other value, a parse
 * error or a network error instead sets StartApp up with a literal ID and clears adsEnabled.
 */
package com.ralrotor.pyaarkiek;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import b.a.n.d_2;

import com.facebook.ads.AudienceNetworkAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdSettings;
import app.ads.AdsInitListener;
import app.ads.MainInterstitialAdListener;
import app.ads.MainTimerTask;
import app.ads.TableErrorListener;
import app.ads.TableRequest;
import app.ads.TableResponseListener;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main extends AppCompatActivity
{


		 
/**
 * Created only when the fetched live flag is "1"; null otherwise.
 */
public com.facebook.ads.InterstitialAd interstitialAd;
/**
 * Set only on the connected path, hence the null check in onDestroy.
 */
public Timer timer;
	public e.f.b.a.a.a0.a googleInterstitial;
	
/**
 * Starts true, so until the config response arrives, code reading it sees ads as enabled; each
 * fallback path sets it false.
 */
public boolean adsEnabled=true;
	public RequestQueue requestQueue;
		public RequestQueue tableQueue;
		public StringRequest tableRequest;
public StringRequest dataRequest;

	
/**
 * Static entry point that lets code holding a Main start the config fetch again.
 */
public static void startConfigFetch(Main main)
{
		main.fetchAppConfig();
}

@Override
protected void onDestroy()
{
		super.onDestroy();
		// A splash that is gone keeps no timer thread, and its task does not fire.
		if (timer != null) {
			timer.cancel();
		}
}

@Override
public void onCreate(Bundle savedInstanceState)
{
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                      WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		
		
		// getActiveNetworkInfo returns null when there is no default network, which sends control
		// to the retry layout.
		ConnectivityManager conn=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
									NetworkInfo netinfo=conn.getActiveNetworkInfo();
									if(netinfo!=null && netinfo.isConnected())
									{
 timer = new Timer();
								   	// One-shot task that fires once after 5000 ms and does not
								   	// repeat.
								   	timer.schedule(new MainTimerTask(this), 5000);
									
									// The fetch starts right after scheduling, so the request and
									// the five-second timer run at the same time; the task may run
									// before the response arrives.
									fetchAppConfig();
									
									}
									else {

										FrameLayout noInternetDialog;
										LinearLayout retryBtn;
										noInternetDialog = findViewById(R.id.nointernetlayout);
										retryBtn = findViewById(R.id.retry);

										noInternetDialog.setVisibility(View.VISIBLE);
										retryBtn.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													// Restarts the activity with the same intent. The
													// zero transitions around finish and startActivity
													// hide the swap, so onCreate checks connectivity
													// again.
													finish();
													overridePendingTransition(0, 0);
													startActivity(getIntent());
													overridePendingTransition(0, 0);
												}
											});
									}
		
		

		}
			public final void fetchAppConfig() {
				
				// A new queue is built on each call, so every fetch gets its own queue.
				requestQueue = Volley.newRequestQueue(this);
                 dataRequest=new StringRequest(Request.Method.POST, "https://www.adconfig.example/dataserver/datalive.php", new Response.Listener<String>() {

						@Override
						public void onResponse(String response)
						{
							Log.e("Main", "onErrorRespsssssonse: " + response.toString());
							// This is an exact text match. For example, {"data": null} with a
							// space fails here and goes to parsing, where getJSONArray throws
							// JSONException on the null value and the fallback in the catch block
							// runs.
							if (response.equals("{\"data\":null}"))
							{
								tableQueue = Volley.newRequestQueue(Main.this);
								// The response and error listeners both receive Main, which is how
								// the table result gets back to this activity.
								tableRequest = new TableRequest(Main.this, Request.Method.POST, "https://www.adconfig.example/dataserver/maketable.php", new TableResponseListener(Main.this), new TableErrorListener(Main.this)) ;

								tableQueue.add(tableRequest);
							}
							else
							{
								try {
									JSONArray jsonArray = new JSONObject(response).getJSONArray("data");           

									// Every entry overwrites the same static fields, so the last
									// entry wins, and an empty array leaves them as they were. A
									// missing key throws JSONException partway through, keeping
									// the fields already written.
									for (int i = 0; i < jsonArray.length(); i++) {
										JSONObject dataObject = jsonArray.getJSONObject(i);
										


										AdSettings.appId = dataObject.getString("appid");  
										AdSettings.googleBannerId  = dataObject.getString("gbanner");
										AdSettings.googleInterstitialId = dataObject.getString("ginter");
										AdSettings.googleNativeId = dataObject.getString("gnative");
										AdSettings.googleAppOpenId = dataObject.getString("gopen");
										AdSettings.facebookBannerId = dataObject.getString("fbbanner");
										AdSettings.facebookInterstitialId = dataObject.getString("fbinter");
										AdSettings.facebookNativeId = dataObject.getString("fbnative");
										AdSettings.directOpen = dataObject.getString("fullads");
										AdSettings.startAppId = dataObject.getString("startapp");
										AdSettings.gameFlag = dataObject.getString("gameison");
										AdSettings.qureca = dataObject.getString("qureca");
										AdSettings.gamezope = dataObject.getString("gamezope");
										AdSettings.adFlag = dataObject.getString("live");
										AdSettings.adsLink=dataObject.getString("adslink");
										}
										
									// The flag is compared as the string "1"; any other text
									// disables ads.
									if(AdSettings.adFlag.equals("1")){										

									d_2.r0(Main.this, new AdsInitListener(Main.this));
				// The instance stays reachable through the lifecycle registrations its constructor
				// makes.
				new AppOpenManager(getApplication());
										 AudienceNetworkAds.initialize(Main.this);
										StartAppSDK.init(Main.this, AdSettings.startAppId,false);
										StartAppAd.disableSplash();
					// Uses the interstitial ID just fetched; MainInterstitialAdListener receives
					// Main to react to load events.
					interstitialAd = new com.facebook.ads.InterstitialAd(Main.this, AdSettings.facebookInterstitialId);
                     com.facebook.ads.InterstitialAdListener interstitialAdListener = new MainInterstitialAdListener(Main.this);
                     interstitialAd.loadAd(
	                   interstitialAd.buildLoadAdConfig()
	                   .withAdListener(interstitialAdListener)
	                   .build());
	

															}	
										else {
// Same fallback as the catch block below: StartApp gets a literal ID and ads are marked off.
StartAppSDK.init(Main.this, "YOUR_STARTAPP_APP_ID",true);
									StartAppAd.disableSplash();
									adsEnabled=false;

										}								
								} catch (JSONException e) {
									e.printStackTrace();
									StartAppSDK.init(Main.this, "YOUR_STARTAPP_APP_ID",true);
									StartAppAd.disableSplash();
									adsEnabled=false;

								}
							}
						}
					}, new Response.ErrorListener() {

						@Override
						public void onErrorResponse(VolleyError error) {
							// Network or HTTP failures take this path; it uses a different literal
							// StartApp ID from the other two fallbacks.
							Log.e("Main", "onErrorResponse: " + error.toString());

StartAppSDK.init(Main.this, "startapp", true);
									StartAppAd.disableSplash();
									adsEnabled=false;

						}
					})
				{@Override
					public Map<String, String> getParams() {
						HashMap<String, String> params = new HashMap<String, String>();
						params.put("pgname", getPackageName());
						return params;
					}
				};
				// Volley delivers the response and error callbacks on the main thread, so they may
				// touch views and fields directly.
				requestQueue.add(dataRequest);
			}
			

	}
