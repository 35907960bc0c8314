/*
 * Checks the screen that lists other apps and the coin reward for installing one of the listed
 * apps.
 */
package com.apps.wherelogic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AppsTest extends AppTest {

	@Test
	public void appsBonusSpeaksTheChosenLanguageAndOpensTheStoreSearch() throws Exception {
		// Language 1 makes the screen show its English strings.
		app.getSharedPreferences("Pref_lang", 0).edit().putInt("lang", 1).commit();
		AppsBonus screen = start(AppsBonus.class, new Intent(app, AppsBonus.class));
		assertEquals(app.getString(R.string.play_eng), screen.textBonus.getText().toString());
		assertEquals(app.getString(R.string.instale_eng), screen.txtTitle.getText().toString());
		// Tapping the bonus text must start a view intent for the store search.
		click(screen.textBonus);
		Intent store = nextStarted();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:MoreApp", store.getDataString());
	}

	@Test
	public void installingAListedAppRewardsItOnce() throws Exception {
		start(GameActivity.class, new Intent(app, GameActivity.class));
		PackageInfo listed = new PackageInfo();
		listed.packageName = "com.apps.flashlight";
		shadowOf(app.getPackageManager()).installPackage(listed);
		// Robolectric registers the manifest's receivers by their actions alone, so the broadcast
		// goes without the package: data that a device adds.
		Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED);

		app.sendBroadcast(added);
		settle();
		// The first broadcast leaves 250 coins and a toast with the first entry of app_rus; the
		// second leaves 250, so the reward is paid once.
		assertEquals(250, coins());
		assertEquals(app.getResources().getStringArray(R.array.app_rus)[0], ShadowToast.getTextOfLatestToast());

		app.sendBroadcast(added);
		settle();
		assertEquals(250, coins());
	}
}
