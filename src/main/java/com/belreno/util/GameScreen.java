/*
 * Base for screens: subclasses set up in init, advance in run, and release in dispose.
 */
package com.belreno.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 游戏界面的基类
 */
public abstract class GameScreen {
	// 切换界面特效所用的组
	public Group curStateGroup = new Group();

	public abstract void init();

	public abstract void run();

	public abstract void dispose();
}
