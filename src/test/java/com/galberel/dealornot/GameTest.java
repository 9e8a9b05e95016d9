/*
 * Plays MainActivity under Robolectric as a player would: picking an own case, opening cases up to
 * each banker offer, then answering deal, no deal, keep or swap. It checks the board, the dialogs,
 * the saved high score and the extras handed to GameSummary. Each test gets a fresh activity from
 * newGame, built after clip lengths are registered, because playRound waits on the game's media
 * player. Helpers click a view and then idle the main looper, so posted work and dialogs settle
 * before anything is asserted. highScores reads the same Database the game writes, and the static
 * helpers are reused by ResultsTest.
 */
package com.galberel.dealornot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.DecimalFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private MainActivity game;

	@Before
	public void newGame() {
		// This must come before the activity is built, so that every clip the game sets up gets
		// the 2000 ms length from knowClips.
		Launch.knowClips();
		game = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * This runs only tasks that are already due on the paused main looper; delayed tasks need
	 * idleFor, as playRound uses.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * getNextStartedActivity consumes the Intent, so calling this after each click checks each
	 * launch in turn. If nothing was started, next is null and the test fails with a
	 * NullPointerException.
	 */
	static Intent started(Activity from, Class<?> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	/**
	 * binarySearch needs prizevalue in ascending order and value to be one of its entries. A bare
	 * MainActivity is made only to read that array, which the test expects to be filled without
	 * onCreate. Position p maps to drawable case(p+1), so the third-lowest prize (index 2) gives
	 * case3. A resource that does not exist gives 0 from getIdentifier.
	 */
	static int caseDrawable(double value) {
		int index = Arrays.binarySearch(new MainActivity().prizevalue, value);
		return RuntimeEnvironment.getApplication().getResources().getIdentifier("case" + (index + 1), "drawable", "com.galberel.dealornot");
	}

	/**
	 * Cases are numbered from 1 on screen but kept from index 0 in casenumber.
	 */
	private void pick(int number) {
		game.casenumber.get(number - 1).performClick();
		idle();
	}

	/** Opens the first case still on the board and dismisses its reveal; returns its index. */
	private int openCase() {
		// The scan runs in order, so the lowest-numbered case still visible is opened; the own
		// case turns INVISIBLE when picked and is therefore skipped.
		for (int i = 0; i < 26; i++) {
			if (game.casenumber.get(i).getVisibility() == View.VISIBLE) {
				game.casenumber.get(i).performClick();
				idle();
				// Every opened case must bring up alertDialog1, and its btok button has to close
				// it before the next case can be clicked.
				assertTrue(game.alertDialog1.isShowing());
				game.alertDialog1.findViewById(R.id.btok).performClick();
				idle();
				return i;
			}
		}
		// This is reached only when all 26 cases are hidden.
		throw new AssertionError("no case left to open");
	}

	/** Opens cases until the banker's clip plays, then lets it end; returns how many were opened. */
	private int playRound() {
		int opened = 0;
		// At least one case is opened, and the loop stops at the first open after which game.mp is
		// playing; the count is the round's size, for example 6 in round one.
		do {
			openCase();
			opened++;
		} while (!game.mp.isPlaying());
		// The offer dialog must not appear while the clip plays. Advancing the clock by 3 s passes
		// the 2000 ms clip length, after which alertDialog2 is expected.
		assertFalse(game.alertDialog2.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(game.alertDialog2.isShowing());
		return opened;
	}

	private void answer(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	private String[] highScores() {
		// The helper opens and closes its own connection on the activity's context. getData is
		// expected to list amounts highest first and to pad with null, as ResultsTest checks.
		Database db = new Database(game);
		db.open();
		String[] data = db.getData();
		db.close();
		return data;
	}

	/** Picks case 1 and turns down nine offers; returns the cases opened in each round. */
	private List<Integer> playToKeepOrSwap() {
		pick(1);
		List<Integer> sizes = new ArrayList<Integer>();
		for (int round = 1; round <= 9; round++) {
			sizes.add(playRound());
			// alertDialog3 must stay null through all nine offers, so the keep-or-swap choice
			// appears only after the ninth refusal.
			assertNull(game.alertDialog3);
			answer(game.alertDialog2, AlertDialog.BUTTON_POSITIVE);
		}
		assertTrue(game.alertDialog3.isShowing());
		return sizes;
	}

	@Test
	public void launcherIsMenuWhoseButtonsStartGameAndScores() {
		// The launcher is read from the manifest through the package manager, not named here.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.galberel.dealornot");
		assertEquals(MainMenu.class.getName(), launch.getComponent().getClassName());
		MainMenu menu = Robolectric.buildActivity(MainMenu.class, launch).setup().get();
		menu.findViewById(R.id.button1).performClick();
		started(menu, MainActivity.class);
		menu.findViewById(R.id.button2).performClick();
		started(menu, Scores.class);
	}

	@Test
	public void boardListsPrizesAndFirstClickPicksOwnCase() {
		// With this pattern, 1000000 prints as 1,000,000, 0.01 stays 0.01 and 5.0 prints as 5,
		// with no trailing zeros.
		DecimalFormat dollars = new DecimalFormat("#,##0.##");
		for (int i = 0; i < 26; i++) {
			assertEquals("$" + dollars.format(game.prizevalue[i]), game.prize.get(i).getText().toString());
			assertEquals(String.valueOf(i + 1), game.casenumber.get(i).getText().toString());
			assertTrue(game.casenumber.get(i).isShown());
		}
		pick(7);
		assertEquals("7", text(game, R.id.yourcasepic));
		// A delta of 0 demands the exact same double.
		assertEquals(game.casevalue[6], game.yourcasevalue, 0);
		assertEquals(View.INVISIBLE, game.casenumber.get(6).getVisibility());
		// Picking the own case opens no reveal dialog.
		assertNull(ShadowDialog.getLatestDialog());
		// Round one asks for six cases, so the counter starts at 6/6 and is unchanged by the pick.
		assertEquals("6/6", text(game, R.id.caseleftnum));
	}

	@Test
	public void openingCaseRevealsItGreysItsPrizeAndCountsDown() {
		pick(1);
		game.casenumber.get(1).performClick();
		idle();
		double value = game.casevalue[1];
		View picture = game.alertDialog1.findViewById(R.id.ivcase);
		// The reveal's picture must be the drawable numbered by the value's rank in the prize
		// table.
		assertEquals(caseDrawable(value), shadowOf(picture.getBackground()).getCreatedFromResId());
		int board = Arrays.binarySearch(game.prizevalue, value);
		// The prize list is indexed by the same rank, so the greyed entry is the one that was
		// revealed.
		assertEquals(Color.GRAY, ((ColorDrawable) game.prize.get(board).getBackground()).getColor());
		// The count drops as soon as a case is opened, before its dialog is dismissed.
		assertEquals("5/6", text(game, R.id.caseleftnum));
		game.alertDialog1.findViewById(R.id.btok).performClick();
		idle();
		assertFalse(game.alertDialog1.isShowing());
	}

	@Test
	public void dealStoresOfferAndOpensSummary() {
		pick(1);
		assertEquals(6, playRound());
		// preoffers is indexed by round from 1, so round one's offer sits at index 1.
		int offer = game.preoffers[1];
		DecimalFormat thousands = new DecimalFormat("###,###,###.##");
		// With this pattern an offer of 12300 reads 12,300; before any refusal the last offer
		// reads $0.
		assertEquals("The Banker Offers: $" + thousands.format(offer) + "\nLast Offer: $0", shadowOf(game.alertDialog2).getMessage().toString());
		// The negative button takes the deal.
		answer(game.alertDialog2, AlertDialog.BUTTON_NEGATIVE);
		// The accepted offer is stored as its plain integer string.
		assertEquals(String.valueOf(offer), highScores()[0]);
		Intent summary = started(game, GameSummary.class);
		assertEquals(offer, summary.getIntExtra("key", -1));
		// key carries the offer and key6 the number of cases opened, which is 6 after round one.
		assertEquals(6, summary.getIntExtra("key6", -1));
		assertTrue(game.isFinishing());
	}

	@Test
	public void noDealShowsLastOfferAndNextRound() {
		pick(1);
		playRound();
		answer(game.alertDialog2, AlertDialog.BUTTON_POSITIVE);
		assertEquals("Last Offer: $" + new DecimalFormat("###,###,###.##").format(game.preoffers[1]), text(game, R.id.lastoffer));
		// Round two asks for five cases.
		assertEquals("5/5", text(game, R.id.caseleftnum));
		assertEquals("Select 5 cases", text(game, R.id.command));
		assertFalse(game.isFinishing());
	}

	@Test
	public void offersButtonListsEachRoundsOffer() {
		pick(1);
		playRound();
		answer(game.alertDialog2, AlertDialog.BUTTON_POSITIVE);
		playRound();
		answer(game.alertDialog2, AlertDialog.BUTTON_POSITIVE);
		game.findViewById(R.id.btlastoffers).performClick();
		idle();
		assertTrue(game.alertDialogLastOffers.isShowing());
		assertEquals("1\n2", ((TextView) game.alertDialogLastOffers.findViewById(R.id.tvround1)).getText().toString());
		// The offers are joined raw, without the grouping used elsewhere, so round one's 12300
		// would show as $12300.
		assertEquals("$" + game.preoffers[1] + "\n$" + game.preoffers[2],
				((TextView) game.alertDialogLastOffers.findViewById(R.id.tvprice1)).getText().toString());
	}

	@Test
	public void roundsShrinkToOneAndKeepStoresOwnCase() {
		// The rounds open 6+5+4+3+2+1+1+1+1 = 24 cases, which leaves only the own case and one
		// other of the 26.
		assertEquals(Arrays.asList(6, 5, 4, 3, 2, 1, 1, 1, 1), playToKeepOrSwap());
		int last = game.lastcasenumber;
		// The remaining case must be a shown one other than case 1, the own case.
		assertTrue(last > 1 && game.casenumber.get(last - 1).isShown());
		assertEquals("1", ((Button) game.alertDialog3.findViewById(R.id.button1)).getText().toString());
		assertEquals(String.valueOf(last), ((Button) game.alertDialog3.findViewById(R.id.button2)).getText().toString());
		double own = game.yourcasevalue;
		// The negative button keeps the own case.
		answer(game.alertDialog3, AlertDialog.BUTTON_NEGATIVE);
		Intent summary = started(game, GameSummary.class);
		// key3 is the kept case number, key2 its value and key4 the round, which is 10.
		assertEquals(1, summary.getIntExtra("key3", -1));
		assertEquals(own, summary.getDoubleExtra("key2", -1), 0);
		assertEquals(10, summary.getIntExtra("key4", -1));
		// Winnings under $1 are expected to be left out of the table, so its top slot stays null;
		// otherwise the rounded amount is stored.
		assertEquals(own < 1 ? null : String.valueOf(MainActivity.round(own)), highScores()[0]);
	}

	@Test
	public void swapExchangesNumbersAndValues() {
		playToKeepOrSwap();
		int last = game.lastcasenumber;
		double own = game.yourcasevalue, other = game.lastcasevalue;
		// lastcasevalue must equal the value behind the last case's board slot.
		assertEquals(game.casevalue[last - 1], other, 0);
		answer(game.alertDialog3, AlertDialog.BUTTON_POSITIVE);
		Intent summary = started(game, GameSummary.class);
		// After a swap, key3 and key2 hold the other case's number and value, while key7 and key8
		// hold the own case 1 and its value.
		assertEquals(last, summary.getIntExtra("key3", -1));
		assertEquals(other, summary.getDoubleExtra("key2", -1), 0);
		assertEquals(1, summary.getIntExtra("key7", -1));
		assertEquals(own, summary.getDoubleExtra("key8", -1), 0);
		assertEquals(other < 1 ? null : String.valueOf(MainActivity.round(other)), highScores()[0]);
	}

	@Test
	public void backAsksToQuitAndYesReturnsToMenu() {
		// The back key is sent through dispatchKeyEvent, as a device would send it.
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(game.alertDialog4.isShowing());
		assertEquals("Quit the game?", shadowOf(game.alertDialog4).getTitle().toString());
		// The positive button confirms quitting, which returns to the menu and finishes the game.
		answer(game.alertDialog4, AlertDialog.BUTTON_POSITIVE);
		started(game, MainMenu.class);
		assertTrue(game.isFinishing());
	}

	@Test
	public void offerIsMeanOfUnopenedTimesRoundsBand() {
		// A total of 100000 over 4 unopened cases gives a mean of 25000, so percent = offer /
		// 25000 × 100; for example, an offer of 10000 is 40%.
		game.totalvalue = 100000;
		game.totalcase = 4;
		// Each row is {counter, lowest %, highest %}. Rounds 1 and 5 share the 25–40 band, and 30
		// tries per row sample the random spread.
		int[][] bands = { { 1, 25, 40 }, { 5, 25, 40 }, { 6, 40, 70 }, { 7, 50, 80 }, { 8, 60, 90 }, { 9, 70, 100 } };
		for (int[] band : bands) {
			game.counter = band[0];
			for (int k = 0; k < 30; k++) {
				game.banker();
				double percent = game.offer / 25000 * 100;
				// The 1e-9 slack allows for floating-point error at the band's edges.
				assertTrue(band[0] + ": " + percent, percent > band[1] - 1e-9 && percent < band[2] + 1e-9);
				// Each call must also store the rounded offer under the current counter.
				assertEquals(MainActivity.round(game.offer), game.preoffers[band[0]]);
			}
		}
	}

	@Test
	public void roundDropsToHundredsFromThousandAndKeepsDollarsBelow() {
		// An amount of a thousand or more loses everything below the hundreds, so 12345.6 gives
		// 12300. Below a thousand the nearest dollar is kept, so 999.6 becomes 1000, 750.4 becomes
		// 750 and 0.01 becomes 0.
		assertEquals(12300, MainActivity.round(12345.6));
		assertEquals(1000, MainActivity.round(999.6));
		assertEquals(750, MainActivity.round(750.4));
		assertEquals(0, MainActivity.round(0.01));
	}
}
