/*
 * Actor that draws one atlas region looked up by id through Tools. It takes its size and name from
 * the region, and the longest constructor also puts it straight onto a GameStage layer. Tests find
 * actors by this region name.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/**
 * 图片演员：按图片 id 取图，大小即图片大小
 */
public class ActorImage extends Actor {
	protected TextureAtlas.AtlasRegion region;

	public ActorImage(int imgId) {
		region = Tools.getImage(imgId);
		setSize(region.getRegionWidth(), region.getRegionHeight());
		// findActor matches on this name, which is how tests locate actors such as "kaijibg".
		setName(region.name);
	}

	public ActorImage(int imgId, int x, int y) {
		this(imgId);
		setPosition(x, y);
	}

	public ActorImage(int imgId, int x, int y, int smallLayer, GameLayer layer) {
		this(imgId, x, y);
		GameStage.addActorByLayIndex(this, smallLayer, layer);
	}

	@Override
	public void draw(Batch g, float parentAlpha) {
		drawRegion(g, parentAlpha, 0, 0, (int) getWidth(), (int) getHeight());
	}

	/**
	 * 画图片的一部分，y 轴向下，故上下翻转
	 */
	protected void drawRegion(Batch g, float parentAlpha, int x, int y, int w, int h) {
		Color color = getColor();
		g.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// The source rectangle is offset by (x, y) inside the region, and w and h serve as both
		// source and drawn size, so only scale stretches the image. flipY is true to suit the
		// y-down camera.
		g.draw(region.getTexture(), getX(), getY(), getOriginX(), getOriginY(), w, h, getScaleX(), getScaleY(), getRotation(), region.getRegionX() + x, region.getRegionY() + y, w, h, false, true);
	}
}
