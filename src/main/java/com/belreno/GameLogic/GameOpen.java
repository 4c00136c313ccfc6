/*
 * Title screen. The background image goes straight onto the bottom layer, and its listener
 * hit-tests the four button boxes. touchDown records which box was hit and plays the click sound;
 * touchUp then acts on that recorded box. The shop button builds a modal group on the ui layer:
 * each of its six buy buttons sends a billing request, and the close button takes the group off
 * the stage. run and dispose do nothing.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.belreno.GameEntry.GameMain;
import com.belreno.MyMessage.MyMessage;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;

/**
 * 开机界面：开机图上的按钮区域
 */
public class GameOpen extends GameScreen implements GameConstant {
	// 开机图上的按钮区域 {x, y, 宽, 高}：开始游戏、商店、更多游戏、退出
	public static final int[][] anNiuQuYu = { { 300, 190, 200, 60 }, { 300, 260, 200, 60 },
			{ 300, 330, 200, 60 }, { 300, 400, 200, 60 } };
	// 六个礼包购买按钮的位置
	private int[][] shopBuPosXY = { { 280, 140 }, { 520, 140 }, { 280, 230 }, { 520, 230 },
			{ 280, 320 }, { 520, 320 } };
	private ActorImage kaiJiBG;
	private int anNiu; // 按下的按钮
	private Group gp_商店;

	@Override
	public void init() {
		// Because the background sits at (0, 0), the listener's actor-local x and y equal the
		// 800x480 design coordinates that anNiuQuYu uses.
		kaiJiBG = new ActorImage(IMG_KAIJIBG, 0, 0, 0, GameLayer.bottom);
		kaiJiBG.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// The box index is reset on every press. Returning false for a miss means libGDX
				// sends no touchUp for this touch, so the switch below never sees -1.
				anNiu = -1;
				for (int i = 0; i < anNiuQuYu.length; i++) {
					// Each box is half-open: the first spans x 300 to 499 and y 190 to 249, so x =
					// 500 misses it. The boxes do not overlap, so at most one matches.
					if (x >= anNiuQuYu[i][0] && x < anNiuQuYu[i][0] + anNiuQuYu[i][2]
							&& y >= anNiuQuYu[i][1] && y < anNiuQuYu[i][1] + anNiuQuYu[i][3]) {
						anNiu = i;
					}
				}
				if (anNiu < 0) {
					return false;
				}
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// The action follows the box pressed in touchDown, even if the finger is lifted
				// elsewhere. GameLaunchTest expects gameStatus 2 after the start tap.
				switch (anNiu) {
				case 0: // 开始游戏
					MyGameCanvas.myGameCanvas.setST(2);
					break;
				case 1: // 商店
					initShop();
					break;
				case 2: // 更多游戏
					GameMain.myMessage.toMore();
					break;
				case 3: // 退出
					GameMain.myMessage.exit();
					break;
				}
			}
		});
	}

	/* 商店界面 */
	private void initShop() {
		gp_商店 = new Group();
		gp_商店.addActor(new ActorImage(IMG_MENGBAN));
		gp_商店.addActor(new ActorImage(IMG_SHOPBG, 150, 30));
		for (int i = 0; i < shopBuPosXY.length; i++) {
			// Button i requests billing id Billing_礼包1 + i, so the six pack ids are taken as
			// consecutive.
			final int liBao = MyMessage.Billing_礼包1 + i;
			final ActorImage buy = new ActorImage(IMG_SHOPBU, shopBuPosXY[i][0], shopBuPosXY[i][1]);
			// Centring the origin makes the 1.2 press scale grow around the button's middle, not
			// its top-left corner.
			buy.setOrigin(buy.getWidth() / 2, buy.getHeight() / 2);
			buy.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					buy.setScale(1.2f);
					MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
					return true;
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					buy.setScale(1.0f);
					GameMain.myMessage.sendSMS(liBao);
				}
			});
			gp_商店.addActor(buy);
		}
		ActorImage close = new ActorImage(IMG_CHACHACHA, 600, 30);
		close.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				MyGameCanvas.gs_声音.playSound(SOUND_BUTTONSOUND);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				GameStage.removeActor(gp_商店);
				// Each shop visit builds a fresh Group, so the old one is emptied after it leaves
				// the stage.
				gp_商店.clear();
			}
		});
		gp_商店.addActor(close);
		// The shop uses small layer 1, so it sorts after small-layer-0 actors already on the ui
		// layer.
		GameStage.addActorByLayIndex(gp_商店, 1, GameLayer.ui);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
	}
}
