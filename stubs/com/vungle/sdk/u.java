// Stand-in for the Vungle ad SDK: pauses the stage that slid out once the new one is in.
package com.vungle.sdk;

import android.view.animation.Animation;

final class u implements Animation.AnimationListener {

	private final VungleAdvert advert;

	u(VungleAdvert advert) {
		this.advert = advert;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if (advert.previousView != null) {
			advert.previousView.c();
		}
	}
}
