package com.belreno.map;

/**
 * 地图
 */
public class GameMap {
}
