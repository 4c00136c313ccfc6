/*
 * Connects the libGDX lifecycle to the game. create calls the platform bridge's smsInit, then
 * builds the stage, then the canvas; the stage must exist first, because image actors add
 * themselves to its layers. resize records the screen size and updates the viewport. render runs
 * the fixed-rate logic updates, then draws.
 */
package com.belreno.GameEntry;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyMessage.MyMessage;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameStage;

/**
 * 游戏入口
 */
public class GameMain extends ApplicationAdapter {
	// 屏幕的实际大小，触屏坐标由此换算到 800x480
	public static int sceenWidth;
	public static int sceenHeight;
	// 与平台（计费）的桥
	public static MyMessage myMessage;
	// 还不够一次更新的时间，留到下一帧
	private float updateTime;

	public GameMain(MyMessage message) {
		myMessage = message;
	}

	@Override
	public void create() {
		myMessage.smsInit();
		GameStage.init();
		new MyGameCanvas().init();
	}

	@Override
	public void resize(int width, int height) {
		sceenWidth = width;
		sceenHeight = height;
		GameStage.resize(width, height);
	}

	@Override
	public void render() {
		// 每秒更新 GameConstant.fps 次，与屏幕的帧率无关
		updateTime += Gdx.graphics.getDeltaTime();
		// Leftover time carries over between frames. If fps were 30, a 0.05 s frame runs one
		// update and keeps about 0.0167 s; a long stall runs several updates in one frame.
		for (; updateTime >= 1f / GameConstant.fps; updateTime -= 1f / GameConstant.fps) {
			MyGameCanvas.myGameCanvas.run();
		}
		GameStage.render();
	}
}
