/*
 * Activity screen that shows a bonus title and text in the language stored in preferences, places
 * a banner ad in the AdMobADV container and starts loading an interstitial ad as soon as it is
 * created. A click handler opens a market search, and the interstitial is offered when the
 * activity is destroyed, appearing only if its load has finished by then.
 */
package com.apps.wherelogic;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AppsBonus extends Activity {


	TextView txtTitle, textBonus;
	private AdView adView;
	int lang;
	String textB, textT;
	SharedPreferences prefLang;
	public static String[] CONTENT, OPI;
	private InterstitialAd interstitial;


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.bonus);

		textBonus = (TextView) findViewById(R.id.textBonus);
		txtTitle = (TextView) findViewById(R.id.txtTitle);


		prefLang = getSharedPreferences("Pref_lang", Context.MODE_PRIVATE);
		// The language code sits under "lang" in Pref_lang; 0, which is also the default when
		// nothing is stored, picks the plain string resources, and any other value picks the _eng
		// ones.
		lang = prefLang.getInt("lang", 0);
		if (lang == 0) {
			textB = getResources().getString(R.string.play);
			textT = getResources().getString(R.string.instale);
		} else {
			textB = getResources().getString(R.string.play_eng);
			textT = getResources().getString(R.string.instale_eng);
		}
		textBonus.setText(textB);
		txtTitle.setText(textT);

		//banner
		adView = new AdView(this);
		adView.setAdUnitId(Media.baner);
		adView.setAdSize(AdSize.BANNER);
		// The banner is built in code and attached to the AdMobADV container before its request is
		// sent.
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdMobADV);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Loaded now so it may be ready when displayInterstitial runs.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(Media.megstr_reklama);
		AdRequest adRequesti = new AdRequest.Builder().build();
		interstitial.loadAd(adRequesti);


	}

	/**
	 * Opens a market search URI; if no installed app can handle it, ActivityNotFoundException is
	 * caught and the click does nothing.
	 */
	public void onClic(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse("market://search?q=pub:" + "MoreApp"));
		try {
			startActivity(i);
		} catch (ActivityNotFoundException ex) {
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.finish();
		displayInterstitial();
	}

	/**
	 * Shows the interstitial only when its load has completed; otherwise the call returns with no
	 * effect.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

}
