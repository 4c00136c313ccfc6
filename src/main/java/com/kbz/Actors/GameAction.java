/*
 * Static builder for scene2d actions, shared by all callers. Each helper appends to actions.
 * setAction groups chosen indexes into one step. startAction wraps the steps, or all of actions if
 * no steps exist, and attaches them to an actor. startAction does not clear either list, so clean
 * must run before building the next set.
 */
package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.utils.Array;

/**
 * 动作列表：按调用顺序记下动作，可分步（setAction），再交给演员执行（startAction）
 */
public class GameAction {
	private static Array<Action> actions = new Array<Action>();
	private static Array<Action> steps = new Array<Action>();

	public static void clean() {
		actions.clear();
		steps.clear();
	}

	public static void scaleTo(float x, float y, float duration) {
		actions.add(Actions.scaleTo(x, y, duration));
	}

	public static void alpha(float a) {
		actions.add(Actions.alpha(a));
	}

	public static void alpha(float a, float duration) {
		actions.add(Actions.alpha(a, duration));
	}

	public static void rotateBy(float degree, float duration) {
		actions.add(Actions.rotateBy(degree, duration));
	}

	public static void moveTo(float x, float y, float duration) {
		actions.add(Actions.moveTo(x, y, duration));
	}

	public static void setShow(Actor actor, boolean show) {
		Action action = Actions.visible(show);
		action.setTarget(actor);
		actions.add(action);
	}

	public static void addAction(Action action) {
		actions.add(action);
	}

	/**
	 * 把列表中的几个动作合为一步：true 依次执行，false 同时执行
	 */
	public static void setAction(int[] indexes, boolean isSequence) {
		ParallelAction step = isSequence ? Actions.sequence() : Actions.parallel();
		for (int index : indexes) {
			step.addAction(actions.get(index));
		}
		steps.add(step);
	}

	/**
	 * 执行各步（未分步时执行整个列表）：true 依次执行，false 同时执行，共 times 遍
	 */
	public static void startAction(Actor actor, boolean isSequence, int times) {
		ParallelAction all = isSequence ? Actions.sequence() : Actions.parallel();
		// If any steps exist, actions not named in a step are left out. Example: actions [scale,
		// alpha, move], setAction({0, 1}, false) and setAction({2}, true), then startAction(a,
		// true, 2) runs scale and alpha together, then move, twice over.
		for (Action action : steps.size > 0 ? steps : actions) {
			all.addAction(action);
		}
		// A setShow action keeps the actor it was given as its target, even though it runs on this
		// actor.
		actor.addAction(Actions.repeat(times, all));
	}
}
