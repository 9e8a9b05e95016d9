// Stand-in for the Vungle ad SDK: the user-action stage, a page the user closes.
package com.vungle.sdk;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

final class y extends v {

	private final r done;
	private final Button close;

	y(VungleAdvert advert, String page, int width, int height, r done) throws a {
		super(new LinearLayout(advert), page);
		this.done = done;
		LinearLayout layout = (LinearLayout) a();
		layout.setOrientation(LinearLayout.VERTICAL);
		WebView web = new WebView(advert);
		web.loadData(page, "text/html", "utf-8");
		layout.addView(web, new LinearLayout.LayoutParams(width, height));
		close = new Button(advert);
		close.setText("Close");
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				d();
			}
		});
		layout.addView(close);
	}

	/** Shows or hides the close button. */
	void a(boolean showClose) {
		close.setVisibility(showClose ? View.VISIBLE : View.GONE);
	}

	/** Closes the stage. */
	void d() {
		done.a();
	}
}
