/*
 * Grid counts are the pixel size over tileWidth, truncated: 800x480 gives 20x12 cells.
 */
package com.belreno.musicGame;

/**
 * 地图：屏幕按 tileWidth 见方的格子划分，mapSize 是列数与行数。
 */
public class GameMap {
	public int tileWidth = 40;
	public int[] mapSize;
	GameEngine engine;

	public GameMap(int w, int h, GameEngine engine) {
		this.engine = engine;
		mapSize = new int[] { w / tileWidth, h / tileWidth };
	}
}
