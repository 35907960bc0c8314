/*
 * Groups two Handler and Runnable pairs as fields and has no methods.
 */
package com.apps.wherelogic;

import android.os.Handler;

public class TimeButton {
	Handler handler;
	Runnable task;
	Handler handler2;
	Runnable task2;
}
