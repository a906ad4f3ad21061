/*
 * Runs as a JUnit test but acts as an interactive driver: each input line is echoed, split on
 * whitespace and mapped onto Host calls or activity lifecycle steps, while unknown commands and
 * blank lines do nothing. Frames reach the screen through the shadow's holder, which draws into
 * back and copies it to front on each post; shot writes front as a PNG.
 */
package com.belreno.musicGame;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The start (see README): runs MyActivity on an 800x480 landscape screen and does the host's
 * part, a surface whose frames land in a bitmap, then feeds it the commands of the script named
 * by -Dplay.script (standard input without it), one a line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = Play.HostSurface.class)
public class Play {
	/**
	 * front doubles as the lock between the copy on post and shot, so a saved PNG never holds a
	 * half-copied frame.
	 */
	static Bitmap back, front;

	/** The surface: lockCanvas draws into a bitmap, unlockCanvasAndPost shows it. */
	@Implements(SurfaceView.class)
	public static class HostSurface extends ShadowSurfaceView {
		final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(back);
			}

			@Override
			public void unlockCanvasAndPost(Canvas canvas) {
				synchronized (front) {
					new Canvas(front).drawBitmap(back, 0, 0, null);
				}
			}
		};

		@Override
		@Implementation
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	Host h;

	void show() {
		// Both bitmaps match the design size, so back can be copied to front at 0, 0.
		back = Bitmap.createBitmap(MyActivity.VMWidth, MyActivity.VMHeight, Bitmap.Config.ARGB_8888);
		front = back.copy(Bitmap.Config.ARGB_8888, true);
		MyGameView v = h.view();
		v.surfaceCreated(v.getHolder());
	}

	void hide() {
		MyGameView v = h.view();
		v.surfaceDestroyed(v.getHolder());
	}

	@Test
	public void play() throws Exception {
		ShadowLog.stream = System.out;
		h = new Host().start();
		show();
		String file = System.getProperty("play.script");
		BufferedReader in = new BufferedReader(file == null ? new InputStreamReader(System.in) : new FileReader(file));
		for (String line; (line = in.readLine()) != null;) {
			String[] a = line.trim().split("\\s+");
			System.out.println("> " + line.trim());
			switch (a[0]) {
			case "tap":
				// Coordinates are in the 800x480 design; Host.touch scales them.
				h.tap(Integer.parseInt(a[1]), Integer.parseInt(a[2]));
				break;
			case "down":
			case "move":
			case "up":
				int action = a[0].equals("down") ? MotionEvent.ACTION_DOWN : a[0].equals("up") ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
				h.touch(action, Integer.parseInt(a[1]), Integer.parseInt(a[2]));
				break;
			case "wait":
				// wait runs in real milliseconds, idling the main looper every 10 ms so posted
				// work runs meanwhile.
				for (long end = System.currentTimeMillis() + Long.parseLong(a[1]); System.currentTimeMillis() < end;) {
					Thread.sleep(10);
					h.idle();
				}
				break;
			case "back":
				h.back();
				break;
			case "pause":
				h.controller.pause().stop();
				break;
			case "resume":
				h.controller.restart().resume();
				break;
			case "yes":
			case "no":
				// Prints the dialog's message first so the script's author can see which question
				// the answer went to.
				System.out.println("dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
				h.answer(a[0].equals("yes"));
				break;
			case "restart":
				// The surface is destroyed before the old activity ends and created again for the
				// new one.
				hide();
				h.restart();
				show();
				break;
			case "shot":
				synchronized (front) {
					FileOutputStream out = new FileOutputStream(a[1]);
					front.compress(Bitmap.CompressFormat.PNG, 100, out);
					out.close();
				}
				break;
			}
		}
		// End of input destroys the surface before the test finishes.
		hide();
	}
}
