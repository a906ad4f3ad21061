package com.belreno.musicGame;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The Android host's part for tests and the start: starts MyActivity as a fresh process would,
 * runs frames of the shown view onto a bitmap, and passes touches, keys and dialog answers.
 */
public class Host {
	ActivityController<MyActivity> controller;
	MyActivity activity;
	Bitmap screen;

	Host start() {
		// sms_RMS is static and outlives an activity, so each start begins with nothing paid.
		Arrays.fill(BillingResult.sms_RMS, BillingResult.SMS_NULL);
		// Gives every track 60000 ms of length so the shadow player can prepare and play it.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		controller = Robolectric.buildActivity(MyActivity.class).setup();
		activity = controller.get();
		// The bitmap has the view's size, matching what frames() draws into.
		screen = Bitmap.createBitmap(MyActivity.VMWidth, MyActivity.VMHeight, Bitmap.Config.ARGB_8888);
		return this;
	}

	/** Started, through the splash and the loading, with the menu buttons arrived. */
	Host menu() {
		start();
		// 55 frames cover the splash and the loading, and 35 more let the menu buttons arrive.
		// Taps before that are ignored.
		frames(55 + 35);
		return this;
	}

	/** From the menu through the girl to the shop. */
	Host shop() {
		tap(180, 230);
		tap(250, 200);
		tap(400, 440);
		return this;
	}

	/** From the shop into a round of the first song on easy, past the ready countdown. */
	Host round() {
		tap(200, 430);
		tap(400, 180);
		frames(30);
		tap(400, 165);
		frames(60);
		return this;
	}

	MyGameView view() {
		return (MyGameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs n frames as the view's loop does. */
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			// paint() draws onto MyGameView.canvas, so each frame gets a fresh canvas on the
			// screen bitmap.
			MyGameView.canvas = new Canvas(screen);
			MyGameCanvas.me.paint();
		}
		// Runs the main-looper tasks the frames posted.
		idle();
	}

	/** A touch at x, y of the 800x480 design. */
	void touch(int action, int x, int y) {
		// Design coordinates are scaled to the view's size, so tests can use the 800x480
		// positions.
		MotionEvent e = MotionEvent.obtain(0, 0, action, x * MyActivity.VMWidth / 800f, y * MyActivity.VMHeight / 480f, 0);
		view().dispatchTouchEvent(e);
		e.recycle();
		idle();
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void drag(int fromX, int fromY, int toX, int toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		touch(MotionEvent.ACTION_MOVE, toX, toY);
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Presses the shown dialog's yes or no button. */
	void answer(boolean yes) {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		d.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
	}

	void restart() {
		// A full teardown and a new start make the game read its saved file again. Static fields
		// outlive this.
		controller.pause().stop().destroy();
		start();
	}

	/** True when the background music is the track resId and it plays. */
	boolean playing(int resId) {
		MediaPlayer mp = MyGameCanvas.me.waf.mp;
		// Compares data sources, because the track behind a player can only be seen by creating
		// one for resId.
		return mp != null && shadowOf(mp).isReallyPlaying()
				&& shadowOf(mp).getDataSource().equals(shadowOf(MediaPlayer.create(activity, resId)).getDataSource());
	}
}
