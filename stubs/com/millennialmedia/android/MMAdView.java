// Stand-in for the Millennial Media ad SDK's banner view: no advert is ever served, so it stays
// blank.
package com.millennialmedia.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MMAdView extends View {

	public MMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The request would go with getAd; with no ad server it is not needed. */
	public void setMMRequest(MMRequest request) {
	}

	/** Asks for a banner; with no ad server none comes, and the view stays blank. */
	public void getAd() {
	}
}
