/*
 * Checks rules apart from the touch flow: the stored balance round trip, which letters the keys
 * get, and how the level grid marks and guards its cells.
 */
package com.apps.wherelogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RulesTest extends AppTest {

	@Test
	public void coinBalanceSurvivesTheStoredStringRoundTrip() {
		// Each balance, from 0 up to ten digits, must be disguised yet decode back; with key
		// bonus, 200 is stored as t, space, tilde: 2 is 18 above the space and b adds 66, giving
		// 84, which is t, while the first 0 gets 16 plus 79, which wraps 95 to 0, a space.
		for (int coins : new int[] {0, 5, 150, 200, 99995, 1234567890}) {
			String stored = new String(DecodeInt.encode("" + coins, "bonus"));
			assertNotEquals("" + coins, stored);
			assertEquals("" + coins, DecodeInt.decode(stored.getBytes(), "bonus"));
		}
	}

	@Test
	public void fourteenKeysHoldEveryAnswerLetterAndTheFirstLevelKeepsThemFirst() {
		String abc = app.getString(R.string.abc_rus);
		RandomKeword first = new RandomKeword(app);
		first.random_abc(abc);
		first.random_word("солнце");
		assertEquals(14, first.keword.size());
		assertEquals("СОЛНЦЕ", String.join("", first.keword.subList(0, 6)));

		// Past the first level the order is not checked, only that each letter sits on as many
		// keys as the word needs.
		app.getSharedPreferences("Pref_position", 0).edit().putInt("position", 1).commit();
		RandomKeword later = new RandomKeword(app);
		later.random_abc(abc);
		later.random_word("колокол");
		assertEquals(14, later.keword.size());
		for (String letter : "КОЛОКОЛ".split("")) {
			// Limit -1 keeps trailing empty parts, so the count is parts minus one: КОЛОКОЛ split
			// on О gives 4 parts, 3 letters, and on Л gives 3 parts, 2 letters.
			int needed = "КОЛОКОЛ".split(letter, -1).length - 1;
			assertTrue(letter, Collections.frequency(later.keword, letter) >= needed);
		}
	}

	@Test
	public void levelCellsShowSolvedOpenAndLocked() throws Exception {
		setCoins(200);
		// At position 2, cell 1 is solved, with no number and a cover image; cell 2 is open and
		// numbered 3; cell 3 is locked and numbered 4.
		app.getSharedPreferences("Pref_position", 0).edit().putInt("position", 2).commit();
		GridView grid = start(LevelsGridview.class, new Intent(app, LevelsGridview.class)).gridView;
		View solved = grid.getAdapter().getView(1, null, grid);
		View open = grid.getAdapter().getView(2, null, grid);
		View locked = grid.getAdapter().getView(3, null, grid);

		assertEquals("", ((TextView) solved.findViewById(R.id.textLock)).getText().toString());
		assertTrue(((ImageView) solved.findViewById(R.id.cover)).getDrawable() != null);
		assertEquals("3", ((TextView) open.findViewById(R.id.textLock)).getText().toString());
		assertTrue(shows(open.findViewById(R.id.imageLock).getBackground(), R.drawable.level_onlock));
		assertEquals("4", ((TextView) locked.findViewById(R.id.textLock)).getText().toString());
		assertTrue(shows(locked.findViewById(R.id.imageLock).getBackground(), R.drawable.level_lock));
	}

	@Test
	public void aLockedLevelNamesTheLevelToSolveFirstInEitherGridAndLanguage() throws Exception {
		setCoins(200);
		app.getSharedPreferences("Pref_position", 0).edit().putInt("position", 3).commit();
		app.getSharedPreferences("Pref_position2", 0).edit().putInt("position", 3).commit();
		// Cell 6 is level 7, and the toast names level 6, the one before it; the second grid in
		// English answers the same.
		start(LevelsGridview.class, new Intent(app, LevelsGridview.class)).gridView.performItemClick(null, 6, 6);
		assertEquals("Сначала пройдите уровень 6", ShadowToast.getTextOfLatestToast());

		app.getSharedPreferences("Pref_lang", 0).edit().putInt("lang", 1).commit();
		start(LevelsGridview2.class, new Intent(app, LevelsGridview2.class)).gridView.performItemClick(null, 6, 6);
		assertEquals("First solve level 6", ShadowToast.getTextOfLatestToast());
	}
}
