/*
 * 替身（stub）：游戏是用改过的 libGDX 写的，它的 InputListener 多了 setOnePress。
 * 此类在类路径上排在 libGDX 之前，只有游戏调用的成员：把触屏事件转成本地坐标的 touchDown/touchUp，
 * touchDown 返回 true 时取得触屏焦点（保证收到 touchUp）；setOnePress(true) 时同一时刻只许按住一个。
 */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.math.Vector2;

public class InputListener implements EventListener {
	private static boolean onePress = false;
	// 正按住的监听器
	private static InputListener pressed;
	private final Vector2 tmpCoords = new Vector2();

	public static void setOnePress(boolean isOnePress) {
		onePress = isOnePress;
	}

	public boolean handle(Event e) {
		if (!(e instanceof InputEvent)) {
			return false;
		}
		InputEvent event = (InputEvent) e;
		event.toCoordinates(event.getListenerActor(), tmpCoords);
		switch (event.getType()) {
		case touchDown:
			if (onePress && pressed != null) {
				return false;
			}
			if (!touchDown(event, tmpCoords.x, tmpCoords.y, event.getPointer(), event.getButton())) {
				return false;
			}
			pressed = this;
			event.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), event.getPointer(),
					event.getButton());
			return true;
		case touchUp:
			if (pressed == this) {
				pressed = null;
			}
			touchUp(event, tmpCoords.x, tmpCoords.y, event.getPointer(), event.getButton());
			return true;
		default:
			return false;
		}
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}
}
