/*
 * Shows a level-selection grid with the player's current round and decoded bonus total on two
 * buttons, a banner ad and a recompressed background image. Progress lives in the "Pref_position"
 * preferences under "position": onCreate reads it for the round label and the initial scroll, and
 * each tap reads it again before deciding. A tapped cell whose index does not exceed that position
 * opens MainActivity with the index as the "id" extra and closes this screen. Any later cell shows
 * a localized message instead.
 */
package com.apps.wherelogic;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class LevelsGridview extends Activity {

	private AdView adView;
	String key = "bonus";
	GridView gridView;
	int lang;
	Toaster toaster;
	/**
	 * Highest unlocked grid index; the default of 0 means cell 0 is always open.
	 */
	int pos;
	
	static SharedPreferences  prefLevels;
	static SharedPreferences prefPosition;
	/**
	 * Localized strings; index 12 is the prefix of the locked-cell message.
	 */
	String CONTENT2[];
	SharedPreferences prefLang;
	Button round,money;
	Bitmap bit_fon,bitcompress;
	DecodeBitmap decodeBitmap ;
	LinearLayout realActivity;
	Drawable drawable;
	String bonus;
	static SharedPreferences  prefBonus;
	static SharedPreferences prefBonusFalse;
	int levels;
	int round_count;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.levels);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		Typeface type = Typeface.createFromAsset(getAssets(),
				  "fonts/Bold.ttf");

		gridView = (GridView) findViewById(R.id.albumGrid);
		gridView.setAdapter(new LevelsAdapter(LevelsGridview.this));
		realActivity = (LinearLayout) findViewById(R.id.linear);
		decodeBitmap = new DecodeBitmap();
		round = (Button) findViewById(R.id.round);
		money = (Button) findViewById(R.id.money);
		gridView.setSelection(10);
		
		prefBonus = getSharedPreferences("Pref_bonus", Context.MODE_PRIVATE);
		bonus = prefBonus.getString("bonus", "0");
		
		prefPosition = getSharedPreferences("Pref_position", Context.MODE_PRIVATE);
		pos = prefPosition.getInt("position", 0);
		// The label is one-based: a stored position of 0 shows "1", and 4 shows "5".
		round_count = pos;
		round_count++;
		round.setText(round_count+"");
		
		
		
		toaster = new Toaster(LevelsGridview.this);
		
		gridView.setSelection(pos);
		
		// The stored bonus is passed through DecodeInt with the key before parsing. If the decoded
		// text is not a decimal integer, Integer.valueOf throws and onCreate fails.
		String str2 = DecodeInt.decode(bonus.getBytes(),key);
        int bon = Integer.valueOf(str2);
        money.setText(bon+"");
        
        prefLang = getSharedPreferences("Pref_lang", Context.MODE_PRIVATE);		 
	    lang = prefLang.getInt("lang", 0);
	    
	    // A value of 0, which is also the default when nothing is stored, picks seting_rus. Any
	    // other value picks seting_eng.
	    if(lang==0){
	    	CONTENT2 = getResources().getStringArray(R.array.seting_rus);
	    	
	    }else{
	    	CONTENT2 = getResources().getStringArray(R.array.seting_eng);
	    }
	    
	    // Create an ad.
	    adView = new AdView(this);
	    adView.setAdUnitId(Media.baner);
	    adView.setAdSize(AdSize.BANNER);

	    // Add the AdView to the view hierarchy. The view will have no size
	    // until the ad is loaded.
	    LinearLayout adContainer = (LinearLayout) findViewById(R.id.AdMobADV);
	    adContainer.addView(adView);

	    // Initiate a generic request to load it with an ad.
	    AdRequest adRequest = new AdRequest.Builder().build();
	     adView.loadAd(adRequest);
		
		
	    money.setTypeface(type);
    	round.setTypeface(type);
		
		gridView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> image, View row, int position, long id) {

					
					// The preference is read again on every tap, not taken from onCreate, so
					// progress saved since creation is honored.
					prefPosition = getSharedPreferences("Pref_position", Context.MODE_PRIVATE);		 
					pos = prefPosition.getInt("position", 0);
					
					// With a saved position of 3, cells 0 to 3 open, and tapping cell 5 shows
					// CONTENT2[12] followed by " 5".
					if(pos>=position){
					Intent pintent = new Intent(getApplicationContext(), MainActivity.class);
				    pintent.putExtra("id", position);
				    startActivity(pintent);
					overridePendingTransition(R.anim.activ, 0);
					// The grid is closed, so coming back needs a new launch, and that launch reads
					// progress again.
					finish();
					
					}else{
						toaster.popToast(CONTENT2[12]+" "+position);
					}

			}
		});
		
		// The raw background is re-encoded through DecodeBitmap.codec as JPEG at quality 70 before
		// it is wrapped in a drawable.
		bit_fon = BitmapFactory.decodeStream(getResources()
				.openRawResource(R.drawable.fon_bg), null, null);
		bitcompress = decodeBitmap.codec(bit_fon,
				Bitmap.CompressFormat.JPEG, 70);
		
		drawable = new BitmapDrawable(getResources(), bitcompress);
		
		// View.setBackground exists only from API 16, so older devices use setBackgroundDrawable.
		// The annotated helper keeps the newer call on the newer path.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			setBackground16Plus(drawable);
		} else {
			realActivity.setBackgroundDrawable(drawable);
		}
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void setBackground16Plus (Drawable drawable){
		 realActivity.setBackground(drawable);
	 }
	
	@Override
	public void onDestroy() {
		
		super.onDestroy();
		
	finish();
	
	}
	
	/**
	 * Closes the screen. The View parameter lets it serve as a click handler.
	 */
	public void onClicNazad(View v){
		finish();
	}

	
}
