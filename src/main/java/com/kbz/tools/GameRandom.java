package com.kbz.tools;

import com.badlogic.gdx.math.MathUtils;

public class GameRandom {
	/**
	 * 取 [min, max) 之间的整数
	 */
	public static int result(int min, int max) {
		// MathUtils.random is inclusive, so result(0, 3) gives 0, 1 or 2.
		return MathUtils.random(min, max - 1);
	}
}
