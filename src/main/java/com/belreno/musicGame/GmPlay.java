/*
 * Holds one key's direction, position, status and nature and draws it through GameDraw; getXY
 * separately maps a slot number to a fixed screen point. drawKey picks a backing image from status
 * and nature, then lays the arrow on top, turned by getRota.
 */
package com.belreno.musicGame;

import com.belreno.kbz.GameDraw;

/**
 * 数据封装处理类
 */
public class GmPlay {
	public static final int LIVEING = 5;
	public static final int DEAD    = 6;
	public static final int KEY_POSITIVE= 7;//1正拍
	public static final int KEY_NEGATIVE= 8;//2反拍
	public static final int DIR_UP 		= 0;
	public static final int DIR_DOWN 	= 1;
	public static final int DIR_LEFT	= 2;
	public static final int DIR_RIGHT 	= 3;
	public static final int DIR_NEGATIVE= 4;
	int	DIRECTION[] = {
			0,1,2,3,4
	};
	int [][] temp = {		
		{1},{2},{3},{4},{5},{6},{7},
	};
	int iKeyDir,iKeyX,iKeyY,iKeyStatus,iKeyNature;
	int iKeyNum;
	int	iKeyTime;
	
	public GmPlay(){
		
	}
	public GmPlay (int dir,int x,int y,int status,int nature){
		iKeyDir = dir;
		iKeyX = x; 
		iKeyY = y;
		iKeyStatus = status;
		iKeyNature = nature;
	}
	
	/**
	 * Odd slots step left from x 397 by 75 (1→397, 3→322, 5→247, 7→172); even slots sit 35 further
	 * right (2→357, 4→282, 6→207). y is always 421, and any other number gives {0, 0}.
	 */
	int[] getXY(int num){
		int[] r=new int[2];
		switch(num){
		case 1:
		case 3:
		case 5:
		case 7:
			r[0]=(4-(num+1)/2)*75+172;
			r[1]=421;
			break;
		case 2:
		case 4:
		case 6:
			r[0]=(3-num/2)*75+172+35;
			r[1]=421;
			break;
		}
		return r;
	}
	
	void drawKey(){
		int rota = getRota(iKeyDir);
		// Dead keys get one backing image and live keys one by nature; every branch still draws
		// arrow image 52 at rota*90 degrees.
		switch (iKeyStatus) {//5 live，6 dead
		case DEAD:
			GameDraw.add_Image(231,iKeyX, iKeyY, 2, 0, 13);
			GameDraw.add_ImageRota(52,iKeyX, iKeyY,2, 0, 16,rota*90);
			break;
		case LIVEING:
			switch (iKeyNature) {
			case KEY_POSITIVE:
				GameDraw.add_Image(233,iKeyX, iKeyY, 2, 0, 13);
				GameDraw.add_ImageRota(52,iKeyX, iKeyY,2, 0, 16,rota*90);
				break;
			case KEY_NEGATIVE:
				GameDraw.add_Image(232,iKeyX, iKeyY, 2, 0, 13);
				GameDraw.add_ImageRota(52,iKeyX, iKeyY,2, 0, 16,rota*90);
				break;
			default:
				GameDraw.add_ImageRota(52,iKeyX, iKeyY,2, 0, 16,rota*90);
				break;
			}					
			
			break;			
		default:
			GameDraw.add_ImageRota(52,iKeyX, iKeyY,2, 0, 16,rota*90);
			break;
		}	
	}
	
	void drawLevel(){
		GameDraw.drawNumber(125, GameEngine.me.iWave, 305, 322, 40, 0,0,13,55,0, true);
	}
	/**
	 * Up gives 0 quarter turns, right 1, down 2, left 3; any other value, such as DIR_NEGATIVE,
	 * gives -1, which drawKey turns into -90 degrees.
	 */
	int getRota(int point) {
		int rota = -1;
		switch(point){
		case DIR_UP:
			rota=0;
			break;
		case DIR_DOWN:
			rota=2;
			break;
		case DIR_LEFT:
			rota=3;
			break;	
		case DIR_RIGHT:
			rota=1;
			break;	
		}
		return rota;
	}
}
