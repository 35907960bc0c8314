/*
 * Drives the second kind of level screen: solving shows two captions, hints cost coins, letters
 * fit large screens and two-word answers split across rows.
 */
package com.apps.wherelogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class MainActivity2Test extends AppTest {

	@Test
	public void solvingALevelShowsBothCaptions() throws Exception {
		MainActivity2 game = start(MainActivity2.class, level(MainActivity2.class, 0));
		String answer = app.getResources().getStringArray(R.array.words_rus2)[0].toUpperCase();
		// Typing the whole answer fills both captions with the level's title and title2 entries in
		// upper case, and 400 ms later the next-level bar appears.
		type(game.buttonKeword, answer);
		assertEquals(app.getResources().getStringArray(R.array.title)[0].toUpperCase(), game.textView.getText().toString());
		assertEquals(app.getResources().getStringArray(R.array.title2)[0].toUpperCase(), game.textView2.getText().toString());
		later(400);
		assertEquals(View.VISIBLE, game.linerDalee.getVisibility());
	}

	@Test
	public void hintsAskThenRevealALetterAndRemoveTheExtraKeys() throws Exception {
		MainActivity2 game = start(MainActivity2.class, level(MainActivity2.class, 4));
		// the first two keys hold the first two letters; swapped, both stand wrong
		touch(game.buttonKeword[1]);
		touch(game.buttonKeword[0]);
		// The letter hint costs 50 coins, 200 down to 150; it writes the right first letter in
		// cell 0 and clears the wrong letter from cell 1.
		click(game.buttonPods[0]);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MainActivity2.DialogBukvs2);
		click(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
		assertEquals(150, coins());
		assertEquals(game.textWords[0], game.buttonWord[0].getText().toString());
		assertNull(game.text[1]);

		// The removal hint takes 100 more, leaving 50, shows the new balance, disables its button
		// and leaves key 0 hidden.
		click(game.buttonPods[1]);
		assertTrue(ShadowDialog.getLatestDialog() instanceof MainActivity2.DialogUbr2);
		click(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
		assertEquals(50, coins());
		assertEquals("50", game.money.getText().toString());
		assertFalse(game.buttonPods[1].isEnabled());
		assertEquals(View.INVISIBLE, game.buttonKeword[0].getVisibility());
	}

	@Test
	@Config(qualifiers = "w2560dp-h1600dp")
	public void lettersFitTheirCellsOnLargeScreens() throws Exception {
		// On a 2560 by 1600 dp screen the letter size must stay below the cell height.
		MainActivity2 game = start(MainActivity2.class, level(MainActivity2.class, 0));
		assertTrue(game.buttonWord[0].getTextSize() < game.buttonWord[0].getLayoutParams().height);
	}

	@Test
	public void twoWordAnswersTakeARowEach() throws Exception {
		int level = twoWordLevel(R.array.words_rus2);
		MainActivity2 game = start(MainActivity2.class, level(MainActivity2.class, level));
		String answer = app.getResources().getStringArray(R.array.words_rus2)[level];
		// The first row holds the letters before the space, so its child count equals the space's
		// index: for an answer ab cd that is 2.
		assertEquals(answer.indexOf(' '), game.linerLayout1.getChildCount());
	}
}
