/*
 * Mutable 2D point with public float coordinates, built by MyTools for curve points.
 */
package com.belreno.Bue9zierCurve;

public class MyPoint {
	public float x;
	public float y;

	public MyPoint(float x, float y) {
		this.x = x;
		this.y = y;
	}
}
