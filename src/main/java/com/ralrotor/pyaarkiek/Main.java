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

import d.b.k.h;

import app.ads.AdSettings;
import app.ads.AdsInitListener;
import app.ads.InterstitialLoadListener;
import app.ads.StartupTimerTask;
import app.ads.TableErrorListener;
import app.ads.TableRequest;
import app.ads.TableResponseListener;
import e.c.b.o;
import e.c.b.p;
import e.c.b.t;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry screen. It checks connectivity, fetches ad settings by package name, then either starts
 * the ad SDKs or turns ads off.
 */
public class Main extends h
{


		 
public com.facebook.ads.InterstitialAd interstitialAd;
public Timer timer;
	public e.f.b.a.a.a0.a appOpenAd;
	
public boolean adsEnabled=true;
	public o requestQueue;
		public o tableQueue;
		public e.c.b.v.h tableRequest;
public e.c.b.v.h dataRequest;

	
public static void startConfigFetch(Main main)
{
		main.fetchAppConfig();
}

@Override
public void onCreate(Bundle p1)
{
		super.onCreate(p1);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                      WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		
		
		ConnectivityManager conn=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
									NetworkInfo netinfo=conn.getActiveNetworkInfo();
									// getActiveNetworkInfo returns null without a network, so both
									// that and a disconnected network show the retry layout.
									if(netinfo!=null && netinfo.isConnected())
									{
 timer = new Timer();
								   	// The task fires 5000 ms after onCreate whether or not the
								   	// config fetch has answered.
								   	timer.schedule(new StartupTimerTask(this), 5000);
									
									fetchAppConfig();
									
									}
									else {

										FrameLayout noInternetDialog;
										LinearLayout retryBtn;
										noInternetDialog = (FrameLayout)findViewById(R.id.nointernetlayout);
										retryBtn = (LinearLayout) findViewById(R.id.retry);

										noInternetDialog.setVisibility(View.VISIBLE);
										retryBtn.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View v) {
													// Retry restarts this activity from its own intent,
													// and both zero transitions suppress the animation.
													finish();
													overridePendingTransition(0, 0);
													startActivity(getIntent());
													overridePendingTransition(0, 0);
												}
											});
									}
		
		

		}
			public final void fetchAppConfig() {
				
				requestQueue = d_2.F0(this);
                 dataRequest=new e.c.b.v.h(1, "https://www.adconfig.example/dataserver/datalive.php", new p.b_2<String>() {

						@Override
						public void a(String response)
						{
							Log.e("Main", "onErrorRespsssssonse: " + response.toString());
							// This is an exact string match, so any other spacing of a null
							// payload takes the parse path and fails there.
							if (response.equals("{\"data\":null}"))
							{
								tableQueue = d_2.F0(Main.this);
								tableRequest = new TableRequest(Main.this, 1, "https://www.adconfig.example/dataserver/maketable.php", new TableResponseListener(Main.this), new TableErrorListener(Main.this)) ;

								tableQueue.a(tableRequest);
							}
							else
							{
								try {
									JSONArray jsonArray = new JSONObject(response).getJSONArray("data");           

									// Each element overwrites the same static fields, so the last
									// one wins. A missing key throws and lands in the catch, and
									// fields already written keep their new values.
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
										AdSettings.fullAds = dataObject.getString("fullads");
										AdSettings.startAppId = dataObject.getString("startapp");
										AdSettings.gameIsOn = dataObject.getString("gameison");
										AdSettings.qureca = dataObject.getString("qureca");
										AdSettings.gamezope = dataObject.getString("gamezope");
										AdSettings.live = dataObject.getString("live");
										AdSettings.adsLink=dataObject.getString("adslink");
										}
										
									// Only the exact value "1" turns ads on. An empty array leaves
									// live as it was before.
									if(AdSettings.live.equals("1")){										

									d_2.r0(Main.this, new AdsInitListener(Main.this));
				// The instance registers itself for callbacks in its constructor, so no reference
				// is kept here. Each live response creates another one.
				new AppOpenManager(getApplication());
										 AudienceNetworkAds.initialize(Main.this);
										StartAppSDK.init(Main.this, AdSettings.startAppId,false);
										StartAppAd.disableSplash();
					interstitialAd = new com.facebook.ads.InterstitialAd(Main.this, AdSettings.facebookInterstitialId);
                     com.facebook.ads.InterstitialAdListener interstitialAdListener = new InterstitialLoadListener(Main.this);
                     interstitialAd.loadAd(
	                   interstitialAd.buildLoadAdConfig()
	                   .withAdListener(interstitialAdListener)
	                   .build());
	

															}	
										else {
// The non-live path, the parse failure and the network error all end with adsEnabled set to false.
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
					}, new p.a() {

						@Override
						public void a(t error) {
							Log.e("Main", "onErrorResponse: " + error.toString());

StartAppSDK.init(Main.this, "startapp", true);
									StartAppAd.disableSplash();
									adsEnabled=false;

						}
					})
				{@Override
					public Map<String, String> i() {
						HashMap<String, String> params = new HashMap<String, String>();
						params.put("pgname", getPackageName());
						return params;
					}
				};
				// Nothing is sent until the request is added to the queue.
				requestQueue.a(dataRequest);
			}
			

	}
