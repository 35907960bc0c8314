package com.apps.wherelogic;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * A view that bounces a number of times: each bounce runs the subclass's animator out and back.
 */
public abstract class Animation {
	protected final View view;
	protected int numOfBounces = 1;

	public Animation(View view) {
		this.view = view;
	}

	public void setNumOfBounces(int numOfBounces) {
		this.numOfBounces = numOfBounces;
	}

	public void animate() {
		ObjectAnimator animator = bounce();
		animator.setDuration(150);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		animator.setRepeatCount(numOfBounces * 2 - 1);
		animator.start();
	}

	protected abstract ObjectAnimator bounce();
}
