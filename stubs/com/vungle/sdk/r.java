// Stand-in for the Vungle ad SDK: moves VungleAdvert on when a stage is done.
package com.vungle.sdk;

class r {

	private final VungleAdvert advert;

	r(VungleAdvert advert) {
		this.advert = advert;
	}

	void a() {
		advert.advanceStage();
		advert.showStage();
	}
}
