package com.belreno.kbz;

import com.belreno.musicGame.MyGameCanvas;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * 资源文本读取
 */
public class GameDataInputStream {
	/**
	 * Reads a whole asset of the app as text, UTF-16 or UTF-8; null when it can't be read.
	 */
	public static String loadTxt(String name, boolean bUtf16) {
		// The loop appends every chunk before decoding, so the charset is applied once to all the
		// bytes and a character split across two reads stays whole. read gives -1 at the end.
		try {
			InputStream is = MyGameCanvas.context.getAssets().open(name);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = is.read(buf)) > 0;) {
				bos.write(buf, 0, n);
			}
			is.close();
			return new String(bos.toByteArray(), bUtf16 ? StandardCharsets.UTF_16 : StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Splits text at each separator; empty pieces at the end are dropped.
	 */
	public static String[] splitString(String text, String sep) {
		// Pattern.quote makes sep literal, so "." or "|" split as plain text instead of as regex.
		return text.split(Pattern.quote(sep));
	}
}
