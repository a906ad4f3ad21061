/*
 * Stores each frame's draw records in parallel arrays through add and paints one record per drawMe
 * call. setWH must run first, since both add and drawMe use the arrays, asset manager and scale it
 * sets. drawMe scales the canvas, draws a rectangle, a shadowed string or a clipped, rotated,
 * scaled and flipped bitmap, then restores the canvas.
 */
package com.belreno.kbz;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.SurfaceView;

import java.io.InputStream;

/**
 * 绘制队列的存储与绘制。Objects are stored by slot: drawObj lists the slots of this frame in
 * drawing order, drawLevel holds each slot's level. Images are loaded by name from the app's
 * assets (name + ".png") when first drawn and kept until removeAllImage. The design size is
 * scaled to the screen.
 */
public class Tools {
	static final int TYPE_IMAGE = 0, TYPE_RECT = 1, TYPE_STRING = 2;
	public static int setOffX, setOffY;
	public static int max_obj, curIndex;
	public static int[] drawObj, drawLevel;
	static int[] objType;
	/**
	 * Per slot: {image or fill flag, x, y, clip x, y, w, h, anchor, trans, alpha or color, pivot
	 * x, y}; strings keep their shadow color in element 0.
	 */
	static int[][] objData;
	static float[][] objFloat;
	static String[] objString;
	static String[] names;
	static Bitmap[] images;
	static AssetManager assets;
	static float scaleX, scaleY;

	/**
	 * w, h: the design size; maxObj: how many objects one frame holds; screenW, screenH: the
	 * screen in pixels.
	 */
	public static void setWH(int w, int h, int maxObj, String[] fileNames, SurfaceView view, int screenW, int screenH) {
		drawObj = new int[maxObj];
		drawLevel = new int[maxObj];
		objType = new int[maxObj];
		objData = new int[maxObj][];
		objFloat = new float[maxObj][];
		objString = new String[maxObj];
		max_obj = 0;
		curIndex = 0;
		names = fileNames;
		images = new Bitmap[fileNames.length];
		assets = view.getContext().getAssets();
		// Float ratio, e.g. an 800-wide design on a 1280-pixel screen gives 1.6.
		scaleX = screenW / (float) w;
		scaleY = screenH / (float) h;
	}

	static void add(int type, int level, int[] data, float angle, float sx, float sy, String s) {
		// A full frame drops further objects without notice.
		if (curIndex >= drawObj.length) {
			return;
		}
		int i = curIndex++;
		objType[i] = type;
		objData[i] = data;
		objFloat[i] = new float[] { angle, sx, sy };
		objString[i] = s;
		drawLevel[i] = level;
		drawObj[max_obj++] = i;
	}

	public static void removeAllImage() {
		for (int i = 0; i < images.length; i++) {
			images[i] = null;
		}
	}

	/**
	 * A failed load leaves the entry null, so it is tried again on the next call and drawMe skips
	 * the object.
	 */
	static Bitmap getImage(int img) {
		if (images[img] == null) {
			try {
				InputStream is = assets.open(names[img] + ".png");
				images[img] = BitmapFactory.decodeStream(is);
				is.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return images[img];
	}

	static int opaque(int color) {
		// A zero alpha byte means opaque, e.g. 0x00FF0000 draws as 0xFFFF0000.
		return (color >>> 24) == 0 ? color | 0xff000000 : color;
	}

	public static void drawMe(Canvas g, Paint paint, int i) {
		if (g == null) {
			return;
		}
		int[] d = objData[i];
		float[] f = objFloat[i];
		g.save();
		g.scale(scaleX, scaleY);
		g.translate(setOffX, setOffY);
		paint.setAlpha(255);
		switch (objType[i]) {
		case TYPE_RECT:
			paint.setColor(opaque(d[9]));
			paint.setStyle(d[0] == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
			g.drawRect(d[1], d[2], d[1] + d[5], d[2] + d[6], paint);
			paint.setStyle(Paint.Style.FILL);
			break;
		case TYPE_STRING:
			paint.setTextSize(28);
			float tw = paint.measureText(objString[i]);
			// ascent is negative, so y marks the text's top; anchor 2 centres it, and anchor 1 is
			// placed like 0.
			float ty = d[2] - paint.ascent() - (d[7] == 2 ? (paint.descent() - paint.ascent()) / 2 : 0);
			float tx = d[1] - (d[7] == 2 ? tw / 2 : d[7] == 5 ? tw : 0);
			paint.setColor(opaque(d[0]));
			g.drawText(objString[i], tx + 2, ty + 2, paint);
			paint.setColor(opaque(d[9]));
			g.drawText(objString[i], tx, ty, paint);
			break;
		default:
			Bitmap b = getImage(d[0]);
			if (b != null) {
				// A zero clip width takes the bitmap's full size and ignores the clip height too.
				int cw = d[5] == 0 ? b.getWidth() : d[5];
				int ch = d[5] == 0 ? b.getHeight() : d[6];
				// These three steps rotate about the point x+px, y+py.
				g.translate(d[1] + d[10], d[2] + d[11]);
				g.rotate(f[0]);
				g.translate(-d[10], -d[11]);
				g.scale(f[1], f[2]);
				float x = d[7] == 2 ? -cw / 2f : d[7] == 5 ? -cw : 0;
				float y = d[7] == 2 ? -ch / 2f : d[7] == 1 ? -ch : 0;
				// Flipping about the clip's centre keeps a mirrored image on the same spot.
				g.scale((d[8] & 1) != 0 ? -1 : 1, (d[8] & 2) != 0 ? -1 : 1, x + cw / 2f, y + ch / 2f);
				paint.setAlpha(d[9]);
				g.drawBitmap(b, new Rect(d[3], d[4], d[3] + cw, d[4] + ch), new RectF(x, y, x + cw, y + ch), paint);
			}
			break;
		}
		g.restore();
	}
}
