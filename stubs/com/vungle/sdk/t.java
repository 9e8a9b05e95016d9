// Stand-in for the Vungle ad SDK: moves VungleAdvert on when a stage is done.
package com.vungle.sdk;

final class t extends r {

	t(VungleAdvert advert) {
		super(advert);
	}
}
