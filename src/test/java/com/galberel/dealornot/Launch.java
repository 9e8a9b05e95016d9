/*
 * Starts whichever activity the package's launch intent names, as a home screen would, then prints
 * the visible text of its window with buttons in brackets. It then renders the window into a PNG.
 * Native graphics mode on the class is what makes the drawing produce real pixels. knowClips is
 * shared with the other tests, which must call it before building any activity that plays sound.
 */
package com.galberel.dealornot;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;

/**
 * The start: runs the app in its host, Robolectric, as a launcher would, prints what the window
 * shows and draws it to target/launch.png. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	/** The host cannot read sound files, so it is told each clip's length (ms). */
	static void knowClips() {
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			@Override
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				// Every data source gets a 2000 ms length and a preparation delay of 0, so a clip
				// prepares at once and completes two seconds after it starts.
				return new ShadowMediaPlayer.MediaInfo(2000, 0);
			}
		});
	}

	@Test
	public void start() throws Exception {
		knowClips();
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class name comes from the launch intent; asSubclass throws ClassCastException if
		// that class is not an Activity.
		Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launcher).setup().get();

		View window = activity.getWindow().getDecorView();
		System.out.println("Started " + main.getSimpleName() + ": " + activity.getTitle());
		print(window);

		// The bitmap matches the laid-out decor view; a width or height of zero would make
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative, so a target folder must exist under the working directory.
		FileOutputStream out = new FileOutputStream("target/launch.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Drawn to target/launch.png");
	}

	static void print(View view) {
		// A view that is not shown cuts off its whole subtree.
		if (!view.isShown()) {
			return;
		}
		// TextViews with empty text are skipped. Button is a TextView too, so it takes the same
		// path and only gains the brackets.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println((view instanceof Button ? "  [" : "  ") + ((TextView) view).getText() + (view instanceof Button ? "]" : ""));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
