/*
 * Image actor that draws only a window of its atlas region. The window starts at (clipX, clipY)
 * inside the region, and the actor's width and height are the window's size.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * 只画图片一部分的演员（生命条）
 */
public class ActorClipImage extends ActorImage {
	private int clipX, clipY;

	public ActorClipImage(int imgId) {
		super(imgId);
	}

	/**
	 * 设置要画的部分
	 */
	public void setClip(int x, int y, int w, int h) {
		clipX = x;
		clipY = y;
		setSize(w, h);
	}

	@Override
	public void draw(Batch g, float parentAlpha) {
		// A zero or negative width or height draws nothing, so a bar set to width 0 disappears.
		if (getWidth() > 0 && getHeight() > 0) {
			drawRegion(g, parentAlpha, clipX, clipY, (int) getWidth(), (int) getHeight());
		}
	}
}
