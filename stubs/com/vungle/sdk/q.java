// Stand-in for the Vungle ad SDK: opens an advert's web address in the browser.
package com.vungle.sdk;

import android.content.Intent;
import android.net.Uri;

final class q {

	private final VungleAdvert advert;

	q(VungleAdvert advert) {
		this.advert = advert;
	}

	Runnable a(final String url) {
		return new Runnable() {
			@Override
			public void run() {
				advert.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
		};
	}
}
