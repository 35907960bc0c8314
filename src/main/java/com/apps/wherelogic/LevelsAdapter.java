/*
 * Supplies the cells of the first level grid, one per entry in Media.res. getView rereads the
 * saved position from Pref_position for every cell, so redrawing the grid shows the latest
 * progress without a new adapter. Cells below that position show their picture, the cell at the
 * position shows its number with the level_onlock icon, and later cells show their number with
 * level_lock.
 */
package com.apps.wherelogic;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class LevelsAdapter extends BaseAdapter {
	
	private Context mContext;
	private LayoutInflater layoutInflater;
	 /**
	  * Static, so these are shared by every instance; getView reassigns them before each read.
	  */
	 static SharedPreferences prefLevels;
		static SharedPreferences prefPosition;
		DecodeBitmap decodeBitmap;
		Bitmap bit_fon,bitcompress;
		ImageView imageView,imageLock;
		TextView textLevels;
		int levels,pos;
		Typeface type;
	public LevelsAdapter(Activity m) {
		mContext = m;
		decodeBitmap=new DecodeBitmap();
		this.layoutInflater = LayoutInflater.from(mContext);
		 type=Typeface.createFromAsset(mContext.getAssets(), "fonts/Comc.ttf");}

	@Override
	public int getCount() {return Media.res.length; }
	@Override
	public Object getItem(int position) {return Media.res[position]; }
	@Override
	public long getItemId(int position) {return position; }
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		prefPosition = mContext.getSharedPreferences("Pref_position", Context.MODE_PRIVATE);
	    pos = prefPosition.getInt("position", 0);
		prefLevels = mContext.getSharedPreferences("Pref_levels", Context.MODE_PRIVATE);
		levels = prefLevels.getInt("levels", 0);
		final View result;
		if (convertView == null) {
			result = layoutInflater.inflate(R.layout.levels_item, null);}
		else {result = convertView;}
		imageView = (ImageView) result.findViewById(R.id.cover);
		 imageLock = (ImageView) result.findViewById(R.id.imageLock);
		 textLevels = (TextView) result.findViewById(R.id.textLock);
		 
		 textLevels.setTypeface(type); 
	    // inJustDecodeBounds is false again before decodeStream runs, so a full bitmap is
	    // returned. inSampleSize 10 is rounded down by the decoder to 8, and RGB_565 uses two
	    // bytes per pixel.
	    BitmapFactory.Options ops = new BitmapFactory.Options();
	    ops.inPreferredConfig = Bitmap.Config.RGB_565;
	    ops.inJustDecodeBounds = true;
	    ops.inSampleSize = 10;
	    ops.inJustDecodeBounds = false;
	    bitcompress = BitmapFactory. decodeStream( mContext. getResources().openRawResource(Media.res[position] ), null, ops);
	    // position becomes the one-based level number n, and n-1 is the original index.
	    position++;
	    
	    // For example, with pos 3, indices 0 to 2 take this branch and show their picture with no
	    // lock text.
	    if(pos > (position-1)){
	    textLevels.setText("");
		imageLock.setBackgroundResource(0);
		
		imageView.setBackgroundResource(R.drawable.roundrect);
		imageView.setImageBitmap(bitcompress);}
	    // Index 3 sets pos to 4, which equals n, so it keeps level_onlock. Index 5 sets pos to 4,
	    // which differs from n 6, so it switches to level_lock.
	    if(pos <= (position-1)){
	    textLevels.setText(""+position);
		imageView.setImageBitmap(null);
		imageView.setBackgroundResource(R.drawable.bg_level);
	    imageLock.setBackgroundResource(R.drawable.level_onlock);
	    pos++;
	    if(pos != position) {
	    	textLevels.setText(""+position);
			imageView.setImageBitmap(null);
			imageView.setBackgroundResource(R.drawable.bg_level);
	    imageLock.setBackgroundResource(R.drawable.level_lock);}}	   
	
		return  result; }}
