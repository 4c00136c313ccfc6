package com.belreno.GameEntry;

import com.badlogic.gdx.ApplicationAdapter;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.MyMessage.MyMessage;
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
		MyGameCanvas.myGameCanvas.run();
		GameStage.render();
	}
}
