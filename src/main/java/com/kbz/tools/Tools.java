/*
 * Loads the atlas regions into an array indexed by image id. Each packNameStr row is {start id,
 * end id, atlas name}.
 */
package com.kbz.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.PAK_ASSETS;

public class Tools implements PAK_ASSETS {
	public static final String IMAGE_PATH = "image/";
	// 按图片 id 存放的图
	private static TextureAtlas.AtlasRegion[] images;

	/**
	 * 加载所有图片包：第 i 包的图片 id 在 [packNameStr[i][0], packNameStr[i][1]) 之间
	 */
	public static void initTools(boolean isLoadAll) {
		images = new TextureAtlas.AtlasRegion[IMG_LEN];
		for (String[] pack : packNameStr) {
			int start = Integer.parseInt(pack[0]);
			int end = Integer.parseInt(pack[1]);
			if (start < end) {
				TextureAtlas atlas = new TextureAtlas(Gdx.files.internal(IMAGE_PATH + pack[2] + ".atlas"));
				for (int id = start; id < end; id++) {
					// A region name is the image file name without its extension, so "bg.png"
					// looks up "bg". A name with no '.' makes substring throw. Ids outside every
					// range stay null.
					images[id] = atlas.findRegion(imageNameStr[id].substring(0, imageNameStr[id].lastIndexOf('.')));
				}
			}
		}
	}

	/**
	 * 按图片 id 取图
	 */
	public static TextureAtlas.AtlasRegion getImage(int id) {
		return images[id];
	}
}
