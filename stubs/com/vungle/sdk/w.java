// Stand-in for the Vungle ad SDK: the end card, closed by a tap.
package com.vungle.sdk;

import android.view.View;
import android.widget.ImageView;
import android.net.Uri;

final class w extends v {

	w(VungleAdvert advert, String imageUrl, final r done) throws a {
		super(new ImageView(advert), imageUrl);
		((ImageView) a()).setImageURI(Uri.parse(imageUrl));
		a().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				done.a();
			}
		});
	}
}
