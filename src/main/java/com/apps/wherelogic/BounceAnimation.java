package com.apps.wherelogic;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Jumps the view up by a third of its height and back, once a bounce.
 */
public class BounceAnimation extends Animation {

	public BounceAnimation(View view) {
		super(view);
	}

	@Override
	protected ObjectAnimator bounce() {
		return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -view.getHeight() / 3f);
	}
}
