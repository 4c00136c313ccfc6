/*
 * GameStage creates one Group per constant and indexes them by ordinal.
 */
package com.belreno.util;

/**
 * 舞台的五个大层，按此顺序绘制
 */
public enum GameLayer {
	bottom, map, sprite, ui, top
}
