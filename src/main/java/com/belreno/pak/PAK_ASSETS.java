/*
 * Lists the packaged asset files by kind, each kind as a folder prefix plus a name array, with int
 * constants that are positions in those arrays. Images are grouped into packs: each packNameStr
 * row names the half-open range of imageNameStr that the pack holds, and each IMG_ constant is the
 * index of its file in imageNameStr. The array order and the constants must change together, since
 * a constant that drifts from its position selects the wrong file.
 */
package com.belreno.pak;

public interface PAK_ASSETS {
	/**
	 * Index into CMGC_NAME, so it selects ConfigExtend.xml, whose folder prefix is CMGC_PATH.
	 */
	public static final int CMGC_CONFIGEXTEND = 0;
	/**
	 * Each SOUND_ value is the index of its file in SOUND_NAME; for example SOUND_CHONGCI = 3
	 * selects chongci.mp3, whose folder prefix is SOUND_PATH.
	 */
	public static final int SOUND_BOMBDEAD = 0;
	public static final int SOUND_BUTTONSOUND = 1;
	public static final int SOUND_CHI = 2;
	public static final int SOUND_CHONGCI = 3;
	public static final int SOUND_FAILED = 4;
	public static final int SOUND_INJURED = 5;
	public static final int SOUND_SUCCESS = 6;
	
	/**
	 * Folder prefixes end with a slash so a file name can be appended directly, e.g. "music/" +
	 * "beijingmusic.mp3".
	 */
	public static final String CMGC_PATH = "CMGC/";
	public static final String SPINE_PATH = "spine/";
	public static final String SOUND_PATH = "sound/";
	public static final String SPX2011_PATH = "spx2011/";
	public static final String DATABIN_PATH = "dataBin/";
	public static final String DATAMAP_PATH = "dataMap/";
	public static final String DATAUI_PATH = "dataUI/";
	public static final String DATABASE_PATH = "database/";
	public static final String DATAPARTICAL_PATH = "dataPartical/";
	
	
	/**
	 * Index 0 of MUSIC_NAME, the only music file.
	 */
	public static final int MUSIC_BEIJINGMUSIC = 0;
	public static final String MUSIC_PATH = "music/";
	
	

	public static final boolean isDebugMode = true;
	public static final String[] CMGC_NAME = { "ConfigExtend.xml" };
	/**
	 * An empty array means no assets of that kind are packaged, so that folder contributes no
	 * files.
	 */
	public static final String[] SPINE_NAME = {};
	public static final String[] SOUND_NAME = { "bombdead.mp3","buttonsound.mp3","chi.mp3","chongci.mp3","failed.mp3","injured.mp3","success.mp3",  };
	public static final String[] SPX2011_NAME = {};
	public static final String[] DATABIN_NAME = {};
	public static final String[] DATAMAP_NAME = {};
	public static final String[] DATAUI_NAME = {};
	public static final String[] DATABASE_NAME = {};
	public static final String[] DATAPARTICAL_NAME = {};

	public static final String[] MUSIC_NAME = { "beijingmusic.mp3",  };
	
	/**
	 * Each row is {first index, end index, pack name}, stored as strings, covering imageNameStr
	 * from the first index up to but not including the end. Traced: menu is 0 to 5, the five
	 * images aboutdetail.png to musicshut.png; num is 5 to 35, the thirty digit images; shop is 74
	 * to 76, shopbg.png and shopbu.png. Both imagePartical rows are 0 to 0 and so hold no images.
	 */
	public static final String[][] packNameStr = { { "0", "0", "imagePartical" },
			{ "0", "0", "imagePartical_jpg" }, { "0", "5", "menu" }, { "5", "35", "num" },
			{ "35", "36", "pause" }, { "36", "74", "playing" }, { "74", "76", "shop" }, };
	/**
	 * Ordered pack by pack so each pack's files are contiguous; a file's position here is the
	 * value of its matching IMG_ constant.
	 */
	public static final String[] imageNameStr = { "aboutdetail.png", "chachacha.png", "helpdetail.png",
			"kaijibg.png", "musicshut.png", "fenshu0.png", "fenshu1.png", "fenshu2.png", "fenshu3.png",
			"fenshu4.png", "fenshu5.png", "fenshu6.png", "fenshu7.png", "fenshu8.png", "fenshu9.png",
			"scores0.png", "scores1.png", "scores2.png", "scores3.png", "scores4.png", "scores5.png",
			"scores6.png", "scores7.png", "scores8.png", "scores9.png", "shop0.png", "shop1.png",
			"shop2.png", "shop3.png", "shop4.png", "shop5.png", "shop6.png", "shop7.png", "shop8.png",
			"shop9.png", "mengban.png", "aixin.png", "backmenu.png", "changjingxia.png",
			"chuang.png", "daojishi1.png", "daojishi2.png", "daojishi3.png", "daojishi4.png",
			"daojishi5.png", "daoju.png", "defencun.png", "fuhuobg.png", "fuhuobutton.png",
			"fuhuobuy.png", "fuhuod.png", "go.png", "jixugame.png", "maohao.png", "pause.png",
			"pausedikuang.png", "pausezi.png", "qianhai.png", "ready.png", "readykuangzi.png",
			"shatan.png", "shenhai.png", "sky.jpg", "xiayiguan.png", "xuetiao.png", "zhujiue1_1.png",
			"zhujiue1_2.png", "zhujiue1_3.png", "zhujiue2_1.png", "zhujiue2_2.png", "zhujiue2_3.png",
			"zhujiue3_1.png", "zhujiue3_2.png", "zhujiue3_3.png", "shopbg.png", "shopbu.png", };
	public static final int IMG_ABOUTDETAIL = 0;
	public static final int IMG_CHACHACHA = 1;
	public static final int IMG_HELPDETAIL = 2;
	public static final int IMG_KAIJIBG = 3;
	public static final int IMG_MUSICSHUT = 4;
	/**
	 * The three digit sets, FENSHU, SCORES and SHOP, each run 0 to 9 on consecutive indices, so
	 * digit d of a set is its 0 constant plus d, e.g. IMG_SCORES0 + 7 = 22 = IMG_SCORES7.
	 */
	public static final int IMG_FENSHU0 = 5;
	public static final int IMG_FENSHU1 = 6;
	public static final int IMG_FENSHU2 = 7;
	public static final int IMG_FENSHU3 = 8;
	public static final int IMG_FENSHU4 = 9;
	public static final int IMG_FENSHU5 = 10;
	public static final int IMG_FENSHU6 = 11;
	public static final int IMG_FENSHU7 = 12;
	public static final int IMG_FENSHU8 = 13;
	public static final int IMG_FENSHU9 = 14;
	public static final int IMG_SCORES0 = 15;
	public static final int IMG_SCORES1 = 16;
	public static final int IMG_SCORES2 = 17;
	public static final int IMG_SCORES3 = 18;
	public static final int IMG_SCORES4 = 19;
	public static final int IMG_SCORES5 = 20;
	public static final int IMG_SCORES6 = 21;
	public static final int IMG_SCORES7 = 22;
	public static final int IMG_SCORES8 = 23;
	public static final int IMG_SCORES9 = 24;
	public static final int IMG_SHOP0 = 25;
	public static final int IMG_SHOP1 = 26;
	public static final int IMG_SHOP2 = 27;
	public static final int IMG_SHOP3 = 28;
	public static final int IMG_SHOP4 = 29;
	public static final int IMG_SHOP5 = 30;
	public static final int IMG_SHOP6 = 31;
	public static final int IMG_SHOP7 = 32;
	public static final int IMG_SHOP8 = 33;
	public static final int IMG_SHOP9 = 34;
	/**
	 * IMG_MENGBAN alone fills the pause pack, range 35 to 36.
	 */
	public static final int IMG_MENGBAN = 35;
	/**
	 * Indices 36 to 73 form the playing pack.
	 */
	public static final int IMG_AIXIN = 36;
	public static final int IMG_BACKMENU = 37;
	public static final int IMG_CHANGJINGXIA = 38;
	public static final int IMG_CHUANG = 39;
	public static final int IMG_DAOJISHI1 = 40;
	public static final int IMG_DAOJISHI2 = 41;
	public static final int IMG_DAOJISHI3 = 42;
	public static final int IMG_DAOJISHI4 = 43;
	public static final int IMG_DAOJISHI5 = 44;
	public static final int IMG_DAOJU = 45;
	public static final int IMG_DEFENCUN = 46;
	public static final int IMG_FUHUOBG = 47;
	public static final int IMG_FUHUOBUTTON = 48;
	public static final int IMG_FUHUOBUY = 49;
	public static final int IMG_FUHUOD = 50;
	public static final int IMG_GO = 51;
	public static final int IMG_JIXUGAME = 52;
	public static final int IMG_MAOHAO = 53;
	public static final int IMG_PAUSE = 54;
	public static final int IMG_PAUSEDIKUANG = 55;
	public static final int IMG_PAUSEZI = 56;
	public static final int IMG_QIANHAI = 57;
	public static final int IMG_READY = 58;
	public static final int IMG_READYKUANGZI = 59;
	public static final int IMG_SHATAN = 60;
	public static final int IMG_SHENHAI = 61;
	public static final int IMG_SKY = 62;
	public static final int IMG_XIAYIGUAN = 63;
	public static final int IMG_XUETIAO = 64;
	public static final int IMG_ZHUJIUE1_1 = 65;
	public static final int IMG_ZHUJIUE1_2 = 66;
	public static final int IMG_ZHUJIUE1_3 = 67;
	public static final int IMG_ZHUJIUE2_1 = 68;
	public static final int IMG_ZHUJIUE2_2 = 69;
	public static final int IMG_ZHUJIUE2_3 = 70;
	public static final int IMG_ZHUJIUE3_1 = 71;
	public static final int IMG_ZHUJIUE3_2 = 72;
	public static final int IMG_ZHUJIUE3_3 = 73;
	/**
	 * Indices 74 and 75 form the shop pack.
	 */
	public static final int IMG_SHOPBG = 74;
	public static final int IMG_SHOPBU = 75;
	/**
	 * Count of entries in imageNameStr, 76, one past the last index IMG_SHOPBU = 75; it also
	 * equals the end of the last pack range.
	 */
	public static final int IMG_LEN = 76;

}
