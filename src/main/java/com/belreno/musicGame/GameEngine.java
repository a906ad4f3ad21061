/*
 * Runs a touch rhythm-dance game: it holds one play's score, gold, experience, combo and wave
 * counters, queues every screen's images through GameDraw, and advances play one tick per runGame
 * call. During play getTime moves iTime through a wave cycle, createEnemy spawns GmPlay keys into
 * sprites at its start and counts unhit ones as misses near its end, calculateRank scores each
 * judgement, and goToWin grades the run, folds it into the totals and saves when the timer
 * thread's seconds reach zero. Effects are int records in the static EffectV, added by
 * AddBlastEffectList and aged by drawEffect. The constructor must run first; initData resets a
 * run.
 */
package com.belreno.musicGame;

import android.util.Log;

import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameHit;
import com.belreno.kbz.GameRandom;
import com.belreno.kbz.Tools;

import java.util.List;
import java.util.Vector;

public class GameEngine {
	/**
	 * Single-precision pi used by the degree conversions in getDir and setDir.
	 */
	public static final float PI=3.1415927f;
	public static int time=0;
	/**
	 * Static so effect and hit code can reach the player role and map without an engine reference;
	 * both are replaced each time the constructor runs.
	 */
	public static GameRole role;public static GameMap map;
	/**
	 * Set to the newest instance in the constructor.
	 */
	public static GameEngine me;
	static MyGameCanvas canvas;
    /**
     * Stage 0 to 5; it picks the background, decorations, key rules, song, song length, scoring
     * and grade limits.
     */
    public int gameRank;
    public boolean isComing;
    private boolean isShow;
    public Vector<GmPlay> sprites;
    public Vector<GameRole> enemys;
    /**
     * Each record is {x, y, frame counter, type, direction, layer, colour, variant} as built by
     * AddBlastEffectList; drawEffect reads the counter at index 2 and the variant at index 7.
     */
    static Vector<int[]> EffectV;
    /**
     * Records of thirteen ints laid out by addItem and addItemFood.
     */
    static Vector<int[]> Item;
    
    /**
     * th.totalSecond is the remaining song time that goToWin, getCalcuEnd and doBoy test.
     */
    GmStat gs;GmPlay gp;TimeThread th;
    
    boolean bFirstEnter=true;
	/**
	 * Judgement lights: resetBPRIDE turns on at most one of indices 0 to 2 (perfect, great, cool),
	 * and drawLight and lightRote read them.
	 */
	boolean[] bPride=new boolean[4];
	/**
	 * iGotNum counts judgements per grade for the results screen, with misses in slot 4. iChaRank
	 * grows with challenge wins and iChaChoRank is the challenge level being played.
	 */
	int[] iChaRankGet=new int[2];int iChaRank,iChaChoRank;int[] iGotNum=new int[5];
	/**
	 * Frame list for the male dancer; doBoy and getCalcuEnd swap in shorter arrays and initData
	 * restores these five. iBoyDelay counts the closing animation and is -1 when idle.
	 */
	static int[] boy={14,15,16,17,18};int iBoyDelay=-1;
	static int[] teach={178,213};
	/**
	 * Shared by every live EFF_GETPOINT record: drawEffect lowers iAlpha and raises iScale each
	 * frame and resets both when one such record expires.
	 */
	static int iAlpha=255;static float iScale=1.0f;
	int iLV;
    /**
     * iTime runs from 0 past iTimeDefine in steps of 2 and marks the position in the current wave;
     * iWave and m are the wave counter and the light-swing counter.
     */
    int iWave,m;int iTeachStep;int iTimeDefine;int iBallSpeed;int winTime;int iWaveTime=5;
    int[] menuImage={127,10,83,72};int[] wulin={202,203};int[] chenghaoLv={200,196,113,11,221,139,198,234,186,209,166};
    /**
     * catTime holds two numbers per mode row: drawCatchChoose shows catTime[i] and catTime[i+6] on
     * row i.
     */
    int[][] shopAni={{31,34,35},{36},{33},{32},{39,40,41},{37,38}};int[] shopwenzi={172,173,174,175,176,177};int[] catTime={2,2,3,3,4,3,20,55,30,55,10,55};
    int iTime,iStrTime,iStrX,iPerGot,iGotPride,iGradeEvery,iNagative,tempMark;
    int iMarkAttack,iLoadIndex,iDropDelay,iLvTotal;
    int[] fangkuang={45,46,47,48,49,50};int[] yinfu={217,218,219};
    int[] wenzishuoming={99,154,131,129,117,58};int[] catType={155,206,220,220,155,206};
    /**
     * iPride is indexed by iGotPride (0 to 4) to pick the grade image on the results screen.
     */
    int[] bg={179,180,181,182};int[] girl={73,74,75,76,77,76,75,74,73};int[] light={133,134,135,136};int[] decorate={253,240};int[] helpImg={91,92,93,94,95,96};int[] iPride={23,19,8,2,159};
    int[] tiaozhan={59,61,62,63,64,65,66,67,68,60};int[] chenghao={197,114,12,222,140,199,235,187,210,167};
    int iPeople,iMarkTotal,iMarkEvery,iMarkEnemy,iLv,iGold,iGoldTotal;
    /**
     * bEverEnd is set in the last five seconds and stops spawning, the wave clock and the progress
     * bar; bCanDown turns true once the menu slide-in ends and enables the menu cursor.
     */
    boolean bSuccess,bEverEnd,bCanDown,onTouch;
    /**
     * iCatMapY and iCatDeteY are the scrollbar thumb offset and the matching list offset, kept in
     * proportion by move, slipLogic and danceSkip.
     */
    int iHelpFrom;int iDumiao;int iCatDeteY;int iCatMapY;int iDelay;
    int iDisPlay;
    int iFingerNum,iFingerX;int iHelpDelay,iHelpCatX;
    /**
     * Starts off screen so the buttons enter from the left in menuLogic.
     */
    int iMenuX=-150;
    /**
     * menu holds the x of each menu button, recomputed on every menuLogic call.
     */
    int iNameY,iYellowRota;int[] menu=new int[4];
    int iMenuIndex;
    
    /**
     * Moves the results stamp once every count-up line in drawWin has finished: each call steps 33
     * left and 30 up and shrinks the scale by 0.15 while istampX is still greater than x, so from
     * 325 toward x = 200 it takes four calls (292, 259, 226, 193), ending at scale 0.85.
     */
    void getStamp(int x,int y){
    	if(winTime>=iGotNum[0]+iGotNum[1]+iGotNum[2]+iGotNum[3]+iGotNum[4]){if(istampX>x){istampX-=33;istampY-=30;iScaleStamp-=0.15f;}}
    }
    /**
     * Four small effect types; menuLogic uses index 3 and addStar picks one at random.
     */
    byte[] eff={GmStat.EFF_QUANQUANDA,GmStat.EFF_QUANQUANXIAO,GmStat.EFF_WHITESTARDA,GmStat.EFF_WHITESTARXIAO};
    /**
     * Starting position and scale of the stamp that getStamp animates; initData restores them.
     */
    int istampX=325;int istampY=315;float iScaleStamp=1.45f;
	/**
	 * Float wrappers over Math so the angle code can stay in float radians.
	 */
	public static float sin(float jd) {
		return (float)Math.sin(jd);
	}
	public static float cos(float jd) {
		return (float)Math.cos(jd);
	}
	public static float asin(float jd) {
		return (float)Math.asin(jd);
	}
	public static float acos(float jd) {
		return (float)Math.acos(jd);
	}
	/**
	 * Converts a vector to a bearing in whole degrees, clockwise from up with screen y growing
	 * downward: (0, -10) gives 0, (10, 0) gives 90, (0, 10) gives 180 and (-10, 0) gives 270. The
	 * sine y/d picks the half and the sign of x the side, and acos or asin of it gives the offset.
	 */
	int getDir(int x1, int y1){
		int DIR = 0;
		// The length is truncated to an int before the ratio: for (10, 10) d = 14, a = 0.714, acos
		// gives 44.4 degrees and DIR = 180 - 44 = 136.
		int  d=(int) Math.sqrt(x1*x1+y1*y1);
		float a=(float)y1/d;
			if(a>0){
				if(x1<0){	
					DIR = (int) (acos(a)*180/PI)+180;
				}
				else{
					DIR = 180-(int)(acos(a)*180/PI);
				}
			}
			else if(a<0) {	
				if(x1<0){
					DIR = (int)((asin(Math.abs(a)))*180/PI+270);
				}
				else{
					DIR = (int)(90-(asin(Math.abs(a)))*180/PI);
				}
			}
			else if(a==0){
				if(x1<0){
					DIR = 270;
				}
				else{
					DIR= 90;
				}
			}
		return DIR;	 
	}
	
	/**
	 * Same bearing convention as getDir, taken from the start point to the end point and driven by
	 * the sine of the x step. Example: (0, 0) to (3, -4) gives length 5, b = 0.6, asin 36.87
	 * degrees, so jd = 36 in the up-right quarter.
	 */
	public int setDir(int startX,int startY,int endX,int endY){
		int jd=0;
		float a=(float)Math.sqrt((endX-startX)*(endX-startX)+(endY-startY)*(endY-startY));
		float b=(endX-startX)/a;
		// b is zero only for a purely vertical move, so the sign of the y step alone decides
		// between down (180) and up (0).
		if(b==0){
			if(endY-startY>=0){
			   jd=180;
			}
			else{
			   jd=0;
			}
		}
		else if(b<0){
			if(endY-startY==0){
				jd=270;
			}
			else if(endY-startY>0){
				jd=180+(int)(180*asin(Math.abs(b))/PI);
			}
			else{
				jd=360-(int)(180*asin(Math.abs(b))/PI);
			}
		}
		else{
			if(endY-startY==0){
				jd=90;
			}
			else if(endY-startY>0){
				jd=180-(int)(180*asin(Math.abs(b))/PI);
			}
			else{
			    jd=(int)(180*asin(Math.abs(b))/PI);
			}
		}
		return jd;
	}
	/**
	 * Publishes this instance through me before building the map and role, which both receive this
	 * engine. All lists, including the static EffectV, are created here, so every draw or logic
	 * method needs a constructed engine.
	 */
	public GameEngine(){
		me=this;
		BillingResult.loadRMS();
		canvas=MyGameCanvas.me;
		map=new GameMap(MyGameCanvas.SCREEN_WIDTH, MyGameCanvas.SCREEN_HEIGHT,this);
		role=new GameRole(this);		
		gs=new GmStat();gp = new GmPlay(); th = new TimeThread(); sprites = new Vector<GmPlay>();enemys=new Vector<GameRole>();EffectV=new Vector<int[]>();
	}
	
	/**
	 * Resets state by code: 1 drops loaded images and clears the run through initData, 2 puts the
	 * tutorial back on its first step during the first play, 4 replaces the key, enemy, shot and
	 * effect lists with empty ones, and 5 turns all judgement lights off. Other codes do nothing.
	 */
	public void initGame(int status) {
		switch (status) {
			case 1:
				Tools.removeAllImage(); initData();break;
			case 2:
				 if(bFirstEnter){if(iTeachStep!=0) iTeachStep=0;}
				break;
			case 4:
		        enemys = new Vector<GameRole>();
		        sprites = new Vector<GmPlay>();
		        role.shot=new Vector<>();
		        EffectV=new Vector<int[]>();
				break;
			case 5:
				for(int i=0;i<4;i++){bPride[i]=false;}break;
			default:
				break;
		}
	}
	public void spritesMove() {
		if (sprites == null) {return;}
		for(int i=0;i < sprites.size();i++) {
			GmPlay p = sprites.elementAt(i);
		}
	}
	
	/**
	 * Queues each key's image and then the level overlay from gp; with no keys nothing is drawn,
	 * including the overlay.
	 */
	public void drawSprites(){
		if(sprites.size()==0){return;} 
		for(int i = 0;i<sprites.size();i++)
		{
			GmPlay p = sprites.elementAt(i);		
				p.drawKey();
		}
		  gp.drawLevel();
	}
	int getSpriteIndex(int type,int i){return -1;}
	
	/**
	 * Main menu with a music toggle and three buttons whose x comes from menu[], so they slide in.
	 * Labels are menuImage[iMenuIndex] to [iMenuIndex+2], so iMenuIndex can be 0 or 1 for the
	 * four-entry array. The cursor shows only after the slide-in sets bCanDown; pointMenu 7
	 * highlights the top-right button instead.
	 */
	void  drawMenu(){
		GameDraw.add_Image(144, 400, 240,2,0,5);
		GameDraw.add_Image(3, 590, 400, 0, 0, 5);
		GameDraw.add_Image(215, -7, iNameY-505, 0, 0, 5);
		GameDraw.add_Image(wulin[MyGameCanvas.gameTime/4%2], 698, 437, 2,0,5);
		// Picks one of two icons from the music setting.
		int n=MyGameCanvas.me.waf.isMusicEnabled()? 223:224;
		GameDraw.add_Image(n, 640, 10,0,0,5);
		GameDraw.add_Image(189, 720, 10,0,0,5);
		GameDraw.add_Image(4, menu[0]-127, 200, 0,0,5);
		GameDraw.add_Image(4, menu[1]-127, 280, 0,0,5);
		GameDraw.add_Image(4, menu[2]-127, 360, 0,0,5);
		GameDraw.add_Image(menuImage[iMenuIndex], menu[0], 236, 2,0,6);
		GameDraw.add_Image(menuImage[iMenuIndex+1], menu[1], 316, 2,0,6);
		GameDraw.add_Image(menuImage[iMenuIndex+2], menu[2], 396, 2,0,6);
		switch(MyGameCanvas.pointMenu){
		case 0:
		case 1:
		case 2:
			if(bCanDown)
			   GameDraw.add_Image(5, 60, 200+ MyGameCanvas.pointMenu*80, 0,0,5);
			break;
		case 7:
			GameDraw.add_Image(190, 720, 10,0,0,5);break;
		}
		
	}
	/**
	 * Character selection; pointMenu 2 adds a highlight on the bottom button. The marker x uses
	 * integer division: iPeople 1 to 100 puts it at 100, 101 to 201 at 424, and 0 hides it.
	 */
	void drawPeople(){
		GameDraw.add_Image(156, 400, 240, 2,0,10);
		GameDraw.add_Image(157, 400, 435,2,0,10);
		GameDraw.add_Image(53, 730, 0,0,0,10);
		switch(MyGameCanvas.pointMenu){
		case 2:
			GameDraw.add_Image(158, 400, 435,2,0,10);
			break;
		}
		if(iPeople!=0){
		   GameDraw.add_Image(162, iPeople/101*324+100, 1,0,0,10);
		}
	}
	//商店界面
	void drawShop() {
		// The backdrop is drawn as three horizontal strips, so the 8-pixel top and bottom bands
		// use layer 20 while the middle shares layer 10 with the cards scrolled by iCatDeteY.
		GameDraw.add_Image(168, 0, 0,0,0,800,8, 0,0,20);
		GameDraw.add_Image(168, 0, 8,0,8,800,464, 0,0,10);
		GameDraw.add_Image(168, 0, 472,0,472,800,8, 0,0, 20);
		switch(iPeople){
		case GmStat.GIRL:
			GameDraw.add_Image(170, 127, 190,2,0,10);
			break;
		case GmStat.BOY:
			GameDraw.add_Image(171, 127, 190,2,0,10);
			break;
		}
		GameDraw.add_Image(122, 10, 13,0,0,10);
		GameDraw.add_Image(chenghaoLv[iChaRank], 0+125, 0+55,2,0,10);
		// The level bar grows with iLV: 5 pixels at level 0 and 5 + 2.15 * iLV otherwise, e.g. 91
		// pixels at level 40.
		if(iLV==0){
		  GameDraw.add_Image(121, 16, 18, 0,0,5,15,0,0,10);
		}else{
		  GameDraw.add_Image(121, 16, 18, 0,0,5+(int)(2.15f*iLV),15,0,0,10);
		}
		
		GameDraw.add_Image(141, 0+65, 25, 2,0,10);
		GameDraw.add_Image(165, 0+90, 25, 0, 150,15,19,0,0,10);
		GameDraw.drawNumber(165,iLV, 0+100, 16, 15,0,0,10,19,0,true);
		
		GameDraw.add_Image(123, 0+195, 427,2,0,10);
		GameDraw.add_Image(118, 0+35, 410, 2,0,10);
		GameDraw.drawNumber(120,iGoldTotal, 0+60, 402, 15,-1,0,15,18,0,true);
		GameDraw.add_Image(115, 0+35, 445, 2,0,10);
		GameDraw.drawNumber(120,iMarkTotal, 0+60, 437, 15,-1,0,15,18,0,true);
		// Six item cards in three rows of two, card index i*2+j, all moved up by iCatDeteY. Only
		// cards 0 to 4 show a price from iShopGold, and iShopBuy picks which of two button images
		// each card shows.
		for(int i=0;i<3;i++){
			for(int j=0;j<2;j++){
			    GameDraw.add_Image(169, 0+j*235+385, i*225+130-iCatDeteY, 2,0,10);//底玻璃
			    GameDraw.add_Image(shopwenzi[i*2+j], 0+j*235+435,i*225+120-iCatDeteY,2,0,10);
			    if(i*2+j<5){
			    GameDraw.drawNumber(104,MyGameCanvas.me.iShopGold[i*2+j], 0+j*235+400,i*220+35-iCatDeteY, 20,0,0,10,25,0,true);
			    }
			    if(MyGameCanvas.me.iShopBuy[i*2+j]==0){
			        GameDraw.add_Image(78, 0+j*238+435, i*225+210-iCatDeteY, 2,0,10);
			   }else{GameDraw.add_Image(237, 0+j*238+435, i*225+210-iCatDeteY, 2,0,10);}
			}
		}  
		// Item previews; animated ones step a frame every 4 ticks (gameTime/4 modulo the frame
		// count).
		GameDraw.add_ImageScale(shopAni[0][MyGameCanvas.gameTime/4%3], 330, 125-iCatDeteY, 2,0,10, 0.25f,0.25f);
		GameDraw.add_ImageScale(shopAni[1][0], 565, 125-iCatDeteY, 2,0,10,0.9f,0.9f);
		GameDraw.add_ImageScale(shopAni[2][0], 330,350-iCatDeteY,20,20,90,200, 2,0,10,1.0f,0.9f);
		GameDraw.add_ImageScale(shopAni[3][0], 565, 360-iCatDeteY, 2,0,10,0.6f,0.6f);
		GameDraw.add_ImageScale(shopAni[4][MyGameCanvas.gameTime/4%3], 330, 580-iCatDeteY, 2,0,10,0.9f,1.0f);
		GameDraw.add_Image(shopAni[5][MyGameCanvas.gameTime/4%2], 565, 578-iCatDeteY, 2,0,10);
		GameDraw.add_Image(87, 770, 145,0,0,10);
		GameDraw.add_Image(88, 774, 150,0,0,10);
		GameDraw.add_Image(89, 774, 367,0,0,10);
		GameDraw.add_Image(90, 772, iCatMapY+160,0,0,10);
		GameDraw.add_Image(53, 760, 35, 2,0,10);
		switch(MyGameCanvas.pointMenu){
		case 0:
			GameDraw.add_Image(124, 195, 427, 2,0,10);
			break;
		}
		// iShopGet is the equipped item, 1 to 6, and picks shopAni[iShopGet-1] for the preview at
		// the top left; 0 shows none.
		if(MyGameCanvas.me.iShopGet!=0){
		switch(MyGameCanvas.me.iShopGet){
		case 1:
			GameDraw.add_ImageScale(shopAni[0][MyGameCanvas.gameTime/4%3], 200, 80, 2,0,20, 0.18f,0.18f);
			break;
		case 2:
			GameDraw.add_ImageScale(shopAni[1][0], 200, 80, 2,0,10,0.9f,0.9f);
			break;
		case 3:
			GameDraw.add_ImageScale(shopAni[2][0], 200, 80,20,40,100,180, 2,0,10,0.8f,0.6f);
			break;
		case 4:
			GameDraw.add_ImageScale(shopAni[3][0], 200, 80, 2,0,10,0.5f,0.5f);
			break;
		case 5:
			GameDraw.add_ImageScale(shopAni[4][MyGameCanvas.gameTime/4%3], 200, 80, 2,0,10,0.8f,0.9f);
			break;
		case 6:
			GameDraw.add_ImageScale(shopAni[5][MyGameCanvas.gameTime/4%2], 200, 100, 2,0,10,0.8f,0.8f);
			break;
		}
		}
	}
	/**
	 * Mode list: six rows 125 pixels apart, shifted by iCatDeteY, each with a box, caption, two
	 * numbers from catTime and a type image. The frame is cut into bands so the top and bottom
	 * parts use layer 10 and the middle uses layer 5 with the rows.
	 */
	void  drawCatchChoose(){
		GameDraw.add_Image(81, 0, 0, 0, 0, 800, 83, 0, 0, 10);
	    GameDraw.add_Image(81, 0, 83, 0, 90, 800, 377, 0, 0, 5);
	    GameDraw.add_Image(81, 0, 460, 0, 460, 800, 20, 0, 0, 10);
	    GameDraw.add_Image(82, 143, 5, 0, 0, 513, 78, 0, 0, 10);
	    GameDraw.add_Image(82,143, 83, 0, 78, 513, 382, 0,0,5);
	    GameDraw.add_Image(82,143, 460, 0, 455, 513, 14, 0, 0, 10);
	    GameDraw.add_Image(225, 400,45, 2,0,10);
		GameDraw.add_Image(53, 730, 5,0,0,10);
		for(int i=0;i<6;i++){
			GameDraw.add_Image(51, 395, i*125+150-iCatDeteY, 2,0,5);
			GameDraw.add_Image(fangkuang[i], 225, i*125+147-iCatDeteY, 2,0,5);
			GameDraw.add_Image(wenzishuoming[i], 281, i*123+105-iCatDeteY,0,0,6);
			GameDraw.add_Image(164, 285, i*125+135-iCatDeteY,0,0,6);
			GameDraw.add_Image(165, 345, i*125+134-iCatDeteY,0, 150,15,19,0,0,6);
			GameDraw.add_Image(165, 362, i*125+139-iCatDeteY, 0, 0,16,19, 0,0,6);
			GameDraw.drawNumber(165,catTime[i], 0+379, i*125+139-iCatDeteY,15,0,0,6,19,0,true);
			GameDraw.add_Image(165, 395, i*125+137-iCatDeteY,150, 0,12,19,0,0,6);
			GameDraw.drawNumber(165,catTime[i+6], 0+407, i*125+139-iCatDeteY,15,0,0,6,19,0,true);
			GameDraw.add_Image(catType[i], 285, i*125+165-iCatDeteY,0,0,6);
			GameDraw.add_Image(214, 500, i*125+130-iCatDeteY, 0, 0, 6);		
			// The cursor note cycles every 3 ticks and is drawn only in the ST_CatchChoose state
			// for pointMenu 0 to 2.
			if(MyGameCanvas.gameStatus==MyGameCanvas.ST_CatchChoose){
			   if(MyGameCanvas.pointMenu>=0&&MyGameCanvas.pointMenu<=2)
				  GameDraw.add_Image(yinfu[MyGameCanvas.gameTime/3%3], 500, MyGameCanvas.pointMenu*125+70, 0, 0, 6);
			   }
		};
	
		GameDraw.add_Image(87, 635, 200,2,0,5);
		GameDraw.add_Image(87, 635, 345,2,0,5);
		GameDraw.add_Image(88, 635, 90,2,0,5);
		GameDraw.add_Image(89, 635, 455,2,0,5);
		GameDraw.add_Image(90, 635, iCatMapY+135,2,0,5);
	}

	/**
	 * Play-screen order: background, lights, equipped item (x 500 in common mode, 300 otherwise),
	 * dancers and scores, progress bar, decorations, keys and the easy-mode hint arrow.
	 */
	void drawGame() {
		drawBackGround();drawLight();
		drawScene(MyGameCanvas.me.gs.iGmStatus==GmStat.MODEL_COMMON?500:300,100,15);drawRenwu();drawDir();drawDecorate();drawSprites();giveDisPlay();
	}
	/**
	 * Rank 4 has a four-image background that changes every tick; other ranks use one image.
	 */
	void drawBackGround(){
		switch(gameRank){
		case 0:
			GameDraw.add_Image(193, 0, 0, 0,0,10);
			break;
		case 1:
			GameDraw.add_Image(185, 0, 0, 0,0,10);
			break;
		case 2:
			GameDraw.add_Image(71, 0, 0, 0,0,10);
			break;
		case 3:
			GameDraw.add_Image(69, 0, 0, 0,0,10);
			break;
		case 4:
			GameDraw.add_Image(bg[MyGameCanvas.gameTime%4], 0, 0, 0,0,10);
			break;
		case 5:
			GameDraw.add_Image(160, 0, 0, 0,0,10);
			break;
		}
		GameDraw.add_Image(20, 400, 25,2,0,10);
		GameDraw.add_Image(254, 0, 0, 0,0,10);
		GameDraw.add_Image(226, 700, 0, 0,0,10);
		GameDraw.add_Image(161, 0, 380, 0,0, 10);
		GameDraw.add_Image(211, 700, 380, 0,0, 10);
	}
	
	/**
	 * Common mode shows one dancer in the centre; challenge mode shows the chosen one at x 200,
	 * drawn with flag 1, and the other at 600. Scores are hidden in ST_READY; challenge mode shows
	 * iMarkEnemy and iGradeEvery, common mode iMarkEvery.
	 */
	void  drawRenwu(){
		GameDraw.add_Image(207, 400, 250, 2,0,11);
		switch(MyGameCanvas.me.gs.iGmStatus){
		case GmStat.MODEL_COMMON: 
			switch(iPeople){
			case GmStat.GIRL:
				GameDraw.add_Image(girl[MyGameCanvas.gameTime/2%9], 400, 240, 2,0,11);
				break;
			case GmStat.BOY:
				// The hold per frame depends on the array length: 5 ticks for the three-frame
				// arrays, 3 otherwise. For gameTime 17 with {16,17,18}: 17/5 = 3, 3 % 3 = 0, frame
				// 16.
				GameDraw.add_Image(boy[MyGameCanvas.gameTime/((boy.length==3?2:0)+3)%boy.length], 400, 240, 2,0,11);
				break;
			}
			break;
		case GmStat.MODEL_CHALLENGE:
			switch(iPeople){
			case GmStat.GIRL:
				GameDraw.add_Image(girl[MyGameCanvas.gameTime/2%9], 200, 240, 2,1,11);
				GameDraw.add_Image(boy[MyGameCanvas.gameTime/((boy.length==3?2:0)+3)%boy.length], 600, 240, 2,0,11);
				break;
			case GmStat.BOY:
				GameDraw.add_Image(boy[MyGameCanvas.gameTime/((boy.length==3?2:0)+3)%boy.length], 200, 240, 2,1,11);
				GameDraw.add_Image(girl[MyGameCanvas.gameTime/2%9], 600, 240, 2,0,11);
			   break;
			}
			 GameDraw.add_Image(194, 400, 75, 2,0,11);			
			break;
		}
		if(MyGameCanvas.gameStatus!=MyGameCanvas.ST_READY){
		if(MyGameCanvas.me.gs.iGmStatus==GmStat.MODEL_CHALLENGE){
			GameDraw.drawNumber(1,iMarkEnemy, 560, 10, 20,0,0,11,25,0,true);
			GameDraw.drawNumber(104,iGradeEvery, 130, 10, 20,0,0,11,25,0,true);
		}else{
		    GameDraw.drawNumber(104,iMarkEvery, 130, 10, 20,0,0,11,25,0,true);
		}}
		GameDraw.add_Image(208, 400, 240,2,0,11);
	}
	
	/**
	 * Draws the lights for the current judgement: perfect swings four lights by iYellowRota, each
	 * 3 ticks out of step with the last; great blinks two glows on for 4 ticks and off for 4; cool
	 * swings one light.
	 */
	void drawLight(){
		if(bPride[0]){
           GameDraw.add_ImageRotaX(light[MyGameCanvas.gameTime/3%4], 80, 30,0,1,10, iYellowRota, 30, 24);
           GameDraw.add_ImageRotaX(light[(MyGameCanvas.gameTime+3)/3%4], 720, 30, 5,0,10, iYellowRota, -30, 24);
           GameDraw.add_ImageRotaX(light[(MyGameCanvas.gameTime+6)/3%4], 720, 100, 5,2,10, iYellowRota, -30, 276);
           GameDraw.add_ImageRotaX(light[(MyGameCanvas.gameTime+9)/3%4], 80, 100, 0,3,10, iYellowRota, 30, 280);
		}else if(bPride[1]){
			if(MyGameCanvas.gameTime/4%2==0){
			    GameDraw.add_Image(137,450, 140, 0,0, 11);//右微光
			    GameDraw.add_Image(137,100, 140, 0, 1, 11);//左微光
			}
		}else if(bPride[2]){
	        GameDraw.add_ImageRotaX(138, 80, 10,0,1,10, iYellowRota, 50, 60);
		}
	}
	
	 /**
	  * Extra glows for the combo count iPerGot: 2 or 3 blink two glows, 4 or 5 add two upper ones,
	  * and 6 or more also add two lights that alternate every 3 ticks. Below 2 nothing is drawn.
	  */
	 void addFromPerfect(){
	        if(iPerGot>1){
				if (iPerGot <4) {
					if (MyGameCanvas.gameTime / 4 % 2 == 0) {
						GameDraw.add_Image(137,450, 140, 0,0, 11);// 右微光
						GameDraw.add_Image(137,100, 140, 0, 1, 11);// 左微光
					}
				}else if(iPerGot >3&& iPerGot<6){
		            if(MyGameCanvas.gameTime/4%2==0){
			    	   GameDraw.add_Image(137,450, 140, 0,0, 11);//右微光
					   GameDraw.add_Image(137, 450,33,0, 2, 11);//右微光
			    	   GameDraw.add_Image(137,100, 140, 0, 1, 11);//左微光
					   GameDraw.add_Image(137, 100, 33,0, 1+2, 11);//左微光
		            }
	            }
				else if (iPerGot >= 6) {
				    if(MyGameCanvas.gameTime/4%2==0){
                        GameDraw.add_Image(137,450, 140, 0,0,11);//右微光
                        GameDraw.add_Image(137, 450,33,0, 2,11);//右微光
                        GameDraw.add_Image(137,100, 140, 0, 1,11);//左微光
                        GameDraw.add_Image(137, 100, 33,0, 1+2,11);//左微光
				    }
					   GameDraw.add_Image(light[MyGameCanvas.gameTime/3%2], 150, 30, 0, 1, 11);
					   GameDraw.add_Image(light[MyGameCanvas.gameTime/3%2+2], 640, 30, 5, 0, 11);
				}
			}
		}
	/**
	 * Decorations by rank (rank 4 has none), then two side frames that alternate every 3 ticks.
	 */
	void drawDecorate(){
		switch(gameRank){
		case 0:
			GameDraw.add_Image(248,655, 215,2,0,10);
			GameDraw.add_Image(250, 500, 70,0,0,10);
			GameDraw.add_Image(248,200, 110,2,1,10);
			GameDraw.add_Image(249, 80, 250, 0,0,10);
			break;
		case 1:
	          GameDraw.add_Image(247, 555, 250,2,0,10);
			  GameDraw.add_Image(249, 120, 200, 0,0,10);
	          GameDraw.add_Image(249, 100, 100,0,0,10);
			break;
		case 2:
	          GameDraw.add_Image(247, 300, 260,2,0,10);
	          GameDraw.add_Image(249, 500, 150,0,0,10);
	          GameDraw.add_Image(250, 500, 70, 0,0,10);
			break;
		case 3:
	          GameDraw.add_Image(239, 250, 210,2,0,10);
			break;
		case 5:
			  GameDraw.add_Image(239, 250, 210,2,0,10);
			  GameDraw.add_Image(247, 600, 310,2,0,10);
			break;
		}
		GameDraw.add_Image(decorate[MyGameCanvas.gameTime/3%2], 18, 242,2,0,20);//左木框
		GameDraw.add_Image(decorate[MyGameCanvas.gameTime/3%2], 782, 242, 2,1,20);// 右木框	
	}
	 /**
	  * Progress bar, hidden once bEverEnd is set. The fill is cut from the bottom of its image:
	  * iStrTime 200 gives a 100-pixel strip from y 162, full at 262 pixels. The marker sits at
	  * iStrX + 425, so it crosses 240 pixels per wave.
	  */
	 void drawDir(){
		   if(!bEverEnd){
			GameDraw.add_Image(150, 755, 240,2,0,11);
			GameDraw.add_Image(149, 739, 371,0,262-iStrTime/2,33,iStrTime/2,1,0,11);
			GameDraw.add_Image(86, 545, 350,2,0,12);
			GameDraw.add_Image(85, 555,338,0,0,12);
			GameDraw.add_Image(84,+25+iStrX+400, 347,2,0,12);	
			GameDraw.add_Image(110,130, 330, 0,0,11);		
		    GameDraw.add_ImageScale(51,120, 380, 0,0,11, 1.2f, 0.7f);
			}
	}
	/**
	 * Draws the equipped item at (x, y) on layer lv with the images and scales of the shop
	 * preview.
	 */
	void drawScene(int x,int y,int lv) {
		switch(MyGameCanvas.me.iShopGet){
		case 1:
			GameDraw.add_ImageScale(shopAni[0][MyGameCanvas.gameTime/4%3], x, y,2,0,lv, 0.18f,0.18f);
			break;
		case 2:
			GameDraw.add_ImageScale(shopAni[1][0], x, y,2,0,lv,0.9f,0.9f);
			break;
		case 3:
			GameDraw.add_ImageScale(shopAni[2][0], x, y+25,20,55,220,180,2,0,lv,0.8f,0.6f);
			break;
		case 4:
			GameDraw.add_ImageScale(shopAni[3][0], x, y,2,0,10,0.5f,0.5f);
			break;
		case 5:
			GameDraw.add_ImageScale(shopAni[4][MyGameCanvas.gameTime/4%3], x, y,2,0,lv,0.8f,0.9f);
			break;
		case 6:
			GameDraw.add_ImageScale(shopAni[5][MyGameCanvas.gameTime/4%2], x, y,2,0,lv,0.8f,0.8f);
			break;
		}	 
	}

	  /**
	   * Pause overlay: a translucent black rectangle over the whole 800x480 screen, then the panel
	   * and three option images on layer 18.
	   */
	  void drawStop() {
	       GameDraw.add_Rect(0, 0, 800, 480, true,0,0x88000000,15);
	       GameDraw.add_Image(236, 400, 240, 2,0,18);
	       GameDraw.add_Image(227, 400, 140, 2,0,18);
	       GameDraw.add_Image(126, 402, 210, 2,0,18);
	       GameDraw.add_Image(183, 402, 280, 2,0,18);
	       GameDraw.add_Image(102, 402, 350, 2,0,18);
	   }
	  /**
	   * Help page iHelpDelay with a close button; the finger hint shows until helpLogic has played
	   * it three times.
	   */
	  void drawHelp(){
		  GameDraw.add_Image(helpImg[iHelpDelay],0,0,0,0,20);
	       GameDraw.add_Image(53, 730, 0,0,0,20);
	       if(iFingerNum<=2){
	           GameDraw.add_Image(178,iFingerX+200, 330, 2,0,20);
	       }
	  }
	  /**
	   * The finger moves 20 pixels per tick and wraps at 300, so each pass takes 15 ticks; after
	   * passes 0, 1 and 2 iFingerNum is 3 and it stops.
	   */
	  void helpLogic(){
	      if(iFingerNum<=2){
	    	  iFingerX+=20;
	      }
	      if(iFingerX>=300){iFingerX=0;iFingerNum++;}
	  }
	  /**
	   * Restarts the finger hint; menuLogic calls it each time help opens.
	   */
	  void resetHelpData(){
	   iFingerNum=0;iFingerX=0;
	  }

	void drawAbout(){
			GameDraw.add_Image(191, 0, 0, 0,0,30);
			GameDraw.add_Image(53, 730, 0,0,0,30);
			String[] teamName={"游戏名称:炫舞派对","游戏类型:益智类","公司名称:示例游戏工作室","客服电话:10000000000 ","客服邮箱:service@support.example"};
			for(int i = 0;i < teamName.length;i ++){
				String s = teamName[i];
				GameDraw.add_String(s,80, i * 35 + 90, 0, -1, 101,30);
			}
	}
	
	 /**
	  * Results screen. Each call adds one to winTime, and the five grade counts count up in turn:
	  * a line starts once winTime reaches the sum of the earlier counts and shows the difference
	  * until it reaches its own count. With iGotNum {3, 5, ...}, winTime 6 shows 3 on the first
	  * line and 3 on the second. Parts after a count shift 40 pixels right when it has two digits.
	  */
	 void drawWin(){
		   winTime++;
		   GameDraw.add_Image(101, 400, 240, 2,0,20);//面板
		   if(winTime >= iGotNum[0]){
		       GameDraw.drawNumber(106,winTime >= iGotNum[0]+iGotNum[1]?iGotNum[1]:winTime-iGotNum[0], 690, 102, 60,-20,0,20,75,0,true);
		       GameDraw.add_Image(106, 640, 110, 665, 15, 55, 55, 0,0,20);
		       GameDraw.add_Image(106, (iGotNum[1]/10>0?40:0)+730, 105, 615, 0, 27, 75, 0, 0,20);
		   }
		   if(winTime >= iGotNum[0]+iGotNum[1]){
		       GameDraw.drawNumber(106,winTime >= iGotNum[0]+iGotNum[1]+iGotNum[2]?iGotNum[2]:winTime-iGotNum[0]-iGotNum[1], 630, 175, 60,-20,0,20,75,0,true);
		       GameDraw.add_Image(106, 580, 180, 665, 15, 55, 55, 0,0,20);
		       GameDraw.add_Image(106, 600+70+(iGotNum[2]/10>0?40:0), 175, 600, 0, 60, 75, 0, 0,20);
		   }
		   if(winTime >= iGotNum[0]+iGotNum[1]+iGotNum[2]){
		       GameDraw.drawNumber(106,winTime >= iGotNum[0]+iGotNum[1]+iGotNum[2]+iGotNum[3]?iGotNum[3]:winTime-iGotNum[0]-iGotNum[1]-iGotNum[2], 650, 240, 60,-20,0,20,75,0,true);
		       GameDraw.add_Image(106, 600, 255, 665, 15, 55, 55, 0,0,20);
		       GameDraw.add_Image(106, 600+90+(iGotNum[3]/10>0?40:0), 240, 600, 0, 60, 75, 0, 0,20);
		   }
		   if(winTime >= iGotNum[0]+iGotNum[1]+iGotNum[2]+iGotNum[3]){
		       GameDraw.drawNumber(106,winTime >= iGotNum[0]+iGotNum[1]+iGotNum[2]+iGotNum[3]+iGotNum[4]?iGotNum[4]:winTime-iGotNum[0]-iGotNum[1]-iGotNum[2]-iGotNum[3], 630, 330, 60,-20,0,20,75,0,true);
		       GameDraw.add_Image(106, 580, 330, 665, 15, 55, 55, 0,0,20);
		       GameDraw.add_Image(106, 600+70+(iGotNum[4]/10>0?40:0), 330, 600, 0, 60, 75, 0, 0,20);
		   }
		   // The grade image appears only after all counts finish, the same condition getStamp
		   // waits for.
		   if(winTime >= iGotNum[0]+iGotNum[1]+iGotNum[2]+iGotNum[3]+iGotNum[4]){
			   GameDraw.add_Image(iPride[iGotPride], 225, 225, 2,0,20);
		   }
		   GameDraw.drawNumber(106,winTime >= iGotNum[0]?iGotNum[0]:winTime, 650, 32, 60,-20,0,20,75,0,true);
		       GameDraw.add_Image(106, 600+90+(iGotNum[0]/10>0?40:0), 35, 600, 0, 60, 75,0,0,20);
		       GameDraw.add_Image(106, 600, 40, 665, 15, 55, 55,0,0, 20);
			   GameDraw.add_Image(151, 325, 20,0,0,20);
			   GameDraw.add_Image(80, 430, 100,0,0,20);
			   GameDraw.add_Image(22, 385, 175, 0,0,20);
			   GameDraw.add_Image(9, 470, 240, 0,0,20);
			   GameDraw.add_Image(145,430 ,320 ,0,0 ,20);
			   GameDraw.add_Image(55, 500, 395, 0,0,20);
			   GameDraw.add_Image(100,105, 400,0,0,20);
			   GameDraw.drawNumber(105, iGold, 190, 405, 20,0,0,20,26,0,true);
			   GameDraw.add_Image(108, 55, 435, 0,0,20);
			   GameDraw.add_Image(107, 60, 440, 0,0,20);
			   GameDraw.add_Image(103, 100, 438, 0,0,20);
			   GameDraw.drawNumber(104,iLv, 195, 443, 20,0,0,20,25,0,true);
			   
			   // pointMenu 0 highlights the button at (500, 395).
			   switch(MyGameCanvas.pointMenu){
				case 0:
				   GameDraw.add_Image(56, 500, 395, 0,0,20);
				   break;
				    }
			}	
	
	  /**
	   * Challenge ladder. The frame is cut into bands on layers 22 and 20; ten level rows sit 72
	   * pixels apart and scroll by iCatDeteY, and every row above iChaRank gets an extra cover
	   * image. The row number moves 20 pixels left for 10 so two digits fit.
	   */
	  void drawDance(){
		  GameDraw.add_Image(191, 0, 0, 0,0, 800,157, 0,0,22);
		  GameDraw.add_Image(191, 0, 157, 0,157, 800,230, 0,0,20);
		  GameDraw.add_Image(191, 0, 387, 0,387, 800,93, 0,0,22);
		  GameDraw.add_Image(204, 35, 21, 0, 0, 730,137, 0,0,22);
		  GameDraw.add_Image(204, 35, 158, 0,137, 730,229, 0,0,20);
		  GameDraw.add_Image(204, 35, 386, 0,366, 730,85, 0,0,22);
		  GameDraw.add_Image(53, 685, 28, 0,0,22);
		  GameDraw.add_Image(203, 400, 60, 2,0,22);
		  GameDraw.add_Image(28, 393, 118,2,0,22);
		  GameDraw.add_Image(147, 125, 118,2,0,22);
		  GameDraw.add_Image(21, 383, 118,2,0,22);
		  GameDraw.add_Image(116, 648, 118,2,0,22);
		  GameDraw.add_Image(26, 48, 384, 0,0,22);
		  GameDraw.add_Image(chenghaoLv[iChaRank], 150, 405,2,0,22);//称号
		  GameDraw.drawNumber(30,iMarkTotal, 110, 420,18,0,0,22,23,0,true);//总成绩
		  GameDraw.add_Image(26, 540, 384,0,0,22);
		  GameDraw.add_Image(29, 558, 396, 0,0,22);
		  GameDraw.add_Image(87, 742, 156,0,0,25);
		  GameDraw.add_Image(88, 745, 161,0,0,25);
		  GameDraw.add_Image(89, 745, 377,0,0,25);
		  GameDraw.add_Image(90, 744, iCatMapY+171-2,0,0,25);
		  for(int i=0;i<10;i++){
			  GameDraw.add_Image(24, 393, i*72+200-iCatDeteY, 2,0,20);
			  GameDraw.add_Image(tiaozhan[i], 383+265, i*72+200-iCatDeteY, 2,0,20);
			  GameDraw.add_Image(chenghao[i], 393-10, i*72+200-iCatDeteY, 2,0,20);
			  GameDraw.drawNumber(125,i+1,107-(i==9?20:0), i*72+174-iCatDeteY, 40,0,0,20,55,0,true);//序号
			  if(iChaRank<i){
				  GameDraw.add_Image(143, 393, i*72+200-iCatDeteY, 2,0,20);
			  }
		 }
		  // iChaRankGet[0] (1 to 3) picks a base row and iChaRankGet[1] adds whole rows: {2, 3}
		  // puts the marker at 272 + 216 = 488, the row with index 4.
		  switch (iChaRankGet[0]) {
		case 1:
			  GameDraw.add_Image(25, 393, 200-iCatDeteY+iChaRankGet[1]*72, 2,0,20);
			  break;
		case 2:
			  GameDraw.add_Image(25, 393, 272-iCatDeteY+iChaRankGet[1]*72, 2,0,20);
			  break;
		case 3:
			  GameDraw.add_Image(25, 393, 344-iCatDeteY+iChaRankGet[1]*72, 2,0,20);
			  break;
		default:
			break;
		}
		   switch(MyGameCanvas.pointMenu){
		   case 1:
			   GameDraw.add_Image(27, 540, 380, 0,0,20);
			   break;
			    }
		  		
	}
	 /**
	  * Tutorial overlays. Step 0 dims all but the four 105-pixel corner squares and points at one;
	  * step 2 dims the bottom band and the top corners and edge, leaving the middle of the screen.
	  * The hand alternates every 3 ticks of iDelay. Step 1 draws nothing.
	  */
	 void drawTeach(){
		   switch (iTeachStep) {
		case 0:
			GameDraw.add_Rect (105,0, 590,105,true,0,-1728053248,30);
			GameDraw.add_Rect (0,105, 800,270,true,0,-1728053248,30);
			GameDraw.add_Rect (105,375, 590,105,true,0,-1728053248,30);
			GameDraw.add_ImageRota(teach[iDelay/3%2],100, 380, 2,0,30,180F);
			GameDraw.add_Image(111,400, 240,2,0,30);
			break;
		case 2:
			GameDraw.add_Rect(0,0, 105,105, true,0,-1728053248,30);
			GameDraw.add_Rect(0,375,800,105, true,0,-1728053248,30);
			GameDraw.add_Rect(695,0,105,105, true,0,-1728053248,30);
			GameDraw.add_Rect(105,0,590,55, true,0,-1728053248,30);
			GameDraw.add_ImageRota(teach[iDelay/3%2],400, 290, 2,0,31,-90F);
			GameDraw.add_Image(112, 400, 180,2,0,30);
			break;}
	 }
	 /**
	  * Advances the tutorial hand animation.
	  */
	 void teachLogic(){
		 iDelay++;
	 }
	  /**
	   * Difficulty dialog: pointMenu 0 to 2 draws the highlighted image over the matching option.
	   */
	  void drawDiff(){
		   GameDraw.add_Rect(0, 0, 800, 480, true,0,0x88000000,50);
		  GameDraw.add_Image(146, 400, 240, 2,0,50);
		  GameDraw.add_Image(97, 343, 135, 0,0,50);
		  GameDraw.add_Image(152, 343, 205, 0,0,50);
		  GameDraw.add_Image(128, 343, 275, 0,0,50);
		   switch(MyGameCanvas.pointMenu){
		   case 0:
			     GameDraw.add_Image(98, 343, 135, 0,0,50);
			     break;
		   case 1:
				   GameDraw.add_Image(153, 343, 205, 0,0,50);
				   break;
		   case 2:
				   GameDraw.add_Image(130, 343, 275, 0,0,50);
				   break;
		    }
	  }
	  
	  /**
	   * Handles a menu choice: status 0 is the main menu (play goes to character selection, then
	   * help, then about), status 1 a second menu (help, about, external link). Opening help
	   * restarts the finger hint.
	   */
	  void menuLogic(int point,int status){
		  switch(status){
		  case 0:
			switch (point) {
			case 0:
				 MyGameCanvas.me.setST(MyGameCanvas.ST_People);
				break;
			case 1:
                MyGameCanvas.me.setST(MyGameCanvas.ST_Help);resetHelpData();
				break;
			case 2:
				 MyGameCanvas.me.setST(MyGameCanvas.ST_About);
				break;
			}
			break;
		  case 1:
			  switch (point) {
			case 0:
				 MyGameCanvas.me.setST(MyGameCanvas.ST_Help);resetHelpData();
				break;
			case 1:
			     MyGameCanvas.me.setST(MyGameCanvas.ST_About);
				break;
			case 2:
			        MyActivity.openUrl(MyGameView.context, "http://wapgame.189.cn");
			     break;
			}
			  break;
		  }
	  }
	  
	/**
	 * Menu intro, one step per call. iNameY = 5 * iDropDelay squared drops the title and stops at
	 * 500 on the tenth call. From then iMenuX moves 40 per call and each button trails the last by
	 * 180; the fourth reaches 187 on call 32 (iMenuX = -150 + 40 * 22 = 730), which sets bCanDown.
	 */
	void  menuLogic() {
		iDropDelay++;
		    for(int i=0;i<4;i++){
		    	menu[i]=iMenuX-i*180;
		    	if(menu[i]>=187){
		    		menu[i]=187;
		    		if(i==3){bCanDown=true;}
		    	}
		    }
		    
		iNameY=iDropDelay*5*iDropDelay;if(iNameY>=500){iNameY=500;}
		if(iDropDelay>=10){
			iMenuX+=40;
		}
		// Plays a sound when gameTime is 1; afterwards a star every 8 ticks and, on other
		// multiples of 30, a small effect at one of the localXY points.
		if(MyGameCanvas.gameTime==1){
			MyGameCanvas.me.waf.StartWav(1, false);
		}else{
			if(MyGameCanvas.gameTime%8==0){//星星
			    AddBlastEffectList(GameRandom.result(100, 750), GameRandom.result(20, 460), GmStat.EFF_STAR, 0,800,0, GameRandom.result(0, 4));
			  }else{
			if(MyGameCanvas.gameTime%30==0){//星星
			int index=GameRandom.result(0, localXY.length);
			AddBlastEffectList(localXY[index][0], localXY[index][1], eff[3], 0, 800, 0, 0);
			  }}
		}
	}
	/**
	 * Fixed spawn points for the menu's small effects.
	 */
	static int[][] localXY=new int[][]{{528,86},{570,80},{513,182},{560,180},{518,110},{587,100}};//四角星星发射地

	
	/**
	 * One play tick. getST runs before getTime so iTimeDefine matches the current difficulty
	 * before iTime and the bar advance; goToWin runs last.
	 */
	void runGame(){
		lightRote();
		createEnemy();
		getST(MyGameCanvas.me.gs.iGmStatus);
		getTime();
		addStar();
		doBoy();
		everAutomatic();goToWin();
	}
	/**
	 * Spawns a wave when iTime is 0 and judges it when iTime reaches iTimeDefine - 2. Every
	 * iTimeDefine from getST is even and iTime moves by 2 from 0, so it lands on that value once
	 * per wave.
	 */
	void createEnemy(){
		if(!bEverEnd){
	      if (iTime == 0) {
				// calcuEnemyNum reads iWave before calcuEnemyWave advances it, so this order sets
				// the wave sizes.
				int iKeyNum = calcuEnemyNum();
				int[] iKeyXY= gp.getXY(iKeyNum);
				addToList(gameRank,iKeyXY,iKeyNum);
				everTeach();
				calcuEnemyWave();
			} else if (iTime == iTimeDefine - 2) {
			   getCalcuEnd();
		   }
		}
	}
	/**
	 * Adds iKeyNum keys 75 pixels apart from the point gp.getXY returned and counts the wave in
	 * iDisPlay. Rank limits the random directions: rank 0 uses result(0, 2), rank 1 result(2, 4),
	 * and the tutorial's one-key wave is always DIR_UP. Unless item 4 or 6 is equipped, rank 4
	 * reverses a key when result(0, 10) is 2 or less, at most two per wave via iNagative, and rank
	 * 5 reverses all.
	 */
	void addToList(int rank,int[] iKeyXY,int iKeyNum){
		iDisPlay++;
		for (int i = 0; i < iKeyNum; i++) {
			   switch (rank) {
			  case 0:
				  if(iKeyNum==1&&bFirstEnter){
				    sprites.addElement(new GmPlay(GmPlay.DIR_UP, iKeyXY[0] + i * 75,iKeyXY[1], GmPlay.LIVEING, GmPlay.KEY_POSITIVE));}else{
				  sprites.addElement(new GmPlay(GameRandom.result(0, 2), iKeyXY[0] + i * 75,iKeyXY[1], GmPlay.LIVEING, GmPlay.KEY_POSITIVE));
				  }
				  break;
			case 1:
				  sprites.addElement(new GmPlay(GameRandom.result(2, 4), iKeyXY[0] + i * 75,iKeyXY[1], GmPlay.LIVEING, GmPlay.KEY_POSITIVE));
				break;
			case 2:
				  sprites.addElement(new GmPlay(GameRandom.result(0, 4), iKeyXY[0] + i * 75,iKeyXY[1], GmPlay.LIVEING, GmPlay.KEY_POSITIVE));
				break;
			case 3:
				  sprites.addElement(new GmPlay(GameRandom.result(0, 4), iKeyXY[0] + i * 75,iKeyXY[1], GmPlay.LIVEING, GmPlay.KEY_POSITIVE));
				break;
			case 4:
				if(MyGameCanvas.me.iShopGet==4||MyGameCanvas.me.iShopGet==6){sprites.addElement(new GmPlay(GameRandom.result(0, 4), iKeyXY[0] + i * 75,iKeyXY[1], GmPlay.LIVEING, GmPlay.KEY_POSITIVE));}else{
				if(GameRandom.result(0, 10)<=2&&iNagative<2){sprites.addElement(new GmPlay(GameRandom.result(0, 4), iKeyXY[0] + i * 75,iKeyXY[1], GmPlay.LIVEING, GmPlay.KEY_NEGATIVE));
				  // This break leaves only the switch; the loop goes on to the next key.
				  iNagative++;break;
				}else{sprites.addElement(new GmPlay(GameRandom.result(0, 4), iKeyXY[0] + i * 75,iKeyXY[1], GmPlay.LIVEING, GmPlay.KEY_POSITIVE));}}
				break;
			case 5:
				if(MyGameCanvas.me.iShopGet==4||MyGameCanvas.me.iShopGet==6){sprites.addElement(new GmPlay(GameRandom.result(0, 4), iKeyXY[0] + i * 75,iKeyXY[1], GmPlay.LIVEING, GmPlay.KEY_POSITIVE));}else{
				sprites.addElement(new GmPlay(GameRandom.result(0, 4), iKeyXY[0] + i * 75,iKeyXY[1], GmPlay.LIVEING, GmPlay.KEY_NEGATIVE));}
				break;
			}
		   }
	}
	/**
	 * Grows the key count by one per wave and wraps it. Rank 0 gives 1 to 5 and then loops 3, 4,
	 * 5. Other ranks reach 8 and drop to 7 while iWave is 7 or 8 (only 7 with item 5 or 6), else
	 * to 4; without those items the counts run 1 to 7, 7, 7, 4, then loop 5, 6, 7, 7, 7, 4.
	 */
	int calcuEnemyNum() {
		if (gameRank == 0) {
			gp.iKeyNum++;
			if (gp.iKeyNum >= 6){
				if (MyGameCanvas.me.iShopGet != 5&&MyGameCanvas.me.iShopGet != 6) {
					gp.iKeyNum = 3;
				} else {
					gp.iKeyNum = 3;
				}
			}
		} else {
			gp.iKeyNum++;
			if (gp.iKeyNum >= 8)
				if (MyGameCanvas.me.iShopGet != 5&&MyGameCanvas.me.iShopGet != 6) {
				if(iWave>=7&&iWave<=8){
				   gp.iKeyNum = 7;
				  }else
				   gp. iKeyNum = 4;
				} else {
					if(iWave==7){
					   gp. iKeyNum = 7;
					}else
					   gp. iKeyNum = 4;
				}
		}
		return gp.iKeyNum;
	}
	/**
	 * Rank 0 loops iWave through 3, 4, 5 after the first five waves; other ranks go back to 4 on
	 * reaching 10, or 9 with item 5 or 6.
	 */
	void calcuEnemyWave() {
		if (gameRank == 0) {
			iWave++;
			if (iWave >= 6)
				iWave = 3;
		} else {
			if (MyGameCanvas.me.iShopGet != 5&&MyGameCanvas.me.iShopGet != 6) {
				iWave++;
				if (iWave >= 10)
					iWave =4;
			} else {
				iWave++;
				if (iWave >= 9)
					iWave = 4;
			}
		}
	}
	/**
	 * Wave end. Keys still in sprites count as missed: a miss label appears (200 further left in
	 * challenge mode, over the player's dancer), lights and combo reset, slot 4 grows and the keys
	 * go. Hit count, hint index and reversed count then restart. With five or fewer seconds left,
	 * bEverEnd is set once, the dancer gets a reversed three-frame loop and doBoy starts its
	 * closing count.
	 */
	void getCalcuEnd(){
		if(sprites.size()>0){
			AddBlastEffectList(GameRandom.result(250-(MyGameCanvas.me.gs.iGmStatus==GmStat.MODEL_CHALLENGE?200:0),550-(MyGameCanvas.me.gs.iGmStatus==GmStat.MODEL_CHALLENGE?200:0)), GameRandom.result(120, 240), GmStat.EFF_GETPOINT, 0,800, 0, 4);
			resetBPRIDE(GmStat.MISS);MyGameCanvas.me.waf.StartWav(15, false);sprites.removeAllElements();iPerGot=0;iGotNum[4]++;}
		 MyGameCanvas.me.iGetPoint=0;iDisPlay=0;iNagative=0;
		if (th.totalSecond <= 5&&!bEverEnd){
			bEverEnd=true;boy=new int[]{16,15,14};iBoyDelay=0;MyGameCanvas.gameTime=0;
			
		} 
	}
	/**
	 * When the timer thread's seconds reach zero: stop the music, fold the run into totals, grade
	 * it, end the tutorial, save and show results. Totals and grade are set before saveGame runs
	 * and before the results screen reads them.
	 */
	void goToWin(){
		if (th.totalSecond<=0) {
            MyGameCanvas.me.waf.StopBackMusic();
			getWinData();
			getEvaluate();
			everRace();
			MyGameCanvas.me.saveGame();
			MyGameCanvas.me.setST(MyGameCanvas.ST_Win);
		}
    }
	/**
	 * Marks the first play as done, so the tutorial does not start again.
	 */
	void everRace(){
		if(bFirstEnter){
			bFirstEnter=false;iTeachStep=0;
		}
	}
	/**
	 * Switches to the tutorial state at a wave spawn only during the first play, in rank 0 common
	 * mode, while on step 0.
	 */
	void everTeach(){
		if(gameRank==0&&MyGameCanvas.me.gs.iGmStatus!=GmStat.MODEL_CHALLENGE){
		   if(bFirstEnter){
		    if(iTeachStep==0){
		    	MyGameCanvas.me.setST(MyGameCanvas.ST_TEACHING);
		   }}
		}
	}
	/**
	 * Adds the run to lifetime totals: points are doubled with item 2 or 6 and experience with
	 * item 1 or 6. At most one level is gained per run: iLvTotal 100 at iLV 1 passes lvRank[1] =
	 * 45 and gives level 2 though it also passes lvRank[2] = 88. Totals stop at 999999999 and the
	 * item is used up. A challenge win adds (iChaRank + 1) * 1000, e.g. 3000 at rank 2, and raises
	 * iChaRank while it is not above the level played.
	 */
	void getWinData(){
		iMarkTotal+=iMarkEvery*(MyGameCanvas.me.iShopGet==2||MyGameCanvas.me.iShopGet==6?2:1);iGoldTotal+=iGold;
		iLvTotal+=iLv*(MyGameCanvas.me.iShopGet==1||MyGameCanvas.me.iShopGet==6?2:1);
		// lvRank has 101 entries with the last one repeated, so lvRank[iLV] stays in range at the
		// cap of 100.
		if(iLvTotal>=lvRank[iLV]){iLV++;if(iLV>=100){iLV=100;}}
		if(iMarkTotal>=999999999){iMarkTotal=999999999;}
		if(iGoldTotal>=999999999){iGoldTotal=999999999;}
		if(iLvTotal>=999999999){iLvTotal=999999999;}
		if(MyGameCanvas.me.iShopGet!=0){MyGameCanvas.me.iShopGet=0;}
		if(MyGameCanvas.me.gs.iGmStatus==GmStat.MODEL_CHALLENGE){
		    if(iGradeEvery>iMarkEnemy){
		       iMarkTotal+=(iChaRank+1)*1000;
		       if (iChaRank <= iChaChoRank) {
					iChaRank++;
				}
		    }
			iChaChoRank = 0;
		}
	}
	/**
	 * Picks grade 4 down to 0 from the first limit in evulate[gameRank] that iMarkEvery reaches,
	 * e.g. 250 in rank 1 passes 240 and gives 2. Below the lowest limit iGotPride keeps its value,
	 * which initData sets to 0.
	 */
	void getEvaluate(){ 
		if (iMarkEvery >= evulate[gameRank][0]) {iGotPride=4;} 
		else if (iMarkEvery >=evulate[gameRank][1]) {iGotPride=3;} 
		else if (iMarkEvery >= evulate[gameRank][2]) {iGotPride=2;} 
		else if (iMarkEvery >= evulate[gameRank][3]) {iGotPride=1;}
		else if (iMarkEvery >= evulate[gameRank][4]) {iGotPride=0;}	
	}
	/**
	 * Sets the wave length in iTime units: by difficulty in common mode (180, 150, 130) and by
	 * challenge level otherwise, from 170 down to 130 for level 4 and above.
	 */
	void getST(int status){
		switch(status){
		case GmStat.MODEL_COMMON:
			switch (MyGameCanvas.me.gs.iGmTypeStatus) {
			case GmStat.EASY:
				iTimeDefine=180;
				break;
			case GmStat.GENERAL:
				iTimeDefine=150;
				break;
			case GmStat.DIFFICULTY:
				iTimeDefine=130;
				break;
			}
			break;
		case GmStat.MODEL_CHALLENGE:
			switch (iChaChoRank) {
			case 0:
				iTimeDefine=170;
				break;
			case 1:
				iTimeDefine=160;
				break;
			case 2:
				iTimeDefine=150;
				break;
			case 3:
				iTimeDefine=140;
				break;
			default:
				iTimeDefine=130;
				break;
			}
		}
	}
	/**
	 * Maps the challenge level to a stage: levels 0 to 3 alternate stages 0 and 1, and level n
	 * from 4 uses stage n - 4, so level 9 plays stage 5.
	 */
	void getRank(){
		if(MyGameCanvas.me.gs.iGmStatus==GmStat.MODEL_CHALLENGE){
			switch (iChaChoRank) {
			case 0:
				gameRank=0;
				break;
			case 1:
				gameRank=1;
				break;
			case 2:
				gameRank=0;
				break;
			case 3:
				gameRank=1;
				break;
			default:
				gameRank=iChaChoRank-4;
				break;
			}
		}
	}
		/**
		 * Advances the wave clock: iTime climbs 0, 2, ... to iTimeDefine + 2 and then returns to
		 * 0, so a wave of 180 lasts 92 calls. iStrTime runs 0 to 525 and on reset adds an effect
		 * in the centre.
		 */
		void getTime() {
			if(!bEverEnd){
		      if (iTime <= iTimeDefine) {
					iTime += 2;
			 } else {
					iTime = 0;
			 }
		      if(iStrTime<=524){
		    	  iStrTime++;
		      }else{
		    	  iStrTime=0;
		    	  AddBlastEffectList(400, 240, GmStat.EFF_NUQIZHI, 0, 800,0, 0);
		      }
		      // Marker position 0 to 240 across the wave, e.g. iTime 90 of 180 gives 120.
		      iStrX = iTime * 240 / iTimeDefine;
		      // Tutorial step 1 ends when the marker is between 174 and 185 and every key of the
		      // wave has been hit; with iTimeDefine 180 that is iTime 132 to 138.
		      if (bFirstEnter&&iTeachStep==1) {
		    	if (iStrX >=174&&iStrX<186&&MyGameCanvas.me.iGetPoint == sprites.size()){iTeachStep =2;MyGameCanvas.me.setST(MyGameCanvas.ST_TEACHING);}
			}
			}
		}
	/**
	 * Swings iYellowRota for the lights: for perfect or great up 2 per tick for 15 ticks to 30 and
	 * back over the next 15; for cool 1 per tick to a peak of 10. m counts the ticks and restarts
	 * the swing.
	 */
	void lightRote(){
		m++;
		if(bPride[0]||bPride[1]){
			if(m<=15){iYellowRota+=2;
			}else  if(m<=30){
				iYellowRota-=2;
			}else{
				m=0;iYellowRota=0;
			}
		}
		else if(bPride[2]){
			if(m<=10){iYellowRota+=1;
			}else  if(m<=20){
				iYellowRota-=1;
			}else{
				m=0;iYellowRota=0;
			}
		}
	}
	
	/**
	 * Turns on exactly one light for perfect, great or cool and all off for bad or miss; the swing
	 * restarts from 0 for any type.
	 */
	void resetBPRIDE(int type){
		switch (type) {
		case GmStat.PERFECT:
			bPride[0]=true;bPride[1]=false;bPride[2]=false;bPride[3]=false;break;
		case GmStat.GREAT:
			bPride[0]=false;bPride[1]=true;bPride[2]=false;bPride[3]=false;break;
		case GmStat.COOL:
			bPride[0]=false;bPride[1]=false;bPride[2]=true;bPride[3]=false;break;
		case GmStat.BAD:
		case GmStat.MISS:
			for(int i=0;i<4;i++){bPride[i]=false;}
			break;
		}
		m=0;iYellowRota=0;
	}
	/**
	 * Adds stars every 10 ticks and a random small effect on other multiples of 21. The loop bound
	 * calls GameRandom on each pass, so the limit is redrawn at every step.
	 */
	void addStar(){
		if (MyGameCanvas.gameTime % 10 == 0) {
			for(int i=0;i<GameRandom.result(1, 4);i++){
				 AddBlastEffectList(GameRandom.result(100, 700), GameRandom.result(50, 380), GmStat.EFF_STAR, 0,800,0, GameRandom.result(0, 4));
			}
		}else if(MyGameCanvas.gameTime%21==0){
			AddBlastEffectList(GameRandom.result(100, 700), GameRandom.result(50, 380), eff[GameRandom.result(0, 4)], 0,800,0, 0);
		}
	}
	/**
	 * After 15 ticks with more than five seconds left the dancer loops {16, 17, 18}. After
	 * getCalcuEnd sets iBoyDelay to 0, ten more ticks play the reversed loop, then the dancer
	 * holds frame 14 and iBoyDelay returns to -1.
	 */
	void doBoy(){
		if(MyGameCanvas.gameTime>=15&&th.totalSecond>5){
			boy=new int[]{16,17,18};
		}
		if(th.totalSecond<=5&&iBoyDelay>=0){
			if(iBoyDelay<10){iBoyDelay++;}else{boy=new int[]{14};iBoyDelay=-1;}
		}
	}
	/**
	 * Loading runs one step per call: music on call 1, the saved game on call 2, and on call 15
	 * the menu with gameTime restarted.
	 */
	void loading(){
		iLoadIndex++;
		switch(iLoadIndex){
			case 1:
				MyGameCanvas.me.waf.StartBackMusic(6, true);
				break;
			case 2:
				MyGameCanvas.me.loadGame();
				break;
			case 15:
				iLoadIndex=0;
				MyGameCanvas.me.setST(MyGameCanvas.ST_Menu);
				MyGameCanvas.gameTime=0;
				break;
		}
		
	}
	/**
	 * Countdown before play: gameTime is held at 0 while iDumiao counts calls, with the song on
	 * call 1, cues on 15 and 45, and on 60 play starts with the song length set and the timer
	 * thread run.
	 */
	void readyLogic(){
		MyGameCanvas.gameTime=0;iDumiao++;
		switch (iDumiao) {
		case 1:
			MyGameCanvas.me.waf.StartBackMusic(gameRank,false);
			break;
		case 15:
			MyGameCanvas.me.waf.StartWav(8, false);
			break;
		case 45:
			MyGameCanvas.me.waf.StartWav(9, false);
			break;
		case 60:
			iDumiao=0;
			MyGameCanvas.me.setST(MyGameCanvas.ST_Playing);
			getEveryTime(gameRank);th.runThread();
			break;
		}
	}
			/**
			 * Song length in seconds by rank; an unknown rank leaves th.totalSecond as it was.
			 * th.flag is set either way.
			 */
			int getEveryTime(int rank){
			    switch (rank){
			        case 0: th.totalSecond = 140;
			             break;
			        case 1: th.totalSecond = 175;
			             break;
			        case 2: th.totalSecond = 210;
			             break;
			        case 3: th.totalSecond = 235;
			             break;
			        case 4: th.totalSecond = 250;
			             break;
			        case 5: th.totalSecond = 235;
			             break;
			  }

			th.flag=true;
			return th.totalSecond;
			}
		 
			
		 /**
		  * Clears what a single run changes (keys, effects, counters, judgement counts, stamp,
		  * dancer frames) and leaves lifetime totals and the equipped item alone.
		  */
		 public void initData(){
			sprites.removeAllElements();
			EffectV.removeAllElements();
			MyGameCanvas.gameTime=0;
			iWave=0;for(int i=0;i<5;i++){iGotNum[i]=0;}
			bCanDown=false;iDelay=0;iTeachStep=0;iGradeEvery=0;iGotPride=0;iStrTime=0;iStrX=0;
			gp.iKeyNum = 0;iTime=0;iTimeDefine=0;iYellowRota=0;iBallSpeed=0;
			iPerGot=0;iMarkEvery=0;iMarkEnemy=0;iMarkAttack=0;iGold=0;iLv=0;winTime=0;MyGameCanvas.me.iGetPoint=0;iDisPlay=0;bEverEnd=false;iBoyDelay=-1;
			istampX=325;istampY=315;iScaleStamp=1.45f;boy=new int[]{14,15,16,17,18};
			 }  
		//获得点击方向
		int iGetDir;
		 /**
		  * Maps touch zone 0 to 3 to a key direction in iGetDir; other values leave it unchanged.
		  */
		 void getDir(int point){
			 switch (point) {
			case 0:
				iGetDir=GmPlay.DIR_UP;
				break;
			case 1:
				iGetDir=GmPlay.DIR_DOWN;
				break;
			case 2:
				iGetDir=GmPlay.DIR_LEFT;
				break;
			case 3:
				iGetDir=GmPlay.DIR_RIGHT;
				break;
			}
		 }
		 /**
		  * Maps touch zone 0 to 3 to rotation codes 1, 3, 0, 2, and anything else to -1.
		  */
		 int getRota(int point){
			 int rota=-1;
			 switch (point) {
			case 0:
				rota=1;
				break;
			case 1:
				rota=3;
				break;
			case 2:
				rota=0;
				break;
			case 3:
				rota=2;
				break;
			}
			 return rota;
		 }
		 /**
		  * Stores and returns the opposite direction; an unknown direction returns the last
		  * iGetDir.
		  */
		 int getNagativeKey(int dir){
			 switch (dir) {
			case GmPlay.DIR_UP:
				iGetDir=GmPlay.DIR_DOWN;
				break;
			case GmPlay.DIR_DOWN:
				iGetDir=GmPlay.DIR_UP;
				break;
			case GmPlay.DIR_LEFT:
				iGetDir=GmPlay.DIR_RIGHT;
				break;
			case GmPlay.DIR_RIGHT:
				iGetDir=GmPlay.DIR_LEFT;
				break;
			}
			 return iGetDir;
		 }
		 /**
		  * Once every key of the wave is DEAD and all were hit, item 3 or 6 calls getPride with
		  * the marker when it is below 0 or at least 118. Any live key ends the check.
		  */
		 void everAutomatic(){
			if(sprites.size()==0){return;}
			else{ 
				for(int i = 0;i < sprites.size();i++) {
					GmPlay temp = sprites.elementAt(i);
					if(temp.iKeyStatus!=GmPlay.DEAD){return;}
				}
				if (MyGameCanvas.me.iGetPoint==sprites.size()&&(MyGameCanvas.me.iShopGet==3||MyGameCanvas.me.iShopGet==6)) {
				  if(iStrX<0||iStrX>=118){MyGameCanvas.me.getPride(iStrX);}
			   }	
			}
		}
		 /**
		  * Blinking hint arrow for the next key, shown only in the easy mode (EASY) during play.
		  * iDisPlay is 1-based here, hence the -1. A reversed key mirrors the arrow to the
		  * opposite side and turns it by 180 degrees.
		  */
		 void giveDisPlay(){
		// The iDisPlay range test keeps elementAt(iDisPlay - 1) inside the list. For a reversed
		// key iNum is 1, so a reversed DOWN arrow lands at (50, 430) with rotation 90, the place
		// and angle of a normal UP one.
		if(MyGameCanvas.me.gs.iGmTypeStatus==GmStat.EASY&&iDisPlay>0&&sprites.size()>0&&iDisPlay<sprites.size()+1&&MyGameCanvas.gameStatus==MyGameCanvas.ST_Playing){
			for(int i=0;i<sprites.size();i++){
			  GmPlay tmpSprite=sprites.elementAt(iDisPlay-1);
			  int iNum=tmpSprite.iKeyNature==GmPlay.KEY_NEGATIVE?1:0;
			switch (tmpSprite.iKeyDir) {
				case GmPlay.DIR_UP:
					if(MyGameCanvas.gameTime/3%2==0){
					   GameDraw.add_ImageRota(188,iNum*700+50,430,2,0,100,iNum*180+90);
					}
					break;
				case GmPlay.DIR_DOWN:
					if(MyGameCanvas.gameTime/3%2==0){
	                    GameDraw.add_ImageRota(188,750-iNum*700,430,2,0,100,270-iNum*180);
	                }
					break;
				case GmPlay.DIR_LEFT:
					if(MyGameCanvas.gameTime/3%2==0){
	                    GameDraw.add_ImageRota(188,iNum*700+50,50,2,0,100,iNum*180+0);
	                }
					break;
				case GmPlay.DIR_RIGHT:
					if(MyGameCanvas.gameTime/3%2==0){
                        GameDraw.add_ImageRota(188,750-iNum*700,50,2,0,100,180-iNum*180);
                    }
					break;
				}
		   }
		 }
		 }
	        /**
	         * Scrolls a list by n: the thumb offset is clamped to 0..mapLengthY and the content
	         * offset scaled by dete / mapLengthY, e.g. mapLengthY 200, dete 500 and iCatMapY 80
	         * give iCatDeteY 200.
	         */
	        void move(int x,int n,int mapLengthY,int dete){//所有上下滑
	        	iCatMapY=Math.max(0, Math.min(mapLengthY, iCatMapY+n));
	        	iCatDeteY=(int)(iCatMapY*(((float)dete)/mapLengthY));
	        }
	        /**
	         * Drags the help page sideways, keeping the offset between -800 and mapLength.
	         */
	        void moveX(int n,int mapLength){//所有左右滑
	        	iHelpCatX=Math.max(-800, Math.min(mapLength,iHelpCatX+n));
	        }
	       /**
	        * After release, a page within 100 pixels of rest springs back 8 per tick; further out
	        * it slides 30 per tick. Past the right edge it returns to 0 on the same page; past the
	        * left it steps iHelpDelay back, wrapping from 0 to 5 across the six pages.
	        */
	       void helpSlip(){
	        	if(!onTouch){
	        	   if(Math.abs(iHelpCatX)<100){
	        	    if(iHelpCatX>0){iHelpCatX-=8;
	       	    	    if(iHelpCatX<=0){iHelpCatX=0;}
	       	        }else{iHelpCatX+=8;
	       	            if(iHelpCatX>=0){iHelpCatX=0;}
	       	        }
	        	   }else{
	        		   if(iHelpCatX>0){iHelpCatX+=30;
	        		     if(iHelpCatX>=800){iHelpCatX=0;
	        		     }
	        		   }else{
	        			   iHelpCatX-=30;
	        			   if(iHelpCatX<=-800){
	        				   iHelpDelay--;
	        				   if(iHelpDelay<=-1){iHelpDelay=5;}
	        				   iHelpCatX=0;
	        			   }
	        		   }
	        	   }
	        	}		
	       }
	        /**
	         * After release, snaps the list to its top or bottom, whichever half it is in, 8
	         * pixels per tick, and keeps the thumb in proportion: max 400 and dete 200 put the
	         * thumb at 150 for offset 300.
	         */
	        void slipLogic(int maxMapCatDete,int dete,int n){
	        	if(!onTouch){
	        	    if(iCatDeteY<=maxMapCatDete/2){iCatDeteY-=8;
	        	    	if(iCatDeteY<=0){iCatDeteY=0;
	        	    	   }
	        	    }else{iCatDeteY+=8;
	        	       if(iCatDeteY>=maxMapCatDete){iCatDeteY=maxMapCatDete;           
	        	     
	        	    	 }
	        	    }
	        	    iCatMapY=iCatDeteY*dete/maxMapCatDete;
	        	}		
	        }
	        void resetSlip(){
	        	 iCatMapY=0;iCatDeteY=0;
	        }
	        /**
	         * Snaps the ladder to whole rows of height: n counts 36-pixel halves, so even n slides
	         * back to row n/2 and odd n on to the next row, 4 pixels per call, with the thumb at
	         * 18 per row. With height 72, offset 100 gives n = 2 and slides to 72. Offsets of 504
	         * and more stay put.
	         */
	        void danceSkip(int height){
	        	int n;
	        	n=iCatDeteY/36;
	        	switch(n){
	        	case 0:case 2:case 4:case 6:case 8:case 10:case 12:
	        		 iCatDeteY-=4;
		        	  if(iCatDeteY<=(n/2)*height){iCatDeteY=(n/2)*height;
		        	    	
		        	            }
		        	   iCatMapY=(n/2)*18;
		        	 
	        		break;
	        	case 1:case 3:case 5:case 7:case 9:case 11:case 13:
	        		iCatDeteY+=4;
	        	    if(iCatDeteY>=((n+1)/2)*height){iCatDeteY=((n+1)/2)*height;
	        	    	
	         	           }
	        	    iCatMapY=((n+1)/2)*18;
	        		break;
	        	}
	        }
		/**
		 * Counts down each of the role's four skill cooldowns by one, stopping at 0.
		 */
		public void skillCold(){
			for(int i=0;i<4;i++){
				if(role.iSkillCoolTime[i]>0)role.iSkillCoolTime[i]--;
			}
		}
		/**
		 * Returns true for the first target whose x distance is under role1's attack range, after
		 * setting role1's status to 12 if the double-attack roll succeeds and to 10 otherwise.
		 * Only x is compared.
		 */
		public boolean checkAttack(GameRole role1,Vector<?> target1){
			for(int i=0;i<target1.size();i++){
			 GameRole g=(GameRole)target1.elementAt(i);
				int distance=Math.abs(role1.x-g.x);
				if(distance<role1.roleAttackArea){
					if(GameRandom.isSuccess(role1.double_attack)){
						role1.setStatus(12);
					}else{
						role1.setStatus(10);
					}
					return true;
				}
			}
			return false;
		}
		
		/**
		 * Same test against the static player role alone.
		 */
		public boolean checkRoleAttack(GameRole role1){
			int distance=Math.abs(role1.x-role.x);
			if(distance<role1.roleAttackArea){
				if(GameRandom.isSuccess(role1.double_attack)){
					role1.setStatus(12);
				}else{
					role1.setStatus(10);
				}
				return true;
			}
			return false;
		}
		/**
		 * Range test like checkAttack, without changing any status.
		 */
		public boolean isDefend(GameRole role1,Vector<?> g){
			for(int i=0;i<g.size();i++){
				 GameRole m=(GameRole)g.elementAt(i);
					int distance=Math.abs(role1.x-m.x);
					if(distance<role1.roleAttackArea){
					    return true;
					}
				}
			return false;
		}
		/**
		 * Adds an item record of type 0.
		 */
		void initItem_food(int x, int y, int id,int w,int h){
			addItem(x, y, id, 0,w, h);
		}
		
		/**
		 * Draws and ages every effect record, from the end so removing entry i does not shift the
		 * ones still to visit. Text pop-ups last 15 frames; animations last as many frames as
		 * their frame table, one table entry per frame.
		 */
		public void drawEffect(){
			int size = EffectV.size() - 1;
            for (int i = size; i >= 0; i--) {
                    int[] da = EffectV.elementAt(i);
                    switch (da[3]) {
                    case GmStat.EFF_GOLDNOT:
                            GameDraw.add_Image(6, da[0], da[1]+3, 2, 0, 800);
                            GameDraw.add_Image(119, da[0], da[1], 2, 0, 800);
                            da[2]++;
                            if (da[2] >= 15)
                                    EffectV.removeElementAt(i);
                            break;
                    case GmStat.EFF_OPENNOT:
                    	GameDraw.add_Image(6, da[0], da[1]+3, 2, 0, 800);
                        GameDraw.add_Image(195, da[0], da[1], 2, 0, 800);
                            da[2]++;
                            if (da[2] >= 15)
                                    EffectV.removeElementAt(i);
                            break;
                    case GmStat.EFF_BUYSUCCESS:
                    	GameDraw.add_Image(6, da[0], da[1]+3, 2, 0, 800);
                        GameDraw.add_Image(79, da[0], da[1], 2, 0, 800);
                            da[2]++;
                            if (da[2] >= 15)
                                    EffectV.removeElementAt(i);
                            break;
                    case GmStat.EFF_EQUIPSUCCESS:
                    	GameDraw.add_Image(6, da[0], da[1]+3, 2, 0, 800);
                        GameDraw.add_Image(238, da[0], da[1], 2, 0, 800);
                            da[2]++;
                            if (da[2] >= 15)
                                    EffectV.removeElementAt(i);
                            break;
                    case GmStat.EFF_OPENNOTD:
                    	GameDraw.add_Image(6, da[0], da[1]+3, 2, 0, 800);
                        GameDraw.add_Image(184, da[0], da[1], 2, 0, 800);
                            da[2]++;
                            if (da[2] >= 15)
                                    EffectV.removeElementAt(i);
                            break;
                    // Each of the 12 cells shows for two frames, so the record ends after 24.
                    case GmStat.EFF_NUQIZHI:
                        int[][] nuqi=new int[][]{{0,0,64,64},{68,4,54,54},{132,5,55,55},{193,1,61,61},{0,65,62,60},
                        		{62,62,65,64},{127,62,65,64},{192,62,58,60},{0,126,64,66},{64,125,64,67},{128,126,63,66},{191,127,65,65}};
                        int[] id=new int[]{0,0,1,1,2,2,3,3,4,4,5,5,6,6,7,7,8,8,9,9,10,10,11,11};
                        GameDraw.add_Image(148, da[0], da[1], nuqi[id[da[2]]], 2,0,800);
                        da[2]++;
                        if(da[2]==id.length){
                        	EffectV.removeElementAt(i);
                        }
                        break;
                    case GmStat.EFF_DIR:
                        int[] turnImg=new int[]{42,43,44};
                        int[] turnFrame=new int[]{0,0,1,1,2,2};
                        GameDraw.add_ImageRota(turnImg[turnFrame[da[2]]], da[0], da[1], 2, 0, 800, MyGameCanvas.me.iDir*90);
                        da[2]++;
                        if(da[2]==turnFrame.length){
                        	EffectV.removeElementAt(i);
                        }
                        break;
                    // Evaluation label, with da[7] picking the image; at a combo of 2 or more the
                    // count is drawn next to it. Alpha drops 12 per frame from 255, so after 10
                    // frames it reaches 135 and the record ends.
                    case GmStat.EFF_GETPOINT:
                        int[] evalImg=new int[]{151,80,22,9,145};
                        GameDraw.add_ImageAlpha(evalImg[da[7]], da[0], da[1], 2, 0, 801, iAlpha);
                        if(iPerGot>=2){
                        	GameDraw.add_ImageAlpha(106, da[0]+155, da[1], 660, 15, 60, 55, 2, 0, 801, iAlpha);
                        	GameDraw.add_Image(13, da[0]+220, da[1]-10, 2, 0, 20);
                        	GameDraw.drawNumber(106, iPerGot, da[0]+185, da[1]-40, 60, -20, 0, 20, 75, 0, true);
                        }
                        // iAlpha and iScale are static, so every live label lowers and resets the
                        // same values.
                        iAlpha-=12;
                        da[2]++;
                        iScale=(float)(iScale+0.05);
                        if(iAlpha<=135){
                        	EffectV.removeElementAt(i);
                        	iAlpha=255;
                        	iScale=1.0f;
                        }
                        break;
                    // da[7] (0 to 3) picks one of four star images; each of three cells shows for
                    // four frames.
                    case GmStat.EFF_STAR:
                        int[] starIma=new int[]{243,244,245,246};
                        int[][] star=new int[][]{{0,0,50,58},{50,0,50,58},{100,0,50,58}};
                        int[] starFrame=new int[]{0,0,0,0,1,1,1,1,2,2,2,2};
                        GameDraw.add_Image(starIma[da[7]], da[0], da[1], star[starFrame[da[2]]], 2,0,800);
                        da[2]++;
                        if(da[2]==starFrame.length){
                        	EffectV.removeElementAt(i);
                        }
                        break;
                    case GmStat.EFF_QUANQUANDA:
                        int[][] quanzhong=new int[][]{{0,0,115,115},{115,0,115,115}};
                        int[] quan=new int[]{0,0,0,1,1,1};
                        GameDraw.add_Image(251, da[0], da[1],quanzhong[quan[da[2]]],2,0,800);
                        da[2]++;
                        if(da[2]==quan.length){
                        	EffectV.removeElementAt(i);
                        }
                        break;
                    case GmStat.EFF_QUANQUANXIAO:
                    	 int[][] zhong=new int[][]{{0,0,92,93},{92,0,92,93}};
                         int[] zhongFrame=new int[]{0,0,0,1,1,1};
                         GameDraw.add_Image(252, da[0], da[1],zhong[zhongFrame[da[2]]],2,0,800);
                         da[2]++;
                        if(da[2]==zhongFrame.length){
                        	EffectV.removeElementAt(i);
                        }
                        break;
                    case GmStat.EFF_WHITESTARDA:
                    	int[][] chanpai=new int[][]{{0,0,50,55},{50,0,50,55}};
                        int[] chanpaiFrame=new int[]{0,0,0,1,1,1};
                        GameDraw.add_Image(241, da[0], da[1],chanpai[chanpaiFrame[da[2]]],2,0,800);
                        da[2]++;
                       if(da[2]==chanpaiFrame.length){
                       	EffectV.removeElementAt(i);
                       }
                        break;
                    case GmStat.EFF_WHITESTARXIAO:
                    	int[][] xuanfeng=new int[][]{{0,0,200,214},{200,0,200,214},{400,0,200,214}};
                        int[] xuanfengFrame=new int[]{0,0,0,1,1,1,2,2,2};
                        GameDraw.add_Image(242, da[0], da[1],xuanfeng[xuanfengFrame[da[2]]],2,0,800);
                        da[2]++;
                       if(da[2]==xuanfengFrame.length){
                       	EffectV.removeElementAt(i);
                       }
                        break;

                    // Fixed image for 15 frames; only the table's length is used.
                    case GmStat.EFF_SMALL:
                        int[] xinxiFrame=new int[]{0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,};
                        GameDraw.add_Image(212,da[0], da[1],2,1,18);
                        da[2]++;
                        if(da[2]==xinxiFrame.length){
                        	EffectV.removeElementAt(i);
                        }
                       break;
                    // Two images slide in from opposite sides 30 pixels per frame; after 30 frames
                    // all effects are cleared and a state change or a follow-up effect is chosen
                    // from gameRank and BillingResult.sms_RMS.
                    case GmStat.EFF_GETRANK:
                        GameDraw.add_Image(216, da[0]+da[2]*30,da[1],0,0,800);
                        GameDraw.add_Image(216, da[0]+920-da[2]*30,da[1]+110,0,0,800);
                        da[2]++;
                        if(da[2]>=30){
                        	EffectV.removeAllElements();
                        	if(gameRank==0){
                        	  MyGameCanvas.me.setST(20);
                        	}
                        	if(BillingResult.sms_RMS[0]==1){
                        		if(gameRank<3){
                        		MyGameCanvas.me.setST(20);}else{
                        		if(BillingResult.sms_RMS[gameRank-2]==1){							
                        			MyGameCanvas.me.setST(20);
                        		}}
                        	}else{
                        	    if(gameRank==1){
                        			Log.e("aaaaaaaaaaaaaaaaaaa", "aaaaaaaaaaaaaaaaaaaaaaaaa");
                        	    }else{AddBlastEffectList(400, 240, (byte)66, 0, 800,0, 0);}
                        	}
                        	// The list was just emptied, so the loop must stop before reading a
                        	// lower index.
                        	return;
                        }
                       break;
                   }
            }
		}
		/**
		 * Appends an effect record; drawEffect reads position, counter, type and variant from it.
		 */
		public static void AddBlastEffectList(int icenterX, int icenterY,
				byte type, int direction, int drawlayer, int colour, int time) {
			EffectV.addElement(new int[] { icenterX, icenterY, 0, type,
					direction, drawlayer, colour, time });
		}
		/**
		 * Returns the entry with the largest num, keeping the earliest on ties; an empty list
		 * throws from get(0).
		 */
		public GameRole getMaxNumtarget(List<GameRole> list){
            GameRole max=list.get(0);
            for(int i=1;i<list.size();i++){
                    if(max.num<list.get(i).num){
                            max=list.get(i);
                    }
            }
            return max;
    }
		public void drawAttack(byte indexType){
		}
	  /**
	   * Record layout: x, y, id, type, width, height, then group, door, door time and variable (0
	   * here) and three more zero slots.
	   */
	  public void addItem(int x,int y, int id, int type,int w,int h){
		  Item.addElement(new int[] { x, y, id, type, w, h,0,0,0,0,0,0,0});
		}
	  public void addItemFood(int x,int y, int id, int type,int w,int h,int itemGroup,int door,int doorTime,int itemVar){
		  Item.addElement(new int[] { x, y, id, type, w, h,itemGroup,door,doorTime,itemVar,0,0,0});
		}
	  /**
	   * Tests each item's rectangle (slots 0, 1, 4, 5) against the role with GameHit.hit2.
	   */
	  public void checkItem() {
		    for (int i = 0; i < Item.size(); i++) {
		      int temp[] = Item.elementAt(i);
		      if (GameHit.hit2(role,temp[0],temp[1],temp[4],temp[5])) {
		        int ID = temp[2];
		      }
		    }
		  }
	    /**
	     * Scores one judgement: points go to iMarkEvery, gold to iGold and experience to iLv by
	     * rank, and perfect scales with the combo, e.g. rank 1 at combo 3 gives 30 points, 45 gold
	     * and 78 experience. A miss or unknown rank adds nothing.
	     */
	    void calculateRank(int status,int type){
	    	switch (type) {
	    	case GmStat.PERFECT:
	    		switch (gameRank) {
	    		case 0:
	    			iMarkAttack=iPerGot*10;iGold+=iPerGot*10;iLv+=iPerGot*11;break;
	    		case 1:
	    			iMarkAttack=iPerGot*10;iGold+=iPerGot*15;iLv+=iPerGot*26;break;
	    		case 2:case 3:
	    			iMarkAttack=iPerGot*10;iGold+=iPerGot*20;iLv+=iPerGot*36;break;
	    		case 4:
	    			iMarkAttack=iPerGot*10;iGold+=iPerGot*25;iLv+=iPerGot*42;break;
	    		case 5:
	    			iMarkAttack=iPerGot*10;iGold+=iPerGot*30;iLv+=iPerGot*54;break;
	    		}
	    		break;
	    	case GmStat.GREAT:
	    		switch (gameRank) {
	    		case 0:
	    			iMarkAttack=5;iGold+=5;iLv+=9;break;
	    		case 1:
	    			iMarkAttack=7;iGold+=10;iLv+=21;break;
	    		case 2:case 3:
	    			iMarkAttack=8;iGold+=15;iLv+=30;break;
	    		case 4:
	    			iMarkAttack=5;iGold+=20;iLv+=36;break;
	    		case 5:
	    			iMarkAttack=7;iGold+=25;iLv+=46;break;
	    		}
	    		break;
	    	case GmStat.COOL:
	    		switch (gameRank) {
	    		case 0:
	    			iMarkAttack=3;iGold+=3;iLv+=7;break;
	    		case 1:
	    			iMarkAttack=5;iGold+=5;iLv+=16;break;
	    		case 2:case 3:
	    			iMarkAttack=4;iGold+=10;iLv+=24;break;
	    		case 4:
	    			iMarkAttack=3;iGold+=15;iLv+=30;break;
	    		case 5:
	    			iMarkAttack=6;iGold+=20;iLv+=38;break;
	    		}
	    		break;
	    	case GmStat.BAD:
	    		switch (gameRank) {
	    		case 0:
	    			iMarkAttack=2;iGold+=1;iLv+=5;break;
	    		case 1:
	    			iMarkAttack=2;iGold+=3;iLv+=11;break;
	    		case 2:case 3:
	    			iMarkAttack=2;iGold+=5;iLv+=18;break;
	    		case 4:
	    			iMarkAttack=2;iGold+=7;iLv+=24;break;
	    		case 5:
	    			iMarkAttack=3;iGold+=10;iLv+=30;break;
	    		}
	    		break;
	    	}
	    	iMarkEvery+=iMarkAttack;iMarkAttack=0;
	    	// Challenge score by level, with perfect and bad scaled by the combo: perfect at level
	    	// 2 with combo 3 adds (60 + 120) * 3 = 540.
	    	if(status==GmStat.MODEL_CHALLENGE){
	    		switch (type) {
	    		case GmStat.PERFECT:
	    			iGradeEvery+=(iChaChoRank*30+120)*iPerGot;break;
	    		case GmStat.GREAT:
	    			iGradeEvery+=(iChaChoRank*20+90);break;
	    		case GmStat.COOL:
	    			iGradeEvery+=(iChaChoRank*15+60);break;
	    		case GmStat.BAD:
	    			iGradeEvery+=(iChaChoRank*10+40)*iPerGot;break;
	    		}
	    	}
	    }
	       /**
	        * One row per gameRank of five falling score limits for grades 4 to 0, read by
	        * getEvaluate.
	        */
	       static int[][] evulate=new int[][]{{590,450,360,250,160},{400,320,240,130,50},{550,480,370,220,120},{550,480,370,220,120},{350,230,140,90,40},{600,520,450,320,200}};
	        //升级所需的累计经验值
	        static int[] lvRank=new int[]{
				30,45,88,159,258,423,594,795,1027,1290,1728,2082,2469,2890,3345,4153,4719,5320,5959,6633,
       7910,8715,9559,10442,11365,13207,14280,15394,16551,17749,20256,21624,23036,24494,25996,29265,30957,32696,34482,36317,
       40446,42489,44582,46726,48920,54007,56430,58905,61434,64016,70160,72990,75876,78818,81816,89113,92379,95703,99086,102528,
       111078,114807,118597,122449,126363,136263,140484,144768,149118,153531,164880,169620,174427,179301,184243,197137,202425,207782,213210,218707,
       233246,239109,245044,251053,257134,273415,279882,286424,293041,299735,317856,324954,332130,339385,346718,366777,374535,382373,390293,398294,
       398294};
}
