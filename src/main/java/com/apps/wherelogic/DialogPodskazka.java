package com.apps.wherelogic;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/**
 * Asks before a hint is bought: a title, a message, a confirm and a close button, with no window
 * title. Confirming runs the hint; either button closes the dialog.
 */
public abstract class DialogPodskazka extends Dialog {
	private final TextView mTitle, mMessage;

	public DialogPodskazka(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reset_custom);
		mTitle = (TextView) findViewById(R.id.title);
		mMessage = (TextView) findViewById(R.id.message);

		findViewById(R.id.positive_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				confirm();
				dismiss();
			}
		});
		findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		});
	}

	abstract void confirm();

	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		mTitle.setText(title);
	}

	public void setMessage(CharSequence message) {
		mMessage.setText(message);
	}
}
