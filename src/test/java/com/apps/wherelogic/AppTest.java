/*
 * Base for the Robolectric screen tests: it starts activities, drives taps and touches, then
 * drains the main looper so each screen's posted and delayed work has run before a test asserts.
 * It also reads and writes the coin balance through DecodeInt with the key bonus, in the same form
 * as the stored preference, and compares backgrounds by their drawable resource.
 */
package com.apps.wherelogic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** What the tests share: starting screens, tapping views and reading the stored coins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
	final Application app = RuntimeEnvironment.getApplication();

	/** Lets the screens' short threads hand their work back, then runs what the main looper holds. */
	static void settle() throws InterruptedException {
		// Five rounds of a 20 ms sleep and an idle give work handed to other threads time to post
		// back, and each idle runs whatever those threads posted.
		for (int i = 0; i < 5; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void later(long millis) throws InterruptedException {
		// Moves the looper clock forward so delayed messages due within millis run, then settles
		// as above.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		settle();
	}

	static void click(View view) throws InterruptedException {
		view.performClick();
		settle();
	}

	/** The letter cells and keys answer a finger going down, not a click. */
	static void touch(View view) throws InterruptedException {
		// Down time, event time, x and y are all zero; only the down action matters to these
		// views.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		settle();
	}

	/** Taps, for each letter, the first key still showing it; returns the last key tapped. */
	static TextView type(TextView[] keys, String letters) throws InterruptedException {
		TextView key = null;
		for (String letter : letters.split("")) {
			for (TextView k : keys) {
				// Hidden keys are skipped, so a repeated letter goes to another key that still
				// shows it.
				if (k.getVisibility() == View.VISIBLE && k.getText().toString().equals(letter)) {
					key = k;
					break;
				}
			}
			touch(key);
		}
		return key;
	}

	static void clickText(Activity activity, String text) throws InterruptedException {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Clicks the first match; when no view holds the text, get(0) throws
		// IndexOutOfBoundsException.
		click(found.get(0));
	}

	static void clickRow(ListView list, int position) throws InterruptedException {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		settle();
	}

	<T extends Activity> T start(Class<T> screen, Intent intent) throws InterruptedException {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		settle();
		return activity;
	}

	Intent level(Class<? extends Activity> screen, int id) {
		return new Intent(app, screen).putExtra("id", id);
	}

	/** The first level whose answer holds two words. */
	int twoWordLevel(int answers) {
		String[] words = app.getResources().getStringArray(answers);
		int level = 0;
		// Throws ArrayIndexOutOfBoundsException when no answer in the array holds a space.
		while (!words[level].contains(" ")) {
			level++;
		}
		return level;
	}

	Intent nextStarted() {
		return shadowOf(app).getNextStartedActivity();
	}

	int coins() {
		String stored = app.getSharedPreferences("Pref_bonus", 0).getString("bonus", "0");
		return Integer.valueOf(DecodeInt.decode(stored.getBytes(), "bonus"));
	}

	void setCoins(int coins) {
		app.getSharedPreferences("Pref_bonus", 0).edit()
				.putString("bonus", new String(DecodeInt.encode("" + coins, "bonus"))).commit();
		// commit writes synchronously, so a screen started right after reads both values.
		app.getSharedPreferences("Pref_bonus_false", 0).edit().putBoolean("true", true).commit();
	}

	boolean shows(Drawable drawable, int resId) {
		// Drawables loaded from one resource share a constant state, so equal states tell which
		// resource a background came from without comparing pixels.
		return drawable.getConstantState().equals(app.getDrawable(resId).getConstantState());
	}
}
