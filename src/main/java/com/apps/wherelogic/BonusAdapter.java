package com.apps.wherelogic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * List adapter that always reports two rows, each a freshly inflated bonus_adapter view with a
 * coin icon and the matching title from values.
 */
public class BonusAdapter extends ArrayAdapter<String> {

	private final String[] values;
	private final Context context;
	ImageView icon;
	TextView title;
	int backColor;
	SharedPreferences prefLang;
	int lang;


	public BonusAdapter(@Nonnull Context context, String[] values) {
		// Passing resource 0 and no objects leaves the base list empty; rows come only from values
		// through the getCount and getView overrides below.
		super(context, 0);
		this.context = context;
		this.values = values;
	}


	@Override
	public int getCount() {
		// The count is fixed, so values needs at least two entries or getView throws
		// ArrayIndexOutOfBoundsException.
		return 2;
	}


	@SuppressLint("ViewHolder")
	public View getView(int position,
						@Nullable View convertView, @Nonnull ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is ignored, so every call inflates a new row.
		View myView = inflater.inflate(R.layout.bonus_adapter, parent, false);

		title = (TextView) myView.findViewById(R.id.txtTitle);
		icon = (ImageView) myView.findViewById(R.id.icon);

		title.setText(values[position]);
		icon.setBackgroundResource(R.drawable.coin);


		return myView;
	}
}
