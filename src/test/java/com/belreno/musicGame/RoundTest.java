/*
 * Plays character choice, the shop, the song list and rounds, mixing taps with direct writes to
 * engine and canvas fields to reach a state quickly. menu() caches the static engine and canvas; a
 * restart replaces them, so checks after h.restart read MyGameCanvas.engine and MyGameCanvas.me
 * again.
 */
package com.belreno.musicGame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class RoundTest {
	GameEngine engine;
	MyGameCanvas canvas;

	Host menu() {
		Host h = new Host().menu();
		engine = MyGameCanvas.engine;
		canvas = MyGameCanvas.me;
		return h;
	}

	int lastEffect() {
		return GameEngine.EffectV.lastElement()[3];
	}

	@Test
	public void characterIsChosenBeforeTheShopOpens() {
		Host h = menu();
		h.tap(180, 230);
		// Next at 400,440 does nothing until a character is picked; 550,200 picks the boy.
		h.tap(400, 440);
		assertEquals(MyGameCanvas.ST_People, MyGameCanvas.gameStatus);
		h.tap(550, 200);
		assertEquals(GmStat.BOY, engine.iPeople);
		h.tap(400, 440);
		assertEquals(MyGameCanvas.ST_Shop, MyGameCanvas.gameStatus);
		h.tap(760, 40);
		h.tap(760, 40);
		assertEquals(MyGameCanvas.ST_Menu, MyGameCanvas.gameStatus);
	}

	@Test
	public void shopBuysWithEnoughGoldEquipsAndScrolls() {
		Host h = menu().shop();
		// One buy spends 3000 on item 0; the other finds 500 too little, queuing EFF_GOLDNOT.
		engine.iGoldTotal = 3500;
		h.tap(445, 215);
		h.tap(683, 215);
		assertEquals(500, engine.iGoldTotal);
		assertEquals(GmStat.EFF_GOLDNOT, lastEffect());
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0, 0 }, canvas.iShopBuy);
		// Tapping the bought item again equips it rather than buying, setting iShopGet to 1.
		h.tap(445, 215);
		assertEquals(1, canvas.iShopGet);
		assertEquals(GmStat.EFF_EQUIPSUCCESS, lastEffect());
		// A long upward drag stops at 225; the last item at 683,440 asks for payment, and no
		// leaves it unbought.
		h.drag(500, 400, 500, 100);
		h.frames(1);
		assertEquals(225, engine.iCatDeteY);
		h.tap(683, 440);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		h.answer(false);
		assertEquals(0, canvas.iShopBuy[5]);
		h.tap(200, 430);
		assertEquals(MyGameCanvas.ST_CatchChoose, MyGameCanvas.gameStatus);
	}

	@Test
	public void songListGlidesThenTheFirstSongOpensDifficultyAndReady() {
		Host h = menu().shop();
		h.tap(200, 430);
		// After a 150 drag the list glides, settling at 375 within 30 frames; a drag down settles
		// at 0.
		h.drag(400, 400, 400, 250);
		h.frames(1);
		assertTrue(engine.iCatDeteY > 150 && engine.iCatDeteY < 375);
		h.frames(30);
		assertEquals(375, engine.iCatDeteY);
		h.drag(400, 200, 400, 440);
		h.frames(50);
		assertEquals(0, engine.iCatDeteY);
		// Song choice takes 30 frames and the countdown 60, the track starting by the 59th.
		h.tap(400, 180);
		h.frames(29);
		assertEquals(MyGameCanvas.ST_CatchChoose, MyGameCanvas.gameStatus);
		h.frames(1);
		assertEquals(MyGameCanvas.ST_DIFFICULTY, MyGameCanvas.gameStatus);
		h.tap(400, 240);
		assertEquals(MyGameCanvas.ST_READY, MyGameCanvas.gameStatus);
		h.frames(59);
		assertTrue(h.playing(R.raw.jiandan));
		h.frames(1);
		assertEquals(MyGameCanvas.ST_Playing, MyGameCanvas.gameStatus);
		assertEquals(GmStat.GENERAL, canvas.gs.iGmTypeStatus);
		assertTrue(engine.th.flag);
		assertEquals(140, engine.th.totalSecond);
	}

	@Test
	public void firstRoundTeachesThenGradesTheMatchedKeys() {
		Host h = menu().shop().round();
		// Teaching: a tap adds one key, 50,430 matches it, taps grade nothing until 70 frames
		// reach step 2, then a tap starts play with one grade.
		h.frames(1);
		assertEquals(MyGameCanvas.ST_TEACHING, MyGameCanvas.gameStatus);
		h.tap(400, 240);
		assertEquals(1, engine.sprites.size());
		h.tap(50, 430);
		assertEquals(1, canvas.iGetPoint);
		h.tap(400, 240);
		assertEquals(0, engine.iGotNum[0]);
		h.frames(70);
		assertEquals(MyGameCanvas.ST_TEACHING, MyGameCanvas.gameStatus);
		assertEquals(2, engine.iTeachStep);
		h.tap(400, 240);
		assertEquals(MyGameCanvas.ST_Playing, MyGameCanvas.gameStatus);
		assertEquals(1, engine.iGotNum[0]);
		assertEquals(0, engine.sprites.size());
		assertTrue(engine.iGold > 0 && engine.iLv > 0);
	}

	@Test
	public void pauseMenuContinuesQuitsToTheSongListOrTheMenu() {
		Host h = menu().shop().round();
		h.tap(400, 30);
		// Pause buttons: 210 continues, 280 leaves for the song list with menu music, 350 for the
		// menu; both exits expect engine.th.flag false.
		h.tap(400, 210);
		assertEquals(MyGameCanvas.ST_Playing, MyGameCanvas.gameStatus);
		h.tap(400, 30);
		h.tap(400, 280);
		assertEquals(MyGameCanvas.ST_CatchChoose, MyGameCanvas.gameStatus);
		assertFalse(engine.th.flag);
		assertTrue(h.playing(R.raw.menu));
		h.tap(400, 180);
		h.frames(30);
		h.tap(400, 240);
		h.frames(60);
		h.tap(400, 30);
		h.tap(400, 350);
		assertEquals(MyGameCanvas.ST_Menu, MyGameCanvas.gameStatus);
		assertFalse(engine.th.flag);
	}

	@Test
	public void resultCountsUpBanksTheRoundAndIsSaved() {
		Host h = menu().shop().round();
		// getPride(180) grades the tapped key; zero time ends the round next frame, adding
		// iMarkEvery to the preset 100 and iGold to iGoldTotal.
		engine.bFirstEnter = false;
		engine.iMarkTotal = 100;
		h.frames(1);
		h.tap(50, 430);
		canvas.getPride(180);
		int mark = engine.iMarkEvery, gold = engine.iGold;
		engine.th.totalSecond = 0;
		h.frames(1);
		assertEquals(MyGameCanvas.ST_Win, MyGameCanvas.gameStatus);
		assertEquals(100 + mark, engine.iMarkTotal);
		assertEquals(gold, engine.iGoldTotal);
		assertFalse(engine.bFirstEnter);
		// The result screen ignores a tap until two more frames pass, then returns to the song
		// list; the totals and character survive a restart.
		h.tap(600, 430);
		assertEquals(MyGameCanvas.ST_Win, MyGameCanvas.gameStatus);
		h.frames(2);
		h.tap(600, 430);
		assertEquals(MyGameCanvas.ST_CatchChoose, MyGameCanvas.gameStatus);
		h.restart();
		h.frames(55);
		assertEquals(100 + mark, MyGameCanvas.engine.iMarkTotal);
		assertEquals(gold, MyGameCanvas.engine.iGoldTotal);
		assertEquals(GmStat.GIRL, MyGameCanvas.engine.iPeople);
		assertFalse(MyGameCanvas.engine.bFirstEnter);
	}

	@Test
	public void savedGameKeepsBoughtItemsLevelAndSoundAfterRestart() {
		Host h = menu();
		engine.iLV = 7;
		canvas.iShopBuy[2] = 1;
		h.tap(670, 40);
		h.tap(180, 230);
		h.tap(250, 200);
		h.restart();
		h.frames(55);
		assertEquals(7, MyGameCanvas.engine.iLV);
		assertEquals(1, MyGameCanvas.me.iShopBuy[2]);
		assertFalse(MyGameCanvas.me.waf.isMusicEnabled() || MyGameCanvas.me.waf.isSoundEnabled());
	}

	@Test
	public void gradesFollowTheMarkerBands() {
		menu();
		// {x, grade index}: 117 misses (4), then 118-133 gives 3, 134-153 2, 154-173 1 and 174-185
		// 0, mirrored up to 245; each graded key is removed.
		int[][] bands = { { 117, 4 }, { 118, 3 }, { 133, 3 }, { 134, 2 }, { 153, 2 }, { 154, 1 }, { 173, 1 }, { 174, 0 },
				{ 185, 0 }, { 186, 1 }, { 205, 1 }, { 206, 2 }, { 225, 2 }, { 226, 3 }, { 245, 3 } };
		for (int[] b : bands) {
			int before = engine.iGotNum[b[1]];
			engine.sprites.add(new GmPlay());
			canvas.getPride(b[0]);
			assertEquals("x " + b[0], before + 1, engine.iGotNum[b[1]]);
			assertTrue(engine.sprites.isEmpty());
		}
		int[] got = engine.iGotNum.clone();
		canvas.getPride(246);
		assertArrayEquals(got, engine.iGotNum);
	}

	@Test
	public void keysLeftAtTheWindowsEndAreOneMiss() {
		menu();
		// Two unmatched keys at the window's end count one miss and clear combo, iGetPoint and
		// keys; an empty call adds none.
		engine.sprites.add(new GmPlay(0, 0, 0, GmPlay.LIVEING, GmPlay.KEY_POSITIVE));
		engine.sprites.add(new GmPlay(1, 0, 0, GmPlay.LIVEING, GmPlay.KEY_POSITIVE));
		engine.iPerGot = 3;
		canvas.iGetPoint = 1;
		engine.getCalcuEnd();
		assertEquals(1, engine.iGotNum[4]);
		assertEquals(0, engine.iPerGot);
		assertEquals(0, canvas.iGetPoint);
		assertTrue(engine.sprites.isEmpty());
		engine.getCalcuEnd();
		assertEquals(1, engine.iGotNum[4]);
	}

	@Test
	public void keysAdvanceOnlyOnTheirDirectionAndReversedWantTheOpposite() {
		Host h = menu().shop().round();
		engine.bFirstEnter = false;
		engine.sprites.add(new GmPlay(GmPlay.DIR_LEFT, 0, 0, GmPlay.LIVEING, GmPlay.KEY_POSITIVE));
		engine.sprites.add(new GmPlay(GmPlay.DIR_UP, 0, 0, GmPlay.LIVEING, GmPlay.KEY_NEGATIVE));
		// Keys match in order: 50,50 matches the LEFT key, then the reversed UP key fails at
		// 50,430 and matches at 750,430, becoming DEAD.
		h.tap(750, 430);
		assertEquals(0, canvas.iGetPoint);
		h.tap(50, 50);
		assertEquals(1, canvas.iGetPoint);
		h.tap(50, 430);
		assertEquals(1, canvas.iGetPoint);
		h.tap(750, 430);
		assertEquals(2, canvas.iGetPoint);
		assertEquals(GmPlay.DEAD, engine.sprites.get(1).iKeyStatus);
	}

	@Test
	public void wavesGrowByOneAndCycle() {
		menu();
		int[] easy = new int[8];
		for (int i = 0; i < 8; i++) {
			// Easy waves grow 1 to 5 and then cycle 3, 4, 5; at rank 2 with gp.iKeyNum 7, wave 7
			// gives 7 and wave 9 gives 4.
			easy[i] = engine.calcuEnemyNum();
		}
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 3, 4, 5 }, easy);
		engine.gameRank = 2;
		engine.gp.iKeyNum = 7;
		engine.iWave = 7;
		assertEquals(7, engine.calcuEnemyNum());
		engine.gp.iKeyNum = 7;
		engine.iWave = 9;
		assertEquals(4, engine.calcuEnemyNum());
	}

	@Test
	public void perfectsScaleWithTheComboAndTheRoundIsBanked() {
		menu();
		engine.gameRank = 1;
		engine.iPerGot = 3;
		// Rank 1 with a combo of 3: a PERFECT gives 30 marks, 45 gold and 78 level points, and a
		// GREAT adds 7.
		engine.calculateRank(GmStat.MODEL_COMMON, GmStat.PERFECT);
		assertEquals(30, engine.iMarkEvery);
		assertEquals(45, engine.iGold);
		assertEquals(78, engine.iLv);
		engine.calculateRank(GmStat.MODEL_COMMON, GmStat.GREAT);
		assertEquals(37, engine.iMarkEvery);
		// With iShopGet 2 the first bank doubles 37 to 74 and resets iShopGet to 0; the second
		// adds plain 37, and iLV goes 1 then 2.
		canvas.iShopGet = 2;
		engine.iLvTotal = 0;
		engine.iLv = 200;
		engine.getWinData();
		assertEquals(74, engine.iMarkTotal);
		assertEquals(1, engine.iLV);
		assertEquals(0, canvas.iShopGet);
		engine.getWinData();
		assertEquals(2, engine.iLV);
		assertEquals(74 + 37, engine.iMarkTotal);
	}
}
