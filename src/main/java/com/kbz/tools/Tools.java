package com.kbz.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.belreno.pak.PAK_ASSETS;

public class Tools implements PAK_ASSETS {
	public static final String IMAGE_PATH = "image/";
	// 与 packNameStr 一一对应，没有图片的包为 null
	private static TextureAtlas[] atlases;

	/**
	 * 加载所有图片包
	 */
	public static void initTools(boolean isLoadAll) {
		atlases = new TextureAtlas[packNameStr.length];
		for (int i = 0; i < packNameStr.length; i++) {
			if (Integer.parseInt(packNameStr[i][0]) < Integer.parseInt(packNameStr[i][1])) {
				atlases[i] = new TextureAtlas(Gdx.files.internal(IMAGE_PATH + packNameStr[i][2] + ".atlas"));
			}
		}
	}

	/**
	 * 按图片 id 取图
	 */
	public static TextureAtlas.AtlasRegion getImage(int id) {
		for (int i = 0; i < packNameStr.length; i++) {
			if (id >= Integer.parseInt(packNameStr[i][0]) && id < Integer.parseInt(packNameStr[i][1])) {
				String name = imageNameStr[id];
				return atlases[i].findRegion(name.substring(0, name.lastIndexOf('.')));
			}
		}
		return null;
	}
}
