package com.galberel.dealornot;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.vungle.sdk.VunglePub;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * End-of-game screen that reads a finished game's results from the launching intent's extras and
 * shows the won amount, highest offer and cases opened. The player can tap to reveal their own
 * case and, from round ten on, the last case. Each reveal plays a sound, sets a verdict on the
 * deal and swaps the button text for an image chosen by the exact dollar value. The song and sound
 * pool started in onCreate are paused in onPause and released in onDestroy. The back key opens the
 * main menu and asks the ad library to show an advert.
 */
public class GameSummary extends Activity implements View.OnClickListener {
	Button score, replay, yourcase, lastcase;
	TextView tvoffer, tvyourcase, tvhighestoffer, tvcasesopened, comment,
			tvlastcase;
	int offer, round, highestoffer, casesopened, yourcasenumber,
			lastcasenumber;
	Double yourvalue, lastcasevalue;
	int[] preoffers;

	NumberFormat formatter;

	SoundPool sp;
	int openbig, opensmall;
	MediaPlayer oursong;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_summary);
		// The pattern groups thousands and shows up to two decimals with no trailing zeros, e.g.
		// 1234567.5 becomes 1,234,567.5.
		formatter = new DecimalFormat("###,###,###.##");

		// Allows up to five sounds to play at once; the ids returned by load are the handles
		// sp.play takes later.
		sp = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		openbig = sp.load(this, R.raw.openbig, 1);
		opensmall = sp.load(this, R.raw.opensmall, 1);

		/*** Theme Song ***/
		oursong = MediaPlayer.create(GameSummary.this, R.raw.ending);
		oursong.start();

		/*** Initialize views ***/
		tvoffer = (TextView) findViewById(R.id.textView1);
		tvyourcase = (TextView) findViewById(R.id.textView2);
		tvhighestoffer = (TextView) findViewById(R.id.textView3);
		tvcasesopened = (TextView) findViewById(R.id.textView4);
		comment = (TextView) findViewById(R.id.tvcomment);
		tvlastcase = (TextView) findViewById(R.id.textView6);

		replay = (Button) findViewById(R.id.button1);
		replay.setOnClickListener(this);
		score = (Button) findViewById(R.id.button2);
		score.setOnClickListener(this);
		yourcase = (Button) findViewById(R.id.button3);
		yourcase.setOnClickListener(this);
		lastcase = (Button) findViewById(R.id.button4);
		lastcase.setOnClickListener(this);
		
		// Every value comes from the extras; getExtras returns null when there are none, and the
		// reads below would then throw. "key5" must hold a non-empty array because maxValue reads
		// its first element.
		Bundle gotBasket = getIntent().getExtras();

		offer = gotBasket.getInt("key");
		yourvalue = gotBasket.getDouble("key2");
		if (yourvalue >= 1) {
			round(yourvalue);
		}

		
		yourcasenumber = gotBasket.getInt("key3");
		round = gotBasket.getInt("key4");
		preoffers = gotBasket.getIntArray("key5");
		casesopened = gotBasket.getInt("key6");
		lastcasenumber = gotBasket.getInt("key7");
		lastcasevalue = gotBasket.getDouble("key8");

		// Below round ten, offer is shown as the amount won. From round ten on, it is shown as the
		// last offer, and the hidden last-case button is made visible with its number.
		if (round < 10) {
			tvoffer.setText("You Won: $" + formatter.format(offer));
			tvyourcase.setText("Your Case:");
		} else {
			tvoffer.setText("Your Won: ");
			tvyourcase.setText("Last Offer: $" + formatter.format(offer));
			tvlastcase.setVisibility(View.VISIBLE);
			lastcase.setVisibility(View.VISIBLE);
			lastcase.setText("" + lastcasenumber);
		}

		tvhighestoffer.setText("Highest Offer: $"
				+ formatter.format(maxValue(preoffers)));
		tvcasesopened.setText("Cases Opened: " + casesopened);
		yourcase.setText("" + yourcasenumber);

	}

	/**
	 * Rounds half up to a whole dollar, e.g. 2.5 becomes 3 and 0.01 becomes 0; the cast narrows
	 * the long returned by Math.round.
	 */
	public static int round(double d) {
		return (int) Math.round(d);
	}

	/**
	 * A linear scan seeded with the first element, so the array must be non-null and non-empty;
	 * e.g. {5000, 12000, 9000} yields 12000.
	 */
	private static int maxValue(int[] array) {
		int max;
		max = array[0];
		for (int ktr = 0; ktr < array.length; ktr++) {
			if (array[ktr] > max) {
				max = array[ktr];
			}
		}
		return max;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			Intent a = new Intent(this, MainActivity.class);
			startActivity(a);

			break;
		case R.id.button2:
			Intent b = new Intent(this, Scores.class);
			startActivity(b);
			break;
			
		case R.id.button3:
			/***Check previous round***/
			if(round<10){
				if (yourvalue >= offer) {
					sp.play(openbig, 1, 1, 0, 0, 1);
					comment.setText("You made a bad deal, try harder next time.");
				} else {
					sp.play(opensmall, 1, 1, 0, 0, 1);
					comment.setText("You made a good deal!");
				}

				/** Round to the nearest dollar **/
				if (yourvalue >= 1) {
					tvyourcase.setText("Your Case: $"
							+ formatter.format(round(yourvalue)));
				} else {
					tvyourcase.setText("Your Case: $" + yourvalue);
				}

			} else {
				if (yourvalue >= offer) {
					sp.play(opensmall, 1, 1, 0, 0, 1);
					comment.setText("You made a good deal!");
				} else {
					sp.play(openbig, 1, 1, 0, 0, 1);
					comment.setText("You made a bad deal, try harder next time.");
				}

				/** Round to the nearest dollar **/
				if (yourvalue >= 1) {
					tvoffer.setText("You Won: $"
							+ formatter.format(round(yourvalue)));
				} else {
					tvoffer.setText("You Won: $" + yourvalue);
				}

			}
			
			// Clearing the number lets the case image show on its own.
			yourcase.setText("");
			
			// Compares the value exactly against 26 prize amounts, each with its own image; a
			// value outside this list leaves the background unchanged.
			if (yourvalue == 0.01) {
				yourcase.setBackgroundResource(R.drawable.case1);
			} else if (yourvalue == 1) {
				yourcase.setBackgroundResource(R.drawable.case2);
			} else if (yourvalue == 5) {
				yourcase.setBackgroundResource(R.drawable.case3);
			} else if (yourvalue == 10) {
				yourcase.setBackgroundResource(R.drawable.case4);
			} else if (yourvalue == 25) {
				yourcase.setBackgroundResource(R.drawable.case5);
			} else if (yourvalue == 50) {
				yourcase.setBackgroundResource(R.drawable.case6);
			} else if (yourvalue == 75) {
				yourcase.setBackgroundResource(R.drawable.case7);
			} else if (yourvalue == 100) {
				yourcase.setBackgroundResource(R.drawable.case8);
			} else if (yourvalue == 200) {
				yourcase.setBackgroundResource(R.drawable.case9);
			} else if (yourvalue == 300) {
				yourcase.setBackgroundResource(R.drawable.case10);
			} else if (yourvalue == 400) {
				yourcase.setBackgroundResource(R.drawable.case11);
			} else if (yourvalue == 500) {
				yourcase.setBackgroundResource(R.drawable.case12);
			} else if (yourvalue == 750) {
				yourcase.setBackgroundResource(R.drawable.case13);
			} else if (yourvalue == 1000) {
				yourcase.setBackgroundResource(R.drawable.case14);
			} else if (yourvalue == 5000) {
				yourcase.setBackgroundResource(R.drawable.case15);
			} else if (yourvalue == 10000) {
				yourcase.setBackgroundResource(R.drawable.case16);
			} else if (yourvalue == 25000) {
				yourcase.setBackgroundResource(R.drawable.case17);
			} else if (yourvalue == 50000) {
				yourcase.setBackgroundResource(R.drawable.case18);
			} else if (yourvalue == 75000) {
				yourcase.setBackgroundResource(R.drawable.case19);
			} else if (yourvalue == 100000) {
				yourcase.setBackgroundResource(R.drawable.case20);
			} else if (yourvalue == 200000) {
				yourcase.setBackgroundResource(R.drawable.case21);
			} else if (yourvalue == 300000) {
				yourcase.setBackgroundResource(R.drawable.case22);
			} else if (yourvalue == 400000) {
				yourcase.setBackgroundResource(R.drawable.case23);
			} else if (yourvalue == 500000) {
				yourcase.setBackgroundResource(R.drawable.case24);
			} else if (yourvalue == 750000) {
				yourcase.setBackgroundResource(R.drawable.case25);
			} else if (yourvalue == 1000000) {
				yourcase.setBackgroundResource(R.drawable.case26);
			} 
			
			// Disabling clicks makes the reveal one-shot, so the sound and verdict cannot repeat.
			yourcase.setClickable(false);
			
			break;
		case R.id.button4:
			lastcase.setText("");
			// Applies the same value-to-image table to the last case, whose button is only made
			// visible from round ten on.
			if (lastcasevalue == 0.01) {
				lastcase.setBackgroundResource(R.drawable.case1);
			} else if (lastcasevalue == 1) {
				lastcase.setBackgroundResource(R.drawable.case2);
			} else if (lastcasevalue == 5) {
				lastcase.setBackgroundResource(R.drawable.case3);
			} else if (lastcasevalue == 10) {
				lastcase.setBackgroundResource(R.drawable.case4);
			} else if (lastcasevalue == 25) {
				lastcase.setBackgroundResource(R.drawable.case5);
			} else if (lastcasevalue == 50) {
				lastcase.setBackgroundResource(R.drawable.case6);
			} else if (lastcasevalue == 75) {
				lastcase.setBackgroundResource(R.drawable.case7);
			} else if (lastcasevalue == 100) {
				lastcase.setBackgroundResource(R.drawable.case8);
			} else if (lastcasevalue == 200) {
				lastcase.setBackgroundResource(R.drawable.case9);
			} else if (lastcasevalue == 300) {
				lastcase.setBackgroundResource(R.drawable.case10);
			} else if (lastcasevalue == 400) {
				lastcase.setBackgroundResource(R.drawable.case11);
			} else if (lastcasevalue == 500) {
				lastcase.setBackgroundResource(R.drawable.case12);
			} else if (lastcasevalue == 750) {
				lastcase.setBackgroundResource(R.drawable.case13);
			} else if (lastcasevalue == 1000) {
				lastcase.setBackgroundResource(R.drawable.case14);
			} else if (lastcasevalue == 5000) {
				lastcase.setBackgroundResource(R.drawable.case15);
			} else if (lastcasevalue == 10000) {
				lastcase.setBackgroundResource(R.drawable.case16);
			} else if (lastcasevalue == 25000) {
				lastcase.setBackgroundResource(R.drawable.case17);
			} else if (lastcasevalue == 50000) {
				lastcase.setBackgroundResource(R.drawable.case18);
			} else if (lastcasevalue == 75000) {
				lastcase.setBackgroundResource(R.drawable.case19);
			} else if (lastcasevalue == 100000) {
				lastcase.setBackgroundResource(R.drawable.case20);
			} else if (lastcasevalue == 200000) {
				lastcase.setBackgroundResource(R.drawable.case21);
			} else if (lastcasevalue == 300000) {
				lastcase.setBackgroundResource(R.drawable.case22);
			} else if (lastcasevalue == 400000) {
				lastcase.setBackgroundResource(R.drawable.case23);
			} else if (lastcasevalue == 500000) {
				lastcase.setBackgroundResource(R.drawable.case24);
			} else if (lastcasevalue == 750000) {
				lastcase.setBackgroundResource(R.drawable.case25);
			} else if (lastcasevalue == 1000000) {
				lastcase.setBackgroundResource(R.drawable.case26);
			} 
			
			lastcase.setClickable(false);

			break;
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		 // hw back button
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				// Exceptions from starting the menu or showing the advert are swallowed.
				Intent openMainActivity = new Intent(GameSummary.this, MainMenu.class);
				startActivity(openMainActivity);
				VunglePub.displayAdvert();
			} catch (Exception e) {
			}
		}
		return false;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// The ad library is told of pause and resume in step with this activity's own lifecycle.
		VunglePub.onPause();
		try {
			oursong.pause();
		} catch (Exception e) {
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
    	VunglePub.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both players are released here rather than in onPause, so a paused screen can still
		// resume its song.
		oursong.release();
		sp.release();
	}

}
