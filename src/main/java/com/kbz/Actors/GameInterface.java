package com.kbz.Actors;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 游戏中角色与怪物的基类
 */
public abstract class GameInterface extends Actor {
	public int type; // 类型
	public int w, h; // 图片宽高
	public int hp, hp_max; // 生命
	public int attack, defend; // 攻击、防御
	public int speedY; // y 方向速度
	public int curStatus; // 当前状态
	public int curIndex; // 当前动画帧
	public Polygon polygon; // 碰撞区域

	/**
	 * Only stores the value; no transition between statuses is checked.
	 */
	public void setStatus(int status) {
		this.curStatus = status;
	}
}
