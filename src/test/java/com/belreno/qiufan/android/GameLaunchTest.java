/*
 * Launches the game on a 1600x960 screen, twice the design size, then checks the application
 * class, the menu after one frame, the ready screen after the start tap, and play beginning on the
 * 79th frame after the tap. Taps are in design coordinates, and GameHost scales them by 2 to
 * pixels.
 */
package com.belreno.qiufan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.belreno.GameLogic.GameEngine;
import com.belreno.GameLogic.GameMonster;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.host.GameHost;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

@RunWith(RobolectricTestRunner.class)
public class GameLaunchTest {
	@Test
	public void startOpensMenuThenPlayScreenWherePeopleAppear() {
		GameHost host = new GameHost(1600, 960);
		// CmgameApplication 在 onCreate 里加载了 megjb
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
		host.frames(1);
		assertEquals(1, MyGameCanvas.gameStatus);
		assertNotNull(GameStage.getLayer(GameLayer.bottom).findActor("kaijibg"));

		host.tap(400, 220); // 开始游戏
		assertEquals(2, MyGameCanvas.gameStatus);
		assertNotNull(GameStage.getLayer(GameLayer.ui).findActor("readykuangzi"));
		host.frames(78);
		assertFalse(GameEngine.gameBegain);
		host.frames(1); // 第 40 次更新：GO 消失，游戏开始
		assertTrue(GameEngine.gameBegain);
		assertEquals(1, GameEngine.monitor.size);
		GameMonster person = GameEngine.monitor.first();
		assertTrue(person.isVisible());
		// The first person is expected at (516, 139) on the frame play begins.
		assertEquals(516, person.getX(), 0);
		assertEquals(139, person.getY(), 0);
	}
}
