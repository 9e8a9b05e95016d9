package com.vungle.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ViewFlipper;

import java.util.ArrayList;

/**
 * Full-screen activity that steps through numbered stages, building a view for each and showing it
 * in a view flipper. onCreate starts at stage 1, or at the saved stage after recreation. showStage
 * keeps calling createStage and advancing until a view is produced, and at stage 4 with no view it
 * completes and finishes. Stage and start time are saved across recreation. onAdCompleted's
 * bookkeeping runs at most once, guarded by finished, whether the end comes from the last stage,
 * back, or a setup error.
 */
public class VungleAdvert extends Activity {

    /**
     * Set by the first onAdCompleted call, so later calls do nothing.
     */
    private boolean finished = false;
    int stage;
    private ViewFlipper viewFlipper = null;
    /**
     * Flipper slot, 0 or 1, that the next stage view goes into; showStage flips it after each add.
     */
    private int currentIndex = 0;
    /**
     * Records whether each of the two slots already holds a view that must be removed before the
     * slot is reused.
     */
    private Boolean[] stageShown = {false, false};

    /**
     * Origin on the elapsed-realtime clock for the duration recorded in onAdCompleted.
     */
    private long startTime = Long.MIN_VALUE;

    /**
     * resumed and hasWindowFocus together decide when currentView.b() runs: only once both are
     * true, whichever arrives last.
     */
    boolean resumed = false;
    boolean hasWindowFocus = false;
    v currentView = null;
    v previousView = null;

    /** Copies the current play record into a new one and resets the current record. */
    static j snapshotPlayStats() {
        j snapshot = new j();
        snapshot.a = ay.d().a;
        snapshot.b = ay.d().b;
        snapshot.c = ay.d().c;
        ay.a(new j());
        return snapshot;
    }

    /** Falls back to the configured URLs when url is empty, then hands it to the UI thread. */
    static void openUrl(VungleAdvert advert, String url) {
        a_2 config = ay.a().e_2;
        if (TextUtils.isEmpty(url)) {
            url = config.d;
            if (TextUtils.isEmpty(url)) {
                url = config.c;
            } else {
                String fallbackUrl = config.c;
                com.vungle.sdk.a.a.f.a();
                com.vungle.sdk.a.a.f.a(fallbackUrl);
            }
        }
        advert.runOnUiThread(new q(advert).a(url));
    }

    final void advanceStage() {
        if (!isFinalStage()) {
            // Stage never passes 4, so once isFinalStage is true it stays true.
            ++stage;
        }
    }

    private static String toFileUrl(String path) {
        return path == null ? null : "file://" + path;
    }

    private boolean isFinalStage() {
        return stage >= 4;
    }

    /**
     * Stages 0 and 4 never produce a view, and stages 1, 2 and 3 give null if view construction
     * throws v.a; stage 1 also gives null when aj.e() is null. A null result makes showStage move
     * to the next stage.
     */
    private v createStage(int stage) {

        v stage_view = null;
        switch (stage) {
            case 0:
            {

                break;
            }
            case 1:
            {
	            aj advert = aj.e();
                if (advert == null) {
                    break;
                }
	            String stage_path =
			            toFileUrl(advert.a.c());

                try {
	                stage_view =
			                new x(this, stage_path, new r(this));
                }
                catch (v.a ex) {
                }
                break;
            }
            case 2:
            {
                String data = aj.e().a.b();
                int aniWidth = ay.a().e_2.l;
                int aniHeight = ay.a().e_2.k;
                try {
                    stage_view = new y(this, data, aniWidth, aniHeight, new s(this));
                }
                catch (v.a ex) {
                    break;
                }
                y userActionAdView = (y) stage_view;
                userActionAdView.a(ak.F);
                break;
            }
            case 3:
            {
	            aj info = aj.e();
	            String stage_path =
			            toFileUrl(info.a.d());
                try {
	                stage_view =
			                new w(this, stage_path, new t(this));
                }
                catch (v.a ex) {
                }
                break;
            }
            case 4:
            {
                break;
            }
        }

        return stage_view;
    }

    /**
     * Example: at stage 1 with no view, stage becomes 2; if stage 2 builds a view, it goes into
     * the current slot after any view left there two stages back is removed, and the next call
     * uses the other slot.
     */
    final void showStage() {
        v replacedView;
        for (;;) {
	        replacedView = currentView;
            currentView = createStage(stage);
            if (currentView != null) {
                break;
            }
            if (isFinalStage()) {
                onAdCompleted();
                finish();
                return;
            }
            advanceStage();
        }
	    previousView = replacedView;

        if (stageShown[currentIndex]) {
            viewFlipper.removeViewAt(currentIndex);
        }

        stageShown[currentIndex] = true;
        viewFlipper.addView(currentView.a(), currentIndex);
        viewFlipper.setDisplayedChild(currentIndex);
        // Alternating between 0 and 1 keeps the outgoing view in the flipper while the new one
        // animates in.
        currentIndex = 1 - currentIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // A fresh start begins at stage 1 via advanceStage. A recreated activity keeps its
            // saved stage and original start time, so the recorded duration spans the whole
            // showing.
            if (savedInstanceState != null) {
                this.stage = savedInstanceState.getInt("stage");
                this.startTime = savedInstanceState.getLong("start");
            }
            else {
                this.stage = 0;
                this.startTime = SystemClock.elapsedRealtime();
                advanceStage();
            }

            ak.a(true);

	        viewFlipper = new m(this);

            viewFlipper.setInAnimation(this, android.R.anim.slide_in_left);
            viewFlipper.setOutAnimation(this, android.R.anim.fade_out);
            viewFlipper.setAnimateFirstView(true);

            viewFlipper.getInAnimation().setAnimationListener(new u(this));

            // requestWindowFeature must come before setContentView, which otherwise throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(viewFlipper);

            // When ba.f returns non-null for ak.e(), stage jumps to 4 so showStage finishes at
            // once.
            if (ba.f(ak.e()) != null) {
                stage = 4;
            }

            showStage();
        }
        catch (Throwable ex) {
            // Any setup failure is passed to ay.a, then the activity completes and finishes
            // instead of crashing.
            ay.a(ex);
            stage = 4;
            onAdCompleted();
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("stage", this.stage);
        outState.putLong("start", this.startTime);
    }

    @Override
    public void onBackPressed() {
        onAdCompleted();
        super.onBackPressed();
    }

    private void onAdCompleted() {
        if (!finished) {
            long duration = SystemClock.elapsedRealtime() - startTime;
            finished = true;

            ay.c().b = duration;
            ak.a(false);
            ak.k = true;
            al callback = new al(ak.e());
		    if (ak.i) {
                ay.a(ay.c().a());
			    ArrayList<j> vvideos =
					    ay.c().d;
			    double lastTimeToCheck = 0.0d;
			    double animationLen = 0.0d;
			    // lastTimeToCheck ends as the b field of the last entry and animationLen as the
			    // largest c field; both are divided by 1000 before the call, e.g. 2500 becomes
			    // 2.5.
			    for (j vvideo : vvideos) {
				    lastTimeToCheck = vvideo.b;
				    animationLen = vvideo.c > animationLen ? vvideo.c : animationLen;
			    }
				// The call is skipped when the list is empty.
				if(vvideos.size()>0) {
					e.a(animationLen / 1000.0d, lastTimeToCheck / 1000.0d);
				}
                ay.a(new i());
                if (ba.e(callback.b)) {
                    callback.a();
                }
                else {
                    callback.c = 5;
                    callback.c();

                }
		    }
            // A separate al instance's b() runs whether or not ak.i is set.
            new al(ak.e()).b();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (currentView != null) {
            // Covers the case where resume arrives after focus; onWindowFocusChanged covers the
            // opposite order.
            if (resumed == false && hasWindowFocus) {
                currentView.b();
            }
        }

        resumed = true;
        VunglePub.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (currentView != null) {

            if (resumed && !hasWindowFocus && hasFocus) {
                currentView.b();
            }
        }

        hasWindowFocus = hasFocus;
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (currentView != null) {
            currentView.c();
        }

        resumed = false;
        VunglePub.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While stage 2 is showing, volume and mute keys pass through and every other key is
        // consumed. Under the ak condition, back also passes "back" to ay.c().a and calls d() on
        // the current view, which must then be a y.
        if (stage == 2) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                return super.onKeyDown(keyCode, event);
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                return super.onKeyDown(keyCode, event);
            }
            if (keyCode == KeyEvent.KEYCODE_MUTE) {
                return super.onKeyDown(keyCode, event);
            }
            if ((ak.t == true && ak.D == false) || (ak.u == true && ak.D == true)) {
                if(keyCode == KeyEvent.KEYCODE_BACK) {
                    y userActionAdView = (y) currentView;
                    ay.c().a("back");
                    userActionAdView.d();
                }
                return true;
            }
            else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
