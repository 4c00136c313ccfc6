/*
 * Samples a quadratic Bézier curve into a list of points.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.utils.Array;
import com.belreno.Bue9zierCurve.MyPoint;

public class MyTools {
	// 每条曲线分成的段数
	public static final int CURVE_STEPS = 100;

	/**
	 * 二次贝塞尔曲线上的点，含起点与终点
	 */
	public static Array<MyPoint> calculatePointsConic(MyPoint begin, MyPoint control, MyPoint end) {
		Array<MyPoint> points = new Array<MyPoint>();
		// The loop is inclusive, giving 101 points, with t exactly 0 at begin and exactly 1 at
		// end. At t = 0.5 a point is 0.25·begin + 0.5·control + 0.25·end.
		for (int i = 0; i <= CURVE_STEPS; i++) {
			float t = (float) i / CURVE_STEPS;
			float u = 1 - t;
			points.add(new MyPoint(u * u * begin.x + 2 * u * t * control.x + t * t * end.x,
					u * u * begin.y + 2 * u * t * control.y + t * t * end.y));
		}
		return points;
	}
}
