/*
 * Runs the main menu screen. onCreate applies window flags, adds a banner ad and preloads an
 * interstitial, then a short-lived thread posts activity() to the UI thread. activity() reloads
 * the language-specific string arrays, fonts, background, coin balance and round number from
 * shared preferences. It runs again from onStart, onRestart and after a language switch. Button
 * handlers post their work onto the tapped view. The two inner dialogs write to the activity's
 * close, lv, mTitle and mContext fields, so the dialog built most recently owns them. reset()
 * deletes every file in the app's shared_prefs directory and ends the process.
 */
package com.apps.wherelogic;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("unused")
public class GameActivity extends Activity{
	/**
	 * Static, so it is shared across instances; activity() reassigns it before reading the saved
	 * position.
	 */
	static SharedPreferences prefPosition;
	SharedPreferences prefLang;
	/**
	 * prefBonus stores the encoded coin balance, and prefBonusFalse stores the flag saying that
	 * the first encoding has already been written.
	 */
	static SharedPreferences prefBonus,prefBonusFalse;
	SetingAdapter adapter;
	BonusAdapter adapterbonus;
	private AdView adView;
	private InterstitialAd interstitial;
	Context mContext;
	SoundPlayer soundPlayer;
	/**
	 * lang 0 selects the Russian arrays. position is the saved index from Pref_position, and
	 * round_count is that index plus one.
	 */
	int round_count,lang,position;
	AlertDialog.Builder builder;
	String bonus;
	boolean bonus_false;
	/**
	 * The same key is passed to both DecodeInt.encode and DecodeInt.decode in activity().
	 */
	String key="bonus";
	/**
	 * close is reassigned each time a dialog is constructed and then points into that dialog's
	 * layout.
	 */
	Button play,seting,cat,round,money,close;
	DecodeInt decodeInt;
	ListView lv;
	DecodeBitmap decodeBitmap;
	Bitmap bit_fon,bitcompress;
	RelativeLayout realActivity;
	Drawable drawable;
	TextView mTitle = null;
	View v = null;
	Typeface type,type2;
	String[] SETING_DIALOG;
	String[] BONUS_DIALOG;
	String[] CONTENT;
	String[] CONTENT2;
	Handler hand;
	Runnable tas;
	/**
	 * Wraps activity() so that the background thread started in onCreate can hand it to
	 * runOnUiThread.
	 */
	Runnable runn_activity = new Runnable() {
				@Override
				public void run() {
					activity();
				}
			};
	TextView textView,textView2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The display setting is stored under the key "true" and defaults to on. Settings row 2
		// flips it, and the change is applied only the next time onCreate runs.
		SharedPreferences prefDisplay = getSharedPreferences("Pref_display", Context.MODE_PRIVATE);
		boolean disp = prefDisplay.getBoolean("true",true);
		if(disp) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game);
		type = Typeface.createFromAsset(getAssets(), "fonts/Bold.ttf");
		  type2 = Typeface.createFromAsset(getAssets(), "fonts/Comc.ttf");
		 // The thread sleeps 3 ms and then queues activity() on the UI thread. Because onStart
		 // also calls activity(), the method runs twice when the screen first opens.
		 Thread t = new Thread(new Runnable() {
				public void run() {
					try {
						TimeUnit.MILLISECONDS.sleep(3);
						runOnUiThread(runn_activity);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			});
			t.start();
		// The banner is built in code, added into the AdMobADV container and requested straight
		// away.
		adView = new AdView(this);
		adView.setAdUnitId(Media.baner);
		adView.setAdSize(AdSize.BANNER);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.AdMobADV);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Loaded here and shown later only by displayInterstitial.
		interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(Media.megstr_reklama);
        AdRequest adRequesti = new  AdRequest.Builder().build();
        interstitial.loadAd(adRequesti);}
	//реклата на во весь  экран
		public void displayInterstitial() {
			// Если межстраничное объявление загружено, отобразить его.
			if (interstitial.isLoaded()) {
				// If the ad has not finished loading, the method returns without showing anything.
				interstitial.show();}
		}	
	/**
	 * View.setBackground exists only from API 16. It is kept in its own method, and activity()
	 * calls it only after checking SDK_INT.
	 */
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void setBackground16Plus(Drawable d){
		realActivity.setBackground(d);
	}
	
	/**
	 * Called from onStart, onRestart, the startup thread and the language toggle. Each call
	 * rereads preferences and reloads the arrays and views. Each call also decodes a fresh
	 * background bitmap.
	 */
	public void activity(){
		prefLang = getSharedPreferences("Pref_lang", Context.MODE_PRIVATE);
		lang = prefLang.getInt("lang", 0);
		
		// Language 0 picks the Russian arrays and any other value the English ones. CONTENT needs
		// at least 6 entries and SETING_DIALOG at least 7, since indices up to 5 and 6 are read.
		if(lang == 0){
			CONTENT = getResources().getStringArray(
					R.array.CONTENT_rus);
			SETING_DIALOG = getResources().getStringArray(
					R.array.SETING_DIALOG_rus);
			BONUS_DIALOG = getResources().getStringArray(
					R.array.BONUS_DIALOG_rus);
			CONTENT2 = getResources().getStringArray(
					R.array.seting_rus);}
		else {
			CONTENT = getResources().getStringArray(
							R.array.CONTENT_eng);
			SETING_DIALOG = getResources().getStringArray(
					R.array.SETING_DIALOG_eng);
			BONUS_DIALOG = getResources().getStringArray(
					R.array.BONUS_DIALOG_eng);
			CONTENT2 = getResources().getStringArray(
					R.array.seting_eng);}
		
	 decodeBitmap=new DecodeBitmap();
	 soundPlayer = new SoundPlayer( this);
	 play = (Button) findViewById(R.id.game);
	 seting = (Button) findViewById(R.id.seting);
	 cat = (Button) findViewById(R.id.cat);
	 round = (Button) findViewById(R.id.round);
	 money = (Button) findViewById(R.id.money);
	 realActivity=(RelativeLayout) findViewById(R.id.realActivity);
	 textView=(TextView) findViewById(R.id.textView);
	 textView2=(TextView) findViewById(R.id.textView2);
	 // CONTENT[1] labels the play button and CONTENT[2] labels the settings button.
	 play.setText(CONTENT[1]);
	 seting.setText(CONTENT[2]);
	 money.setTypeface(type);
	 round.setTypeface(type);
	 cat.setTypeface(type2);
	 seting.setTypeface(type2);
	play.setTypeface(type2);
	 textView.setTypeface(type);
	 textView2.setTypeface(type);
	 // The full-size fon_bg resource is decoded first. decodeBitmap.codec then receives it with
	 // JPEG format and quality 70, and its result becomes the background drawable.
	 bit_fon=BitmapFactory.decodeStream(getResources().openRawResource(R.drawable.fon_bg),null, null);
	 bitcompress=decodeBitmap.codec(bit_fon, Bitmap.CompressFormat.JPEG, 70);
	 drawable=new BitmapDrawable(getResources(), bitcompress);
	 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
			setBackground16Plus(drawable);}
	 else {realActivity.setBackgroundDrawable(drawable);}
	 
	 prefBonus = getSharedPreferences("Pref_bonus", Context.MODE_PRIVATE);
	 // "200" is the starting balance. It applies only when Pref_bonus has no entry yet, as on
	 // first launch or after reset().
	 bonus = prefBonus.getString("bonus","200");
	 prefBonusFalse = getSharedPreferences("Pref_bonus_false", Context.MODE_PRIVATE);
	 bonus_false = prefBonusFalse.getBoolean("true",false);
	 // On first run the flag is false. The plain text "200" is encoded with key, stored as a
	 // String, and the flag is set, so later runs skip this block and keep the stored value.
	 if(bonus_false == false)
		{byte[] encoded = DecodeInt.encode(bonus, key);
		 SharedPreferences.Editor edit = prefBonus.edit();
		 edit.putString("bonus", new String(encoded));
		 edit.commit();
		
		 SharedPreferences.Editor editt = prefBonusFalse.edit();
		 editt.putBoolean("true", true);
		 editt.commit();}
	 
	 prefBonus = getSharedPreferences("Pref_bonus", Context.MODE_PRIVATE);
	 // By this point the entry holds the encoded form, written either just above or on an earlier
	 // run.
	 bonus = prefBonus.getString("bonus","0");
	 byte[] bytes = bonus.getBytes();
	 String decoded = DecodeInt.decode(bytes, key);
	 // Integer.valueOf throws NumberFormatException if the decoded text is not a decimal integer.
	 // On first run the expected trace is "200" → encoded → decoded "200" → 200 shown on the money
	 // button.
	 int balance = Integer.valueOf(decoded);
	 money.setText(""+balance);	
	
	 prefPosition = getSharedPreferences("Pref_position", Context.MODE_PRIVATE);
	 position = prefPosition.getInt("position", 0);
	 // The round shown is one-based: a saved position of 0 displays 1, and a saved position of 4
	 // displays 5.
	 round_count = position; round_count++;
	 round.setText(""+round_count); 
	
}
	/**
	 * Opens LevelsGridview with the activ enter animation and plays a click. The posted Runnable
	 * runs on a later UI-thread pass, after the current touch event has been handled.
	 */
	public void onClicNazad(View view){
		view.post(new Runnable() {
			public void run() {
		Intent intent = new Intent(GameActivity.this,LevelsGridview.class);  
		startActivity(intent);
		overridePendingTransition(R.anim.activ, 0);
		soundPlayer.clic();;}});	}	
	/**
	 * Opens the settings dialog titled with CONTENT[2]. The dialog must be built before setTitle,
	 * because the constructor assigns mTitle.
	 */
	public void onSeting(View view){
		view.post(new Runnable() {
			public void run() {
		DialogSeting customizeDialog=new DialogSeting(GameActivity.this);
        customizeDialog.setTitle(CONTENT[2]);
        customizeDialog.show();
        soundPlayer.clic();;}});}
	
	/**
	 * Opens LevelsGridview2 with the same animation and click as onClicNazad.
	 */
	public void onCat(View view){
		view.post(new Runnable() {
			public void run() {
		Intent intent = new Intent(GameActivity.this, LevelsGridview2.class);
		startActivity(intent);
		overridePendingTransition(R.anim.activ, 0);
		soundPlayer.clic();;}});	}
	public void onSotri(View view){
		view.post(new Runnable() {
			public void run() {
			Intent i=new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id=com.apps.quizerase"));
			try {   startActivity(i); }
			catch (ActivityNotFoundException ex) {   }}});}
	/**
	 * Opens the bonus dialog titled with CONTENT[5].
	 */
	public void onBonus(View view){  view.post(new Runnable() {
		public void run() {
		DialogBonus customizeDialog=new DialogBonus(GameActivity.this);
		customizeDialog.setTitle(CONTENT[5]);
		customizeDialog.show();
		soundPlayer.clic();
		 }});}
	// класс диалового окна начисление баллов
		public class DialogBonus extends Dialog {
			
			 /**
			  * requestWindowFeature has to come before setContentView, because Android rejects
			  * feature requests once content is set. The constructor also replaces the activity's
			  * close, lv, adapterbonus, mTitle and mContext fields.
			  */
			 public DialogBonus(Context context)  {
		        super(context);
			        mContext = context;
			        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			        setContentView(R.layout.activity_bonus);
			        close = (Button)findViewById(R.id.close);
			        lv = (ListView)findViewById(R.id.bonus);
					adapterbonus = new BonusAdapter(GameActivity.this,BONUS_DIALOG);
					mTitle = (TextView) findViewById(R.id.title);
			        lv.setAdapter(adapterbonus);
			
			        lv.setOnItemClickListener(new OnItemClickListener(){
			       @Override
				public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				  ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			      NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			      boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
			    		  
			   // Only row 1 starts another screen. Every tap, on any row, closes the dialog.
			   if(position == 1)
			   {Intent intent = new Intent(GameActivity.this, AppsBonus.class); 
			    startActivity(intent); }
				   
				DialogBonus.this.dismiss();}}); 
			     // The close button only dismisses the dialog; nothing is written to preferences.
			     close.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							DialogBonus.this.dismiss();  }}); }
			     /**
			      * The window title is hidden by FEATURE_NO_TITLE, so the text is also copied into
			      * the layout's own title view, which the constructor has already looked up.
			      */
			     @Override
			        public void setTitle(CharSequence title) {
			            super.setTitle(title);
			            mTitle.setText(title);}
			     @Override
			        public void setTitle(int titleId) {
			            super.setTitle(titleId);
			             
			            // The string is resolved through mContext, the activity field that was
			            // last set by whichever dialog was constructed most recently.
			            mTitle.setText(mContext.getResources().getString(titleId));
			        }}
		
	// класс диалового окна настроек
		public class DialogSeting extends Dialog {
		
		 /**
		  * Each list row index triggers a fixed action. Rows 0 to 2 flip a boolean stored under
		  * the key "true" in their own preference file, then call notifyDataSetChanged so the rows
		  * are redrawn.
		  */
		 public DialogSeting(Context context)  {
	        super(context);
		        mContext = context;
		        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		        setContentView(R.layout.activity_seting);
		        close = (Button)findViewById(R.id.close);
		        lv = (ListView)findViewById(R.id.seting);
				adapter = new SetingAdapter(GameActivity.this, SETING_DIALOG);
				mTitle = (TextView) findViewById(R.id.title);
		        lv.setAdapter(adapter);
		
		        lv.setOnItemClickListener(new OnItemClickListener(){
		       @Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		    	   // The sound setting defaults to on. A click plays only when sound is switched
		    	   // back on, so switching it off is silent.
		    	   if(position == 0)
		    	   {
		    	   SharedPreferences prefSound = getSharedPreferences("Pref_sound", Context.MODE_PRIVATE);
		    		boolean sound = prefSound.getBoolean("true",true);
		    		if (sound)
		    		{SharedPreferences.Editor ed = prefSound.edit();
		    		  ed.putBoolean("true",false);
		    		  ed.commit();}
		    		else { SharedPreferences.Editor ed = prefSound.edit();
		    	    ed.putBoolean("true",true);
		    	    ed.commit();
		    	    soundPlayer.clic();}
		    		adapter.notifyDataSetChanged();  }
		       // The vibration setting defaults to off, unlike sound and display.
		       if(position == 1)
		       {SharedPreferences prefVibro = getSharedPreferences("Pref_vibro", Context.MODE_PRIVATE);
		        boolean vibro = prefVibro.getBoolean("true",false);
		    	if (vibro)
		    	{SharedPreferences.Editor ed = prefVibro.edit();
		    	 ed.putBoolean("true",false);
		    	 ed.commit();	}
		    	else { SharedPreferences.Editor ed = prefVibro.edit();
		    	ed.putBoolean("true",true);
		    	ed.commit();	}
		    	adapter.notifyDataSetChanged();  }
		       // Its default of true matches the one read in onCreate. The new value takes effect
		       // only when onCreate runs again.
		       if(position == 2)
		       {SharedPreferences prefDisplay = getSharedPreferences("Pref_display", Context.MODE_PRIVATE);
		        boolean disp = prefDisplay.getBoolean("true",true);
		    	if (disp)
		    	{SharedPreferences.Editor ed = prefDisplay.edit();
		    	 ed.putBoolean("true",false);
		    	 ed.commit();	}
		    	else { SharedPreferences.Editor ed = prefDisplay.edit();
		    		   ed.putBoolean("true",true);
		    		   ed.commit();}
		    	adapter.notifyDataSetChanged();  }
		      // Flips lang between 0 and 1 and shows a toast naming the new language. activity()
		      // then reloads every string array, and the dialog is dismissed because its rows were
		      // built from the old SETING_DIALOG. For example, lang 0 writes 1, shows "English"
		      // and loads CONTENT_eng.
		      if(position == 3)
		      {prefLang = getSharedPreferences("Pref_lang", Context.MODE_PRIVATE);
		       Toast toast;
			   lang= prefLang.getInt("lang", 0);
			   if(lang == 0)
			   {SharedPreferences.Editor ed = prefLang.edit();
			      ed.putInt("lang", 1);
			      ed.commit();
			 	  toast = Toast.makeText(GameActivity.this,"English",Toast.LENGTH_SHORT);
				  toast.show();}
			   else {SharedPreferences.Editor ed = prefLang.edit();
				     ed.putInt("lang", 0);
				     ed.commit();
				     toast = Toast.makeText(GameActivity.this,"Russian",Toast.LENGTH_SHORT);
					 toast.show();}
			activity();
			adapter.notifyDataSetChanged();	
			DialogSeting.this.dismiss();}
			   // Row 4 opens the reset confirmation dialog.
			   if(position == 4){
		    	reset();}
			// Row 5 opens a web page through an ACTION_VIEW intent.
			if(position == 5)
		    {Intent i=new Intent(Intent.ACTION_VIEW,Uri.parse("https://community.example/page")); 
		    startActivity(i); }
		    // Shares the store link as plain text through a chooser titled SETING_DIALOG[6]. If no
		    // app can handle the share, the exception is swallowed.
		    if(position == 6)
		    { Intent intent = new Intent(Intent.ACTION_SEND);
		      intent.setType("text/plain");
		      String textToSend = "https://play.google.com/store/apps/details?id=com.apps.wherelogic";
		      intent.putExtra(Intent.EXTRA_TEXT, textToSend);
		      try {   startActivity(Intent.createChooser(intent, SETING_DIALOG[6]));}
					 catch (ActivityNotFoundException ex) {   }}
		    // Opens a publisher search in the store app; the failure case is handled the same way
		    // as in onSotri.
		    if(position == 7)
		    {Intent i=new Intent(Intent.ACTION_VIEW);
			 i.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));
			 try {   startActivity(i); }
			 catch (ActivityNotFoundException ex) {   }}
				   
			}}); 
		     close.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DialogSeting.this.dismiss();  }}); }
		
		     @Override
		        public void setTitle(CharSequence title) {
		            super.setTitle(title);
		            mTitle.setText(title); }
		
		     @Override
		        public void setTitle(int titleId) {
		            super.setTitle(titleId);
		             mTitle.setText(mContext.getResources().getString(titleId)); } }
		
	/**
	 * Android calls onStart right after onRestart, so returning to this screen runs activity()
	 * twice.
	 */
	@Override
	public void onRestart() {super.onRestart(); activity(); }
				
		@Override
		 public void onStart(){super.onStart(); activity();	}
		
		  @Override
		  public void onDestroy() {super.onDestroy(); finish();}	
		  /**
		   * Builds the confirmation from the reset_custom layout. The title is SETING_DIALOG[4]
		   * and the message is CONTENT[3], while the button labels are fixed English text whatever
		   * the language.
		   */
		  @SuppressLint("InflateParams")
		public void reset() {
				builder=new AlertDialog.Builder(this);
				RelativeLayout view = (RelativeLayout)getLayoutInflater().inflate(R.layout.reset_custom, null);
				builder.setView(view);
				
				TextView tvCount = (TextView)view.findViewById(R.id.title);
				tvCount.setText(SETING_DIALOG[4]);
				TextView message = (TextView)view.findViewById(R.id.message);
				message.setText(CONTENT[3]);
				Button positive_button = (Button)view.findViewById(R.id.positive_button);
				positive_button.setText("Yes");
				Button close_button = (Button)view.findViewById(R.id.close_button);
				close_button.setText("No");
				 // The dialog is created and shown before its buttons get listeners. Both
				 // listeners close over this final reference so they can cancel it.
				 final AlertDialog	 alert = builder.create(); alert.show();
				// Обработка нажатия на кнопку “Да”
				positive_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) { v.post(new Runnable() {
				@SuppressLint("SdCardPath")
				public void run() {
				// Confirming lists the files in the app's shared_prefs directory through a
				// hard-coded /data/data path and deletes each one. This clears the balance,
				// progress, language and settings together.
				final String packageName = getPackageName(); 
				final File sharedPreferenceFile = new File("/data/data/" + packageName + "/shared_prefs/"); 
				final File[] listFiles = sharedPreferenceFile.listFiles();
				// After deletion, the next launch starts from defaults again: the balance is
				// re-encoded from "200" because Pref_bonus_false is also gone, the round shows 1
				// and the language is 0.
				for(File file : listFiles) file.delete();
			    Toast toast = Toast.makeText(GameActivity.this, CONTENT[4], Toast.LENGTH_SHORT);  toast.show();
				alert.cancel();
				// System.exit(0) ends the whole process after the toast is queued.
				System.exit(0);
				finish(); }});
			   } });
				//нажатие на кнопку “Нет”
				close_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				// No only cancels the dialog; no preference is changed.
				alert.cancel();; }});
					
		}}
