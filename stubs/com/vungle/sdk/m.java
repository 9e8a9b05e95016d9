// Stand-in for the Vungle ad SDK: the flipper that VungleAdvert shows its stages in.
package com.vungle.sdk;

import android.content.Context;
import android.widget.ViewFlipper;

final class m extends ViewFlipper {

	m(Context context) {
		super(context);
	}
}
