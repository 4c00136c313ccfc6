/*
 * 在宿主（Robolectric）里启动游戏：mvn test -Dtest=StartGame
 * 启动 AndroidLauncher，跑一秒，列出舞台各层上的图片。
 */
package com.belreno.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() {
		new GameHost(800, 480).frames(60);
		System.out.println("界面状态 gameStatus = " + MyGameCanvas.gameStatus);
		for (GameLayer layer : GameLayer.values()) {
			for (Actor actor : GameStage.getLayer(layer).getChildren()) {
				System.out.println(layer + ": " + actor.getName() + " at " + actor.getX() + "," + actor.getY());
			}
		}
	}
}
