/*
 * Draws an integer as a row of digit images. numImage[style] gives the digit width, height, gap
 * and the image id of digit 0, and ids for 1 to 9 follow it. Every constructor ends in the private
 * one: minDigits defaults to 1, and NUMBER_LEFT is the anchor when only minDigits is given. setNum
 * rebuilds the digit string and width, then places x relative to the fixed anchorX, so a right- or
 * centre-anchored number keeps its anchor as its length changes.
 */
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

/**
 * 图片数字：numImage[style] = {数字宽, 高, 间距, 数字0的图片id}
 */
public class ActorNum extends Actor implements GameConstant {
	private int style;
	private String digits; // 要画的数字
	private int minDigits; // 最少位数，不足补0
	private byte anchor; // 对齐方式
	private float anchorX;

	public ActorNum(int style, int num, int x, int y, int smallLayer, GameLayer layer) {
		this(style, num, 1, x, y, smallLayer, layer);
	}

	public ActorNum(int style, int num, int minDigits, int x, int y, int smallLayer, GameLayer layer) {
		this(style, num, minDigits, NUMBER_LEFT, x, y, smallLayer, layer, true);
	}

	public ActorNum(int style, int num, byte anchor, int x, int y, int smallLayer, GameLayer layer) {
		this(style, num, anchor, x, y, smallLayer, layer, true);
	}

	public ActorNum(int style, int num, byte anchor, int x, int y, int smallLayer, GameLayer layer, boolean addToStage) {
		this(style, num, 1, anchor, x, y, smallLayer, layer, addToStage);
	}

	private ActorNum(int style, int num, int minDigits, byte anchor, int x, int y, int smallLayer, GameLayer layer, boolean addToStage) {
		this.style = style;
		this.minDigits = minDigits;
		this.anchor = anchor;
		this.anchorX = x;
		setY(y);
		setHeight(numImage[style][1]);
		setNum(num);
		if (addToStage) {
			GameStage.addActorByLayIndex(this, smallLayer, layer);
		}
	}

	public void setNum(int num) {
		digits = String.valueOf(num);
		// With minDigits 3, the number 7 becomes "007".
		while (digits.length() < minDigits) {
			digits = "0" + digits;
		}
		// Width = digits × (width + gap) − gap. With digit width 20 and gap 4, "123" is 3 × 24 − 4
		// = 68; centred on anchorX 400 it starts at x 366. Any anchor other than centre or right
		// counts as left.
		setWidth(digits.length() * (numImage[style][0] + numImage[style][2]) - numImage[style][2]);
		if (anchor == NUMBER_CENTER) {
			setX(anchorX - getWidth() / 2);
		} else if (anchor == NUMBER_RIGHT) {
			setX(anchorX - getWidth());
		} else {
			setX(anchorX);
		}
	}

	@Override
	public void draw(Batch g, float parentAlpha) {
		Color color = getColor();
		g.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		for (int i = 0; i < digits.length(); i++) {
			// charAt(i) − '0' turns '0' to '9' into offsets 0 to 9 from the id of digit 0.
			TextureAtlas.AtlasRegion region = Tools.getImage(numImage[style][3] + digits.charAt(i) - '0');
			// Digits are placed at a fixed step of width + gap, whatever each region's own width.
			g.draw(region.getTexture(), getX() + i * (numImage[style][0] + numImage[style][2]), getY(), region.getRegionWidth(), region.getRegionHeight(), region.getRegionX(), region.getRegionY(), region.getRegionWidth(), region.getRegionHeight(), false, true);
		}
	}
}
