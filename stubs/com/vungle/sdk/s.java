// Stand-in for the Vungle ad SDK: moves VungleAdvert on when a stage is done.
package com.vungle.sdk;

final class s extends r {

	s(VungleAdvert advert) {
		super(advert);
	}
}
