/*
 * Answers billing prompts through Host.answer and simulates a completed payment by calling the
 * listener with PAID, then checks sms_RMS, unlocked ranks, shop items and the challenge flag,
 * restarting the activity to see each result persist. Host.start resets sms_RMS, so nothing starts
 * bought.
 */
package com.belreno.musicGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class PurchaseTest {
	static final int PAID = 102;

	/** From the menu to the song list. */
	Host songs(Host h) {
		h.shop();
		h.tap(200, 430);
		return h;
	}

	/** The billing SDK answering paid, a call only a test makes. */
	void paid() {
		MyActivity.mm.mListener.onBillingFinish(PAID, null);
	}

	String shownMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void activationAsksAndUnpaidUnlocksNothing() {
		Host h = songs(new Host().menu());
		// The activation row at 400,305 shows billingMessage[0]; answering no records SMS_FALSE,
		// and answering yes with no paid callback leaves it so, keeping the song list.
		h.tap(400, 305);
		assertEquals(ChinaMM.billingMessage[0], shownMessage());
		h.answer(false);
		assertEquals(BillingResult.SMS_FALSE, BillingResult.sms_RMS[0]);
		h.frames(30);
		assertEquals(MyGameCanvas.ST_CatchChoose, MyGameCanvas.gameStatus);
		h.tap(400, 305);
		h.answer(true);
		assertEquals(BillingResult.SMS_FALSE, BillingResult.sms_RMS[0]);
		h.frames(30);
		assertEquals(MyGameCanvas.ST_CatchChoose, MyGameCanvas.gameStatus);
		// A tap at 400,430 is expected to keep the list and queue EFF_OPENNOTD.
		h.tap(400, 430);
		h.frames(30);
		assertEquals(MyGameCanvas.ST_CatchChoose, MyGameCanvas.gameStatus);
		assertEquals(GmStat.EFF_OPENNOTD, GameEngine.EffectV.lastElement()[3]);
	}

	@Test
	public void paidActivationAndSongOpenTheirSongAndStayAfterRestart() {
		Host h = songs(new Host().menu());
		h.tap(400, 305);
		h.answer(true);
		paid();
		assertEquals(MyGameCanvas.ST_DIFFICULTY, MyGameCanvas.gameStatus);
		assertEquals(1, MyGameCanvas.engine.gameRank);
		// After a restart the paid row opens difficulty with no new dialog.
		h.restart();
		h.frames(90);
		songs(h);
		int shown = ShadowDialog.getShownDialogs().size();
		h.tap(400, 305);
		h.frames(30);
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		assertEquals(MyGameCanvas.ST_DIFFICULTY, MyGameCanvas.gameStatus);
		h.restart();
		h.frames(90);
		songs(h);
		// The upward drag scrolls the list so the row asking billingMessage[1] sits at 400,180;
		// paying it sets rank 3 and SMS_SUCCESS in slot 1.
		h.drag(400, 400, 400, 200);
		h.frames(40);
		h.tap(400, 180);
		assertEquals(ChinaMM.billingMessage[1], shownMessage());
		h.answer(true);
		paid();
		assertEquals(3, MyGameCanvas.engine.gameRank);
		assertEquals(MyGameCanvas.ST_DIFFICULTY, MyGameCanvas.gameStatus);
		assertEquals(BillingResult.SMS_SUCCESS, BillingResult.sms_RMS[1]);
	}

	@Test
	public void bestEquipmentIsMarkedBoughtOnlyWhenPaid() {
		Host h = new Host().menu().shop();
		// 225 is where a long drag leaves the shop list, so the last item lies under the tap.
		MyGameCanvas.engine.iCatDeteY = 225;
		h.tap(683, 440);
		assertEquals(ChinaMM.billingMessage[4], shownMessage());
		h.answer(true);
		assertEquals(0, MyGameCanvas.me.iShopBuy[5]);
		h.tap(683, 440);
		h.answer(true);
		paid();
		assertEquals(1, MyGameCanvas.me.iShopBuy[5]);
	}

	@Test
	public void everyPurchaseOpensTheChallengeForGood() {
		Host h = new Host().menu();
		// Pays every index from activation to the sixth song in turn; isComing must stay false
		// until the last.
		for (int i = BillingResult.SMS_正版激活; i <= BillingResult.SMS_购买歌曲6; i++) {
			assertFalse(MyGameCanvas.engine.isComing);
			MyActivity.mm.iBillingIndex = i;
			paid();
		}
		assertTrue(MyGameCanvas.engine.isComing);
		h.restart();
		h.frames(90);
		h.tap(690, 435);
		assertEquals(MyGameCanvas.ST_Dance, MyGameCanvas.gameStatus);
	}

	@Test
	public void challengeRoundAgainstTheComputerRaisesTheRank() {
		Host h = new Host().menu();
		GameEngine engine = MyGameCanvas.engine;
		engine.isComing = true;
		engine.iPeople = GmStat.GIRL;
		h.tap(690, 435);
		h.drag(400, 350, 400, 160);
		h.frames(10);
		assertEquals(360, engine.iCatDeteY);
		// Only the tap at 400,200 with the list back at the top sets iChaRankGet[0]; scrolled to
		// 360, or at 400,272, nothing is picked.
		h.tap(400, 200);
		assertEquals(0, engine.iChaRankGet[0]);
		h.drag(400, 160, 400, 350);
		h.frames(30);
		h.tap(400, 272);
		assertEquals(0, engine.iChaRankGet[0]);
		h.tap(400, 200);
		assertEquals(1, engine.iChaRankGet[0]);
		h.tap(640, 415);
		assertEquals(MyGameCanvas.ST_READY, MyGameCanvas.gameStatus);
		h.frames(61);
		assertEquals(MyGameCanvas.ST_Playing, MyGameCanvas.gameStatus);
		assertEquals(1, engine.sprites.size());
		// Zeroed opponent score and time make the next frame a win: iChaRank 1, iMarkTotal 1000.
		engine.iMarkEnemy = 0;
		engine.iGradeEvery = 50;
		engine.th.totalSecond = 0;
		h.frames(1);
		assertEquals(MyGameCanvas.ST_Win, MyGameCanvas.gameStatus);
		assertEquals(1, engine.iChaRank);
		assertEquals(1000, engine.iMarkTotal);
		h.frames(2);
		h.tap(600, 430);
		assertEquals(MyGameCanvas.ST_Dance, MyGameCanvas.gameStatus);
		h.tap(717, 62);
		assertEquals(MyGameCanvas.ST_Menu, MyGameCanvas.gameStatus);
	}

	@Test
	public void opponentScoresByRankAndStreakAndOnlyAWinOnTheRankRowRaisesIt() {
		new Host().menu();
		GameEngine engine = MyGameCanvas.engine;
		MyGameCanvas canvas = MyGameCanvas.me;
		// At row 2 a PERFECT gives the opponent 180, a second in a row 360, a GREAT 130, after
		// which PERFECT restarts at 180.
		engine.iChaChoRank = 2;
		canvas.calculateGot(GmStat.PERFECT);
		canvas.calculateGot(GmStat.PERFECT);
		assertEquals(180 + 360, engine.iMarkEnemy);
		canvas.calculateGot(GmStat.GREAT);
		canvas.calculateGot(GmStat.PERFECT);
		assertEquals(540 + 130 + 180, engine.iMarkEnemy);
		// In challenge mode a win on row 2 below iChaRank 3 leaves the rank, though iMarkTotal
		// becomes 4000; a loss on row 3 changes neither.
		canvas.gs.iGmStatus = GmStat.MODEL_CHALLENGE;
		engine.iChaRank = 3;
		engine.iGradeEvery = engine.iMarkEnemy + 1;
		engine.getWinData();
		assertEquals(3, engine.iChaRank);
		assertEquals(4000, engine.iMarkTotal);
		engine.iChaChoRank = 3;
		engine.iGradeEvery = 0;
		engine.getWinData();
		assertEquals(3, engine.iChaRank);
		assertEquals(4000, engine.iMarkTotal);
	}
}
