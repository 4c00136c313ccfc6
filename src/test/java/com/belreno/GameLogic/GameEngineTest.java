/*
 * Robolectric tests that drive the whole game through GameHost. Each test launches a fresh host,
 * runs frames and taps design coordinates, then checks static fields of GameEngine and
 * MyGameCanvas and finds stage actors by region name. Since that state is static, tests set fields
 * such as gameRank or daoJuNum after the first frame and before starting.
 */
package com.belreno.GameLogic;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.host.GameHost;
import com.kbz.Actors.ActorImage;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

@RunWith(RobolectricTestRunner.class)
public class GameEngineTest {
	private GameHost host;

	@After
	public void unpaid() {
		// This is the billing library's GameInterface, not com.kbz's. Resetting it keeps a paid
		// state from leaking into later tests.
		GameInterface.setPaid(false);
	}

	/** 启动并点开始，跑完 40 次更新的准备/GO（屏幕每秒 60 帧，两帧一次更新） */
	private void begin() {
		host = new GameHost(800, 480);
		// The first frame builds the menu, as GameLaunchTest checks, so the start tap has a
		// target.
		host.frames(1);
		startFromMenu();
	}

	private void startFromMenu() {
		// The point (400, 220) falls inside anNiuQuYu[0], x 300 to 499 and y 190 to 249. tap
		// itself runs two frames, so this gives the 81 frames after the press at which
		// GameLaunchTest first sees gameBegain true.
		host.tap(400, 220);
		host.frames(79);
		assertTrue(GameEngine.gameBegain);
	}

	/** 逐帧运行直到条件成立，至多 100 秒 */
	private void waitFor(BooleanSupplier condition) {
		// At 60 frames per second, 6000 frames is 100 seconds; the assert fails if the condition
		// never holds in that time.
		for (int i = 0; i < 6000 && !condition.getAsBoolean(); i++) {
			host.frames(1);
		}
		assertTrue(condition.getAsBoolean());
	}

	/** 在左右曲线上的人 */
	private GameMonster onSide() {
		for (GameMonster m : GameEngine.monitor) {
			// Per the first test, status 0 is walking the left curve and 1 the right curve.
			if (m.isVisible() && (m.curStatus == 0 || m.curStatus == 1)) {
				return m;
			}
		}
		return null;
	}

	/** 抓住一个人，拖到 (x, y) 松手 */
	private GameMonster drop(float x, float y) {
		waitFor(() -> onSide() != null);
		GameMonster m = onSide();
		host.touch(ACTION_DOWN, m.getX() + m.getWidth() / 2, m.getY() + m.getHeight() / 2);
		host.frames(2);
		assertEquals(53, m.curStatus);
		host.touch(ACTION_MOVE, x, y);
		host.frames(2);
		// The asserts check the actor's corner, not its centre, against the finger.
		assertEquals(x, m.getX(), 0); // 跟着手指
		assertEquals(y, m.getY(), 0);
		host.touch(ACTION_UP, x, y);
		host.frames(2);
		return m;
	}

	/** 把人扔在 x 555 左边，直到弹出复活界面 */
	private void loseUntilRevive() {
		// Waiting for the dropped person to leave status 7 keeps each grab from picking the same
		// person mid-fall.
		while (GameEngine.gameBegain) {
			GameMonster m = drop(300, 200);
			waitFor(() -> m.curStatus != 7);
		}
		assertNotNull(find(GameLayer.sprite, "fuhuobg"));
	}

	/**
	 * The names are the atlas region names that ActorImage sets.
	 */
	private Actor find(GameLayer layer, String name) {
		return GameStage.getLayer(layer).findActor(name);
	}

	@Test
	public void peopleFollowSpawnThenSideCurvesChangingTypeAndLosingHp() {
		begin();
		// The test expects this path: spawn status 9; x 420 after the spawn curve; after the left
		// curve type +3, hp 20, y 270; after the right curve type +6, hp 10, x 420; then status 40
		// once hp runs out.
		GameMonster m = GameEngine.monitor.first();
		int type = m.type;
		assertEquals(9, m.curStatus);
		waitFor(() -> m.curStatus == 0); // 出场曲线走完
		assertEquals(420, m.getX(), 0.01);
		waitFor(() -> m.curStatus == 63); // 左曲线走完
		assertEquals(type + 3, m.type);
		assertEquals(20, m.hp);
		assertEquals(270, m.getY(), 0.01);
		waitFor(() -> m.curStatus == 1);
		waitFor(() -> m.curStatus == 62); // 右曲线走完
		assertEquals(type + 6, m.type);
		assertEquals(10, m.hp);
		assertEquals(420, m.getX(), 0.01);
		waitFor(() -> m.curStatus == 0);
		waitFor(() -> m.curStatus == 40); // 生命耗尽，扣一颗心，类型不再变
		assertEquals(type + 6, m.type);
		assertEquals(1, GameEngine.shengYuHP);
		// Hearts go from the right: the first loss hides xing[2], and shengYuHP counts the losses.
		assertFalse(GameEngine.xing[2].isVisible());
	}

	@Test
	public void savedPeopleScoreAndClearTheLevel() {
		begin();
		GameEngine engine = GameEngine.engine;
		for (int saved = 1; saved <= 3; saved++) {
			// Drops at x 600, right of 555, count as saves: status 40, x set to 588, and 10 points
			// each.
			GameMonster m = drop(600, 200);
			if (saved < 3) {
				assertEquals(40, m.curStatus);
				assertEquals(588, m.getX(), 0);
				assertEquals(saved * 10, engine.scores);
			}
		}
		// 过关：下一关重新开始，已有 1 人在弹跳，准备字换成下一关
		assertEquals(1, engine.gameRank);
		// The third save clears the level. The test expects rank 1, score reset, one person
		// already in status 1, and the next start 80 frames later.
		assertEquals(0, engine.scores);
		assertFalse(GameEngine.gameBegain);
		assertEquals(1, GameEngine.monitor.size);
		assertEquals(1, GameEngine.monitor.first().curStatus);
		host.frames(24);
		assertNotNull(find(GameLayer.ui, "xiayiguan"));
		assertNull(find(GameLayer.ui, "ready"));
		host.frames(56);
		assertTrue(GameEngine.gameBegain);
	}

	@Test
	public void droppedPeopleCostHeartsFromTheRightThenReviveOpens() {
		begin();
		for (int lost = 0; lost < 3; lost++) {
			GameMonster m = drop(300, 200);
			waitFor(() -> m.curStatus == 40);
			assertTrue(m.getY() > 343);
			assertEquals(lost + 1, GameEngine.shengYuHP);
			for (int i = 0; i < 3; i++) {
				// After loss k (from 0), xing[i] is visible only for i < 2 − k; after the first
				// loss, xing[0] and xing[1] stay.
				assertEquals(i < 2 - lost, GameEngine.xing[i].isVisible());
			}
		}
		loseUntilRevive();
		assertFalse(GameEngine.gameBegain);
	}

	@Test
	public void twoLossesInOneUpdateOpenOneRevivePanel() {
		host = new GameHost(800, 480);
		host.frames(1);
		GameEngine.engine.gameRank = 1; // 开场就有两个人
		startFromMenu();
		GameEngine.shengYuHP = 3;
		// shengYuHP 3 puts the game at its last heart. Both people reach hp 0 within the same two
		// frames, and a single close must leave no revive panel.
		GameEngine.monitor.get(0).hp = 0;
		GameEngine.monitor.get(1).hp = 0;
		host.frames(2);
		host.tap(525, 85); // 关闭
		assertNull(find(GameLayer.sprite, "fuhuobg"));
	}

	@Test
	public void addAllActorGathersEveryLayer() {
		begin();
		int n = 0;
		for (GameLayer layer : GameLayer.values()) {
			// The count is taken first, because adding an actor to another Group takes it out of
			// its layer.
			n += GameStage.getLayer(layer).getChildren().size;
		}
		Group group = new Group();
		MyGameCanvas.myGameCanvas.addAllActor(group);
		assertEquals(n, group.getChildren().size);
	}

	@Test
	public void revivePanelClosesOrBuysRevive() {
		begin();
		loseUntilRevive();
		host.tap(525, 85); // 关闭
		assertNull(find(GameLayer.sprite, "fuhuobg"));
		assertNotNull(find(GameLayer.ui, "defencun"));

		host.tap(411, 350); // 返回主菜单，再来
		startFromMenu();
		loseUntilRevive();
		// Unpaid, the buy button leaves the fail screen in place.
		host.tap(400, 290); // 购买，未付费
		assertNotNull(find(GameLayer.ui, "defencun"));

		host.tap(411, 350);
		startFromMenu();
		loseUntilRevive();
		// Paid, buying revives: the fail screen goes, shengYuHP is 0, all hearts show, and the
		// next loss counts to 1.
		GameInterface.setPaid(true);
		host.tap(400, 290); // 购买，已付费：三颗心，继续
		assertNull(find(GameLayer.ui, "defencun"));
		assertTrue(GameEngine.gameBegain);
		assertEquals(0, GameEngine.shengYuHP);
		for (Actor xing : GameEngine.xing) {
			assertTrue(xing.isVisible());
		}
		drop(300, 200);
		waitFor(() -> GameEngine.shengYuHP == 1);
	}

	@Test
	public void clockCountsAndBarShrinksUntilFailAfter96Seconds() {
		begin();
		GameEngine engine = GameEngine.engine;
		waitFor(() -> onSide() != null);
		GameMonster m = onSide();
		host.touch(ACTION_DOWN, m.getX() + m.getWidth() / 2, m.getY() + m.getHeight() / 2); // 按住一个人
		Actor bar = find(GameLayer.sprite, "xuetiao");
		waitFor(() -> engine.timeNum_分 == 1);
		assertEquals(0, engine.timeNum_秒);
		// Holding a person down keeps them in hand while the clock runs. The bar loses 2 px per
		// second: 60 s is 120 px off 191, and 61 s is 122.
		assertEquals(191 - 120, bar.getWidth(), 0);
		host.frames(60); // 一秒
		assertEquals(1, engine.timeNum_秒);
		assertEquals(191 - 122, bar.getWidth(), 0);
		// 60 + 2100 frames is 36 s after 1:00, so the game must fail exactly on the 2100th frame,
		// at 96 s.
		host.frames(2099);
		assertTrue(GameEngine.gameBegain);
		host.frames(1);
		assertFalse(GameEngine.gameBegain);
		assertEquals(36, engine.timeNum_秒);
		assertNotNull(find(GameLayer.ui, "defencun"));
		host.touch(ACTION_UP, 0, 0);
	}

	@Test
	public void pauseStopsContinueResumesAndBackToMenu() {
		begin();
		host.tap(764, 36); // 暂停
		assertNotNull(find(GameLayer.ui, "pausedikuang"));
		// While paused, timecontral must not move; after continue it grows by 2 over 2 frames.
		int time = GameEngine.timecontral;
		host.frames(60);
		assertEquals(time, GameEngine.timecontral);
		host.tap(400, 191); // 继续
		assertNull(find(GameLayer.ui, "pausedikuang"));
		host.frames(2);
		assertEquals(time + 2, GameEngine.timecontral);
		host.tap(764, 36);
		host.tap(400, 281); // 返回主菜单
		assertEquals(1, MyGameCanvas.gameStatus);
		assertNotNull(find(GameLayer.bottom, "kaijibg"));
	}

	@Test
	public void pauseDuringReadyGoHoldsTheStartUntilContinue() {
		host = new GameHost(800, 480);
		host.frames(1);
		host.tap(400, 220);
		host.frames(20);
		host.tap(764, 36); // 准备/GO 放到一半时暂停
		host.tap(400, 191); // 继续：还要等 GO 放完
		assertFalse(GameEngine.gameBegain);
		host.tap(764, 36);
		// The GO finishes under the pause menu, but the game only begins on the continue tap.
		host.frames(80); // GO 在暂停菜单下放完
		assertFalse(GameEngine.gameBegain);
		host.tap(400, 191);
		assertTrue(GameEngine.gameBegain);
	}

	@Test
	public void potionRestoresTheLatestLostHeartAndIsSaved() {
		host = new GameHost(800, 480);
		host.frames(1);
		GameEngine.daoJuNum = 10;
		startFromMenu();
		Actor daoJu = find(GameLayer.sprite, "daoju");
		// The counter is the child drawn right after the potion icon.
		Actor counter = daoJu.getParent().getChildren().get(daoJu.getZIndex() + 1);
		// Per ActorNum's width formula, a digit width of 34 and gap of −12 give "10" 2 × 22 + 12 =
		// 56 and "9" 34.
		assertEquals(2 * 34 - 12, counter.getWidth(), 0); // "10"
		host.tap(762, 351); // 没有扣心：无效
		assertEquals(10, GameEngine.daoJuNum);
		for (int lost = 1; lost <= 2; lost++) {
			drop(300, 200);
			final int n = lost;
			waitFor(() -> GameEngine.shengYuHP == n);
		}
		host.tap(762, 351);
		// A potion restores the most recently lost heart, and the count is written to saveData
		// under "血瓶".
		assertTrue(GameEngine.xing[1].isVisible());
		assertFalse(GameEngine.xing[2].isVisible());
		assertEquals(1, GameEngine.shengYuHP);
		assertEquals(9, MyGameCanvas.saveData.getInteger("血瓶"));
		assertEquals(34, counter.getWidth(), 0); // "9"
		host.tap(762, 351);
		assertTrue(GameEngine.xing[2].isVisible());
		assertEquals(8, GameEngine.daoJuNum);
		assertEquals(8, MyGameCanvas.saveData.getInteger("血瓶"));
	}

	@Test
	public void failScreenShowsScoreAndBackToMenuResetsRank() {
		host = new GameHost(800, 480);
		host.frames(1);
		GameEngine.engine.gameRank = 1;
		startFromMenu();
		drop(600, 200);
		assertEquals(10, GameEngine.engine.scores);
		loseUntilRevive();
		host.tap(525, 85);
		Actor score = find(GameLayer.ui, "defencun").getParent().getChildren().peek();
		// Digits of 24 with no gap: "10" is 48 wide, and centred on 378 it starts at 354.
		assertEquals(2 * 24, score.getWidth(), 0); // "10"，居中于 378
		assertEquals(378 - 24, score.getX(), 0);
		host.tap(411, 350);
		assertEquals(1, MyGameCanvas.gameStatus);
		assertEquals(0, GameEngine.engine.gameRank);
	}

	@Test
	public void roleMovesAlongItsRowShieldTakesOneHitShotCountdownRepeats() {
		host = new GameHost(800, 480);
		host.frames(1);
		// These set GameRole's statics directly, so no game has to be started.
		GameRole.imgIndex = new int[][] { { 65 } };
		GameRole.hudun = new ActorImage(45, 0, 0, 0, GameLayer.sprite);
		GameRole role = new GameRole(0, 100, 291, 0, GameLayer.sprite);
		role.setIsCanMove(true);
		host.touch(ACTION_DOWN, 300, 100);
		role.move();
		// The finger marks the role's centre, 25 px from its left edge, and the shield sits 48 px
		// left of the role.
		assertEquals(300 - 25, role.getX(), 0); // 手指是角色中心，y 不变
		assertEquals(291, role.getY(), 0);
		assertEquals(300 - 25 - 48, GameRole.hudun.getX(), 0);
		host.touch(ACTION_MOVE, 750, 100);
		role.move();
		assertEquals(300 - 25, role.getX(), 0); // x 超过 662 不动
		host.touch(ACTION_UP, 750, 100);

		role.setWuDi();
		// The role starts at hp 60: the shield absorbs the first hit and hides, and the second hit
		// costs 10.
		role.injured(10); // 护盾挡下整次攻击
		assertEquals(60, role.hp);
		assertFalse(GameRole.hudun.isVisible());
		role.injured(10);
		assertEquals(50, role.hp);

		// attackCD counts down by one per initShot, and after reaching 2 the next call resets it
		// to MAX_ATTACKCD.
		for (int i = 0; i < 8; i++) {
			role.initShot();
		}
		assertEquals(2, role.attackCD);
		role.initShot();
		assertEquals(GameRole.MAX_ATTACKCD, role.attackCD);
	}
}
