/*
 * Drives the menu screen, its two level grids, the settings list and the coin dialog, checking
 * what each tap shows, stores or starts. Started activities are read back with nextStarted and,
 * where the flow goes on, started by hand from that intent.
 */
package com.apps.wherelogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class GameActivityTest extends AppTest {

	/**
	 * Resolving the launcher intent first proves the icon opens GameActivity; the menu is then
	 * started from that same intent.
	 */
	GameActivity menu() throws InterruptedException {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(GameActivity.class.getName(), launch.getComponent().getClassName());
		return start(GameActivity.class, launch);
	}

	@Test
	public void launchOpensTheMenuOnRoundOneWithTwoHundredCoins() throws Exception {
		// On a fresh start the menu shows round 1, 200 coins and its Russian labels.
		GameActivity menu = menu();
		assertEquals("1", menu.round.getText().toString());
		assertEquals("200", menu.money.getText().toString());
		assertEquals("Играть", menu.play.getText().toString());
		assertEquals("Настройки", menu.seting.getText().toString());
	}

	@Test
	public void playOpensTheFirstGridWhereOnlyLevelOneIsOpen() throws Exception {
		click(menu().play);
		LevelsGridview grid = start(LevelsGridview.class, nextStarted());

		// Cell 1 is locked while nothing is solved: it toasts CONTENT2[12] followed by the level
		// before it, here 1, and starts nothing.
		grid.gridView.performItemClick(null, 1, 1);
		assertEquals(grid.CONTENT2[12] + " 1", ShadowToast.getTextOfLatestToast());
		assertNull(nextStarted());

		// Cell 0 opens MainActivity with level id 0 and finishes the grid; the level screen then
		// shows round 1.
		grid.gridView.performItemClick(null, 0, 0);
		Intent level = nextStarted();
		assertEquals(MainActivity.class.getName(), level.getComponent().getClassName());
		assertEquals(0, level.getIntExtra("id", -1));
		assertTrue(grid.isFinishing());
		assertEquals("1", start(MainActivity.class, level).round.getText().toString());
	}

	@Test
	public void theSecondButtonOpensTheSecondGridAndItsLevels() throws Exception {
		click(menu().cat);
		LevelsGridview2 grid = start(LevelsGridview2.class, nextStarted());
		grid.gridView.performItemClick(null, 0, 0);
		assertEquals(MainActivity2.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void backClosesAGrid() throws Exception {
		// The grid starts here without the menu, so the balance is stored first.
		setCoins(200);
		LevelsGridview grid = start(LevelsGridview.class, new Intent(app, LevelsGridview.class));
		clickText(grid, "←");
		assertTrue(grid.isFinishing());
	}

	ListView settings(GameActivity menu) throws InterruptedException {
		click(menu.seting);
		// The settings dialog is the latest one shown; its rows live in the list with id seting.
		return (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.seting);
	}

	@Test
	public void settingsFlipTheirRowsAndSwitchTheLanguage() throws Exception {
		GameActivity menu = menu();
		ListView rows = settings(menu);
		// After one tap each, sound and display are stored off and vibration on, and each row's
		// icon matches its stored value.
		clickRow(rows, 0);
		clickRow(rows, 1);
		clickRow(rows, 2);
		assertFalse(app.getSharedPreferences("Pref_sound", 0).getBoolean("true", true));
		assertTrue(app.getSharedPreferences("Pref_vibro", 0).getBoolean("true", false));
		assertFalse(app.getSharedPreferences("Pref_display", 0).getBoolean("true", true));
		assertTrue(shows(rows.getAdapter().getView(0, null, rows).findViewById(R.id.icon).getBackground(), R.drawable.sound_off));
		assertTrue(shows(rows.getAdapter().getView(1, null, rows).findViewById(R.id.icon).getBackground(), R.drawable.vibro_on));
		assertTrue(shows(rows.getAdapter().getView(2, null, rows).findViewById(R.id.icon).getBackground(), R.drawable.display_off));

		// Row 3 switches the language, and the menu's labels turn English at once.
		clickRow(rows, 3);
		assertEquals("Play", menu.play.getText().toString());
		assertEquals("Settings", menu.seting.getText().toString());
	}

	@Test
	public void resetAsksAndNoKeepsTheProgress() throws Exception {
		GameActivity menu = menu();
		SharedPreferences position = app.getSharedPreferences("Pref_position", 0);
		position.edit().putInt("position", 3).commit();
		// Row 4 asks with CONTENT[3]; closing that dialog leaves the stored position at 3.
		clickRow(settings(menu), 4);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(menu.CONTENT[3], ((TextView) ask.findViewById(R.id.message)).getText().toString());
		click(ask.findViewById(R.id.close_button));
		assertFalse(ask.isShowing());
		assertEquals(3, position.getInt("position", 0));
	}

	@Test
	public void pageShareAndMoreAppsRowsSendTheirIntents() throws Exception {
		ListView rows = settings(menu());
		// Row 5 starts a view intent, row 6 a chooser whose shared text ends with this app's id,
		// row 7 a store search.
		clickRow(rows, 5);
		assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
		clickRow(rows, 6);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.apps.wherelogic"));
		clickRow(rows, 7);
		assertEquals("market://search?q=pub:ExamplePublisher", nextStarted().getDataString());
	}

	@Test
	public void coinButtonOpensTheBonusDialogAndOtherAppItsStorePage() throws Exception {
		GameActivity menu = menu();
		// The coin count opens the bonus dialog titled CONTENT[5]; its row 1 starts AppsBonus and
		// closes the dialog.
		click(menu.money);
		Dialog bonus = ShadowDialog.getLatestDialog();
		assertEquals(menu.CONTENT[5], ((TextView) bonus.findViewById(R.id.title)).getText().toString());
		clickRow((ListView) bonus.findViewById(R.id.bonus), 1);
		assertEquals(AppsBonus.class.getName(), nextStarted().getComponent().getClassName());
		assertFalse(bonus.isShowing());

		// The other-game button opens that game's store page.
		clickText(menu, "Другая игра");
		assertEquals("market://details?id=com.apps.quizerase", nextStarted().getDataString());
	}
}
