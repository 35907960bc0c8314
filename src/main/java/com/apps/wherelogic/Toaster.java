/*
 * Holds one context so any string can be shown as a short toast with a single call.
 */
package com.apps.wherelogic;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short messages as toasts.
 */
public class Toaster {
	private final Context context;

	public Toaster(Context context) {
		this.context = context;
	}

	public void popToast(String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
