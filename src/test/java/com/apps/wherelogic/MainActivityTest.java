/*
 * Drives the main level screen: typing letters from the keys into the answer cells, right and
 * wrong answers, the two paid hints, buying coins, sharing a picture of the screen, two-word
 * layouts, picture zoom and the back arrow. Answers come from words_rus in upper case without
 * spaces, the form the cells hold them in.
 */
package com.apps.wherelogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.android.trivialdrivesample.util.IabHelper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {

	String answer(int level) {
		// A two-word answer loses its space, since each cell holds one letter.
		return app.getResources().getStringArray(R.array.words_rus)[level].toUpperCase().replace(" ", "");
	}

	@Test
	public void solvingALevelOpensTheNextStoresProgressAndPays() throws Exception {
		MainActivity game = start(MainActivity.class, level(MainActivity.class, 0));
		String answer = answer(0);

		// A tapped key hides once its letter goes into a cell; touching that cell empties it and
		// shows the key again.
		TextView key = type(game.buttonKeword, answer.substring(0, 1));
		assertEquals(View.INVISIBLE, key.getVisibility());
		touch(game.buttonWord[0]);
		assertEquals("", game.buttonWord[0].getText().toString());
		assertEquals(View.VISIBLE, key.getVisibility());

		// A full right answer turns every cell's background to bg_gren, and 400 ms later the
		// next-level bar shows.
		type(game.buttonKeword, answer);
		for (TextView cell : game.buttonWord) {
			assertTrue(shows(cell.getBackground(), R.drawable.bg_gren));
		}
		later(400);
		assertEquals(View.VISIBLE, game.linerDalee.getVisibility());

		// The next button moves to round 2 with answer 1 on the keys, stores position 1 and raises
		// the balance from 200 to 205.
		click(game.buttonDalee);
		assertEquals("2", game.round.getText().toString());
		assertEquals(answer(1), game.randKeword.word);
		assertEquals(1, app.getSharedPreferences("Pref_position", 0).getInt("position", 0));
		assertEquals(205, coins());
		assertEquals("205", game.money.getText().toString());
	}

	@Test
	public void aWrongAnswerBlinksThenGivesTheLastLetterBack() throws Exception {
		MainActivity game = start(MainActivity.class, level(MainActivity.class, 0));
		// Reversing the answer gives a wrong one of the same length.
		String wrong = new StringBuilder(answer(0)).reverse().toString();
		TextView last = type(game.buttonKeword, wrong);
		int end = wrong.length() - 1;

		// 150 ms in the cells blink red; 1500 ms later they are black again, the last cell is
		// cleared and its key shows, while the first cell keeps its letter.
		later(150);
		assertEquals(Color.RED, game.buttonWord[0].getCurrentTextColor());
		later(1500);
		assertEquals(Color.BLACK, game.buttonWord[0].getCurrentTextColor());
		assertNull(game.text[end]);
		assertEquals(View.VISIBLE, last.getVisibility());
		assertEquals(wrong.substring(0, 1), game.buttonWord[0].getText().toString());
	}

	@Test
	public void showALetterAsksThenRevealsOneForFiftyCoins() throws Exception {
		MainActivity game = start(MainActivity.class, level(MainActivity.class, 3));
		// the first two keys hold the first two letters; swapped, both stand wrong
		touch(game.buttonKeword[1]);
		touch(game.buttonKeword[0]);
		// The letter hint asks first with CONTENT[3]; confirming closes the dialog, writes the
		// right first letter on green, clears the wrong letter from cell 1 and takes 50 of the 200
		// coins.
		click(game.buttonPods[0]);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(ask instanceof MainActivity.DialogBukvs);
		assertEquals(game.CONTENT[3], ((TextView) ask.findViewById(R.id.message)).getText().toString());

		click(ask.findViewById(R.id.positive_button));
		assertFalse(ask.isShowing());
		assertEquals(answer(3).substring(0, 1), game.buttonWord[0].getText().toString());
		assertNull(game.text[1]);
		assertTrue(shows(game.buttonWord[0].getBackground(), R.drawable.bg_gren));
		assertEquals(150, coins());
		assertEquals("150", game.money.getText().toString());
	}

	@Test
	public void hintsBelowTheirPriceOpenTheBonusDialog() throws Exception {
		// With 40 coins, less than the 50 the letter hint takes, the tap opens the bonus dialog
		// and charges nothing.
		setCoins(40);
		MainActivity game = start(MainActivity.class, level(MainActivity.class, 0));
		click(game.buttonPods[0]);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MainActivity.DialogBonus);
		assertEquals(40, coins());
	}

	@Test
	public void removeLettersAsksThenHidesTheExtraKeysForAHundredCoins() throws Exception {
		MainActivity game = start(MainActivity.class, level(MainActivity.class, 7));
		String answer = answer(7);
		// One right letter is placed first, so its key is already hidden when the hint runs.
		TextView placed = type(game.buttonKeword, answer.substring(0, 1));
		click(game.buttonPods[1]);
		Dialog ask = ShadowDialog.getLatestDialog();
		assertTrue(ask instanceof MainActivity.DialogUbr);
		assertEquals(game.CONTENT[8], ((TextView) ask.findViewById(R.id.message)).getText().toString());

		// After the removal hint only keys whose letter is in the answer stay visible, except the
		// placed one; the button turns off and 100 of the 200 coins are gone.
		click(ask.findViewById(R.id.positive_button));
		assertEquals(View.INVISIBLE, placed.getVisibility());
		for (TextView key : game.buttonKeword) {
			boolean inAnswer = answer.contains(key.getText()) && key != placed;
			assertEquals(key.getText().toString(), inAnswer ? View.VISIBLE : View.INVISIBLE, key.getVisibility());
		}
		assertFalse(game.buttonPods[1].isEnabled());
		assertEquals(100, coins());
	}

	@Test
	public void buyingCoinsEndsUnpaidUnlessThePurchaseGoesThrough() throws Exception {
		MainActivity game = start(MainActivity.class, level(MainActivity.class, 0));
		click(game.money);
		ListView rows = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.bonus);
		// Row 0 buys coins; without allowPurchase the flow ends unpaid with an Error purchasing
		// alert and the balance stays 200.
		clickRow(rows, 0);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Error purchasing"));
		assertEquals(200, coins());

		// allowPurchase lets only the next purchase of SKU_100 through: the balance goes from 200
		// to 500 and the toast names the 300 added.
		IabHelper.allowPurchase(MainActivity.SKU_100);
		click(game.money);
		clickRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.bonus), 0);
		assertEquals(500, coins());
		assertEquals("500", game.money.getText().toString());
		assertEquals(game.CONTENT[10] + 300, ShadowToast.getTextOfLatestToast());

		click(game.money);
		clickRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.bonus), 1);
		assertEquals(AppsBonus.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void sharingSendsAJpegOfTheScreen() throws Exception {
		MainActivity game = start(MainActivity.class, level(MainActivity.class, 0));
		clickText(game, "Поделиться");
		// Share starts a chooser around an image/jpeg send whose stream points to a file on disk.
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		byte[] jpeg = Files.readAllBytes(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).toPath());
		// 0xFF 0xD8 is the JPEG start-of-image marker, so the file holds a JPEG.
		assertEquals((byte) 0xFF, jpeg[0]);
		assertEquals((byte) 0xD8, jpeg[1]);
	}

	@Test
	public void twoWordAnswersTakeARowEach() throws Exception {
		int level = twoWordLevel(R.array.words_rus);
		MainActivity game = start(MainActivity.class, level(MainActivity.class, level));
		String[] words = app.getResources().getStringArray(R.array.words_rus)[level].split(" ");
		// Each word of a two-word answer gets its own row of cells.
		assertEquals(words[0].length(), game.linerLayout1.getChildCount());
		assertEquals(words[1].length(), game.linerLayout2.getChildCount());
	}

	@Test
	public void tappingAPictureZoomsItAndTappingTheZoomClosesIt() throws Exception {
		MainActivity game = start(MainActivity.class, level(MainActivity.class, 0));
		click(game.voprosImage2);
		// 100 ms lets the zoomed picture load before its bitmap is checked; tapping the zoom
		// clears it.
		later(100);
		assertTrue(((BitmapDrawable) game.zoomImage.getDrawable()).getBitmap() != null);
		click(game.zoomImage);
		assertNull(((BitmapDrawable) game.zoomImage.getDrawable()).getBitmap());
	}

	@Test
	public void backClosesTheLevel() throws Exception {
		MainActivity game = start(MainActivity.class, level(MainActivity.class, 0));
		// The back arrow finishes the level screen.
		clickText(game, "←");
		assertTrue(game.isFinishing());
	}
}
