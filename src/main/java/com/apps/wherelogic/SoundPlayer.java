/*
 * Plays short sound effects with an optional vibration, each gated by preferences that are read
 * again on every call. Two static MediaPlayer slots are shared by all instances. Every effect
 * except vremy stops and releases the first slot before creating a new player in it, so only one
 * of those effects sounds at a time, while vremy uses the second slot and can overlap them. stop
 * and stop2 release a slot and set it to null, and any exception inside an effect is swallowed, so
 * a failed play is silent.
 */
package com.apps.wherelogic;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Vibrator;

public class SoundPlayer {
public Context context;
/**
 * Releases any players an earlier instance left in the static slots and replaces them with new,
 * unprepared players.
 */
public SoundPlayer(Context c){
context=c;
if(mediaPlayer != null) mediaPlayer.release();
if(mediaPlayer2 != null) mediaPlayer2.release();
mediaPlayer = new MediaPlayer();
mediaPlayer2 = new MediaPlayer();
prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
sound = prefSound.getBoolean("true",true);
}
SharedPreferences prefSound;
boolean sound;
SharedPreferences prefVibro;
boolean vibro;
/**
 * Because these slots are static, every instance shares them, and the static stop() and stop2()
 * can reach them without an instance.
 */
public static MediaPlayer mediaPlayer;
public static MediaPlayer mediaPlayer2;
public void clic(){
	try{
		// Stopping first releases the previous slot-1 player so that quick repeat calls don't pile
		// up players. The vibration runs even when sound is off.
		stop();
		vibro();
		prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
		// Read again on each call, so a change made in settings takes effect without a new
		// SoundPlayer; the default is on.
		sound = prefSound.getBoolean("true",true);
		if(sound==true){
			// MediaPlayer.create returns an already prepared player, so start() can follow at
			// once. If create returns null, start throws and the catch swallows the error.
			mediaPlayer = MediaPlayer.create(context, R.raw.click);
			mediaPlayer.start();
		}
	}catch(Exception e){}
}
public void clic_remove(){
	try{
		stop();
		vibro();
		prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
		sound = prefSound.getBoolean("true",true);
		if(sound==true){
			mediaPlayer = MediaPlayer.create(context, R.raw.click_rem);
			mediaPlayer.start();
		}
	}catch(Exception e){}
}
/**
 * Plays on mediaPlayer2, which stop() leaves alone, so this sound can overlap other effects until
 * stop2() ends it. It stops only its own earlier sound and does not vibrate.
 */
public void vremy(){
	try{
		stop2();
		prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
		sound = prefSound.getBoolean("true",true);
		if(sound==true){
			mediaPlayer2 = MediaPlayer.create(context, R.raw.vremya);
			mediaPlayer2.start();
		}
	}catch(Exception e){}
}

/**
 * This is the only slot-1 effect that does not vibrate.
 */
public void stars(){
	try{
		stop();
		prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
		sound = prefSound.getBoolean("true",true);
		if(sound==true){
			mediaPlayer = MediaPlayer.create(context, R.raw.start);
			mediaPlayer.start();
		}
	}catch(Exception e){}
}
public void money(){
	try{
		stop();
		vibro();
		prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
		sound = prefSound.getBoolean("true",true);
		if(sound==true){
			mediaPlayer = MediaPlayer.create(context, R.raw.money2);
			mediaPlayer.start();
		}
	}catch(Exception e){}
}
public void podskazka(){
	try{
		stop();
		vibro();
		prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
		sound = prefSound.getBoolean("true",true);
		if(sound==true){
			mediaPlayer = MediaPlayer.create(context, R.raw.podskazka);
			mediaPlayer.start();
		}
	}catch(Exception e){}
}
public void podskazka2(){
	try{
		stop();
		vibro();
		prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
		sound = prefSound.getBoolean("true",true);
		if(sound==true){
			mediaPlayer = MediaPlayer.create(context, R.raw.podskazka2);
			mediaPlayer.start();
		}
	}catch(Exception e){}
}
public void eror(){
	try{
		stop();
		vibro();
		prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
		sound = prefSound.getBoolean("true",true);
		if(sound==true){
			mediaPlayer = MediaPlayer.create(context, R.raw.eror);
			mediaPlayer.start();
		}
	}catch(Exception e){}
}
public void round(){
	try{
		stop();
		vibro();
		prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
		sound = prefSound.getBoolean("true",true);
		if(sound==true){
			mediaPlayer = MediaPlayer.create(context, R.raw.round);
			mediaPlayer.start();
		}
	}catch(Exception e){}
}
public void mone(){
	try{
		stop();
		vibro();
		prefSound = context.getSharedPreferences("Pref_sound", context.MODE_PRIVATE);
		sound = prefSound.getBoolean("true",true);
		if(sound==true){
			mediaPlayer = MediaPlayer.create(context, R.raw.mone);
			mediaPlayer.start();
		}
	}catch(Exception e){}
}

/**
 * Vibrates for 40 ms only when the flag under key "true" in Pref_vibro is set, and that flag
 * defaults to off. This method has no try of its own, but every caller shown wraps it in one.
 */
public void vibro(){
	 prefVibro = context.getSharedPreferences("Pref_vibro",context.MODE_PRIVATE);
	 vibro = prefVibro.getBoolean("true",false);
     if(vibro==true){
     Vibrator v = (Vibrator)context.getSystemService(context.VIBRATOR_SERVICE);
     v.vibrate(40);}
}
/**
 * The null check makes repeated calls harmless, and setting the slot to null keeps a released
 * player from being stopped again.
 */
public static void stop(){
	try {
	    		if(mediaPlayer != null) {
	    		mediaPlayer.stop();
	    		mediaPlayer.release();
	    		mediaPlayer = null;
	    		}
	    		}
	    		catch (Exception e) { }
}
/**
 * Does the same for slot 2, which vremy fills.
 */
public static void stop2(){
	try {
	    		if(mediaPlayer2 != null) {
	    		mediaPlayer2.stop();
	    		mediaPlayer2.release();
	    		mediaPlayer2 = null;
	    		}
	    		}
	    		catch (Exception e) { }
}
}
