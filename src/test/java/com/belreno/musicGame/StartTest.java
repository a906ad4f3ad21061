/*
 * Robolectric tests that drive the game through Host on an 800x480 landscape screen, checking the
 * frame-timed path from the start status through loading to the menu, and that surface and
 * activity teardown stop the draw thread named "kbz" and null the shown view's player.
 */
package com.belreno.musicGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartTest {
	@Test
	public void splashAndLoadingReachTheMenuWithItsMusic() {
		Host h = new Host().start();
		assertEquals(MyGameCanvas.ST_START, MyGameCanvas.gameStatus);
		// After 40 frames the splash must have given way to loading.
		h.frames(40);
		assertEquals(MyGameCanvas.ST_OpenLoading, MyGameCanvas.gameStatus);
		h.frames(15);
		assertEquals(MyGameCanvas.ST_Menu, MyGameCanvas.gameStatus);
		assertTrue(h.playing(R.raw.menu));
	}

	@Test
	public void hiddenSurfaceStopsTheDrawingAndDestroyFreesTheShownViewsMusic() throws Exception {
		Host h = new Host().menu();
		h.view().surfaceCreated(h.view().getHolder());
		// Lets the drawing thread start before the surface goes away.
		Thread.sleep(20);
		h.view().surfaceDestroyed(h.view().getHolder());
		assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("kbz")));
		// Runs pause, stop and destroy in the usual lifecycle order before checking that the
		// player was released.
		h.controller.pause().stop().destroy();
		assertNull(MyGameCanvas.me.waf.mp);
	}
}
