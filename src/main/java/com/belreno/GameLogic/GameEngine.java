/*
 * Runs one level of a catch-and-throw game on a libGDX stage. init builds the background, HUD,
 * hearts, potion button, intro box and any pre-spawned monsters. run is called every frame: it
 * plays the ready/GO intro, advances the revive countdown and the life-bar timer, and moves each
 * monster in monitor through a state machine keyed by status numbers. A monster dragged and
 * released past x 555 scores points, and enough of these raise gameRank and switch screen; one
 * that drops below y 343 or whose hp reaches 0 costs a heart. Static fields such as monitor,
 * gameBegain and shengYuHP are shared across the class, and gameBegain gates all monster updates:
 * the intro sets it, and the pause, revive and failure overlays clear it.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import com.belreno.GameEntry.GameMain;
import com.belreno.map.GameMap;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorClipImage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.GameAction;
import com.kbz.tools.GameRandom;

public class GameEngine extends GameScreen implements GameConstant {
	public GameMap map = new GameMap(); // 地图
	// 游戏变量//
	public int gameRank;
	public int jiShiIndex;
	public static GameEngine engine; // 单例
	public static Array<GameMonster> monitor; // 怪物存放容器
	/**
	 * Rescues counted this level; the level ends once this reaches (gameRank + 1) * 3, so rank 0
	 * needs 3 and rank 2 needs 9.
	 */
	private int jiuQiDeRenShu; // 救起的人数
	/**
	 * Minute and second counters shown beside the life bar; timecal rolls seconds over into
	 * minutes at 60.
	 */
	public int timeNum_分;// 时间（针对生命条）
	public int timeNum_秒;
	/**
	 * Frame counter for timecal; a second is counted on each frame where timecontral % fps equals
	 * 10.
	 */
	public static int timecontral = 0; // 记时器
	public static float posX; // 触屏坐标值
	public static float posY;
	/**
	 * Zero only on the first frame after play starts, so run spawns one extra monster then; only
	 * init resets it.
	 */
	int disappearIndex; // 出现计时器
	public static boolean isMidMenu = false; // 中间菜单界面
	public static boolean isTouched = false; // 是否触屏
	public static boolean gameBegain; // 游戏开始
	public int appearSpeed = 20; // 出怪速度
	public static int history_最高分; // 历史最高分
	/**
	 * Grows by 2 per counted second, and the visible life bar is 191 minus this value wide.
	 */
	public static int progressIndex = 0; // 血条的长度值
	/**
	 * Intro frame counter; readyGo acts when it reaches 12, 20, 33 and 40.
	 */
	int zhunBeiJiShi;
	/**
	 * Static, so it carries across levels; each use is written to the save data under "血瓶".
	 */
	public static int daoJuNum; // 道具数量
	/**
	 * Runs from 0 to 3, and heart xing[2 - shengYuHP] is hidden before it is incremented.
	 */
	public static int shengYuHP; // 已扣掉的心数
	public static int fuHuo_复活道具数;
	public static boolean fuHuo_失败界面的复活;
	// 分数变量//
	private int[] huoDeFen = { 10, 20, 30 };
	public int scores; // 分数

	private ActorImage haiTan;
	private ActorImage qianHai;
	private ActorImage playSky;
	private ActorImage playShenHai;
	private ActorImage xiaKuang;
	private ActorImage chuang;
	private ActorImage maoHao;
	public static ActorImage[] xing;
	private ActorImage pause;
	private ActorImage daoJuAct;// 显示血瓶道具
	ActorNum daoJuActNu;// 显示血瓶个数
	private ActorClipImage timeClip;
	private ActorNum time_分;
	private ActorNum time_秒;
	private ActorNum rankActor;
	private ActorNum scoresActor;
	/**
	 * Screen positions of the three hearts, in xing index order.
	 */
	private int[][] xingPosXY = { { 7, 10 }, { 51, 10 }, { 93, 10 } };
	private Group gp_失败;
	private Group gp_暂停;
	private Group gp_结算;
	public static Group gp_复活;
	private ActorImage readyKuang;
	private ActorImage readyZi;
	private ActorImage jiXu;
	private ActorImage jiXu_继续;
	private ActorImage backToMenu;
	private ActorImage zanTinBG;
	private ActorImage pauseZi;
	private ActorImage jieSuanBG;
	private ActorNum benCi_分数;
	private ActorNum max_最高分;
	private ActorImage mengBanBG;
	private ActorImage mengBan_结算;
	ActorImage mengBan_复活;
	ActorImage fuHuo;
	ActorImage buyButton;
	private ActorImage fuHuoBG;
	private ActorImage backTomenui;
	private ActorImage back_返回主菜单;
	ActorImage exit_退出;
	private ActorImage fuHuoButton;
	private ActorImage daoJiShiMengBan;
	private ActorNum daoJiShi;
	private ActorImage fuHuoMeng;
	private ActorImage fuHuoBg;
	private ActorNum fuHuoNum;
	private ActorImage goZi;

	/**
	 * Frame counter for the revive countdown, used to step the digit every 20 frames.
	 */
	private int ifDaoJiShiIndex; // 倒计时的计时器
	public static boolean ifDaoJiShi; // 是否是倒计时

	public static Group gp_倒计时; // 倒计时界面
	public static Array<ActorImage> daoJi_;
	/**
	 * Starts at 5 and drops by one per step; the overlay closes when it reaches 0.
	 */
	public static int daJiShiNum; // 倒计时数
	private ActorImage daoJi_改为图片;
	public final static int dingDianPosXY[] = { -100, -60, -150 };
	public final static int dingDianPosX[] = { 5, 20, 40 };
	public final static int dingDianPosy[] = { 270, 250, 290 };
	/**
	 * Screen position shared by every countdown digit image.
	 */
	private int[][] daoJiShiPosxy = { { 345, 118 } };

	/**
	 * Stores this instance in the static engine field so other code can reach the running screen.
	 */
	public GameEngine() {
		engine = this;
	}

	@Override
	public void init() {
		InputListener.setOnePress(true);

		zhunBeiJiShi = 0;
		gameBegain = false; // 游戏开始
		disappearIndex=0;
		timecontral = 0; // 记时器
		progressIndex = 0; // 血槽长度_ 也就是游戏时间
		timeNum_秒 = 0;
		timeNum_分 = 0;
		jiuQiDeRenShu = 0;
		shengYuHP = 0; // 初始 没有扣心
		scores = 0;
		// A new array on each init drops the previous level's monsters from the list run iterates.
		this.monitor = new Array<GameMonster>();
		xing = new ActorImage[3];

		playSky = new ActorImage(IMG_SKY, 0, -40, 0, GameLayer.bottom);
		pause = new ActorImage(IMG_PAUSE, 734, 6, 0, GameLayer.bottom);

		playShenHai = new ActorImage(IMG_SHENHAI, 0, 266, 0, GameLayer.map);
		qianHai = new ActorImage(IMG_QIANHAI, 0, 330, 0,
				GameLayer.sprite);
		haiTan = new ActorImage(IMG_SHATAN, 0, 375, 0, GameLayer.sprite);

		daoJuAct = new ActorImage(IMG_DAOJU, 732, 321, 0, GameLayer.sprite);
		// The potion counter starts from the static daoJuNum and follows each potion used.
		daoJuActNu = new ActorNum(NUMBER_STYLE_1, daoJuNum, NUMBER_CENTER,765,365, 0, GameLayer.sprite);
		daoJuActNu.setTouchable(Touchable.disabled); //道具数字不能被点
		daoJuAct.setOrigin(daoJuAct.getWidth() / 2, daoJuAct.getHeight() / 2);
		xiaKuang = new ActorImage(IMG_CHANGJINGXIA, 0, 403, 0, GameLayer.sprite);
		chuang = new ActorImage(IMG_CHUANG, 516, 79, 0, GameLayer.bottom);
		// 生命条
		timeClip = new ActorClipImage(IMG_XUETIAO);
		timeClip.setPosition(321, 445);
		// Full 191x25 clip shows a full life bar; timecal narrows it as time passes.
		timeClip.setClip(0, 0, 191, 25);

		GameStage.addActorByLayIndex(timeClip, 0, GameLayer.sprite);

		// 初始化三个心
		for (int i = 0; i < xing.length; i++) {
			xing[i] = new ActorImage(IMG_AIXIN, xingPosXY[i][0], xingPosXY[i][1],
					0, GameLayer.sprite);
		}
		// 关卡分数
		rankActor = new ActorNum(NUMBER_STYLE_1, gameRank, 17, 431, 0,
				GameLayer.sprite); // 当前关卡
		scoresActor = new ActorNum(NUMBER_STYLE_1, scores, 625,
				438, 0, GameLayer.sprite); // 当前分数

		// 时间显示（秒、冒号、分）
		time_秒 = new ActorNum(NUMBER_STYLE_1, timeNum_秒, 2,215,
				438, 0, GameLayer.sprite);
		maoHao = new ActorImage(IMG_MAOHAO, 196, 440, 0, GameLayer.sprite);
		time_分 = new ActorNum(NUMBER_STYLE_1, timeNum_分, 2,
				156, 438, 0, GameLayer.sprite);

		// Later levels start with gameRank monsters already moving right (status 1) at hp 30; rank
		// 0 spawns none here.
		if (gameRank > 0) {
			for (int i = 0; i < gameRank; i++) {

				GameMonster _monster = new GameMonster(
						GameRandom.result(0, 3), 516, 139, 0, GameLayer.bottom);
				_monster.setIsCanMove(true);
				_monster.setStatus(1);
				_monster.hp = 30;
				monitor.add(_monster);
				
				_monster.initStarEff1_反();
				_monster.initStarEff1_左();
				_monster.initStarEff1右();
			}
		}

		pause.setOrigin(pause.getWidth() / 2, pause.getHeight() / 2);
		pause.addListener(new InputListener() { // 调出暂停界面

					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						pause.setScale(1.2f);
						MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
						return true;
					}

					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						pause.setScale(1.0f);
						initPause();
					}
				});
		// 道具
		daoJuAct.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				daoJuAct.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				daoJuAct.setScale(1.0f);
				// The potion works only when a heart has been lost; the count is decremented and
				// flushed to storage at once.
				if (daoJuNum > 0 &&shengYuHP != 0 ) { // 有心被扣掉时才能加血
					daoJuNum--;
					daoJuActNu.setNum(daoJuNum);
					MyGameCanvas.saveData.putInteger("血瓶", daoJuNum);
					MyGameCanvas.saveData.flush();
					// Restores the most recently hidden heart: losses hide xing[2], then xing[1],
					// then xing[0], so one loss shows xing[2] again and two losses show xing[1].
					if (shengYuHP == 1) {
						xing[2].setVisible(true);
						shengYuHP--;
					} else if (shengYuHP == 2) {
						xing[1].setVisible(true);
						shengYuHP--;
					} else if (shengYuHP == 3) {
						xing[0].setVisible(true);
						shengYuHP--;
					}
				}

			}
		});
		// 初始化游戏开始
		readyKuang = new ActorImage(IMG_READYKUANGZI, 223, 144, 0, GameLayer.ui);

		// 动作
		GameAction.clean();
		// Queues three short scale steps (stretch wide, stretch tall, settle) as a pulse for the
		// ready box.
		GameAction.scaleTo(1.2f, 1, 0.1f);
		GameAction.scaleTo(1, 1.2f, 0.1f);
		GameAction.scaleTo(1, 1, 0.1f);
		GameAction.startAction(readyKuang, true, 1);
		
		System.err.println("monitor.size" + monitor.size);

	}

	/* 暂停菜单界面 */
	protected void initPause() {
		InputListener.setOnePress(true);
		// Pausing stops run() updates. Continue sets gameBegain back to true once the ready/GO
		// intro has ended, and the return-to-menu button sets it before switching screens.
		gameBegain = false;
		// A new group is built on each pause, and readyGo checks gp_暂停 != null and hasParent to
		// tell whether the menu is still open.
		gp_暂停 = new Group();
		mengBanBG = new ActorImage(IMG_MENGBAN);
		gp_暂停.addActor(mengBanBG);
		zanTinBG = new ActorImage(IMG_PAUSEDIKUANG);
		zanTinBG.setPosition(211, 35);
		gp_暂停.addActor(zanTinBG);
		pauseZi = new ActorImage(IMG_PAUSEZI);
		pauseZi.setPosition(357, 56);
		gp_暂停.addActor(pauseZi);
		jiXu = new ActorImage(IMG_JIXUGAME);
		jiXu.setPosition(293, 156);
		gp_暂停.addActor(jiXu);
		backToMenu = new ActorImage(IMG_BACKMENU);
		backToMenu.setPosition(293, 246);
		gp_暂停.addActor(backToMenu);

		// 加入 舞台

		GameStage.addActorByLayIndex(gp_暂停, 1, GameLayer.ui);
		jiXu.setOrigin(jiXu.getWidth() / 2, jiXu.getHeight() / 2);
		jiXu.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				jiXu.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				jiXu.setScale(1.0f);
				// Removing the group makes hasParent false, so a later intro end at frame 40 can
				// start play.
				GameStage.removeActor(gp_暂停);
				gp_暂停.clear();
				gameBegain = zhunBeiJiShi >= 40; // 准备/GO 没放完时由它开始
			}
		});
		// 返回主菜单
		backToMenu.setOrigin(backToMenu.getWidth() / 2,
				backToMenu.getHeight() / 2);
		backToMenu.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				backToMenu.setScale(1.2f);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				backToMenu.setScale(1.0f);
				gameBegain = true;
				MyGameCanvas.myGameCanvas.setST(1);
			}
		});
	}

	/* 初始化游戏结算 */
	private void initJieSuan() {
		MyGameCanvas.gs_声音.playSound(SOUND_SUCCESS);
		gp_结算 = new Group();
	}

	@Override
	public void run() {
		// Converts the raw touch position to the 800x480 layout; on a 1600-pixel-wide screen, a
		// touch at x 400 gives posX 200.
		posX = Gdx.input.getX() * 800 / GameMain.sceenWidth;
		posY = Gdx.input.getY() * 480 / GameMain.sceenHeight;
		readyGo(); // 开始前的准备
		runDaoJiShi_倒计时(); // 倒计时
		// Everything below runs only while play is active, so pause and failure overlays freeze
		// monsters and the timer.
		if (gameBegain) {
			// 记时器
			timecal();
			// 单位实例化
			if (disappearIndex == 0) {
				// One monster spawns on the first started frame at (516, 139) with a random type
				// from GameRandom.result(0, 3).
				GameMonster _monster = new GameMonster(GameRandom.result(0, 3),
						516, 139, 0, GameLayer.bottom);
				_monster.setIsCanMove(true);
				monitor.add(_monster);
				_monster.initStarEff1_反();
				_monster.initStarEff1_左();
				_monster.initStarEff1右();
			}
			// 怪兽移动
			for (int i = 0; i < monitor.size; i++) {
				// 状态 9：下落
				if (monitor.get(i).curStatus == 9)
					monitor.get(i).move();
				{
					// Statuses 62 and 63 are advanced with moveDelay rather than move.
					if (monitor.get(i).curStatus == 62
							|| monitor.get(i).curStatus == 63)
						monitor.get(i).moveDelay();
				}
				// 状态 0：向左移动
				if (monitor.get(i).curStatus == 0)
					monitor.get(i).move_左();
				// 状态 1：向右移动
				if (monitor.get(i).curStatus == 1)
					monitor.get(i).move_右();

				// 碰撞
				if ((monitor.get(i).curStatus == 0 || monitor
						.get(i).curStatus == 1)
						&& monitor.get(i).pengZhuang()) {
					// A walking monster (status 0 or 1) that pengZhuang reports as hit becomes
					// held (53), and the checks below handle it in this same pass.
					monitor.get(i).setStatus(53);

				}
				// 状态 53：抓住后 又松开
				if (monitor.get(i).curStatus == 53) {
					// 被抓住
					if (Gdx.input.isTouched()) {
						// While any touch is down, the held monster follows it, drawn upside down.
						monitor.get(i).move_跟随();
						monitor.get(i).setRotation(180);
					}
					// 松开
					else {
						// On release it becomes 7, and the status 7 branch below moves it in this
						// same frame.
						monitor.get(i).setStatus(7);
					}
				}
				// 状态 7：正常扔进去
				if (monitor.get(i).curStatus == 7) {

					monitor.get(i).move();
					monitor.get(i).setRotation(0);

					// 扔进去
					if (monitor.get(i).getX() > 555) {
						// Any thrown monster past x 555 is snapped to x 588, but it scores only if
						// it is also below y 100.
						monitor.get(i).setX(588); // 定位
						if (monitor.get(i).getY() > 100) {
							scores += 10; // 老鼠消失所得分数
							scoresActor.setNum(GameEngine.this.scores);
							jiuQiDeRenShu++; // 统计数量
							monitor.get(i).setStatus(40);
							MyGameCanvas.gs_声音.playSound(SOUND_SUCCESS);
							// Reaching the quota switches to screen 2 with the raised rank; the
							// return skips the remaining monsters because this screen is being
							// left.
							if (jiuQiDeRenShu >= (gameRank + 1) * 3) {
								gameRank++; // 层数加一
								MyGameCanvas.myGameCanvas.setST(2);
								return;
							}
						}

					}
					// 船下消失,会有 血槽的变化
					else if (monitor.get(i).getY() > 343) {
						// Because this is an else branch, a monster already past x 555 never costs
						// a heart, however low it falls.
						monitor.get(i).setStatus(40);

						// With all three hearts gone the revive overlay opens instead, and
						// clearing gameBegain makes any further losses in this loop skip
						// initFuHuo.
						if (shengYuHP >= 3) { // 三个心都扣完了
							if (gameBegain) // 同一次更新里复活界面只开一次
								initFuHuo();
							gameBegain = false;
						} else {

							MyGameCanvas.gs_声音.playSound(SOUND_INJURED);//掉血声
							// With no hearts lost this hides xing[2], then xing[1], then xing[0]
							// on the third loss.
							xing[2 - shengYuHP].setVisible(false);
							shengYuHP++; // 血槽未满,
						}
					}
				}
			}

			// 处理消失中和生命耗尽的怪物
			for (int i = 0; i < monitor.size; i++) {

				// 状态 40：消失
				if (monitor.get(i).curStatus == 40) {
					// Status 40 is the disappearing state, advanced with moveDelay until
					// GameMonster handles it.
					monitor.get(i).moveDelay();
				}
				if (monitor.get(i).hp <= 0) { // 怪物生命耗尽
					// Adding hp back before setting status 40 keeps this monster from passing the
					// hp <= 0 check again on the next frame.
					monitor.get(i).hp += 30; //加30
					monitor.get(i).setStatus(40);
					if (shengYuHP >= 3) { // 三个心都扣完了
						if (gameBegain) // 同一次更新里复活界面只开一次
							initFuHuo();
						gameBegain = false;
					} else {
					
						MyGameCanvas.gs_声音.playSound(SOUND_INJURED);//音效
						xing[2 - shengYuHP].setVisible(false);
						shengYuHP++; // 血槽未满,
						
					}
				}

			}

			// 只在开始后的第一帧出怪
			disappearIndex++;

		}

	}

	/* 倒计时的运行 with time */
	private void runDaoJiShi_倒计时() {

		if (ifDaoJiShi == true) {

			ifDaoJiShiIndex++;
			// Steps happen on frames 1, 21, 41, 61 and 81, taking the number 5 to 4, 3, 2, 1 and
			// 0, and each step replaces the digit image.
			if (ifDaoJiShiIndex % 20 == 1) {// 每隔20帧执行一次
				daJiShiNum--; // 5到0
				if (daJiShiNum == 4) {
					GameStage.removeActor(daoJi_改为图片);
					daoJi_改为图片 = new ActorImage(IMG_DAOJISHI4,
							daoJiShiPosxy[0][0], daoJiShiPosxy[0][1], 1,
							GameLayer.sprite);
					daoJi_.add(daoJi_改为图片);

				} else if (daJiShiNum == 3) {
					GameStage.removeActor(daoJi_改为图片);
					daoJi_改为图片 = new ActorImage(IMG_DAOJISHI3,
							daoJiShiPosxy[0][0], daoJiShiPosxy[0][1], 1,
							GameLayer.sprite);
					daoJi_.add(daoJi_改为图片);

				} else if (daJiShiNum == 2) {
					GameStage.removeActor(daoJi_改为图片);
					daoJi_改为图片 = new ActorImage(IMG_DAOJISHI2,
							daoJiShiPosxy[0][0], daoJiShiPosxy[0][1], 1,
							GameLayer.sprite);
					daoJi_.add(daoJi_改为图片);

				} else if (daJiShiNum == 1) {
					GameStage.removeActor(daoJi_改为图片);
					daoJi_改为图片 = new ActorImage(IMG_DAOJISHI1,
							daoJiShiPosxy[0][0], daoJiShiPosxy[0][1], 1,
							GameLayer.sprite);
					daoJi_.add(daoJi_改为图片);
				}
			}
			// 倒计时结束
			if (daJiShiNum <= 0) {
				// After the fifth step the countdown resets its counters, removes every digit
				// image and its overlay, and shows the failure screen.
				ifDaoJiShi = false;
				daJiShiNum = 0;
				ifDaoJiShiIndex = 0;
				for (int i = 0; i < daoJi_.size; i++) {
					GameStage.removeActor(daoJi_.get(i));
				}
				// 防止避免复活叠加
				GameStage.removeActor(gp_倒计时);
				gp_倒计时.clear();

				initFailed();
				gameBegain = false;

			}
		}
	}

	// 复活界面
	public void initFuHuo(){
		// Revive overlay shown once all hearts are lost; it is added on the sprite layer and is
		// reachable statically through gp_复活.
		gp_复活= new Group();
		mengBan_复活 = new ActorImage(IMG_MENGBAN, 0, 0);
		gp_复活.addActor(mengBan_复活);
		fuHuo = new ActorImage(IMG_FUHUOBG, 240, 50);
		gp_复活.addActor(fuHuo);
		exit_退出 = new ActorImage(IMG_CHACHACHA, 500, 60);// 按钮块
		gp_复活.addActor(exit_退出);
    
		buyButton = new ActorImage(IMG_FUHUOBUY, 340, 260);
		gp_复活.addActor(buyButton);
		GameStage.addActorByLayIndex(gp_复活, 1, GameLayer.sprite);
		// 退出复活 不复活
		exit_退出.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				
				return true;
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GameStage.removeActor(gp_复活);
				gp_复活.clear();
				// Declining revival goes straight to the failure screen.
				GameEngine.this.initFailed();
				
			}
		});
		buyButton.setOrigin(buyButton.getWidth()/2, buyButton.getHeight()/2);
		//购买复活
		buyButton.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				buyButton.setScale(1.2f);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				buyButton.setScale(1.0f);
				GameStage.removeActor(gp_复活);
				gp_复活.clear();
				// Buying closes the overlay and calls GameMain.myMessage.sendSMS(6); gameBegain is
				// not set back here.
				GameMain.myMessage.sendSMS(6);

			}
		});
	}

	// 倒计时界面
	private void daoJi_倒计时界面() {
		// Builds the countdown overlay and sets ifDaoJiShi so that run advances it each frame
		// through runDaoJiShi_倒计时.
		gp_倒计时 = new Group();

		// 初始化倒计时数
		daJiShiNum = 5;
		daoJi_ = new Array<ActorImage>();
		// 倒计时界面 （数字从 4到 0）
		// 底层蒙版
		daoJiShiMengBan = new ActorImage(IMG_MENGBAN);
		daoJiShiMengBan.setPosition(0, 0);
		gp_倒计时.addActor(daoJiShiMengBan);
		fuHuoBG = new ActorImage(IMG_FUHUOD);
		fuHuoBG.setPosition(115, 75);
		gp_倒计时.addActor(fuHuoBG);
		fuHuoButton = new ActorImage(IMG_FUHUOBUTTON);
		fuHuoButton.setPosition(365, 260);
		gp_倒计时.addActor(fuHuoButton);

		daoJi_改为图片 = new ActorImage(IMG_DAOJISHI5, daoJiShiPosxy[0][0],
				daoJiShiPosxy[0][1], 0, GameLayer.sprite);
		daoJi_.add(daoJi_改为图片);

		GameStage.addActorByLayIndex(gp_倒计时, 0, GameLayer.sprite);
		// 设置定时标志的
		ifDaoJiShi = true;
		// 继续游戏按钮
		fuHuoButton.setOrigin(fuHuoButton.getWidth() / 2,
				fuHuoButton.getHeight() / 2);
		fuHuoButton.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				fuHuoButton.setScale(1.2f);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				fuHuoButton.setScale(1.0f);
				// Clearing the flag stops the countdown before it reaches the failure branch.
				ifDaoJiShi = false;
				GameMain.myMessage.sendSMS(6);

			}
		});

	}

	// 时间的计算
	private void timecal() {
		// If fps is 30, seconds are counted on frames 10, 40 and 70, which is once per fps frames.
		if (timecontral % fps == 10) {// fps 是帧数的周期
			timeNum_秒++;
			progressIndex += 2; // 进度的增加值...
			// The bar shrinks 2 pixels per second, so after 96 seconds progressIndex is 192, the
			// width is -1 and initFailed runs.
			timeClip.setClip(0, 0, 191 - progressIndex, 25); // 切片进度图片
			time_秒.setNum(timeNum_秒);

			// 秒到60，变成分
			if (timeNum_秒 >= 60) {
				timeNum_秒 = 0;
				timeNum_分++;
				time_秒.setNum(0);
				time_分.setNum(timeNum_分);
			}

			// 进度值耗尽
			if (191 - progressIndex <= 0)
				initFailed();
		}
		timecontral++;
	}

	// 游戏开始之前的准备
	private void readyGo() {
		// Counts every frame, even while paused or playing, so each key frame below fires once per
		// init.
		zhunBeiJiShi++;
		// 出现正在 准备游戏
		if (zhunBeiJiShi == 12) {
			// 非第一关
			if (gameRank > 0)
				readyZi = new ActorImage(IMG_XIAYIGUAN, 281, 205, 1,
						GameLayer.ui);
			// 准备游戏
			else
				readyZi = new ActorImage(IMG_READY, 281, 205, 1,
						GameLayer.ui);
			readyZi.setOrigin(readyZi.getWidth() / 2, readyZi.getHeight() / 2);
			readyZi.setScale(1.2f);
			GameAction.clean();
			GameAction.scaleTo(1, 1, 0.2f);
			GameAction.startAction(readyZi, true, 1);
		}

		// 消失
		if (zhunBeiJiShi == 20) {
			// Flattens the text, slides it 200 pixels right over 0.2 seconds and hides it.
			readyZi.setScaleY(0.8f);
			GameAction.clean();
			GameAction.moveTo(readyZi.getX() + 200, readyZi.getY(), 0.2f);
			GameAction.setShow(readyZi, false); // 设置图片消失
			GameAction.startAction(readyZi, true, 1);
		}
		// 出现GO
		if (zhunBeiJiShi == 33) {
			goZi = new ActorImage(IMG_GO, 320, 190, 0, GameLayer.ui);
			goZi.setScale(1.2f);
			GameAction.clean();
			GameAction.scaleTo(1, 1, 0.2f);
			GameAction.startAction(goZi, true, 1);
		}
		// 消失 游戏开始
		if (zhunBeiJiShi == 40) {
			// The intro actors are removed at frame 40, whether or not play can start yet.
			GameStage.removeActor(goZi);
			GameStage.removeActor(readyZi);
			GameStage.removeActor(readyKuang);
			gameBegain = gp_暂停 == null || !gp_暂停.hasParent(); // 游戏开始 =》怪兽飞行，暂停时等"继续"
		}
	}

	/* 失败界面 */
	public void initFailed() {
		// Failure stops play and shows a mask, score panel and menu button on the ui layer.
		InputListener.setOnePress(true);
		MyGameCanvas.gs_声音.playSound(SOUND_FAILED);
		gameBegain = false;

		gp_失败 = new Group();
		fuHuoMeng = new ActorImage(IMG_MENGBAN);// 遮罩
		fuHuoMeng.setPosition(0, 0);
		gp_失败.addActor(fuHuoMeng);
		fuHuoBg = new ActorImage(IMG_DEFENCUN);
		fuHuoBg.setPosition(150, 32);
		gp_失败.addActor(fuHuoBg);
		back_返回主菜单 = new ActorImage(IMG_BACKMENU);
		back_返回主菜单.setPosition(304, 315);
		gp_失败.addActor(back_返回主菜单);
		// Shows the score from this run, centred in the panel.
		fuHuoNum = new ActorNum(NUMBER_STYLE_0, scores, NUMBER_CENTER,378, 195,
				1, GameLayer.ui, false);
		gp_失败.addActor(fuHuoNum);

		GameStage.addActorByLayIndex(gp_失败, 1, GameLayer.ui);

		// 返回主菜单
		back_返回主菜单.setOrigin(back_返回主菜单.getWidth() / 2,
				back_返回主菜单.getHeight() / 2);
		back_返回主菜单.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				back_返回主菜单.setScale(1.2f);
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				back_返回主菜单.setScale(1.0f);
				// Resetting gameRank makes the next game start with the first-level ready text and
				// no pre-spawned monsters.
				gameRank = 0;
				MyGameCanvas.myGameCanvas.setST(1);
			}
		});

	}

	@Override
	public void dispose() {
		// Clears every stage layer, taking down all actors and overlays this screen added.
		GameStage.clearAllLayers(); // 释放舞台所有的层
	}

}
