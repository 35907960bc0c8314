/*
 * Broadcast receiver that rewards the user once for each listed package found installed. On every
 * broadcast it walks packages and packagePrefs in step and asks PackageManager whether each
 * package exists. For each newly found package it sets that package's flag and adds 50 to a
 * balance kept encoded in Pref_bonus, showing a toast. The helper methods read the context that
 * onReceive stores in a field, so they work only after onReceive has set it.
 */
package com.apps.wherelogic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.widget.Toast;

public class AppsListener extends BroadcastReceiver {
	Context context;
	/**
	 * The same key is passed to DecodeInt.decode and DecodeInt.encode for the stored balance.
	 */
	String key = "bonus";
	String[] NAME;
	int lang;
	SharedPreferences prefLang;
	String[] packages = new String[]{"com.apps.babyframes", "com.apps.beardframes",
			"com.apps.compressfoto", "com.apps.costumeframes", "com.apps.flashlight",
			"com.apps.fotoframes", "com.apps.glasframes", "com.apps.framesstreet",
			"com.apps.glassesframes", "com.apps.illusion", "com.apps.compass",
			"com.apps.muslim", "com.apps.quiz2017", "com.apps.rainsounds",
			"com.apps.signal", "com.apps.sounddog", "com.apps.soundkat",
			"com.apps.soundsnature", "com.apps.spinner", "com.apps.animalsfind",
			"com.apps.katsfind", "com.apps.katsfind2","com.apps.quizerase2","com.apps.quizerase"};
	/**
	 * Parallel to packages: packagePrefs[i] records the reward for packages[i], so both arrays must
	 * keep the same length and order.
	 */
	String[] packagePrefs = new String[]{"Pref_1", "Pref_2", "Pref_3",
			"Pref_4", "Pref_5", "Pref_6", "Pref_7", "Pref_8", "Pref_9", "Pref_10",
			"Pref_11", "Pref_12", "Pref_13", "Pref_14", "Pref_15", "Pref_16", "Pref_17", "Pref_18", "Pref_19",
			"Pref_20", "Pref_21", "Pref_22", "Pref_23","Pref_24"};


	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;

		for (int i = 0; i < packages.length; i++) {
			boolean installed = appInstall(packages[i]);
			appPref(installed, packagePrefs[i]);
		}


	}

	private void appPref(boolean installed, String prefName) {
		SharedPreferences prefApps = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		// The flag lives under the key "true" in each package's own preference file; nothing here
		// ever clears it, so uninstalling and reinstalling a package earns no second reward.
		boolean apps = prefApps.getBoolean("true", false);

		if (!apps) {
			if (installed) {
				SharedPreferences.Editor edit = prefApps.edit();
				// The flag is committed before bonus() adds credit, so a later broadcast sees it
				// and skips this package.
				edit.putBoolean("true", true);
				edit.commit();
				bonus();
			}
		}
	}

	private boolean appInstall(String packageName) {
		PackageManager pm = context.getPackageManager();
		boolean app_installed = false;
		try {
			// Only whether the lookup succeeds matters; NameNotFoundException means the package is
			// absent.
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}

		return app_installed;
	}


	public void bonus() {

		prefLang = context.getSharedPreferences("Pref_lang", Context.MODE_PRIVATE);
		lang = prefLang.getInt("lang", 0);
		if (lang == 0) {
			NAME = context.getResources().getStringArray(R.array.app_rus);
		} else {
			NAME = context.getResources().getStringArray(R.array.app_eng);

		}
		SharedPreferences prefBonus = context.getSharedPreferences("Pref_bonus", Context.MODE_PRIVATE);
		String bon = prefBonus.getString("bonus", "0");
		byte[] bytes = bon.getBytes();
		String decoded = DecodeInt.decode(bytes, key);
		// Example: a stored value that decodes to 120 becomes 170 and is encoded and written back;
		// three packages newly found in one broadcast raise the balance by 150 and show three
		// toasts.
		int balance = Integer.valueOf(decoded);
		balance += 50;
		byte[] encoded = DecodeInt.encode(String.valueOf(balance), key);
		SharedPreferences.Editor edit = prefBonus.edit();
		edit.putString("bonus", new String(encoded));
		edit.commit();
		Toast.makeText(context, NAME[0], Toast.LENGTH_LONG).show();

	}

}
