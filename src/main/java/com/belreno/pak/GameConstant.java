/*
 * Gathers the asset, data, state, shot, effect and sprite constants into one interface. It adds
 * the frame rate, draw-layer indices, number styles and alignments, and a per-style table used to
 * draw numbers.
 */
package com.belreno.pak;

import com.belreno.GameEffect.EffectType;
import com.belreno.GameShot.ShotType;
import com.belreno.GameSprites.GameData;
import com.belreno.GameSprites.GameSpriteType;

public interface GameConstant extends PAK_ASSETS, GameData,GameState,ShotType,EffectType,GameSpriteType{
	public static final int fps = 30; //updates per second
	boolean isShowRect=false;
	boolean is_抗锯齿=true;
	
	int layer0_bottom = 0;
	int layer1_map = 1;
	int layer2_sprite = 2;
	int layer3_ui = 3;
	int layer4_top = 4;
	
	byte NUMBER_STYLE_0 = 0;
	byte NUMBER_STYLE_1 = 1;
	byte NUMBER_STYLE_2 = 2;
	byte NUMBER_STYLE_3 = 3;
	byte NUMBER_STYLE_4 = 4;
	byte NUMBER_STYLE_5 = 5;

	byte NUMBER_LEFT = 0;
	byte NUMBER_CENTER = 1;
	byte NUMBER_RIGHT = 2;
	
	/**
	 * Filled once when the interface is initialised. Rows are indexed by number style, and element
	 * 3 is the image index of digit 0, whose nine followers are contiguous, e.g. IMG_FENSHU0 = 5
	 * through IMG_FENSHU9 = 14.
	 */
	public static final int[][] numImage = createNumImage();

	static int[][] createNumImage() {
		// Only NUMBER_STYLE_0 to NUMBER_STYLE_2 get rows; styles 3 to 5 have none.
		int numImage[][] = new int[3][0];
		numImage[NUMBER_STYLE_0] = new int[4];
		numImage[NUMBER_STYLE_1] = new int[4];
		numImage[NUMBER_STYLE_2] = new int[4];
		numImage[NUMBER_STYLE_0][0] = 24;
		numImage[NUMBER_STYLE_1][0] = 34;
		numImage[NUMBER_STYLE_2][0] = 10;
		numImage[NUMBER_STYLE_0][1] = 22;
		numImage[NUMBER_STYLE_1][1] = 33;
		numImage[NUMBER_STYLE_2][1] = 10;
		numImage[NUMBER_STYLE_0][2] = 0;
		numImage[NUMBER_STYLE_1][2] = -12;
		numImage[NUMBER_STYLE_2][2] = 0;
		numImage[NUMBER_STYLE_0][3] = IMG_SCORES0;
		numImage[NUMBER_STYLE_1][3] = IMG_FENSHU0;
		numImage[NUMBER_STYLE_2][3] = IMG_SHOP0;
		return numImage;
	}
}
