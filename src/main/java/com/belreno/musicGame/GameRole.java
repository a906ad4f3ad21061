/*
 * Plain holder of one role's state; callers read and write its public fields directly, and
 * setStatus only stores.
 */
package com.belreno.musicGame;

import java.util.Vector;

/**
 * 角色
 */
public class GameRole {
	GameEngine engine;
	public int x, num, roleAttackArea, double_attack, status;
	public int[] iSkillCoolTime = new int[4];
	public Vector<int[]> shot = new Vector<int[]>();

	public GameRole(GameEngine engine) {
		this.engine = engine;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
