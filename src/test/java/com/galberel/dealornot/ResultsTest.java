/*
 * Checks the screens and storage used after a game. GameSummary is built from hand-made Intents,
 * and Scores reads rows stored beforehand. The tests also check how Database orders rows, and
 * expect VungleAdvert to close itself when no advert is on hand. summary fills the same extras
 * MainActivity hands on, varying only round, offer and the two case values, so a finish can be set
 * up without playing. Clip lengths are registered before each test because GameSummary holds a
 * media player.
 */
package com.galberel.dealornot;

import static com.galberel.dealornot.GameTest.caseDrawable;
import static com.galberel.dealornot.GameTest.started;
import static com.galberel.dealornot.GameTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.vungle.sdk.VungleAdvert;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ResultsTest {

	@Before
	public void knowClips() {
		Launch.knowClips();
	}

	/** The extras that MainActivity.gamesummary hands on, for a game that ended in this round. */
	private ActivityController<GameSummary> summary(int round, int offer, double own, double last) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameSummary.class);
		// key3 is the own case 4, and key5 holds the offers by round: index 0 is unused, round one
		// is 3000 and round two is this offer. key6 is the count of 11 cases opened, key7 the last
		// case 17 and key8 that case's value.
		intent.putExtra("key", offer);
		intent.putExtra("key2", own);
		intent.putExtra("key3", 4);
		intent.putExtra("key4", round);
		intent.putExtra("key5", new int[] { 0, 3000, offer, 0, 0, 0, 0, 0, 0, 0, 0 });
		intent.putExtra("key6", 11);
		intent.putExtra("key7", 17);
		intent.putExtra("key8", last);
		return Robolectric.buildActivity(GameSummary.class, intent).setup();
	}

	private void store(String... amounts) {
		Database db = new Database(RuntimeEnvironment.getApplication());
		db.open();
		for (String amount : amounts) {
			db.createEntry(amount);
		}
		db.close();
	}

	@Test
	public void summaryShowsResultRevealsCaseAndLeadsOn() {
		// Taking 12300 in round two wins the offer, while the own case held 50000.
		ActivityController<GameSummary> shown = summary(2, 12300, 50000, 0);
		GameSummary done = shown.get();
		assertEquals("You Won: $12,300", text(done, R.id.textView1));
		assertEquals("Highest Offer: $12,300", text(done, R.id.textView3));
		assertEquals("Cases Opened: 11", text(done, R.id.textView4));
		// Before round 10 the other case's button is GONE.
		assertEquals(View.GONE, done.findViewById(R.id.button4).getVisibility());
		// Tapping the own case reveals its value and swaps in the matching case drawable.
		done.findViewById(R.id.button3).performClick();
		assertEquals("Your Case: $50,000", text(done, R.id.textView2));
		assertEquals(caseDrawable(50000), shadowOf(done.findViewById(R.id.button3).getBackground()).getCreatedFromResId());
		done.findViewById(R.id.button1).performClick();
		started(done, MainActivity.class);
		done.findViewById(R.id.button2).performClick();
		started(done, Scores.class);
		// Back leads to MainMenu here, not to a quit dialog.
		done.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		started(done, MainMenu.class);
		// Once the activity is destroyed, the player is expected to be released, which puts it in
		// the END state.
		shown.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(done.oursong).getState());
	}

	@Test
	public void fromRoundTenLastCaseShowsAndReveals() {
		// In round 10 the game ended on a case, so 750 is won; textView2 shows the 3000 offer as
		// the last one instead of the own case.
		GameSummary done = summary(10, 3000, 750, 200000).get();
		assertEquals("Last Offer: $3,000", text(done, R.id.textView2));
		// From round 10 the other case, 17, is shown and can be tapped to reveal 200000.
		assertTrue(done.findViewById(R.id.textView6).isShown());
		assertEquals("17", text(done, R.id.button4));
		done.findViewById(R.id.button4).performClick();
		assertEquals(caseDrawable(200000), shadowOf(done.findViewById(R.id.button4).getBackground()).getCreatedFromResId());
		done.findViewById(R.id.button3).performClick();
		assertEquals("You Won: $750", text(done, R.id.textView1));
	}

	@Test
	public void verdictTurnsAroundAtRoundTen() {
		String bad = "You made a bad deal, try harder next time.", good = "You made a good deal!";
		// Rows are {round, offer, own value}. Before round 10, an own case worth more than the
		// offer means a bad deal, as in 1000 against 5000. From round 10 the verdict flips, so
		// ending on 5000 after a 1000 offer is good.
		int[][] cases = { { 9, 1000, 5000 }, { 9, 5000, 1000 }, { 10, 1000, 5000 }, { 10, 5000, 1000 } };
		String[] verdicts = { bad, good, good, bad };
		for (int i = 0; i < cases.length; i++) {
			GameSummary done = summary(cases[i][0], cases[i][1], cases[i][2], 1).get();
			done.findViewById(R.id.button3).performClick();
			assertEquals(verdicts[i], text(done, R.id.tvcomment));
		}
	}

	@Test
	public void scoresShowTopThree() {
		// The rows are stored as strings in no order; Scores shows the top three numerically,
		// padded with two spaces on each side.
		store("7000", "100000", "500", "32800");
		Scores scores = Robolectric.buildActivity(Scores.class).setup().get();
		assertEquals("  $100,000  ", text(scores, R.id.tvHigh1));
		assertEquals("  $32,800  ", text(scores, R.id.tvHigh2));
		assertEquals("  $7,000  ", text(scores, R.id.tvHigh3));
	}

	@Test
	public void scoresHideEmptyPlaces() {
		// With one row, places two and three are INVISIBLE rather than GONE, so they still take up
		// space.
		store("900");
		Scores scores = Robolectric.buildActivity(Scores.class).setup().get();
		assertTrue(scores.findViewById(R.id.tvHigh1).isShown());
		assertEquals(View.INVISIBLE, scores.findViewById(R.id.tvHigh2).getVisibility());
		assertEquals(View.INVISIBLE, scores.findViewById(R.id.tvHigh3).getVisibility());
	}

	@Test
	public void databaseSortsNumericallyWithAtLeastThreeSlots() {
		Database db = new Database(RuntimeEnvironment.getApplication());
		db.open();
		db.createEntry("900");
		// With a single row, the result is padded with null to three slots.
		assertArrayEquals(new String[] { "900", null, null }, db.getData());
		db.createEntry("32800");
		db.createEntry("1000");
		db.createEntry("75");
		// Order is by number, not text: as text, "900" would come before "1000".
		assertArrayEquals(new String[] { "32800", "1000", "900", "75" }, db.getData());
		db.close();
	}

	@Test
	public void advertWithNoneAvailableFinishesAtOnce() {
		VungleAdvert advert = Robolectric.buildActivity(VungleAdvert.class).setup().get();
		// With no advert cached, the activity is expected to be finishing right after setup.
		assertTrue(advert.isFinishing());
	}
}
