/*
 * Runs a touch-screen rhythm game. One instance keeps the current screen in gameStatus, runs that
 * screen's logic and drawing once per paint call, and sends press, move and release events to
 * per-screen handlers. Those handlers hit-test fixed rectangles laid out in an 800x480 design
 * space. Handlers switch screens through setST, change fields on the shared static GameEngine,
 * play sounds through waf and save progress with saveGame and loadGame. During play, a press on a
 * direction pad is checked against the pending note sprites. Once a whole pattern is matched, a
 * tap elsewhere scores the player from engine.iStrX and rolls a random result for the opponent.
 */
package com.belreno.musicGame;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.SurfaceView;

import com.belreno.kbz.GameDataInputStream;
import com.belreno.kbz.GameDraw;
import com.belreno.kbz.GameRandom;
import com.belreno.kbz.Tools;
import com.belreno.pak.PAK_IMAGES;

import java.io.DataInputStream;
import java.io.InputStream;

public class MyGameCanvas {
	/**
	 * Screen state values held in gameStatus. paint, pointerPressed and pointerReleased each
	 * switch on them, so a state left out of one of those switches does nothing in that path.
	 */
	public static final int ST_Menu = 0, ST_Win = 14, ST_Lose = 13,
			ST_Dance = 16, ST_Option = 3, ST_Stop = 11, ST_Playing = 10,
			ST_Exit = 5, ST_Register = 15, ST_More = 4,ST_START=25;

	/** 现在的关卡状态 */
	static int gameStatus;
	/** 屏幕的宽度 */
	public final static int SCREEN_WIDTH = 800;
	/** 屏幕的高度 */
	public final static int SCREEN_HEIGHT = 480;
	/** 放大倍数 */
	public static float zooming = 1.0f;
	/** 游戏中用到的时间变量 */
	public static int gameTime = 0;
	// 开机动画时间
	static int KaijiTime;
	/**
	 * Buffer shared by saveGame and loadGame. saveGame writes ints into it before df stores the
	 * file, and loadGame reads ints back out after df has read the file.
	 */
	PackageTools pps;
	DataFast df;

	// 状态常量
	public final static int ST_About = 2, ST_Help = 1;
	// 中场画面状态
	public static final int ST_OpenLoading = 6, ST_PlayLoading = 7,
			ST_Scripe = 8, ST_CatchChoose = 9, ST_READY = 18, ST_TEACHING = 19,ST_DIFFICULTY=20,ST_People=17,ST_Shop=12;

	/**
	 * Picks the drawing scale from a width: 1.0 for 800 or more, otherwise 0.5. Example: 720 gives
	 * 0.5 and 800 gives 1.0.
	 */
	void getScale(int scal) {
		if (scal >= SCREEN_WIDTH) {
			zooming = 1.0f;
		} else {
			zooming = 0.5f;
		}
	}

	/**
	 * Queues a rectangle the size of the design screen at the Tools offset, filled with colour c.
	 * paint calls it with 0 every frame, and drawKaiji draws it again in white on top.
	 */
	public static void drawCleanScreen(int c) {
		GameDraw.add_Rect(Tools.setOffX, Tools.setOffY, SCREEN_WIDTH, SCREEN_HEIGHT, true, 0, c, 1);
	}

	/**
	 * Shared by every handler and by paint. It is created last in the constructor, so nothing run
	 * earlier in the constructor may use it.
	 */
	public static GameEngine engine;
	static SurfaceView gameView;
	public static MyGameCanvas me;
	public static Context context;

	/**
	 * Order matters here. initBinData must fill PAK_IMAGES.FILESNAME before Tools.setWH receives
	 * it, and pps must exist before DataFast is built from it. The game starts on the splash state
	 * with its frame counter at zero.
	 */
	public MyGameCanvas(SurfaceView gameview, Context context) {
		me = this;
		MyGameCanvas.context = context;
		initBinData();
		gameStatus = ST_START;
		KaijiTime = 0;
		pps = new PackageTools(context);
		gs = new GmStat();
		df = new DataFast(context, pps);

		this.gameView = gameview;

		gr = new GameRandom();
		Tools.setWH(SCREEN_WIDTH, SCREEN_HEIGHT, 400, PAK_IMAGES.FILESNAME, gameView,
				MyActivity.VMWidth, MyActivity.VMHeight);
		engine = new GameEngine();

	}

	/**
	 * Called once per frame. It clears the queue area, advances gameTime, runs the current
	 * screen's logic before its drawing so the drawing sees this frame's updates, and then flushes
	 * everything queued through drawAll.
	 */
	public void paint() {

		drawCleanScreen(0);
		gameTime++;
		switch (gameStatus) {
		case ST_Menu:
			engine.menuLogic();
			engine.drawMenu();
			engine.drawEffect();
			break;
		case ST_About:
			engine.drawAbout();
			break;
		case ST_Register:
			break;
		case ST_Playing:
			engine.runGame();
			engine.drawGame();
			engine.drawEffect();
			break;
		case ST_Win:
			engine.getStamp(225, 225);
			engine.drawWin();
			break;
		case ST_Dance:
			engine.danceSkip(72);
			engine.drawDance();
			break;
		case ST_Option:
			break;
		case ST_More:
			break;
		case ST_Help:
			engine.helpLogic();
			engine.drawHelp();
			break;
		case ST_Stop:
			engine.drawGame();
			engine.drawStop();
			break;
		case ST_OpenLoading:
			engine.loading();
			break;
		case ST_PlayLoading:
			break;
		case ST_CatchChoose:
			engine.slipLogic(375, 275,3);
			engine.drawCatchChoose();
			engine.drawEffect();
			break;
		case ST_Shop:
			engine.slipLogic(225,122,1);
			engine.drawShop();
			engine.drawEffect();
			break;
		case ST_TEACHING:
			// paint increments gameTime before this switch, so resetting it here keeps gameTime at
			// 0 for as long as the tutorial screen is shown.
			gameTime=0;
			engine.teachLogic();
			engine.drawGame();
			engine.drawTeach();
			break;
		case ST_DIFFICULTY:
			engine.drawCatchChoose();
			engine.drawDiff();
			break;
		case ST_People:
			engine.drawPeople();
			break;
		case ST_READY:
			// readyLogic runs first, and then initGame is called with engine.iDumiao on every
			// frame spent in the ready state.
			engine.readyLogic();
			engine.initGame(engine.iDumiao);
			engine.drawGame();
			break;
		case ST_START:
			drawKaiji();
			break;
		} // switch
		// Must come after the switch, because every draw call above only queues objects for this
		// frame.
		drawAll();
	}
	
	/**
	 * Start-up splash on a white background. At frame 40 it switches to ST_OpenLoading.
	 */
	public void drawKaiji(){
		KaijiTime++;
		drawCleanScreen(0xffffffff);
		GameDraw.add_Image(256, 400+Tools.setOffX, 240+Tools.setOffY, 2, 0, 1);
		if (KaijiTime == 40) {
			gameStatus = ST_OpenLoading;
		}
	}

	/**
	 * Every screen change goes through here so that index is reset to 0 along with the new state.
	 */
	public void setST(int st) {
		
		index = 0;
		gameStatus = st;
	}

	/**
	 * Draws the queued objects in draw-level order, then zeroes max_obj and curIndex so the next
	 * frame starts with an empty queue.
	 */
	public void drawAll() {
		sort();
		for (int i = 0; i < Tools.max_obj; i++) {
			Tools.drawMe(MyGameView.canvas, MyGameView.paint,
					Tools.drawObj[i]);
		}
		Tools.max_obj = 0;
		Tools.curIndex = 0;
	}

	/**
	 * Stable insertion sort of Tools.drawObj by Tools.drawLevel, in ascending order. Strict
	 * less-than keeps objects with equal levels in the order they were queued. Example: levels
	 * 3,1,2 end up queued as 1,2,3.
	 */
	private static void sort() {
		for (int i = 1; i < Tools.max_obj; i++) {
			if (Tools.drawLevel[Tools.drawObj[i]] < Tools.drawLevel[Tools.drawObj[i - 1]]) {
				int temp = Tools.drawObj[i];
				int j = i - 1;
				// The first shift always happens, because the if above has already found
				// drawObj[i] lower than the entry before it. The loop then keeps shifting while
				// earlier entries are higher.
				do {
					Tools.drawObj[j + 1] = Tools.drawObj[j];
				} while (--j >= 0
						&& Tools.drawLevel[temp] < Tools.drawLevel[Tools.drawObj[j]]);
				Tools.drawObj[j + 1] = temp;
			}
		}
	}

	/**
	 * Index of the rectangle hit by the current press, or -1. Press handlers set it and release
	 * handlers reset it to -1 before hit-testing again.
	 */
	static int pointMenu = -1;

	/**
	 * Returns the index of the first rectangle {x, y, w, h} containing the touch, or -1 if none
	 * does. Each rectangle is scaled from the 800x480 design space to the device size first.
	 * Example: on a 400x240 device, {60, 200, 255, 75} covers x 30 to 157.5 and y 100 to 137.5.
	 */
	static final int getPoint(int[][] pointPos, int x, int y) {
		int point = -1;
		int sw = MyActivity.VMWidth;
		int sh = MyActivity.VMHeight;
		float kx = sw / (float) SCREEN_WIDTH;
		float ky = sh / (float) SCREEN_HEIGHT;
		for (int i = 0; i < pointPos.length; i++) {
			// The test is half-open, so a touch on the left or top edge counts and a touch on the
			// right or bottom edge does not. Where rectangles overlap, the earliest one in the
			// table wins.
			if (x >= pointPos[i][0] * kx && x < pointPos[i][0] * kx + pointPos[i][2] * kx)
				if (y >= pointPos[i][1] * ky
						&& y < pointPos[i][1] * ky + pointPos[i][3] * ky) {
					point = i;
					break;
				}
		}
		return point;
	}

	/**
	 * Plays sound 0 for any of the six menu buttons. The action itself happens only on release.
	 */
	void pointerPressed_MENU(int x, int y) {
		int[][] pointPos = new int[][] { { 60, 200, 255, 75 },
				{ 60, 280, 255, 75 }, { 60, 360, 255, 75 }, { 580, 390,
						220, 90 }, { 630, 0, 80, 85 }, { 715, 0, 85, 85 }

		};
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			waf.StartWav(0, false);
			break;
		}
	}

	static int index;
	GmStat gs;

	/**
	 * Uses the same six rectangles as the press handler, so a release counts only if it lands on a
	 * button, whatever was pressed.
	 */
	void pointerReleased_MENU(int x, int y) {
		int[][] pointPos = new int[][] { { 60, 200, 255, 75 },
				{ 60, 280, 255, 75 }, { 60, 360, 255, 75 }, { 580, 390,
						220, 90 }, { 630, 0, 80, 85 }, { 715, 0, 85, 85 }

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 4:// 静音
			// Music and sound are toggled together, depending only on the music flag. Turning them
			// back on also restarts background track 6.
			if (waf.isMusicEnabled()) {
				waf.disableMusic();
				waf.disableSound();
			} else {
				waf.enableMusic();
				waf.enableSound();
				waf.StartBackMusic(6, true);
			}
			break;
		case 5:// 退出
			// Ends the process at once, without any save call at this point.
			System.exit(0);
			break;
		case 3:

			// The Dance screen opens only when engine.isComing is set. Its two selection slots and
			// the scroll position are cleared first, and otherwise only an effect is shown.
			if (engine.isComing) {
				setST(ST_Dance);
				engine.iChaRankGet[0] = 0;
				engine.iChaRankGet[1] = 0;
				engine.resetSlip();
			}else{
				GameEngine.AddBlastEffectList(400,240,GmStat.EFF_OPENNOT,0,800,0,0);
			}
			break;
		case 0:
			// The first three buttons pass the button index and engine.iMenuIndex to menuLogic,
			// but only while engine.bCanDown allows input.
			if (engine.bCanDown) {
				engine.menuLogic(point,engine.iMenuIndex);
			}
			break;
		case 1:
			if (engine.bCanDown) {
				engine.menuLogic(point,engine.iMenuIndex);
			}
			break;
		case 2:
			if (engine.bCanDown) {
				engine.menuLogic(point,engine.iMenuIndex);
			}
			break;
		}// switch

	}

	/**
	 * Plays sound 0 for the two character panels and the confirm button, and sound 2 for the
	 * corner button.
	 */
	void pointerPressed_People(int x, int y) {

		int[][] pointPos = new int[][] { { 100, 0, 300, 395 },
				{ 400, 0, 300, 395 }, { 290, 400, 220, 80 },
				{ 720, 0, 80, 80 }, };
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
		case 1:
		case 2:
			waf.StartWav(0, false);
			break;
		case 3:
			waf.StartWav(2, false);
			break;
		}
	}

	/**
	 * Selecting a panel only sets engine.iPeople. Moving on to the shop is a separate tap on the
	 * confirm button.
	 */
	void pointerReleased_People(int x, int y) {
		int[][] pointPos = new int[][] { { 100, 0, 300, 395 },
				{ 400, 0, 300, 395 }, { 290, 400, 220, 80 },
				{ 720, 0, 80, 80 }, };
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			engine.iPeople = GmStat.GIRL;
			break;
		case 1:
			engine.iPeople = GmStat.BOY;
			break;
		case 2:
			// The shop opens in MODEL_COMMON only after a character has been chosen, meaning
			// iPeople is greater than zero.
			if(engine.iPeople>0){
			gs.iGmStatus = GmStat.MODEL_COMMON;
			setST(ST_Shop);
			engine.resetSlip();}else{
				// Returning here skips the saveGame call below when no character is chosen.
				return;
			}
			break;
		case 3:
			setST(ST_Menu);
			gameTime = 0;
			waf.StartBackMusic(6, true);
			break;
		}
		// Reached after every other outcome, including a release that hits no rectangle, so the
		// choice of character is saved at once.
		saveGame();
	}

	void pointerPressed_OpenAnima(int x, int y) {
		int[][] pointPos = {
				{ 700, 400, 100, 80 }
		};
		pointMenu = getPoint(pointPos, x, y);
	}

	void pointerReleased_OpenAnima(int x, int y) {
		int[][] pointPos = {
				{ 700, 400, 100, 80 }
		};
		pointMenu = -1;
		getPoint(pointPos, x, y);
	}

	/**
	 * Ownership flag for each of the six shop items, with 1 meaning owned. Its indices line up
	 * with iShopGold and with the first six ints in the save file.
	 */
	int[] iShopBuy = new int[6];
	/**
	 * Gold price for each item, by the same index as iShopBuy.
	 */
	int[] iShopGold = new int[] { 3000, 4000, 5000, 6000, 7000,0 };

	void pointerPressed_Teaching(int x, int y) {
		int[][] pointPos = { { 170, 240, 130, 90 },
				{ 560, 240, 130, 90 },
		};
		pointMenu = getPoint(pointPos, x, y);
	}

	void pointerReleased_Teaching(int x, int y) {
		int[][] pointPos = { { 170, 240, 130, 90 },
				{ 550, 240, 130, 90 },
		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			break;
		case 1:
			break;
		}
	}

	void pointerPressed_Option(int x, int y) {
		int[][] pointPos = {
				{ 395, 170, 150, 70 }, { 395, 250, 150, 70 },// 音乐开关
				// 音效开关
				{ 720, 0, 80, 80 }
		};
		pointMenu = getPoint(pointPos, x, y);
	}

	/**
	 * Unlike the main menu, this screen toggles music and sound separately. Re-enabling music
	 * starts track 4, and re-enabling sound plays sound 0.
	 */
	void pointerReleased_Option(int x, int y) {
		int[][] pointPos = {
				{ 395, 170, 150, 70 }, { 395, 250, 150, 70 },// 音乐开关
				// 音效开关
				{ 720, 0, 80, 80 }
		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			// 音乐开关
			if (waf.isMusicEnabled()) {
				waf.disableMusic();
			} else {
				waf.enableMusic();
				waf.StartBackMusic(4, true);
			}
			break;
		case 1:
			if (waf.isSoundEnabled()) {
				waf.disableSound();
			} else {
				waf.enableSound();
				waf.StartWav(0, false);
			}
			break;
		}
	}

	void pointerPressed_ABOUT(int x, int y) {
		int[][] pointPos = {
				{ 720, 0, 80, 80 }// 返回

		};
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
			waf.StartWav(2, false);
			break;
		}
	}

	void pointerReleased_ABOUT(int x, int y) {
		int[][] pointPos = {
				{ 720, 0, 80, 80 }// 返回

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			setST(ST_Menu);
			gameTime = 0;
			waf.StartBackMusic(6, true);
			break;
		}
	}

	void pointerPressed_HELP(int x, int y) {
		int[][] pointPos = {
				{ 720, 0, 80, 80 }// 返回

		};
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
			waf.StartWav(2, false);
			break;
		}
	}

	/**
	 * The back button returns to the pause screen when help was opened from there, which is marked
	 * by iHelpFrom == 1, and to the main menu otherwise. The two remaining rectangles together
	 * cover the rest of the screen for swiping.
	 */
	void pointerReleased_HELP(int x, int y) {
		int[][] pointPos = { { 720, 0, 80, 80 }, { 0, 0, 720, 480 },
				{ 720, 90, 80, 390 },

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			// When going back to the pause screen, iHelpFrom is cleared and the background track
			// for the current gameRank is restarted.
			if (engine.iHelpFrom == 1) {
				setST(ST_Stop);
				engine.iHelpFrom = 0;
				waf.StartBackMusic(engine.gameRank, true);
			} else {
				setST(ST_Menu);
				gameTime = 0;
				waf.StartBackMusic(6, true);
			}
			break;
		case 1:
		case 2:
			// horizontal swipe of at least 100 pages through the 6 help screens
			if (Math.abs(x - iTouchDownX) >= 100) {
				// A swipe to the right moves forward and wraps 5 to 0. A swipe to the left moves
				// back and wraps 0 to 5. Example: at page 5, a swipe to the right gives page 0.
				if (x - iTouchDownX > 0) {
					engine.iHelpDelay++;
					if (engine.iHelpDelay >= 6) {
						engine.iHelpDelay = 0;
					}
				} else {
					engine.iHelpDelay--;
					if (engine.iHelpDelay <= -1) {
						engine.iHelpDelay = 5;
					}
				}
			}
			break;
		}
	}

	void pointerPressed_Register(int x, int y) {
		int[][] pointPos = { { 680, 25, 90, 80 }, { 330, 355, 140, 80 },
				// 注册
		};
		pointMenu = getPoint(pointPos, x, y);
	}

	void pointerReleased_Register(int x, int y) {
		int[][] pointPos = { { 680, 25, 90, 80 }, { 330, 355, 140, 80 },
				// 注册
		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			break;
		case 1:
			break;
		}
	}

	void pointerPressed_Achieve(int x, int y) {
		int[][] pointPos = {
				{ 720, 0, 80, 80 }// 返回

		};
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
			waf.StartWav(0, false);
			break;
		}
	}

	void pointerReleased_Achieve(int x, int y) {
		int[][] pointPos = {
				{ 720, 0, 80, 80 }// 返回

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			break;
		}
	}

	/**
	 * Set by pointerMoved once a drag passes 8 pixels and cleared at the end of pointerReleased.
	 * Handlers for scrolling lists ignore taps while it is set.
	 */
	boolean bTouchMove;
	/**
	 * Reference point for drag and swipe distances. pointerMoved moves iTouchDownY along after
	 * each scroll step, so every step applies only the newest part of the drag.
	 */
	int iTouchDownX, iTouchDownY, iTouchUpX, iTouchUpY;
	/**
	 * Number of note sprites in the current pattern already matched. It doubles as the index of
	 * the next sprite to check in engine.sprites.
	 */
	int iGetPoint;
	int iDir;
	WavFast waf;
	/**
	 * While true, sendSms passes billing requests on. The code paths below that call sendSms clear
	 * it right afterwards.
	 */
	static boolean isLianJi=true;

	/**
	 * Pads 0 to 3 are the four direction buttons. Pad 4 is the pause button, whose action happens
	 * on release.
	 */
	void pointerPressed_Playing(int x, int y) {
		int[][] pointPos = new int[][] { { 0, 380, 100, 100 },
				{ 700, 380, 100, 100 }, { 0, 0, 110, 120 },
				{ 690, 0, 110, 120 }, { 350, 0, 100, 70 },
		};
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
		case 1:
		case 2:
		case 3:
			waf.StartWav(0, false);
			// The direction is given to the engine first, because everGetRight compares the next
			// sprite with engine.iGetDir.
			engine.getDir(pointMenu);
			// Presses after every sprite in the pattern has been matched are ignored here.
			if (iGetPoint < engine.sprites.size()) {
				everGetRight();
				addRight(pointPos, pointMenu);
				// Both counters go up here, but everGetRight has already lowered them by one on a
				// wrong direction, so a miss leaves them unchanged overall.
				iGetPoint++;
				engine.iDisPlay++;
			}
			break;
		case 4:
			waf.StartWav(0, false);
			break;
		default:
			// A press outside every pad scores the pattern, but only once all of its sprites have
			// been matched and the pattern is not empty.
			if (iGetPoint == engine.sprites.size() && iGetPoint > 0&&engine.sprites.size()!=0) {
				// Scoring is skipped only during the first tutorial run, which means first entry,
				// a teach step below 4 and gameRank 0 all at once.
				if(!engine.bFirstEnter||engine.iTeachStep>=4||engine.gameRank!=0){
					getPride(engine.iStrX);
					aiGetPride();
				}
			}

			break;
		}
	}

	/**
	 * Only the pause button acts on release, and it switches to ST_Stop.
	 */
	void pointerReleased_Playing(int x, int y) {
		int[][] pointPos = new int[][] { { 0, 380, 100, 100 },
				{ 700, 380, 100, 100 }, { 0, 0, 100, 100 },
				{ 700, 0, 100, 100 }, { 350, 0, 100, 70 },
		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 4:
			setST(ST_Stop);
			break;
		}
	}

	void pointerPressed_CatchChoose(int x, int y) {
		int[][] pointPos = { { 165, 120, 470, 120 }, { 165, 245, 470, 120 },
				{ 165, 370, 470, 120 }, // 游戏模式选择高度top=370
				{ 710, 0, 90, 90 }, };
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 3:
			waf.StartWav(2, false);
			break;
		}
	}

	/**
	 * The three list rows choose a song rank, and the fourth rectangle goes back to the shop.
	 */
	void pointerReleased_CatchChoose(int x, int y) {
		int[][] pointPos = { { 165, 120, 470, 120 }, { 165, 245, 470, 120 },
				{ 165, 370, 470, 120 }, // 游戏模式选择高度top=370
				{ 710, 0, 90, 90 }, };
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
		case 1:
		case 2:
			if (!bTouchMove) {
				// A row counts only when the tap was not a drag and the list has stopped exactly
				// on a multiple of 125.
				if (engine.iCatDeteY % 125 == 0) {
					waf.StartWav(0, false);
					// Rank is the number of 125 steps scrolled plus the row tapped. Example:
					// iCatDeteY 250 and row 1 give gameRank 3.
					engine.gameRank = engine.iCatDeteY / 125 + point;
					Log.i("logic",engine.gameRank+"gameRank");
					GameEngine.AddBlastEffectList(-400, 50
							+ point * 125, GmStat.EFF_GETRANK, 0, 800, 0, 0);
					waf.StartWav(7, false);
					// Rank 1 sends billing request 0 unless the first entry in
					// BillingResult.sms_RMS already holds 1.
					if(BillingResult.sms_RMS[0]!=1){
						if(engine.gameRank==1){
							sendSms(0);
							isLianJi=false;
						}
					}
					// Ranks 3 to 5 check BillingResult.sms_RMS[gameRank - 2], and send request
					// gameRank - 2 only when the other record's first entry is 1. Example: rank 4
					// sends request 2.
					if(engine.gameRank>=3&&BillingResult.sms_RMS[engine.gameRank-2]!=1){
						switch(engine.gameRank){
						case 3:
							if(ChinaMM.sms_RMS[0]==1){
								sendSms(1);
								isLianJi=false;
							}
							break;
						case 4:
							if(ChinaMM.sms_RMS[0]==1){
								sendSms(2);
								isLianJi=false;
							}
							break;
						case 5:
							if(ChinaMM.sms_RMS[0]==1){
								sendSms(3);
								isLianJi=false;
							}
							break;
						}
					}
				}}
			break;
		case 3:
			setST(ST_Shop);
			break;
		}
	}

	void pointerPressed_Dance(int x, int y) {
		int[][] pointPos = new int[][] { { 675, 20, 85, 85 },
				{ 530, 370, 220, 90 }, { 43, 166, 699, 68 },
				{ 43, 238, 699, 68 }, { 43, 310, 699, 68 } };
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
			waf.StartWav(2, false);
			break;
		case 1:
			waf.StartWav(0, false);
			break;
		}

	}

	/**
	 * Row taps choose a challenge rank, and button 1 starts that challenge in MODEL_CHALLENGE
	 * mode.
	 */
	void pointerReleased_Dance(int x, int y) {
		int[][] pointPos = new int[][] { { 675, 20, 85, 85 },
				{ 530, 370, 220, 90 }, { 43, 166, 699, 68 },
				{ 43, 238, 699, 68 }, { 43, 310, 699, 68 } };
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			gameTime = 0;
			setST(ST_Menu);
			waf.StartBackMusic(6, true);
			break;
		case 1:
			// iChaRankGet[0] is 0 until a row has been chosen, so the start button does nothing
			// before that.
			if(engine.iChaRankGet[0]>0){
			gs.iGmStatus = GmStat.MODEL_CHALLENGE;
			engine.getRank();
			setST(ST_READY);
			engine.resetSlip();}
			break;
		case 2:
			// Row taps need a resting list, meaning iCatDeteY is a multiple of 72, and no drag. A
			// rank above engine.iChaRank cannot be chosen.
			if (!bTouchMove) {
				if (engine.iCatDeteY % 72 == 0) {
					waf.StartWav(0, false);
					// The chosen rank is the number of 72 steps scrolled plus the row offset,
					// which is 0 here and 1 or 2 in the next cases. iChaRankGet keeps the row
					// slot, from 1 to 3, and the scroll step.
					if (engine.iChaRank >= engine.iCatDeteY / 72) {
						engine.iChaChoRank = engine.iCatDeteY / 72;
						engine.iChaRankGet[0] = 1;
						engine.iChaRankGet[1] = engine.iCatDeteY / 72;
					}
				}
			}
			break;
		case 3:
			if (!bTouchMove) {
				if (engine.iCatDeteY % 72 == 0) {
					waf.StartWav(0, false);
					if (engine.iChaRank >= engine.iCatDeteY / 72 + 1) {
						// Example: iCatDeteY 144 and this middle row give rank 3, which is
						// accepted only if iChaRank is at least 3.
						engine.iChaChoRank = engine.iCatDeteY / 72 + 1;
						engine.iChaRankGet[0] = 2;
						engine.iChaRankGet[1] = engine.iCatDeteY / 72;
					}
				}
			}
			break;
		case 4:
			if (!bTouchMove) {
				if (engine.iCatDeteY % 72 == 0) {
					waf.StartWav(0, false);
					if (engine.iChaRank >= engine.iCatDeteY / 72 + 2) {
						engine.iChaChoRank = engine.iCatDeteY / 72 + 2;
						engine.iChaRankGet[0] = 3;
						engine.iChaRankGet[1] = engine.iCatDeteY / 72;
					}
				}
			}
			break;
		}

	}

	void pointerPressed_zaota(int x, int y) {
		int[][] pointPos = { { 265, 105, 85, 85 },
		};
		pointMenu = getPoint(pointPos, x, y);

	}

	void pointerReleased_zaota(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 },
		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:

			break;
		}
	}

	void pointerPressed_TeachSHOP(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 },

		};
		pointMenu = getPoint(pointPos, x, y);

	}

	void pointerReleased_TeachSHOP(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 },

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:

			break;
		}
	}

	void pointerPressed_GOLDNOT(int x, int y) {
		int[][] pointPos = { { 335, 275, 140, 70 },

		};
		pointMenu = getPoint(pointPos, x, y);

	}

	void pointerReleased_GOLDNOT(int x, int y) {
		int[][] pointPos = { { 335, 275, 140, 70 },

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:

			break;
		}
	}

	void pointerPressed_TeachReward(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 },
		};
		pointMenu = getPoint(pointPos, x, y);

	}

	void pointerReleased_TeachReward(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 },
		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:

			break;
		}
	}

	void pointerPressed_Stop(int x, int y) {
		int[][] pointPos = { { 290, 100, 220, 75 }, { 290, 175, 220, 70 },
				{ 290, 245, 220, 70 }, { 300, 315, 220, 80 },

		};
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
		case 1:
		case 2:
		case 3:
			waf.StartWav(0, false);
			break;
		}
	}

	/**
	 * Pause menu. The buttons are help, resume, quit to the song list, and quit to the main menu.
	 */
	void pointerReleased_Stop(int x, int y) {
		int[][] pointPos = { { 290, 100, 220, 75 }, { 290, 175, 220, 70 },
				{ 290, 245, 220, 70 }, { 300, 315, 220, 80 },

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		// Opening help from here sets iHelpFrom to 1, so the help back button returns to the pause
		// screen and not to the main menu.
		case 0:
			waf.StartBackMusic(6, true);
			setST(ST_Help);
			engine.resetHelpData();
			engine.iHelpFrom = 1;
			break;
		case 1:
			setST(ST_Playing);
			break;
		case 2:
			// MODEL_COMMON is set on the way in from the People screen and MODEL_CHALLENGE
			// from the Dance screen. Quitting a round returns to whichever list started it.
			switch (gs.iGmStatus) {
			case GmStat.MODEL_COMMON:
				setST(ST_CatchChoose);
				break;
			case GmStat.MODEL_CHALLENGE:
				setST(ST_Dance);
				engine.iChaRankGet[0] = 0;
				engine.iChaRankGet[1] = 0;
				engine.resetSlip();
				break;
			}
			waf.StartBackMusic(6, true);
			// Both quit paths clear engine.th.flag. Going to the main menu also resets
			// engine.iDumiao and gameTime.
			engine.th.flag=false;
			break;
		case 3:
			waf.StartBackMusic(6, true);
			setST(ST_Menu);
			gameTime = 0;
			engine.iDumiao=0;
			engine.th.flag=false;
			break;
		}
	}

	void pointerPressed_dubo(int x, int y) {
		int[][] pointPos = {
				{ 335, 180, 130, 120 }

		};
		pointMenu = getPoint(pointPos, x, y);

	}

	void pointerReleased_dubo(int x, int y) {
		int[][] pointPos = {
				{ 335, 180, 130, 120 }

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);

	}

	void pointerPressed_Lose(int x, int y) {
		int[][] pointPos = {
				{ 220, 400, 150, 60 }, { 410, 400, 150, 60 } };
		pointMenu = getPoint(pointPos, x, y);

	}

	void pointerReleased_Lose(int x, int y) {
		int[][] pointPos = {
				{ 220, 400, 150, 60 }, { 410, 400, 150, 60 } };
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {

		}
	}

	void pointerPressed_Teach(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 },

		};
		pointMenu = getPoint(pointPos, x, y);

	}

	int iTeachDelay;
	int everCold;

	/**
	 * The first tap of the tutorial moves from step 0 to step 1. Any later tap jumps to step 4 and
	 * scores the current pattern with getPride.
	 */
	void pointerReleased_Teach(int x, int y) {
		int[][] pointPos = {
				{ 0, 0, 800, 480 }

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			if (engine.iTeachStep == 0) {
				setST(ST_Playing);
				engine.iTeachStep = 1;
			} else {
				iTeachDelay++;
				setST(ST_Playing);
				iTeachDelay = 0;
				engine.iTeachStep = 4;
				getPride(engine.iStrX);
			}
			break;
		}

	}

	void pointerPressed_diff(int x, int y) {
		int[][] pointPos = {
				{ 330, 130, 140, 70 }, { 330, 205, 140, 70 },
				{ 330, 275, 140, 80 }
		};
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
		case 1:
		case 2:
			waf.StartWav(0, false);
			break;
		}

	}

	/**
	 * Each button sets the difficulty in gs.iGmTypeStatus before moving to the ready state.
	 */
	void pointerReleased_diff(int x, int y) {
		int[][] pointPos = {
				{ 330, 130, 140, 70 }, { 330, 205, 140, 70 },
				{ 330, 275, 140, 80 }
		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			gs.iGmTypeStatus = GmStat.EASY;
			setST(ST_READY);
			break;
		case 1:
			gs.iGmTypeStatus = GmStat.GENERAL;
			setST(ST_READY);
			break;
		case 2:
			gs.iGmTypeStatus = GmStat.DIFFICULTY;
			setST(ST_READY);
			break;
		}
	}

	void pointerPressed_Win(int x, int y) {
		int[][] pointPos = {
				{ 490, 385, 275, 90 }
		};
		pointMenu = getPoint(pointPos, x, y);
	}

	/**
	 * The continue button works only once winTime has reached the total count of judged notes.
	 */
	void pointerReleased_Win(int x, int y) {
		int[][] pointPos = {
				{ 490, 385, 275, 90 }
		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:
			// Adds up iGotNum[0] to iGotNum[4]. Example: counts 10, 5, 3, 1 and 1 make 20, so taps
			// are ignored until winTime is 20 or more.
			if (engine.winTime >= engine.iGotNum[0] + engine.iGotNum[1]
					+ engine.iGotNum[2] + engine.iGotNum[3] + engine.iGotNum[4]) {
				// MODEL_CHALLENGE returns to the Dance list and any other status to the song choice.
				if(gs.iGmStatus == GmStat.MODEL_CHALLENGE){
					setST(ST_Dance);
				}else{
					setST(ST_CatchChoose);
				}
			}
			break;
		}
	}

	void pointerPressed_scripe(int x, int y) {
		int[][] pointPos = {
				{ 630, 400, 120, 80 },

		};
		pointMenu = getPoint(pointPos, x, y);

	}

	void pointerReleased_scripe(int x, int y) {
		int[][] pointPos = {
				{ 630, 400, 120, 80 }

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:

			break;

		}

	}

	void pointerPressed_Xiaoguan(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 },
		};
		pointMenu = getPoint(pointPos, x, y);

	}

	void pointerReleased_Xiaoguan(int x, int y) {
		int[][] pointPos = {
				{ 0, 0, 800, 480 }

		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 0:

			break;
		}
	}

	void pointerPressed_Xuanzejiemian(int x, int y) {

	}

	void pointerReleased_Xuanzejiemian(int x, int y) {

	}

	void pointerPressed_Shop(int x, int y) {
		int[][] pointPos = { { 150, 385, 100, 95 }, { 720, 0, 80, 80 },
				{ 395, 180, 80, 50 }, { 633, 180, 80, 50 },
				{ 395, 405, 80, 50 }, { 633, 405, 80, 50 },
		};
		pointMenu = getPoint(pointPos, x, y);
		switch (pointMenu) {
		case 0:
			waf.StartWav(0, false);
			break;
		case 1:
			waf.StartWav(2, false);
			break;
		}
	}

	int iShopGet, iEverContinue;

	/**
	 * Rectangles 2 to 5 are the item buttons on the page showing. Rectangle 0 goes to the song
	 * list and rectangle 1 goes back to character selection.
	 */
	void pointerReleased_Shop(int x, int y) {
		int[][] pointPos = { { 150, 385, 100, 95 }, { 720, 0, 80, 80 },
				{ 395, 180, 100, 70 }, { 633, 180, 100, 70 },
				{ 395, 405, 100, 70 }, { 633, 405, 100, 70 }
		};
		pointMenu = -1;
		int point = getPoint(pointPos, x, y);
		switch (point) {
		case 2:
		case 3:
		case 4:
		case 5:
			if (!bTouchMove) {
				// Item taps need a resting list, meaning iCatDeteY is a multiple of 225, and no
				// drag.
				if (engine.iCatDeteY % 225 == 0) {
					// temp maps buttons to item indices. On the first page, buttons 2 to 5 are
					// items 0 to 3. On later pages, buttons 2 to 5 are items 2 to 5. Example:
					// first page, button 3 is item 1, priced 4000.
					int temp = engine.iCatDeteY / 225 == 0 ? 2 : 0;
					Log.i("logic",temp+"dsfe"+point);
					// Item 5, when not yet owned, starts billing request 4 and not a gold
					// purchase. The break also skips saveGame.
					if(temp==0&&point==5&&iShopBuy[point - temp]==0){
						sendSms(4);
						isLianJi=false;
						break;
					}
					// An item not yet owned is bought when iGoldTotal covers its price, and the
					// gold is taken off. Otherwise only the not-enough-gold effect is shown.
					if (iShopBuy[point - temp] == 0) {
						if (engine.iGoldTotal >= iShopGold[point - temp]) {
							engine.iGoldTotal -= iShopGold[point - temp];
							iShopBuy[point - temp]=1;
							GameEngine.AddBlastEffectList(400, 240, GmStat.EFF_BUYSUCCESS, 0,
									800, 0, 0);
						} else {
							GameEngine.AddBlastEffectList(500, 240, GmStat.EFF_GOLDNOT, 0,
									800, 0, 0);}
					} else {
						// An owned item is equipped, and iShopGet becomes the item index plus 1.
						// Example: first page, button 2 is item 0, so iShopGet is 1.
						iShopGet = point
								+ (temp > 0 ? -1 : 1);
						GameEngine.AddBlastEffectList(400, 240, GmStat.EFF_EQUIPSUCCESS, 0,
								800, 0, 0);
					}
					// Saves after a purchase, a failed purchase or equipping an item.
					saveGame();
				}
			}
			break;
		case 1:
			// On devices narrower than the 800 design width, Tools.removeAllImage is called before
			// the shop is left.
			if (MyActivity.VMWidth < SCREEN_WIDTH) {
				Tools.removeAllImage();
			}
			setST(ST_People);
			break;
		case 0:
			if (MyActivity.VMWidth < SCREEN_WIDTH) {
				Tools.removeAllImage();
			}
			setST(ST_CatchChoose);
			engine.resetSlip();
			break;
		}
	}

	void pointerPressed_MIDMENU(int x, int y) {
		int[][] pointPos = {
				{ 283, 65, 240, 50 }, { 278, 205, 240, 50 },
				{ 278, 135, 240, 50 }, { 275, 275, 240, 50 },

		};
		pointMenu = getPoint(pointPos, x, y);
	}

	void pointerReleased_MIDMENU(int x, int y) {
		int[][] pointPos = {
				{ 283, 65, 240, 50 }, { 278, 205, 240, 50 },
				{ 278, 135, 240, 50 }, { 275, 275, 240, 50 },

		};
		int point = getPoint(pointPos, x, y);
	}

	/**
	 * Sends a press to the current screen's handler. States not listed, and ST_READY and
	 * ST_Scripe, ignore presses.
	 */
	public void pointerPressed(int x, int y) {
		switch (gameStatus) {
		case ST_READY:
			break;
		case ST_Scripe:
			break;
		case ST_Menu:
			pointerPressed_MENU(x, y);
			break;
		case ST_People:
			pointerPressed_People(x, y);
			break;
		case ST_Win:
			pointerPressed_Win(x, y);
			break;
		case ST_Option:
			pointerPressed_Option(x, y);
			break;
		case ST_Shop:
			pointerPressed_Shop(x, y);
			break;
		case ST_About:
			pointerPressed_ABOUT(x, y);
			break;
		case ST_Dance:
			pointerPressed_Dance(x, y);
			break;
		case ST_Lose:
			pointerPressed_Lose(x, y);
			break;
		case ST_Playing:
			pointerPressed_Playing(x, y);
			break;
		case ST_CatchChoose:
			pointerPressed_CatchChoose(x, y);
			break;
		case ST_Stop:
			pointerPressed_Stop(x, y);
			break;
		case ST_Help:
			pointerPressed_HELP(x, y);
			break;
		case ST_TEACHING:
			pointerPressed_Teach(x, y);
			break;
		case ST_DIFFICULTY:
			pointerPressed_diff(x, y);
			break;
		}

	}

	/**
	 * Sends a release to the current screen's handler, with the same states ignored as for
	 * presses.
	 */
	public void pointerReleased(int x, int y) {
		switch (gameStatus) {
		case ST_READY:
			break;
		case ST_People:
			pointerReleased_People(x, y);
			break;
		case ST_Scripe:
			break;
		case ST_Menu:
			pointerReleased_MENU(x, y);
			break;
		case ST_Win:
			pointerReleased_Win(x, y);
			break;
		case ST_Option:
			pointerReleased_Option(x, y);
			break;
		case ST_Shop:
			pointerReleased_Shop(x, y);
			break;
		case ST_About:
			pointerReleased_ABOUT(x, y);
			break;
		case ST_Dance:
			pointerReleased_Dance(x, y);
			break;
		case ST_Lose:
			pointerReleased_Lose(x, y);
			break;
		case ST_Playing:
			pointerReleased_Playing(x, y);
			break;
		case ST_CatchChoose:
			pointerReleased_CatchChoose(x, y);
			break;
		case ST_Stop:
			pointerReleased_Stop(x, y);
			break;
		case ST_Help:
			pointerReleased_HELP(x, y);
			break;
		case ST_TEACHING:
			pointerReleased_Teach(x, y);
			break;
		case ST_DIFFICULTY:
			pointerReleased_diff(x, y);
			break;
		}
		// Cleared only after the handler has run, so the handler still sees whether this gesture
		// was a drag.
		bTouchMove = false;
	}

	int getPointNum_Xuanzejiemian(int x, int y) {
		int[][] pointPos = { { 0, 35, 800, 170 } };
		int point = getPoint(pointPos, x, y);
		return point;
	}

	int getPointNum_Achieve(int x, int y) {
		int[][] pointPos = { { 90, 90, 620, 345 }

		};
		int point = getPoint(pointPos, x, y);
		return point;
	}

	/**
	 * Returns 0 for touches inside the scrollable song list area and -1 outside it. pointerMoved
	 * uses it to decide whether to scroll.
	 */
	int getPointNum_CatchChosse(int x, int y) {
		int[][] pointPos = { { 140, 140, 520, 340 }

		};
		int point = getPoint(pointPos, x, y);
		return point;
	}

	int getPointNum_Shop(int x, int y) {
		int[][] pointPos = { { 60, 90, 660, 165 }

		};
		int point = getPoint(pointPos, x, y);
		return point;
	}

	int getPointNum_Menu(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 }

		};
		int point = getPoint(pointPos, x, y);
		return point;
	}

	int getPointNum_Playing(int x, int y) {
		int[][] pointPos = { { 0, 60, 800, 420 }

		};
		int point = getPoint(pointPos, x, y);
		return point;
	}

	int getPointNum_zaota(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 }

		};
		int point = -1;
		return point;
	}

	int getPointNum_Help_About(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 }

		};
		int point = getPoint(pointPos, x, y);
		return point;
	}

	int getPointNum_Help(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 }

		};
		int point = getPoint(pointPos, x, y);
		return point;
	}

	int getPointNum_shop_draw(int x, int y) {
		int point = -1;
		return point;
	}

	int getPointNum_Stop(int x, int y) {
		int[][] pointPos = { { 255, 130, 280, 64 }, { 255, 200, 280, 64 },
				{ 258, 270, 280, 64 }, { 160, 310, 80, 80 },
				{ 560, 310, 80, 80 }, { 515, 100, 100, 100 }

		};
		int point = -1;
		return point;
	}

	/**
	 * Scrolls the list on the shop, song and dance screens, and sets bTouchMove so the release is
	 * not taken as a tap.
	 */
	public void pointerMoved(int x, int y) {
		switch (gameStatus) {
		case ST_Shop:
			// A drag of 8 pixels or more on either axis marks the gesture as a drag, even outside
			// the scroll area.
			if (Math.abs(x - iTouchDownX) >= 8 || Math.abs(y - iTouchDownY) >= 8) {
				bTouchMove = true;
			}
			if(IsInRect(x,y,255,0,545,480)){
				if (Math.abs(y - iTouchDownY) >= 8) {
					// Scrolls by half the vertical movement, with the sign reversed. Example: a
					// finger moving from y 300 to 320 calls move(0, -10, 122, 225).
					engine.move(0, -(y - iTouchDownY)/2, 122,225);
					iTouchDownY = y;
				}}
			break;
		case ST_Menu:
			switch (getPointNum_Menu(x, y)) {
			case 0:
				
				break;
			}
			break;
		case ST_CatchChoose:
			switch (getPointNum_CatchChosse(x, y)) {
			case 0:
				if (Math.abs(x - iTouchDownX) >= 8 || Math.abs(y - iTouchDownY) >= 8) {
					bTouchMove = true;
				}
				if (Math.abs(y - iTouchDownY) >= 8) {
					// The song list scrolls by the full movement and clears pointMenu, so the row
					// pressed at the start is no longer the recorded press once scrolling begins.
					engine.move(0, -(y - iTouchDownY), 275, 375);
					iTouchDownY = y;
					pointMenu = -1;
				}
				break;
			}
			break;
		case ST_Dance:
			// Only a band across the middle of the dance screen scrolls, and it moves by half the
			// drag.
			if(IsInRect(x,y,0,150,800,230)){
				if (Math.abs(x - iTouchDownX) >= 8 || Math.abs(y - iTouchDownY) >= 8) {
					bTouchMove = true;
				}
				
				if (Math.abs(y - iTouchDownY) >= 8) {
					engine.move(0, -(y - iTouchDownY)/2, 126, 504);
					iTouchDownY = y;
				}}
			break;
		case ST_Playing:
			break;
		}
	}

	int getPoint_CatchChoose(int x, int y) {
		int[][] pointPos = { { 35, 250, 135, 90 }, { 195, 250, 135, 90 },
				{ 355, 250, 135, 90 }, { 515, 250, 135, 90 },

				{ 35, 360, 135, 90 }, { 195, 360, 135, 90 },
				{ 355, 360, 135, 90 }, { 515, 360, 135, 90 },

		};
		int point = getPoint(pointPos, x, y);
		return point;
	}

	int getPoint_Xuanzejiemian_count(int x, int y) {

		return -1;
	}

	int getPointNum_Guanka(int x, int y) {
		int[][] pointPos = { { 0, 400, 80, 80 }, { 50, 35, 182, 204 },
				{ 300, 35, 182, 204 }, { 550, 35, 182, 204 },
				{ 50, 235, 182, 204 }, { 300, 235, 182, 204 },
				{ 550, 235, 182, 204 },

		};
		int point = getPoint(pointPos, x, y);
		return point;
	}

	int getPoint_Shop_count(int x, int y) {
		int[][] pointPos = { { 0, 0, 800, 480 }

		};
		int point = getPoint(pointPos, x, y);
		return point;
	}

	int getPoint_Menu_count(int x, int y) {
		int[][] pointPos = { { 55, 410, 108, 70 }, { 205, 410, 108, 70 },
				{ 355, 410, 108, 70 }, { 505, 410, 108, 70 },
				{ 655, 410, 108, 70 }, { 720, 0, 80, 80 }, };
		int point = getPoint(pointPos, x, y);
		return point;
	}

	/**
	 * On the song list, Tools.removeAllImage is called. During play, the activity's everExit runs.
	 * It always returns false.
	 */
	public boolean onBackKeyPressed() {
		switch (gameStatus) {
		case ST_CatchChoose:
			Tools.removeAllImage();
			break;
		case ST_Playing:			
			MyActivity.instance.everExit();
			break;
		}
		
		return false;
	}

	/**
	 * Tests a design-space rectangle against a device touch, scaled like getPoint. Here all four
	 * edges are excluded.
	 */
	public boolean IsInRect(int x, int y, int sx, int sy, int w, int h) {
		int sw = MyActivity.VMWidth;
		int sh = MyActivity.VMHeight;
		float kx = sw / (float) SCREEN_WIDTH;
		float ky = sh / (float) SCREEN_HEIGHT;		
		if (x > sx * kx && x < (sx + w) * kx && y > sy * ky && y < (sy + h) * ky) {
			return true;
		}
		return false;
	}

	static GameRandom gr;
	static GmPlay gp;

	/**
	 * Judges the player's timing from x, which is engine.iStrX. The bands are symmetric around
	 * 180: PERFECT is 174 to 185, GREAT 154 to 173 and 186 to 205, COOL 134 to 153 and 206 to 225,
	 * BAD 118 to 133 and 226 to 245, and MISS 0 to 117.
	 */
	void getPride(int x) {
		// In MODEL_CHALLENGE the score effect is shifted 200 to the left. Example: its x range
		// becomes 50..350 instead of 250..550.
		int statusNum = 0;
		if (gs.iGmStatus == GmStat.MODEL_CHALLENGE) {
			statusNum = 200;
		}
		// x from 0 to 117 is a MISS. It counts in iGotNum[4] and breaks the PERFECT streak, but
		// calculateRank is not called for it.
		if (x >= 0 && x < 118) {
			GameEngine.AddBlastEffectList(
					GameRandom.result(250 - statusNum, 550 - statusNum),
					GameRandom.result(120, 240), GmStat.EFF_GETPOINT, 0, 800, 0, 4);
			// iGotNum indices 0 to 4 count PERFECT, GREAT, COOL, BAD and MISS. pointerReleased_Win
			// adds them up.
			engine.iGotNum[4]++;
			engine.iPerGot = 0;
			engine.resetBPRIDE(GmStat.MISS);
			waf.StartWav(15, false);
		} else if ((x >= 118 && x < 134) || (x >= 226 && x < 246)) {
			GameEngine.AddBlastEffectList(
					GameRandom.result(250 - statusNum, 550 - statusNum),
					GameRandom.result(120, 240), GmStat.EFF_GETPOINT, 0, 800, 0, 3);
			engine.iGotNum[3]++;
			engine.calculateRank(gs.iGmStatus, GmStat.BAD);
			engine.iPerGot = 0;
			engine.resetBPRIDE(GmStat.BAD);
			waf.StartWav(14, false);
		} else if ((x >= 134 && x < 154) || (x >= 206 && x < 226)) {
			GameEngine.AddBlastEffectList(
					GameRandom.result(250 - statusNum, 550 - statusNum),
					GameRandom.result(120, 240), GmStat.EFF_GETPOINT, 0, 800, 0, 2);
			engine.iGotNum[2]++;
			engine.calculateRank(gs.iGmStatus, GmStat.COOL);
			engine.iPerGot = 0;
			engine.resetBPRIDE(GmStat.COOL);
			waf.StartWav(13, false);
		} else if ((x >= 154 && x < 174) || (x >= 186 && x < 206)) {
			GameEngine.AddBlastEffectList(
					GameRandom.result(250 - statusNum, 550 - statusNum),
					GameRandom.result(120, 240), GmStat.EFF_GETPOINT, 0, 800, 0, 1);
			engine.iGotNum[1]++;
			engine.calculateRank(gs.iGmStatus, GmStat.GREAT);
			engine.iPerGot = 0;
			engine.resetBPRIDE(GmStat.GREAT);
			waf.StartWav(12, false);
		} else if (x >= 174 && x < 186) {
			GameEngine.AddBlastEffectList(
					GameRandom.result(250 - statusNum, 550 - statusNum),
					GameRandom.result(120, 240), GmStat.EFF_GETPOINT, 0, 800, 0, 0);
			engine.iGotNum[0]++;
			// iPerGot counts PERFECTs in a row, and every other judgement resets it to 0.
			engine.iPerGot++;
			engine.resetBPRIDE(GmStat.PERFECT);
			engine.calculateRank(gs.iGmStatus, GmStat.PERFECT);
			waf.StartWav(10, false);
			// The second PERFECT in a row and every one after it add two extra sounds and a small
			// effect. Example: three PERFECTs trigger the extra sounds twice.
			if (engine.iPerGot >= 2) {
				waf.StartWav(11, false);
				waf.StartWav(1, false);
				GameEngine.AddBlastEffectList(500 - statusNum, 80, GmStat.EFF_SMALL, 0, 18, 0,
						0);
			}
		}
		// Runs for every x, including values outside all the bands, so the pattern is always
		// cleared after judging.
		engine.sprites.removeAllElements();
	}

	/**
	 * Rolls the opponent's judgement for the chosen challenge rank and adds its score through
	 * calculateGot. Ranks outside 0 to 9 roll but add nothing.
	 */
	void aiGetPride() {
		// The thresholds below are cumulative cut-offs on this roll, checked from PERFECT
		// downwards.
		int num = GameRandom.result(1, 101);
		switch (engine.iChaChoRank) {
		case 0:
			// Example for rank 0: a roll of 5 or less is PERFECT, 6 to 20 GREAT, 21 to 45 COOL, 46
			// to 90 BAD, and anything above 90 is MISS.
			if (num <= 5) {
				calculateGot(GmStat.PERFECT);
			} else if (num <= 20) {
				calculateGot(GmStat.GREAT);
			} else if (num <= 45) {
				calculateGot(GmStat.COOL);
			} else if (num <= 90) {
				calculateGot(GmStat.BAD);
			} else {
				calculateGot(GmStat.MISS);
			}
			break;
		case 1:
			if (num <= 5) {
				calculateGot(GmStat.PERFECT);
			} else if (num <= 25) {
				calculateGot(GmStat.GREAT);
			} else if (num <= 50) {
				calculateGot(GmStat.COOL);
			} else if (num <= 90) {
				calculateGot(GmStat.BAD);
			} else {
				calculateGot(GmStat.MISS);
			}
			break;
		case 2:
			if (num <= 10) {
				calculateGot(GmStat.PERFECT);
			} else if (num <= 30) {
				calculateGot(GmStat.GREAT);
			} else if (num <= 55) {
				calculateGot(GmStat.COOL);
			} else if (num <= 90) {
				calculateGot(GmStat.BAD);
			} else {
				calculateGot(GmStat.MISS);
			}
			break;
		case 3:
			if (num <= 10) {
				calculateGot(GmStat.PERFECT);
			} else if (num <= 45) {
				calculateGot(GmStat.GREAT);
			} else if (num <= 70) {
				calculateGot(GmStat.COOL);
			} else if (num <= 90) {
				calculateGot(GmStat.BAD);
			} else {
				calculateGot(GmStat.MISS);
			}
			break;
		case 4:
			if (num <= 10) {
				calculateGot(GmStat.PERFECT);
			} else if (num <= 45) {
				calculateGot(GmStat.GREAT);
			} else if (num <= 75) {
				calculateGot(GmStat.COOL);
			} else if (num <= 90) {
				calculateGot(GmStat.BAD);
			} else {
				calculateGot(GmStat.MISS);
			}
			break;
		case 5:
			if (num <= 15) {
				calculateGot(GmStat.PERFECT);
			} else if (num <= 55) {
				calculateGot(GmStat.GREAT);
			} else if (num <= 80) {
				calculateGot(GmStat.COOL);
			} else if (num <= 90) {
				calculateGot(GmStat.BAD);
			} else {
				calculateGot(GmStat.MISS);
			}
			break;
		// From rank 6 on, the BAD band narrows to 91 to 95, so only rolls above 95 are a MISS.
		case 6:
			if (num <= 20) {
				calculateGot(GmStat.PERFECT);
			} else if (num <= 70) {
				calculateGot(GmStat.GREAT);
			} else if (num <= 90) {
				calculateGot(GmStat.COOL);
			} else if (num <= 95) {
				calculateGot(GmStat.BAD);
			} else {
				calculateGot(GmStat.MISS);
			}
			break;
		case 7:
			if (num <= 30) {
				calculateGot(GmStat.PERFECT);
			} else if (num <= 75) {
				calculateGot(GmStat.GREAT);
			} else if (num <= 90) {
				calculateGot(GmStat.COOL);
			} else if (num <= 95) {
				calculateGot(GmStat.BAD);
			} else {
				calculateGot(GmStat.MISS);
			}
			break;
		case 8:
			if (num <= 45) {
				calculateGot(GmStat.PERFECT);
			} else if (num <= 80) {
				calculateGot(GmStat.GREAT);
			} else if (num <= 90) {
				calculateGot(GmStat.COOL);
			} else if (num <= 95) {
				calculateGot(GmStat.BAD);
			} else {
				calculateGot(GmStat.MISS);
			}
			break;
		case 9:
			if (num <= 60) {
				calculateGot(GmStat.PERFECT);
			} else if (num <= 85) {
				calculateGot(GmStat.GREAT);
			} else if (num <= 90) {
				calculateGot(GmStat.COOL);
			} else if (num <= 95) {
				calculateGot(GmStat.BAD);
			} else {
				calculateGot(GmStat.MISS);
			}
			break;
		}

	}

	/**
	 * Adds to the opponent's score, engine.iMarkEnemy, for one judgement at rank r from 0 to 9.
	 * PERFECT gives the streak times 120 + 30r. GREAT gives 90 + 20r, COOL 60 + 15r and BAD 40 +
	 * 10r.
	 */
	void calculateGot(int type) {
		switch (type) {
		case GmStat.PERFECT:
			// The streak grows before the multiply, so the first PERFECT counts once.
			iEverContinue++;
			switch (engine.iChaChoRank) {
			case 0:
				// Example at rank 2: three PERFECTs in a row add 180, then 360, then 540, for 1080
				// in total.
				engine.iMarkEnemy += iEverContinue * 120;
				break;
			case 1:
				engine.iMarkEnemy += iEverContinue * 150;
				break;
			case 2:
				engine.iMarkEnemy += iEverContinue * 180;
				break;
			case 3:
				engine.iMarkEnemy += iEverContinue * 210;
				break;
			case 4:
				engine.iMarkEnemy += iEverContinue * 240;
				break;
			case 5:
				engine.iMarkEnemy += iEverContinue * 270;
				break;
			case 6:
				engine.iMarkEnemy += iEverContinue * 300;
				break;
			case 7:
				engine.iMarkEnemy += iEverContinue * 330;
				break;
			case 8:
				engine.iMarkEnemy += iEverContinue * 360;
				break;
			case 9:
				engine.iMarkEnemy += iEverContinue * 390;
				break;
			}
			break;
		// Every judgement other than PERFECT resets the opponent's streak to 0.
		case GmStat.GREAT:
			iEverContinue = 0;
			switch (engine.iChaChoRank) {
			case 0:
				engine.iMarkEnemy += 90;
				break;
			case 1:
				engine.iMarkEnemy += 110;
				break;
			case 2:
				engine.iMarkEnemy += 130;
				break;
			case 3:
				engine.iMarkEnemy += 150;
				break;
			case 4:
				engine.iMarkEnemy += 170;
				break;
			case 5:
				engine.iMarkEnemy += 190;
				break;
			case 6:
				engine.iMarkEnemy += 210;
				break;
			case 7:
				engine.iMarkEnemy += 230;
				break;
			case 8:
				engine.iMarkEnemy += 250;
				break;
			case 9:
				engine.iMarkEnemy += 270;
				break;
			}
			break;
		case GmStat.COOL:
			iEverContinue = 0;
			switch (engine.iChaChoRank) {
			case 0:
				engine.iMarkEnemy += 60;
				break;
			case 1:
				engine.iMarkEnemy += 75;
				break;
			case 2:
				engine.iMarkEnemy += 90;
				break;
			case 3:
				engine.iMarkEnemy += 105;
				break;
			case 4:
				engine.iMarkEnemy += 120;
				break;
			case 5:
				engine.iMarkEnemy += 135;
				break;
			case 6:
				engine.iMarkEnemy += 150;
				break;
			case 7:
				engine.iMarkEnemy += 165;
				break;
			case 8:
				engine.iMarkEnemy += 180;
				break;
			case 9:
				engine.iMarkEnemy += 195;
				break;
			}
			break;
		case GmStat.BAD:
			iEverContinue = 0;
			switch (engine.iChaChoRank) {
			case 0:
				engine.iMarkEnemy += 40;
				break;
			case 1:
				engine.iMarkEnemy += 50;
				break;
			case 2:
				engine.iMarkEnemy += 60;
				break;
			case 3:
				engine.iMarkEnemy += 70;
				break;
			case 4:
				engine.iMarkEnemy += 80;
				break;
			case 5:
				engine.iMarkEnemy += 90;
				break;
			case 6:
				engine.iMarkEnemy += 100;
				break;
			case 7:
				engine.iMarkEnemy += 110;
				break;
			case 8:
				engine.iMarkEnemy += 120;
				break;
			case 9:
				engine.iMarkEnemy += 130;
				break;
			}
			break;
		// A MISS resets the streak and adds no score.
		case GmStat.MISS:
			iEverContinue = 0;
			break;
		}
	}

	/**
	 * Checks the direction just pressed against the sprite at iGetPoint. A match marks the sprite
	 * DEAD. A mismatch lowers iGetPoint and iDisPlay, which the caller then raises again, so the
	 * same sprite is still pending next time.
	 */
	void everGetRight() {
		GmPlay sprite = engine.sprites.elementAt(iGetPoint);
		if (sprite.iKeyNature != GmPlay.KEY_NEGATIVE) {
			if (sprite.iKeyDir == engine.iGetDir) {
				sprite.iKeyStatus = GmPlay.DEAD;
			} else {
				iGetPoint--;
				engine.iDisPlay--;
			}
			
		} else {
			// For KEY_NEGATIVE sprites the engine handles the pressed direction first, and the
			// comparison that follows reads engine.iGetDir after that call.
			engine.getNagativeKey(engine.iGetDir);
			if (sprite.iKeyDir == engine.iGetDir) {
				sprite.iKeyStatus = GmPlay.DEAD;
			} else {
				iGetPoint--;
				engine.iDisPlay--;
			}
		}
	}

	/**
	 * Records the pad's rotation in iDir and shows a single direction effect on the pad pressed.
	 */
	void addRight(int[][] pointPos, int point) {
		iDir = engine.getRota(point);
		// Clears every active effect, so only the newest direction effect stays.
		if (GameEngine.EffectV.size() != 0) {
			GameEngine.EffectV.removeAllElements();
		}
		// Adds 50 to the pad's origin, the middle of its 100x100 rectangle. Example: pad 1 at
		// (700, 380) shows the effect at (750, 430).
		GameEngine.AddBlastEffectList(pointPos[point][0] + 50,
				pointPos[point][1] + 50, GmStat.EFF_DIR, 0, 800, 0, 0);
	}

	// //////////////////////save Game

	public void saveGame() {
		// Record layout, 16 ints in order: six shop flags, then iPeople, iMarkTotal, iGoldTotal,
		// iLvTotal, iLV and iChaRank, then four flags. loadGame reads them back in exactly this
		// order, so both methods must change together.
		pps.SetDataAndOffset(null, 0, 0);
		for (int k = 0; k < 6; k++) {
			pps.InsertInt(iShopBuy[k]);
		}
		pps.InsertInt(engine.iPeople);
		pps.InsertInt(engine.iMarkTotal);
		pps.InsertInt(engine.iGoldTotal);
		pps.InsertInt(engine.iLvTotal);
		pps.InsertInt(engine.iLV);
		pps.InsertInt(engine.iChaRank);
		// The four flags are stored reversed, with 0 for true and 1 for false.
		pps.InsertInt(engine.bFirstEnter ? 0 : 1);
		pps.InsertInt(engine.isComing ? 0 : 1);
		pps.InsertInt(this.waf.isMusicEnabled() ? 0 : 1);
		pps.InsertInt(this.waf.isSoundEnabled() ? 0 : 1);

		// The file name must match the one loadGame reads and checks.
		df.SaveTo("gamefile.dat");
	}

	/**
	 * Reads the save file into the shared buffer, then pulls the 16 ints back in the order
	 * saveGame wrote them.
	 */
	public void loadGame() {
		df.ReadFrom("gamefile.dat");
		// With an empty or missing file nothing is applied, and every field keeps its current
		// value.
		if (df.fileLength("gamefile.dat") > 0) {
			for (int j = 0; j < 6; j++) {
				iShopBuy[j] = pps.GetNextInt();
			}
			int tempPeople = pps.GetNextInt();
			int tempmark = pps.GetNextInt();
			int tempgold = pps.GetNextInt();
			int tempLv = pps.GetNextInt();
			int tempLV = pps.GetNextInt();
			int tempcharank = pps.GetNextInt();

			int tempenter = pps.GetNextInt();
			int tempenterd = pps.GetNextInt();

			int tempMusicEnabled = pps.GetNextInt();
			int tempSoundEnabled = pps.GetNextInt();

			engine.iPeople = tempPeople;
			engine.iMarkTotal = tempmark;
			engine.iGoldTotal = tempgold;
			engine.iLvTotal = tempLv;
			engine.iLV = tempLV;
			engine.iChaRank = tempcharank;
			// Decodes the reversed flags: 0 means true or enabled, and any other value means false
			// or disabled.
			if (tempenter == 0) {
				engine.bFirstEnter = true;
			} else {
				engine.bFirstEnter = false;
			}
			if (tempenterd == 0) {
				engine.isComing = true;
			} else {
				engine.isComing = false;
			}
			if (tempMusicEnabled == 0) {
				waf.enableMusic();
			} else {
				waf.disableMusic();
			}
			if (tempSoundEnabled == 0) {
				waf.enableSound();
			} else {
				waf.disableSound();
			}
		}
	}

	/**
	 * Reads asset itemdata/<name>.bin: a short count, then three shorts per row. Example: a count
	 * of 2 is followed by 6 shorts. Any exception is printed, so failing before allocation returns
	 * null and failing later returns a partly filled array.
	 */
	public short[][] initItemData(String name) {
		short[][] items = null;
		AssetManager am = this.context.getResources().getAssets();
		try {
			InputStream stream = am.open("itemdata/" + name + ".bin");
			DataInputStream tempDS = new DataInputStream(stream);
			// A negative count throws when the array is allocated, and the handler below catches
			// it.
			short len = tempDS.readShort();
			items = new short[len][3];
			for (int i = 0; i < items.length; i++) {

				for (int j = 0; j < items[i].length; j++) {
					items[i][j] = tempDS.readShort();
				}
			}
			tempDS.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return items;
	}

	/**
	 * Converts a device touch back to design coordinates, then to a tile column and row. Both use
	 * map.tileWidth. It returns the row-major tile index, or -1 when the index is outside the map.
	 */
	public int getMapIndex(int x, int y) {
		int sw = MyActivity.VMWidth;
		int sh = MyActivity.VMHeight;
		float dw=sw/(float)SCREEN_WIDTH;
		float dh=sh/(float)SCREEN_HEIGHT;
		// Example: at scale 0.5, a touch at (100, 60) becomes (200, 120). With tileWidth 40 that
		// is column 5, row 3, and with a width of 20 tiles the index is 65.
		int tx = ((int) (x/dw)) / GameEngine.map.tileWidth;
		int ty = ((int) (y/dh)) / GameEngine.map.tileWidth;
		int n = GameEngine.map.mapSize[0] * ty + tx;
		if (n < 0 || n >= GameEngine.map.mapSize[0] * GameEngine.map.mapSize[1])
			n = -1;
		return n;
	}

	/**
	 * Loads file.bin as text and splits it on newlines into PAK_IMAGES.FILESNAME. The constructor
	 * calls it before Tools.setWH, which receives that array.
	 */
	public void initBinData() {

		PAK_IMAGES.FILESNAME = GameDataInputStream.splitString(
				GameDataInputStream.loadTxt("file.bin", false), "\n");
	}
	/**
	 * Passes the request index to the activity's billing object only while isLianJi is true.
	 * Otherwise the call does nothing.
	 */
	public static void sendSms(int sendIndex){
		if(isLianJi){
		MyActivity.mm.sendBillingMsg(sendIndex);}
	}
	/**
	 * Marks item point - temp as owned, shows an effect and saves, the same way the shop's gold
	 * purchase path ends.
	 */
	public void point5(int point,int temp){
		iShopBuy[point - temp]=1;
		GameEngine.AddBlastEffectList(400, 240, (byte) 62, 0,
				800, 0, 0);
		saveGame();
	}
}
