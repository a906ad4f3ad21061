package com.belreno.kbz;

import java.util.Random;

/**
 * 随机数工具
 */
public class GameRandom {
	static Random rnd = new Random();

	/**
	 * A whole number from a up to b-1, so result(0, n) indexes an array of length n.
	 */
	public static int result(int a, int b) {
		// b must be greater than a, or nextInt throws. result(3, 6) gives 3, 4 or 5.
		return a + rnd.nextInt(b - a);
	}

	/**
	 * True with the given chance in percent.
	 */
	public static boolean isSuccess(int percent) {
		// 0 is never true, and 100 or more is always true.
		return rnd.nextInt(100) < percent;
	}
}
