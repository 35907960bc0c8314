package com.apps.wherelogic;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Swells the view by a fifth and back, once a bounce, as a pressed button does.
 */
public class ButtonAnimation extends Animation {

	public ButtonAnimation(View view) {
		super(view);
	}

	@Override
	protected ObjectAnimator bounce() {
		return ObjectAnimator.ofPropertyValuesHolder(view,
				PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f),
				PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f));
	}
}
