/*
 * Starts a fresh activity through Host in each test, taps the menu in 800x480 design coordinates,
 * and checks MyGameCanvas.gameStatus and the playing track after each step.
 */
package com.belreno.musicGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MenuTest {
	@Test
	public void menuButtonsCountOnceArrivedAndOpenTheirScreens() {
		Host h = new Host().start();
		// 56 frames are too few for the buttons to arrive, so the first tap is expected to leave
		// the menu shown; 35 more frames, as in Host.menu, make it count.
		h.frames(56);
		h.tap(180, 230);
		assertEquals(MyGameCanvas.ST_Menu, MyGameCanvas.gameStatus);
		h.frames(35);
		h.tap(180, 230);
		assertEquals(MyGameCanvas.ST_People, MyGameCanvas.gameStatus);
		h.tap(760, 40);
		h.tap(180, 390);
		assertEquals(MyGameCanvas.ST_About, MyGameCanvas.gameStatus);
		h.frames(1);
		h.tap(760, 40);
		assertEquals(MyGameCanvas.ST_Menu, MyGameCanvas.gameStatus);
		assertTrue(h.playing(R.raw.menu));
	}

	@Test
	public void helpPagesTurnBySwipesOf100AndWrap() {
		Host h = new Host().menu();
		h.tap(180, 310);
		assertEquals(MyGameCanvas.ST_Help, MyGameCanvas.gameStatus);
		// The expected values imply pages 0 to 5: a rightward swipe of 100 turns forward, one of
		// 99 does nothing, leftward swipes turn back with 0 wrapping to 5, and forward from 5
		// wraps to 0.
		h.drag(200, 240, 300, 240);
		assertEquals(1, MyGameCanvas.engine.iHelpDelay);
		h.drag(300, 240, 201, 240);
		assertEquals(1, MyGameCanvas.engine.iHelpDelay);
		h.drag(300, 240, 100, 240);
		h.drag(300, 240, 100, 240);
		assertEquals(5, MyGameCanvas.engine.iHelpDelay);
		h.drag(100, 240, 500, 240);
		assertEquals(0, MyGameCanvas.engine.iHelpDelay);
		h.tap(760, 40);
		assertEquals(MyGameCanvas.ST_Menu, MyGameCanvas.gameStatus);
	}

	@Test
	public void musicButtonTurnsMusicAndSoundOffAndOn() {
		Host h = new Host().menu();
		WavFast waf = MyGameCanvas.me.waf;
		h.tap(670, 40);
		assertFalse(waf.isMusicEnabled() || waf.isSoundEnabled());
		assertFalse(shadowOf(waf.mp).isReallyPlaying());
		h.tap(670, 40);
		assertTrue(waf.isMusicEnabled() && waf.isSoundEnabled());
		assertTrue(h.playing(R.raw.menu));
	}

	@Test
	public void challengeStaysClosedUntilEveryPurchase() {
		Host h = new Host().menu();
		// Before any purchase the challenge button keeps the menu and queues the EFF_OPENNOT
		// effect.
		h.tap(690, 435);
		assertEquals(MyGameCanvas.ST_Menu, MyGameCanvas.gameStatus);
		assertEquals(GmStat.EFF_OPENNOT, GameEngine.EffectV.lastElement()[3]);
	}

	@Test
	public void exitButtonEndsTheGame() {
		Host h = new Host().menu();
		// Turns System.exit into an exception so the exit status can be checked without ending the
		// test JVM; the empty checkPermission lets every other check pass.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission perm) {
			}
		});
		try {
			h.tap(757, 40);
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Removed in finally so later tests run without it.
			System.setSecurityManager(null);
		}
	}

	@Test
	public void helpFromPauseReturnsToPauseWithTheSongsMusic() {
		Host h = new Host().menu().shop().round();
		// 400,30 pauses and 400,130 opens help; closing help must return to the pause screen with
		// the song's track, not the menu's.
		h.tap(400, 30);
		assertEquals(MyGameCanvas.ST_Stop, MyGameCanvas.gameStatus);
		h.tap(400, 130);
		assertEquals(MyGameCanvas.ST_Help, MyGameCanvas.gameStatus);
		h.tap(760, 40);
		assertEquals(MyGameCanvas.ST_Stop, MyGameCanvas.gameStatus);
		assertTrue(h.playing(R.raw.jiandan));
	}

	@Test
	public void backgroundPausesTheRoundAndItsMusic() {
		Host h = new Host().menu().shop().round();
		// pause and stop stand for the app going to the background.
		h.controller.pause().stop();
		assertEquals(MyGameCanvas.ST_Stop, MyGameCanvas.gameStatus);
		assertFalse(shadowOf(MyGameCanvas.me.waf.mp).isReallyPlaying());
		h.controller.restart().resume();
		assertTrue(h.playing(R.raw.jiandan));
	}

	@Test
	public void backKeyAsksBeforeReturningToTheMenu() {
		Host h = new Host().menu().shop().round();
		h.back();
		h.answer(false);
		assertEquals(MyGameCanvas.ST_Playing, MyGameCanvas.gameStatus);
		h.back();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		h.answer(true);
		assertEquals(MyGameCanvas.ST_Menu, MyGameCanvas.gameStatus);
		assertTrue(h.playing(R.raw.menu));
		// engine.th.flag is expected false once the round is left.
		assertFalse(MyGameCanvas.engine.th.flag);
	}
}
