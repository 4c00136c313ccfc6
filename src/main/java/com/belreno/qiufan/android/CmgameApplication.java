/*
 * Loads the native megjb library once when the application is created, ahead of any activity.
 */
package com.belreno.qiufan.android;

import android.app.Application;

/**
 * Android Application。
 *  所有Android的apk应用启动之前均会调用此Application，可以在此Application放入整个游戏运行所需常量以及SDK初始化操作
 */
public class CmgameApplication extends Application {

	@Override
	public void onCreate() {
		// 加载动画版订制SDK
		System.loadLibrary("megjb");
	}
}
