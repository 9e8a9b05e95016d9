// Stand-in for the Vungle ad SDK: the video stage.
package com.vungle.sdk;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.VideoView;

final class x extends v {

	x(VungleAdvert advert, String videoUrl, final r done) throws a {
		super(new VideoView(advert), videoUrl);
		video().setVideoURI(Uri.parse(videoUrl));
		video().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				done.a();
			}
		});
	}

	private VideoView video() {
		return (VideoView) a();
	}

	@Override
	void b() {
		video().start();
	}

	@Override
	void c() {
		video().pause();
	}
}
