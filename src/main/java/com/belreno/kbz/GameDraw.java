package com.belreno.kbz;

/**
 * 绘制队列：每个 add_ 方法把一个对象放进本帧的队列，drawAll 按 level 排序后交给 Tools.drawMe。
 * anchor: 0 左上, 1 左下, 2 中心, 5 右上 (the point x, y stands for); trans: 1 左右镜像,
 * 2 上下翻转; level: 小的先画，在下面。
 */
public class GameDraw {
	public static void add_Image(int img, int x, int y, int anchor, int trans, int level) {
		add_Image(img, x, y, 0, 0, 0, 0, anchor, trans, level);
	}

	/** clip is {x, y, w, h} in the image. */
	public static void add_Image(int img, int x, int y, int[] clip, int anchor, int trans, int level) {
		add_Image(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, level);
	}

	/** A clip width of 0 takes the whole image. */
	public static void add_Image(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int level) {
		// Every entry uses the same layout: { img, x, y, cx, cy, cw, ch, anchor, trans, alpha, px,
		// py }. Tools.drawMe reads it by these indices.
		Tools.add(Tools.TYPE_IMAGE, level, new int[] { img, x, y, cx, cy, cw, ch, anchor, trans, 255, 0, 0 }, 0, 1, 1, null);
	}

	public static void add_ImageAlpha(int img, int x, int y, int anchor, int trans, int level, int alpha) {
		add_ImageAlpha(img, x, y, 0, 0, 0, 0, anchor, trans, level, alpha);
	}

	public static void add_ImageAlpha(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int level, int alpha) {
		Tools.add(Tools.TYPE_IMAGE, level, new int[] { img, x, y, cx, cy, cw, ch, anchor, trans, alpha, 0, 0 }, 0, 1, 1, null);
	}

	/** Turned by angle degrees, clockwise, about the point x, y. */
	public static void add_ImageRota(int img, int x, int y, int anchor, int trans, int level, float angle) {
		add_ImageRotaX(img, x, y, anchor, trans, level, angle, 0, 0);
	}

	/** Turned by angle degrees about the pivot px, py, given from the point x, y. */
	public static void add_ImageRotaX(int img, int x, int y, int anchor, int trans, int level, float angle, int px, int py) {
		// The pivot goes into slots 10 and 11, and the angle goes into the float part. There is no
		// clip here, so the whole image is drawn.
		Tools.add(Tools.TYPE_IMAGE, level, new int[] { img, x, y, 0, 0, 0, 0, anchor, trans, 255, px, py }, angle, 1, 1, null);
	}

	/** Scaled by sx, sy about the point x, y. */
	public static void add_ImageScale(int img, int x, int y, int anchor, int trans, int level, float sx, float sy) {
		add_ImageScale(img, x, y, 0, 0, 0, 0, anchor, trans, level, sx, sy);
	}

	public static void add_ImageScale(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int level, float sx, float sy) {
		Tools.add(Tools.TYPE_IMAGE, level, new int[] { img, x, y, cx, cy, cw, ch, anchor, trans, 255, 0, 0 }, 0, sx, sy, null);
	}

	/** color is 0xAARRGGBB; with no alpha byte it is opaque. */
	public static void add_Rect(int x, int y, int w, int h, boolean bFill, int anchor, int color, int level) {
		// Rectangles reuse the image layout. Slot 0 holds the fill flag, slots 5 and 6 hold the
		// size, and slot 9 holds the colour.
		Tools.add(Tools.TYPE_RECT, level, new int[] { bFill ? 1 : 0, x, y, 0, 0, w, h, anchor, 0, color, 0, 0 }, 0, 1, 1, null);
	}

	/** Text in color over a shadow in borderColor; 28 px high. */
	public static void add_String(String s, int x, int y, int anchor, int color, int borderColor, int level) {
		// Strings keep the shadow colour in slot 0 and the text colour in slot 9.
		Tools.add(Tools.TYPE_STRING, level, new int[] { borderColor, x, y, 0, 0, 0, 0, anchor, 0, color, 0, 0 }, 0, 1, 1, s);
	}

	/**
	 * Draws num with digit cells cut from a strip: digit d is the cell at (d*w, 0, w, h), and
	 * each digit stands w+gap to the right of the one before, from x (or ending at x when not
	 * bLeft).
	 */
	public static void drawNumber(int img, int num, int x, int y, int w, int gap, int anchor, int level, int h, int trans, boolean bLeft) {
		String s = String.valueOf(num);
		if (!bLeft) {
			// With bLeft false the digits end at x. For example, 305 with w 20 and gap 2 starts 3
			// * 22 = 66 to the left.
			x -= s.length() * (w + gap);
		}
		for (int i = 0; i < s.length(); i++) {
			// The digit picks its cell, so a 7 with w 20 is cut from x 140 of the strip.
			add_Image(img, x + i * (w + gap), y, (s.charAt(i) - '0') * w, 0, w, h, anchor, trans, level);
		}
	}
}
