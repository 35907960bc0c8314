/*
 * Builds the rows of an eight-row settings list. Each row is inflated fresh, titled from the
 * values array and given an icon chosen by its position. Rows 0 to 3 read the stored sound,
 * vibration, display and language preferences, so their icons, and row 3's title, show the current
 * setting.
 */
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

public class SetingAdapter extends ArrayAdapter<String> {

	private final Context context;
	private final String[] values;
	/**
	 * Reassigned on every getView call to the views of the row just inflated, so they only ever
	 * point at the last row built.
	 */
	ImageView icon;
	TextView title;
	static public String[] TIT;
	int lang;
	SharedPreferences prefLang ;
	int backColor =0;
	
	/**
	 * values gives the row titles by position, and getView reads values[position] for every row.
	 */
	public SetingAdapter(Context context,String[] values) {
		super(context, R.layout.seting_adapter, values);
		this.context = context;
		this.values = values;
	}
	@Override
	public int getCount() {
		// The row count is fixed at eight to match positions 0 to 7 in getView, so values needs at
		// least eight entries or values[position] throws ArrayIndexOutOfBoundsException.
		return 8;
		}
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call and convertView is ignored, which is why the
		// ViewHolder lint check is suppressed.
		View myView = inflater.inflate(R.layout.seting_adapter, parent, false);
		title=(TextView) myView.findViewById(R.id.txtTitle);
		icon=(ImageView) myView.findViewById(R.id.icon);
		 		
		 		title.setText(values[position]);
		 		
		 		SharedPreferences prefSound;
			    boolean sound;
			    SharedPreferences prefVibro;
			    boolean vibro;
			    SharedPreferences prefDisplay;
			    boolean display;
			    SharedPreferences prefLang;
			    int lang;
			    // Each flag is stored under the key "true" in its own preferences file. When a
			    // flag is unset, sound defaults to on, vibration to off and display to on, and the
			    // language defaults to 0.
			    prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
				sound = prefSound.getBoolean("true",true);
				prefVibro = context.getSharedPreferences("Pref_vibro", context.MODE_PRIVATE);
				vibro = prefVibro.getBoolean("true",false);
				prefDisplay = context.getSharedPreferences("Pref_display", context.MODE_PRIVATE);
				display = prefDisplay.getBoolean("true",true);
				prefLang = context.getSharedPreferences("Pref_lang", context.MODE_PRIVATE);
				lang = prefLang.getInt("lang",0);
			      if(sound==true){
			    	  if(position==0){icon.setBackgroundResource(R.drawable.sound_on);}
			      }else{
			    		  if(position==0){icon.setBackgroundResource(R.drawable.sound_off);}
			    	  }  
			      if(vibro==true){
			    	  if(position==1){icon.setBackgroundResource(R.drawable.vibro_on);}
			      }else{
			    		  if(position==1){icon.setBackgroundResource(R.drawable.vibro_off);}
			    	  }  
			      if(display==true){
			    	  if(position==2){icon.setBackgroundResource(R.drawable.display_on);}
			      }else{
			    		  if(position==2){icon.setBackgroundResource(R.drawable.display_off);}
			    	  }  
			      // Language 0 gives the Russian icon and title, and any other value gives
			      // English. Row 3's title is always overwritten here, so values[3] is never
			      // shown.
			      if(lang==0){
			    	  if(position==3){icon.setBackgroundResource(R.drawable.lang_rus);title.setText("Русский язык");}
			      }else{
			    		  if(position==3){icon.setBackgroundResource(R.drawable.lang_eng);title.setText("English language");}
			    	  }  
			      // Rows 4 to 7 get fixed icons that no preference affects, and positions past 7
			      // get no icon.
			      if(position==4){icon.setBackgroundResource(R.drawable.reset);}
			      if(position==5){icon.setBackgroundResource(R.drawable.vk);}
			      if(position==6){icon.setBackgroundResource(R.drawable.share);}
			      if(position==7){icon.setBackgroundResource(R.drawable.market);}
		return myView;
	}

	
}
