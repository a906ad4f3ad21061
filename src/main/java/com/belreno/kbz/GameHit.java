package com.belreno.kbz;

import com.belreno.musicGame.GameRole;

/**
 * 碰撞检测
 */
public class GameHit {
	/**
	 * True when the role stands inside the horizontal span of the rectangle {x, y, w, h}; roles
	 * walk along one line, so only x is compared.
	 */
	public static boolean hit2(GameRole role, int x, int y, int w, int h) {
		// The left edge counts and the right edge does not. With x 0 and w 40, role.x 0 to 39
		// hits. y and h are never read.
		return role.x >= x && role.x < x + w;
	}
}
