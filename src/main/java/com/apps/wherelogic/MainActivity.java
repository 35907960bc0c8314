/*
 * Runs one round of a letter-placing word puzzle and moves the player through the levels.
 * activity() builds a round from words[position_levels] and three question pictures: the player
 * taps letter keys to fill answer cells, and proverkaOtvet() judges the answer once every cell is
 * full. On a correct answer the "next" panel appears, and onDalee() calls remove() and then
 * activity() to build the next level. A coin balance, stored encoded with DecodeInt in the
 * "Pref_bonus" preferences, pays for two hints and is topped up by level rewards and by in-app
 * purchases through IabHelper. Banner and interstitial ads, a repeating hint-button bounce and
 * bitmap recycling are tied to the activity lifecycle.
 */
package com.apps.wherelogic;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android.trivialdrivesample.util.IabBroadcastReceiver;
import com.example.android.trivialdrivesample.util.IabHelper;
import com.example.android.trivialdrivesample.util.IabResult;
import com.example.android.trivialdrivesample.util.Inventory;
import com.example.android.trivialdrivesample.util.Purchase;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements the billing broadcast listener so that receivedBroadcast() can query the inventory
 * again.
 */
public class MainActivity extends Activity implements
		IabBroadcastReceiver.IabBroadcastListener {

	TextView mTitle = null;
	TextView mMessage = null;
	View v = null;
	private AdView adView;
	RandomKeword randKeword;
	BonusAdapter adapterbonus;
	ArrayList<Bitmap> chunkedImage;
	int chunkSideLength;
	Bitmap bitcompress, bit_fon, bitcompress2, bitcompress3, bitcompress4,
			bitmapScrat, bitmapScrat2, bitzoom;
	Bitmap voprosBitmap;

	Point size;
	LinearLayout linerView;
	ListView lv;
	TextView[] buttonWord;
	TextView[] buttonKeword;
	TextView[] buttonPods;
	TextView[] buttonDialog;
	TextView frame_dialog;
	String abc;
	String[] words;
	String[] textWords;
	String[] text;
	String[] BONUS_DIALOG;
	ImageView voprosImage;
	ImageView voprosImage2;
	ImageView voprosImage3;
	ImageView zoomImage;
	ImageView imageDialog;
	TextView textDalee;
	Button buttonDalee;
	LinearLayout linerLayout1;
	LinearLayout linerLayout1n;
	LinearLayout linerLayout2n;
	LinearLayout linerLayout2;
	LinearLayout linerLayout3;
	LinearLayout linerLayout4;
	LinearLayout linerLayout5;

	LinearLayout linerPublic;
	LinearLayout linerKeword;
	LinearLayout linerDalee;

	Button round;
	Button money;
	Button okButton;
	Button pokazBukvu;
	Button ubratBukvs;
	Button close;
	ImageView mone_round;

	Bitmap bitmap, bitmap2, bitmap3;
	Bitmap shapeBitmap;

	RelativeLayout realActivity;
	RelativeLayout relat;
	RelativeLayout relat_dialog;

	int cols;
	int rows;
	int colorCount;
	boolean colorBoolean;

	android.view.animation.Animation animation;
	android.view.animation.Animation zoomout, zoomin;

	android.view.animation.Animation animat_shaki;

	boolean bonus_false;
	String bonus;
	int balance;
	/**
	 * Highest level index saved under "position" in Pref_position; remove() raises it when a new
	 * level is passed.
	 */
	int position;
	/**
	 * Index of the level being played, used for words and for the Media.res, res2 and res3 picture
	 * arrays.
	 */
	int position_levels;
	int count_dialog = 0;
	int round_count;
	static SharedPreferences prefBonus;
	static SharedPreferences prefPosition;
	static SharedPreferences prefBonusFalse;
	SoundPlayer soundPlayer;
	DecodeBitmap decodeBitmap;
	Handler hand, handler, handler2, hand_dialog, handler_anim_but;

	Runnable tas, task, task2, run_dialog, run2, task_anim_but;
	Drawable drawable;
	private InterstitialAd interstitial;
	float txtSize, txtSize_2, buttonSize;
	IabHelper mHelper;
	IabBroadcastReceiver mBroadcastReceiver;
	Display display;
	Toaster toaster;
	Context mContext;
	Button stars_button1, stars_button2;
	int screenHeight, screenWidth;

	SharedPreferences prefLang;

	String answer;
	String[] SETING_DIALOG;
	String[] CONTENT;
	String[] CONTENT2;

	int count_rekl;
	final int ID_OTK = 1;
	final int ID_UBR = 2;
	int lang;

	/**
	 * Key passed to every DecodeInt.encode and decode call on the stored balance; all read/write
	 * paths must use the same value.
	 */
	String key = "bonus";

	static final int RC_REQUEST = 10001; // request code for the purchase flow

	public static final String SKU_100 = "300bonus";
	String payload = "";
	int countProgress = 30;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// FLAG_KEEP_SCREEN_ON is added unless Pref_display holds false under "true"; the default
		// is true.
		SharedPreferences prefDisplay = getSharedPreferences("Pref_display", Context.MODE_PRIVATE);
		boolean disp = prefDisplay.getBoolean("true", true);
		if (disp == true) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// Starts the one-second ad timer before the rest of setup, so the interstitial countdown
		// begins at launch.
		reklama();

		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

		Typeface type = Typeface.createFromAsset(getAssets(),
				"fonts/Bold.ttf");

		Typeface type2 =
				Typeface.createFromAsset(getAssets(), "fonts/Comc.ttf");

		toaster = new Toaster(this);

		soundPlayer = new SoundPlayer(this);

		decodeBitmap = new DecodeBitmap();

		zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		zoomout = AnimationUtils.loadAnimation(this, R.anim.zoomout);

		linerLayout1 = (LinearLayout) findViewById(R.id.linerLayout1);
		linerLayout2 = (LinearLayout) findViewById(R.id.linerLayout2);
		linerLayout3 = (LinearLayout) findViewById(R.id.linerLayout3);
		linerLayout4 = (LinearLayout) findViewById(R.id.linerLayout4);
		linerLayout5 = (LinearLayout) findViewById(R.id.linerLayout5);
		linerPublic = (LinearLayout) findViewById(R.id.linerPublic);
		linerKeword = (LinearLayout) findViewById(R.id.linerKeword);
		linerDalee = (LinearLayout) findViewById(R.id.linerDalee);
		linerView = (LinearLayout) findViewById(R.id.linerView);
		realActivity = (RelativeLayout) findViewById(R.id.realActivity);

		round = (Button) findViewById(R.id.round);
		money = (Button) findViewById(R.id.money);
		voprosImage = (ImageView) findViewById(R.id.imageView);
		voprosImage2 = (ImageView) findViewById(R.id.imageView2);
		voprosImage3 = (ImageView) findViewById(R.id.imageView3);
		zoomImage = (ImageView) findViewById(R.id.zoomImage);

		textDalee = (TextView) findViewById(R.id.textDalee);
		buttonDalee = (Button) findViewById(R.id.buttonDalee);

		textDalee.setTypeface(type2);
		buttonDalee.setTypeface(type);

		soundPlayer.stars();

		prefPosition = getSharedPreferences("Pref_position", Context.MODE_PRIVATE);
		position = prefPosition.getInt("position", 0);

		prefBonus = getSharedPreferences("Pref_bonus", Context.MODE_PRIVATE);
		// "200" is the starting balance used before anything has been stored.
		bonus = prefBonus.getString("bonus", "200");

		prefBonusFalse = getSharedPreferences("Pref_bonus_false",Context.MODE_PRIVATE);
		bonus_false = prefBonusFalse.getBoolean("true", false);

		bit_fon = BitmapFactory.decodeStream(
				this.getResources().openRawResource(
						R.drawable.fon_bg), null, null);

		// The background is re-encoded as JPEG at quality 70 and used as the activity background
		// below.
		bitcompress = decodeBitmap.codec(bit_fon, CompressFormat.JPEG, 70);

		prefLang = getSharedPreferences("Pref_lang", Context.MODE_PRIVATE);
		lang = prefLang.getInt("lang", 0);
		if (lang == 0) {
			SETING_DIALOG = getResources().getStringArray(
					R.array.SETING_DIALOG_rus);
			CONTENT2 = getResources().getStringArray(R.array.CONTENT_rus);
			CONTENT = getResources().getStringArray(R.array.seting_rus);
			BONUS_DIALOG = getResources()
					.getStringArray(R.array.BONUS_DIALOG_rus);
		} else {
			SETING_DIALOG = getResources().getStringArray(
					R.array.SETING_DIALOG_eng);
			CONTENT2 = getResources().getStringArray(R.array.CONTENT_eng);
			CONTENT = getResources().getStringArray(R.array.seting_eng);
			BONUS_DIALOG = getResources()
					.getStringArray(R.array.BONUS_DIALOG_eng);
		}

		drawable = new BitmapDrawable(getResources(), bitcompress);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			setBackground16Plus(drawable);
		} else {
			realActivity.setBackgroundDrawable(drawable);
		}

		// On the first run the stored balance, still a plain number string such as "200", is
		// encoded once and a flag is set so it is never encoded twice; from then on every read
		// decodes it.
		if (bonus_false == false) {

			byte[] encoded = DecodeInt.encode(bonus, key);

			SharedPreferences.Editor edit = prefBonus.edit();
			edit.putString("bonus", new String(encoded));
			edit.commit();

			SharedPreferences.Editor editt = prefBonusFalse.edit();
			editt.putBoolean("true", true);
			editt.commit();

		}

		// Decoded balance must parse as an integer, otherwise Integer.valueOf throws here and in
		// every other balance read.
		bonus = prefBonus.getString("bonus", "0");
		String string = DecodeInt.decode(bonus.getBytes(), key);
		money.setText("" + Integer.valueOf(string));
		money.setTypeface(type);

		Bundle extras = getIntent().getExtras();
		// The launching Intent must carry an int "id" extra with the level index; the round label
		// is 1-based, so id 0 shows "1".
		position_levels = extras.getInt("id");
		round_count = position_levels;
		round_count++;
		round.setText(round_count + "");
		round.setTypeface(type);

		size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		// Text and cell sizes are fractions of screen height, and each later if overrides the
		// earlier ones. Example 1080x1920: first 0.014*1920=26.88, then 0.015 gives 28.8, then the
		// >900/>1700 block gives txtSize 21.12, txtSize_2 24.96 and buttonSize 42.24; the >2300
		// block does not match.
		if (screenWidth >= 500 && screenHeight >= 890) {
			txtSize = 0.014f;
			txtSize_2 = 0.016f;
			buttonSize = 0.025f;
			txtSize = screenHeight * txtSize;
			txtSize_2 = screenHeight * txtSize_2;
			buttonSize = screenHeight * buttonSize;
		} else {
			txtSize = 0.02f;
			txtSize_2 = 0.023f;
			buttonSize = 0.028f;
			txtSize = screenHeight * txtSize;
			txtSize_2 = screenHeight * txtSize_2;
			buttonSize = screenHeight * buttonSize;
		}

		if (screenWidth > 500 & screenHeight > 890) {
			txtSize = 0.015f;
			txtSize_2 = 0.017f;
			buttonSize = 0.025f;
			txtSize = screenHeight * txtSize;
			txtSize_2 = screenHeight * txtSize_2;
			buttonSize = screenHeight * buttonSize;
		}

		if (screenWidth > 900 & screenHeight > 1700) {
			txtSize = 0.011f;
			txtSize_2 = 0.013f;
			buttonSize = 0.022f;
			txtSize = screenHeight * txtSize;
			txtSize_2 = screenHeight * txtSize_2;
			buttonSize = screenHeight * buttonSize;
		}

		if (screenWidth > 2300 & screenHeight > 1400) {
			txtSize = 0.009f;
			txtSize_2 = 0.011f;
			buttonSize = 0.02f;
			txtSize = screenHeight * txtSize;
			txtSize_2 = screenHeight * txtSize_2;
			buttonSize = screenHeight * buttonSize;
		}

		// activity() is posted back to the UI thread from a short-lived thread, so it runs as a
		// later UI task after onCreate has finished its setup.
		new Thread(new Runnable() {
			public void run() {
				try {
					TimeUnit.MILLISECONDS.sleep(1);
					runOnUiThread(runn_activity);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();

		// Create the adView
		adView = new AdView(this);
		adView.setAdUnitId(Media.baner);
		adView.setAdSize(AdSize.BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.AdMobADV);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(Media.megstr_reklama);

		AdRequest adRequesti = new AdRequest.Builder().build();
		interstitial.loadAd(adRequesti);

		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// Setup is asynchronous; only after it succeeds is the inventory queried, which lets
		// mGotInventoryListener consume an owned pack left from before.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			@Override
			public void onIabSetupFinished(IabResult result) {
				if (result.isSuccess() && mHelper != null) {
					try {
						mHelper.queryInventoryAsync(mGotInventoryListener);
					} catch (IabHelper.IabAsyncInProgressException e) {

					}
				}
			}
		});

		// Each picture tap decodes the full resource again and shows a compressed copy in
		// zoomImage; a tap on zoomImage clears it.
		voprosImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPlayer.clic();
				bitmap = BitmapFactory.decodeResource(getResources(),
						Media.res[position_levels]);
				new ImageBitmapZoom().execute(bitmap);
			}
		});

		voprosImage2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPlayer.clic();
				bitmap2 = BitmapFactory.decodeResource(getResources(),
						Media.res2[position_levels]);
				new ImageBitmapZoom().execute(bitmap2);
			}
		});
		voprosImage3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPlayer.clic();
				bitmap3 = BitmapFactory.decodeResource(getResources(),
						Media.res3[position_levels]);
				new ImageBitmapZoom().execute(bitmap3);
			}
		});

		zoomImage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				soundPlayer.clic();
				zoomImage.setImageBitmap(null);

			}
		});

	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void setBackground16Plus(Drawable drawable) {
		realActivity.setBackground(drawable);
	}

	// loads the alphabet and the words for the chosen language
	public void lang() {
		// Fills abc and words, which activity() needs before it can pick the round's word and key
		// letters.
		prefLang = getSharedPreferences("Pref_lang", Context.MODE_PRIVATE);
		lang = prefLang.getInt("lang", 0);
		if (lang == 0) {

			abc = getResources().getString(R.string.abc_rus);
			words = getResources().getStringArray(R.array.words_rus);

		} else {

			abc = getResources().getString(R.string.abc_rus);
			words = getResources().getStringArray(R.array.words_rus);
		}
	}

	@SuppressLint("DefaultLocale")
	public void activity() {

		// Order matters: the word list must be loaded and the previous round's bitmaps freed
		// before the new round's arrays and pictures are created.
		lang();

		bitmap_recycle();

		linerDalee.setVisibility(View.INVISIBLE);

		// RandomKeword builds the key letters from the alphabet plus the word; word, keword,
		// booleanColumn and countColumn are read from it by every method below.
		randKeword = new RandomKeword(this);
		randKeword.random_abc(abc);
		randKeword.random_word(words[position_levels]);

		// All per-cell arrays share the word length and are indexed by cell; buttonKeword is
		// indexed by key position.
		buttonWord = new TextView[randKeword.word.length()];
		buttonDialog = new TextView[randKeword.word.length()];
		buttonKeword = new TextView[randKeword.keword.size()];
		buttonPods = new TextView[2];
		textWords = new String[randKeword.word.length()];
		text = new String[randKeword.word.length()];
		visiblePosition = new int[randKeword.word.length()];

		zoomImage.setImageBitmap(null);
		voprosImage.setImageBitmap(null);
		voprosImage2.setImageBitmap(null);
		voprosImage3.setImageBitmap(null);

		// Each picture is decoded on the UI thread and compressed to JPEG quality 50 in an
		// AsyncTask, which then shows it.
		bitmap = BitmapFactory
				.decodeResource(getResources(), Media.res[position_levels]);
		new ImageBitmap().execute(bitmap);

		bitmap2 = BitmapFactory.decodeResource(getResources(),
				Media.res2[position_levels]);
		new ImageBitmap2().execute(bitmap2);

		bitmap3 = BitmapFactory.decodeResource(getResources(),
				Media.res3[position_levels]);
		new ImageBitmap3().execute(bitmap3);

		// Keys are built before cells; the touch handlers of both only run later, once all arrays
		// are filled.
		button_keword();

		button_word();

	}

	// button for entering letters
	public void button_word() {

		// The cast applies before the doubling, so buttonSize 42.24 gives 42*2 = 84 pixel cells.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				(int) buttonSize * 2, (int) buttonSize * 2, 1);
		params.setMargins(2, 2, 2, 0);

		for (int i = 0; i < randKeword.word.length(); i++) {

			char ch = randKeword.word.charAt(i);
			textWords[i] = "" + ch;
			text[i] = null;
			// 20 means that no key is placed in this cell; otherwise the value is the index into
			// buttonKeword of the key shown here.
			visiblePosition[i] = 20;

			buttonWord[i] = new TextView(this);
			buttonWord[i].setLayoutParams(params);
			buttonWord[i].setGravity(Gravity.CENTER);
			buttonWord[i].setTypeface(null, Typeface.BOLD);
			buttonWord[i].setTextSize(txtSize);
			buttonWord[i].setTextColor(Color.BLACK);
			buttonWord[i].setBackgroundResource(0);
			buttonWord[i].setBackgroundResource(R.drawable.bg_s);
			buttonWord[i].setText(text[i]);

			// Cells from the fifteenth on are filled in advance with the correct letter, coloured
			// green and disabled, so a longer word only needs its first 14 letters typed.
			if (i > 13) {
				buttonWord[i].setEnabled(false);
				buttonWord[i].setText(textWords[i]);
				buttonWord[i].setBackgroundResource(R.drawable.bg_gren);
				text[i] = textWords[i];
			}

			// When RandomKeword splits the word, the first countColumn cells go in the first row
			// and the rest in the second; remove() must take them out of the same rows.
			if (randKeword.booleanColumn) {

				if (i < randKeword.countColumn) {

					linerLayout1.addView(buttonWord[i]);

				}

				if (i >= randKeword.countColumn) {
					linerLayout2.addView(buttonWord[i]);
				}

			} else {

				linerLayout1.addView(buttonWord[i]);

			}

			buttonWord[i].setTag(i);
			// The framework does not call touch listeners on disabled views, so pre-filled and
			// hinted cells ignore taps. The work is posted so that it runs after the touch
			// dispatch; ACTION_DOWN ends at the ACTION_UP break.
			buttonWord[i].setOnTouchListener(new View.OnTouchListener() {
				@SuppressLint("ClickableViewAccessibility")
				public boolean onTouch(final View v, MotionEvent m) {
					switch (m.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.post(new Runnable() {
							public void run() {
								int i = (Integer) v.getTag();
								// Tapping a filled cell empties it and shows again the key that
								// visiblePosition says it came from.
								if (text[i] != null) {
									buttonWord[i]
											.setBackgroundResource(R.drawable.bg_s);
									soundPlayer.clic_remove();
									buttonKeword[visiblePosition[i]]
											.setVisibility(View.VISIBLE);
									visiblePosition[i] = 20;
									text[i] = null;
									buttonWord[i].setText(text[i]);
									try {
										ButtonAnimation bounceAnim = new ButtonAnimation(
												buttonWord[i]);
										bounceAnim.setNumOfBounces(1);
										bounceAnim.animate();
									} catch (Exception e) {
									}
								}
							}
						});

					case MotionEvent.ACTION_UP:
						break;
					}
					return true;
				}

			});

		}
	}

	// button for keyword
	public void button_keword() {

		// Keys are 1.5 times the size of cells; the first seven go in the upper key row and the
		// rest in the lower one.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				(int) buttonSize * 3, (int) buttonSize * 3, 1);
		params.setMargins(3, 3, 3, 0);

		for (int i = 0; i < randKeword.keword.size(); i++) {

			buttonKeword[i] = new TextView(this);
			buttonKeword[i].setLayoutParams(params);
			buttonKeword[i].setGravity(Gravity.CENTER);
			buttonKeword[i].setTextColor(Color.BLACK);
			buttonKeword[i].setTextSize(txtSize_2);
			buttonKeword[i].setTypeface(null, Typeface.BOLD);
			buttonKeword[i].setText(randKeword.keword.get(i) + "");
			buttonKeword[i].setBackgroundResource(R.drawable.b_key);

			if (i < 7) {
				linerLayout3.addView(buttonKeword[i]);
			}

			if (i >= 7) {
				linerLayout4.addView(buttonKeword[i]);
			}

			buttonKeword[i].setTag(i);
			// A key tap fills the first empty cell from the left. With no empty cell nothing
			// happens, and the key stays visible.
			buttonKeword[i].setOnTouchListener(new View.OnTouchListener() {
				@SuppressLint("ClickableViewAccessibility")
				public boolean onTouch(final View v, MotionEvent m) {
					switch (m.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.post(new Runnable() {
							public void run() {
								int keyPosition = (Integer) v.getTag();
								for (int i = 0; i < text.length; i++) {
									if (text[i] == null) {
										soundPlayer.clic_remove();
										char ch = ((TextView) v).getText()
												.toString().charAt(0);
										buttonKeword[keyPosition]
												.setVisibility(View.INVISIBLE);
										buttonWord[i]
												.setBackgroundResource(R.drawable.b_key);
										// proverkaOtvet stores the letter and key index for the
										// cell and checks the answer once the word is full.
										proverkaOtvet(ch + "", keyPosition, i);
										break;
									}
								}
							}
						});
					case MotionEvent.ACTION_UP:
						break;
					}
					return true;
				}
			});

		}

		// While the saved progress is still level 0, the first word-length keys get the green
		// background; this indexes buttonKeword up to the word length, so there must be at least
		// that many keys.
		prefPosition = getSharedPreferences("Pref_position", Context.MODE_PRIVATE);
		position = prefPosition.getInt("position", 0);
		if (position == 0) {
			for (int g = 0; g < randKeword.word.length(); g++) {
				buttonKeword[g].setBackgroundResource(R.drawable.b_key_green);
			}
		}

		// Two hint buttons: index 0 reveals one letter, index 1 hides keys not in the word. Their
		// titles come from CONTENT[0] and CONTENT[1].
		for (int i = 0; i < 2; i++) {

			buttonPods[i] = new TextView(this);
			buttonPods[i].setLayoutParams(params);
			buttonPods[i].setGravity(Gravity.CENTER);
			if (i == 0) {
				buttonPods[0].setBackgroundResource(R.drawable.btn_pods);
			}
			if (i == 1) {
				buttonPods[1].setBackgroundResource(R.drawable.btn_ubra);
			}
			linerLayout5.addView(buttonPods[i]);

			buttonPods[i].setTag(i);
			buttonPods[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(final View v) {
					v.post(new Runnable() {
						public void run() {
							int i = (Integer) v.getTag();
							soundPlayer.podskazka();

							// The balance is read fresh from preferences on each tap, so purchases
							// or rewards made since the round started count.
							bonus = prefBonus.getString("bonus", "0");
							String string = DecodeInt.decode(bonus.getBytes(),
									key);
							balance = Integer.valueOf(string);

							if (i == 0) {

								// Revealing needs at least 50 coins (balance > 49); with fewer the
								// bonus dialog offers more coins instead.
								if (balance > 49) {
									DialogBukvs customizeDialog = new DialogBukvs(
											MainActivity.this);
									customizeDialog.setTitle(CONTENT[i]);
									customizeDialog.setMessage(CONTENT[3]);
									customizeDialog.show();
								} else {
									dialog_podskazka();
								}
							}

							if (i == 1) {

								// Removing letters needs at least 100 coins (balance > 99).
								if (balance > 99) {
									DialogUbr customizeDialog = new DialogUbr(
											MainActivity.this);
									customizeDialog.setTitle(CONTENT[i]);
									customizeDialog.setMessage(CONTENT[8]);
									customizeDialog.show();
								} else {
									dialog_podskazka();
								}
							}
						}
					});
				}
			});
		}
	}

	// remove the letters that are not in the word
	public void ubratBukvs_run() {
		// The hint is run on the UI thread from a short-lived thread, after the confirm dialog's
		// own click handling has returned.
		Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					TimeUnit.MILLISECONDS.sleep(3);
					runOnUiThread(runn_bukva);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		t.start();
	}

	Runnable runn_bukva = new Runnable() {
		public void run() {
			ubratBukvs();
		}
	};

	// ubrat_bukvs
	public void ubratBukvs() {

		soundPlayer.podskazka2();

		int oldBalance, newBalance;

		// First every key is hidden, then each key whose letter equals some letter of the word is
		// shown again; a word with repeated letters keeps every matching key.
		for (int i = 0; i < randKeword.keword.size(); i++) {
			buttonKeword[i].setVisibility(View.INVISIBLE);

			for (int k = 0; k < text.length; k++) {

				if (randKeword.keword.get(i).equals(textWords[k])) {

					buttonKeword[i].setVisibility(View.VISIBLE);

				}

			}

		}

		// keys already standing in cells stay hidden
		for (int k = 0; k < text.length; k++) {
			if (visiblePosition[k] != 20) {
				buttonKeword[visiblePosition[k]].setVisibility(View.INVISIBLE);
			}
		}

		// Costs 100 coins: the stored value is decoded, lowered, encoded again, then read back for
		// the top bar.
		bonus = prefBonus.getString("bonus", "0");
		oldBalance = Integer.valueOf(DecodeInt.decode(bonus.getBytes(), key));
		newBalance = oldBalance - 100;
		bonus(newBalance + "");

		bonus = prefBonus.getString("bonus", "0");
		String string = DecodeInt.decode(bonus.getBytes(), key);
		money.setText("" + Integer.valueOf(string));

		// Disabling the button allows this hint once per round; remove() discards the button and
		// activity() makes a new one.
		buttonPods[1].setEnabled(false);
	}

	// open letters
	public void pokazBukvu_run() {
		Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					TimeUnit.MILLISECONDS.sleep(3);
					runOnUiThread(runn_otkrit);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		t.start();
	}

	Runnable runn_otkrit = new Runnable() {
		public void run() {
			pokazBukvu();
		}
	};

	/**
	 * Written by button_word, proverkaOtvet, pokazBukvu and the cell tap handler; ubratBukvs and
	 * the wrong-answer path read it to decide which keys to show.
	 */
	int[] visiblePosition;

	/**
	 * Only the first cell that is empty or holds a wrong letter is looked at. It tries each key
	 * carrying that cell's correct letter and uses the first that is not already standing
	 * correctly elsewhere.
	 */
	public void pokazBukvu() {

		int oldBalance, newBalance;

		for (int i = 0; i < text.length; i++) {
			if (!textWords[i].equals(text[i])) {

				for (int k = 0; k < randKeword.keword.size(); k++) {
					if (textWords[i].equals(randKeword.keword.get(k))) {

						// a key standing right in another cell stays; one standing wrong leaves its cell
						int j = 0;
						// j ends as the cell now holding key k, or text.length when that key is
						// not placed in any cell.
						while (j < text.length && visiblePosition[j] != k) {
							j++;
						}
						if (j < text.length && textWords[j].equals(text[j])) {
							continue;
						}

						soundPlayer.podskazka2();

						// If the target cell holds a wrong key, that key is shown again before the
						// correct one takes its place.
						if (visiblePosition[i] != 20) {
							buttonKeword[visiblePosition[i]]
									.setVisibility(View.VISIBLE);
						}
						// Example word "CAT" with key k holding 'A' sitting wrongly in cell 2:
						// cell 2 is emptied and key k moves to cell 1.
						if (j < text.length) {
							text[j] = null;
							buttonWord[j].setText(text[j]);
							buttonWord[j].setBackgroundResource(R.drawable.bg_s);
							visiblePosition[j] = 20;
						}
						visiblePosition[i] = k;
						buttonKeword[k].setVisibility(View.INVISIBLE);
						buttonWord[i].setBackgroundResource(R.drawable.bg_gren);

						buttonWord[i].setEnabled(false);
						// The revealed cell is green and disabled, then checked like a typed
						// letter, so revealing the last missing letter can finish the round.
						proverkaOtvet(textWords[i], k, i);

						bonus = prefBonus.getString("bonus", "0");
						oldBalance = Integer
								.valueOf(DecodeInt.decode(bonus.getBytes(), key));
						// Charged 50 coins only when a letter was actually placed.
						newBalance = oldBalance - 50;
						bonus(newBalance + "");

						bonus = prefBonus.getString("bonus", "0");
						String string = DecodeInt.decode(bonus.getBytes(), key);
						money.setText("" + Integer.valueOf(string));

						return;
					}

				}

				// When no usable key matches the first wrong cell, the method ends without
				// charging or looking at later cells.
				return;
			}
		}
	}

	Runnable runn_activity = new Runnable() {
		public void run() {
			activity();
		}
	};

	Runnable runn_remove = new Runnable() {
		public void run() {
			remove();
		}
	};

	/**
	 * Tears down the finished round's views and advances the level; dialog_round runs it just
	 * before activity() builds the next round.
	 */
	public void remove() {

		for (int i = 0; i < 2; i++) {
			linerLayout5.removeView(buttonPods[i]);
		}

		// Keys are removed inside the cell loop, so they are removed once per cell; removing a
		// view that is no longer a child does nothing.
		for (int i = 0; i < randKeword.word.length(); i++) {

			buttonWord[i].setBackgroundResource(R.drawable.bg_s);

			if (randKeword.booleanColumn) {
				if (i < randKeword.countColumn) {
					linerLayout1.removeView(buttonWord[i]);
				}
				if (i >= randKeword.countColumn) {
					linerLayout2.removeView(buttonWord[i]);
				}
			} else {
				linerLayout1.removeView(buttonWord[i]);
			}

			for (int k = 0; k < randKeword.keword.size(); k++) {
				buttonKeword[k].setVisibility(View.VISIBLE);
				linerLayout3.removeView(buttonKeword[k]);
				linerLayout4.removeView(buttonKeword[k]);
			}

		}

		vrema = false;
		// Moves to the next level. Saved progress grows by one only when this level is beyond it:
		// saved 3 and finishing level 3 makes position_levels 4 > 3, so progress becomes 4 and 5
		// coins are added; replaying level 1 gives 2, no reward.
		position_levels++;

		prefPosition = getSharedPreferences("Pref_position", Context.MODE_PRIVATE);
		position = prefPosition.getInt("position", 0);

		int oldBalance, newBalance;

		if (position_levels > position) {

			prefPosition = getSharedPreferences("Pref_position", Context.MODE_PRIVATE);
			position = prefPosition.getInt("position", 0);

			position++;

			SharedPreferences.Editor edit = prefPosition.edit();
			edit.putInt("position", position);
			edit.commit();

			position = prefPosition.getInt("position", 0);
			round_count = position;
			round_count++;
			round.setText(round_count + "");

			bonus = prefBonus.getString("bonus", "0");
			oldBalance = Integer.valueOf(DecodeInt.decode(bonus.getBytes(), key));
			newBalance = oldBalance + 5;

			bonus(newBalance + "");
			bonus = prefBonus.getString("bonus", "0");
			String string = DecodeInt.decode(bonus.getBytes(), key);
			money.setText("" + Integer.valueOf(string));

		} else {

			round_count = position_levels;
			round_count++;
			round.setText(round_count + "");

		}

		// Past the last word play wraps to level 0.
		if (words.length == position_levels) {

			position_levels = 0;

		}

		// The round label always ends up showing the level just chosen, 1-based, whatever the
		// branches above set.
		round_count = position_levels;
		round_count++;
		round.setText(round_count + "");

	}

	/**
	 * Only writer of the balance: encodes the plain number string with key and commits it
	 * synchronously, so the read that follows sees it.
	 */
	private void bonus(String bonus) {

		byte[] encoded = DecodeInt.encode(bonus, key);

		prefBonus = getSharedPreferences("Pref_bonus", Context.MODE_PRIVATE);

		SharedPreferences.Editor edit = prefBonus.edit();
		edit.putString("bonus", new String(encoded));
		edit.commit();

	}

	boolean vrema = false;

	/**
	 * Every 15 seconds the reveal button bounces, and 1.2 seconds later the remove button; the
	 * task posts itself again at the end, so it repeats until animationButton_stop.
	 */
	public void animationButton() {

		handler_anim_but = new Handler();
		task_anim_but = new Runnable() {
			@Override
			public void run() {
				BounceAnimation bounceAnim = new BounceAnimation(
						buttonPods[0]);
				bounceAnim.setNumOfBounces(2);
				bounceAnim.animate();

				hand = new Handler();
				tas = new Runnable() {
					@Override
					public void run() {

						BounceAnimation bounceAnim = new BounceAnimation(
								buttonPods[1]);
						bounceAnim.setNumOfBounces(2);
						bounceAnim.animate();

						if (hand != null) {
							hand.removeCallbacks(tas);
							hand.removeMessages(0);
							hand.removeCallbacksAndMessages(null);
							hand = null;
						}
					}
				};
				// hand drops its own callbacks after one run, so each cycle creates a fresh
				// Handler for the second bounce.
				hand.postDelayed(tas, 1200);

				handler_anim_but.postDelayed(task_anim_but, 15000);

			}
		};

		handler_anim_but.postDelayed(task_anim_but, 15000);

	}

	/**
	 * Cancels the chain and nulls both fields, so a later animationButton() starts exactly one new
	 * chain.
	 */
	public void animationButton_stop() {
		if (handler_anim_but != null) {
			handler_anim_but.removeCallbacks(task_anim_but);
			handler_anim_but.removeMessages(0);
			handler_anim_but.removeCallbacksAndMessages(null);
			handler_anim_but = null;
			task_anim_but = null;
		}
	}

	// close the round and go to the next round
	public void dialog_round() {
		// remove and activity are posted in this order, and the UI queue keeps that order, so the
		// old round is gone before the new one is built.
		Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					TimeUnit.MILLISECONDS.sleep(0);
					runOnUiThread(runn_remove);
					runOnUiThread(runn_activity);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});
		t.start();
	}

	// the dialog box bonuses
	public void dialog_podskazka() {

		DialogBonus customizeDialog = new DialogBonus(MainActivity.this);
		customizeDialog.setTitle(CONTENT2[5]);
		customizeDialog.show();

	}

	// passed the test
	public void dalee() {

		// Hides the key panel and shows the bouncing "next" panel; onDalee brings the keys back.
		linerKeword.setVisibility(View.INVISIBLE);
		ButtonAnimation bounceAnim = new ButtonAnimation(linerDalee);
		bounceAnim.setNumOfBounces(4);
		bounceAnim.animate();
		linerDalee.setVisibility(View.VISIBLE);

	}

	/**
	 * The key panel is shown again 10 ms later, after the queued remove and activity tasks from
	 * dialog_round have rebuilt the keys.
	 */
	public void onDalee(View view) {

		linerDalee.setVisibility(View.INVISIBLE);

		dialog_round();
		soundPlayer.money();

		hand_dialog = new Handler();
		run_dialog = new Runnable() {
			@Override
			public void run() {

				if (hand_dialog != null) {
					hand_dialog.removeCallbacks(run_dialog);
					hand_dialog.removeMessages(0);
					hand_dialog.removeCallbacksAndMessages(null);
					hand_dialog = null;
					run_dialog = null;
				}

				linerKeword.setVisibility(View.VISIBLE);
			}
		};
		hand_dialog.postDelayed(run_dialog, 10);

	}

	/**
	 * Places a letter in cell i and checks the answer. i is final because the delayed wrong-answer
	 * task clears that same cell later.
	 */
	@SuppressLint("DefaultLocale")
	public void proverkaOtvet(String letter, int keyPosition, final int i) {

		visiblePosition[i] = keyPosition;
		text[i] = letter;

		buttonWord[i].setText((text[i] = letter));
		// StringBuilder.append on a null String appends "null", so each empty cell adds 4
		// characters. Answer length equals the word length only when every cell is filled: word
		// length 3 with one empty cell gives 2+4 = 6.
		StringBuilder sbo = new StringBuilder();
		for (String s : text) {
			answer = "" + sbo.append(s);
		}
		int len = randKeword.word.length();
		if (len == answer.length()) {

			// Compared without case; the full answer string is kept in the answer field.
			if (answer.equalsIgnoreCase(randKeword.word)) {

				try {
					ButtonAnimation bounceAnim = new ButtonAnimation(
							buttonWord[i]);
					bounceAnim.setNumOfBounces(1);
					bounceAnim.animate();
				} catch (Exception e) {
				}

				// display win

				for (int g = 0; g < text.length; g++) {
					buttonWord[g].setBackgroundResource(R.drawable.bg_gren);
					buttonWord[g].setEnabled(false);
				}

				// After 350 ms the round sound plays and dalee() shows the next button; the
				// handler clears itself afterwards.
				handler2 = new Handler();
				task2 = new Runnable() {
					@Override
					public void run() {

						soundPlayer.round();
						dalee();

						if (handler2 != null) {
							handler2.removeCallbacks(task2);
							handler2.removeMessages(0);
							handler2.removeCallbacksAndMessages(null);
							handler2 = null;
							task2 = null;
						}
					}
				};

				handler2.postDelayed(task2, 350);

				return;

			} else {

				// Wrong full answer: the answer row shakes and the letters flash before the
				// last-placed letter is taken back.
				soundPlayer.eror();

				animat_shaki = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.shaking);
				linerPublic.startAnimation(animat_shaki);

				handler = new Handler();
				task = new Runnable() {
					@Override
					public void run() {

						// Eight toggles at 150 ms intervals (about 1.2 seconds), ending on black
						// because the count is even.
						if (colorCount < 8) {

							if (!colorBoolean) {

								colorBoolean = true;
								for (int i = 0; i < randKeword.word.length(); i++) {
									buttonWord[i].setTextColor(Color.RED);
								}

							} else {

								colorBoolean = false;
								for (int i = 0; i < randKeword.word.length(); i++) {
									buttonWord[i].setTextColor(Color.BLACK);
								}

							}

							colorCount++;
							handler.postDelayed(task, 150);

						} else {

							// Inside this runnable the loop variables named i shadow the
							// parameter; here i is again the cell filled by this call, which is
							// emptied and its key shown.
							soundPlayer.clic();
							colorCount = 0;
							colorBoolean = false;
							text[i] = null;
							buttonWord[i].setText(text[i]);
							buttonWord[i].setBackgroundResource(R.drawable.bg_s);

							if (visiblePosition[i] != 20) {
								buttonKeword[visiblePosition[i]]
										.setVisibility(View.VISIBLE);
							}
							visiblePosition[i] = 20;

							if (handler != null) {
								handler.removeCallbacks(task);
								handler.removeMessages(0);
								handler.removeCallbacksAndMessages(null);
								handler = null;
								task = null;
							}

						}
					}
				};
				handler.postDelayed(task, 150);
			}
		} else {
			// Word not yet full: the new letter just bounces.
			try {
				ButtonAnimation bounceAnim = new ButtonAnimation(buttonWord[i]);
				bounceAnim.setNumOfBounces(1);
				bounceAnim.animate();
			} catch (Exception e) {
			}
		}

		return;
	}

	public void onBonus(View view) {

		view.post(new Runnable() {
			public void run() {

				DialogBonus customizeDialog = new DialogBonus(MainActivity.this);
				customizeDialog.setTitle(CONTENT2[5]);

				customizeDialog.show();
				soundPlayer.clic();

			}
		});
	}

	// update money top bar
	public void update() {

		// Re-reads the stored balance for the top bar, for example after returning from another
		// screen that changed it.
		prefBonus = getSharedPreferences("Pref_bonus", Context.MODE_PRIVATE);
		bonus = prefBonus.getString("bonus", "0");
		String string = DecodeInt.decode(bonus.getBytes(), key);
		money.setText("" + Integer.valueOf(string));

	}

	// transition animation when leaving the screen
	protected void onPause() {
		// Sets the transition animation used when this screen is covered or left.
		this.overridePendingTransition(R.anim.activ, 0);
		super.onPause();
	}

	public void displayInterstitial() {

		// Shows the interstitial only if it has finished loading; otherwise the call does nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * onRestart is followed by onStart, so stopping first keeps a single animation chain running.
	 */
	public void onRestart() {
		super.onRestart();
		animationButton_stop();
		animationButton();
		update();
	}

	public void onStart() {
		super.onStart();
		animationButton_stop();
		animationButton();
		update();
	}

	public void onDestroy() {
		super.onDestroy();

		// Receiver and billing helper are released; any exception from this is ignored so the rest
		// of the cleanup still runs.
		try {

			if (mBroadcastReceiver != null) {
				unregisterReceiver(mBroadcastReceiver);
			}

			if (mHelper != null) {
				mHelper.disposeWhenFinished();
				mHelper = null;
			}

		} catch (Exception e) {
		}

		reklama_stop();
		bitmap_close();
		animationButton_stop();
		SoundPlayer.stop();
		SoundPlayer.stop2();
		// Tries to show the loaded interstitial while the screen closes.
		displayInterstitial();
		finish();

	}

	/**
	 * Frees the previous round's bitmaps before activity() decodes new ones; the background
	 * bitmaps are kept.
	 */
	public void bitmap_recycle() {
		if (bitcompress2 != null) {
			bitcompress2.recycle();
			bitcompress2 = null;
		}
		if (bitcompress3 != null) {
			bitcompress3.recycle();
			bitcompress3 = null;
		}
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		if (bitmap2 != null) {
			bitmap2.recycle();
			bitmap2 = null;
		}
		if (bitmap3 != null) {
			bitmap3.recycle();
			bitmap3 = null;
		}
		if (bitzoom != null) {
			bitzoom.recycle();
			bitzoom = null;
		}
	}

	/**
	 * Frees every bitmap field including the background; called only when the screen is closing.
	 */
	public void bitmap_close() {
		if (bitcompress != null) {
			bitcompress.recycle();
			bitcompress = null;
		}
		if (bitcompress2 != null) {
			bitcompress2.recycle();
			bitcompress2 = null;
		}
		if (bitcompress3 != null) {
			bitcompress3.recycle();
			bitcompress3 = null;
		}
		if (bit_fon != null) {
			bit_fon.recycle();
			bit_fon = null;
		}
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		if (bitmap2 != null) {
			bitmap2.recycle();
			bitmap2 = null;
		}
		if (bitmapScrat != null) {
			bitmapScrat.recycle();
			bitmapScrat = null;
		}
		if (bitmapScrat2 != null) {
			bitmapScrat2.recycle();
			bitmapScrat2 = null;
		}
		if (bitzoom != null) {
			bitzoom.recycle();
			bitzoom = null;
		}
	}

	/**
	 * Back button: the same release as onDestroy, but without showing an interstitial.
	 */
	public void onClicNazad(View view) {

		try {

			if (mBroadcastReceiver != null) {
				unregisterReceiver(mBroadcastReceiver);
			}

			if (mHelper != null) {
				mHelper.disposeWhenFinished();
				mHelper = null;
			}

		} catch (Exception e) {
		}

		SoundPlayer.stop2();
		SoundPlayer.stop();
		bitmap_close();
		animationButton_stop();
		finish();

	}

	/**
	 * Captures the screen, writes it as "Image_Apps.jpg" in app storage and offers it through a
	 * share chooser together with a store text.
	 */
	public void onShape(View view) {

		view.post(new Runnable() {
			@SuppressLint("WorldReadableFiles")
			public void run() {

				Bitmap bmp = bitmap();

				try {
					String fileName = "Image_Apps.jpg";

					FileOutputStream ostream = openFileOutput(fileName, MODE_WORLD_READABLE);
					bmp.compress(CompressFormat.JPEG, 70, ostream);
					ostream.close();

					Intent intent = new Intent(Intent.ACTION_SEND);
					String textToSend = "https://play.google.com/store/apps/details?id=com.apps.wherelogic";
					intent.putExtra(Intent.EXTRA_TEXT, textToSend);

					intent.putExtra(
							Intent.EXTRA_STREAM,
							Uri.fromFile(getFileStreamPath(fileName)));
					intent.setType("image/jpeg");
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					startActivity(Intent
							.createChooser(intent, fileName));

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Must be called on the UI thread: runOnUiThread then runs the capture at once, so shapeBitmap
	 * is set before it is returned. From another thread it would return the older value.
	 */
	public Bitmap bitmap() {

		runOnUiThread(new Runnable() {
			public void run() {

				realActivity.buildDrawingCache();
				Bitmap b = realActivity.getDrawingCache();
				// Copies the drawing cache into an RGB_565 bitmap of the same size.
				shapeBitmap = Bitmap.createBitmap(b.getWidth(), b.getHeight(),
						Bitmap.Config.RGB_565);
				Canvas c = new Canvas(shapeBitmap);
				c.drawBitmap(b, 0, 0, null);

			}
		});

		return shapeBitmap;
	}

	// consumes an owned bonus pack
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		// A result arriving after the helper was disposed in onDestroy or onClicNazad is ignored.
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {

			if (mHelper == null)
				return;

			if (result.isFailure()) {
				complain("Failed to query inventory: " + result);
				return;
			} else {

				Purchase gasPurchase = inventory
						.getPurchase(MainActivity.SKU_100);

				// An owned bonus pack is consumed so it can be bought again; no coins are added on
				// this path.
				if (gasPurchase != null
						&& verifyDeveloperPayload(gasPurchase)) {
					try {

						mHelper.consumeAsync(inventory.getPurchase(SKU_100),
								mConsumeFinishedListener);

					} catch (IabHelper.IabAsyncInProgressException e) {
						complain("Error consuming gas. Another async operation in progress.");
					}
					return;
				}

			}

			return;
		}
	};

	// if the shopping is complete
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {

			// Consume failures are only reported; the balance is not changed here.
			if (mHelper == null)
				return;

			if (!result.isSuccess()) {
				complain("Error while consuming: " + result);
			}

		}
	};

	/**
	 * Handles the result of byu(), which reaches the helper through onActivityResult.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {

			if (mHelper == null)
				return;

			if (result.isFailure()) {
				complain("Error purchasing: " + result);
				return;
			}

			if (!verifyDeveloperPayload(purchase)) {
				complain("Error purchasing. Authenticity verification failed.");
				return;
			}

			if (purchase.getSku().equals(SKU_100)) {

				try {

					mHelper.consumeAsync(purchase, mConsumeFinishedListener);
					// The 300 coins are credited as soon as consumption starts, without waiting
					// for mConsumeFinishedListener.
					addBonus100(300);
					soundPlayer.mone();

				} catch (IabHelper.IabAsyncInProgressException e) {
					e.printStackTrace();
				}

			}

		}
	};

	/**
	 * Shows a toast, then adds coin to the decoded balance and writes it back through bonus().
	 */
	private void addBonus100(int coin) {

		toaster.popToast(CONTENT[10] + coin);
		bonus = prefBonus.getString("bonus", "0");
		int newBalance = Integer.valueOf(DecodeInt.decode(bonus.getBytes(), key)) + coin;
		bonus(newBalance + "");
		bonus = prefBonus.getString("bonus", "0");
		String string = DecodeInt.decode(bonus.getBytes(), key);
		money.setText("" + Integer.valueOf(string));
	}

	protected void byu() {

		try {

			// RC_REQUEST lets onActivityResult route the purchase result back to the helper.
			mHelper.launchPurchaseFlow(this, SKU_100, RC_REQUEST,
					mPurchaseFinishedListener);
		} catch (IabHelper.IabAsyncInProgressException e) {
			e.printStackTrace();
		}

	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (mHelper == null)
			return;

		// Results the helper does not claim go to the default handling.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

	boolean verifyDeveloperPayload(Purchase p) {
		return true;
	}

	void complain(String message) {
		alert("Error: " + message);
	}

	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(this);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}

	/**
	 * Called on a billing broadcast; re-queries the inventory so an owned pack gets consumed.
	 */
	@Override
	public void receivedBroadcast() {

		try {
			mHelper.queryInventoryAsync(mGotInventoryListener);
		} catch (IabHelper.IabAsyncInProgressException e) {
			complain("Error querying inventory. Another async operation in progress.");
		}

	}

	/**
	 * Coin offer dialog: row 0 starts the purchase, row 1 opens AppsBonus, and any row or the
	 * close button dismisses it. It stores its views in the outer fields close, lv, adapterbonus
	 * and mTitle.
	 */
	public class DialogBonus extends Dialog {

		public DialogBonus(Context context) {
			super(context);
			mContext = context;
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_bonus);

			close = (Button) findViewById(R.id.close);
			lv = (ListView) findViewById(R.id.bonus);

			adapterbonus = new BonusAdapter(MainActivity.this, BONUS_DIALOG);

			mTitle = (TextView) findViewById(R.id.title);

			lv.setAdapter(adapterbonus);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					if (position == 0) {

						byu();

					}

					if (position == 1) {
						Intent intent = new Intent(MainActivity.this,
								AppsBonus.class);
						startActivity(intent);

					}

					dismiss();
				}
			});

			close.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dismiss();
				}
			});

		}

		/**
		 * The title goes to the layout's own title view, since the window title feature is off;
		 * mTitle is set in the constructor before any setTitle call.
		 */
		@Override
		public void setTitle(CharSequence title) {
			super.setTitle(title);
			mTitle.setText(title);
		}

		public void setTitle(int titleId) {
			super.setTitle(titleId);
			mTitle.setText(mContext.getResources().getString(titleId));
		}
	}

	// asks before a hint is bought; confirming runs the hint
	public class DialogBukvs extends DialogPodskazka {

		public DialogBukvs(Context context) {
			super(context);
		}

		@Override
		void confirm() {
			pokazBukvu_run();
		}
	}

	/**
	 * Same confirm dialog as DialogBukvs, but confirming runs the remove-letters hint.
	 */
	public class DialogUbr extends DialogPodskazka {

		public DialogUbr(Context context) {
			super(context);
		}

		@Override
		void confirm() {
			ubratBukvs_run();
		}
	}

	// reklama
	Handler hand2;

	/**
	 * Cancels the ad timer and resets its counter.
	 */
	public void reklama_stop() {
		count_rekl = 0;

		if (hand2 != null) {
			hand2.removeCallbacks(run2);
			hand2.removeMessages(0);
			hand2.removeCallbacksAndMessages(null);
			hand2 = null;
			run2 = null;
		}

	}

	public void reklama() {

		hand2 = new Handler();

		run2 = new Runnable() {
			@Override
			public void run() {

				// Counts once a second; on the tick that finds 360, about 361 seconds after start,
				// it shows a loaded interstitial, resets and keeps counting.
				if (count_rekl < 360) {
					count_rekl++;
					hand2.postDelayed(this, 1000);
				} else {

					displayInterstitial();
					count_rekl = 0;

					hand2.postDelayed(this, 1000);
				}

			}
		};

		hand2.postDelayed(run2, 1000);
	}

	/**
	 * Compresses the first question picture in the background into bitcompress2 and shows it when
	 * done.
	 */
	private class ImageBitmap extends AsyncTask<Bitmap, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(Bitmap... param) {
			Bitmap source = null;
			if (param.length > 0) {
				source = param[0];
			}
			return bitcompress2 = decodeBitmap.codec(source,
					CompressFormat.JPEG, 50);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			voprosImage.setImageBitmap(result);

		}
	}

	private class ImageBitmap2 extends AsyncTask<Bitmap, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(Bitmap... param) {
			Bitmap source = null;
			if (param.length > 0) {
				source = param[0];
			}
			return bitcompress3 = decodeBitmap.codec(source,
					CompressFormat.JPEG, 50);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			voprosImage2.setImageBitmap(result);

		}
	}
	
	/**
	 * Third question picture; its result is kept in bitcompress4.
	 */
	private class ImageBitmap3 extends AsyncTask<Bitmap, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(Bitmap... param) {
			Bitmap source = null;
			if (param.length > 0) {
				source = param[0];
			}
			return bitcompress4 = decodeBitmap.codec(source,
					CompressFormat.JPEG, 50);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			voprosImage3.setImageBitmap(result);

		}
	}

	// zoom_images
	private class ImageBitmapZoom extends AsyncTask<Bitmap, Void, Bitmap> {

		@Override
		protected Bitmap doInBackground(Bitmap... param) {
			Bitmap source = null;
			if (param.length > 0) {
				source = param[0];
			}
			// The zoomed copy is kept in bitzoom so bitmap_recycle and bitmap_close can free it;
			// onPostExecute shows it with the zoom-in animation.
			return bitzoom = decodeBitmap.codec(source, CompressFormat.JPEG,
					50);
		}

		@Override
		protected void onPostExecute(Bitmap result) {

			zoomImage.setImageBitmap(result);
			zoomImage.startAnimation(zoomin);

		}
	}

}
