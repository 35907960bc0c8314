/*
 * Declares one callback that receives the Animation whose run has ended.
 */
package com.apps.wherelogic;

public interface AnimationListener {
	public void onAnimationEnd(Animation animation);
}
